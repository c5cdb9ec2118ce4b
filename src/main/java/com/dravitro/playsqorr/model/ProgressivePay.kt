/*
 * Pairs a pick count with its payouts, serializable if PayoutsModel is.
 */
package com.dravitro.playsqorr.model

import java.io.Serializable

data class ProgressivePay(
    val picks: Long,
    val payouts: List<PayoutsModel>,
) : Serializable
