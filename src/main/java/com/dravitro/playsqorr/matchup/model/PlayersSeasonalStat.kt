/*
 * Carries one seasonal stat row read by Gson, each property bound to its snake_case JSON key by
 * @SerializedName; a missing key leaves the property null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * teamDataproviderId is typed Any?, so it keeps whatever JSON type arrives.
 */
data class PlayersSeasonalStat(
    @SerializedName("fantasy_points")
    var fantasyPoints: Double?,
    @SerializedName("formatted_stats")
    var formattedStats: String?,
    @SerializedName("games_played")
    var gamesPlayed: Int?,
    @SerializedName("games_started")
    var gamesStarted: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("inserted_time")
    var insertedTime: String?,
    @SerializedName("player_id")
    var playerId: Int?,
    @SerializedName("team_dataprovider_id")
    var teamDataproviderId: Any?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("updated_time")
    var updatedTime: String?,
    @SerializedName("year")
    var year: Int?
)
