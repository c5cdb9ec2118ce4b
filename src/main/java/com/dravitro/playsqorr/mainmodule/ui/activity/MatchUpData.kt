/*
 * Holds two user strings, one for each side of a matchup.
 */
package com.dravitro.playsqorr.mainmodule.ui.activity

data class MatchUpData(
    var user:String,
    var opponentUser:String,
)
