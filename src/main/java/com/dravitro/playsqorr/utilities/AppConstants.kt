/*
 * The companion holds display labels; the last two are var, so any code may reassign them.
 */
package com.dravitro.playsqorr.utilities

class AppConstants {
    companion object {

 val   playTacToe = "PLAY TAC TOE"
 val   matchUp   = "MATCH-UP"
 var    playSqor  = "PlaySqor"
 var    proRodeo  = "ProRodeo"
    }
}
