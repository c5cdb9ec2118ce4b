/*
 * Describes one banner entry, holding its name, image URL, deeplink and page type as JSON-mapped
 * strings.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class BannerItemModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("pageType")
    val pageType: String,
) {
}
