/*
 * Handles the reply to a profile update request: the progress dialog is hidden, then the reply
 * either logs the user out, closes the given dialog or shows its message. Failures show the
 * server's error text instead. The progress dialog sits in a Ref that the caller fills later, so
 * it must be set before a callback runs.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.utilities.Utilities
import java.sql.DriverManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class PostProfileUpdateListener(
    private val progressDialog: Ref.ObjectRef<ProgressDialog?>,
    private val appSettings: AppSettings,
    private val context: Context,
    private val activity: Activity,
    private val dialog: AlertDialog
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        progressDialog.element!!.dismiss()
        val res = response.toString()
        try {
            val jresponse = JSONObject(res)
            val msg: String = jresponse.getString("message")
            // Both reads throw if the key is absent or not a boolean, which sends control to the
            // catch block with no dialog shown.
            val isAwsReVerifyNeeded: Boolean = jresponse.getBoolean("is_account_locked")
            val isKycVerifyNeeded: Boolean = jresponse.getBoolean("is_kyc_verified")

            AppSettings.setErrorSuccess(false)

            // The lock check comes first, so a reply with both flags true still clears local data
            // and logs the user out.
            if (isAwsReVerifyNeeded) {
                appSettings.mydb = DataBaseHelper(context)
                appSettings.mydb.resetLocalData()
                Utilities.showAlertBoxLogOut(activity, "Verify Your Identity", msg)

            } else if (isKycVerifyNeeded) {
                dialog.dismiss()
            } else {
                Utilities.showAlertBox(activity, "Verify Your Identity", msg)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.element!!.dismiss()
        }
    }

    override fun onError(error: ANError) {
        DriverManager.println("Api https://api.example/api/profileinfo error = $error")

        AppSettings.setErrorSuccess(true)

        progressDialog.element!!.dismiss()
        try {
            val jObjectError = JSONObject(error.errorBody)
            val message = jObjectError.getString("message")
            val error = jObjectError.getString("error")
            // A message of Line one, backslash, n, Line two becomes two separate lines in the
            // alert.
            val newmessage = message.replace("\\n", "\n")
            Utilities.showAlertBox(context as Activity, error, newmessage)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
