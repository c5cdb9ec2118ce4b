/*
 * Gson model for a player's id, name and value; the id is a Long and every field may be null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("player_id")
    var player_id: Long?,
    @SerializedName("player_name")
    var player_name: String?,
    @SerializedName("value")
    var value: Double?
)
