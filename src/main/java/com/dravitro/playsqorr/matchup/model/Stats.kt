package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills both fields from JSON. Either may be null.
 */
data class Stats(

	@SerializedName("displayText")
	var displayText: String?,

	@SerializedName("values")
	var values: ArrayList<Value>?
)
