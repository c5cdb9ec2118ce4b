/*
 * Swaps the swipe button's label, colour and outcome: a completed swipe posts true to claimText,
 * while swipeText is left untouched.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData

/**
 * The bingo card's swipe to claim a winning pattern (claimText, which PlayTacToeActivity observes).
 */
class ClaimSwipeButton(context: Context, attrs: AttributeSet?) : ToggleSwipeButton(context, attrs) {

    companion object {
        val claimText = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
    }

    init {
        // Runs after the parent's init, so this green replaces its blue background.
        setBackgroundColor(Color.parseColor("#2E7D32"))
    }

    override fun label() = "SWIPE TO CLAIM  >>"

    override fun onSwiped() {
        claimText.postValue(true)
    }
}
