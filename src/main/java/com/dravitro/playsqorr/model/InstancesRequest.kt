/*
 * Carries paging and filter parameters; names are already snake_case, and filter_by may be null.
 */
package com.dravitro.playsqorr.model

data class InstancesRequest(
    var game_type_id: Int,
    var league_id: Long,
    var filter_by_favourites: Boolean,
    var filter_by: ArrayList<TeamFilterModel>?,
    var instance_type_ids: ArrayList<Int>,
    var page: Int,
    var limit: Int
)
