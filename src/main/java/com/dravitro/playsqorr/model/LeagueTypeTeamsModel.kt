/*
 * Groups teams under display text; the JSON "data" array fills teams.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LeagueTypeTeamsModel(
    @SerializedName("display_text") val displayText: String,
    @SerializedName("data") val teams : ArrayList<TeamsModel>
)
