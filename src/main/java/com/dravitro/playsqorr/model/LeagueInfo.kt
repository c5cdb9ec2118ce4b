/*
 * Describes one league; Gson maps the snake_case JSON keys onto these properties and leaves
 * rodeoEventInfo untyped.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class LeagueInfo(

    @SerializedName("league_id") val leagueID: Int,
    val abbreviation: String,

    @SerializedName("athlete_contest")val athleteContest: Boolean,
    @SerializedName("rodeo_event_info")val rodeoEventInfo: Any?

)
