/*
 * Starts a funding payment by reading the amount and payment option from the launching intent. It
 * posts them with a return deep link to the backend, then opens the returned redirect_url in
 * whichever app handles ACTION_VIEW. All work runs in onCreate in a fixed order: bind the layout,
 * prepare a progress dialog, read extras and stored tokens, configure the WebView, then send the
 * request. The dialog is shown before the network check and dismissed on success, parse failure,
 * error response or no connection.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.microsoft.signalr.HubConnection
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityResponsibleGamingBinding
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.play.ui.PlayFragment
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import org.json.JSONObject

class AddFundsBrowser : AppCompatActivity() {
    lateinit var binding: ActivityResponsibleGamingBinding
    lateinit var NEWTOKEN: String
    var resAmount: String? = null
    var type: String? = null
    var paymentOptionId:String? = null
    private var mydb: DataBaseHelper? = null
    var cursor: Cursor? = null
    lateinit var sessionToken: String
    var hubConnection: HubConnection? = null
    var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_responsible_gaming)
        binding.layoutLeagueTitle.tvLeageTitle.setText("Verify Bank Account")


        binding.layoutLeagueTitle.clBalanceMoneyRoot.visibility = View.GONE
        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            // postValue delivers false asynchronously to observers of PlayFragment's shared
            // withdrawStatus before the activity is left.
            PlayFragment.withdrawStatus.postValue(false)
            onBackPressed()
        }


        //Initialise Progress Dialog :
        progressDialog = ProgressDialog(this)
        // Not cancelable, so back presses and outside taps cannot hide it while the request runs;
        // only the dismiss calls below close it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        AppSettings(this).responsibleGameCheck(this)


        val bundle = intent.extras

        // Each extra is read only when its key is present, so a missing key leaves its field null,
        // and org.json's put then drops that key from the request body instead of sending null.
        if (bundle != null) {
            if (bundle.containsKey("reqAmount")) {
                resAmount = bundle.getString("reqAmount")
            }
            if(bundle.containsKey("payment_option_id")){
                paymentOptionId = bundle.getString("payment_option_id")
            }
            if(bundle.containsKey("payment_option")){
                type = bundle.getString("payment_option")
            }

        }
        mydb = DataBaseHelper(applicationContext)
        cursor = mydb!!.allUserInfo
        // Only the first row is read; with no rows both lateinit fields stay unset and reading
        // them would throw UninitializedPropertyAccessException, and the cursor is closed either
        // way.
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
            }
            cursor!!.close()
        }
        binding.tvGaming.settings.javaScriptEnabled = true
        binding.tvGaming.settings.domStorageEnabled = true
        binding.tvGaming.settings.setSupportMultipleWindows(true)
        binding.tvGaming.settings.javaScriptCanOpenWindowsAutomatically = true
        // Keep every navigation inside the WebView
        binding.tvGaming.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the app handled the URL, and reloading it in the
            // same view replaces the default hand-off; a null URL is still reported handled, so
            // nothing loads.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return true
            }
        }
        val obj = JSONObject()

        obj.put("app_return_link", getString(R.string.schema) + "://addfunds")
        obj.put("amount", resAmount)
        obj.put("payment_option_id", paymentOptionId)
        obj.put("payment_option", type)
        val url = "https://backend.example/api//getnuveiibturlbypo"

        Log.d("Alex :: amount", resAmount.toString())
        Log.d("Alex :: payment_option_id", paymentOptionId.toString())
        Log.d("Alex :: payment_option", type.toString())

        if (progressDialog != null) progressDialog!!.show()
        if (Utilities.isNetworkAvailable(applicationContext)) {

            // The bearer token is read from Dashboard.NEWTOKEN, not this activity's field of the
            // same name.
            AndroidNetworking.post(url)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", "bearer " + Dashboard.NEWTOKEN)
                .addHeaders("cid", resources.getString(R.string.cid))
                .addJSONObjectBody(obj)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log.e("AppVideosResponse ::", response.toString())
                        try {
                            // getString throws if redirect_url is absent, and startActivity throws
                            // if no app handles the URI; both reach the catch, which closes the
                            // dialog and shows a toast.
                            val data = response.getString("redirect_url")
                            val urlIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse (data))
                            startActivity(urlIntent)
                            if (progressDialog != null) progressDialog!!.dismiss()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (progressDialog != null) progressDialog!!.dismiss()
                            Utilities.showToast(this@AddFundsBrowser, "Something went wrong,Please try again later.")
                        }
                    }

                    override fun onError(error: ANError) {

                        // Codes 0 and 503 show nothing and only reach the dismiss below; 401 is
                        // passed to AppSettings, and any other code is parsed for a server title
                        // and message.
                        if (error.errorCode != 0 && error.errorCode != 503) {
                            if (error.errorCode == 401) {
                                val aSettings = AppSettings(this@AddFundsBrowser)
                                aSettings.handleUnauthorizedAccess(this@AddFundsBrowser, error, this@AddFundsBrowser)

                            } else {
                                try {
                                    val errorJson = JSONObject(error.errorBody)
                                    val serverMessage = errorJson.getString("message")
                                    val errorTitle = errorJson.getString("error")
                                    // Turns the two characters backslash and n into real newlines,
                                    // so "Card declined\nTry again" sent that way shows on two
                                    // lines.
                                    val errorMsg = serverMessage.replace("\\n", "\n")
                                    Utilities.showAlertBox(this@AddFundsBrowser, errorTitle, errorMsg)

                                } catch (e: Exception) {
                                    Utilities.showToast(this@AddFundsBrowser, "Something went wrong,Please try again later.")
                                    e.printStackTrace()
                                }
                            }
                        }

                        // Runs after every error branch, including 0 and 503, so the dialog does
                        // not stay up after a failed request.
                        if (progressDialog != null) progressDialog!!.dismiss()
                    }
                })

        } else {
            if (progressDialog != null) progressDialog!!.dismiss()
            Utilities.showNoInternetAlert(this)
        }
    }


}
