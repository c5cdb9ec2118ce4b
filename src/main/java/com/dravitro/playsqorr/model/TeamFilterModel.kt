/*
 * Pairs a filter type string with a team or event ID.
 */
package com.dravitro.playsqorr.model

data class TeamFilterModel(
    var type: String,
    var team_or_event_id: Long
)
