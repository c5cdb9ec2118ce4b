/*
 * Process-wide singleton holding an ordered list of drawable resource ids.
 */
package com.dravitro.playsqorr.matchup.model

import com.dravitro.playsqorr.R

object PlayTacToeDotDrawable {
    /**
     * Nine ids at indices 0 to 8; both the list and the var reference are mutable and shared.
     */
    var listDrawable : ArrayList<Int> = arrayListOf(
        R.drawable.dummygo1,
        R.drawable.dummygo2,
        R.drawable.dummygo3,
        R.drawable.dummygo4,
        R.drawable.dummygo5,
        R.drawable.dummygo6,
        R.drawable.dummygo7,
        R.drawable.dummygo8,
        R.drawable.dummygo9,
    )
}
