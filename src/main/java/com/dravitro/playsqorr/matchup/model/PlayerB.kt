/*
 * Holds one player's matchup data as Gson reads it from JSON, with each property bound by its
 * @SerializedName key, which mixes snake_case and camelCase and must match the payload exactly.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key absent from the JSON stays null; the Any? fields
 * accept whatever JSON type arrives, with numbers becoming Double under Gson.
 */
data class PlayerB(
    @SerializedName("bingoPlayerNumber")
    var bingoPlayerNumber: Any?,
    @SerializedName("color_code")
    var colorCode: String?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("font_color")
    var fontColor: Any?,
    @SerializedName("gameDate")
    var gameDate: String?,
    @SerializedName("isLive")
    var isLive: Boolean?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("player_game_stats")
    var playerGameStats: PlayerGameStats?,
    @SerializedName("player_id")
    var playerId: Int?,
    @SerializedName("playerImage")
    var playerImage: String?,
    @SerializedName("player_stats_id")
    var playerStatsId: Int?,
    @SerializedName("players_seasonal_stats")
    var playersSeasonalStats: List<PlayersSeasonalStat?>?,
    @SerializedName("positionAbbreviation")
    var positionAbbreviation: Any?,
    @SerializedName("positonName")
    var positonName: Any?,
    @SerializedName("uniformNumber")
    var uniformNumber: String?,
    @SerializedName("venue")
    var venue: String?
)
