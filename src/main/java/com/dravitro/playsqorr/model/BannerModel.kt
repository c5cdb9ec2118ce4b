/*
 * Groups the banners shown on one screen with a manual-swipe flag and a rotation interval, which
 * is mutable after parsing.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class BannerModel(
    @SerializedName("allow_manual_swipe")
    val allow_manual_swipe: Boolean,
    @SerializedName("rotation_interval")
    var rotation_interval: Long,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("banners")
    val banners: ArrayList<BannerItemModel>,
)
