/*
 * Reverse-geocodes the last position stored in LocationTrack and sends the resulting state and
 * country to the server's location check. The state, city and country are written onto
 * WinPlayShowActivity fields so that later steps, such as the cash purchase, can reuse them. The
 * request is sent with Retrofit and its answer is handled by CheckLocationResponseCallback, which
 * also stops the location listener.
 */
package com.dravitro.playsqorr.views

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import java.io.IOException
import java.util.Locale

class CheckLocationRunnable(
    private val activity: WinPlayShowActivity,
    private val locationTrack: LocationTrack
) : Runnable {
        override fun run() {
            try {
                // Coordinates come from static LocationTrack fields, so a fix must already have
                // been recorded before this runs.
                val latitude = LocationTrack.latitude
                val longitude = LocationTrack.longitude
                var addresses: List<Address>
                val gcd = Geocoder(activity, Locale.getDefault())
                // Only the first match is requested. Geocoder I/O failures land in the IOException
                // catch, and nothing is sent then.
                addresses = gcd.getFromLocation(latitude, longitude, 1)!!
                if (addresses.size > 0) {
                    activity.state_txt = addresses[0].adminArea ?: ""
                    // City is always cleared; only state and country come from the geocoder.
                    activity.city_txt = ""
                    activity.country_txt = addresses[0].countryName ?: ""
                    activity.state = activity.state_txt

                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("city", activity.city_txt)
                        jsonObj.put("stateName", activity.state_txt)
                        jsonObj.put("stateCode", "")
                        // The service expects "USA" instead of the geocoder's country name
                        if (activity.country_txt.equals("United States", ignoreCase = true)) {
                            jsonObj.put("country", "USA")
                            activity.country_txt = "USA"
                        } else {
                            jsonObj.put("country", activity.country_txt)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()

                        // On a JSON error the progress dialog is dismissed, but the request below
                        // is still built and sent.
                        if (activity.progressDialog != null)
                            activity.progressDialog!!.dismiss()
                    }

                    // jsonObj is only logged here; the request body is built from the param map
                    // below.
                    Log.e(
                        "276---",
                        "$jsonObj----https://api-server.example/api/enablelocation ---------"
                    )
                    val param = HashMap<String, String>()
                    param["city"] = activity.city_txt!!
                    param["stateName"] = activity.state_txt!!
                    param["stateCode"] = ""
                    param["country"] = activity.country_txt!!
                    val service = Retrofit_funtion_class.getClient().create<API_class>(API_class::class.java)

                    val Accept = "application/json"
                    // The cid string resource and the activity's NEWTOKEN as a bearer token
                    // authenticate the call.
                    val apiInterface: Call<JsonElement> = service.getValidateLocation(param,activity.resources.getString(R.string.cid),Accept,"bearer " + activity.NEWTOKEN)
                    apiInterface.enqueue(CheckLocationResponseCallback(activity,locationTrack))

                } else {
                    // With no geocoder match, no request is made and the location listener keeps
                    // running.
                    Log.e("test--", "enable loction")
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }

    }
