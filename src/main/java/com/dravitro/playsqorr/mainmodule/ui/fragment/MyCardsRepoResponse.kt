/*
 * Gson target for the card list, split into completed, live and upcoming groups.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

data class MyCardsRepoResponse(
    val completed: Completed,
    val live: Live,
    val message: Any,
    val success: Boolean,
    val upcoming: Upcoming
)
