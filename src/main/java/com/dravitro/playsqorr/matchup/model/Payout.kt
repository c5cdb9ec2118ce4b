/*
 * Gson-mapped payout entry: one multiplier, left and right multipliers, a selection-dependence
 * flag and a wins count, all nullable.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class Payout (
    @SerializedName("multiplier")var multiplier: Double?,
    @SerializedName("left_multiplier")var leftMultiplier: Double?,
    @SerializedName("right_multiplier")var rightMultiplier: Double?,
    @SerializedName("is_multiplier_depends_selection")var isMultiplierDependsSelection: Boolean?,
    @SerializedName("wins")var wins: Int?
)
