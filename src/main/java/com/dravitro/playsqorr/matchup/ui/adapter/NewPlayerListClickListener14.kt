/*
 * Opens or closes the statistics panel of the bound player row and rotates its arrow to show the
 * state. If the row, given by the position captured at construction, is the last of the adapter's
 * matchups, it scrolls the adapter's playerGridView there so the opened content is visible.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.view.View

class NewPlayerListClickListener14(
    private val playerHolder: NewPlayerListAdapter.PlayerHolder,
    private val adapter: NewPlayerListAdapter, private val position: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {

        playerHolder.playerStatisticsView.visibility =
            if (playerHolder.playerStatisticsView.visibility == View.GONE) View.VISIBLE else View.GONE

        if (playerHolder.playerStatisticsView.visibility == View.VISIBLE) {
            // Open shows the arrow turned half a turn; closed uses 360, a full turn that looks
            // unrotated.
            playerHolder.arrow.rotation = 180f
        } else {
            playerHolder.arrow.rotation = 360f
        }

        var size = adapter.matchups.size
        println("size" + size + " " + position)
        // One-based row number, so size == rowNumber only on the last row, e.g. position 4 of 5.
        var rowNumber = position + 1
        // Last row: scroll so the expanded statistics stay in view
        if (size == rowNumber) {
            println("size" + size + position)

            adapter.playerGridView.scrollToPosition(position);
            adapter.playerGridView.scrollTo(position, rowNumber);
            adapter.playerGridView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_DEFAULT);
            adapter.playerGridView.smoothScrollToPosition(position);
        }

    }
}
