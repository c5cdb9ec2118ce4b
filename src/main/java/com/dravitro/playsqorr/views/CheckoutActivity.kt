/*
 * Checkout for one card entry. onCreate reads the card JSON, the amount and the currency from the
 * launching intent and the stored user row, fills the summary and balance views, and wires Confirm
 * to placeEntry. payInTokens is settled once in onCreate and then read by balanceText and
 * placeEntry, so both must run after it. placeEntry posts the card with the amount and currency
 * added, writes the returned balances into the user row, and restarts Dashboard on My Cards. A
 * failed post re-enables Confirm and either passes a 401 to AppSettings or shows the server's
 * message.
 */
package com.dravitro.playsqorr.views

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject

/**
 * Shows the entry (game, amount, date, picks, pay type) and the balance it is paid from; Confirm places it and
 * returns to Dashboard's My Cards.
 */
class CheckoutActivity : AppCompatActivity() {
    /**
     * Holds the card as the caller sent it. A missing "cardjson" extra gives an empty object, so
     * every later opt call falls back to its default.
     */
    private lateinit var cardJson: JSONObject
    /**
     * A whole amount from the "payAmount" extra, 0 when absent; it is shown as tokens or dollars
     * and sent as "amount".
     */
    private var payAmount = 0
    private var payInTokens = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        cardJson = JSONObject(intent.getStringExtra("cardjson") ?: "{}")
        payAmount = intent.getIntExtra("payAmount", 0)
        // Tokens when the player's role is tokens, when the screen found no geo check (isCashUser false) or the card says so.
        val role = DataBaseHelper(this).allUserInfo.use { if (it.moveToFirst()) it.getString(it.getColumnIndex("userType")) else null }
        payInTokens = role == "tokens" || !intent.getBooleanExtra("isCashUser", true) || cardJson.optBoolean("currencyTypeIsTokens", false)
        // The snake_case key wins over the camelCase one; with neither present the view shows
        // FIXED.
        val payType = cardJson.optString("pay_type", cardJson.optString("payType", "FIXED"))
        val picks = cardJson.optJSONArray("selections")?.length() ?: 0
        findViewById<TextView>(R.id.tvCheckoutGame).text = intent.getStringExtra("wagerName") ?: ""
        findViewById<TextView>(R.id.tvCheckoutAmount).text =
            if (payInTokens) "$payAmount tokens" else "$$payAmount"
        findViewById<TextView>(R.id.tvCheckoutDate).text = intent.getStringExtra("matchupDate") ?: ""
        findViewById<TextView>(R.id.tvCheckoutPicks).text = "$picks picks"
        findViewById<TextView>(R.id.tvCheckoutPayType).text = payType
        findViewById<TextView>(R.id.tvCheckoutBalance).text = balanceText()
        findViewById<Button>(R.id.btnConfirmEntry).setOnClickListener { placeEntry() }
    }

    private fun balanceText(): String {
        val cursor = DataBaseHelper(this).allUserInfo
        var balance = "0"
        if (cursor.moveToFirst()) {
            // The column follows payInTokens; with no user row or a null column the text shows 0.
            balance = cursor.getString(cursor.getColumnIndex(if (payInTokens) "tokenBalance" else "totalCashBalance")) ?: "0"
        }
        cursor.close()
        return if (payInTokens) "Token balance: $balance" else "Cash balance: $$balance"
    }

    private fun placeEntry() {
        // Disabled first so a second tap cannot post the entry again while the request is in
        // flight; onError turns it back on, while success leaves the screen.
        findViewById<Button>(R.id.btnConfirmEntry).isEnabled = false
        // Copies the card through its string form, so the puts below change only the body and
        // cardJson stays as sent for a retry after an error.
        val body = JSONObject(cardJson.toString())
            .put("amount", payAmount)
            .put("currencyTypeIsTokens", payInTokens)
            .put("wagerName", intent.getStringExtra("wagerName"))
        AndroidNetworking.post("https://api.sportsapp.example/api/placeentry")
            .addHeaders("cid", getString(R.string.cid))
            .addHeaders("Authorization", "bearer " + AppSettings(this).getAccessToken())
            .addJSONObjectBody(body)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val balances = ContentValues()
                    // cash_balance fills both cash columns; a missing field stores an empty
                    // string, which is optString's default.
                    balances.put("totalCashBalance", response.optString("cash_balance"))
                    balances.put("cashBalance", response.optString("cash_balance"))
                    balances.put("tokenBalance", response.optString("token_balance"))
                    DataBaseHelper(this@CheckoutActivity).updateUser(balances)
                    Dashboard.CARD_SELECTION_TYPE = 0
                    // NEW_TASK with CLEAR_TASK drops this screen and everything below it, so Back
                    // from My Cards does not lead to checkout.
                    startActivity(Intent(this@CheckoutActivity, Dashboard::class.java)
                        .putExtra(Dashboard.OPEN_MY_CARDS, true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }

                override fun onError(anError: ANError) {
                    findViewById<Button>(R.id.btnConfirmEntry).isEnabled = true
                    // On a 401 the AppSettings handler takes over and no message is shown.
                    if (anError.errorCode == 401) {
                        AppSettings(this@CheckoutActivity).handleUnauthorizedAccess(this@CheckoutActivity, null, this@CheckoutActivity)
                        return
                    }
                    // Uses the "message" field when the error body parses as JSON and has one; a
                    // null, non-JSON or field-less body falls back to a generic text.
                    val message = try {
                        JSONObject(anError.errorBody).getString("message")
                    } catch (e: Exception) {
                        "Please try again."
                    }
                    Utilities.showAlertBox(this@CheckoutActivity, getString(R.string.app_name), message)
                }
            })
    }
}
