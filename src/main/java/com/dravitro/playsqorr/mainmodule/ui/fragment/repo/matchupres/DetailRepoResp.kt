/*
 * Holds the details of one card as immutable values: its cost, currency, game type, selections,
 * payout structure, status and purchase and settle times.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

import com.dravitro.playsqorr.model.DetailPayoutStructure

/**
 * Three fields are typed Any and need a type check before use; amount_to_win and amount_won read
 * 0.0 when not passed to the constructor.
 */
data class DetailRepoResp(
    val card_id: String,
    val cost: Int,
    val currency_type: String,
    val game_type: Any,
    val game_type_display_name: String,
    val game_type_id: Int,
    val pay_type: String,
    val payout: Double,
    val purchased_time: String,
    val selections: List<Selection>,
    val settled_time: Any,
    val status: String,
    val win_info: Any,
    val notes: String,
    val pay_structure: DetailPayoutStructure,
    val amount_to_win: Double = 0.0,
    val amount_won: Double = 0.0
)
