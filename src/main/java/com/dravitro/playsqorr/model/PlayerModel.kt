/*
 * Holds one player's row for a game, read from JSON by Gson, which maps each snake_case key onto
 * its property through SerializedName. Properties without that annotation, such as venue, use
 * their own names as keys. Selection and favourite flags are var so screens can toggle them after
 * parsing.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class PlayerModel(

    @SerializedName("player_stats_id")
    val playerStatsID: Long,

    @SerializedName("player_id")
    val playerID: Long,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("position_abbreviation")
    val positionAbbreviation: String,

    @SerializedName("jersey_number")
    val jerseyNumber: String,

    @SerializedName("image_url")
    val imageURL: String? = null,

    val venue: String,

    @SerializedName("game_start_time")
    val gameStartTime: String,

    @SerializedName("bingo_player_number")
    var bingoPlayerNumber: Any? = null,

    @SerializedName("is_user_selected")
    var userSelected: Boolean,

    @SerializedName("is_user_favourite")
    var isUserFavourite: Boolean,

    @SerializedName("team_info")
    val teamInfo: TeamInfo? = null,

    @SerializedName("game_info")
    val gameInfo: GameInfo? = null,
    @SerializedName("fantasy_points")
    val fantasyPoints: Any?,
    @SerializedName("player_displayname")

    var playerDisplayName: String? = "",
    var isPlayerAlreadySelected: Boolean = false

) {
    /**
     * Has no backing field, so Gson ignores it; every read and write goes to
     * isPlayerAlreadySelected.
     */
    var playerAlreadySelected: Boolean
        get() = isPlayerAlreadySelected
        /**
         * Both properties would otherwise compile to a setter named setPlayerAlreadySelected, a
         * JVM signature clash.
         */
        @JvmName("setAlreadySelected") set(value) { isPlayerAlreadySelected = value }
}
