/*
 * Gson fills wins and multiplier from JSON keys of the same names; either may be null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

class FixedPayout(
        @SerializedName("wins")
        var wins : Int?,
        @SerializedName("multiplier")
        var multiplier : Int?
)
