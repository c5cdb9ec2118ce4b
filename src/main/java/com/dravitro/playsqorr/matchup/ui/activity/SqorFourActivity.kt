/*
 * Shows one matchup card. The user either picks three players, picks an entry amount and taps
 * play, or, when opened from their own cards, sees the results of a purchase. onCreate copies the
 * intent extras into MatchUpViewModel before init requests the card, and observe fills the screen
 * from each cardApiResponse value. Picks made in SqorFourAdapter go into listPLayerWinnerDetails,
 * and updatePlayIntentLayout switches the play bar on the pick count. For cash users, onResume,
 * displayLocationSettingsRequest, onActivityResult, checkLocation and getCashPurchaseCard chain
 * into a reverse-geocode and a location check whose answer is stored as locStatus in the view
 * model.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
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
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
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
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivitySqoorFourBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.SqorFourAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.model.AppVideosModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.UserLocation

import java.io.IOException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class SqorFourActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before init or observe read it, so every later method can use it
     * directly.
     */
    lateinit var binding: ActivitySqoorFourBinding
    /**
     * Shared state for the whole screen: intent extras, the card response, picks, bet amount and
     * location results all live here, and the adapters get the same instance.
     */
    lateinit var viewmodelMatchup: MatchUpViewModel
    /**
     * Default video for the how-to-score link. observe overwrites it when a stored score video
     * matches the card, and the click listener reads it at click time, so the latest value is the
     * one played.
     */
    var urlHowToScore = "https://media.example/videos/how-to-play-prorodeo_final.mp4"
    /**
     * Set by onActivityResult when the location settings dialog comes back without RESULT_OK. The
     * next onResume consumes it once, so a declined dialog is not shown again straight away.
     */
    private var skipLocationPrompt = false
    /**
     * Default how-to-play video. observe replaces it with the last stored play video whose
     * cardType matches the card.
     */
    var urlHowToPlay = "https://media.example/videos/sqorfour_v1.mp4"
    /**
     * Caption passed to Utilities.playVideo with urlHowToScore; stays empty unless a score video
     * matches.
     */
    var scoreText = ""
    var playText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sqoor_four)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sqoor_four)

        viewmodelMatchup =
            ViewModelProvider(this, MatchUpViewModelFactory(this, this)).get(
                MatchUpViewModel::class.java
            )
        // The view model keeps the context and activity so its own methods, such as
        // callNextScreen, can reach this screen.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this

        // These extras must be copied before init, because showAndHideRulesAndWinLayout reads
        // homeCardId, playerId and isFromMyCards to choose the request.
        if (intent.extras != null) {
            // A missing CardId extra becomes the text "null", because toString is called on the
            // nullable result.
            viewmodelMatchup.homeCardId = intent.getStringExtra("CardId").toString()
            // Only the exact value "2" marks the screen as opened from the user's cards. A missing
            // extra compares as not equal and leaves isFromMyCards unchanged.
            if (intent.getStringExtra("home").equals("2", ignoreCase = false)) {
                viewmodelMatchup.isFromMyCards = true
            }
            // playerId keeps its view-model default unless the extra is present.
            if (intent.getStringExtra("playerid_m") != null) {
                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!
            }
        }

        // The view model is initialised before init, so profileIcon and profileBalance are ready
        // for setProfileBalanceAndIcon.
        viewmodelMatchup.init();
        init()

        // Registered after the request has been sent. LiveData still hands the latest value to a
        // new observer once the activity is started, so a fast response is not lost.
        observe()

        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {

            // Only token users who are also flagged isBothCashToken have their balance checked.
            // Every other role goes straight to callNextScreen.
            if (viewmodelMatchup.db_role != null && (viewmodelMatchup.db_role
                    .equals("tokens", ignoreCase = true))
            ) {
                // db_token must be non-null and numeric here, because !! and toInt throw
                // otherwise.
                val token1: Int = viewmodelMatchup.db_token!!.toInt()
                val moneyBetted: Int = viewmodelMatchup.moneyBetted


                if (viewmodelMatchup.isBothCashToken) {
                    // The balance must be strictly greater than the bet. For example, db_token 10
                    // with moneyBetted 10 shows the alert instead of continuing.
                    if (token1 > moneyBetted) {
                        viewmodelMatchup.callNextScreen()
                    } else {
                        Utilities.showAlertBox(
                            this@SqorFourActivity,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " " + viewmodelMatchup.db_token + " " + resources.getString(
                                R.string.token
                            )
                        )
                    }
                } else {
                    viewmodelMatchup.callNextScreen()
                }
            } else {
                viewmodelMatchup.callNextScreen()
            }
        }


    }

    //For cash users it asks to enable location or checks location permission
    override fun onResume() {
        super.onResume()
        // Cards opened from the user's own list skip the whole location flow.
        if (!viewmodelMatchup.isFromMyCards) {

            // A cash user is always treated as role "cash", whatever db_role held before.
            if (viewmodelMatchup.appSettings.isCashUser) {
                viewmodelMatchup.db_role = "cash"
            }
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role
                    .equals("cash", ignoreCase = true)
            ) {

                // With location off, a pending skip flag is cleared and nothing else happens this
                // time; otherwise the Play Services settings dialog is requested. Example: the
                // user declines, onActivityResult sets the flag, the following onResume clears it,
                // and the resume after that prompts again.
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(applicationContext)

                } else {
                    // Location is on, so any leftover skip flag is dropped before the permission
                    // and address checks run.
                    skipLocationPrompt = false
                    checkLocation()

                }
            }
        }
    }

    /**
     * profileBalanceIcon is a drawable resource id; the balance is shown as text as given.
     */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(this, profileBalanceIcon)
        )
        binding.layoutLeagueTitle.tvProfileBalancevalue.text = "" + profileBalance
    }

    /**
     * Wires the rules panel, the back button and the video links, and sends the card request
     * through showAndHideRulesAndWinLayout.
     */
    fun init() {
        showAndHideRulesAndWinLayout();
        binding.layoutRules.tvRulesDescription.text =
            resources.getString(R.string.sqor_four_rule)

        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The URL and caption are read when the click happens, not when the listener is set, so
        // values set later by observe take effect.
        binding.layoutRules.tvHowToPlay.setOnClickListener {
            Utilities.playVideo(
                this,
                urlHowToPlay,
                resources.getString(R.string.how_to_play),
                playText
            )
        }
        binding.layoutRules.tvHowToScore.setOnClickListener {
            Utilities.playVideo(
                this,
                urlHowToScore,
                resources.getString(R.string.how_to_score),
                scoreText
            )
        }

        setProfileBalanceAndIcon(
            viewmodelMatchup.profileIcon,
            viewmodelMatchup.profileBalance
        )
    }

    /**
     * Hides the results panel first, then picks one of two modes. Own-card mode shows the results,
     * hides the play bar and payouts, and sends the request with "/" plus playerId. Otherwise the
     * play bar is shown and the request carries an empty suffix.
     */
    fun showAndHideRulesAndWinLayout() {
        binding.clWinPicksPayouts.visibility = View.GONE

        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            hidePayoutStructure()
            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId,
                "/" + viewmodelMatchup.playerId
            );
        } else {
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE

            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId,
                ""
            );
        }
    }

    /**
     * Clears picks once, at registration; later emissions clear and replace listMatchup but keep
     * existing picks.
     */
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse
            .observe(this@SqorFourActivity, Observer { cardDetailsModel ->
                viewmodelMatchup.listMatchup.clear()
                if (cardDetailsModel != null) {
                    viewmodelMatchup.cardDetailModel = cardDetailsModel

                    // The stored app-videos JSON is read from shared preferences and parsed on
                    // every emission.
                    var appVideosModel = Gson().fromJson(
                        AppSharedPreference(this@SqorFourActivity).getAppVideos(),
                        AppVideosModel::class.java
                    )

                    if (appVideosModel.score != null && appVideosModel.score.size > 0) {
                        // Score video choice. On a PRORODEO card the first entry always wins.
                        // Otherwise the first entry whose leagueAbbrivation equals the first
                        // matchup's leagueAbbreviation wins. Each non-matching entry hides the
                        // link until a match shows it again and stops the loop, so with no match
                        // the link ends INVISIBLE. An empty list leaves the link's visibility as
                        // it was.
                        for (i in appVideosModel.score) {

                            if (cardDetailsModel.sportName.equals(
                                    "PRORODEO",
                                    true
                                )
                            ) {
                                binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                                urlHowToScore = i.url
                                scoreText = i.text
                                break;
                            } else if (i.leagueAbbrivation.equals(
                                    cardDetailsModel.matchups!!.firstOrNull()?.leagueAbbreviation
                                )
                            ) {
                                binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                                urlHowToScore = i.url
                                scoreText = i.text
                                break;
                            } else {
                                binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                            }
                        }
                    }

                    if (appVideosModel.play != null && appVideosModel.play.size > 0) {
                        // No break here, so when several play videos share the card type the last
                        // one wins. Entries that do not match never hide the link.
                        for (i in appVideosModel.play) {

                            if (i.cardType.equals(viewmodelMatchup.cardDetailModel.cardType)) {
                                binding.layoutRules.tvHowToPlay.visibility = View.VISIBLE
                                urlHowToPlay = i.url
                                playText = i.text
                            }
                        }
                    }

                    if (cardDetailsModel.cardTitle != null) {
                        binding.layoutLeagueTitle.tvLeageTitle.text = cardDetailsModel.cardTitle
                        viewmodelMatchup.cardTitle = cardDetailsModel.cardTitle!!
                    }
                    if (cardDetailsModel.league != null) {
                        viewmodelMatchup.leagueAbbrevation = cardDetailsModel.league!!
                    }
                    // The response must carry a non-null matchups list, since !! throws otherwise.
                    viewmodelMatchup.listMatchup = cardDetailsModel.matchups!!

                    //Show the purchased status of the card
                    if (!viewmodelMatchup.cardPurchasedStatus
                            .isBlank() && !viewmodelMatchup.isFromMyCards
                    ) {
                        binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                        binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text =
                            viewmodelMatchup.cardPurchasedStatus
                    }

                    if (!viewmodelMatchup.isFromMyCards && viewmodelMatchup.isCardPurchaseExceeds) {
                        CommonDialogUtils.showAlertDialog(this@SqorFourActivity)
                    }
                    binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)

                    // An empty matchup list leaves the RecyclerView without an adapter. Each pick
                    // callback stores the pick first, then refreshes the play bar so it sees the
                    // new count.
                    if (viewmodelMatchup.listMatchup.size > 0) {
                        binding.rvPLayerList.adapter =
                            SqorFourAdapter(
                                this@SqorFourActivity,
                                viewmodelMatchup.listMatchup,
                                viewmodelMatchup,
                                viewmodelMatchup.isFromMyCards,
                                { viewmodelMatchup.addItemToPlayerWinnerDetailList(it); updatePlayIntentLayout() }
                            )
                    }

                    // The payout panel is only touched when the response has a payoutStructure. If
                    // it has neither fixed nor progressive entries, the panel is hidden. With only
                    // progressive entries, showOrHidePayoutStructure is called but changes
                    // nothing, because it acts only on fixed payouts.
                    if (cardDetailsModel.payoutStructure != null) {
                        viewmodelMatchup.payoutStructure = cardDetailsModel.payoutStructure!!

                        if (viewmodelMatchup.payoutStructure.fixedPayouts != null && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0) {
                            showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                        } else if (viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0) {
                            showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                        } else {
                            hidePayoutStructure()
                        }

                    }
                    // Own-card mode fills the results panel from purchaseInfo; without
                    // purchaseInfo the panel keeps its layout values.
                    if (viewmodelMatchup.isFromMyCards) {
                        if (cardDetailsModel.purchaseInfo != null) {
                            binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(
                                viewmodelMatchup.purchasedMoneyImage
                            )

                            binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(
                                viewmodelMatchup.purchasedMoneyImage
                            )
                            // Amounts are truncated to whole numbers, so 25.75 shows as 25, and a
                            // null amount shows as "null".
                            binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =
                                cardDetailsModel.purchaseInfo!!.purchasedAmount?.toInt().toString()
                            binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =
                                cardDetailsModel.purchaseInfo!!.payType.toString()
                            binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =
                                Utilities.convertDateAndTimeDisplay(
                                    cardDetailsModel.purchaseInfo!!.purchasedDate
                                )
                            binding.layoutWinPicksPayouts.tvWinValue.text =
                                cardDetailsModel.purchaseInfo!!.matchupsWon.toString()
                            binding.layoutWinPicksPayouts.tvPicksValue.text =
                                cardDetailsModel.purchaseInfo!!.matchupsPlayed.toString()
                            binding.layoutWinPicksPayouts.tvPayoutValue.text =
                                cardDetailsModel.purchaseInfo!!.payout?.toInt().toString()

                            // Which of the win and better-luck layouts shows is decided by the
                            // view model, not from purchaseInfo here.
                            binding.layoutWinPicksPayouts.clYouWin.visibility =
                                viewmodelMatchup.winLayoutVisibility
                            binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                                viewmodelMatchup.betterLuckNextTimeLayoutVisibility

                            binding.layoutWinPicksPayouts.tvLossText.text =
                                viewmodelMatchup.statusTextValue
                        }
                    }
                }
            })
    }

    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }

    /**
     * Acts only outside own-card mode and only when fixed payouts exist. It selects the fixed
     * type, shows the fixed radio button and hides the progressive one, builds a
     * PayoutStructureAdapter kept in the view model, and then sets up the entry amount spinner.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?) {

        if (!viewmodelMatchup.isFromMyCards && payoutStructure != null) {
            if ((payoutStructure.fixedPayouts?.size ?: 0) > 0) {
                viewmodelMatchup.payType = viewmodelMatchup.FIXED
                binding.layoutPayoutStructure.radioBtnFixed.visibility =
                    View.VISIBLE
                binding.layoutPayoutStructure.radioBtnProgressive.visibility =
                    View.GONE
                binding.layoutPayoutStructure.radioBtnFixed.setBackgroundResource(
                    R.drawable.radio_btn_selected_bg
                )
                binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(
                    R.drawable.ic_progressive_icon
                )
                showPayoutStructure()
                viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(
                        this,
                        payoutStructure,
                        2,
                        3,
                        viewmodelMatchup
                    )

                binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                    viewmodelMatchup.payoutStructureAdapter
                // The adapter starts at payout value 0; the spinner's first selection then sets
                // the bet amount.
                viewmodelMatchup.payoutStructureAdapter
                    .setPayoutValue(0)
                handleEntryAmountSpinner()

            }
        }

    }

    /**
     * Fills the entry spinner from amoutValue. On each selection the bet is stored, the play bar
     * is refreshed and the payout adapter gets the new amount.
     */
    fun handleEntryAmountSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.spinner_custom_layout,
            viewmodelMatchup.amoutValue
        )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = arrayAdapter

        // Starts on the second entry (index 1). The resulting selection event sets moneyBetted
        // before the user touches the spinner.
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)

        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    val item = parent.getItemAtPosition(position).toString()
                    // moneyBetted comes from arraySpinnerEntryAmount at the same position, while
                    // the adapter below gets the displayed item text, so the two arrays are
                    // expected to line up. If arraySpinnerEntryAmount[1] is "10", selecting the
                    // second item sets moneyBetted to 10. Text that is not a whole number throws
                    // NumberFormatException.
                    viewmodelMatchup.moneyBetted = viewmodelMatchup.arraySpinnerEntryAmount.get(position).toInt()

                    // Refreshed before the payout adapter update so that, with three picks already
                    // made, the new bet shows at once.
                    updatePlayIntentLayout()


                    if (viewmodelMatchup.payoutStructureAdapter != null) {
                        viewmodelMatchup.payoutStructureAdapter.setBettedAmountValue(
                            item.toInt()
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * The play bar has two states keyed on the pick count, with 3 as the only count that enables
     * play. The state is rebuilt on every pick and every spinner selection.
     */
    fun updatePlayIntentLayout() {

        // Any other count shows the picks counter on red with play hidden. Two picks, for example,
        // read "2" and "/3", with the status text from getPlayLayoutStatus(3).
        if (viewmodelMatchup.listPLayerWinnerDetails.size != 3) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(
                resources.getColor(
                    R.color.alert_red,
                    theme
                )
            );
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvPlayerPickedCount.text =
                viewmodelMatchup.listPLayerWinnerDetails.size.toString()
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = "/3"
            binding.layoutPlayIntent.ivProfileIcon.setImageResource((R.drawable.player_icon_green))
            binding.layoutPlayIntent.tvStatus.text =
                viewmodelMatchup.getPlayLayoutStatus(3)
            // More than three picks also raises an alert; the play button stays hidden.
            if (viewmodelMatchup.listPLayerWinnerDetails.size > 3) {
                Utilities.showAlertBox(
                    this,
                    "Play SqoorFour",
                    "You can choose only three players"
                )
            }
        }
        // With exactly three picks the picks counter view is reused to show the bet, with a dollar
        // or coin icon chosen by moneyType. The status text and its background colour are cleared.
        if (viewmodelMatchup.listPLayerWinnerDetails.size == 3) {
            if (viewmodelMatchup.moneyType.equals("dollar", ignoreCase = true)) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource((R.drawable.gg_dollor))

            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource((R.drawable.ic_coin_green))
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                viewmodelMatchup.moneyBetted.toString()
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = ""
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(0)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
        }

    }

    //Resolves the user's address and validates the location with the server
    private fun getCashPurchaseCard() {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // Dexter asks for fine location only. Geocoding runs only after the permission is granted.
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)

        try {
            Dexter.withContext(this)
                .withPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(object : PermissionListener {

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // Builds a LocationTrack, calls getLocationFu, then reads whatever the
                        // static latitude and longitude hold after those calls.
                        val locationTrack = LocationTrack(this@SqorFourActivity)
                        LocationTrack.getLocationFu(this@SqorFourActivity)
                        val lat = LocationTrack.latitude
                        val lon = LocationTrack.longitude

                        // Geocoder.getFromLocation blocks, so it runs on a new thread. Results and
                        // view-model writes go back to the main thread through runOnUiThread.
                        Thread {
                        try {
                            val gcd = Geocoder(
                                this@SqorFourActivity,
                                Locale.getDefault()
                            )
                            // Asks for at most one address; only the first is used.
                            val addresses: List<Address> = gcd.getFromLocation(
                                lat,
                                lon,
                                1
                            )!!
                            runOnUiThread {
                            // City, state and country are taken from the first address. stateCode
                            // is always sent empty, and "United States", in any case, is sent as
                            // "USA".
                            if (addresses.size > 0) {
                                viewmodelMatchup.state = addresses.get(0).getAdminArea()
                                viewmodelMatchup.city = addresses.get(0).getLocality()
                                viewmodelMatchup.country = addresses.get(0)
                                    .getCountryName()

                                val jsonObj = JSONObject()
                                try {
                                    jsonObj.put("city", viewmodelMatchup.city)
                                    jsonObj.put("stateName", viewmodelMatchup.state)
                                    jsonObj.put("stateCode", "")
                                    if (viewmodelMatchup.country.equals(
                                            "United States",
                                            true
                                        )
                                    ) {
                                        jsonObj.put("country", "USA")
                                    } else {
                                        jsonObj.put("country", viewmodelMatchup.country)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                // With no token the server validation is skipped entirely.
                                if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {
                                    AndroidNetworking.post("https://api.example/api/validatelocation")

                                        .addJSONObjectBody(jsonObj)
                                        .addHeaders(
                                            "Authorization",
                                            "bearer " + viewmodelMatchup.NEWTOKEN)
                                        .addHeaders(
                                            "cid", resources.getString(
                                                R.string.cid
                                            )
                                        )
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) {
                                                // A locStatus of 0 is stored and keeps the user on
                                                // this screen. Any other value is stored as 1.
                                                // onError is empty, so a failed request records no
                                                // status.
                                                if (response.getInt("locStatus") == 0) {
                                                    viewmodelMatchup.locStatus = 0
                                                } else {
                                                    viewmodelMatchup.locStatus = 1
                                                }
                                            }

                                            override fun onError(error: ANError) {}
                                        })
                                } else {
                                }
                            }
                            else {
                                // With no address found, API 23 and later hand over to
                                // Utilities.checkLocationPermission.
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(
                                        getApplicationContext(),
                                        this@SqorFourActivity
                                    )
                                }
                            }
                            }
                        } catch (e: IOException) {
                            // A geocoder IOException ends this attempt with no view-model or UI
                            // update.
                            e.printStackTrace()
                        }
                        }.start()
                    }

                    // Only a permanent denial shows the enable-location alert; an ordinary denial
                    // does nothing.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        if (response.isPermanentlyDenied) {
                            Utilities.showAlertBoxLoc(
                                this@SqorFourActivity,
                                resources.getString(R.string.enable_location_title),
                                resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest()
                    }
                }).check();
        } catch (e: Exception) {
        }
    }

    /**
     * Asks Play Services whether high-accuracy location settings are met (10 s interval, 5 s
     * fastest). setAlwaysShow(true) asks for the dialog to be offered even if the user declined it
     * before.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (5000
                ).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build()
        )
        result.setResultCallback { result ->
            val status = result.status
            // The client is only needed for the settings check, so it is disconnected as soon as
            // the answer arrives.
            googleApiClient.disconnect()
            // Only RESOLUTION_REQUIRED is handled. Other status codes, including success, do
            // nothing, and onResume's checkLocation covers the location-on case.
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        status.startResolutionForResult(
                            this@SqorFourActivity, 101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 is the settings dialog launched above. Any other outcome for it sets the
        // skip flag. checkLocation runs for every result, whatever the request code.
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }

    //Requests location permissions and reads the current location when granted
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // Only the granted case continues, after a 100 ms delay on the main
                        // looper, into getCashPurchaseCard, which runs its own fine-location
                        // check. The lat and lng read here are not passed on.
                        val locationTrack = LocationTrack(this@SqorFourActivity)
                        val lat = LocationTrack.latitude
                        val lng = LocationTrack.longitude
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            { getCashPurchaseCard() },
                            100L
                        )
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // As above, the system prompt is shown directly without a rationale step.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }
}
