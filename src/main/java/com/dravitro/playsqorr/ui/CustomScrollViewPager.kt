package com.dravitro.playsqorr.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A null context fails here at construction because of the non-null assertion.
 */
class CustomScrollViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    /**
     * When false, both touch hooks return false, so swipes neither page nor get intercepted.
     * Programmatic setCurrentItem still works.
     */
    var pagerEnabled = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.pagerEnabled = enabled
    }

    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null

    /**
     * interval is in seconds. For example, 3 posts the next step after 3000 ms. Each call creates
     * its own Handler on the calling thread's looper and a runnable that reposts itself until the
     * next call or until the pager leaves the window.
     */
    fun autoScroll(interval: Long) {
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
        val handler = Handler()
        var scrollPosition = 0
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val count = if (adapter != null) adapter!!.count else 0
                // Without pages there is nothing to scroll to yet
                if (count > 0) {
                    // The modulo wraps back to the first page. With 4 pages, position 4 selects
                    // page 0.
                    setCurrentItem(scrollPosition++ % count, true)
                }
                handler.postDelayed(this, interval * 1000)
            }
        }
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // After a manual swipe or an auto step lands on a page, auto-scroll resumes from
                // the page after it, not from a stale counter.
                scrollPosition = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        autoScrollHandler = handler
        autoScrollRunnable = runnable
        handler.post(runnable)
    }

    override fun onDetachedFromWindow() {
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }
}
