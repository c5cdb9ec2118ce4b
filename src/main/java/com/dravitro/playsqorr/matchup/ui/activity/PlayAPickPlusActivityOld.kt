package com.dravitro.playsqorr.matchup.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Declares no members; all behavior comes from AppCompatActivity.
 */
class PlayAPickPlusActivityOld : AppCompatActivity() {
}
