/*
 * One purchased player card: its game type, stake amounts, purchase time, selections and status.
 * Serializable, so it can travel in a Bundle or Intent extra.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import java.io.Serializable

data class CardResult(
    val amount_to_win: Double,
    val amount_won: Double,
    val game_type: String,
    val game_type_id: Int,
    val game_type_display_name: String,
    val playercard_id: String,
    val purchased_time: String,
    val selections: List<Selection>,
    val status: String
): Serializable
