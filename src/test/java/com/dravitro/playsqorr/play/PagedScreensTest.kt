package com.dravitro.playsqorr.play

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.ui.activity.MatchupActivityNew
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

/** MatchupActivityNew: the instances paged through ViewPagerFragment pages, a pick and PLACE ENTRY. */
@RunWith(RobolectricTestRunner::class)
class PagedScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        StandIn.start()
        PlayerStatsActivity.isFromPlayerStats = false
        PlayModuleBaseActivity.filteredList.clear()
        PlayModuleBaseActivity.filterByFavourites = false
    }

    private fun game(name: String): GameType = Gson().fromJson(
        JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.getAsJsonArray("game_types")
            .first { it.asJsonObject["game_type_name"].asString == name }, GameType::class.java)

    @Test
    fun matchupPagesTheInstancesAndPlaceEntryHandsCheckoutThePicks() {
        StandIn.signIn("casey@example.com", "casey-pass")
        AppSharedPreference(context).saveMatchUpStatus(true)
        val matchup = game("MATCHUP")
        val screen = Robolectric.buildActivity(MatchupActivityNew::class.java,
            Intent(context, MatchupActivityNew::class.java).putExtra("selectedGameType", matchup.id.toInt()).putExtra("selectedGame", matchup))
            .setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        val root = screen.window.decorView
        StandIn.settle {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            (pager.adapter?.itemCount ?: 0) > 0 && screen.supportFragmentManager.fragments.any { it.view?.findViewById<RecyclerView>(R.id.rvPlayers)?.adapter != null }
        }
        assertTrue(pager.adapter!!.itemCount > 0)

        val rows = screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvPlayers) }.first()
        val adapter = rows.adapter as PlayersAdapter
        assertEquals(30, adapter.itemCount)
        for (instanceId in listOf(2001L, 2027L)) {
            val position = adapter.playersList.indexOfFirst { it.instanceID.toLong() == instanceId }
            val holder = adapter.createViewHolder(rows, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<View>(if (instanceId == 2001L) R.id.overRootLayout else R.id.cardViewPlayer2).performClick()
            StandIn.settle()
        }
        assertEquals(2, screen.getPlayViewModel().selectedPlayers.value!!.size)

        screen.findViewById<View>(R.id.btnPlaceEntry).performClick()
        val next = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }!!
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val selections = JSONObject(next.getStringExtra("cardjson")!!).getJSONArray("selections")
        assertEquals(setOf(2001, 2027), (0 until selections.length()).map { selections.getJSONObject(it).getInt("instance_id") }.toSet())
        assertFalse(screen.isFinishing)
    }
}
