/*
 * Fills a RecyclerView with payout rows for a matchup entry, drawing either the fixed payout table
 * or one progressive table from the PayoutStructure depending on the payout field. Callers change
 * the mode, the bet amount or the pick count through the three setters, and each one recomputes
 * picksIndex before asking for a full redraw, so the index is current when getItemCount and
 * onBindViewHolder run. Each row shows wins over picks, a multiplier and a win amount equal to the
 * multiplier times bettedAmount, with a dollar sign unless the view model reports token currency.
 * When a progressive row's multiplier is zero, the hosting activity's static pick index chooses
 * between the left and right multipliers.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPayoutStructureBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.activity.FieldSqorActivity
import com.dravitro.playsqorr.matchup.ui.activity.PlayAPickPlusActivity
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel

/**
 * All constructor values stay mutable. Context is checked against FieldSqorActivity and
 * PlayAPickPlusActivity only; with any other context, side-dependent rows get no multiplier or
 * amount text from this adapter.
 */
class PayoutStructureAdapter(
    var context: Context?,
    var payoutStructure: PayoutStructure,
    var bettedAmount: Int,
    var picksCount: Int,
    var viewmodel: MatchUpViewModel

) : RecyclerView.Adapter<PayoutStructureAdapter.ViewHolder>() {

    /**
     * Mode selector compared with viewmodel.FIXED_PAYOUT; any value not equal to it selects
     * progressive mode.
     */
    var payout: Int = 0
    /**
     * Index into progressivePayouts of the entry whose picks equals picksCount, or -1 when none
     * matches. Only getProgressiveIndex assigns it, so it stays -1 until a setter runs, and
     * progressive mode shows no rows until then.
     */
    var picksIndex = -1


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so later binds reuse it instead of looking up
         * the views again.
         */
        var payoutStructureBinding: ItemPayoutStructureBinding = ItemPayoutStructureBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payout_structure, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // In progressive mode the row count comes from the entry at picksIndex, which the rows are
        // bound from; with no matching entry there are no rows.
        if (payout == viewmodel.FIXED_PAYOUT) {
            // Fixed mode gives one row per fixedPayouts entry; the list must be non-null here or
            // the !! throws.
            return payoutStructure.fixedPayouts!!.size
        } else {
            // Throws if the entry or its payouts list is null.
            if (picksIndex == -1) return 0
            return payoutStructure.progressivePayouts?.get(picksIndex)?.payouts?.size!!
        }
    }

    override fun onBindViewHolder(holder: PayoutStructureAdapter.ViewHolder, position: Int) {
        // Starts from a known state because holders are recycled; the currency branches below may
        // hide the icon again.
        holder.payoutStructureBinding.ivTokens.visibility = View.VISIBLE
        if (payout == viewmodel.FIXED_PAYOUT) {

            val fixedPayout = payoutStructure.fixedPayouts?.get(position)

            fixedPayout?.let {
                // Highlights the row whose wins equal picksCount, e.g. picksCount 3 borders the
                // row with wins 3. Resource 0 clears the border a recycled view may still carry.
                if (it.wins == picksCount) {
                    holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)
                } else {
                    holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(0)
                }
            }

            fixedPayout?.let {
                // Fixed rows show the wins value on both sides of the slash, so wins 3 shows
                // "3/3".
                holder.payoutStructureBinding.tvPicks.text =
                    "${it.wins}" + "/" + "${it.wins}"
            }

            fixedPayout?.let {
                holder.payoutStructureBinding.tvMultiplier.text =
                    "x" + "${it.multiplier}"
            }
            fixedPayout?.let {
                // Win amount is multiplier times bettedAmount, e.g. multiplier 3 and bet 10 give
                // 30, shown after "$" in cash mode and beside the token icon otherwise.
                if (!viewmodel.isTokenCurrecncy()) {
                    holder.payoutStructureBinding.ivTokens.visibility = View.GONE
                    holder.payoutStructureBinding.tvWinPayout.text =
                        "$" + "${fixedPayout?.multiplier?.times(bettedAmount)}"
                } else {
                    holder.payoutStructureBinding.ivTokens.visibility = View.VISIBLE
                    holder.payoutStructureBinding.tvWinPayout.text =
                        "${fixedPayout?.multiplier?.times(bettedAmount)}"

                }
            }

        } else {
            // Normally true whenever rows exist, since getItemCount returns 0 when picksIndex is
            // -1.
            if (picksIndex != -1) {
                val progressivePayout = payoutStructure.progressivePayouts?.get(picksIndex)
                progressivePayout?.let {
                    // Progressive highlighting happens only when fixedPayouts is non-empty, and
                    // the !! throws if fixedPayouts is null even in this mode.
                    if (payoutStructure.fixedPayouts!!.size > 0) {
                        // Same rule as fixed mode: the row whose wins equal picksCount gets the
                        // border.
                        if (progressivePayout.payouts?.get(position)?.wins == picksCount) {
                            holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(R.drawable.blue_rectangle_border)
                        } else {
                            holder.payoutStructureBinding.llRootWithBackground.setBackgroundResource(0)
                        }
                    }
                }

                progressivePayout?.let {
                    holder.payoutStructureBinding.tvPicks.text =
                        "${progressivePayout.payouts?.get(position)?.wins}" + "/" + "${progressivePayout.picks}"
                }

                progressivePayout?.let {
                    // A non-zero multiplier is shown directly; a zero one takes the side-dependent
                    // path below.
                    if (progressivePayout.payouts?.get(position)?.multiplier != 0.0) {
                        holder.payoutStructureBinding.tvMultiplier.text =
                            "x" + "${progressivePayout.payouts?.get(position)?.multiplier}"
                    } else {
                        // The !! makes bind throw for a zero-multiplier row whose
                        // isMultiplierDependsSelection is null.
                        Log.e(
                            "PayoutStructureAdapter",
                            "" + progressivePayout.payouts?.get(position)?.isMultiplierDependsSelection!!
                        )

                        // A zero multiplier means it depends on which side of the pick is selected
                        if (context is FieldSqorActivity) {
                            // A pick index of 0 or -1 selects leftMultiplier and 1 selects
                            // rightMultiplier; any other value leaves tvMultiplier with whatever
                            // text it already had.
                            if ((FieldSqorActivity.pickIndexValue.value == 0) || (FieldSqorActivity.pickIndexValue.value == -1)) {
                                holder.payoutStructureBinding.tvMultiplier.text =
                                    "x" + "${progressivePayout.payouts?.get(position)?.leftMultiplier}"
                            } else if ((FieldSqorActivity.pickIndexValue.value == 1)) {
                                holder.payoutStructureBinding.tvMultiplier.text =
                                    "x" + "${progressivePayout.payouts?.get(position)?.rightMultiplier}"
                            }
                        }

                        // Same side rule, read from PlayAPickPlusActivity's static pick index
                        // instead.
                        if (context is PlayAPickPlusActivity) {
                            if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 0) || (PlayAPickPlusActivity.pickAPlayIndexValue.value == -1)) {
                                holder.payoutStructureBinding.tvMultiplier.text =
                                    "x" + "${progressivePayout.payouts?.get(position)?.leftMultiplier}"
                            } else if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 1)) {
                                holder.payoutStructureBinding.tvMultiplier.text =
                                    "x" + "${progressivePayout.payouts?.get(position)?.rightMultiplier}"
                            }
                        }
                    }
                }

                progressivePayout?.let {
                    // The win amount uses the same zero test as the multiplier column, so both
                    // columns describe the same side of the pick.
                    if (progressivePayout.payouts?.get(position)?.multiplier != 0.0) {
                        if (!viewmodel.isTokenCurrecncy()) {
                            holder.payoutStructureBinding.ivTokens.visibility = View.GONE
                            holder.payoutStructureBinding.tvWinPayout.text =
                                "$" + "${
                                    progressivePayout.payouts?.get(position)?.multiplier?.times(
                                        bettedAmount
                                    )
                                }"
                        } else {
                            holder.payoutStructureBinding.ivTokens.visibility = View.VISIBLE
                            holder.payoutStructureBinding.tvWinPayout.text =
                                "${progressivePayout.payouts?.get(position)?.multiplier?.times(bettedAmount)}"

                        }
                    } else {
                        // Cash mode: the token icon is hidden and amounts get a "$" prefix, with
                        // the side chosen as for the multiplier, e.g. leftMultiplier 2 and bet 5
                        // give 10.
                        if (!viewmodel.isTokenCurrecncy()) {
                            holder.payoutStructureBinding.ivTokens.visibility = View.GONE
                            if (context is FieldSqorActivity) {
                                if ((FieldSqorActivity.pickIndexValue.value == 0) || (FieldSqorActivity.pickIndexValue.value == -1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "$" + "${
                                            progressivePayout.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                } else if ((FieldSqorActivity.pickIndexValue.value == 1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "$" + "${
                                            progressivePayout.payouts?.get(position)?.rightMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                }
                            }
                            if (context is PlayAPickPlusActivity) {
                                if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 0) || (PlayAPickPlusActivity.pickAPlayIndexValue.value == -1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "$" + "${
                                            progressivePayout.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                } else if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "$" + "${
                                            progressivePayout.payouts?.get(position)?.rightMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                }
                            }
                        } else {
                            // Token mode: the amount is shown without a prefix, beside the visible
                            // icon, using the same side rule.
                            holder.payoutStructureBinding.ivTokens.visibility = View.VISIBLE
                            if (context is PlayAPickPlusActivity) {
                                if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 0) || (PlayAPickPlusActivity.pickAPlayIndexValue.value == -1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "${
                                            progressivePayout.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                } else if ((PlayAPickPlusActivity.pickAPlayIndexValue.value == 1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "${
                                            progressivePayout.payouts?.get(position)?.rightMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                }
                            }
                            if (context is FieldSqorActivity) {
                                if ((FieldSqorActivity.pickIndexValue.value == 0) || (FieldSqorActivity.pickIndexValue.value == -1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "${
                                            progressivePayout.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                } else if ((FieldSqorActivity.pickIndexValue.value == 1)) {
                                    holder.payoutStructureBinding.tvWinPayout.text =
                                        "${
                                            progressivePayout.payouts?.get(position)?.rightMultiplier?.times(
                                                bettedAmount
                                            )
                                        }"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switching mode can change the row count, so the index is recomputed and the whole list is
     * redrawn rather than single items.
     */
    fun setPayoutValue(payout: Int) {
        this.payout = payout
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    /**
     * The bet changes only the amounts, but the index is still recomputed before the redraw.
     */
    fun setBettedAmountValue(amount: Int) {
        this.bettedAmount = amount
        getProgressiveIndex()

        notifyDataSetChanged()
    }

    /**
     * The pick count decides both the progressive entry and the highlighted row, so picksIndex
     * must be updated before notifyDataSetChanged triggers getItemCount.
     */
    fun updatepicksCountValue(picksCount: Int) {
        this.picksCount = picksCount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun getProgressiveIndex() {
        picksIndex = -1 // reset to the default index
        // Scans every entry without stopping early, so with duplicate picks values the last match
        // wins; picks [2, 3, 3] with picksCount 3 gives index 2. Throws if progressivePayouts is
        // null.
        for (index in payoutStructure.progressivePayouts!!.indices) {
            if (payoutStructure.progressivePayouts!![index].picks == picksCount) {
                picksIndex = index
            }
        }

    }

    /**
     * Clears the border on a given row layout, the same way bind does for rows that don't match
     * picksCount.
     */
    fun resetItemBackground(llRootWithBackground: LinearLayout) {
        llRootWithBackground.setBackgroundResource(0);
    }

    /**
     * Redraws with the current picksIndex without recomputing it; side-dependent rows re-read the
     * activity's static pick index when they are bound again.
     */
    fun setNotifyDataSetChange() {
        notifyDataSetChanged()
    }
}
