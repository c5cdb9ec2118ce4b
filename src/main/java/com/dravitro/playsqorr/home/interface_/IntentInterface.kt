/*
 * Single-method contract whose implementers receive a card id as a String.
 */
package com.dravitro.playsqorr.home.interface_

interface IntentInterface {

    fun callNextScreen(cardId: String)
}
