/*
 * Gson fills this record from JSON: annotated fields read snake_case keys, and the player, team
 * and handicap fields match keys named exactly like the properties.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * Only playerA is required; playerB to playerD default to null. The team fields are typed Any?, so
 * their JSON shape is not fixed here, and minStartTime and settledFantasyPoints stay unparsed
 * strings.
 */
data class Instance(
    @SerializedName("instance_id")
    val instanceID: Int,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("instance_type_id")
    val instanceTypeID: Int,
    @SerializedName("instance_type")
    val instanceType: String?,
    @SerializedName("league_info")
    val leagueInfo: LeagueInfo,
    @SerializedName("min_start_time")
    val minStartTime: String,

    val playerA: PlayerModel,
    val playerB: PlayerModel? = null,
    val playerC: PlayerModel? = null,
    val playerD: PlayerModel? = null,

    @SerializedName("is_multiple_players")
    val isMultiplePlayers: Boolean,

    val teamA: Any? = null,
    val teamB: Any? = null,
    val teamC: Any? = null,
    val teamD: Any? = null,

    val handicap: Double?,
    val handicapAvsB: Double?,
    val handicapAvsC: Double?,
    val handicapBvsC: Double?,
    val handicapAvsD: Double?,

    @SerializedName("settled_fantasypoints")
    val settledFantasyPoints: String?
)
