/*
 * Gson maps a house card's bingo play: start times, nested BingoPlayEntries and their count.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class BingoPlayModel(
    @SerializedName("housecard_id")
    var houseCardId: Double?,
    @SerializedName("bingoplay_start_time")
    var bingoPlayStartTime: String?,
    @SerializedName("cover_n_claim_start_time")
    var claimStartTime: String?,
    @SerializedName("playentries")
    var playEntries: ArrayList<BingoPlayEntries>?,
    @SerializedName("playentries_count")
    var playEntriesCount: Double?,
)
