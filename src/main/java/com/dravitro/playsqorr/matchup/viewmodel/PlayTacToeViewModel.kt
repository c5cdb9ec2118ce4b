/*
 * Declares an empty ViewModel that takes a Context but does not store it.
 */
package com.dravitro.playsqorr.matchup.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

class PlayTacToeViewModel(context: Context) : ViewModel() {
}
