/*
 * A RecyclerView adapter that lists payout rows in one of two modes, chosen by payout: fixed rows
 * from fixed_payouts or rows of one progressive entry from progressive_payouts. The setters store
 * a value, rerun the progressiveIndex getter to move picksIndex, then refresh every row. Binding
 * reads picksIndex, picksCount, bettedAmount and role together. It highlights the row that matches
 * picksCount and shows multiplier times bettedAmount, as dollars for a "cash" role or beside a
 * token icon otherwise.
 */
package com.dravitro.playsqorr.matchup_old.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPayoutStructureBinding
import com.dravitro.playsqorr.pojos.PayoutStructure

/**
 * The init block copies the constructor values into the fields. picksIndex stays -1 until a setter
 * runs, so progressive rows are created but left unbound until then.
 */
class PayoutStructurePlayPick(
    context: Context?,
    payoutStructure: PayoutStructure,
    bettedAmount: Int,
    picksCount: Int,
    role: String
) :
    RecyclerView.Adapter<PayoutStructurePlayPick.ViewHolder>() {
    var payoutStructure: PayoutStructure = payoutStructure
    /**
     * Starts at 0, so fixed rows show until setPayoutValue changes it.
     */
    var payout = 0
    var FIXED_PAYOUT = 0
    var Progrss_PAYOUT = 1
    /**
     * Read only for the free-roll text; when null, that text is left as it was.
     */
    var context: Context?
    var picksIndex = -1
    var bettedAmount = 0
    /**
     * Compared with fixed wins, progressive entry picks and progressive row wins.
     */
    var picksCount = 0
    /**
     * "cash", in any case, shows dollar amounts; any other value shows the token icon.
     */
    var role: String
    /**
     * Unlike the other setters it neither recomputes picksIndex nor notifies, so rows reflect the
     * new role only after a later refresh.
     */
    fun setRoleValue(role: String) {
        this.role = role
    }

    fun setPayoutValue(value: Int) {
        payout = value
        // Reading the property runs its getter, which updates picksIndex as a side effect; the
        // value read is only Unit.
        progressiveIndex
        notifyDataSetChanged()
    }

    fun setBettedAmountValue(value: Int) {
        bettedAmount = value
        progressiveIndex
        notifyDataSetChanged()
    }

    fun updatepicksCountValue(picksCount: Int) {
        // Assigned before the getter runs because the getter searches for this value.
        this.picksCount = picksCount
        progressiveIndex
        notifyDataSetChanged()
    }


    // Leaves picksIndex at the progressive entry whose picks equals picksCount, else at the last one, or -1 when there are none.
    val progressiveIndex: Unit
        get() {
            // Requires progressive_payouts to be non-null. For example, with picks 3, 4 and 5,
            // picksCount 4 gives 1 and picksCount 6 falls back to 2.
            picksIndex = payoutStructure.progressive_payouts!!.indexOfFirst { it.picks == picksCount }
            if (picksIndex == -1) {
                picksIndex = payoutStructure.progressive_payouts!!.lastIndex
            }
        }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per inflated view and reused whenever the holder is recycled.
         */
        var payoutStructureBinding: ItemPayoutStructureBinding = ItemPayoutStructureBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payout_structure, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        if (payout == FIXED_PAYOUT) {
            return payoutStructure.fixed_payouts!!.size
        } else if (payout == Progrss_PAYOUT) {
            // Row count comes from the progressive entry at picksIndex, the same entry binding
            // reads, falling back to the first entry while picksIndex is unset.
            return payoutStructure.progressive_payouts?.get(if (picksIndex != -1) picksIndex else 0)?.payouts?.size!!
        } else {
            // Any payout value other than the two modes counts fixed rows.
            return payoutStructure.fixed_payouts!!.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (payout == FIXED_PAYOUT) {
            val fixedPayouts = payoutStructure.fixed_payouts
            val fixedPayout = fixedPayouts?.get(position)


            if (fixedPayout != null) {
                // The else branch resets the background because a recycled holder may still carry
                // an earlier highlight.
                if (fixedPayout.wins == picksCount) {
                    holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)

                } else {
                    resetItemBackground(holder.payoutStructureBinding.llRootWithBackground)

                }
            }

            if (fixedPayout != null) {
                holder.payoutStructureBinding.tvPicks.text =
                    fixedPayout.wins.toString() + "/" + fixedPayout.wins
            }
            if (fixedPayout != null) {
                holder.payoutStructureBinding.tvMultiplier.text =
                    "x" + fixedPayout.multiplier
            }

            if (fixedPayout != null) {
                // The isEmpty check comes first, so an empty role falls to the token branch.
                if (!TextUtils.isEmpty(role) && role.equals("cash", ignoreCase = true)) {
                    holder.payoutStructureBinding.tvWinPayout
                        .text =
                        "$" + fixedPayout.multiplier * bettedAmount
                } else {
                    holder.payoutStructureBinding.tvWinPayout
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_token_sm,
                            0,
                            0,
                            0
                        )
                    holder.payoutStructureBinding.tvWinPayout.text =
                        (fixedPayout.multiplier * bettedAmount).toString()
                }
            }
        } else {
            // While no progressive entry is chosen, rows keep whatever a previous bind left.
            if (picksIndex != -1) {
                // The progressive entry whose picks equals picksCount, or the last one.
                val progressivePayout =
                    payoutStructure.progressive_payouts?.get(picksIndex)

                if (progressivePayout != null) {
                    val fixedPayouts = payoutStructure.fixed_payouts
                    // The highlight is applied only when fixed_payouts is non-empty; it must also
                    // be non-null here.
                    if (fixedPayouts?.size!! > 0) {
                        if (progressivePayout.payouts?.get(position)?.wins == picksCount) {
                            holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)

                        } else {
                            resetItemBackground(holder.payoutStructureBinding.llRootWithBackground)

                        }
                    }
                }
                if (progressivePayout != null) {
                    // Shows the row's wins over the entry's picks, for example "3/5".
                    holder.payoutStructureBinding.tvPicks.text =
                        progressivePayout.payouts?.get(position)?.wins
                            .toString() + "/" + progressivePayout.picks
                }
                if (progressivePayout != null) {
                    // A multiplier of exactly 0.0 blanks the multiplier and, below, shows the
                    // free-roll text instead of an amount.
                    if (progressivePayout.payouts?.get(position)?.multiplier != 0.0) {
                        holder.payoutStructureBinding.tvMultiplier.text =
                            "x" + progressivePayout.payouts?.get(position)?.multiplier
                    } else {
                        holder.payoutStructureBinding.tvMultiplier.text = ""
                    }
                }


                if (progressivePayout != null) {
                    if (progressivePayout.payouts?.get(position)?.multiplier != 0.0) {
                        if (!TextUtils.isEmpty(role) && role.equals("cash", ignoreCase = true)) {
                            // For example, multiplier 1.5 with bettedAmount 10 gives "$15.0".
                            holder.payoutStructureBinding.tvWinPayout
                                .text =
                                "$" + progressivePayout.payouts?.get(position)?.multiplier?.times(bettedAmount)
                        } else {
                            holder.payoutStructureBinding.tvWinPayout
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_token_sm,
                                    0,
                                    0,
                                    0
                                )
                            holder.payoutStructureBinding.tvWinPayout.text =
                                progressivePayout.payouts?.get(position)?.multiplier?.times(bettedAmount).toString()
                        }
                    } else {
                        if (context != null) {
                            // With a null context the win text is not set and keeps any earlier
                            // value.
                            holder.payoutStructureBinding.tvWinPayout.text = context!!.getString(R.string.free_roll)
                        }
                    }
                }


            }
        }
    }

    fun resetItemBackground(llBackground: LinearLayout) {
        // Resource id 0 removes the background drawable.
        llBackground.setBackgroundResource(0)
    }

    /**
     * Runs after the property initializers, so it supplies the fields declared without one and
     * overwrites the 0 defaults.
     */
    init {
        this.context = context
        this.bettedAmount = bettedAmount
        this.picksCount = picksCount
        this.role = role
    }
}
