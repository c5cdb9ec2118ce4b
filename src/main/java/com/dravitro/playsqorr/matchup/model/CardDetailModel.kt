/*
 * Holds one card's details as Gson parses them from JSON, with each property tied to its JSON key
 * by @SerializedName, so snake_case keys such as sport_name, payout_structure and video_url fill
 * camelCase properties. Every property is a nullable var, so a key missing from the payload leaves
 * its property null and each read needs a null check.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * As a data class, its equals, hashCode, toString and copy use all constructor properties, and
 * copy is shallow, so copies share the matchups ArrayList and nested objects. The Any? fields
 * description, status and winInfo hold whatever Gson builds for untyped JSON (a String, Double,
 * Boolean, list or map), so readers must check the runtime type.
 */
data class CardDetailModel(
        @SerializedName("applyGameEndingPattern")
        var applyGameEndingPattern : Boolean?,
        @SerializedName("cardId")
        var cardId : Int?,
        @SerializedName("cardTitle")
        var cardTitle : String?,
        @SerializedName("cardType")
        var cardType : String?,
        @SerializedName("currencyTypeIsTokens")
        var currencyTypeIsTokens : Boolean?,
        @SerializedName("description")
        var description : Any?,
        @SerializedName("isPurchased")
        var isPurchased : Boolean?,
        @SerializedName("league")
        var league : String?,
        @SerializedName("sport_name")
        var sportName : String?,
        @SerializedName("bingo")
        var bingoModel : CardBingoPlayModel?,
        @SerializedName("matchups")
        var matchups : ArrayList<Matchup>?,
        @SerializedName("matchupsPlayed")
        var matchupsPlayed : Int?,
        @SerializedName("matchupsWon")
        var matchupsWon : Int?,
        @SerializedName("maxPurchaseAmount")
        var maxPurchaseAmount : Int?,
        @SerializedName("minPurchaseAmount")
        var minPurchaseAmount : Int?,
        @SerializedName("minStartTime")
        var minStartTime : String?,
        @SerializedName("payType")
        var payType : String?,
        @SerializedName("payout")
        var payout : Double?,
        @SerializedName("payout_structure")
        var payoutStructure : PayoutStructure?,
        @SerializedName("purchaseInfo")
        var purchaseInfo : PurchaseInfo?,
        @SerializedName("purchasedAmount")
        var purchasedAmount : Double?,
        @SerializedName("purchasedDate")
        var purchasedDate : String?,
        @SerializedName("settlementDate")
        var settlementDate : String?,
        @SerializedName("status")
        var status : Any?,
        @SerializedName("supportsMoney")
        var supportsMoney : Boolean?,
        @SerializedName("supportsTokens")
        var supportsTokens : Boolean?,
        @SerializedName("totalPurchasedAmount")
        var totalPurchasedAmount : Int?,
        @SerializedName("video_url")
        var videoUrl : String?,
        @SerializedName("winInfo")
        var winInfo : Any?,
)
