/*
 * Robolectric tests that open the three paged play screens with a game type read from the stub
 * data file. Each test lays the screen out so the ViewPager2 page fragment builds its player list,
 * taps rows to pick instances, then presses PLACE ENTRY. pageRows must run after open, and tap
 * takes the instance list from the same adapter so that list positions are adapter positions. The
 * tests then read the next started intent and parse its cardjson extra to see which instance ids,
 * pay type or bingo entries reach CheckoutActivity. Static filter and player-stats state on the
 * base activities is reset before each test so that no filter from another test shapes a page.
 */
package com.dravitro.playsqorr.play

import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeNewCubeAdapter
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.ui.activity.FieldSqorActivityNew
import com.dravitro.playsqorr.play.ui.activity.MatchupActivityNew
import com.dravitro.playsqorr.play.ui.activity.PlayTacToeActivityNew
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.CheckoutActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** MatchupActivityNew, FieldSqorActivityNew and PlayTacToeActivityNew: the instances paged through ViewPagerFragment pages, picks and PLACE ENTRY. */
@RunWith(RobolectricTestRunner::class)
class PagedScreensTest {
    /**
     * Application from Robolectric; intents, AppSharedPreference and the LocationManager shadow
     * are all built from it.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test: starts StandIn and resets companion state reached through class
     * names. This stops another test's favourites filter, filtered list or player-stats flag from
     * changing which instances a page shows.
     */
    @Before
    fun server() {
        StandIn.start()
        PlayerStatsActivity.isFromPlayerStats = false
        PlayModuleBaseActivity.filteredList.clear()
        PlayModuleBaseActivity.filterByFavourites = false
    }

    /**
     * Reads stubs/server/data.json from the working directory, takes its game_types array and
     * converts the first entry whose game_type_name equals name into a GameType with Gson; first
     * throws NoSuchElementException if no entry matches.
     */
    private fun game(name: String): GameType = Gson().fromJson(
        JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.getAsJsonArray("game_types")
            .first { it.asJsonObject["game_type_name"].asString == name }, GameType::class.java)

    /** Opens the screen as the Play tab does and lets it show its first page of instances; returns that page's rows. */
    private fun pageRows(screen: PlayModuleBaseActivity): RecyclerView {
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        val root = screen.window.decorView
        StandIn.settle {
            // Forces a 1080x1920 measure and layout pass so ViewPager2 attaches its page fragment.
            // The lambda's last expression is the condition given to StandIn.settle: the pager has
            // pages and some fragment's rvPlayers has an adapter.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            (pager.adapter?.itemCount ?: 0) > 0 && screen.supportFragmentManager.fragments.any { it.view?.findViewById<RecyclerView>(R.id.rvPlayers)?.adapter != null }
        }
        assertTrue(pager.adapter!!.itemCount > 0)
        // Several fragments may be attached; the first whose rvPlayers has an adapter is returned,
        // and first throws if none has one.
        return screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvPlayers) }.first { it.adapter != null }
    }

    /**
     * Builds the activity through create, start and resume, passing the game's id converted with
     * toInt() under selectedGameType and the whole GameType under selectedGame.
     */
    private fun <T : PlayModuleBaseActivity> open(screen: Class<T>, game: GameType): T =
        Robolectric.buildActivity(screen, Intent(context, screen).putExtra("selectedGameType", game.id.toInt()).putExtra("selectedGame", game)).setup().get()

    /** Taps the view of the row that shows this instance. */
    private fun tap(rows: RecyclerView, instances: List<Instance>, instanceId: Long, viewId: Int) {
        val adapter = rows.adapter!!
        // indexOfFirst gives -1 when no instance has this id, so the id must be in the adapter's
        // own playersList.
        val position = instances.indexOfFirst { it.instanceID.toLong() == instanceId }
        // Creates and binds a fresh holder instead of finding an on-screen one, so rows outside
        // the 1920-pixel viewport can still be tapped; the listeners the adapter attaches then
        // handle the click.
        val holder = adapter.createViewHolder(rows, adapter.getItemViewType(position))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        holder.itemView.findViewById<View>(viewId).performClick()
        StandIn.settle()
    }

    private fun placedSelections(screen: PlayModuleBaseActivity): List<Int> {
        screen.findViewById<View>(R.id.btnPlaceEntry).performClick()
        // Drains started intents, skipping any without an explicit component, and stops at the
        // first that has one; !! fails the test if none was started.
        val next = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }!!
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        // The cardjson extra is a JSON string whose selections array holds one object per pick;
        // the instance_id of each is returned in array order, which the tac toe test compares as
        // an ordered list.
        val selections = JSONObject(next.getStringExtra("cardjson")!!).getJSONArray("selections")
        return (0 until selections.length()).map { selections.getJSONObject(it).getInt("instance_id") }
    }

    /**
     * With the matchup status saved as true, the first page lists 30 instances. Two are picked
     * through different row views, and both ids reach Checkout, compared as a set since order is
     * not checked here, while the screen stays open.
     */
    @Test
    fun matchupPagesTheInstancesAndPlaceEntryHandsCheckoutThePicks() {
        StandIn.signIn("casey@example.com", "casey-pass")
        AppSharedPreference(context).saveMatchUpStatus(true)
        val screen = open(MatchupActivityNew::class.java, game("MATCHUP"))
        val rows = pageRows(screen)
        val instances = (rows.adapter as PlayersAdapter).playersList
        assertEquals(30, instances.size)
        tap(rows, instances, 2001L, R.id.overRootLayout)
        tap(rows, instances, 2027L, R.id.cardViewPlayer2)
        assertEquals(2, screen.getPlayViewModel().selectedPlayers.value!!.size)
        assertEquals(setOf(2001, 2027), placedSelections(screen).toSet())
        assertFalse(screen.isFinishing)
    }

    /**
     * With one pick, PLACE ENTRY starts no Checkout and the secondary label asks for one more.
     * After the second pick the fixed payout radio is checked, and Checkout gets pay_type FIXED
     * and both ids.
     */
    @Test
    fun fieldSqorPagesTheFieldInstancesAndPlaceEntryNeedsTwoPicksAndSendsTheCheckedPayout() {
        StandIn.signIn("casey@example.com", "casey-pass")
        AppSharedPreference(context).saveFieldSqorr(true)
        val screen = open(FieldSqorActivityNew::class.java, game("FIELD CARD"))
        val rows = pageRows(screen)
        val instances = (rows.adapter as FieldSqorPlayersAdapter).playersList
        // startsWith with ignoreCase true accepts any casing of Field; !! fails the test on an
        // instance with no type.
        assertTrue(instances.all { it.instanceType!!.startsWith("Field", true) })
        tap(rows, instances, 2017L, R.id.cvPlayer1)
        StandIn.touch(screen.findViewById(R.id.btnPlaceEntry))
        // generateSequence drains every queued started intent, so this checks that none of them
        // targets Checkout.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == CheckoutActivity::class.java.name })
        assertEquals("MAKE AT LEAST 1 MORE SELECTION(S)", screen.findViewById<TextView>(R.id.btnPlaceEntry1).text.toString())

        tap(rows, instances, 2035L, R.id.cvPlayer1)
        assertTrue(screen.findViewById<RadioButton>(R.id.rbFixed).isChecked)
        StandIn.touch(screen.findViewById(R.id.btnPlaceEntry))
        val next = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }!!
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val card = JSONObject(next.getStringExtra("cardjson")!!)
        assertEquals("FIXED", card.getString("pay_type"))
        // Only indexes 0 and 1 of selections are read, and they are compared as a set.
        assertEquals(setOf(2017, 2035), (0 until 2).map { card.getJSONArray("selections").getJSONObject(it).getInt("instance_id") }.toSet())
    }

    /** The rules page, nine picks with PLACE ENTRY locked before the ninth, a dragged cell, and location services asked for. */
    @Test
    fun playTacToeNeedsNinePicksAndLocationOnAndKeepsTheDraggedOrder() {
        StandIn.signIn("toby@example.com", "toby-pass")
        // Unlike the next test, the status is saved as false and cv_slide_to_begin is clicked
        // before the rows are read.
        AppSharedPreference(context).savePlayTacToeStatus(false)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        // Both GPS and network start disabled, so the first PLACE ENTRY must start no Checkout;
        // enabling GPS alone later is enough for the second.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val screen = open(PlayTacToeActivityNew::class.java, game("PLAY TAC TOE"))
        screen.findViewById<View>(R.id.cv_slide_to_begin).performClick()
        val rows = pageRows(screen)
        val instances = (rows.adapter as PlayersAdapter).playersList
        val picks = listOf(2009L, 2010L, 2011L, 2012L, 2027L, 2028L, 2029L, 2030L, 2113L)
        // Eight of the nine ids are tapped first so that the disabled state can be checked before
        // the last pick.
        picks.dropLast(1).forEach { tap(rows, instances, it, R.id.cardViewPlayer1) }
        val placeEntry = screen.findViewById<View>(R.id.btnPlaceEntry)
        assertFalse(placeEntry.isEnabled)
        tap(rows, instances, picks.last(), R.id.cardViewPlayer1)
        assertTrue(placeEntry.isEnabled)

        val cube = screen.findViewById<RecyclerView>(R.id.rvBottomCube).adapter as PlayTacToeNewCubeAdapter
        // Moves cube cell 0 to position 1, then notifyData refreshes the adapter; the resulting
        // order is checked through what placedSelections sends.
        cube.onRowMoved(0, 1)
        cube.notifyData()

        placeEntry.performClick()
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == CheckoutActivity::class.java.name })
        // Worked order: newest first gives 2113, 2030, 2029, 2028, 2027, 2012, 2011, 2010, 2009;
        // swapping the first two gives 2030, 2113, followed by the first seven picks reversed.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The newest pick comes first; the drag swapped the first two cells.
        assertEquals(listOf(2030, 2113) + picks.dropLast(2).reversed().map { it.toInt() }, placedSelections(screen))
    }

    /**
     * The status is saved as true, so the rows are read without the slide step. PLACE ENTRY is
     * pressed twice on one screen, and each cardjson must carry nine players_bingoInfo entries, so
     * the second placement neither drops nor doubles the picks.
     */
    @Test
    fun playTacToePlacedAgainFromTheSameScreenSendsNineBingoEntries() {
        StandIn.signIn("toby@example.com", "toby-pass")
        AppSharedPreference(context).savePlayTacToeStatus(true)
        // GPS is on from the start so that neither press is held back by the location check.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = open(PlayTacToeActivityNew::class.java, game("PLAY TAC TOE"))
        val rows = pageRows(screen)
        val instances = (rows.adapter as PlayersAdapter).playersList
        listOf(2009L, 2010L, 2011L, 2012L, 2027L, 2028L, 2029L, 2030L, 2113L).forEach { tap(rows, instances, it, R.id.cardViewPlayer1) }
        // Each round clicks and then drains to the next intent with a component, so the second
        // round reads the second Checkout start, not the first.
        val sent = (1..2).map {
            screen.findViewById<View>(R.id.btnPlaceEntry).performClick()
            val next = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }!!
            JSONObject(next.getStringExtra("cardjson")!!).getJSONArray("players_bingoInfo").length()
        }
        assertEquals(listOf(9, 9), sent)
    }
}
