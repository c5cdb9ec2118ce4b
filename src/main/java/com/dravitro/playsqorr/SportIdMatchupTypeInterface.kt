package com.dravitro.playsqorr

/**
 * Told by the sport sub-menu (GameMenuAdapter) which sport and league are chosen. A sportId of -2
 * keeps the current sport.
 */
interface SportIdMatchupTypeInterface {
    fun setSportAndMatchupType(sportId: Int, leagueId: Int)
}
