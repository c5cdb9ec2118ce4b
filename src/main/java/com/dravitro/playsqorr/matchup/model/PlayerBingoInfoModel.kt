/*
 * Wraps the playersBingoInfo JSON array; the list and its entries may be null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class PlayerBingoInfoModel(
    @SerializedName("playersBingoInfo")
    var playersBingoInfo: List<PlayersBingoInfo?>?
)
