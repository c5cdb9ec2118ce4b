/*
 * Drives seven card screens against StandIn after signing in, each opened from an Intent carrying
 * its card id and a home extra. The open, lay and tap helpers start a screen, bind its rows by
 * laying them out, and click a view in one row. play and bar build on these helpers to check how
 * many picks Play needs and which card JSON reaches CheckoutActivity. rebound checks that a reused
 * holder shows the pick of its new row. Other tests cover payout tables, a placed card, recreation
 * and drag ranking.
 */
package com.dravitro.playsqorr.matchup

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The card-id screens from their Intents against the stand-in: the card's rows, picks, and Play's card JSON; then
 * their rules: each screen's pick count for Play, Fixed/Progressive payouts, a placed card read-only, the dragged rank.
 */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds every screen controller a test opened, in order. leave stops them all, and the
     * recreation test takes the last one.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.signIn("toby@example.com", "toby-pass")
    }

    /** Leaves the screens opened, as a user does (FieldSqor puts its shared pick index back on stop). */
    @After
    fun leave() = opened.forEach { it.pause().stop() }

    /**
     * Starts the screen with each extra as a String and settles until the list found by its id has
     * an adapter.
     */
    private fun open(cls: Class<out Activity>, list: Int, vararg extras: Pair<String, String>): Pair<Activity, RecyclerView> {
        val intent = Intent(context, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()
        val rv = activity.findViewById<RecyclerView>(list)
        StandIn.settle { rv.adapter != null }
        return activity to rv
    }

    /** Lays the list out, so its rows are bound. */
    private fun lay(rv: RecyclerView): RecyclerView {
        // The width is exactly 1080 and the height at most 40000, so rows far below a phone screen
        // are still laid out; findViewHolderForAdapterPosition finds no holder for a row that was
        // never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv
    }

    private fun tap(rv: RecyclerView, row: Int, view: Int) {
        // The list is laid out again before every tap, because an earlier tap may have changed the
        // rows and the holder is found by adapter position.
        lay(rv).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(view).performClick()
        StandIn.settle()
    }

    /** Plays the screen's card: the rows shown, one tap per row, Play; returns checkout's selections. */
    private fun play(cls: Class<out Activity>, card: String, rows: Int, view: Int, picks: Int, cardKey: String = "CardId", list: Int = R.id.rvPLayerList, playBtn: Int = R.id.viewPlayBtn, beforePlay: (Activity) -> Unit = {}): org.json.JSONArray {
        // rows is the expected item count, and picks is the number of leading rows tapped, each on
        // the given view. Checkout must name the card as houseCard and hold one selection per
        // pick.
        val (activity, rv) = open(cls, list, cardKey to card, "home" to "1")
        assertEquals(rows, rv.adapter!!.itemCount)
        for (row in 0 until picks) tap(rv, row, view)
        beforePlay(activity)
        activity.findViewById<View>(playBtn).performClick()
        StandIn.settle()
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        val json = JSONObject(checkout.getStringExtra("cardjson")!!)
        assertEquals(card, json.getString("houseCard"))
        assertEquals(picks, json.getJSONArray("selections").length())
        return json.getJSONArray("selections")
    }

    /**
     * Matchup shows 10 rows and takes 4 picks; its first selection records matchup 2009.
     */
    @Test fun matchup() { assertEquals("2009", play(MatchupActivity::class.java, "301", 10, R.id.viewPlayer1, 4).getJSONObject(0).getString("matchup")) }

    @Test fun sqorFour() { play(SqorFourActivity::class.java, "302", 3, R.id.viewPlayer1, 3) }

    @Test fun triSqor() { play(TriSqorActivity::class.java, "303", 3, R.id.viewPlayer1, 3) }

    @Test fun makeTheEight() { play(MakeTheEightActivity::class.java, "304", 8, R.id.viewOver, 3) }

    @Test fun winPlaySqoor() { play(WinPlaySqoorActivity::class.java, "305", 4, R.id.viewPlayer1, 2) }

    /**
     * FieldSqor and PlayAPick read the card id from cardid rather than CardId, and PlayAPick also
     * uses its own list and Play button ids.
     */
    @Test fun fieldSqor() { play(FieldSqorActivity::class.java, "306", 2, R.id.viewFirst, 2, cardKey = "cardid") }

    @Test fun playAPick() { play(PlayAPickActivity::class.java, "307", 4, R.id.viewSecond, 4, cardKey = "cardid", list = R.id.candidateList, playBtn = R.id.playBtn21) }

    /** A turned screen keeps its view model: the card's request then shows its loader on the new screen. */
    @Test fun aTurnedScreenShowsTheLoaderOnItself() {
        open(TriSqorActivity::class.java, R.id.rvPLayerList, "CardId" to "303", "home" to "1")
        // recreate returns the controller's new activity. The newest dialog's base context being
        // that activity shows the loader went to the turned screen, not the destroyed one.
        val turned = opened.last().recreate().get()
        assertSame(turned, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    /** Whether Play shows before the first tap and after each tap, one tap per row: "P" shown, "-" not. */
    private fun bar(cls: Class<out Activity>, card: String, view: Int, taps: Int, cardKey: String = "CardId", list: Int = R.id.rvPLayerList, playBtn: Int = R.id.viewPlayBtn): String {
        val (activity, rv) = open(cls, list, cardKey to card, "home" to "1")
        val shown = { if (activity.findViewById<View>(playBtn).visibility == View.VISIBLE) "P" else "-" }
        // joinToString runs the taps in order, so character n+1 is the Play state after n rows
        // have been picked.
        return shown() + (0 until taps).joinToString("") { tap(rv, it, view); shown() }
    }

    @Test fun playShowsAtEachScreensPickCount() {
        // Read as pick counts: Matchup shows Play from 4 picks and keeps it at 5, MakeTheEight
        // shows it only at exactly 3, FieldSqor shows it before any pick, and PlayAPick needs all
        // 4.
        assertEquals("----PP", bar(MatchupActivity::class.java, "301", R.id.viewPlayer1, 5))
        assertEquals("---P", bar(SqorFourActivity::class.java, "302", R.id.viewPlayer1, 3))
        assertEquals("---P", bar(TriSqorActivity::class.java, "303", R.id.viewPlayer1, 3))
        assertEquals("---P-", bar(MakeTheEightActivity::class.java, "304", R.id.viewOver, 4))
        assertEquals("--P", bar(WinPlaySqoorActivity::class.java, "305", R.id.viewPlayer1, 2))
        assertEquals("PP", bar(FieldSqorActivity::class.java, "306", R.id.viewFirst, 1, cardKey = "cardid"))
        assertEquals("----P", bar(PlayAPickActivity::class.java, "307", R.id.viewSecond, 4, cardKey = "cardid", list = R.id.candidateList, playBtn = R.id.playBtn21))
    }

    @Test fun payoutStructureFollowsFixedOrProgressive() {
        val (activity, rv) = open(MatchupActivity::class.java, R.id.rvPLayerList, "CardId" to "301", "home" to "1")
        val payouts = activity.findViewById<RecyclerView>(R.id.rvPayoutStructure)
        val error = activity.findViewById<View>(R.id.tvErrorMessage)
        // With 3 picks, choosing Progressive shows tvErrorMessage instead of the table. After a
        // 4th pick it shows the tiers 4/4 and 3/4, each as a tier, a multiplier and an amount.
        // Fixed lists every count from 2/2 to 6/6, and in every expected row the amount is twice
        // the multiplier.
        for (row in 0 until 3) tap(rv, row, R.id.viewPlayer1)
        activity.findViewById<View>(R.id.radioBtnProgressive).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(error.visibility, payouts.visibility))
        tap(rv, 3, R.id.viewPlayer1)
        // Progressive is clicked again after the fourth pick, so the table checked next is the one
        // built for four picks.
        activity.findViewById<View>(R.id.radioBtnProgressive).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(error.visibility, payouts.visibility))
        assertEquals(listOf("4/4", "x6.0", "12.0", "3/4", "x1.5", "3.0"), StandIn.texts(lay(payouts)))
        activity.findViewById<View>(R.id.radioBtnFixed).performClick()
        assertEquals(listOf("2/2", "x3", "6", "3/3", "x6", "12", "4/4", "x10", "20", "5/5", "x20", "40", "6/6", "x40", "80"), StandIn.texts(lay(payouts)))
    }

    @Test fun progressiveShowsTheTiersOfThePickCount() {
        val (matchup, rv) = open(MatchupActivity::class.java, R.id.rvPLayerList, "CardId" to "301", "home" to "1")
        for (row in 0 until 5) tap(rv, row, R.id.viewPlayer1)
        matchup.findViewById<View>(R.id.radioBtnProgressive).performClick()
        // Matchup with 5 picks lists three tiers, down to 3/5. PlayAPick with 3 picks lists two
        // tiers, down to 2/3, and is opened through suresqorrTxt rather than a radio button.
        assertEquals(listOf("5/5", "x10.0", "20.0", "4/5", "x2.0", "4.0", "3/5", "x0.4", "0.8"), StandIn.texts(lay(matchup.findViewById(R.id.rvPayoutStructure))))
        val (pick, rows) = open(PlayAPickActivity::class.java, R.id.candidateList, "cardid" to "307", "home" to "1")
        for (row in 0 until 3) tap(rows, row, R.id.viewSecond)
        pick.findViewById<View>(R.id.suresqorrTxt).performClick()
        assertEquals(listOf("3/3", "x3.0", "6.0", "2/3", "x1.0", "2.0"), StandIn.texts(lay(pick.findViewById(R.id.rvPayoutStructure))))
    }

    /** Picks row 0, binds its holder to the next row of its kind and that row's holder to row 0: "P" where the side shows a pick, "-" not. */
    private fun rebound(cls: Class<out Activity>, card: String, view: Int): String {
        val (_, rv) = open(cls, R.id.rvPLayerList, "CardId" to card, "home" to "1")
        tap(rv, 0, view)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Takes the first later row with the same view type, so each holder can be bound to the
        // other row's data.
        val other = (1 until adapter.itemCount).first { adapter.getItemViewType(it) == adapter.getItemViewType(0) }
        // Both holders are captured before either rebind. holders[0] then shows the unpicked row,
        // and a P in second place means row 0's pick followed it to the other holder.
        val holders = listOf(lay(rv).findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(other)!!)
        adapter.bindViewHolder(holders[0], other)
        adapter.bindViewHolder(holders[1], 0)
        return holders.joinToString("") { if (it.itemView.findViewById<View>(view).background != null) "P" else "-" }
    }

    @Test fun aReusedRowShowsItsOwnPick() {
        assertEquals("-P", rebound(MatchupActivity::class.java, "301", R.id.viewPlayer1))
        assertEquals("-P", rebound(SqorFourActivity::class.java, "302", R.id.viewPlayer1))
        assertEquals("-P", rebound(MakeTheEightActivity::class.java, "304", R.id.viewOver))
        // For TriSqor and WinPlaySqoor only the first character is checked: the holder given the
        // unpicked row shows no pick.
        assertEquals("-", rebound(TriSqorActivity::class.java, "303", R.id.viewPlayer1).take(1))
        assertEquals("-", rebound(WinPlaySqoorActivity::class.java, "305", R.id.viewPlayer1).take(1))
    }

    @Test fun placedCardShowsItsPicksAndTakesNoNew() {
        StandIn.signIn("casey@example.com", "casey-pass")
        // home 2 with playerid_m 5007 opens the card already placed by the second account. Its
        // summary shows 4 picks, amount 10, FIXED and payout 100.
        val (activity, rv) = open(MatchupActivity::class.java, R.id.rvPLayerList, "CardId" to "301", "home" to "2", "playerid_m" to "5007")
        assertEquals(listOf("4", "10", "FIXED", "100"), listOf(R.id.tvPicksValue, R.id.tvPurchasedAmountValue, R.id.tvPayoutTypeValue, R.id.tvPayoutValue).map { activity.findViewById<TextView>(it).text.toString() })
        assertFalse("not played yet: no \"Better luck next time\"", activity.findViewById<View>(R.id.tvLossText).isShown)
        val sides = (0 until 5).joinToString("") { row ->
            val item = lay(rv).findViewHolderForAdapterPosition(row)!!.itemView
            if (item.findViewById<View>(R.id.viewPlayer1).background != null) "A" else if (item.findViewById<View>(R.id.viewPlayer2).background != null) "B" else "-"
        }
        // Rows 0 to 3 show the placed picks alternating between sides, judged by which side has a
        // background; row 4 has none. Tapping row 4 adds no winner detail and keeps the play bar
        // hidden.
        assertEquals("ABAB-", sides)
        tap(rv, 4, R.id.viewPlayer1)
        assertEquals(0, (activity as MatchupActivity).viewmodelMatchup.listPLayerWinnerDetails.size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutPlayIntent).visibility)
    }

    @Test fun rankingDraggedIsTheOrderPlayed() {
        val selections = play(WinPlaySqoorActivity::class.java, "305", 4, R.id.viewPlayer1, 2) { activity ->
            // The screen's own drag callback (SwapHelper), moved as ItemTouchHelper moves it: rank 1 onto rank 2, then released.
            val ranks = lay(activity.findViewById(R.id.rvChildWinners))
            // ItemTouchHelper is itself an item decoration, so the list's first decoration is the
            // helper, and its private mCallback field yields the screen's callback.
            val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(ranks.getItemDecorationAt(0)) as ItemTouchHelper.Callback
            drag.onMove(ranks, ranks.findViewHolderForAdapterPosition(0)!!, ranks.findViewHolderForAdapterPosition(1)!!)
            // onMove swaps ranks 1 and 2, and the idle state ends the drag. The selections then
            // carry 2088 as order 1 and 2087 as order 2.
            drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        }
        assertEquals(listOf("2088:1", "2087:2"), (0..1).map { selections.getJSONObject(it).let { s -> s.getString("matchup") + ":" + s.getString("selectedOrder") } })
    }
}
