/*
 * Holds the metadata section of a winning-info response, mapped from snake_case JSON keys by Gson.
 */
package com.dravitro.playsqorr.mainmodule.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("cash_win_amount")
    var cashWinAmount: Double?,
    @SerializedName("currency_type")
    var currencyType: Any?,
    @SerializedName("token_win_amount")
    var tokenWinAmount: Double?,
    @SerializedName("win_cards_count")
    var winCardsCount: Int?,
    @SerializedName("winning_card_ids")
    var winningCardIds: List<Any?>?
)
