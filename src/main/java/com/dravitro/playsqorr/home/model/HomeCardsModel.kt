/*
 * A named ArrayList type holding HomeCardsModelItem entries, adding no members.
 */
package com.dravitro.playsqorr.home.model

class HomeCardsModel : ArrayList<HomeCardsModelItem>()
