/*
 * Names four action kinds, one of which is none.
 */
package com.dravitro.playsqorr.utilities.preference

enum class VelveTecActionType {
    purchase,
    swipeToPlay,
    claimResults,
    none
}
