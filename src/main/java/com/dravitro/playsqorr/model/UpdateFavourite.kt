package com.dravitro.playsqorr.model

/**
 * A player's favourite status changed, posted so every instance showing the player follows.
 */
data class UpdateFavourite(
    val playerId: Long,
    val favouriteStatus: Boolean
)
