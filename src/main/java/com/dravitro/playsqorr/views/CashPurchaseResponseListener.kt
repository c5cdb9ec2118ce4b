/*
 * Handles the reply to a JSON network request for the RidePlaySqor screen. On success it passes
 * the stored flag and location strings to ride.callNextScreen with a final true. On failure it
 * logs the error and may show the server's message as a toast.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

class CashPurchaseResponseListener(private val ride: RidePlaySqor, private val flag: Boolean, private val state_txt: String?, private val city_txt: String?, private val country_txt: String?, private val ip_address: String?): JSONObjectRequestListener{
    override fun onResponse(response: JSONObject) {
        // Each !! throws if that string was null when the listener was built.
        ride.callNextScreen(flag, state_txt!!, city_txt!!, country_txt!!, ip_address!!, true)
    }

    override fun onError(anError: ANError) {
        Log.e("js", "user----error-------" + anError)
        // An error code of 0 skips both the logging and the toast.
        if (anError.errorCode != 0) {
            Log.e("", "onError errorCode : " + anError.errorCode)
            Log.e("", "onError errorBody : " + anError.errorBody)
            Log.e("", "onError errorDetail : " + anError.errorDetail)

            try {
                val errorJson = JSONObject(anError.errorBody)
                val serverMessage: String = errorJson.getString("message")
                // A message containing "Unauthorized" is not shown. A body that cannot be parsed,
                // or has no message key, is dropped by the empty catch.
                if (!serverMessage.contains("Unauthorized")) {
                    Utilities.showToast(ride, errorJson.getString("message"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
