/*
 * Holds one player record that Gson parses from JSON, binding each property to its exact
 * @SerializedName key. Every property is nullable, so a key that is absent leaves null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever Gson builds for that JSON value, such as a String, Double,
 * map or list. Callers must check the type before using them.
 */
data class TeamB(
    @SerializedName("bingoPlayerNumber")
    var bingoPlayerNumber: Any?,
    @SerializedName("color_code")
    var colorCode: Any?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("font_color")
    var fontColor: Any?,
    @SerializedName("gameDate")
    var gameDate: String?,
    @SerializedName("isLive")
    var isLive: Boolean?,
    @SerializedName("is_user_selected")
    var isUserSelected: Boolean?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("player_id")
    var playerId: Int?,
    @SerializedName("playerImage")
    var playerImage: String?,
    @SerializedName("player_stats_id")
    var playerStatsId: Int?,
    @SerializedName("positionAbbreviation")
    var positionAbbreviation: Any?,
    @SerializedName("positonName")
    var positonName: Any?,
    @SerializedName("uniformNumber")
    var uniformNumber: Any?,
    @SerializedName("venue")
    var venue: String?
)
