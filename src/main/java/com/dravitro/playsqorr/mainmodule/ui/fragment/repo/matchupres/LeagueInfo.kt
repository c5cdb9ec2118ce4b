/*
 * Groups a league's numeric id, abbreviation and athlete-contest flag for InstanceDetails.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

data class LeagueInfo(
    val abbreviation: String,
    val athlete_contest: Boolean,
    val league_id: Int
)
