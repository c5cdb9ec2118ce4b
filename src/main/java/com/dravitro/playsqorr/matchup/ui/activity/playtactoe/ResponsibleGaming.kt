/*
 * Requests a bank-payment redirect URL from the backend, opens it outside the app, then waits on a
 * SignalR hub for the result of the bank account capture. onCreate reads the launching extras and
 * the stored tokens, sets up the WebView, builds a JSON body whose return link depends on the
 * "type" extra, and posts it. The "redirect_url" in the response is launched as a VIEW intent.
 * Each onResume rebuilds the hub connection for the current user id and starts it off the main
 * thread through HubConnectionStartTask. A pushed "ok" status records success in AppSettings and
 * posts true to PlayFragment.withdrawStatus, while the back button, the alert's OK and onDestroy
 * post false.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityResponsibleGamingBinding
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.matchup.model.ACHModel
import com.dravitro.playsqorr.play.ui.PlayFragment
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import java.sql.DriverManager

import org.json.JSONObject

class ResponsibleGaming : AppCompatActivity() {
    /**
     * Holds the user-info query only while onCreate reads the two tokens, and is closed right
     * afterwards.
     */
    var cursor: Cursor? = null
    lateinit var binding: ActivityResponsibleGamingBinding
    private var mydb: DataBaseHelper? = null
    /**
     * NEWTOKEN and sessionToken stay uninitialized when the user table has no row, and reading
     * either one then throws UninitializedPropertyAccessException.
     */
    lateinit var NEWTOKEN: String
    lateinit var sessionToken: String
    var progressDialog: ProgressDialog? = null
    /**
     * Comes from the "reqAmount" extra and is null when that extra is absent, in which case
     * JSONObject.put drops the "amount" key from the request body.
     */
    var resAmount: String? = null
    /**
     * Set by the mere presence of a "from" extra, whatever its value.
     */
    var isFromProfile = false
    var hubConnection: HubConnection? = null
  /**
   * Only a case-insensitive "deposit" selects the deposit endpoint, and any other value, including
   * null, selects the withdraw endpoint.
   */
  var type: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_responsible_gaming)
        binding.layoutLeagueTitle.tvLeageTitle.text = "Verify Bank Account"
        binding.layoutLeagueTitle.clBalanceMoneyRoot.visibility= View.GONE
        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            // Posting false before leaving tells observers of withdrawStatus that no capture
            // completed.
            PlayFragment.withdrawStatus.postValue(false)
            onBackPressed()
        }
        // The dialog cannot be cancelled, so it stays up until the response, an error branch or
        // the offline branch dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        AppSettings(this).responsibleGameCheck(this)
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("reqAmount")) {
                val amount = bundle.getString("reqAmount")
                resAmount = amount
            }
            if (bundle.containsKey("from")) {
                isFromProfile = true
            }
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
            }

        }
        mydb = DataBaseHelper(applicationContext)
         cursor = mydb!!.getAllUserInfo()
        // Only the first row is read, so if moveToFirst fails the tokens remain unset.
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
            }
            cursor!!.close()
        }
        binding.tvGaming.settings.javaScriptEnabled =true
        binding.tvGaming.settings.domStorageEnabled = true
        binding.tvGaming.settings.setSupportMultipleWindows(true)
        binding.tvGaming.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.tvGaming.webViewClient =  object: WebViewClient() {
            // Every navigation is loaded back into the same WebView, and returning true keeps it
            // from being handed to another app; a null url or view just consumes the navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if ((url != null) && (view != null)) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        var obj = JSONObject()
        obj.put("amount", resAmount)
        var url =""
        // Kotlin's nullable equals returns false for a null receiver. For example, "Deposit" picks
        // the deposit URL with "<schema>://addfunds", and null picks the withdraw URL with
        // "<schema>://withdraw".
        if(type.equals("deposit", true)){
            obj.put("app_return_link", getString(R.string.schema)+"://addfunds")
            url = "https://backend.example/api/account/getnuveiibturl"
        }else {
            obj.put("app_return_link", getString(R.string.schema)+"://withdraw")
            url = "https://backend.example/api/account/getnuveiaccountcaptureurl"
        }
        // The dialog is shown before the network check, so the offline branch has to dismiss it at
        // once.
        progressDialog?.show()
        if (Utilities.isNetworkAvailable(applicationContext)) {

            // The Authorization header takes Dashboard.NEWTOKEN, not the NEWTOKEN this activity
            // reads from the database.
            AndroidNetworking.post(url)
                .addHeaders("Content-Type","application/json")
                .addHeaders("Authorization","bearer "+Dashboard.NEWTOKEN)
                .addHeaders("cid", resources.getString(R.string.cid))
                .addJSONObjectBody(obj)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log.e("AppVideosResponse ::", response.toString() + "")

                        try {
                            // getString throws JSONException when "redirect_url" is missing, and
                            // that is caught below; both paths dismiss the dialog.
                            val data = response.getString("redirect_url")
                            // A generic VIEW intent opens the URL outside this activity, not in
                            // tvGaming, and the result comes back through the hub set up in
                            // onResume.
                            val urlIntent = Intent("android.intent.action.VIEW", Uri.parse(data))
                            startActivity(urlIntent)
                            progressDialog?.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog?.dismiss()
                        }
                    }

                    override fun onError(error: ANError) {
                        // A zero error code skips all server-specific handling and ends in the
                        // generic toast of the outer else.
                        if (error.errorCode != 0) {
                            // received ANError from server
                            if (error.errorCode == 503) {
                                Utilities.showToast(
                                    this@ResponsibleGaming,
                                    "Something went wrong,Please try again later."
                                )
                            } else if (error.errorCode == 401) {
                                val aSettings = AppSettings(this@ResponsibleGaming)
                                aSettings.handleUnauthorizedAccess(this@ResponsibleGaming, error, this@ResponsibleGaming)
                            } else {
                                try {
                                    // The server's error body is expected to be JSON with
                                    // "message" and "error". Literal backslash-n pairs become line
                                    // breaks, so "Limit\\nreached" shows on two lines, and any
                                    // parse failure falls back to the toast.
                                    val errorJson = JSONObject(error.errorBody)
                                    val serverMessage = errorJson.getString("message")
                                    val errorTitle = errorJson.getString("error")
                                    val errorMsg = serverMessage.replace("\\n", "\n")
                                    Utilities.showAlertBox(this@ResponsibleGaming,
                                        errorTitle,
                                        errorMsg
                                    )
                                } catch (e: Exception) {
                                    Utilities.showToast(
                                        this@ResponsibleGaming,
                                        "Something went wrong,Please try again later."
                                    )
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            Utilities.showToast(
                                this@ResponsibleGaming,
                                "Something went wrong,Please try again later."
                            )
                        }
                        // Runs after every error branch, so the dialog never stays up after a
                        // failed request.
                        progressDialog?.dismiss()
                    }
                })
        } else {
            progressDialog?.dismiss()
            Utilities.showNoInternetAlert(this)
        }

    }


    /**
     * This also runs on return from the external redirect, so the hub connection is torn down and
     * rebuilt on every resume.
     */
    override fun onResume() {
        super.onResume()
         val aSettings = AppSettings(this)
        val accountId = aSettings.getUserId()
        val BASE_URL ="https://backend.example/"
        // Stopping the previous connection first keeps repeated resumes from leaving several
        // connections subscribed.
        hubConnection?.stop()
        // The account id goes into the query string, so id 42 gives
        // "hub/AccountHub?account_id=42", and the connection uses long polling.
        hubConnection = HubConnectionBuilder.create("$BASE_URL"+"hub/AccountHub?account_id=$accountId")
            .withTransport(TransportEnum.LONG_POLLING).build()
        // Result of the bank account capture is pushed over the hub
        hubConnection!!.on("ACHAccountCaptureResponseReceived", { message: ACHModel ->
            runOnUiThread {
                DriverManager.println("New Message: $message")
                Log.d("achlog","ACHAccountCaptureResponseReceived")
                Log.d("achlog",message.toString())
                Log.d("achlog",message.message.toString()+"")
                Log.d("achlog",message.status.toString()+"")
                try {
                    // The status is compared case-insensitively to "ok". A null status falls to
                    // the else branch, where the !! throws and the catch only logs the exception.
                    if (message.status.equals("ok", true)) {
                        // On success the flag and message are stored, observers receive true, and
                        // the screen closes.
                        aSettings.setWithdrawStaus(true)
                        aSettings.setWithdrawMessage(message.message.toString())
                        PlayFragment.withdrawStatus.postValue(true)
                        finish()
                    } else {
                        aSettings.setWithdrawStaus(false)
                        // On failure a non-cancellable alert shows the status as its title, and
                        // its OK button closes the screen.
                        showAlertBox(this, message.status!!, message.message!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, ACHModel::class.java)

        HubConnectionStartTask(hubConnection!!).execute()
    }
    @SuppressLint("SuspiciousIndentation")
    private fun showAlertBox(context: Context, title: String, message: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alerts)
        val window = dialog.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog.show()
        dialog.setCancelable(false)
        val alert_title = dialog.findViewById<TextView>(R.id.alert_title)
        val alert_msg = dialog.findViewById<TextView>(R.id.alert_msg) as TextView
        alert_title.setText(title)
        alert_msg.setText(message)
        val alert_ok = dialog.findViewById<TextView>(R.id.alert_ok)
        alert_ok.setText("OK")
        alert_ok.setOnClickListener {
            PlayFragment.withdrawStatus.postValue(false)
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Stops the hub so no capture result arrives after the activity is gone, and posts false to
     * observers.
     */
    override fun onDestroy() {
        super.onDestroy()
        hubConnection?.stop()
        PlayFragment.withdrawStatus.postValue(false)

    }

    /**
     * Runs start().blockingAwait() on an AsyncTask background thread, because it blocks until the
     * connection is up or fails. Failures are only logged, and the task always returns null, so
     * onPostExecute has nothing to act on.
     */
    class HubConnectionStartTask(private val hubConnection: HubConnection) : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            try {
                hubConnection.start().blockingAwait()
                Log.d("Achlog", hubConnection.connectionState.toString() + "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
        }


    }



}
