package com.dravitro.playsqorr.play.ui.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (in dp) below the last row of a list, so the bottom sheet does not cover it.
 */
class LastItemSpaceDecoration(context: Context, space: Int) : RecyclerView.ItemDecoration() {
    private val spacePx = (space * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = spacePx
        }
    }
}
