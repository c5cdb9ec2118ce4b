/*
 * Opens the how-to-win screen and the two card-type pages from plain Intents, with no server
 * involved. The tests check each screen's fixed title, the opening of its text and its list sizes,
 * and check that its close or back control finishes the screen.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.HowToWinInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The static how-to pages, each opened by its Intent. */
@RunWith(RobolectricTestRunner::class)
class HowToScreensTest {

    /**
     * The application context used to build each Intent.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * setup() inflates and resumes the screen; no controller is kept, so these screens are never
     * taken through destroy.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(context, type)).setup().get()

    /**
     * Reads the current text of the TextView with this id as a plain String.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun howToWinShowsTheSelectionStagesAndTheWinningPatterns() {
        val activity = open(HowToWinInfo::class.java)

        assertEquals("How do I win?", text(activity, R.id.tvHowToWinTitle))
        // Both lists, the selection stages and the play info, hold seven entries each.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.selction_stage).adapter!!.itemCount)
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.play_info).adapter!!.itemCount)
        // The cancel view finishes the screen rather than starting another one.
        activity.findViewById<android.view.View>(R.id.cancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCardTypePagesShowTheirTexts() {
        val matchup = open(CardTypeMatchupActivity::class.java)
        assertEquals("Matchup", text(matchup, R.id.tvCardTypeTitle))
        // Only the opening sentence is pinned, so the rest of the text can change without failing
        // the test.
        assertTrue(text(matchup, R.id.tvCardTypeText).startsWith("A Matchup card is a list of head-to-head matchups."))

        val playTacToe = open(CardTypePlayTacToeActivity::class.java)
        assertEquals("Play Tac Toe", text(playTacToe, R.id.tvCardTypeTitle))
        assertTrue(text(playTacToe, R.id.tvCardTypeText).startsWith("A Play Tac Toe card is a cube of nine matchups."))

        // The back arrow on the card-type page finishes it the same way.
        playTacToe.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(playTacToe.isFinishing)
    }
}
