/*
 * Reverse-geocodes the coordinates held statically on LocationTrack and stores the state and
 * country on PlayAPickActivity. It then posts them to the validate-location endpoint through
 * Retrofit with the activity's bearer token. The reply goes to LocationResponseCallback, which
 * gets the same LocationTrack so it can stop the listener afterwards. Only IOException is caught,
 * and when the geocoder finds no address no request is sent.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.location.Geocoder
import android.util.Log
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.HashMap
import java.util.Locale

internal class LocationCheckRunnable(
    private val activity: PlayAPickActivity,
    private val locationTrack: LocationTrack
) :
    Runnable {

    override fun run() {
        try {
            val lat = LocationTrack.latitude
            val lon = LocationTrack.longitude
            val gcd = Geocoder(activity, Locale.getDefault())
            // Asks for at most one address; getFromLocation is a blocking call that may do network
            // I/O.
            val addresses = gcd.getFromLocation(lat, lon, 1)
            if (addresses!!.size > 0) {
                activity.state_txt = addresses[0].adminArea
                // City is always sent empty; only state and country come from the geocoder.
                activity.city_txt = ""
                activity.country_txt = addresses[0].countryName

                activity.run { state = state_txt }

                val jsonObj = JSONObject()
                try {
                    jsonObj.put("city", activity.city_txt)
                    jsonObj.put("stateName", activity.state_txt)
                    jsonObj.put("stateCode", "")
                    // A country name of "United States" in any letter case, such as "united
                    // states", is rewritten to "USA" in both the JSON and the activity. Other
                    // names pass through unchanged.
                    if (activity.country_txt.equals("United States", ignoreCase = true)) {

                        jsonObj.put("country", "USA")
                        activity.country_txt = "USA"
                    } else {
                        jsonObj.put("country", activity.country_txt)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (activity.progressDialog != null)
                        activity.progressDialog!!.dismiss()
                }

                Log.e(
                    "276---",
                    jsonObj.toString() + "----https://api.example/api/enablelocation ---------"
                )

                // The request is built from this map, not from jsonObj, which is only logged. A
                // null state or country is sent as an empty string.
                val param = HashMap<String, String>()
                param["city"] = activity.city_txt!!
                param["stateName"] = activity.state_txt ?: ""
                param["stateCode"] = ""
                param["country"] = activity.country_txt ?: ""

                val service =
                    Retrofit_funtion_class.getClient().create(
                        API_class::class.java
                    )
                val ContentType = "application/json"
                val apiInterface = service.getValidateLocation(
                    param,
                    activity.resources.getString(R.string.cid),
                    ContentType,
                    "bearer " + activity.NEWTOKEN
                )

                apiInterface.enqueue(LocationResponseCallback(activity, locationTrack))
            } else {
                Log.e("test--", "enable loction")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
