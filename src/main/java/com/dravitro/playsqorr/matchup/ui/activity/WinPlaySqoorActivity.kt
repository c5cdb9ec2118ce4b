/*
 * Runs a card screen where the user picks two players into winner slots, chooses an entry amount
 * and presses play, or, when opened from the user's own cards, shows that card's purchase result
 * instead. onCreate copies intent extras into MatchUpViewModel, init requests the card, and the
 * cardApiResponse observer fills titles, video links, adapters and payout views. All picks, role,
 * amounts and adapters sit on the view model, so click, spinner and drag handlers share that
 * state. For cash users, onResume checks location settings and permissions. getCashPurchaseCard
 * geocodes the device position, posts it for validation, then chooses the next screen from the
 * reply.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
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
import android.widget.SpinnerAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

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
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityWinPlaySqoorBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.RankChildPlayholderAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.RankChildWinnerAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.WinPlaySqorAdapter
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
 * The activity keeps view wiring and the video link fields; game state lives on viewmodelMatchup,
 * which also gets this activity as mcontext and activity so it can open screens and show dialogs
 * itself.
 */
class WinPlaySqoorActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every listener and the card observer reach views through it, so
     * nothing may touch it before setContentView has run.
     */
    lateinit var binding: ActivityWinPlaySqoorBinding
    /**
     * Built through MatchUpViewModelFactory, which gets this activity as both of its arguments,
     * then wired with the same activity before its own init runs.
     */
    lateinit var viewmodelMatchup: MatchUpViewModel
    /**
     * Dismissed in onPause when it is non-null, so a dialog held here does not stay attached
     * across a pause.
     */
    var dialogTokenPlayAllowed: Dialog? = null
    /**
     * Default video for the score button; the card observer swaps it for the matching score
     * video's url, so the click handler plays whatever was set last.
     */
    var urlHowToScore: String = "https://media.example/videos/how-to-play-prorodeo_final.mp4"
    /**
     * Becomes true when the location settings dialog (request code 101) returns anything but
     * RESULT_OK; the next onResume then skips the prompt once and clears the flag, so a refusal
     * does not reopen the dialog straight away.
     */
    private var skipLocationPrompt = false
    /**
     * Default video for the play button, swapped in the observer for the url of any play video
     * whose cardType matches the loaded card.
     */
    var urlHowToPlay: String = "https://media.example/videos/win-play-sqor-v8_G6OcqFyc.mp4"
    /**
     * Caption passed to Utilities.playVideo with the score video; stays empty until a score entry
     * matches the card.
     */
    var scoreText: String = ""
    /**
     * Caption for the play video, filled the same way from a matching play entry.
     */
    var playText: String = ""

    /**
     * Setup order matters: binding, then the view model with its context and activity, then intent
     * extras, then init and observe. init sends the card request and reads homeCardId, playerId
     * and isFromMyCards, so the extras have to be copied in first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_win_play_sqoor)
        viewmodelMatchup = ViewModelProvider(this, MatchUpViewModelFactory(this, this)).get(MatchUpViewModel::class.java)
        // Both references are set before viewmodelMatchup.init(), so the view model's own setup
        // can already use this activity.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        viewmodelMatchup.init()
        // With no extras, homeCardId, isFromMyCards and playerId keep the values the view model
        // starts with.
        if (intent.extras != null) {
            // Because of the string template, a missing CardId extra becomes the text "null"
            // instead of a null value.
            viewmodelMatchup.homeCardId =
                "${intent.getStringExtra("CardId")}"
            // A "home" extra equal to "2" switches the screen to result mode; a missing extra
            // compares as not equal and leaves play mode on.
            if (intent.getStringExtra("home").equals("2")) {
                viewmodelMatchup.isFromMyCards = true
            }

            // playerid_m is copied only when present; in result mode it becomes the "/" path
            // suffix of the card request in showAndHideRulesAndWinLayout.
            if (intent.getStringExtra("playerid_m") != null) {
                viewmodelMatchup.playerId =
                    intent.getStringExtra("playerid_m")!!
            }
        }
        // init sends the card request and observe registers the observer that handles the reply,
        // so the layout is built when cardApiResponse emits, not here.
        init()
        observe()

        // Token users with isBothCashToken set may go on only when their token allowance is
        // strictly above the chosen amount. For example db_token "10" with moneyBetted 5 goes to
        // the next screen, and with moneyBetted 10 it shows the sorry alert. Every other role and
        // combination goes straight to callNextScreen.
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {
            if (viewmodelMatchup.db_role.equals("tokens", true)) {
                val tokenEntery = viewmodelMatchup.db_token
                // db_token is expected to be non-null and to hold a whole number, as toInt parses
                // it.
                val tokenPlayAllowed = tokenEntery!!.toInt()
                val moneyBetted = viewmodelMatchup.moneyBetted
                if (viewmodelMatchup.isBothCashToken) {
                    if (tokenPlayAllowed > moneyBetted) {
                        viewmodelMatchup.callNextScreen()
                    } else {
                        // The alert text is built from the chosen-amount string, the raw db_token
                        // value and the token word.
                        Utilities.showAlertBox(
                            this,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " ${viewmodelMatchup.db_token} " + resources.getString(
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
        // The back arrow in the title bar goes through the normal back handling.
        binding.layoutLeagueTitle.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Reads urlHowToPlay and playText at click time, so whatever the card observer stored last
        // is what gets played.
        binding.layoutRules.tvHowToPlay.setOnClickListener {
            Utilities.playVideo(
                this,
                urlHowToPlay,
                resources.getString(R.string.how_to_play),
                playText
            )
        }

        // Same pattern as the play button, using the score link and caption chosen from the card's
        // sport or league.
        binding.layoutRules.tvHowToScore.setOnClickListener {
            Utilities.playVideo(
                this,
                urlHowToScore,
                resources.getString(R.string.how_to_score),
                scoreText
            )
        }

    }

    /**
     * Location checks run only in play mode and only for the cash role. isCashUser forces db_role
     * to "cash" first. When location services are off, the settings prompt is shown unless the
     * user has just refused it; when they are on, the flag is reset and permissions are checked.
     * Example: refuse the dialog, onActivityResult sets the flag, the following resume clears it
     * without prompting, and a later resume prompts again.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards) {
            if (viewmodelMatchup.appSettings.isCashUser) {
                viewmodelMatchup.db_role = "cash"
            }
            if (viewmodelMatchup.db_role.equals("cash", true)) {
                if (!UserLocation.isLocationEnabled(this.applicationContext)) {
                    // Consumes the flag instead of prompting, which breaks the prompt, refuse,
                    // resume, prompt loop.
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(this.applicationContext)
                } else {
                    skipLocationPrompt = false
                    checkLocation()
                }
            }
        }
    }

    /**
     * Runs on every pause, including when another activity or the location settings dialog comes
     * to the front.
     */
    override fun onPause() {
        super.onPause()
        dialogTokenPlayAllowed?.dismiss()
    }

    /**
     * Calls showAndHideRulesAndWinLayout first, so the card request goes out before the static
     * labels are filled; the label text and visibility values come from the view model as set by
     * its init.
     */
    fun init() {
        showAndHideRulesAndWinLayout()
        binding.layoutRules.tvRulesDescription.text =
            resources.getString(R.string.win_play_sqor_rule)
        binding.layoutRankPlayers.tvRankYourPlayerComboLabel.text = viewmodelMatchup.rankYourPlayerComboLabel
        binding.layoutRankPlayers.clTip.visibility = viewmodelMatchup.tipVisibility
        binding.layoutRankPlayers.tvDragAndDrop.visibility = viewmodelMatchup.dragAndDropTextviewVisibility

        // Draws the header balance with the icon and value the view model picked for the user's
        // money type.
        setProfileBalanceAndIcon(viewmodelMatchup.profileIcon, viewmodelMatchup.profileBalance)
    }

    /**
     * profileBalanceIcon is a drawable resource id resolved through ContextCompat; the balance is
     * shown as text exactly as passed.
     */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(this, profileBalanceIcon));
        binding.layoutLeagueTitle.tvProfileBalancevalue.text = "$profileBalance";
    }

    /**
     * Picks between result mode and play mode and sends the card request that matches. The results
     * block is hidden first and shown again only in result mode, so play mode never shows stale
     * purchase data.
     */
    fun showAndHideRulesAndWinLayout() {
        binding.clWinPicksPayouts.visibility = View.GONE
        if (viewmodelMatchup.isFromMyCards) {
            //Show Card Result Data
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            //Hide Play Intent layout
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            //when it is from my card then hide the payout structure
            hidePayoutStructure()
            // Result mode adds the player id as a path suffix; for example playerId "42" sends
            // "/42" with the card id.
            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId,
                "/" + viewmodelMatchup.playerId
            )
        } else {
            //Show Play Intent layout
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            // Play mode sends an empty suffix, so only the card id picks the card.
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }

    /**
     * Registers the card observer and the drag helper. The picks list is cleared once here, not on
     * each emission, while listMatchup is cleared on every emission. A null card clears
     * listMatchup and changes no views. setDragAndDrop runs right after the observer is
     * registered, before any card arrives, and its callbacks read the winner adapter only when a
     * drag happens.
     */
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this@WinPlaySqoorActivity, Observer { card ->
            viewmodelMatchup.listMatchup.clear()
            if (card != null) {
                // Stored on the view model so later steps, such as the play-video cardType check,
                // read the same card.
                viewmodelMatchup.cardDetailModel = card
                //Play, Score Url
                var appVideosModel: AppVideosModel =
                    Gson().fromJson(AppSharedPreference(this).appVideos, AppVideosModel::class.java)

                // For prorodeo, the first score entry wins whatever its league. Otherwise the
                // first entry whose leagueAbbrivation equals the first matchup's
                // leagueAbbreviation wins, and each non-matching entry before it hides the button.
                // Example: entries NFL then NBA with an NBA card, so NFL hides the button and NBA
                // shows it and stops the loop. An empty or null score list leaves the button as it
                // was.
                if (appVideosModel.score != null && appVideosModel.score.size > 0) {
                    for (i in appVideosModel.score) {
                        if (card.sportName.equals("prorodeo", true)) {
                            binding.layoutRules.tvHowToScore.visibility =
                                View.VISIBLE
                            urlHowToScore = i.url
                            scoreText = i.text
                            break
                        } else {
                            if (i.leagueAbbrivation.equals(card.matchups?.firstOrNull()?.leagueAbbreviation)) {
                                binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                                urlHowToScore = i.url
                                scoreText = i.text
                                break
                            } else {
                                binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                            }
                        }

                    }
                }

                // This loop has no break, so when several play entries share the card's cardType
                // the last one decides the url and caption; with no match the button visibility is
                // left unchanged.
                if (appVideosModel.play != null && appVideosModel.play.size > 0) {
                    for (i in appVideosModel.play) {
                        if (i.cardType.equals(viewmodelMatchup.cardDetailModel.cardType)) {
                            binding.layoutRules.tvHowToPlay.visibility = View.VISIBLE
                            urlHowToPlay = i.url
                            playText = i.text
                        }
                    }
                }


                // The title is shown and cached on the view model only when present; otherwise the
                // previous header text stays.
                if (card.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.text = card.cardTitle
                    viewmodelMatchup.cardTitle = card.cardTitle!!
                }
                // A null league leaves the earlier leagueAbbrevation in place.
                if (card.league != null) {
                    viewmodelMatchup.leagueAbbrevation = card.league
                }

                // matchups is required to be non-null here. listMatchup takes the card's own list,
                // and the same list is later handed to RankChildWinnerAdapter.
                viewmodelMatchup.listMatchup = card.matchups!!
                // The purchase-status banner appears only in play mode and only when the view
                // model holds non-blank status text; it is never hidden again in this observer.
                if (!viewmodelMatchup.cardPurchasedStatus.isBlank() && !viewmodelMatchup.isFromMyCards) {
                    binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                    binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text =
                        viewmodelMatchup.cardPurchasedStatus
                }
                // The purchase-limit dialog comes from CommonDialogUtils, only in play mode and
                // only when the view model flags the limit as exceeded.
                if (!viewmodelMatchup.isFromMyCards && viewmodelMatchup.isCardPurchaseExceeds) {
                    CommonDialogUtils.showAlertDialog(this)
                }
                // The payout money icon is set even when the payout section ends up hidden.
                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)
                // Adapters are built only when the card has matchups; with an empty list the grids
                // keep whatever adapters they had.
                if (viewmodelMatchup.listMatchup.size > 0) {
                    // Each selection in the player list passes its text to
                    // addItemToPlayerWinnerDetailList, redraws the winner grid, then updates the
                    // play bar, whose state depends on how many picks the list now holds.
                    binding.rvPLayerList.adapter =
                        WinPlaySqorAdapter(this, viewmodelMatchup, card, viewmodelMatchup.isFromMyCards) { text ->
                            viewmodelMatchup.addItemToPlayerWinnerDetailList(text)
                            viewmodelMatchup.rankChildWinnerAdapter.notifyDataChanges()
                            updatePlayIntentLayout()
                        }

                    // The two-slot placeholder grid is built only in play mode; the first 2 gives
                    // the grid's span count and the second goes to the placeholder adapter.
                    if (!viewmodelMatchup.isFromMyCards) {
                        binding.layoutRankPlayers.rvChildPlaceholder.layoutManager =
                            GridLayoutManager(this, 2)
                        binding.layoutRankPlayers.rvChildPlaceholder.adapter =
                            RankChildPlayholderAdapter(this, 2)
                    }
                    // The winner adapter is kept on the view model so the selection callback and
                    // the drag callbacks reach the same instance; it shares the view model's
                    // matchup and picks lists instead of copies.
                    binding.layoutRankPlayers.rvChildWinners.apply {
                        viewmodelMatchup.rankChildWinnerAdapter =
                            RankChildWinnerAdapter(
                                this@WinPlaySqoorActivity,
                                viewmodelMatchup.listMatchup,
                                viewmodelMatchup.listPLayerWinnerDetails,
                                viewmodelMatchup.isFromMyCards,
                                viewmodelMatchup
                            )
                        layoutManager =
                            GridLayoutManager(this@WinPlaySqoorActivity, 2)
                        adapter = viewmodelMatchup.rankChildWinnerAdapter
                    }
                }

                // Non-empty fixed or progressive payouts go to showOrHidePayoutStructure, and a
                // structure with both lists empty hides the section. A card with only fixed
                // payouts passes through showOrHidePayoutStructure without changes there, since it
                // acts on progressive entries only. A null payoutStructure leaves the section as
                // it was.
                if (card.payoutStructure != null) {
                    viewmodelMatchup.payoutStructure = card.payoutStructure!!
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else if (viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        hidePayoutStructure()
                    }
                }

                // Fills the results block in result mode when purchase info exists. Each count
                // goes through toInt, so fractions are dropped, for example a payout of 12.75
                // shows as "12", and a missing value shows as the text null.
                if (viewmodelMatchup.isFromMyCards && card.purchaseInfo != null) {
                    binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)
                    binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)
                    binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =
                        card.purchaseInfo!!.purchasedAmount?.toInt().toString()
                    binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =
                        card.purchaseInfo!!.payType.toString()
                    binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =
                        Utilities.convertDateAndTimeDisplay(card.purchaseInfo!!.purchasedDate)
                    binding.layoutWinPicksPayouts.tvWinValue.text = card.purchaseInfo!!.matchupsWon?.toInt().toString()
                    binding.layoutWinPicksPayouts.tvPicksValue.text = card.purchaseInfo!!.matchupsPlayed?.toInt().toString()
                    binding.layoutWinPicksPayouts.tvPayoutValue.text = card.purchaseInfo!!.payout?.toInt().toString()
                    //Show Layouts
                    binding.layoutWinPicksPayouts.clYouWin.visibility =
                        viewmodelMatchup.winLayoutVisibility
                    binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                        viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                    binding.layoutWinPicksPayouts.tvLossText.text = viewmodelMatchup.statusTextValue

                }
            }
        })
        // Attached once per observe call, so the helper lives on the same RecyclerView across card
        // emissions while its callbacks read whichever winner adapter is current.
        setDragAndDrop()
    }

    /**
     * Hands SwapHelper two callbacks: one forwards a source and target position to the winner
     * adapter's notifyItem, the other asks that adapter to refresh all of its data. The adapter is
     * read inside each lambda, so it must exist by the time a drag reaches these callbacks.
     */
    fun setDragAndDrop() {
        val callback = SwapHelper({ source, target ->
            viewmodelMatchup.rankChildWinnerAdapter.notifyItem(source, target)
        }, {
            viewmodelMatchup.rankChildWinnerAdapter.notifyDataChanges()
        })
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.layoutRankPlayers.rvChildWinners)
    }


    /**
     * Used in result mode and when a card's payout lists are both empty.
     */
    fun hidePayoutStructure(){
        binding.layoutPayoutStructure.clPayoutsRoot.visibility =View.GONE
    }

    /**
     * Called from showOrHidePayoutStructure once a progressive structure is being set up.
     */
    fun showPayoutStructure(){
        binding.layoutPayoutStructure.clPayoutsRoot.visibility =View.VISIBLE
    }


    /**
     * Acts only in play mode and only on progressive payouts. It records PROGRESSIVE as the pay
     * type, hides the fixed option, marks progressive as selected, shows the section, creates the
     * payout adapter and selects payout value 1. The adapter is stored on the view model before
     * handleEntryAmountSpinner runs because the spinner listener sends the chosen amount to it.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?) {
        if (!viewmodelMatchup.isFromMyCards) {
            if (payoutStructure != null) {
                if ((payoutStructure.progressivePayouts?.size ?: 0) > 0) {
                    viewmodelMatchup.payType = viewmodelMatchup.PROGRESSIVE
                    binding.layoutPayoutStructure.radioBtnFixed.visibility = View.GONE
                    binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
                    binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
                    showPayoutStructure()
                    viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(this, payoutStructure, 2, 2, viewmodelMatchup)
                    binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                        viewmodelMatchup.payoutStructureAdapter
                    // Sets the adapter's payout value to 1 right after creation, before any entry
                    // amount has been selected.
                    viewmodelMatchup.payoutStructureAdapter!!.setPayoutValue(1)
                    handleEntryAmountSpinner()
                }

            }
        }
    }




    /**
     * Fills the entry-amount spinner from amoutValue and selects index 1, so that list is expected
     * to hold at least two entries. The listener then keeps moneyBetted, the play bar and the
     * payout adapter in step with each selection.
     */
    fun handleEntryAmountSpinner() {
        val adapter = ArrayAdapter<String>(
            this,
            R.layout.spinner_custom_layout,
            viewmodelMatchup.amoutValue
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = adapter as SpinnerAdapter?
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The shown item comes from amoutValue, while moneyBetted is read from
                // arraySpinnerEntryAmount at the same position. Both lists are expected to line up
                // and hold whole-number strings, since both go through parseInt.
                val item: String = adapterView.getItemAtPosition(position).toString()
                // Example: choosing position 1 where arraySpinnerEntryAmount[1] is "5" sets
                // moneyBetted to 5, which the play bar shows once two picks exist and the play
                // button compares with db_token.
                viewmodelMatchup.moneyBetted = Integer.parseInt(viewmodelMatchup.arraySpinnerEntryAmount[position])
                // Refreshed here because with two picks the play bar shows the chosen amount.
                updatePlayIntentLayout()
                // The adapter is set only on the progressive path, so this guard skips the update
                // when none was built.
                if (viewmodelMatchup.payoutStructureAdapter != null) {
                    viewmodelMatchup.payoutStructureAdapter?.setBettedAmountValue(Integer.parseInt(item))
                }
            }

            // Clearing the selection leaves moneyBetted at its last value.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Switches the play bar by pick count. Below two picks it hides play, shows a red status and a
     * count such as "1" over "/2". With exactly one pick the status text is then replaced. With
     * two it shows the money icon and amount and reveals play. Counts above two match no branch
     * and leave the bar as it was.
     */
    fun updatePlayIntentLayout() {
        if (viewmodelMatchup.listPLayerWinnerDetails.size < 2) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            // Red status background marks that more picks are needed; the two-pick branch clears
            // it again.
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(resources.getColor(R.color.alert_red, theme))

            //Update the Count
            binding.layoutPlayIntent.tvPlayerPickedCount.text = viewmodelMatchup.listPLayerWinnerDetails.size.toString()
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = "/2"
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.player_icon_green)

            //set Status String
            binding.layoutPlayIntent.tvStatus.text = viewmodelMatchup.getWinPlaySQORLayoutStatus(2)
        }
        // Runs after the block above, so a single pick keeps that block's layout and only its
        // status text changes.
        if(viewmodelMatchup.listPLayerWinnerDetails.size == 1){
            binding.layoutPlayIntent.tvStatus.text = viewmodelMatchup.getWinPlaySQORLayoutStatus(1)
        }

        // With both picks made, the pick-count fields are reused to show the entry: the icon
        // follows moneyType (case-insensitive "dollar" shows the dollar icon, anything else the
        // coin) and the amount goes where "/2" was.
        if (viewmodelMatchup.listPLayerWinnerDetails.size == 2) {
            if (viewmodelMatchup.moneyType.equals("dollar", true)) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                viewmodelMatchup.moneyBetted.toString()
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = ""
            // Color 0 is fully transparent, which clears the red set in the fewer-picks branch.
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(0)

            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
        }
    }


    /**
     * Cash entry path. After fine-location permission it reads the last coordinates from
     * LocationTrack, reverse-geocodes them off the main thread, builds a city, state and country
     * body, and posts it for validation with the user's token. The reply decides between the next
     * screen and the payment method screen. Any exception thrown while setting up the permission
     * request is swallowed by the outer catch.
     */
    private fun getCashPurchaseCard() {
        val wm = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        Formatter.formatIpAddress(wm.connectionInfo.ipAddress)

        try {
            Dexter.withContext(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    @SuppressLint("MissingPermission")
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {

                        // Creates the tracker and asks for a fix, then reads latitude and
                        // longitude straight from LocationTrack's static fields.
                        LocationTrack(this@WinPlaySqoorActivity)
                        val latitude: Double
                        val longitude: Double
                        LocationTrack.getLocationFu(this@WinPlaySqoorActivity)
                        latitude = LocationTrack.latitude
                        longitude = LocationTrack.longitude
                        // Uses the device's default locale for the address names; the country
                        // check below depends on the name being "United States".
                        val gcd = Geocoder(
                            this@WinPlaySqoorActivity,
                            Locale.getDefault()
                        )
                        // Geocoder.getFromLocation blocks, so it runs on a new worker thread; the
                        // result is handled in runOnUiThread because the view model calls and
                        // network setup that follow expect the main thread. An IOException from
                        // the lookup is printed and ends the flow with no navigation.
                        Thread {
                        try {
                            val addresses: List<Address>? =
                                gcd.getFromLocation(latitude, longitude, 1)
                            runOnUiThread {
                            // Only the first of at most one address is used. An empty result skips
                            // validation and, on API 23 and up, goes to
                            // Utilities.checkLocationPermission instead.
                            if (addresses!!.size > 0) {
                                viewmodelMatchup.state = addresses[0].adminArea
                                viewmodelMatchup.city = addresses[0].locality
                                viewmodelMatchup.country = addresses[0].countryName
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put("city", viewmodelMatchup.city)
                                    jsonObject.put("stateName", viewmodelMatchup.state)
                                    // stateCode is always sent as an empty string; only the state
                                    // name comes from the geocoder.
                                    jsonObject.put("stateCode", "")
                                    // The match ignores case, so "united states" is also sent as
                                    // "USA"; any other country name goes out unchanged.
                                    if (viewmodelMatchup.country.equals(
                                            "United States",
                                            true
                                        )
                                    ) {
                                        jsonObject.put("country", "USA")
                                    } else {
                                        jsonObject.put("country", viewmodelMatchup.country)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // Without a token nothing is posted and the user goes straight to
                                // callNextScreen.
                                if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {

                                    // The bearer token comes from the view model and the cid
                                    // header from a string resource; the body is the location
                                    // object built above.
                                    AndroidNetworking.post("https://api.example/api/validatelocation")
                                        .addJSONObjectBody(jsonObject)
                                        .addHeaders(
                                            "Authorization",
                                            "bearer " + viewmodelMatchup.NEWTOKEN
                                        )
                                        .addHeaders(
                                            "cid",
                                            resources.getString(R.string.cid)
                                        )
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {
                                            // A null response takes the run branch below and goes
                                            // to callNextScreen.
                                            override fun onResponse(response: JSONObject?) {
                                                response?.apply {
                                                    response.apply {
                                                        try {
                                                            // The copy reads each field with a typed getter, and
                                                            // each getter needs its key, so the first missing or
                                                            // wrongly typed field throws JSONException and the
                                                            // catch below sends the user to callNextScreen
                                                            // without the status checks.
                                                            val jsonObject = JSONObject()
                                                            val jsonObject2 = JSONObject()
                                                            jsonObject2.put(
                                                                "balance",
                                                                response.getDouble("balance")
                                                            )
                                                            jsonObject2.put(
                                                                "message",
                                                                response.getString("message")
                                                            )
                                                            jsonObject2.put(
                                                                "isSuccess",
                                                                true
                                                            )
                                                            jsonObject2.put(
                                                                "statusCode",
                                                                response.getInt("statusCode")
                                                            )
                                                            jsonObject2.put(
                                                                "total",
                                                                response.getJSONObject("result")
                                                                    .getDouble("total")
                                                            )
                                                            jsonObject2.put(
                                                                "subTotal",
                                                                response.getJSONObject("result")
                                                                    .getDouble("subTotal")
                                                            )
                                                            jsonObject2.put(
                                                                "auth",
                                                                response.getJSONObject("result")
                                                                    .getString("auth")
                                                            )
                                                            jsonObject2.put(
                                                                "transactionId",
                                                                response.getJSONObject("result")
                                                                    .getString("transactionId")
                                                            )
                                                            jsonObject2.put(
                                                                "type",
                                                                response.getJSONObject("result")
                                                                    .getString("type")
                                                            )
                                                            jsonObject2.put(
                                                                "status",
                                                                response.getJSONObject("result")
                                                                    .getString("status")
                                                            )
                                                            jsonObject2.put(
                                                                "numberOfDraws",
                                                                response.getJSONObject("result")
                                                                    .getInt("numberOfDraws")
                                                            )
                                                            jsonObject2.put(
                                                                "prizeWinning",
                                                                response.getJSONObject("result")
                                                                    .getInt("prizeWinning")
                                                            )
                                                            jsonObject2.put(
                                                                "startDate",
                                                                response.getJSONObject("result")
                                                                    .getString("startDate")
                                                            )
                                                            jsonObject2.put(
                                                                "endData",
                                                                response.getJSONObject("result")
                                                                    .getString("endData")
                                                            )
                                                            jsonObject2.put(
                                                                "tickets",
                                                                response.getJSONObject("result")
                                                                    .getString("tickets")
                                                            )
                                                            jsonObject2.put(
                                                                "account",
                                                                response.getJSONObject("result")
                                                                    .getString("account")
                                                            )
                                                            jsonObject2.put(
                                                                "phone",
                                                                response.getJSONObject("result")
                                                                    .getString("phone")
                                                            )
                                                            jsonObject2.put(
                                                                "email",
                                                                response.getJSONObject("result")
                                                                    .getString("email")
                                                            )
                                                            jsonObject2.put(
                                                                "cardName",
                                                                response.getJSONObject("result")
                                                                    .getString("cardName")
                                                            )
                                                            // On org.json's JSONObject, putting null removes the
                                                            // key, so jsonObject2 ends up with no purchaseInfo
                                                            // entry.
                                                            jsonObject2.put("purchaseInfo", null)
                                                            jsonObject2.put(
                                                                "lastActivity",
                                                                response.getJSONObject("result")
                                                                    .getString("lastActivity")
                                                            )
                                                            jsonObject2.put(
                                                                "lastBalance",
                                                                response.getJSONObject("result")
                                                                    .getDouble("lastBalance")
                                                            )
                                                            jsonObject2.put(
                                                                "currentBalance",
                                                                response.getJSONObject("result")
                                                                    .getDouble("currentBalance")
                                                            )
                                                            jsonObject2.put(
                                                                "promotionId",
                                                                response.getJSONObject("result")
                                                                    .getInt("promotionId")
                                                            )
                                                            jsonObject2.put(
                                                                "displayName",
                                                                response.getJSONObject("result")
                                                                    .getString("displayName")
                                                            )
                                                            jsonObject2.put(
                                                                "poolType",
                                                                response.getJSONObject("result")
                                                                    .getString("poolType")
                                                            )
                                                            jsonObject2.put(
                                                                "enteredOn",
                                                                response.getJSONObject("result")
                                                                    .getString("enteredOn")
                                                            )
                                                            jsonObject2.put(
                                                                "createdOn",
                                                                response.getJSONObject("result")
                                                                    .getString("createdOn")
                                                            )
                                                            jsonObject2.put(
                                                                "modifiedOn",
                                                                response.getJSONObject("result")
                                                                    .getString("modifiedOn")
                                                            )
                                                            jsonObject2.put(
                                                                "isFreeEntry",
                                                                response.getJSONObject("result")
                                                                    .getBoolean("isFreeEntry")
                                                            )
                                                            jsonObject2.put(
                                                                "affiliateId",
                                                                response.getJSONObject("result")
                                                                    .getInt("affiliateId")
                                                            )
                                                            jsonObject2.put(
                                                                "affiliateName",
                                                                response.getJSONObject("result")
                                                                    .getString("affiliateName")
                                                            )
                                                            jsonObject2.put(
                                                                "taxRate",
                                                                response.getJSONObject("result")
                                                                    .getDouble("taxRate")
                                                            )
                                                            jsonObject2.put(
                                                                "ticket",
                                                                response.getJSONObject("result")
                                                                    .getString("ticket")
                                                            )
                                                            jsonObject2.put(
                                                                "taxes",
                                                                response.getJSONObject("result")
                                                                    .getString("taxRate")
                                                            )
                                                            jsonObject2.put(
                                                                "customerId",
                                                                response.getJSONObject("result")
                                                                    .getInt("customerId")
                                                            )
                                                            jsonObject2.put(
                                                                "matchupResults",
                                                                response.getJSONObject("result")
                                                                    .getString("matchupResults")
                                                            )
                                                            jsonObject2.put(
                                                                "payouts",
                                                                response.getJSONObject("result")
                                                                    .getString("payouts")
                                                            )
                                                            jsonObject2.put(
                                                                "drawId",
                                                                response.getJSONObject("result")
                                                                    .getString("drawId")
                                                            )
                                                            jsonObject2.put(
                                                                "drawDate",
                                                                response.getJSONObject("result")
                                                                    .getString("drawDate")
                                                            )
                                                            jsonObject2.put(
                                                                "licenseNumber",
                                                                response.getJSONObject("result")
                                                                    .getString("licenseNumber")
                                                            )
                                                            jsonObject2.put(
                                                                "prizeTypeId",
                                                                response.getJSONObject("result")
                                                                    .getInt("prizeTypeId")
                                                            )
                                                            jsonObject2.put(
                                                                "customerName",
                                                                response.getJSONObject("result")
                                                                    .getString("customerName")
                                                            )
                                                            jsonObject2.put(
                                                                "cardId",
                                                                response.getJSONObject("result")
                                                                    .getInt("cardId")
                                                            )
                                                            jsonObject2.put(
                                                                "marketType",
                                                                response.getJSONObject("result")
                                                                    .getString("marketType")
                                                            )
                                                            jsonObject2.put(
                                                                "refundable",
                                                                response.getJSONObject("result")
                                                                    .getBoolean("refundable")
                                                            )
                                                            jsonObject2.put(
                                                                "error",
                                                                response.getJSONObject("result")
                                                                    .getString("error")
                                                            )
                                                            jsonObject2.put(
                                                                "ticketDetails",
                                                                response.getJSONObject("result")
                                                                    .getString("ticketDetails")
                                                            )
                                                            // The outer object gets fixed values here: errors as
                                                            // the text "null", an approval message, isSuccess
                                                            // true and statusCode 200, whatever the reply said.
                                                            jsonObject.put(
                                                                "errors",
                                                                "null"
                                                            )
                                                            jsonObject.put(
                                                                "result",
                                                                jsonObject2
                                                            )
                                                            jsonObject.put(
                                                                "message",
                                                                "Transaction is Approved"
                                                            )
                                                            jsonObject.put(
                                                                "isSuccess",
                                                                true
                                                            )
                                                            jsonObject.put(
                                                                "statusCode",
                                                                200
                                                            )
                                                            // The decision uses the reply's own statusCode. 200
                                                            // clears isCashUser, stores the balance from
                                                            // result.purchaseInfo.currentBalance, refreshes the
                                                            // profile and moves on. Any other code sets
                                                            // isCashUser and opens the latest payment method
                                                            // screen.
                                                            if (response.getInt("statusCode") == 200) {
                                                                if (viewmodelMatchup.appSettings.isCashUser) {
                                                                    viewmodelMatchup.appSettings.isCashUser =
                                                                        false
                                                                }

                                                                // Read from the reply's nested purchaseInfo, not
                                                                // from jsonObject2, so a reply without that object
                                                                // throws and falls to the catch.
                                                                viewmodelMatchup.cashBalance =
                                                                    response.getJSONObject("result")
                                                                        .getJSONObject("purchaseInfo")
                                                                        .getDouble(
                                                                            "currentBalance"
                                                                        )
                                                                // Refreshing the profile before navigating lets the
                                                                // header balance pick up the new amount when the
                                                                // user returns.
                                                                viewmodelMatchup.userProfileApiCall()
                                                                viewmodelMatchup.callNextScreen()
                                                            } else {
                                                                // Setting isCashUser here makes the next onResume
                                                                // force db_role to "cash" and run the location
                                                                // checks again.
                                                                if (!viewmodelMatchup.appSettings.isCashUser) {
                                                                    viewmodelMatchup.appSettings.isCashUser =
                                                                        true
                                                                }
                                                                viewmodelMatchup.goToLatestPaymentMethodScreen()

                                                            }

                                                        } catch (e: JSONException) {
                                                            e.printStackTrace()
                                                            viewmodelMatchup.callNextScreen()
                                                        }
                                                    }
                                                } ?: run {
                                                    viewmodelMatchup.callNextScreen()
                                                }
                                            }

                                            // A network or HTTP failure logs the error body and
                                            // still goes on to callNextScreen.
                                            override fun onError(anError: ANError?) {
                                                Log.e("error--", anError?.errorBody.toString())
                                                viewmodelMatchup.callNextScreen()
                                            }
                                        })
                                } else {
                                    viewmodelMatchup.callNextScreen()
                                }
                            } else {
                                // Reached when the geocoder finds no address for the coordinates.
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(
                                        this@WinPlaySqoorActivity.applicationContext,
                                        this@WinPlaySqoorActivity
                                    )
                                }
                            }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        }.start()

                    }

                    // Only a permanent denial shows the enable-location alert; a plain denial ends
                    // the flow with no message and no navigation.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        if (response.isPermanentlyDenied) {
                            Utilities.showAlertBoxLoc(
                                this@WinPlaySqoorActivity,
                                resources.getString(R.string.enable_location_title),
                                resources.getString(R.string.enable_location_msg)
                            )
                        }

                    }

                    // Continues the system permission request without showing a rationale first.
                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
            //do nothing
        }
    }


    /**
     * Asks Play services whether the current settings meet a high-accuracy request (10000 ms
     * interval, 5000 ms fastest) and, when the user can fix them, shows the system dialog.
     * setAlwaysShow asks for that dialog to be shown even when the user declined location before.
     * The client is disconnected as soon as the answer arrives, and any status other than
     * RESOLUTION_REQUIRED is ignored.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi
            .checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                googleApiClient.disconnect()
                val status: Status = result.getStatus()
                when (status.getStatusCode()) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // 100 + 1 gives request code 101, the value onActivityResult checks to
                        // detect that the user refused the settings dialog; a failure to send the
                        // intent is swallowed.
                        status.startResolutionForResult(this@WinPlaySqoorActivity, 100 + 1)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        })

    }

    /**
     * Every activity result triggers checkLocation, whatever the request code. Only a non-OK
     * result for request 101 sets skipLocationPrompt, so the next onResume does not reopen the
     * settings dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }

    /**
     * Requests coarse and fine location together. When both are granted it creates a LocationTrack
     * and, 100 ms later on the main looper, asks it for a fix through getLocationFu. onSameThread
     * makes Dexter deliver its callbacks on the calling thread.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {

                        var locationTrack = LocationTrack(this@WinPlaySqoorActivity)
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        // Posting to the main looper with a 100 ms delay lets the tracker
                        // construction finish before getLocationFu runs.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            {
                                LocationTrack.getLocationFu(this@WinPlaySqoorActivity)
                            },
                            100
                        )
                    }
                    if (report.isAnyPermissionPermanentlyDenied()) {
                    }
                }

                // Continues the request without a custom rationale, as the single-permission
                // listener does.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()

    }
}
