/*
 * Names one instance type under a game type; being Serializable lets it travel through Java
 * serialization.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InstanceTypes(
    val id: Int,
    @SerializedName("game_type_id")
    val gameTypeId: Int,
    @SerializedName("instance_type_name")
    val instanceTypeName: String,
    @SerializedName("displayname")
    val displayName: String
): Serializable
