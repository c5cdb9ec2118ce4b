/*
 * Shows one card's matchups as a pickable list, keeps track of which players the user has chosen,
 * and then hands the selection to SqorMoreSecondActivity. onCreate first reads the stored user row
 * in initDB, which supplies the bearer token, role and balances. It then calls getCardDetails,
 * which fetches the card by id, flattens its matchups into menuItemDataList with a header row
 * before each one, and calls setValue. setValue asks the view model for card details, and the
 * observer on cardApiResponse builds the adapter. The adapter's click callback groups picks by
 * matchup id in winnerList, and changeUI recomputes the counter, the prompt text and whether Next
 * is shown. For cash users, onResume either asks for location to be switched on or resolves the
 * device's state and posts it for validation; the reply can change db_role and isBothCashToken.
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
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.SqorMoreItemAdapter
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivitySquorMoreBinding
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.pojos.MatchupModel
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds all card, selection and user state as mutable fields, because the network callbacks, the
 * adapter callback and onResume read and write the same values.
 */
class SqorMoreActivity : AppCompatActivity() {
    /**
     * Flat list given to the adapter: each matchup is preceded by a header Matchup whose name is
     * the league abbreviation and whose code is -1. For example, two matchups A and B become
     * [headerA, A, headerB, B].
     */
    var menuItemDataList: java.util.ArrayList<Matchup> = java.util.ArrayList()
    /**
     * The server's matchups list exactly as received, passed to the adapter next to the flattened
     * list.
     */
    var getList: java.util.ArrayList<Matchup> = java.util.ArrayList()
    var matchupModel: MatchupModel? = null
    /**
     * Selected items, with one inner list per distinct matchup id; an inner list counts as
     * complete once it holds two entries. Its order matters, because changeUI stops counting at
     * the first incomplete group.
     */
    var winnerList: java.util.ArrayList<java.util.ArrayList<Matchup>> = java.util.ArrayList()
    var cardid_color1: String? = null
    var getcardID1: String? = null
    var card_h: String? = null
    var cardid_date: String? = null
    /**
     * Number of matchups on the card. changeUI uses it as the threshold for checking whether every
     * group is complete.
     */
    var listsize: Int = 0
    var progressDialog: ProgressDialog? = null
    lateinit var binding: ActivitySquorMoreBinding
    lateinit var viewmodelMatchup: MatchUpViewModel
    var isSelectAll = false
    var db_cash: String? = null
    var db_token: String? = null
    var db_sessionToken: String? = null
    /**
     * Starts as "", is filled from userType, is forced to "cash" when AppSettings marks a cash
     * user, and becomes "0" when no user row is readable. It selects the balance icon, decides
     * whether the location check runs, and can be rewritten by the location reply.
     */
    var db_role: String? = ""
    /**
     * Bearer token read from the local user row. Every request here sends it as "bearer <token>",
     * so initDB must run before any request is made.
     */
    var NEWTOKEN: String? = null
    var cursor: Cursor? = null
    var mydb: DataBaseHelper? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var city_txt: String? = ""
    var state_txt: String? = null
    var country_txt: String? = null
    var state: String? = null
    /**
     * tokens, token and cash are the literal values compared against userPlayMode and db_role in
     * the location reply. Those comparisons are case-sensitive.
     */
    var tokens: String = "tokens"
    var token: String = "token"
    var cash: String = "cash"
    var DATA_DOB: String? = null
    var DATA_STATE: String? = null
    /**
     * Set to true when the location service reports a token play mode for a cash user, and reset
     * to false otherwise. It is forwarded to the next screen.
     */
    var isBothCashToken = false
    lateinit var appSettings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_squor_more)
        viewmodelMatchup = ViewModelProvider(
            this,
            MatchUpViewModelFactory(this, this)
        ).get(MatchUpViewModel::class.java)
        // The view model receives the context and activity before init() runs, since the view
        // model is built through a factory that only takes those two references.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this
        appSettings = AppSettings.getInstanceOf(this)
        viewmodelMatchup.init()
        // The readable database and initDB are set up before the first request because
        // getCardDetails builds its Authorization header from NEWTOKEN.
        mydb = DataBaseHelper(applicationContext)
        sqLiteDatabase = mydb!!.readableDatabase
        initDB()
        // Each extra is read only when its key is present, so a missing key leaves the matching
        // field null. That null is then used as the card id in the request and forwarded to the
        // next screen.
        val b = intent.extras
        if (b != null) {
            if (b.containsKey("cardid")) {
                getcardID1 = b.getString("cardid")
            }
            if (b.containsKey("cardid_date")) {
                cardid_date = b.getString("cardid_date")
            }

            if (b.containsKey("cardid_color1")) {
                cardid_color1 = b.getString("cardid_color1")
            }
        }
        // The dialog is created before getCardDetails, which shows it immediately; it cannot be
        // cancelled by the user and is dismissed only from the request callbacks.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading..")

        this.getCardDetails()


        // The role chooses the balance badge: "cash" shows the cash balance, "tokens" shows the
        // token balance. Any other value, for example "0" when no user row was found, shows the
        // green coin with a fixed count of 20.
        if (db_role.equals("cash", ignoreCase = true)) {
            binding.imageView4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bb_dollor))

            binding.count2.setText("" + db_cash)
        } else if (db_role.equals("tokens", ignoreCase = true)) {
            binding.imageView4.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_token_sm
                )
            )
            binding.count2.setText("" + db_token)
        } else {
            binding.imageView4.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_coin_green
                )
            )
            binding.count2.setText("20")
        }

        // Both help links open HowToPlay, passing a title string and a video url as extras.
        binding.back.setOnClickListener { onBackPressed() }
        binding.tvHowToPlay.setOnClickListener {
            val matchup_play = Intent(this@SqorMoreActivity, HowToPlay::class.java)
            matchup_play.putExtra("title", resources.getString(R.string.how_to_play))
            matchup_play.putExtra(
                "url",
                "https://media.example/videos/sqormore_v1.mp4"
            )
            startActivity(matchup_play)
        }
        binding.tvHowToScore.setOnClickListener {
            val matchup_play = Intent(this@SqorMoreActivity, HowToPlay::class.java)
            matchup_play.putExtra("title", resources.getString(R.string.how_to_score))
            matchup_play.putExtra(
                "url",
                "https://media.example/videos/how-to-play-prorodeo_final.mp4"
            )
            startActivity(matchup_play)
        }
        // Next is made visible only by changeUI once every group holds two picks. It forwards the
        // flattened list, the parsed model and the incoming card extras, and passes the two
        // objects as Serializable extras.
        binding.tvNext.setOnClickListener {
            val i = Intent(this, SqorMoreSecondActivity::class.java)
            i.putExtra("Arraylist", this.menuItemDataList as Serializable)
            i.putExtra("matchupModel", this.matchupModel as Serializable)
            i.putExtra("cardid_color1", cardid_color1)
            i.putExtra("cardid_date", cardid_date)
            i.putExtra("cardid", getcardID1)
            i.putExtra("isBothCashToken", this@SqorMoreActivity.isBothCashToken)
            startActivity(i)
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns, including after the location
     * settings dialog closes, so the location check is repeated on every resume.
     */
    override fun onResume() {
        super.onResume()

        // When the view model's isFromMyCards flag is set, the whole location step is skipped.
        if (!viewmodelMatchup.isFromMyCards) {
            if (appSettings.isCashUser) {
                db_role = "cash"
            }

            // Only cash play needs the location check. If location services are off, the settings
            // prompt is shown first; otherwise checkLocation resolves and validates the current
            // state.
            if (db_role.equals("cash", ignoreCase = true)) {
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    displayLocationSettingsRequest(applicationContext)
                } else {
                    checkLocation() //user cash location api call
                }
            }
        }
    }


    /**
     * Fetches the card through Retrofit and fills matchupModel, listsize, getList and
     * menuItemDataList. It calls setValue only when the card has at least one matchup.
     */
    fun getCardDetails() {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        val apiService = Retrofit_funtion_class.getClient().create(API_class::class.java)
        // The call carries the card id, the client id string resource, a JSON content type and the
        // bearer token.
        val apiInterface = apiService.getCardDetails(
            getcardID1,
            resources.getString(R.string.cid),
            "application/json", "bearer $NEWTOKEN"//Authorization
        )
        apiInterface.enqueue(object : Callback<JsonElement> {
            // The dialog is dismissed before the status is checked. A response that is not
            // successful is ignored, so nothing on the screen gets filled in.
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    // The JsonElement body is turned back into text and parsed as a JSONObject. A
                    // body that is not a JSON object throws JSONException, which is only logged.
                    val searchResponse = response.body().toString()

                    Log.d("userdetails", "response  >>$searchResponse")
                    // Gson is built to read only fields marked with @Expose, so MatchupModel
                    // fields without that annotation stay at their defaults.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val type =
                        object : TypeToken<MatchupModel?>() {}.type
                    var signup_res: JSONObject? = null
                    try {
                        signup_res = JSONObject(searchResponse)

                        matchupModel = gson.fromJson(signup_res.toString(), type)
                        card_h = matchupModel!!.cardId.toString()
                        listsize = matchupModel!!.matchups!!.size
                        // Gson creates List fields as ArrayList, and this cast depends on that.
                        getList = matchupModel!!.matchups as java.util.ArrayList<Matchup>
                        // With zero matchups the loop and setValue are skipped, so the title,
                        // counter and list stay empty.
                        if (matchupModel!!.matchups!!.size > 0) {
                            var i = 0
                            val matchupsSize: Int = matchupModel!!.matchups!!.size
                            // Each pass appends a header item and then the matchup itself. The
                            // list is not cleared first, so a second load adds to whatever is
                            // already in it.
                            while (i < matchupsSize) {
                                val menuItemData = Matchup()
                                menuItemData.setName(matchupModel!!.matchups!![i].league_abbreviation)
                                menuItemData.setCode(-1)

                                menuItemDataList.add(menuItemData)
                                menuItemDataList.addAll(listOf(matchupModel!!.matchups!![i]))
                                i++
                            }
                            Log.e("Match lis", menuItemDataList.toString())
                            setValue()
                        }
                    } catch (e: JSONException) {
                        Log.e("error", e.message!!)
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
     * Loads the card's matchups from the matchups endpoint through the Fast Android Networking
     * client and parses them the same way getCardDetails does. After a successful load it also
     * starts the cash location check.
     */
    fun getfriendslist() {
        if (progressDialog != null) {
            progressDialog!!.show()
        }
        AndroidNetworking.get("https://api.example/api/card/" + getcardID1 + "/matchups")
            .setPriority(Priority.HIGH)
            .addHeaders("Authorization", "bearer $NEWTOKEN")
            .addHeaders("cid", this.resources.getString(R.string.cid))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("***match : :", response.toString())
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val type =
                        object : TypeToken<MatchupModel?>() {}.type

                    try {
                        // Any exception while parsing or filling the lists, including null model
                        // fields hit by the !! operators, is caught and only printed.
                        matchupModel = gson.fromJson<MatchupModel>(response.toString(), type)
                        card_h = matchupModel!!.cardId.toString()
                        listsize = matchupModel!!.matchups!!.size
                        getList = matchupModel!!.matchups as java.util.ArrayList<Matchup>
                        if (matchupModel!!.matchups!!.size > 0) {
                            var i = 0
                            val matchupsSize: Int = matchupModel!!.matchups!!.size
                            while (i < matchupsSize) {
                                val menuItemData = Matchup()
                                menuItemData.setName(matchupModel!!.matchups!![i].league_abbreviation)
                                menuItemData.setCode(-1)

                                menuItemDataList.add(menuItemData)
                                menuItemDataList.addAll(listOf(matchupModel!!.matchups!![i]))
                                i++
                            }
                            Log.e("Match lis", menuItemDataList.toString())
                            setValue()

                            // On success, the dialog is dismissed inside this branch, after
                            // setValue has run.
                            if (progressDialog != null) {
                                progressDialog!!.dismiss()
                            }
                            if (db_role.equals("cash", ignoreCase = true)) {
                                if (!UserLocation.isLocationEnabled(applicationContext)) {
                                    displayLocationSettingsRequest(applicationContext)
                                } else {
                                    checkLocation() //user cash location api call
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // A non-zero errorCode means the server replied. Its body is read for a "message"
                // field, which is shown as a toast unless it mentions Unauthorized. If the body is
                // not JSON, it is silently ignored.
                override fun onError(anError: ANError) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    if (anError.errorCode != 0) {
                        try {
                            val errorJson = JSONObject(anError.errorBody)
                            val serverMessage: String = errorJson.getString("message")
                            if (!serverMessage.contains("Unauthorized")) {
                                Utilities.showToast(this@SqorMoreActivity, errorJson.getString("message"))
                            }
                            // The server returned an error
                        } catch (e: java.lang.Exception) {
                            // Error in getting JSON object
                        }
                    } else {
                        // errorCode 0 means no server response was received, so only the error
                        // detail is logged.
                        Log.d("", "onError errorDetail  0: " + anError.errorDetail)
                    }
                }
            })
    }


    /**
     * The view model request goes out first so that the cardApiResponse LiveData observed in
     * observe() has data coming. changeUI runs with the current winnerList, which is empty on
     * first load and gives a counter of 0/n.
     */
    fun setValue() {
        viewmodelMatchup.requestApiGetCard("" + getcardID1, "")
        binding.textView10.text = matchupModel!!.cardTitle

        changeUI()
        observe()
    }

    /**
     * The player winner details are cleared once on registration. Every card emission then resets
     * listMatchup, copies in the new card's matchups and rebuilds the adapter from
     * menuItemDataList.
     */
    private fun observe() {
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this,
            Observer<CardDetailModel?> { card ->
                viewmodelMatchup.listMatchup.clear()
                if (card != null) {
                    // cardDetailModel is replaced only by a non-null card, but the next line
                    // dereferences card and its matchups with !!.
                    viewmodelMatchup.cardDetailModel = card
                }
                viewmodelMatchup.listMatchup = card!!.matchups!!
                setAdapter(menuItemDataList)
            })
    }


    /**
     * Reads only the first row of the stored user info: session token, bearer token, role,
     * balances, date of birth and a trimmed state. The cursor is closed after that row is read.
     */
    private fun initDB() {
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                val data = cursor!!.getString(cursor!!.getColumnIndex("userName"))
                println(data)
                db_sessionToken = cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash = cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                // trim() is called straight on the column value, so a null userState throws here.
                DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState")).trim()
                // A cash flag in AppSettings takes priority over the stored userType.
                if (appSettings.isCashUser) db_role = "cash"
            }
            cursor!!.close()
        } else {
            // With no cursor, the role becomes "0", which makes onCreate show the fallback coin
            // and count.
            db_role = "0"
        }
    }

    /**
     * Installs a vertical adapter. Its click callback updates winnerList and returns true when the
     * tap is accepted and false when it is refused.
     */
    private fun setAdapter(matchups: java.util.ArrayList<Matchup>) {
        binding.candidateList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.candidateList.adapter =
            SqorMoreItemAdapter(
                this,
                viewmodelMatchup,
                this.getList,
                matchups
            ) { position ->
                if (winnerList.size > 0) {
                    // Collects every picked id as a string so the tapped item's id can be checked
                    // against the ids already chosen.
                    val idList: java.util.ArrayList<Any?> = java.util.ArrayList()
                    for (lis in winnerList) {
                        for (mat: Matchup in lis) {
                            idList.add(mat.get_id().toString() + "")
                        }
                    }
                    // An id not seen yet opens a new one-item group. For example, tapping X when
                    // winnerList is [[A, A']] gives [[A, A'], [X]].
                    if (!idList.contains(matchups[position].get_id())) {
                        val winnerLis: java.util.ArrayList<Matchup> = java.util.ArrayList()
                        winnerLis.add(matchups[position])
                        winnerList.add(winnerLis)
                        changeUI()
                    } else {
                        // For an id already picked, getSelectedSide() == 1 is treated as a
                        // deselect and removes the matching entry. Any other side adds to that
                        // id's group unless the group already holds two.
                        for (obj in winnerList) {
                            for (lis in obj) {
                                if (matchups[position].getSelectedSide() == 1) {
                                    if (lis.get_id() == matchups[position].get_id()) {
                                        // The callback returns straight after removing, so the
                                        // loops never continue over the list that was just
                                        // changed. A group left empty is removed entirely so it no
                                        // longer counts toward listsize.
                                        obj.remove(lis)
                                        if (obj.size == 0) {
                                            winnerList.remove(obj)
                                        }
                                        changeUI()
                                        return@SqorMoreItemAdapter true
                                    }
                                } else {
                                    if (lis.get_id() == matchups[position].get_id()) {
                                        // A third pick for the same matchup is refused with an
                                        // alert and a false return. For example, a group [X, X']
                                        // and a tap on X'' leaves the group unchanged.
                                        if (obj.size == 2) {
                                            changeUI()
                                            Utilities.showAlertBox(
                                                this@SqorMoreActivity,
                                                "Play ProRodeo",
                                                "You can choose only two players."
                                            )
                                            return@SqorMoreItemAdapter false
                                        } else {
                                            obj.add(matchups[position])
                                            changeUI()
                                            return@SqorMoreItemAdapter true
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The very first pick always starts a new group.
                    val winnerLis: java.util.ArrayList<Matchup> = java.util.ArrayList()
                    winnerLis.add(matchups[position])
                    winnerList.add(winnerLis)
                    changeUI()
                }
                return@SqorMoreItemAdapter true

            }
    }

    /**
     * Counts complete two-pick groups from the start of winnerList, stopping at the first
     * incomplete one. It then sets the counter, the prompt and the visibility of Next.
     */
    private fun changeUI() {
        var count = 0
        // Only when there are at least as many groups as matchups can every matchup be complete.
        // For example, with listsize 3 and groups [[a,a'],[b],[c,c']], the count stops at 1 and
        // the screen shows "1/3" with Next hidden.
        if (winnerList.size >= listsize) {
            for (lis in winnerList) {
                if (lis.size == 2) {
                    count++
                    isSelectAll = true
                } else {
                    isSelectAll = false
                    break
                }

            }
            binding.noOfPickCount.text =
                count.toString() + "/" + matchupModel!!.matchups!!.size
            // With every group at two picks, the prompt turns into the play text with a
            // transparent background (color 0) and Next appears.
            if (isSelectAll) {
                binding.tvChoose.text = resources.getString(R.string.play_game)
                binding.tvNext.visibility = View.VISIBLE
                binding.tvChoose.setBackgroundColor(0)
            } else {
                // The prompt here names the full listsize rather than the number still missing.
                binding.tvChoose.text =
                    resources.getString(R.string.choose) + " " + listsize + " " + resources.getString(
                        R.string.choose_player_fin
                    )
                binding.tvNext.visibility = View.GONE
                binding.tvChoose.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_more
                    )
                )

            }
        } else {
            // Fewer groups than matchups: the prompt shows how many remain. For example, with 3
            // matchups and groups [[a,a']], the counter reads "1/3" and the prompt asks for 2
            // more.
            for (lis in winnerList) {
                if (lis.size == 2) {
                    count++
                } else {
                    break
                }
            }
            binding.noOfPickCount.text =
                count.toString() + "/" + matchupModel!!.matchups!!.size
            binding.tvChoose.text =
                resources.getString(R.string.choose) + " " + (matchupModel!!.matchups!!.size - count) + " " + resources.getString(
                    R.string.more_choose_player_fin
                )
            binding.tvNext.visibility = View.GONE
            binding.tvChoose.setBackgroundColor(ContextCompat.getColor(this, R.color.red_more))

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Requests both coarse and fine location through Dexter. If both are granted, it reads the
     * tracked position, geocodes it to a state and country, and posts them to the location
     * validation endpoint. If permission is refused, nothing further happens.
     */
    @SuppressLint("StaticFieldLeak")
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // LocationTrack's coordinates are read as static values 100 ms after the
                        // tracker is created, on the main looper.
                        val track = LocationTrack(this@SqorMoreActivity)
                        Handler(Looper.getMainLooper()).postDelayed(object :
                            Runnable {
                            override fun run() {
                                try {
                                    val lat: Double = LocationTrack.latitude
                                    val lon: Double = LocationTrack.longitude
                                    val gcd = Geocoder(this@SqorMoreActivity, Locale.getDefault())
                                    // Asks Geocoder for at most one address. The state is taken
                                    // from adminArea, and the city is always sent empty.
                                    val addresses: List<Address> = gcd.getFromLocation(lat, lon, 1)!!
                                    if (addresses.size > 0) {
                                        city_txt = ""
                                        state_txt = addresses[0].adminArea
                                        country_txt = addresses[0].countryName
                                        state = state_txt
                                        val jsonObj = JSONObject()
                                        try {
                                            jsonObj.put(
                                                "city", city_txt
                                            )
                                            jsonObj.put(
                                                "stateName",
                                                state_txt
                                            )
                                            jsonObj.put("stateCode", "")
                                            // A country name of "United States" in any letter case
                                            // is sent as "USA". Any other country is sent as the
                                            // geocoder returned it.
                                            if (country_txt.equals(
                                                    "United States",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                jsonObj.put(
                                                    "country",
                                                    "USA"
                                                )
                                                country_txt = "USA"
                                            } else {
                                                jsonObj.put(
                                                    "country",
                                                    country_txt
                                                )
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            if (progressDialog != null) {
                                                progressDialog!!.dismiss()
                                            }
                                        }
                                        // The JSONObject built above is only logged; the request
                                        // body comes from the param map below.
                                        Log.e(
                                            "276---",
                                            jsonObj.toString() + "----https://api.example/api/enablelocation ---------"
                                        )


                                        val param =
                                            HashMap<String, String>()
                                        // A null adminArea or countryName makes these !! operators
                                        // throw. The outer catch prints the error and the request
                                        // is never sent.
                                        param["city"] = city_txt!!
                                        param["stateName"] = state_txt!!
                                        param["stateCode"] = ""

                                        param["country"] = country_txt!!
                                        val apiService =
                                            Retrofit_funtion_class.getClient()
                                                .create(API_class::class.java)
                                        val apiInterface = apiService.getValidateLocation(
                                            param,
                                            resources.getString(R.string.cid),
                                            "application/json",
                                            "bearer $NEWTOKEN"//Authorization

                                        )
                                        apiInterface.enqueue(object :
                                            Callback<JsonElement> {
                                            override fun onResponse(
                                                call: Call<JsonElement>,
                                                response: Response<JsonElement>
                                            ) {
                                                // Only successful responses are read. The field
                                                // userPlayMode decides whether a cash user is
                                                // actually in token mode at this location.
                                                if (response.isSuccessful) {
                                                    val searchResponse =
                                                        response.body().toString()
                                                    Log.d(
                                                        "userdetails",
                                                        "response  >>$searchResponse"
                                                    )
                                                    try {
                                                        val payloadArray =
                                                            JSONObject(searchResponse)
                                                        val payloadObject =
                                                            payloadArray.getString("userPlayMode")
                                                        // db_role must equal "cash" exactly, and
                                                        // userPlayMode must be "tokens" or "token". In that
                                                        // case the user is shown an alert that includes the
                                                        // token balance, and isBothCashToken is set.
                                                        if (db_role.equals(
                                                                cash,
                                                                ignoreCase = false
                                                            ) && (payloadObject.equals(tokens) || payloadObject.equals(
                                                                token
                                                            ))
                                                        ) {
                                                            Utilities.showAlertTwo(
                                                                this@SqorMoreActivity,
                                                                resources.getString(R.string.sorry),
                                                                resources.getString(R.string.current_cash_play1) + " " + db_token + " " + resources.getString(
                                                                    R.string.current_cash_play2
                                                                )
                                                            )

                                                            isBothCashToken = true
                                                        }
                                                        if (db_role.equals(
                                                                cash,
                                                                ignoreCase = false
                                                            ) && (payloadObject.equals(tokens) || payloadObject.equals(
                                                                token
                                                            ))
                                                        ) {
                                                            // A mode of "token" is normalized to "tokens"; any
                                                            // other matching mode is stored as it stands.
                                                            if (payloadObject.equals(
                                                                    "token",
                                                                    ignoreCase = true
                                                                )
                                                            ) db_role = "tokens" else {
                                                                db_role = payloadObject
                                                            }
                                                            // The profile icon is changed only when exactly
                                                            // three groups have been picked.
                                                            if (db_role.equals(
                                                                    "cash",
                                                                    ignoreCase = true
                                                                ) && winnerList.size == 3
                                                            ) {
                                                                binding.imgProfile.setImageDrawable(
                                                                    ContextCompat.getDrawable(
                                                                        this@SqorMoreActivity,
                                                                        R.drawable.gg_dollor
                                                                    )
                                                                )
                                                            } else if (db_role.equals(
                                                                    "tokens",
                                                                    ignoreCase = true
                                                                ) || db_role.equals(
                                                                    "token",
                                                                    ignoreCase = true
                                                                )
                                                            ) {
                                                                if (winnerList.size == 3) {
                                                                    binding.imgProfile.setImageDrawable(
                                                                        ContextCompat.getDrawable(
                                                                            this@SqorMoreActivity,
                                                                            R.drawable.ic_coin_green
                                                                        )
                                                                    )
                                                                }
                                                            }

                                                        } else {
                                                            // Any other combination clears isBothCashToken, and
                                                            // a cash user with three groups gets the cash icon.
                                                            isBothCashToken = false
                                                            if (db_role.equals(
                                                                    "cash",
                                                                    ignoreCase = true
                                                                )
                                                            ) {
                                                                if (winnerList.size == 3) {
                                                                    binding.imgProfile.setImageDrawable(
                                                                        ContextCompat.getDrawable(
                                                                            this@SqorMoreActivity,
                                                                            R.drawable.gg_dollor
                                                                        )
                                                                    )
                                                                }
                                                            }

                                                        }
                                                        // The tracker is stopped here too; it is also
                                                        // stopped once the runnable has finished.
                                                        track.stopListener()
                                                    } catch (e: java.lang.Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }

                                            // A failed validation call is only logged, which
                                            // leaves db_role and isBothCashToken unchanged.
                                            override fun onFailure(
                                                call: Call<JsonElement>,
                                                t: Throwable
                                            ) {
                                                Log.d(
                                                    "userdetails",
                                                    "response  >>$t"
                                                )
                                            }
                                        })

                                    } else {
                                        // An empty geocoder result skips validation entirely.
                                        Log.e("test--", "enable loction")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    track.stopListener()
                                }
                            }
                        }, 100)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                // The request continues without showing any rationale to the user.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()

                }
            }).onSameThread()
            .check()
    }

    /**
     * Asks Play services whether the device settings allow high-accuracy location, with a 10 s
     * interval and a 5 s fastest interval. setAlwaysShow(true) shows the prompt even when the user
     * declined it before.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (5000).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient,
                builder.build()
            )
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.status
                // The client is disconnected as soon as the status arrives, because it is needed
                // only for this single check.
                googleApiClient.disconnect()
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {}
                    // When the user can fix the settings, the system dialog is launched and its
                    // result comes back to this activity under request code 101. When the settings
                    // cannot be changed, or already allow location, nothing is done.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(this@SqorMoreActivity, 101)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        })
    }

}
