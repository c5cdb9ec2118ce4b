/*
 * Singleton lookup from sport name strings to drawable resource ids.
 */
package com.dravitro.playsqorr.home.model

import com.dravitro.playsqorr.R

/**
 * Keys are exact, case-sensitive strings, so getting an unlisted spelling returns null; the var
 * lets callers replace the whole map.
 */
object SportAndIcon {
    /**
     * Map of sport name to its icon drawable
     * */
    var map = mapOf(
            "Soccer" to R.drawable.ic_soccer,
            "Golf" to R.drawable.ic_golf,
            "Hockey" to R.drawable.ic_hockey,
            "Motor" to R.drawable.ic_nascar_h,
            "All Sports" to R.drawable.ic_star,
            "Baseball" to R.drawable.ic_baseball,
            "Football" to R.drawable.ic_am_football,
            "Basketball" to R.drawable.ic_basketball,
            "Sports" to R.drawable.cup_gray,
            "ProRodeo" to R.drawable.rodeo,
            "Race" to R.drawable.ic_race,
            "Cricket" to R.drawable.ic_cricket
    )
}
