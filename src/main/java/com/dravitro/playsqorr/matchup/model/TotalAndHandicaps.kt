/*
 * A display label plus one number for each of teams A, B and C, parsed by Gson; absent keys stay
 * null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class TotalAndHandicaps(
    @SerializedName("displayText")
    var displayText: String?,
    @SerializedName("teamA")
    var teamA: Double?,
    @SerializedName("teamB")
    var teamB: Double?,
    @SerializedName("teamC")
    var teamC: Double?
)
