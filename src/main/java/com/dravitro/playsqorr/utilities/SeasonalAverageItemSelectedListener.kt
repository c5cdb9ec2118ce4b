/*
 * Does the same job as LiveStockAveragesItemSelectedListener but for seasonal averages. It records
 * the chosen spinner index in the shared IntRef, reloads both adapters and sets the seasonal
 * no-stats label.
 */
package com.dravitro.playsqorr.utilities

import android.view.View
import android.widget.AdapterView
import com.dravitro.playsqorr.databinding.DialogPointsAndAveragesBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesDisplayLabelAdapter
import kotlin.jvm.internal.Ref

class SeasonalAverageItemSelectedListener(
    private var selectedSpinnerPosition: Ref.IntRef,
    private var pointsAndAveragesAdapter: Ref.ObjectRef<PointsAndAveragesAdapter?>,
    private var matchup: Matchup,
    private var pointsAndAveragesDisplayLabelAdapter: Ref.ObjectRef<PointsAndAveragesDisplayLabelAdapter?>,
    private var binding: DialogPointsAndAveragesBinding
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The shared IntRef lets code outside this listener read the latest choice.
        selectedSpinnerPosition.element = position
        pointsAndAveragesAdapter.element!!.updateList(selectedSpinnerPosition.element, matchup)
        pointsAndAveragesDisplayLabelAdapter.element!!.updateList(selectedSpinnerPosition.element, matchup)
        // A null list, an index past the end, null stats or empty stats all give false here and
        // show the label.
        if (matchup.seasonalAverages?.getOrNull(position)?.stats?.isNotEmpty() == true) {
            binding.tvNoStatsAvailableSeasonalAverages.visibility = View.GONE
        } else {
            binding.tvNoStatsAvailableSeasonalAverages.visibility = View.VISIBLE
            // With three entries and position 3, getOrNull above gave null and this check fails
            // too, so the generic text shows; for positions 0 to 2 the label names that entry's
            // season.
            if (matchup.seasonalAverages != null && matchup.seasonalAverages!!.size > position) {
                binding.tvNoStatsAvailableSeasonalAverages.text =
                    matchup.seasonalAverages!![position].seasonYear.toString() + " " +
                            matchup.seasonalAverages!![position].seasonType + " seasonal stats not available"
            } else {
                binding.tvNoStatsAvailableSeasonalAverages.text = "No seasonal stats available"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
