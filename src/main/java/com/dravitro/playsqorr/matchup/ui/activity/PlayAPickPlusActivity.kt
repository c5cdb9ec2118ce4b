package com.dravitro.playsqorr.matchup.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

/**
 * Declares no screen of its own; its companion holds the Pick-a-Plus picks that the adapters write and the card
 * builders read.
 */
class PlayAPickPlusActivity : AppCompatActivity() {
    companion object {
        var pickAPlusIndexValue = false
        val pickAPlayIndexValue = MutableLiveData<Int>()
        val pickIndex = MutableLiveData<Int>()
        val pickedId = ArrayList<Int>()
    }
}
