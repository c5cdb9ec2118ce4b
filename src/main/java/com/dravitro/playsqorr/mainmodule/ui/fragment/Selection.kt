/*
 * Serializable pair of an instance id and a status string.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import java.io.Serializable

data class Selection(
   val instance_id:Int,
    val status:String
):Serializable
