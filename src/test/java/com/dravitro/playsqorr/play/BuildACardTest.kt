package com.dravitro.playsqorr.play

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.views.PlayWithCash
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

/** Build a card: FantasyCardActivity from the Play tab's Intent against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BuildACardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        StandIn.start()
        PlayerStatsActivity.isFromPlayerStats = true
    }

    private fun game(name: String): GameType = Gson().fromJson(
        JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.getAsJsonArray("game_types")
            .first { it.asJsonObject["game_type_name"].asString == name }, GameType::class.java)

    private fun intent(name: String) = game(name).let {
        Intent(context, FantasyCardActivity::class.java).putExtra("selectedGameType", it.id.toInt()).putExtra("selectedGame", it)
    }

    /** Opens the card as the Play tab does, the rules having been seen, and waits for the first page. */
    private fun open(name: String): FantasyCardActivity {
        AppSharedPreference(context).run { saveMatchUpStatus(true); saveMakeTheEight(true); saveFieldSqorr(true) }
        val card = Robolectric.buildActivity(FantasyCardActivity::class.java, intent(name)).setup().get()
        StandIn.settle { rows(card).itemCount > 0 }
        return card
    }

    private fun rows(card: FantasyCardActivity) = card.findViewById<RecyclerView>(R.id.playersRV).adapter!!

    /** Binds the row of this instance and taps the view with this id in it. */
    private fun tap(card: FantasyCardActivity, instanceId: Long, viewId: Int) {
        val list = card.findViewById<RecyclerView>(R.id.playersRV)
        val adapter = list.adapter as PlayersAdapter
        val position = adapter.playersList.indexOfFirst { it.instanceID.toLong() == instanceId }
        assertTrue("instance $instanceId not listed", position >= 0)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<View>(viewId).performClick()
        StandIn.settle()
    }

    private fun picks(card: FantasyCardActivity) = card.playViewModel.selectedPlayers.value.orEmpty()
        .map { it.selectedInstance.instanceID.toLong() to it.selectedSide }

    private fun placeEntry(card: FantasyCardActivity) = card.findViewById<View>(R.id.btnPlaceEntry)

    @Test
    fun aSignedInUserBuildsACardAndPlaceEntryOpensCheckoutWithThePicks() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val card = open("MATCHUP")
        assertEquals(30, rows(card).itemCount)

        tap(card, 2001, R.id.overRootLayout)
        tap(card, 2027, R.id.cardViewPlayer2)
        assertEquals(listOf(2027L to 1, 2001L to 0), picks(card))
        assertTrue(placeEntry(card).isEnabled)
        assertEquals("2  SELECTION(S)", card.findViewById<TextView>(R.id.tvSelectedPlayersCount).text.toString())

        placeEntry(card).performClick()
        val next = shadowOf(card).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val json = JSONObject(next.getStringExtra("cardjson")!!)
        assertEquals(1, json.getInt("game_type_id"))
        val selections = json.getJSONArray("selections")
        assertEquals(2, selections.length())
        assertEquals(2027, selections.getJSONObject(0).getInt("instance_id"))
        assertEquals(1, selections.getJSONObject(0).getInt("pick_index"))
        assertEquals(2001, selections.getJSONObject(1).getInt("instance_id"))
        assertEquals(0, selections.getJSONObject(1).getInt("pick_index"))
    }
}
