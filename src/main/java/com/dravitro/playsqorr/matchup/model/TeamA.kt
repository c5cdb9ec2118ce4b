/*
 * Player record that Gson fills from the JSON keys given in each @SerializedName; every field is
 * nullable, so a missing key leaves null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON type arrives, for example a number becomes Double and an
 * object becomes a map, so readers must check the runtime type.
 */
data class TeamA(

	@SerializedName("bingoPlayerNumber")
	var bingoPlayerNumber: Any?,

	@SerializedName("color_code")
	var colorCode: Any?,

	@SerializedName("firstName")
	var firstName: String?,

	@SerializedName("font_color")
	var fontColor: Any?,

	@SerializedName("gameDate")
	var gameDate: String?,

	@SerializedName("isLive")
	var isLive: Boolean?,

	@SerializedName("is_user_selected")
	var isUserSelected: Boolean?,

	@SerializedName("lastName")
	var lastName: String?,

	@SerializedName("player_id")
	var playerId: Int?,

	@SerializedName("playerImage")
	var playerImage: String?,

	@SerializedName("player_stats_id")
	var playerStatsId: Int?,

	@SerializedName("positionAbbreviation")
	var positionAbbreviation: Any?,

	@SerializedName("positonName")
	var positonName: Any?,

	@SerializedName("uniformNumber")
	var uniformNumber: Any?,

	@SerializedName("venue")
	var venue: String?
)
