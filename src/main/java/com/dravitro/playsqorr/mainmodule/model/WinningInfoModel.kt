/*
 * Top-level winning-info response: a message plus optional metadata parsed by Gson.
 */
package com.dravitro.playsqorr.mainmodule.model

import com.google.gson.annotations.SerializedName

data class WinningInfoModel(
    @SerializedName("message")
    var message: String?,
    @SerializedName("metadata")
    var metadata: Metadata?
)
