package com.dravitro.playsqorr.mainmodule.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Holds the home screen's sport sub-menu choice that GameMenuAdapter writes and passes on: the
 * chosen game's label ("" for all), sport and league (-1 while none is chosen).
 */
class HomeFragment : Fragment() {
    var selectedGames = ""
    var selectedSportId = -1
    var selectedLeguageId = -1
}
