/*
 * Handles long-press drag reordering for a RecyclerView whose rows are PlayTacToeCubeAdapter view
 * holders, and passes each step to the ItemTouchHelperAdapter it is given. While a drag runs,
 * onMove forwards every swap to that adapter and records the position where the drag began and
 * where it last landed. Swiping is turned off. When the touch goes back to idle, the adapter, the
 * PlayTacToeAdapter and the PlayTacToeActivity are refreshed in that order, so each of them sees
 * the final arrangement.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeCubeAdapter

class ItemMoveCallback
    constructor(
        private val adapter: ItemTouchHelperAdapter,
        val playTacToeAdapter:PlayTacToeAdapter,
        val playTacToeActivity: PlayTacToeActivity
    ): ItemTouchHelper.Callback() {
    var list= ArrayList<String>()
    // Position of the dragged row at its first move in the current drag. A drag from 2 through 3
    // to 4 calls onMove(2,3) and then onMove(3,4), which leaves fromPosition 2 and toPosition 4.
    var fromPosition=0
    var toPosition=0
    // Set by the first onMove of a drag and cleared on every selection change, so fromPosition is
    // captured only once per drag.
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
        // Rows may be dragged in all four directions, which allows grid moves as well as list
        // moves.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The adapter carries out the move itself, and returning true tells ItemTouchHelper that
        // the row now sits at the target position.
        adapter.onRowMoved(holder.adapterPosition, target.adapterPosition)

        if(!isFromPositionNotEmpty){
            fromPosition=holder.adapterPosition
            isFromPositionNotEmpty=true
        }
        toPosition=target.adapterPosition

        return true
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        // Resets the flag both when a drag starts and when it ends, so no drag inherits the
        // previous drag's start position.
        isFromPositionNotEmpty=false
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (holder is PlayTacToeCubeAdapter.ViewHolder) {
                val myViewHolder = holder as PlayTacToeCubeAdapter.ViewHolder
                adapter.onRowSelected(myViewHolder)
            }
        }
        // 0 is ACTION_STATE_IDLE, which means the row was dropped. The refreshes run once here
        // rather than on every swap.
        if(actionState==0){
            adapter.notifyData()
            playTacToeAdapter.updateData()
            playTacToeActivity.updateDataToTacToeCubeBox()
        }

        // The base class applies the helper's default handling to the newly selected view.
        super.onSelectedChanged(holder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, holder)
        // Only rows of the cube adapter get onRowClear. Other holders are ignored.
        if (holder is PlayTacToeCubeAdapter.ViewHolder) {
            val myViewHolder = holder as PlayTacToeCubeAdapter.ViewHolder
            adapter.onRowClear(myViewHolder)
        }
    }

    interface ItemTouchHelperAdapter {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: PlayTacToeCubeAdapter.ViewHolder)
        fun onRowClear(myViewHolder: PlayTacToeCubeAdapter.ViewHolder)
        fun notifyData()
    }
}
