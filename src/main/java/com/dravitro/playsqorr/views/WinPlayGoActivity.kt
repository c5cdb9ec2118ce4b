/*
 * Shows one card of matchups, lets the user pick and rank them, and hands the chosen wager and
 * picks to a checkout or login screen. onCreate reads the card extras and the stored user row,
 * shows a blocking dialog and starts a card request. That request's callback parses MatchupModel,
 * fills the wager amounts and calls setValue, which requests the view model card, builds the
 * payout table and registers observe, whose observer builds the candidate list through setAdapter.
 * Taps and drags in that list edit winnerList; callValue then renumbers the ranks and changeUI
 * updates the pick counter and play button. The play button leads to callNextScreen, which turns
 * winnerList, the wager, payType and location fields into the JSON passed on.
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
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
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
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.adapters.RankPlaceHolderAdapter
import com.dravitro.playsqorr.adapters.SwapHelper
import com.dravitro.playsqorr.adapters.WinPlayGoItemAdapter
import com.dravitro.playsqorr.adapters.WinnerPlayWinItemAdapter
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityWinPlayShowBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.matchup_old.ui.adapter.PayoutStructureAdapter1
import com.dravitro.playsqorr.model.AppVideosModel
import com.dravitro.playsqorr.pojos.FixedPayout
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.pojos.MatchupModel
import com.dravitro.playsqorr.pojos.PayoutStructure
import com.dravitro.playsqorr.pojos.ProgressivePayout
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The pick state lives in winnerList and is shared by the candidate tap callback, the drag helper,
 * callValue, changeUI and callNextScreen. Most methods read matchupModel with !!, so they only
 * work after a card response has been parsed into it.
 */
class WinPlayGoActivity : AppCompatActivity() {
    lateinit var viewmodelMatchup: MatchUpViewModel
    lateinit var winnerAdapter: WinnerPlayWinItemAdapter
    /**
     * Ordered picks: an entry's position plus one becomes its rank in callValue, and the list is
     * sent as selections in callNextScreen. setValue rebuilds it from a purchased card when home
     * is not "1".
     */
    var winnerList = ArrayList<Matchup>()
    lateinit var binding: ActivityWinPlayShowBinding
    var mydb: DataBaseHelper? = null
    var cursor: Cursor? = null
    /**
     * Balance strings copied from the local user row in initDB; db_token is parsed with
     * Integer.parseInt by the play button, so it must hold digits when the role is tokens.
     */
    var db_cash: String? = null
    var DATA_DOB: String? = null
    var DATA_STATE: String? = null
    var db_sessionToken: String? = null
    var db_token: String? = null
    /**
     * Set from the stored userType, forced to "cash" when AppSettings reports a cash user, or set
     * to "0" when the user query returns no cursor. Compared case-insensitively with "cash" and
     * "tokens" to pick icons, the balance shown and whether location is checked.
     */
    var db_role: String? = ""
    /**
     * Compared case-insensitively with "WIN PLAY GO" in callNextScreen; only then are the
     * selections added to the purchase JSON.
     */
    var cardType: String? = null
    var getcardID1: String? = null
    var cardid_color1: String? = null
    var cardid_date: String? = null
    /**
     * "1" selects the first card request, the editing layout and the drag helper; any other value
     * shows the purchased layout and uses the player request. "2" also sets isFromMyCards on the
     * view model.
     */
    var home: String? = null
    /**
     * Required whenever home is not "1", since onCreate and setValue read it with !!.
     */
    var playerid_m: String? = null
    /**
     * Filled from the parsed card id in setValue; the play button reads it with !!, so setValue
     * must have run before the button is tapped.
     */
    var card_h: String? = null

    /**
     * Passed to WinPlayGoItemAdapter with !!; the empty default keeps it non-null when the extra
     * is absent.
     */
    var cardStatus: String? = ""
    /**
     * City, state and country fields are written only by the delayed geocode in checkLocation;
     * getCashPurchaseCard uses locals of the same names instead.
     */
    var city_txt: String? = ""
    var state_txt: String? = null
    var country_txt: String? = null
    var state: String? = null
    var NEWTOKEN: String? = null
    /**
     * Default video links for the two help buttons; observe replaces them, and scoreText and
     * playText, with entries from the stored app videos.
     */
    var urlHowToScore: String = "https://cdn.example/videos/how-to-play-prorodeo_final.mp4"
    var urlHowToPlay: String="https://cdn.example/videos/make-the-8-v2_X9XmGphz.mp4"
    var scoreText = ""
    var playText = ""
    /**
     * Wager choices, one string per whole amount from the card's minimum to maximum inclusive;
     * each parsed card response appends to it.
     */
    var textArray_amunt = ArrayList<String>()
    /**
     * Kept as the spinner text; callNextScreen turns it into the integer amount, and changeUI
     * shows it once every matchup is picked.
     */
    var selected_Amount: String? = "2"

    var matchupModel : MatchupModel? = null
    var progressDialog : ProgressDialog? = null
    lateinit var appSettings : AppSettings
    /**
     * Created only in showOrHidePayoutStructure when the card has at least one fixed or
     * progressive payout; callValue, the spinner and the toggles push pick count, wager and payout
     * type into it.
     */
    lateinit var adapterPayoutStructure1: PayoutStructureAdapter1
    /**
     * "FIXED" or "PROGRESSIVE"; set by showOrHidePayoutStructure from the available payouts and by
     * the two toggles, then sent as payType.
     */
    var payType: String? = null

    var tokens = "tokens"
    var token = "token"
    var cash = "cash"
    var sqLiteDatabase: SQLiteDatabase? = null
    /**
     * When true, a token user must hold more tokens than the wager before continuing; the flag is
     * also forwarded to checkout.
     */
    var isBothCashToken = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_win_play_show)
        // The factory receives the activity twice, and mcontext and activity are assigned before
        // init() so the view model has them when it starts.
        val factory = MatchUpViewModelFactory(this, this)
        viewmodelMatchup = ViewModelProvider(this, factory)[MatchUpViewModel::class.java]
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        appSettings = AppSettings.getInstanceOf(this)
        viewmodelMatchup.init()
        mydb = DataBaseHelper(applicationContext)
        // Kept open for the activity; the user row itself is read through mydb in initDB.
        sqLiteDatabase = mydb!!.getReadableDatabase()

        // Each key is read only when present, so a missing extra leaves the field at its default.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("cardid"))
                getcardID1 = bundle.getString("cardid")
            if (bundle.containsKey("cardid_date"))
                cardid_date = bundle.getString("cardid_date")
            if (bundle.containsKey("cardType"))
                cardType = bundle.getString("cardType")
            if (bundle.containsKey("cardid_color1"))
                cardid_color1 = bundle.getString("cardid_color1")
            if (bundle.containsKey("home"))
                home = bundle.getString("home")
            if (bundle.containsKey("cardid"))
                getcardID1 = bundle.getString("cardid")
            if (bundle.containsKey("playerid_m"))
                playerid_m = bundle.getString("playerid_m")
            if (bundle.containsKey("card_status"))
                cardStatus = bundle.getString("card_status")
        }

        // isFromMyCards makes onResume skip the location check.
        if (home.equals("2")) {
            viewmodelMatchup.isFromMyCards = true
        }
        binding!!.textView2.text = resources.getString(R.string.play_go_rule)
        // Editing mode shows the wager bar, payout block, drag hint and tip; otherwise the
        // purchased summary and status text are shown instead.
        if (home.equals("1")) {
            binding!!.rlw.visibility = View.GONE
            binding!!.rlBottom.visibility = View.VISIBLE
            binding!!.llPayout.visibility = View.VISIBLE
            binding!!.textViewDrag.visibility = View.VISIBLE
            binding!!.rlpurchased.visibility = View.GONE
            binding!!.rlTip.visibility = View.VISIBLE
            binding!!.rlTextStatus.visibility = View.GONE
        } else {
            binding!!.rlw.visibility = View.VISIBLE
            binding!!.rlpurchased.visibility = View.VISIBLE
            binding!!.rlBottom.visibility = View.GONE
            binding!!.llPayout.visibility = View.GONE
            binding!!.textViewDrag.visibility = View.GONE
            binding!!.rlTip.visibility = View.GONE
            binding!!.rlTextStatus.visibility = View.VISIBLE
        }

        binding!!.layoutLeagueTitle.ivBack.setOnClickListener { onBackPressed() }
        // Must run before the balance header below, because it fills db_role, db_cash and
        // db_token.
        initDB()

        // Cash users see the cash balance and dollar icons, token users the token balance; any
        // other role, including "0" from a missing user row, shows coin icons and the fixed text
        // 20.
        if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
            binding!!.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bb_dollor))
            binding!!.dollorToken.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gg_dollor))
            binding!!.layoutLeagueTitle.tvProfileBalancevalue.text = db_cash.toString() + ""
        } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
            binding!!.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_token_sm))
            binding!!.dollorToken.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_coin_green))
            binding!!.layoutLeagueTitle.tvProfileBalancevalue.text = db_token.toString() + ""
        } else {
            binding!!.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.coin_black))
            binding!!.dollorToken.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.coin_green))
            binding!!.layoutLeagueTitle.tvProfileBalancevalue.text = "20"
        }

        // Starts with the first payout toggle highlighted, matching the "FIXED" default that
        // showOrHidePayoutStructure sets when fixed payouts exist.
        binding!!.sqorrupTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
        binding!!.sqorrupTxt.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        binding!!.suresqorrTxt.setBackgroundResource(0)
        binding!!.suresqorrTxt.setTextColor(ResourcesCompat.getColor(resources, R.color.btn_dis_text, null))

        // Not cancelable, so the screen stays blocked until a request callback dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")
        progressDialog!!.show()

        // Editing mode asks for the plain card; otherwise the card is requested for playerid_m so
        // purchase info and earlier picks come back.
        if (home.equals("1")) {
            getCardDetails()
        } else {
           getCardDetails(playerid_m!!)
        }
        // The link and text are read at tap time, so values that observe loaded later are used.
        binding!!.tvHowToPlay.setOnClickListener{
            Utilities.playVideo(this, urlHowToPlay,resources.getString(R.string.how_to_play),playText)
        }

        binding!!.tvHowToScore.setOnClickListener{
            Utilities.playVideo(this, urlHowToScore,resources.getString(R.string.how_to_score),scoreText)
        }
        // Token users with isBothCashToken need a balance strictly above the wager: balance 5 and
        // wager 5 shows the alert, wager 4 continues. Every other path continues, with
        // currencyTypeIsTokens true only for token users.
        binding!!.playBtn21.setOnClickListener {
            Log.e("Winner",winnerList.toString())
            selected_Amount = binding!!.wagerAmountSpinner.selectedItem.toString()
            if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                val i = Integer.parseInt(db_token!!)
                val j = Integer.parseInt(selected_Amount!!)
                if (isBothCashToken) {
                    if (i > j) {
                        getTokensPurchaseCard(selected_Amount!!, card_h!!, true)
                    } else {
                        Utilities.showAlertBox(this,
                                resources.getString(R.string.sorry), resources.getString(R.string.your_chosen) + " " + db_token + " " + resources.getString(R.string.token))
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
     * Runs on every return to the screen; cards opened from the user's own cards skip this. For
     * cash users it asks to turn location on when it is off, otherwise it resolves the address
     * through checkLocation.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards){
            // Re-applies the cash override, since db_role may hold another value from the stored
            // row.
            if (appSettings!!.isCashUser){
                db_role="cash"
            }
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                if (!UserLocation.isLocationEnabled(applicationContext)) displayLocationSettingsRequest(applicationContext) else checkLocation()
            }
        }
    }

    private fun initDB() {
        // Only the first row of the user query is read; the cursor is closed afterwards so each
        // call opens a fresh one.
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                val db_name = cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(db_name)
                db_sessionToken = cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash = cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                // The trim drops every leading and trailing character at or below a space,
                // including control characters, not just blanks.
                DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState")).trim { it <= ' ' }


                // The stored userType is overridden when AppSettings marks a cash user, so later
                // role checks treat the user as cash.
                if (appSettings.isCashUser){
                    db_role ="cash"
                }
            }
            cursor!!.close()
        } else {
            // A null cursor leaves every other field at its default and makes the balance header
            // fall to its last branch.
            db_role = "0"
        }
    }

    /**
     * Called from the card response callbacks once matchupModel is set. The view model request
     * started here reports through cardApiResponse, which observe, registered at the end of this
     * method, turns into the candidate list.
     */
    fun setValue() {
        if (home.equals("1")){
            viewmodelMatchup.requestApiGetCard(""+getcardID1,"")
        }else{
            viewmodelMatchup.requestApiGetCard(""+getcardID1,"/"+playerid_m!!)
        }

        binding!!.layoutLeagueTitle.tvLeageTitle.text= matchupModel!!.getCardTitle()

        //spinnter
        val aa = ArrayAdapter(this, R.layout.spinner_custom_layout,textArray_amunt)
        aa.setDropDownViewResource(R.layout.spinner_item)
        binding!!.wagerAmountSpinner.adapter = aa
        // Index 1 selects the second amount, so a range of 1 to 5 starts the spinner on "2",
        // matching the default of selected_Amount.
        binding!!.wagerAmountSpinner.setSelection(1)

        if (!home.equals("1")) {
            // Purchase info fills the won, played, amount, date and pay type labels; the status
            // string then picks the banner: CANCELLED or LOSS shows the loss panel with its text,
            // WIN shows the win panel, anything else hides both.
            if (matchupModel!!.getPurchaseInfo() != null) {
                binding!!.winC.text = ""+matchupModel!!.getPurchaseInfo().getMatchups_won()
                binding!!.picksC.text = ""+matchupModel!!.getPurchaseInfo().getMatchups_played()
                binding!!.tvPurchasedForValue.text = ""+matchupModel!!.getPurchaseInfo().getPurchased_amount()
                binding!!.tvPurchasedDate.text =  resources.getString(R.string.purchased_date) + " " + Utilities.convertDateAndTimeDisplay(matchupModel!!.getPurchaseInfo().getPurchased_date())
                binding!!.tvPurchasedType.text = resources.getString(R.string.pay_type) +" " + matchupModel!!.getPurchaseInfo().getPay_type()

                if(matchupModel!!.getStatus().equals("CANCELLED")){
                    binding!!.rlLossCancel.visibility = View.VISIBLE
                    binding!!.textViewStatus.setText(getResources().getString(R.string.cancelled_text))
                }else
                    if(matchupModel!!.getStatus().equals("LOSS")){
                        binding!!.rlLossCancel.visibility = View.VISIBLE
                        binding!!.textViewStatus.setText(getResources().getString(R.string.loss_text))
                    }else
                        if(matchupModel!!.getStatus().equals("WIN")){
                            binding!!.rlLossCancel.visibility = View.GONE
                            binding!!.rlWinLayout.visibility = View.VISIBLE
                        }else{
                            binding!!.rlLossCancel.visibility = View.GONE
                            binding!!.rlWinLayout.visibility = View.GONE
                        }

                // Only the icons depend on the currency type; the payout value is written the same
                // way in both branches.
                if (matchupModel!!.getPurchaseInfo().getCurrency_type().equals("cash")){
                    binding!!.imageViewS.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gg_dollor))
                    binding!!.imgPurValue.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gg_dollor))
                    binding!!.payoutC.text = ""+matchupModel!!.getPurchaseInfo().getPayout()
                }else {
                    binding!!.imageViewS.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_coin_green))
                    binding!!.imgPurValue.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_coin_green))
                    binding!!.payoutC.text = ""+matchupModel!!.getPurchaseInfo().getPayout()
                }
            }

            // Rebuilds the picks so each matchup sits at selectedOrder minus one. An empty list
            // receives filler copies of the first item so that slot exists; after that, items
            // overwrite their slot. For orders 3, 1, 2 on matchups A, B, C: A gives [A, A, A], B
            // overwrites slot 0 giving [B, A, A], C overwrites slot 1 giving [B, C, A].
            for(lis in matchupModel!!.getMatchups()){
                val index = lis.getSelectedOrder()
                when {
                    winnerList.size == 0 && index == 2 -> {
                    winnerList.add(0,lis)
                    winnerList.add(index - 1,lis)
                    }
                    winnerList.size == 0 && index == 3 -> {
                        winnerList.add(0,lis)
                        winnerList.add(1,lis)
                        winnerList.add(index - 1,lis)
                    }
                    winnerList.size > 2 -> {
                        winnerList[index-1] = lis
                    }
                    winnerList.size > 3 ->{
                    winnerList[index-1] = lis
                }
                    else -> {
                        winnerList.add(index-1,lis)
                    }
                }
            }
            binding!!.selectedList.apply {
                winnerAdapter = WinnerPlayWinItemAdapter(this@WinPlayGoActivity,winnerList,home!!)
                // One grid column per matchup, so all ranked picks fit in a single row.
                val gridLayoutManager = GridLayoutManager(this@WinPlayGoActivity, matchupModel!!.getMatchups().size)
                layoutManager = gridLayoutManager
                adapter = winnerAdapter
                winnerAdapter.notifyDataChanges()
            }
        }
        // Refreshes the counter before the payout adapter exists; showOrHidePayoutStructure then
        // creates that adapter with the current pick count.
        changeUI()
        val payoutStructure = matchupModel!!.getPayout_structure()
        val listFixexdPayout = matchupModel!!.getPayout_structure().fixed_payouts
        val listProgressivePayout = matchupModel!!.getPayout_structure().progressive_payouts
        showOrHidePayoutStructure(payoutStructure,listFixexdPayout,listProgressivePayout)

        // Saved for the purchase JSON as houseCard and for the play button's non-null check.
        card_h = matchupModel!!.getCardId().toString()
        //spinner item selected
        binding!!.wagerAmountSpinner.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(position).toString();
                selected_Amount = selectedItem
                if (adapterPayoutStructure1!=null){
                    adapterPayoutStructure1.setBettedAmountValue(Integer.parseInt(selectedItem))
                }
                changeUI()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Selects the fixed payout column (value 0 in the payout adapter) and hides any error text
        // so the table is visible.
        binding!!.sqorrupTxt.setOnClickListener{
            payType = "FIXED"
            binding!!.sqorrupTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding!!.sqorrupTxt.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            binding!!.suresqorrTxt.setBackgroundResource(0)
            binding!!.ivPayoutIcon.setImageResource(R.drawable.ic_fixed_icon);

            binding!!.tvErrorMessage.visibility = View.GONE
            binding!!.rvPayoutStructure.visibility = View.VISIBLE
            if (adapterPayoutStructure1!=null){
                adapterPayoutStructure1.setPayoutValue(0)
                adapterPayoutStructure1.notifyDataSetChanged()
            }


        }
        // Selects the progressive payout column (value 1 in the payout adapter) and greys the
        // fixed toggle.
        binding!!.suresqorrTxt.setOnClickListener{
            payType = "PROGRESSIVE"
            binding!!.suresqorrTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding!!.suresqorrTxt.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            binding!!.sqorrupTxt.setBackgroundResource(0)
            binding!!.sqorrupTxt.setTextColor(ResourcesCompat.getColor(resources, R.color.btn_dis_text, null))
            binding!!.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon);

            binding!!.tvErrorMessage.visibility = View.GONE
            binding!!.rvPayoutStructure.visibility = View.VISIBLE
            if (adapterPayoutStructure1!=null){
                adapterPayoutStructure1.setPayoutValue(1)
                adapterPayoutStructure1.notifyDataSetChanged()
            }

        }
        // Registered here, after matchupModel and the payout views are ready, because the observer
        // hands matchupModel's matchups to setAdapter.
        observe()


    }

    /*
    * perform set and handle adapter data
    */
    private fun setAdapter(matchups: List<Matchup>) {
        // The item callback gets the tapped position and returns true while fewer picks exist than
        // matchups and false once every matchup is picked.
        binding!!.candidateList.apply {
            layoutManager = LinearLayoutManager(this@WinPlayGoActivity)
            adapter = WinPlayGoItemAdapter(
                this@WinPlayGoActivity,
                viewmodelMatchup,
                matchups,cardStatus!!, home!!
            )
            { position ->
                when {
                    // A matchup already picked is matched by id: if its selected side is now 0 it
                    // is dropped, with the list cleared when it was the only pick; otherwise it
                    // keeps its slot and rank. A matchup not yet picked is appended at the end,
                    // taking the next rank.
                    winnerList.size > 0 -> {
                        val IdList = ArrayList<String>()
                        for (lis in winnerList){
                            IdList.add(""+lis.get_id())
                        }
                        if (IdList.contains(matchups[position].get_id())) {
                            val lis1 = winnerList.firstOrNull {
                                matchups[position].get_id() == it.get_id()
                            }
                          if (lis1 != null) {
                              if (matchups[position].getSelectedSide() == 0){
                                  if (winnerList.size<=1){
                                      winnerList.clear()
                                  }else{
                                      winnerList.remove(lis1)
                                  }
                                  winnerAdapter.notifyDataChanges()
                              }else{
                                  winnerList[winnerList.indexOf(lis1)] = lis1
                                  winnerAdapter.notifyDataChanges()
                              }
                          }
                        } else{
                            winnerList.add(matchups[position])
                            winnerAdapter.notifyDataSetChanged()
                        }
                            // Ranks are renumbered and the counter refreshed after every change,
                            // whether or not the list is now full.
                            if (winnerList.size < matchups.size) {
                                callValue()
                                changeUI()
                                return@WinPlayGoItemAdapter true
                            } else {
                                callValue()
                                changeUI()
                            }
                    }
                    // Reached only with an empty list, so the first tap always becomes rank 1.
                    winnerList.size < matchups.size -> {

                        winnerList.add(matchups[position])
                        winnerAdapter.notifyDataSetChanged()
                        callValue()
                        changeUI()
                        return@WinPlayGoItemAdapter true
                    }
                    else ->{
                        callValue()
                        changeUI()
                    }
                }

                return@WinPlayGoItemAdapter false
            }
        }

        // Drag-ranking exists only in editing mode; the placeholder row and the selected row use
        // one column per matchup so each rank sits above its placeholder.
        if (home.equals("1")!!){
            binding!!.placeHolderList.apply {
                layoutManager = GridLayoutManager(this@WinPlayGoActivity, matchups.size)
                adapter = RankPlaceHolderAdapter(this@WinPlayGoActivity)
            }
            //adpter of slected items list ,put in call back interface
            binding!!.selectedList.apply {
                // The adapter is replaced here so it works on the same winnerList the tap callback
                // edits.
                winnerAdapter = WinnerPlayWinItemAdapter(this@WinPlayGoActivity,winnerList,home!!)
                val gridLayoutManager = GridLayoutManager(this@WinPlayGoActivity, matchups.size)
                layoutManager = gridLayoutManager
                adapter = winnerAdapter
            }
            //swipe from one item to other item called here
            ItemTouchHelper(SwapHelper({ initial, target ->
                winnerAdapter.notifyItem(initial,target)
            } ,{
                // After a drag, the picks are ranked in the order shown and the list is refreshed.
                callValue()
                winnerAdapter.notifyDataChanges()
            })).attachToRecyclerView(binding!!.selectedList)

        }
    }
    /*
    * calucate pick position and change in list as per rank position
    */


    fun callValue(){
        // Both counters advance together, so pick position and rank position both equal position
        // plus one: [B, C, A] gives B 1, C 2, A 3. The payout table is then told how many picks
        // exist so it can update its values.
        var x = 0
        var y = 0
        for (lis in winnerList){
            lis.setPickPoistion(x+1)
            x++
            lis.setRankPoistion(y+1)
            y++
        }
        val size = winnerList.size

        if (adapterPayoutStructure1!=null){
            adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
        }
        if (adapterPayoutStructure1!=null){
            binding!!.rvPayoutStructure.visibility = View.VISIBLE
            binding!!.tvErrorMessage.visibility = View.GONE
            adapterPayoutStructure1.notifyDataSetChanged()

        }
    }
    /*
   *Api call for live matchup list  and showwing on adapter
   */
    fun getCardDetails() {
        // The dialog is shown again here even though onCreate already showed it; every callback
        // path below dismisses it.
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        // The card id, the cid resource string and the session token as a bearer header identify
        // the request.
        val api = Retrofit_funtion_class.getClient().create(API_class::class.java)
        val Accept = "application/json"
        val apiInterface = api.getCardDetails(
            getcardID1, getResources().getString(R.string.cid), Accept,
            "bearer $NEWTOKEN"
        )
        // Retrofit runs the call in the background and delivers these callbacks on the main
        // thread, so views can be changed directly.
        apiInterface.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                // A non-success response only dismisses the dialog; matchupModel stays unset and
                // the screen stays empty.
                if (response.isSuccessful) {
                    val new_search_response = response.body().toString()
                    Log.d("userdetails", "response  >>$new_search_response")
                    // With this builder only fields marked @Expose in MatchupModel are filled from
                    // the JSON.
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val listType = object : TypeToken<MatchupModel>() {

                    }.type

                    try {
                        // The body is parsed as a JSON object first; a body that is not an object
                        // throws and is caught below, skipping setValue.
                        val signup_res = JSONObject(new_search_response)
                        matchupModel = gson.fromJson(signup_res.toString(), listType)

                        // The range is inclusive: minimum 1 and maximum 5 adds "1" through "5" as
                        // spinner entries.
                        for (i in matchupModel!!.getMinPurchaseAmount().. matchupModel!!.getMaxPurchaseAmount()){
                            textArray_amunt.add(""+i)
                        }

                        if (matchupModel != null){
                            setValue()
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
    /*
           *Api call for live matchup list  and showwing on adapter
           */
    fun getCardDetails(playerId: String) {
        // Same flow as the plain request, but the player id is added so the response carries that
        // player's purchase and picks.
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val api = Retrofit_funtion_class.getClient().create(API_class::class.java)
        val Accept = "application/json"
        val apiInterface = api.getCardDetailsID(
            getcardID1, playerId ,getResources().getString(R.string.cid), Accept,
            "bearer $NEWTOKEN"
        )
        apiInterface.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    val new_search_response = response.body().toString()
                    Log.d("userdetails", "response  >>$new_search_response")
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val listType = object : TypeToken<MatchupModel>() {

                    }.type
                    try {
                        val signup_res = JSONObject(new_search_response)
                        matchupModel = gson.fromJson(signup_res.toString(), listType)

                        // Appends the same inclusive range of wager amounts as the plain request.
                        for (i in matchupModel!!.getMinPurchaseAmount().. matchupModel!!.getMaxPurchaseAmount()){
                            textArray_amunt.add(""+i)
                        }

                        if (matchupModel != null){
                            setValue()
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

    /*
    *Api call for MatchupApi
    */
    fun getfriendslist() {
        // Loads the card's matchups with the networking library and, on success, passes the parsed
        // model to setValue just like the card requests.
        Log.d("anderoid", "https://api.example/api/card/" + getcardID1 + "/matchups")
        AndroidNetworking.get("https://api.example/api/card/" + getcardID1 + "/matchups")
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .addHeaders("cid", resources.getString(R.string.cid))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val listType = object : TypeToken<MatchupModel>() {

                    }.type
                    try {
                        matchupModel = gson.fromJson(response.toString(), listType)
                        if (matchupModel != null){
                            setValue()
                        }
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
                    // A non-zero error code carries a server body; its message is toasted unless
                    // it contains "Unauthorized", and a body without a readable message is
                    // ignored.
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(this@WinPlayGoActivity, errorJson.getString("message"))
                            }
                        } catch (e: Exception) {


                        }

                    } else {
                        // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }
    /*
    *Api call for MatchupApi
    */
    fun getfriendslist(playerId : String) {
        // Player variant of the matchup request, sent at high priority.
        Log.d("anderoid", "https://api.example/api/card/" + getcardID1 + "/matchups/"+playerId)
        AndroidNetworking.get("https://api.example/api/card/" + getcardID1 + "/matchups/"+playerId)
            .setPriority(Priority.HIGH)
            .addHeaders("cid", resources.getString(R.string.cid))
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson = gsonBuilder.create()
                    val listType = object : TypeToken<MatchupModel>() {

                    }.type
                    try {
                        matchupModel = gson.fromJson(response.toString(), listType)
                        if (matchupModel != null){
                            setValue()
                        }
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
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(this@WinPlayGoActivity, errorJson.getString("message"))
                            }
                        } catch (e: Exception) {


                        }

                    } else {
                        // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }

    /**
     * Hides both the payout header block and the table.
     */
    fun hidePayoutStructure(){
        binding!!.clPayoutsRoot.visibility=View.GONE
        binding!!.llPayoutTableRoot.visibility=View.GONE
    }

    fun showPayoutStructure(){
        binding!!.clPayoutsRoot.visibility=View.VISIBLE
        binding!!.llPayoutTableRoot.visibility=View.VISIBLE
    }

    /**
     * A card with fixed payouts starts on FIXED; with none it switches to PROGRESSIVE and hides
     * the fixed toggle, and the progressive toggle is hidden when it has no entries. Fixed empty
     * with three progressive entries thus gives PROGRESSIVE with only one toggle. With both lists
     * empty, or no structure at all, the whole payout area is hidden and no adapter is created.
     */
    fun showOrHidePayoutStructure(
        payoutStructure: PayoutStructure?,
        listFixexdPayout: ArrayList<FixedPayout>,
        listProgressivePayout: ArrayList<ProgressivePayout>
    ){
        if (payoutStructure!=null){
            payType="FIXED"
            if (payoutStructure.fixed_payouts.size <= 0){
                payType="PROGRESSIVE"
                binding!!.sqorrupTxt.visibility = View.GONE
            }
            if (payoutStructure.progressive_payouts.size <= 0){
                binding!!.suresqorrTxt.visibility = View.GONE

            }
            binding!!.rvPayoutStructure.visibility = View.VISIBLE
            binding!!.tvErrorMessage.visibility = View.GONE
            if (listFixexdPayout.size<=0 && listProgressivePayout.size<=0){
                // Hide all views including initial, header,footer, progressive and fixed layout
                hidePayoutStructure()
            }else{
                showPayoutStructure()
                // The adapter receives the structure, the fixed value 2, the current pick count
                // and db_role, which must be non-null here.
                adapterPayoutStructure1 = PayoutStructureAdapter1(this,payoutStructure,2,winnerList.size,db_role!!)
                binding!!.rvPayoutStructure.layoutManager=LinearLayoutManager(this)
                binding!!.rvPayoutStructure.adapter=adapterPayoutStructure1

                if (adapterPayoutStructure1!=null){
                    binding!!.rvPayoutStructure.visibility = View.VISIBLE
                    binding!!.tvErrorMessage.visibility = View.GONE
                    adapterPayoutStructure1.notifyDataSetChanged()
                }

                if (adapterPayoutStructure1!=null){
                    // Sends the current pick count again after the adapter is attached.
                    adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                }
            }
        }else{
            hidePayoutStructure()
        }
    }
    /*
       * when pick count change ,then on UI change will show
       */
    private fun changeUI() {
        // With every matchup picked, the play button appears and the counter shows the wager
        // amount, overwriting the "n/n" text set just before. Otherwise the counter reads picks
        // over matchups, so 2 of 3 shows "2/3", the button is hidden and the prompt turns red.
        val size = winnerList.size
        if (size >= matchupModel!!.getMatchups().size) {
            binding!!.noOfPickCount.text = "${winnerList.size}/${matchupModel!!.getMatchups().size}"
            binding!!.tvChoose.text = resources.getString(R.string.play_game)
            binding!!.playBtn21.visibility = View.VISIBLE
            binding!!.tvChoose.setBackgroundColor(Color.TRANSPARENT)
            binding!!.noOfPickCount.text = "${selected_Amount!!}"

            // Only cash and token roles change the wager icon; any other role keeps the icon the
            // layout already had.
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                binding!!.imgProfile.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gg_dollor))
            } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                binding!!.imgProfile.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_coin_green))
            }
        } else {
            binding!!.noOfPickCount.text = "${winnerList.size}/${matchupModel!!.getMatchups().size}"
            binding!!.tvChoose.text = resources.getString(R.string.choose) + " " + matchupModel!!.getMatchups().size + " " + resources.getString(R.string.choose_player_base_fin)
            binding!!.playBtn21.visibility = View.GONE
            binding!!.tvChoose.setBackgroundColor(ContextCompat.getColor(this, R.color.red_more))

        }
    }
    /*
   purchase cards by token
   */
    private fun getTokensPurchaseCard(
        amount_c: String,
        card_h: String,
        currencyTypeIsTokens: Boolean
    ) {
        // The device address comes from the Wi-Fi connection info as dotted IPv4 text.
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        // A non-empty session token sends the user to checkout; without one the same data goes to
        // login first. The location fields are sent empty on this path.
        if (!TextUtils.isEmpty(NEWTOKEN)) {
            callNextScreen(currencyTypeIsTokens,"","","",ip,true)
        }else{
            callNextScreen(currencyTypeIsTokens,"","","",ip,false)
        }
    }
/*
purchase cards by cash
 */
    private fun getCashPurchaseCard(
        amount_c: String,
        card_h: String,
        currencyTypeIsTokens: Boolean
    ) {

        // Location-checked purchase path: with fine location granted it geocodes the tracked
        // position, validates the place with the server when a session token exists, and then
        // continues to callNextScreen.
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // The tracker is built first and asked for a fix; the coordinates are then
                        // read from its shared latitude and longitude.
                        LocationTrack(this@WinPlayGoActivity)
                        LocationTrack.getLocationFu(this@WinPlayGoActivity)
                        val lat = LocationTrack.latitude
                        val lon = LocationTrack.longitude

                        try {
                            val gcd = Geocoder(this@WinPlayGoActivity, Locale.getDefault())
                            val addresses = gcd.getFromLocation(lat, lon, 1)
                            if (addresses!!.size > 0) {

                                // These locals shadow the fields of the same names, so the fields
                                // stay unchanged on this path.
                                val state_txt = addresses[0].adminArea
                                val city_txt = addresses[0].locality
                                val country_txt = addresses[0].countryName

                                    val jsonObj = JSONObject()
                                    try {
                                        jsonObj.put("city", city_txt)
                                        jsonObj.put("stateName", state_txt)
                                        jsonObj.put("stateCode", "")
                                        // The country name "United States" is sent as "USA"; every
                                        // other country name is sent as the geocoder returned it.
                                        // stateCode is always sent empty.
                                        if (country_txt.equals("United States", ignoreCase = true)) {
                                            jsonObj.put("country", "USA")
                                        } else {
                                            jsonObj.put("country", country_txt)
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    if (!TextUtils.isEmpty(NEWTOKEN)) {
                                        AndroidNetworking.post("https://api.example/api/validatelocation")
                                            .addJSONObjectBody(jsonObj)
                                            .addHeaders("Authorization", "bearer $NEWTOKEN")
                                            .addHeaders("cid", this@WinPlayGoActivity.getResources().getString(R.string.cid))
                                            .setPriority(Priority.MEDIUM)
                                            .build()
                                            .getAsJSONObject(object : JSONObjectRequestListener {
                                                // Any successful validation response continues to
                                                // checkout with the geocoded place; a validation
                                                // error is only logged and the user stays on this
                                                // screen.
                                                override fun onResponse(response: JSONObject) {
                                                    callNextScreen(currencyTypeIsTokens,state_txt!!,city_txt!!,country_txt!!,ip,true)
                                                }

                                                override fun onError(anError: ANError) {
                                                    Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                                                }
                                            })

                                    }else{
                                        callNextScreen(currencyTypeIsTokens,state_txt!!,city_txt!!,country_txt!!,ip,false)
                                    }
                            } else {
                                // No address for the position leads to a location permission check
                                // on API 23 and above instead of a purchase.
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(applicationContext, this@WinPlayGoActivity)
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    // Only a permanent denial shows the enable-location alert; a plain denial does
                    // nothing.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // check for permanent denial of permission
                        if (response.isPermanentlyDenied) {
                            Utilities.showAlertBoxLoc(
                                this@WinPlayGoActivity,
                                resources.getString(R.string.enable_location_title),
                                resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the purchase JSON: amount as an integer, houseCard, selections for WIN PLAY GO cards,
     * currencyTypeIsTokens, a location object and payType. With wager "3" and two picks it holds
     * amount 3 and two selections, each with the matchup id, the chosen side as pickIndex and the
     * rank as selectedOrder.
     */
    fun callNextScreen(currencyTypeIsTokens: Boolean
                       ,state_txt: String
                       ,city_txt: String
                       ,country_txt: String
                       ,ip_address: String
                       ,isLogged: Boolean){
        val Loc_json = JSONObject()
        // An empty amount shows a toast and builds nothing.
        if (!selected_Amount.equals("", ignoreCase = true)) {
            try {
                val amount_p = Integer.valueOf(
                    selected_Amount
                )
                Loc_json.put("amount", amount_p.toInt())
                Loc_json.put("houseCard", card_h)

                var selection_jsonObj: JSONObject? = null
                val selection_jsonArray = JSONArray()

                // selections are sent for WIN PLAY GO cards only
                if (cardType.equals("WIN PLAY GO", ignoreCase = true)) {
                    for(lis in winnerList){
                        selection_jsonObj = JSONObject()
                        selection_jsonObj.put("matchup", lis.get_id())
                        selection_jsonObj.put("pickIndex", lis.getIsSelectLeftRight())
                        // The rank written by callValue is what the server receives as the pick's
                        // order.
                        selection_jsonObj.put("selectedOrder", lis.getRankPoistion())
                        selection_jsonArray.put(selection_jsonObj)
                    }
                    Loc_json.put("selections", selection_jsonArray)
                }
                Loc_json.put("currencyTypeIsTokens",  currencyTypeIsTokens)

                val metrics_json = JSONObject()
                metrics_json.put("city", city_txt)
                metrics_json.put("state", state_txt)
                metrics_json.put("country", country_txt)
                metrics_json.put("ipAddress", ip_address)

                Loc_json.put("location", metrics_json)

                Loc_json.put("payType", payType)

                // Logged-in users go to checkout; others go to login with from set to "checkout"
                // and the same card data, without the isBothCashToken flag.
                if (isLogged){
                    val i = Intent(this, CheckoutActivity::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("wagerName", matchupModel!!.getCardTitle())
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", amount_p)
                    i.putExtra("legendName", cardid_color1)
                    i.putExtra("matchupDate", cardid_date)
                    i.putExtra("isBothCashToken",isBothCashToken)
                    startActivity(i)
                }else{
                    val i = Intent(this, Login::class.java)
                    i.putExtra("place_p", "WIN")
                    i.putExtra("from", "checkout")
                    i.putExtra("wagerName", matchupModel!!.getCardTitle())
                    i.putExtra("cardjson", Loc_json.toString())
                    i.putExtra("payAmount", amount_p)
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
     * Asks for coarse and fine location together, with the listener run on the calling thread.
     * Only when both are granted does it start tracking and, 100 ms later on the main thread,
     * geocode the tracked position into the city, state and country fields before running
     * LocationLookupTask with the tracker.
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
                        val locationTrack = LocationTrack(this@WinPlayGoActivity)
                        val latitude: Double = LocationTrack.latitude
                        val longitude: Double = LocationTrack.longitude
                        val h = Handler(Looper.getMainLooper())
                        // resolve the current address once the location fix is available
                        h.postDelayed({
                            try {
                                // The shared coordinates are read again inside the delayed block,
                                // so a fix that arrived during the delay is used.
                                val addresses = Geocoder(this@WinPlayGoActivity, Locale.getDefault())
                                    .getFromLocation(LocationTrack.latitude, LocationTrack.longitude, 1)
                                // The fields keep their earlier values when the geocoder returns
                                // no address or fails.
                                if (addresses != null && addresses.size > 0) {
                                    state_txt = addresses[0].adminArea
                                    city_txt = addresses[0].locality
                                    country_txt = addresses[0].countryName
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            LocationLookupTask(this@WinPlayGoActivity, locationTrack).run()
                        }, 100)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {

                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * Checks whether the device location settings fit a high-accuracy request every 10 seconds,
     * fastest every 5, and asks the user to change them when the result can be resolved.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (10000 / 2).toLong()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)

        val result =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result ->
            val status = result.status
            // The client is disconnected as soon as the result arrives; it is needed only for this
            // one check.
            googleApiClient.disconnect()
            when (status.statusCode) {
                // Only a resolvable status opens the system dialog, under request code 101; every
                // other status is ignored.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult()
                    status.startResolutionForResult(this@WinPlayGoActivity, 101)
                } catch (e: IntentSender.SendIntentException) {
                }
                else -> {
                }
            }
        }
    }
    /*
  * observable data will be observed here
  */
    private fun observe(){
        // Clears the view model's winner details once when the observer is registered; listMatchup
        // is cleared again on every emission.
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this){
            viewmodelMatchup.listMatchup.clear()
            if (it != null){
                viewmodelMatchup.cardDetailModel = it
                // The stored app videos JSON supplies the help links; each emission reads it
                // fresh.
                val urlData = Gson().fromJson<AppVideosModel>(AppSharedPreference(this).getAppVideos(), AppVideosModel::class.java)
                // For a card whose sport name equals the fixed literal, the first score entry is
                // used. Otherwise the first entry whose league abbreviation equals the first
                // matchup's is used. Entries checked before a match hide the button, and a later
                // match shows it again.
                if (urlData.getScore() != null && urlData.getScore().size > 0){
                    for(ii in urlData.getScore()) {
                        if (it.sportName.equals("PRORODEO", true)) {
                            binding!!.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = ii.getUrl()
                            scoreText = ii.getText()
                            break
                        } else if (ii.getLeagueAbbrivation()
                                .equals(it.matchups?.firstOrNull()?.leagueAbbreviation)
                        ) {
                            binding!!.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = ii.getUrl()
                            scoreText = ii.getText()
                            break
                        } else {
                            binding!!.tvHowToScore.visibility = View.INVISIBLE
                        }
                    }
                }
                // Every play entry whose card type equals the card's type overwrites the link and
                // text, so the last match wins; with no match the button keeps its layout
                // visibility.
                if (urlData.getPlay() != null && urlData.getPlay().size > 0){
                    for(ii in urlData.getPlay()) {
                        if (ii.getCardType()
                                .equals(viewmodelMatchup.cardDetailModel.cardType)
                        ) {
                            binding!!.tvHowToPlay.visibility = View.VISIBLE
                            urlHowToPlay = ii.getUrl()
                            playText = ii.getText()
                        }
                    }
                }
            }
            viewmodelMatchup.listMatchup = it.matchups!!

            // The candidate list is built from matchupModel's matchups from the card response, not
            // from the matchups in this emission.
            setAdapter(matchupModel!!.getMatchups())
        }

    }

}
