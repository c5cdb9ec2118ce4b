/*
 * Pairs a chosen Instance with a side number defaulting to -1.
 */
package com.dravitro.playsqorr.model

class SelectedPlayerModel(
    var selectedInstance: Instance, var selectedSide: Int = -1
)
