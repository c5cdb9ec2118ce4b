/*
 * Gson fills this with a response's message, left null when absent.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class BingoClaimModel(
    @SerializedName("message")
    var message: String?,
)
