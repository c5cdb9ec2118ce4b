/*
 * Keeps the state of a pick card while the user builds it, and turns that card into a checkout
 * request. The picks live in the selectedPlayers LiveData list, newest first. addPlayer and
 * deletePlayerFromSelectedPlayers change that list in place and then post it again, and they post
 * the touched pick to updatePlayer or deletedPlayer for the screens to observe. Formatting helpers
 * turn a pick's side and instance into names, start times and handicap labels. formCardjson packs
 * the picks, payout type, stake, optional bingo numbers and location into JSON and opens the next
 * screen. init has to run first, because it sets appSettings and loads the stored user row through
 * initDB.
 */
package com.dravitro.playsqorr.play.viewmodel

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gallavio.libraries.utils.openActivityWithBundle
import com.google.gson.GsonBuilder
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.matchup.model.PlayersBingoInfo
import com.dravitro.playsqorr.matchup.ui.activity.PlayAPickPlusActivity
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.PlayerModel
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.model.SelectionsNew
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.views.PlayWithCash
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * mcontext is the Context for every dialog, toast, Wi-Fi lookup, database open and activity launch
 * in this class, so it has to be an Activity-capable context that can start screens.
 */
class PlayViewModel(var mcontext: Context, var activity: Activity) : ViewModel() {

    @get:JvmName("selectedPlayers") @set:JvmName("selectedPlayers") var selectedPlayers: MutableLiveData<ArrayList<SelectedPlayerModel>> = MutableLiveData()
    /**
     * Receives the pick that deletePlayerFromSelectedPlayers removed, whether or not the pick was
     * actually in the list.
     */
    @get:JvmName("deletedPlayer") @set:JvmName("deletedPlayer") var deletedPlayer: MutableLiveData<SelectedPlayerModel> = MutableLiveData()
    /**
     * Receives a pick from updateSelectedPlayer, or the pick that addPlayer just removed when the
     * same side was tapped a second time.
     */
    @get:JvmName("updatePlayer") @set:JvmName("updatePlayer") var updatePlayer: MutableLiveData<SelectedPlayerModel> = MutableLiveData()
    /**
     * Set to true only by updateSelectedPlayer; nothing in this class sets it back to false.
     */
    @get:JvmName("updateCubePlayer") @set:JvmName("updateCubePlayer") var updateCubePlayer: MutableLiveData<Boolean> = MutableLiveData()
    @get:JvmName("infinityLoading") @set:JvmName("infinityLoading") var infinityLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    @get:JvmName("pageReachedEnd") @set:JvmName("pageReachedEnd") var pageReachedEnd: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * getBingoNumberJson clears and refills this list, so it holds the bingo entries from the last
     * card built and not a running history.
     */
    var listPlayersBingoInfo = arrayListOf<PlayersBingoInfo>()
    @get:JvmName("updateFavourite") @set:JvmName("updateFavourite") var updateFavourite: MutableLiveData<UpdateFavourite> = MutableLiveData()

    fun getSelectedPlayers(): MutableLiveData<ArrayList<SelectedPlayerModel>> {
        return selectedPlayers
    }

    /**
     * Replaces the LiveData object itself. Observers attached to the old object stop getting
     * updates, so screens must observe again after this is called.
     */
    fun setSelectedPlayers(selectedPlayers: MutableLiveData<ArrayList<SelectedPlayerModel>>) {
        this.selectedPlayers = selectedPlayers
    }

    fun getDeletedPlayer(): MutableLiveData<SelectedPlayerModel> {
        return deletedPlayer
    }

    fun setDeletedPlayer(deletedPlayer: MutableLiveData<SelectedPlayerModel>) {
        this.deletedPlayer = deletedPlayer
    }

    fun getUpdatePlayer(): MutableLiveData<SelectedPlayerModel> {
        return updatePlayer
    }

    fun setUpdatePlayer(updatePlayer: MutableLiveData<SelectedPlayerModel>) {
        this.updatePlayer = updatePlayer
    }

    fun getUpdateCubePlayer(): MutableLiveData<Boolean> {
        return updateCubePlayer
    }

    fun setUpdateCubePlayer(updateCubePlayer: MutableLiveData<Boolean>) {
        this.updateCubePlayer = updateCubePlayer
    }

    fun getInfinityLoading(): MutableLiveData<Boolean> {
        return infinityLoading
    }

    fun setInfinityLoading(infinityLoading: MutableLiveData<Boolean>) {
        this.infinityLoading = infinityLoading
    }

    fun getPageReachedEnd(): MutableLiveData<Boolean> {
        return pageReachedEnd
    }

    fun setPageReachedEnd(pageReachedEnd: MutableLiveData<Boolean>) {
        this.pageReachedEnd = pageReachedEnd
    }

    fun getUpdateFavourite(): MutableLiveData<UpdateFavourite> {
        return updateFavourite
    }

    fun setUpdateFavourite(updateFavourite: MutableLiveData<UpdateFavourite>) {
        this.updateFavourite = updateFavourite
    }

    /**
     * When true, formCardjson attaches the bingo numbers of the first nine picks; otherwise the
     * card carries no bingo field.
     */
    private var isBingo = false
    fun isBingo(): Boolean {
        return isBingo
    }

    fun setBingo(bingo: Boolean) {
        isBingo = bingo
    }

    /**
     * Side indices 0 to 3, compared with SelectedPlayerModel.selectedSide by the handicap helpers
     * and sidePlayer. getCubePlayerName, getPlayTime, getPlayerImage and getBingoNumber test
     * against the literal 0 instead, so changing PLAYER_A does not change those four.
     */
    @get:JvmName("PLAYER_A") @set:JvmName("PLAYER_A") var PLAYER_A = 0;

    fun getPLAYER_A(): Int {
        return PLAYER_A
    }

    fun setPLAYER_A(PLAYER_A: Int) {
        this.PLAYER_A = PLAYER_A
    }

    @get:JvmName("PLAYER_B") @set:JvmName("PLAYER_B") var PLAYER_B = 1;

    fun getPLAYER_B(): Int {
        return PLAYER_B
    }

    fun setPLAYER_B(PLAYER_B: Int) {
        this.PLAYER_B = PLAYER_B
    }

    @get:JvmName("PLAYER_C") @set:JvmName("PLAYER_C") var PLAYER_C = 2;

    fun getPLAYER_C(): Int {
        return PLAYER_C
    }

    fun setPLAYER_C(PLAYER_C: Int) {
        this.PLAYER_C = PLAYER_C
    }

    @get:JvmName("PLAYER_D") @set:JvmName("PLAYER_D") var PLAYER_D = 3;

    fun getPLAYER_D(): Int {
        return PLAYER_D
    }

    fun setPLAYER_D(PLAYER_D: Int) {
        this.PLAYER_D = PLAYER_D
    }

    @get:JvmName("OTHER_PLAYERS") val OTHER_PLAYERS = 1;

    fun getOTHER_PLAYERS(): Int {
        return OTHER_PLAYERS
    }

    @get:JvmName("OVER") @set:JvmName("OVER") var OVER = 0;

    fun getOVER(): Int {
        return OVER
    }

    fun setOVER(OVER: Int) {
        this.OVER = OVER
    }

    @get:JvmName("UNDER") @set:JvmName("UNDER") var UNDER = 1;

    fun getUNDER(): Int {
        return UNDER
    }

    fun setUNDER(UNDER: Int) {
        this.UNDER = UNDER
    }

    /**
     * formCardjson sends "FIXED" only when selectedPayoutType equals this value; every other value
     * sends "PROGRESSIVE".
     */
    @get:JvmName("FIXED_PAYOUTS") @set:JvmName("FIXED_PAYOUTS") var FIXED_PAYOUTS = 0;

    fun getFIXED_PAYOUTS(): Int {
        return FIXED_PAYOUTS
    }

    fun setFIXED_PAYOUTS(FIXED_PAYOUTS: Int) {
        this.FIXED_PAYOUTS = FIXED_PAYOUTS
    }

    @get:JvmName("PROGRESSIVE_PAYOUTS") @set:JvmName("PROGRESSIVE_PAYOUTS") var PROGRESSIVE_PAYOUTS = 1;

    fun getPROGRESSIVE_PAYOUTS(): Int {
        return PROGRESSIVE_PAYOUTS
    }

    fun setPROGRESSIVE_PAYOUTS(PROGRESSIVE_PAYOUTS: Int) {
        this.PROGRESSIVE_PAYOUTS = PROGRESSIVE_PAYOUTS
    }

    /**
     * Starts at -1, which matches neither payout constant, so a card built before a choice is made
     * goes out as PROGRESSIVE.
     */
    @get:JvmName("selectedPayoutType") @set:JvmName("selectedPayoutType") var selectedPayoutType = -1

    fun getSelectedPayoutType(): Int {
        return selectedPayoutType
    }

    fun setSelectedPayoutType(selectedPayoutType: Int) {
        this.selectedPayoutType = selectedPayoutType
    }

    /**
     * Stake in whole units, sent as both the card's amount and the payAmount extra. formCardjson
     * refuses zero or negative values and shows a toast instead.
     */
    @get:JvmName("moneyBetted") @set:JvmName("moneyBetted") var moneyBetted = 2

    fun getMoneyBetted(): Int {
        return moneyBetted
    }

    fun setMoneyBetted(moneyBetted: Int) {
        this.moneyBetted = moneyBetted
    }

    /**
     * Created by initDB; the helper's readable database and user cursor are kept in the next two
     * fields.
     */
    private var mydb: DataBaseHelper? = null

    fun getMydb(): DataBaseHelper? {
        return mydb
    }

    fun setMydb(mydb: DataBaseHelper?) {
        this.mydb = mydb
    }

    private var sqLiteDatabase: SQLiteDatabase? = null

    fun getSqLiteDatabase(): SQLiteDatabase? {
        return sqLiteDatabase
    }

    fun setSqLiteDatabase(sqLiteDatabase: SQLiteDatabase?) {
        this.sqLiteDatabase = sqLiteDatabase
    }

    private var db_sessionToken: String? = null

    fun getDb_sessionToken(): String? {
        return db_sessionToken
    }

    fun setDb_sessionToken(db_sessionToken: String?) {
        this.db_sessionToken = db_sessionToken
    }

    /**
     * Starts as "cash". initDB overwrites it with the stored userType and then forces it back to
     * "cash" when the settings mark a cash user or when no cursor is returned.
     */
    @get:JvmName("db_role") @set:JvmName("db_role") var db_role = "cash"

    fun getDb_role(): String {
        return db_role
    }

    fun setDb_role(db_role: String) {
        this.db_role = db_role
    }

    private var db_cash: String? = null

    fun getDb_cash(): String? {
        return db_cash
    }

    fun setDb_cash(db_cash: String?) {
        this.db_cash = db_cash
    }

    private var db_token: String? = null

    fun getDb_token(): String? {
        return db_token
    }

    fun setDb_token(db_token: String?) {
        this.db_token = db_token
    }

    private var DATA_DOB: String? = null

    fun getDATA_DOB(): String? {
        return DATA_DOB
    }

    fun setDATA_DOB(DATA_DOB: String?) {
        this.DATA_DOB = DATA_DOB
    }

    private var DATA_STATE: String? = null

    fun getDATA_STATE(): String? {
        return DATA_STATE
    }

    fun setDATA_STATE(DATA_STATE: String?) {
        this.DATA_STATE = DATA_STATE
    }

    /**
     * initDB closes this cursor once it has read the first row, and also on failure, so it must
     * not be read again afterwards.
     */
    private var cursor: Cursor? = null

    fun getCursor(): Cursor? {
        return cursor
    }

    fun setCursor(cursor: Cursor?) {
        this.cursor = cursor
    }

    private var NEWTOKEN: String? = null

    fun getNEWTOKEN(): String? {
        return NEWTOKEN
    }

    fun setNEWTOKEN(NEWTOKEN: String?) {
        this.NEWTOKEN = NEWTOKEN
    }

    /**
     * Assigned only in init. initDB reads it, so calling initDB on its own throws inside its try
     * block, and that is why the catch checks isInitialized before using it.
     */
    lateinit var appSettings: AppSettings

    /**
     * state_txt, city_txt and country_txt go into the card's location object, and that object is
     * added only when all three are non-empty.
     */
    @get:JvmName("state_txt") @set:JvmName("state_txt") var state_txt: String? = ""

    fun getState_txt() = state_txt

    fun setState_txt(state_txt: String?) {
        this.state_txt = state_txt
    }

    @get:JvmName("city_txt") @set:JvmName("city_txt") var city_txt: String? = ""

    fun getCity_txt() = city_txt

    fun setCity_txt(city_txt: String?) {
        this.city_txt = city_txt
    }

    @get:JvmName("country_txt") @set:JvmName("country_txt") var country_txt: String? = ""

    fun getCountry_txt() = country_txt

    fun setCountry_txt(country_txt: String?) {
        this.country_txt = country_txt
    }

    /**
     * Passed as an extra only to CheckoutActivity; the PlayWithCash route does not receive it.
     */
    private var isBothCashToken: Boolean = false

    fun isBothCashToken(): Boolean {
        return isBothCashToken
    }

    fun setBothCashToken(bothCashToken: Boolean) {
        isBothCashToken = bothCashToken
    }

    private var isCashUser: Boolean = true

    fun isCashUser(): Boolean {
        return isCashUser
    }

    fun setCashUser(cashUser: Boolean) {
        isCashUser = cashUser
    }

    @get:JvmName("tokens") @set:JvmName("tokens") var tokens = "tokens"

    fun getTokens(): String {
        return tokens
    }

    fun setTokens(tokens: String) {
        this.tokens = tokens
    }

    @get:JvmName("token") @set:JvmName("token") var token = "token"

    fun getToken(): String {
        return token
    }

    fun setToken(token: String) {
        this.token = token
    }

    @get:JvmName("cash") @set:JvmName("cash") var cash = "cash"

    fun getCash(): String {
        return cash
    }

    fun setCash(cash: String) {
        this.cash = cash
    }

    /**
     * Sent as game_type_id. org.json drops a key whose value is null, so a card built with no game
     * type has no game_type_id field at all.
     */
    @get:JvmName("selectedGameTypeId") @set:JvmName("selectedGameTypeId") var selectedGameTypeId: Long? = null

    fun getSelectedGameTypeId(): Long? {
        return selectedGameTypeId
    }

    fun setSelectedGameTypeId(selectedGameTypeId: Long?) {
        this.selectedGameTypeId = selectedGameTypeId
    }

    /**
     * Passed to the next screen as the wagerName extra.
     */
    @get:JvmName("selectedGameTitle") @set:JvmName("selectedGameTitle") var selectedGameTitle: String? = null

    fun getSelectedGameTitle(): String? {
        return selectedGameTitle
    }

    fun setSelectedGameTitle(selectedGameTitle: String?) {
        this.selectedGameTitle = selectedGameTitle
    }

    /**
     * getAmoutValue appends to this list without clearing it first, and returns this same list.
     */
    @get:JvmName("arraySpinnerEntryAmount") @set:JvmName("arraySpinnerEntryAmount") var arraySpinnerEntryAmount: ArrayList<String> = ArrayList()

    fun getArraySpinnerEntryAmount(): ArrayList<String> = arraySpinnerEntryAmount

    fun setArraySpinnerEntryAmount(arraySpinnerEntryAmount: ArrayList<String>) {
        this.arraySpinnerEntryAmount = arraySpinnerEntryAmount
    }

    /**
     * Must run before initDB can honour the cash-user setting, and before any code reads
     * appSettings.
     */
    fun init() {
        appSettings = AppSettings.getInstanceOf(mcontext)
        initDB()
    }
    /**
     * Posts the pick first and then raises the flag, so an observer of updateCubePlayer can
     * already read the new pick from updatePlayer.
     */
    fun updateSelectedPlayer(selectedPlayerModel: SelectedPlayerModel) {
        updatePlayer.value = selectedPlayerModel
        updateCubePlayer.value = true
    }

    /**
     * Returns true when a pick was added and false when it was toggled off, refused or failed.
     * Looking for an earlier pick on the same instance lets one tap both add and undo. For
     * example, picking instance 7 on side 0 and then tapping side 1 removes (7,0) and inserts
     * (7,1). Tapping side 1 again removes it and returns false.
     */
    fun addPlayer(instance: Instance, selectedPosition: Int): Boolean {
        return try {
            val previousSelectedPlayers: List<SelectedPlayerModel>? =
                selectedPlayers.value?.filter {
                    it.selectedInstance.instanceID == instance.instanceID
                }
            // An earlier pick on this instance is always taken out first. Because of that, the
            // player-limit check below never counts the instance's own old pick against it.
            if (!previousSelectedPlayers.isNullOrEmpty()) {
                removePlayer(previousSelectedPlayers[0])
                // The same side was tapped again, which deselects it. The list is posted so
                // observers see it shrink, and the removed pick goes to updatePlayer so its cell
                // can redraw.
                if (previousSelectedPlayers[0].selectedSide == selectedPosition) {
                    selectedPlayers.value = tempList
                    updatePlayer.value = previousSelectedPlayers[0]
                    return false
                }
            }
            // The add is refused, and an alert shown, if any of the instance's players is already
            // on the card for the same game.
            if (!isPlayerExistedMoreThanTwoTimes(instance)) {
                val tempList = tempList
                // Index 0 makes the newest pick first, and formCardjson numbers picks in this
                // order.
                tempList.add(0, SelectedPlayerModel(instance, selectedPosition))
                selectedPlayers.value = tempList

                true
            } else {
                false
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            false
        }
    }

    /**
     * Returns the LiveData's own list and not a copy, or a fresh empty list when there is no value
     * yet. Adding to it changes the observed list before setValue runs.
     */
    private val tempList: ArrayList<SelectedPlayerModel>
        private get() {
            var tempList = arrayListOf<SelectedPlayerModel>()
            try {
                if (selectedPlayers.value != null) {
                    tempList = selectedPlayers.value!!
                }
            } catch (e: java.lang.Exception) {
                Log.e("Exception", "Runtime Exception")
            }
            return tempList
        }

    /**
     * True only when every pick's instanceType equals "Over-Under" ignoring case and its league is
     * not an athlete contest. An empty list gives 0 == 0, which is true. A null list throws to the
     * caller.
     */
    fun arePlayersSelectedAreOU() = run {
        var gameCheck = 0
        for (i in selectedPlayers.value!!.indices) {
            if (selectedPlayers.value!![i].selectedInstance.instanceType.equals("Over-Under", true)) {
                if (!selectedPlayers.value!![i].selectedInstance.leagueInfo.athleteContest) {
                    gameCheck += 1
                }
            }
        }
        gameCheck == selectedPlayers.value!!.size
    }

    /**
     * Takes the game id of the first pick's playerA and checks that every pick's playerA has that
     * same id. A missing first game id returns false, and an empty list makes get(0) throw.
     */
    fun arePlayersSelectedFromSameGame(): Boolean {
        selectedPlayers.value?.get(0)?.selectedInstance?.playerA?.gameInfo?.gameID?.let { gameId ->
            val selectedPlayersFromSameGameCount: List<SelectedPlayerModel>? =
                selectedPlayers.value?.filter { it.selectedInstance.playerA.gameInfo?.gameID == gameId }
            return selectedPlayersFromSameGameCount?.size == selectedPlayers.value?.size
        }
        return false
    }

    /**
     * Removes in place without posting, so observers are only told when the caller posts the list
     * afterwards.
     */
    private fun removePlayer(selectedPlayerModel: SelectedPlayerModel) {
        selectedPlayers.value?.remove(selectedPlayerModel)
    }

    /**
     * Removes by equality, posts the shortened list, then posts the removed pick to deletedPlayer.
     * A null list is replaced by an empty one.
     */
    fun deletePlayerFromSelectedPlayers(selectedPlayerModel: SelectedPlayerModel) {
        try {
            var tempList = arrayListOf<SelectedPlayerModel>()
            if (selectedPlayers.value != null) {
                tempList = selectedPlayers.value!!
            }
            tempList.remove(selectedPlayerModel)
            selectedPlayers.value = tempList
            deletedPlayer.value = selectedPlayerModel
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Returns the first pick whose instance has the same instanceID, or null if there is none or
     * an error occurs.
     */
    fun checkForPlayerSelectionStatus(instance: Instance): SelectedPlayerModel? {
        return try {
            val previousSelectedPlayers: List<SelectedPlayerModel>? =
                selectedPlayers.value?.filter {
                    val res = it.selectedInstance.instanceID == instance.instanceID
                    res
                }
            if (!previousSelectedPlayers.isNullOrEmpty()) {
                previousSelectedPlayers[0]
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            null
        }
    }

    /**
     * Becomes true as soon as one of the instance's players already appears once on the card for
     * the same game. It checks A, B, C and D in that order and shows only one alert, for the first
     * match. A null list or any exception returns false.
     */
    fun isPlayerExistedMoreThanTwoTimes(instance: Instance): Boolean {
        return try {
            if (selectedPlayers.value != null) {
                if (playerExistanceCount(instance.playerA) >= 1) {
                    showPlayerLimitExceedAlert(instance.playerA)
                    return true
                } else if (playerExistanceCount(instance.playerB) >= 1) {
                    showPlayerLimitExceedAlert(instance.playerB)
                    return true
                } else if (playerExistanceCount(instance.playerC) >= 1) {
                    showPlayerLimitExceedAlert(instance.playerC)
                    return true
                } else if (playerExistanceCount(instance.playerD) >= 1) {
                    showPlayerLimitExceedAlert(instance.playerD)
                    return true
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Counts how often this player appears across all four slots of every pick. A slot matches
     * only when both playerID and game id are equal, and two null game ids count as equal.
     * Example: a player already on the card as playerA of one pick and playerC of another gives 2.
     * A null player or an exception gives 0.
     */
    private fun playerExistanceCount(player: PlayerModel?): Int {
        if (player == null) {
            return 0
        }
        var playerExistanceCount = 0
        try {

            for (instance in selectedPlayers.value!!) {
                if (instance.selectedInstance.playerA.playerID == player.playerID) {
                    if (instance.selectedInstance.playerA.gameInfo?.gameID == player.gameInfo?.gameID) {
                        playerExistanceCount++
                    }
                }
                if (instance.selectedInstance.playerB != null) {
                    if (instance.selectedInstance.playerB!!.playerID == player.playerID) {
                        if (instance.selectedInstance.playerB!!.gameInfo?.gameID == player.gameInfo?.gameID) {
                            playerExistanceCount++
                        }
                    }
                }
                if (instance.selectedInstance.playerC != null) {
                    if (instance.selectedInstance.playerC!!.playerID == player.playerID) {
                        if (instance.selectedInstance.playerC!!.gameInfo?.gameID == player.gameInfo?.gameID) {
                            playerExistanceCount++
                        }
                    }
                }

                if (instance.selectedInstance.playerD != null) {
                    if (instance.selectedInstance.playerD!!.playerID == player.playerID) {
                        if (instance.selectedInstance.playerD!!.gameInfo?.gameID == player.gameInfo?.gameID) {
                            playerExistanceCount++
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            return 0
        }
        return playerExistanceCount
    }

    /**
     * Names are upper-cased with Locale.ROOT so the text does not depend on the device language. A
     * missing name part prints as the word null in the template.
     */
    private fun showPlayerLimitExceedAlert(player: PlayerModel?) {
        CommonDialogUtils.showAlertDialog(
            mcontext,
            "You may not have '${
            player?.firstName?.uppercase(
                Locale.ROOT
            )
            } ${player?.lastName?.uppercase(Locale.ROOT)}' from the same Game or Event more than once on your card."
        )
    }

    /**
     * Builds an initial, a period, a space and the surname, for example "J. Smith". With only a
     * surname the result is " Smith", with its leading space; with only a first name it is "J.". A
     * null player gives "".
     */
    fun getPlayerName(player: PlayerModel?): String {
        var name = ""
        if (player == null) {
            return name
        }
        try {
            if (!player.firstName.isNullOrEmpty()) {
                name = player.firstName.first().toString() + "."
                Log.d("firstName", name)
            }
            if (!player.lastName.isNullOrEmpty()) {
                name = name + " " + player.lastName
                Log.d("lastName", player.lastName)
                Log.d("lastName and first", "$name")
            }
        } catch (e: java.lang.Exception) {
            return ""
        }
        return name
    }

    /**
     * Same rules as getPlayerName but with the whole first name, for example "John Smith".
     */
    fun getPlayerFullName(player: PlayerModel?): String {
        var name = ""
        if (player == null) {
            return name
        }
        try {
            if (!player.firstName.isNullOrEmpty()) {
                name = player.firstName
                Log.d("firstName", name)
            }
            if (!player.lastName.isNullOrEmpty()) {
                name = name + " " + player.lastName
                Log.d("lastName", player.lastName)
                Log.d("lastName and first", "$name")
            }
        } catch (e: java.lang.Exception) {
            return ""
        }
        return name
    }

    /**
     * Side 0 shows playerA, sides C and D show playerC and playerD, and any other side shows
     * playerB, as initial and surname without a period, e.g. "J Smith".
     */
    fun getCubePlayerName(selectedPlayerModel: SelectedPlayerModel): String {
        return try {
            // An empty playerA first name makes first() throw, and the catch returns "". A null
            // side player does not throw; the template prints the word null for both parts
            // instead.
            if (selectedPlayerModel.selectedSide == 0) {
                "${
                selectedPlayerModel.selectedInstance.playerA.firstName.first()
                    .toString()
                } ${selectedPlayerModel.selectedInstance.playerA.lastName}"
            } else {
                "${sidePlayer(selectedPlayerModel)?.firstName?.first()} ${sidePlayer(selectedPlayerModel)?.lastName}"
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

    /**
     * Compares the game's calendar date with today's in the dd/MM/yyyy pattern and picks a label.
     * Past dates give "MM/dd time". A date less than seven days ahead gives the abbreviated
     * weekday name and the time. Later dates give "MM/dd time". The same day gives "Today time".
     * Lower-case am and pm are upper-cased. A null or empty start time gives "".
     */
    fun getGameStartTime(player: PlayerModel?): String {
        var startTime = ""
        try {
            var days = 0L
            if (player?.gameStartTime != null && !player.gameStartTime.isNullOrEmpty()) {
                val df: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                // get the current date from the system
                val date = df.format(Calendar.getInstance().time)
                // days is the absolute whole-day gap from timeDifference, so it is never negative.
                // It only decides between the weekday label and the MM/dd label for future dates.
                if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                    val date1 = Utilities.getDate(player.gameStartTime, "dd/MM/yyyy")
                    days = timeDifference(date, date1)
                }
                // If Utilities.getDate returns null, this parse fails and the catch returns ""
                // instead of a partial label.
                val dateObj = df.parse(Utilities.getDate(player.gameStartTime, "dd/MM/yyyy"))
                val currentDate = df.parse(date)

                // Both dates come from day-only strings, so time of day is ignored, and a game
                // later today counts as equal and not as after.
                if (dateObj.before(currentDate)) {
                    if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                        startTime = Utilities.getDate(player.gameStartTime, "MM/dd")
                    }
                    if (Utilities.getTime(player.gameStartTime) != null) {
                        startTime +=
                            " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                    }
                } else if (dateObj.after(currentDate)) {
                    if (days < 7 && days >= 0) {
                        if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                            startTime =
                                Utilities.getDate(player.gameStartTime, "dd/MM/yyyy")
                            // Parses the date string back into a Date so that the "E" pattern can
                            // print the weekday abbreviation in the device's default locale.
                            val d = SimpleDateFormat("dd/MM/yyyy").parse(startTime)
                            startTime = SimpleDateFormat("E").format(d)
                        }
                        if (Utilities.getTime(player.gameStartTime) != null) {
                            startTime += " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                        }
                    } else {
                        if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                            startTime = Utilities.getDate(player.gameStartTime, "MM/dd")
                        }
                        if (Utilities.getTime(player.gameStartTime) != null) {
                            startTime += " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                        }
                    }

                } else {
                    // Uses += on the empty start value, so the result begins with "Today ".
                    if (Utilities.getTime(player.gameStartTime) != null) {
                        startTime += "Today " + Utilities.getTime(player.gameStartTime)
                            .replace("am", "AM").replace("pm", "PM")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            return ""
        }
        return startTime
    }

    /**
     * Follows exactly the same branches as getGameStartTime and produces the same strings; the
     * only difference is that an exception is logged before "" is returned.
     */
    fun getGameStartTimeShort(player: PlayerModel?): String {
        return try {
            var startTime = ""
            var days = 0L
            if (player?.gameStartTime != null && !player.gameStartTime.isNullOrEmpty()) {
                val df: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                // get the current date from the system
                val date = df.format(Calendar.getInstance().time)
                if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                    val date1 = Utilities.getDate(player.gameStartTime, "dd/MM/yyyy")
                    days = timeDifference(date, date1)
                }
                val dateObj = df.parse(Utilities.getDate(player.gameStartTime, "dd/MM/yyyy"))
                val currentDate = df.parse(date)

                if (dateObj.before(currentDate)) {
                    if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                        startTime = Utilities.getDate(player.gameStartTime, "MM/dd")
                    }
                    if (Utilities.getTime(player.gameStartTime) != null) {
                        startTime +=
                            " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                    }
                } else if (dateObj.after(currentDate)) {
                    if (days < 7 && days >= 0) {
                        if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                            startTime =
                                Utilities.getDate(player.gameStartTime, "dd/MM/yyyy")
                            val d = SimpleDateFormat("dd/MM/yyyy").parse(startTime)
                            startTime = SimpleDateFormat("E").format(d)
                        }
                        if (Utilities.getTime(player.gameStartTime) != null) {
                            startTime += " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                        }
                    } else {
                        if (Utilities.getDate(player.gameStartTime, "dd/MM/yyyy") != null) {
                            startTime = Utilities.getDate(player.gameStartTime, "MM/dd")
                        }
                        if (Utilities.getTime(player.gameStartTime) != null) {
                            startTime += " " + Utilities.getTime(player.gameStartTime)
                                .replace("am", "AM").replace("pm", "PM")
                        }
                    }
                } else {
                    if (Utilities.getTime(player.gameStartTime) != null) {
                        startTime += "Today " + Utilities.getTime(player.gameStartTime).replace("am", "AM").replace("pm", "PM")
                    }
                }

            }
            startTime
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

    /**
     * Moving on from the play screen means building the card and opening checkout; there is no
     * other step.
     */
    fun callNextScreen() {
        formCardjson()
    }

    /**
     * Builds the card JSON and opens CheckoutActivity when an access token is stored, or
     * PlayWithCash when none is. It does nothing except show a toast unless moneyBetted is
     * positive. A JSONException is printed, and any other failure, such as a pick with a null
     * instanceID, is only logged, so no screen opens in that case.
     */
    fun formCardjson() {
        try {
            val wm =
                mcontext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Formats the Wi-Fi connection's int IPv4 address as dotted text for the location
            // metrics.
            val ipAddress: String = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
            var selectionsJson: JSONArray
            val metrics_json: JSONObject
            var cardjson = JSONObject()
            if (moneyBetted > 0) {
                try {
                    val listPlayerSelected = arrayListOf<SelectionsNew>()
                    Log.d(
                        "robin pickIndex",
                        "" + PlayAPickPlusActivity.pickAPlusIndexValue
                    )

                    // When this flag is set, no selections are added and the card goes out with an
                    // empty selections array.
                    if (!PlayAPickPlusActivity.pickAPlusIndexValue) {
                        for (i in selectedPlayers.value!!.indices) {
                            // Each selection carries the instance id, the chosen side and a
                            // 1-based order. Since index 0 holds the newest pick, the most recent
                            // pick gets order 1.
                            val selection = SelectionsNew(
                                selectedPlayers.value?.get(i)?.selectedInstance?.instanceID!!
                                    .toLong(),
                                selectedPlayers.value?.get(i)?.selectedSide!!.toLong(),
                                i + 1, arrayListOf()
                            )
                            listPlayerSelected.add(selection)
                        }
                    }

                    val gson = GsonBuilder().create()
                    // Gson serializes the list and the text is parsed back into an org.json array
                    // so it can be nested inside cardjson.
                    val json_cash = gson.toJson(listPlayerSelected)
                    selectionsJson = JSONArray(json_cash)
                    var payType: String = "PROGRESSIVE"
                    // Only an exact match with FIXED_PAYOUTS switches the default "PROGRESSIVE" to
                    // "FIXED".
                    if (selectedPayoutType == FIXED_PAYOUTS) {
                        payType = "FIXED"
                    }
                    metrics_json = JSONObject()
                    metrics_json.put("city", city_txt)
                    metrics_json.put("state", state_txt)
                    metrics_json.put("country", country_txt)
                    metrics_json.put("ip_address", ipAddress)
                    cardjson.put("amount", moneyBetted)
                    cardjson.put("game_type_id", selectedGameTypeId)
                    cardjson.put("pay_type", payType)


                    var listPlayersBingoInfo: JSONArray
                    if (isBingo) {
                        listPlayersBingoInfo = getBingoNumberJson()
                        cardjson.put("players_bingoInfo", listPlayersBingoInfo)
                    } else {
                        // org.json removes a key that is put with a null value, so non-bingo cards
                        // have no players_bingoInfo field at all.
                        cardjson.put("players_bingoInfo", null)
                    }

                    cardjson.put("selections", selectionsJson)
                    // A partial location is never sent; all three text fields must be filled.
                    if (!city_txt.isNullOrEmpty() && !state_txt.isNullOrEmpty() && !country_txt.isNullOrEmpty()) {
                        cardjson.put("location", metrics_json)
                    }
                    // A new AppSettings is read here and not the appSettings field, so this token
                    // check works even if init was never called.
                    val settings = AppSettings(mcontext)
                    if (!TextUtils.isEmpty(settings.getAccessToken())) {
                        // Both routes reset profileData to false before leaving this screen.
                        AppSettings.profileData.value = false
                        // The card travels as a JSON string extra, and payAmount repeats
                        // moneyBetted so the next screen need not parse the card.
                        openActivityWithBundle(
                            mcontext,
                            CheckoutActivity::class.java,
                        ) {
                            putString("place_p", "WIN")
                            putString("wagerName", selectedGameTitle)
                            putString("cardjson", cardjson.toString())
                            putInt("payAmount", moneyBetted)
                            putString("legendName", "")
                            putBoolean("isBothCashToken", isBothCashToken)
                            putBoolean("isCashUser", isCashUser)
                            putString("matchupDate", "")
                        }
                    } else {
                        AppSettings.profileData.value = false
                        // Without an access token the user goes to PlayWithCash with from set to
                        // "checkout". This route omits the isBothCashToken and isCashUser extras.
                        openActivityWithBundle(
                            mcontext,
                            PlayWithCash::class.java,
                        ) {
                            putString("place_p", "WIN")
                            putString("from", "checkout")
                            putString("wagerName", selectedGameTitle)
                            putString("cardjson", cardjson.toString())
                            putInt("payAmount", moneyBetted)
                            putString("legendName", "")
                            putString("matchupDate", "")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                Utilities.showToast(
                    mcontext,
                    "Please select or enter amount"
                )
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Only playerA and playerB are looked at, so an instance with A but no B counts as single
     * whatever playerC and playerD hold.
     */
    fun isSinglePlayer(instance: Instance): Boolean {
        if (instance.playerA != null && instance.playerB == null) {
            return true
        } else return false
    }

    /**
     * True only when all four player slots are filled.
     */
    fun isFieldSqor(instance: Instance): Boolean {
        if (instance.playerA == null) return false
        if (instance.playerB == null) return false
        if (instance.playerC == null) return false
        if (instance.playerD == null) return false
        return true

    }

    /**
     * For single-player instances it shows the instance handicap with a plus sign and drops a zero
     * fraction, for example 3.0 gives "+3" and 2.5 gives "+2.5". For head-to-head instances, side
     * A shows handicapAvsB with its sign flipped and side B shows it as stored. Sides C and D, and
     * a null handicap, give "".
     */
    fun getPlayerPoints(playerSelectedSide: Int, instance: Instance): String {
        try {
            var diff = ""
            if (isSinglePlayer(instance)) {
                if(instance.handicap != null) {
                    diff += "+" + if ((instance.handicap!! % 1).equals(0.0)) instance.handicap?.toInt() else instance.handicap
                }
            } else {
                    // Flipping the sign gives side A the opposite line to side B. For example,
                    // handicapAvsB 3.5 shows "-3.5" for A, and -3.0 shows "+3" for A; zero shows
                    // "+0".
                    if (playerSelectedSide == PLAYER_A) {
                        var reverse = instance.handicapAvsB
                        reverse = reverse?.times(-1)
                        if (reverse != null) {
                            diff += if (reverse > 0) {
                                "+" + (if (reverse % 1 == 0.0) reverse.toInt() else reverse)
                            } else if (reverse == 0.0) {
                                "+" + (if (reverse % 1 == 0.0) reverse.toInt() else reverse)
                            } else if (reverse % 1 == -0.0) {
                                reverse.toInt().toString() + ""
                            } else {
                                reverse.toString() + ""
                            }
                        }
                    } else if (playerSelectedSide == PLAYER_B) {
                        // For side B: 2.0 gives "+2", -2.0 gives "-2" because -0.0 equals 0.0 for
                        // Double, and -2.5 gives "-2.5". A null handicapAvsB throws here, and the
                        // catch returns "".
                        diff += if (instance.handicapAvsB!! >= 0) {
                            "+" + (if (instance.handicapAvsB!! % 1 == 0.0) instance.handicapAvsB?.toInt() else instance.handicapAvsB)
                        } else if (instance.handicapAvsB!! % 1 == -0.0) {
                            (if (instance.handicapAvsB == null) 0 else instance.handicapAvsB)?.toInt()
                                .toString() + ""
                        } else {
                            instance.handicapAvsB.toString() + ""
                        }
                    }
            }
            return diff
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
            return ""
        }
    }

    /**
     * Returns a negative handicap unchanged and prefixes a minus to a non-negative one. Double's
     * toString keeps the fraction, so 2.0 gives "-2.0" and 0.0 gives "-0.0". Null gives "".
     */
    fun getFieldQuadHandicapBCD(handicap: Double?): String {
        var diff = ""
        diff = if (handicap == null) {
            ""
        } else if (handicap < 0) {
            handicap.toString()
        } else {
            "-$handicap"
        }
        return diff
    }

    /**
     * Side A always gets a plus sign and the absolute value, so -1.5 gives "+1.5". Sides C and D
     * always show a minus sign, so 2.0 gives "-2.0" and -1.5 stays "-1.5". When instanceTypeID is
     * 4, sides A, C and D read handicap, handicapAvsC and handicapAvsD; otherwise all three read
     * handicapAvsB. Other sides, and any exception, give "". Fractions such as .0 are kept.
     */
    fun getFieldQuadHandicapACD(playerSelectedSide: Int, instance: Instance) : String {
        return try {
            val diff: String?
            var points: Double?
            if (playerSelectedSide == PLAYER_A) {
                if (instance.instanceTypeID == 4) {
                    points = instance.handicap?.times(1)
                    if (points != null) {
                        diff = if (points >= 0) {
                            "+$points"
                        } else {

                            "+" + (points.times(-1))
                        }
                    } else{
                        diff = ""
                    }
                } else {
                    diff = if (instance.handicapAvsB!! >= 0) {
                        "+" + instance.handicapAvsB
                    } else {

                        "+" + (instance.handicapAvsB!!.times(-1))
                    }
                }
            } else if (playerSelectedSide == PLAYER_C) {
                if (instance.instanceTypeID == 4) {
                    points = instance.handicapAvsC?.times(1)
                    if (points != null) {
                        diff = if (points >= 0) {
                            "-$points"
                        } else {

                            "$points"
                        }
                    } else{
                        diff = ""
                    }
                } else {
                    diff = if (instance.handicapAvsB!! >= 0) {
                        "-" + instance.handicapAvsB
                    } else {

                        instance.handicapAvsB.toString()
                    }
                }
            } else if (playerSelectedSide == PLAYER_D) {
                if (instance.instanceTypeID == 4) {
                    points = instance.handicapAvsD?.times(1)
                    if (points != null) {
                        diff = if (points >= 0) {
                            "-$points"
                        } else {

                            "$points"
                        }
                    } else{
                        diff = ""
                    }
                } else {
                    diff = if (instance.handicapAvsB!! >= 0) {
                        "-" + instance.handicapAvsB
                    } else {

                        instance.handicapAvsB.toString()
                    }
                }
            } else{
                diff = ""
            }
            diff
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Like getFieldQuadHandicapACD, but drops a zero fraction in most branches, so 2.0 shows as
     * "+2" or "-2". A missing handicap that is forced with !! throws, and the catch returns "".
     */
    fun getFielQuadPlayerPoints(playerSelectedSide: Int, instance: Instance) : String {
        try {
        var diff = ""
        if (playerSelectedSide == PLAYER_A) {
            // When instanceTypeID is not 4, side A shows handicapAvsB as stored with a plus sign
            // when it is not negative, for example 3.0 gives "+3". A negative value keeps its
            // toString form, so -2.0 gives "-2.0".
            if (instance.instanceTypeID != 4) {
                diff = if (instance.handicapAvsB!! >= 0) {
                    "+" + (if (instance.handicapAvsB!! % 1 == 0.0) instance.handicapAvsB?.toInt() else instance.handicapAvsB)
                } else {
                    instance.handicapAvsB.toString()
                }
            } else {
                // When instanceTypeID is 4, side A shows the absolute value of handicap with a
                // plus sign, for example 2.0 gives "+2", -1.5 gives "+1.5" and 0.0 gives "+0". A
                // null handicap gives "".
                var playerPoints = instance.handicap
                if (playerPoints != null) {
                    playerPoints = playerPoints.times(1)
                }
                if (playerPoints != null) {
                    if (playerPoints > 0) {
                        if (playerPoints % 1 == 0.0) diff += "+" + playerPoints.toInt() else {
                            diff += "+" + playerPoints
                        }
                    } else if (playerPoints == 0.0)  diff += "+" + playerPoints.toInt() else {
                        if ((playerPoints % 1).equals(0.0)) diff += "+" + (-playerPoints).toInt() else {
                            diff += "+" + (-playerPoints)
                        }
                    }
                }
            }
        } else if (playerSelectedSide == PLAYER_B) {
            // Side B: the remainder by -1 is 0.0 exactly for whole values, so 3.0 gives "+3" and
            // 2.5 gives "+2.5". Negative whole values give "-2" and negative fractions stay as
            // stored.
            if (instance.handicapAvsB!! >= 0) {
                if (instance.handicapAvsB!! % -1 == 0.0) {
                    diff += "+" + instance.handicapAvsB?.toInt()
                } else {
                    diff += "+" + instance.handicapAvsB
                }
            } else if (instance.handicapAvsB!! % 1 == -0.0) {
                diff =  (if(instance.handicapAvsB == null) 0 else instance.handicapAvsB)?.toInt().toString() + ""
            } else {
                diff = instance.handicapAvsB.toString() + ""
            }
        } else if (playerSelectedSide == PLAYER_C) {
            // When instanceTypeID is 4, side C reads handicapAvsC. A value that is not negative
            // gets a minus sign, so 2.0 gives "-2". A negative whole value gives "-2", and a
            // negative fraction stays as stored.
            if (instance.instanceTypeID == 4) {
                Log.e("handicap value", instance.handicapAvsC.toString())
                if (instance.handicapAvsC!! >= 0) {
                    if (instance.handicapAvsC!! % -1 == 0.0) {
                        diff += "-" + instance.handicapAvsC?.toInt()
                    } else {
                        diff = "-" + instance.handicapAvsC
                    }
                } else if (instance.handicapAvsC!! % 1 == -0.0) {
                    diff =  (if(instance.handicapAvsC == null) 0 else instance.handicapAvsC)?.toInt().toString() + ""
                } else {
                    diff = instance.handicapAvsC.toString() + ""
                }
            } else {
                // Other instance types use handicapAvsB for side C. A value that is not negative
                // gets a minus sign with the zero fraction dropped, while a negative value keeps
                // toString, so -2.0 stays "-2.0".
                if (instance.handicapAvsB!! >= 0) {
                    if (instance.handicapAvsB!! % -1 == 0.0) {
                        diff += "-" + instance.handicapAvsB?.toInt()
                    } else {
                        diff += "-" + instance.handicapAvsB
                    }
                } else {
                    diff = instance.handicapAvsB.toString() + ""
                }
            }
        } else if (playerSelectedSide == PLAYER_D) {
            // Side D follows the same rules as side C, using handicapAvsD when instanceTypeID is 4
            // and handicapAvsB otherwise.
            if (instance.instanceTypeID == 4) {
                if (instance.handicapAvsD!! >= 0) {
                    if (instance.handicapAvsD!! % -1 == 0.0) {
                        diff += "-" + instance.handicapAvsD?.toInt()
                    } else {
                        diff += "-" + instance.handicapAvsD
                    }
                } else if (instance.handicapAvsD!! % 1 == -0.0) {
                    diff = (if(instance.handicapAvsD == null) 0 else instance.handicapAvsD)?.toInt().toString() + ""
                } else {
                    diff = instance.handicapAvsD.toString() + ""
                }
            } else {
                if (instance.handicapAvsB!! >= 0) {
                    if (instance.handicapAvsB!! % -1 == 0.0) {
                        diff += "-" + instance.handicapAvsB?.toInt()
                    } else {
                        diff += "-" + instance.handicapAvsB
                    }
                } else {
                    diff = instance.handicapAvsB.toString() + ""
                }
            }
        }
        return diff;
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Opens the local user table and copies the first row's session token, token, role, balances,
     * date of birth and trimmed state into fields. A missing column or a null userState throws
     * partway through. The fields read before that point keep their new values, and the catch
     * closes the cursor and still applies the cash-user override.
     */
    fun initDB() {
        try {
            mydb = DataBaseHelper(mcontext)
            sqLiteDatabase = mydb!!.readableDatabase
            cursor = mydb!!.allUserInfo
            if (cursor != null) {
                if (cursor!!.moveToFirst()) {
                    db_sessionToken = cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                    NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                    db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                    db_cash = cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                    db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                    DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                    DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState")).trim()
                    // The settings flag wins over the stored userType, so a cash user always ends
                    // up with role "cash".
                    if (appSettings.isCashUser) {
                        db_role = "cash"
                    }
                }
                // Closed whether or not a row was found. An empty table leaves every field at its
                // default.
                cursor!!.close()
            } else db_role = "cash"
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            cursor?.close()
            if (::appSettings.isInitialized && appSettings.isCashUser) {
                db_role = "cash"
            }
        }
    }

    /**
     * Reads slots 0 to 8, so the card needs at least nine picks. With fewer, the lookup throws and
     * an empty array is returned. The listPlayersBingoInfo field is cleared and then refilled with
     * the nine entries.
     */
    fun getBingoNumberJson() : JSONArray{
        try {
            listPlayersBingoInfo.clear()
            for (i in 0..8) {
                listPlayersBingoInfo.add(getPlayerBingoInfoObject(i));
            }
            // The JSON field names follow Gson's serialization of PlayersBingoInfo. The text is
            // reparsed as an org.json array so that formCardjson can nest it.
            val gson = GsonBuilder().create()
            val jsonPlayersBingoInfo = gson.toJson(listPlayersBingoInfo)

            return JSONArray(jsonPlayersBingoInfo)
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            return JSONArray()
        }
    }


    /**
     * The constructor order is left bingo number, instance id, then right bingo number, all taken
     * from the pick at this list index.
     */
    fun getPlayerBingoInfoObject(index: Int): PlayersBingoInfo {
        return PlayersBingoInfo(getLeftPlayerBingoNumber(index), getMatchupId(index), getRightPlayerBingoNumber(index))
    }


    /**
     * Calling toString on the nullable chain turns a missing pick, player or number into the text
     * "null" instead of throwing. An index past the end of the list still throws from get.
     */
    fun getLeftPlayerBingoNumber(index: Int): String {
        return selectedPlayers.value?.get(index)?.selectedInstance?.playerA?.bingoPlayerNumber.toString()
    }

    /**
     * Single-player picks have no right-hand player, so they give "". A null playerB on a
     * head-to-head pick gives "null".
     */
    fun getRightPlayerBingoNumber(index: Int): String {
        return try {
            if (isSinglePlayer(selectedPlayers.value?.get(index)?.selectedInstance!!)) "" else selectedPlayers.value?.get(index)?.selectedInstance?.playerB?.bingoPlayerNumber.toString()
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

     /**
      * Throws when the pick or its instance id is missing. getBingoNumberJson catches that and
      * returns an empty array.
      */
     fun getMatchupId(index: Int): Int {
         return selectedPlayers.value?.get(index)?.selectedInstance?.instanceID!!
     }

    /**
     * Maps sides C and D to their players and every other side to playerB, including 0. Callers
     * therefore handle side 0 themselves before calling this.
     */
    private fun sidePlayer(selectedPlayerModel: SelectedPlayerModel): PlayerModel? {
        return when (selectedPlayerModel.selectedSide) {
            PLAYER_C -> selectedPlayerModel.selectedInstance.playerC
            PLAYER_D -> selectedPlayerModel.selectedInstance.playerD
            else -> selectedPlayerModel.selectedInstance.playerB
        }
    }

    /**
     * Side 0 uses playerA's start time, sides C and D use playerC's and playerD's, and any other
     * side uses playerB's; getPlayerImage and getBingoNumber follow the same side rule.
     */
    fun getPlayTime(selectedPlayerModel: SelectedPlayerModel): CharSequence? {
        return try {
            if (selectedPlayerModel.selectedSide == 0) {
                Utilities.getGameDuration(selectedPlayerModel.selectedInstance.playerA.gameStartTime)
            } else {
                Utilities.getGameDuration(sidePlayer(selectedPlayerModel)?.gameStartTime)
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

    /**
     * Side 0 reads playerA's image URL, and other sides read the player from sidePlayer; a missing
     * side player gives null.
     */
    fun getPlayerImage(selectedPlayerModel: SelectedPlayerModel): String? {
        return try {
            if (selectedPlayerModel.selectedSide == 0) {
                selectedPlayerModel.selectedInstance.playerA.imageURL
            } else {
                sidePlayer(selectedPlayerModel)?.imageURL
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

    /**
     * A missing side player gives the text "null", because toString is called on a null value.
     */
    fun getBingoNumber(selectedPlayerModel: SelectedPlayerModel): String {
        return try {
            if (selectedPlayerModel.selectedSide == 0) {
                //player a
                selectedPlayerModel.selectedInstance.playerA.bingoPlayerNumber.toString()
            } else {
                //player b, c or d
                sidePlayer(selectedPlayerModel)?.bingoPlayerNumber.toString()
            }
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Runtime Exception")
            ""
        }
    }

    /**
     * Returns the absolute number of whole days between two dd/MM/yyyy strings, so the order of
     * the arguments does not matter. Two dates three days apart give 3 either way. Parsing in UTC
     * avoids daylight-saving shifts, and a parse failure returns 0.
     */
    private fun timeDifference(startDateStr: String, endDateStr: String): Long {
        var mDifferenceDates: Long = 0
        try {
            val mDateFormat = SimpleDateFormat("dd/MM/yyyy")
            mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            //Dates to compare
            val mDate11 = mDateFormat.parse(startDateStr)
            val mDate22 = mDateFormat.parse(endDateStr)

            //Difference between dates in milliseconds
            val mDifference = Math.abs(mDate11.time - mDate22.time)

            // Integer division by the milliseconds in one day drops any partial day.
            mDifferenceDates = mDifference / (24 * 60 * 60 * 1000)
        } catch (e: java.lang.Exception) {

        }
        return mDifferenceDates
    }

    /**
     * Formats the current instant in UTC and parses that text back in the default zone. The
     * resulting Date's local fields read as UTC wall-clock time, not the true instant.
     */
    private fun getCurrentUtcTime(): Date? {
        val dateFormatter = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormatterLocal = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        val date = dateFormatterLocal.parse(dateFormatter.format(Date()))
        return date
    }

    /**
     * Appends every whole amount from the minimum to the maximum, inclusive, as text; a minimum of
     * 1 and a maximum of 5 add "1" through "5". If the minimum is greater than the maximum,
     * nothing is added. A null game type or amount returns a new empty list and leaves the field
     * unchanged.
     */
    fun getAmoutValue(gameType: GameType?): ArrayList<String> {
        try {
        var i: Int = gameType?.minPurchaseAmount!!.toInt()
        val intValueTotal : Int = gameType.maxPurchaseAmount!!.toInt()
        while (i <= intValueTotal) {
            arraySpinnerEntryAmount.add("" + (i))
            i++
        }
        Log.d("casey", "spinner amount " + gameType)

        return arraySpinnerEntryAmount;
        } catch (e: Exception) {
            return arrayListOf()
        }
    }
}
