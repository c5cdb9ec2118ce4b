/*
 * Holds optional fixed and progressive payout lists; both default to null, and Java serialization
 * also needs their element types to be serializable.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName
import com.dravitro.playsqorr.matchup.model.FixedPayout
import com.dravitro.playsqorr.matchup.model.ProgressivePayout
import java.io.Serializable

data class DetailPayoutStructure(
    @SerializedName("fixed_pay")
    val fixedPay: List<FixedPayout>? = null,
    @SerializedName("progressive_pay")
    val progressivePay: List<ProgressivePayout>? = null
) : Serializable
