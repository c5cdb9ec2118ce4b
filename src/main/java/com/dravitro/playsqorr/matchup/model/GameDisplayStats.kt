/*
 * Gson-mapped holder for one display text and per-team stat lists; each team list, A through C,
 * uses TeamAStat elements.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class GameDisplayStats (
        @SerializedName("displayText") var displayText : String?,
        @SerializedName("teamA_stats") var teamAStats : List<TeamAStat>?,
        @SerializedName("teamB_stats") var teamBStats : List<TeamAStat>?,
        @SerializedName("teamC_stats") var teamCStats : List<TeamAStat>?
)
