/*
 * Wraps the top-level JSON data array of GeoState countries in a mutable ArrayList.
 */
package com.dravitro.playsqorr.model

import java.util.ArrayList

data class GeoStates(
    val data: ArrayList<GeoState>
)
