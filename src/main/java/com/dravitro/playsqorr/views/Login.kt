/*
 * Signs a user in and holds the account helpers that sign-up shares. submit posts the form to the
 * account endpoint, storeUser spreads the answer over the app's stores, and continueFrom picks the
 * next screen from the launching intent's "from" extra. Those two helpers run, in that order, only
 * on a successful answer; a failed one leaves the user on the form with a message. The screen's
 * extras pass along unchanged when switching between sign-in and sign-up, so the destination
 * continueFrom picks survives the switch.
 */
package com.dravitro.playsqorr.views

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject

/**
 * Sign-in. On success the user is stored and the flow goes on where the "from" extra says: "checkout" to
 * CheckoutActivity with the same extras, "CardDetail" to the card's detail, otherwise Dashboard.
 */
class Login : AppCompatActivity() {

    companion object {
        /**
         * Base of the account requests; submit appends "login" or "signup".
         */
        const val ACCOUNT_URL = "https://api.sportsapp.example/api/account/"

        /**
         * Writes the signed-in user to every store the app reads: the preferences, the user row, AppSettings'
         * encrypted token and Dashboard's tokens.
         */
        fun storeUser(context: Context, user: JSONObject) {
            // getString and getInt throw when the field is absent, so token, account_id and
            // company_id are required. A missing one stops the method at that read, and any store
            // written before it stays changed.
            val token = user.getString("token")
            // session_token is optional and becomes an empty string when absent.
            val sessionToken = user.optString("session_token")
            val preference = AppSharedPreference(context)
            preference.saveAccessToken(token)
            preference.saveAccountId(user.getInt("account_id"))
            preference.saveCompanyId(user.getInt("company_id"))
            preference.isUserLoggedIn(true)
            preference.saveIsLogin(true)
            // The preference keeps the raw user_type, while the user row below maps "token" to
            // "tokens".
            preference.saveUSERType(user.optString("user_type", "cash"))
            AppSettings(context).setAccessToken(token)
            AppSettings(context).setUserId(user.getInt("account_id").toString())
            val row = ContentValues()
            row.put("userName", user.optString("user_name"))
            row.put("userEmail", user.optString("email"))
            // The app's token role is "tokens", as MatchUpViewModel stores a "token" play mode.
            row.put("userType", user.optString("user_type", "cash").let { if (it.equals("token", true)) "tokens" else it })
            // The cash balance goes into both cash columns. Absent balances store "0", the same
            // figure CheckoutActivity shows when a column is empty.
            row.put("totalCashBalance", user.optString("cash_balance", "0"))
            row.put("cashBalance", user.optString("cash_balance", "0"))
            row.put("tokenBalance", user.optString("token_balance", "0"))
            row.put("userDOB", user.optString("dob"))
            row.put("userState", user.optString("state"))
            row.put("userSessionToken", sessionToken)
            row.put("userToken", token)
            DataBaseHelper(context).updateUser(row)
            // Set last, with the same token and session token written to the preferences and the
            // user row above.
            Dashboard.NEWTOKEN = token
            Dashboard.SESSIONTOKEN = sessionToken
        }

        /**
         * Goes on from a finished sign-in or sign-up, as the screen's "from" extra says.
         */
        fun continueFrom(activity: Activity) {
            // With no extras at all, the empty Bundle makes "from" null, and the else branch opens
            // Dashboard.
            val extras = activity.intent.extras ?: Bundle()
            // For example, from=checkout forwards every extra (cardjson, payAmount, wagerName and
            // the rest), so CheckoutActivity rebuilds the same entry. CardDetail passes only
            // playerCardId, renamed to playercard_id.
            val intent = when (extras.getString("from")) {
                "checkout" -> Intent(activity, CheckoutActivity::class.java).putExtras(extras)
                "CardDetail" -> Intent(activity, MatchUpDetailActivity::class.java)
                    .putExtra("playercard_id", extras.getString("playerCardId"))
                else -> Intent(activity, Dashboard::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            // Only the Dashboard branch clears the task; checkout and card detail open on top of
            // the screens below this one.
            activity.startActivity(intent)
            // Closes the sign-in or sign-up form, so Back does not return to it.
            activity.finish()
        }

        /**
         * Posts the account request and stores the user it answers with; a refusal shows the server's message.
         */
        fun submit(activity: Activity, path: String, body: JSONObject) {
            // Only the cid header is sent here, with no Authorization header, unlike the entry
            // request in CheckoutActivity.
            AndroidNetworking.post(ACCOUNT_URL + path)
                .addHeaders("cid", activity.getString(R.string.cid))
                .addJSONObjectBody(body)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // storeUser runs first, so the next screen finds the token and the user
                        // row already written.
                        storeUser(activity, response)
                        continueFrom(activity)
                    }

                    override fun onError(anError: ANError) {
                        val message = try {
                            JSONObject(anError.errorBody).getString("message")
                        } catch (e: Exception) {
                            "Please try again."
                        }
                        Utilities.showAlertBox(activity, activity.getString(R.string.app_name), message)
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val email = findViewById<EditText>(R.id.etLoginEmail)
        val password = findViewById<EditText>(R.id.etLoginPassword)
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // Email is checked with isBlank but the password with isEmpty, so a password of spaces
            // passes and is sent untrimmed.
            if (email.text.isBlank() || password.text.isEmpty()) {
                Utilities.showAlertBox(this, getString(R.string.app_name), "Please enter your email and password.")
            } else {
                submit(this, "login", JSONObject().put("email", email.text.toString().trim())
                    .put("password", password.text.toString()))
            }
        }
        findViewById<TextView>(R.id.tvGoToSignUp).setOnClickListener {
            // The extras go on to sign-up and this screen finishes, so continueFrom after sign-up
            // still sees the original "from".
            startActivity(Intent(this, PlayWithCash::class.java).putExtras(intent.extras ?: Bundle()))
            finish()
        }
    }
}
