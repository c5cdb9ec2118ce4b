/*
 * Shows one matchup card so the user can pick a side in its matchups, choose a wager and a payout
 * type, and go on to checkout or to login. In onCreate, initDB loads the stored user, which sets
 * the role and balance header, and then one of the getCardDetails overloads fetches the card. Each
 * successful parse fills the wager list and calls setValue, which asks the view model for the card
 * again and registers observe(). That observer's response builds the matchup list through
 * setAdapter, whose pick callback keeps winnerList, the shared pick state that callValue, changeUI
 * and callNextScreen all read. For cash users outside the my-cards flow, onResume also checks
 * location settings and geocodes the device position.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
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
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityPlayAPickBinding
import com.dravitro.playsqorr.matchup.ui.adapter.PlayPickAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.matchup_old.ui.adapter.PayoutStructurePlayPick
import com.dravitro.playsqorr.pojos.FixedPayout
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.pojos.MatchupModel
import com.dravitro.playsqorr.pojos.PayoutStructure
import com.dravitro.playsqorr.pojos.ProgressivePayout
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.views.Login
import com.dravitro.playsqorr.views.UserLocation

import java.io.IOException
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayAPickActivity : AppCompatActivity() {
    /**
     * Opened in onCreate before initDB runs, because initDB reads the stored user row through
     * getAllUserInfo.
     */
    var mydb: DataBaseHelper? = null
    /**
     * Set by onActivityResult when the location-settings dialog is declined. The next onResume
     * consumes it once, so the dialog does not reopen as soon as it closes.
     */
    private var skipLocationPrompt = false
    lateinit var binding: ActivityPlayAPickBinding
    /**
     * Token balance as text from the user row. The play button parses it with toInt for token
     * users, so it must hold digits there.
     */
    var db_token: String? = null
    var progressDialog: ProgressDialog? = null
    var db_sessionToken: String? = null
    /**
     * Bearer token sent with every card request. When it is empty or null, the purchase paths send
     * the user to Login instead of checkout.
     */
    var NEWTOKEN: String? = null
    var DATA_DOB: String? = null
    var DATA_STATE: String? = null
    var playerid_m: String? = null
    var cursor: Cursor? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    lateinit var viewmodelMatchup: MatchUpViewModel
    lateinit var adapterPayoutStructure1: PayoutStructurePlayPick
    /**
     * One of "cash", "tokens", "0" (no cursor), the default "", or whatever the userType column
     * holds. A cash-user flag in AppSettings forces it to "cash" in both initDB and onResume.
     */
    var db_role: String? = ""
    /**
     * Card id as text, filled from the parsed model in setValue. The play button needs it
     * non-null, and callNextScreen sends it as houseCard.
     */
    var card_h: String? = null
    var cardid_date: String? = null
    var cardid_color1: String? = null
    var cardType: String? = null
    var getcardID1: String? = null
    /**
     * state_txt, city_txt and country_txt are written by checkLocation's delayed geocode. The
     * purchase paths pass their own local values to callNextScreen instead.
     */
    var state_txt: String? = null
    var city_txt: String? = ""
    var country_txt: String? = null
    /**
     * Extra that picks the mode: "1" is the purchase view, which fetches without a player id. Any
     * other value is the purchased view, which needs playerid_m. "2" also marks the view model as
     * coming from my cards.
     */
    var home: String? = null
    /**
     * Either "FIXED" or "PROGRESSIVE". showOrHidePayoutStructure sets a default, the two payout
     * tabs change it, and callNextScreen sends it in the checkout JSON.
     */
    var payType: String? = null
    /**
     * Passed with !! to PlayPickAdapter, so the "" default keeps it non-null when the extra is
     * absent.
     */
    var cardStatus: String? = ""
    /**
     * Spinner options as text, one per whole amount from the card's minimum to its maximum. Each
     * successful card response appends to this list.
     */
    var textArray_amunt: ArrayList<String> = ArrayList()
    /**
     * Starts at "2" but is overwritten from the spinner by changeUI, by the spinner listener and
     * by the play button before any purchase uses it.
     */
    var selected_Amount: String? = "2"
    var db_cash: String? = null
    var matchupModel: MatchupModel? = null
    var tokens = "tokens"
    var token = "token"
    var cash = "cash"

    lateinit var appSettings: AppSettings
    /**
     * When true, token users need a token balance strictly greater than the wager. It is also
     * forwarded to checkout. It stays false unless something else sets it.
     */
    var isBothCashToken=false
    var state: String? = null
    /**
     * Matchups the user has picked, in pick order. callValue renumbers them, changeUI counts them
     * against 4, and callNextScreen turns each one into a selection entry.
     */
    var winnerList = ArrayList<Matchup>()

    /**
     * Order matters here: the view model and AppSettings must exist before initDB and onResume use
     * them, initDB must run before the role-based header, and the dialog must be showing before a
     * fetch dismisses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_a_pick)
        // The factory receives the activity twice. The context and activity fields are then set
        // directly, and init() is called before any view model list or LiveData is used.
        viewmodelMatchup = ViewModelProvider(
            this,
            MatchUpViewModelFactory(this, this)
        )[MatchUpViewModel::class.java]
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        appSettings = AppSettings.getInstanceOf(this)
        viewmodelMatchup.init()
        mydb = DataBaseHelper(applicationContext)
        sqLiteDatabase = mydb!!.getReadableDatabase()
        val bundle = intent.extras
        // Every extra is optional. A missing key leaves the field at its declared default: null
        // for most fields, "" for cardStatus.
        if (bundle != null) {
            if (bundle.containsKey("cardid")) {
                getcardID1 = bundle.getString("cardid")
            }
            if (bundle.containsKey("cardid_date")) {
                cardid_date = bundle.getString("cardid_date")
            }

            if (bundle.containsKey("cardType")) {
                cardType = bundle.getString("cardType")
            }

            if (bundle.containsKey("cardid_color1")) {
                cardid_color1 = bundle.getString("cardid_color1")
            }
            if (bundle.containsKey("home")) {
                home = bundle.getString("home")
            }

            if (bundle.containsKey("cardid")) {
                getcardID1 = bundle.getString("cardid")
            }
            if (bundle.containsKey("playerid_m")) {
                playerid_m = bundle.getString("playerid_m")
            }
            if (bundle.containsKey("card_status")) {
                cardStatus = bundle.getString("card_status")
            }
        }

        // isFromMyCards makes onResume skip the whole location check.
        if (home == "2") {
            viewmodelMatchup.isFromMyCards = true
        }

        // Purchase mode shows the wager and payout controls. Every other mode shows the purchased
        // summary and status row instead.
        if (home == "1") {
            binding.rlw.visibility = View.GONE
            binding.rlBottom.visibility = View.VISIBLE
            binding.llPayout.visibility = View.VISIBLE
            binding.rlpurchased.visibility = View.GONE
            binding.rlTextStatus.visibility = View.GONE
        } else {
            binding.rlw.visibility = View.VISIBLE
            binding.rlpurchased.visibility = View.VISIBLE
            binding.rlBottom.visibility = View.GONE
            binding.llPayout.visibility = View.GONE
            binding.rlTextStatus.visibility = View.VISIBLE
        }


        // Back
        binding.layoutLeagueTitle.ivBack.setOnClickListener { onBackPressed() }

        // db_role, db_cash and db_token come from this call. With no user row, db_role stays ""
        // (or becomes "0" with no cursor), and the header falls to the last branch, which shows a
        // fixed 20 with the token icon.
        initDB()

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
            binding.layoutLeagueTitle.tvProfileBalancevalue.text = "" + db_cash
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

        // The fixed tab starts highlighted and the progressive tab greyed. The same colour pair is
        // swapped by the tab listeners in setValue.
        binding.sqorrupTxt.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.gray_light,
                null
            )
        )
        binding.sqorrupTxt.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        binding.suresqorrTxt.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.btn_dis_b,
                null
            )
        )
        binding.suresqorrTxt.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.btn_dis_text,
                null
            )
        )

        // Not cancelable, so the screen stays blocked until a fetch callback dismisses it, on
        // success or on failure.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        progressDialog!!.show()


        // In any mode other than "1", playerid_m must have come in the extras, because !! throws
        // on null.
        if (home == "1") {
            getCardDetails()
        } else {
            getCardDetails(playerid_m!!)
        }

        binding.tvHowToPlay.setOnClickListener { }
        binding.tvHowToScore.setOnClickListener { }


        /**** Play21 Btton Click ******/
        binding.playBtn21.setOnClickListener {
            // A token user with isBothCashToken needs tokens strictly above the wager. For
            // example, 5 tokens with a wager of 5 shows the alert, while 6 tokens proceeds. Every
            // other case goes straight on, with currencyIsTokens true only for the tokens role.
            // card_h must already be set by setValue.
            Log.e("Winner",winnerList.toString())
            selected_Amount = binding.wagerAmountSpinner.selectedItem.toString()
            if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                val tokenInt = db_token!!.toInt()
                val amountInt = selected_Amount!!.toInt()
                if (isBothCashToken) {
                    if (tokenInt > amountInt) {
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
            }else{
                getTokensPurchaseCard(selected_Amount!!, card_h!!, false)
            }


        }
    }

    /**
     * Runs on every return to the screen, including after the settings dialog from
     * displayLocationSettingsRequest closes. Only cash users outside the my-cards flow are
     * checked.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards) {
            if (appSettings.getIsCashUser()) {
                db_role = "cash";
            }
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                // With location off, the settings dialog is requested unless the previous dialog
                // was just declined. In that case the flag is cleared, so the following resume
                // prompts again.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code passed to startResolutionForResult in
        // displayLocationSettingsRequest. Any result other than OK suppresses the next prompt.
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
    }

    /**
     * Reads only the first user row, by column name. The cursor is closed whether or not a row was
     * found.
     */
    private fun initDB() {
        cursor = mydb!!.getAllUserInfo()
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                val userName = cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(userName)
                db_sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType")) // role
                db_cash =
                    cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance")) // balance
                db_token =
                    cursor!!.getString(cursor!!.getColumnIndex("tokenBalance")) // tokenbalance
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState")) // state
                // Trims leading and trailing characters at or below a space. The !! throws if the
                // stored state is null.
                DATA_STATE = DATA_STATE!!.trim { it <= ' ' }
                // The AppSettings cash flag overrides whatever role the row holds.
                if (appSettings.getIsCashUser()) {
                    db_role = "cash"
                }
            }
            cursor!!.close()
        } else {
            // "0" matches neither "cash" nor "tokens", so the header shows the fallback balance.
            db_role = "0"
        }
    }

    /**
     * Runs after each successful card parse. It fills the title, wager spinner, purchased summary
     * and payout section, and wires the spinner and payout tabs.
     */
    fun setValue(matchupModel: MatchupModel) {

        if (home == "1") {
            // Fetches the card again through the view model. Its result arrives on
            // cardApiResponse, which observe() registers below, and that is what builds the
            // matchup list. The second argument is an empty suffix or "/" plus the player id.
            viewmodelMatchup.requestApiGetCard("" + getcardID1, "")
        } else {
            viewmodelMatchup.requestApiGetCard("" + getcardID1, "/" + playerid_m!!)
        }

        val binding = binding
        binding.layoutLeagueTitle.tvLeageTitle.text = matchupModel.cardTitle

        //Wager Amount
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter: ArrayAdapter<String>
        adapter = ArrayAdapter<String>(this, R.layout.spinner_custom_layout, textArray_amunt)
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_item)

        // Apply the adapter to the spinner
        binding.wagerAmountSpinner.adapter = adapter
        // Preselects the second option. For a card with a minimum of 1 and a maximum of 10, that
        // is "2".
        binding.wagerAmountSpinner.setSelection(1)



        // The purchased summary is filled only outside purchase mode, and only when purchase info
        // was parsed.
        if (home != "1") {

            if (matchupModel.getPurchaseInfo() != null) {

                binding.winC.text = "" + matchupModel.getPurchaseInfo().getMatchups_won()
                binding.picksC.text = "" + matchupModel.getPurchaseInfo().getMatchups_played()

                binding.tvPurchasedForValue.text = "" + matchupModel.getPurchaseInfo().getPurchased_amount()
                binding.tvPurchasedDate.text = resources.getString(R.string.purchased_date) + " " + Utilities.convertDateAndTimeDisplay(matchupModel.getPurchaseInfo().getPurchased_date())
                binding.tvPurchasedType.text = resources.getString(R.string.pay_type) + " " + matchupModel.getPurchaseInfo().getPay_type()

                // Status is matched exactly against these three strings. Any other value hides
                // both the loss/cancel banner and the win banner.
                if (matchupModel.getStatus().equals("CANCELLED")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = resources.getString(R.string.cancelled_text)
                } else if (matchupModel.getStatus().equals("LOSS")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = resources.getString(R.string.loss_text)
                } else if (matchupModel.getStatus().equals("WIN")) {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.VISIBLE
                } else {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.GONE
                }

                // Only the currency type "cash" gets the dollar icons. Every other value gets the
                // coin icons, and the payout text is set the same way in both branches.
                if (matchupModel.getPurchaseInfo().getCurrency_type().equals("cash")) {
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
                    binding.payoutC.text = "" + matchupModel.getPurchaseInfo().getPayout()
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
                    binding.payoutC.text = "" + matchupModel.getPurchaseInfo().getPayout()
                }
            }
        }



        // observe() must be registered before the view model's card response arrives. changeUI
        // then shows the current pick count, such as 0/4 when nothing is picked yet.
        observe()
        changeUI()



        // The fixed and progressive lists are cast to ArrayList to match the parameter types of
        // showOrHidePayoutStructure.
        val payoutStructure = matchupModel.payout_structure
        val fixed_payout =
            matchupModel.payout_structure.fixed_payouts as ArrayList<FixedPayout>
        val progressive_payout =
            matchupModel.payout_structure.progressive_payouts as ArrayList<ProgressivePayout>
        showOrHidePayoutStructure(payoutStructure, fixed_payout, progressive_payout)

        // Saved for the play button and for the houseCard field of the checkout JSON.
        card_h = matchupModel.getCardId().toString()

        // When the user selects an item, the selected item will be stored in the selected_amount
        binding.wagerAmountSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stored as text. It is converted to an Int only for the payout adapter.
                    val selectItem = parent.getItemAtPosition(position).toString()
                    selected_Amount = selectItem
                    changeUI()

                      // The adapter exists only when the card has at least one payout entry, so
                      // this check avoids touching an uninitialized lateinit.
                      if(this@PlayAPickActivity::adapterPayoutStructure1.isInitialized)
                      {
                          adapterPayoutStructure1.setBettedAmountValue(selectItem.toInt())
                      }
                    // Runs again after the adapter update, so the count text and play button
                    // reflect the new amount.
                    changeUI()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // user didn't select anything in the spinner
                }
            }

        // Selecting the fixed tab sets payType, swaps the highlight colours and tells the adapter
        // to show payout value 0. The progressive tab mirrors this with value 1.
        binding.sqorrupTxt.setOnClickListener {
            payType = "FIXED"
            binding.sqorrupTxt.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray_light,
                    null
                )
            )
            binding.sqorrupTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.suresqorrTxt.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.btn_dis_b,
                    null
                )
            )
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
            // Same guard as in the spinner listener: the adapter is absent when the card has no
            // payouts at all.
            if (this@PlayAPickActivity::adapterPayoutStructure1.isInitialized) {
                adapterPayoutStructure1.setPayoutValue(0)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }


        // Selects progressive payouts. The highlight colours are swapped opposite to the fixed
        // tab, and the adapter shows payout value 1.
        binding.suresqorrTxt.setOnClickListener {
            payType = "PROGRESSIVE"
            binding.suresqorrTxt.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray_light,
                    null
                )
            )
            binding.suresqorrTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.sqorrupTxt.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.btn_dis_b,
                    null
                )
            )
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
            if (this@PlayAPickActivity::adapterPayoutStructure1.isInitialized) {
                adapterPayoutStructure1.setPayoutValue(1)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }



    }


    /**
     * Binds the matchup rows. The callback receives the index of the row the user changed, updates
     * winnerList, refreshes the payout table and UI, and returns true only while fewer matchups
     * are picked than exist.
     */
    private fun setAdapter(matchups: List<Matchup>) {
        binding.candidateList.layoutManager = LinearLayoutManager(this)

        binding.candidateList.adapter = PlayPickAdapter(
            this, viewmodelMatchup, matchups, cardStatus!!, home!!,

                ) {
            // Ids are compared as text built with "" + get_id().
            if (winnerList.size > 0) {
                val IdList: MutableList<String?> = ArrayList()
                for (lis in winnerList) {
                    IdList.add("" + lis.get_id())
                }

                if (IdList.contains(matchups[it].get_id())) {
                    for (lis in winnerList) {
                        if (matchups[it].get_id() == lis.get_id()) {
                            // A selected side of 0 removes the matchup from the picks. Any other
                            // side keeps its entry in place.
                            if (matchups[it].getSelectedSide() == 0) {
                                if (winnerList.size <= 1) {
                                    winnerList.clear()
                                } else {
                                    winnerList.remove<Matchup>(lis)
                                }
                            } else {
                                winnerList[winnerList.indexOf(lis)] = lis
                            }
                            break
                        }
                    }
                } else {
                    // A matchup that is not yet picked is appended, so list order is pick order.
                    winnerList.add(matchups[it])
                }
                // Example: with 5 matchups and 4 picks, picking the fifth makes the size 5, which
                // is not under 5, so the callback returns false after refreshing.
                if (winnerList.size < matchups.size) {
                    callValue()
                    changeUI()
                    return@PlayPickAdapter true
                } else {
                    callValue()
                    changeUI()
                }
            } else {
                // The first pick goes in only when the card has matchups. With an empty card, the
                // count check fails, nothing is added and false is returned.
                if (winnerList.size < matchups.size) {
                    winnerList.add(matchups[it])
                    callValue()
                    changeUI()
                    return@PlayPickAdapter true
                } else {
                    callValue()
                    changeUI()
                }

            }
            false
        }


    }

    /**
     * Renumbers the picks 1..n in list order for both pick and rank position. For example,
     * removing the second of three picks leaves the other two as 1 and 2. It then passes the new
     * count to the payout adapter.
     */
    fun callValue() {
        var pickPos = 0
        var rankPos = 0
        for (lis in winnerList) {
            pickPos++
            lis.setPickPoistion(pickPos)
            rankPos++
            lis.setRankPoistion(rankPos)
        }
        var chooseMatches = winnerList.size

        if (this::adapterPayoutStructure1.isInitialized) {
            adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
        }

        // The table is shown and the error text hidden only when an adapter exists to display.
        if (this::adapterPayoutStructure1.isInitialized) {
            binding.rvPayoutStructure.visibility = View.VISIBLE
            binding.tvErrorMessage.visibility = View.GONE
            adapterPayoutStructure1.notifyDataSetChanged()
        }
    }


    /**
     * Fetches the card without a player id through Retrofit. On success, the body is read as text,
     * checked as a JSON object and mapped by Gson, using only fields marked with Expose, into
     * matchupModel. The wager options are then added and setValue runs.
     */
    fun getCardDetails() {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val apiService = Retrofit_funtion_class.getClient().create(
            API_class::class.java
        )
        val Accept = "application/json"
        val call = apiService.getCardDetails(
            getcardID1,
            resources.getString(R.string.cid),
            Accept,
            "bearer $NEWTOKEN"
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                // A failed HTTP status only dismisses the dialog. A body that fails to parse as
                // JSON is caught below, and setValue is skipped.
                if (response.isSuccessful) {
                    val searchResponse =
                        """${response.body()}"""
                    Log.d("userdetails", "response  >>$searchResponse")
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        val signup_res = JSONObject(searchResponse)
                        matchupModel = gson.fromJson(signup_res.toString(), type)
                        var min: Int = matchupModel!!.getMinPurchaseAmount()
                        var max: Int = matchupModel!!.getMaxPurchaseAmount()

                        // Adds every whole amount from min to max inclusive: min 1 and max 3 give
                        // "1", "2", "3". If min is above max, nothing is added. Breaking on
                        // equality before the increment keeps min from overflowing past
                        // Int.MAX_VALUE.
                        while (min <= max) {
                            textArray_amunt.add("" + min)
                            if (min == max) {
                                break // exit while loop if min is equal to max
                            }
                            min+=1// increment min if not equal to max
                        }
                        if (matchupModel != null) {
                            setValue(matchupModel!!)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure only releases the dialog. The screen keeps an empty wager list and
            // no matchups.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }

            }
        })
    }

    /**
     * Same flow as the other getCardDetails, but the request also carries the player id, so the
     * response includes that player's purchase info.
     */
    fun getCardDetails(playerId: String) {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val apiService = Retrofit_funtion_class.getClient().create(
            API_class::class.java
        )
        val Accept = "application/json"
        val call = apiService.getCardDetailsID(
            getcardID1,
            playerId,
            resources.getString(R.string.cid),
            Accept,
            "bearer $NEWTOKEN"
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    val searchResponse =
                        """${response.body()}"""
                    Log.d("userdetails", "response  >>$searchResponse")
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        val signup_res = JSONObject(searchResponse)
                        matchupModel = gson.fromJson(signup_res.toString(), type)
                        var min: Int = matchupModel!!.getMinPurchaseAmount()
                        var max: Int = matchupModel!!.getMaxPurchaseAmount()

                        // Same inclusive min..max loop as in the other overload, with the same
                        // break guarding the increment at the maximum.
                        while (min <= max) {
                            textArray_amunt.add("" + min)
                            if (min == max) {
                                break // exit while loop if min is equal to max
                            }
                            min+=1// increment min if not equal to max
                        }

                        if (matchupModel != null) {
                            setValue(matchupModel!!)
                        }
                        
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }

            }
        })
    }


    /**
     * Loads the card's matchups with AndroidNetworking instead of Retrofit, then hands the mapped
     * model to setValue. The dialog is dismissed after parsing, whether or not parsing succeeded.
     */
    fun getfriendslist() {
        Log.d(
            "anderoid",
            "https://backend.example/api/card/$getcardID1/matchups"
        )
        AndroidNetworking.get("https://backend.example/api/card/$getcardID1/matchups")
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .addHeaders(
                "cid",
                resources.getString(R.string.cid)
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson: Gson = gsonBuilder.create()
                    val type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        matchupModel = gson.fromJson(response.toString(), type)
                        if (matchupModel != null) {
                            setValue(matchupModel!!)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }

                // A nonzero error code means the server answered. Its JSON "message" is toasted
                // unless it mentions Unauthorized, and a body that is not JSON is ignored. Code 0
                // is only logged.
                override fun onError(anError: ANError) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(
                                    this@PlayAPickActivity, errorJson.getString("message")
                                )
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }

    /**
     * Same as the other getfriendslist, but with the player id as a final path segment, HIGH
     * priority and the headers added in the other order.
     */
    fun getfriendslist(playerId: String) {
        Log.d(
            "anderoid",
            "https://backend.example/api/card/$getcardID1/matchups/$playerId"
        )
        AndroidNetworking.get("https://backend.example/api/card/$getcardID1/matchups/$playerId")
            .setPriority(Priority.HIGH)
            .addHeaders(
                "cid",
                resources.getString(R.string.cid)
            )
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson: Gson = gsonBuilder.create()
                    val type = object : TypeToken<MatchupModel?>() {}.type
                    try {
                        matchupModel = gson.fromJson(response.toString(), type)
                        if (matchupModel != null) {
                            setValue(matchupModel!!)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }

                // Error handling is identical to the other overload: the server message is toasted
                // unless it is an Unauthorized reply.
                override fun onError(anError: ANError) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(
                                    this@PlayAPickActivity, errorJson.getString("message")
                                )
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }


    /**
     * Hides both the payout root and the payout table together, and showPayoutStructure shows both
     * together.
     */
    fun hidePayoutStructure() {
        binding.clPayoutsRoot.visibility = View.GONE
        binding.llPayoutTableRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.clPayoutsRoot.visibility = View.VISIBLE
        binding.llPayoutTableRoot.visibility = View.VISIBLE
    }

    /**
     * Picks the default payout type, hides any tab whose list is empty, and creates the payout
     * adapter only when at least one list has entries.
     */
    fun showOrHidePayoutStructure(
        payoutStructure: PayoutStructure?,
        listFixexdPayout: ArrayList<FixedPayout>,
        listProgressivePayout: ArrayList<ProgressivePayout>
    ) {
        if (payoutStructure != null) {

            // Fixed is the default. With no fixed payouts, progressive is used and the fixed tab
            // is hidden. For example, 0 fixed and 3 progressive entries give PROGRESSIVE with only
            // the progressive tab visible.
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
            // With both lists empty, the adapter is never created, which is why the other callers
            // check isInitialized before using it.
            if (listFixexdPayout.size <= 0 && listProgressivePayout.size <= 0) {
                hidePayoutStructure()
            } else {
                showPayoutStructure()
                // Receives the whole structure, the value 2, the current pick count and the role.
                // The role is passed with !!, so it must not be null here.
                adapterPayoutStructure1 = PayoutStructurePlayPick(
                    this,
                    payoutStructure,
                    2,winnerList.size,db_role!!
                )
                val layoutManager = LinearLayoutManager(this)
                binding.rvPayoutStructure.layoutManager = layoutManager
                binding.rvPayoutStructure.adapter = adapterPayoutStructure1
                if (adapterPayoutStructure1 != null) {
                    binding.rvPayoutStructure.visibility = View.VISIBLE
                    binding.tvErrorMessage.visibility = View.GONE
                    adapterPayoutStructure1.notifyDataSetChanged()
                }

                if (adapterPayoutStructure1 != null) {
                    // Syncs the new adapter with any picks made before the card response was
                    // rebuilt.
                    adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                }

            }
        } else {
            hidePayoutStructure()
        }
    }

    /**
     * Re-reads the wager from the spinner. Four or more picks reveal the play button and show the
     * wager amount. Fewer picks show a count out of 4, for example "2/4", with the red choose-four
     * prompt.
     */
    private fun changeUI() {
        selected_Amount = binding.wagerAmountSpinner.selectedItem.toString()
        if (winnerList.size >= 4) {
            binding.noOfPickCount.text = "" + selected_Amount
            binding.tvChoose.text =
                "" + resources.getString(R.string.play_game)
            binding.playBtn21.visibility = View.VISIBLE
            binding.tvChoose.setBackgroundColor(0)
            binding.noOfPickCount.text = "" + selected_Amount

            // The wager icon follows the role. Roles other than cash and tokens leave the previous
            // icon unchanged.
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
            if (winnerList.size > 4) {
                binding.noOfPickCount.text = "" + winnerList.size + "/" + winnerList.size
            } else {
                binding.noOfPickCount.text = "" + winnerList.size + "/4"
            }
            binding.tvChoose.text =
                resources.getString(R.string.choose) + " 4 " + resources.getString(R.string.choose_player_base_fin)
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
     * The token path skips location: the location fields go out empty, and only the device's Wi-Fi
     * IP is sent. A non-empty token leads to checkout, and anything else leads to Login.
     */
    private fun getTokensPurchaseCard(amount_c: String, card_h: String, currencyIsTokens:Boolean) {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)

        if (!TextUtils.isEmpty(NEWTOKEN)) {
            callNextScreen(currencyIsTokens, "", "", "", ip, true)

        } else {
            callNextScreen(currencyIsTokens, "", "", "", ip, false)
        }

    }

    /**
     * Cash path: it needs fine location, geocodes the current position, and for a logged-in user
     * has the server validate the location before checkout. A logged-out user goes to Login with
     * the geocoded place and no validation.
     */
    private fun getCashPurchaseCard(amount_c: String, card_h: String, currencyIsTokens:Boolean) {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this).withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Creating the tracker and calling getLocationFu is what fills the static
                    // latitude and longitude that are read next.
                    LocationTrack(
                        this@PlayAPickActivity
                    )
                    LocationTrack.getLocationFu(
                        this@PlayAPickActivity
                    )
                    val latitude = LocationTrack.latitude
                    val longitude = LocationTrack.longitude
                    try {
                        val gcd = Geocoder(
                            this@PlayAPickActivity,
                            Locale.getDefault()
                        )
                        // Only the first match is used. The !! throws if the geocoder returns
                        // null. An IOException from the geocoder is caught below and ends the flow
                        // silently.
                        val addresses: List<Address> =
                            gcd.getFromLocation(latitude, longitude, 1)!!
                        if (addresses.size > 0) {
                            val state_txt = addresses[0].adminArea
                            val city_txt = addresses[0].locality
                            val country_txt = addresses[0].countryName
                            val `object` = JSONObject()
                            try {
                                `object`.put("city", city_txt)
                                `object`.put("stateName", state_txt)
                                `object`.put("stateCode", "")
                                // The country name "United States" is sent as "USA". Every other
                                // country name is sent unchanged, and stateCode is always empty.
                                if ("United States".equals(country_txt, ignoreCase = true)) {
                                    `object`.put("country", "USA")
                                } else {
                                    `object`.put("country", country_txt)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }


                            if (!TextUtils.isEmpty(NEWTOKEN)) {
                                AndroidNetworking.post("https://backend.example/api/validatelocation")
                                    .addJSONObjectBody(`object`)
                                    .addHeaders("Authorization", "bearer $NEWTOKEN")
                                    .addHeaders(
                                        "cid",
                                        resources.getString(R.string.cid)
                                    )
                                    .setPriority(Priority.MEDIUM)
                                    .build()
                                    .getAsJSONObject(object : JSONObjectRequestListener {
                                        // The server accepted the location. The same geocoded
                                        // values are then sent again inside the checkout JSON.
                                        override fun onResponse(response: JSONObject) {
                                            // Location accepted, continue to checkout
                                            callNextScreen(currencyIsTokens, state_txt, city_txt, country_txt, ip, true)
                                        }

                                        // A rejected location shows the server's message and stays
                                        // on this screen. A body that is not JSON shows nothing.
                                        override fun onError(anError: ANError) {
                                            if (anError.errorCode != 0) {
                                                try {
                                                    val errorJson = JSONObject(anError.errorBody)
                                                    Utilities.showToast(
                                                        this@PlayAPickActivity, errorJson.getString("message")
                                                    )
                                                } catch (e: Exception) {
                                                }
                                            } else {
                                                Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                                            }
                                        }
                                    })
                            } else {
                                callNextScreen(currencyIsTokens, state_txt, city_txt, country_txt, ip,false)
                            }
                        } else {
                            // No address for the position: on Android 6.0 and later, the location
                            // permission is checked again through Utilities, and no purchase
                            // happens.
                            Log.e("test--", "enable loction")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Utilities.checkLocationPermission(
                                    applicationContext,
                                    this@PlayAPickActivity
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Only a permanent denial shows the enable-location alert. An ordinary denial does
                // nothing.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // check for permanent denial of permission
                    if (response.isPermanentlyDenied) {
                        Utilities.showAlertBoxLoc(this@PlayAPickActivity,
                            resources.getString(R.string.enable_location_title),
                            resources.getString(
                                R.string.enable_location_msg
                            )
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing a rationale first.
                    token.continuePermissionRequest()
                }
            }).check()
        } catch (e: Exception) {
        }
    }


    /**
     * Builds the checkout JSON and opens CheckoutActivity when the user is logged in, or Login
     * with from=checkout otherwise. An empty wager only shows a toast.
     */
    fun callNextScreen(currencyIsTokens: Boolean, state_txt: String, city_txt: String,  country_txt: String, ip_address: String, isLogged: Boolean) {
        val Loc_json = JSONObject()
        if ("" != selected_Amount) {
            try {
                // The amount must be numeric text, because Integer.valueOf parses it. For a wager
                // of "5", the JSON gets amount 5 and payAmount 5.
                val amount = Integer.valueOf(selected_Amount!!)
                Loc_json.put("amount", amount.toInt())
                Loc_json.put("houseCard", card_h)
                val selection_jsonArray = JSONArray()
                // One selection per pick, in winnerList order, with the matchup id and the picked
                // side index. selectedOrder is always 0.
                for (lis in winnerList) {
                    val selection_jsonObj = JSONObject()
                    selection_jsonObj.put("matchup", lis.get_id())
                    selection_jsonObj.put("pickIndex", lis.getIsSelectLeftRight())
                    selection_jsonObj.put("selectedOrder", 0)
                    selection_jsonArray.put(selection_jsonObj)
                }

                Loc_json.put("selections", selection_jsonArray)
                Loc_json.put("currencyTypeIsTokens", currencyIsTokens)
                val metrics_json = JSONObject()
                metrics_json.put("city", city_txt)
                metrics_json.put("state", state_txt)
                metrics_json.put("country", country_txt)
                metrics_json.put("ipAddress", ip_address)
                // Location is nested under "location". The token path sends empty city, state and
                // country with only the IP filled in.
                Loc_json.put("location", metrics_json)
                Loc_json.put("payType", payType)
                if (isLogged) {
                    val i = Intent(this, CheckoutActivity::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("wagerName", matchupModel!!.cardTitle)
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", Integer.parseInt(selected_Amount))
                    i.putExtra("legendName", cardid_color1)
                    i.putExtra("matchupDate", cardid_date)
                    i.putExtra("isBothCashToken", isBothCashToken)
                    startActivity(i)

                } else {
                    // Login receives the same card JSON and amount as checkout but not
                    // isBothCashToken.
                    val i = Intent(this, Login::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("from", "checkout")
                    i.putExtra("wagerName", matchupModel!!.cardTitle)
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", Integer.parseInt(selected_Amount))
                    i.putExtra("legendName", cardid_color1)
                    i.putExtra("matchupDate", cardid_date)
                    startActivity(i)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            Utilities.showToast(this, "Please select or enter amount")
        }
    }


    /**
     * Requests coarse and fine location. When both are granted, it geocodes the tracked position
     * 100 ms later on the main thread into state_txt, city_txt and country_txt, then stops the
     * tracker.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // A partial grant or a permanent denial does nothing.
                    if (report.areAllPermissionsGranted()) {
                        // Here when all permission is granted
                        val tracker = LocationTrack(
                            this@PlayAPickActivity
                        )
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                        // The geocode rereads LocationTrack's static coordinates inside the
                        // delayed task rather than using the latitude and longitude captured just
                        // above.
                        val handler = Handler(Looper.getMainLooper())
                        // Resolve the tracked position into state, city and country after a short delay
                        handler.postDelayed(
                            {
                                try {
                                    val gcd = Geocoder(
                                        this@PlayAPickActivity,
                                        Locale.getDefault()
                                    )
                                    val addresses =
                                        gcd.getFromLocation(LocationTrack.latitude, LocationTrack.longitude, 1)
                                    // The three fields change only when at least one address is
                                    // found, so a failed lookup keeps the previous values.
                                    if (addresses != null && addresses.size > 0) {
                                        state_txt = addresses[0].adminArea
                                        city_txt = addresses[0].locality
                                        country_txt = addresses[0].countryName
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                tracker.stopListener()
                            }, 100
                        )
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                // Continues straight to the system prompt without showing a rationale first.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * Asks Google Play services whether the device settings meet a high-accuracy request with a 10
     * s interval and a 5 s fastest interval. setAlwaysShow requests the dialog form for the
     * resolution.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient,
                builder.build()
            )
        result.setResultCallback(object :
            ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.getStatus()
                // The client is only needed for this single check, so it is disconnected as soon
                // as the result arrives.
                googleApiClient.disconnect()
                when (status.getStatusCode()) {
                    // Only RESOLUTION_REQUIRED is handled. It opens the system dialog, whose
                    // result comes back to onActivityResult under code 101. Every other status is
                    // ignored.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            status.startResolutionForResult(
                                this@PlayAPickActivity,
                                101
                            )
                        } catch (e: IntentSender.SendIntentException) {
                        }
                }
            }

        })
    }

    /**
     * Clears the view model's winner details, then on each card response from the view model
     * stores the model and its matchups and rebuilds the row adapter.
     */
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        // The lambda parameter shadows the field. The adapter below is built from the field's
        // matchups, which came from getCardDetails, not from this emitted model.
        viewmodelMatchup.cardApiResponse.observe(this, {  matchupModel ->

            viewmodelMatchup.listMatchup.clear()

            // A null emission leaves cardDetailModel unchanged, but the !! on the next statement
            // still throws for it.
            if (matchupModel != null) {
                viewmodelMatchup.cardDetailModel = matchupModel
            }

            viewmodelMatchup.listMatchup = matchupModel!!.matchups!!
            setAdapter(this.matchupModel!!.matchups)


        })
    }


}
