package com.dravitro.playsqorr.play.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The instance pager of the Make the 8 layout (a ViewPager where the other play layouts hold a
 * ViewPager2).
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
