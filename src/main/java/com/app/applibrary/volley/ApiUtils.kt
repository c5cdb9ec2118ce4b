/*
 * Builds header maps for Volley requests: one holding only the JSON content type, and one that
 * adds an authorization entry from the AppSettings access token and a cid read from string
 * resources.
 */
package com.app.applibrary.volley

import android.content.Context
import com.app.libraries.volley.constants.ConstantKeys
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.preference.AppSettings

fun getContentTypeHeader(context: Context): HashMap<String, String> {
    val headers = HashMap<String, String>()
    headers[ConstantKeys.kContentType] = ConstantKeys.kContentTypeValJSON
    return headers
}
fun getAuthorizationHeaderTwo(context: Context): HashMap<String, String> {
    val header = HashMap<String, String>()
    val appSettings = AppSettings(context)
    // A new AppSettings is created from the context on each call.
    header[ConstantKeys.kAuthorizationKey] = appSettings.getAccessToken()
    header[ConstantKeys.kContentType] = ConstantKeys.kContentTypeValJSON
    header[ConstantKeys.kcid] = context.getResources().getString(R.string.cid)
    return header
}
