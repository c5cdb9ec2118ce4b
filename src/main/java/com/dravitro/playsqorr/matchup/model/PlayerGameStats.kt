/*
 * Gson model for a player's stats in one game: status flags, fantasy points, ids and a nested
 * Stats object. Every field is nullable, so absent keys leave null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * playerStatsId here reads the camel-case key playerStatsId, while PlayerC reads player_stats_id.
 */
data class PlayerGameStats (
    @SerializedName("active"         ) var active         : Boolean?,
    @SerializedName("cancelled"      ) var cancelled      : Boolean?,
    @SerializedName("fantasyPoints"  ) var fantasyPoints  : Double?,
    @SerializedName("live"           ) var live           : Boolean?,
    @SerializedName("played"         ) var played         : Boolean?,
    @SerializedName("player_id"      ) var playerId       : Int?,
    @SerializedName("playerStatsId"  ) var playerStatsId  : Int?,
    @SerializedName("stats"          ) var stats          : Stats?

)
