/*
 * Gson target for upcoming card results plus their total count.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

data class Upcoming(
    val results: List<CardResult>,
    val total: Int
)
