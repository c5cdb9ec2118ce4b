package com.dravitro.playsqorr.play.ui.activity

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.dravitro.playsqorr.utilities.LocationTrack
import java.io.IOException
import java.util.Locale

class CheckLocationRunnable(
    private val activity: PlayTacToeActivityNew,
    private val locationTrack: LocationTrack
) :
    Runnable {

    /**
     * This reverse-geocodes the coordinates stored on LocationTrack. Validation runs only when an
     * address with a state and country comes back. An empty result only logs, and an IOException
     * is printed.
     */
    override fun run() {
        var addresses: List<Address>
        val geocoder: Geocoder
        try {
            val latitude = LocationTrack.latitude
            val longitude = LocationTrack.longitude
            geocoder = Geocoder(activity, Locale.getDefault())
            addresses = geocoder.getFromLocation(latitude, longitude, 1)!! // 1 is number of results
            if (addresses.isNotEmpty()) {
                activity.playViewModel.state_txt = addresses[0].adminArea
                // City is always cleared. Only the state and country from the first address are
                // used.
                activity.playViewModel.city_txt = ""
                activity.playViewModel.country_txt = addresses[0].countryName
                val country = activity.playViewModel.country_txt
                val state = activity.playViewModel.state_txt
                if (country != null && state != null) {
                    activity.validateLocation(
                        country,
                        state, locationTrack
                    )
                } else {
                    Log.e("test--", "enable loction")
                }
            } else {
                Log.e("test--", "enable loction")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
