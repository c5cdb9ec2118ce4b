/*
 * Pairs a picks count with its list of Payout entries, as Gson parses them.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class ProgressivePayout(
    @SerializedName("payouts")
    var payouts: List<Payout>?,
    @SerializedName("picks")
    var picks: Int?
)
