/*
 * Base activity for the play module that loads leagues, teams and paged game instances through a
 * Retrofit service and publishes each result in MutableLiveData for subclasses and observers.
 * onCreate reads the selected game type id and game from the launching intent. showPlayPopup then
 * either calls getLeagues or opens GameRulesPopupActivity, depending on a stored flag for that
 * game. Leagues arrive in leaguesResponse, selectLeague marks one and may call getTeams, which
 * fills teamsResponse and the shared teamsList, and getInstances builds its query from the
 * selected league, the companion paging fields and the filters. Each request shows a progress
 * dialog and dismisses it in both callbacks, and a 401 is handed to
 * AppSettings.handleUnauthorizedAccess only while the user is logged in.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardsFragment
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.model.InstancesRequest
import com.dravitro.playsqorr.model.InstancesResponseModel
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.model.LeagueTypeTeamsModel
import com.dravitro.playsqorr.model.TeamFilterModel
import com.dravitro.playsqorr.model.TeamsModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import java.util.Random

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class PlayModuleBaseActivity : AppCompatActivity() {
    /**
     * Read only by getInstances, where true adds a random numeric suffix to the instances URL.
     */
    var isFavoritePlayerSelected = false
    /**
     * Set to true when getInstances starts and back to false in either of its callbacks, so
     * subclasses can tell that a page request is still pending.
     */
    var isLoading = false
    /**
     * Stays null when the activity is started without extras, and then getLeagues and getInstances
     * do nothing. When extras exist but lack the key, getIntExtra yields 0.
     */
    var selectedGameTypeId: Int? = null
    /**
     * Set by selectLeague. getTeams does nothing while it is null, and getInstances sends league
     * id 0 in that case.
     */
    var selectedLeague: LeagueType? = null

    /**
     * Created in onCreate, so calling any request method before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var utilities: Utilities
    lateinit var appSharedPreference: AppSharedPreference
    lateinit var appSettings: AppSettings

    /**
     * The three holders are set with .value from Retrofit callbacks, which Retrofit on Android
     * runs on the main thread, so observers are notified on the main thread.
     */
    var leaguesResponse = MutableLiveData<ArrayList<LeagueType>?>()
    /**
     * Receives null on every failed or empty instances response, so observers must treat null as
     * no data rather than as a missing update.
     */
    var instancesResponse = MutableLiveData<InstancesResponseModel?>()
    var teamsResponse = MutableLiveData<LeagueTypeTeamsModel?>()

    /**
     * Sent joined with commas, for example [3, 7] becomes "3,7" and an empty list becomes an empty
     * string.
     */
    var instanceByTypeId: ArrayList<Int> = arrayListOf()

    /**
     * Companion fields are shared by every instance of this activity and its subclasses, and they
     * keep their values across activity recreation within the process.
     */
    companion object {
        var isPlayerFavourite: Boolean = false
        var isPlayerId: Long = 0
        var filterByFavourites = false
        var selectedGame: GameType? = null
        var teamsList = arrayListOf<TeamsModel>()
        var filteredList = arrayListOf<TeamFilterModel>()
        // One-based page index for getInstances. getLeagues resets it to 1, and only page 1 or
        // lower shows the progress dialog.
        var page = 1
        // Page size sent with every instances request.
        var limit = 30
        var isFixedClicked = false

        var isPayoutFixedEnd = MutableLiveData<Boolean>(true)
        var isPayoutProgressiveEnd = MutableLiveData<Boolean>(false)
        var clicked: Boolean = true

    }

    /**
     * The helpers must be built here before any request method runs, because every method below
     * uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_module_base)
        utilities = Utilities()
        appSharedPreference = AppSharedPreference(this)
        appSettings = AppSettings(this)
        // Sets CardsFragment's shared currentSelectedTab to -1 on every creation of this activity.
        CardsFragment.currentSelectedTab = -1
        if (intent.extras != null) {
            selectedGameTypeId = intent.getIntExtra("selectedGameType", 0)
            // Stored in the companion, so the selected game outlives this instance and is shared
            // with other screens of this class.
            selectedGame = intent.extras?.get("selectedGame") as GameType
        }
        Log.e("Selected Game Type", "$selectedGame")
    }


    /**
     * Fetches leagues for selectedGameTypeId and publishes them in leaguesResponse. It also
     * restarts instance paging at page 1, so a later getInstances call begins from the first page.
     */
    fun getLeagues() {
        page = 1
        try {
            selectedGameTypeId?.let {
                val appSharedPreference = AppSharedPreference(applicationContext)
                // The check keeps a second dialog from stacking on one already shown, and both
                // callbacks dismiss it.
                if (!utilities.isShowing(this)) utilities.showProgressDialog(this)
                val myApi: RetroServiceInstance =
                    RetrofitSingleInstance.getInstance().create(
                        RetroServiceInstance::class.java
                    )
                val call: Call<ArrayList<LeagueType>> = myApi.getLeagues(
                    appSharedPreference.getAccessTokenWithBearer(),
                    it
                )
                call.enqueue(object : Callback<ArrayList<LeagueType>> {
                    override fun onResponse(
                        call: Call<ArrayList<LeagueType>>,
                        response: Response<ArrayList<LeagueType>>
                    ) {
                        Log.d("mani leagues fantasy card", response.body().toString())
                        Log.d("madmax", "getLeagues succes")
                        // The dialog is dismissed before the status is checked, so it closes on
                        // every server reply.
                        utilities.dismissDialog()
                        if (response.isSuccessful) {
                            // A successful reply with no body leaves leaguesResponse unchanged, so
                            // observers get no update.
                            if (response.body() != null) {
                                leaguesResponse.value = response.body()
                            }
                        } else {
                            when {
                                // Both 503 and 403 show the same fixed maintenance message instead
                                // of parsing the error body.
                                response.code() == 503 || response.code() == 403 -> {
                                    Utilities.showAlertBox(
                                        this@PlayModuleBaseActivity,
                                        resources.getString(
                                            R.string.app_name
                                        ),
                                        "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                                    )
                                }
                                response.code() == 401 -> {
                                    val appSharedPreference =
                                        AppSharedPreference(this@PlayModuleBaseActivity)
                                    // When no user is logged in, a 401 produces no alert and no
                                    // further action.
                                    if (appSharedPreference.userLoggedIn) {
                                        Log.d(
                                            "mani",
                                            "line 4220"
                                        )
                                        val appSettings = AppSettings(
                                            this@PlayModuleBaseActivity
                                        )
                                        appSettings.handleUnauthorizedAccess(
                                            this@PlayModuleBaseActivity,
                                            null,
                                            this@PlayModuleBaseActivity
                                        )
                                    }
                                }
                                else -> {
                                    // The error body is read as JSON with "message" and "error"
                                    // keys, and literal backslash-n sequences become real line
                                    // breaks, so "Try again\nlater" shows on two lines. A body
                                    // that is null, not JSON or missing either key throws, and the
                                    // throw is caught with no alert shown.
                                    try {
                                        val errorJson =
                                            JSONObject(
                                                response.errorBody()?.string().toString()
                                            )
                                        val serverMessage = errorJson.getString("message")
                                        val errorTitle = errorJson.getString("error")
                                        val errorMsg = serverMessage.replace("\\n", "\n")
                                        Utilities.showAlertBox(
                                            this@PlayModuleBaseActivity,
                                            errorTitle,
                                            errorMsg
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // A network failure only closes the dialog, and leaguesResponse keeps its
                    // previous value.
                    override fun onFailure(
                        call: Call<ArrayList<LeagueType>>,
                        t: Throwable
                    ) {
                        Log.d("mani", "error response in LeagueType")
                        utilities.dismissDialog()
                    }
                })


            }
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the call reach this handler,
            // because the callbacks run later, outside this try.
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Marks selectedLeague in a new leagues list. With no league chosen yet, or the chosen one no
     * longer listed, the first league is chosen and its teams are fetched.
     */
    fun selectLeague(leagues: List<LeagueType>) {
        // Matching is by leagueID, so a freshly loaded list made of new objects still finds the
        // previously chosen league.
        val matchingLeague = selectedLeague?.let { chosen -> leagues.firstOrNull { it.leagueID == chosen.leagueID } }
        if (matchingLeague != null) {
            // When the chosen league is still listed, teams are not fetched again.
            matchingLeague.isSelected = true
        } else {
            // An empty list throws IndexOutOfBoundsException here.
            leagues[0].isSelected = true
            selectedLeague = leagues[0]
            getTeams()
        }
    }

    /**
     * Fetches the teams of selectedLeague for the stored account id, publishes them in
     * teamsResponse and copies the teams list into the companion teamsList.
     */
    fun getTeams() {
        try {
            selectedLeague?.let {
                if (!utilities.isShowing(this)) utilities.showProgressDialog(this)
                val appSharedPreference = AppSharedPreference(applicationContext)
                val myApi: RetroServiceInstance =
                    RetrofitSingleInstance.getInstance().create(
                        RetroServiceInstance::class.java
                    )
                val call: Call<LeagueTypeTeamsModel> = myApi.getTeams(
                    appSharedPreference.getAccessTokenWithBearer(),
                    it.leagueID,
                    appSharedPreference.accountId.toLong()
                )
                call.enqueue(object : Callback<LeagueTypeTeamsModel> {
                    override fun onResponse(
                        call: Call<LeagueTypeTeamsModel>,
                        response: Response<LeagueTypeTeamsModel>
                    ) {
                        Log.d("madmax", "success " + response.body().toString())
                        utilities.dismissDialog()
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                teamsResponse.value = response.body()
                                // teamsList changes only when the response carries a non-null
                                // teams list, otherwise it keeps the earlier teams.
                                teamsResponse.value?.teams?.let { it1 ->
                                    teamsList = it1
                                }
                            }
                        } else {
                            when {
                                // Unlike getLeagues, 503 and code 0 show nothing here, and 403
                                // falls through to the parsed error-body alert.
                                response.code() == 503 || response.code() == 0 -> {
                                }
                                response.code() == 401 -> {
                                    val appSharedPreference =
                                        AppSharedPreference(this@PlayModuleBaseActivity)
                                    if (appSharedPreference.userLoggedIn) {
                                        Log.d(
                                            "mani",
                                            "line 4220"
                                        )
                                        val appSettings = AppSettings(
                                            this@PlayModuleBaseActivity
                                        )
                                        appSettings.handleUnauthorizedAccess(
                                            this@PlayModuleBaseActivity,
                                            null,
                                            this@PlayModuleBaseActivity
                                        )
                                    }
                                }
                                else -> {
                                    try {
                                        val errorJson =
                                            JSONObject(
                                                response.errorBody()?.string().toString()
                                            )
                                        val serverMessage = errorJson.getString("message")
                                        val errorTitle = errorJson.getString("error")
                                        val errorMsg = serverMessage.replace("\\n", "\n")
                                        Utilities.showAlertBox(
                                            this@PlayModuleBaseActivity,
                                            errorTitle,
                                            errorMsg
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // A failure only closes the dialog, and teamsResponse is left as it was.
                    override fun onFailure(call: Call<LeagueTypeTeamsModel>, t: Throwable) {
                        Log.d("madmax", "FAILED ")
                        utilities.dismissDialog()
                    }
                })

            }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Requests one page of game instances for selectedGameTypeId, filtered by league, favourites,
     * instance type ids and selected teams, and publishes the result or null in instancesResponse.
     */
    fun getInstances() {
        // Random suffix appended to the instances URL when a favourite player is selected
        var randomNumber = ""
        if (isFavoritePlayerSelected) {
            val rnd = Random()
            // nextInt(9000000) returns 0 through 8999999, so n always has seven digits, from
            // 1000000 to 9999999. For example, a draw of 234567 gives n = 1234567 and the suffix
            // "&1234567".
            val n = 1000000 + rnd.nextInt(9000000)
            randomNumber = "&$n"
        }
        // Set before the null check, so the flag is raised even when no request is sent.
        isLoading = true
        try {
            selectedGameTypeId?.let {
                // Later pages load without a dialog, and only the first page shows one.
                if (page <= 1) {
                    if (!utilities.isShowing(this)) {
                        utilities.showProgressDialog(this)
                    }
                }
                var instancesRequest: InstancesRequest? = null
                instancesRequest =
                    if (selectedLeague != null) InstancesRequest(
                        it,
                        selectedLeague!!.leagueID,
                        filterByFavourites,
                        filteredList,
                        instanceByTypeId,
                        page,
                        limit
                    ) else InstancesRequest(
                        it, 0L, filterByFavourites, filteredList, instanceByTypeId, page, limit
                    )
                Log.d("instance request", instancesRequest.toString())

                Log.d("madmax", "page $page")
                Log.d("madmax random", "page $randomNumber")
                // Gathers team_or_event_id from every filter so it can be sent comma-joined.
                // Filters with ids 12 and 40 give "12,40".
                val teamList: ArrayList<Long> = arrayListOf()
                for (filter in filteredList.indices) {
                    teamList.add(filteredList[filter].team_or_event_id)
                }
                val appSharedPreference = AppSharedPreference(applicationContext)
                // The token comes from AppSettings and gets a "bearer " prefix here, whereas the
                // leagues and teams requests use getAccessTokenWithBearer.
                val token = AppSettings(this@PlayModuleBaseActivity).getAccessToken()
                val myApi: RetroServiceInstance =
                    RetrofitSingleInstance.getInstance().create(
                        RetroServiceInstance::class.java
                    )
                // This call is never enqueued. It only lets Retrofit build the full query URL,
                // which is read below through request().url().
                val call = myApi.getApiInstances(
                    "bearer $token",
                    filterByFavourites,
                    instanceByTypeId.joinToString(","),
                    selectedLeague?.leagueID ?: 0L,
                    page,
                    it,
                    limit,
                    teamList.joinToString(","),
                    appSharedPreference.accountId
                )
                // The built URL, with randomNumber appended (empty unless a favourite player is
                // selected), goes to getApiInstances1, and this is the call actually sent.
                val call2: Call<InstancesResponseModel> = myApi.getApiInstances1(
                    "bearer $token",
                    "${call.request().url()}$randomNumber"
                )
                call2.enqueue(object : Callback<InstancesResponseModel> {
                    override fun onResponse(
                        call: Call<InstancesResponseModel>,
                        response: Response<InstancesResponseModel>
                    ) {
                        // The flag is cleared first, so it is false on every outcome of this
                        // callback.
                        isLoading = false
                        Log.d("madmax", "SUCCESS " + response.body().toString())
                        utilities.dismissDialog()
                        Log.d("mani fantasy card", "" + response.body().toString())
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                instancesResponse.value = response.body()
                                Log.e("==========>", "${instancesResponse.value?.instances?.size}")
                            } else {
                                // Unlike getLeagues, a successful reply with no body publishes
                                // null.
                                instancesResponse.value = null
                                utilities.dismissDialog()
                            }
                        } else {
                            // Any non-success status publishes null before the error is handled,
                            // so observers always see the outcome.
                            instancesResponse.value = null
                            when {
                                response.code() == 503 || response.code() == 0 -> {
                                }
                                // The 401 handling matches the other requests, and nothing happens
                                // while logged out.
                                response.code() == 401 -> {
                                    val appSharedPreference =
                                        AppSharedPreference(this@PlayModuleBaseActivity)
                                    if (appSharedPreference.userLoggedIn) {
                                        Log.d(
                                            "mani",
                                            "line 4220"
                                        )
                                        val appSettings = AppSettings(
                                            this@PlayModuleBaseActivity
                                        )
                                        appSettings.handleUnauthorizedAccess(
                                            this@PlayModuleBaseActivity,
                                            null,
                                            this@PlayModuleBaseActivity
                                        )
                                    }
                                }
                                else -> {
                                    // As in the other requests, a body without JSON "message" and
                                    // "error" keys is swallowed without an alert.
                                    try {
                                        val errorJson =
                                            JSONObject(
                                                response.errorBody()?.string().toString()
                                            )
                                        val serverMessage = errorJson.getString("message")
                                        val errorTitle = errorJson.getString("error")
                                        val errorMsg = serverMessage.replace("\\n", "\n")
                                        Utilities.showAlertBox(
                                            this@PlayModuleBaseActivity,
                                            errorTitle,
                                            errorMsg
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            utilities.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<InstancesResponseModel>, t: Throwable) {
                        isLoading = false
                        // A network failure also publishes null and clears the loading flag.
                        instancesResponse.value = null
                        Log.d("mani", "error response in InstancesResponseModel")
                        utilities.dismissDialog()
                        Log.d("madmax", "FAILED ")
                    }
                })
                Log.e("instance request", Gson().toJson(instancesRequest))
            }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }


    }

    /**
     * For the game names MATCHUP, MAKE THE 8 and FIELD CARD, compared case-insensitively, the
     * stored flag for that game decides the path: true fetches leagues, false opens
     * GameRulesPopupActivity with the same extras. Any other name does nothing, and a null flag
     * throws NullPointerException.
     */
    fun showPlayPopup() {
        // When selectedGame is null, the nullable equals returns false, so none of the branches
        // runs.
        if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
            if (appSharedPreference.matchUpStatus!!) {
                Log.d("madmax", "getLeagues = 189")
                getLeagues()
            } else {
                // The extras use the same keys that onCreate reads, so the popup receives the
                // current game type id and game.
                val intent = Intent(this@PlayModuleBaseActivity, GameRulesPopupActivity::class.java)
                intent.putExtra("selectedGameType", selectedGameTypeId)
                intent.putExtra("selectedGame", selectedGame)
                startActivity(intent)
            }
        } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", ignoreCase = true)) {
            if (appSharedPreference.makeTheEightUpStatus!!) {
                Log.d("madmax", "getLeagues = 203")
                getLeagues()
            } else {
                val intent = Intent(this@PlayModuleBaseActivity, GameRulesPopupActivity::class.java)
                intent.putExtra("selectedGameType", selectedGameTypeId)
                intent.putExtra("selectedGame", selectedGame)
                startActivity(intent)
            }
        } else if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
            if (appSharedPreference.fieldSqorrStatus!!) {
                Log.d("madmax", "getLeagues = 217")
                getLeagues()
            } else {
                val intent = Intent(this@PlayModuleBaseActivity, GameRulesPopupActivity::class.java)
                intent.putExtra("selectedGameType", selectedGameTypeId)
                intent.putExtra("selectedGame", selectedGame)
                startActivity(intent)
            }
        }
    }

}
