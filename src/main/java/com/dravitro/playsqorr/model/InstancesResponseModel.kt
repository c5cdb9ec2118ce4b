/*
 * Holds a response's success flag, optional message and total, and its instance list.
 */
package com.dravitro.playsqorr.model

data class InstancesResponseModel(
    val success: Boolean,
    val message: Any? = null,
    val total: Double?,
    val instances: List<Instance>

)
