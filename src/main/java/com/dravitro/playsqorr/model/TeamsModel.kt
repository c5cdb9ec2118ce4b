package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * One team of a league in the team filter; the two flags are toggled on the filter screen.
 */
data class TeamsModel(
    val id: Long,
    val name: String,
    val type: String,
    @SerializedName("is_user_favourite")
    var isUserFavourite: Boolean,
    @SerializedName("is_team_selected")
    var isTeamSelected: Boolean
)
