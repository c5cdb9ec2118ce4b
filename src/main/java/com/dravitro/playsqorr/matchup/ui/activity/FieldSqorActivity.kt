/*
 * Shows one card's matchups and lets the user choose an entry amount and start play, or, when
 * opened for a card the user already owns, shows that purchase's result. onCreate copies the
 * intent extras into the shared MatchUpViewModel, asks it for the card and registers an observer
 * whose callback fills the rule videos, title, matchup list, payout panel and purchase summary.
 * The entry-amount spinner, the matchup adapter callback and the play button all read and write
 * moneyBetted and other fields on that view model. For cash users each onResume runs a chain:
 * location settings prompt, then permission check, then a short delay, then reverse geocoding and
 * a post of city, state and country to a location check endpoint, whose rejection message is shown
 * in a dialog.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.dravitro.playsqorr.BuildConfig
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFieldSqorBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.FieldSqorAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.model.AppVideosModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.UserLocation
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

/**
 * Most state lives in the view model rather than here; this activity mostly binds that state to
 * views and routes clicks back to it.
 */
class FieldSqorActivity : AppCompatActivity() {
    lateinit var viewmodelMatchup: MatchUpViewModel
    lateinit var binding: ActivityFieldSqorBinding

    /**
     * Default link for the how-to-play video; the card observer replaces it with the url of the
     * first stored play video whose card type matches.
     */
    var urlHowToPlay = "https://videos.example/how-to-play.mp4"
    /**
     * Default link for the how-to-score video, replaced by the card observer when a stored score
     * video matches the sport or league.
     */
    var urlHowToScore = "https://videos.example/how-to-score.mp4"
    /**
     * Caption passed to the score video player; stays empty unless a score video matched.
     */
    var scoreText = ""
    var playText = ""
    var sportName = ""
    /**
     * Set only when the location settings dialog (request 101) ends without RESULT_OK, and cleared
     * by the next onResume, so exactly one resume skips the prompt instead of showing it again
     * right after the user declined it.
     */
    private var skipLocationPrompt = false

    companion object {
        /**
         * Shared by every instance and any class that reaches the companion; postValue queues -1
         * for the main thread instead of setting it at once. The observer in observe() only reacts
         * to 0 or 1, so -1 means no refresh.
         */
        val pickIndexValue = MutableLiveData<Int>().apply { postValue(-1) }
    }


    override fun onStop() {
        super.onStop()
        // LiveData delivers its latest value again when the observer becomes active after restart;
        // putting -1 back here keeps a stale 0 or 1 from refreshing the payout list on return.
        pickIndexValue.value = -1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_field_sqor)
        // Resets the pick flag, index and picked-id collection that PlayAPickPlusActivity holds
        // statically, so values from that screen are cleared whenever this one is created.
        PlayAPickPlusActivity.pickAPlusIndexValue = false
        PlayAPickPlusActivity.pickIndex.value = -1
        PlayAPickPlusActivity.pickedId.clear()
        // All later view access goes through this binding, which inflates the layout and sets it
        // as the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_field_sqor)
        val viewModelFactory = MatchUpViewModelFactory(this, this)
        viewmodelMatchup = ViewModelProvider(this, viewModelFactory).get(MatchUpViewModel::class.java)
        // The view model keeps references to this activity for its own calls back into the UI.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        if (intent.extras != null) {
            // Both "cardid" and "CardId" are accepted; when both are present, "CardId" wins
            // because it is read second.
            if (intent.getStringExtra("cardid") != null) {
                viewmodelMatchup.homeCardId = intent.getStringExtra("cardid").toString()
            }
            if (intent.getStringExtra("CardId") != null) {
                viewmodelMatchup.homeCardId = (intent.getStringExtra("CardId").toString())
            }
            // A missing "home" extra gives null, and Kotlin's nullable equals returns false for
            // it, so only the exact string "2" enables the my-cards mode.
            if (intent.getStringExtra("home").equals("2")) {
                viewmodelMatchup.isFromMyCards = true
            }

            if (intent.getStringExtra("playerid_m") != null) {
                viewmodelMatchup.playerId = (intent.getStringExtra("playerid_m").toString())
            }
        }
        // Runs after the extras are copied so the view model's own setup sees homeCardId, playerId
        // and isFromMyCards.
        viewmodelMatchup.init()

        // init() issues the card request and observe() registers afterwards; LiveData keeps the
        // latest value and hands it to a new observer, so the response is not lost whichever
        // finishes first.
        init()
        observe()

        /*Clicks*/
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {
            // The balance gate applies only when the role equals "tokens" (any case) and
            // isBothCashToken is set; every other path goes straight to callNextScreen.
            if (viewmodelMatchup.db_role != null) {
                if (viewmodelMatchup.db_role.equals("tokens", true)) {
                    // db_token must hold an integer string here, since it is forced non-null and
                    // parsed.
                    var tokenBalance = viewmodelMatchup.db_token!!.toInt()
                    var entryAmount = viewmodelMatchup.moneyBetted
                    if (viewmodelMatchup.isBothCashToken) {
                        // The balance must be strictly greater than the entry: with 10 tokens and
                        // an entry of 10 the alert is shown instead of continuing.
                        if (tokenBalance > entryAmount) {
                            viewmodelMatchup.callNextScreen()
                        } else {
                            Utilities.showAlertBox(this@FieldSqorActivity, resources.getString(R.string.sorry), resources.getString(R.string.your_chosen) + " " + viewmodelMatchup.db_token + " " + resources.getString(R.string.token))
                        }
                    } else {
                        viewmodelMatchup.callNextScreen()
                    }
                } else {
                    viewmodelMatchup.callNextScreen()
                }

            } else {
                viewmodelMatchup.callNextScreen()
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // The location chain is skipped entirely in my-cards mode, where nothing is purchased.
        if (!viewmodelMatchup.isFromMyCards) {
            // A cash user is forced to the "cash" role on every resume, which puts them on the
            // location check path below.
            if (viewmodelMatchup.appSettings.isCashUser) {
                viewmodelMatchup.db_role = "cash"
            }
            if (viewmodelMatchup.db_role != null) {
                if (viewmodelMatchup.db_role.equals("cash", true)) {

                    if (!UserLocation.isLocationEnabled(applicationContext)) {
                        // Location is off, so the system settings prompt is shown unless the user
                        // just declined it; its result arrives in onActivityResult, which then
                        // runs checkLocation().
                        if (skipLocationPrompt) {
                            // Consumes the flag so the prompt returns on the resume after this
                            // one.
                            skipLocationPrompt = false
                        } else {
                            displayLocationSettingsRequest(applicationContext)
                        }
                    } else {
                        // Location is on, so any pending skip is dropped and the permission check
                        // runs directly.
                        skipLocationPrompt = false
                        checkLocation()
                    }

                }
            }
        }
    }

    /**
     * Takes a drawable resource id for the currency symbol and the balance text for the title bar.
     */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(ContextCompat.getDrawable(this, profileBalanceIcon))
        binding.layoutLeagueTitle.tvProfileBalancevalue.text = profileBalance + ""
    }

    /**
     * Wires the title and rule views once; the video listeners read urlHowToPlay, urlHowToScore
     * and the captions when clicked, so they use whatever the card observer stored later.
     */
    fun init() {

        showAndHideRulesAndWinLayout()
        binding.layoutRules.tvRulesDescription.text = resources.getString(R.string.field_sqor_rule)
        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutRules.tvHowToPlay.setOnClickListener {
            Utilities.playVideo(this@FieldSqorActivity, urlHowToPlay, resources.getString(R.string.how_to_play), playText)

        }
        binding.layoutRules.tvHowToScore.setOnClickListener {
            Utilities.playVideo(this@FieldSqorActivity, urlHowToScore, resources.getString(R.string.how_to_score), scoreText)
        }
        /*Set balance and profile icon*/
        setProfileBalanceAndIcon(viewmodelMatchup.profileIcon, viewmodelMatchup.profileBalance)
        /*Set balance and profile icon*/
    }

    /**
     * Chooses the layout mode and starts the card request. In my-cards mode the win/picks/payout
     * panel is shown, the play bar and payout structure are hidden, and the request route is "/"
     * plus playerId, e.g. playerId "42" gives "/42"; otherwise the play bar is shown and the route
     * is empty.
     */
    fun showAndHideRulesAndWinLayout() {
        binding.clWinPicksPayouts.visibility = GONE
        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = GONE
            hidePayoutStructure()
            val route = "/" + viewmodelMatchup.playerId
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, route)
        } else {
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }

    /**
     * Registers the two observers; both live as long as this activity's lifecycle.
     */
    private fun observe() {
        // Cleared once when the observers are registered, not on each response, so winner details
        // added through the matchup adapter persist across later card updates.
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this@FieldSqorActivity) {
            // Empties the old matchup list before the new response replaces it, even when the
            // response is null.
            viewmodelMatchup.listMatchup.clear()

            if (it != null) {
                // Only stored when the response has a payout structure.
                if (it.payoutStructure != null) viewmodelMatchup.payoutStructure = it.payoutStructure!!
                viewmodelMatchup.cardDetailModel = it
                // Parses the stored app videos JSON on every response; the score and play lists
                // are checked for null and emptiness before use.
                val appVideos = Gson().fromJson(AppSharedPreference(this).appVideos, AppVideosModel::class.java)
                // Score video choice: for sport PRORODEO (any case) the first entry is used
                // whatever its league; otherwise the first entry whose league matches the first
                // matchup's league. Each non-matching entry hides the link, so with no match it
                // stays INVISIBLE, still taking its space.
                if (appVideos.score != null && appVideos.score.size > 0) {
                    for (i in appVideos.score) {
                        if (it.sportName.equals("PRORODEO",true)) {
                            binding.layoutRules.tvHowToScore.visibility = VISIBLE
                            urlHowToScore = i.url
                            scoreText = i.text
                            break
                        } else if (it.matchups!!.isNotEmpty() && i.leagueAbbrivation.equals(it.matchups!![0].leagueAbbreviation)) {
                            binding.layoutRules.tvHowToScore.visibility = VISIBLE
                            urlHowToScore = i.url
                            scoreText = i.text
                            break
                        } else {
                            binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                        }
                    }
                }
                if (appVideos.play != null && appVideos.play.size > 0) {
                    for (i in appVideos.play) {
                        // First play video whose card type matches wins; with no match the link's
                        // visibility and url are left unchanged.
                        if (i.cardType.equals(viewmodelMatchup.cardDetailModel.cardType)) {
                            binding.layoutRules.tvHowToPlay.visibility = VISIBLE
                            urlHowToPlay = i.url
                            playText = i.text
                            break
                        }
                    }
                }
                if (it.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.text = it.cardTitle
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }
                if (it.league != null) {
                    viewmodelMatchup.leagueAbbrevation = it.league
                }
                // matchups must be non-null here; the list shown and used by the adapter is this
                // same response list.
                viewmodelMatchup.listMatchup = it.matchups!!
                // The purchase-status banner shows only outside my-cards mode and only when the
                // view model holds non-blank text.
                if (viewmodelMatchup.cardPurchasedStatus.isNotBlank() && !viewmodelMatchup.isFromMyCards) {
                    binding.layoutCardPurchasedStatus.clRoot.visibility = VISIBLE
                    binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text = viewmodelMatchup.cardPurchasedStatus
                }
                if (!viewmodelMatchup.isFromMyCards) {
                    if (viewmodelMatchup.isCardPurchaseExceeds) {
                        CommonDialogUtils.showAlertDialog(this)
                    }
                }

                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)
                // The adapter is built only when there are matchups; its callback adds the chosen
                // item to the winner list and then refreshes the play bar.
                if (viewmodelMatchup.listMatchup.size > 0) {
                    binding.rvPLayerList.adapter =
                        FieldSqorAdapter(
                            this, viewmodelMatchup.listMatchup,
                            viewmodelMatchup, viewmodelMatchup.isFromMyCards, { viewmodelMatchup.addItemToPlayerWinnerDetailList(it); updatePlayIntentLayout() }
                        )

                }

                // Any non-empty fixed or progressive list goes to showOrHidePayoutStructure, both
                // empty hides the panel. That method only changes the panel when progressive
                // payouts exist, so a fixed-only structure leaves the panel's visibility as it
                // was.
                if (it.payoutStructure != null) {
                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        if (viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0) {
                            showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                        } else {
                            hidePayoutStructure()
                        }
                    }

                }

                // Purchase summary for owned cards; amounts are converted with toInt before
                // display, and the win and loss panels take their visibility and text from values
                // the view model prepared.
                if (viewmodelMatchup.isFromMyCards && it.purchaseInfo != null) {
                    binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)
                    binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)

                    binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text = it.purchaseInfo!!.purchasedAmount?.toInt().toString()
                    binding.layoutWinPicksPayouts.tvPayoutTypeValue.text = it.purchaseInfo!!.payType.toString()
                    binding.layoutWinPicksPayouts.tvPurchasedDateValue.text = Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                    binding.layoutWinPicksPayouts.tvWinValue.text = it.purchaseInfo!!.matchupsWon.toString()
                    binding.layoutWinPicksPayouts.tvPicksValue.text = it.purchaseInfo!!.matchupsPlayed.toString()
                    binding.layoutWinPicksPayouts.tvPayoutValue.text = it.purchaseInfo!!.payout?.toInt().toString()
                    binding.layoutWinPicksPayouts.clYouWin.visibility = viewmodelMatchup.winLayoutVisibility
                    binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility = viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                    binding.layoutWinPicksPayouts.tvLossText.setText(viewmodelMatchup.statusTextValue)
                }
            }
        }

        pickIndexValue.observe(this, Observer {
            // Only 0 and 1 redraw the payout list; -1, the starting and post-stop value, is
            // ignored.
            if (it != null && it == 0 || it != null && it == 1) {
                viewmodelMatchup.payoutStructureAdapter.notifyDataSetChanged()
            }

        })
    }

    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = VISIBLE
    }

    /**
     * Acts only outside my-cards mode and only when progressive payouts exist: selects PROGRESSIVE
     * as pay type, shows just the progressive option, builds the entry spinner, then creates the
     * payout adapter with the current entry amount and payout value 1 and stores it on the view
     * model.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?) {
        if (!viewmodelMatchup.isFromMyCards && payoutStructure != null) {
            if ((payoutStructure.progressivePayouts?.size ?: 0) > 0) {
                viewmodelMatchup.payType = viewmodelMatchup.PROGRESSIVE
                binding.layoutPayoutStructure.radioBtnFixed.visibility = GONE
                binding.layoutPayoutStructure.radioBtnProgressive.visibility = VISIBLE
                binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
                binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
                showPayoutStructure()
                handleEntryAmountSpinner()
                viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(this, payoutStructure, viewmodelMatchup.moneyBetted, 1, viewmodelMatchup)
                viewmodelMatchup.payoutStructureAdapter.setPayoutValue(1)
                binding.layoutPayoutStructure.rvPayoutStructure.adapter = viewmodelMatchup.payoutStructureAdapter

            }

        }
    }


    /**
     * The spinner shows amoutValue but reads moneyBetted from arraySpinnerEntryAmount at the same
     * position, so the two must stay index-aligned. setSelection(1) preselects the second entry
     * and needs at least two entries.
     */
    fun handleEntryAmountSpinner() {
        val aa = ArrayAdapter(this, R.layout.spinner_custom_layout, viewmodelMatchup.amoutValue)
        aa.setDropDownViewResource(R.layout.spinner_item)

        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = aa
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The shown label must parse as an integer, since it is passed to the payout
                // adapter as the bet amount.
                var selItem = parent.getItemAtPosition(position).toString()
                // E.g. picking position 2 sets moneyBetted to arraySpinnerEntryAmount[2] as an
                // integer, and the play bar below then shows that number.
                viewmodelMatchup.moneyBetted = viewmodelMatchup.arraySpinnerEntryAmount[position].toInt()
                updatePlayIntentLayout()
                if (viewmodelMatchup.payoutStructureAdapter != null) {
                    viewmodelMatchup.payoutStructureAdapter.setBettedAmountValue(selItem.toInt())
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Rebuilds the play bar for the current entry: dollar icon when moneyType is "dollar" (any
     * case), coin icon otherwise, the entry amount in the count field, status cleared, play button
     * shown and pick count hidden but keeping its space.
     */
    fun updatePlayIntentLayout() {
        if (viewmodelMatchup.moneyType.equals("dollar", true)) {
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
        } else {
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
        }
        binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = viewmodelMatchup.moneyBetted.toString()
        binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
        binding.layoutPlayIntent.tvStatus.text = ""
        binding.layoutPlayIntent.tvStatus.setBackgroundColor(Color.TRANSPARENT)
        binding.layoutPlayIntent.tvPLay.visibility = VISIBLE
        binding.layoutPlayIntent.viewPlayBtn.visibility = VISIBLE
        binding.layoutPlayIntent.viewPicksCount.visibility = INVISIBLE
        binding.layoutPlayIntent.viewMoney.visibility = VISIBLE

    }


    /**
     * Needs fine location; once granted, reads LocationTrack's static coordinates, reverse
     * geocodes them off the main thread and returns to the UI thread to build and send the
     * location check.
     */
    private fun getCashPurchaseCard() {
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)


        try {
            Dexter.withContext(this)
                .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val locationTrack = LocationTrack(this@FieldSqorActivity)

                        LocationTrack.getLocationFu(this@FieldSqorActivity)

                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        // Geocoder lookup blocks, so it runs on a plain thread; only the first
                        // address is requested.
                        Thread {
                        try {
                            val gcd: Geocoder? = Geocoder(this@FieldSqorActivity, Locale.getDefault())
                            val addresses: List<Address>?
                            addresses = gcd?.getFromLocation(latitude, longitude, 1)
                            // View model updates, the network call and dialogs happen back on the
                            // UI thread.
                            runOnUiThread {
                            // An empty result falls through to the permission prompt below instead
                            // of sending anything.
                            if (addresses!!.size > 0) {
                                viewmodelMatchup.state = addresses[0].adminArea
                                viewmodelMatchup.city = addresses[0].locality
                                viewmodelMatchup.country = addresses[0].countryName
                                /*Api Call*/
                                val jsonObj = JSONObject()
                                try {
                                    jsonObj.put("city", viewmodelMatchup.city)
                                    jsonObj.put("stateName", viewmodelMatchup.state)
                                    // stateCode is always sent empty; only city, state name and
                                    // country carry values.
                                    jsonObj.put("stateCode", "")
                                    // "United States" in any case is sent as "USA"; any other
                                    // country name is sent as given.
                                    if (viewmodelMatchup.country.equals("United States", true)) {
                                        jsonObj.put("country", "USA")
                                    } else {
                                        jsonObj.put("country", viewmodelMatchup.country)
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // With no token nothing is sent, and the user sees nothing.
                                if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {
                                    AndroidNetworking.post("https://api.example/api/validatelocation")
                                        .addJSONObjectBody(jsonObj)
                                        .addHeaders("Authorization", "bearer " + viewmodelMatchup.NEWTOKEN)
                                        .addHeaders("cid", resources.getString(R.string.cid))
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {

                                            override fun onResponse(response: JSONObject?) {
                                                val appSettings = AppSharedPreference(this@FieldSqorActivity).getAppSettings()
                                                // Which boolean key means acceptance depends on the
                                                // newGate setting: "success" when on, "status" when
                                                // off. A false or missing key shows the response's
                                                // message in a dialog; acceptance does nothing.
                                                if (appSettings.newGate) {
                                                    if (response!!.optBoolean("success")) {
                                                    } else {
                                                        val message = response!!.optString("message")
                                                        CommonDialogUtils.showAlertDialog(this@FieldSqorActivity, message!!)
                                                    }
                                                } else {
                                                    if (response!!.optBoolean("status")) {
                                                    } else {
                                                        val message = response!!.optString("message")
                                                        CommonDialogUtils.showAlertDialog(this@FieldSqorActivity, message!!)
                                                    }
                                                }
                                            }

                                            // Request failures are logged only in debug builds and
                                            // are never shown to the user.
                                            override fun onError(anError: ANError?) {
                                                if (BuildConfig.DEBUG) {
                                                    Log.e("error", "" + anError)
                                                }

                                            }
                                        })
                                } else {
                                }


                                /*Api Call*/
                            } else {
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // Runs only on API 23 and above, where runtime location
                                    // permission applies.
                                    Utilities.checkLocationPermission(applicationContext, this@FieldSqorActivity)
                                }
                            }
                            }
                        } catch (e: IOException) {
                            // Geocoder IOExceptions are caught on the background thread, so
                            // neither the UI update nor the request happens for that attempt.
                            e.printStackTrace()
                        }
                        }.start()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // Only a permanent denial shows the enable-location alert; an ordinary
                        // denial does nothing.
                        if (response.isPermanentlyDenied()) {
                            Utilities.showAlertBoxLoc(this@FieldSqorActivity, resources.getString(R.string.enable_location_title), resources.getString(R.string.enable_location_msg))

                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                        // Skips any rationale and lets the system permission dialog be shown
                        // again.
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }
    }

    /**
     * Checks device location settings for a high-accuracy request (10 s interval, 5 s fastest)
     * and, when they can be fixed by the user, opens the system dialog with request code 101.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000L
        locationRequest.fastestInterval = 5000L
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Marks location as required so the settings dialog is always shown for this request.
        builder.setAlwaysShow(true)

        val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {

            override fun onResult(result: LocationSettingsResult) {
                // The client is needed only for this one check, so it is disconnected as soon as
                // the result arrives.
                googleApiClient.disconnect()
                val status: Status = result.status
                when (status.statusCode) {
                    // Only RESOLUTION_REQUIRED opens the dialog; other status codes end the chain
                    // here until a later resume.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            status.startResolutionForResult(this@FieldSqorActivity, 101)
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * onActivityResult runs before the onResume that follows, so the skip flag is set in time.
     * checkLocation runs after any result, whatever the request code or outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }

    /**
     * Asks for both coarse and fine location; onSameThread delivers the callbacks on the calling
     * thread, here the main thread.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Nothing happens unless both permissions are granted.
                    if (report.areAllPermissionsGranted()) {
                        val locationTrack = LocationTrack(this@FieldSqorActivity)
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        val mainHandler = Handler(Looper.getMainLooper())
                        // Give the location tracker a moment to update before reading the coordinates
                        mainHandler.postDelayed(object : Runnable {
                            override fun run() {
                                // Reads LocationTrack's static coordinates when the delayed task
                                // runs, stores them as strings in preferences, then starts the
                                // location check.
                                AppSharedPreference(this@FieldSqorActivity).setUserMobileLatLong(LocationTrack.latitude.toString(), LocationTrack.longitude.toString())
                                getCashPurchaseCard()
                            }
                        }, 100)

                    }
                    report.isAnyPermissionPermanentlyDenied
                }
            }).onSameThread()
            .check()
    }
}
