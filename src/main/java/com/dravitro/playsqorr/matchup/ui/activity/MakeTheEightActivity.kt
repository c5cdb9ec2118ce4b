/*
 * Runs the screen where a user picks players from a card of matchups, picks an entry amount from a
 * payout structure and starts play, or, when opened from the user's own cards, shows how an
 * earlier purchase turned out. onCreate copies intent extras into MatchUpViewModel, init requests
 * the card, and observe fills the video links, title, player list, payout section and purchase
 * summary from each card response. Picks come back through the player adapter's callback into the
 * view model's winner list, and updatePlayIntentLayout unlocks the play button only when exactly
 * three are held. For cash users outside the my-cards path, onResume drives a chain: the location
 * settings prompt, onActivityResult, checkLocation, then getCashPurchaseCard, which geocodes the
 * position and posts it for validation. skipLocationPrompt stops the settings dialog from coming
 * straight back after the user declines it.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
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
import com.dravitro.playsqorr.databinding.ActivityMakeTheEightBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.MakeTheEightAdapter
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

class MakeTheEightActivity : AppCompatActivity() {
    /**
     * Single view model for this screen: the click handlers, the observer, both adapters and the
     * spinner listener all read and write this one instance, so card state lives here and not in
     * the activity.
     */
    lateinit var viewmodelMatchup: MatchUpViewModel
     /**
      * Every view access goes through this binding, so it has to be assigned in onCreate before
      * init and observe, which both touch it.
      */
     lateinit var binding: ActivityMakeTheEightBinding
     /**
      * Link played by the how-to-score button until observe finds a matching score entry in the
      * stored video settings and replaces it.
      */
     var urlHowToScore = "https://media.example/videos/how-to-play-prorodeo_final.mp4"
     /**
      * Set in onActivityResult when the user declines the location settings dialog; the next
      * onResume only clears it, so the dialog is not shown again at once. It is cleared again
      * whenever location is found enabled.
      */
     private var skipLocationPrompt = false
     /**
      * Link played by the how-to-play button until observe finds a play entry whose cardType
      * matches the loaded card.
      */
     var urlHowToPlay =  "https://media.example/videos/make-the-8-v2_X9XmGphz.mp4"
     /**
      * Empty until observe copies the text of the matching score or play video entry; passed as
      * the last argument of Utilities.playVideo.
      */
     var scoreText = ""
     var playText =  ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_the_eight)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_make_the_eight)
        // The provider scopes the view model to this activity, so the same instance is returned
        // for the activity's lifetime rather than a new one on each call.
        viewmodelMatchup= ViewModelProvider(
            this,
            MatchUpViewModelFactory(this, this)
        )[MatchUpViewModel::class.java]
        // Context and activity are handed over before init() so the view model already has them
        // when it starts.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        viewmodelMatchup.init()
        // Without extras, homeCardId, isFromMyCards and playerId keep the view model's own
        // defaults.
        if (intent.extras!=null) {
            // A missing CardId extra becomes the text "null", because Kotlin's toString on a null
            // String? returns that word.
            viewmodelMatchup.homeCardId = intent.getStringExtra("CardId").toString()!!
            // A "home" value of "2" marks the my-cards path; a missing extra compares as not
            // equal, so the screen stays in play mode.
            if(intent.getStringExtra("home").equals("2")){
                viewmodelMatchup.isFromMyCards = true
            }
            if(intent.getStringExtra("playerid_m")!=null){
                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!
            }
        }
        //init profile data
        init()
        //set observers
        observe()
        // Play rule: for token users on a card that takes both cash and tokens, the balance must
        // be strictly greater than the bet. For example, a balance of 10 with a bet of 10 shows
        // the alert, while 11 goes on to callNextScreen. Every other role goes straight on.
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {
            if(viewmodelMatchup.db_role!=null && viewmodelMatchup.db_role.equals("tokens",true)) {
                var tokenBalance = viewmodelMatchup.db_token!!.toInt()
                val chosenallotedtoken = viewmodelMatchup.moneyBetted
                if (viewmodelMatchup.isBothCashToken) {
                    if (tokenBalance > chosenallotedtoken)
                        viewmodelMatchup.callNextScreen()
                    else {
                        Utilities.showAlertBox(
                            this@MakeTheEightActivity, resources.getString(
                                R.string.sorry
                            ), resources.getString(R.string.your_chosen) + " " + viewmodelMatchup.db_token + " " + resources.getString(
                                R.string.token
                            )
                        )

                    }
                }else{
                    viewmodelMatchup.callNextScreen()
                }

            }else{
                viewmodelMatchup.callNextScreen()
            }
        }
        // Plays whichever link and text observe last stored, or the defaults if no matching entry
        // was found.
        binding.layoutRules.tvHowToPlay.setOnClickListener {
            Utilities.playVideo(
                this@MakeTheEightActivity,
                urlHowToPlay,
                resources.getString(R.string.how_to_play),
                playText
            )
        }
        // Same as the how-to-play button but with the score link and text.
        binding.layoutRules.tvHowToScore.setOnClickListener {
            Utilities.playVideo(
                this@MakeTheEightActivity,
                urlHowToScore,
                resources.getString(R.string.how_to_score),scoreText)
        }
        //Back Button
        binding.layoutLeagueTitle.ivBack.setOnClickListener{
            onBackPressed()
        }

    }

    /**
     * Location is only checked for cash users who are not on the my-cards path: disabled location
     * leads to the settings prompt, enabled location leads to the permission check and validation.
     */
    override fun onResume() {
        super.onResume()
        if(!viewmodelMatchup.isFromMyCards) {
            // A cash user is forced to the cash role here, so the check below passes even if
            // db_role held something else.
            if(viewmodelMatchup.appSettings.isCashUser){
               viewmodelMatchup.db_role = "cash"
            }
            if(viewmodelMatchup.db_role!=null && viewmodelMatchup.db_role.equals("cash",true)) {
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(applicationContext)
                }else{
                    skipLocationPrompt = false
                    checkLocation()
                }
            }
        }

    }

    /**
     * Sets the static rules text and the header balance, then, through
     * showAndHideRulesAndWinLayout, starts the card request that observe answers.
     */
    fun init(){
        showAndHideRulesAndWinLayout()
        binding.layoutRules.tvRulesDescription.text = resources.getString(R.string.match_8_rule)
        setProfileBalanceAndIcon(viewmodelMatchup.profileIcon,viewmodelMatchup.profileBalance)



    }

    /**
     * Takes a drawable resource id for the currency symbol and the balance text; both are shown in
     * the title bar.
     */
    fun setProfileBalanceAndIcon(profileBalanceIcon:Int,profileBalance:String){
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                profileBalanceIcon
            )
        )
        binding.layoutLeagueTitle.tvProfileBalancevalue.text = ""+profileBalance
    }
    /**
     * The win/picks/payouts panel starts hidden and is only shown on the my-cards path, which also
     * hides the play bar and payouts and asks for the card with "/" plus the playerId appended;
     * play mode asks with an empty suffix.
     */
    fun showAndHideRulesAndWinLayout(){
        binding.clWinPicksPayouts.visibility = View.GONE
        /*If isFromMyCards is true then show the win/picks/payouts layout
        * and hide the play intent layout
        * */
        if(viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            hidePayoutStructure()
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId,"/"+viewmodelMatchup.playerId)
        }else{
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId,"")
        }

    }
    //update UI from Api response
    fun observe(){
        // The pick list is emptied before any response arrives, so picks from earlier use of the
        // view model do not count toward the three.
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this, Observer {
            if(it!=null){
                // The view model keeps the latest card so the adapters and the play-video lookup
                // can read cardType and other fields.
                viewmodelMatchup.cardDetailModel = it
                /*Video Urls
                Reading the video urls stored in the shared preferences
                * */
                val appVideogson= Gson()
                val appValue = AppSharedPreference(this@MakeTheEightActivity)
                val appVideoJson = appValue.getAppVideos()
                // Video settings are stored as JSON in shared preferences and parsed again on each
                // response.
                val appVideosModel = appVideogson.fromJson<AppVideosModel>(
                    appVideoJson,
                    AppVideosModel::class.java
                )
                // For a PRORODEO card the first score entry is taken whatever its league.
                // Otherwise each entry whose league does not match hides the button until a later
                // entry matches and shows it. For example, with entries [NFL, NBA] and a first
                // matchup in NBA, the loop hides the button, then shows it with the NBA link.
                if(appVideosModel.score!=null && appVideosModel.score.size > 0){
                    for (score in appVideosModel.score) {
                        if (it.sportName.equals("PRORODEO", true)) {
                            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = score.url
                            scoreText = score.text
                            break
                        }
                        if (score.leagueAbbrivation.equals(it.matchups?.firstOrNull()?.leagueAbbreviation)) {
                            binding.layoutRules.tvHowToScore.visibility = View.VISIBLE
                            urlHowToScore = score.url
                            scoreText = score.text
                            break
                        }
                        binding.layoutRules.tvHowToScore.visibility = View.INVISIBLE
                    }
                }
                // Unlike the score loop there is no break, so when several play entries share the
                // card's cardType the last one wins; when none match, visibility is left as it
                // was.
                if(appVideosModel.play!=null && appVideosModel.play.size > 0) {
                    appVideosModel.play.forEach { if (it.cardType == viewmodelMatchup.cardDetailModel.cardType) {
                        binding.layoutRules.tvHowToPlay.visibility = View.VISIBLE
                        urlHowToPlay = it.url!!
                        playText =  it.text!!
                    }
                    }
                }
                //set title
                if(it.cardTitle!=null) {
                    // Shown in the header and also kept in the view model; a null title leaves
                    // both unchanged.
                    binding.layoutLeagueTitle.tvLeageTitle.text = it.cardTitle
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }
                if(it.league!=null) viewmodelMatchup.leagueAbbrevation = it.league
                // The view model's matchup list is replaced by the response list; the adapter
                // below and later pick checks work on it.
                viewmodelMatchup.listMatchup = it.matchups!!
                // The purchased-status banner only appears in play mode and only when the view
                // model holds non-blank text.
                if(!viewmodelMatchup.cardPurchasedStatus.isBlank()  && !viewmodelMatchup.isFromMyCards){
                    binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                    binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text = viewmodelMatchup.cardPurchasedStatus
                }
                // With no matchups no adapter is attached and the list stays empty.
                if(viewmodelMatchup.listMatchup.size>0) {
                    binding.rvPLayerList.adapter = MakeTheEightAdapter(
                        this@MakeTheEightActivity,
                        viewmodelMatchup.listMatchup,
                        viewmodelMatchup,
                        viewmodelMatchup.isFromMyCards
                    ) {
                        //refresh the play layout when a pick changes
                        viewmodelMatchup.addItemToPlayerWinnerDetailList(it)
                        // Each pick change first updates the view model's winner list, then
                        // redraws the play bar from its new size.
                        updatePlayIntentLayout()
                    }
                }
                // In play mode, a card whose purchase limit is exceeded shows the common alert on
                // top of the loaded screen.
                if(!viewmodelMatchup.isFromMyCards && viewmodelMatchup.isCardPurchaseExceeds){
                    CommonDialogUtils.showAlertDialog(this@MakeTheEightActivity)
                }
                //set money image
                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)

                // A structure with fixed or progressive entries is passed on, and one with neither
                // hides the section. Since showOrHidePayoutStructure only reveals the section for
                // progressive entries, a fixed-only structure leaves visibility as it was.
                if(it.payoutStructure!=null){
                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    if(viewmodelMatchup.payoutStructure!!.fixedPayouts!=null && viewmodelMatchup.payoutStructure!!.fixedPayouts!!.size >0){
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)

                    }else if(viewmodelMatchup.payoutStructure!!.progressivePayouts!=null && viewmodelMatchup.payoutStructure!!.progressivePayouts!!.size >0) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    }else{
                        hidePayoutStructure()
                    }
                }
                // Purchase summary for the my-cards path. Amounts are cut to whole numbers by
                // toInt, so 12.75 shows as "12". A null purchasedAmount or payout shows the text
                // "null". Win and loss panel visibility and the status text come ready-made from
                // the view model.
                if(viewmodelMatchup.isFromMyCards && it.purchaseInfo!=null){
                    binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)
                    binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)
                    binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =it.purchaseInfo!!.purchasedAmount?.toInt().toString()
                    binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =it.purchaseInfo!!.payType.toString()
                    binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                    binding.layoutWinPicksPayouts.tvWinValue.text = it.purchaseInfo!!.matchupsWon.toString()
                    binding.layoutWinPicksPayouts.tvPicksValue.text = it.purchaseInfo!!.matchupsPlayed.toString()
                    binding.layoutWinPicksPayouts.tvPayoutValue.text =it.purchaseInfo!!.payout?.toInt().toString()
                    binding.layoutWinPicksPayouts.clYouWin.visibility = viewmodelMatchup.winLayoutVisibility
                    binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility = viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                    binding.layoutWinPicksPayouts.tvLossText.text = viewmodelMatchup.statusTextValue
                }

            }
        })
    }
    fun hidePayoutStructure(){
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure(){
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }
    /**
     * Acts only in play mode with a non-null structure, and only when progressive entries exist.
     * It then fixes payType to PROGRESSIVE, hides the fixed option, marks the progressive option
     * selected, shows the section and fills the list with a new PayoutStructureAdapter. The
     * adapter is stored on the view model so the spinner listener can later push the bet into it.
     */
    fun showOrHidePayoutStructure(payoutStructure: PayoutStructure?){
        if(!viewmodelMatchup.isFromMyCards  && payoutStructure!=null) {
            if(!payoutStructure.progressivePayouts.isNullOrEmpty()) {
                viewmodelMatchup.payType = viewmodelMatchup.PROGRESSIVE
                binding.layoutPayoutStructure.radioBtnFixed.visibility = View.GONE
                binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(
                    R.drawable.radio_btn_selected_bg)
                binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)
                showPayoutStructure() //visible layout
                viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(this@MakeTheEightActivity,payoutStructure,2,3,viewmodelMatchup)
                binding.layoutPayoutStructure.rvPayoutStructure.adapter = viewmodelMatchup.payoutStructureAdapter
                // The adapter is first given a payout value of 1 before the entry amount spinner
                // is built.
                viewmodelMatchup.payoutStructureAdapter!!.setPayoutValue(1)
                //initialize spinner where users can set amount betted
                handleEntryAmountSpinner()
            }


        }
    }

    /**
     * Fills the entry amount spinner from amoutValue and preselects the second entry. The listener
     * then keeps moneyBetted, the play bar and the payout list in step with each choice.
     */
    fun handleEntryAmountSpinner(){
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.spinner_custom_layout, viewmodelMatchup.amoutValue
        )
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter = arrayAdapter
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)

        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The shown text must parse as an integer, because it is passed to the payout
                // adapter through toInt.
                val clickedItem: String = adapterView.getItemAtPosition(position).toString()
                // The bet is read from arraySpinnerEntryAmount at the same position as the shown
                // amoutValue item, so both arrays must line up entry by entry.
                viewmodelMatchup.moneyBetted = viewmodelMatchup.arraySpinnerEntryAmount[position].toInt()
                //show or hide play btn
                updatePlayIntentLayout()
                //update recycler view value
                viewmodelMatchup.payoutStructureAdapter?.setBettedAmountValue(clickedItem.toInt())
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Exactly three picks unlock play. With fewer, the bar shows a red status and a count such as
     * "2/3" and hides the play button and money view. With more than three it shows the same
     * count, for example "4/3", plus an alert. With three it shows the currency icon, the bet
     * amount and the play button.
     */
    fun updatePlayIntentLayout(){
        if(viewmodelMatchup.listPLayerWinnerDetails.size != 3) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(
                resources.getColor(
                    R.color.alert_red, theme
                )
            )
            binding.layoutPlayIntent.tvPlayerPickedCount.text =
                viewmodelMatchup.listPLayerWinnerDetails.size.toString() //change picked count
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = "/" + 3
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.player_icon_green)
            // The status text comes from the view model, which is given the required pick count of
            // 3.
            binding.layoutPlayIntent.tvStatus.text = viewmodelMatchup.getPlayLayoutStatus(3)
            if (viewmodelMatchup.listPLayerWinnerDetails.size > 3) {
                Utilities.showAlertBox(
                    this@MakeTheEightActivity, "Play MakeThe8",
                    "You can choose only three players"
                )
            }
        }
        if(viewmodelMatchup.listPLayerWinnerDetails.size == 3) {
            // A "dollar" moneyType, in any letter case, shows the dollar icon; any other value
            // shows the coin icon.
            if(viewmodelMatchup.moneyType.equals("dollar",true))
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            else{
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                viewmodelMatchup.moneyBetted.toString()
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = ""
            // Colour 0 is fully transparent, which removes the red status background set while
            // picks were incomplete.
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(0)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for fine location with Dexter. Once it is granted, the activity reads the position kept
     * by LocationTrack, resolves it to a place and posts that place for validation.
     */
    private fun getCashPurchaseCard() {

        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        try {
            Dexter.withContext(this) // below line is use to add permission
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION) // below line is use to add a dexter listener for our permission.
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) { // this method is called when permission is granted
                        // LocationTrack is built and asked for the location before its static
                        // latitude and longitude are read on the next lines.
                        LocationTrack(this@MakeTheEightActivity) //get location
                        LocationTrack.getLocationFu(this@MakeTheEightActivity)


                         //get location
                         val lat = LocationTrack.latitude
                         val lon = LocationTrack.longitude
                         // Geocoder.getFromLocation blocks, so it runs on a plain thread and every
                         // view model and UI change is posted back with runOnUiThread.
                         Thread {
                         try {
                            //get Geocoder to find city and state
                            val gcd = Geocoder(this@MakeTheEightActivity, Locale.getDefault())
                            // At most one address is requested, and only the first one is used.
                            val addresses = gcd.getFromLocation(lat, lon, 1)
                            runOnUiThread {
                            if (addresses!!.size > 0) {
                                //set state
                                viewmodelMatchup.state = addresses[0].adminArea
                                // set city
                                viewmodelMatchup.city = addresses[0].locality
                                //set country
                                viewmodelMatchup.country = addresses[0].countryName
                                //Api call to validate the location
                                val jsonObj: JSONObject? = JSONObject()
                                try {
                                    jsonObj?.put("city", viewmodelMatchup.city)
                                    jsonObj?.put("stateName", viewmodelMatchup.state)
                                    // stateCode is always sent as an empty string; only the state
                                    // name is filled.
                                    jsonObj?.put("stateCode", "")
                                    // Country names are compared without regard to case, so
                                    // "united states" is also sent as "USA"; any other name is
                                    // sent as the geocoder gave it.
                                    if (viewmodelMatchup.country.equals("United States", true)) jsonObj?.put(
                                        "country",
                                        "USA"
                                    )
                                    else
                                        jsonObj?.put("country", viewmodelMatchup.country)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // With an empty token the location is not validated with the
                                // server.
                                if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {

                                    AndroidNetworking.post("https://api.example/api/validatelocation")
                                        ?.addJSONObjectBody(jsonObj) // posting json
                                        ?.addHeaders("Authorization", "bearer " + viewmodelMatchup.NEWTOKEN)
                                        ?.addHeaders("cid", resources.getString(R.string.cid))
                                        ?.setPriority(Priority.MEDIUM)
                                        ?.build()
                                        ?.getAsJSONObject(object : JSONObjectRequestListener {
                                            override fun onResponse(response: JSONObject) { // do anything with response
                                                // A missing Success key counts as false, so the
                                                // server's Message, possibly empty, is shown as a
                                                // toast.
                                                val res = response.optBoolean("Success", false)
                                                if (res) {
                                                } else {
                                                    val message = response.optString("Message", "")
                                                    Toast.makeText(this@MakeTheEightActivity, message, Toast.LENGTH_SHORT).show()

                                                }

                                            }

                                            // Any network or server error leads to the
                                            // enable-location alert rather than an error message.
                                            override fun onError(error: ANError) { // handle error
                                                Utilities.showAlertBoxLoc(
                                                    this@MakeTheEightActivity,
                                                    this@MakeTheEightActivity.resources.getString(R.string.enable_location_title),
                                                    this@MakeTheEightActivity.resources.getString(R.string.enable_location_msg)
                                                )

                                            }
                                        })
                                }else{

                                }
                            }else {
                                // When no address was found, devices on Android 6.0 or later run
                                // the shared location permission check again.
                                Log.e("test--", "enable loction")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Utilities.checkLocationPermission(
                                        applicationContext, this@MakeTheEightActivity
                                    )
                                }
                            }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        }.start()
                    }

                    // Only a permanent denial shows the enable-location alert; an ordinary denial
                    // does nothing.
                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) { // check for permanent denial of permission
                        if (permissionDeniedResponse.isPermanentlyDenied) { // ask the user to enable location
                            Utilities.showAlertBoxLoc(
                                this@MakeTheEightActivity,
                                this@MakeTheEightActivity.resources.getString(R.string.enable_location_title),
                                this@MakeTheEightActivity.resources.getString(R.string.enable_location_msg)
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest,
                        permissionToken: PermissionToken
                    ) { // continue the request without showing a rationale
                        // The permission request goes on without any rationale being shown first.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
        }

    }

    /**
     * Asks Google Play services whether the device settings allow high-accuracy location at a 10
     * second interval with a 5 second fastest interval. setAlwaysShow requests the settings dialog
     * in its always-shown form. Only RESOLUTION_REQUIRED is acted on: it opens the system dialog
     * with request code 101, which onActivityResult checks.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .build()
        googleApiClient.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval((10000 / 2).toLong())
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient,
                builder.build()
            )
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                // The client is only needed for this one settings check, so it is disconnected as
                // soon as the result arrives.
                googleApiClient.disconnect()
                val status: Status = result.getStatus()
                when (status.getStatusCode()) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(
                            this@MakeTheEightActivity,
                            101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        })
    }

    override
    /**
     * A result of 101 that is not RESULT_OK sets skipLocationPrompt for the next onResume.
     * checkLocation runs after every result, whatever its request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
     if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
     checkLocation()

    }

    /**
     * Requests coarse and fine location together. Only when both are granted does it move on to
     * getCashPurchaseCard, which runs on the main looper after 100 ms. onSameThread makes Dexter
     * deliver these callbacks on the thread that called check.
     */
    fun checkLocation(){

        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) { //check the location permission
                        // Building LocationTrack here starts location tracking before
                        // getCashPurchaseCard reads the static coordinates.
                        val location = LocationTrack(this@MakeTheEightActivity)
                        //get location
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude
                         val handler = android.os.Handler(Looper.getMainLooper())
                         handler.postDelayed(
                             {
                                 //validate the location and continue the cash purchase
                                 getCashPurchaseCard()
                             },
                             100
                         )
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // As in getCashPurchaseCard, the request goes on without any rationale being
                    // shown.
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

}
