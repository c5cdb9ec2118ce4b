/*
 * Mutable pair of player position and selected side, both -1 until assigned.
 */
package com.dravitro.playsqorr.matchup.model

class PlayerWinnerDetailModel {
    var playerPosition : Int = -1
    var playerSelectedSide : Int = -1
}
