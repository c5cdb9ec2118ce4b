/*
 * Wraps a click action so taps closer together than defaultInterval milliseconds are dropped.
 */
package com.gallavio.libraries.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit):View.OnClickListener {
    private var lastTimeClicked : Long = 0

    override fun onClick(v: View) {
        // With 1000, a tap 400 ms after the last accepted one returns here; rejected taps leave
        // lastTimeClicked unchanged.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval ){
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
