/*
 * Handles the reply to a cash purchase request. On success it sends the stored currency mode and
 * location to the activity's callNextScreen, with true as the last argument. On error it logs the
 * details and shows the server's "message" as a toast.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

class CashPurchaseResponseListener(
    private val activity: SqorMoreSecondActivity,
    private val currencyTypeIsTokens: Boolean,
    private val state_txt: String,
    private val city_txt: String,
    private val country_txt: String,
    private val ip_address: String
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        activity.callNextScreen(currencyTypeIsTokens, state_txt, city_txt, country_txt,ip_address, true)
    }

    override fun onError(anError: ANError) {
        Log.e("js", "user----error-------" + anError)

        // Toasts are shown only when the error carries a nonzero code. The message is skipped if
        // it contains "Unauthorized". If the body is not JSON or has no "message", the exception
        // is swallowed and nothing is shown.
        if (anError.errorCode != 0) {
            // received error from server
            Log.e("", "onError errorCode : " + anError.errorCode)
            Log.e("", "onError errorBody : " + anError.errorBody)
            Log.e("", "onError errorDetail : " + anError.errorDetail)
            try {
                val errorJson = JSONObject(anError.errorBody)
                val serverMessage = errorJson.getString("message")
                if (!serverMessage.contains("Unauthorized"))
                    Utilities.showToast(activity, errorJson.getString("message"))
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
