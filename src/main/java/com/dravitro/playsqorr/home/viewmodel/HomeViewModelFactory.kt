/*
 * Supplies a ViewModel factory that builds the home screen's view model around the Context it was
 * given.
 */
package com.dravitro.playsqorr.home.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory(var mContext: Context) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, so every call returns a new HomeViewmodel built
        // with mContext.
        return HomeViewmodel(mContext) as T
    }

}
