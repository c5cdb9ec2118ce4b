/*
 * Describes a league type with its display order and plain and selected icon URLs, read from JSON
 * by Gson.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the one var; is_instances_available has no annotation, so its JSON key must match
 * the property name exactly.
 */
data class LeagueType (
    @SerializedName("league_id") val leagueID: Long = 0L,
    val name: String,
    val abbreviation: String,
    @SerializedName("is_athlete_contest") val isAthleteContest: Boolean,
    @SerializedName("display_order") val displayOrder: Long,
    @SerializedName("icon_url") val iconURL: String,
    @SerializedName("icon_url_selected") val iconURLSelected: String,
    val is_instances_available: Boolean,
    var isSelected: Boolean = false

)
