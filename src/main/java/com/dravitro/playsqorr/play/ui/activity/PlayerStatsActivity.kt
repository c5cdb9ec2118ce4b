/*
 * Shows one player's card: name, team, opponent, start time, photo and a favourite star, plus a
 * stats area whose content depends on the tab stored in CardsFragment.currentSelectedTab. onCreate
 * reads the player details from intent extras, fills the header and picks a stats view. For tabs 1
 * and 2 the fantasyStats JSON is parsed into a key-sorted RecyclerView list. For other tabs
 * getStats fetches a stats array and builds two tables of TextViews row by row. The score and
 * player-stats buttons switch between that table and a WebView filled by getHelpData with league
 * help HTML. Tapping the star calls the favourite or unfavourite endpoint through Retrofit, and a
 * successful change is handed back to the caller as an activity result when the screen closes.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.PlayerStatAdapter
import com.dravitro.playsqorr.databinding.PlayerCardStatsBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardsFragment
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The network callbacks below write into these same fields and views. They rely on onCreate having
 * set playerCardStatsBinding and utilities before the first request is sent, which it does at its
 * top.
 */
class PlayerStatsActivity : AppCompatActivity() {

    /**
     * Binding for R.layout.player_card_stats, set in onCreate by DataBindingUtil.setContentView.
     * The layout's views are reached through it, except cvHeaders, which the ConstraintSet code
     * finds with findViewById.
     */
    lateinit var playerCardStatsBinding: PlayerCardStatsBinding
    lateinit var playerName: String
    lateinit var leagueAbbrivation: String
    /**
     * Stays the empty string when the extra is absent; onCreate then hides the position label with
     * INVISIBLE, so the label still takes its space in the header.
     */
    var playerAbbrivation: String? = ""
    lateinit var playerTeamName: String
    lateinit var playerImage: String
    /**
     * Comes from getLongExtra with a default of 0. Every getStats and getHelpData call is guarded
     * by a check for null or 0, so a card opened without an id shows an empty stats area instead
     * of sending a request.
     */
    var playerId: Long? = null
    /**
     * JSON object text with one entry per stat, read only for tabs 1 and 2; the literal text null
     * is treated the same as a missing value.
     */
    var fantasyStats: String? = null
    lateinit var vsTeam: String
    lateinit var gameStartTime: String
    /**
     * Holds the last HTML taken from the stats response, which is then passed to the WebView.
     */
    var apiResponse: String? = ""
    /**
     * 0 means the score tab is selected and 1 means the player-stats tab. getStats reads it when
     * sending the request to choose between loading HTML and building the table.
     */
    var isTabClicked: Int = 0
    /**
     * Starting favourite state from the intent; it is only read once in onCreate to pick the
     * star's initial tint and the value of isFavouriteFilterIconSelected.
     */
    var isUserFav: Boolean? = null
    lateinit var appSharedPreference: AppSharedPreference
    /**
     * Set true after a successful favourite or unfavourite call. When set, closing the screen
     * returns RESULT_OK with the new state, and the flag is cleared at that moment.
     */
    var isFavouriteClicked: Boolean = false
    /**
     * Current star state, true for favourite. It picks which endpoint the next star tap calls, and
     * it is returned to the caller as favStatus.
     */
    var isFavouriteFilterIconSelected: Boolean = false
    /**
     * Position passed in by the caller and returned unchanged as favPosition, so the caller can
     * tell which of its entries the result refers to.
     */
    var playerFavouritePosition: Int = 0
    lateinit var utilities: Utilities

    companion object {
        /**
         * Shared by all instances of the activity; both the close button and the back press set it
         * to true.
         */
        var isFromPlayerStats: Boolean = true
    }

    /**
     * Order matters here: the binding and utilities are created first because the initial tab
     * switch below may already call getStats, which shows a dialog through utilities and later
     * writes into the binding. The extras are read before that switch because getStats and the
     * fantasy list both need them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSharedPreference = AppSharedPreference(this)
        playerCardStatsBinding =
            DataBindingUtil.setContentView(this, R.layout.player_card_stats)
        utilities = Utilities()

        // Gives the WebView a white background before any HTML is loaded into it.
        playerCardStatsBinding.webPlayerStat.setBackgroundColor(resources.getColor(R.color.white))
        if (intent.extras != null) {
            // Each string extra falls back to the empty string, so the setText calls further down
            // never receive null.
            playerName = intent.getStringExtra("playerName") ?: ""
            leagueAbbrivation = intent.getStringExtra("leagueAbbrivation") ?: ""
            playerAbbrivation = intent.getStringExtra("playerAbbrivation") ?: ""
            playerTeamName = intent.getStringExtra("playerTeamName") ?: ""
            vsTeam = intent.getStringExtra("vsTeam") ?: ""
            gameStartTime = intent.getStringExtra("gameStartTime") ?: ""
            playerImage = intent.getStringExtra("playerImage") ?: ""
            // getLongExtra never returns null, so from here playerId holds a number, which is 0
            // when the extra is missing.
            playerId = intent.getLongExtra("playerId", 0)
            fantasyStats = intent.getStringExtra("fantasyStats") ?: ""
            isUserFav = intent.getBooleanExtra("isUserFavourite", false)
            playerFavouritePosition = intent.getIntExtra("playerPosition", 0)
        }

        // Score button: marks itself selected (white text, blue background, 120 px tall against 90
        // px for the other button) and then refreshes the stats area for the current CardsFragment
        // tab.
        playerCardStatsBinding.webScore.setOnClickListener {
            isTabClicked = 0
            playerCardStatsBinding.webScore.setTextColor(resources.getColor(R.color.white))
            playerCardStatsBinding.webPlayerStats.setTextColor(resources.getColor(R.color.black))
            playerCardStatsBinding.webScore.setBackground(resources.getDrawable(R.drawable.card_blue_curved_rectangle))
            playerCardStatsBinding.webPlayerStats.setBackground(resources.getDrawable(R.drawable.card_gray_curved_rectangle))
            val score: ViewGroup.LayoutParams = playerCardStatsBinding.webScore.layoutParams
            score.height = 120
            playerCardStatsBinding.webScore.layoutParams = score
            val playerStats: ViewGroup.LayoutParams = playerCardStatsBinding.webPlayerStats.layoutParams
            playerStats.height = 90
             playerCardStatsBinding.webPlayerStats.layoutParams = playerStats

            // Tab 0 and every value other than 1 or 2 show and fetch the stats table. Tabs 1 and 2
            // use the fantasy stats that came with the intent instead, so no request is sent for
            // them.
            when (CardsFragment.currentSelectedTab) {
                0 -> {
                    playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.VISIBLE
                    playerCardStatsBinding.tableRightFixed.visibility = View.VISIBLE
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    // Skips the request when no id was passed, which leaves the table views shown
                    // but empty.
                    if (playerId != null && playerId != 0L) {
                        Log.d("sam PlayerId", playerId.toString())
                        Log.d("league abbrivation", leagueAbbrivation)
                        getStats(playerId!!)
                    }
                }
                // Both buttons are hidden here, so the fantasy list is the only stats view left on
                // screen.
                1, 2 -> {
                    playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                    playerCardStatsBinding.webPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.webScore.visibility = View.GONE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.GONE
                    playerCardStatsBinding.tableRightFixed.visibility = View.GONE
                    // No stats means the extra is null, empty or the literal text null; any of
                    // these shows tvNoStatsAvailable instead of the list.
                    if (!fantasyStats.isNullOrEmpty() && fantasyStats != "" && fantasyStats != "null") {
                        // contains with ignoreCase matches any league string that has F1 in it,
                        // such as f1. For those leagues the multiplier header is hidden and
                        // tvFantasyPoints gets a horizontal bias of 0.7. Other leagues keep the
                        // multiplier and use 0.97, which sits the header close to the right end of
                        // its constraints.
                        if (leagueAbbrivation.contains("F1", true)) {
                            playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                            // Cloning cvHeaders first keeps its other constraints as they are when
                            // applyTo writes the set back with only the bias changed.
                            var set = ConstraintSet()
                            set.clone(findViewById<ConstraintLayout>(R.id.cvHeaders))
                            val biasValue: Float = 0.7f
                            set.setHorizontalBias(R.id.tvFantasyPoints, biasValue)
                            set.applyTo(findViewById<ConstraintLayout>(R.id.cvHeaders))
                        } else {
                            playerCardStatsBinding.tvMultiplier.visibility = View.VISIBLE
                            var set = ConstraintSet()
                            set.clone(findViewById<ConstraintLayout>(R.id.cvHeaders))
                            val biasValue: Float = 0.97f
                            set.setHorizontalBias(R.id.tvFantasyPoints, biasValue)
                            set.applyTo(findViewById<ConstraintLayout>(R.id.cvHeaders))
                        }
                        playerCardStatsBinding.rvPlayerStats.visibility = View.VISIBLE
                        playerCardStatsBinding.tvValue.visibility = View.VISIBLE
                        playerCardStatsBinding.tvMultiplier.visibility = View.VISIBLE
                        playerCardStatsBinding.tvFantasyPoints.visibility = View.VISIBLE
                        // Gson reads the object into a TreeMap, so the adapter gets the stats
                        // sorted by key rather than in JSON order; for example YDS then TD in the
                        // JSON comes out as TD, YDS. Numbers read into Any become Double, so a
                        // value of 2 arrives as 2.0.
                        val retMap = Gson().fromJson<TreeMap<String, Any>>(
                            fantasyStats,
                            object : TypeToken<TreeMap<String, Any?>?>() {}.type
                        )
                        playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                        val statsAdapter = PlayerStatAdapter(this, retMap, leagueAbbrivation)
                        playerCardStatsBinding.rvPlayerStats.adapter = statsAdapter
                        // Draws the divider_line_fantasy drawable below each list item.
                        var dividerItemDecoration =
                            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                        var drawable = resources.getDrawable(R.drawable.divider_line_fantasy)
                        dividerItemDecoration.setDrawable(drawable!!)
                        playerCardStatsBinding.rvPlayerStats.addItemDecoration(dividerItemDecoration)
                    } else {
                        // No stats: only the label is shown, and the list and its three column
                        // headers are hidden.
                        playerCardStatsBinding.tvNoStatsAvailable.visibility = View.VISIBLE
                        playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                        playerCardStatsBinding.tvValue.visibility = View.GONE
                        playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                        playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    }
                }
                else -> {
                    // Any tab value other than 0, 1 or 2 lands here and is shown the same way as
                    // tab 0.
                    playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.VISIBLE
                    playerCardStatsBinding.tableRightFixed.visibility = View.VISIBLE
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    if (playerId != null && playerId != 0L) {
                        Log.d("sam PlayerId", playerId.toString())
                        getStats(playerId!!)
                    }
                }
            }
        }

        // Player-stats button: styles itself the way the score button does, with the two roles
        // swapped. In every tab case it then shows the WebView and loads help HTML through
        // getHelpData instead of calling getStats.
        playerCardStatsBinding.webPlayerStats.setOnClickListener {
            isTabClicked = 1
            playerCardStatsBinding.webScore.setTextColor(resources.getColor(R.color.black))
            playerCardStatsBinding.webPlayerStats.setTextColor(resources.getColor(R.color.white))
            playerCardStatsBinding.webScore.setBackground(resources.getDrawable(R.drawable.card_gray_curved_rectangle))
            playerCardStatsBinding.webPlayerStats.setBackground(resources.getDrawable(R.drawable.card_blue_curved_rectangle))
            val playerStats: ViewGroup.LayoutParams = playerCardStatsBinding.webPlayerStats.layoutParams
            playerStats.height = 120
            playerCardStatsBinding.webPlayerStats.layoutParams = playerStats
            val score: ViewGroup.LayoutParams = playerCardStatsBinding.webScore.layoutParams
            score.height = 90
            playerCardStatsBinding.webScore.layoutParams = score

            when (CardsFragment.currentSelectedTab) {
                0 -> {
                    // Every tab value takes this same path: the WebView is shown and the table and
                    // fantasy list are hidden before the help content loads.
                    playerCardStatsBinding.webPlayerStat.visibility = View.VISIBLE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.GONE
                    playerCardStatsBinding.tableRightFixed.visibility = View.GONE
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    if (playerId != null && playerId != 0L) {
                        Log.d("sam PlayerId", playerId.toString())
                        Log.d("league abbrivation", leagueAbbrivation)
                        // The content key is built from the league, so PGA gives HELP_PGA_CONTENT.
                        // getHelpData appends it to the content path and later reads the same key
                        // from the JSON reply.
                        val url = "HELP_" + leagueAbbrivation + "_CONTENT"
                        getHelpData(url)
                    }
                }
                1, 2 -> {
                    playerCardStatsBinding.webPlayerStat.visibility = View.VISIBLE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.GONE
                    playerCardStatsBinding.tableRightFixed.visibility = View.GONE
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    if (playerId != null && playerId != 0L) {
                        Log.d("sam PlayerId", playerId.toString())
                        Log.d("league abbrivation", leagueAbbrivation)
                        val url = "HELP_" + leagueAbbrivation + "_CONTENT"
                        getHelpData(url)
                    }
                }
                else -> {
                    playerCardStatsBinding.webPlayerStat.visibility = View.VISIBLE
                    playerCardStatsBinding.horizontalScroll2.visibility = View.GONE
                    playerCardStatsBinding.tableRightFixed.visibility = View.GONE
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                    if (playerId != null && playerId != 0L) {
                        val url = "HELP_" + leagueAbbrivation + "_CONTENT"
                        getHelpData(url)
                    }
                }
            }
        }

        // The initial selection matches a score tap, so the screen opens on the score button with
        // the same 120 and 90 px heights.
        playerCardStatsBinding.webScore.setTextColor(resources.getColor(R.color.white))
        playerCardStatsBinding.webPlayerStats.setTextColor(resources.getColor(R.color.black))
        playerCardStatsBinding.webScore.setBackground(resources.getDrawable(R.drawable.card_blue_curved_rectangle))
        playerCardStatsBinding.webPlayerStats.setBackground(resources.getDrawable(R.drawable.card_gray_curved_rectangle))
        val params: ViewGroup.LayoutParams = playerCardStatsBinding.webScore.layoutParams
        params.height = 120
        playerCardStatsBinding.webScore.layoutParams = params
        var params1: ViewGroup.LayoutParams = playerCardStatsBinding.webPlayerStats.layoutParams
        params1.height = 90
        playerCardStatsBinding.webPlayerStats.layoutParams = params1

        // Runs the same tab decision as the score listener once at start, so the first content
        // appears without a tap: the stats table for tab 0 and other values, the fantasy list for
        // tabs 1 and 2.
        when (CardsFragment.currentSelectedTab) {
            0 -> {
                playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                playerCardStatsBinding.horizontalScroll2.visibility = View.VISIBLE
                playerCardStatsBinding.tableRightFixed.visibility = View.VISIBLE
                playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                playerCardStatsBinding.tvValue.visibility = View.GONE
                playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                if (playerId != null && playerId != 0L) {
                    Log.d("sam PlayerId", playerId.toString())
                    Log.d("league abbrivation", leagueAbbrivation)
                    getStats(playerId!!)
                }
            }
            1, 2 -> {
                playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                playerCardStatsBinding.horizontalScroll2.visibility = View.GONE
                playerCardStatsBinding.tableRightFixed.visibility = View.GONE
                playerCardStatsBinding.webPlayerStats.visibility = View.GONE
                playerCardStatsBinding.webScore.visibility = View.GONE
                if (fantasyStats != null && fantasyStats != "" && fantasyStats != "null") {
                    playerCardStatsBinding.rvPlayerStats.visibility = View.VISIBLE
                    playerCardStatsBinding.tvValue.visibility = View.VISIBLE
                    if (leagueAbbrivation.contains("F1", true)) {
                        playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                        var set = ConstraintSet()
                        set.clone(findViewById<ConstraintLayout>(R.id.cvHeaders))
                        val biasValue: Float = 0.7f
                        set.setHorizontalBias(R.id.tvFantasyPoints, biasValue)
                        set.applyTo(findViewById<ConstraintLayout>(R.id.cvHeaders))
                    } else {
                        playerCardStatsBinding.tvMultiplier.visibility = View.VISIBLE
                        var set = ConstraintSet()
                        set.clone(findViewById<ConstraintLayout>(R.id.cvHeaders))
                        val biasValue: Float = 0.97f
                        set.setHorizontalBias(R.id.tvFantasyPoints, biasValue)
                        set.applyTo(findViewById<ConstraintLayout>(R.id.cvHeaders))
                    }
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.VISIBLE
                    val retMap = Gson().fromJson<TreeMap<String, Any>>(
                        fantasyStats,
                        object : TypeToken<TreeMap<String, Any?>?>() {}.type
                    )
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                    val statsAdapter = PlayerStatAdapter(this, retMap, leagueAbbrivation)
                    playerCardStatsBinding.rvPlayerStats.setAdapter(statsAdapter)
                    var dividerItemDecoration =
                        DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                    var drawable = resources.getDrawable(R.drawable.divider_line_fantasy);
                    dividerItemDecoration.setDrawable(drawable!!)
                    playerCardStatsBinding.rvPlayerStats.addItemDecoration(dividerItemDecoration)
                } else {
                    playerCardStatsBinding.tvNoStatsAvailable.visibility = View.VISIBLE
                    playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                    playerCardStatsBinding.tvValue.visibility = View.GONE
                    playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                    playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                }
            }
            else -> {
                playerCardStatsBinding.webPlayerStat.visibility = View.GONE
                playerCardStatsBinding.horizontalScroll2.visibility = View.VISIBLE
                playerCardStatsBinding.tableRightFixed.visibility = View.VISIBLE
                playerCardStatsBinding.tvNoStatsAvailable.visibility = View.GONE
                playerCardStatsBinding.rvPlayerStats.visibility = View.GONE
                playerCardStatsBinding.tvValue.visibility = View.GONE
                playerCardStatsBinding.tvMultiplier.visibility = View.GONE
                playerCardStatsBinding.tvFantasyPoints.visibility = View.GONE
                if (playerId != null && playerId != 0L) {
                    Log.d("sam PlayerId", playerId.toString())
                    getStats(playerId!!)
                }
            }
        }

        playerCardStatsBinding.tvPlayerName.setText(playerName)
        // The position and team labels become INVISIBLE when empty, so the header keeps its
        // layout. The opponent and start time are set even when they are empty strings.
        if (!playerAbbrivation.isNullOrEmpty()) {
            playerCardStatsBinding.tvPlayerPositionAbbrevation.setText(playerAbbrivation)
            playerCardStatsBinding.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        } else {
            playerCardStatsBinding.tvPlayerPositionAbbrevation.visibility = (View.INVISIBLE)
        }
        if (!playerTeamName.isNullOrEmpty()) {
            playerCardStatsBinding.tvPlayerTeamName.setText(playerTeamName)
            playerCardStatsBinding.tvPlayerTeamName.visibility = View.VISIBLE
        } else {
            playerCardStatsBinding.tvPlayerTeamName.visibility = (View.INVISIBLE)
        }
        playerCardStatsBinding.tvPlayerOpponentTeamName.setText(vsTeam)
        playerCardStatsBinding.tvPlayerGameStartTime.setText(gameStartTime)
        // Glide loads the image URL cropped to a circle and shows account_placeholder until it
        // arrives; with no URL the placeholder is set directly.
        if (!playerImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(playerImage)
                .apply(RequestOptions())
                .circleCrop()
                .placeholder(R.drawable.account_placeholder)
                .into(playerCardStatsBinding.ivPlayerImage)
        } else {
            playerCardStatsBinding.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }

        // Close button: if a favourite change succeeded, the result carries favPosition, favStatus
        // and playerId back to the caller before finish.
        playerCardStatsBinding.ivCross.setOnClickListener {
            if (isFavouriteClicked) {
                val intentResult = Intent()
                intentResult.putExtra("favPosition", playerFavouritePosition)
                intentResult.putExtra("favStatus", isFavouriteFilterIconSelected)
                intentResult.putExtra("playerId", playerId)
                setResult(RESULT_OK, intentResult)
                isFavouriteClicked = false
            }
            finish()
            isFromPlayerStats = true
        }

        // Initial star: red at full opacity for a favourite, ball_default_color at 0.3 alpha
        // otherwise. isFavouriteFilterIconSelected starts from the same value, so the first tap
        // calls the matching endpoint.
        if (isUserFav == true) {
            playerCardStatsBinding.ivPlayerStar.setColorFilter(resources.getColor(R.color.red, null))
            playerCardStatsBinding.ivPlayerStar.setAlpha(1f)
            isFavouriteFilterIconSelected = true
        } else {
            playerCardStatsBinding.ivPlayerStar.setColorFilter(
                resources.getColor(R.color.ball_default_color,
                    null)
            )
            playerCardStatsBinding.ivPlayerStar.setAlpha(0.3f)
            isFavouriteFilterIconSelected = false
        }

        // When isStart is false, the tap saves true, opens Login and tints the star red without
        // any network call. Otherwise it saves false and toggles the favourite on the server
        // according to the current star state.
        playerCardStatsBinding.ivPlayerStar.setOnClickListener {
            if (appSharedPreference.isStart == false) {
                appSharedPreference.saveGameOpened(true)
                var intent = Intent(this, Login::class.java)
                startActivity(intent)
                playerCardStatsBinding.ivPlayerStar.setColorFilter(resources.getColor(R.color.red,
                    null))
            } else {
                appSharedPreference.saveGameOpened(false)
                if (!isFavouriteFilterIconSelected) {
                    // The chosen call flips isFavouriteFilterIconSelected only on a successful
                    // reply, so after a failed request the next tap chooses the same endpoint
                    // again.
                    makeFavouriteCall(playerId!!)
                } else {
                    makeUnFavouriteCall(playerId!!)
                }
            }
        }
    }

    /**
     * Fetches the player's stats as a JSON array. It then fills either the WebView with the first
     * element's html string or the two tables from that element's data array. The request sends
     * platform=android as a query parameter, plus the cid string resource and the bearer token as
     * headers. AndroidNetworking delivers the listener callbacks on the main thread, which is why
     * they touch views directly.
     */
    private fun getStats(playerId: Long) {
        val requestedTab = isTabClicked
        val statsUrl = "https://backend.example/api/playerstats?id=" + playerId
        Log.d("sam statsUrl: ", statsUrl)
        // The dialog is shown only if one is not already up, so overlapping requests share a
        // single dialog; the callbacks below dismiss it.
        if (!utilities.isShowing(this)) {
            utilities.showProgressDialog(this)
        }
        AndroidNetworking.get(statsUrl)
            .setPriority(Priority.HIGH)
            .addQueryParameter("platform", "android")
            .addHeaders("cid", getString(R.string.cid))
            .addHeaders("Authorization", appSharedPreference!!.accessTokenWithBearer)
            .build().getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(rootObject: JSONArray?) {
                    Log.d("kim response: ", rootObject.toString())
                    if (rootObject != null) {
                        // The branch depends on the tab selected when the request was sent, so
                        // a tab tapped before the response returns does not change it.
                        if (requestedTab == 1) {
                            var playerAHtml = rootObject.getJSONObject(0).getString("html")

                            apiResponse = playerAHtml
                            // With a null base URL, loadDataWithBaseURL treats the string as the
                            // page itself. JavaScript and DOM storage are then turned on for this
                            // WebView.
                            playerCardStatsBinding.webPlayerStat.loadDataWithBaseURL(null,
                                apiResponse!!,
                                "text/html",
                                "UTF-8",
                                null)
                            playerCardStatsBinding.webPlayerStat.settings.javaScriptEnabled = true
                            playerCardStatsBinding.webPlayerStat.settings.domStorageEnabled = true
                        } else {
                            // Both tables are cleared first, so a refresh rebuilds them from
                            // scratch instead of adding rows below the old ones.
                            playerCardStatsBinding.tableRightPlayer?.removeAllViews()
                            playerCardStatsBinding.tableRightFixed?.removeAllViews()
                            // Only the first element of the response array is used. Its data array
                            // holds one object per row, and all rows are expected to share the
                            // same keys in the same order.
                            val leftPlayersChallangejSon = rootObject.getJSONObject(0).getJSONArray("data");
                            val leftPlayerData = getMapListData(leftPlayersChallangejSon)
                            // An empty data array hides tableRightPlayer and leaves the
                            // just-cleared fixed table empty.
                            if (leftPlayerData.isNullOrEmpty()) {
                                playerCardStatsBinding.tableRightPlayer?.visibility = View.GONE
                            } else {
                                playerCardStatsBinding.tableRightPlayer?.visibility = View.VISIBLE
                                // Column headers come from the first row's keys in JSON order,
                                // because Gson builds each map in the order its fields appear.
                                val fixedheaderkeys = leftPlayerData.get(0).keys
                                // tableRow0 collects the headers for tableRightFixed and tableRow1
                                // those for tableRightPlayer. Each data row below is split the
                                // same way into tableRow2 and tableRow3.
                                val tableRow0 = TableRow(this@PlayerStatsActivity)
                                val tableRow1 = TableRow(this@PlayerStatsActivity)
                                tableRow0.layoutParams =
                                    TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                        TableRow.LayoutParams.WRAP_CONTENT)
                                tableRow1.layoutParams =
                                    TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                        TableRow.LayoutParams.WRAP_CONTENT)

                                for (headerName in fixedheaderkeys) {
                                    var textView = TextView(this@PlayerStatsActivity)
                                    textView.text = headerName
                                    textView.gravity = Gravity.CENTER
                                    textView.setBackgroundResource(R.drawable.table_border)
                                    textView.textSize = 16F
                                    textView.typeface = Typeface.DEFAULT_BOLD
                                    textView.setTextColor(resources.getColor(R.color.color_blue))
                                    textView.setPadding(20, 8, 20, 8)

                                    // PGA, NASCAR and F1, matched without case, keep only the DATE
                                    // header in the fixed table; every other league keeps both OPP
                                    // and DATE there. Header names are also compared without case.
                                    if (leagueAbbrivation.equals("PGA", true) || leagueAbbrivation.equals(
                                            "NASCAR",
                                            true
                                        ) || leagueAbbrivation.equals("F1", true)
                                    ) {
                                        if (headerName.equals("DATE", true)) {
                                            tableRow0.addView(textView)
                                        } else {
                                            tableRow1.addView(textView)
                                        }

                                    } else {
                                        if (headerName.equals("OPP", true) || headerName.equals(
                                                "DATE",
                                                true
                                            )
                                        ) {
                                            tableRow0.addView(textView)
                                        } else {
                                            tableRow1.addView(textView)

                                        }

                                    }

                                }
                                playerCardStatsBinding.tableRightFixed?.addView(tableRow0)
                                playerCardStatsBinding.tableRightPlayer?.addView(tableRow1)

                                // One pair of rows is built per item. Cells are split by position,
                                // not by name: index 0 goes to the fixed table for PGA, NASCAR and
                                // F1, and indexes 0 and 1 do for other leagues. So headers and
                                // cells line up only while DATE, and OPP where used, are the first
                                // keys of each row. For example, keys DATE, OPP, PTS put the DATE
                                // and OPP cells in the fixed table and PTS in the other.
                                for (item in leftPlayerData) {
                                    val values = item.values
                                    val keys = item.keys

                                    val tableRow2 = TableRow(this@PlayerStatsActivity)
                                    val tableRow3 = TableRow(this@PlayerStatsActivity)
                                    tableRow2.layoutParams =
                                        TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                            TableRow.LayoutParams.WRAP_CONTENT)
                                    tableRow3.layoutParams =
                                        TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                            TableRow.LayoutParams.WRAP_CONTENT)


                                    // values and keys come from the same map, so an index pairs
                                    // each value with its key; keys.elementAt walks the key set up
                                    // to that index for every cell.
                                    values.forEachIndexed{ index,value ->

                                        var textView = TextView(this@PlayerStatsActivity)
                                        // A JSON null is shown as 0. Other values print through
                                        // toString, and since Gson reads numbers as Double, a
                                        // value of 12 shows as 12.0.
                                        if (value != null) {

                                            textView.text = value.toString()
                                        } else {
                                            textView.text = "0"
                                        }

                                        textView.gravity = Gravity.CENTER
                                        textView.setBackgroundResource(R.drawable.table_border)
                                        textView.setTextColor(resources.getColor(R.color.black))
                                        // Fantasy point columns are coloured blue. This key match
                                        // is exact, unlike the header matching, so a key such as
                                        // fpts stays black.
                                        if (keys.elementAt(index) == "FPTS" || keys.elementAt(index) == "@FPTS") {
                                            textView.setTextColor(resources.getColor(R.color.color_blue))
                                        }
                                        textView.textSize = 14F
                                        textView.setPadding(20, 8, 20, 8)

                                        if (leagueAbbrivation.equals("PGA", true) || leagueAbbrivation.equals("NASCAR", true) || leagueAbbrivation.equals("F1", true)) {
                                            when (index) {
                                                0 -> {
                                                    tableRow2.addView(textView)
                                                } else -> {
                                                tableRow3.addView(textView)
                                                }

                                            }
                                        } else {
                                            when (index) {
                                                0, 1 -> {
                                                tableRow2.addView(textView)

                                                } else -> {
                                                tableRow3.addView(textView)
                                                }

                                            }

                                        }

                                    }
                                    playerCardStatsBinding.tableRightFixed?.addView(tableRow2)
                                    playerCardStatsBinding.tableRightPlayer?.addView(tableRow3)
                                }
                            }
                        }
                        // The dialog is dismissed after either branch has finished updating the
                        // views.
                        utilities.dismissDialog()
                    }
                }

                // A failed request closes the dialog and leaves the tables as they were; the error
                // is only logged.
                override fun onError(anError: ANError?) {
                    Log.d("sam response: ", anError.toString())
                    utilities.dismissDialog()
                }

            })
    }


    /**
     * Turns the data array into a list of maps by passing its JSON text through Gson. Each map
     * keeps its fields in insertion order, which the table code needs to match headers and cells
     * by position. Numbers become Double, and a JSON null stays null even though the declared
     * value type is non-null Any.
     */
    private fun getMapListData(it: JSONArray): List<Map<String, Any>> {
        val gson = Gson()
        val type = object : TypeToken<List<Map<String, Any?>>>() {}.type
        val dataList: List<Map<String, Any>> = gson.fromJson(it.toString(), type)
        Log.d("Sam", "response: datamap" + dataList)
        return dataList
    }

    /**
     * Back press also returns the favourite result when a change succeeded, and the result is set
     * before the activity finishes so the caller receives it. When no change was made,
     * super.onBackPressed finishes the activity.
     */
    override fun onBackPressed() {
        isFromPlayerStats = true
        if (isFavouriteClicked) {
            val intentResult = Intent()
            intentResult.putExtra("favPosition", playerFavouritePosition)
            intentResult.putExtra("favStatus", isFavouriteFilterIconSelected)
            intentResult.putExtra("playerId", playerId)
            setResult(RESULT_OK, intentResult)
            isFavouriteClicked = false
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Marks the player as a favourite on the server using the shared Retrofit instance, the bearer
     * token and a FavouriteRequest of type player with this id. On an HTTP success it turns the
     * star red, records the change for the result intent and copies the new state into
     * PlayModuleBaseActivity. A non-success status or a failure only closes the dialog, so the
     * star and flags stay as they were.
     */
    private fun makeFavouriteCall(playerId: Long) {
        if (!utilities.isShowing(this)) {
            utilities.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(
            RetroServiceInstance::class.java
        )

        val token: String = appSharedPreference.accessTokenWithBearer
        val favouriteRequest: Call<FavouriteResponseModel> =
            myApi.setFavourite(token, FavouriteRequest("player", playerId))
        favouriteRequest.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                if (response.isSuccessful) {
                    isFavouriteClicked = true
                    isFavouriteFilterIconSelected = true
                    playerCardStatsBinding.ivPlayerStar.setColorFilter(resources.getColor(R.color.red,
                        null))
                    playerCardStatsBinding.ivPlayerStar.setAlpha(1f)
                    // Mirrors the new state in PlayModuleBaseActivity's class-level fields, which
                    // outlive this activity.
                    PlayModuleBaseActivity.isPlayerFavourite = true
                    PlayModuleBaseActivity.isPlayerId = playerId
                }
                // The dialog closes whether or not the status was a success.
                utilities.dismissDialog()
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }
        })
    }

    /**
     * Reverse of makeFavouriteCall against setUnFavourite. A success tints the star black at 0.3
     * alpha and clears isFavouriteFilterIconSelected. It still sets isFavouriteClicked, because
     * every successful change is reported back when the screen closes.
     */
    fun makeUnFavouriteCall(playerId: Long) {
        if (!utilities.isShowing(this)) {
            utilities.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(
            RetroServiceInstance::class.java
        )
        val token: String = appSharedPreference.accessTokenWithBearer
        val favouriteRequest: Call<FavouriteResponseModel> =
            myApi.setUnFavourite(token, FavouriteRequest("player", playerId))
        favouriteRequest.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                if (response.isSuccessful) {
                    isFavouriteClicked = true
                    isFavouriteFilterIconSelected = false
                    playerCardStatsBinding.ivPlayerStar.setColorFilter(resources.getColor(R.color.black,
                        null))
                    playerCardStatsBinding.ivPlayerStar.setAlpha(0.3f)
                    PlayModuleBaseActivity.isPlayerFavourite = false
                    PlayModuleBaseActivity.isPlayerId = playerId
                }
                utilities.dismissDialog()
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Loads help HTML for the given content key into the WebView. The request sends the cid header
     * and uses the OkHttpClient from Utilities, but no bearer token. Wide viewport and overview
     * mode scale the page to fit the view's width.
     */
    private fun getHelpData(url: String) {
        Log.d("help url : ", "https://backend.example/api/content/" + url)
        if (!utilities.isShowing(this)) {
            utilities.showProgressDialog(this)
        }
        AndroidNetworking.get("https://backend.example/api/content/" + url)
            .setPriority(Priority.HIGH)
            .addHeaders("cid", resources.getString(R.string.cid))
            .setOkHttpClient(Utilities.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // A missing key or a non-string value makes getString throw. The catch then
                    // only closes the dialog, so the WebView keeps whatever it showed before.
                    try {
                        // the content is stored under the same key that was requested
                        val responseStr = response.getString(url)
                        playerCardStatsBinding.webPlayerStat.loadDataWithBaseURL(null,
                            responseStr,
                            "text/html",
                            "UTF-8",
                            null)
                        playerCardStatsBinding.webPlayerStat.settings.useWideViewPort = true
                        playerCardStatsBinding.webPlayerStat.settings.loadWithOverviewMode = true
                        playerCardStatsBinding.webPlayerStat.settings.javaScriptEnabled = true
                        playerCardStatsBinding.webPlayerStat.settings.domStorageEnabled = true
                        utilities.dismissDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        utilities.dismissDialog()
                    }
                }

                override fun onError(error: ANError) {
                    utilities.dismissDialog()
                    // Error codes 0 and 503 close the dialog without any message. For other codes
                    // the body is read as JSON with message and error fields, and escaped line
                    // breaks are turned into real ones, so a message of Try again\nlater shows on
                    // two lines in the alert. A body that is not such JSON falls back to a generic
                    // toast.
                    if (error.errorCode != 0 && error.errorCode != 503) {
                        try {
                            val errorJson = JSONObject(error.errorBody)
                            val serverMessage = errorJson.getString("message")
                            val errorTitle = errorJson.getString("error")
                            val errorMsg: String = serverMessage.replace("\\n", "\n")
                            Utilities.showAlertBox(this@PlayerStatsActivity, errorTitle, errorMsg)
                        } catch (e: Exception) {
                            Utilities.showToast(this@PlayerStatsActivity,
                                "Something went wrong,Please try again later.")
                            e.printStackTrace()
                        }
                    }
                }
            })
    }


}
