/*
 * Gson-parsed pairing of a player's id and name with a nullable numeric stat value.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class TeamBStat(
    @SerializedName("player_id")
    var playerId: Int?,
    @SerializedName("player_name")
    var playerName: String?,
    @SerializedName("value")
    var value: Double?
)
