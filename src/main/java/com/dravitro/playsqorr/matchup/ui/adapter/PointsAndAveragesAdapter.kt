/*
 * Builds a statistics table for a matchup as a vertical list of rows, where each row holds its own
 * horizontal list drawn by PointsAndAveragesSingleItemAdapter. The number of rows and the cells in
 * each row depend on the mode. A settled card reads gameStats: a row of player names, one row per
 * display stat, then optional handicap and total rows. Otherwise the code reads the seasonal or
 * livestock averages entry that spinnerPosition selects. getSingleRowItemList builds the strings
 * for one row and also sets the title, total, team and team-size fields, which onBindViewHolder
 * passes on right after; updateList swaps the data and the spinner index, then redraws every row.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemStatisticsListBinding
import com.dravitro.playsqorr.matchup.model.Matchup

/**
 * Holds the matchup and the mode flags. isCardSettled chooses game stats over averages, and when
 * it is false, isSeasonalAverages chooses seasonal over livestock averages, with spinnerPosition
 * indexing the chosen averages list.
 */
class PointsAndAveragesAdapter(
    var contex: Context,
    var matchup: Matchup,
    var isSeasonalAverages: Boolean,
    var isCardSettled: Boolean,
    var spinnerPosition: Int
) : RecyclerView.Adapter<PointsAndAveragesAdapter.ViewHolder>() {

    /**
     * These are per-row flags that getSingleRowItemList writes and onBindViewHolder reads for the
     * row just built. The title and total flags are cleared on each call, but isTeam and teamSize
     * are only ever set, so once a handicap row sets them they keep their values for every row
     * bound later.
     */
    var isPlayerTitle = false
    var isTeam = false
    var isisTotalPointsRow = false
    /**
     * Gets the number of team A players in the first display stat when a settled handicap row has
     * a team A value.
     */
    var teamSize = 0

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's nested
     * rvStatisticsRowList.
     */
    class ViewHolder(itemView: ItemStatisticsListBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemStatisticsListBinding = itemView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater = LayoutInflater.from(contex)
        // attachToRoot is false because the RecyclerView attaches the row view itself; parent is
        // still passed so the row's layout params are resolved against it.
        val binding = DataBindingUtil.inflate<ItemStatisticsListBinding>(
            layoutInflater, R.layout.item_statistics_list, parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new inner adapter is made on every bind. Kotlin evaluates arguments left to right, so
        // getSingleRowItemList runs before the flag fields are read, and the flags therefore
        // describe this row.
        holder.binding.rvStatisticsRowList.adapter =
            PointsAndAveragesSingleItemAdapter(
                contex,
                getSingleRowItemList(position),
                isisTotalPointsRow,
                isTeam,
                teamSize,
                isPlayerTitle
            )
    }

    override fun getItemCount(): Int {
        // Settled rows are one name row, one per display stat, and one more each when total and
        // handicap are present. Example: 4 display stats with both present gives 4 + 3 = 7 rows: 0
        // names, 1 to 4 stats, 5 handicap, 6 total.
        if (isCardSettled) {
            if (matchup?.gameStats != null && matchup?.gameStats?.gameDisplayStats != null) {
                return if (matchup?.gameStats?.total != null && matchup?.gameStats?.handicap != null) {
                    matchup?.gameStats?.gameDisplayStats!!.size + 3
                } else if (matchup?.gameStats?.total != null) {
                    matchup?.gameStats?.gameDisplayStats!!.size + 2
                } else if (matchup?.gameStats?.handicap != null) {
                    matchup?.gameStats?.gameDisplayStats!!.size + 2
                } else {
                    matchup?.gameStats?.gameDisplayStats!!.size + 1
                }
            }
        } else {
            // When the card is not settled, there is one name row plus one row per stats entry of
            // the averages at spinnerPosition. An out-of-range spinnerPosition or a null stats
            // list leaves the count at 0.
            if (isSeasonalAverages) {
                if (matchup?.seasonalAverages != null && matchup?.seasonalAverages!!.size > spinnerPosition) {
                    if (matchup?.seasonalAverages!![spinnerPosition].stats != null) {
                        return matchup?.seasonalAverages!![spinnerPosition].stats!!.size + 1
                    }
                }
            } else {
                if (matchup?.livestockAverages != null && matchup?.livestockAverages!!.size > spinnerPosition) {
                    if (matchup?.livestockAverages!![spinnerPosition].stats != null) {
                        return matchup?.livestockAverages!![spinnerPosition].stats!!.size + 1
                    }
                }
            }
        }
        // Reached when the needed data is absent, for example a settled card with no gameStats, so
        // the list shows no rows.
        return 0
    }

    /**
     * Builds the cell strings for one row: player names for the title row, and numbers formatted
     * by getDecimalPointValue elsewhere. Teams A, B and C are appended in that order so the cells
     * line up with the name row. Null names or values are skipped, so a row can come out shorter
     * than the title row.
     */
    fun getSingleRowItemList(position: Int): ArrayList<String?> {
        isPlayerTitle = false
        val listSingleRowItem = arrayListOf<String?>()
        isisTotalPointsRow = false
        if (isCardSettled) {
            if (matchup?.gameStats != null && matchup?.gameStats?.gameDisplayStats != null && matchup?.gameStats?.gameDisplayStats!!.size > 0) {
                // Names come from the first display stat, index 0. Its team lists also decide
                // which teams get a cell in the total and handicap rows.
                if (position == 0) {
                    // First row holds the player names
                    isPlayerTitle = true
                    if (matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamAStats != null) {
                        for (item in matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamAStats!!) {
                            item.playerName?.let { listSingleRowItem.add(it) }
                        }
                    }

                    if (matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamBStats != null) {
                        for (item in matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamBStats!!) {
                            item.playerName?.let { listSingleRowItem.add(it) }
                        }
                    }

                    if (matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamCStats != null) {
                        for (item in matchup?.gameStats?.gameDisplayStats?.get(position)!!.teamCStats!!) {
                            item.playerName?.let { listSingleRowItem.add(it) }
                        }
                    }
                } else if (position == (matchup?.gameStats?.gameDisplayStats!!.size + 2)) {
                    // Last row when both handicap and total are shown: the totals
                    if (matchup?.gameStats?.total!!.teamA != null && matchup?.gameStats?.gameDisplayStats?.get(
                            0
                        )!!.teamAStats != null
                    ) {
                        // The size + 2 branch above is tested before the position > size branch
                        // because size + 2 also exceeds size; in the other order the last row
                        // would repeat the handicap. With 4 stats, position 6 lands here.
                        // isisTotalPointsRow is only set when team A has both a total and a stats
                        // list.
                        isisTotalPointsRow = true
                        if (matchup?.gameStats?.total!!.teamA != null) {
                            getDecimalPointValue(matchup?.gameStats?.total!!.teamA!!.toDouble())?.let {
                                listSingleRowItem.add(
                                    it
                                )
                            }
                        }
                    }
                    // Team B and C totals are added only when the first display stat has that
                    // team's list, matching the columns of the title row.
                    if (matchup?.gameStats?.total!!.teamB != null && matchup?.gameStats?.gameDisplayStats?.get(
                            0
                        )!!.teamBStats != null
                    ) {
                        getDecimalPointValue(matchup?.gameStats?.total!!.teamB!!.toDouble())?.let {
                            listSingleRowItem.add(
                                it
                            )
                        }
                    }

                    if (matchup?.gameStats?.total!!.teamC != null && matchup?.gameStats?.gameDisplayStats?.get(
                            0
                        )!!.teamCStats != null
                    ) {
                        getDecimalPointValue(matchup?.gameStats?.total!!.teamC!!.toDouble())?.let {
                            listSingleRowItem.add(
                                it
                            )
                        }
                    }

                } else if (position > matchup?.gameStats?.gameDisplayStats!!.size) {
                    // Row after the stats: the handicap if present, otherwise the totals
                    if (matchup?.gameStats?.handicap != null) {
                        // Team A's handicap cell appears only when the first display stat has a
                        // team A list. With 4 stats this branch handles position 5; when a total
                        // also exists it moves to position 6.
                        if (matchup?.gameStats?.gameDisplayStats?.get(0)!!.teamAStats != null) {
                            if (matchup?.gameStats?.handicap!!.teamA != null) {
                                getDecimalPointValue(matchup?.gameStats?.handicap!!.teamA!!.toDouble())?.let {
                                    listSingleRowItem.add(
                                        it
                                    )
                                }

                                if (matchup?.gameStats?.gameDisplayStats?.get(
                                        0
                                    )!!.teamAStats!!
                                        .isNotEmpty()
                                ) {
                                    // isTeam turns true only when this count is positive. The
                                    // guard at 159 already requires a non-empty list, so reaching
                                    // this line means teamSize is at least 1.
                                    teamSize = matchup?.gameStats?.gameDisplayStats?.get(0)!!.teamAStats!!.size
                                    if (teamSize > 0) {
                                        isTeam = true
                                    }
                                }
                            }
                        }

                        // Team B and C handicap cells follow the same rule as team A: they need
                        // both a handicap value and that team's list in the first display stat.
                        if (matchup?.gameStats?.gameDisplayStats?.get(0)!!.teamBStats != null && matchup?.gameStats?.handicap!!.teamB != null) {
                            getDecimalPointValue(matchup?.gameStats?.handicap!!.teamB!!.toDouble())?.let {
                                listSingleRowItem.add(
                                    it
                                )
                            }
                        }

                        if (matchup?.gameStats?.gameDisplayStats?.get(0)!!.teamCStats != null && matchup?.gameStats?.handicap!!.teamC != null) {
                            getDecimalPointValue(matchup?.gameStats?.handicap!!.teamC!!.toDouble())?.let {
                                listSingleRowItem.add(
                                    it
                                )
                            }
                        }
                    } else {
                        // With no handicap, position size + 1 shows the totals instead, using the
                        // same column rules as the size + 2 branch.
                        if (matchup?.gameStats?.total!!.teamA != null &&
                            matchup?.gameStats?.gameDisplayStats?.get(0)!!.teamAStats != null
                        ) {
                            isisTotalPointsRow = true
                            if (matchup?.gameStats?.total!!.teamA != null) {
                                getDecimalPointValue(matchup?.gameStats?.total!!.teamA!!.toDouble())?.let {
                                    listSingleRowItem.add(
                                        it
                                    )
                                }
                            }
                        }

                        if (matchup?.gameStats?.total!!.teamB != null && matchup?.gameStats?.gameDisplayStats?.get(
                                0
                            )!!.teamBStats != null
                        ) {
                            getDecimalPointValue(matchup?.gameStats?.total!!.teamB!!.toDouble())?.let {
                                listSingleRowItem.add(
                                    it
                                )
                            }
                        }

                        if (matchup?.gameStats?.total!!.teamC != null && matchup?.gameStats?.gameDisplayStats?.get(
                                0
                            )!!.teamCStats != null
                        ) {
                            getDecimalPointValue(matchup?.gameStats?.total!!.teamC!!.toDouble())?.let {
                                listSingleRowItem.add(
                                    it
                                )
                            }
                        }
                    }
                } else {
                    // Stat rows 1 to size map to gameDisplayStats[position - 1] because row 0
                    // holds the names. For example, position 3 shows the third display stat, team
                    // A values first.
                    if (matchup?.gameStats?.gameDisplayStats?.get(position - 1)!!.teamAStats != null) {

                        for (item in matchup?.gameStats?.gameDisplayStats?.get(
                            position - 1
                        )!!.teamAStats!!
                        ) {

                            if (item.value != null) {
                                getDecimalPointValue(item.value!!.toDouble())?.let {
                                    listSingleRowItem.add(
                                        it
                                    )
                                }
                            }
                        }
                    }

                    if (matchup?.gameStats?.gameDisplayStats?.get(position - 1)!!.teamBStats != null) {
                        for (item in matchup?.gameStats?.gameDisplayStats?.get(
                            position - 1
                        )!!.teamBStats!!
                        ) {
                            if (item.value != null) {
                                getDecimalPointValue(item.value!!.toDouble())?.let {
                                    listSingleRowItem.add(
                                        it
                                    )
                                }
                            }
                        }
                    }

                    if (matchup?.gameStats?.gameDisplayStats?.get(position - 1)!!.teamCStats != null) {
                        for (item in matchup?.gameStats?.gameDisplayStats?.get(
                            position - 1
                        )!!.teamCStats!!
                        ) {
                            if (item.value != null) {
                                getDecimalPointValue(item.value!!.toDouble())?.let {
                                    listSingleRowItem.add(
                                        it
                                    )
                                }
                            }
                        }
                    }

                }
            }
        } else if (isSeasonalAverages) {
            // Seasonal averages require a non-empty stats list for the selected entry. Row 0 lists
            // player_name from stats[0].values and returns early.
            if (matchup?.seasonalAverages != null && matchup?.seasonalAverages!!.size > spinnerPosition && matchup?.seasonalAverages!![spinnerPosition].stats!!.isNotEmpty()) {

                if (position == 0 && matchup?.seasonalAverages!![spinnerPosition].stats!![position].values != null) {
                    isPlayerTitle = true
                    for (item in matchup?.seasonalAverages!![spinnerPosition].stats!![position].values!!) {
                        item.player_name?.let { listSingleRowItem.add(it) }
                    }
                    return listSingleRowItem
                }

                // Later rows read stats[position - 1].values; each value is turned into a Double
                // and formatted, and a null value adds no cell.
                if (position > 0 && matchup?.seasonalAverages!![spinnerPosition].stats!![position - 1].values != null) {
                    for (item in matchup?.seasonalAverages!![spinnerPosition].stats!![position - 1].values!!) {
                        item.value?.toDouble()?.let {
                            getDecimalPointValue(
                                it
                            )
                        }?.let { listSingleRowItem.add(it) }
                    }
                }
            }
        } else {
            // For livestock averages, the guard requires stats[0].values to be non-null. So row 0
            // always takes the early return with player names, and later rows read stats[position
            // - 1].
            if (matchup?.livestockAverages != null && matchup?.livestockAverages!!.size > spinnerPosition && matchup?.livestockAverages!![spinnerPosition].stats!!.getOrNull(0)?.values != null) {
                if (position == 0 && matchup?.livestockAverages!![spinnerPosition].stats!![position].values != null) {
                    isPlayerTitle = true
                    for (item in matchup?.livestockAverages!![spinnerPosition].stats!![position].values!!) {
                        item.player_name?.let { listSingleRowItem.add(it) }
                    }
                    return listSingleRowItem
                }

                // This line has no position > 0 check of its own; the early return above already
                // takes row 0, so the index here is at least 0.
                if (matchup?.livestockAverages!![spinnerPosition].stats!![position - 1].values != null) {

                    for (item in matchup?.livestockAverages!![spinnerPosition].stats!![position - 1].values!!) {
                        item.value?.toDouble()?.let {
                            getDecimalPointValue(
                                it
                            )
                        }?.let { listSingleRowItem.add(it) }
                    }
                }

            }
        }
        return listSingleRowItem
    }

    /**
     * Called when the spinner selection or the matchup data changes. spinnerPosition picks the
     * averages entry, and notifyDataSetChanged makes getItemCount and every row be recomputed from
     * the new values.
     */
    fun updateList(spinnerPosition: Int, matchup: Matchup) {
        this.spinnerPosition = spinnerPosition
        this.matchup = matchup
        notifyDataSetChanged()
    }

    /**
     * Whole numbers print without decimals and other values with two: 7.0 gives "7" and 3.5 gives
     * "3.50". -2.0 % 1 is -0.0, which equals 0.0, so it gives "-2". String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    fun getDecimalPointValue(value: Double): String {
        return if (value % 1 == 0.0) {
            value.toInt().toString()
        } else {
            String.format("%.2f", value)
        }
    }

}
