/*
 * Handles the result of a cash purchase request. On success it passes the stored currency flag and
 * location strings to the activity's next-screen call with true. On error it logs the failure and
 * may show the server's message.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

class CashPurchaseRequestListener(
    private val activity: WinPlayGoActivity,
    private var currencyTypeIsTokens: Boolean,
    private var state_txt: String,
    private var city_txt: String,
    private var country_txt: String,
    private var ip_address: String
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        activity.callNextScreen(currencyTypeIsTokens, state_txt, city_txt, country_txt, ip_address, true)
    }

    override fun onError(anError: ANError) {
        Log.e(
            "js",
            "user----error-------" + anError
        )
        // An error code of zero skips the body parsing entirely, so only errors that carry a code
        // can produce a toast.
        if (anError.errorCode != 0) {
            Log.e("", "onError errorCode : " + anError.errorCode)
            Log.e("", "onError errorBody : " + anError.errorBody)
            Log.e("", "onError errorDetail : " + anError.errorDetail)
            try {
                val errorJson = JSONObject(anError.errorBody)
                val serverMessage = errorJson.getString("message")
                // This check is case-sensitive. A body that is not JSON or has no message key
                // throws, and the catch below swallows it silently.
                if (!serverMessage.contains("Unauthorized", ignoreCase = false)) {
                    Utilities.showToast(activity, errorJson.getString("message"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
