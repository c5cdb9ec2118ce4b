package com.dravitro.playsqorr.utilities.interfaces

/** Receives the three button clicks of UtilityDialog's triple-button dialog. */
interface MainActivityView {
    fun triplePostiveButtonAction()
    fun tripleNegativeButtonAction()
    fun tripleNeutralButtonAction()
}
