package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData

/**
 * The bingo card's swipe to play: a swipe to the right across half its width starts the play
 * (swipeText, which PlayTacToeActivity observes).
 */
open class ToggleSwipeButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var downX = 0f

    companion object {
        /**
         * postValue applies the value later on the main thread, so reading value right after
         * construction gives null until that post runs.
         */
        val swipeText = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
    }

    init {
        text = label()
        gravity = Gravity.CENTER
        setPadding(48, 24, 48, 24)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#1565C0"))
    }

    protected open fun label() = "SWIPE TO PLAY  >>"

    protected open fun onSwiped() {
        swipeText.postValue(true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> if (event.x - downX >= width / 2f) onSwiped()
        }
        return true
    }
}
