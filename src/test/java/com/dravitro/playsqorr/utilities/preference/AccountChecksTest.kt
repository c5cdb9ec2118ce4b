/*
 * Robolectric tests that drive AppSettings dialogs and the deposit and bank screens against the
 * StandIn server. They check the dialog texts shown, the activities started and what the server
 * stored. Dialogs are found by their text or by a known view id, and their content is read by
 * walking every TextView under the decor view. kycForm opens and fills the KYC form through
 * verifyKYCUpdate and the date listener, and several tests reuse it; profile reads the stored
 * profile straight from the server with a given token. Each test starts the server and clears the
 * cached app setting first.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.AddFundsBrowser
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ResponsibleGaming
import com.dravitro.playsqorr.play.ui.PlayFragment
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.AddFunds
import com.dravitro.playsqorr.views.Login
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
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/** The account checks of AppSettings (responsible gaming, KYC form, email verification), the deposit and the bank verification. */
@RunWith(RobolectricTestRunner::class)
class AccountChecksTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Geo states saved before the KYC form opens. CO, with is_geo_check_enabled true, comes first,
     * so the state the confirm test finds stored is CO.
     */
    private val states = """[{"country_code":"US","country_name":"United States","states":[
        {"min_age":18,"state_code":"CO","state_name":"Colorado","is_geo_check_enabled":true},
        {"min_age":18,"state_code":"TX","state_name":"Texas","is_geo_check_enabled":false}]}]"""

    /**
     * Runs before every test; clearing the app setting with null stops a setting loaded in one
     * test from deciding checks in the next.
     */
    @Before
    fun server() {
        StandIn.start()
        AppSettings.setAppSetting(null)
    }

    /**
     * A bare AppCompatActivity taken through create, start and resume, used only as the Context
     * and Activity that the AppSettings dialogs attach to.
     */
    private fun screen(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Depth-first walk that collects, in layout order, the text of every TextView, including
     * Buttons and EditTexts since they extend TextView.
     */
    private fun texts(d: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(d.window!!.decorView)
        return out
    }

    /**
     * Texts of every dialog Robolectric recorded as shown that is still showing; dismissed ones
     * are left out.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it) }

    /**
     * Picks the most recently shown, still-showing dialog with a text containing the given
     * fragment; last throws NoSuchElementException if none matches.
     */
    private fun dialogWith(text: String) = ShadowDialog.getShownDialogs().last { d -> d.isShowing && texts(d).any { it.contains(text) } }

    /**
     * Calls profileinfo directly, with the token as the Authorization header, to see what the
     * server saved without going through the app; getInputStream throws on an HTTP error status.
     */
    private fun profile(token: String): JSONObject {
        val connection = URL("https://api.sportsapp.example/api/profileinfo").openConnection()
        connection.setRequestProperty("Authorization", token)
        return JSONObject(connection.getInputStream().bufferedReader().readText())
    }

    /** Opens the KYC form from its start (the profile says KYC is not complete) and fills it in. */
    private fun kycForm(phone: String, zip: String): Pair<Activity, Dialog> {
        StandIn.signIn("kim@example.com", "kim-pass")
        AppSharedPreference(context).saveGeoStates(states)
        val activity = screen()
        val settings = AppSettings(activity)
        settings.verifyKYCUpdate(activity, activity, true)
        // Settles until a showing dialog holds btnDepositNow, so that the profile request has
        // returned and the form exists before its fields are filled.
        StandIn.settle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnDepositNow) != null } }
        val form = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnDepositNow) != null }
        form.findViewById<EditText>(R.id.etFullName).setText("Kim New")
        form.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        form.findViewById<EditText>(R.id.etAddress).setText("1 Main St")
        form.findViewById<EditText>(R.id.etCity).setText("Denver")
        form.findViewById<TextView>(R.id.sZipCode).text = zip
        // The state list's first entry (Colorado) is selected when the form is laid out.
        settings.listener.onDateSet(null, 1990, 3, 12)
        // The submit click runs the form's local checks. Valid values lead to the Please Double
        // Check dialog; a bad zip or phone leads to an error message instead.
        form.findViewById<View>(R.id.btnDepositNow).performClick()
        return activity to form
    }

    /**
     * For this account the server's responsible gaming details produce an Alert dialog with the
     * server's message, newline kept. The dialog texts are passed as the failure message so that a
     * mismatch shows what was on screen.
     */
    @Test
    fun responsibleGamingShowsTheServersMessageWhenEnabled() {
        StandIn.signIn("rita@example.com", "rita-pass")
        val activity = screen()
        AppSettings(activity).responsibleGameCheck(activity)
        StandIn.settle { dialogTexts().any { it.startsWith("You have reached") } }

        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Alert", "You have reached the deposit limit you set.\nPlay resumes tomorrow.")))
    }

    @Test
    fun theKycFormSendsTheProfileAndShowsTheStoredOneToConfirm() {
        val (_, form) = kycForm("5551234567", "80202")
        dialogWith("Please Double Check").findViewById<TextView>(R.id.alert_ok).performClick()
        // Settles until the form is gone and exactly one showing dialog has EDIT, so the confirm
        // dialog read below is the one shown after the profile was sent.
        StandIn.settle { !form.isShowing && ShadowDialog.getShownDialogs().count { d -> d.isShowing && texts(d).contains("EDIT") } == 1 }

        // Reads back what the form sent: KYC marked complete, the date written as month name, day
        // and year, and the state code of the first geo entry.
        val stored = profile("tok-kim-104")
        assertTrue(stored.getBoolean("is_kyc_completed"))
        assertEquals("April 12, 1990", stored.getString("dob"))
        assertEquals("CO", stored.getString("state"))
        val confirm = texts(dialogWith("Please Double Check"))
        // The summary joins name, date, address, city with state and zip, and phone with newlines,
        // keeping the exact spacing the app builds.
        assertTrue(confirm.toString(), confirm.containsAll(listOf("Please Double Check Your Personal Information", "VERIFY", "EDIT",
            "Kim New\nApril 12, 1990  \n1 Main St \nDenver CO 80202\n5551234567")))
    }

    @Test
    fun theKycFormOpensWithNoSavedProfileAndKeepsNoUnderageBirthDate() {
        StandIn.signIn("kim@example.com", "kim-pass")
        AppSharedPreference(context).saveGeoStates(states)
        val activity = screen()
        val settings = AppSettings(activity)
        // showFullScreenDialog opens the form directly, without the profile fetch, so no saved
        // values are filled in.
        settings.showFullScreenDialog(activity, activity)
        val form = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnDepositNow) != null }
        // A date ten years back fails the age rule, so et_dob stays empty rather than showing that
        // date.
        settings.listener.onDateSet(null, Calendar.getInstance().get(Calendar.YEAR) - 10, 3, 12)
        assertEquals("", form.findViewById<TextView>(R.id.et_dob).text.toString())
    }

    @Test
    fun theVerificationMailIsSentAndOkGoesToDashboard() {
        StandIn.signIn("toby@example.com", "toby-pass")
        val activity = screen()
        // showAlertTwo returns the dialog it shows, so its button label can be read without
        // searching.
        val dialog = AppSettings(activity).showAlertTwo(activity, "Verify Your Email", "Please verify your email address.")
        assertEquals("Send Verification Link", dialog.findViewById<TextView>(R.id.alert_ok).text.toString())
        dialog.findViewById<TextView>(R.id.alert_ok).performClick()
        StandIn.settle { dialogTexts().any { it.startsWith("Check your inbox") } }

        // The cast holds only if the Check your inbox dialog is a framework AlertDialog; its
        // positive button is expected to finish this activity and start Dashboard.
        val answer = dialogWith("Check your inbox") as android.app.AlertDialog
        assertTrue(texts(answer).toString(), texts(answer).any { it.startsWith("Check your inbox toby@example.com\nfor a link to verify your account.") })
        answer.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Dashboard::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDepositBannerOpensAddFundsWhichSendsTheAmount() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        val banners = dashboard.findViewById<ViewPager>(R.id.viewPager1)
        StandIn.settle { banners.adapter?.count == 3 }
        // A signed-in account's banners are Play Matchup, Deposit and Make The 8; the pager holds the first two.
        banners.getChildAt(1).findViewById<View>(R.id.imageView).performClick()
        // The banner click starts AddFunds, and AddFunds is then built from that same intent so it
        // gets the same extras.
        val deposit = shadowOf(dashboard).nextStartedActivity
        assertEquals(AddFunds::class.java.name, deposit.component!!.className)
        val addFunds = Robolectric.buildActivity(AddFunds::class.java, deposit).setup().get()

        // An empty amount shows a dialog and starts nothing; with 25 entered, the next started
        // intent opens AddFundsBrowser.
        addFunds.findViewById<View>(R.id.btnAddFunds).performClick()
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter an amount to deposit."))
        assertEquals(null, shadowOf(addFunds).nextStartedActivity)
        addFunds.findViewById<EditText>(R.id.etAmount).setText("25")
        addFunds.findViewById<View>(R.id.btnAddFunds).performClick()
        val browser = Robolectric.buildActivity(AddFundsBrowser::class.java, shadowOf(addFunds).nextStartedActivity).setup().get()
        // The browser screen starts an intent carrying the deposit page URL once the server
        // answers, so settle waits for a queued started activity.
        StandIn.settle { shadowOf(browser).peekNextStartedActivity() != null }

        val opened = shadowOf(browser).nextStartedActivity.dataString!!
        assertTrue(opened, opened.startsWith("https://backend.example/billing/deposit?account_id=101&return="))
        assertFalse(JSONObject(URL(opened).readText()).getBoolean("paid"))
    }

    @Test
    fun theBankCaptureResultComesOverTheAccountHubAndReachesThePlayTab() {
        StandIn.signIn("casey@example.com", "casey-pass")
        val seen = ArrayList<Boolean?>()
        // withdrawStatus is static LiveData. Resetting it to null and observing forever records
        // every value set during this test, and seen.last() is the final one.
        PlayFragment.withdrawStatus.value = null
        PlayFragment.withdrawStatus.observeForever { seen.add(it) }
        // The capture result reaches this screen over its hub connection; the alert text shows it
        // is a not-verified result.
        val screen = Robolectric.buildActivity(ResponsibleGaming::class.java, Intent(context, ResponsibleGaming::class.java)).setup().get()
        try {
            StandIn.settle { dialogTexts().any { it.contains("could not be verified") } }

            assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.startsWith("https://backend.example/billing/capture?account_id=101"))
            val alert = dialogWith("could not be verified")
            assertTrue(texts(alert).toString(), texts(alert).containsAll(listOf("Not Verified", "Your bank account could not be verified. Please try again later.")))
            // OK on the Not Verified alert finishes the screen, sets withdrawStatus to false and
            // stores false for getIsWithdrawStatus.
            alert.findViewById<TextView>(R.id.alert_ok).performClick()
            StandIn.settle { screen.isFinishing }
            assertTrue(screen.isFinishing)
            assertEquals(false, seen.last())
            assertFalse(AppSettings(context).getIsWithdrawStatus())
        } finally {
            // The hub connection is stopped in finally so that a failed assertion does not leave
            // it running into later tests.
            screen.hubConnection?.stop()
        }
    }

    @Test
    fun anUnder18BirthDateIsRefused() {
        StandIn.signIn("kim@example.com", "kim-pass")
        AppSharedPreference(context).saveGeoStates(states)
        val activity = screen()
        val settings = AppSettings(activity)
        settings.verifyKYCUpdate(activity, activity, true)
        StandIn.settle { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btnDepositNow) != null } }
        val form = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnDepositNow) != null }
        // Submitting the empty form first shows field errors, checked here with the city one; the
        // birth date is set only afterwards.
        form.findViewById<View>(R.id.btnDepositNow).performClick()
        val city = form.findViewById<TextView>(R.id.tvCityError)
        assertEquals(View.VISIBLE to "Please enter your city", city.visibility to city.text.toString())
        // Seventeen years back on January 1 (month 0) is under 18 whatever today's date, so the
        // listener shows the refusal dialog.
        settings.listener.onDateSet(null, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)

        assertTrue(dialogTexts().toString(), dialogTexts().contains("Currently your age is less than 18, so you are not allowed to play."))
    }

    @Test
    fun aShortZipOrPhoneStopsTheFormBeforeTheServer() {
        // A four-digit zip stops the form with the zip message; the second call signs in again and
        // opens a fresh form with a nine-digit phone.
        kycForm("5551234567", "8020")
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter a valid 5 digit zipcode"))
        kycForm("555123456", "80202")
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter a valid 10 digit phone number"))
        // Neither run reached the confirm dialog and the server profile still shows KYC
        // incomplete, so neither form was sent.
        assertFalse(dialogTexts().toString(), dialogTexts().contains("Please Double Check Your Personal Information"))
        assertFalse(profile("tok-kim-104").getBoolean("is_kyc_completed"))
    }

    @Test
    fun aGuestMakesNoResponsibleGamingCall() {
        // No signIn here, so the app runs as a guest; a 500 is armed for the next request on the
        // responsible gaming path.
        StandInServer.failNext("/api/account/responsiblegamingdetails", 500, null)
        val activity = screen()
        AppSettings(activity).responsibleGameCheck(activity)
        StandIn.settle()

        assertTrue(dialogTexts().isEmpty())
        // The failure armed above is still waiting: no request reached the server.
        val connection = URL("https://api.sportsapp.example/api/account/responsiblegamingdetails").openConnection() as HttpURLConnection
        assertEquals(500, connection.responseCode)
    }

    @Test
    fun a401OnTheseCallsSignsOut() {
        // Each path is paired with a call that makes the app request it. The last call starts
        // AddFundsBrowser with an amount and a payment option, so the request is made by that
        // screen once it is built.
        val calls = mapOf<String, (Activity) -> Unit>(
            "/api/account/responsiblegamingdetails" to { a -> AppSettings(a).responsibleGameCheck(a) },
            "/api/profileinfo" to { a -> AppSettings(a).verifyKYCUpdate(a, a, false) },
            "/api/sendemailverificationlink" to { a -> AppSettings(a).postVerificationEmail(a, AppSettings(a), a) },
            "/api/getnuveiibturlbypo" to { a -> a.startActivity(Intent(a, AddFundsBrowser::class.java).putExtra("reqAmount", "5").putExtra("payment_option", "card")) },
        )
        // Every round signs in again, arms a 401 for that path alone and uses a fresh activity, so
        // one round's sign-out does not carry into the next.
        for ((path, call) in calls) {
            StandIn.signIn("rita@example.com", "rita-pass")
            StandInServer.failNext(path, 401, null)
            var activity = screen()
            call(activity)
            val started = shadowOf(activity).nextStartedActivity
            // When the call starts an activity, as the AddFundsBrowser one does, that activity is
            // built from the intent so its own request meets the 401, and the Login check then
            // looks at it.
            if (started != null) activity = Robolectric.buildActivity(AddFundsBrowser::class.java, started).setup().get()
            StandIn.settle { shadowOf(activity).peekNextStartedActivity()?.component?.className == Login::class.java.name }

            assertEquals(path, Login::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            // The path is the failure message; a sign-out means Login was started and the stored
            // access token now reads back empty.
            assertEquals(path, "", AppSettings(context).getAccessToken())
        }
    }
}
