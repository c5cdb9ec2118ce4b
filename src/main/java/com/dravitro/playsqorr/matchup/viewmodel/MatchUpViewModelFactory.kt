package com.dravitro.playsqorr.matchup.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the MatchUpViewModel of a card screen with the context and the Activity it works for.
 */
class MatchUpViewModelFactory(var mContext: Context, var activity: Activity) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MatchUpViewModel(mContext, activity) as T
    }
}
