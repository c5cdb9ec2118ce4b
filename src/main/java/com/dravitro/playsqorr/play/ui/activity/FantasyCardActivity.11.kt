package com.dravitro.playsqorr.play.ui.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FantasyCardActivity : PlayModuleBaseActivity(), PlayersAdapter.PlayerFavouriteStatusListener {

    private lateinit var playersAdapter:PlayersAdapter
    private lateinit var fieldSqorPlayersAdapter:FieldSqorPlayersAdapter


    private var data = ArrayList<Instance>()


    /**
     * Marks the player as a favourite on the server, then mirrors the change into the view model
     * and whichever adapter the current game uses.
     */
    private fun makeFavouriteCall(position: Int, selectedSide: Int, playerId: Long) {
        // Overlapping calls share one progress dialog; it is dismissed on the first reply, even if
        // another call is still pending.
        if (!utilities!!.isShowing(applicationContext)) {
            utilities!!.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)

        val accessToken = appSharedPreference.accessTokenWithBearer
        val call = myApi.setFavourite(accessToken, FavouriteRequest("player",playerId))
        call.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    // A successful response with an empty status message changes nothing locally.
                    if (!response.message().isNullOrEmpty()) {
                        // The view model is updated before the adapters, so its observers see the
                        // change even when no adapter matches the game type.
                        playViewModel.updateFavourite.value = UpdateFavourite(playerId, true)
                        // Card games pick the adapter by whether any Field-Quad instance is listed
                        if(selectedGame?.gameTypeName.equals("MATCHUP",true) ||
                            selectedGame?.gameTypeName.equals("MAKE THE 8",true) ||
                            selectedGame?.gameTypeName.equals("PLAY TAC TOE",true)
                        ){

                            // An empty data list has no Field-Quad entry, so the plain players
                            // adapter is used.
                            val instance: List<Instance> = data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if (instance.isNotEmpty()) {
                                fieldSqorPlayersAdapter!!.updateData(
                                    position,
                                    selectedSide,
                                    playerId,
                                    true
                                )
                                fieldSqorPlayersAdapter!!.notifyDataSetChanged()
                            } else {
                                playersAdapter!!.updateData(position,selectedSide,true)
                                playersAdapter!!.notifyDataSetChanged()
                            }
                        } else if (selectedGame?.gameTypeName == "FIELD CARD") {
                            fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, true)
                            fieldSqorPlayersAdapter.notifyDataSetChanged()
                        }
                        if(filterByFavourites){
                            setFavoritePlayerSelected(true)
                            getInstances()
                        }
                    }
                } else if (response.code() != 0 && response.code() != 503) {
                    if (response.code() == 401) {

                        if (AppSharedPreference(applicationContext).userLoggedIn) {
                            Log.d("dev_user", "line 4220")
                            val appSettings = AppSettings(applicationContext)
                            appSettings.handleUnauthorizedAccess(applicationContext, null, this@FantasyCardActivity)

                        }
                    } else {
                        try {
                            // The error body must be JSON with both "message" and "error" keys;
                            // any parse failure is only printed, so the user sees nothing.
                            val errorBody = JSONObject(response.errorBody()?.string().toString())
                            val errMessage = errorBody.getString("message")
                            val errMessageheader = errorBody.getString("error")
                            // The server sends line breaks as a literal backslash-n, which is
                            // turned into a real newline for the alert.
                            Utilities.showAlertBox(this@FantasyCardActivity,errMessageheader,errMessage.replace("\\n","\n"))

                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            // On a network failure only the dialog is closed. The adapters and the view model keep
            // their old favourite state.
            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }

        })
    }

    /**
     * Mirror of makeFavouriteCall: it sends the unfavourite request and writes false into the same
     * places.
     */
    fun makeUnFavouriteCall(position: Int, selectedSide: Int, playerId: Long) {
        if (!utilities!!.isShowing(applicationContext)) {
            utilities!!.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)

        val accessToken = appSharedPreference.accessTokenWithBearer
        val call = myApi.setUnFavourite(accessToken, FavouriteRequest("player",playerId))
        call.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    if (!response.message().isNullOrEmpty()) {

                        playViewModel.updateFavourite.value = UpdateFavourite(playerId, false)
                        // Card games pick the adapter by whether any Field-Quad instance is listed
                        if(selectedGame?.gameTypeName.equals("MATCHUP",true) ||
                            selectedGame?.gameTypeName.equals("MAKE THE 8",true) ||
                            selectedGame?.gameTypeName.equals("PLAY TAC TOE",true)
                            ) {
                            val instance: List<Instance> = data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if (instance.isNotEmpty()) {
                                fieldSqorPlayersAdapter!!.updateData(
                                    position,
                                    selectedSide,
                                    playerId,
                                    false
                                )
                                fieldSqorPlayersAdapter!!.notifyDataSetChanged()
                            } else {
                                playersAdapter!!.updateData(position, selectedSide, false)
                                playersAdapter!!.notifyDataSetChanged()
                            }
                        } else if(selectedGame?.gameTypeName == "FIELD CARD"){
                            fieldSqorPlayersAdapter.updateData(
                                position,
                                selectedSide,
                                playerId,
                                false
                            )

                            fieldSqorPlayersAdapter.notifyDataSetChanged()
                        }
                    }
                    // Unlike the favourite path, this refresh runs on every successful response,
                    // even when the message is empty.
                    if(filterByFavourites){
                        setFavoritePlayerSelected(true)
                        getInstances()
                    }
                } else if (response.code() != 0 && response.code() != 503) {
                    if (response.code() == 401) {

                        if (AppSharedPreference(applicationContext).userLoggedIn) {
                            Log.d("dev_user", "line 4220")
                            val appSettings = AppSettings(applicationContext)
                            appSettings.handleUnauthorizedAccess(applicationContext, null, this@FantasyCardActivity)
                        }
                    } else {
                        try {
                            val errorBody = JSONObject(response.errorBody()?.string().toString())
                            val errMessage = errorBody.getString("message")
                            val errMessageheader = errorBody.getString("error")
                            Utilities.showAlertBox(this@FantasyCardActivity,errMessageheader,errMessage.replace("\\n","\n"))

                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }

        })
    }

    /**
     * The requested state decides which endpoint is called; nothing changes locally until the
     * server replies.
     */
    override fun onFavouriteStateChange(
        position: Int,
        selectedSide: Int,
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        if (favouriteStatus) {
            makeFavouriteCall(position, selectedSide, playerId)
        } else {
            makeUnFavouriteCall(position, selectedSide, playerId)
        }
    }

    /**
     * These flags live on the companion object, so every instance of the activity shares them.
     */
    companion object {
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = 0
    }

    /**
     * Both overrides only forward to super; page loading behaves as in the default client.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var originalOrientation = 0
        private var originalSystemVisibility = 0
        override fun getDefaultVideoPoster(): Bitmap? {
            return null
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(customView)
            customView = null
            window.decorView.systemUiVisibility = originalSystemVisibility
            requestedOrientation = originalOrientation
            // Depends on onShowCustomView having stored the callback; a hide without a prior show
            // would throw on this dereference.
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second show request while a custom view is already up only tears down the current
            // one; the new view is not shown and its callback is never stored.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            // Save the current UI flags and orientation before changing them so onHideCustomView
            // can put both back exactly.
            originalSystemVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            customViewCallback = callback
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1));
            window.decorView.systemUiVisibility = 3846
        }
    }
}
