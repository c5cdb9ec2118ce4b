/*
 * Handles the profile info reply after a KYC check: it hides the progress dialog, then stores the
 * raw reply and four account flags in AppSettings. After that it either guides the user onward or
 * signals that profile data changed. Which path runs depends on fromTripleView, which is fixed at
 * construction. Errors follow the same status-code handling as the responsible gaming listeners.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.Utilities
import java.sql.DriverManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class VerifyKycUpdateListener(
    private val progressDialog: Ref.ObjectRef<ProgressDialog?>,
    private val appSettings: AppSettings,
    private val fromTripleView: Boolean,
    private val context: Context?,
    private val activity: Activity
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        progressDialog.element!!.dismiss()
        val res = response.toString()
        try {
            val jresponse = JSONObject(res)
            val isKycVerified = jresponse.getBoolean("is_kyc_completed")
            val isEmailVerified = jresponse.getBoolean("is_email_verified")
            val geocheck = jresponse.getBoolean("skip_geocheck")
            val isTestAccount = jresponse.getBoolean("is_test_account")
            // The whole reply string is saved only after all four booleans have parsed, so a reply
            // missing any of them saves nothing.
            appSettings.saveProfileInfo(res)
            appSettings.setEmailVerified(isEmailVerified)
            appSettings.setKYCCompleted(isKycVerified)
            appSettings.setGeoCheck(geocheck)
            appSettings.setTestAccount(isTestAccount)
            // With fromTripleView set, an unverified email shows a fixed alert. A verified email
            // with KYC pending opens the full-screen dialog when context is present, and a
            // verified email with KYC done does nothing.
            if (fromTripleView) {
                if (isEmailVerified) {
                    // KYC state is read back from appSettings right after setKYCCompleted stored
                    // this reply's value.
                    if (!appSettings.isKYCCompleted) {
                        if (context != null) {
                            appSettings.showFullScreenDialog(context, activity)
                        }
                    }
                } else {
                    Utilities.showAlertBox(
                        activity, context?.resources?.getString(
                            R.string.app_name),
                        "NOT verified yet")
                }
            } else {
                // Outside that view no dialog appears; observers of profileData just receive true.
                AppSettings.profileData.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.element!!.dismiss()
        }
    }

    override fun onError(error: ANError) {
        Log.d("dev, ", "res : $error")
        DriverManager.println("Api https://api.example/api/profileinfo error = $error")
        // The progress dialog is dismissed before any alert, so the two are never visible
        // together.
        progressDialog.element!!.dismiss()
        if (error.errorCode == 403 || error.errorCode == 503) {
            Utilities.showAlertBox(
                activity,
                activity.resources.getString(R.string.app_name),
                "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience.")
        } else if (error.errorCode == 401) {
            appSettings.handleUnauthorizedAccess(activity, error, activity)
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
