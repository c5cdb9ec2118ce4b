package com.dravitro.playsqorr

import android.app.Application
import com.androidnetworking.AndroidNetworking
import com.dravitro.playsqorr.fragments.ShippedHelpData
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.facebook.FacebookSdk
import com.dravitro.playsqorr.volley.apicall.AppController

/**
 * The start of the app's process: sets up Volley's queue and the networking library once, before any screen, and
 * stores the help menu, video list and US states list (geo_states, which the KYC form and the state checks read)
 * the app ships; starts the Facebook SDK, whose LoginManager signs out.
 */
class PlaySqorrApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppController.getAppController().init(applicationContext)
        AndroidNetworking.initialize(applicationContext)
        ShippedHelpData.load(applicationContext)
        AppSharedPreference(applicationContext).saveGeoStates(resources.openRawResource(R.raw.geo_states).bufferedReader().use { it.readText() })
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(applicationContext)
    }
}
