/*
 * Handles the JSON reply of the location check. A true success flag moves on through the shared
 * view model's callNextScreen, and a false or missing one shows the server's message under the
 * sorry title. A failed request asks the user to enable location.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.app.Activity
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

/** The answer of api/validatelocation before a cash play: allowed goes on to checkout, else its message. */
class ValidateLocationListener(private val activity: Activity) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        // A missing success key counts as refused.
        if (response.optBoolean("success", false)) {
            PlayTacToeActivity.viewmodelMatchup.callNextScreen()
        } else {
            Utilities.showAlertBox(activity, activity.resources.getString(R.string.sorry), response.optString("message", ""))
        }
    }

    override fun onError(error: ANError) {
        Utilities.showAlertBoxLoc(
            activity,
            activity.resources.getString(R.string.enable_location_title),
            activity.resources.getString(R.string.enable_location_msg)
        )
    }
}
