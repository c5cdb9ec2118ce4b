/*
 * Drives PlayTacToeActivity under Robolectric against the server that StandIn.start() brings up.
 * Each test first signs a user in by writing the local user row and the token settings, then opens
 * the screen from an Intent of String extras and polls the main looper until server answers and
 * hub messages have landed. Rows are picked by laying out the list and clicking a row's first
 * player. Swipes are a down/up touch pair across a view. A second account acts through direct JSON
 * POSTs to the same server, placing and joining a bingo card. The screen and its swipe buttons
 * keep LiveData flags in companions, so setUp resets them and tearDown destroys the screen and
 * drains the looper.
 */
package com.dravitro.playsqorr.matchup

import android.Manifest
import android.content.ContentValues
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ClaimSwipeButton
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ToggleSwipeButton
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.volley.apicall.AppController
import com.microsoft.signalr.HubConnectionState
import org.json.JSONArray
import org.json.JSONObject
import com.dravitro.playsqorr.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** Play Tac Toe from its Intent against the stand-in server: the cube of nine, Play's card JSON, and bingo through the hub. */
@RunWith(RobolectricTestRunner::class)
class PlayTacToeActivityTest {

    /**
     * The Robolectric application, used for the database, permissions, system services and
     * Intents.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can take the screen through pause, stop and destroy; stays null in a test
     * that never opens the screen.
     */
    private var controller: ActivityController<PlayTacToeActivity>? = null

    @Before
    fun setUp() {
        // Runs before the app's network controller is initialised and before any screen opens, so
        // the first request already finds the server up.
        StandIn.start()
        AppController.getAppController().init(context)
        // These companion flags outlive a single screen. Setting them false keeps a value left by
        // an earlier test from setting off swipe, claim or player-list handling in the new screen.
        ToggleSwipeButton.swipeText.value = false
        ClaimSwipeButton.claimText.value = false
        PlayTacToeActivity.playersListUpdate.value = false
        // Grants fine and coarse location and enables the GPS provider on the shadow
        // LocationManager, so location checks made while the screen runs see a permitted, enabled
        // provider.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // The safe calls make this a no-op when no screen was opened; otherwise the screen gets
        // its full closing lifecycle.
        controller?.pause()?.stop()?.destroy()
        // The screen's companion LiveData outlive it: let its resets arrive before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Stores the token in three places: the user row, Dashboard.NEWTOKEN and AppSettings. A test
     * that switches accounts calls this again so all three agree. The stored balances are local
     * only: the screen still shows the balance the server's myinfo returns (275 for tok-casey-101,
     * not the 1000 written here).
     */
    private fun signIn(token: String) {
        DataBaseHelper(context).updateUser(ContentValues().apply {
            put("userToken", token); put("userSessionToken", "session"); put("userType", "tokens")
            put("tokenBalance", "1000"); put("totalCashBalance", "0"); put("userState", "New Jersey")
        })
        Dashboard.NEWTOKEN = token
        AppSettings(context).setAccessToken(token)
    }

    /**
     * Every extra is a String. setup() runs create, start and resume before returning. A second
     * call replaces the controller without closing the first screen.
     */
    private fun open(vararg extras: Pair<String, String>): PlayTacToeActivity {
        val intent = Intent(context, PlayTacToeActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        controller = Robolectric.buildActivity(PlayTacToeActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** Lets the main looper run until the condition holds (server answers and hub messages arrive off it). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Tries up to 150 times with 100 ms sleeps, so roughly fifteen seconds plus idling time.
        // The looper is idled before each check so that posted callbacks run first. When every try
        // fails, an AssertionError names what was awaited.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The list of matchup rows that pick() clicks into.
     */
    private fun rows(activity: PlayTacToeActivity): RecyclerView = activity.binding.rvPLayerList

    /**
     * Measuring 1080 wide and up to 20000 high lets all nine rows lay out; without layout,
     * findViewHolderForAdapterPosition finds no holder. Clicking viewPlayer1 picks the row's first
     * player, which is why the first selection later carries pickIndex "0".
     */
    private fun pick(activity: PlayTacToeActivity, row: Int) {
        val rv = rows(activity)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        (rv.findViewHolderForAdapterPosition(row) as PlayTacToeAdapter.ViewholderTwoPlayer).binding.viewPlayer1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The down is at x = 0 and the up is at the view's width 50 ms later, with no move events
     * between. The view must already be laid out, or its width is 0 and the up lands on the down.
     */
    private fun swipe(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.width.toFloat(), 5f, 0))
    }

    /**
     * Writes the body as the request entity with a lower-case "bearer" Authorization header and
     * parses the whole answer as one JSON object. An error status makes inputStream throw, so a
     * refused request fails the test here.
     */
    private fun post(path: String, token: String, body: JSONObject): JSONObject {
        val c = URL("https://api.example/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "bearer $token")
        c.doOutput = true
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Toby places a card on the bingo house card 309 with these picks and joins its bingo. */
    private fun tobyJoinsBingo(picks: List<Int>): String {
        // These are the card's matchup ids in selection order; picks[n] goes with the n-th id and
        // selectedOrder counts 1 to 9. picks needs at least nine entries.
        val instances = listOf(2063, 2064, 2065, 2066, 2067, 2068, 2069, 2070, 2055)
        val selections = JSONArray()
        instances.forEachIndexed { n, id -> selections.put(JSONObject().put("matchup", "$id").put("pickIndex", "${picks[n]}").put("selectedOrder", "${n + 1}")) }
        // The placed entry's playercard_id is then sent as purchase_id to join the same house
        // card's bingo.
        val placed = post("placeentry", "tok-toby-102", JSONObject().put("amount", 2).put("houseCard", "309").put("currencyTypeIsTokens", true).put("payType", "FIXED").put("selections", selections))
        val id = placed.getString("playercard_id")
        post("savebingoplayentry", "tok-toby-102", JSONObject().put("housecard_id", "309").put("purchase_id", id))
        return id
    }

    @Test
    fun playingACardDrawsTheCubeOfNineAndHandsCheckoutItsCardJson() {
        signIn("tok-casey-101")
        val activity = open("CardId" to "308")
        // The first wait is for the nine rows; the next checks that the balance shown is the
        // server's answer.
        waitFor("the card's nine matchups") { rows(activity).adapter?.itemCount == 9 }
        waitFor("the balance from myinfo") { activity.binding.layoutLeagueTitle.tvProfileBalancevalue.text.toString() == "275" }
        assertEquals("Tac Toe Cube", activity.binding.layoutLeagueTitle.tvLeageTitle.text.toString())
        assertEquals(9, activity.binding.rvBottomCube.adapter!!.itemCount)

        // Picks the first player of every row, giving the nine picks the Play button needs.
        for (row in 0..8) pick(activity, row)
        // This cube cell's text comes from the data the picks carry.
        assertEquals("59", activity.binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.text.toString())
        assertEquals(View.VISIBLE, activity.binding.layoutPlayIntent.viewPlayBtn.visibility)
        activity.binding.layoutPlayIntent.viewPlayBtn.performClick()

        // Reads the first Intent queued by the Play click.
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        val card = JSONObject(checkout.getStringExtra("cardjson")!!)
        assertEquals("308", card.getString("houseCard"))
        val selections = card.getJSONArray("selections")
        assertEquals(9, selections.length())
        // Selections keep row order: the first is matchup 2009, pickIndex 0 because pick() clicks
        // the first player, and the ninth has selectedOrder "9".
        assertEquals("2009", selections.getJSONObject(0).getString("matchup"))
        assertEquals("0", selections.getJSONObject(0).getString("pickIndex"))
        assertEquals("9", selections.getJSONObject(8).getString("selectedOrder"))
        assertEquals(9, card.getJSONArray("playersBingoInfo").length())
    }

    @Test
    fun playNeedsNinePicks() {
        signIn("tok-casey-101")
        val activity = open("CardId" to "308")
        waitFor("the card's nine matchups") { rows(activity).adapter?.itemCount == 9 }
        // With eight of nine picks, the counter reads "8" over "/9" and Play is INVISIBLE rather
        // than GONE.
        for (row in 0..7) pick(activity, row)
        assertEquals("8", activity.binding.layoutPlayIntent.tvPlayerPickedCount.text.toString())
        assertEquals("/9", activity.binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text.toString())
        assertEquals(View.INVISIBLE, activity.binding.layoutPlayIntent.viewPlayBtn.visibility)
        // The ninth pick alone makes Play visible.
        pick(activity, 8)
        assertEquals(View.VISIBLE, activity.binding.layoutPlayIntent.viewPlayBtn.visibility)
    }

    @Test
    fun aDraggedCellKeepsItsNewPlace() {
        signIn("tok-casey-101")
        val activity = open("CardId" to "308")
        waitFor("the card's nine matchups") { rows(activity).adapter?.itemCount == 9 }
        for (row in 0..8) pick(activity, row)
        val cube = activity.playTacToeCubeAdapter
        // Two adjacent moves carry the item at position 0 to position 2, and each item passed over
        // shifts up one place.
        cube.onRowMoved(0, 1)
        cube.onRowMoved(1, 2)
        // The cube does not follow the moves by itself: the adapter is notified and the cube boxes
        // are rewritten before they are read.
        cube.notifyData()
        activity.updateDataToTacToeCubeBox()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("17", activity.binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.text.toString())
        assertEquals("3", activity.binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.text.toString())
        // The Bingo tab shows the numbers made on the device in place of the play bar; Payout brings the cube back in the same order.
        activity.binding.layoutTacToeTab.viewBingo.performClick()
        assertEquals(View.VISIBLE, activity.binding.layoutTacToeCubeBottom.tvBingoNumber000.visibility)
        assertTrue(activity.binding.layoutTacToeCubeBottom.tvBingoNumber000.text.isNotEmpty())
        assertEquals(View.GONE, activity.binding.layoutPlayIntent.clLayoutPayIntent.visibility)
        activity.binding.layoutTacToeTab.viewPayout.performClick()
        assertEquals(View.VISIBLE, activity.binding.layoutPlayIntent.clLayoutPayIntent.visibility)
        // The bottom cube repeats the moved order, so Payout does not rebuild it from the original
        // order.
        assertEquals("17", activity.binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.text.toString())
        assertEquals("3", activity.binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.text.toString())
    }

    @Test
    fun onAPlacedCardTheHubEnablesTheSwipeWhichRevealsAndTheClaimIsAnswered() {
        signIn("tok-casey-101")
        // The extras open the bingo view of card 309 for the player card 5008.
        val activity = open("CardId" to "309", "home" to "2", "playerid_m" to "5008")
        val bingo = activity.binding.toggleSwipe
        // Until another player joins, the waiting text shows and the swipe stays hidden.
        waitFor("the bingo waiting for players") { bingo.tvWaitingTxt.visibility == View.VISIBLE && bingo.swipeBtn.visibility == View.GONE }
        // Waiting for CONNECTED before the other account joins keeps its hub message from going
        // out before the screen listens.
        waitFor("the hub") { activity.hubConnection?.connectionState == HubConnectionState.CONNECTED }

        // The other account's picks alternate between the first and second player of each row.
        tobyJoinsBingo(listOf(0, 1, 0, 1, 0, 1, 0, 1, 0))
        waitFor("EnableBingoPlay through the hub") { bingo.swipeBtn.visibility == View.VISIBLE && bingo.tvWaitingTxt.visibility == View.GONE }

        // The swipe reveals one block: the companion counter reads 1 and cell 00 turns faded
        // green.
        swipe(bingo.swipeBtn)
        waitFor("the revealed block") { bingo.claimSwipeBtn.visibility == View.VISIBLE && bingo.swipeBtn.visibility == View.GONE }
        assertEquals(1, PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone)
        val revealed = activity.binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background as ColorDrawable
        assertEquals(context.getColor(R.color.faded_Green), revealed.color)

        // The claim is answered with a message first; the settled card's values arrive in a later
        // update and are awaited separately.
        swipe(bingo.claimSwipeBtn)
        waitFor("the claim's answer") { bingo.tvBingoMsg.text.startsWith("Winning pattern claimed") }
        waitFor("the settled card") { activity.binding.winningPattern.tvWinPatternValue.text.toString() == "1" }
        assertEquals("1", activity.binding.winningPattern.tvPlayWinValue.text.toString())
    }

    @Test
    fun aClaimWithoutAWinningPatternIsRefused() {
        // Here the other account joins first and card 5008 is joined by a direct POST, so both
        // players are in before the screen opens as tok-toby-102.
        val toby = tobyJoinsBingo(listOf(0, 1, 0, 1, 0, 1, 0, 1, 0))
        post("savebingoplayentry", "tok-casey-101", JSONObject().put("housecard_id", "309").put("purchase_id", "5008"))
        signIn("tok-toby-102")
        val activity = open("CardId" to "309", "home" to "2", "playerid_m" to toby)
        val bingo = activity.binding.toggleSwipe
        // With two players already in, the swipe shows at once and the claim stays hidden until
        // the block is revealed.
        waitFor("the swipe to play") { bingo.swipeBtn.visibility == View.VISIBLE && bingo.claimSwipeBtn.visibility == View.GONE }
        swipe(bingo.swipeBtn)
        waitFor("the revealed block") { bingo.claimSwipeBtn.visibility == View.VISIBLE && bingo.swipeBtn.visibility == View.GONE }
        swipe(bingo.claimSwipeBtn)
        // The hub's BingoPlayInfo from the swipe may come after the answer and hide the message again: its text stays.
        waitFor("the refusal") { bingo.tvBingoMsg.text.startsWith("No winning pattern") }
        // ifEmpty lets both an empty field and an explicit "0" pass.
        assertEquals("0", activity.binding.winningPattern.tvWinPatternValue.text.toString().ifEmpty { "0" })
    }
}
