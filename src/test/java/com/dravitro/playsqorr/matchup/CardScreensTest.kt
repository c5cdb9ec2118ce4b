package com.dravitro.playsqorr.matchup

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.matchup.ui.activity.FieldSqorActivity
import com.dravitro.playsqorr.matchup.ui.activity.MakeTheEightActivity
import com.dravitro.playsqorr.matchup.ui.activity.MatchupActivity
import com.dravitro.playsqorr.matchup.ui.activity.PlayAPickActivity
import com.dravitro.playsqorr.matchup.ui.activity.SqorFourActivity
import com.dravitro.playsqorr.matchup.ui.activity.TriSqorActivity
import com.dravitro.playsqorr.matchup.ui.activity.WinPlaySqoorActivity
import com.dravitro.playsqorr.views.CheckoutActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card-id screens from their Intents against the stand-in: the card's rows, picks, and Play's card JSON. */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.signIn("toby@example.com", "toby-pass")
    }

    private fun open(cls: Class<out Activity>, list: Int, vararg extras: Pair<String, String>): Pair<Activity, RecyclerView> {
        val intent = Intent(context, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(list)
        StandIn.settle { rv.adapter != null }
        return activity to rv
    }

    private fun tap(rv: RecyclerView, row: Int, view: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(view).performClick()
        StandIn.settle()
    }

    /** Plays the screen's card: the rows shown, one tap per row, Play; returns checkout's selections. */
    private fun play(cls: Class<out Activity>, card: String, rows: Int, view: Int, picks: Int, cardKey: String = "CardId", list: Int = R.id.rvPLayerList, playBtn: Int = R.id.viewPlayBtn): org.json.JSONArray {
        val (activity, rv) = open(cls, list, cardKey to card, "home" to "1")
        assertEquals(rows, rv.adapter!!.itemCount)
        for (row in 0 until picks) tap(rv, row, view)
        activity.findViewById<View>(playBtn).performClick()
        StandIn.settle()
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        val json = JSONObject(checkout.getStringExtra("cardjson")!!)
        assertEquals(card, json.getString("houseCard"))
        assertEquals(picks, json.getJSONArray("selections").length())
        return json.getJSONArray("selections")
    }

    @Test fun matchup() { assertEquals("2009", play(MatchupActivity::class.java, "301", 10, R.id.viewPlayer1, 4).getJSONObject(0).getString("matchup")) }

    @Test fun sqorFour() { play(SqorFourActivity::class.java, "302", 3, R.id.viewPlayer1, 3) }

    @Test fun triSqor() { play(TriSqorActivity::class.java, "303", 3, R.id.viewPlayer1, 3) }

    @Test fun makeTheEight() { play(MakeTheEightActivity::class.java, "304", 8, R.id.viewOver, 3) }

    @Test fun winPlaySqoor() { play(WinPlaySqoorActivity::class.java, "305", 4, R.id.viewPlayer1, 2) }

    @Test fun fieldSqor() { play(FieldSqorActivity::class.java, "306", 2, R.id.viewFirst, 2, cardKey = "cardid") }

    @Test fun playAPick() { play(PlayAPickActivity::class.java, "307", 4, R.id.viewSecond, 4, cardKey = "cardid", list = R.id.candidateList, playBtn = R.id.playBtn21) }
}
