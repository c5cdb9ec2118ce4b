package com.dravitro.playsqorr.play.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the rows of a page out one under another; the page does not scroll them itself.
 */
class CustomGridLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
