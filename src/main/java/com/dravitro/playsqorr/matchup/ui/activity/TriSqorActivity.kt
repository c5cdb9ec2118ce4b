/*
 * Shows one card of matchups where the user must pick exactly three players, then either plays it
 * with a chosen entry amount or, when opened from the user's own cards, shows how that purchase
 * turned out. onCreate copies the intent extras into MatchUpViewModel and runs its init, then
 * init() requests the card and observe() reacts to cardApiResponse by filling in the video links,
 * title, player list, payout section and purchase summary. Each pick goes through the
 * TriSqorAdapter callback into the view model's winner list and then to updatePlayIntentLayout,
 * which switches the play bar between a pick counter and the bet amount. The entry spinner
 * refreshes the same bar through moneyBetted. For cash users in play mode, onResume checks
 * location settings and permissions, and skipLocationPrompt with onActivityResult keeps a declined
 * settings dialog from reopening straight away.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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
import com.dravitro.playsqorr.databinding.ActivityTriSqorBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.TriSqorAdapter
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

class TriSqorActivity : AppCompatActivity() {

    /**
     * Set in onCreate; being lateinit, any use before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTriSqorBinding

    /**
     * View model scoped to this activity; it holds the state this screen shares with the adapters,
     * such as picks, the bet amount, the role and the payout adapter.
     */
    lateinit var viewmodelMatchup: MatchUpViewModel

    /**
     * Default how-to-score link, replaced in observe when a score video entry matches the card;
     * the click listener reads it at click time, so the replacement takes effect without
     * re-registering.
     */
    var urlHowToScore = "https://media.example/videos/how-to-score.mp4"
    /**
     * Set true when the location settings dialog (request 101) returns without RESULT_OK; the next
     * onResume uses it once to skip the dialog and clears it, so a user who declines isn't asked
     * again in a loop.
     */
    private var skipLocationPrompt = false
    var urlHowToPlay = "https://media.example/videos/how-to-play.mp4"
    /**
     * Caption texts handed to the video player with the two links; they stay empty until a
     * matching video entry is found.
     */
    var scoreText = ""
    var playText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tri_sqor)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tri_sqor)
        // The factory gets this activity twice, and the resulting view model is then handed the
        // activity and context directly on the next line.
        viewmodelMatchup = ViewModelProvider(
            this,
            MatchUpViewModelFactory(this, this)
        ).get(MatchUpViewModel::class.java)
        // The context and activity are set before viewmodelMatchup.init() so that they are
        // available to the view model from its first call.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this

        if (intent.extras != null) {
            // toString on a missing extra gives the text "null", so homeCardId is never Kotlin
            // null here.
            viewmodelMatchup.homeCardId = intent.getStringExtra("CardId").toString()
            // The nullable equals returns false when "home" is absent, so only the exact value "2"
            // switches the screen into my-cards mode.
            if (intent.getStringExtra("home").equals("2")) {
                viewmodelMatchup.isFromMyCards = true
            }
            if (intent.getStringExtra("playerid_m") != null) {
                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!
            }
        }

        // Runs before this class's init() and observe(), which read view model fields such as
        // profileIcon, profileBalance, homeCardId and isFromMyCards.
        viewmodelMatchup.init()

        init()
        observe()

        //region play button click listener
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {
            // Token users who have both cash and tokens need a balance strictly above the bet;
            // e.g. db_token "50" with moneyBetted 50 shows the alert, while 51 goes on. Token
            // users without both, and every other role, go straight to callNextScreen.
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role.equals("tokens", true)) {
                var plusNum = Integer.parseInt(viewmodelMatchup.db_token!!)
                val moneyBetted = viewmodelMatchup.moneyBetted
                if (viewmodelMatchup.isBothCashToken) {
                    if (plusNum > moneyBetted) {
                        viewmodelMatchup.callNextScreen()
                    } else {
                        Utilities.showAlertBox(
                            this,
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
        //endregion
    }

    override fun onResume() {
        super.onResume()

        // The location gate applies only in play mode; a cash user gets db_role forced to "cash"
        // first, so the check below always fires for them.
        if (!viewmodelMatchup.isFromMyCards) {
            if (viewmodelMatchup.appSettings.isCashUser) {
                viewmodelMatchup.db_role =  "cash"
        }
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role.equals(
                    "cash",
                    true
                )
            ) run {
                // If location services are off, the settings dialog is shown unless the user just
                // declined it; if they are on, the skip flag is cleared and the permission check
                // runs.
                if (!UserLocation.isLocationEnabled(this.applicationContext)) {
                    // The application context only builds the API client; the resolution dialog is
                    // still started on the activity inside the callback.
                    var currentActivity: Context = this.applicationContext
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(currentActivity)
                } else {
                    skipLocationPrompt = false
                    checkLocation()
                }
            }
        }
    }

    /**
     * Takes a drawable resource id and the balance text, which is shown as given.
     */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(ContextCompat.getDrawable(this, profileBalanceIcon))
        binding.layoutLeagueTitle.tvProfileBalancevalue.setText("" + profileBalance)
    }

    /**
     * Order matters only in that the card request goes out first; listeners and the balance
     * display don't depend on the response.
     */
    fun init() {
        showAndHideRulesAndWinLayout()

        binding.layoutRules.tvRulesDescription.setText(resources.getString(R.string.sqor_four_rule))


        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The listener reads urlHowToPlay and playText when clicked, so values written later by
        // observe are the ones played.
        binding.layoutRules.tvHowToPlay.setOnClickListener({
            Utilities.playVideo(
                this,
                urlHowToPlay,
                resources.getString(R.string.how_to_play),
                playText
            )
        })
        binding.layoutRules.tvHowToScore.setOnClickListener({
            Utilities.playVideo(
                this,
                urlHowToScore,
                resources.getString(R.string.how_to_score),
                scoreText
            )
        })

        setProfileBalanceAndIcon(viewmodelMatchup.profileIcon, viewmodelMatchup.profileBalance)
    }

    /**
     * My-cards mode shows the win/picks panel, hides the play bar and payouts, and requests the
     * card with a "/playerId" suffix. Play mode shows the play bar and sends no suffix.
     */
    fun showAndHideRulesAndWinLayout() {
        // Starts GONE so that only my-cards mode makes it visible.
        binding.clWinPicksPayouts.visibility = View.GONE
        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            hidePayoutStructure()
            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId,
                "/" + viewmodelMatchup.playerId
            )
        } else {
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }

    //region initialize and handle observers
    private fun observe() {
        // Picks are emptied when observation starts, so the pick count starts at zero even if the
        // view model survived a recreation of the activity.
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this) {
            // The matchup list is cleared on every emission and replaced further down, so a
            // repeated response never adds to the old list.
            viewmodelMatchup.listMatchup.clear()
            if (it != null) {
                viewmodelMatchup.cardDetailModel = it
                //For HowToScore and HowToPlay URL
                var appSharedPreference = AppSharedPreference(this)
                var strAppVideos = appSharedPreference.appVideos
                var gson = Gson()
                var appVideouri =
                    gson.fromJson<AppVideosModel>(strAppVideos, AppVideosModel::class.java)
                // A PRORODEO card takes the first score entry as is. Otherwise the first entry
                // whose league matches the first matchup's league wins, and each entry checked
                // before it sets the link to INVISIBLE. E.g. entries [NFL, NBA] with an NBA
                // matchup: NFL hides the link, then NBA shows it and breaks. With no match the
                // link stays invisible.
                if (appVideouri.score != null && appVideouri.score.size > 0) {
                    for (scoreModel in appVideouri.score) {

                        if (it.sportName.equals("PRORODEO", true)) {
                            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = scoreModel.url
                            scoreText = scoreModel.text
                            break
                        } else if (scoreModel.leagueAbbrivation.equals(it.matchups?.firstOrNull()?.leagueAbbreviation)) {
                            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = scoreModel.url
                            scoreText = scoreModel.text
                            break
                        } else {
                            binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                        }
                    }
                }

                // There is no break here, so when several play entries share the card type the
                // last one sets the link. With no match, the link's visibility is left as it was.
                if (appVideouri.play != null && appVideouri.play.size > 0) {
                    for (playModel in appVideouri.play) {
                        if (playModel.cardType.equals(viewmodelMatchup.cardDetailModel.cardType)) {
                            binding.layoutRules.tvHowToPlay.visibility = View.VISIBLE
                            urlHowToPlay = playModel.url
                            playText = playModel.text
                        }
                    }
                }


                if (it.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.setText(it.cardTitle)
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }

                // The league abbreviation is only overwritten when the response has one; otherwise
                // the previous value stays.
                if (it.league != null) viewmodelMatchup.leagueAbbrevation = it.league

                viewmodelMatchup.listMatchup = it.matchups!!

                // The purchase status banner appears only in play mode and only for non-blank
                // text.
                if (viewmodelMatchup.cardPurchasedStatus.isNotBlank() && !viewmodelMatchup.isFromMyCards) {
                    binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                    binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.setText(
                        viewmodelMatchup.cardPurchasedStatus
                    )
                }
                if (!viewmodelMatchup.isFromMyCards && viewmodelMatchup.isCardPurchaseExceeds) {
                    CommonDialogUtils.showAlertDialog(this)
                }

                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)
                // The adapter is only created for a non-empty list; its callback records the pick
                // in the view model and then redraws the play bar, in that order, so the count
                // shown includes the new pick.
                if (viewmodelMatchup.listMatchup.size > 0) {
                    binding.rvPLayerList.adapter = (TriSqorAdapter(
                        this,
                        viewmodelMatchup.listMatchup, viewmodelMatchup, viewmodelMatchup.isFromMyCards, { viewmodelMatchup.addItemToPlayerWinnerDetailList(it); updatePlayIntentLayout() }
                    ))
                }

                // Either non-empty payout list leads into showOrHidePayoutStructure, but that
                // method only acts on progressive payouts. A card with fixed payouts only
                // therefore leaves the section's visibility as it was, and with both lists empty
                // the section is hidden.
                if (it.payoutStructure != null) {
                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else if (
                        viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0
                    ) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        hidePayoutStructure()
                    }
                }

                // The purchase summary fills only in my-cards mode. Amounts are cut to whole
                // numbers (12.75 shows as "12"), and a null amount shows as "null".
                if (viewmodelMatchup.isFromMyCards && it.purchaseInfo != null) {
                    binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(
                        viewmodelMatchup.purchasedMoneyImage
                    )
                    binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(
                        viewmodelMatchup.purchasedMoneyImage
                    )

                    binding.layoutWinPicksPayouts.tvPurchasedAmountValue.setText(
                        it.purchaseInfo!!.purchasedAmount?.toInt().toString()
                    )
                    binding.layoutWinPicksPayouts.tvPayoutTypeValue.setText(it.purchaseInfo!!.payType.toString())

                    binding.layoutWinPicksPayouts!!.tvPurchasedDateValue.setText(
                        Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                    )
                    binding.layoutWinPicksPayouts!!.tvWinValue.setText(it.purchaseInfo!!.matchupsWon.toString())
                    binding.layoutWinPicksPayouts!!.tvPicksValue.setText(it.purchaseInfo!!.matchupsPlayed.toString())
                    binding.layoutWinPicksPayouts!!.tvPayoutValue.setText(
                        it.purchaseInfo!!.payout?.toInt().toString()
                    )

                    // The win and better-luck layouts take their visibility values from the view
                    // model.
                    binding.layoutWinPicksPayouts!!.clYouWin.visibility =
                        viewmodelMatchup.winLayoutVisibility
                    binding.layoutWinPicksPayouts!!.clBetterLuckNextTime.visibility =
                        viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                    binding.layoutWinPicksPayouts!!.tvLossText.setText(viewmodelMatchup.statusTextValue)
                }
            }
        }
    }

    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }

    /**
     * Acts only in play mode and only with progressive payouts. It hides the fixed option, marks
     * progressive as selected, installs a new payout adapter in the view model, sets its payout
     * value to 1 and then builds the entry amount spinner.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?) {
        if (!viewmodelMatchup.isFromMyCards && payoutStructure != null) {
            if ((payoutStructure.progressivePayouts?.size ?: 0) > 0) {
                binding.layoutPayoutStructure.radioBtnFixed.visibility = View.GONE
                binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
                binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
                showPayoutStructure()
                viewmodelMatchup.payoutStructureAdapter =
                    PayoutStructureAdapter(this, payoutStructure, 2, 3, viewmodelMatchup)
                binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                    viewmodelMatchup.payoutStructureAdapter
                viewmodelMatchup.payoutStructureAdapter!!.setPayoutValue(1)
                handleEntryAmountSpinner()
            }
        }
    }
    //endregion

    fun handleEntryAmountSpinner() {
        // The spinner shows amoutValue, but the bet is read from arraySpinnerEntryAmount at the
        // same position, so the two lists must line up index by index.
        val adapter =
            ArrayAdapter(this, R.layout.spinner_custom_layout, viewmodelMatchup.amoutValue)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = adapter
        // Selecting index 1 fires onItemSelected, which sets moneyBetted and the adapter's bet
        // before the user touches the spinner; the list therefore needs at least two entries.
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The shown text is also parsed as an Int for the payout adapter, so spinner
                    // labels must be plain whole numbers.
                    var item = parent.getItemAtPosition(position).toString()
                    viewmodelMatchup.moneyBetted =
                        viewmodelMatchup.arraySpinnerEntryAmount[position].toInt()
                    updatePlayIntentLayout()
                    if (viewmodelMatchup.payoutStructureAdapter != null) {
                        viewmodelMatchup.payoutStructureAdapter!!.setBettedAmountValue(item.toInt())
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Any count other than three shows a red status from getPlayLayoutStatus(3), a counter such as
     * "2" "/3" and no play button. A count above three also raises an alert. Exactly three swaps
     * the counter for the bet amount and a money icon and shows the play button.
     */
    fun updatePlayIntentLayout() {
        if (viewmodelMatchup.listPLayerWinnerDetails.size != 3) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(this.resources.getColor(R.color.alert_red, this.theme))
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE

            binding.layoutPlayIntent.tvPlayerPickedCount.setText(
                viewmodelMatchup.listPLayerWinnerDetails.size.toString()
            )
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.setText("/3")
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(
                R.drawable.player_icon_green
            )
            binding.layoutPlayIntent.tvStatus.setText(
                viewmodelMatchup.getPlayLayoutStatus(3)
            )



            if (viewmodelMatchup.listPLayerWinnerDetails.size > 3) {
                Utilities.showAlertBox(this@TriSqorActivity, "Play TriSqor", "You can choose only three players")
            }
        }
        if (viewmodelMatchup.listPLayerWinnerDetails.size == 3) {
            // "dollar" in any case shows the dollar icon; every other money type shows the coin
            // icon.
            if (viewmodelMatchup.moneyType.equals("dollar", true)) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(
                    R.drawable.ic_coin_green
                )
            }

            // With three picks the field that held "/3" now shows the bet amount, and the
            // picked-count field is blanked.
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.setText(
                viewmodelMatchup.moneyBetted.toString()
            )
            binding.layoutPlayIntent.tvPlayerPickedCount.setText("")
            binding.layoutPlayIntent.tvStatus.setText("")
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE

        }
    }

    /**
     * After fine-location permission is granted, it reads LocationTrack's coordinates and
     * reverse-geocodes a single address into city, state and country on the view model. It posts
     * them with the bearer token for validation and moves on to the next screen when the call
     * succeeds.
     */
    private fun getCashPurchaseCard() {
        val wm = this.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager

        Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(
                    object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            LocationTrack(this@TriSqorActivity)
                            LocationTrack.getLocationFu(this@TriSqorActivity)
                            var latitude = LocationTrack.latitude
                            var langitude = LocationTrack.longitude
                            try {
                                var gcd =
                                    Geocoder(this@TriSqorActivity, Locale.getDefault())
                                var addresses: List<Address>? =
                                    gcd!!.getFromLocation(latitude, langitude, 1)
                                if (addresses!!.size > 0) {
                                    viewmodelMatchup!!.state = addresses!![0].adminArea
                                    viewmodelMatchup!!.city = addresses!![0].locality
                                    viewmodelMatchup!!.country = addresses!![0].countryName
                                    var jsonObj = JSONObject()
                                    try {
                                        jsonObj?.put("city", viewmodelMatchup!!.city)
                                        jsonObj?.put("stateName", viewmodelMatchup!!.state)
                                        jsonObj?.put("stateCode", "")
                                        // "United States" in any case is sent as "USA"; any other
                                        // country name is sent unchanged.
                                        if (viewmodelMatchup!!.country!!.equals(
                                                "United States",
                                                true
                                            )
                                        ) {
                                            jsonObj?.put("country", "USA")
                                        } else {
                                            jsonObj?.put("country", viewmodelMatchup!!.country)
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    // With a token, moving on waits for the server's reply; with
                                    // an empty token it proceeds right away.
                                    if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {

                                        AndroidNetworking.post("https://api.example/api/validatelocation")
                                            .addJSONObjectBody(jsonObj) // posting json
                                            .addHeaders(
                                                "Authorization",
                                                "bearer ${viewmodelMatchup.NEWTOKEN}"
                                            )
                                            .addHeaders("cid", resources.getString(R.string.cid))
                                            .setPriority(Priority.MEDIUM)
                                            .build()
                                            .getAsJSONObject(object : JSONObjectRequestListener {
                                                override fun onResponse(response: JSONObject) {
                                                    viewmodelMatchup.callNextScreen()
                                                }

                                                // On a network or server error the error is printed
                                                // and the user stays on this screen.
                                                override fun onError(anError: ANError) {
                                                    anError.printStackTrace()
                                                }
                                            })
                                    } else {
                                        viewmodelMatchup.callNextScreen()
                                    }
                                } else {
                                    // No address for the coordinates leads into the location
                                    // permission check on API 23 and above.
                                    Log.e("test--", "enable loction")
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        Utilities.checkLocationPermission(
                                            this@TriSqorActivity.applicationContext,
                                            this@TriSqorActivity
                                        )
                                    }
                                }
                            } catch (ex: IOException) {
                                ex.printStackTrace()
                            }
                        }

                        // check for permanent denial of permission
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // Only a permanent denial shows the dialog; a one-time denial does
                            // nothing.
                            if (response.isPermanentlyDenied) {
                                // navigate user to app settings
                                Utilities.showAlertBoxLoc(
                                    this@TriSqorActivity,
                                    resources.getString(R.string.enable_location_title),
                                    resources.getString(R.string.enable_location_msg)
                                )
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            // Continues to the system prompt without showing a rationale first.
                            token.continuePermissionRequest()
                        }
                    }
                ).check()
        } catch (ex: Exception) {
        }
    }

    /**
     * Asks Play services whether settings allow high-accuracy updates every 10 s (5 s at the
     * fastest). setAlwaysShow makes the dialog appear without a "never" choice. The client is
     * disconnected once the result arrives.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build()
        )
        result.setResultCallback { result ->
            val status = result.status
            googleApiClient.disconnect()
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                }
                // Opens the system dialog with request code 101, which onActivityResult checks to
                // set skipLocationPrompt.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    status.startResolutionForResult(this@TriSqorActivity, 101)
                } catch (e: IntentSender.SendIntentException) {
                }
                // Success and unchangeable settings need no action here; the permission check runs
                // from onResume or onActivityResult.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // checkLocation runs after any activity result, not only request 101, and even when the
        // user declined.
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }


    /**
     * Asks for coarse and fine location together. Only when both are granted does it create a
     * LocationTrack and, 100 ms later on the main looper, call getLocationFu. A denial does
     * nothing here.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    if (report.areAllPermissionsGranted()) {
                        var loc: LocationTrack = LocationTrack(this@TriSqorActivity)
                        var lati = LocationTrack.latitude
                        var longi = LocationTrack.longitude

                        Handler(Looper.getMainLooper()).postDelayed(
                            Runnable {
                                LocationTrack.getLocationFu(this@TriSqorActivity)
                            }, 100
                        )
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues to the system prompt; onSameThread means Dexter calls the listener
                    // back on the thread that called check.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }
}
