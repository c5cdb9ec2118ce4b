/*
 * Callback receiving both the View and the MotionEvent of one touch.
 */
package com.gallavio.libraries.interfaces

import android.view.MotionEvent
import android.view.View

interface OutsideTouchListener {
    fun onTouchOutside(view: View, event: MotionEvent)
}
