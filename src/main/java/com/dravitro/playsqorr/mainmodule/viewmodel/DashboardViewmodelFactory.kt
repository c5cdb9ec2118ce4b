/*
 * Creates a DashboardViewmodel bound to the given Context; init() must run before it is used.
 */
package com.dravitro.playsqorr.mainmodule.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DashboardViewmodelFactory(var mContext: Context):ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: create returns a DashboardViewmodel whatever modelClass is asked
        // for.
        @Suppress("UNCHECKED_CAST")
        return DashboardViewmodel(mContext) as T
    }
}
