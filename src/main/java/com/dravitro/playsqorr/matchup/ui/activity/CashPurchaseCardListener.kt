/*
 * Receives the JSON reply of a request made for PlayAPickActivity. On success it passes the
 * location values and flag it was built with to callNextScreen, with a final true argument. On
 * failure it logs the error and may show the server's message as a toast.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

internal class CashPurchaseCardListener(
    private val activity: PlayAPickActivity,
    private val flag: Boolean,
    private val stateTxt: String,
    private val cityTxt: String,
    private val countryTxt: String,
    private val ipAddress: String
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        activity.callNextScreen(
            flag,
            stateTxt,
            cityTxt,
            countryTxt,
            ipAddress,
            true
        )
    }

    override fun onError(anError: ANError) {
        Log.e("js", "user----error-------$anError")

        // An error code of zero skips all logging and toasts; a body that is not JSON or has no
        // "message" key is swallowed by the empty catch below.
        if (anError.errorCode != 0) {

            Log.e("", "onError errorCode : " + anError.errorCode)
            Log.e("", "onError errorBody : " + anError.errorBody)
            Log.e("", "onError errorDetail : " + anError.errorDetail)

            try {
                val errorJson = JSONObject(anError.errorBody)
                val serverMessage = errorJson.getString("message")
                // The match is case-sensitive, so only messages containing exactly "Unauthorized"
                // are not toasted.
                if (!serverMessage.contains("Unauthorized", ignoreCase = false)) {
                    Utilities.showToast(activity, errorJson.getString("message"))
                }

            } catch (e: Exception) {

            }
        }
    }
}
