/*
 * Holds one matchup decoded from JSON by Gson, with each annotated property bound to the JSON key
 * named in its annotation. Every property is nullable, so a key missing from the payload leaves
 * null instead of failing the parse. Four participant slots and four team lists sit beside
 * pairwise handicaps for A against B, C and D and for B against C. listBingoNumber has no
 * annotation, so Gson matches it by its property name under the Gson instance's naming policy.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Because all are
 * var, changing one after the object is stored as a map key or set member changes its hash. copy
 * is shallow, so the lists stay shared. Gson fills displayStats, typed List<Any>, with generic
 * values such as Double for numbers and maps for objects.
 */
data class Matchup(

    @SerializedName("cancelledReason"      ) var cancelledReason     : String?,
    @SerializedName("displayStats"         ) var displayStats           : List<Any>?,
    @SerializedName("featuredOrder"        ) var featuredOrder       : Int?,
    @SerializedName("game_stats"           ) var gameStats           : GameStats?,
    @SerializedName("handicap"             ) var handicap            : Double?,
    @SerializedName("handicapAvsB"         ) var handicapAvsB        : Double?,
    @SerializedName("handicapAvsC"         ) var handicapAvsC        : Double?,
    @SerializedName("handicapAvsD"         ) var handicapAvsD        : Double?,
    @SerializedName("handicapBvsC"         ) var handicapBvsC        : Double?,
    @SerializedName("_id"                  ) var id                  : Int?,
    @SerializedName("isCancelled"          ) var isCancelled         : Boolean?,
    @SerializedName("isFinished"           ) var isFinished          : Boolean?,
    @SerializedName("isUserPlayed"         ) var isUserPlayed        : Boolean?,
    @SerializedName("league_abbreviation"  ) var    leagueAbbreviation: String?,
    @SerializedName("livestock_averages"   ) var livestockAverages   : ArrayList<SeasonalAverage>?,
    @SerializedName("multiple"             ) var multiple            : Boolean?,
    @SerializedName("pickIndex"            ) var pickIndex           : Int?,
    @SerializedName("playerA"              ) var playerA             : PlayerA?,
    @SerializedName("playerB"              ) var playerB             : PlayerA?,
    @SerializedName("playerC"              ) var playerC             : PlayerA?,
    @SerializedName("playerD"              ) var playerD             : PlayerA?,
    @SerializedName("seasonal_averages"    ) var seasonalAverages    : ArrayList<SeasonalAverage>?,
    @SerializedName("selectedOrder"        ) var selectedOrder       : Int?,
    @SerializedName("teamA"                ) var teamA               : List<PlayerA>?,
    @SerializedName("teamB"                ) var teamB               : List<PlayerA>?,
    @SerializedName("teamC"                ) var teamC               : List<PlayerA>?,
    @SerializedName("teamD"                ) var teamD               : List<PlayerA>?,
    @SerializedName("winIndex"             ) var winIndex            : Int?,
    @SerializedName("winOrder"             ) var winOrder            : Int?,
    @SerializedName("is_selected_for_GWP"  ) var    isSelectedGWP: Boolean?,

    var listBingoNumber: ArrayList<String>? = null

)
