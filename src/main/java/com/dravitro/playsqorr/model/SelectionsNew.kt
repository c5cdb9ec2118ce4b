/*
 * Carries one pick's selection, mapping each property to a snake_case JSON key.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProfileInfoKyc, every property is non-null without defaults.
 */
class SelectionsNew(
    @SerializedName("instance_id")
    val instanceID: Long,
    @SerializedName("pick_index")
    val pickIndex: Long,
    @SerializedName("selected_order")
    val selectedOrder: Int,
    @SerializedName("selected_players")
    val selectedPlayers: List<Long>
)
