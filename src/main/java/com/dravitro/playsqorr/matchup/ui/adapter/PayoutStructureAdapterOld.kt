/*
 * Lists payout tiers for a bet in one of two modes. Fixed mode shows fixed_payouts directly; the
 * other mode shows the progressive entry whose picks equals picksCount. Each setter stores its
 * value, recomputes picksIndex through getProgressiveIndex and then calls notifyDataSetChanged, so
 * getItemCount and onBindViewHolder read an index that matches the current pick count. picksIndex
 * stays -1 until a setter runs, so a non-fixed mode shows no rows before that. Rows whose wins
 * equal picksCount get a bordered background.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.pojos.PayoutStructure

class PayoutStructureAdapterOld(
    var context: Context?, var payoutStructure: PayoutStructure,
    var bettedAmount: Int, var picksCount: Int
) : RecyclerView.Adapter<PayoutStructureAdapterOld.ViewHolder>() {

    /**
     * Mode codes compared against payout; any payout other than FIXED_PAYOUT takes the progressive
     * branches.
     */
    var FIXED_PAYOUT = 0
    var PROGRESSIVE_PAYOUT = 1
    var payout: Int = 0
    /**
     * Index into progressive_payouts for the current picksCount, or -1 when no entry matches.
     */
    var picksIndex = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvWinPayout: TextView = itemView.findViewById(R.id.tvWinPayout)
        var tvMultiplier: TextView = itemView.findViewById(R.id.tvMultiplier)
        var tvPicks: TextView = itemView.findViewById(R.id.tvPicks)
        var llRootWithBackground: LinearLayout = itemView.findViewById(R.id.llRootWithBackground)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payout_structure, parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The progressive row count comes from the entry at picksIndex; with no matching entry
        // there are no rows.
        return if (payout == FIXED_PAYOUT)
            payoutStructure.fixed_payouts.size
        else if (picksIndex == -1) 0
        else payoutStructure.progressive_payouts[picksIndex].payouts.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (payout == FIXED_PAYOUT) {
            val item = payoutStructure.fixed_payouts[position]
            if (item.wins == picksCount) {
                holder.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)
            } else {
                // Resource 0 clears the background; recycled views may still carry a highlight
                // from another row.
                holder.llRootWithBackground.setBackgroundResource(0)
            }
            // A fixed tier shows its wins over itself, e.g. wins 3 gives "3/3".
            holder.tvPicks.text = "${item.wins}/${item.wins}"
            holder.tvMultiplier.text = "x${item.multiplier}"
            // Win amount is multiplier times bettedAmount, e.g. multiplier 3 with a bet of 10
            // gives 30.
            holder.tvWinPayout.text = "$" + (item.multiplier * bettedAmount)

        } else if (picksIndex != -1) {
            val item = payoutStructure.progressive_payouts[picksIndex]
            if (item.payouts[position].wins == picksCount) {
                holder.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)
            } else {
                holder.llRootWithBackground.setBackgroundResource(0)
            }
            // A progressive tier shows its wins over the entry's pick count, e.g. "2/4".
            holder.tvPicks.text = "${item.payouts[position].wins}/${item.picks}"
            holder.tvMultiplier.text = "x${item.payouts[position].multiplier}"
            holder.tvWinPayout.text = "$" + (item.payouts[position].multiplier * bettedAmount)

        }

    }


    fun setPayoutValue(payout: Int) {
        this.payout = payout
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun setBettedAmountValue(amount: Int) {
        bettedAmount = amount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun updatepicksCountValue(picksCount: Int) {
        this.picksCount = picksCount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun resetItemBackground(llRootWithBackground: LinearLayout) {
        llRootWithBackground.setBackgroundResource(0)
    }

    /**
     * The scan never stops early, so if several entries share the same picks, the last one is
     * used. It leaves -1 when none match.
     */
    fun getProgressiveIndex() {
        picksIndex = -1
        val size: Int = payoutStructure.progressive_payouts.size
        for (index in 0 until size) {
            if (payoutStructure.progressive_payouts[index].picks == picksCount) {
                picksIndex = index
            }
        }
    }

}
