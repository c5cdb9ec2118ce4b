/*
 * Supplies the label column of a statistics table, with one row per stat label taken from a
 * matchup's settled game stats, seasonal averages or livestock averages, chosen in that order by
 * isCardSettled and then isSeasonalAverages. getItemCount sets the row count and, as a side
 * effect, sets isTotalPointsItem, which onBindViewHolder reads to draw a black top divider on the
 * last row. getItemData maps each position to its label, and row 0 is always a blank header cell.
 * updateList swaps the spinner index and matchup and rebinds every row, while getList builds the
 * same labels as a flat list.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemStatisticsRowBinding
import com.dravitro.playsqorr.matchup.model.Matchup

class PointsAndAveragesDisplayLabelAdapter(
    var context: Context,
    var matchup: Matchup,
    var isSeasonalAverages: Boolean,
    var isCardSettled: Boolean,
    var spinnerPosition: Int
) : RecyclerView.Adapter<PointsAndAveragesDisplayLabelAdapter.ViewHolder>() {

    class ViewHolder(itemView: ItemStatisticsRowBinding) : RecyclerView.ViewHolder(itemView.root){
        var binding = itemView
    }
    /**
     * getList appends to this list without clearing it, so each call adds another full set of
     * labels after the earlier ones.
     */
    var labelList: ArrayList<String> = ArrayList()
    /**
     * Written only by getItemCount, and true only when settled stats carry a total.
     */
    var isTotalPointsItem: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemStatisticsRowBinding>(
            layoutInflater,
            R.layout.item_statistics_row,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Relies on getItemCount having run for the current data so the flag is up to date; the
        // black divider marks the last row, which holds the total when one exists.
        if(isTotalPointsItem && itemCount-1 == position){
            holder.binding.viewTop.setBackgroundResource(R.color.black)
        }else{
            holder.binding.viewTop.setBackgroundResource(R.color.gray)
        }
        holder.binding.tvRowItem.text = getItemData(position)
    }

    override fun getItemCount(): Int {
         // Reset on every call so a true left over from earlier data does not carry into a
         // recount.
         isTotalPointsItem = false
         when {
            isCardSettled -> {
                // If the card is settled but gameStats or its display list is missing, control
                // leaves the when and the count is 0; settled mode never falls back to averages.
                if(matchup.gameStats != null && matchup.gameStats!!.gameDisplayStats!= null){
                    when {
                        // Example: with 4 display stats plus a total and a handicap there are 7
                        // rows, namely a blank header at 0, stats at 1 to 4, the handicap at 5 and
                        // the total at 6.
                        matchup.gameStats!!.total != null
                                    && matchup.gameStats!!.handicap != null -> {
                            isTotalPointsItem = true
                            return matchup.gameStats!!.gameDisplayStats!!.size + 3 // to accomodate two extra points record

                        }
                        matchup.gameStats!!.total != null -> {
                            isTotalPointsItem = true
                            return matchup.gameStats!!.gameDisplayStats!!.size + 2 // to accomodate total points record
                        }
                        matchup.gameStats!!.handicap != null -> {
                            return matchup.gameStats!!.gameDisplayStats!!.size + 2 // to accomodate spread extra point  record
                        }
                        else -> {
                            return matchup.gameStats!!.gameDisplayStats!!.size + 1 // to accomodate Display point Text record
                        }
                    }
                }
            }
            isSeasonalAverages -> {
                // The bounds check on spinnerPosition and the non-empty check give 0 rows when
                // they fail, so getItemData is never asked for a label in that case.
                if ((matchup.seasonalAverages != null) && (matchup.seasonalAverages!!.size > spinnerPosition) && (matchup.seasonalAverages!![spinnerPosition].stats != null)
                    && (matchup.seasonalAverages!![spinnerPosition].stats!!.isNotEmpty())
                ) {
                    return matchup.seasonalAverages!![spinnerPosition].stats!!.size+1 // to accomodate displayText in begenning
                }
            }
            else -> {
                if ((matchup.livestockAverages != null) && (matchup.livestockAverages!!.size > spinnerPosition) && (matchup.livestockAverages!![spinnerPosition].stats != null)
                    && (matchup.livestockAverages!![spinnerPosition].stats!!.isNotEmpty())
                ) {
                    return matchup.livestockAverages!![spinnerPosition].stats!!.size+1 // to accomodate displayText in begenning
                }
            }
        }
        return 0
    }

    fun getItemData(position: Int): String? {
        if(position == 0)
            return ""
        if (isCardSettled) {
            // Position size+2 exists only when both handicap and total are present, so it holds
            // the total; with only one of them, position size+1 takes the handicap first and the
            // total otherwise.
            if (position == matchup.gameStats!!.gameDisplayStats!!.size + 2) {
                if (matchup.gameStats!!.total != null) {
                    return matchup.gameStats!!.total?.displayText
                }
            } else {
                if (position <= matchup.gameStats!!.gameDisplayStats!!.size)
                    return matchup.gameStats!!.gameDisplayStats!![position - 1].displayText
                if (matchup.gameStats!!.handicap != null) {
                    return matchup.gameStats!!.handicap?.displayText
                }
                if (matchup.gameStats!!.total != null) {
                    return matchup.gameStats!!.total?.displayText
                }
            }
        } else if (isSeasonalAverages) {
            // The index is position minus one because row 0 is the blank header; a null
            // displayText ends as an empty string.
            if (matchup.seasonalAverages!![spinnerPosition].stats!![position - 1]!!.displayText != null) {
                return matchup.seasonalAverages!![spinnerPosition].stats!![position - 1]?.displayText!!
            }
        } else {
            if (matchup.livestockAverages!![spinnerPosition].stats!![position - 1]!!.displayText != null) {
                return matchup.livestockAverages!![spinnerPosition].stats!![position - 1]?.displayText!!
            }
        }
        return ""
    }

    fun getList(): ArrayList<String> {
        // The leading blank mirrors the header row, but null labels are skipped and handicap and
        // total labels are never added, so this list can be shorter than getItemCount.
        labelList.add("")

        if (isCardSettled) {
            for (position in 0 until matchup.gameStats!!.gameDisplayStats!!.size) {
                val text = matchup.gameStats!!.gameDisplayStats!![position].displayText
                if (text != null)
                    labelList.add(text)
            }

        } else if (isSeasonalAverages) {
            for (position in 0 until matchup.seasonalAverages!![spinnerPosition].stats!!.size) {
                if (matchup.seasonalAverages!![spinnerPosition].stats!![position]!!.displayText != null) {
                    labelList.add(matchup.seasonalAverages!![spinnerPosition].stats!![position]!!.displayText!!)
                }
            }

        } else {
            for (position in 0 until matchup.livestockAverages!![spinnerPosition].stats!!.size) {
                if (matchup.livestockAverages!![spinnerPosition].stats!![position]!!.displayText != null) {
                    labelList.add(matchup.livestockAverages!![spinnerPosition].stats!![position]!!.displayText!!)
                }
            }
        }
        return labelList
    }

    fun updateList(
        spinnerPosition: Int,
        matchup: Matchup
    ) {
        // Both fields are set before notifyDataSetChanged so the rebind recomputes the count and
        // labels from the new data.
        this.spinnerPosition = spinnerPosition
        this.matchup = matchup
        notifyDataSetChanged()
    }
}
