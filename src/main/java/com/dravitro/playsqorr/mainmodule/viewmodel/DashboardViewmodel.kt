package com.dravitro.playsqorr.mainmodule.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.volley.getAuthorizationHeaderTwo
import com.app.applibrary.volley.apicall.InputForAPI
import com.gallavio.libraries.utils.toast
import com.dravitro.playsqorr.mainmodule.model.WinningInfoModel
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.mainmodule.repository.DashboardRepository
import com.dravitro.playsqorr.utilities.isNetworkConnected
import com.dravitro.playsqorr.utilities.preference.AppSettings

class DashboardViewmodel(var mcontext: Context) : ViewModel() {
    var repositoryDashboard: DashboardRepository? = null
    lateinit var appSettings: AppSettings
    var isIntentFromWinPopup = false
    var isWinPopupAppeared = false


    // Must be called before any API request or response lookup.
    fun init() {
        repositoryDashboard = DashboardRepository()
        appSettings = AppSettings.getInstanceOf(mcontext)
    }

    fun requestApiGetWinningInfo() {
        // When offline, no request is sent and the LiveData gets no new value. Only the toast
        // signals it.
        if (isNetworkConnected(mcontext)) {
            // Throws NullPointerException if init() has not run first.
            repositoryDashboard!!.callApiGetWinningInfo(inputApiForGetWinningInfo())
        } else
            toast("No internet connection!!!", mcontext)
    }

    /**
     * Returns the repository's own LiveData, which callApiGetWinningInfo fills. Throws before
     * init().
     */
    fun getWinningInfoResponse(): MutableLiveData<WinningInfoModel> = repositoryDashboard!!.liveWinningInfoModel

    /**
     * The winning-info popup shows once: when the server reports winning cards and it has not
     * appeared yet. Returns the text to show (null: no popup) and marks the popup as appeared.
     */
    fun winPopupMessage(winningInfo: WinningInfoModel?): String? {
        val count = winningInfo?.metadata?.winCardsCount ?: 0
        if (isWinPopupAppeared || count <= 0) return null
        isWinPopupAppeared = true
        return winningInfo?.message ?: "You have $count winning cards."
    }

    /**
     * The popup's button: My Cards is to open on Completed, on its Winning sub-tab.
     */
    fun openWinningCards() {
        isIntentFromWinPopup = true
        Dashboard.CARD_SELECTION_TYPE = 2
        Dashboard.COMPLETED_TABSELECTED = 1
    }

    private fun inputApiForGetWinningInfo(): InputForAPI {
        val inputForAPI = InputForAPI(mcontext)
        inputForAPI.headers = getAuthorizationHeaderTwo(mcontext)
        inputForAPI.url = "https://api.example/api/getwinninginfo"
        return inputForAPI
    }
}
