/*
 * Reverse-geocodes the coordinates held in LocationTrack, writes the state and country it finds
 * onto the activity, and sends them to the location-validation endpoint. LocationValidateCallback
 * handles the reply. The activity fields are set before the request goes out, so the callback and
 * later screens read the same values. If geocoding finds no address or throws IOException, no
 * request is sent.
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
import java.util.HashMap
import java.util.Locale

class LocationLookupTask(
    var activity: WinPlayGoActivity,
    private val locationTrack: LocationTrack
) : Runnable {
    override fun run() {
        try {
            val lat: Double = LocationTrack.latitude
            val lon: Double = LocationTrack.longitude
            val gcd = Geocoder(activity, Locale.getDefault())
            // Only one match is requested, so state and country always come from a single address.
            val addresses = gcd.getFromLocation(lat, lon, 1)
            if (addresses != null && addresses.size > 0) {
                activity.state_txt = addresses[0].adminArea
                // City is cleared here, which keeps the non-null assertion on city_txt in the
                // request map below from failing.
                activity.city_txt = ""
                activity.country_txt = addresses[0].countryName
                activity.state = activity.state_txt
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("city", activity.city_txt)
                    jsonObj.put("stateName", activity.state_txt)
                    jsonObj.put("stateCode", "")
                    // The match ignores case, so "united states" also becomes "USA", both in the
                    // JSON and on the activity. The request map then picks up the rewritten value.
                    if (activity.country_txt.equals("United States", ignoreCase = true)) {
                        jsonObj.put("country", "USA")
                        activity.country_txt = "USA"
                    } else {
                        jsonObj.put("country", activity.country_txt)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (activity.progressDialog != null) activity.progressDialog!!.dismiss()
                }
                Log.e(
                    "276---",
                    "$jsonObj----https://backend.example/api/enablelocation ---------"
                )
                val param: HashMap<String, String> = HashMap()
                param["city"] = activity.city_txt!!
                // adminArea or countryName can be null, and an empty string is sent in its place.
                param["stateName"] = activity.state_txt ?: ""
                param["stateCode"] = ""
                param["country"] = activity.country_txt ?: ""
                val service = Retrofit_funtion_class.getClient().create(API_class::class.java)
                val Accept: String = "application/json"
                val apiInterface = service.getValidateLocation(
                    param, activity.resources.getString(R.string.cid),
                    Accept,
                    "bearer ${activity.NEWTOKEN}"
                )
                // The request runs asynchronously. The callback also receives locationTrack so it
                // can stop the listener after a successful check.
                apiInterface.enqueue(LocationValidateCallback(activity, locationTrack))
            } else {
                Log.e("test--", "enable loction")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
