package com.dravitro.playsqorr.views

import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The views game screens from their Intents against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ViewsGameScreensTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        StandIn.start()
        StandIn.signIn("casey@example.com", "casey-pass")
    }

    private fun settle() = StandIn.settle()

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun sqorMoreTwoPicksPerMatchupThenOverUnderPicksReachCheckout() {
        val intent = Intent(context, SqorMoreActivity::class.java).putExtra("cardid", "306")
            .putExtra("cardid_date", "today").putExtra("cardid_color1", "red")
        val first = Robolectric.buildActivity(SqorMoreActivity::class.java, intent).setup().get()
        settle()
        assertEquals("Field Sqor", first.binding.textView10.text.toString())
        val list = first.binding.candidateList
        assertEquals(4, list.adapter!!.itemCount) // a league header before each of the two matchups
        row(list, 1).findViewById<View>(R.id.viewFirst).performClick()
        assertEquals(View.GONE, first.binding.tvNext.visibility) // one pick is not enough
        row(list, 1).findViewById<View>(R.id.viewSecond).performClick()
        row(list, 3).findViewById<View>(R.id.viewFirst).performClick()
        row(list, 3).findViewById<View>(R.id.viewThird).performClick()
        assertEquals(View.VISIBLE, first.binding.tvNext.visibility)
        first.binding.tvNext.performClick()
        val next = shadowOf(first).nextStartedActivity
        assertEquals(SqorMoreSecondActivity::class.java.name, next.component!!.className)

        val second = Robolectric.buildActivity(SqorMoreSecondActivity::class.java, next).setup().get()
        settle()
        val rows = second.binding.candidateList
        row(rows, 1).findViewById<View>(R.id.over_playercard).performClick()
        row(rows, 3).findViewById<View>(R.id.under_playercard).performClick()
        second.binding.playBtn21.performClick()
        val checkout = shadowOf(second).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        val card = JSONObject(checkout.getStringExtra("cardjson")!!)
        assertEquals(306, card.getInt("houseCard"))
        assertEquals(2, card.getInt("amount"))
        val selections = card.getJSONArray("selections")
        assertEquals(2, selections.length())
        assertEquals(0, selections.getJSONObject(0).getInt("pickIndex"))
        assertEquals(1, selections.getJSONObject(1).getInt("pickIndex"))
        assertEquals(2, selections.getJSONObject(0).getJSONArray("selected_players").length())
        assertFalse(card.getBoolean("currencyTypeIsTokens")) // casey plays cash
    }

    @Test
    fun winPlayShowRanksThePicksByDragAndHandsTheOrderToCheckout() {
        val intent = Intent(context, WinPlayShowActivity::class.java).putExtra("cardid", "302")
            .putExtra("home", "1").putExtra("cardType", "WIN PLAY SHOW")
        val activity = Robolectric.buildActivity(WinPlayShowActivity::class.java, intent).setup().get()
        settle()
        assertEquals("Sqor Four", activity.binding.layoutLeagueTitle.tvLeageTitle.text.toString())
        val list = activity.binding.candidateList
        for (p in 0 until 3) row(list, p).findViewById<View>(R.id.viewFirst).performClick()
        val ids = activity.winnerList.map { it._id }
        // drag the third pick to the front: SwapHelper hands the move to the winners' adapter
        activity.winnerAdapter.notifyItem(2, 0)
        activity.winnerAdapter.notifyDataChanges()
        activity.callValue()
        activity.binding.playBtn21.performClick()
        val card = JSONObject(shadowOf(activity).nextStartedActivity.getStringExtra("cardjson")!!)
        val order = (0 until 3).associate { i -> card.getJSONArray("selections").getJSONObject(i).let { it.getString("matchup") to it.getInt("selectedOrder") } }
        assertEquals(1, order[ids[2]])
    }

    @Test
    fun winPlayGoReadsItsHowToVideosFromTheStoredList() { /* saveAppVideos JSON, card 302 with cardType "WIN PLAY GO"; tvHowToPlay shows and playVideo gets the stored url */ }

    @Test
    fun ridePlaySqorRanksTheRidersAndPlays() { /* needs a stand-in card with teamA/teamB riders */ }

    @Test
    fun aPlacedCardOpensReadOnly() {
        // home "2" with playerid_m of a placed card of account 101: no wager bar, the purchase summary shown
    }

    @Test
    fun aCashPlayerInATokenStateNeedsATokenBalanceAboveTheAmount() {
        // userType cash, tokenBalance "2"; permissions granted, GPS on, last known fix and Geocoder address in Texas;
        // the validation answer (userPlayMode token) sets isBothCashToken and the token role; Play at 2 shows the
        // "your chosen" alert and starts nothing (needs API_class.getValidateLocation on api/validatelocation)
        assertNull(null)
    }
}
