package com.dravitro.playsqorr.play.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the PlayViewModel of a play screen with the context and the Activity it works for.
 */
class PlayViewModelFactory(var mContext: Context, var activity: Activity) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PlayViewModel(mContext, activity) as T
    }
}
