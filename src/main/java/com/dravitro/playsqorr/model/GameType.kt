/*
 * Describes one game type as parsed from JSON, mapping snake_case keys through SerializedName to
 * help text, purchase and selection limits, payout tables and instance types. Purchase limits,
 * rules text, video URL and both payout lists are nullable, so callers must handle their absence.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can be written through Java object serialization.
 */
data class GameType(
    @SerializedName("id")
    val id: Long,
    @SerializedName("game_type_name")
    val gameTypeName: String,
    @SerializedName("instance_help_content")
    val instanceHelpContent: String,
    @SerializedName("help_icon_content")
    val helpIconContent: String,
    @SerializedName("max_purchase_amount")
    val maxPurchaseAmount: Int?,
    @SerializedName("min_purchase_amount")
    val minPurchaseAmount: Int?,
    val displayname: String,
    @SerializedName("icon_url")
    val iconURL: String,
    @SerializedName("game_description")
    val description: String,
    @SerializedName("rules_text")
    val rulesText: String? = null,
    @SerializedName("how_to_play_video_url")
    val howToPlayVideoURL: String? = null,
    @SerializedName("min_selections")
    val minSelections: Long,
    @SerializedName("max_selections")
    val maxSelections: Long,
    @SerializedName("fixed_pay")
    val fixedPay: List<PayoutsModel>? = null,
    @SerializedName("progressive_pay")
    val progressivePay: List<ProgressivePay>? = null,
    @SerializedName("instance_types")
    val instanceTypes: List<InstanceTypes>
) : Serializable
