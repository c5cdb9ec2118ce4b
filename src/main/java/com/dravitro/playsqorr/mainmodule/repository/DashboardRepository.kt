/*
 * Fetches winning info over a GET call and exposes the parsed result through LiveData for
 * observers.
 */
package com.dravitro.playsqorr.mainmodule.repository

import android.content.ContentValues
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.dravitro.playsqorr.mainmodule.model.WinningInfoModel

import org.json.JSONObject

class DashboardRepository {

    /**
     * Observers of this LiveData get each successfully parsed response; it keeps the last value
     * set.
     */
    var liveWinningInfoModel: MutableLiveData<WinningInfoModel> = MutableLiveData()

    fun callApiGetWinningInfo(inputForAPI: InputForAPI) {

        val gson = Gson()


        // The request runs asynchronously, so this method returns before either callback fires.
        ApiCall.GetMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                Log.e(ContentValues.TAG, " getcards " + response)
                val responseWinningInfoModel =
                    gson.fromJson(response.toString(), WinningInfoModel::class.java)
                liveWinningInfoModel.value = responseWinningInfoModel

            }

            // Errors are only logged, and liveWinningInfoModel keeps its previous value.
            override fun setResponseError(error: String?) {

                Log.e(ContentValues.TAG, " getcards " + error)
            }

        })

    }

}
