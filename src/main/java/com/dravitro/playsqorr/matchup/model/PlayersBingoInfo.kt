/*
 * Gson model pairing left and right player numbers, kept as strings, with the instance_id key read
 * into matchupId.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class PlayersBingoInfo(

    @SerializedName("left_player_number")
    var  leftPlayerNumber: String?,
    @SerializedName("instance_id")
    var  matchupId: Int?,
    @SerializedName("right_player_number")
    var  rightPlayerNumber: String?,
)
