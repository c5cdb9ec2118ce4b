/*
 * Reacts to a spinner choice of livestock averages in the points-and-averages dialog. It stores
 * the chosen index in a shared IntRef and has both adapters reload for that index and the matchup.
 * It then shows or hides a no-stats label and words it from the chosen entry.
 */
package com.dravitro.playsqorr.utilities

import android.view.View
import android.widget.AdapterView
import com.dravitro.playsqorr.databinding.DialogPointsAndAveragesBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesDisplayLabelAdapter
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared with the creator, so adapters assigned after construction are still
 * seen; both must be set before the first selection, or !! throws.
 */
class LiveStockAveragesItemSelectedListener(
    private var selectedSpinnerPosition: Ref.IntRef,
    private var pointsAndAveragesAdapter: Ref.ObjectRef<PointsAndAveragesAdapter?>,
    private var matchup: Matchup,
    private var pointsAndAveragesDisplayLabelAdapter: Ref.ObjectRef<PointsAndAveragesDisplayLabelAdapter?>,
    private var binding: DialogPointsAndAveragesBinding
):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectedSpinnerPosition.element = position
        pointsAndAveragesAdapter.element!!.updateList(selectedSpinnerPosition.element, matchup)
        pointsAndAveragesDisplayLabelAdapter.element!!.updateList(selectedSpinnerPosition.element, matchup)
        // Stats count only if the list exists, covers the index, and the entry's stats are
        // non-null and non-empty.
        if (matchup.livestockAverages != null && matchup.livestockAverages!!.size > position &&
            matchup.livestockAverages!![position].stats != null && matchup.livestockAverages!![position].stats!!.size != 0) {
            binding.tvNoStatsAvailableLiveStocksAverages.visibility = View.GONE
        } else {
            binding.tvNoStatsAvailableLiveStocksAverages.visibility = View.VISIBLE
            // Example: with two entries, position 1 with empty stats names that entry's season;
            // position 2 fails the size check and gets the generic text.
            if (matchup.livestockAverages != null && matchup.livestockAverages!!.size > position) {
                binding.tvNoStatsAvailableLiveStocksAverages.text =
                    matchup.livestockAverages!![position].seasonYear.toString() + " " +
                            matchup.livestockAverages!![position].seasonType + " live stock stats not available"
            } else {
                binding.tvNoStatsAvailableLiveStocksAverages.text = "No live stock stats available"
            }
        }
    }

    /**
     * Nothing to do here; the adapters and label keep the last selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
