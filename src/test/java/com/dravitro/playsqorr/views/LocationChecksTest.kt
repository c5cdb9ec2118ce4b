/*
 * Walks a signed-in cash player's screens through the location checks that run before play, with
 * Robolectric standing in for the phone. The GPS position is simulated on the shadowed
 * LocationManager, the address comes from the HostGeocoder shadow, and the Play services settings
 * check is replaced by HostLocationSettings, which always answers that its dialog must be shown.
 * Each test picks a state with at(), opens screens through open() so tearDown can dispose of them,
 * and then polls with settle() until the asynchronous check has landed. Only then does it assert
 * on screen fields, started intents, dialog texts or toasts. setUp grants location permissions and
 * turns GPS on before any screen opens, and tests that need location off disable both providers
 * themselves.
 */
package com.dravitro.playsqorr.views

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.matchup.ui.activity.FieldSqorActivity
import com.dravitro.playsqorr.matchup.ui.activity.MakeTheEightActivity
import com.dravitro.playsqorr.matchup.ui.activity.SqorFourActivity
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration
import java.util.Locale

/**
 * The location checks of a cash player (casey) against the stand-in, with the phone's position, address and Play
 * services answer standing in through the host; and the geolocation licence before a cash bingo entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationChecksTest.HostGeocoder::class, LocationChecksTest.HostLocationSettings::class])
class LocationChecksTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the system LocationManager; at() feeds it a position and the location-off
     * tests switch its providers off.
     */
    private val locations = shadowOf(context.getSystemService(LocationManager::class.java))
    /**
     * Every controller built in this class is added here before setup() runs, so tearDown can wind
     * each screen down.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // StandIn is started and casey signed in before any screen is built, so every screen opens
        // as a signed-in player.
        StandIn.start()
        StandIn.signIn("casey@example.com", "casey-pass")
        // Both fine and coarse permissions are granted up front, so no screen stops at a
        // permission prompt.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // Each opened screen is taken down in lifecycle order (pause, stop, destroy), and the
        // looper is then idled so callbacks posted during teardown run before the next test
        // starts.
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The phone is in the state: its position and the address the geocoder gives for it. */
    private fun at(state: String) {
        // The position is the same in every test, so only the geocoder's address decides which
        // state a check sees.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7; longitude = -74.2; time = 1 })
        // This overwrites the shared companion field that HostGeocoder returns for any
        // coordinates, so the last at() call wins for every screen opened after it.
        HostGeocoder.address = Address(Locale.US).apply { adminArea = state; locality = "Town"; countryName = "United States" }
    }

    /** Runs the main looper, its clock too (the checks start 100 ms after a resume), until the condition holds. */
    private fun settle(until: () -> Boolean) {
        // This runs at most 50 rounds, each advancing the main looper's clock by 100 ms and then
        // sleeping 100 ms of real time, which is about 5 s of each; the sleep gives work on other
        // threads real time to finish.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // If the condition never holds, the method simply returns, and the assertion that
            // follows reports the failure.
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(context, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup() drives the screen through create, start and resume, so the screen's resume-time
        // checks are already scheduled when this returns.
        return Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring the list and laying it out in a 20000-pixel-tall frame binds rows far down the
        // list; the !! that follows throws if position still has no bound holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Card 302 opens as WIN PLAY SHOW with home set to "1"; two tests and one step of
     * eachScreenReadsTheAnswerInItsOwnShape open it through here.
     */
    private fun winPlayShow() = open(WinPlayShowActivity::class.java, "cardid" to "302", "home" to "1", "cardType" to "WIN PLAY SHOW")

    /** Play Tac Toe with its nine picks made, ready for Play. */
    private fun playTacToe(): PlayTacToeActivity {
        val activity = open(PlayTacToeActivity::class.java, "CardId" to "308")
        val rows = activity.binding.rvPLayerList
        // The picks can be made only after the list has all nine rows.
        settle { rows.adapter?.itemCount == 9 }
        // For each row 0 to 8, n.also first lays the list out, then the row's holder is cast to
        // ViewholderTwoPlayer and its first player is clicked, so every row gets a pick.
        for (n in 0..8) (rows.findViewHolderForAdapterPosition(n.also { row(rows, it) }) as PlayTacToeAdapter.ViewholderTwoPlayer).binding.viewPlayer1.performClick()
        return activity
    }

    @Test
    fun aCashPlayInAnAllowedStateGoesOnToCheckoutAsCash() {
        at("New Jersey")
        val show = winPlayShow()
        // state_txt only becomes "New Jersey" once the geocoded address has reached the screen.
        settle { show.state_txt == "New Jersey" }
        // Clicking viewFirst on rows 0, 1 and 2 makes the three picks this card needs before Play.
        for (p in 0 until 3) row(show.binding.candidateList, p).findViewById<View>(R.id.viewFirst).performClick()
        show.binding.playBtn21.performClick()
        val checkout = shadowOf(show).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // The card JSON passed to checkout must mark the entry as cash, not tokens, and no dialog
        // may appear along the way.
        assertFalse(JSONObject(checkout.getStringExtra("cardjson")!!).getBoolean("currencyTypeIsTokens"))
        assertEquals(listOf<String>(), StandIn.dialogTexts())
    }

    @Test
    fun aRefusedStateShowsTheRefusal() {
        at("Washington")
        open(FieldSqorActivity::class.java, "cardid" to "306", "home" to "1")
        // The refusal arrives asynchronously, so the test waits for the first dialog before
        // looking for the message.
        settle { StandIn.dialogTexts().isNotEmpty() }
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().contains("Play is not available in Washington."))
    }

    @Test
    fun withLocationServicesOffPlayAsksToEnableThem() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = playTacToe()
        // Opening the screen already made one settings request, so that request is remembered to
        // tell it apart from the one Play makes.
        val onOpen = shadowOf(activity).lastIntentSenderRequest
        activity.binding.layoutPlayIntent.viewPlayBtn.performClick()
        settle { shadowOf(activity).lastIntentSenderRequest !== onOpen }
        assertNotSame(onOpen, shadowOf(activity).lastIntentSenderRequest)
        // The new request must carry request code 101.
        assertEquals(101, shadowOf(activity).lastIntentSenderRequest.requestCode)
        // generateSequence drains the started activities until none is left, naming each one by
        // its action or, failing that, by its class.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action ?: it.component!!.className }.toList()
        assertEquals(listOf(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS), started) // on opening, on Play; no checkout
    }

    @Test
    fun aDeclinedLocationDialogIsNotAskedAgainOnReturn() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The controller is built here rather than through open() so the test can drive pause and
        // resume itself.
        val intent = Intent(context, FieldSqorActivity::class.java).putExtra("cardid", "306").putExtra("home", "1")
        val screen = Robolectric.buildActivity(FieldSqorActivity::class.java, intent).also { opened.add(it) }.setup()
        val asked = shadowOf(screen.get()).lastIntentSenderRequest
        assertEquals(101, asked.requestCode)
        screen.pause()
        // A RESULT_CANCELED answer to request 101, delivered between pause and resume, is how the
        // user declining the dialog is played out.
        shadowOf(screen.get()).callOnActivityResult(101, Activity.RESULT_CANCELED, null)
        screen.resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The last request is still the same object after resume, which shows that no second
        // dialog was asked for.
        assertSame(asked, shadowOf(screen.get()).lastIntentSenderRequest)
    }

    @Test
    fun theLicenceCheckBeforeACashBingoEntryEndsInItsRefusal() {
        at("New Jersey")
        val activity = playTacToe()
        activity.binding.layoutPlayIntent.viewPlayBtn.performClick()
        settle { StandIn.dialogTexts().isNotEmpty() }
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().contains("No geolocation licence can be issued to this app."))
        // The refusal also leaves velveTecLicenseStatus false, and nothing is started, so no
        // checkout opens.
        assertFalse(AppSettings.velveTecLicenseStatus.value!!)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTokenPlayModeSwitchesTheScreensToTokenPlay() {
        at("Texas")
        val show = winPlayShow()
        val ride = open(RidePlaySqor::class.java, "cardid" to "305", "home" to "1", "card_status" to "OPEN")
        val go = open(WinPlayGoActivity::class.java, "cardid" to "302", "home" to "1", "cardType" to "WIN PLAY GO", "card_status" to "OPEN")
        // Three different screens are open at once, and the test waits until every one of them has
        // switched db_role to "tokens" for Texas.
        settle { listOf(show.db_role, ride.db_role, go.db_role).all { it == "tokens" } }
        assertEquals(listOf("tokens", "tokens", "tokens"), listOf(show.db_role, ride.db_role, go.db_role))
        assertTrue(show.isBothCashToken && ride.isBothCashToken && go.isBothCashToken)
        // Switching to token play also shows a dialog carrying the R.string.sorry text.
        assertTrue(StandIn.dialogTexts().contains(context.getString(R.string.sorry)))
    }

    @Test
    fun eachScreenReadsTheAnswerInItsOwnShape() {
        at("New Jersey")
        val four = open(SqorFourActivity::class.java, "CardId" to "302", "home" to "1")
        // SqorFourActivity keeps its answer in the view model's locStatus, where 1 is what New
        // Jersey gives here.
        settle { four.viewmodelMatchup.locStatus == 1 }
        assertEquals(1, four.viewmodelMatchup.locStatus) // locStatus
        at("Washington")
        open(MakeTheEightActivity::class.java, "CardId" to "304", "home" to "1")
        // MakeTheEightActivity reports a refusal as a toast rather than a dialog.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Play is not available in Washington.", ShadowToast.getTextOfLatestToast()) // Success / Message
        at("Texas")
        StandInServer.failNext("/api/enablelocation", 500, null) // userPlayMode is read from a successful answer only
        val show = winPlayShow()
        settle { show.state_txt == "Texas" }
        StandIn.settle()
        // With the answer failed, db_role stays "cash" even though the state itself was read.
        assertEquals("cash", show.db_role)
    }

    @Test
    fun theShippedStatesAreStoredWhenTheAppStarts() {
        // The state data is read straight through AppUtilities without opening a screen: New
        // Jersey's minAge is 21, and 51 states are stored.
        assertEquals(21L, AppUtilities().getStateDetails("United States", "New Jersey", context)!!.minAge)
        assertEquals(51, AppUtilities().getStates(context)!!.size)
    }

    /** The phone's geocoder: the address of the position the test put the phone at. */
    @Implements(Geocoder::class)
    class HostGeocoder {
        /**
         * The value sits in a companion object, so the shadow Robolectric creates for any Geocoder
         * reads what the test last set.
         */
        companion object { var address: Address? = null }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)
    }

    /** The phone's Play services (the host has none): location is off, so its settings dialog must be shown. */
    @Implements(className = "com.google.android.gms.internal.location.zzcc")
    class HostLocationSettings {
        @Implementation
        fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> {
            // The PendingIntent opens the system location settings screen, and that is the action
            // the location-off test finds among the started activities.
            val dialog = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
            // A RESOLUTION_REQUIRED status carrying that intent is returned as an already
            // completed result, so the caller's callback gets it without waiting.
            return PendingResults.immediatePendingResult(LocationSettingsResult(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, dialog), null))
        }
    }
}
