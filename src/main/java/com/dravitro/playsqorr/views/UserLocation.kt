package com.dravitro.playsqorr.views

import android.content.Context
import android.location.LocationManager

/** The device's location setting, as the play screens check it before a cash entry. */
class UserLocation {
    companion object {
        /** True when the GPS or the network location provider is switched on. */
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
