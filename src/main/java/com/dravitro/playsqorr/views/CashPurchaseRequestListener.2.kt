/*
 * Handles the server's answer to a cash purchase made from WinPlayShowActivity, using the location
 * and IP values given when the listener was built. On success it passes those values straight to
 * the activity's next-screen step; on failure it logs the error and may show the server's message.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

class CashPurchaseRequestListener(
    private val activity: WinPlayShowActivity,
    private val flag: Boolean,
    private val state_txt: String,
    private val city_txt: String,
    private val country_txt: String,
    private val ip_address: String
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        // The trailing true is passed as is to callNextScreen, and flag and the location values
        // are forwarded unchanged.
        activity.callNextScreen(flag, state_txt, city_txt, country_txt, ip_address, true)
    }

    override fun onError(anError: ANError) {
        Log.e("js", "user----error-------$anError")
        // An error code of zero skips all handling, so only errors with a nonzero code get logged
        // and shown.
        if (anError.errorCode != 0) {
            Log.e("", "onError errorCode : " + anError.errorCode)
            Log.e("", "onError errorBody : " + anError.errorBody)
            Log.e("", "onError errorDetail : " + anError.errorDetail)
            try {
                val errorJson = JSONObject(anError.errorBody)
                val serverMessage = errorJson.getString("message")
                // Messages containing "Unauthorized" are never toasted, and a body that is not
                // JSON or has no "message" key is swallowed silently by the empty catch.
                if (!serverMessage.contains("Unauthorized")) {
                    Utilities.showToast(activity, errorJson.getString("message"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
