/*
 * Drives Login, PlayWithCash and CheckoutActivity against StandIn and StandInServer by filling
 * fields and clicking buttons in Robolectric screens, then waiting with StandIn.settle until a
 * screen is started or a dialog appears. Outcomes are checked in three places: the intent the
 * screen started, what was stored on the device (AppSettings, AppSharedPreference and
 * DataBaseHelper's user row), and the server's own record, read through myCards with the token
 * handed out at sign-in. card and checkoutExtras build the two-pick entry of amount 10 that most
 * tests place. Every test except the sign-up one begins with signIn.
 */
package com.dravitro.playsqorr.views

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.net.URL

/** Placing an entry: sign-in, sign-up, checkout and sign-out against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaceEntryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The card has amount 10 and two selections, which is why checkout shows "2 picks" and the
     * cash balance drops from 275.0 to 265.0.
     */
    private val card = """{"amount":10,"game_type_id":1,"pay_type":"FIXED",
        "selections":[{"instance_id":2001,"pick_index":0,"selected_order":1},{"instance_id":2002,"pick_index":1,"selected_order":2}]}"""

    /**
     * StandIn is started again before each test.
     */
    @Before
    fun server() = StandIn.start()

    /**
     * The same intent is returned with the extras added; amount sets only payAmount, so a call
     * with 500 still carries a card JSON whose amount is 10.
     */
    private fun checkoutExtras(intent: Intent, json: String = card, amount: Int = 10) = intent
        .putExtra("place_p", "WIN").putExtra("wagerName", "Matchup").putExtra("cardjson", json)
        .putExtra("payAmount", amount).putExtra("legendName", "").putExtra("matchupDate", "")

    /** Signs in through the Login screen; answers the screen it went on to, or null. */
    private fun signIn(email: String, password: String, intent: Intent = Intent(context, Login::class.java)): Intent? {
        val login = Robolectric.buildActivity(Login::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.etLoginEmail).setText(email)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        login.findViewById<Button>(R.id.btnLogin).performClick()
        // peekNextStartedActivity leaves the intent in place for nextStartedActivity below. The
        // wait also ends on a dialog, so a refused sign-in returns null instead of hanging.
        StandIn.settle { shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null }
        return shadowOf(login).nextStartedActivity
    }

    private fun storedBalance(column: String): String {
        val cursor = DataBaseHelper(context).allUserInfo
        cursor.moveToFirst()
        // Only the first user row is read, and the cursor is closed once the value is taken.
        return cursor.getString(cursor.getColumnIndex(column)).also { cursor.close() }
    }

    /**
     * This gathers the text of every TextView in every dialog shown so far in the test, not only
     * the latest one, walking each window's view tree depth first.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().flatMap { d ->
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(d.window!!.decorView)
        out
    }

    private fun myCards(token: String): JSONObject {
        // account_id 101 is casey's account, as stored at sign-in; the result is read apart from
        // any screen.
        val connection = URL("https://sports-api.example/api/mycards?account_id=101&company_id=6").openConnection()
        connection.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(connection.getInputStream().bufferedReader().readText())
    }

    @Test
    fun signInStoresTheUserAndGoesOnToCheckout() {
        // The "from" value "checkout", together with the checkout extras on the Login intent,
        // makes Login forward to CheckoutActivity carrying the same card JSON.
        val next = signIn("casey@example.com", "casey-pass", checkoutExtras(Intent(context, Login::class.java)).putExtra("from", "checkout"))!!

        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        assertEquals(card, next.getStringExtra("cardjson"))
        // The token has to land in AppSettings, AppSharedPreference (with its "Bearer " prefix)
        // and Dashboard.NEWTOKEN alike.
        assertEquals("tok-casey-101", AppSettings(context).getAccessToken())
        assertEquals("Bearer tok-casey-101", AppSharedPreference(context).accessTokenWithBearer)
        assertEquals(101, AppSharedPreference(context).accountId)
        assertTrue(AppSharedPreference(context).userLoggedIn)
        assertEquals("tok-casey-101", Dashboard.NEWTOKEN)
        assertEquals("275.0", storedBalance("totalCashBalance"))
    }

    @Test
    fun checkoutPlacesTheCardInMyCardsAndTakesTheAmount() {
        signIn("casey@example.com", "casey-pass")
        // The entry count is taken after sign-in, so the test does not depend on how many entries
        // casey already has.
        val before = myCards("tok-casey-101").getJSONObject("upcoming").getJSONArray("results").length()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutExtras(Intent(context, CheckoutActivity::class.java))).setup().get()
        assertEquals("2 picks", checkout.findViewById<TextView>(R.id.tvCheckoutPicks).text.toString())
        assertEquals("Cash balance: $275.0", checkout.findViewById<TextView>(R.id.tvCheckoutBalance).text.toString())

        checkout.findViewById<Button>(R.id.btnConfirmEntry).performClick()
        StandIn.settle { shadowOf(checkout).peekNextStartedActivity() != null }

        val next = shadowOf(checkout).nextStartedActivity
        assertEquals(Dashboard::class.java.name, next.component!!.className)
        // Checkout returns to Dashboard with the OPEN_MY_CARDS flag set.
        assertTrue(next.getBooleanExtra(Dashboard.OPEN_MY_CARDS, false))
        assertEquals(before + 1, myCards("tok-casey-101").getJSONObject("upcoming").getJSONArray("results").length())
        // The stored cash balance drops by the card's 10, from 275.0 to 265.0.
        assertEquals("265.0", storedBalance("totalCashBalance"))
    }

    @Test
    fun aSecondTapOnConfirmBeforeTheAnswerPlacesTheEntryOnce() {
        signIn("casey@example.com", "casey-pass")
        val before = myCards("tok-casey-101").getJSONObject("upcoming").getJSONArray("results").length()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutExtras(Intent(context, CheckoutActivity::class.java))).setup().get()
        val confirm = checkout.findViewById<Button>(R.id.btnConfirmEntry)
        // Real DOWN and UP touch pairs are sent, with the looper idled after each, so both taps
        // reach the button before the answer to the first is handled.
        repeat(2) {
            val t = android.os.SystemClock.uptimeMillis()
            confirm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            confirm.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        StandIn.settle { shadowOf(checkout).peekNextStartedActivity() != null }
        // A further settle with no condition runs before counting, then the count must have grown
        // by one and only 10 been taken.
        StandIn.settle()

        assertEquals(before + 1, myCards("tok-casey-101").getJSONObject("upcoming").getJSONArray("results").length())
        assertEquals("265.0", storedBalance("totalCashBalance"))
    }

    @Test
    fun aShortBalanceIsRefusedAndTokensPayFromTheTokenBalance() {
        signIn("casey@example.com", "casey-pass")
        // A payAmount of 500 against a 275.0 cash balance must be refused, with the message shown
        // and no screen started.
        val short = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutExtras(Intent(context, CheckoutActivity::class.java), amount = 500)).setup().get()
        short.findViewById<Button>(R.id.btnConfirmEntry).performClick()
        StandIn.settle { dialogTexts().any { it.contains("too low") } }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your cash balance is too low for this entry."))
        assertEquals(null, shadowOf(short).nextStartedActivity)

        // Only currencyTypeIsTokens is added to the card, so the same entry now pays from the
        // token balance of 1000.
        val tokens = JSONObject(card).put("currencyTypeIsTokens", true).toString()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutExtras(Intent(context, CheckoutActivity::class.java), tokens, 500)).setup().get()
        assertEquals("Token balance: 1000", checkout.findViewById<TextView>(R.id.tvCheckoutBalance).text.toString())
        checkout.findViewById<Button>(R.id.btnConfirmEntry).performClick()
        StandIn.settle { shadowOf(checkout).peekNextStartedActivity() != null }
        assertNotNull(shadowOf(checkout).nextStartedActivity)
        assertEquals("500", storedBalance("tokenBalance"))
        // After the 500-token entry, 500 tokens remain and the cash balance stays at 275.0.
        assertEquals("275.0", storedBalance("totalCashBalance"))
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        val next = signIn("casey@example.com", "wrong")
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Incorrect email or password."))
        // A refused sign-in starts nothing and leaves the user signed out.
        assertEquals(null, next)
        assertFalse(AppSharedPreference(context).userLoggedIn)
    }

    @Test
    fun signUpCreatesTheAccountAndFromRoutesTheFlow() {
        // With from set to "CardDetail", sign-up goes on to MatchUpDetailActivity and hands
        // playerCardId over as the playercard_id extra.
        val signUp = Robolectric.buildActivity(PlayWithCash::class.java,
            Intent(context, PlayWithCash::class.java).putExtra("from", "CardDetail").putExtra("playerCardId", "5001")).setup().get()
        signUp.findViewById<EditText>(R.id.etSignUpName).setText("Nina New")
        signUp.findViewById<EditText>(R.id.etSignUpEmail).setText("nina@example.com")
        signUp.findViewById<EditText>(R.id.etSignUpPassword).setText("nina-pass")
        signUp.findViewById<Button>(R.id.btnSignUp).performClick()
        StandIn.settle { shadowOf(signUp).peekNextStartedActivity() != null }

        val next = shadowOf(signUp).nextStartedActivity
        assertEquals(MatchUpDetailActivity::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("playercard_id"))
        // The new account's name is stored in the first user row.
        assertEquals("Nina New", run { val c = DataBaseHelper(context).allUserInfo; c.moveToFirst(); c.getString(c.getColumnIndex("userName")).also { c.close() } })
        // The new account signs in with its password; without "from" the flow ends on Dashboard.
        assertEquals(Dashboard::class.java.name, signIn("nina@example.com", "nina-pass")!!.component!!.className)
    }

    @Test
    fun unauthorizedSignsOutAndOpensLogin() {
        signIn("casey@example.com", "casey-pass")
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutExtras(Intent(context, CheckoutActivity::class.java))).setup().get()
        // Only the next placeentry call is answered with 401.
        StandInServer.failNext("/api/placeentry", 401, null)
        checkout.findViewById<Button>(R.id.btnConfirmEntry).performClick()
        StandIn.settle { shadowOf(checkout).peekNextStartedActivity() != null }

        assertEquals(Login::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        // Signing out leaves an empty token, so the bearer value is the bare "Bearer " prefix,
        // both flags are false, and the user table has no rows, which use reads and then closes.
        assertEquals("", AppSettings(context).getAccessToken())
        assertFalse(AppSharedPreference(context).userLoggedIn)
        assertFalse(AppSharedPreference(context).isStart)
        assertEquals("Bearer ", AppSharedPreference(context).accessTokenWithBearer)
        assertFalse(DataBaseHelper(context).allUserInfo.use { it.moveToFirst() })
    }
}
