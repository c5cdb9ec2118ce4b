/*
 * Holds one purchase record parsed by Gson; dates such as purchased_date and settlement_date stay
 * raw strings, so any date handling happens in callers.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class PurchaseInfo(
    @SerializedName("currency_type")
    var currencyType: String?,
    @SerializedName("matchups_played")
    var matchupsPlayed: Int?,
    @SerializedName("matchups_won")
    var matchupsWon: Int?,
    @SerializedName("min_start_time")
    var minStartTime: String?,
    @SerializedName("pay_type")
    var payType: String?,
    @SerializedName("payout")
    var payout: Double?,
    @SerializedName("purchase_id")
    var purchaseId: Int?,
    @SerializedName("purchased_amount")
    var purchasedAmount: Double?,
    @SerializedName("purchased_date")
    var purchasedDate: String?,
    @SerializedName("settlement_date")
    var settlementDate: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("winInfo")
    var winInfo: WinInfo?
)
