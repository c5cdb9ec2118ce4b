/*
 * Holds the single nullable message Gson reads from a response.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class BingoSwipeModel(
    @SerializedName("message")
    var message: String?
)
