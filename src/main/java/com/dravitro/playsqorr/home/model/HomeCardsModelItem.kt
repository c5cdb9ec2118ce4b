package com.dravitro.playsqorr.home.model

/**
 * One entry of HomeCardsModel. Nothing reads an entry's fields.
 */
class HomeCardsModelItem
