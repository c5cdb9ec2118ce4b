/*
 * Gson-mapped stat row pairing a player's id and name with one nullable numeric value.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class TeamAStat(

	@SerializedName("player_id")
	var playerId: Int?,

	@SerializedName("player_name")
	var playerName: String?,

	@SerializedName("value")
	var value: Double?
)
