/*
 * Shows one matchup card so the user can pick matchups and choose a wager, then packages the picks
 * into a purchase request for the checkout or login screen. onCreate reads the stored user row and
 * the intent extras. When home is empty it calls setValue at once; when home is "2" it first
 * fetches the card with getfriendslist, and setValue runs on that response. setValue fills the
 * wager spinner and payout table, wires the click handlers and starts observe, which builds the
 * matchup list whose taps grow or shrink winnerList. changeUI and callValue keep the pick counter,
 * play button and payout adapter in step with winnerList, and the play button leads through
 * getTokensPurchaseCard to callNextScreen, which turns the picks, amount, payType and location
 * into JSON.
 */
package com.dravitro.playsqorr.views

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
import androidx.recyclerview.widget.RecyclerView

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
import com.dravitro.playsqorr.adapters.SqorMoreSecItemAdapter
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivitySqorMoreSecondBinding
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

import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps card, user and selection state in mutable fields shared by the lifecycle methods, network
 * callbacks, list callback and click handlers. Most of them are filled by initDB and the intent
 * extras in onCreate before setValue reads them.
 */
class SqorMoreSecondActivity : AppCompatActivity() {
    lateinit var binding: ActivitySqorMoreSecondBinding
    /**
     * User token from the stored user row. It is sent as the bearer credential, and an empty value
     * makes the purchase flow go to the login screen instead of checkout.
     */
    var NEWTOKEN: String? = null
    /**
     * Card id from the "cardid" extra, used in the card matchups URL and in the view-model card
     * request.
     */
    var getcardID1: String? = null
    var playerid_m: String? = null
    /**
     * Value of the "home" extra. "2" makes onCreate fetch the card and purchase details from the
     * server, and empty shows the wager and payout controls; any other non-empty value only
     * switches the layouts.
     */
    var home: String? = null
    var mydb: DataBaseHelper? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var cursor: Cursor? = null
    var db_token: String? = null
    var db_cash: String? = null
    var db_sessionToken: String? = null
    /**
     * Rows for the matchup list: either the serialized "Arraylist" extra, or rows that
     * getfriendslist builds by appending a header row and then its matchup for each matchup, so
     * half its size is the number of picks required.
     */
    var menuItemDataList: ArrayList<Matchup> = ArrayList()
    lateinit var adapterPayoutStructure1: PayoutStructureAdapter1
    /**
     * Matchups the user has picked, in tap order. Its size drives the pick counter and the payout
     * adapter, and each entry becomes one element of the "selections" array in callNextScreen.
     */
    var winnerList: ArrayList<Matchup> = ArrayList()
    /**
     * User type from the stored row, compared case-insensitively with "cash" and "tokens". initDB
     * sets it to "0" when no cursor comes back, and onCreate forces it to "tokens" when
     * isBothCashToken is set.
     */
    var db_role: String? = ""
    var matchupModel: MatchupModel? = null
    var card_h: String? = null
    /**
     * Replaced by the matchups of the card that getfriendslist parses, and passed to the matchup
     * list adapter next to the row list.
     */
    var getList: ArrayList<Matchup> = ArrayList()
    /**
     * Wager amounts as strings, one for each whole number from the card's minimum to its maximum
     * purchase amount, backing the wager spinner.
     */
    var textArray_amunt: ArrayList<String> = ArrayList()
    var city_txt: String? = ""
    var state_txt: String? = null
    var country_txt: String? = null
    var DATA_STATE: String? = null
    /**
     * Chosen wager as text. It starts at "2", is replaced on each spinner selection and again when
     * play is tapped, and callNextScreen parses it with toInt.
     */
    var selected_Amount: String? = "2"
    /**
     * Number of picks required before the play button shows; setValue sets it to half the row
     * count.
     */
    var selectedItemSize: Int? = 0
    var cardStatus: String? = ""
    var cardid_date: String? = null
    var cardid_color1: String? = null
    var DATA_DOB: String? = null
    var state: String? = null
    lateinit var viewmodelMatchup : MatchUpViewModel
    /**
     * Either "FIXED" or "PROGRESSIVE". showOrHidePayoutStructure and the two payout toggles set
     * it, and callNextScreen copies it into the purchase JSON.
     */
    var payType: String? = null
    /**
     * Set from the "isBothCashToken" extra. When true, onCreate switches db_role to "tokens", so
     * the play button sends currencyTypeIsTokens true, and the flag is passed on to checkout.
     */
    var isBothCashToken: Boolean = false
    /**
     * Non-cancelable "Loading.." dialog, shown while getfriendslist waits for the server.
     */
    var progressDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sqor_more_second)
        // The factory gets the activity as both arguments, and the view model also receives it as
        // mcontext and activity; init is called only after both fields are assigned.
        viewmodelMatchup = ViewModelProvider(
            this,
            MatchUpViewModelFactory(
                this,
                this
            )
        )[MatchUpViewModel::class.java]
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        viewmodelMatchup.init()

        mydb = DataBaseHelper(applicationContext)
        // initDB runs before the role checks below, because they read db_role, db_cash and
        // db_token from the stored row.
        initDB()
        sqLiteDatabase = mydb!!.readableDatabase

        progressDialog = ProgressDialog(this@SqorMoreSecondActivity)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")

        // Each extra is read only when its key is present, so a missing key leaves the field at
        // its declared default, for example an empty cardStatus or a null home.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("Arraylist")) {
                val menuItemDataList = getIntent().getSerializableExtra("Arraylist")
                // The extra must be an ArrayList of Matchup, or this cast throws.
                this.menuItemDataList = menuItemDataList as ArrayList<Matchup>
            }
            if (extras.containsKey("matchupModel")) {
                val matchModel = getIntent().getSerializableExtra("matchupModel")
                this.matchupModel = matchModel as MatchupModel
            }
            if (extras.containsKey("cardid_date")) {
                cardid_date = extras.getString("cardid_date")
            }
            if (extras.containsKey("cardid_color1")) {
                cardid_color1 = extras.getString("cardid_color1")
            }
            if (extras.containsKey("cardid")) {
                getcardID1 = extras.getString("cardid")
            }
            if (extras.containsKey("home")) {
                home = extras.getString("home")
            }
            if (extras.containsKey("playerid_m")) {
                playerid_m = extras.getString("playerid_m")
            }
            if (extras.containsKey("card_status")) {
                cardStatus = extras.getString("card_status")
            }
            if (extras.containsKey("isBothCashToken")) {
                isBothCashToken = extras.getBoolean("isBothCashToken")
            }
        }

        // Picks the header icons and balance by role. Cash shows the cash balance, tokens shows
        // the token balance, and any other role, including "0" from initDB, shows green coins and
        // the fixed text "20".
        if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
            binding.imageView4.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.gg_dollor)
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.gg_dollor)
            )
            binding.count2.text = "" + db_cash
        } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
            binding.imageView4.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_token_sm)
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
            )
            binding.count2.text = "" + db_token
        } else {
            binding.imageView4.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
            )
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
            )

            binding.count2.text = "20"
        }

        // Runs after the header is drawn, so the balance shown still follows the stored role while
        // later steps treat the user as a token buyer.
        if (isBothCashToken){
            binding.dollorToken.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.coin_green)
            )
            db_role = "tokens"
        }
        if (!TextUtils.isEmpty(home)) {
            // Exact, case-sensitive match. Only "2" triggers the server fetch, and setValue then
            // runs from the fetch callback, not from onCreate.
            if (home.equals("2", ignoreCase = false)) {
                progressDialog!!.show()
                getfriendslist()
                // Read by onResume to skip the location check. onCreate finishes before the first
                // onResume, so the flag is already set on that first call.
                viewmodelMatchup.isFromMyCards = true
            }

            // Any non-empty home hides the wager and payout section and shows the purchase and
            // status section.
            binding.llPayot.visibility = View.GONE
            binding.rlSelected.visibility = View.GONE
            binding.rlw.visibility = View.VISIBLE
            binding.rlpurchased.visibility = View.VISIBLE
            binding.rlTextStatus.visibility = View.VISIBLE
        } else {
            // With no home value, the card arrives through the extras and setValue fills the
            // screen straight away.
            binding.llPayot.visibility = View.VISIBLE
            binding.rlSelected.visibility = View.VISIBLE
            binding.rlw.visibility = View.GONE
            binding.rlpurchased.visibility = View.GONE
            binding.rlTextStatus.visibility = View.GONE
            setValue()

        }


    }

    /**
     * Location is checked on every resume unless the screen was opened from the user's cards. If
     * location is off, it asks for the settings change; otherwise it asks for permissions and
     * validates the region.
     */
    override fun onResume() {
        super.onResume()
        if (!viewmodelMatchup.isFromMyCards){
            if (!UserLocation.isLocationEnabled(applicationContext)) {
                displayLocationSettingsRequest(applicationContext)
            } else {
                checkLocation()
            }
        }

    }

    /**
     * Asks for coarse and fine location together. Only when both are granted does it
     * reverse-geocode the current position and send the region to the server. A permanent denial
     * does nothing here.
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
                        // Building LocationTrack starts location updates, and the finally block
                        // stops them after the lookup.
                        val gps = LocationTrack(this@SqorMoreSecondActivity)
                        LocationTrack.latitude
                        LocationTrack.longitude
                        val handler = Handler(Looper.getMainLooper())
                        // The lookup is posted to the main looper with a 100 ms delay, giving
                        // LocationTrack time to hold a position before getLocationFu and the
                        // geocoder read it.
                        handler.postDelayed({
                            LocationTrack.getLocationFu(this@SqorMoreSecondActivity)
                            // The lines of this screen's location-check runnable (whose class name
                            // RidePlaySqor's runnable holds): the state and country of the position
                            // are validated, and EnableLocationCallback applies the answer.
                            try {
                                // Asks for at most one address. An empty result only logs, and any
                                // exception, including a null list at the next line, is printed
                                // and swallowed.
                                val addresses = Geocoder(this@SqorMoreSecondActivity, Locale.getDefault())
                                    .getFromLocation(LocationTrack.latitude, LocationTrack.longitude, 1)
                                if (addresses!!.size > 0) {
                                    state_txt = addresses[0].adminArea
                                    city_txt = ""
                                    country_txt = addresses[0].countryName
                                    state = state_txt
                                    // The country name is shortened to "USA" only when it is
                                    // exactly "United States", ignoring case; other countries go
                                    // through unchanged.
                                    if (country_txt.equals("United States", ignoreCase = true)) {
                                        country_txt = "USA"
                                    }
                                    // City and stateCode are always sent empty, stateName is the
                                    // admin area and country is the normalized name; null values
                                    // become empty strings.
                                    val param: HashMap<String, String> = HashMap()
                                    param["city"] = city_txt!!
                                    param["stateName"] = state_txt ?: ""
                                    param["stateCode"] = ""
                                    param["country"] = country_txt ?: ""
                                    Log.e("276---", "$param----https://backend.example/api/enablelocation ---------")
                                    // The request carries the cid string resource and the stored
                                    // token, and EnableLocationCallback handles the server's
                                    // answer with the same LocationTrack instance.
                                    Retrofit_funtion_class.getClient().create(API_class::class.java)
                                        .getValidateLocation(
                                            param, resources.getString(R.string.cid),
                                            "application/json", "bearer $NEWTOKEN"
                                        )
                                        .enqueue(EnableLocationCallback(this@SqorMoreSecondActivity, gps))
                                } else {
                                    Log.e("test--", "enable loction")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                gps.stopListener()
                            }
                        }, 100)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request without showing a rationale, so the system dialog
                    // appears straight away.
                    token.continuePermissionRequest()
                }
            }).onSameThread()
            .check()
    }

    /**
     * Asks the location settings service whether high-accuracy updates can run, and when they
     * cannot but the user can fix it, shows the system dialog to turn location on.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Interval of 10 seconds and fastest interval of 5 seconds, in milliseconds; these values
        // only shape the settings check.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Asks the settings dialog to show the option to enable location directly.
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result ->
            val status = result.status
            // The client is disconnected as soon as the status arrives, since it was built only
            // for this one check.
            googleApiClient.disconnect()
            when (status.statusCode) {
                // Only RESOLUTION_REQUIRED is handled. It launches the resolution with request
                // code 101, and a failure to send the intent is ignored, as are all other status
                // codes.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        status.startResolutionForResult(
                            this@SqorMoreSecondActivity,
                            101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }

    /**
     * observing live data.
     */
    private fun observe() {
        // Clears the winner details before observing, so entries from an earlier card do not
        // remain.
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        // On each emission the matchup list is cleared and replaced by the response's matchups,
        // and the list is rebuilt from menuItemDataList, not from those matchups.
        viewmodelMatchup.cardApiResponse.observe(this){
            viewmodelMatchup.listMatchup.clear()
            it?.let {
                viewmodelMatchup.cardDetailModel = it
            }
            viewmodelMatchup.listMatchup = it.matchups!!
            setAdapter(menuItemDataList)
        }

    }

    /**
     * Fills the card screen from matchupModel, which must be set before the call: from the
     * "matchupModel" extra, or from the response in getfriendslist. It starts the card request and
     * observer, sets up the amount spinner and payout table, and wires every click handler.
     */
    fun setValue() {

        card_h = matchupModel!!.cardId.toString()


        val minPurchaseAmount = matchupModel!!.minPurchaseAmount
        val maxPurchaseAmount = matchupModel!!.maxPurchaseAmount
        // Both ends are included; a minimum of 1 and a maximum of 5 give "1", "2", "3", "4" and
        // "5".
        for (i in minPurchaseAmount..maxPurchaseAmount) {
            textArray_amunt.add("" + i)
        }

        if (home.equals("2", ignoreCase = false)) {
            // From the user's cards, the player id is sent with a leading slash; otherwise an
            // empty suffix is sent.
            viewmodelMatchup.requestApiGetCard(
                "" + getcardID1, "/" + playerid_m!!
            )
            // The purchase block is filled only when purchaseInfo is present, showing wins, picks
            // played, purchase amount, date and pay type.
            if (matchupModel!!.purchaseInfo != null) {
                binding.winC.text = "" + matchupModel!!.purchaseInfo.matchups_won
                binding.picksC.text =
                    "" + matchupModel!!.purchaseInfo.matchups_played
                binding.tvPurchasedForValue.text =
                    "" + matchupModel!!.purchaseInfo.purchased_amount
                binding.tvPurchasedDate.text =
                    getResources().getString(R.string.purchased_date) + " " + Utilities.convertDateAndTimeDisplay(
                        matchupModel!!.purchaseInfo.purchased_date
                    )
                binding.tvPurchasedType.text =
                    getResources().getString(R.string.pay_type) + " " + matchupModel!!.purchaseInfo.pay_type
                // Exact status strings: CANCELLED and LOSS show the loss/cancel banner with
                // matching text, WIN shows the win layout, and any other status hides both.
                if (matchupModel!!.status.equals("CANCELLED")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text =
                        getResources().getString(R.string.cancelled_text)
                } else if (matchupModel!!.status.equals("LOSS")) {
                    binding.rlLossCancel.visibility = View.VISIBLE
                    binding.textViewStatus.text = getResources().getString(R.string.loss_text)
                } else if (matchupModel!!.status.equals("WIN")) {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.VISIBLE
                } else {
                    binding.rlLossCancel.visibility = View.GONE
                    binding.rlWinLayout.visibility = View.GONE
                }
                // Only the exact currency type "cash" gets dollar icons; any other value gets
                // green coins. The payout text is the same in both cases.
                if (matchupModel!!.purchaseInfo.currency_type.equals("cash")) {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.gg_dollor)
                    )
                    binding.imgPurValue.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.gg_dollor)
                    )
                    binding.payoutC.text = "" + matchupModel!!.purchaseInfo.payout
                } else {
                    binding.imageViewS.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
                    )
                    binding.imgPurValue.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
                    )
                    binding.payoutC.text = "" + matchupModel!!.purchaseInfo.payout
                }
            }
        } else {

            viewmodelMatchup.requestApiGetCard(
                "" + getcardID1, ""
            )
        }

        // The observer is registered after the card request has been issued.
        observe()


        binding.textView10.text = matchupModel!!.cardTitle


        // Integer division of the row count. For 3 matchups getfriendslist builds 6 rows, so 3
        // picks are required; an odd count rounds down.
        selectedItemSize = menuItemDataList.size / 2
        // Shows the number of matchups over itself, for example "4/4", until changeUI rewrites it.
        binding.noOfPickCount.text =
            "" + matchupModel!!.matchups.size + "/" + matchupModel!!.matchups.size


        // Runs once with the current winnerList so the counter, hint and play button match the
        // starting selection.
        changeUI()
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Starts with the fixed toggle highlighted and the progressive one dimmed; the block at
        // the end of this method resets this from the payout lists.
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
        val adapter_amt = ArrayAdapter(
            this@SqorMoreSecondActivity,
            R.layout.spinner_custom_layout,
            textArray_amunt
        )
        adapter_amt.setDropDownViewResource(R.layout.spinner_item)
        binding.wagerAmountSpinner.adapter = adapter_amt
        // Preselects the second amount to match the "2" default of selected_Amount; with a range
        // of 1 to 10, index 1 is "2".
        binding.wagerAmountSpinner.setSelection(1)

        // Builds adapterPayoutStructure1, so the notify on the next line needs at least one fixed
        // or progressive payout.
        showOrHidePayoutStructure(
            matchupModel!!.payout_structure,
            matchupModel!!.payout_structure.fixed_payouts,
            matchupModel!!.payout_structure.progressive_payouts
        )
        adapterPayoutStructure1.notifyDataSetChanged()

        binding.wagerAmountSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    selected_Amount =
                        parent.getItemAtPosition(position).toString()
                    // The lateinit check keeps the listener from touching the adapter before it
                    // has been assigned.
                    if (this@SqorMoreSecondActivity::adapterPayoutStructure1.isInitialized) {
                        // The selected text is converted to Int before the adapter gets it, so the
                        // spinner entries must be numeric strings.
                        adapterPayoutStructure1.setBettedAmountValue(selected_Amount!!.toInt())
                    }
                    changeUI()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


        // The fixed toggle sets payType to "FIXED", swaps the highlight and icon, and tells the
        // adapter to use payout mode 0 with the current pick count.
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
                adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                adapterPayoutStructure1.setPayoutValue(0)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }

        // The progressive toggle mirrors the fixed one with payType "PROGRESSIVE" and payout mode
        // 1.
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
                adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                adapterPayoutStructure1.setPayoutValue(1)
                adapterPayoutStructure1.notifyDataSetChanged()
            }
        }

        // Reads the amount from the spinner again at tap time, then uses the tokens path only when
        // db_role is "tokens", ignoring case; every other role sends currencyTypeIsTokens false.
        binding.playBtn21.setOnClickListener {
            Log.e("Winner", winnerList.toString())
            selected_Amount = binding.wagerAmountSpinner.selectedItem.toString()
            if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                getTokensPurchaseCard(selected_Amount!!, card_h!!, true)
            } else {
                getTokensPurchaseCard(selected_Amount!!, card_h!!,false)

            }
        }

        // Sets the starting highlight and icon from the data: progressive when there are no fixed
        // payouts, fixed otherwise. This matches the payType chosen in showOrHidePayoutStructure.
        if (matchupModel!!.payout_structure.fixed_payouts.size <= 0) {
            binding.suresqorrTxt.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.suresqorrTxt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
        } else {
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
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * setting Matchup adapter
     */
    private fun setAdapter(matchupList : List<Matchup>){
        // Rebuilds the vertical matchup list each time the card response is observed. The
        // adapter's tap callback keeps winnerList up to date and always returns true.
        binding.candidateList.layoutManager = LinearLayoutManager(
            this@SqorMoreSecondActivity,
            RecyclerView.VERTICAL,
            false
        )

        // The adapter receives the view model, getList, cardStatus and the rows, and cardStatus
        // must be non-null here.
        binding.candidateList.adapter = SqorMoreSecItemAdapter(
            this@SqorMoreSecondActivity,
            viewmodelMatchup, getList,
            cardStatus!!,matchupList
        ) { pos ->

            if (winnerList.size > 0) {
                // Compares picks by id as text, so a tapped matchup counts as already picked when
                // any entry has the same _id.
                val IdList = java.util.ArrayList<String>()
                for (lis in winnerList) {
                    IdList.add("" + lis._id)
                }
                // A new matchup is appended to winnerList, then the counter and payout adapter are
                // refreshed.
                if (!IdList.contains(matchupList[pos]._id)) {
                    winnerList.add(matchupList[pos])
                    changeUI()
                    callValue()
                    return@SqorMoreSecItemAdapter true
                } else {

                    // For a matchup already picked, the first entry in winnerList with an empty
                    // isSelectOverUnder is removed, and only that one, because the method returns
                    // right after the removal. If every entry has a value, nothing changes.
                    for (obj in winnerList) {
                        if (TextUtils.isEmpty(obj.isSelectOverUnder)) {
                            winnerList.remove(obj)
                            changeUI()
                            callValue()
                            return@SqorMoreSecItemAdapter true
                        }
                    }
                }

            } else {
                winnerList.add(matchupList[pos])
                changeUI()
                callValue()
            }
             // Reached for a first pick or when nothing was removed; the callback answers true.
             true
        }
    }

    /**
     * Copies the first row of the stored user info into the token, role, balance, birth date and
     * state fields, then closes the cursor. An empty cursor leaves the fields unchanged; a null
     * cursor sets db_role to "0".
     */
    private fun initDB() {
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column, so every column named here must
                // exist in the user table.
                val userName = cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(userName)
                db_sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(
                    cursor!!
                        .getColumnIndex("userToken")
                )
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))

                db_cash =
                    cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token =
                    cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))




                // Trims leading and trailing characters at or below a space, the same rule as
                // Java's String.trim.
                DATA_STATE = cursor!!.getString(
                    cursor!!
                        .getColumnIndex("userState")
                ).trim { it <= ' ' }

            }
            cursor!!.close()
        } else {
            db_role = "0"
        }
    }


    /**
     * This method is used to change the UI in between.
     */
    private fun changeUI() {
        // Enough picks shows the play button and hides the hint. The counter is first set to
        // picks/required and then overwritten with the selected amount, and the profile icon
        // follows the role.
        if (winnerList.size >= selectedItemSize!!) {
            binding.noOfPickCount.text = "" + winnerList.size + "/" + selectedItemSize
            binding.playBtn21.visibility = View.VISIBLE
            binding.tvChoose.visibility = View.GONE
            binding.noOfPickCount.text = "" + selected_Amount
            if (db_role != null && db_role.equals("cash", ignoreCase = true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.gg_dollor)
                )
            } else if (db_role != null && db_role.equals("tokens", ignoreCase = true)) {
                binding.imgProfile.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_coin_green)
                )
            }
        } else {
            binding.tvChoose.visibility = View.VISIBLE
            binding.tvChoose.setBackgroundColor(
                ContextCompat.getColor(this, R.color.red_more)
            )
            binding.noOfPickCount.text = "" + winnerList.size + "/" + selectedItemSize
            // The hint shows how many picks remain; with 3 required and 1 picked it shows choose,
            // 2, and the rest of the message.
            binding.tvChoose.text = getResources().getString(R.string.choose) + " " + (selectedItemSize!! -
                    winnerList.size) + " " + getResources().getString(R.string.more_choose_player_fin)
            binding.playBtn21.visibility = View.GONE
        }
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
     * Sets up the payout table from the card's structure. A null structure, or one with no fixed
     * and no progressive payouts, hides the section and leaves adapterPayoutStructure1 unassigned.
     */
    fun showOrHidePayoutStructure(
        payoutStructure: PayoutStructure?,
        listFixexdPayout: ArrayList<FixedPayout>,
        listProgressivePayout: ArrayList<ProgressivePayout>,
    ) {
        if (payoutStructure != null) {
            // Fixed is the default pay type; it becomes progressive only when there are no fixed
            // payouts. A toggle whose list is empty is hidden.
            payType = "FIXED"
            if (payoutStructure.fixed_payouts.size <= 0) {
                payType = "PROGRESSIVE"
                binding.sqorrupTxt.visibility = View.GONE
            }
            if (payoutStructure.progressive_payouts.size <= 0) {
                binding.suresqorrTxt.visibility = View.GONE
            }
            if (listFixexdPayout.size <= 0 && listProgressivePayout.size <= 0) {
                hidePayoutStructure()
            } else {
                showPayoutStructure()
                // The adapter gets the structure, the constant 2, the current pick count and
                // db_role, which must be non-null here.
                adapterPayoutStructure1 = PayoutStructureAdapter1(
                    this@SqorMoreSecondActivity,
                    payoutStructure,
                    2,
                    winnerList.size,
                    db_role!!
                )
                val layoutManager = LinearLayoutManager(this@SqorMoreSecondActivity)
                binding.rvPayoutStructure.layoutManager = layoutManager
                binding.rvPayoutStructure.adapter = adapterPayoutStructure1

                // Mode 1 is progressive and mode 0 is fixed, the same mapping the toggle handlers
                // use.
                if (listFixexdPayout.size <= 0) {
                    adapterPayoutStructure1.setPayoutValue(1)
                } else {
                    adapterPayoutStructure1.setPayoutValue(0)
                }

                binding.rvPayoutStructure.visibility = View.VISIBLE
                binding.tvErrorMessage.visibility = View.GONE


                if (adapterPayoutStructure1 != null) {
                    adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
                }
            }
        } else {
            hidePayoutStructure()
        }
    }

    /**
     * Pushes the new pick count into the payout adapter and redraws it, keeping the table visible
     * with no error message. It is called after each change to winnerList.
     */
    fun callValue() {
        winnerList.size
        if (adapterPayoutStructure1 != null) {
            adapterPayoutStructure1.updatepicksCountValue(winnerList.size)
        }
        if (adapterPayoutStructure1 != null) {
            binding.rvPayoutStructure.visibility = View.VISIBLE
            binding.tvErrorMessage.visibility = View.GONE
            adapterPayoutStructure1.notifyDataSetChanged()
        }
    }

    //Getting Purchase and create final json object for checkout activity
    private fun getTokensPurchaseCard(amount_c: String, card_h: String, currencyTypeIsTokens: Boolean) {
        // Gets the device's Wi-Fi address as dotted text and goes straight to callNextScreen with
        // empty city, state and country. A present token means the user is logged in.
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip_address = Formatter.formatIpAddress(wm.connectionInfo.ipAddress) //should return the device's new IP address
        if (TextUtils.isEmpty(NEWTOKEN)) {
            callNextScreen(currencyTypeIsTokens, "", "", "", ip_address, false)
        } else {
            callNextScreen(currencyTypeIsTokens, "", "", "", ip_address, true)
        }
    }


    //Getting Purchase and create final json object for checkout activity
    private fun getCashPurchaseCard(amount_c: String, card_h: String, currencyTypeIsTokens: Boolean) {
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ip_address =
            Formatter.formatIpAddress(wm.connectionInfo.ipAddress) //should return the device's new IP address
        try {
            // Asks for fine location, reverse-geocodes the current position and, for a logged-in
            // user, validates the region with the server before callNextScreen gets the city,
            // state and country. Without a token it skips validation and goes to the login route.
            Dexter.withContext(this@SqorMoreSecondActivity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // LocationTrack is built and queried right away, so latitude and longitude
                        // hold whatever position it has at that moment.
                        LocationTrack(this@SqorMoreSecondActivity)
                        LocationTrack.getLocationFu(this@SqorMoreSecondActivity)
                        val lat = LocationTrack.latitude
                        val lon = LocationTrack.longitude
                        try {
                            val gcd = Geocoder(this@SqorMoreSecondActivity, Locale.getDefault())
                            // A null list fails the not-null assertion, which the IOException
                            // catch below does not cover, so the exception reaches the outer
                            // catch, which is empty.
                            val addresses: List<Address> = gcd.getFromLocation(lat, lon, 1)!!
                            if (addresses.size > 0) {
                                val state_txt = addresses[0].adminArea
                                val city_txt = addresses[0].locality
                                val country_txt = addresses[0].countryName
                                // A token means the user is logged in, so the region is validated
                                // before checkout; otherwise the login route runs with the
                                // geocoded fields.
                                if (!TextUtils.isEmpty(NEWTOKEN)) {
                                    val jsonObj = JSONObject()
                                    try {
                                        jsonObj.put("city", city_txt)
                                        jsonObj.put("stateName", state_txt)
                                        jsonObj.put("stateCode", "")
                                        if (country_txt.equals("United States", ignoreCase = true)) {
                                            jsonObj.put("country", "USA")
                                        } else {
                                            jsonObj.put("country", country_txt)
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // Sends city, state name, an empty state code and the country,
                                    // shortened to "USA" when it is "United States", with the
                                    // bearer token and cid headers.
                                    AndroidNetworking.post(
                                        "https://api.fantasy-host.example/api/validatelocation"
                                    )
                                        .addJSONObjectBody(jsonObj)
                                        .addHeaders("Authorization", "bearer $NEWTOKEN")
                                        .addHeaders("cid", resources.getString(R.string.cid))
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .getAsJSONObject(object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) {
                                                try {
                                                    // Any success response leads to checkout. Null
                                                    // geocoder fields fail the not-null assertions, and
                                                    // that exception is caught and printed.
                                                    callNextScreen(
                                                        currencyTypeIsTokens,
                                                        state_txt!!,
                                                        city_txt!!,
                                                        country_txt!!,
                                                        ip_address,
                                                        true
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                            }

                                            override fun onError(error: ANError) {
                                                try {
                                                    // A non-zero code means the server answered; its
                                                    // JSON message triggers the enable-location alert
                                                    // unless it contains "Unauthorized". A zero code,
                                                    // with no HTTP status, asks for location permission
                                                    // again on API 23 and later.
                                                    if (error.errorCode != 0) {
                                                        try {
                                                            val errorR =
                                                                JSONObject(error.errorBody)
                                                            val serverMessage = errorR.getString("message")
                                                            if (!serverMessage.contains(
                                                                    "Unauthorized",
                                                                    ignoreCase = false
                                                                )
                                                            ) {
                                                                Utilities.showAlertBoxLoc(
                                                                    this@SqorMoreSecondActivity,
                                                                    resources.getString(R.string.enable_location_title),
                                                                    resources.getString(R.string.enable_location_msg)
                                                                )
                                                            }
                                                        } catch (e: java.lang.Exception) {
                                                        }
                                                    } else {
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                            Utilities.checkLocationPermission(
                                                                this@SqorMoreSecondActivity.applicationContext,
                                                                this@SqorMoreSecondActivity
                                                            )
                                                        }
                                                    }
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                            }
                                        })
                                } else {
                                    callNextScreen(
                                        currencyTypeIsTokens,
                                        state_txt!!,
                                        city_txt!!,
                                        country_txt!!,
                                        ip_address,
                                        false
                                    )
                                }
                            } else {
                                Log.e("test--", "enable loction")
                                // No address for the position leads to a new location permission
                                // check on API 23 and later instead of a purchase.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(
                                        this@SqorMoreSecondActivity.applicationContext,
                                        this@SqorMoreSecondActivity
                                    )
                                }
                            }
                        } catch (e: IOException) {
                            // handle exception
                            e.printStackTrace()
                        }
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // Only a permanent denial shows the enable-location alert; an ordinary
                        // denial does nothing.
                        if (response.isPermanentlyDenied()) {
                            Utilities.showAlertBoxLoc(
                                this@SqorMoreSecondActivity,
                                resources.getString(R.string.enable_location_title),
                                resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken,
                    ) {
                        token.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the purchase JSON from the selected amount, card_h, winnerList, currency flag,
     * location and payType, then opens checkout when isLogged is true or the login screen
     * otherwise, passing the JSON as "cardjson".
     */
    fun callNextScreen(
        currencyTypeIsTokens: Boolean,
        state_txt: String,
        city_txt: String,
        country_txt: String,
        ip_address: String,
        isLogged: Boolean,
    ) {
        val Loc_json = JSONObject()
        val pay_a = selected_Amount
        // An empty amount only shows a toast. A null amount is not equal to "", so it reaches the
        // not-null assertion on the next line.
        if (!pay_a.equals("", ignoreCase = true)) {
            try {
                val pay_amount = pay_a!!.toInt()
                Loc_json.put("amount", pay_amount)
                Loc_json.put("houseCard", card_h)
                val selection_jsonArray = JSONArray()
                for (lis in winnerList) {
                    val selection_jsonObj = JSONObject()
                    selection_jsonObj.put("matchup", lis._id)
                    // Only "over", in any case, gives pickIndex 0; any other value, including
                    // empty, gives 1. Every selection is sent with selectedOrder 0.
                    if (lis.isSelectOverUnder.equals("over", ignoreCase = true)) {
                        selection_jsonObj.put("pickIndex", 0)
                    } else {
                        selection_jsonObj.put("pickIndex", 1)
                    }
                    selection_jsonObj.put("selectedOrder", 0)
                    val S_id_list = java.util.ArrayList<String>()
                    val selected_playerarr = JSONArray()
                    // Each side whose flag is 1 adds its player's stats id, or the stats ids of
                    // the first two team entries when that player is null. For example, A picked
                    // with playerA set and B picked with playerB null give three ids: A's, then
                    // B's two team members.
                    if (lis.selectA == 1) {
                        if (lis.playerA != null) {
                            selected_playerarr.put(lis.playerA.player_stats_id)
                        } else {
                            selected_playerarr.put((lis.teamAData[0] as Matchup.TeamData).player_stats_id)
                            selected_playerarr.put((lis.teamAData[1] as Matchup.TeamData).player_stats_id)
                        }
                    }
                    if (lis.selectB == 1) {
                        if (lis.playerB != null) {
                            selected_playerarr.put(lis.playerB.player_stats_id)
                        } else {
                            selected_playerarr.put((lis.teamBData[0] as Matchup.TeamData).player_stats_id)
                            selected_playerarr.put((lis.teamBData[1] as Matchup.TeamData).player_stats_id)
                        }
                    }
                    if (lis.selectC == 1) {
                        if (lis.playerC != null) {
                            selected_playerarr.put(lis.playerC.player_stats_id)
                        } else {
                            selected_playerarr.put((lis.teamCData[0] as Matchup.TeamData).player_stats_id)
                            selected_playerarr.put((lis.teamCData[1] as Matchup.TeamData).player_stats_id)
                        }
                    }
                    selection_jsonObj.put("selected_players", selected_playerarr)
                    selection_jsonArray.put(selection_jsonObj)
                }
                Loc_json.put("selections", selection_jsonArray)
                Loc_json.put("currencyTypeIsTokens", currencyTypeIsTokens)

                // The location object holds the city, state and country passed in, which are empty
                // strings on the tokens path, plus the Wi-Fi address.
                val metrics_json = JSONObject()
                metrics_json.put("city", city_txt)
                metrics_json.put("state", state_txt)
                metrics_json.put("country", country_txt)
                metrics_json.put("ipAddress", ip_address)
                Loc_json.put("location", metrics_json)
                Loc_json.put("payType", payType)

                // Both screens get the same card title, JSON, amount, legend name and matchup
                // date. Only checkout also gets isBothCashToken, and only login gets "from" =
                // "checkout".
                if (isLogged) {
                    val checkoutActivity = Intent(this@SqorMoreSecondActivity, CheckoutActivity::class.java)
                    checkoutActivity.putExtra("place_p", "WIN")
                    checkoutActivity.putExtra("wagerName", matchupModel!!.cardTitle)
                    checkoutActivity.putExtra("cardjson", Loc_json.toString())
                    checkoutActivity.putExtra("payAmount", pay_a.toInt())
                    checkoutActivity.putExtra("legendName", cardid_color1)
                    checkoutActivity.putExtra("matchupDate", cardid_date)
                    checkoutActivity.putExtra("isBothCashToken", isBothCashToken)
                    startActivity(checkoutActivity)
                } else {
                    val loginActivity = Intent(this@SqorMoreSecondActivity, Login::class.java)
                    loginActivity.putExtra("place_p", "WIN")
                    loginActivity.putExtra("from", "checkout")
                    loginActivity.putExtra("wagerName", matchupModel!!.cardTitle)
                    loginActivity.putExtra("cardjson", Loc_json.toString())
                    loginActivity.putExtra("payAmount", pay_a.toInt())
                    loginActivity.putExtra("legendName", cardid_color1)
                    loginActivity.putExtra("matchupDate", cardid_date)
                    startActivity(loginActivity)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // Shown when the amount text is empty; no screen is opened.
            Utilities.showToast(this@SqorMoreSecondActivity, "Please select or enter amount")
        }
    }

    /**
     * Loads a card with its matchups for one player, replaces matchupModel with the response, adds
     * the amount strings and list rows, and then runs setValue. The dialog is dismissed after
     * setValue or on error.
     */
    fun getfriendslist() {
        if (progressDialog != null)
            progressDialog!!.show()

        AndroidNetworking.get(
            "https://api.fantasy-host.example/api/card/" +
                    getcardID1 + "/matchups/" + playerid_m
        ).setPriority(Priority.HIGH)
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .addHeaders("cid", resources.getString(R.string.cid))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    // Gson reads only fields marked with Expose, so MatchupModel fields without
                    // that annotation stay at their defaults.
                    val builder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    val gson: Gson = builder.create()
                    val modelType2: Type = object : TypeToken<MatchupModel>() {}.type
                    try {
                        matchupModel = gson.fromJson<MatchupModel>(response.toString(), modelType2)
                        card_h = matchupModel!!.cardId.toString()
                        // The cast needs the parsed matchups to be an ArrayList; any failure in
                        // this block is caught and printed, and setValue does not run.
                        getList = matchupModel!!.matchups as ArrayList<Matchup>
                        val minPurchaseAmount = matchupModel!!.minPurchaseAmount
                        val maxPurchaseAmount = matchupModel!!.maxPurchaseAmount
                        for (i in minPurchaseAmount..maxPurchaseAmount) {
                            textArray_amunt.add("" + i)
                        }
                        // With no matchups, no rows are built and setValue is not called.
                        if (matchupModel!!.matchups.size > 0) {
                            for (i in 0 until matchupModel!!.matchups.size) {
                                val menuItemData = Matchup()
                                // Each matchup is preceded by a header row that has code -1 and
                                // the league abbreviation as its name, which is why the row count
                                // is twice the matchup count.
                                menuItemData.name =
                                    (matchupModel!!.matchups[i] as Matchup).league_abbreviation
                                menuItemData.code = -1
                                menuItemDataList.add(menuItemData)
                                menuItemDataList.addAll(
                                    listOf(matchupModel!!.matchups[i])
                                )
                            }
                            Log.e("Match lis", menuItemDataList.toString())
                            setValue()
                            if (progressDialog != null) progressDialog!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    if (progressDialog != null) progressDialog!!.dismiss()
                    // A non-zero code means the server answered; its JSON message is shown as a
                    // toast unless it contains "Unauthorized". A zero code only logs the error
                    // detail.
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized", ignoreCase = false)) {
                                Utilities.showToast(
                                    this@SqorMoreSecondActivity,
                                    errorJson.getString("message")
                                )
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    } else {
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }
}
