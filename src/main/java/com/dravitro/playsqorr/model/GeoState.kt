/*
 * Pairs a country's code and name with its nested states list.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class GeoState(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String,
    val states: List<GState>
)
