/*
 * Holds one game's JSON record; only name is nullable, and it defaults to null when constructed
 * without it.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class GameInfo (
    @SerializedName("game_id")
    val gameID: Long,
    val name: String? = null,
    @SerializedName("vs_team")
    val vsTeam: String,
    val status: String,
    val active: Boolean
)
