package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills both fields from JSON. Either may be null, and the list may contain null entries.
 */
data class Stats(

	@SerializedName("displayText")
	var displayText: String?,

	@SerializedName("values")
	var values: ArrayList<Value?>?
)
