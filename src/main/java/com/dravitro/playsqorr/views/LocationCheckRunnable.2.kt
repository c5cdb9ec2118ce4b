/*
 * Reverse-geocodes the last coordinates held statically on LocationTrack. It stores the resulting
 * state and country on the activity and posts them to the location validation endpoint. The reply
 * goes to EnableLocationCallback, which receives the same LocationTrack so it can stop it. City
 * and stateCode are always sent empty.
 */
package com.dravitro.playsqorr.views

import android.location.Geocoder
import android.util.Log
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

class LocationCheckRunnable(
    private val activity: SqorMoreSecondActivity,
    private val locationTrack: LocationTrack
) : Runnable {
    override fun run() {
        try {
            val lat = LocationTrack.latitude
            val lon = LocationTrack.longitude
            val gcd = Geocoder(activity, Locale.getDefault())
            // Asks the geocoder for at most one address; a geocoder I/O failure falls to the outer
            // IOException catch.
            val addresses = gcd.getFromLocation(lat, lon, 1)
            if (addresses!!.size > 0) {
                activity.state_txt = addresses[0].adminArea
                activity.city_txt = ""
                activity.country_txt = addresses[0].countryName
                activity.state = activity.state_txt
                // This JSON object feeds only the log below; the request itself sends the param
                // map.
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("city", activity.city_txt)
                    jsonObj.put("stateName", activity.state_txt)
                    jsonObj.put("stateCode", "")
                    // "United States" is rewritten as "USA" both in the payload and on the
                    // activity, so later screens see the short form.
                    if (activity.country_txt.equals("United States", ignoreCase = true)) {
                        jsonObj.put("country", "USA")
                        activity.country_txt = "USA"
                    } else {
                        jsonObj.put("country", activity.country_txt)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // If building the JSON fails, the progress dialog is dismissed, but the
                    // request is still sent.
                    if (activity.progressDialog != null) {
                        activity.progressDialog!!.dismiss()
                    }
                }

                Log.e(
                    "276---",
                    jsonObj.toString() + "----https://backend.example/api/enablelocation ---------"
                )

                val param: HashMap<String, String> =
                    HashMap<String, String>()
                // If the geocoder returns a null adminArea or countryName, an empty value is sent.
                param["city"] = activity.city_txt ?: ""
                param["stateName"] = activity.state_txt ?: ""
                param["stateCode"] = ""
                param["country"] = activity.country_txt ?: ""

                val service: API_class
                service = Retrofit_funtion_class.getClient().create<API_class>(
                    API_class::class.java
                )
                val Accept = "application/json"
                // The headers are the cid string resource, the JSON Accept value, and "bearer "
                // followed by the activity's token.
                val apiInterface = service.getValidateLocation(param,activity.resources.getString(R.string.cid),
                    Accept,
                    "bearer " + activity.NEWTOKEN)
                // The call is queued asynchronously, so run returns before the role and icons are
                // updated.
                apiInterface.enqueue(EnableLocationCallback(activity, locationTrack))
            } else {
                // When no address is found, nothing is sent and the activity's location fields
                // keep their previous values.
                Log.e("test--", "enable loction")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
