/*
 * Groups a season's Stats list under its season type and year, as Gson reads them.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class SeasonalAverage(
    @SerializedName("season_type")
    var seasonType: String?,
    @SerializedName("season_year")
    var seasonYear: Int?,
    @SerializedName("stats")
    var stats: List<Stats>?
)
