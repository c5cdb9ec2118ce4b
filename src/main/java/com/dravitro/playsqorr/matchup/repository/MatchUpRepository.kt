/*
 * Sends POST requests through ApiCall and turns successful JSON replies into model objects
 * published on MutableLiveData fields, so observers see the latest result. Each callApi method
 * builds its own Gson, hands ApiCall an anonymous ResponseHandler and returns at once, and the
 * result comes back later through setDataResponse. Card details, swipe entries, claim entries and
 * location checks each have their own LiveData, while the game-save call only logs its reply. The
 * error handlers publish nothing, so a previously set value stays in place.
 */
package com.dravitro.playsqorr.matchup.repository

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.dravitro.playsqorr.matchup.model.BingoPlayEntries
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.model.LocationUserValModel
import org.json.JSONObject

class MatchUpRepository {

    /**
     * Observers attach to these LiveData instances, so reassigning one of these var fields leaves
     * existing observers on the old instance.
     */
    var liveCardDetailModel = MutableLiveData<CardDetailModel>()
    var liveBingoPlayModel = MutableLiveData<BingoPlayModel>()
    var liveBingoSwipeModel = MutableLiveData<BingoPlayEntries>()
    var liveBingoClaimModel = MutableLiveData<BingoPlayEntries>()
    var liveLocationUserValModel = MutableLiveData<LocationUserValModel>()

    fun callApiGetCards(inputForAPI: InputForAPI) {
        val gson = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {

                Log.e(TAG, " getcards " + response)
                Log.e(TAG, " getcards : " + response)
                // The JSONObject is turned back into a string for Gson, and JSON keys with no
                // matching field in CardDetailModel are skipped.
                val responseCardDetailModel =
                    gson.fromJson(response.toString(), CardDetailModel::class.java)
                liveCardDetailModel.value = responseCardDetailModel
            }

            override fun setResponseError(error: String?) {
                Log.e(TAG, " getcards " + error)
            }
        })
    }

    /**
     * Swipe and claim replies share the BingoPlayEntries shape but go to separate LiveData, so
     * swipe observers never receive a claim result and claim observers never receive a swipe
     * result.
     */
    fun callApiBingoswipeData(inputForAPI: InputForAPI) {
        val gson = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {

                Log.e(TAG, "swipe playEntries " + response)

                val responseBingoPlayModel =
                    gson.fromJson(response.toString(), BingoPlayEntries::class.java)
                liveBingoSwipeModel.value = responseBingoPlayModel
            }

            override fun setResponseError(error: String?) {
                Log.e(TAG, " getcards " + error)
            }
        })
    }

    fun callApiBingoClaimData(inputForAPI: InputForAPI) {
        val gson = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {

                Log.e(TAG, "claim playEntries " + response)

                val responseBingoPlayModel =
                    gson.fromJson(response.toString(), BingoPlayEntries::class.java)
                liveBingoClaimModel.value = responseBingoPlayModel
            }

            override fun setResponseError(error: String?) {
                Log.e(TAG, " getcards " + error)
            }
        })
    }

    /**
     * The reply is only logged and not parsed, so no LiveData changes and the Gson built here goes
     * unused.
     */
    fun callApiBingoGameData(inputForAPI: InputForAPI) {
        val gson = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {

                Log.e(TAG, "save playEntries " + response)
            }

            override fun setResponseError(error: String?) {
                Log.e(TAG, " getcards " + error)
            }
        })
    }

    fun callApiLocationUserVal(inputForAPI: InputForAPI) {
        val gson = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                Log.e(TAG, " getcards " + response)
                val responseLocationUserVal =
                    gson.fromJson(response.toString(), LocationUserValModel::class.java)
                liveLocationUserValModel.value = responseLocationUserVal
            }

            // Errors from the location check are not logged, and liveLocationUserValModel keeps
            // whatever value it last held.
            override fun setResponseError(error: String?) {
            }
        })
    }
}
