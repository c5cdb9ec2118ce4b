/*
 * Handles long-press drag reordering for a RecyclerView of PlayTacToeNewCubeAdapter view holders
 * and reports each step to the ItemTouchHelperAdapter it is given. onMove forwards every swap and
 * records where the drag began and where it last landed. onSelectedChanged reports the row that
 * was picked up and asks the adapter to notify once the touch goes idle. clearView hands the
 * released row back to the adapter. Unlike ItemMoveCallback, it refreshes nothing beyond that
 * adapter.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeNewCubeAdapter

class ItemMoveCubeCallback
    constructor(
        private val adapter: ItemTouchHelperAdapter): ItemTouchHelper.Callback() {
    var list= ArrayList<String>()
    var fromPosition=0
    var toPosition=0
    // True only between the first onMove of a drag and the next selection change.
    var isFromPositionNotEmpty=false



    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The adapter reorders its data, and true confirms the move to ItemTouchHelper.
        adapter.onRowMoved(holder.adapterPosition, target.adapterPosition)

        if(!isFromPositionNotEmpty){
            // Keeps the position where the drag started: swaps 1→2→3 leave fromPosition 1 and
            // toPosition 3.
            fromPosition=holder.adapterPosition
            isFromPositionNotEmpty=true
        }
        toPosition=target.adapterPosition

        return true
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        isFromPositionNotEmpty=false
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (holder is PlayTacToeNewCubeAdapter.ViewHolder) {
                val myViewHolder = holder as PlayTacToeNewCubeAdapter.ViewHolder
                adapter.onRowSelected(myViewHolder)
            }
        }
        // Idle state (0) means the row was dropped, so the adapter is notified once per drag.
        if(actionState==0){
            adapter.notifyData()
        }

        super.onSelectedChanged(holder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, holder)
        // The type check skips holders from other adapters, so onRowClear is never called with
        // null even though its parameter allows it.
        if (holder is PlayTacToeNewCubeAdapter.ViewHolder) {
            val myViewHolder = holder as PlayTacToeNewCubeAdapter.ViewHolder
            adapter.onRowClear(myViewHolder)
        }
    }

    interface ItemTouchHelperAdapter {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: PlayTacToeNewCubeAdapter.ViewHolder?)
        fun onRowClear(myViewHolder: PlayTacToeNewCubeAdapter.ViewHolder?)
        fun notifyData()
    }
}
