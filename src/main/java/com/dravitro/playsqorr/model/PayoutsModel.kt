/*
 * Holds payout figures for a win count: a multiplier, a flag, and left and right multipliers.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so instances can be passed through Java serialization, such as Intent
 * extras.
 */
data class PayoutsModel(
    val wins: Long, val multiplier: Double,
    @SerializedName("is_multiplier_depends_selection") val isMultiplierDependsSelection: Boolean,
    @SerializedName("left_multiplier") val leftMultiplier: Double,
    @SerializedName("right_multiplier") val rightMultiplier: Double
): Serializable
