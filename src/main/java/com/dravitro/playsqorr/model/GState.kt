/*
 * Maps one state's JSON entry, via Gson SerializedName keys, to its minimum age, code, name and
 * geo-check flag.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class GState(
    @SerializedName("min_age")
    val minAge: Long,
    @SerializedName("state_code")
    val stateCode: String,
    @SerializedName("state_name")
    val stateName: String,
    @SerializedName("is_geo_check_enabled")
    val isGeoCheckEnabled: Boolean
)
