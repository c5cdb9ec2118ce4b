/*
 * Shows a payout table in a RecyclerView for the selected GameType, in either a fixed mode (rows
 * from fixedPay) or a progressive mode (rows from the progressivePay tier that matches
 * picksCount). The payout, bettedAmount and picksCount fields are changed through the three
 * setters. Each setter recomputes picksIndex before a full refresh, so the row count and the bound
 * rows always read the same tier. Each row shows a wins count, a multiplier label and a prize of
 * multiplier times bettedAmount. The prize carries a token icon when the view model's db_role is
 * "tokens" and a "$ " prefix otherwise. Binding rows also posts true to static LiveData flags on
 * PlayModuleBaseActivity, which tell observers that the chosen payout table has been drawn.
 */
package com.dravitro.playsqorr.play.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPayoutStructureNewBinding
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

/**
 * Keeps its inputs in public mutable fields, so code outside the class can change them without the
 * setters. A change made that way skips the picksIndex recompute and the refresh until a setter or
 * notify call runs.
 */
class PayoutPicksAdapter(
    var selectedGame: GameType,
    var viewModel: PlayViewModel,
    var mContext: Context,
    var picksCount: Int,
    var bettedAmount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mode selector that is compared with viewModel.FIXED_PAYOUTS and
     * viewModel.PROGRESSIVE_PAYOUTS. If it matches neither, no row content is bound.
     */
    var payout: Int = 0
    /**
     * Index of the active progressivePay tier, where -1 means no tier matched. It starts at 0 and
     * is only corrected once a setter calls getProgressiveIndex.
     */
    var picksIndex: Int = 0



    /**
     * In fixed mode the count is the size of fixedPay, for example 5 entries give 5 rows.
     * Otherwise the count follows viewModel.selectedPayoutType, not payout, and is the size of the
     * payouts list in the tier at picksIndex. getOrNull turns picksIndex -1, or an index out of
     * range, into 0 rows instead of an exception.
     */
    override fun getItemCount(): Int {

        if (payout == viewModel.FIXED_PAYOUTS) {

            return selectedGame.fixedPay?.size ?:0

        } else {
            if (viewModel.selectedPayoutType == viewModel.PROGRESSIVE_PAYOUTS) {
                return selectedGame.progressivePay?.getOrNull(picksIndex)?.payouts?.size ?:0

            }

        }
        return 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayoutValue(payout: Int) {
        this.payout = payout
        // picksIndex must be up to date before notifyDataSetChanged, because both getItemCount and
        // onBindViewHolder read it.
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBettedAmountValue(amount: Int) {
        this.bettedAmount = amount
        // bettedAmount does not affect the tier, but every prize label is multiplier times
        // bettedAmount, so all rows are rebound.
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatepicksCountValue(picksCount: Int) {
        // A new picksCount can select a different progressivePay tier, which changes both the row
        // count and the row contents.
        this.picksCount = picksCount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    /**
     * Finds the progressivePay tier whose picks equals picksCount. With duplicate matches the last
     * one wins. With no match, or a null list, picksIndex stays -1 and no progressive rows show.
     */
    fun getProgressiveIndex() {
        // Reset first, so a failed search leaves -1 rather than a tier from an earlier picksCount.
        picksIndex = -1
        // The indices property is null only when progressivePay is null, so this acts as a null
        // check on the list.
        if (selectedGame.progressivePay?.indices != null) {
            for (i in 0 until selectedGame.progressivePay!!.size) {
                // Both branches run the same picksCount-to-picks comparison (picksCount widened to
                // Long), so the game type name does not change the index that is found.
                if (selectedGame.gameTypeName.equals("MATCHUP")) {
                    if (picksCount.toLong() == (selectedGame.progressivePay!![i].picks)) {
                        picksIndex = i
                    }
                } else {
                    if (picksCount.toLong() == (selectedGame.progressivePay!![i].picks)) {
                        picksIndex = i
                    }
                }

            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Every holder this
     * adapter creates is a ViewholderItemPayoutStructure, and onBindViewHolder depends on that for
     * its cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("onCreateViewHolder", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPayoutStructureNewBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_payout_structure_new,
                parent,
                false
            )
        return ViewholderItemPayoutStructure(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every text field is set or cleared on each path below, because recycled holders still
        // hold the values from their last row.
        val viewHolder = holder as ViewholderItemPayoutStructure

        if (payout == viewModel.FIXED_PAYOUTS) {
            // position is below fixedPay.size here, because getItemCount uses the same payout
            // test. The hover strip is visible only on the row whose wins equals picksCount, so
            // picksCount 4 highlights only the wins-4 row.
            val item = selectedGame.fixedPay?.get(position)

            (holder as ViewholderItemPayoutStructure).binding.picksAndWinsHover.visibility =
                if (item?.wins?.toInt() == picksCount)  View.VISIBLE else View.GONE
            (holder as ViewholderItemPayoutStructure).binding.tvPicksCount.text =
                item?.wins.toString()
            // A multiplier of 0.0 clears tvMultiplier. Whole values drop the decimal, so
            // 3.0 shows "x3" and 1.5 shows "x1.5".
            if (item != null && item.multiplier != 0.0) {
                if ((item.multiplier.rem(1)).equals(0.0)) {
                    (holder as ViewholderItemPayoutStructure).binding.tvMultiplier.text =
                        "x" + item.multiplier.toInt()
                } else {
                    (holder as ViewholderItemPayoutStructure).binding.tvMultiplier.text =
                        "x" + item.multiplier
                }
            } else {
                (holder as ViewholderItemPayoutStructure).binding.tvMultiplier.text = ""
            }

            Log.d("payouts modeType", viewModel.db_role.toString())
            // The "tokens" test ignores case. Tokens get a left token drawable and a leading
            // space. Anything else clears the drawables and uses a "$ " prefix. For example,
            // multiplier 2.5 with bettedAmount 10 passes 25.0 to formattedValue.
            if (viewModel.db_role.equals("tokens", true)) {
                Log.d("tokens Inside", "tokens")
                // item is non-null on this path, because fixed rows exist only when fixedPay is
                // non-null.
                holder.binding.tvPrizeAmount.text =
                    " " + AppUtilities().formattedValue(item!!.multiplier * bettedAmount)

                (holder as ViewholderItemPayoutStructure).binding.tvPrizeAmount
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_token_sm_white,
                        0,
                        0,
                        0
                    )
            } else {
                Log.d("tokens outside", "cash")
                (holder as ViewholderItemPayoutStructure).binding.tvPrizeAmount
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.tvPrizeAmount.text =
                    "$ " + AppUtilities().formattedValue(item!!.multiplier * bettedAmount)
            }
            // The same picksCount fills both numbers, so 3 reads "YOU MUST HIT 3 OUT OF 3 PICKS TO
            // WIN".
            holder.binding.tvPicksAndWinsHover.text = "YOU MUST HIT " + picksCount + " OUT OF " + picksCount + " PICKS TO WIN"
            // This runs on every fixed row that is bound, so the flag can be posted many times.
            // LiveData.postValue hands the value to the main thread, and posts made before it runs
            // collapse into one dispatch.
            if (payout == 0 && PlayModuleBaseActivity.isFixedClicked) {
                PlayModuleBaseActivity.isPayoutFixedEnd.postValue(true)
                Log.e("Fixed clicked:", "ture")
            }
        } else if (payout == viewModel.PROGRESSIVE_PAYOUTS) {
            // Progressive rows never show the hover strip.
            holder.binding.picksAndWinsHover.visibility =
                View.GONE
            if (picksIndex != -1) {
                val item = selectedGame.progressivePay?.get(picksIndex)
                var wins = 0
                // Row content is set only when position falls inside the active tier's payouts.
                // Otherwise the texts stay as they were.
                if (item != null && item.payouts?.size!! > position) {
                    wins = item.payouts!![position].wins.toInt()
                }
                if (item != null && item.payouts?.size!! > position) {
                    holder.binding.tvPicksCount.text =
                        item.payouts!![position].wins.toString()
                    // A non-zero multiplier is shown directly. A zero multiplier moves to the
                    // selection-dependent branch below.
                    if (item.payouts?.get(position)?.multiplier != 0.0) {
                        if (item.payouts!![position].multiplier != 0.0) {
                            if ((item.payouts!![position].multiplier.rem(1)).equals(0.0)) {
                                holder.binding.tvMultiplier.text =
                                    "x" + item.payouts!![position].multiplier.toInt()
                            } else {
                                holder.binding.tvMultiplier.text =
                                    "x" + item.payouts!![position].multiplier
                            }
                        }
                        // The ?: 0.0 fallback gives a prize of formattedValue(0.0) if the entry or
                        // its multiplier cannot be reached.
                        if (viewModel.db_role.equals("tokens", true)) {
                            holder.binding.tvPrizeAmount.text =
                                " " + AppUtilities().formattedValue(
                                    item.payouts?.get(position)?.multiplier?.times(bettedAmount) ?: 0.0)
                            holder.binding.tvPrizeAmount
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_token_sm_white,
                                    0,
                                    0,
                                    0
                                )
                        } else {
                            holder.binding.tvPrizeAmount
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            holder.binding.tvPrizeAmount.text =
                                "$ " + AppUtilities().formattedValue(
                                    item.payouts?.get(position)?.multiplier
                                        ?.times(bettedAmount) ?: 0.0)
                            Log.d(
                                "rubin",
                                "win amount " + (item.payouts?.get(position)?.multiplier
                                    ?.times(bettedAmount))
                            )
                        }
                    } else {
                        // Both labels are cleared first, so they stay blank when the entry does
                        // not depend on a selection or no side matches.
                        holder.binding.tvMultiplier.text = ""
                        holder.binding.tvPrizeAmount.text = ""
                        if (item.payouts!![position].isMultiplierDependsSelection) {
                            // selectedSide 0 takes leftMultiplier and 1 takes rightMultiplier. Any
                            // other value, or no selection at that position, leaves the multiplier
                            // and prize blank.
                            if (viewModel.selectedPlayers.value?.get(position)?.selectedSide == 0) {
                                // If leftMultiplier is 0.0, tvMultiplier keeps the blank from
                                // above, but the prize is still set from 0.0 times bettedAmount.
                                if (item.payouts?.get(position)?.leftMultiplier != 0.0) {
                                    if ((item.payouts?.get(position)?.leftMultiplier!!.rem(1)).equals(
                                            0.0
                                        )
                                    ) {
                                        holder.binding.tvMultiplier.text =
                                            "x" + item.payouts?.get(position)?.leftMultiplier?.toInt()
                                    } else {
                                        holder.binding.tvMultiplier.text =
                                            "x" + (item.payouts?.get(position)?.leftMultiplier)
                                    }
                                }
                                if (viewModel.db_role.equals("tokens", true)) {
                                    holder.binding.tvPrizeAmount.text =
                                        " " + AppUtilities().formattedValue(
                                            item.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            ) ?: 0.0
                                        )
                                    holder.binding.tvPrizeAmount
                                        .setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.ic_token_sm_white,
                                            0,
                                            0,
                                            0
                                        )
                                } else {
                                    Log.d(
                                        "rubin",
                                        "rightMultiplier " + item.payouts?.get(position)?.leftMultiplier
                                    )
                                    Log.d("rubin", "bettedAmount " + bettedAmount)
                                    holder.binding.tvPrizeAmount
                                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    holder.binding.tvPrizeAmount.text =
                                        "$ " + AppUtilities().formattedValue(
                                            item.payouts?.get(position)?.leftMultiplier?.times(
                                                bettedAmount
                                            ) ?: 0.0
                                        )
                                }
                            }
                        }
                        // selectedSide holds one value per position, so at most one of the side-0
                        // and side-1 blocks runs for a row.
                        if (item.payouts!![position].isMultiplierDependsSelection) {
                            if (viewModel.selectedPlayers.value?.get(position)?.selectedSide == 1) {
                                if (item.payouts?.get(position)?.rightMultiplier != 0.0) {
                                    if ((item.payouts?.get(position)?.rightMultiplier!!.rem(1)).equals(
                                            0.0
                                        )
                                    ) {
                                        holder.binding.tvMultiplier.text =
                                            "x" + item.payouts?.get(position)?.rightMultiplier?.toInt()
                                    } else {
                                        holder.binding.tvMultiplier.text =
                                            "x" + (item.payouts?.get(position)?.rightMultiplier)
                                    }
                                }
                                if (viewModel.db_role.equals("tokens", true)) {
                                    // For example, rightMultiplier 1.5 with bettedAmount 20 passes
                                    // 30.0 to formattedValue.
                                    holder.binding.tvPrizeAmount.text =
                                        " " + AppUtilities().formattedValue(
                                            item.payouts!![position].rightMultiplier * bettedAmount
                                        )
                                    holder.binding.tvPrizeAmount
                                        .setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.ic_token_sm_white,
                                            0,
                                            0,
                                            0
                                        )
                                } else {
                                    Log.d(
                                        "rubin",
                                        "rightMultiplier " + item.payouts!![position].rightMultiplier
                                    )
                                    Log.d("rubin", "bettedAmount " + bettedAmount)
                                    holder.binding.tvPrizeAmount
                                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    holder.binding.tvPrizeAmount.text =
                                        "$ " + AppUtilities().formattedValue(
                                            item.payouts!![position].rightMultiplier * bettedAmount)
                                }
                            }
                        }
                    }
                }
            } else {
                // With no matching tier the labels are blanked. In practice, getItemCount gives 0
                // rows in that case whenever selectedPayoutType is progressive.
                holder.binding.tvPicksCount.text = ""
                holder.binding.tvMultiplier.text = ""
                holder.binding.tvPrizeAmount.text = ""
            }

            // This flag is posted only while PlayModuleBaseActivity.clicked is false, which is the
            // opposite of the fixed branch, where isFixedClicked must be true. Like that branch,
            // it posts once for each bound row.
            if (payout == 1 && !PlayModuleBaseActivity.clicked) {
                Log.e("progressive clicked:", "ture")
                PlayModuleBaseActivity.isPayoutProgressiveEnd.postValue(true)
            }
        }


    }

    /**
     * The binding is kept on the holder so that onBindViewHolder can reach the row's views without
     * lookups.
     */
    class ViewholderItemPayoutStructure(itemView: ItemPayoutStructureNewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPayoutStructureNewBinding = itemView
    }
}
