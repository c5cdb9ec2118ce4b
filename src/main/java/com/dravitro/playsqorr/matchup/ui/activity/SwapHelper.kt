/*
 * Drives drag-to-reorder for a RecyclerView, with drags starting on long press along the start and
 * end directions. Each intermediate move reports its from and to adapter positions to swapItems,
 * and notifyChangesDone runs once the touch returns to idle. Passing 0 as the swipe directions
 * disables swiping.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwapHelper(var swapItems:(oldPosition:Int, newPosition:Int)->Unit,var notifyChangesDone:()->Unit) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.START or ItemTouchHelper.END,
    0
) {

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, actionState)
        // Idle follows the drop, so callers can persist the final order once instead of on every
        // step.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            notifyChangesDone.invoke()
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        swapItems.invoke(
            viewHolder.adapterPosition,
            target.adapterPosition
        )
        Log.d(
            "Item Moving ", "${viewHolder.adapterPosition},${
                target.adapterPosition
            }"
        )
        // Returning true accepts the move, so later moves continue from the target position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
}
