/*
 * Holds the same player fields as PlayerA, except that first_name and last_name may be null, so
 * readers must handle missing names.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

/**
 * is_user_favourite is the only var; changing it alters equals and hashCode, so do not change it
 * while the object is a key in a hash-based collection.
 */
data class PlayerB(
    val bingo_player_number: Any,
    val first_name: String?,
    val game_info: GameInfo,
    val game_start_time: String?,
    val image_url: String?,
    var is_user_favourite: Boolean,
    val is_user_selected : Boolean,
    val jersey_number: String,
    val last_name: String?,
    val player_id: Long,
    val player_stats_id: Int,
    val position_abbreviation: String,
    val team_info: TeamInfo,
    val venue: String,
    val fantasy_points: String

)
