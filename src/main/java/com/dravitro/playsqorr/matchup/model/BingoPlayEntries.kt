/*
 * Gson maps each play entry object: account and purchase ids, timing strings, progress flags and a
 * message, all nullable.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class BingoPlayEntries(
    @SerializedName("account_id")
    var accountId: Double?,
    @SerializedName("purchase_id")
    var purchaseId: Double?,

    @SerializedName("bingo_playentry_time")
    var bingoPlayEntryTime: String?,
    @SerializedName("is_bingo_played")
    var isBingoPlayed: Boolean?,
    @SerializedName("revealed_block")
    var revealedBlock: Double?,
    @SerializedName("cover_n_claim_start_time")
    var coverAndClaimTime: String?,
    @SerializedName("is_cover_n_claim_played")
    var isCoverAndClaimPlayed: Boolean?,
    @SerializedName("is_bingo_applied")
    var isBingoApplied: Boolean?,
    @SerializedName("is_card_settled")
    var isCardSettled: Boolean?,
    @SerializedName("message")
    var message: String?,
)
