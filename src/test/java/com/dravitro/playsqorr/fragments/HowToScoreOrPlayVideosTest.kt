/*
 * Checks the Videos page's two grids, rv_score and rv_play, which are built from the app_videos
 * value kept in AppSharedPreference. After ShippedHelpData is loaded, both grids get adapters and
 * their empty texts stay hidden. Clicking a tile starts HowToPlay with the video's url, title and
 * text as extras. An absent or empty stored value, or one whose lists are empty, leaves both grids
 * without adapters and shows "No videos yet." in both empty texts.
 */
package com.dravitro.playsqorr.fragments

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.HowToPlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "how to score" and "how to play" grids of the Videos page, built from the stored app_videos list. */
@RunWith(RobolectricTestRunner::class)
class HowToScoreOrPlayVideosTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * commitNow creates the fragment's view at once, and idling the main looper then runs anything
     * the fragment posted during creation, before the test reads its views.
     */
    private fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theVideosPageShowsTheShippedGridsAndATilePlaysItsVideo() {
        ShippedHelpData.load(context)
        val activity = show(Videos())

        val score = activity.findViewById<RecyclerView>(R.id.rv_score)
        val play = activity.findViewById<RecyclerView>(R.id.rv_play)
        assertEquals(3, score.adapter!!.itemCount)
        assertEquals(8, play.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_list).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_score_no_list).visibility)

        // After the idle, position 0 of the play grid has a bound holder. The click is observed
        // through the shadow's next started activity; HowToPlay itself never runs.
        val tile = play.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("MATCHUP", tile.findViewById<TextView>(R.id.tvVideoName).text.toString())
        tile.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HowToPlay::class.java.name, intent.component!!.className)
        assertEquals("https://media.example/videos/how-to-play-matchup.mp4", intent.getStringExtra("url"))
        assertEquals("How to Play", intent.getStringExtra("title"))
        assertEquals("Pick the winner of each head-to-head matchup.", intent.getStringExtra("text"))
    }

    @Test
    fun anAbsentOrEmptyListShowsTheNoVideosText() {
        // Three stored values must all reach the same empty state: null, the empty string, and
        // JSON whose score and play arrays are both empty. Each pass saves the value and then
        // shows a fresh fragment.
        for (stored in listOf(null, "", """{"score":[],"play":[]}""")) {
            AppSharedPreference(context).saveAppVideos(stored)
            val activity = show(HowToScoreOrPlayVideos())

            assertNull(activity.findViewById<RecyclerView>(R.id.rv_score).adapter)
            assertNull(activity.findViewById<RecyclerView>(R.id.rv_play).adapter)
            for (id in listOf(R.id.tv_no_list, R.id.tv_score_no_list)) {
                val empty = activity.findViewById<TextView>(id)
                assertEquals(View.VISIBLE, empty.visibility)
                assertEquals("No videos yet.", empty.text.toString())
            }
        }
    }
}
