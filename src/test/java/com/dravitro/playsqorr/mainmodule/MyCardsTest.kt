/*
 * Checks Dashboard's My Cards tabs, the card-detail screen and the winning-cards popup against
 * StandIn. Dashboard keeps the tab choice in static fields, so each test first resets them. A
 * signed-in account's cards fill rvUpcoming for the Upcoming, Live, Completed and Winning tabs. A
 * guest gets the iNoData panel, whose Play Now button returns to the Play tab. Server failures
 * lead either to the maintenance alert or to the empty-state text. Other tests bind RVGridAdapter
 * and RVTacToeAdapter rows directly, and a signed-out deep link goes to Login.
 */
package com.dravitro.playsqorr.mainmodule

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.adapters.RVGridAdapter
import com.dravitro.playsqorr.adapters.RVTacToeAdapter
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.mainmodule.ui.fragment.CompletedFragment
import com.dravitro.playsqorr.mainmodule.ui.fragment.LiveFragment
import com.dravitro.playsqorr.mainmodule.ui.fragment.UpcomingFragment
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import com.dravitro.playsqorr.views.Login
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** My Cards from Dashboard, a card's detail and the winning-info popup, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyCardsTest {

    /**
     * CARD_SELECTION_TYPE and COMPLETED_TABSELECTED outlive any activity, and the popup test sets
     * them to 2 and 1, so they go back to 0 before every test.
     */
    @Before
    fun server() {
        StandIn.start()
        Dashboard.CARD_SELECTION_TYPE = 0
        Dashboard.COMPLETED_TABSELECTED = 0
    }

    private fun myCards(): Dashboard {
        // Settles on either outcome of the card request: a list adapter for an account that has
        // cards, or the visible iNoData panel for a guest.
        val dashboard = Robolectric.buildActivity(Dashboard::class.java,
            Intent(RuntimeEnvironment.getApplication(), Dashboard::class.java).putExtra(Dashboard.OPEN_MY_CARDS, true)).setup().get()
        StandIn.settle { list(dashboard)?.adapter != null || dashboard.findViewById<View>(R.id.iNoData)?.visibility == View.VISIBLE }
        return dashboard
    }

    /**
     * Every My Cards tab shows its cards in this same list, so one lookup serves Upcoming, Live,
     * Completed and Winning.
     */
    private fun list(dashboard: Dashboard) = dashboard.findViewById<RecyclerView>(R.id.rvUpcoming)

    @Test
    fun upcomingListsTheSignedInAccountsCardsAndLiveAndCompletedSplitThem() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val dashboard = myCards()
        assertEquals(3, list(dashboard).adapter!!.itemCount)

        dashboard.findViewById<Button>(R.id.btnLive).performClick()
        StandIn.settle { list(dashboard)?.adapter?.itemCount == 2 }
        assertEquals(2, list(dashboard).adapter!!.itemCount)

        dashboard.findViewById<Button>(R.id.btnCompleted).performClick()
        StandIn.settle { list(dashboard)?.adapter?.itemCount == 3 }
        assertEquals(3, list(dashboard).adapter!!.itemCount)
        // For this account, Winning Cards narrows the Completed list from 3 cards to 2.
        dashboard.findViewById<Button>(R.id.btnWinningCards).performClick()
        StandIn.settle { list(dashboard)?.adapter?.itemCount == 2 }
        assertEquals(2, list(dashboard).adapter!!.itemCount)
    }

    @Test
    fun aGuestSeesPlayNowWhichOpensThePlayTab() {
        val dashboard = myCards()
        val playNow = dashboard.findViewById<View>(R.id.iNoData).findViewById<Button>(R.id.ivPlayNow)
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.iNoData).visibility)

        playNow.performClick()
        StandIn.settle { dashboard.findViewById<TabLayout>(R.id.dashboardTabs).selectedTabPosition == 0 }
        assertEquals(0, dashboard.findViewById<TabLayout>(R.id.dashboardTabs).selectedTabPosition)
    }

    @Test
    fun unavailableCardsShowTheMaintenanceAlert() {
        StandIn.signIn("casey@example.com", "casey-pass")
        // The 503 hits the next /api/mycards call, the one made when My Cards opens. Only the
        // alert's opening words are matched.
        StandInServer.failNext("/api/mycards", 503, null)
        myCards()
        StandIn.settle { StandIn.dialogTexts().any { it.startsWith("We are currently down for maintenance") } }
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().any { it.startsWith("We are currently down for maintenance") })
    }

    @Test
    fun anUnsuccessfulCompletedAnswerShowsTheEmptyStateWithTheTabsStillUsable() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val dashboard = myCards()
        // The failure is queued after the first list has loaded, so it hits the Completed request:
        // a 200 whose body has success false. The Winning empty text is then asserted straight
        // after the touch, with no settle.
        StandInServer.failNext("/api/mycards", 200, "{\"success\":false}")
        StandIn.touch(dashboard.findViewById(R.id.btnCompleted))
        val empty = { dashboard.findViewById<TextView>(R.id.tvNoUpcoming).text.toString() }
        StandIn.settle { empty() == "No Completed Entries" }
        assertEquals("No Completed Entries", empty())

        StandIn.touch(dashboard.findViewById(R.id.btnWinningCards))
        assertEquals("No Winning Entries", empty())
    }

    @Test
    fun aTabLeftBeforeItsErrorAnswerArrivesIgnoresTheAnswer() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each tab fragment is added and removed before its queued 503 is answered. The single
        // check at the end covers all three late errors.
        for (tab in listOf(UpcomingFragment(), LiveFragment(), CompletedFragment())) {
            StandInServer.failNext("/api/mycards", 503, null)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            host.supportFragmentManager.beginTransaction().remove(tab).commitNow()
            StandIn.settle()
        }
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().isEmpty())
    }

    @Test
    fun theWinningPopupOpensTheWinningCards() {
        StandIn.signIn("casey@example.com", "casey-pass")
        // Opening Dashboard normally for this account raises the popup counting its 2 winning
        // cards. Its positive button leaves CARD_SELECTION_TYPE at 2 and COMPLETED_TABSELECTED at
        // 1.
        Robolectric.buildActivity(Dashboard::class.java).setup()
        StandIn.settle { StandIn.dialogTexts().contains("You have 2 winning card(s)!") }
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().contains("You have 2 winning card(s)!"))

        val popup = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        popup.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.settle { Dashboard.CARD_SELECTION_TYPE == 2 }
        assertEquals(2, Dashboard.CARD_SELECTION_TYPE)
        assertEquals(1, Dashboard.COMPLETED_TABSELECTED)
    }

    @Test
    fun aCardOpensItsDetailAndADeepLinkNamesTheCard() {
        StandIn.signIn("casey@example.com", "casey-pass")
        // The card id reaches the screen by two routes: the playercard_id extra, or the path of an
        // ACTION_VIEW link, here /cards/5002. Either route fills tvPlayerCardId once the card
        // loads.
        val detail = Robolectric.buildActivity(MatchUpDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MatchUpDetailActivity::class.java).putExtra("playercard_id", "5001")).setup().get()
        StandIn.settle { detail.findViewById<TextView>(R.id.tvPlayerCardId).text.isNotEmpty() }
        assertEquals("5001", detail.findViewById<TextView>(R.id.tvPlayerCardId).text.toString())
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rvGrid).adapter!!.itemCount)

        val linked = Robolectric.buildActivity(MatchUpDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://games.cardsapp.example/cards/5002"))).setup().get()
        StandIn.settle { linked.findViewById<TextView>(R.id.tvPlayerCardId).text.isNotEmpty() }
        assertEquals("5002", linked.findViewById<TextView>(R.id.tvPlayerCardId).text.toString())
    }

    @Test
    fun aRecycledCardRowTakesTheLookOfItsNewSelection() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val detail = Robolectric.buildActivity(MatchUpDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MatchUpDetailActivity::class.java).putExtra("playercard_id", "5005")).setup().get()
        val grid = detail.findViewById<RecyclerView>(R.id.rvGrid)
        StandIn.settle { grid.adapter?.itemCount == 3 }
        val adapter = grid.adapter as RVGridAdapter
        // One holder is bound to row 1 and then to row 0, as a recycled row would be. The checks
        // show that row 0's binding sets its own look instead of keeping row 1's: the quad field
        // is hidden and both children are shown. Binding row 2 then dims the first child to 0.6
        // alpha.
        val row = adapter.onCreateViewHolder(grid, 0)

        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.GONE, row.conUserFieldQuad.visibility)
        assertEquals(View.VISIBLE, row.childCon1.visibility)
        assertEquals(View.VISIBLE, row.childCon2.visibility)

        adapter.onBindViewHolder(row, 2)
        assertEquals(0.6f, row.childCon1.alpha)
        assertEquals(1f, row.childCon2.alpha)
    }

    @Test
    fun aTacToeRowWhosePlayerHasNoFirstNameIsTitledByTheLastName() {
        // Player A has an empty first_name and player B has no first_name at all; in both cases
        // the row's title is the last name alone.
        val selections = Gson().fromJson(
            """[{"instance_details": {"playerA": {"first_name": "", "last_name": "Stone", "game_start_time": "2026-12-20T18:00:00"},
                "playerB": {"last_name": "Rivers", "game_start_time": "2026-12-20T18:00:00"}}}]""",
            Array<Selection>::class.java).toList()
        val adapter = RVTacToeAdapter(selections)
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("Stone", row.tvTitleA.text.toString())
        assertEquals("Rivers", row.tvTitleB.text.toString())
    }

    @Test
    fun aSignedOutDeepLinkGoesToLoginAndBack() {
        // With no one signed in, the deep link starts Login and carries the origin CardDetail and
        // the card id 5002 as extras.
        val linked = Robolectric.buildActivity(MatchUpDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://games.cardsapp.example/cards/5002"))).setup().get()
        val next = shadowOf(linked).nextStartedActivity
        assertEquals(Login::class.java.name, next.component!!.className)
        assertEquals("CardDetail", next.getStringExtra("from"))
        assertEquals("5002", next.getStringExtra("playerCardId"))
    }
}
