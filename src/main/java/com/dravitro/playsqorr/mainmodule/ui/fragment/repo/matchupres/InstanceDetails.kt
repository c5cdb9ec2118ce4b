/*
 * Holds one matchup instance: its league, start time, instance type and up to four participant
 * slots, plus a general handicap, four pairwise handicap values and optional settled fantasy
 * points.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

/**
 * Players A–D and settled points may be null, so readers must handle empty slots; team fields are
 * typed Any.
 */
data class InstanceDetails(
    val event_type: String,
    val handicap: Double,
    val handicapAvsB: Double,
    val handicapAvsC: Double,
    val handicapAvsD: Double,
    val handicapBvsC: Double,
    val instance_id: Int,
    val instance_type: String,
    val instance_type_id: Int,
    val is_multiple_players: Boolean,
    val league_info: LeagueInfo,
    val min_start_time: String,
    val playerA: PlayerA?,
    val playerB: PlayerB?,
    val playerC: PlayerC?,
    val playerD: PlayerD?,
    val teamA: Any,
    val teamB: Any,
    val teamC: Any,
    val teamD: Any,
    val settled_fantasypoints: SettledFantasyPoints?
)
