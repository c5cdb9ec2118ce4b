package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

// Multiplier data class
data class MultiplierPoints(
    val multiplier: Double,
    val fantasyPoints: Double,
    val value: Double
)
