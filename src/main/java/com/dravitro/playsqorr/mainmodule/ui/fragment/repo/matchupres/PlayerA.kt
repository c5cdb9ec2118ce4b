/*
 * Holds one player's matchup details with nested GameInfo and TeamInfo; as a data class, equals
 * and hashCode cover every constructor field.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

/**
 * Only is_user_favourite is a var, so it can change after construction, which also changes equals
 * and hashCode results.
 */
data class PlayerA(
    val bingo_player_number: Any,
    val first_name: String,
    val game_info: GameInfo,
    val game_start_time: String?,
    val image_url: String?,
    var is_user_favourite: Boolean,
    val is_user_selected : Boolean,
    val jersey_number: String,
    val last_name: String,
    val player_id: Long,
    val player_stats_id: Int,
    val position_abbreviation: String,
    val team_info: TeamInfo,
    val venue: String,
    val fantasy_points: String

)
