/*
 * Builds fantasy cards in FantasyCardActivity under Robolectric against the server StandIn runs.
 * The screen is opened with the Intent the Play tab sends, built from a game type read from
 * stubs/server/data.json. Rows are bound into detached holders and tapped. StandIn.settle lets
 * server answers reach the main looper before picks, dialogs and started Intents are read. Results
 * are compared with direct queries to the same server's instances and myinfo endpoints. Static
 * filter and team state in PlayModuleBaseActivity and FiltersActivity persists across tests, so it
 * is reset before each one. Several tests follow the flow on into Checkout, Filters, rules and
 * player-stats screens built from the captured Intents.
 */
package com.dravitro.playsqorr.play

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.adapters.GameTypesAdapter
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.FiltersAdapter
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.play.ui.activity.FiltersActivity
import com.dravitro.playsqorr.play.ui.activity.GameRulesPopupActivity
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.views.Login
import android.webkit.WebView
import android.widget.TableLayout
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.views.PlayWithCash
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** Build a card: FantasyCardActivity from the Play tab's Intent against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BuildACardTest {
    /**
     * The application context used for Intents and shared preferences.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Starts the server, then resets the static flags, filtered list, favourites switch and
        // teams list so no earlier test's filter leaks into this one.
        StandIn.start()
        PlayerStatsActivity.isFromPlayerStats = true
        FiltersActivity.firstTimeFiltered = false
        PlayModuleBaseActivity.filteredList.clear()
        PlayModuleBaseActivity.filterByFavourites = false
        PlayModuleBaseActivity.teamsList = arrayListOf()
    }

    /** The instance ids the server lists for NFL Matchup with these query parameters. */
    private fun serverInstances(query: String): List<Long> {
        // Asks for game type 1, league 1, page 1 with a limit of 100, so the answer is the whole
        // list to compare the screen's rows against. The extra query is appended after the last
        // ampersand and may be empty.
        val connection = URL("https://sports-api.example/api/instances_new?gtid=1&lid=1&page=1&limit=100&$query").openConnection()
        connection.setRequestProperty("Authorization", "Bearer tok-casey-101")
        val answer = JSONObject(connection.getInputStream().bufferedReader().readText()).getJSONArray("instances")
        return (0 until answer.length()).map { answer.getJSONObject(it).getLong("instance_id") }
    }

    /**
     * The instance ids in the adapter's own order, for comparison with the server's order.
     */
    private fun shownIds(card: FantasyCardActivity) =
        (card.findViewById<RecyclerView>(R.id.playersRV).adapter as PlayersAdapter).playersList.map { it.instanceID.toLong() }

    /**
     * Reads the game types from the data file relative to the working directory; first() throws
     * NoSuchElementException when no game type has this name.
     */
    private fun game(name: String): GameType = Gson().fromJson(
        JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.getAsJsonArray("game_types")
            .first { it.asJsonObject["game_type_name"].asString == name }, GameType::class.java)

    /**
     * The Intent carries both the numeric id and the whole GameType object, as the Play tab sends
     * them.
     */
    private fun intent(name: String) = game(name).let {
        Intent(context, FantasyCardActivity::class.java).putExtra("selectedGameType", it.id.toInt()).putExtra("selectedGame", it)
    }

    /** Opens the card as the Play tab does, the rules having been seen, and waits for the first page. */
    private fun open(name: String) = screen(name).get()

    /**
     * Marking the rules of all three games as seen keeps the rules popup from being started ahead
     * of the card. The controller is returned so tests can pause, resume or recreate the screen.
     */
    private fun screen(name: String): ActivityController<FantasyCardActivity> {
        AppSharedPreference(context).run { saveMatchUpStatus(true); saveMakeTheEight(true); saveFieldSqorr(true) }
        val card = Robolectric.buildActivity(FantasyCardActivity::class.java, intent(name)).setup()
        // Waits until the first page of rows has arrived.
        StandIn.settle { rows(card.get()).itemCount > 0 }
        return card
    }

    private fun rows(card: FantasyCardActivity) = card.findViewById<RecyclerView>(R.id.playersRV).adapter!!

    /** Binds the row of this instance and taps the view with this id in it. */
    private fun tap(card: FantasyCardActivity, instanceId: Long, viewId: Int) = row(card, instanceId).findViewById<View>(viewId).performClick().also { StandIn.settle() }

    /**
     * The row's position is looked up by instance id and asserted to exist. The holder is created
     * and bound outside the RecyclerView. Each call gives a new, independent holder, so two rows
     * can be bound and the first clicked afterwards.
     */
    private fun row(card: FantasyCardActivity, instanceId: Long): View {
        val list = card.findViewById<RecyclerView>(R.id.playersRV)
        val adapter = list.adapter as PlayersAdapter
        val position = adapter.playersList.indexOfFirst { it.instanceID.toLong() == instanceId }
        assertTrue("instance $instanceId not listed", position >= 0)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * An unset LiveData value reads as no picks. Newest picks come first: picking 2001 and then
     * 2027 reads back as 2027 before 2001.
     */
    private fun picks(card: FantasyCardActivity) = card.playViewModel.selectedPlayers.value.orEmpty()
        .map { it.selectedInstance.instanceID.toLong() to it.selectedSide }

    /** The next screen this one started, passing over the location permission request. */
    private fun started(activity: android.app.Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }

    /**
     * The PLACE ENTRY button, whose enabled state and click the tests check.
     */
    private fun placeEntry(card: FantasyCardActivity) = card.findViewById<View>(R.id.btnPlaceEntry)

    @Test
    fun aSignedInUserBuildsACardAndPlaceEntryOpensCheckoutWithThePicks() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val card = open("MATCHUP")
        // The first page holds 30 of the server's 32 instances.
        assertEquals(30, rows(card).itemCount)

        // The over side of 2001 is side 0; the second player of 2027 is side 1.
        tap(card, 2001, R.id.overRootLayout)
        tap(card, 2027, R.id.cardViewPlayer2)
        assertEquals(listOf(2027L to 1, 2001L to 0), picks(card))
        assertTrue(placeEntry(card).isEnabled)
        assertEquals("2  SELECTION(S)", card.findViewById<TextView>(R.id.tvSelectedPlayersCount).text.toString())
        // Progressive is chosen first; at the game's two-pick minimum the label carries its payout (x1.5 of $1).
        assertEquals("PLACE ENTRY TO WIN UP TO $1.50", card.findViewById<TextView>(R.id.btnPlaceEntry1).text.toString())

        placeEntry(card).performClick()
        val next = started(card)!!
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val json = JSONObject(next.getStringExtra("cardjson")!!)
        // The card JSON carries game type 1, the PROGRESSIVE pay type and the picks in the same
        // newest-first order, each with its side as pick_index.
        assertEquals(1, json.getInt("game_type_id"))
        assertEquals("PROGRESSIVE", json.getString("pay_type"))
        val selections = json.getJSONArray("selections")
        assertEquals(2, selections.length())
        assertEquals(2027, selections.getJSONObject(0).getInt("instance_id"))
        assertEquals(1, selections.getJSONObject(0).getInt("pick_index"))
        assertEquals(2001, selections.getJSONObject(1).getInt("instance_id"))
        assertEquals(0, selections.getJSONObject(1).getInt("pick_index"))
    }

    /** The stand-in's balances of the signed-in account. */
    private fun balances(token: String) = URL("https://api.service.example/api/myinfo").openConnection()
        .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().bufferedReader().readText()
        .let { JSONObject(it) }.let { it.getInt("tokenBalance") to it.getDouble("totalCashBalance") }

    /** Dashboard → Play → MATCHUP, two picks, PLACE ENTRY and Confirm: answers the balance Checkout showed and the amount. */
    private fun placeFromDashboard(): Pair<String, Int> {
        // The Dashboard loads its game types from the server, and the wait is for all four.
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        val games = dashboard.findViewById<RecyclerView>(R.id.rv_game_types)
        StandIn.settle { (games.adapter?.itemCount ?: 0) == 4 }
        val adapter = games.adapter as GameTypesAdapter
        // The MATCHUP position is bound into a holder of view type 1 and its card view clicked,
        // which starts the card screen.
        val holder = adapter.createViewHolder(games, 1).also { adapter.bindViewHolder(it, adapter.gameTypes.indexOfFirst { g -> g.gameTypeName == "MATCHUP" }) }
        holder.itemView.findViewById<View>(R.id.gameTypeCard).performClick()
        // The card screen is built from the exact Intent the Dashboard queued.
        val card = Robolectric.buildActivity(FantasyCardActivity::class.java, started(dashboard)!!).setup().get()
        StandIn.settle { rows(card).itemCount > 0 }
        tap(card, 2001, R.id.overRootLayout)
        tap(card, 2027, R.id.cardViewPlayer2)
        placeEntry(card).performClick()
        // Checkout is built from the card's Intent; Confirm is awaited until Checkout finishes and
        // hands back to the Dashboard.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started(card)!!).setup().get()
        checkout.findViewById<View>(R.id.btnConfirmEntry).performClick()
        StandIn.settle { checkout.isFinishing }
        assertEquals(Dashboard::class.java.name, started(checkout)!!.component!!.className)
        // Returns the balance text Checkout showed and the payAmount extra, which is 0 when
        // missing.
        return checkout.findViewById<TextView>(R.id.tvCheckoutBalance).text.toString() to checkout.intent.getIntExtra("payAmount", 0)
    }

    @Test
    fun aTokenAccountsCardIsPaidInTokensAndACashAccountsInCash() {
        // Only the MATCHUP rules are marked seen, since this path opens no other game.
        AppSharedPreference(context).saveMatchUpStatus(true)
        StandIn.signIn("toby@example.com", "toby-pass")
        // The token account starts with 500 tokens and no cash; the card is paid in tokens, so
        // only the token balance drops by the amount.
        assertEquals(500 to 0.0, balances("tok-toby-102"))
        val (tokens, amount) = placeFromDashboard()
        assertEquals("Token balance: 500", tokens)
        assertEquals(500 - amount to 0.0, balances("tok-toby-102"))

        StandIn.signIn("casey@example.com", "casey-pass")
        val (cash, paid) = placeFromDashboard()
        // The cash account is shown its $275.0 cash balance; its 1000 tokens stay and the cash
        // drops by the amount paid.
        assertEquals("Cash balance: $275.0", cash)
        assertEquals(1000 to 275.0 - paid, balances("tok-casey-101"))
    }

    @Test
    fun theCardRefusesARepeatedPlayerTooManyPicksAndTooFewAndAGuestGoesToSignUp() {
        // No signIn here, so the card is built as a guest.
        val card = open("MATCHUP")
        tap(card, 2001, R.id.overRootLayout)
        // One pick is below the game's minimum, so PLACE ENTRY is disabled.
        assertFalse("one pick is below the minimum of two", placeEntry(card).isEnabled)
        // A second over/under of the same game (501) is refused at PLACE ENTRY.
        tap(card, 2002, R.id.overRootLayout)
        placeEntry(card).performClick()
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().any { it.startsWith("Must have Players from at least 2 different games.") })
        // The refusal starts no screen, so started() finds nothing.
        assertEquals(null, started(card))
        // Tapping 2002's picked side again removes it, leaving 2001 for the next check.
        tap(card, 2002, R.id.overRootLayout)
        // Avery Stone (1001) again in the same game, on a head-to-head row: refused.
        tap(card, 2009, R.id.cardViewPlayer1)
        assertEquals(listOf(2001L to 0), picks(card))
        // Another player is a new pick.
        tap(card, 2019, R.id.underRootLayout)
        assertEquals(listOf(2019L to 1, 2001L to 0), picks(card))
        // Four more picks bring the card to six.
        listOf(2002L, 2003L, 2004L, 2005L).forEach { tap(card, it, R.id.overRootLayout) }
        assertEquals(6, picks(card).size)
        // A seventh is refused and the count stays six.
        tap(card, 2006, R.id.overRootLayout)
        assertEquals("more than the maximum of six", 6, picks(card).size)
        // Tapping a picked side again takes the pick back.
        tap(card, 2005, R.id.overRootLayout)
        assertEquals(5, picks(card).size)

        // A guest's PLACE ENTRY goes to PlayWithCash marked as coming from checkout, still
        // carrying the five selections.
        placeEntry(card).performClick()
        val next = started(card)!!
        assertEquals(PlayWithCash::class.java.name, next.component!!.className)
        assertEquals("checkout", next.getStringExtra("from"))
        assertEquals(5, JSONObject(next.getStringExtra("cardjson")!!).getJSONArray("selections").length())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val card = open("MATCHUP")
        assertEquals(30, rows(card).itemCount)
        val list = card.findViewById<RecyclerView>(R.id.playersRV)
        // Scrolling far past the end makes the list ask for the next page.
        list.scrollBy(0, 100000)
        // The two extra instances arrive with the second page.
        StandIn.settle { shownIds(card).size == 32 }
        // Matching the server's list exactly shows the pages are joined in order, with nothing
        // repeated or skipped.
        assertEquals(serverInstances(""), shownIds(card))
    }

    @Test
    fun theLastInstanceOfAFieldCardPageIsACardAndIsPicked() {
        // Field cards use their own adapter and view layout.
        val card = open("FIELD CARD")
        val list = card.findViewById<RecyclerView>(R.id.playersRV)
        val instances = (list.adapter as FieldSqorPlayersAdapter).playersList
        assertEquals(2036L, instances.last().instanceID.toLong())
        // A height of up to 100000 lets the last row lay out so its holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Clicking the last row's first player picks that instance.
        list.findViewHolderForAdapterPosition(instances.lastIndex)!!.itemView.findViewById<View>(R.id.cvPlayer1).performClick()
        assertEquals(listOf(2036L), picks(card).map { it.first })
    }

    @Test
    fun theTeamFilterNarrowsTheInstancesAndKeepsFavouriteTeams() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val screen = screen("MATCHUP")
        val card = screen.get()
        // The teams come in their own answer, beside the first page; the loader stays until then.
        StandIn.settle { PlayModuleBaseActivity.teamsList.isNotEmpty() }
        // The team filter control starts FiltersActivity, built here from the queued Intent.
        card.findViewById<View>(R.id.all_teams_filer).performClick()
        val filtersIntent = started(card)!!
        assertEquals(FiltersActivity::class.java.name, filtersIntent.component!!.className)
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, filtersIntent).setup().get()
        val selection = filters.findViewById<TextView>(R.id.tvSelection)
        // Every team starts selected, so the toggle offers "Unselect All".
        assertEquals("Unselect All", selection.text.toString())
        assertTrue(PlayModuleBaseActivity.teamsList.all { it.isTeamSelected })
        selection.performClick()
        assertTrue(PlayModuleBaseActivity.teamsList.none { it.isTeamSelected })
        // Closing with no team selected is refused with a dialog and the screen stays open.
        filters.findViewById<View>(R.id.ivCross).performClick()
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().contains("Please select at least one team to filter results."))
        assertFalse(filters.isFinishing)

        // Pick the Lakeport team (13) and make it a favourite.
        val list = filters.findViewById<RecyclerView>(R.id.rvFilters)
        val adapter = list.adapter as FiltersAdapter
        val position = adapter.filtersList.indexOfFirst { it.id == 13L }
        // The team's row is bound into a holder of view type 0.
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
        // The tick selects the team; the star favourites it, and settling lets that request be
        // answered.
        holder.itemView.findViewById<View>(R.id.ivTick).performClick()
        holder.itemView.findViewById<View>(R.id.ivStar).performClick()
        StandIn.settle()
        // With one team selected, the cross now closes the filter screen.
        filters.findViewById<View>(R.id.ivCross).performClick()
        assertTrue(filters.isFinishing)

        // Back on the card, the list holds the team's instances only, as the server filters them.
        screen.pause().resume()
        // Waits until the rows match the server's answer for team 13 only.
        StandIn.settle { shownIds(card) == serverInstances("t_ids=13") }
        assertEquals(serverInstances("t_ids=13"), shownIds(card))
        // The team narrows the list but does not empty it.
        assertTrue(shownIds(card).size in 1..29)
        // The favourite is kept by the server (Casey already had team 11): favourites only offers both.
        assertTrue(serverInstances("f=true").containsAll(serverInstances("t_ids=13")))
        // Reopening the filters and turning on the star at the top lists only favourite teams: 11
        // and 13.
        screen.pause().resume()
        StandIn.settle()
        val again = Robolectric.buildActivity(FiltersActivity::class.java, filtersIntent).setup().get()
        again.findViewById<View>(R.id.ivStar).performClick()
        assertEquals(listOf(11L, 13L), (again.findViewById<RecyclerView>(R.id.rvFilters).adapter as FiltersAdapter).filtersList.map { it.id }.sorted())
    }

    @Test
    fun theStarOnARowFavouritesThePlayerAndAGuestIsSentToLogin() {
        val guest = open("MATCHUP")
        // A guest's star tap sends them to Login instead of favouriting.
        tap(guest, 2001, R.id.iv_player_star)
        assertEquals(Login::class.java.name, started(guest)!!.component!!.className)

        StandIn.signIn("casey@example.com", "casey-pass")
        val card = open("MATCHUP")
        val before = serverInstances("f=true")
        // Jordan Hayes (1009) plays in game 502, where Casey has no favourite yet.
        val his = listOf(2019L, 2027L, 2031L)
        assertTrue(before.none { it in his })
        // One star tap favourites the player, so all three of his rows join the server's
        // favourites.
        tap(card, 2019, R.id.iv_player_star)
        StandIn.settle { serverInstances("f=true").containsAll(his) }
        assertEquals((before + his).sorted(), serverInstances("f=true").sorted())
        // The adapter's own row for 2027 is updated as well, not just the server.
        assertTrue((rows(card) as PlayersAdapter).playersList.first { it.instanceID.toLong() == 2027L }.playerA.isUserFavourite)
        // A second tap removes the favourite and the server list returns to its earlier value.
        tap(card, 2019, R.id.iv_player_star)
        StandIn.settle { serverInstances("f=true") == before }
        assertEquals(before, serverInstances("f=true"))
    }

    @Test
    fun theStarOfARowBoundBeforeAnotherTogglesItsOwnPlayer() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val card = open("MATCHUP")
        val players = (rows(card) as PlayersAdapter).playersList
        // Avery Stone (1001), Casey's favourite, leads row 2009; Jordan Hayes (1009) on row 2027 is no favourite.
        val first = row(card, 2009)
        // Binding a second row must not redirect the first row's star to the second row's player.
        row(card, 2027)
        // The first row's star acts on its own player, Avery Stone, who stops being a favourite.
        first.findViewById<View>(R.id.iv_player_star).performClick()
        StandIn.settle { !players.first { it.instanceID.toLong() == 2009L }.playerA.isUserFavourite }
        assertFalse(players.first { it.instanceID.toLong() == 2009L }.playerA.isUserFavourite)
    }

    @Test
    fun theRulesOpenTheFirstTimeWithTheGamesHelpAndLeaguesLoadOnceSeen() {
        // MAKE THE 8 has no rules-seen flag saved, so the card starts the rules popup first.
        val card = Robolectric.buildActivity(FantasyCardActivity::class.java, intent("MAKE THE 8")).setup()
        val rulesIntent = started(card.get())!!
        assertEquals(GameRulesPopupActivity::class.java.name, rulesIntent.component!!.className)
        val rules = Robolectric.buildActivity(GameRulesPopupActivity::class.java, rulesIntent).setup().get()
        // The popup loads the game's helpIconContent into its WebView.
        val page = shadowOf(rules.findViewById<WebView>(R.id.tvHtmlRules)).lastLoadDataWithBaseURL
        assertEquals(game("MAKE THE 8").helpIconContent, page.data)
        // Closing the popup finishes it and records the rules as seen.
        rules.findViewById<View>(R.id.ivCross).performClick()
        assertTrue(rules.isFinishing)
        assertTrue(AppSharedPreference(context).makeTheEightUpStatus!!)

        // After pause and resume the card loads its rows, now that the rules are seen.
        card.pause().resume()
        StandIn.settle { rows(card.get()).itemCount > 0 }
        assertTrue(rows(card.get()).itemCount > 0)
    }

    @Test
    fun playerStatsShowTheServersTableAndTheLeaguesHelp() {
        val card = open("MATCHUP")
        // The info icon starts PlayerStatsActivity with the row's player id, 1001.
        tap(card, 2001, R.id.iv_player_info)
        val statsIntent = started(card)!!
        assertEquals(PlayerStatsActivity::class.java.name, statsIntent.component!!.className)
        assertEquals(1001L, statsIntent.getLongExtra("playerId", 0))
        val stats = Robolectric.buildActivity(PlayerStatsActivity::class.java, statsIntent).setup().get()

        // The score tab asks the server for stats; the wait is for the table to grow past one row.
        stats.findViewById<View>(R.id.webScore).performClick()
        val table = stats.findViewById<TableLayout>(R.id.tableRightPlayer)
        StandIn.settle { table.childCount > 1 }
        // The fixed column and the scrolling table are read together, since the expected texts
        // fall in both.
        val shown = StandIn.texts(stats.findViewById(R.id.tableRightFixed)) + StandIn.texts(table)
        assertTrue(shown.toString(), shown.containsAll(listOf("RMR", "GFB", "LKH", "15.2", "19.4")))

        stats.findViewById<View>(R.id.webPlayerStats).performClick()
        val web = stats.findViewById<WebView>(R.id.webPlayerStat)
        // A stats answer still in flight when the tab changes builds the table, not the page, so wait for the help.
        val help = { shadowOf(web).lastLoadDataWithBaseURL?.data?.startsWith("<h3>How NFL scores</h3>") == true }
        StandIn.settle(help)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL?.data, help())
    }

    @Test
    fun progressivePayoutsShowNoRowsForAPickCountWithNoTier() {
        val card = open("MATCHUP")
        val payouts = card.findViewById<RecyclerView>(R.id.rvPayoutStructure)
        // The game's progressive tiers start at two picks.
        tap(card, 2001, R.id.overRootLayout)
        // With one pick there is no tier, so the payout list is empty; the second pick shows two
        // rows.
        assertEquals(0, payouts.adapter!!.itemCount)
        tap(card, 2019, R.id.underRootLayout)
        assertEquals(2, payouts.adapter!!.itemCount)
    }

    @Test
    fun afterTheScreenTurnsARefusedPickIsExplainedOnTheNewScreen() {
        val screen = screen("MATCHUP")
        // recreate() destroys the screen and builds a new one; get() returns the new instance,
        // which loads its rows again.
        screen.recreate()
        val card = screen.get()
        StandIn.settle { rows(card).itemCount > 0 }
        // Avery Stone (1001) twice in the same game is refused with an alert.
        tap(card, 2001, R.id.overRootLayout)
        tap(card, 2009, R.id.cardViewPlayer1)
        // The latest dialog is the alert for the refused pick.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().any { it.startsWith("You may not have 'AVERY STONE'") })
        // The alert hangs on the screen in front, not on the one the turn destroyed.
        assertSame(card, generateSequence(alert.context) { (it as? ContextWrapper)?.baseContext }.first { it is android.app.Activity })
    }

    @Test
    fun theHelpTabTouchedBeforeTheStatsAnswerKeepsTheHelp() {
        val card = open("MATCHUP")
        tap(card, 2001, R.id.iv_player_info)
        val stats = Robolectric.buildActivity(PlayerStatsActivity::class.java, started(card)!!).setup().get()
        // The first stats answer is awaited before the tabs are touched again.
        StandIn.settle { stats.findViewById<TableLayout>(R.id.tableRightPlayer).childCount > 1 }
        // The score tab asks for the stats again and the player-stats tab is touched before they answer.
        stats.findViewById<View>(R.id.webScore).performClick()
        stats.findViewById<View>(R.id.webPlayerStats).performClick()
        val web = shadowOf(stats.findViewById<WebView>(R.id.webPlayerStat))
        val page = { web.lastLoadDataWithBaseURL?.data }
        val help = "<h3>How NFL scores</h3>"
        // The answers are let in one at a time: the page is never anything but the help.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            assertTrue(page(), page()?.startsWith(help) ?: true)
        }
        assertTrue(page(), page()?.startsWith(help) == true)
        // No "Please wait..." loader dialog may remain once the answers are in.
        assertFalse(StandIn.dialogTexts().toString(), StandIn.dialogTexts().contains("Please wait..."))
    }
}
