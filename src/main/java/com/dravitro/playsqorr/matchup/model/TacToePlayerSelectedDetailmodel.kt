/*
 * Mutable holder for a chosen player's position, side, uniform number and colour; fields start at
 * -1 or empty.
 */
package com.dravitro.playsqorr.matchup.model

class TacToePlayerSelectedDetailmodel {
    var playerPosition:Int=-1
    var playerSelectedSide:Int=-1
    var playerUniformNumber:String=""
    var colorCode:String=""
}
