/*
 * Handles the reply to a verification email request by hiding the shared progress dialog and
 * showing the server's message in an alert titled with the app name.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.Utilities
import java.sql.DriverManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class PostVerificationEmailListener(
    private val progressDialog: Ref.ObjectRef<ProgressDialog?>,
    private val activity: Activity,
    private val context: Context
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        progressDialog.element!!.dismiss()
        val res = response.toString()
        try {
            val jresponse = JSONObject(res)
            val msg: String = jresponse.getString("message")
            Utilities.showAlertBox(
                activity, context.resources.getString(R.string.app_name),
                msg
            )
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.element!!.dismiss()
        }
    }

    override fun onError(error: ANError) {
        // Only a 500 reply has its body parsed into an alert; any other error code just dismisses
        // the progress dialog and shows nothing.
        if (error.errorCode == 500) {
            try {
                val jObjectError = JSONObject(error.errorBody)
                val message = jObjectError.getString("message")
                val error = jObjectError.getString("error")
                // Wherever the body message holds a backslash followed by n, the alert shows a
                // real line break.
                val newmessage = message.replace("\\n", "\n")
                Utilities.showAlertBox(context as Activity, error, newmessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        DriverManager.println("Api https://api.example/api/profileinfo error = $error")
        // Dismissal comes after the alert attempt, and it also runs when parsing the body failed.
        progressDialog.element!!.dismiss()
    }
}
