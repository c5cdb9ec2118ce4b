/*
 * Shows one matchup card's players and lets the user pick winners, choose a fixed or progressive
 * payout and an entry amount, and then continue through the Play button. onCreate copies the
 * intent extras into the shared MatchUpViewModel and calls its init. init() then requests the
 * card, and observe() rebuilds the screen from each cardApiResponse value. The view model holds
 * nearly all state: the picks list, payType, moneyBetted and both adapters, and the adapters call
 * back into this activity to refresh the play bar. When db_role is "cash", onResume starts a
 * location chain: the settings dialog, then onActivityResult, then checkLocation, then
 * getCashPurchaseCard, which geocodes the position and posts it to the server.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.core.content.res.ResourcesCompat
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
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.MatchupAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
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

/**
 * Opens in one of two modes, chosen by the "home" extra: picking a new card, or reviewing a card
 * already bought (isFromMyCards).
 */
class MatchupActivity : AppCompatActivity() {

    /**
     * Shared with MatchupAdapter and PayoutStructureAdapter, which read and change the same picks
     * and payout fields.
     */
    lateinit var viewmodelMatchup: MatchUpViewModel
    lateinit var binding: ActivityMatchupBinding
    /**
     * True after the progressive button is tapped and false after the fixed button is tapped.
     */
    var isProgressSelected = false
    /**
     * Set when the user declines the location-settings dialog, so that the onResume that follows
     * does not raise the dialog again at once. The flag is cleared on that resume, so later
     * resumes prompt again.
     */
    private var skipLocationPrompt = false
    /**
     * Default how-to-score video. observe() replaces it with the matching entry from the stored
     * app videos.
     */
    var urlHowToScore: String =
        "https://media.example/videos/how-to-play-prorodeo_final.mp4"
    /**
     * Default how-to-play video, which observe() replaces when an entry's cardType matches the
     * card.
     */
    var urlHowToPlay: String =
        "https://media.example/videos/make-the-8-v3_XmHR53gc.mp4"
    /**
     * Played instead of urlHowToScore only when leagueAbbrevation equals NASCAR exactly. observe()
     * never changes it.
     */
    var urlHowToScoreNascar: String =
        "https://media.example/videos/pro-rodeo-how-to-score-nascar_r5ZgE2iv.mp4"

    /**
     * Caption texts passed to Utilities.playVideo. They stay empty until observe() finds a
     * matching video entry.
     */
    var scoreText = ""
    var playText = ""

    /**
     * The view model must be built and wired before the extras are read, and its init must run
     * before init() below, which reads payType constants and profile values from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matchup)
        // All later view access goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matchup)
        // ViewModelProvider returns the same MatchUpViewModel for this activity across
        // configuration changes. The factory receives this activity for both of its arguments.
        viewmodelMatchup = ViewModelProvider(
            this,
            MatchUpViewModelFactory(this, this)
        )[MatchUpViewModel::class.java]
        // Reassigned on every onCreate, so a recreated activity replaces the view model's
        // references to the earlier one.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this

        if (intent.extras != null) {
            // The "" + concatenation turns a missing CardId into the text "null" instead of a null
            // value.
            viewmodelMatchup.homeCardId = "" + intent.getStringExtra("CardId")
            // A case-sensitive match on "2" selects the bought-card mode. When the "home" extra is
            // missing, the nullable equals returns false.
            if (intent.getStringExtra("home").equals("2", ignoreCase = false)) {
                viewmodelMatchup.isFromMyCards = true
            }
            // Optional. In bought-card mode it becomes the "/"+playerId suffix of the card
            // request.
            if (intent.getStringExtra("playerid_m") != null) {
                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!
            }
        }

        // init() fires the card request before observe() subscribes. LiveData still hands the
        // latest value to the observer once it is attached.
        viewmodelMatchup.init()
        init()
        observe()

        // For db_role "tokens" (any case) with isBothCashToken set, db_token must be strictly
        // greater than the bet. For example, 10 tokens with a bet of 5 continues, while 10 tokens
        // with a bet of 10 shows the alert. Every other role or combination goes straight to
        // callNextScreen.
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role.equals(
                    "tokens",
                    ignoreCase = true
                )
            ) {
                val token: Int = viewmodelMatchup.db_token!!.toInt()
                val bettAmount: Int = viewmodelMatchup.moneyBetted
                if (viewmodelMatchup.isBothCashToken) {


                    if (token > bettAmount) {
                        viewmodelMatchup.callNextScreen()
                    } else {
                        // The alert names the user's token count between the your_chosen and token
                        // strings.
                        Utilities.showAlertBox(
                            this,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) +
                                    " " + viewmodelMatchup.db_token + " " + resources.getString(R.string.token)
                        )
                    }
                } else {
                    viewmodelMatchup.callNextScreen()
                }

            } else {
                viewmodelMatchup.callNextScreen()
            }
        }

        // Selects the fixed payout. The two buttons are restyled as a pair, and the payout list is
        // always shown because the fixed type has no pick minimum here.
        binding.layoutPayoutStructure.radioBtnFixed.setOnClickListener {
            isProgressSelected = false
            viewmodelMatchup.payType = viewmodelMatchup.FIXED
            binding.layoutPayoutStructure.radioBtnFixed.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.layoutPayoutStructure.radioBtnFixed.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            // Resource id 0 removes the selected background from the other button.
            binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(0)
            binding.layoutPayoutStructure.radioBtnProgressive.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.btn_dis_text,
                    null
                )
            )
            binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_fixed_icon)
            binding.layoutPayoutStructure.tvErrorMessage.visibility = View.GONE
            binding.layoutPayoutStructure.rvPayoutStructure.visibility = View.VISIBLE
            // The adapter receives 0 for fixed and 1 for progressive; PayoutStructureAdapter
            // decides what each value means.
            viewmodelMatchup.payoutStructureAdapter?.setPayoutValue(0)
        }

        // Selects the progressive payout. With fewer than 4 picks the list is hidden and the error
        // message shown: 3 picks shows the error, 4 shows the list. The count is checked only when
        // this button is tapped.
        binding.layoutPayoutStructure.radioBtnProgressive.setOnClickListener {
            isProgressSelected = true
            viewmodelMatchup.payType = viewmodelMatchup.PROGRESSIVE
            binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.layoutPayoutStructure.radioBtnProgressive.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.layoutPayoutStructure.radioBtnFixed.setBackgroundResource(0)
            binding.layoutPayoutStructure.radioBtnFixed.setTextColor(
                ResourcesCompat.getColor(resources, R.color.btn_dis_text, null)
            )
            binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
            if (viewmodelMatchup.listPLayerWinnerDetails.size < 4) {
                binding.layoutPayoutStructure.rvPayoutStructure.visibility = View.GONE
                binding.layoutPayoutStructure.tvErrorMessage.visibility = View.VISIBLE
            } else {
                binding.layoutPayoutStructure.tvErrorMessage.visibility = View.GONE
                binding.layoutPayoutStructure.rvPayoutStructure.visibility = View.VISIBLE
            }
            viewmodelMatchup.payoutStructureAdapter?.setPayoutValue(1)
        }
    }

    /**
     * Runs the location chain only outside bought-card mode, and only when db_role is "cash".
     * isCashUser forces that role first.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards) {
            if (viewmodelMatchup.appSettings.isCashUser) {
                viewmodelMatchup.db_role = "cash"
            }
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role.equals(
                    "cash",
                    ignoreCase = true
                )
            ) {
                // When location is off, the settings dialog is shown unless the user just declined
                // it. When location is on, the flag is cleared and permissions are checked.
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(applicationContext)
                } else {
                    skipLocationPrompt = false
                    checkLocation()
                }
            }
        }
    }

    /**
     * Takes a drawable resource id for the symbol and the balance text, and puts both in the title
     * bar.
     */
    @SuppressLint("SetTextI18n")
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(this, profileBalanceIcon)
        )
        binding.layoutLeagueTitle.tvProfileBalancevalue.text = "" + profileBalance
    }

    /**
     * Stores the abbreviation and reveals the how-to-score link for NASCAR only. It never hides
     * the link, so visibility set earlier by observe() stays.
     */
    fun showHowToScoreVideo(leagueAbbrevation: String) {
        viewmodelMatchup.leagueAbbrevation = leagueAbbrevation
        if (viewmodelMatchup.leagueAbbrevation.equals(viewmodelMatchup.NASCAR, ignoreCase = false)) {
            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the rules links and divider until observe() finds videos for them. It sets the FIXED
     * default and the four-pick minimum before the card request is sent.
     */
    fun init() {
        binding.layoutRules.tvHowToPlay.visibility = View.INVISIBLE
        binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
        binding.layoutRules.viewPlayDivider.visibility = View.INVISIBLE
        viewmodelMatchup.payType = viewmodelMatchup.FIXED
        // updatePlayIntentLayout compares the pick count against this minimum to decide whether
        // Play is offered.
        viewmodelMatchup.minPlayerNeedToPick = 4
        // Chooses which panels to show, and also sends the card request.
        showAndHideRulesAndWinLayout()
        binding.layoutRules.tvRulesDescription.text = getString(R.string.matchup_rules)
        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Plays whatever urlHowToPlay and playText hold at tap time, which may already have been
        // replaced by observe().
        binding.layoutRules.tvHowToPlay.setOnClickListener {
            Utilities.playVideo(
                this,
                urlHowToPlay,
                resources.getString(R.string.how_to_play), playText
            )
        }

        // Chooses the dedicated NASCAR video when the stored abbreviation matches exactly, and the
        // general score video otherwise.
        binding.layoutRules.tvHowToScore.setOnClickListener {
            if (viewmodelMatchup.leagueAbbrevation.equals(
                    viewmodelMatchup.NASCAR,
                    ignoreCase = false
                )
            ) {
                Utilities.playVideo(
                    this,
                    urlHowToScoreNascar,
                    resources.getString(R.string.how_to_score), scoreText
                )
            } else {
                Utilities.playVideo(
                    this,
                    urlHowToScore,
                    resources.getString(R.string.how_to_score), scoreText
                )
            }
        }

        // The icon and balance come from the view model's init, which runs before this.
        setProfileBalanceAndIcon(viewmodelMatchup.profileIcon, viewmodelMatchup.profileBalance)
    }

    /**
     * Hides both panels, then shows one. Bought-card mode shows the results panel, drops the Play
     * bar and payouts, and requests the card with the player suffix (playerId "42" gives "/42").
     * Otherwise it shows the rules and the Play bar and requests the card with no suffix.
     */
    fun showAndHideRulesAndWinLayout() {
        binding.clWinPicksPayouts.visibility = View.GONE
        binding.clRules.visibility = View.GONE
        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            hidePayoutStructure()
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "/"+viewmodelMatchup.playerId)
        } else {
            binding.clRules.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }

    /**
     * The picks list is cleared once, at subscription time. Each card emission then clears
     * listMatchup and rebuilds the title, videos, player list, payouts and results panel.
     */
    @SuppressLint("SetTextI18n")
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this) { it ->
            viewmodelMatchup.listMatchup.clear()


            if (it != null) {
                viewmodelMatchup.cardDetailModel = it
                val gson = Gson()
                val properties =
                    AppSharedPreference(this@MatchupActivity)
                // The stored app-videos JSON string is parsed with Gson into AppVideosModel.
                val json = gson.fromJson(properties.appVideos, AppVideosModel::class.java)
                // For a PRORODEO card (any case), the first score entry is used whatever its
                // league. Otherwise the first entry whose leagueAbbrivation equals the first
                // matchup's leagueAbbreviation is used. Each entry that does not match hides the
                // link, so the link ends hidden when nothing matches.
                if (json.score != null && json.score.size > 0) {
                    for (item in json.score) {
                        if (it.sportName.equals("PRORODEO", ignoreCase = true)) {
                            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = item.url
                            scoreText = item.text
                            break
                        } else {
                            if (item.leagueAbbrivation.equals(it.matchups?.firstOrNull()?.leagueAbbreviation)) {
                                binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                                urlHowToScore = item.url
                                scoreText = item.text

                                break
                            } else {
                                binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

                // This loop has no break, so the last entry whose cardType matches supplies the
                // play video and text.
                if (json.play != null && json.play.size > 0) {
                    for (item in json.play) {
                        if (item.cardType.equals(viewmodelMatchup.cardDetailModel.cardType)) {
                            binding.layoutRules.tvHowToPlay.visibility = View.VISIBLE
                            urlHowToPlay = item.url
                            playText = item.text

                        }
                    }
                }

                // In bought-card mode the purchased card's payType replaces the FIXED default.
                if (viewmodelMatchup.isFromMyCards && viewmodelMatchup.cardDetailModel.payType != null) {
                    viewmodelMatchup.payType = viewmodelMatchup.cardDetailModel.payType!!
                }
                if (it.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.text = it.cardTitle
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }

                // Either the card's league or the first matchup's abbreviation can reveal the
                // NASCAR score link. The second check runs after the first, so its value becomes
                // the stored abbreviation.
                if (it.league != null) {
                    viewmodelMatchup.leagueAbbrevation = it.league!!
                    showHowToScoreVideo(it.league!!)
                }

                if (it.matchups != null && (it.matchups!!.isNotEmpty()) && it.matchups!![0].leagueAbbreviation != null) {
                    it.matchups!![0].leagueAbbreviation?.let { it1 -> showHowToScoreVideo(it1) }
                }

                // The card's matchups replace the cleared list, and this list drives the adapter
                // and the pick maximum.
                viewmodelMatchup.listMatchup = it.matchups!!
                // The purchase status banner appears only outside bought-card mode, and only when
                // the status text is not blank.
                if (!viewmodelMatchup.cardPurchasedStatus.isBlank() && !viewmodelMatchup.isFromMyCards) {
                    binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                    binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text =
                        viewmodelMatchup.cardPurchasedStatus
                }
                // The purchase-limit dialog is shown only when picking a new card.
                if (!viewmodelMatchup.isFromMyCards && viewmodelMatchup.isCardPurchaseExceeds) {
                    CommonDialogUtils.showAlertDialog(this@MatchupActivity)
                }

                // The adapter is created only when there are matchups. Its callback runs on each
                // pick change: it records the pick, passes the new count to the payout adapter,
                // then redraws the play bar.
                if (viewmodelMatchup.listMatchup.size > 0) {
                    binding.rvPLayerList.adapter = MatchupAdapter(
                        this@MatchupActivity,
                        viewmodelMatchup, it,
                        viewmodelMatchup.isFromMyCards
                    ) {
                        // A pick changed, so refresh the play bar
                        viewmodelMatchup.addItemToPlayerWinnerDetailList(it)
                        // Keeps the payout adapter's pick count equal to the picks list size.
                        viewmodelMatchup.payoutStructureAdapter?.updatepicksCountValue(viewmodelMatchup.listPLayerWinnerDetails.size)
                        updatePlayIntentLayout()
                    }
                }
                // Every matchup can be picked, so the maximum equals the matchup count and is
                // shown as "/N".
                viewmodelMatchup.maxPlayerCanPick = viewmodelMatchup.listMatchup.size
                // The payout section is shown when either the fixed or the progressive list has
                // entries, and hidden when both are empty. When the card has no payoutStructure,
                // the section is left as it was.
                if (it.payoutStructure != null) {
                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null && (viewmodelMatchup.payoutStructure.fixedPayouts!!.isNotEmpty())) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else if (viewmodelMatchup.payoutStructure.progressivePayouts != null &&
                        (viewmodelMatchup.payoutStructure.progressivePayouts!!.isNotEmpty())
                    ) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        hidePayoutStructure()
                    }
                }

                // Fills the results panel from purchaseInfo. Amounts are truncated by toInt (12.75
                // shows "12"), and a null amount shows as "null" through the "" + concatenation.
                if (viewmodelMatchup.isFromMyCards && it.purchaseInfo != null) {
                    binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(
                        viewmodelMatchup.purchasedMoneyImage
                    )
                    binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(
                        viewmodelMatchup.purchasedMoneyImage
                    )
                    binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =
                        "" + it.purchaseInfo!!.purchasedAmount?.toInt()
                    binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =
                        "" + it.purchaseInfo!!.payType
                    binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =
                        Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                    binding.layoutWinPicksPayouts.tvWinValue.text = "" + it.purchaseInfo!!.matchupsWon
                    binding.layoutWinPicksPayouts.tvPicksValue.text =
                        "" + it.purchaseInfo!!.matchupsPlayed
                    binding.layoutWinPicksPayouts.tvPayoutValue.text =
                        "" + it.purchaseInfo!!.payout?.toInt()
                    // Both visibilities and the loss text are supplied ready-made by the view
                    // model.
                    binding.layoutWinPicksPayouts.clYouWin.visibility =
                        viewmodelMatchup.winLayoutVisibility
                    binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                        viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                    binding.layoutWinPicksPayouts.tvLossText.text = viewmodelMatchup.statusTextValue
                }
            }
        }
    }

    /**
     * clPayoutsRoot wraps the radio buttons, icon, list and entry spinner, so this hides the whole
     * payout section.
     */
    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the view model's payout adapter from the stored structure and the current pick
     * count. This method does not attach it to rvPayoutStructure.
     */
    fun updatePayouts() {
        viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(
            this,
            viewmodelMatchup.payoutStructure, 2,
            viewmodelMatchup.listPLayerWinnerDetails.size, viewmodelMatchup
        )
    }

    /**
     * Acts only outside bought-card mode. It attaches a fresh adapter seeded with the current pick
     * count, sets up the entry spinner, and styles fixed as selected when fixed payouts exist.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?) {
        if (!viewmodelMatchup.isFromMyCards && payoutStructure != null) {
            viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(
                this,
                payoutStructure, 2, viewmodelMatchup.listPLayerWinnerDetails.size, viewmodelMatchup
            )
            binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                viewmodelMatchup.payoutStructureAdapter
            // The spinner is set up after the adapter is attached, so its selection callback
            // reaches the new adapter.
            handleEntryAmountSpinner()
            if ((payoutStructure.fixedPayouts?.size ?: 0) > 0) {
                binding.layoutPayoutStructure.radioBtnFixed.setBackgroundResource(R.drawable.radio_btn_selected_bg)
                binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_fixed_icon)
            }
        }
    }

    /**
     * The displayed values come from amoutValue, but moneyBetted is read from
     * arraySpinnerEntryAmount at the same position. Both lists must therefore line up and hold
     * integer text, or toInt throws.
     */
    fun handleEntryAmountSpinner() {
        val arrayAdapter = ArrayAdapter(
            this@MatchupActivity,
            R.layout.spinner_custom_layout,
            viewmodelMatchup.amoutValue
        )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = arrayAdapter
        // Preselects the second entry as the default entry amount.
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View,
                    position: Int, id: Long
                ) {
                    // The displayed text is converted to an Int for the payout adapter, while the
                    // view model's amount comes from the parallel array. For example, at position
                    // 1 moneyBetted becomes arraySpinnerEntryAmount[1].
                    val item = parent.getItemAtPosition(position).toString()
                    viewmodelMatchup.moneyBetted =
                        viewmodelMatchup.arraySpinnerEntryAmount[position].toInt()
                    updatePlayIntentLayout()
                    viewmodelMatchup.payoutStructureAdapter?.setBettedAmountValue(item.toInt())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Switches the play bar between a picks-needed state and a ready-to-play state. For example,
     * with a minimum of 4 and 6 matchups, 3 picks shows "3" "/6" on red with Play hidden, while 4
     * picks shows the bet amount and the Play button.
     */
    @SuppressLint("SetTextI18n")
    fun updatePlayIntentLayout() {
        binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
            "/" + viewmodelMatchup.maxPlayerCanPick
        binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.player_icon_green)
        binding.layoutPlayIntent.tvPlayerPickedCount.text =
            viewmodelMatchup.listPLayerWinnerDetails.size.toString()
        // Below the minimum the bar shows the pick counter and the view model's status text, and
        // Play stays hidden.
        if (viewmodelMatchup.listPLayerWinnerDetails.size < viewmodelMatchup.minPlayerNeedToPick) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(
                resources.getColor(
                    R.color.alert_red,
                    theme
                )
            )
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.text =
                viewmodelMatchup.getPlayLayoutStatus(viewmodelMatchup.minPlayerNeedToPick)
        }

        // This is the complement of the check above, so exactly one of the two states is applied
        // on each call.
        if (viewmodelMatchup.listPLayerWinnerDetails.size >= viewmodelMatchup.minPlayerNeedToPick) {
            // "dollar" (any case) chooses the dollar icon; every other moneyType gets the coin
            // icon.
            if (viewmodelMatchup.moneyType.equals(
                    "dollar",
                    ignoreCase = true
                )
            ) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                "" + viewmodelMatchup.moneyBetted
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = viewmodelMatchup.nowYouAreReadyTOplayGame
            binding.layoutPlayIntent.tvStatus.text = ""
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
        }
    }

    /**
     * Needs fine location. On grant, the tracked coordinates are reverse-geocoded to at most one
     * address, which the server validates. Without a token, the server check is skipped. Checkout
     * opens only from the Play button.
     */
    private fun getCashPurchaseCard() {
        val wifiManager =
            applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this@MatchupActivity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // The coordinates are then read from LocationTrack's static latitude and
                        // longitude fields.
                        val gps = LocationTrack(this@MatchupActivity)
                        LocationTrack.getLocationFu(this@MatchupActivity)

                        val latitude: Double = LocationTrack.latitude
                        val longitude: Double = LocationTrack.longitude

                        // Geocoder lookups block, so they run on a new thread. The view model's
                        // city, state and country fields are written from that thread, and UI work
                        // goes back through runOnUiThread.
                        Thread {
                        try {
                            val gcd = Geocoder(this@MatchupActivity, Locale.getDefault())
                            val addressess: List<Address>? = gcd.getFromLocation(latitude, longitude, 1)
                            if (addressess!!.size > 0) {
                                // adminArea, locality and countryName can be null. JSONObject.put
                                // with a null value removes the key, so such fields are left out
                                // of the body.
                                viewmodelMatchup.state = addressess[0].adminArea
                                viewmodelMatchup.city = addressess[0].locality
                                viewmodelMatchup.country = addressess[0].countryName
                                val jsonObj = JSONObject()
                                try {
                                    jsonObj.put("city", viewmodelMatchup.city)
                                    jsonObj.put("stateName", viewmodelMatchup.state)
                                    // stateCode is always sent empty.
                                    jsonObj.put("stateCode", "")
                                    // "United States" in any case is sent as "USA"; every other
                                    // country name is sent as the geocoder returned it.
                                    if (viewmodelMatchup.country.equals(
                                            "United States",
                                            ignoreCase = true
                                        )
                                    ) {
                                        jsonObj.put("country", "USA")
                                    } else {
                                        jsonObj.put("country", viewmodelMatchup.country)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {
                                    // Posts the location with the bearer token and the cid header.
                                    // The response body is not read, and a failure logs only its
                                    // error code.
                                    AndroidNetworking.post(
                                        "https://api.example/api/validatelocation"
                                    )
                                        .addJSONObjectBody(jsonObj)
                                        .addHeaders(
                                            "Authorization",
                                            "bearer " + viewmodelMatchup.NEWTOKEN
                                        )
                                        .addHeaders("cid", resources.getString(R.string.cid))
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) {
                                            }

                                            override fun onError(anError: ANError) {
                                                Log.e("validatelocation", "" + anError.errorCode)
                                            }
                                        })
                                } else {
                                }
                            } else {
                                // When the geocoder returns no address, the permission helper is
                                // called on the UI thread, on API 23 and above only.
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    runOnUiThread {
                                    Utilities.checkLocationPermission(
                                        applicationContext,
                                        this@MatchupActivity
                                    )
                                    }
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        }.start()
                    }

                    // Only a permanent denial shows the enable-location dialog; an ordinary denial
                    // does nothing.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        if (response.isPermanentlyDenied) {
                            Utilities.showAlertBoxLoc(
                                this@MatchupActivity,
                                resources.getString(
                                    R.string.enable_location_title
                                ), resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues straight to the system permission dialog without showing a
                        // custom rationale.
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request. When they do
     * not, the system dialog opens under request code 101, which onActivityResult handles. All
     * other status codes are ignored.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The interval is 10000 ms, and the fastest interval is half of that, 5000 ms.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (10000 / 2).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // setAlwaysShow asks for the settings dialog to be shown to the user without a "never"
        // choice.
        builder.setAlwaysShow(true)
        val result =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result1: LocationSettingsResult ->
            val status = result1.status
            // The client is disconnected as soon as the one settings check has answered.
            googleApiClient.disconnect()
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(this@MatchupActivity, 101)
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * On Android onActivityResult runs before onResume, so a flag set here is seen by the resume
     * that follows. checkLocation runs after every result, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with a result other than OK marks the prompt to be skipped once.
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }

    /**
     * Requests coarse and fine location together. onSameThread delivers the callbacks on the
     * calling thread. Only when both are granted is getCashPurchaseCard posted to the main looper,
     * and it checks fine location again before geocoding.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val gps = LocationTrack(this@MatchupActivity)

                        val latitude: Double = LocationTrack.latitude
                        val longitude: Double = LocationTrack.longitude
                        // getCashPurchaseCard runs 100 ms later, not directly inside the
                        // permission callback.
                        val visibleDelay: Long = 100
                        val handler = Handler(Looper.getMainLooper())
                        val runnable = Runnable {
                            getCashPurchaseCard()
                        }
                        handler.postDelayed(runnable, visibleDelay)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request so that the system dialog appears without a custom
                    // rationale.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }
}
