/*
 * Runs the game screens of the views package under Robolectric: each test builds an activity from
 * an Intent carrying a card id and screen flags, calls StandIn.settle so the screen's pending work
 * finishes, then taps views inside rows of its RecyclerView lists. Before every test, signedIn
 * starts StandIn and signs in as casey; one test signs in again as another account. Each test
 * checks the screen's views or the Intent the screen starts next, read through Robolectric's
 * shadow. Three tests parse that Intent's "cardjson" extra to check the picks, their order and the
 * amount handed to CheckoutActivity.
 */
package com.dravitro.playsqorr.views

import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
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

    /**
     * The Robolectric application, used as the context for every Intent and for DataBaseHelper.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        StandIn.start()
        StandIn.signIn("casey@example.com", "casey-pass")
    }

    /**
     * Called after each activity setup, and after clicks whose result is read later, so the views
     * and started Intents are read only once StandIn has settled.
     */
    private fun settle() = StandIn.settle()

    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates view holders only during layout, so the list is laid out in a
        // tall 1080 by 20000 box; without it findViewHolderForAdapterPosition gives null and the
        // !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun sqorMoreTwoPicksPerMatchupThenOverUnderPicksReachCheckout() {
        // Card 306 with these extras is what makes the title read "Field Sqor" below.
        val intent = Intent(context, SqorMoreActivity::class.java).putExtra("cardid", "306")
            .putExtra("cardid_date", "today").putExtra("cardid_color1", "red")
        val first = Robolectric.buildActivity(SqorMoreActivity::class.java, intent).setup().get()
        settle()
        assertEquals("Field Sqor", first.binding.textView10.text.toString())
        val list = first.binding.candidateList
        assertEquals(4, list.adapter!!.itemCount) // a league header before each of the two matchups
        // With the headers at 0 and 2, rows 1 and 3 are the two matchups; each click below taps
        // one choice view inside a matchup row.
        row(list, 1).findViewById<View>(R.id.viewFirst).performClick()
        assertEquals(View.GONE, first.binding.tvNext.visibility) // one pick is not enough
        row(list, 1).findViewById<View>(R.id.viewSecond).performClick()
        row(list, 3).findViewById<View>(R.id.viewFirst).performClick()
        row(list, 3).findViewById<View>(R.id.viewThird).performClick()
        assertEquals(View.VISIBLE, first.binding.tvNext.visibility)
        first.binding.tvNext.performClick()
        // The test builds the second screen from this very Intent, so everything the first screen
        // put on it carries over.
        val next = shadowOf(first).nextStartedActivity
        assertEquals(SqorMoreSecondActivity::class.java.name, next.component!!.className)

        val second = Robolectric.buildActivity(SqorMoreSecondActivity::class.java, next).setup().get()
        settle()
        val rows = second.binding.candidateList
        // Over in matchup row 1 and under in row 3 give the two selections, with pickIndex 0 and
        // 1.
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
        // The two taps on row 1 (viewFirst and viewSecond) show up as the first selection's two
        // selected_players.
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
        // This list has no header rows, so positions 0 to 2 are the first three matchups.
        for (p in 0 until 3) row(list, p).findViewById<View>(R.id.viewFirst).performClick()
        // The ids are taken in pick order before the drag so the ranks can be checked against them
        // afterwards.
        val ids = activity.winnerList.map { it._id }
        // The screen's own drag callback (SwapHelper), moved as ItemTouchHelper moves it: the third pick onto the first, then dropped.
        val ranks = activity.binding.selectedList
        // Called only for its layout pass, so holders exist at positions 0 and 2 of the selected
        // list.
        row(ranks, 0)
        // ItemTouchHelper is an ItemDecoration and attachToRecyclerView adds it to the list, so
        // decoration 0 is the helper; its private mCallback is read by reflection, and a renamed
        // field would make this throw NoSuchFieldException.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(ranks.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        drag.onMove(ranks, ranks.findViewHolderForAdapterPosition(2)!!, ranks.findViewHolderForAdapterPosition(0)!!)
        // Idle state is what ItemTouchHelper reports when a dragged row is released, so this
        // stands for the drop that follows the move.
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        activity.binding.playBtn21.performClick()
        val card = JSONObject(shadowOf(activity).nextStartedActivity.getStringExtra("cardjson")!!)
        val order = (0 until 3).associate { i -> card.getJSONArray("selections").getJSONObject(i).let { it.getString("matchup") to it.getInt("selectedOrder") } }
        // The expected map shows the drag swaps positions 2 and 0: picks [a, b, c] become [c, b,
        // a], giving selectedOrder c=1, b=2, a=3.
        assertEquals(mapOf(ids[2] to 1, ids[1] to 2, ids[0] to 3), order)
    }

    @Test
    fun winPlayGoReadsItsHowToVideosFromTheStoredList() {
        val intent = Intent(context, WinPlayGoActivity::class.java).putExtra("cardid", "302")
            .putExtra("home", "1").putExtra("cardType", "WIN PLAY GO").putExtra("card_status", "OPEN")
        val activity = Robolectric.buildActivity(WinPlayGoActivity::class.java, intent).setup().get()
        settle()
        assertEquals(View.VISIBLE, activity.binding.tvHowToPlay.visibility)
        activity.binding.tvHowToPlay.performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(HowToPlay::class.java.name, video.component!!.className)
        // the shipped list's entry for the card's type (SQORFOUR), not the url the screen starts with
        assertEquals("https://media.example/videos/how-to-play-sqorfour.mp4", video.getStringExtra("url"))
    }

    /**
     * Joins, depth first with spaces, the text of every TextView in a view tree; other leaves add
     * "", so a row can be searched for a name whichever child shows it.
     */
    private fun texts(view: View): String = if (view is android.view.ViewGroup)
        (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) } else (view as? android.widget.TextView)?.text?.toString() ?: ""

    @Test
    fun ridePlaySqorShowsTheRidersAndRanksThePicks() {
        val intent = Intent(context, RidePlaySqor::class.java).putExtra("cardid", "305")
            .putExtra("home", "1").putExtra("card_status", "OPEN")
        val activity = Robolectric.buildActivity(RidePlaySqor::class.java, intent).setup().get()
        settle()
        val list = activity.binding.candidateList
        assertTrue(texts(row(list, 0)).contains("Cody Reyes"))
        row(list, 0).findViewById<View>(R.id.viewFirst).performClick()
        row(list, 1).findViewById<View>(R.id.viewSecond).performClick()
        activity.callValue()
        activity.binding.playBtn21.performClick()
        // The Intent is read only after this settle, so the work started by the play click has
        // run.
        settle()
        val card = JSONObject(shadowOf(activity).nextStartedActivity.getStringExtra("cardjson")!!)
        val selections = card.getJSONArray("selections")
        assertEquals(2, selections.length())
        // viewFirst on row 0 and viewSecond on row 1 give selectedOrder 1 and 2, and the second
        // selection carries pickIndex 1.
        assertEquals(listOf(1, 2), (0 until 2).map { selections.getJSONObject(it).getInt("selectedOrder") })
        assertEquals(1, selections.getJSONObject(1).getInt("pickIndex"))
    }

    @Test
    fun aPlacedCardOpensReadOnly() {
        // card 5103 of account 102 was placed on house card 302 for 4 tokens, its picks ranked 1, 2, 3
        StandIn.signIn("toby@example.com", "toby-pass")
        val intent = Intent(context, WinPlayShowActivity::class.java).putExtra("cardid", "302")
            .putExtra("home", "2").putExtra("playerid_m", "5103").putExtra("card_status", "PENDING")
        val activity = Robolectric.buildActivity(WinPlayShowActivity::class.java, intent).setup().get()
        settle()
        assertEquals(View.GONE, activity.binding.rlBottom.visibility)
        assertEquals(View.VISIBLE, activity.binding.rlpurchased.visibility)
        // The 4 tokens of the placed card are shown as the text "4.0".
        assertEquals("4.0", activity.binding.tvPurchasedForValue.text.toString())
    }

    @Test
    fun aTokenPlayWithBothCashAndTokenNeedsATokenBalanceAboveTheAmount() {
        // casey plays with tokens here
        DataBaseHelper(context).updateUser(ContentValues().apply { put("userType", "tokens") })
        val intent = Intent(context, WinPlayShowActivity::class.java).putExtra("cardid", "302")
            .putExtra("home", "1").putExtra("cardType", "WIN PLAY SHOW")
        val activity = Robolectric.buildActivity(WinPlayShowActivity::class.java, intent).setup().get()
        settle()
        val list = activity.binding.candidateList
        for (p in 0 until 3) row(list, p).findViewById<View>(R.id.viewFirst).performClick()
        // Set after setup and settle, so these values override whatever the screen set while
        // loading.
        activity.isBothCashToken = true // as the location answer sets it for a cash account in a token state
        activity.db_token = "2"
        // A null next Intent means the play click started no activity.
        activity.binding.playBtn21.performClick() // the wager is 2: a balance of 2 is not above it
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.db_token = "3"
        // A balance of 3 is above the wager of 2, so this click goes through to CheckoutActivity
        // once settled.
        activity.binding.playBtn21.performClick()
        settle()
        assertEquals(CheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
