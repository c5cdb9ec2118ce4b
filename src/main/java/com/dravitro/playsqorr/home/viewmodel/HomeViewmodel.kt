package com.dravitro.playsqorr.home.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The home screen's view model, made by HomeViewModelFactory with the application context.
 */
class HomeViewmodel(var mcontext: Context) : ViewModel()
