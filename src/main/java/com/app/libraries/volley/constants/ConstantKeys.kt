package com.app.libraries.volley.constants

/** Header names and values for the Volley requests built in com.app.applibrary.volley. */
object ConstantKeys {
    const val kContentType = "Content-Type"
    const val kContentTypeValJSON = "application/json"
    const val kAuthorizationKey = "Authorization"
    const val kcid = "cid"
}
