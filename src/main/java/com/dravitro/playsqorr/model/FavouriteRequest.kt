/*
 * Pairs a favourite type string with a numeric reference id.
 */
package com.dravitro.playsqorr.model

data class FavouriteRequest(
    var fav_type: String,
    var fav_ref_id: Long
)
