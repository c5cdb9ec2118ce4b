/*
 * Gson-mapped pair of fixed and progressive payout lists; either is null if its JSON key is
 * missing.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class PayoutStructure (
        @SerializedName("fixed_payouts"      ) var fixedPayouts      : ArrayList<FixedPayout>?  ,
        @SerializedName("progressive_payouts") var progressivePayouts: ArrayList<ProgressivePayout>?
)
