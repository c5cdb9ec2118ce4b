/*
 * One player's stat value with its id and name, parsed by Gson; any field may be null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class TeamCStat(
    @SerializedName("player_id")
    var playerId: Int?,
    @SerializedName("player_name")
    var playerName: String?,
    @SerializedName("value")
    var value: Double?
)
