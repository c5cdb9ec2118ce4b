package com.dravitro.playsqorr.utilities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Follows the device position through LocationManager. Building one stores the last known fix
 * and asks the enabled providers (GPS, network) for updates, which keep latitude and longitude
 * current until stopListener. Without a location permission it does nothing.
 */
class LocationTrack(private val mContext: Context) : LocationListener {
    private val locationManager =
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        if (hasLocationPermission(mContext)) {
            for (provider in PROVIDERS) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(
                        provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper()
                    )
                }
            }
            storeLastKnown(mContext)
        }
    }

    fun stopListener() {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        store(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    companion object {
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        private const val MIN_TIME_MS = 10_000L
        private const val MIN_DISTANCE_M = 10f

        /** The last position known; 0.0 until a fix has been seen. */
        var latitude = 0.0
        var longitude = 0.0

        /**
         * Stores the newest last-known fix of the GPS and network providers, if there is one, so
         * latitude and longitude can be read right after.
         */
        fun getLocationFu(activity: Activity) {
            storeLastKnown(activity)
        }

        private fun storeLastKnown(context: Context) {
            if (!hasLocationPermission(context)) return
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            PROVIDERS.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { store(it) }
        }

        private fun store(location: Location) {
            latitude = location.latitude
            longitude = location.longitude
        }

        private fun hasLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }
}
