/*
 * Holds one app release record whose properties Gson fills from the snake_case JSON keys named in
 * each annotation, including the release's download URL and mandatory flag.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

data class AppUpdateModel(
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version_number")
    val versionNumber: String,
    @SerializedName("app_url")
    val appUrl: String,
    @SerializedName("released_date")
    val releasedDate: String,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean
)
