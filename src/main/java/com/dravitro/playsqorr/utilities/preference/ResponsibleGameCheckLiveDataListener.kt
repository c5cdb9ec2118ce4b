/*
 * Works like the alert-based responsible gaming check, but reports the blocked state by posting it
 * to the shared responsibleGamingStatus on AppSettings instead of showing a dialog, so whoever
 * observes that value decides what happens. Error handling is the same: a maintenance notice for
 * 403 and 503, the unauthorized handling in AppSettings for 401, and the body's error and message
 * otherwise.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.content.Context
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.Utilities
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ResponsibleGameCheckLiveDataListener (
    private val isResponsibleGamingEnabled: Ref.BooleanRef,
    private val appSettings: AppSettings,
    private val context: Context
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        try {
            isResponsibleGamingEnabled.element = response.getBoolean("is_responsiblegaming_blocked")
            val responsibleGamingMsg = response.getString("responsiblegaming_blocked_message")
            // The allowed setting is stored inverted, so a blocked reply of true saves false here.
            appSettings.setResponsibleGamingAllowed(!isResponsibleGamingEnabled.element)
            appSettings.saveResponsibleGamingMsg(responsibleGamingMsg)
            // The blocked value, not the allowed one, is posted, and only after both settings are
            // saved; a missing message key leaves the BooleanRef set but skips saving and posting.
            AppSettings.responsibleGamingStatus.postValue(isResponsibleGamingEnabled.element)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(error: ANError) {
        if (error.errorCode == 403 || error.errorCode == 503) {
            Utilities.showAlertBox(
                context as Activity,
                context.getString(R.string.app_name),
                "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience.")
        } else if (error.errorCode == 401) {
            appSettings.handleUnauthorizedAccess(context as Activity, error, context as Activity)
        } else {
            try {
                val jObjectError = JSONObject(error.errorBody)
                val message = jObjectError.getString("message")
                val err = jObjectError.getString("error")
                val newmessage = message.replace("\\n", "\n")
                Utilities.showAlertBox(context as Activity, err, newmessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
