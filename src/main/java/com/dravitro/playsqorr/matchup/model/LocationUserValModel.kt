/*
 * Gson-mapped wrapper for a single nullable userPlayMode string.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class LocationUserValModel (
    @SerializedName("userPlayMode") var userPlayMode : String?
)
