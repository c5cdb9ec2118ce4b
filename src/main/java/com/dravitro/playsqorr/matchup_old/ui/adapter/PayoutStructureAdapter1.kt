/*
 * Fills a RecyclerView with one row per payout tier of a PayoutStructure, showing the picks, the
 * multiplier and the winnings for the bet. The payout field chooses the mode: when it equals
 * FIXED_PAYOUT (0), rows come from fixed_payouts; otherwise they come from the progressive_payouts
 * entry at picksIndex. Each setter for payout, bet amount or picks count recomputes picksIndex
 * with getProgressiveIndex and then redraws the whole list. The row whose wins equals picksCount
 * gets a highlighted background. A "cash" role shows a dollar amount, and any other role shows a
 * token icon.
 */
package com.dravitro.playsqorr.matchup_old.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.pojos.FixedPayout
import com.dravitro.playsqorr.pojos.PayoutStructure
import com.dravitro.playsqorr.pojos.ProgressivePayout

class PayoutStructureAdapter1(
    var context: Context?,
    var payoutStructure: PayoutStructure,
    var bettedAmount: Int,
    var picksCount: Int,
    var role: String
) :
    RecyclerView.Adapter<PayoutStructureAdapter1.ViewHolder>() {

    /**
     * Any payout other than FIXED_PAYOUT (0) counts as progressive. payout starts at 0, so fixed
     * mode is the default.
     */
    var PROGRESSIVE_PAYOUT = 1
    var payout = 0
    var FIXED_PAYOUT = 0
    /**
     * picksIndex stays -1 until a setter calls getProgressiveIndex. While it is -1,
     * onBindViewHolder fills no rows in either mode.
     */
    var picksIndex = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWinPayout: TextView = itemView.findViewById(R.id.tvWinPayout)
        var tvMultiplier: TextView = itemView.findViewById(R.id.tvMultiplier)
        var tvPicks: TextView = itemView.findViewById(R.id.tvPicks)
        var llRootWithBackground: LinearLayout = itemView.findViewById(R.id.llRootWithBackground)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payout_structure1, parent, false)
        return ViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        // Progressive mode takes its row count from the entry at picksIndex (the first entry while
        // picksIndex is -1); it needs at least one entry.
        return if (payout == FIXED_PAYOUT) {
            payoutStructure.fixed_payouts.size
        } else {
            payoutStructure.progressive_payouts[maxOf(picksIndex, 0)].payouts.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (payout == FIXED_PAYOUT) {
            if (picksIndex != -1) {
                val item = payoutStructure.fixed_payouts[position]
                if (item.wins == picksCount) {
                    holder.llRootWithBackground.setBackgroundResource(R.drawable.selected_background)
                } else {
                    holder.llRootWithBackground.setBackgroundResource(0)
                }

                // Fixed tiers print their wins on both sides, so wins 3 shows 3/3.
                holder.tvPicks.text = "${item.wins}/${item.wins}"
                holder.tvMultiplier.text = "x${item.multiplier}"

                // An empty role, or any role other than cash in any letter case, falls to the
                // token branch.
                if (!TextUtils.isEmpty(role) && role.equals("cash", ignoreCase = true)) {
                    // The payout is multiplier times bettedAmount: multiplier 3 with a bet of 10
                    // gives 3 × 10 = 30 after the dollar sign.
                    holder.tvWinPayout.text = "${"$"}${item.multiplier * bettedAmount}"
                } else {
                    holder.tvWinPayout.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_token_sm,
                        0,
                        0,
                        0
                    )
                    holder.tvWinPayout.text = "${item.multiplier * bettedAmount}"
                }
            }
        } else {
            if (picksIndex != -1) {

                // position indexes this entry's payouts, the same list getItemCount sizes the
                // adapter from once picksIndex is 0 or more.
                val item = payoutStructure.progressive_payouts[picksIndex]
                if (item.payouts[position].wins == picksCount) {
                    holder.llRootWithBackground.setBackgroundResource(R.drawable.selected_background)
                } else {
                    holder.llRootWithBackground.setBackgroundResource(0)
                }

                // A zero-win tier is shown as a free roll, with dashes in place of picks and
                // multiplier.
                if (item.payouts[position].wins == 0) {
                    holder.tvPicks.text = "-"
                    holder.tvMultiplier.text = "-"
                    holder.tvWinPayout.text = "Free Roll"
                } else {
                    // For example, 2 wins in an entry with picks 4 shows 2/4.
                    holder.tvPicks.text = "${item.payouts[position].wins}/${item.picks}"
                    holder.tvMultiplier.text = "x${item.payouts[position].multiplier}"
                    if (!TextUtils.isEmpty(role) && role.equals("cash", ignoreCase = true)) {
                        holder.tvWinPayout.text =
                            "${"$"}${item.payouts[position].multiplier * bettedAmount}"
                    } else {
                        holder.tvWinPayout.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_token_sm,
                            0,
                            0,
                            0
                        )
                        holder.tvWinPayout.text =
                            "${item.payouts[position].multiplier * bettedAmount}"
                    }
                }
            }
        }
    }

    /**
     * Each setter that changes the data refreshes picksIndex before redrawing, because binding in
     * both modes depends on it.
     */
    fun setPayoutValue(payout: Int) {
        this.payout = payout
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    /**
     * Stores the role only. Rows already bound keep their old cash or token look until the next
     * redraw.
     */
    fun setRoleValue(payout: String) {
        this.role = payout
    }

    fun setBettedAmountValue(amount: Int) {
        this.bettedAmount = amount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun updatepicksCountValue(picksCount: Int) {
        this.picksCount = picksCount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    /**
     * Sets picksIndex to the entry whose picks match picksCount, else the last index of
     * progressive_payouts, or -1 when it is empty.
     */
    fun getProgressiveIndex() {
        // With entries whose picks are 2, 3 and 4, a picksCount of 3 gives index 1. A picksCount
        // of 6 matches none and falls back to index 2.
        picksIndex = payoutStructure.progressive_payouts.indexOfFirst { it.picks == picksCount }
        if (picksIndex == -1) {
            picksIndex = payoutStructure.progressive_payouts.lastIndex
        }
    }

    /**
     * Clears the background of the given row layout, as onBindViewHolder does for rows that do not
     * match picksCount.
     */
    fun resetItemBackground(llRootWithBackground: LinearLayout) {
        llRootWithBackground.setBackgroundResource(0)
    }
}
