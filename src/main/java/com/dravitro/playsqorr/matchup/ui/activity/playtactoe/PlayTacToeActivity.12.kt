package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.microsoft.signalr.HubConnection
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.LocationTrack
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

class PlayTacToeActivity : AppCompatActivity() {

    private var mydb: DataBaseHelper? = null

    var progressDoalog: ProgressDialog? = null

    /**
     * Companion members are shared by every instance and outlive the activity. Reading
     * viewmodelMatchup before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var viewmodelMatchup: MatchUpViewModel
        var reavealedBlockWhenSwipeToPlayDone = -1
        var revealClaimBlocksList = ArrayList<Int>()
        var revealClaimBlocksLostList = ArrayList<Int>()
        val claimText : MutableLiveData<Boolean> = MutableLiveData()
        val swipeText : MutableLiveData<Boolean> = MutableLiveData()
        val revealListUpdate : MutableLiveData<Boolean> = MutableLiveData()
        val scrollStop : MutableLiveData<Boolean> = MutableLiveData()
        val revealClaimBlocks: MutableLiveData<Boolean> = MutableLiveData()
        val playersListUpdate: MutableLiveData<Boolean> = MutableLiveData()
        val swipeItemReval: MutableLiveData<Boolean> = MutableLiveData()
    }

    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The update interval is 10 s, and updates may come as often as every 5 s.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // This asks for the settings dialog to be shown even when location is only partly off.
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result ->
            val status = result.status
            when (status.statusCode) {
                // Only RESOLUTION_REQUIRED gets a response, by showing the system dialog under
                // request code 101. Every other status is left alone.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        status.startResolutionForResult(
                            this@PlayTacToeActivity,
                            101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
            }
        }
    }



    /**
     * Every result re-runs the permission check, whatever the request code. This includes the 101
     * result from the location settings resolution.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkLocation()
    }

    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val gpsTracker = LocationTrack(this@PlayTacToeActivity)
                        val latitude = LocationTrack.latitude
                        val longatitude = LocationTrack.longitude
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            Log.d("LocationTrack", "tracker = $gpsTracker")
                        }, 100)

                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // This continues to the system permission prompt without showing a rationale
                    // first.
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    fun fmt(d: Double): String {
        // Whole numbers print without a fraction: 12.0 gives "12" and 12.5 gives "12.5". NaN and
        // values outside the Long range fail the round-trip test, so they print through "%s", for
        // example "NaN" or "1.0E20".
        return if (d == d.toLong().toDouble()) String.format("%d", d.toLong()) else String.format(
            "%s",
            d
        )
    }

    class RandomUnrepeated(from: Int, to: Int) {
        private val numbers = (from..to).toMutableList()
        /**
         * Each call removes the value it returns, so values never repeat. After to - from + 1
         * calls the list is empty and Random.nextInt(0) throws IllegalArgumentException. For
         * example, (1, 3) yields 1, 2 and 3 in some order, then throws. If from > to, the very
         * first call throws.
         */
        fun nextInt(): Int {
            val randomIndex = Random.nextInt(numbers.size)
            return numbers[randomIndex].also {
                numbers.removeAt(randomIndex)
            }
        }
    }

    fun userprofdileupdate() {

        progressDoalog = ProgressDialog(this)
        progressDoalog!!.setCancelable(false)
        progressDoalog!!.setMessage("Loading....")
        progressDoalog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog!!.show()
        println("Api https://api.service.example/api/myinfo PlayTacToe activity")
        // The token is sent with the "bearer " prefix, together with the session token and cid
        // headers.
        AndroidNetworking.get("https://api.service.example/api/myinfo")
            .setPriority(Priority.HIGH)
            .addHeaders("sessionToken", Dashboard.SESSIONTOKEN)
            .addHeaders("cid", resources.getString(R.string.cid))
            .addHeaders("Authorization", "bearer " + Dashboard.NEWTOKEN)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    println("Api https://api.service.example/api/myinfo response = $response")
                    val searchResponse = response.toString()

                    Log.e("userdetails", "response  >>$searchResponse")

                    // Every getString/getDouble throws JSONException when its key is missing. One
                    // absent field therefore skips the whole database update, though the balance
                    // text set above stays on screen.
                    try {
                        val signup_res = JSONObject(searchResponse)

                        val formattedBalance = signup_res.getDouble("totalCashBalance")
                        binding.layoutLeagueTitle.tvProfileBalancevalue.text = fmt(formattedBalance)
                        val users = ContentValues()
                        users.put("userName", signup_res.getString("fullName"))
                        users.put("userEmail", signup_res.getString("email"))
                        users.put("userImage", signup_res.getString("avatar"))
                        users.put("userWINS", signup_res.getString("totalWins"))
                        users.put("userCity", signup_res.getString("city"))
                        users.put("userState", signup_res.getString("state"))
                        users.put("userCountry", signup_res.getString("country"))
                        // Only a "token" play mode, in any letter case, is stored as "tokens".
                        // Every other mode is stored exactly as the server sent it.
                        if (signup_res.getString("userPlayMode")
                                .equals("token", ignoreCase = true)
                        ) {
                            users.put("userType", "tokens")
                        } else {
                            users.put(
                                "userType",
                                signup_res.getString("userPlayMode")
                            )
                        }
                        users.put(
                            "totalCashBalance", fmt(
                                signup_res.getDouble("totalCashBalance")
                            )
                        )
                        users.put(
                            "cashBalance",
                            signup_res.getString("cashBalance")
                        )
                        users.put(
                            "promoBalance",
                            signup_res.getString("promoBalance")
                        )
                        users.put(
                            "tokenBalance",
                            fmt(signup_res.getDouble("tokenBalance"))
                        )
                        users.put(
                            "tokenBalance",
                            signup_res.getString("tokenBalance")
                        )
                        users.put(
                            "userNumber",
                            signup_res.getString("phoneNumber")
                        )


                        users.put("userDOB", signup_res.getString("dob"))
                        users.put("gender", signup_res.getString("gender"))
                        users.put(
                            "sportsPreference",
                            signup_res.getString("sportsPreference")
                        )

                        // With no helper the fetched profile is shown but not saved.
                        if (mydb != null) {
                            mydb!!.updateUser(users)
                        }
                        // The dialog is not cancelable, so every path (success, JSON failure and
                        // network error) must dismiss it or the screen stays blocked.
                        progressDoalog!!.dismiss()
                    } catch (e: JSONException) {
                        Log.e("error", e.message!!)
                        progressDoalog!!.dismiss()
                    }
                }

                override fun onError(error: ANError) {
                    println("Api https://api.service.example/api/myinfo error = $error")
                    progressDoalog!!.dismiss()
                    Log.e("error", error.message ?: error.toString())
                }
            })
    }

    /**
     * Starting a hub connection blocks, so it runs off the main thread.
     */
    class SomeTask(private val hubConnections: HubConnection?) : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            return try {
                // This waits until the connection has started or failed. A null connection or a
                // failed start is caught below, and the result is always null.
                hubConnections!!.start().blockingAwait()
                Log.d("Divya", hubConnections.connectionState.toString())
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
        }
    }




}
