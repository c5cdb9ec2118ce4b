/*
 * Adapts ItemTouchHelper to two callbacks supplied by the owner. One swaps two items each time a
 * dragged row passes another, and the other runs once the drag ends.
 */
package com.dravitro.playsqorr.adapters

import android.util.Log

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag is allowed toward START and END, and no swipe directions are given to the callback.
 */
class SwapHelper(var swapItems: (fromIndex: Int, toIndex: Int)-> Unit, var notifyChangesDone:()-> Unit) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.START.or(ItemTouchHelper.END)
        , 0){

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The idle state is reported when the user releases the row, so the owner gets one
        // notification after a whole drag sequence rather than one per step.
        if(actionState==ItemTouchHelper.ACTION_STATE_IDLE)
            notifyChangesDone()
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // May be called several times during one drag. Each call passes the current adapter
        // positions of the dragged row and the row it crossed.
        swapItems(viewHolder.adapterPosition,target.adapterPosition)

        Log.d("Item Moving ","${viewHolder.adapterPosition},${target.adapterPosition}")
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the row
        // at its new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {



    }

}
