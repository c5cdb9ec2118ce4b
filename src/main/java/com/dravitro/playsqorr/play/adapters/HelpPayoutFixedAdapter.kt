/*
 * Lists the fixed payout tiers of the selected game type, one row per fixedPay entry. getItemCount
 * returns 0 unless payout equals viewModel.FIXED_PAYOUTS, and payout starts at 0. A caller that
 * changes payout must therefore notify the adapter so the row count is read again. A null fixedPay
 * also gives no rows.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RvFixedHelpPayoutBinding
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

class HelpPayoutFixedAdapter(
    var selectedGame: GameType,
    var viewModel: PlayViewModel,
    var mContext: Context,
    var picksCount: Int,
    var bettedAmount: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var payout: Int = 0
    var picksIndex = -1

    override fun getItemCount(): Int {
        if (payout == viewModel.FIXED_PAYOUTS) {

            return selectedGame.fixedPay?.size ?: 0
        } else {
            return 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("onCreateViewHolder", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = DataBindingUtil.inflate<RvFixedHelpPayoutBinding>(
            layoutInflater, R.layout.rv_fixed_help_payout, parent, false
        )
        return ViewholderItemPayoutStructure(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewholderItemPayoutStructure
        if (payout == viewModel.FIXED_PAYOUTS) {
            val model = selectedGame.fixedPay?.get(position)
            // Wins and multiplier are cut to whole numbers, so wins 3, multiplier 5 and a
            // bettedAmount of 10 show "3   5  for 10".
            holder.binding.tvPicks.text = "${model?.wins?.toInt()}   ${model?.multiplier?.toInt()}  for $bettedAmount"
        }
    }

    class ViewholderItemPayoutStructure(itemView: RvFixedHelpPayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
            var binding = itemView
    }
}
