package com.dravitro.playsqorr.pojos

import java.io.Serializable

/**
 * One settled card, with the keys of a card in the api/mycards lists. status is "WIN", "LOSS" or
 * "CANCELLED".
 */
data class MyCardsPojo(
    val playercard_id: String,
    val game_type: String,
    val game_type_display_name: String,
    val purchased_time: String,
    val amount_won: Double,
    val status: String
) : Serializable
