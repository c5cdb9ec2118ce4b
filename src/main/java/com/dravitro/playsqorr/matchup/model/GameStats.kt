/*
 * Gson-mapped game stats: a list of display blocks plus handicap and total, both typed
 * TotalAndHandicaps and nullable.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class GameStats (
        @SerializedName("game_display_stats") var gameDisplayStats: ArrayList<GameDisplayStats>?,
        @SerializedName("handicap") var handicap: TotalAndHandicaps?,
        @SerializedName("total") var total: TotalAndHandicaps?
)
