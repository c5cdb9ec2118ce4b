package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * The team of a player on an instance.
 */
data class TeamInfo(
    val abbreviation: String?,
    @SerializedName("color_code")
    val colorCode: String?
)
