/*
 * Wraps a response's apply_bingo flag and nested BingoPlayModel, both nullable under Gson.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class CardBingoPlayModel (

    @SerializedName("apply_bingo")
    var applyBingo: Boolean?,
    @SerializedName("bingoplay_info")
    var bingoModel: BingoPlayModel?,
)
