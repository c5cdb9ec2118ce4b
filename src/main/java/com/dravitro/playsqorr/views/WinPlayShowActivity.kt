/*
 * Shows one pick-and-rank card: it loads the card from the server, lets the user pick matchups and
 * rank them, choose a wager amount and a fixed or progressive payout, and hands a JSON purchase
 * payload to checkout or login. Parsed card data lands in matchupModel, and setValue fills the
 * wager spinner, the payout table and, for an already bought card, the saved picks. setValue also
 * asks the view model for the card, and the observed reply builds the candidate list in
 * setAdapter. winnerList is the shared state: candidate taps, drag-and-drop and the saved-card
 * rebuild all edit it, callValue renumbers it, changeUI reads its size, and callNextScreen
 * serializes it. The intent extra home picks the buying layout ("1") or the purchased-card layout
 * (any other value), and onResume adds a location check for cash users.
 */
package com.dravitro.playsqorr.views

import android.Manifest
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.RankPlaceHolderAdapter
import com.dravitro.playsqorr.adapters.SwapHelper
import com.dravitro.playsqorr.adapters.WinPlayShowItemAdapter
import com.dravitro.playsqorr.adapters.WinnerPlayWinItemAdapter
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityWinPlayShowBinding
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
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields are filled in stages: intent extras in onCreate, user data in initDB, card data in the
 * network callbacks. Click and spinner listeners read them later, so a listener that fires before
 * the card has loaded finds card_h and matchupModel still null.
 */
class WinPlayShowActivity : AppCompatActivity() {

    var sqLiteDatabase: SQLiteDatabase? = null
    /**
     * Card id from the "cardid" extra; it goes into every card request, both the direct ones and
     * the view model's requestApiGetCard.
     */
    var getcardID1: String? = null
    var mydb: DataBaseHelper? = null
    lateinit var appSettings: AppSettings
    lateinit var binding: ActivityWinPlayShowBinding
    lateinit var viewmodelMatchup: MatchUpViewModel
    /**
     * User type read by initDB. "cash" and "tokens" (any case) choose the currency icons, the
     * balance shown and the purchase branch; any other value gets the token look with a fixed "20"
     * balance. It is forced to "cash" whenever AppSettings marks a cash user, and set to "0" when
     * there is no user cursor.
     */
    var db_role: String? = ""
    var db_token: String? = null
    /**
     * Balances are kept as the strings stored in the database; for token users the play button
     * parses db_token as an Int.
     */
    var db_cash: String? = null
    var cardType: String? = null
    var cardid_date: String? = null
    /**
     * Defaults to "" so the !! in setAdapter holds when the "card_status" extra is absent.
     */
    var cardStatus: String? = ""
    var cardid_color1: String? = null
    /**
     * Either "FIXED" or "PROGRESSIVE". showOrHidePayoutStructure sets it first and the two payout
     * buttons change it; callNextScreen sends it as payType.
     */
    var payType: String? = null
    var city_txt: String? = ""
    /**
     * Screen mode from the intent: "1" is the buying layout with drag-to-rank, "2" marks entry
     * from the user's own cards, and every value other than "1" gets the purchased-card layout.
     */
    var home: String? = null
    var state: String? = null
    lateinit var adapterPayoutStructure1: PayoutStructureAdapter1
    var matchupModel: MatchupModel? = null
    var cursor: Cursor? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Bearer token for all requests. When it is empty, callNextScreen sends the user to Login
     * instead of CheckoutActivity.
     */
    var NEWTOKEN: String? = null
    /**
     * Picks in ranked order; list position plus one becomes each pick's rank in callValue and its
     * selectedOrder in the payload.
     */
    var winnerList = ArrayList<Matchup>()
    lateinit var winnerAdapter: WinnerPlayWinItemAdapter
    var db_sessionToken: String? = null
    var country_txt: String? = null
    var state_txt: String? = null
    var playerid_m: String? = null
    /**
     * When true, token users may only play if their balance is strictly above the wager, and
     * checkout receives this field under "isBothCashToken".
     */
    var isBothCashToken: Boolean = false

    var DATA_DOB: String? = null
    var DATA_STATE: String? = null
    /**
     * Card id as a string, copied from matchupModel in setValue and sent as houseCard; the play
     * button dereferences it with !!, so the card must have loaded before play is pressed.
     */
    var card_h: String? = null
    /**
     * Wager choices as strings, appended from minPurchaseAmount to maxPurchaseAmount by
     * getCardDetails and bound to the spinner in setValue.
     */
    var textArray_amunt = ArrayList<String>()
    /**
     * Starts at "2" and is replaced by the spinner selection; callNextScreen needs it to hold an
     * integer string.
     */
    var selected_Amount: String? = "2"
    var cash: String = "cash"
    var token: String = "token"
    var tokens: String = "tokens"

    /**
     * Order matters: binding and view model first, then intent extras, layout mode, user data, the
     * balance header and the default payout highlight, and last the card request under a progress
     * dialog that the request callbacks dismiss.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_win_play_show
        )
        viewmodelMatchup = ViewModelProvider(
            this, MatchUpViewModelFactory(this, this)
        ).get(
            MatchUpViewModel::class.java
        )
        // The view model is handed this activity and context before init(), so init can use them.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        viewmodelMatchup.init()
        appSettings = AppSettings.getInstanceOf(this)

        mydb = DataBaseHelper(applicationContext)
        sqLiteDatabase = mydb!!.readableDatabase

        // Each extra is read only when its key is present, so a missing key leaves the field at
        // its default (null, or "" for cardStatus).
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("cardid")) {
                getcardID1 = intent.extras!!.getString("cardid")
            }
            if (intent.extras!!.containsKey("cardid_date")) {
                cardid_date = intent.extras!!.getString("cardid_date")
            }

            if (intent.extras!!.containsKey("cardType")) {
                cardType = intent.extras!!.getString("cardType")

            }
            if (intent.extras!!.containsKey("cardid_color1")) {
                cardid_color1 = intent.extras!!.getString("cardid_color1")

            }

            if (intent.extras!!.containsKey("home")) {
                home = intent.extras!!.getString("home")

            }
            if (intent.extras!!.containsKey("cardid")) {
                getcardID1 = intent.extras!!.getString("cardid")

            }
            if (intent.extras!!.containsKey("playerid_m")) {
                playerid_m = intent.extras!!.getString("playerid_m")

            }
            if (intent.extras!!.containsKey("card_status")) {
                cardStatus = intent.extras!!.getString("card_status")
            }
        }

        // With "2", onResume sees isFromMyCards and skips the location check.
        if (home == "2") {
            viewmodelMatchup.isFromMyCards = true
        }
        // Buying mode shows the bottom bar, payout area, drag hint and tip, and hides the
        // purchased summary and status text; the else branch does the opposite.
        if (home == "1") {
            binding.rlw.visibility = View.GONE
            binding.rlBottom.visibility = View.VISIBLE
            binding.llPayout.visibility = View.VISIBLE
            binding.textViewDrag.visibility = View.VISIBLE
            binding.rlpurchased.visibility = View.GONE
            binding.rlTip.visibility = View.VISIBLE
            binding.rlTextStatus.visibility = View.GONE
        } else {
            binding.rlw.visibility = View.VISIBLE
            binding.rlpurchased.visibility = View.VISIBLE
            binding.rlBottom.visibility = View.GONE
            binding.llPayout.visibility = View.GONE
            binding.textViewDrag.visibility = View.GONE
            binding.rlTip.visibility = View.GONE
            binding.rlTextStatus.visibility = View.VISIBLE
        }
        binding.layoutLeagueTitle.ivBack.setOnClickListener { onBackPressed() }
        // Must run before the header below, which reads db_role, db_cash and db_token, and before
        // the card request, which needs NEWTOKEN.
        initDB()

        // Cash users see dollar icons and the cash balance, and token users see coin icons and the
        // token balance. Any other role, including "0" from a missing cursor, gets the coin icons
        // and the text "20".
        if (db_role.equals("cash", ignoreCase = true)) {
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
            binding.layoutLeagueTitle.tvProfileBalancevalue.text = "" + db_cash

        } else if (db_role.equals("tokens", ignoreCase = true)) {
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
            binding.layoutLeagueTitle.tvProfileBalancevalue.text = "" + db_token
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
            binding.layoutLeagueTitle.tvProfileBalancevalue.text = "20"
        }

        //set betting active state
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

        // The dialog cannot be cancelled by the user and stays up until a request callback
        // dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        progressDialog!!.show()
        // Only buying mode loads the card without a player. Any other mode needs the "playerid_m"
        // extra, which the !! requires to be present.
        if (home == "1") {
            getCardDetails()
        } else {
            getCardDetails(playerid_m!!)

        }
        binding.textView2.text = resources.getString(R.string.play_show_rule)
        binding.tvHowToPlay.setOnClickListener { view ->
        }
        binding.tvHowToScore.setOnClickListener { view ->
        }

        binding.playBtn21.setOnClickListener { view ->
            Log.e("Winner", winnerList.toString())
            // The amount is read from the spinner at press time, so it wins over any value set by
            // the listener.
            selected_Amount = binding.wagerAmountSpinner.selectedItem.toString()
            // Only the tokens role checks the balance here. The third argument becomes
            // currencyTypeIsTokens in the payload: true for token users and false for cash or
            // other roles.
            if (db_role.equals("tokens", ignoreCase = true)) {
                var tbalance = Integer.parseInt(db_token)
                var chbalnce = Integer.parseInt(selected_Amount)
                if (isBothCashToken) {
                    // The check is strict: a balance of 10 with a wager of 10 shows the alert,
                    // while a balance of 11 proceeds.
                    if (tbalance > chbalnce) {
                        getTokensPurchaseCard(selected_Amount!!, card_h!!, true)
                    } else {
                        Utilities.showAlertBox(
                            this,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " " + db_token + " " + resources.getString(
                                R.string.token
                            )
                        )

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
     * Runs on every return to the screen, so the location check repeats. Screens opened from the
     * user's cards skip it.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards) {
            // The AppSettings flag overrides whatever role initDB read from the database.
            if (appSettings.getIsCashUser()) {
                db_role = "cash"
            }

            if (db_role.equals("cash", ignoreCase = true)) {

                // If UserLocation reports location off, the system settings prompt is requested;
                // otherwise permissions and the address are checked.
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    displayLocationSettingsRequest(applicationContext)
                } else {
                    checkLocation()
                }
            }

        }
    }

    /**
     * Loads the signed-in user's session token, bearer token, role, balances, date of birth and
     * state from the local user table into fields.
     */
    private fun initDB() {
        // A non-null but empty cursor leaves every user field at its default and still gets
        // closed.
        cursor = mydb!!.allUserInfo
        if (cursor != null) {

            if (cursor!!.moveToFirst()) {
                val userName =
                    cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(userName)
                db_sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN =
                    cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role =
                    cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash =
                    cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token =
                    cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB =
                    cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                // trim with it <= ' ' strips spaces and control characters at both ends of the
                // stored state.
                DATA_STATE =
                    cursor!!.getString(cursor!!.getColumnIndex("userState"))
                    .trim { it <= ' ' }
                if (appSettings.getIsCashUser()) {
                    db_role = "cash"
                }
            }
            cursor!!.close()
        } else {
            // "0" matches neither "cash" nor "tokens", so onCreate falls into the default token
            // look.
            db_role = "0"
        }
    }


    /**
     * Called after card JSON is parsed. It fills the views from matchupModel, builds the payout
     * table and listeners, and asks the view model for the card; the observed reply (see observe)
     * then builds the candidate list.
     */
    fun setValue(matchupModel: MatchupModel) {
        if (home == "1") {
            // Buying mode sends an empty suffix, while other modes add "/" plus the player id so
            // the card comes back with that player's picks.
            viewmodelMatchup.requestApiGetCard(getcardID1 + "", "")
        } else {
            viewmodelMatchup.requestApiGetCard(
                getcardID1 + "",
                "/" + playerid_m!!
            )
        }
        binding.layoutLeagueTitle.tvLeageTitle.text = matchupModel.cardTitle

        val spinnerArrayAdapter = ArrayAdapter(
            this, R.layout.spinner_custom_layout,
            textArray_amunt
        )

        spinnerArrayAdapter.setDropDownViewResource(
            R.layout.spinner_item
        )
        binding.wagerAmountSpinner.adapter = spinnerArrayAdapter
        // Index 1 preselects the second amount: for amounts "1".."5" that is "2", which matches
        // the selected_Amount default.
        binding.wagerAmountSpinner.setSelection(1)
        // Only purchased cards show the saved purchase summary and rebuild their saved picks.
        if (home != "1") {
            //Purchase info
            if (matchupModel.purchaseInfo != null) {
                binding.winC.text = "" + matchupModel.purchaseInfo.matchups_won
                binding.picksC.text = "" + matchupModel.purchaseInfo.matchups_played
                binding.tvPurchasedForValue.text = "" + matchupModel.purchaseInfo.purchased_amount
                binding.tvPurchasedDate.text =
                    resources.getString(R.string.purchased_date) + " " + Utilities.convertDateAndTimeDisplay(
                        matchupModel.purchaseInfo.purchased_date
                    )
                binding.tvPurchasedType.text =
                    resources.getString(R.string.pay_type) + " " + matchupModel.purchaseInfo.pay_type
                // CANCELLED and LOSS share the loss/cancel banner with different text; WIN shows
                // the win layout instead; any other status hides both.
                if (matchupModel.status.equals("CANCELLED")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = "" + resources.getString(R.string.cancelled_text)
                } else if (matchupModel.status.equals("LOSS")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = "" + resources.getString(R.string.loss_text)
                } else if (matchupModel.status.equals("WIN")) {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.VISIBLE
                } else {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.GONE
                }
                // Only currency_type "cash" gets dollar icons; every other value gets coin icons,
                // and the payout text is the same either way.
                if (matchupModel.purchaseInfo.currency_type.equals("cash")) {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.gg_dollor
                        )
                    )
                    binding.imgPurValue.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.gg_dollor
                        )
                    )
                    binding.payoutC.text = "" + matchupModel.purchaseInfo.payout
                } else {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_coin_green
                        )
                    )
                    binding.imgPurValue.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_coin_green
                        )
                    )
                    binding.payoutC.text = "" + matchupModel.purchaseInfo.payout

                }
            }

            // rebuild the ordered picks from each matchup's selected order
            var index: Int
            // Each matchup is placed at slot selectedOrder - 1. For A(order 2), B(order 1),
            // C(order 3): A on an empty list gives [A, A], B is inserted at 0 giving [B, A, A],
            // and C overwrites slot 2 giving [B, A, C].
            for (lis in matchupModel.matchups) {
                index = lis.selectedOrder
                // An empty list cannot take an insert past index 0, so the first matchup pads the
                // lower slots with itself. Later matchups then insert or overwrite at their own
                // index.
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
                    winnerList.add(index - 1, lis)
                }
            }
            //winner list
            binding.selectedList.apply {
                winnerAdapter = WinnerPlayWinItemAdapter(
                    this@WinPlayShowActivity, winnerList,
                    home!!
                )
                // The span count equals the number of matchups, so the picks sit side by side in
                // one row, for example three columns for a three-matchup card.
                setLayoutManager(
                    GridLayoutManager(
                        this@WinPlayShowActivity,
                        (matchupModel.matchups.size)
                    )
                )
                adapter = winnerAdapter
                winnerAdapter.notifyDataChanges()
            }
        }

        // changeUI reads matchupModel and winnerList, so it runs after the saved picks are
        // rebuilt.
        observe()
        changeUI()
        val listFixexdPayout = matchupModel.payout_structure.fixed_payouts
        val listProgressivePayout = matchupModel.payout_structure.progressive_payouts
        showOrHidePayoutStructure(
            matchupModel.payout_structure,
            listFixexdPayout,
            listProgressivePayout
        )
        // The play button and callNextScreen read the card id from here, not from the intent
        // extra.
        card_h = matchupModel.cardId.toString()
        binding.wagerAmountSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>, selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    selected_Amount = parentView.getItemAtPosition(position).toString()
                    // The payout adapter exists only when the card has payouts, so isInitialized
                    // guards the update. The selected amount must parse as an Int.
                    if (this@WinPlayShowActivity::adapterPayoutStructure1.isInitialized) adapterPayoutStructure1.setBettedAmountValue(
                        selected_Amount!!.toInt()
                    )
                    // With all picks made, changeUI shows the wager amount, so it is refreshed on
                    // each new selection.
                    changeUI()

                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }
            }

        // Selecting fixed sets payType and tells the payout adapter to use value 0; the
        // progressive button below uses 1. Both swap the highlight between the two buttons.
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
            binding.tvErrorMessage.visibility = View.GONE
            binding.rvPayoutStructure.visibility = View.VISIBLE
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
            binding.tvErrorMessage.visibility = View.GONE
            binding.rvPayoutStructure.visibility = View.VISIBLE
            if (adapterPayoutStructure1 != null) {
                adapterPayoutStructure1.setPayoutValue(1)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }

    }

    /**
     * Builds the candidate list. The adapter's callback gets the tapped matchup index, updates
     * winnerList, and returns true while fewer picks than matchups exist and false once every
     * matchup is picked.
     */
    private fun setAdapter(matchups: List<Matchup>) {
        binding.candidateList.apply {
            setLayoutManager(LinearLayoutManager(this@WinPlayShowActivity))
            adapter =
                WinPlayShowItemAdapter(
                    this@WinPlayShowActivity,
                    viewmodelMatchup,
                    matchups, cardStatus!!,
                    home!!
                ) { index ->
                    if (winnerList.size > 0) {
                        // Ids are collected as strings so the tapped matchup can be matched
                        // against the existing picks.
                        val IdList = ArrayList<String?>()
                        for (lis in winnerList) {
                            IdList.add("" + lis._id)
                        }
                        if (IdList.contains(matchups[index]._id)) {
                            for (lis in winnerList) {
                                if (matchups[index]._id == lis._id) {
                                    // A selectedSide of 0 means the side was cleared, so the pick
                                    // is dropped; otherwise the entry is written back in place to
                                    // refresh its row.
                                    if (matchups[index].selectedSide == 0) {
                                        if (winnerList.size <= 1) {
                                            winnerList.clear()
                                        } else {
                                            winnerList.remove(lis)
                                        }
                                        winnerAdapter.notifyDataChanges()
                                    } else {
                                        winnerList[winnerList.indexOf(lis)] = lis
                                        winnerAdapter.notifyDataChanges()

                                    }
                                    // Stops after the first match, so removing from winnerList
                                    // during the loop does not go on to the next element.
                                    break
                                }
                            }
                        } else {
                            // A tap on a matchup not yet picked appends it at the end, which gives
                            // it the lowest rank so far.
                            winnerList.add(matchups[index])
                            winnerAdapter.notifyDataSetChanged()
                        }
                        // For a three-matchup card, going from 2 picks to 3 returns false and
                        // going from 1 to 2 returns true. callValue and changeUI run in both cases
                        // so ranks and the counter stay current.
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
                        // When the list is empty, the first tap is added only while picks are
                        // below the matchup count.
                        if (winnerList.size < matchups.size) {
                            winnerList.add(matchups[index])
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

        // Only buying mode gets the placeholder row and drag-to-reorder on the picks.
        if (home == "1") {

            //placeholder list
            binding.placeHolderList.apply {
                setLayoutManager(
                    GridLayoutManager(
                        this@WinPlayShowActivity,
                        (matchups.size)
                    )
                )
                adapter = RankPlaceHolderAdapter(this@WinPlayShowActivity)
            }
            //winner list
            binding.selectedList.apply {
                winnerAdapter = WinnerPlayWinItemAdapter(
                    this@WinPlayShowActivity, winnerList,
                    home!!
                )
                setLayoutManager(
                    GridLayoutManager(
                        this@WinPlayShowActivity,
                        (matchups.size)
                    )
                )
                adapter = winnerAdapter
            }

            // Moves are forwarded to the adapter while dragging; on drop callValue ranks the picks
            // in the order shown and the whole list is refreshed.
            ItemTouchHelper(
                SwapHelper({ initial, target ->
                    // on swap start
                    winnerAdapter.notifyItem(initial, target)
                }, {
                    // on swap complete
                    callValue()
                    winnerAdapter.notifyDataChanges()
                })
            ).attachToRecyclerView(binding.selectedList)
        }

    }


    /**
     * Writes each pick's position in winnerList, counting from 1, into both pickPoistion and
     * rankPoistion; for [B, A, C] that gives B 1, A 2, C 3. It then passes the pick count to the
     * payout table and redraws it.
     */
    fun callValue() {
        var rankpos = 0
        var pickpos = 0
        for (lis in winnerList) {
            rankpos++
            lis.pickPoistion = rankpos
            pickpos++
            lis.rankPoistion = pickpos
        }

        val size = winnerList.size
        if (adapterPayoutStructure1 != null) adapterPayoutStructure1.updatepicksCountValue(size)

        if (adapterPayoutStructure1 != null) {
            binding.rvPayoutStructure.visibility = View.VISIBLE
            binding.tvErrorMessage.visibility = View.GONE
            adapterPayoutStructure1.notifyDataSetChanged()

        }
    }


    /**
     * Fetches the card's matchups and feeds the parsed model to setValue. The progress dialog is
     * dismissed after parsing, whether or not parsing succeeded.
     */
    fun getfriendslist() {
        Log.d(
            "anderoid",
            "https://api.example/api/card/" + getcardID1 + "/matchups"
        )
        AndroidNetworking.get("https://api.example/api/card/" + getcardID1 + "/matchups")
            .addHeaders(
                "Authorization",
                "bearer " + NEWTOKEN
            )
            .addHeaders("cid", resources.getString(R.string.cid))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString() + "")
                    // excludeFieldsWithoutExposeAnnotation means only MatchupModel fields marked
                    // @Expose are read from the JSON.
                    val gson: Gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                    val type: Type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        matchupModel = gson.fromJson<Any>(
                            response.toString(),
                            type
                        ) as MatchupModel?
                        matchupModel?.let { setValue(it) }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }

                override fun onError(anError: ANError) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    // A zero errorCode comes with no server body, so only errorDetail is logged.
                    // Otherwise the server's "message" is shown unless it contains "Unauthorized",
                    // and an unparsable body is ignored.
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson =
                                JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(this@WinPlayShowActivity, errorJson.getString("message"))
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        Log.d(
                            "",
                            "onError errorDetail  0: " + anError.errorDetail
                        )
                    }
                }
            })
    }

    /**
     * Requests the card through Retrofit with the cid, Accept and bearer headers. On success it
     * builds the wager list and calls setValue. A non-success response or a failure only dismisses
     * the dialog.
     */
    fun getCardDetails() {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val service = Retrofit_funtion_class.getClient().create(
            API_class::class.java
        )
        val Accept = "application/json"

        val apiInterface = service.getCardDetails(
            getcardID1,
            resources.getString(R.string.cid),
            Accept,
            "bearer " + NEWTOKEN
        )
        apiInterface.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    // The body is reparsed through JSONObject before Gson, so a body that is not a
                    // JSON object, including a null body printed as "null", throws and is caught
                    // below.
                    val searchResponse = response.body().toString()
                    Log.d("userdetails", "response  >>$searchResponse")
                    val gson: Gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                    val type: Type = object : TypeToken<MatchupModel?>() {}.type

                    try {
                        val signup_res = JSONObject(searchResponse)
                        matchupModel = gson.fromJson<Any>(
                            signup_res.toString(),
                            type
                        ) as MatchupModel?

                        // wager amounts from min to max, both included
                        var i: Int = matchupModel!!.minPurchaseAmount
                        val iEnd: Int = matchupModel!!.maxPurchaseAmount
                        if (i <= iEnd) {
                            while (true) {
                                textArray_amunt.add("" + i)
                                if (i == iEnd) break
                                i++
                            }
                        }
                        // Amounts are added before setValue, which binds them to the spinner.
                        matchupModel?.let { setValue(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }

    /**
     * Same flow as getCardDetails(), but it goes through getCardDetailsID with the player id, so
     * the server returns that player's purchased card with its picks and purchase info.
     */
    fun getCardDetails(playerId: String) {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val service = Retrofit_funtion_class.getClient().create(
            API_class::class.java
        )
        val Accept = "application/json"

        val apiInterface = service.getCardDetailsID(
            getcardID1,
            playerId,
            resources.getString(R.string.cid),
            Accept,
            "bearer " + NEWTOKEN
        )
        apiInterface.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    val searchResponse = response.body().toString()
                    Log.d("userdetails", "response  >>$searchResponse")
                    val gson: Gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                    val type: Type = object : TypeToken<MatchupModel?>() {}.type

                    try {
                        val signup_res = JSONObject(searchResponse)
                        matchupModel = gson.fromJson<Any>(
                            signup_res.toString(),
                            type
                        ) as MatchupModel?

                        // wager amounts from min to max, both included
                        var i: Int = matchupModel!!.minPurchaseAmount
                        val iEnd: Int = matchupModel!!.maxPurchaseAmount
                        if (i <= iEnd) {
                            while (true) {
                                textArray_amunt.add("" + i)
                                if (i == iEnd) break
                                i++
                            }
                        }
                        matchupModel?.let { setValue(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }

    /**
     * Player-specific form of getfriendslist with HIGH priority. It parses, calls setValue and
     * handles errors the same way.
     */
    fun getfriendslist(playerId: String) {
        Log.d(
            "anderoid",
            "https://api.example/api/card/" + getcardID1 + "/matchups" + "/" + playerId
        )
        AndroidNetworking.get("https://api.example/api/card/" + getcardID1 + "/matchups" + "/" + playerId)
            .setPriority(Priority.HIGH)
            .addHeaders("cid", resources.getString(R.string.cid))
            .addHeaders("Authorization", "bearer " + NEWTOKEN)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString() + "")
                    val gson: Gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                    val type: Type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        matchupModel = gson.fromJson<Any>(
                            response.toString(),
                            type
                        ) as MatchupModel?
                        matchupModel?.let { setValue(it) }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }

                override fun onError(anError: ANError) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson =
                                JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(this@WinPlayShowActivity, errorJson.getString("message"))
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        Log.d(
                            "",
                            "onError errorDetail  0: " + anError.errorDetail
                        )
                    }
                }
            })
    }

    fun hidePayoutStructure() {
        binding.clPayoutsRoot.visibility = View.GONE
        binding.llPayoutTableRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.clPayoutsRoot.visibility = View.VISIBLE
        binding.llPayoutTableRoot.visibility = View.VISIBLE
    }

    /**
     * Chooses the default payout type and decides whether to show the payout table. The table
     * adapter is built only when there is at least one fixed or progressive payout.
     */
    fun showOrHidePayoutStructure(
        payoutStructure: PayoutStructure?,
        listFixexdPayout: ArrayList<FixedPayout>,
        listProgressivePayout: ArrayList<ProgressivePayout>
    ) {
        //select fixed payout
        if (payoutStructure != null) {
            // Fixed is the default. With no fixed payouts and three progressive ones, payType
            // becomes "PROGRESSIVE" and the fixed button is hidden. An empty progressive list
            // hides the progressive button.
            payType = "FIXED"
            if (payoutStructure.fixed_payouts.size <= 0) {
                payType = "PROGRESSIVE"
                binding.sqorrupTxt.visibility = View.GONE
            }
            if (payoutStructure.progressive_payouts.size <= 0) {
                binding.suresqorrTxt.visibility = View.GONE
            }
            binding.rvPayoutStructure.visibility = View.VISIBLE
            binding.tvErrorMessage.visibility = View.GONE
            if (listFixexdPayout.size <= 0 && listProgressivePayout.size <= 0) {
                hidePayoutStructure()
            } else {
                showPayoutStructure()
                // The adapter starts with the current pick count, which is nonzero for a purchased
                // card whose picks were already rebuilt. db_role must be non-null here.
                adapterPayoutStructure1 = PayoutStructureAdapter1(
                    this, payoutStructure,
                    2, winnerList.size, db_role!!
                )
                val mLayoutManager = LinearLayoutManager(this)
                binding.rvPayoutStructure.layoutManager = mLayoutManager
                binding.rvPayoutStructure.adapter = adapterPayoutStructure1
                if (adapterPayoutStructure1 != null) {
                    binding.rvPayoutStructure.visibility = View.VISIBLE
                    binding.tvErrorMessage.visibility = View.GONE
                    adapterPayoutStructure1.notifyDataSetChanged()
                }

                if (adapterPayoutStructure1 != null) {
                    adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                }
            }
        } else {
            hidePayoutStructure()
        }
    }

    /**
     * Needs matchupModel loaded. It compares the pick count with the matchup count to switch
     * between prompting for picks and offering play.
     */
    private fun changeUI() {
        // With every matchup picked, the counter text is replaced by the wager amount, with a
        // dollar icon for cash and a coin icon for tokens; other roles keep the current icon.
        if (winnerList.size >= matchupModel!!.matchups.size) {
            binding.noOfPickCount.text = "" + winnerList.size + "/" + matchupModel!!.matchups.size
            binding.tvChoose.text = resources.getString(R.string.play_game)
            binding.playBtn21.visibility = View.VISIBLE
            binding.tvChoose.setBackgroundColor(Color.TRANSPARENT)
            binding.noOfPickCount.text = "" + selected_Amount!!
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.gg_dollor
                    )
                )

            } else if (db_role != null && db_role.equals("tokens", true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_coin_green
                    )
                )
            }
        } else {
            // Not done yet: a three-matchup card with one pick shows "1/3", the choose prompt on a
            // red background, and hides the play button.
            binding.noOfPickCount.text = "" + winnerList.size + "/" + matchupModel!!.matchups.size

            binding.tvChoose.text = resources.getString(R.string.choose) + " " + matchupModel!!.matchups.size + " " + resources.getString(
                R.string.choose_player_base_fin
            )
            binding.playBtn21.visibility = View.GONE
            binding.tvChoose.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.red_more
                )
            )
        }
    }

    /**
     * Sends the purchase straight to callNextScreen with empty location fields. The device IP
     * comes from the Wi-Fi connection info, and a non-empty NEWTOKEN routes to checkout instead of
     * login.
     */
    private fun getTokensPurchaseCard(
        amount_c: String,
        card_h: String,
        isBothCashToken: Boolean
    ) {
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        if (!TextUtils.isEmpty(NEWTOKEN)) {
            callNextScreen(isBothCashToken, "", "", "", ip, true)
        } else {
            callNextScreen(isBothCashToken, "", "", "", ip, false)
        }
    }


    private fun getCashPurchaseCard(
        amount_c: String,
        card_h: String,
        isBothCashToken: Boolean
    ) {
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this).withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val locationTrack = LocationTrack(this@WinPlayShowActivity)
                    LocationTrack.getLocationFu(this@WinPlayShowActivity)

                    val lat = LocationTrack.latitude
                    val lon = LocationTrack.longitude

                    try {
                        val gcd = Geocoder(
                            this@WinPlayShowActivity,
                            Locale.getDefault()
                        )
                        val addresses = gcd.getFromLocation(
                            lat, lon, 1
                        )
                        if (addresses!!.size > 0) {
                            val state_txt = addresses[0].adminArea
                            val city_txt = addresses[0].locality
                            val country_txt = addresses[0].countryName
                            var jsonObj = JSONObject();
                            try {
                                jsonObj.put("city", city_txt);
                                jsonObj.put("stateName", state_txt);
                                jsonObj.put("stateCode", "");

                                if (country_txt.equals("United States", ignoreCase = true)) {
                                    jsonObj.put("country", "USA");
                                } else {
                                    jsonObj.put("country", country_txt);
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace();
                            }

                            if (!TextUtils.isEmpty(NEWTOKEN)) {
                                AndroidNetworking.post("https://api.example/api/validatelocation").addJSONObjectBody(jsonObj)
                                    .addHeaders(
                                        "Authorization",
                                        "bearer " + NEWTOKEN
                                    )
                                    .addHeaders("cid", resources.getString(R.string.cid))
                                    .setPriority(Priority.MEDIUM).build().getAsJSONObject(
                                        object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) {
                                                callNextScreen(isBothCashToken, state_txt, city_txt, country_txt, ip, true)
                                            }

                                            override fun onError(anError: ANError) {
                                                if (anError.errorCode != 0) {
                                                    try {
                                                        val errorJson = JSONObject(anError.errorBody)
                                                        Utilities.showToast(this@WinPlayShowActivity, errorJson.getString("message"))
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            }
                                        }
                                    )
                            } else {
                                callNextScreen(isBothCashToken, state_txt, city_txt, country_txt, ip, false)
                            }

                        } else {
                            Log.e("test--", "enable loction")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Utilities.checkLocationPermission(applicationContext, this@WinPlayShowActivity)
                            }
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest, token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {

                        Utilities.showAlertBoxLoc(
                            this@WinPlayShowActivity,
                            resources.getString(R.string.enable_location_title),
                            resources.getString(R.string.enable_location_msg)
                        )
                    }
                }

            }).check()
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Builds the purchase payload from selected_Amount, card_h, winnerList, payType and the
     * location values, then opens CheckoutActivity when logged in or Login with from "checkout"
     * otherwise. Both receive the payload as the "cardjson" string extra.
     */
    fun callNextScreen(
        isBothCashToken: Boolean,
        state_txt: String,
        city_txt: String,
        country_txt: String,
        ip_address: String,
        isAlreadyLoggedin: Boolean
    ) {
        val Loc_json = JSONObject()
        val payAmount = selected_Amount
        // An empty amount only shows a toast; otherwise the amount must parse as an integer for
        // both the payload and the extra.
        if (!payAmount.equals("", ignoreCase = true)) {

            try {
                Loc_json.put("amount", Integer.valueOf(payAmount))
                Loc_json.put("houseCard", card_h)
                // One entry per pick, in list order. For [B, A] this gives B with selectedOrder 1
                // and A with selectedOrder 2, each with its chosen side as pickIndex.
                val selection_jsonArray = JSONArray()
                for (lis in winnerList) {
                    val selection_jsonObj = JSONObject()
                    selection_jsonObj.put("matchup", lis._id)
                    selection_jsonObj.put("pickIndex", lis.getIsSelectLeftRight())
                    // rankPoistion is set only by callValue, so picks must have been renumbered
                    // after the last reorder.
                    selection_jsonObj.put("selectedOrder", lis.rankPoistion)
                    selection_jsonArray.put(selection_jsonObj)
                }
                Loc_json.put("selections", selection_jsonArray)
                Loc_json.put("currencyTypeIsTokens", isBothCashToken)

                val metrics_json = JSONObject()
                metrics_json.put("city", city_txt)
                metrics_json.put("state", state_txt)
                metrics_json.put("country", country_txt)
                metrics_json.put("ipAddress", ip_address)
                // Location values are nested under "location"; the token path sends empty city,
                // state and country with only the IP filled.
                Loc_json.put("location", metrics_json)
                Loc_json.put("payType", payType)
                if (isAlreadyLoggedin) {

                    var intentCheckout = Intent(
                        this@WinPlayShowActivity,
                        CheckoutActivity::class.java
                    )
                    intentCheckout.putExtra("place_p", "WIN")
                    intentCheckout.putExtra("wagerName", matchupModel!!.cardTitle)
                    intentCheckout.putExtra("cardjson", Loc_json.toString())
                    intentCheckout.putExtra("payAmount", Integer.parseInt(payAmount))
                    intentCheckout.putExtra("legendName", cardid_color1)
                    intentCheckout.putExtra("matchupDate", cardid_date)
                    intentCheckout.putExtra("isBothCashToken", this.isBothCashToken)
                    startActivity(intentCheckout)
                } else {
                    val login_in = Intent(this, Login::class.java)
                    login_in.putExtra("place_p", "WIN")
                    login_in.putExtra("from", "checkout")
                    login_in.putExtra("wagerName", matchupModel!!.cardTitle)
                    login_in.putExtra("cardjson", Loc_json.toString())
                    login_in.putExtra("payAmount", Integer.parseInt(payAmount))
                    login_in.putExtra("legendName", cardid_color1)
                    login_in.putExtra("matchupDate", cardid_date)
                    startActivity(login_in)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            Utilities.showToast(this, "Please select or enter amount")
        }
    }


    /**
     * Asks for coarse and fine location together. If both are granted, it resolves the current
     * address into state_txt, city_txt and country_txt after a short delay, then runs
     * CheckLocationRunnable with the same tracker.
     */
    fun checkLocation() {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    val locationTrack = LocationTrack(this@WinPlayShowActivity)
                    val latitude = LocationTrack.latitude
                    val longitude = LocationTrack.longitude
                    // The tracker is created first, and the address is looked up 100 ms later on
                    // the main thread from LocationTrack's latitude and longitude read at that
                    // moment, not from the values captured above.
                    val handler = Handler(Looper.getMainLooper())
                    // give the tracker a moment before resolving the address
                    handler.postDelayed({
                        try {
                            val addresses = Geocoder(this@WinPlayShowActivity, Locale.getDefault())
                                .getFromLocation(LocationTrack.latitude, LocationTrack.longitude, 1)
                            // A null or empty geocoder result leaves the earlier address fields
                            // unchanged, and CheckLocationRunnable still runs.
                            if (addresses != null && addresses.size > 0) {
                                state_txt = addresses[0].adminArea
                                city_txt = addresses[0].locality
                                country_txt = addresses[0].countryName
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // run() is called directly, so the runnable executes on the main thread
                        // inside the delayed block.
                        CheckLocationRunnable(this@WinPlayShowActivity, locationTrack).run()
                    }, 100)
                }
                report.isAnyPermissionPermanentlyDenied()
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // Continuing the request lets the system permission dialog appear without a custom
                // rationale.
                token.continuePermissionRequest()
            }
        }).onSameThread().check()
    }

    /**
     * Checks the device location settings against a high-accuracy request with the Play services
     * settings API. When the settings can be fixed by the user, it opens the system resolution
     * dialog under request code 101.
     */
    private fun displayLocationSettingsRequest(context: Context?) {
        val googleApiClient = GoogleApiClient.Builder(context!!)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates are requested every 10 s, and no faster than every 5 s.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (5 * 1000).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // setAlwaysShow makes the resolution dialog show without a "never" option.
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build()
        )
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.getStatus()
                // The client is needed only for this one check, so it disconnects as soon as the
                // result arrives.
                googleApiClient.disconnect()
                when (status.getStatusCode()) {
                    // Only RESOLUTION_REQUIRED starts a dialog; success and other codes do
                    // nothing, and a failed send is ignored.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(this@WinPlayShowActivity, 101)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        })
    }


    /**
     * Subscribes to the view model's card reply, which stores the card details and matchup list in
     * the view model and then builds the candidate list.
     */
    private fun observe() {

        viewmodelMatchup.listPLayerWinnerDetails.clear()

        viewmodelMatchup.cardApiResponse.observe(this) {
            viewmodelMatchup.listMatchup.clear()
            if (it != null) {
                viewmodelMatchup.cardDetailModel = it
            }
            // The candidate list is built from matchupModel's matchups, not the observed reply's,
            // so matchupModel must already be set when the reply arrives.
            viewmodelMatchup.listMatchup = it.matchups!!
            setAdapter(matchupModel!!.matchups)
        }

    }
}
