package com.dravitro.playsqorr.model

/**
 * The answer to makefavourite / makeunfavourite.
 */
data class FavouriteResponseModel(
    val success: Boolean,
    val message: String?
)
