/*
 * Holds the state and display logic for a card's matchup play screens and sends the entry once the
 * picks are made. init() must run first: it creates the repository and settings, loads the stored
 * user row and sets the balance and icon. cardDetailModel and listMatchup must be filled before
 * the status and player getters are read, because those getters dereference them directly. Picks
 * are kept in two lists with one entry per matchup position, and each tic-tac-toe pick is mirrored
 * into nine-slot uniform-number and colour lists. Requests go through MatchUpRepository and their
 * results come back as its LiveData, while formCardjson builds the entry JSON and opens the
 * checkout or cash-play screen.
 */
package com.dravitro.playsqorr.matchup.viewmodel

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.volley.apicall.InputForAPI
import com.app.applibrary.volley.getAuthorizationHeaderTwo
import com.gallavio.libraries.utils.getRandomNumber
import com.gallavio.libraries.utils.openActivityWithBundle
import com.gallavio.libraries.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.matchup.model.BingoPlayEntries
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.model.LocationUserValModel
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.model.PlayerA
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.model.PlayersBingoInfo
import com.dravitro.playsqorr.matchup.model.TacToePlayerSelectedDetailmodel
import com.dravitro.playsqorr.matchup.repository.MatchUpRepository
import com.dravitro.playsqorr.matchup.ui.activity.PlayAPickPlusActivity
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.RankChildWinnerAdapter
import com.dravitro.playsqorr.pojos.Selection
import com.dravitro.playsqorr.utilities.ApiConstants
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.isNetworkConnected
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.AddFunds
import com.dravitro.playsqorr.views.CheckoutActivity
import com.dravitro.playsqorr.views.PlayWithCash

import java.io.IOException
import java.io.InputStream

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.content.Intent
import android.content.ContentValues
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.error.ANError
import com.androidnetworking.AndroidNetworking

class MatchUpViewModel(
    var mcontext: Context, var activity: Activity
) : ViewModel() {
    /**
     * Only element 0 is read, by inputApiForLocationUserVal, so this must be assigned and
     * non-empty before requestApiLocationUserVal is called.
     */
    lateinit var listAddress: ArrayList<Address>
    /**
     * city, state and country are sent as the location block of the entry JSON, and state is also
     * the key looked up by isTypeToken.
     */
    var city = ""
    var state = ""
    var country = ""
    var country_txt: String? = null
    var city_txt = ""
    var state_txt: String? = null
    /**
     * Sent as "houseCard" in the entry JSON built by formCardjson.
     */
    var homeCardId = ""
    var purchaseId = ""
    var minPlayerNeedToPick = 0
    var maxPlayerCanPick = 0
    var totalPlayerNeedToPick = 0
    var cardTitle = ""
    var cardType = ""
    var playerNeedToPick: String = "player need to pick"
    var submitYourEntry: String = "SUBMIT YOUR ENTRY"
    var nowYouAreReadyTOplayGame: String = "READY TO PLAY"
    /**
     * Indexed by matchup position throughout; the same position also indexes the nine-slot cube
     * lists, so at most nine matchups can be mirrored there.
     */
    var listMatchup: ArrayList<Matchup> = ArrayList()
    /**
     * The entry amount; formCardjson builds nothing and only shows a toast unless this is above
     * zero.
     */
    var moneyBetted = 2
    /**
     * Side indices used by getPlayerObject: A=0, B=1, C=2, D=3. A and B match the pickIndex values
     * 0 and 1 stored on each matchup.
     */
    var PLAYER_A = 0
    var payType = "PROGRESSIVE"
    var PLAYER_B = 1
    var PLAYER_C = 2
    var PLAYER_D = 3
    var VIEW_OVER = 0
    var VIEW_UNDER = 1
    var PLAYER_SELECTED_SIDE_A = 1
    var PLAYER_SELECTED_SIDE_B = 2
    /**
     * Keeps at most one entry per playerPosition through addItemToPlayerWinnerDetailList; its
     * order becomes the 1-based selectedOrder sent in formCardjson.
     */
    var listPLayerWinnerDetails: ArrayList<PlayerWinnerDetailModel> = ArrayList()
    /**
     * Same one-entry-per-position rule as the winner list, kept by
     * addItemToTacToePlayerSelectedDetailmodel.
     */
    var listTacToePlayerSelectedDetailmodel: ArrayList<TacToePlayerSelectedDetailmodel> = ArrayList()
    var cash = "cash"
    var token = "token"
    var stateName: String? = null
    /**
     * Read from the userToken column by initDB; it is the bearer token for userProfileApiCall, and
     * formCardjson picks the checkout screen only when it is non-empty.
     */
    var NEWTOKEN: String? = null
    var DATA_DOB: String? = null
    var DATA_STATE: String? = null
    var mydb: DataBaseHelper? = null
    var cursor: Cursor? = null
    /**
     * The db_ fields are copied from the first stored user row by initDB.
     */
    var db_sessionToken: String? = null
    var db_token: String? = null
    var db_cash: String? = null
    /**
     * Compared ignoring case against "cash" and "tokens" to choose currency and profile balance;
     * initDB sets it to "0" when no cursor is returned.
     */
    var db_role: String? = null
    var profile_icon = 0
    var cardid_date: String? = null
    var leagueAbbrevation: String? = null
    var sqLiteDatabase : SQLiteDatabase? = null
    /**
     * Rebuilt from scratch on each getBingoNumberJson call.
     */
    var listPlayersBingoInfo: ArrayList<PlayersBingoInfo> = ArrayList()
    var arraySpinnerEntryAmount: ArrayList<String> = ArrayList()
    var PROGRESSIVE_PAYOUT = 1
    var FIXED_PAYOUT = 0
    var userPlayMode = ""
    var locStatus = 0
    var cashBalance = 0.0
    lateinit var payoutStructure: PayoutStructure
    var PROGRESSIVE = "PROGRESSIVE"
    var FIXED = "FIXED"
    var playerId = ""
    var profile_balance = ""
    /**
     * One slot per cube square, indexed by matchup position 0..8; written by
     * addItemToTacToePlayerSelectedDetailmodel and setPlayTacToeCubeData.
     */
    var listTacToeCubePlayerUniformNumber: ArrayList<String> =
        arrayListOf("", "", "", "", "", "", "", "", "")
    /**
     * Colour strings for the same nine squares, kept in step with the uniform-number list.
     */
    var listTacToeCubeBoxColor: ArrayList<String> = arrayListOf("", "", "", "", "", "", "", "", "")
    var payout = ""
    var picks = ""
    var win = ""
    var purchasedFor = ""
    var purchasedDate = ""
    var listCubeRandomGeneratedNumber: ArrayList<String> = ArrayList()
    var listPlayerARandomNumber1_18: ArrayList<Int> = ArrayList()
    var listPlayerBRandomNumber1_18: ArrayList<Int> = ArrayList()
    var NASCAR = "NASCAR"
    /**
     * True only when both amounts are known and the total already reaches the maximum; e.g. total
     * 10 with max 10 gives true, total 9 with max 10 gives false.
     */
    val isCardPurchaseExceeds: Boolean
        get() {
            if (cardDetailModel.totalPurchasedAmount != null && cardDetailModel.maxPurchaseAmount != null && cardDetailModel.totalPurchasedAmount!! >= cardDetailModel.maxPurchaseAmount!!) {
                return true
            }

            return false
        }
    /**
     * Created in init(); every request method and LiveData getter uses it.
     */
    lateinit var repositoryMatchup: MatchUpRepository
    var isFromMyCards = false
    var isBothCashToken = false
    var isBingo = false
    var isBingoTabActive = false
    /**
     * Set in init() before initDB, which reads the cash-user flag from it.
     */
    lateinit var appSettings: AppSettings
    lateinit var payoutStructureAdapter: PayoutStructureAdapter
    lateinit var rankChildWinnerAdapter: RankChildWinnerAdapter
    /**
     * Must be assigned before the status, purchase and amount getters are used, since they
     * dereference its fields.
     */
    lateinit var cardDetailModel: CardDetailModel

    /**
     * A null pickIndex reads as 0, the same value as side A.
     */
    fun getPickIndexFromCards(index: Int): Int {
        if (listMatchup[index].pickIndex != null) {
            return listMatchup[index].pickIndex!!
        }
        return 0
    }

    /**
     * Hidden when the card is opened from the user's own cards, shown otherwise.
     */
    val tipVisibility: Int
        get() {
            if (isFromMyCards) {
                return View.GONE
            } else {
                return View.VISIBLE
            }
        }
    /**
     * Appends every whole amount from minPurchaseAmount to maxPurchaseAmount inclusive, stepping
     * by 1; e.g. min 1 and max 3 add "1", "2", "3". The equality check stops the loop at the
     * maximum. Both bounds must be non-null, and the shared spinner list is returned.
     */
    val amoutValue: ArrayList<String>
        get() {
            var value = cardDetailModel.minPurchaseAmount!!
            val endValue = cardDetailModel.maxPurchaseAmount!!
            while (value <= endValue) {
                arraySpinnerEntryAmount.add("" + value)
                if (value == endValue) {
                    break
                } else {
                    value = value + 1
                }
            }
            return arraySpinnerEntryAmount
        }

    /**
     * Only a card with an earlier purchase above zero gets the message; the remaining allowance is
     * max minus total, e.g. total 5 with max 20 tells the user 15 more is allowed. moneyType
     * supplies the currency word.
     */
    val cardPurchasedStatus: String
        get() {
            if (cardDetailModel.totalPurchasedAmount != null && cardDetailModel.maxPurchaseAmount != null) {
                if (cardDetailModel.totalPurchasedAmount!! > 0) {
                    return "You purchased this card before for ${cardDetailModel.totalPurchasedAmount} $moneyType but you can purchase it again for up to ${cardDetailModel.maxPurchaseAmount?.minus(
                        cardDetailModel.totalPurchasedAmount!!
                    )} $moneyType. The limit is ${cardDetailModel.maxPurchaseAmount} $moneyType total."
                }
            }
            return ""
        }

    /**
     * Wording depends on whether the ranks were already chosen on a purchased card.
     */
    val rankYourPlayerComboLabel: String
        get() {
            if (isFromMyCards) {
                return "Your chosen ranks of two players"
            } else {
                return "Rank your two player"
            }
        }

    val dragAndDropTextviewVisibility: Int
        get() {
            if (isFromMyCards) {
                return View.INVISIBLE
            } else {
                return View.VISIBLE
            }
        }

    /**
     * Requires a non-null status; only "WIN" shows the layout.
     */
    val winLayoutVisibility: Int
        get() {
            if (cardDetailModel.status!!.equals("WIN")) {
                return View.VISIBLE
            } else {
                return View.GONE
            }
        }

    /**
     * Both LOSS and CANCELLED show this layout; statusTextValue tells the two apart in its text.
     */
    val betterLuckNextTimeLayoutVisibility: Int
        get() {
            if (cardDetailModel.status!!.equals("LOSS") || cardDetailModel.status!!.equals("CANCELLED")) {
                return View.VISIBLE
            } else {
                return View.GONE
            }
        }

    /**
     * Any status other than CANCELLED yields the loss text, so it is meant to be read only when
     * betterLuckNextTimeLayoutVisibility shows.
     */
    val statusTextValue:String
        get() {
            if(cardDetailModel.status!!.equals("CANCELLED"))
            {
              return   mcontext.resources.getString(R.string.cancelled_text)
            }
            else{
              return   mcontext.resources.getString(R.string.loss_text)

            }
        }
    /**
     * Yields "dollar" when currencyType resolves to the cash string, "tokens" for every other
     * role.
     */
    val moneyType: String
    get() {
        return if(currencyType == mcontext.getString(R.string.cash))
        {
            "dollar"
        } else{
            "tokens"
        }
    }
    var tokens = "tokens"

    /**
     * Reads the raw state_rules resource into a UTF-8 string, sizing the buffer from available()
     * and filling it with a single read. It returns null when opening or reading throws
     * IOException.
     */
    fun getJson(): String? {
        var json: String? = null
        try {
            val stream: InputStream = mcontext.resources.openRawResource(R.raw.state_rules)
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            json = String(buffer, Charsets.UTF_8)

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * Scans every state object and takes the "cash" value of each whose stateName matches ignoring
     * case, so the last match wins. It returns true only when that value is "NO" ignoring case; a
     * state with no match keeps "" and returns false.
     */
    fun isTypeToken(playerStateName: String): Boolean {

        var cashValue: String? = ""
        // This local shadows the stateName field, which is left untouched.
        var stateName: String? = ""
        val obj = JSONArray(getJson())
        for (i in 0 until obj.length()) {
            val jo_inside = obj.getJSONObject(i)
            stateName = jo_inside.getString("stateName")
            if (stateName.equals(playerStateName, ignoreCase = true)) {
                cashValue = jo_inside.getString("cash")
            }
        }
        if (cashValue.equals("NO", ignoreCase = true)) {
            return true
        } else {
            return false
        }
    }

    /**
     * A board has nine squares; e.g. 6 selected gives "Pick 3 squares to play", and 9 selected
     * switches to the prize prompt.
     */
    fun getPlayTacToeRulesTitle(playerSelectedCount: Int): String {
        if (9 - playerSelectedCount == 0) {
            return "Now pick your prize"

        }
        return "Pick ${9 - playerSelectedCount} squares to play"
    }

    /**
     * Both the CANCEL and CANCELLED spellings count as settled; a null status is not settled.
     */
    val isCardsSettled: Boolean
        get() {
            if (cardDetailModel.status != null && (cardDetailModel.status == "WIN" || cardDetailModel.status == "LOSS" || cardDetailModel.status == "CANCEL" || cardDetailModel.status == "CANCELLED")) {
                return true
            }
            return false
        }

    /**
     * Only the exact status "LIVE" counts; getPlayTime uses this for every player on the card.
     */
    val isCardLive: Boolean
        get() {
            if (cardDetailModel.status != null && cardDetailModel.status == "LIVE") {
                return true
            }
            return false
        }

    /**
     * Acts only for a card opened from the user's cards. It replays each matchup's saved pick of
     * side A or B into the tic-tac-toe selection list. Because that add method removes an
     * identical pick, running this twice over the same list removes those entries again.
     */
    fun setListTacToeCubePlayerUniformNumber() {
        println("jira setListTacToeCubePlayerUniformNumber")
        if (isFromMyCards) {
            for (i in 0 until listMatchup.size) {
                if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == PLAYER_A) {
                    addItemToTacToePlayerSelectedDetailmodel(
                        getTacToePlayerSelectedDetailmodelObject(
                            i,
                            PLAYER_A
                        )
                    )
                } else if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == PLAYER_B) {
                    addItemToTacToePlayerSelectedDetailmodel(
                        getTacToePlayerSelectedDetailmodelObject(
                            i,
                            PLAYER_B
                        )
                    )
                }
                if (isFinished(i) == true) {
                    if (isWin(i) || isLoss(i) || isCancelled(i) == true) {

                    }
                }

            }

            // Collects 1-based positions and their saved selectedOrder in pairs, skipping a pair
            // when either number is already recorded; e.g. position 1 with order 3 records 1 and
            // 3, so position 3 with order 1 is then skipped.
            val listChangedOrder = ArrayList<Int>()
            for (i in 0 until listMatchup.size) {
                println("jira list changed order position $i selected order ${listMatchup[i].selectedOrder}")
                if (listMatchup[i].selectedOrder == null || i + 1 != listMatchup[i].selectedOrder) {
                    println("jira list changed order position $i selected order ${listMatchup[i].selectedOrder}")
                    if (!listChangedOrder.contains(i + 1)
                        && !listChangedOrder.contains(listMatchup[i].selectedOrder)
                    ) {
                        listChangedOrder.add(i + 1)
                        listChangedOrder.add(listMatchup[i].selectedOrder!!)
                        listTacToeCubePlayerUniformNumber[i] = listTacToeCubePlayerUniformNumber[i]
                    }
                }
                println("jira setListTacToeCubePlayerUniformNumber uniform $listTacToeCubePlayerUniformNumber selectedOrder ${listMatchup[i].selectedOrder}")
            }
        }

    }

    /**
     * Works as a toggle keyed by playerPosition. The same position and side removes the entry,
     * which deselects it. The same position with another side replaces the entry and rewrites that
     * square's number and colour. A new position appends and writes the square. playerPosition
     * must be 0..8 because it indexes the nine-slot lists.
     */
    fun addItemToTacToePlayerSelectedDetailmodel(tacToePlayerSelectedDetailmodel: TacToePlayerSelectedDetailmodel) {
        var isAdded = false
        for (i in 0 until listTacToePlayerSelectedDetailmodel.size) {
            if (listTacToePlayerSelectedDetailmodel[i].playerPosition == tacToePlayerSelectedDetailmodel.playerPosition
            ) {
                isAdded = true
                if (listTacToePlayerSelectedDetailmodel[i].playerSelectedSide == tacToePlayerSelectedDetailmodel.playerSelectedSide
                ) {
                    listTacToePlayerSelectedDetailmodel.removeAt(i)
                } else {
                    listTacToePlayerSelectedDetailmodel[i] = tacToePlayerSelectedDetailmodel
                    listTacToeCubePlayerUniformNumber[tacToePlayerSelectedDetailmodel.playerPosition] =
                        tacToePlayerSelectedDetailmodel.playerUniformNumber
                    listTacToeCubeBoxColor[tacToePlayerSelectedDetailmodel.playerPosition] =
                        tacToePlayerSelectedDetailmodel.colorCode
                }
                // At most one entry per position exists, so the first match is the only one.
                break
            }
        }
        if (!isAdded) {
            listTacToePlayerSelectedDetailmodel.add(tacToePlayerSelectedDetailmodel)
            listTacToeCubePlayerUniformNumber[tacToePlayerSelectedDetailmodel.playerPosition] =
                tacToePlayerSelectedDetailmodel.playerUniformNumber
            listTacToeCubeBoxColor[tacToePlayerSelectedDetailmodel.playerPosition] =
                tacToePlayerSelectedDetailmodel.colorCode
        }

    }

    /**
     * Builds exactly nine entries, for positions 0 through 8, so listMatchup needs at least nine
     * matchups, each with listBingoNumber set. Gson serialises them and the result is re-parsed
     * into a JSONArray, which formCardjson sends for bingo cards.
     */
    fun getBingoNumberJson(): JSONArray {
        listPlayersBingoInfo.clear()
        for (i in 0..8) {
            listPlayersBingoInfo.add(getPlayerBingoInfoObject(i))
        }
        val gson: Gson = GsonBuilder().create()
        val json_cash: String = gson.toJson(listPlayersBingoInfo)
        val matchupIdBingoNumbers = JSONArray(json_cash)
        return matchupIdBingoNumbers
    }

    /**
     * Argument order is left number, matchup id, right number.
     */
    fun getPlayerBingoInfoObject(index: Int): PlayersBingoInfo {
        return PlayersBingoInfo(
            getLeftPlayerBingoNumber(index),
            getMatchupId(index),
            getRightPlayerBingoNumber(index)
        )
    }

    /**
     * Element 0 of listBingoNumber is always the left player's number.
     */
    fun getLeftPlayerBingoNumber(index: Int): String {
        return listMatchup[index].listBingoNumber!![0]
    }

    /**
     * A single-player matchup carries only one number, so the right side is "".
     */
    fun getRightPlayerBingoNumber(index: Int): String {
        if (isSinglePlayer(index)) {
            return ""
        }
        return listMatchup[index].listBingoNumber!![1]

    }

    fun getMatchupId(index: Int): Int {
        return listMatchup[index].id!!
    }

    /**
     * E.g. 3 gives "YOU MUST PICK 3 TO CONTINUE".
     */
    fun getPlayLayoutStatus(totalPlayerNeedToPick: Int): String {
        return "YOU MUST PICK $totalPlayerNeedToPick TO CONTINUE"
    }

    /**
     * E.g. 2 gives "CHOOSE 2 MORE PLAYERS TO FINALIZE THE ENTRY".
     */
    fun getWinPlaySQORLayoutStatus(totalPlayerNeedToPick: Int): String {
        return "CHOOSE $totalPlayerNeedToPick MORE PLAYERS TO FINALIZE THE ENTRY"
    }

    /**
     * Returns the cash string when db_role equals it ignoring case. Every other role, including
     * null or the "0" set by initDB, returns the coin string.
     */
    val currencyType: String
        get() {
            if (db_role?.equals(mcontext.getString(R.string.cash), true) == true) {
                return mcontext.getString(R.string.cash)
            } else {
                return mcontext.getString(R.string.coin)
            }
        }

    /**
     * Icon follows currencyType: dollar for cash, green coin otherwise.
     */
    val moneyImage: Int
        get() {
            if (currencyType == mcontext.getString(R.string.cash)) {
                return R.drawable.gg_dollor
            } else {
                return R.drawable.coin_green
            }
        }

    /**
     * Uses the dollar icon only for a purchased card whose purchaseInfo currency is "cash"
     * ignoring case; all other cases, including unpurchased cards, get the coin icon.
     */
    val purchasedMoneyImage: Int
        get() {
            if (cardDetailModel.isPurchased == true && cardDetailModel.purchaseInfo != null) {
                if (cardDetailModel.purchaseInfo!!.currencyType != null) {
                    if (cardDetailModel.purchaseInfo!!.currencyType.equals("cash", true)) {
                        return R.drawable.gg_dollor
                    }
                }
            }
            return R.drawable.ic_coin_green
        }
    /**
     * The negation of the cash check in currencyType, so any non-cash role counts as tokens.
     */
    fun isTokenCurrecncy(): Boolean {
        if (currencyType.equals(
                mcontext.getString(R.string.cash), true
            )
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * Toggles a pick by position. Tapping the already chosen side removes it, tapping the other
     * side of the same matchup switches it in place, and a new matchup is appended. Because the
     * first selection keeps its slot, list order is the pick order that formCardjson sends as
     * selectedOrder.
     */
    fun addItemToPlayerWinnerDetailList(playerWinnerDetailModel: PlayerWinnerDetailModel) {
        var isAdded = false
        for (i in 0 until listPLayerWinnerDetails.size) {
            if (listPLayerWinnerDetails[i].playerPosition == playerWinnerDetailModel.playerPosition
            ) {
                isAdded = true
                if (listPLayerWinnerDetails[i].playerSelectedSide == playerWinnerDetailModel.playerSelectedSide
                ) {
                    listPLayerWinnerDetails.removeAt(i)
                } else {
                    listPLayerWinnerDetails[i] = playerWinnerDetailModel
                }
                break
            }
        }
        if (!isAdded) {
            listPLayerWinnerDetails.add(playerWinnerDetailModel)
        }
    }

    /**
     * Sets a 7px stroke in the player's colorCode on the passed background and returns it; the
     * drawable passed in is itself changed, not a copy. The background must be a GradientDrawable
     * for the cast, and colorCode must be in a form Color.parseColor accepts. It returns null when
     * the player has no colour.
     */
    fun getBorderGradientDrawable(
        position: Int,
        playerSelectedSide: Int,
        background: Drawable
    ): GradientDrawable? {
        val playerModel =
            getPlayerObject(position, playerSelectedSide)
        if (playerModel?.colorCode != null && playerModel.colorCode!!.isNotEmpty()) {
            val color = Color.parseColor(playerModel.colorCode)
            val drawable = background as GradientDrawable
            drawable.setStroke(7, color)
            return drawable
        }
        return null
    }

    /**
     * Requires both position and side to match; the same matchup picked on the other side returns
     * false.
     */
    fun isPlayerSelected(position: Int, playerSelectedSide: Int): Boolean {
        for (i in listPLayerWinnerDetails) {
            if (i.playerPosition == position && i.playerSelectedSide == playerSelectedSide) {
                return true
            }
        }
        return false
    }

    /**
     * Creates a model holding only position and side, ready for addItemToPlayerWinnerDetailList.
     */
    fun getPlayerWinnerDetailModelObject(
        position: Int,
        playerSelectedSide: Int
    ): PlayerWinnerDetailModel {
        val playerWinnerDetailModel = PlayerWinnerDetailModel()
        playerWinnerDetailModel.playerPosition = position
        playerWinnerDetailModel.playerSelectedSide = playerSelectedSide
        return playerWinnerDetailModel
    }

    /**
     * The uniform number loses its "#", e.g. "#23" becomes "23" and initials "#AB" become "AB".
     * The side must resolve to an existing player in getPlayerObject, since its result is
     * dereferenced here.
     */
    fun getTacToePlayerSelectedDetailmodelObject(
        position: Int,
        playerSelectedSide: Int
    ): TacToePlayerSelectedDetailmodel {
        val playerModel =
            getPlayerObject(
                position,
                playerSelectedSide
            )
        val tacToePlayerSelectedDetailmodel =
            TacToePlayerSelectedDetailmodel()
        tacToePlayerSelectedDetailmodel.playerPosition = position
        tacToePlayerSelectedDetailmodel.playerSelectedSide = playerSelectedSide
        tacToePlayerSelectedDetailmodel.playerUniformNumber =
            getPlayerUniformNumber(
                position,
                playerSelectedSide
            ).replace("#", "")
        tacToePlayerSelectedDetailmodel.colorCode = playerModel!!.colorCode.toString()
        return tacToePlayerSelectedDetailmodel
    }

    /**
     * A single-player matchup always yields playerA whatever the side. Otherwise sides 0 to 3 map
     * to players A to D, and any other side returns null. The chosen player must exist, as it is
     * dereferenced before returning.
     */
    fun getPlayerObject(index: Int, playerSelectedSide: Int): PlayerA? {
        if (isSinglePlayer(index)) {
            return listMatchup[index].playerA!!
        } else if (playerSelectedSide == PLAYER_A) {
            return listMatchup[index].playerA!!
        } else if (playerSelectedSide == PLAYER_B) {
            return listMatchup[index].playerB!!
        } else if (playerSelectedSide == PLAYER_C) {
            return listMatchup[index].playerC!!
        } else if (playerSelectedSide == PLAYER_D) {
            return listMatchup[index].playerD!!
        }
        return null
    }

    /**
     * For a finished matchup only the picked view gets a border: green when the pick won, grey
     * when it lost or was cancelled. An unfinished matchup outlines the view whose index equals
     * pickIndex. Every other case returns null.
     */
    fun getBorderDrawable(position: Int, viewIndex: Int): Drawable? {

        if (isFinished(position) == true) {
            if (isWin(position)) {
                if (getPickIndex(position) == viewIndex) {
                    return ContextCompat.getDrawable(
                        mcontext,
                        R.drawable.selected_background_green
                    )
                }

            } else if (isLoss(position) || isCancelled(
                    position
                ) == true
            ) {

                if (getPickIndex(position) == viewIndex) {
                    return ContextCompat.getDrawable(
                        mcontext,
                        R.drawable.selected_background_grey
                    )
                }
            }
        } else {
            if (listMatchup[position].pickIndex == viewIndex) {
                return ContextCompat.getDrawable(mcontext, R.drawable.card_selected_outline_border)
            }

        }
        return null
    }

    /**
     * Green for a win, grey for a loss or cancellation, null while unfinished. For the grey case
     * it also adds the position to the activity's shared revealClaimBlocksLostList on each call.
     */
    fun getGameStatusWinOrLossDrawable(position: Int): Drawable? {
        if (isFinished(position) == true) {
            if (isWin(position)) {
                return ContextCompat.getDrawable(mcontext, R.drawable.green_filled_rectangle)
            } else if (isLoss(position) || isCancelled(
                    position
                ) == true
            ) {
                PlayTacToeActivity.revealClaimBlocksLostList.add(position)
                return ContextCompat.getDrawable(mcontext, R.drawable.loss_gray_filled_rectangle)
            }
        }
        return null
    }

    /**
     * Loss is tested before cancellation, but isLoss already excludes cancelled matchups, so a
     * cancelled one returns its cancelledReason, which must be non-null. A loss also records the
     * position in revealClaimBlocksLostList; an unfinished matchup returns "".
     */
    fun getGameResult(position: Int): String {
        if (isFinished(position) == true) {
            if (isWin(position)) {
                return mcontext.resources.getString(R.string.win_)
            } else if (isLoss(position)) {
                PlayTacToeActivity.revealClaimBlocksLostList.add(position)
                return mcontext.resources.getString(R.string.loss)
            } else if (isCancelled(position) == true) {
                return listMatchup[position].cancelledReason!!
            }
        }
        return ""
    }

    /**
     * Needs a finished matchup with both indices set, winIndex above -1, and winIndex equal to
     * pickIndex; e.g. win 1 with pick 1 is a win, and win -1 never is.
     */
    fun isWin(position: Int): Boolean {
        return listMatchup.size > 0 && listMatchup[position].isFinished == true && listMatchup[position].winIndex != null && listMatchup[position].pickIndex != null && listMatchup[position].winIndex!! > -1 && listMatchup[position].winIndex == listMatchup[position].pickIndex
    }

    /**
     * Does not check isFinished, so callers test that first; isCancelled must be non-null. Any set
     * winIndex different from pickIndex counts, e.g. win 0 with pick 1, and also win -1 with pick
     * 0.
     */
    fun isLoss(position: Int): Boolean {
        return !listMatchup[position].isCancelled!! && listMatchup[position].winIndex != null && listMatchup[position].pickIndex != null && listMatchup[position].winIndex != listMatchup[position].pickIndex
    }

    /**
     * Nullable, so callers compare with == true and treat null as not cancelled.
     */
    fun isCancelled(position: Int): Boolean? {
        return listMatchup[position].isCancelled
    }

    /**
     * Nullable; callers treat null as not finished by comparing with == true.
     */
    fun isFinished(position: Int): Boolean? {
        return listMatchup[position].isFinished
    }

    fun getPickIndex(position: Int): Int? {
        return listMatchup[position].pickIndex
    }

    /**
     * Single-player means playerA present and playerB absent; a matchup without playerA is never
     * single-player.
     */
    fun isSinglePlayer(index: Int): Boolean {
        if (listMatchup[index].playerA != null) {
            return listMatchup[index].playerB == null
        }
        return false
    }

    /**
     * Same rule as the index overload, applied to a Matchup object directly.
     */
    fun isSinglePlayer(matchup: Matchup): Boolean {
        if (matchup.playerA != null) {
            return matchup.playerB == null
        }
        return false
    }

    /**
     * Joins first and last name with a space; with only a last name the result starts with a
     * space, and with no player it is "".
     */
    fun getPlayerName(index: Int, playerSelectedSide: Int): String {
        val playerModel =
            getPlayerObject(
                index, playerSelectedSide
            )
        var playerName = ""
        if (playerModel != null) {
            if (playerModel.firstName != null) {
                playerName = playerModel.firstName!!
            }
            if (playerModel.lastName != null) {
                playerName = playerName + " " + playerModel.lastName!!
            }
        }

        return playerName
    }

    /**
     * Prefers "#" plus the uniform number; otherwise uses "#" plus both initials, e.g. names
     * starting A and B give "#AB". It returns "" when neither is available.
     */
    fun getPlayerUniformNumber(index: Int, playerSelectedSide: Int): String {
        val playerModel =
            getPlayerObject(
                index, playerSelectedSide
            )
        if (playerModel != null) {
            if (playerModel.uniformNumber != null) {
                return "#" + playerModel.uniformNumber!!
            } else if (playerModel.firstName != null && playerModel.lastName != null) {
                return "#" + playerModel.firstName!![0] + playerModel.lastName!![0]
            }
        }
        return ""
    }

    /**
     * Gives "venue - #23" when a venue is set, else just the uniform-number text.
     */
    fun getPlayerDescription(index: Int, playerSelectedSide: Int): String {
        val playerModel =
            getPlayerObject(
                index, playerSelectedSide
            )
        val playerDescription =
            getPlayerUniformNumber(
                index, playerSelectedSide
            )
        if (playerModel != null) {
            if (playerModel.venue != null && playerModel.venue!!.isNotEmpty()) {
                return playerModel.venue + " - " + getPlayerUniformNumber(
                    index,
                    playerSelectedSide
                )
            }
        }
        return playerDescription
    }

    /**
     * A live card shows "LIVE" for every player; otherwise the duration comes from the player's
     * gameDate, or "" when there is no date.
     */
    fun getPlayTime(index: Int, playerSelectedSide: Int): String {
        val playerModel =
            getPlayerObject(
                index, playerSelectedSide
            )
        if (isCardLive) {
            return "LIVE"
        } else if (playerModel != null && playerModel.gameDate != null) {
            return Utilities.getGameDuration(playerModel.gameDate!!)
        }
        return ""
    }

    /**
     * The side is used directly as the list index, so side 0 is the left number and 1 the right. A
     * missing list gives null.
     */
    fun getBingoNumber(index: Int, playerSelectedSide: Int): String? {
        return listMatchup[index].listBingoNumber?.get(playerSelectedSide)
    }

    fun getPlayerImage(index: Int, playerSelectedSide: Int): String {
        val playerModel =
            getPlayerObject(
                index, playerSelectedSide
            )
        if (playerModel != null && playerModel.playerImage != null) {
            return playerModel.playerImage!!
        }
        return ""
    }

    /**
     * Single-player matchups show the handicap, with whole values printed without decimals (3.0
     * gives "3") and others via getFormattedValue; a null handicap gives "". In two-player
     * matchups side A shows the negated handicapAvsB and side B the value as stored. A positive
     * whole value gets a "+", e.g. handicapAvsB -3.0 shows "+3" for A and "-3" for B.
     */
    fun getPlayerPoints(index: Int, playerSelectedSide: Int): String {
        val isSinglePlayer: Boolean = isSinglePlayer(index)
        if (isSinglePlayer) {
            if (listMatchup[index].handicap != null) {
                if (listMatchup[index].handicap != null && (listMatchup[index].handicap!! % 1).equals(
                        0.0
                    )
                ) {
                    return listMatchup[index].handicap!!.toInt().toString()
                } else {
                    return getFormattedValue(listMatchup[index].handicap ?: 0.0)
                }
            }
        } else {
            if (playerSelectedSide == PLAYER_A) {
                val points = listMatchup[index].handicapAvsB?.times(-1)
                if (points != null) {
                    if(points > 0.0)
                    {
                            if ((points % 1).equals(0.0)) {
                                return "+" + points.toInt().toString()
                            }
                            return getFormattedValue(points)
                    }
                    else if(points.equals(0.0))
                    {
                       return  "-" + points.toInt().toString()

                    }
                    else{
                    // A negative whole number leaves a remainder of -0.0, and Double.equals tells
                    // -0.0 apart from 0.0, which is why negative values are compared against -0.0.
                    if ((points % 1).equals(-0.0)) {
                        return points.toInt().toString()
                    }
                    return getFormattedValue(points)
                }
                }
            } else if (playerSelectedSide == PLAYER_B) {
                // handicapAvsB must be non-null for side B of a two-player matchup.
                if (listMatchup[index].handicapAvsB!! >= 0.0) {
                    if (listMatchup[index].handicapAvsB != null && (listMatchup[index].handicapAvsB!! % 1).equals(0.0)) {
                        return "+" + listMatchup[index].handicapAvsB?.toInt().toString()
                    } else {
                        return getFormattedValue(listMatchup[index].handicapAvsB ?: 0.0)
                    }
                } else {
                    if (listMatchup[index].handicapAvsB != null && (listMatchup[index].handicapAvsB!! % 1).equals(
                            -0.0
                        )
                    ) {
                        return listMatchup[index].handicapAvsB?.toInt().toString()
                    }
                    return getFormattedValue(listMatchup[index].handicapAvsB ?: 0.0)
                }
            }
        }
        return ""
    }

    /**
     * Values with more than three decimal digits are rounded with "%.3f", e.g. 1.23456 gives
     * "1.235"; shorter ones keep Double.toString, e.g. 1.5 gives "1.5".
     */
    private fun getFormattedValue(points: Double): String {
        val value = points.toString().split(".")
        if (value.size > 1 && value[1].length > 3) {
            return String.format("%.3f", points)
        }
        return points.toString()
    }


    /**
     * Returns the side of the first pick recorded for this position, collapsed to PLAYER_A for
     * single-player matchups, or -1 when the position has no pick.
     */
    fun getPlayerSideFromPLayerWinnerDetailsList(index: Int): Int {
        var playerSelectedSide = -1
        for (i in listPLayerWinnerDetails) {
            if (i.playerPosition == index && i.playerSelectedSide != -1) {
                if (isSinglePlayer(index)) {
                    playerSelectedSide = PLAYER_A
                } else {
                    playerSelectedSide = i.playerSelectedSide

                }
                break
            }
        }
        return playerSelectedSide
    }

    /**
     * Each matchup index owns a block of ten numbers: start is count*10+1 and end is (count+1)*10,
     * e.g. count 2 gives 21..30. A two-player matchup draws from x..x+4 at x=21 and x=26 and then
     * stops at 31, giving two numbers. A single-player matchup draws only the first. It reads
     * cardDetailModel.matchups rather than listMatchup.
     */
    fun getCubeBoxRandomNumberList(count: Int): ArrayList<String> {
        val start = ((count + 1) * 10) - 10 + 1
        val end = (count + 1) * 10
        val listBingoNumber = java.util.ArrayList<String>()

        var x = start
        while (x <= end) {
            listBingoNumber.add(getRandomNumber(mcontext, x, x + 4).toString())
            if (cardDetailModel.matchups!![count].playerB != null) {
                x = x + 5
            } else {
                break
            }
        }

        return listBingoNumber
    }

    /**
     * Copies the first user row into the db_ fields and NEWTOKEN; the state is trimmed of
     * surrounding whitespace and control characters. The cash-user setting overrides the stored
     * role with "cash", so appSettings must already be set. A null cursor sets role "0", which
     * currencyType treats as coin.
     */
    fun initDB() {
        mydb = DataBaseHelper(mcontext)
        sqLiteDatabase = mydb!!.readableDatabase
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                db_sessionToken =
                    cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash =
                    cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                DATA_STATE = cursor!!.getString(cursor!!.getColumnIndex("userState"))
                    .trim { it <= ' ' }
                if (appSettings.getIsCashUser()) {
                    db_role = "cash"
                }
            }
            // Closed whether or not a row was found; the fields keep their previous values when
            // the table is empty.
            cursor!!.close()
        } else {
            db_role = "0"
        }
    }

    /**
     * Set by setProfileBalanceAndProfileIcon; empty until init or a profile refresh has run.
     */
    val profileBalance: String
        get() {
            return profile_balance
        }

    val profileIcon: Int
        get() {
            return profile_icon
        }

    /**
     * Refreshes the stored user's balances and play mode from api/myinfo, then the balance shown.
     */
    fun userProfileApiCall() {
        // NEWTOKEN comes from initDB, so this call relies on init having run.
        AndroidNetworking.get("https://api.service.example/api/myinfo")
            .addHeaders("cid", mcontext.getString(R.string.cid))
            .addHeaders("Authorization", "bearer " + NEWTOKEN)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val user = ContentValues()
                    user.put("totalCashBalance", response.optString("totalCashBalance"))
                    user.put("tokenBalance", response.optString("tokenBalance"))
                    val playMode = response.optString("userPlayMode")
                    // A play mode of "token" is stored as "tokens" so the stored role matches the
                    // value setProfileBalanceAndProfileIcon checks; other modes are stored
                    // unchanged.
                    user.put("userType", if (playMode.equals("token", true)) "tokens" else playMode)
                    // The row is written first, then initDB reloads the fields from it, and only
                    // then is the balance recomputed, so the shown balance follows the stored row.
                    DataBaseHelper(mcontext).updateUser(user)
                    initDB()
                    setProfileBalanceAndProfileIcon()
                }

                override fun onError(anError: ANError) {
                    // Only the error code is logged; stored and shown balances stay as they were.
                    Log.e("userProfileApiCall", "" + anError.errorCode)
                }
            })
    }

    /**
     * A cash entry the balance does not cover: opens the deposit screen.
     */
    fun goToLatestPaymentMethodScreen() {
        activity.startActivity(Intent(activity, AddFunds::class.java))
    }

    /**
     * A cash role shows the dollar icon and cash balance, and a tokens role the coin icon and
     * token balance. Any other role, including "0", shows the coin icon with the fixed balance
     * "20".
     */
    fun setProfileBalanceAndProfileIcon() {

        if (db_role?.equals("cash", true) == true) {
            profile_icon = R.drawable.bb_dollor
            profile_balance = db_cash.toString()
        } else if (db_role?.equals("tokens", true) == true) {
            profile_icon = R.drawable.coin_black
            profile_balance = db_token.toString()
        } else {
            profile_icon = R.drawable.coin_black
            profile_balance = "20"
        }

    }

    /**
     * The repository and settings must exist before initDB, which reads appSettings; the balance
     * is set from the freshly loaded role.
     */
    fun init() {
        repositoryMatchup = MatchUpRepository()
        appSettings =
            AppSettings.getInstanceOf(
                mcontext
            )

        initDB()
        setProfileBalanceAndProfileIcon()
    }

    /**
     * Without a connection only a toast is shown and no request is made; otherwise the card
     * arrives through cardApiResponse.
     */
    fun requestApiGetCard(homeCardId: String, playerId: String) {
        //Call the api only if internet is available
        if (isNetworkConnected(mcontext)) {
            repositoryMatchup.callApiGetCards(inputApiForGetCards(homeCardId, playerId))
        } else {
            "No internet connection!!!".toast(mcontext)
        }
    }

    val cardApiResponse: MutableLiveData<CardDetailModel>
        get() {
            return repositoryMatchup.liveCardDetailModel
        }

    /**
     * playerId is appended straight after the matchups path segment with no separator, so the
     * caller supplies any separator or an empty string. The body is an empty JSON object.
     */
    private fun inputApiForGetCards(homeCardId: String, playerId: String): InputForAPI {
        val inputAPI = InputForAPI(mcontext)
        inputAPI.setHeaders(getAuthorizationHeaderTwo(mcontext))
        inputAPI.setUrl("https://api.example/api/card/$homeCardId/matchups$playerId")
        val jsonObject = JSONObject()
        inputAPI.setJsonObject(jsonObject)
        return inputAPI
    }

    /**
     * Only forwards to formCardjson.
     */
    fun callNextScreen() {
        formCardjson()

    }

    /**
     * Builds the entry: the selections, amount, house card, currency flag, location and pay type,
     * plus the bingo numbers for bingo cards. A signed-in user with a non-empty NEWTOKEN goes to
     * CheckoutActivity; otherwise PlayWithCash opens with the same JSON.
     */
    fun formCardjson() {
        var Game_typeis_c = "WIN"


        val wm: WifiManager = mcontext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The IP comes from the current Wi-Fi connection's IPv4 integer, formatted as dotted text.
        val ip_address = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)

        val cardjson = JSONObject()
        if (moneyBetted > 0) {
            try {

                val listPlayerSelected: ArrayList<Selection> = ArrayList()

                Log.d(
                    "alex pickIndex",
                    "" + PlayAPickPlusActivity.pickAPlusIndexValue
                )

              // The Pick-A-Plus path sends one selection for the first matchup, using the
              // activity's shared pickIndex and, when present, its pickedId list. The flag is
              // cleared first so the next entry uses the normal path.
              if(PlayAPickPlusActivity.pickAPlusIndexValue)
              {
                  PlayAPickPlusActivity.pickAPlusIndexValue = false
                  var matchupIdIndex = 0

                          if (PlayAPickPlusActivity.pickedId != null && PlayAPickPlusActivity.pickedId.size > 0) {
                              val selection = Selection()
                              selection.matchup = listMatchup[matchupIdIndex].id.toString()
                              selection.pickIndex = PlayAPickPlusActivity.pickIndex.value!!.toString()
                              selection.selectedOrder = matchupIdIndex.plus(1).toString()
                              selection.selectedPlayers = PlayAPickPlusActivity.pickedId
                              listPlayerSelected.add(selection)
                          } else {
                              val selection = Selection()
                              selection.matchup = listMatchup[matchupIdIndex].id.toString()
                              selection.pickIndex = PlayAPickPlusActivity.pickIndex.value!!.toString()
                              selection.selectedOrder = matchupIdIndex.plus(1).toString()
                              listPlayerSelected.add(selection)

                          }
              }
                else{

                  // The normal path sends one selection per recorded pick, using the matchup id at
                  // that position, the chosen side as pickIndex and a 1-based order; e.g. the
                  // second pick gets selectedOrder "2".
                  for (i in 0 until listPLayerWinnerDetails.size) {
                      val selection = Selection()
                      selection.matchup =
                          listMatchup[listPLayerWinnerDetails[i].playerPosition].id.toString()
                      selection.pickIndex = listPLayerWinnerDetails[i].playerSelectedSide.toString()
                      selection.selectedOrder = i.plus(1).toString()
                      listPlayerSelected.add(selection)
                  }
            }

                // Gson serialises the selections and the text is re-parsed so the array can sit
                // inside the org.json object.
                val gson: Gson = GsonBuilder().create()
                val json_cash: String = gson.toJson(listPlayerSelected)
                val selectionsJson = JSONArray(json_cash)

                val metrics_json = JSONObject()
                metrics_json.put("city", city)
                metrics_json.put("state", state)
                metrics_json.put("country", country)
                metrics_json.put("ipAddress", ip_address)

                cardjson.put("amount", moneyBetted)
                cardjson.put("houseCard", homeCardId)
                cardjson.put("selections", selectionsJson)
                // The flag comes from the state rules file, looked up with the state field.
                cardjson.put("currencyTypeIsTokens", isTypeToken(state))
                cardjson.put("location", metrics_json)
                cardjson.put("payType", payType)

                if (isBingo) {
                    cardjson.put("playersBingoInfo", getBingoNumberJson())
                }
                if (!TextUtils.isEmpty(NEWTOKEN)) {
                    var mindate = ""
                    // A missing or empty minStartTime leaves mindate as "", and that is what the
                    // date difference is computed against.
                    if (cardDetailModel.minStartTime != null && cardDetailModel.minStartTime!!.isNotEmpty()) {
                        mindate = cardDetailModel.minStartTime ?: ""
                    }

                    openActivityWithBundle(mcontext, CheckoutActivity::class.java) {
                        this.putString("place_p", Game_typeis_c)
                        this.putString("wagerName", cardTitle)
                        this.putString("cardjson", cardjson.toString())
                        this.putInt("payAmount", moneyBetted)
                        this.putString("legendName", leagueAbbrevation)
                        this.putBoolean("isBothCashToken", isBothCashToken)
                        this.putString(
                            "matchupDate", Utilities.getDifferenceOfTwoDates(
                                Utilities.getCurrentDateAndTime(),
                                Utilities.convertDateAndTime(mindate)
                            )
                        )
                    }
                } else {

                    // Without a token the cash-play screen receives cardid_date as the matchup
                    // date, and no isBothCashToken extra is passed.
                    openActivityWithBundle(mcontext, PlayWithCash::class.java) {
                        this.putString("place_p", Game_typeis_c)
                        this.putString("from", "checkout")
                        this.putString("wagerName", cardTitle)
                        this.putString("cardjson", cardjson.toString())
                        this.putInt("payAmount", moneyBetted)
                        this.putString("legendName", leagueAbbrevation)
                        this.putString("matchupDate", cardid_date)
                    }

                }
                // Cleared only after a screen was opened, so the next Pick-A-Plus entry starts
                // empty.
                PlayAPickPlusActivity.pickedId.clear()

            } catch (e: JSONException) {
                // A JSONException is only printed: no screen opens and pickedId is kept.
                e.printStackTrace()
            }
        } else {
            // Reached when moneyBetted is zero or negative; no JSON is built.
            Utilities.showToast(mcontext, "Please select or enter amount")
        }

    }


    /**
     * Returns the uniform number without "#", else two initials; unlike getPlayerUniformNumber,
     * playerA and both names must be present.
     */
    fun getPlayerAUniformNumber(position: Int): String {
        if (!listMatchup[position].playerA!!.uniformNumber.isNullOrEmpty()) {
            return listMatchup[position].playerA!!.uniformNumber!!
        }
        return listMatchup[position].playerA!!.firstName!![0].toString() + listMatchup[position].playerA!!.lastName!![0]
    }

    /**
     * Same rule as the player A version, applied to playerB, which must exist.
     */
    fun getPlayerBUniformNumber(position: Int): String {
        if (!listMatchup[position].playerB!!.uniformNumber.isNullOrEmpty()) {
            return listMatchup[position].playerB!!.uniformNumber!!
        }
        return listMatchup[position].playerB!!.firstName!![0].toString() + listMatchup[position].playerB!!.lastName!![0]
    }

    /**
     * Rebuilds the cube squares from the saved picks. pickIndex 0 takes player A, and pickIndex 1
     * takes player B, or player A when the matchup has no player B. A player without a colorCode
     * gets the fixed default colour. Matchups with no pick leave their square as it was.
     */
    fun setPlayTacToeCubeData() {
        val colorCode = "#002554"
        for (i in 0 until listMatchup.size) {
            if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == 0) {
                if (listMatchup[i].playerA!!.colorCode != null) {
                    listTacToeCubeBoxColor[i] = listMatchup[i].playerA!!.colorCode!!
                } else {
                    listTacToeCubeBoxColor[i] = colorCode
                }
                listTacToeCubePlayerUniformNumber[i] = getPlayerAUniformNumber(i)

            } else if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == 1) {
                if (listMatchup[i].playerA != null && listMatchup[i].playerB == null) {
                    listTacToeCubePlayerUniformNumber[i] = getPlayerAUniformNumber(i)
                    if (listMatchup[i].playerA!!.colorCode != null) {
                        listTacToeCubeBoxColor[i] = listMatchup[i].playerA!!.colorCode!!
                    } else {
                        listTacToeCubeBoxColor[i] = colorCode
                    }
                } else if (listMatchup[i].playerA != null && listMatchup[i].playerB != null) {
                    listTacToeCubePlayerUniformNumber[i] = getPlayerBUniformNumber(i)
                    if (listMatchup[i].playerB!!.colorCode != null) {
                        listTacToeCubeBoxColor[i] = listMatchup[i].playerB!!.colorCode!!
                    } else {
                        listTacToeCubeBoxColor[i] = colorCode
                    }
                }

            }

        }

    }

    /**
     * The result arrives through getLocationUserValApiResponse; without a connection only a toast
     * is shown.
     */
    fun requestApiLocationUserVal(homeCardId: String) {
        //Call the api only if internet is available
        if (isNetworkConnected(mcontext)) {
            repositoryMatchup.callApiLocationUserVal(inputApiForLocationUserVal(homeCardId))
        } else {
            "No internet connection!!!".toast(mcontext)
        }
    }

    fun getLocationUserValApiResponse(): MutableLiveData<LocationUserValModel> {

        return repositoryMatchup.liveLocationUserValModel
    }

    /**
     * The body comes from the first address: locality, admin area and country name, with the state
     * code sent as "".
     */
    private fun inputApiForLocationUserVal(homeCardId: String): InputForAPI {
        val inputAPI = InputForAPI(mcontext)
        inputAPI.setHeaders(getAuthorizationHeaderTwo(mcontext))
        inputAPI.setUrl("https://api.example/api/validatelocation")
        val jsonObject = JSONObject()
        jsonObject.put(ApiConstants.city, listAddress[0].locality)
        jsonObject.put(ApiConstants.stateName, listAddress[0].adminArea)
        jsonObject.put(ApiConstants.stateCode, "")
        jsonObject.put(ApiConstants.country, listAddress[0].countryName)

        inputAPI.setJsonObject(jsonObject)
        return inputAPI
    }

    /**
     * The three bingo requests send the same house-card and purchase body to different endpoints;
     * this one's result arrives in liveBingoPlayModel.
     */
    fun requestApiGetBingoPlayEntries(homeCardId: String, purchaseId: String) {
        //Call the api only if internet is available
        if (isNetworkConnected(mcontext)) {
            repositoryMatchup.callApiBingoGameData(
                inputApiForGetBingoEntries(
                    homeCardId,
                    purchaseId
                )
            )
        } else {
            "No internet connection!!!".toast(mcontext)
        }
    }
    /**
     * Its result arrives through bingoSwipeApiResponse.
     */
    fun requestApiGetBingoPlaySwipeEntries(homeCardId: String, purchaseId: String) {
        //Call the api only if internet is available
        if (isNetworkConnected(mcontext)) {
            repositoryMatchup.callApiBingoswipeData(
                inputApiForGetBingoSwipeEntries(
                    homeCardId,
                    purchaseId
                )
            )
        } else {
            "No internet connection!!!".toast(mcontext)
        }
    }
    /**
     * Its result arrives through bingoClaimApiResponse.
     */
    fun requestApiGetBingoPlayClaimEntries(homeCardId: String, purchaseId: String) {
        //Call the api only if internet is available
        if (isNetworkConnected(mcontext)) {
            repositoryMatchup.callApiBingoClaimData(
                inputApiForGetBingoClaimEntries(
                    homeCardId,
                    purchaseId
                )
            )
        } else {
            "No internet connection!!!".toast(mcontext)
        }
    }

    /**
     * Body carries the house card id and purchase id under the ApiConstants keys.
     */
    private fun inputApiForGetBingoEntries(homeCardId: String, purchaseId: String): InputForAPI {
        val inputAPI = InputForAPI(mcontext)
        inputAPI.setHeaders(getAuthorizationHeaderTwo(mcontext))
        inputAPI.setUrl("https://api.example/api/savebingoplayentry")
        val jsonObject = JSONObject()
        jsonObject.put(ApiConstants.houseCardId, homeCardId)
        jsonObject.put(ApiConstants.purchaseId, purchaseId)
        inputAPI.setJsonObject(jsonObject)
        return inputAPI
    }

    private fun inputApiForGetBingoSwipeEntries(homeCardId: String, purchaseId: String): InputForAPI {
        val inputAPI = InputForAPI(mcontext)
        inputAPI.setHeaders(getAuthorizationHeaderTwo(mcontext))
        inputAPI.setUrl("https://api.example/api/playbingo")
        val jsonObject = JSONObject()
        jsonObject.put(ApiConstants.houseCardId, homeCardId)
        jsonObject.put(ApiConstants.purchaseId, purchaseId)
        inputAPI.setJsonObject(jsonObject)
        return inputAPI
    }

    private fun inputApiForGetBingoClaimEntries(homeCardId: String, purchaseId: String): InputForAPI {
        val inputAPI = InputForAPI(mcontext)
        inputAPI.setHeaders(getAuthorizationHeaderTwo(mcontext))
        inputAPI.setUrl("https://api.example/api/claimgwp")
        val jsonObject = JSONObject()
        jsonObject.put(ApiConstants.houseCardId, homeCardId)
        jsonObject.put(ApiConstants.purchaseId, purchaseId)
        inputAPI.setJsonObject(jsonObject)
        return inputAPI
    }

    /**
     * Observed for the result of requestApiGetBingoPlayEntries.
     */
    fun getBingoApiResponse(): MutableLiveData<BingoPlayModel> {

        return repositoryMatchup.liveBingoPlayModel
    }

    /**
     * Observed for the result of requestApiGetBingoPlaySwipeEntries.
     */
    val bingoSwipeApiResponse: MutableLiveData<BingoPlayEntries>
        get() {
            return repositoryMatchup.liveBingoSwipeModel
        }

    /**
     * Observed for the result of requestApiGetBingoPlayClaimEntries.
     */
    val bingoClaimApiResponse: MutableLiveData<BingoPlayEntries>
        get() {
            return repositoryMatchup.liveBingoClaimModel
        }
}
