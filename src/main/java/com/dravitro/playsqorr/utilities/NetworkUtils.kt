package com.dravitro.playsqorr.utilities

import android.content.Context
import android.net.ConnectivityManager

/** True when the device has an active network that is connected. */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
