/*
 * A NestedScrollView whose scrolling can be switched off at runtime through isEnableScrolling.
 * While the flag is false, both touch handlers return false, so the view neither intercepts its
 * children's gestures nor scrolls itself.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CustomScrollView : NestedScrollView {

    var isEnableScrolling = true

    /**
     * Each constructor forces the context non-null with !!, so passing null throws.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) {
            super.onTouchEvent(ev)
        } else false

    }
}
