package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * The wins of a purchased bingo card by line of its cube (r1-r3, c1-c3, rC1, rC2); the bingo screen
 * shows their sum.
 */
data class WinInfo(
    @SerializedName("r1") var r1: Int?,
    @SerializedName("r2") var r2: Int?,
    @SerializedName("r3") var r3: Int?,
    @SerializedName("c1") var c1: Int?,
    @SerializedName("c2") var c2: Int?,
    @SerializedName("c3") var c3: Int?,
    @SerializedName("rC1") var rC1: Int?,
    @SerializedName("rC2") var rC2: Int?
)
