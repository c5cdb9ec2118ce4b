/*
 * Shows one ride-rank card, lets the player put picks into ranks, choose a wager and a payout
 * type, and passes the result to checkout or login. onCreate reads the intent extras and the
 * stored user row, then fetches the card over Retrofit. A successful response is parsed into
 * matchupModel, fills the wager list and runs setValue. setValue asks the view model for the card
 * again, and its observer builds the candidate list through setAdapter. winnerList is the shared
 * state: taps or a purchase fill it, callValue renumbers it, changeUI and the payout adapter read
 * its size, and callNextScreen serializes it.
 */
package com.dravitro.playsqorr.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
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
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.adapters.RankPlaceHolderAdapter
import com.dravitro.playsqorr.adapters.RidePlayerAdapter
import com.dravitro.playsqorr.adapters.SwapHelper
import com.dravitro.playsqorr.adapters.WinnerAdapter
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityRidePlaySqorBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.matchup_old.ui.adapter.PayoutStructureAdapter1
import com.dravitro.playsqorr.pojos.FixedPayout
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.pojos.MatchupModel
import com.dravitro.playsqorr.pojos.PayoutStructure
import com.dravitro.playsqorr.pojos.ProgressivePayout
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RidePlaySqor : AppCompatActivity() {

    /**
     * Card id from the "cardid" extra; sent in both card requests and to the view model in
     * setValue.
     */
    var getcardID1: String? = null
    /**
     * Passed on unchanged as the "legendName" extra when checkout or login is opened.
     */
    var cardid_color1: String? = null
    /**
     * Passed on unchanged as the "matchupDate" extra when checkout or login is opened.
     */
    var cardid_date: String? = null
    lateinit var binding: ActivityRidePlaySqorBinding
    lateinit var winnerAdapter: WinnerAdapter
    lateinit var viewmodelMatchup: MatchUpViewModel
    /**
     * Parsed card response. It is null until a getCardDetails call succeeds, and most methods
     * below dereference it with !!, so they may only run after that point.
     */
    var matchupModel: MatchupModel? = null
    /**
     * Mode from the "home" extra. "1" lets the player pick and wager, any other value shows a
     * purchased card, and "2" also flags the view model as opened from the user's cards.
     */
    var home: String? = null
    /**
     * Needed, through !!, whenever home is not "1": both for the player-specific card request and
     * for the path suffix given to the view model.
     */
    var playerid_m: String? = null
    var mydb: DataBaseHelper? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var cursor: Cursor? = null
    /**
     * Picks in rank order; after callValue, index i holds rank i+1. In purchased mode it is
     * rebuilt from each pick's selectedOrder. In play mode it grows and shrinks through the
     * candidate adapter callback and is reordered by dragging.
     */
    var winnerList = arrayListOf<Matchup>()
    var db_sessionToken: String? = null
    /**
     * User token from the local table. It is sent as a bearer header, and a non-empty value picks
     * checkout over login when moving on.
     */
    var NEWTOKEN: String? = null
    /**
     * "cash", "tokens" or any other value, with "0" set when no cursor is returned. It drives the
     * balance icons, the purchase currency flag and whether onResume checks location.
     */
    var db_role: String? = ""
    /**
     * Taken from the "card_status" extra, and stays empty when the extra is absent; setAdapter
     * passes it with !!.
     */
    var cardStatus: String? = ""
    var db_token: String? = null
    var db_cash: String? = null

    var progressDialog: ProgressDialog? = null

    var state_txt: String? = null
    var country_txt: String? = null
    var city_txt: String? = ""
    var state: String? = null

    var DATA_STATE: String? = null
    var DATA_DOB: String?= null

    /**
     * Wager choices as strings from minPurchaseAmount to maxPurchaseAmount inclusive. Each
     * successful card response appends to it, and it backs the wager spinner.
     */
    var textArray_amunt = arrayListOf<String>()
    /**
     * Current wager. It starts at "2" and is replaced by the spinner listener and by the play
     * button. changeUI shows it as text and callNextScreen parses it as an integer.
     */
    var selected_Amount: String? = "2"

    /**
     * Card id as a string, taken from the response in setValue and sent as "houseCard".
     */
    var card_h: String? = null
    /**
     * "FIXED" or "PROGRESSIVE". Set by showOrHidePayoutStructure and by the two payout toggles,
     * and copied into the purchase JSON.
     */
    var payType: String? = null

    var tokens: String = "tokens"
    var token: String = "token"
    var cash: String = "cash"
    /**
     * When true, token users must have a balance above the wager before buying; it is also
     * forwarded to checkout.
     */
    var isBothCashToken = false
    lateinit var appSettings: AppSettings
    /**
     * Assigned only in showOrHidePayoutStructure, and only when at least one payout list is
     * non-empty; the spinner listener checks isInitialized before using it.
     */
    lateinit var adapterPayoutStructure1: PayoutStructureAdapter1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_play_sqor)
        viewmodelMatchup =
            ViewModelProvider(this, MatchUpViewModelFactory(this, this)).get(
                MatchUpViewModel::class.java
            )
        // The view model gets this activity as both context and activity before init() runs.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        appSettings = AppSettings.getInstanceOf(this)
        viewmodelMatchup.init()

        // The readable database handle is held for the activity's lifetime; initDB reads the user
        // row through mydb.
        mydb = DataBaseHelper(applicationContext)
        sqLiteDatabase = mydb!!.readableDatabase

        // Each extra is copied only if its key is present, so absent keys leave the field
        // defaults. "cardid" is read twice with the same result.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("cardid")) {
                getcardID1 = extras.getString("cardid")
            }
            if (extras.containsKey("cardid_date")) {
                cardid_date = extras.getString("cardid_date")
            }
            if (extras.containsKey("cardid_color1")) {
                cardid_color1 = extras.getString("cardid_color1")
            }
            if (extras.containsKey("home")) {
                home = extras.getString("home")
            }
            if (extras.containsKey("cardid")) {
                getcardID1 = extras.getString("cardid")
            }
            if (extras.containsKey("playerid_m")) {
                playerid_m = extras.getString("playerid_m")
            }
            if (extras.containsKey("card_status")) {
                cardStatus = extras.getString("card_status")
            }
        }

        // "2" flags the view model and hides the loss/cancel and win panels up front; setValue can
        // show one of them again from the card status.
        if (home.equals("2")) {
            viewmodelMatchup.isFromMyCards = true
            binding.rlLossCancel.visibility = GONE
            binding.rlWinLayout.visibility = GONE
        }
        // Play mode shows the wager bar, the payout area and the drag hint and hides the purchase
        // details; every other mode does the reverse.
        if (home.equals("1")) {
            binding.rlw.visibility = GONE
            binding.rlBottom.visibility = VISIBLE
            binding.llPayout.visibility = VISIBLE
            binding.textViewDrag.visibility = VISIBLE
            binding.textView11.text =
                resources.getString(R.string.ride_rank_text)
            binding.rlpurchased.visibility = GONE
            binding.rlTextStatus.visibility = GONE
            binding.rlTip.visibility = View.VISIBLE

        } else {
            binding.rlw.visibility = VISIBLE
            binding.rlTextStatus.visibility = VISIBLE
            binding.textView11.text =
                resources.getString(R.string.ride_rank_card_text)
            binding.rlBottom.visibility = GONE
            binding.llPayout.visibility = GONE
            binding.textViewDrag.visibility = GONE
            binding.rlpurchased.visibility = VISIBLE
            binding.rlTip.visibility = View.GONE
        }


        binding.layoutLeagueTitle.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Must run before the role checks below, because db_role, db_cash and db_token are filled
        // there.
        initDB();

        // Balance header: cash shows db_cash with dollar icons and tokens shows db_token with coin
        // icons. Any other role, for example "0" when no cursor came back, shows coin icons and a
        // fixed 20.
        if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
            binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bb_dollor
                )
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.gg_dollor
                )
            )
            binding.layoutLeagueTitle.tvProfileBalancevalue.setText("" + db_cash)

        } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
            binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_token_sm
                )
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_coin_green
                )
            )
            binding.layoutLeagueTitle.tvProfileBalancevalue.setText("" + db_token)
        } else {
            binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_token_sm
                )
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_coin_green
                )
            )
            binding.layoutLeagueTitle.tvProfileBalancevalue.setText("20")
        }
        // The FIXED toggle starts highlighted and PROGRESSIVE dimmed, matching the default payType
        // that showOrHidePayoutStructure picks when fixed payouts exist.
        binding.sqorrupTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
        binding.sqorrupTxt.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        binding.suresqorrTxt.setBackgroundResource(0)
        binding.suresqorrTxt.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.btn_dis_text,
                null
            )
        )

        // The dialog cannot be cancelled and stays up until the card request's onResponse or
        // onFailure dismisses it.
        progressDialog = ProgressDialog(this@RidePlaySqor)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        progressDialog!!.show()

        // Play mode fetches the card alone; other modes fetch it for playerid_m, which must then
        // be set.
        if (home.equals("1")) {
        getCardDetails()
        }else{
            getCardDetails(playerid_m!!);
        }

        // Both help links open HowToPlay with a title and a video address as extras.
        binding.tvHowToPlay.setOnClickListener {
            val matchup_play = Intent(this, HowToPlay::class.java)
            matchup_play.putExtra("title", resources.getString(R.string.how_to_play))
            matchup_play.putExtra("url", "https://media.example/videos/ride-rank-how-to-play.mp4")
            startActivity(matchup_play)
        }

        binding.tvHowToScore.setOnClickListener {
            val matchup_play = Intent(this, HowToPlay::class.java)
            matchup_play.putExtra("title", resources.getString(R.string.how_to_score))
            matchup_play.putExtra("url", "https://media.example/videos/how-to-score.mp4")
            startActivity(matchup_play)
        }

        // Purchase. The spinner's current item becomes the wager. Token users with isBothCashToken
        // need a balance strictly greater than the wager: 5 tokens with a wager of 5 shows the
        // alert, while a wager of 4 goes ahead. Token users without that flag go ahead with the
        // tokens flag true. Every other role goes ahead with it false.
        binding.playBtn21.setOnClickListener {
            selected_Amount = binding.wagerAmountSpinner.selectedItem.toString()
            if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                val tokenValue = db_token!!.toInt()
                val selectedValue = selected_Amount!!.toInt()
                val iSTokenAvl = tokenValue > selectedValue
                if (isBothCashToken) {
                    if (iSTokenAvl) {
                        getTokensPurchaseCard(selected_Amount!!, card_h!!, true)
                    } else {
                        Utilities.showAlertBox(
                            this,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " " + db_token + " " + resources.getString(
                                R.string.token
                            ))
                    }
                } else {
                    getTokensPurchaseCard(selected_Amount!!, card_h!!, true)
                }
            } else {
                getTokensPurchaseCard(selected_Amount!!, card_h!!, false)
            }
        }
    }


    /**
     * Loads the first user row into the session, role, balance, birth date and state fields, then
     * closes the cursor. If there is no row, the fields keep their defaults.
     */
    private fun initDB() {
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                val userName = cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(userName)
                db_sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash = cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState")).trim()
            }
                // Closed whether or not a row was read.
                cursor!!.close()
            // The AppSettings cash flag overrides userType, so the user is handled as cash
            // everywhere after this.
            if (appSettings.getIsCashUser()){
                db_role = "cash"
            }
        } else {
            // "0" matches neither "cash" nor "tokens", so the fallback balance header and icons
            // are used.
            db_role = "0"
        }
    }

    /**
     * Fills the screen from matchupModel and runs only after a successful card response. It asks
     * the view model for the card again and registers observe, so the candidate list is built when
     * that reply arrives. It then sets the title, wager spinner, purchase details and ranks, the
     * payout section, and the listeners for wager and payout type.
     */
    fun setValue() {
        if (home.equals("1")) {
            // Play mode passes an empty suffix; other modes pass "/" plus the player id, for
            // example "/42".
            viewmodelMatchup.requestApiGetCard("$getcardID1", "")
        }else{
            viewmodelMatchup.requestApiGetCard("$getcardID1","/"+playerid_m!!)
        }

        observe()
        binding.layoutLeagueTitle.tvLeageTitle.text = matchupModel!!.cardTitle
       val arrayAdapter = ArrayAdapter(
            this,
            R.layout.spinner_custom_layout, textArray_amunt
        );
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.wagerAmountSpinner.adapter = arrayAdapter
        // Index 1 is the second wager choice; with a minimum of 1 that is "2", matching the
        // selected_Amount default.
        binding.wagerAmountSpinner.setSelection(1);


        if (!home.equals("1")) {
            // Purchase details appear only when purchaseInfo is present. The card status picks the
            // result panel: CANCELLED or LOSS show the loss panel with matching text, WIN shows
            // the win panel, and anything else hides both.
            if (matchupModel!!.purchaseInfo != null) {
                binding.winC.text = "" + matchupModel!!.purchaseInfo.matchups_won
                binding.picksC.text = "" + matchupModel!!.purchaseInfo.matchups_played
                binding.tvPurchasedForValue.text =
                    "" + matchupModel!!.purchaseInfo.purchased_amount

                binding.tvPurchasedDate.text = resources.getString(R.string.purchased_date) + " " + Utilities.convertDateAndTimeDisplay(
                    matchupModel!!.purchaseInfo.purchased_date
                )
                binding.tvPurchasedType.text = resources.getString(R.string.pay_type) + " " + matchupModel!!.purchaseInfo.pay_type

                if (matchupModel!!.status.equals("CANCELLED")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = resources.getString(R.string.cancelled_text)
                } else if (matchupModel!!.status.equals("LOSS")) {
                    binding.rlLossCancel.visibility = VISIBLE
                    binding.textViewStatus.text = resources.getString(R.string.loss_text)
                } else if (matchupModel!!.status.equals("WIN")) {
                    binding.rlLossCancel.visibility = View.GONE
              binding.rlWinLayout.visibility = View.VISIBLE
                }
                else {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.GONE
                }
                // Currency icons follow the purchase's own currency_type, not the user's role; the
                // payout text is the same either way.
                if (matchupModel!!.purchaseInfo.currency_type.equals("cash")) {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.gg_dollor
                        )
                    )
                    binding.imgPurValue.setImageDrawable(ContextCompat.getDrawable(
                        this,
                        R.drawable.gg_dollor
                    ))
                    binding.payoutC.text = "" + matchupModel!!.purchaseInfo.payout
                } else {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_coin_green
                        )
                    )
                    binding.imgPurValue.setImageDrawable(ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_coin_green
                    ))
                    binding.payoutC.text = "" + matchupModel!!.purchaseInfo.payout
                }

            }
            // place each purchased pick at its selected rank
            for (lis in (matchupModel!!.matchups)!!) {
                // selectedOrder is 1-based. An early pick with a higher order fills the lower
                // slots with copies of itself as placeholders, and later picks overwrite their own
                // slot. Example: orders 1, 3, 2 for A, B, C give [A], then [A,B,B], then C
                // overwrites slot 1, giving [A,C,B].
                val index: Int = lis.getSelectedOrder()
                if (winnerList.size == 0 && index == 2) {
                    winnerList.add(0, lis)
                    winnerList.add(index - 1, lis)
                } else if (winnerList.size == 0 && index == 3) {
                    winnerList.add(0, lis)
                    winnerList.add(1, lis)
                    winnerList.add(index - 1, lis)
                } else if (winnerList.size > 2) {
                    winnerList.set(index - 1, lis)
                } else if (winnerList.size > 3) {
                    winnerList.set(index - 1, lis)
                } else {
                    while (winnerList.size < index) {
                        winnerList.add(lis)
                    }
                    winnerList.set(index - 1, lis)
                }
            }
            // The grid uses one column per matchup. In this mode winnerAdapter is created here,
            // and notifyDataChanges is that adapter's own refresh.
            binding.selectedList.also {
                winnerAdapter =
                    WinnerAdapter(this,
                        winnerList, home!!
                    )
                it.layoutManager = GridLayoutManager(this, matchupModel!!.matchups!!.size)
                it.adapter = winnerAdapter
                winnerAdapter.notifyDataChanges()
            }
        }

        // Runs before the payout section is built, so the play bar reflects the restored or empty
        // pick list.
        changeUI()
      val listPayoutStructure = matchupModel!!.payout_structure
      val listFixexdPayout =  matchupModel!!.payout_structure.fixed_payouts
      val listProgressivePayout =  matchupModel!!.payout_structure.progressive_payouts

        showOrHidePayoutStructure(listPayoutStructure, listFixexdPayout,
            listProgressivePayout)

        // Kept for the purchase JSON as "houseCard".
        card_h = matchupModel!!.cardId.toString()
        // Each wager change sets selected_Amount, passes the amount to the payout adapter when
        // that adapter exists, and refreshes the play bar.
        binding.wagerAmountSpinner
            .onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedValue = parent.getItemAtPosition(position).toString()
                    selected_Amount = selectedValue
                    if (this@RidePlaySqor::adapterPayoutStructure1.isInitialized) {
                        // The spinner items come from textArray_amunt, so each one is a numeric
                        // string.
                        adapterPayoutStructure1.setBettedAmountValue(selectedValue.toInt())
                    }
                    changeUI()

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Choosing FIXED sets payType and passes 0 to the payout adapter; the PROGRESSIVE listener
        // below mirrors this with 1. Each tap swaps the highlight between the two toggles and
        // shows the payout list again.
        binding.sqorrupTxt.setOnClickListener {
            payType = "FIXED"
            binding.sqorrupTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.sqorrupTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.suresqorrTxt.setBackgroundResource(0)
            binding.suresqorrTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.btn_dis_text,
                    null
                )
            )
            binding.ivPayoutIcon.setImageResource(R.drawable.ic_fixed_icon)
            binding.tvErrorMessage.setVisibility(View.GONE)
            binding.rvPayoutStructure.setVisibility(View.VISIBLE)
            if (adapterPayoutStructure1 != null) {
                adapterPayoutStructure1.setPayoutValue(0)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }
        binding.suresqorrTxt.setOnClickListener {
            payType = "PROGRESSIVE"
            binding.suresqorrTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.suresqorrTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.sqorrupTxt.setBackgroundResource(0)
            binding.sqorrupTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.btn_dis_text,
                    null
                )
            )
            binding.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
            binding.tvErrorMessage.setVisibility(View.GONE)
            binding.rvPayoutStructure.setVisibility(View.VISIBLE)

            if (adapterPayoutStructure1 != null) {
                adapterPayoutStructure1.setPayoutValue(1)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the candidate list and, in play mode, the rank placeholders and the draggable pick
     * row. It is called from the view-model observer with matchupModel's matchups.
     */
    private fun setAdapter(
        matchups: List<Matchup>
    ) {
        binding.candidateList.also {
            it.layoutManager = LinearLayoutManager(this)
            // The lambda gets an index into matchups and returns whether picks are still needed:
            // true while winnerList is shorter than matchups after the change, false once it is
            // full. Every path renumbers ranks with callValue and refreshes the play bar with
            // changeUI.
            it.adapter = RidePlayerAdapter(this, viewmodelMatchup, matchups, cardStatus!!,
                home!!) {

                // A matchup already in winnerList is found by _id. Side 0 removes it, or clears
                // the list if it was the only pick. Any other side keeps its slot and only
                // refreshes the row, since the stored object is written back to its own position.
                if (winnerList.size > 0) {
                    val IdList = mutableListOf<String>()
                    for (lis in winnerList) {
                        // Ids are compared as strings, built by prefixing an empty string.
                        IdList.add("" + lis._id)
                    }
                    return@RidePlayerAdapter if (IdList.contains(matchups[it]._id)) {
                        winnerList.firstOrNull { selected -> matchups[it]._id == selected._id }?.let { matchup ->

                            if (matchups[it].getSelectedSide() == 0) {
                                if (winnerList.size <= 1) {
                                    winnerList.clear()
                                } else {
                                    winnerList.remove(matchup)
                                }
                                winnerAdapter.notifyDataChanges()
                            } else {
                                val position = winnerList.indexOf(matchup)
                                winnerList[position] = matchup
                                winnerAdapter.notifyDataChanges()
                            }
                        }
                        if (winnerList.size < matchups.size) {
                            callValue()
                            changeUI()
                            true
                        } else {
                            callValue()
                            changeUI()
                            false
                        }
                    } else {
                        // A new matchup is appended and takes the next rank.
                        winnerList.add(matchups[it])
                        winnerAdapter.notifyDataSetChanged()
                        if (winnerList.size < matchups.size) {
                            callValue()
                            changeUI()
                            true
                        } else {
                            callValue()
                            changeUI()
                            false
                        }
                    }
                } else {
                    // With an empty list the first pick is appended whenever the card has
                    // matchups; with none, nothing is added and false is returned.
                    return@RidePlayerAdapter if (winnerList.size < matchups.size) {
                        winnerList.add(matchups[it])
                        winnerAdapter.notifyDataSetChanged()
                        callValue()
                        changeUI()
                        true
                    } else {
                        callValue()
                        changeUI()
                        false
                    }
                }


            }

        }

        // Play mode with at least one matchup: the placeholder row and the pick row both use one
        // grid column per matchup.
        if (home.equals("1") && matchups.size>0) {
            //layout manager respective to item list size
            binding.placeHolderList.also {
                it.layoutManager =
                    GridLayoutManager(this, matchups.size)
                it.adapter = RankPlaceHolderAdapter(this)
            }

            binding.selectedList.also {
                // Created here before any tap can reach the candidate callback, which uses
                // winnerAdapter.
                winnerAdapter =
                    WinnerAdapter(this,
                        winnerList, home!!
                    )
                it.layoutManager = GridLayoutManager(this, matchups.size)
                it.adapter = winnerAdapter

                //swap helper
                val callback: ItemTouchHelper.Callback =
                    SwapHelper(
                        { i, i2 -> winnerAdapter.notifyItem(i, i2) },
                        { callValue(); winnerAdapter.notifyDataChanges() })
                val touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(binding.selectedList)
            }



        }
    }
    /**
     * Screens not opened from the user's cards check location for cash users. If location is
     * reported off, they are asked to turn it on; otherwise permissions and location are checked
     * now. The AppSettings cash flag is applied again first, so a change made while the screen was
     * paused is seen.
     */
    override fun onResume() {
        super.onResume()

        if (!viewmodelMatchup.isFromMyCards) {
            if (appSettings.getIsCashUser()){
                db_role = "cash"
            }
          if (db_role != null && db_role.equals("cash", ignoreCase = true))
          {
            if (!UserLocation.isLocationEnabled(applicationContext)) {
                displayLocationSettingsRequest(applicationContext)
            } else {
                checkLocation()
            }
        }}
    }

    /**
     * Numbers every pick from 1 in list order: three picks get pick and rank positions 1, 2 and 3.
     * If the card has any payouts, it then gives the payout adapter the current pick count and
     * redraws it. It must run after every change to winnerList, because callNextScreen sends
     * rankPoistion as selectedOrder.
     */
    fun callValue() {
        var i = 0
        var j = 0
        // i and j advance together, so the pick position and the rank position are always equal.
        for (lis in winnerList) {
            lis.setPickPoistion(++i)
            lis.rankPoistion = ++j
        }

        if (matchupModel!!.payout_structure.fixed_payouts.size>0 || matchupModel!!.payout_structure.progressive_payouts.size>0)
        {
            val pickCount = winnerList.size
        if(adapterPayoutStructure1 != null)
        {
            adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
        }


        if (adapterPayoutStructure1 != null) {
            binding.rvPayoutStructure.setVisibility(View.VISIBLE)
            binding.tvErrorMessage.setVisibility(View.GONE)
            adapterPayoutStructure1.notifyDataSetChanged()
        }
    }}

    //    getCardDetails
    fun getCardDetails() {
        // Requests the card by getcardID1 with the cid resource and the bearer token. On success
        // the body is turned into a string, then a JSONObject, then parsed by Gson, which fills
        // only @Expose fields. A null body becomes the string "null", which JSONObject rejects, so
        // the error toast is shown.
        val service = Retrofit_funtion_class.getClient()!!.create(
            API_class::class.java
        )
        val Accept = "application/json"
        val apiInterface = service.getCardDetails(
            getcardID1, resources.getString(
                R.string.cid
            ),Accept, "bearer $NEWTOKEN"
        )

        apiInterface.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                // The dialog is dismissed before the status check, so it closes on every response
                // code.
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                // A non-success status only closes the dialog; no message is shown.
                if (response.isSuccessful()) {
                    val searchResponse = "" + response.body()
                    Log.d("userdetails", "response  >>$searchResponse")
                    val builder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = builder.create()
                    val type1: Type = object : TypeToken<MatchupModel>() {}.type
                    try {
                        val `object` = JSONObject(searchResponse)
                        matchupModel = gson.fromJson(`object`.toString(), type1)
                        // Appends every amount from min to max inclusive. The comparison uses i
                        // before its increment, so min 2 and max 4 add "2", "3" and "4" and stop
                        // once 4 equals 4. If min exceeds max, nothing is added.
                        var i = matchupModel!!.minPurchaseAmount
                        val j = matchupModel!!.maxPurchaseAmount

                        if (i <= j) {
                            do {
                                textArray_amunt.add("" + i);
                            } while (i++ != j);
                        }

                        if (matchupModel != null) {
                            setValue()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@RidePlaySqor, "Unable to load card details", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // A transport failure only closes the dialog.
            override fun onFailure(
                call: Call<JsonElement?>,
                t: Throwable
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }


    //    getCardDetails
    fun getCardDetails(playerId: String) {
        // Same flow as the overload above, but the request carries playerId, and a non-success
        // response shows its HTTP message in a toast.
        val service = Retrofit_funtion_class.getClient()!!.create(
            API_class::class.java
        )
        val Accept = "application/json"
        val apiInterface = service.getCardDetailsID(
            getcardID1, playerId,  resources.getString(
                R.string.cid
            ),Accept, "bearer $NEWTOKEN"
        )

        apiInterface.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful()) {
                    val searchResponse = "" + response.body()
                    Log.d("userdetails", "response  >>$searchResponse")
                    val builder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = builder.create()
                    val type1: Type = object : TypeToken<MatchupModel>() {}.type

                    try {
                        val `object` = JSONObject(searchResponse)
                        matchupModel = gson.fromJson(`object`.toString(), type1)
                        // Same inclusive min-to-max fill as in the overload above.
                        var i = matchupModel!!.minPurchaseAmount
                        val j = matchupModel!!.maxPurchaseAmount

                        if (i <= j) {
                            do {
                                textArray_amunt.add("" + i);
                            } while (i++ != j);
                        }

                        if (matchupModel != null) {
                            setValue()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@RidePlaySqor, "Unable to load card details", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@RidePlaySqor, response.message(), Toast.LENGTH_SHORT).show()

                }
            }

            override fun onFailure(
                call: Call<JsonElement?>,
                t: Throwable
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }


    fun hidePayoutStructure()
    {
        binding.clPayoutsRoot.visibility = View.GONE
        binding.llPayoutTableRoot.visibility = View.GONE
    }

    fun showPayoutStructure()
    {
        binding.clPayoutsRoot.visibility = View.VISIBLE
        binding.llPayoutTableRoot.visibility = View.VISIBLE
    }


    /**
     * Chooses the default payType and which toggles appear, then builds the payout adapter if
     * either payout list has entries. FIXED is the default. With no fixed payouts it becomes
     * PROGRESSIVE and the FIXED toggle is hidden; with no progressive payouts the PROGRESSIVE
     * toggle is hidden. A null structure or two empty lists hide the section and leave
     * adapterPayoutStructure1 unassigned.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?,
                                  listFixexdPayout: ArrayList<FixedPayout>,
                                  listProgressivePayout: ArrayList<ProgressivePayout>)
    {
        if (payoutStructure != null)
        {
            payType = "FIXED"
           if (payoutStructure.fixed_payouts.size <=0)
           {
               payType = "PROGRESSIVE"
               binding.sqorrupTxt.visibility = View.GONE
           }
            if (payoutStructure.progressive_payouts.size <=0)
            {
                binding.suresqorrTxt.visibility = View.GONE
            }
            binding.rvPayoutStructure.setVisibility(View.VISIBLE)
             binding.tvErrorMessage.setVisibility(View.GONE)
            if (listFixexdPayout.size > 0 || listProgressivePayout.size > 0) {
                showPayoutStructure()
                // The adapter gets the structure, the constant 2, the current pick count and the
                // role; db_role must be non-null here.
                adapterPayoutStructure1 =  PayoutStructureAdapter1(this ,
                    payoutStructure, 2, winnerList.size ,  db_role!!)

                val layoutManager = LinearLayoutManager(this);
                binding.rvPayoutStructure.setLayoutManager(layoutManager)
                binding.rvPayoutStructure.setAdapter(adapterPayoutStructure1)
                if (adapterPayoutStructure1 != null) {
                    binding.rvPayoutStructure.setVisibility(View.VISIBLE)
                    binding.tvErrorMessage.setVisibility(View.GONE)
                    adapterPayoutStructure1.notifyDataSetChanged()
                }
                if (adapterPayoutStructure1 != null) {
                    // Gives the adapter the pick count, which is non-zero when ranks were restored
                    // from a purchase.
                    adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                }

            } else {
                hidePayoutStructure()
            }
        } else {
            hidePayoutStructure()
        }
    }

    /**
     * Switches the play bar by comparing the pick count with the card's matchup count. When full,
     * it shows the play button, a plain heading and the wager with a cash or token icon; any other
     * role leaves the icon as it was. When short, it hides the play button and shows progress such
     * as "2/3" and a "choose N" heading on red.
     */
    private fun changeUI() {
        if (winnerList.size >= matchupModel!!.matchups.size) {
            binding.tvChoose.text =
                resources.getString(R.string.play_game)
            binding.playBtn21.visibility = View.VISIBLE
            binding.tvChoose.setBackgroundColor(Color.TRANSPARENT)
            binding.noOfPickCount.text = "" + selected_Amount!!;
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.gg_dollor
                    )
                )
            } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_coin_green
                    )
                )
            }
        } else {
            binding.noOfPickCount.text =
                (winnerList.size.toString() + "/" + matchupModel!!.matchups.size)
            binding.tvChoose.text =
                resources.getString(R.string.choose) + " " + matchupModel!!.matchups.size + " " + resources.getString(
                    R.string.choose_player_fin
                )
            binding.playBtn21.visibility = View.GONE
            binding.tvChoose.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red_more
                )
            )
        }
    }


    /**
     * Goes on to callNextScreen with empty city, state and country and the Wi-Fi IP address
     * formatted as dotted text. A non-empty NEWTOKEN leads to checkout, otherwise to login.
     * currencyTypeIsTokens is forwarded as given.
     */
    @SuppressLint("MissingPermission")
    private fun getTokensPurchaseCard(amount_c: String, card_h: String, currencyTypeIsTokens: Boolean) {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip_address = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        if (!TextUtils.isEmpty(NEWTOKEN)) {
            callNextScreen(
                currencyTypeIsTokens,
                "",
                "",
                "",
                ip_address, true
            )
        } else {
            callNextScreen(
                currencyTypeIsTokens,
                "",
                "",
                "",
                ip_address, false
            )
        }


    }


    /**
     * Location-checked purchase: asks for fine location and reverse-geocodes the tracked position.
     * Logged-in users have it checked by the server, and callNextScreen then gets the city, state
     * and country found. Exceptions thrown while setting up the permission request are caught and
     * ignored.
     */
    @SuppressLint("MissingPermission")
    private fun getCashPurchaseCard(
        amount_c: String,
        card_h: String,
        currencyTypeIsTokens: Boolean
    ) {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip_address = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this).withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // LocationTrack is built and refreshed before its static latitude and
                        // longitude are read.
                        LocationTrack(this@RidePlaySqor)
                        LocationTrack.getLocationFu(this@RidePlaySqor)
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        try {
                            val geoCoder = Geocoder(this@RidePlaySqor, Locale.getDefault())
                            val addresses =
                                geoCoder.getFromLocation(latitude, longitude, 1)
                            // Only the first address is used.
                            if (addresses!!.size > 0) {
                                val state_txt = addresses[0].adminArea
                                val city_txt = addresses[0].locality
                                val country_txt = addresses[0].countryName
                                val CitynCountryjson = JSONObject()
                                try {
                                    CitynCountryjson.put("city", city_txt)
                                    CitynCountryjson.put("stateName", state_txt)
                                    CitynCountryjson.put("stateCode", "")
                                    // "United States", in any letter case, is sent as "USA"; other
                                    // country names are sent as returned, and stateCode is always
                                    // empty.
                                    if (country_txt.equals("United States", ignoreCase = true)) {
                                        CitynCountryjson.put("country", "USA")
                                    } else {
                                        CitynCountryjson.put("country", country_txt)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // Logged in: the location is posted with the bearer and cid
                                // headers. Any successful reply continues without its body being
                                // read; an error is only printed, and the screen stays.
                                if (!TextUtils.isEmpty(NEWTOKEN)) {
                                    AndroidNetworking.post("https://api.example/api/validatelocation")
                                        .addJSONObjectBody(CitynCountryjson)
                                        .addHeaders("Authorization", "bearer $NEWTOKEN")
                                        .addHeaders("cid", resources.getString(R.string.cid))
                                        .setPriority(Priority.MEDIUM).build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) {
                                                callNextScreen(
                                                    currencyTypeIsTokens,
                                                    state_txt,
                                                    city_txt,
                                                    country_txt,
                                                    ip_address, true
                                                )
                                            }

                                            override fun onError(anError: ANError) {
                                                anError.printStackTrace()
                                            }
                                        })
                                } else {
                                    // Not logged in: the server check is skipped and
                                    // callNextScreen leads to login.
                                    callNextScreen(
                                        currencyTypeIsTokens,
                                        state_txt,
                                        city_txt,
                                        country_txt,
                                        ip_address, false
                                    )
                                }
                            } else {
                                Log.e("test--", "enable loction")
                                // When no address is found, API 23 and above run the location
                                // permission helper instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(
                                        applicationContext,
                                        this@RidePlaySqor
                                    )
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // Only a permanent denial shows the enable-location alert; an ordinary
                        // denial does nothing.
                        if (response.isPermanentlyDenied) {
                            Utilities.showAlertBoxLoc(
                                this@RidePlaySqor,
                                resources.getString(R.string.enable_location_title),
                                resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continuing lets the permission request go ahead.
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }
    }

    /**
     * Serializes the purchase and starts checkout or login with it. The JSON holds the amount as
     * an int, houseCard, one selection per pick in winnerList order with its id, chosen side and
     * rank, the tokens flag, a location object and payType. Two picks give two selections with
     * selectedOrder 1 and 2, taken from callValue.
     */
    fun callNextScreen(
        currencyTypeIsTokens: Boolean,
        state_txt: String,
        city_txt: String,
        country_txt: String,
        ip_address: String,
        isLogged: Boolean
    ) {
        var Loc_json = JSONObject()
        val payAmount = selected_Amount
        // An empty wager shows a toast and starts nothing.
        if (payAmount != "" ) {
            try {
                Loc_json.put("amount", Integer.valueOf(payAmount).toInt())
                Loc_json.put("houseCard", card_h)
                val selection_jsonArray = JSONArray()
                for (lis in winnerList) {
                    var selection_jsonObj = JSONObject()
                    selection_jsonObj.put("matchup", lis._id)
                    selection_jsonObj.put("pickIndex", lis.getIsSelectLeftRight())
                    selection_jsonObj.put("selectedOrder", lis.rankPoistion)
                    selection_jsonArray.put(selection_jsonObj)
                }
                Loc_json.put("selections", selection_jsonArray)
                Loc_json.put("currencyTypeIsTokens", currencyTypeIsTokens)
                val metrics_json = JSONObject()
                metrics_json.put("city", city_txt)
                metrics_json.put("state", state_txt)
                metrics_json.put("country", country_txt)
                metrics_json.put("ipAddress", ip_address)
                Loc_json.put("location", metrics_json)
                Loc_json.put("payType", payType)

                // Checkout gets the JSON with the title, amount, legend, date and isBothCashToken
                // extras. Login gets the same without isBothCashToken, plus from="checkout".
                if (isLogged) {
                    val i = Intent(this, CheckoutActivity::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("wagerName", matchupModel!!.cardTitle)
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", Integer.parseInt(payAmount))
                    i.putExtra("legendName", cardid_color1)
                    i.putExtra("matchupDate", cardid_date)
                    i.putExtra("isBothCashToken", isBothCashToken)
                    startActivity(i)
                } else {
                    val i = Intent(this, Login::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("from", "checkout")
                    i.putExtra("wagerName", matchupModel!!.cardTitle)
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", Integer.parseInt(payAmount))
                    i.putExtra("legendName", cardid_color1)
                    i.putExtra("matchupDate", cardid_date)
                    startActivity(i)
                }
            } catch (e: JSONException) {
                // A JSON error is printed and no screen is opened.
                e.printStackTrace()
            }
        } else {
            Utilities.showToast(this, "Please select or enter amount")
        }
    }

    /**
     * Asks Google Play services whether the current settings allow a high-accuracy location
     * request, with an interval of 10000 ms and a fastest interval of 5000 ms. If settings must
     * change, the resolution dialog starts with request code 101 and its outcome reaches
     * onActivityResult. Other outcomes, and a failure to send the resolution, do nothing.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (10000 / 2).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Asks for the settings dialog to be shown always.
        builder.setAlwaysShow(true)
        val result =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.status
                // The client is disconnected as soon as the result arrives, before the status is
                // handled.
                googleApiClient.disconnect()
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {}
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(this@RidePlaySqor, 101)
                    } catch (e: IntentSender.SendIntentException) {
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                    else -> {}
                }
            }
        })
    }

    /**
     * Runs checkLocation for every result, whatever the request code and whether the user
     * accepted, so the 101 settings dialog leads here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkLocation()
    }

    /**
     * Requests coarse and fine location through Dexter, with callbacks on the calling thread. When
     * both are granted, a LocationTrack is created. 100 ms later, on the main thread, its location
     * is refreshed and a LocationCheckRunnable for it runs directly. Denial does nothing further
     * here.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    /* check if all permissions are granted */
                    if (report.areAllPermissionsGranted()) {
                        val locationTrack = LocationTrack(this@RidePlaySqor)
                        // Read from LocationTrack's static fields right after construction, before
                        // the delayed refresh.
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        val handler = Handler(
                            Looper.getMainLooper()
                        )
                        handler.postDelayed(
                            {
                                LocationTrack.getLocationFu(this@RidePlaySqor)
                                LocationCheckRunnable(this@RidePlaySqor, locationTrack).run()
                            },
                            100
                        )
                    }

                    report.isAnyPermissionPermanentlyDenied
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing lets the permission request go ahead.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * Clears listPLayerWinnerDetails and observes cardApiResponse for as long as this activity's
     * lifecycle allows. Each emission replaces listMatchup and stores the emitted model.
     * setAdapter then gets matchupModel's matchups, the copy parsed from the Retrofit response,
     * not the emitted one.
     */
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this, Observer {
            viewmodelMatchup.listMatchup.clear()
            if (it != null) {
                viewmodelMatchup.cardDetailModel = it
            }
            viewmodelMatchup.listMatchup = it.matchups!!
            setAdapter(matchupModel!!.matchups)

        })
    }
}
