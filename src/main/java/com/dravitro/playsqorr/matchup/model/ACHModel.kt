/*
 * Holds a Gson-parsed response's status and message, either possibly null.
 */
package com.dravitro.playsqorr.matchup.model

import com.google.gson.annotations.SerializedName

data class ACHModel(


    @SerializedName("status") var status: String?,
    @SerializedName("message") var message: String?


)
