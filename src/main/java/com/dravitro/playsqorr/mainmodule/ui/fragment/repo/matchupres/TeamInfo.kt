/*
 * Holds a team's id, names, location, colour code and the user's favourite flag.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

data class TeamInfo(
    val abbreviation: String,
    val color_code: String,
    val is_user_favourite: Boolean,
    val location: String,
    val name: String,
    val team_id: Int
)
