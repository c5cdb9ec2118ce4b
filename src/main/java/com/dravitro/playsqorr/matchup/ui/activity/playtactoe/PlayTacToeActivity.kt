/*
 * Runs the tac-toe card screen. It has two 3x3 faces of nine cells, a player list whose picks fill
 * the bottom grid, an entry-amount spinner with payouts, and, for purchased cards, results plus a
 * timed bingo swipe-and-claim round. onCreate stores the matchup view model in the companion and
 * copies the launch extras into it. init() then asks for the card and the profile, and observe()
 * reacts as each answer arrives. The card answer fills listMatchup, builds the adapters and, for a
 * pending purchase, opens a live hub connection. Swipe and claim flags in the companion trigger
 * view-model requests whose answers recolour cells.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.R.color.dark_Gray
import com.dravitro.playsqorr.R.color.dark_Green
import com.dravitro.playsqorr.R.color.faded_Green
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityPlayTacToeBinding
import com.dravitro.playsqorr.databinding.TacToeCubePopupPlayerInfoLayoutBinding
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.activity.ItemMoveCallback
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeCubeAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.UserLocation
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.utilities.preference.VelveTecActionType
import com.gallavio.libraries.utils.getRandomNumber
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import java.io.IOException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * Every cell-level view list below is filled once in init() in the same order. So position i in
 * any of them, in listMatchup and in the view model's uniform-number and colour lists all refer to
 * the same cell. For example, position 5 is always the box whose binding name ends in 21, on both
 * the top and the bottom face.
 */
class PlayTacToeActivity : AppCompatActivity() {
    lateinit var binding: ActivityPlayTacToeBinding
    /**
     * Copied from purchaseInfo.matchupsWon when a purchased card loads. It is written into the
     * wins field only when bingoPlayData reaches the settled branch for this purchase. Until a
     * card answer with purchase info arrives it stays 0.
     */
    var winCountShown:Int = 0
    /**
     * Replaced by a new non-cancelable dialog on every userprofdileupdate call and dismissed by
     * that call's response or error callback.
     */
    var progressDoalog: ProgressDialog? = null
    /**
     * The nine top and nine bottom box views, used as popup anchors. getArrowPosition compares a
     * view against the top boxes, and showPlayerPopupAtTopAndBottomTacToeCube picks a bottom box
     * by cell index.
     */
    var listTopTacToeCubeBoxView: ArrayList<View> = arrayListOf<View>()
    var listBottomTacToeCubeBoxView: ArrayList<View> = arrayListOf<View>()
    /**
     * The nine top-face uniform-number text views, filled by addTopTacToeCubeTextViewInList in
     * cell order.
     */
    var listTopTacToeCubeBoxTextViewList: ArrayList<TextView> = arrayListOf<TextView>()
    /**
     * The first and second bingo-number views of each bottom cell and the comma between them.
     * setBingoNumberCube writes into the first two lists, and highlightSelectedBingoNumber circles
     * at most one of the two per cell.
     */
    var listBingoFirstTextViewList: ArrayList<View> = arrayListOf<View>()
    var listBingoSecondTextViewList: ArrayList<View> = arrayListOf<View>()
    var listBingoCommaTextViewList: ArrayList<View> = arrayListOf<View>()
    /**
     * Built in onResume and built again when a pending purchased card loads. onStop stops
     * whichever connection the field holds at that moment.
     */
    var hubConnection: HubConnection?=null
    /**
     * Both adapters are created only when a card answer with at least one matchup arrives. This is
     * why the LiveData observers check isInitialized before touching the player list adapter, and
     * why the hub handlers need rvPLayerList to already have one.
     */
    lateinit var playTacToePlayerListAdapter: PlayTacToeAdapter
    lateinit var playTacToeCubeAdapter: PlayTacToeCubeAdapter

    /**
     * Set from a claim answer or from this purchase's settled entry. revealedBlocks reads it to
     * decide whether won cells may show the marker icon.
     */
    var isBingoApplied = false

    /**
     * Video opened by the how-to-score link, passed to Utilities.playVideo together with
     * scoreText. urlHowToPlay below is played with playText, and both fields hold the same address
     * here.
     */
    var urlHowToScore = "https://cdn.example/videos/howToPlay_TacToe_new.mp4"
    /**
     * Set in onActivityResult when the user leaves the location-settings dialog without enabling
     * location. The next onResume then skips one automatic prompt instead of reopening the dialog
     * at once. onResume clears the flag after using it, so only one prompt is skipped.
     */
    private var skipLocationPrompt = false
    var urlHowToPlay = "https://cdn.example/videos/howToPlay_TacToe_new.mp4"

    /**
     * Passed as the last argument to Utilities.playVideo by the two how-to links in init().
     */
    var scoreText=""
    var playText=""

    /**
     * These members are static and shared by every instance, so they keep their values across
     * activity recreation. viewmodelMatchup throws if read before it is assigned.
     * Companion state is shared by all instances and outlives the activity, so onStop resets
     * it.
     */
    companion object CompanionObject {
        /**
         * Reassigned by each onCreate. Every instance, and every helper that reads
         * CompanionObject.viewmodelMatchup, therefore works against the view model of the most
         * recently created screen.
         */
        lateinit var viewmodelMatchup: MatchUpViewModel
        /**
         * -1 means no block has been revealed by a swipe yet. As a companion field it is shared by
         * every instance of this activity.
         * Holds a 1-based block number, so cell index i matches the value i + 1. The starting
         * value -1 matches no cell, so every won block stays faded green until a pick is stored.
         */
        var reavealedBlockWhenSwipeToPlayDone =-1
        /**
         * Indexes of won cells, rebuilt from the view model on each call to settledRevealedBlocks.
         * Scratch lists rebuilt on each revealedBlocks call. Because they are static, every
         * instance of this screen shares them.
         */
        var revealClaimBlocksList=ArrayList<Int>()
        /**
         * Holds the cells for which isWin is false. Together with revealClaimBlocksList it covers
         * 0..8 exactly once after each rebuild.
         */
        var revealClaimBlocksLostList=ArrayList<Int>()
        /**
         * Flags owned by the swipe button classes. The observers in observe() send the claim
         * request or the swipe request when the flag turns true, and onStop resets claimText.
         */
        val claimText = ClaimSwipeButton.claimText

        val swipeText = ToggleSwipeButton.swipeText
        /**
         * When true, the player list adapter re-reads its data. postValue applies the change on
         * the main thread a little later, so the flag may be set from any thread, but a reader
         * right after posting still sees the old value.
         */
        val revealListUpdate = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        /**
         * Bound to cardSv.isEnableScrolling. It starts true, so the card scrolls until something
         * posts false.
         */
        val scrollStop = MutableLiveData<Boolean>().apply {
            postValue(true)
        }
        /**
         * Posting true makes its observer refresh the player list and then run
         * settledRevealedBlocks.
         */
        val revealClaimBlocks = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        /**
         * When true, the player list adapter redraws player backgrounds through
         * updatePlayerBackgroundWhileShuffling(true).
         */
        val playersListUpdate = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        /**
         * Posted true once this purchase's swipe is known to be played, so the player list
         * refreshes to show the revealed item.
         */
        val swipeItemReval = MutableLiveData<Boolean>().apply {
            postValue(false)
        }

    }

    /**
     * Created in init() just before userprofdileupdate is first called from there. That method
     * writes the downloaded profile into it.
     */
    private var mydb: DataBaseHelper? = null

    // Starts the hub connection off the main thread.
    class HubConnectionStartTask(private val hubConnection: HubConnection?) : AsyncTask<Void?, Void?, String?>() {
        /**
         * blockingAwait holds this background thread until the hub handshake succeeds or fails.
         * Any failure is printed and swallowed, so the caller gets no signal and the connection
         * stays unstarted. That includes a null connection, which makes the !! throw.
         */
        override fun doInBackground(vararg params: Void?): String? {
            try {
                hubConnection!!.start().blockingAwait()
                Log.d("PlayTacToe", hubConnection.connectionState.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
        }
    }

    // Draws numbers from the given range without repeating any of them.
    class RandomUnrepeated(from: Int, to: Int) {
        /**
         * The pool starts with every value of the inclusive range, so RandomUnrepeated(1, 18)
         * holds 18 numbers.
         */
        private val numbers = (from..to).toMutableList()
        /**
         * Picks a random position, returns that value and removes it, so each value comes out at
         * most once. Once every value has been drawn the pool is empty, and Random.nextInt(0)
         * throws IllegalArgumentException. Callers may therefore draw at most to - from + 1 times,
         * which is 18 for a 1..18 pool.
         */
        fun nextInt(): Int {
            val index: Int = Random.nextInt(numbers.size)
            val value = numbers[index]
            numbers.removeAt(index)
            return value
        }
    }

    /**
     * Asks Firebase Dynamic Links for a link carried by the launching intent. init() and observe()
     * run again only when the lookup succeeds with a non-null link. That re-sends the card and
     * profile requests and registers the observers again. No link, or a failed lookup, leaves the
     * screen as it is.
     */
    fun handleDeeplink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData -> // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    if (deepLink != null) {
                        deepLink.getQueryParameter("curPage")
                        deepLink.getQueryParameter("hid")
                        init()
                        observe()

                    }
                }
            }
            .addOnFailureListener(
                this
            ) {
            }

    }

    /**
     * Order matters here. The binding must exist before any listener is attached, and the view
     * model must be in the companion before init() reads it. The extras must also reach the view
     * model before init() sends the card request, which depends on homeCardId, playerId and
     * isFromMyCards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_play_tac_toe
        )

        // ViewModelProvider scopes the view model to this activity, so an activity recreated after
        // a configuration change receives the same instance. The next line then points that
        // instance at the new activity.
        viewmodelMatchup =
            ViewModelProvider(
                this,
                MatchUpViewModelFactory(this, this)
            )[MatchUpViewModel::class.java]
        // mcontext and activity are refreshed on each creation so the view model refers to this
        // instance and not to an earlier, destroyed one.
        viewmodelMatchup.mcontext = this; viewmodelMatchup.activity = this

        viewmodelMatchup.init()

        if (intent.extras != null) {

            // getStringExtra returns null when the key is missing, and Kotlin's null.toString()
            // yields the text "null". A launch without CardId therefore requests the card with the
            // id "null".
            viewmodelMatchup.homeCardId = intent.getStringExtra("CardId").toString()

            // equals on a nullable receiver returns false for null. A missing "home" extra leaves
            // isFromMyCards as the view model set it.
            if (intent.getStringExtra("home")
                    .equals("2", false)
            ) {
                // "2" means the screen was opened from My Cards
                viewmodelMatchup.isFromMyCards = true
            }

            // Checked first because the !! below would throw on a missing extra. Without the
            // extra, playerId keeps the view model's value.
            if (intent.getStringExtra("playerid_m") != null) {

                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!

            }

        }

        // Run after the extras so the card request in showAndHideRulesAndWinLayout goes out with
        // the right card id, player id and mode.
        init()
        observe()

        // Fills the bottom bingo numbers only when viewmodelMatchup.isBingo is already true. The
        // card observer sets that flag later, and opening the bingo tab calls this again.
        setBingoNumberCube()

        binding.layoutLeagueTitle.ivBack.setOnClickListener {

            onBackPressed()

        }

        // The Play button follows three paths. A token user whose card accepts both cash and
        // tokens must hold more tokens than the chosen amount. Any other token user goes straight
        // to the location check and the next screen. Every other role goes through the location
        // licence check, whose result is handled in observe().
        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {

            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role!!.equals(
                    "tokens",
                    true
                )
            ) {

                // db_token!! and toInt() throw if the view model has no token value or the value
                // is not a whole number.
                val userTokenCashCount: Int = viewmodelMatchup.db_token!!.toInt()
                val cashNeeded: Int = viewmodelMatchup.moneyBetted

                if (viewmodelMatchup.isBothCashToken) {

                    // The check is strict. With 10 tokens and a 10-token entry the alert is shown
                    // instead of the next screen; 11 tokens would pass.
                    if (userTokenCashCount > cashNeeded) {

                        // In every branch, the next screen opens only when location is enabled and
                        // checkLocation() has run (for cash, also the licence). Otherwise only the
                        // settings request is shown.
                        if (!UserLocation.isLocationEnabled(applicationContext)) {

                            displayLocationSettingsRequest(applicationContext)

                        } else {

                            checkLocation()

                            viewmodelMatchup.callNextScreen()
                        }
                    } else {

                        // The alert text contains the user's token balance from db_token, not the
                        // chosen entry amount.
                        Utilities.showAlertBox(
                            this@PlayTacToeActivity,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " " + viewmodelMatchup.db_token + " " + resources.getString(
                                R.string.token
                            )
                        )

                    }

                } else {

                    if (!UserLocation.isLocationEnabled(applicationContext)) {

                        displayLocationSettingsRequest(applicationContext)

                    } else {

                        checkLocation()
                        viewmodelMatchup.callNextScreen()
                    }

                }


            } else {

                if (!UserLocation.isLocationEnabled(applicationContext)) {

                    displayLocationSettingsRequest(applicationContext)

                } else {

                    checkLocation()
                    // A cash entry first needs the geolocation licence: observe() goes on when
                    // velveTecLicenseStatus says it passed.
                    AppSettings.velveTecLicenseActionType.value = VelveTecActionType.purchase
                    AppSettings(this).checkVelveTecLicense(this, VelveTecActionType.purchase.name)
                }

            }


        }

        // Each box listener maps its box to a cell index as x + 3 * y, using the two digits in its
        // name: viewCubeBox01 is 3 and viewCubeBox21 is 5. The side comes from the winner details,
        // or from getPickIndex on a purchased card. A side of -1 means there is nothing to show,
        // so no popup opens.
        binding.layoutTacToeCubeTop.viewCubeBox00.setOnClickListener {

            val index = 0

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                // The getPickIndex result is forced with !!, so a purchased card with no stored
                // pick for this cell throws here.
                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                // Only this box computes the arrow through getArrowPosition. The other top boxes
                // pass the same fractions as literals: 0.2 for the left column, 0.4 for the middle
                // and 0.5 for the right.
                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    getArrowPosition(listTopTacToeCubeBoxView[index])
                ).showAlignBottom(
                    listTopTacToeCubeBoxView[index]
                )

            }


        }

        // viewCubeBox10 is cell 1, in the middle column, so the arrow sits at 0.4 of the popup
        // width.
        binding.layoutTacToeCubeTop.viewCubeBox10.setOnClickListener {

            val index = 1

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.4f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox10
                )

            }

        }

        // Cell 2 is in the right column, so the arrow sits at the popup's centre, 0.5.
        binding.layoutTacToeCubeTop.viewCubeBox20.setOnClickListener {

            val index = 2

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox20
                )

            }

        }

        // Cell 3 starts the second row. It is in the left column, so the arrow sits at 0.2.
        binding.layoutTacToeCubeTop.viewCubeBox01.setOnClickListener {

            val index = 3

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.2f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox01
                )

            }

        }

        // Cell 4 is the centre box. It uses the middle-column fraction 0.4.
        binding.layoutTacToeCubeTop.viewCubeBox11.setOnClickListener {

            val index = 4

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.4f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox11
                )
            }

        }

        binding.layoutTacToeCubeTop.viewCubeBox21.setOnClickListener {

            val index = 5

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox21
                )
            }

        }

        // Cells 6 to 8 form the last row and follow the same column rule for the arrow.
        binding.layoutTacToeCubeTop.viewCubeBox02.setOnClickListener {
            val index = 6

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.2f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox02
                )
            }
        }
        binding.layoutTacToeCubeTop.viewCubeBox12.setOnClickListener {
            val index = 7

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.4f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox12
                )
            }
        }

        binding.layoutTacToeCubeTop.viewCubeBox22.setOnClickListener {
            val index = 8

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox22
                )
            }
        }

        // The bottom face reuses the top face's cell numbering and popup data. It anchors to the
        // bottom box and always places the arrow at 0.5, whatever the column.
        binding.layoutTacToeCubeBottom.viewCubeBox00.setOnClickListener {

            val index = 0

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox00
                )

            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox10.setOnClickListener {

            val index = 1

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox10
                )

            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox20.setOnClickListener {

            val index = 2

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox20
                )

            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox01.setOnClickListener {

            val index = 3

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox01
                )

            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox11.setOnClickListener {

            val index = 4

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox11
                )

            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox21.setOnClickListener {

            val index = 5

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox21
                )
            }

        }

        binding.layoutTacToeCubeBottom.viewCubeBox02.setOnClickListener {
            val index = 6

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox02
                )
            }
        }
        binding.layoutTacToeCubeBottom.viewCubeBox12.setOnClickListener {
            val index = 7

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox12
                )
            }
        }

        binding.layoutTacToeCubeBottom.viewCubeBox22.setOnClickListener {
            val index = 8

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.5f
                ).showAlignBottom(
                    binding.layoutTacToeCubeBottom.viewCubeBox22
                )
            }
        }

        // Switching to the bingo tab records the mode in the view model, which makes
        // updateDataToTacToeCubeBox leave the bottom backgrounds alone. It then swaps the bottom
        // face from uniform numbers to bingo numbers, refills them and circles the picked side.
        binding.layoutTacToeTab.viewBingo.setOnClickListener {

            viewmodelMatchup.isBingoTabActive = true

            updateBottomCube(View.INVISIBLE, View.VISIBLE)

            setBingoNumberCube()

            highlightSelectedBingoNumber()

            binding.layoutTacToeTab.viewPayout.setBackgroundResource(0)
            binding.layoutTacToeTab.tvPayout.alpha = 0.5f

            binding.layoutTacToeTab.tvBingo.alpha = 1f
            binding.layoutTacToeTab.viewBingo.setBackgroundResource(R.drawable.tac_toe_tab_selected_bg)

            // Hide Play Button Layout
            binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.INVISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE


        }

        // Returning to the payout tab reverses the swap. It then recolours the bottom cells from
        // the view model's uniform-number and colour lists, since those backgrounds were not kept
        // up to date while the bingo tab was active.
        binding.layoutTacToeTab.viewPayout.setOnClickListener {
            viewmodelMatchup.isBingoTabActive = false

            binding.layoutTacToeTab.viewBingo.setBackgroundResource(0)
            binding.layoutTacToeTab.tvBingo.alpha = 0.5f
            binding.layoutTacToeTab.tvPayout.alpha = 1.0f
            binding.layoutTacToeTab.viewPayout.setBackgroundResource(R.drawable.tac_toe_tab_selected_bg)

            // Show Play Button Layout
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE

            updateBottomCube(View.VISIBLE, View.INVISIBLE)

            updateBottomUniformNumberCube()
        }

    }

    /**
     * Draws two numbers from the shared pool and returns them as strings, first draw first. With
     * one 1..18 pool per card, nine matchups use all 18 numbers. A tenth call on the same pool
     * would find it empty and throw.
     */
    private fun generate1_18RandomNumber(r: RandomUnrepeated): ArrayList<String>  {
        val list = ArrayList<String>()
        val randomValues = 2
        val start = 0
        for (i in start..randomValues-1) { list.add("" + r.nextInt()) }
        return list
    }

    /**
     * If a purchase is already known, the play entries are requested again, so returning to the
     * screen shows fresh bingo state.
     */
    override fun onResume() {
        super.onResume()
        if (CompanionObject.viewmodelMatchup.purchaseId.isNotEmpty())
            CompanionObject.viewmodelMatchup.requestApiGetBingoPlayEntries(CompanionObject.viewmodelMatchup.homeCardId, CompanionObject.viewmodelMatchup.purchaseId)

        // A new long-polling hub connection is built on every resume. onStop stops it, so each
        // resume and stop pair owns one connection.
        hubConnection = HubConnectionBuilder.create("https://api.example/hub/BingoPlayHub")
            .withTransport(TransportEnum.LONG_POLLING).build()

        val context = this@PlayTacToeActivity

        // The hub calls these handlers off the main thread, so each one hops to the UI thread
        // before refreshing the player list. The adapter !! needs rvPLayerList to already have an
        // adapter, which the card observer sets only after a card with matchups arrives.
        hubConnection!!.on(
            "BingoPlayInfo", { message: BingoPlayModel ->
                context.runOnUiThread(
                    Runnable {
                        context.binding.rvPLayerList.adapter!!.notifyDataSetChanged()
                    }
                )
            },
            BingoPlayModel::class.java
        )

        hubConnection!!.on(
            "EnableBingoPlay", { message: BingoPlayModel ->
                context.runOnUiThread(
                    Runnable {
                        context.binding.rvPLayerList.adapter!!.notifyDataSetChanged()
                    }
                )
            }, BingoPlayModel::class.java
        )


        // Starting runs on an AsyncTask because blockingAwait would otherwise stall the main
        // thread until the handshake ends.
        HubConnectionStartTask(hubConnection!!).execute()

        // Only new, not yet purchased cards check location on resume, and only for the cash role.
        if(!CompanionObject.viewmodelMatchup.isFromMyCards){
            // A cash user is forced into the cash role here, replacing whatever db_role held
            // before.
            if (CompanionObject.viewmodelMatchup.appSettings.isCashUser)
                CompanionObject.viewmodelMatchup.db_role ="cash"
            if (CompanionObject.viewmodelMatchup.db_role!=null && CompanionObject.viewmodelMatchup.db_role.equals("cash", ignoreCase = true)) {
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    // skipLocationPrompt works once. It suppresses a single prompt and is cleared
                    // on either branch, so the resume after that prompts again.
                    if (skipLocationPrompt) skipLocationPrompt = false
                    else displayLocationSettingsRequest(applicationContext)

                } else {
                    skipLocationPrompt = false
                    checkLocation()
                }
            }

        }
    }

    /**
     * init reads the view model through the companion, so onCreate must have assigned it first. It
     * runs from onCreate and again from handleDeeplink when a link is found.
     */
    fun init(){
        mydb = DataBaseHelper(this)
        if (CompanionObject.viewmodelMatchup.isFromMyCards)
            // Purchased cards have no how-to section.
            binding!!.clHowToRoot.visibility = View.GONE

        binding.tvHowDoIWin.setOnClickListener() {
            val i = Intent(this@PlayTacToeActivity, HowToWinInfo::class.java)
            startActivity(i)
        }
        binding.layoutPayoutStructure.llFixedProgressiveTab.visibility = View.GONE
        // Sends the card request. The answer arrives through cardApiResponse in observe() and
        // drives most of the screen.
        showAndHideRulesAndWinLayout()
        binding!!.layoutRules.tvHowToPlay.visibility=View.INVISIBLE
        binding!!.layoutRules.tvHowToScore.visibility=View.INVISIBLE
        binding!!.layoutRules.tvRulesDescription.text = resources.getString(R.string.play_tac_toe_rule)
        // Starts the profile request, which shows a blocking progress dialog until it returns.
        userprofdileupdate()

        // These lists must be filled before anything indexes them by cell. Popups,
        // setBingoNumberCube and highlightSelectedBingoNumber all read position i as cell i, so
        // the order of the add calls inside each helper is the cell order.
        addBottomTacToeCubeInList()
        addTopTacToeCubeInList()
        addTopTacToeCubeTextViewInList()
        setBingoFirstTextViewList()
        setBingoSecondTextViewList()
        setBingoCommaTextViewList()
        binding.tvHowToPlay.setOnClickListener() {
            Utilities.playVideo(this, urlHowToPlay, resources.getString(R.string.how_to_play),playText)
        }
        binding.tvHowToScore.setOnClickListener() {
            Utilities.playVideo(this, urlHowToScore, resources.getString(R.string.how_to_score),scoreText)
        }

    }

    override fun onPause() {
        super.onPause()

    }
    override fun onStop() {
        super.onStop()
        // Closes the hub without waiting, then resets the shared state.
        hubConnection?.stop()
        // LiveData hands its latest value to an observer that becomes active again. Leaving these
        // flags at true would replay swipe, claim and reveal actions when the screen returns.
        // Resetting them to false and clearing the shared cell lists prevents that replay.
        revealClaimBlocks.postValue(false)
        revealListUpdate.postValue(false)
        swipeItemReval.postValue(false)
        claimText.postValue(false)
        revealClaimBlocksList.clear()
        revealClaimBlocksLostList.clear()
    }

    /**
     * Clears the selected-player and winner lists, so a repeat call starts from empty view-model
     * state before any observer fires.
     */
    private fun observe() {
        viewmodelMatchup.listTacToePlayerSelectedDetailmodel.clear()
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        // The licence check started by the Play button reports here. The action type is reset to
        // none before moving on, so a later true from another licence check does not open the next
        // screen again.
        AppSettings.velveTecLicenseStatus.observe(this) {
            if (it && AppSettings.velveTecLicenseActionType.value == VelveTecActionType.purchase) {
                AppSettings.velveTecLicenseActionType.value = VelveTecActionType.none
                viewmodelMatchup.callNextScreen()
            }
        }
        // listMatchup is cleared on every card answer. Reloading the card, for example after a
        // settled claim, therefore does not duplicate matchups.
        viewmodelMatchup.cardApiResponse.observe(this) {
            viewmodelMatchup.listMatchup.clear()
            if (it != null) {
                viewmodelMatchup.cardDetailModel = it

                if (viewmodelMatchup.isFromMyCards) {
                    viewmodelMatchup.purchaseId = it.purchaseInfo?.purchaseId.toString()
                    for (index in it.matchups!!.indices) {
                        // Each purchased matchup gets a fresh list. It holds player A's bingo
                        // number and, when the matchup has two players, player B's, in that order.
                        // setBingoNumberCube treats that order as first and second.
                        it.matchups!![index].listBingoNumber = ArrayList()

                        //Bingo Number field for Player 1
                        if (it.matchups!![index].playerA?.bingoPlayerNumber != null) {
                            it.matchups!![index].playerA?.bingoPlayerNumber?.let { bingoNumber ->
                                it.matchups!![index].listBingoNumber!!.add(
                                    bingoNumber
                                )
                                println("jira playtactoe bingo number $bingoNumber")
                            }
                        }

                        //Bingo Number field for Player 2
                        if (!viewmodelMatchup.isSinglePlayer(it.matchups!![index])) {
                            if (it.matchups!![index].playerB?.bingoPlayerNumber != null) {
                                it.matchups!![index].playerB?.bingoPlayerNumber?.let { bingoNumber ->
                                    it.matchups!![index].listBingoNumber?.add(
                                        bingoNumber
                                    )
                                    println("jira playtactoe bingo number $bingoNumber")
                                }
                            }

                        }
                        viewmodelMatchup.listMatchup.add(it.matchups!![index])
                    }

                    binding.clWinningPattern.visibility=View.VISIBLE
                    if (viewmodelMatchup.cardPurchasedStatus.isNotBlank() && !viewmodelMatchup.isFromMyCards) {
                        binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                        binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text =
                            viewmodelMatchup.cardPurchasedStatus

                    }
                    // Must run before updateDataToTacToeCubeBox, which reads the uniform-number
                    // and colour lists this call fills.
                    viewmodelMatchup.setListTacToeCubePlayerUniformNumber()
                    // Purchased cards show the fixed bingo text in place of the draggable grid.
                    binding.layoutTacToeCubeBottom.textBingo.visibility=View.VISIBLE
                    binding.rvBottomCube.visibility=View.GONE
                    Log.d("Robin : ", "Recyclerview is not Visible")
                    updateDataToTacToeCubeBox()
                }



                // The tab bar is shown for two specific app_name values. Any other name leaves its
                // visibility as the layout set it.
                if (resources.getString(R.string.app_name)
                        .equals("MainApp", ignoreCase = true)
                ) {
                    binding.layoutTacToeTab.clTacToeTabRoot.visibility = View.VISIBLE

                } else if (resources.getString(R.string.app_name)
                        .equals("PartnerApp", ignoreCase = true)
                ) {
                    binding.layoutTacToeTab.clTacToeTabRoot.visibility = View.VISIBLE

                }
                if(!viewmodelMatchup.isFromMyCards){
                    binding.layoutTacToeCubeBottom.textBingo.visibility=View.GONE
                    binding.rvBottomCube.visibility=View.VISIBLE
                // Only new cards get bingo numbers generated on the device. Purchased cards took
                // theirs from the player data above.
                if (it.applyGameEndingPattern == true) {
                    // One RandomUnrepeated is shared by every matchup on the card, so no number is
                    // handed out twice across the whole card. The range 1..18 is inclusive and
                    // gives 18 numbers in all.
                    var randomObj=RandomUnrepeated(1,18)
                    for (index in it.matchups!!.indices) {
                       it.matchups!![index].listBingoNumber= generate1_18RandomNumber(randomObj)
                        viewmodelMatchup.listMatchup.add(it.matchups!![index])
                    }
                    // isBingo turns on the bingo-number display in setBingoNumberCube and the
                    // bingo-number row in the player popup.
                    viewmodelMatchup.isBingo=true
                } else {
                    // Without the pattern, the answer's own list becomes listMatchup, so later
                    // changes to listMatchup also change the card model's matchups.
                    viewmodelMatchup.listMatchup = it.matchups!!
                }
                }
                // The entry currency icon comes from the view model and is set for both new and
                // purchased cards.
                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)

                if (it.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.text = it.cardTitle
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }

                if (it.league != null) {
                    viewmodelMatchup.leagueAbbrevation = it.league
                }

                // Only new cards show the purchase-limit dialog.
                if (!viewmodelMatchup.isFromMyCards
                    && viewmodelMatchup.isCardPurchaseExceeds
                ) {
                    CommonDialogUtils.showAlertDialog(this)
                }


                if (viewmodelMatchup.listMatchup.size > 0) {
                    // Prepares the cube data before the adapters, which receive the view model's
                    // uniform-number and colour lists directly.
                    viewmodelMatchup.setPlayTacToeCubeData()
                    playTacToePlayerListAdapter = PlayTacToeAdapter(
                        this,
                        viewmodelMatchup,
                        it,
                        viewmodelMatchup.isFromMyCards,
                        PlayerSelectedHandler(this)
                    )
                    binding.rvPLayerList.adapter = playTacToePlayerListAdapter
                    Log.d(
                        "Robin : ",
                        "list before adapter :" + viewmodelMatchup.listTacToeCubePlayerUniformNumber
                    )
                    playTacToeCubeAdapter = PlayTacToeCubeAdapter(
                        this,
                        viewmodelMatchup.listTacToeCubePlayerUniformNumber,
                        viewmodelMatchup.listTacToeCubeBoxColor,
                        viewmodelMatchup,
                        viewmodelMatchup.isFromMyCards
                    )
                    // Three columns lay the nine cube items out as a 3x3 grid in the same cell
                    // order as the box views.
                    binding.rvBottomCube.layoutManager =
                        GridLayoutManager(applicationContext, 3)
                    binding.rvBottomCube.adapter = playTacToeCubeAdapter

                    // Drag-and-drop is attached only for new cards. The cast needs
                    // PlayTacToeCubeAdapter to implement ItemMoveCallback.ItemTouchHelperAdapter,
                    // or it throws ClassCastException here.
                    if (!viewmodelMatchup.isFromMyCards) {

                        val callback: ItemTouchHelper.Callback = ItemMoveCallback(
                            playTacToeCubeAdapter as ItemMoveCallback.ItemTouchHelperAdapter,
                            playTacToePlayerListAdapter, this
                        )
                        val touchHelper = ItemTouchHelper(callback)
                        touchHelper.attachToRecyclerView(binding.rvBottomCube)
                    }
                }
                // The payout section is shown when either payout list has entries and hidden
                // otherwise. showOrHidePayoutStructure itself only acts on progressive payouts, so
                // a card with fixed payouts alone leaves the section as the layout had it.
                if (it.payoutStructure != null) {

                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null
                        && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0
                    ) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        if (viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0) {
                            showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                        } else {
                            hidePayoutStructure()
                        }

                    }
                }
                if (viewmodelMatchup.isFromMyCards) {
                    if (it.purchaseInfo != null) {
                        // Both money icons use the purchased currency image, which can differ from
                        // the icon set above for a new entry.
                        binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)

                        binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(
                            viewmodelMatchup.purchasedMoneyImage
                        )
                        binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =
                            it.purchaseInfo!!.purchasedAmount?.toInt().toString()
                        binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =
                            it.purchaseInfo!!.payType.toString()

                        // The purchase date is shown only when present, formatted by Utilities;
                        // otherwise the layout's text stays.
                        if (!(it.purchaseInfo!!.purchasedDate.isNullOrEmpty())) {
                            binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =
                                Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                        }

                        // matchupsWon is forced with !!, so a purchase without it throws here.
                        winCountShown = it.purchaseInfo!!.matchupsWon!!
                        binding.layoutWinPicksPayouts.tvPicksValue.text =
                            it.purchaseInfo!!.matchupsPlayed?.toString() ?: "null"

                        binding.layoutWinPicksPayouts.tvPayoutValue.text =
                            it.purchaseInfo!!.payout?.toInt().toString()

                        // Both result layouts take their visibility and loss text from the view
                        // model. bingoPlayData may change them again once a settled entry arrives.
                        binding.layoutWinPicksPayouts.clYouWin.visibility =
                            viewmodelMatchup.winLayoutVisibility

                        binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                            viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                        binding.layoutWinPicksPayouts.tvLossText.text =
                            viewmodelMatchup.statusTextValue


                    }

                    // The status check is case-sensitive and forced with !!. Only exactly
                    // "PENDING" enters the live branch, and a missing purchase info or status
                    // throws.
                    if (it.purchaseInfo?.status?.equals("PENDING")!!) {

                        // bingoModel!! throws if the answer has no bingo wrapper. A missing inner
                        // model just skips rendering.
                        if (it.bingoModel!!.bingoModel != null)
                            bingoPlayData(it.bingoModel!!.bingoModel!!)

                        // Asks for the current entries too, so the live view starts from server
                        // state and not only from the card snapshot.
                        viewmodelMatchup.requestApiGetBingoPlayEntries(
                            viewmodelMatchup.homeCardId,
                            viewmodelMatchup.purchaseId
                        )


                        // Both handlers are registered before HubConnectionStartTask starts the connection, so
                        // no event arriving right after connect is missed. The hub calls them off
                        // the main thread, which is why each one hops through runOnUiThread.
                        hubConnection?.stop()
                        // Replaces the connection opened in onResume, stopped just above. The new
                        // handlers pass each message to BingoEnableRunnable or BingoInfoRunnable
                        // on the UI thread.
                        hubConnection =
                            HubConnectionBuilder.create("https://api-dev.example/hub/BingoPlayHub")
                                .withTransport(TransportEnum.LONG_POLLING).build()


                        hubConnection!!.on("EnableBingoPlay",
                            { message: BingoPlayModel ->
                                runOnUiThread(BingoEnableRunnable(message, this))

                            },

                            BingoPlayModel::class.java
                        )

                        hubConnection!!.on(
                            "BingoPlayInfo",
                            { message: BingoPlayModel ->

                                runOnUiThread(BingoInfoRunnable(message, this))
                            },
                            BingoPlayModel::class.java
                        )


                        HubConnectionStartTask(hubConnection!!).execute()
                    } else {

                        // Non-pending purchased cards render the bingo state from the card answer
                        // once; no second connection is built for them.
                        if (it.bingoModel!!.bingoModel != null)
                            bingoPlayData(it.bingoModel!!.bingoModel!!)
                    }


                }

            }

        }
        // Each swipe answer first hides all four swipe-area controls, then shows the server
        // message if one came back.
        viewmodelMatchup.bingoSwipeApiResponse.observe(this) {
            if (it != null) {

                binding.toggleSwipe.swipeBtn.visibility = View.GONE
                binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE

                if (!it.message.isNullOrEmpty()) {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.VISIBLE
                    binding.toggleSwipe.tvBingoMsg.text = it.message
                } else {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.GONE
                }

                // The rest applies only when the swipe counts as played and the answer is for this
                // screen's purchase. The !! and toInt() throw on a missing or non-numeric id on
                // either side.
                if (it.isBingoPlayed!!)
                    if  (it.purchaseId!!.toInt()==viewmodelMatchup.purchaseId.toInt()) {
                        // revealedBlock is 1-based. A value of 5 checks isWin(4) and colours cell
                        // 4, the centre box tvPlayerUniformNumber11: faded green for a win, dark
                        // gray otherwise.
                        if (it.revealedBlock!! > 0) {

                            // Stored in the companion so a later settledRevealedBlocks run can
                            // paint this cell dark green instead of faded green.
                            reavealedBlockWhenSwipeToPlayDone=it.revealedBlock!!.toInt()
                            Log.d("Reavealed Block Swipe : ",reavealedBlockWhenSwipeToPlayDone.toString())
                            if(reavealedBlockWhenSwipeToPlayDone-1>=0){
                                if(viewmodelMatchup.isWin(reavealedBlockWhenSwipeToPlayDone-1))
                                    revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone,
                                        getDrawable(R.color.faded_Green)!!
                                    )
                                else
                                    revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone,getDrawable(R.color.dark_Gray)!!)
                            }

                        }
                        // Once the swipe is played, the swipe button gives way to the claim
                        // button, and the list refresh goes through swipeItemReval rather than
                        // revealListUpdate.
                        swipeItemReval.postValue(true)
                        revealListUpdate.postValue(false)
                        binding.toggleSwipe.swipeBtn.visibility = View.GONE
                        binding.toggleSwipe.claimSwipeBtn.visibility = View.VISIBLE
                        binding.toggleSwipe.bingoStarts.visibility = View.GONE
                        binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE
                        binding.toggleSwipe.tvBingoMsg.visibility = View.GONE

                    }


            }

        }

        // A claim answer clears the swipe controls the same way as a swipe answer, then reacts to
        // settlement.
        viewmodelMatchup.bingoClaimApiResponse.observe(this) {
            if (it != null) {
                binding.toggleSwipe.swipeBtn.visibility = View.GONE
                binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE

                if (!it.message.isNullOrEmpty()) {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.VISIBLE
                    binding.toggleSwipe.tvBingoMsg.text = it.message
                } else {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.GONE
                }
                // A settled card is fetched again, which runs the card observer with the final
                // result, and the profile balance is refreshed.
                if (it.isCardSettled!!) {
                    viewmodelMatchup.requestApiGetCard(
                        viewmodelMatchup.homeCardId,
                        "/" + viewmodelMatchup.playerId
                    )

                    userprofdileupdate()
                }


            }
            // These run even when the answer is null. The cells are then recoloured with the
            // previous isBingoApplied value and the list refresh is still posted.
            if (it != null) isBingoApplied = it.isBingoApplied!!
            revealedBlocks()
            revealListUpdate.postValue(true)


        }

        // Posting revealClaimBlocks true is the one way settledRevealedBlocks runs in this screen;
        // the list refresh is posted first.
        revealClaimBlocks.observe(this) {
            if (it) {
                revealListUpdate.postValue(true)
                settledRevealedBlocks()
            }
        }



        // Lets other views stop the card from scrolling, for example while something is being
        // dragged or swiped.
        scrollStop.observe(this) {
            binding.cardSv.isEnableScrolling = it
        }

        // A true swipe flag sends the swipe request; false does nothing, so onStop's reset is
        // silent.
        swipeText.observe(this) {
            if (it)
                swipePlayBackApiCall()


        }
        // Both list-refresh flags call updateData, so either one refreshes the player list. The
        // guard skips refreshes that come before the adapter exists.
        revealListUpdate.observe(this) {
            if (it)
                if (::playTacToePlayerListAdapter.isInitialized)
                    playTacToePlayerListAdapter.updateData()

        }

        swipeItemReval.observe(this) {
            if (it)
                if (::playTacToePlayerListAdapter.isInitialized)
                    playTacToePlayerListAdapter.updateData()

        }

        // A true claim flag sends the claim request, whose answer comes back through
        // bingoClaimApiResponse.
        claimText.observe(this) {
            if (it) claimApiCall()


        }
        // Only true has an effect; nothing restores the backgrounds here when the flag goes back
        // to false.
        playersListUpdate.observe(this) {
            if (it)
                if (::playTacToePlayerListAdapter.isInitialized)
                    playTacToePlayerListAdapter.updatePlayerBackgroundWhileShuffling(true)

        }

    }

    // Handles the bingo play data, working out the timer, which blocks to reveal and the win and payout display.
    @SuppressLint("SetTextI18n", "BinaryOperationInStringConcatenation")
    fun bingoPlayData(it: BingoPlayModel) {

        // No time zone is set on this parser, so the start time is read in the device zone.
        // getCurrentUtcTime gives the current UTC clock reading, also parsed in the device zone,
        // so the difference treats the server string as UTC. A start reading 18:05:00 against a
        // UTC clock of 18:03:30 on the same day gives 90 seconds.
        val inputFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
        )
        var secondsToStart: Long = 0

        if (it.bingoPlayStartTime?.isNotEmpty() == true) {
            val date = inputFormatter.parse(it.bingoPlayStartTime!!)
            // A malformed start time throws ParseException out of this method, and a missing start
            // time leaves secondsToStart at 0.
            secondsToStart = TimeUnit.MILLISECONDS.toSeconds(date.time - getCurrentUtcTime()!!.time)

        }

        // There are three cases. A future start runs the countdown. A round that has started with
        // one to three entries shows the waiting text. Four or more entries are handled entry by
        // entry. A started round with zero entries, or with no entry list, changes nothing.
        if (secondsToStart > 0) {
            Log.d("entered into Timer", "" + it.playEntriesCount!!.toInt() + "," + secondsToStart)
            startTimer((secondsToStart), it)
        } else if (it.playEntriesCount!!.toInt() > 0 && it.playEntriesCount!!.toInt() < 4) {
            // Fewer than four entries means the round cannot run yet, so every button is hidden
            // behind the waiting text.
            binding.toggleSwipe.tvWaitingTxt.visibility = View.VISIBLE
            binding.toggleSwipe.swipeBtn.visibility = View.GONE
            binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
            binding.toggleSwipe.bingoStarts.visibility = View.GONE
            binding.toggleSwipe.tvBingoMsg.visibility = View.GONE

        } else if (it.playEntries != null && it.playEntriesCount!!.toInt() >= 4) {
            // Only the entry whose purchaseId equals this screen's purchase changes the controls
            // or cells. Every branch below passes over the other entries.
            it.playEntries?.forEach { bingoplayer ->

                if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(viewmodelMatchup.purchaseId))
                    reavealedBlockWhenSwipeToPlayDone = bingoplayer.revealedBlock!!.toInt()

                // Unsettled entries split on the cover-and-claim flag. If it has not been played,
                // the swipe or claim button shows depending on isBingoPlayed; if it has, the cells
                // are revealed.
                if (!bingoplayer.isCardSettled!!) {
                    if (!bingoplayer.isCoverAndClaimPlayed!!) {
                        if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(
                                viewmodelMatchup.purchaseId
                            )
                        ) {
                            // Not yet swiped: the swipe button is the only control left visible.
                            if (!bingoplayer.isBingoPlayed!!) {
                                binding.toggleSwipe.swipeBtn.visibility = View.VISIBLE
                                binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
                                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE
                                binding.toggleSwipe.tvBingoMsg.visibility = View.GONE

                            }
                        }
                        if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(
                                viewmodelMatchup.purchaseId
                            )
                        ) {
                            if (bingoplayer.isBingoPlayed!!) {
                                // This uses the same 1-based mapping as the swipe observer: block
                                // 1 is cell 0 and block 9 is cell 8. Zero or less leaves the cells
                                // untouched but still switches to the claim button.
                                if (bingoplayer.revealedBlock!! > 0.0) {
                                    reavealedBlockWhenSwipeToPlayDone =
                                        bingoplayer.revealedBlock!!.toInt()
                                    Log.d("Reavealed Block Swipe : ", "" + reavealedBlockWhenSwipeToPlayDone)
                                    if (reavealedBlockWhenSwipeToPlayDone - 1 >= 0) {
                                        if (viewmodelMatchup.isWin(reavealedBlockWhenSwipeToPlayDone - 1)) {

                                            revealedWhenSwipeToPlay(
                                                reavealedBlockWhenSwipeToPlayDone,
                                                getDrawable(R.color.faded_Green)!!
                                            )
                                        } else {

                                            revealedWhenSwipeToPlay(
                                                reavealedBlockWhenSwipeToPlayDone,
                                                getDrawable(R.color.dark_Gray)!!
                                            )
                                        }
                                    }
                                }
                                swipeItemReval.postValue(true)
                                revealListUpdate.postValue(false)
                                binding.toggleSwipe.swipeBtn.visibility = View.GONE
                                binding.toggleSwipe.claimSwipeBtn.visibility = View.VISIBLE
                                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE
                                binding.toggleSwipe.tvBingoMsg.visibility = View.GONE
                            }
                        }
                    } else if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(
                            viewmodelMatchup.purchaseId
                        )
                    ) {
                        // Cover-and-claim already played: all cells are coloured from isWin and
                        // the list refreshes.
                        revealedBlocks()
                        revealListUpdate.postValue(true)
                    }
                } else {
                    if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(
                            viewmodelMatchup.purchaseId
                        )
                    ) {
                        Log.d(
                            "card settled",
                            "" + bingoplayer.isCardSettled
                        )
                        // For a settled entry the final state is shown, with isBingoApplied taken
                        // from the entry before revealedBlocks reads it.
                        isBingoApplied = bingoplayer.isBingoApplied!!

                        revealedBlocks()
                        revealListUpdate.postValue(true)

                        // Adds the eight winInfo counters, and any null among them throws. For
                        // example, r1 = 1 and c2 = 1 with the rest 0 gives 2, shown as the win
                        // count. A missing winInfo gives 0.
                        val winValue = viewmodelMatchup.cardDetailModel.purchaseInfo?.winInfo?.let {
                            it.r1!! + it.r2!! + it.r3!! + it.c1!! + it.c2!! + it.c3!! + it.rC1!! + it.rC2!!
                        } ?: 0

                        if (winValue > 0) {
                            binding.winningPattern.tvPlayWinValue.text = "" + winValue
                        } else {
                            binding.winningPattern.tvPlayWinValue.text = "0"
                        }

                        // 1 when bingo was applied and 0 otherwise. It is shown as the pattern
                        // count and used with winValue to pick the loss layout.
                        val yesOrNoForWinning = (if (bingoplayer.isBingoApplied!!) 1 else 0)

                        // The card payout is written into both the pattern panel and the results
                        // panel so they match.
                        binding.winningPattern.tvPayoutValue.text =
                            "" + viewmodelMatchup.cardDetailModel.payout
                        binding.layoutWinPicksPayouts.tvPayoutValue.text =
                            "" + viewmodelMatchup.cardDetailModel.payout

                        binding.winningPattern.tvWinPatternValue.text =
                            "" + yesOrNoForWinning

                        // The payout text is the fixed "$2" when bingo was applied and "0"
                        // otherwise.
                        binding.winningPattern.winningPayoutValue.setText(
                            (if (bingoplayer.isBingoApplied!!)
                                "$" + 2
                            else
                                (0)).toString()
                        )
                        // Shows the count captured from matchupsWon when the card loaded, not
                        // winValue.
                        binding.layoutWinPicksPayouts.tvWinValue.text = "" + winCountShown

                        // The loss layout is shown only when there are no line wins and no bingo.
                        // Its visibility and text come from the view model.
                        if (winValue < 1 && yesOrNoForWinning == 0) {
                            binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                                viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                            binding.layoutWinPicksPayouts.tvLossText.text =
                                viewmodelMatchup.statusTextValue
                        }

                        // The win layout shows when either kind of win exists, and each label is
                        // toggled separately. A bingo without line wins shows only the pattern
                        // label.
                        if (winValue > 0) {
                            binding.layoutWinPicksPayouts.clYouWin.visibility = View.VISIBLE
                            (binding.layoutWinPicksPayouts.clYouWin.findViewById(R.id.tvTacToeWins) as TextView).visibility =
                                View.VISIBLE
                        } else {
                            (binding.layoutWinPicksPayouts.clYouWin.findViewById(R.id.tvTacToeWins) as TextView).visibility =
                                View.GONE
                        }
                        if (yesOrNoForWinning == 1) {
                            binding.layoutWinPicksPayouts.clYouWin.visibility = View.VISIBLE
                            (binding.layoutWinPicksPayouts.clYouWin.findViewById(R.id.tvWinningPattern) as TextView).visibility =
                                View.VISIBLE
                        } else {
                            (binding.layoutWinPicksPayouts.clYouWin.findViewById(R.id.tvWinningPattern) as TextView).visibility =
                                View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a 1-based block number to the matching cell on both faces and sets its background.
     * Block 4 lands on tvPlayerUniformNumber01, cell 3. Values outside 1..9 change nothing.
     */
    fun revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone: Int, drawable: Drawable) {
        when (reavealedBlockWhenSwipeToPlayDone) {
            1 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background = drawable
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background = drawable
            }

            2 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background = drawable
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background = drawable
            }

            3 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background = drawable
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background = drawable
            }

            4 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background = drawable
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background = drawable
            }

            5 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background = drawable
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background = drawable
            }

            6 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background = drawable

                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background = drawable
            }

            7 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background = drawable

                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background = drawable
            }

            8 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background = drawable

                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background = drawable
            }

            9 -> {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background = drawable

                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background = drawable
            }
        }
    }

    // Colours lost blocks gray and won blocks green; the block picked on swipe-to-play
    // (stored 1-based) gets the dark green, the other won blocks the faded one.
    fun settledRevealedBlocks() {
        //CleanExisting
        revealClaimBlocksList.clear()
        revealClaimBlocksLostList.clear()

        //Block claims
        for (index in 0..8) {
            if (viewmodelMatchup.isWin(index)) {
                revealClaimBlocksList.add(index)
            } else {
                revealClaimBlocksLostList.add(index)
            }

        }
        if (revealClaimBlocksLostList != null && revealClaimBlocksLostList.size > 0) {
            for (claimBlocks in revealClaimBlocksLostList) {
                // absoluteValue changes nothing for 0..8, the only values the loop above adds.
                when (claimBlocks.absoluteValue) {
                    0 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    1 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    2 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    3 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    4 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    5 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    6 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    7 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    8 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background =
                            getDrawable(
                                dark_Gray
                            )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background =
                            getDrawable(
                                dark_Gray
                            )
                    }
                    else -> {

                    }
                }
            }
        }
        if (revealClaimBlocksList != null && revealClaimBlocksList.size > 0) {
            for (claimBlocks in revealClaimBlocksList) {
                when (claimBlocks.absoluteValue) {
                    0 -> {
                        // Cell index 0 pairs with stored block 1, and each later case compares
                        // against its index plus one: cell 8 with block 9.
                        if (reavealedBlockWhenSwipeToPlayDone == 1) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    1 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 2) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    2 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 3) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    3 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 4) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    4 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 5) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    5 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 6) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    6 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 7) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    7 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 8) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }
                    8 -> {
                        if (reavealedBlockWhenSwipeToPlayDone == 9) {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background =
                                getDrawable(
                                    dark_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background =
                                getDrawable(
                                    dark_Green
                                )
                        } else {
                            binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background =
                                getDrawable(
                                    faded_Green
                                )
                            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background =
                                getDrawable(
                                    faded_Green
                                )
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // Colors each of the nine cells on both cube faces: gray for lost, green for won,
    // and shows the GWP marker on won cells when bingo is applied and the matchup was selected.
    fun revealedBlocks() {
        Log.d("Robin : ", binding.rvBottomCube.visibility.toString())


        revealClaimBlocksList.clear()
        revealClaimBlocksLostList.clear()


        // Unlike settledRevealedBlocks, every won cell here turns dark green, whatever block was
        // picked by swiping.
        for (i in 0..8) {

            if (viewmodelMatchup.isWin(i)) {
                revealClaimBlocksList.add(i)
            } else {
                revealClaimBlocksLostList.add(i)
            }

        }

        if (revealClaimBlocksLostList != null && revealClaimBlocksLostList.size > 0) {
            for (ndx in revealClaimBlocksLostList) {


                when (ndx.absoluteValue) {

                    0 -> {

                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background =
                            getDrawable(
                                R.color.dark_Gray
                            )


                    }
                    1 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background =
                            getDrawable(
                                R.color.dark_Gray
                            )

                    }
                    2 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background =
                            getDrawable(
                                R.color.dark_Gray
                            )
                    }
                    3 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background =
                            getDrawable(
                                R.color.dark_Gray
                            )
                    }
                    4 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background =
                            getDrawable(
                                R.color.dark_Gray
                            )

                    }
                    5 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background =
                            getDrawable(
                                R.color.dark_Gray
                            )

                    }
                    6 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background =
                            getDrawable(
                                R.color.dark_Gray
                            )
                    }
                    7 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background =
                            getDrawable(
                                R.color.dark_Gray
                            )
                    }
                    8 -> {
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background = getDrawable(
                            R.color.dark_Gray
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background =
                            getDrawable(
                                R.color.dark_Gray
                            )
                    }

                }
            }
        }

        if (revealClaimBlocksList != null && revealClaimBlocksList.size > 0) {
            for (ndx in revealClaimBlocksList) {

                when (ndx.absoluteValue) {

                    0 -> {

                        // The marker needs both isBingoApplied and the matching matchup's
                        // isSelectedGWP. get(0) throws if the matchup list is shorter, and the !!
                        // throws if the list or the flag is null.
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(0)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber00.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber00.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber00.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber00.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber00.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber00.visibility =
                                android.view.View.GONE

                        }
                        // The background is set after the marker, for every won cell, whether or
                        // not the marker shows.
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background =
                            getDrawable(R.color.dark_Green)

                    }
                    1 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(1)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber10.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber10.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber10.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber10.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber10.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber10.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background =
                            getDrawable(R.color.dark_Green)

                    }
                    2 -> {

                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(2)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber20.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber20.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber20.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber20.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber20.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber20.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background =
                            getDrawable(R.color.dark_Green)


                    }
                    3 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(3)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber01.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber01.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber01.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber01.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber01.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber01.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background =
                            getDrawable(R.color.dark_Green)


                    }
                    4 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(4)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber11.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber11.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber11.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber11.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber11.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber11.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background =
                            getDrawable(R.color.dark_Green)


                    }
                    5 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(5)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber21.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber21.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber21.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber21.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber21.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber21.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background =
                            getDrawable(R.color.dark_Green)

                    }
                    6 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(6)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber02.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber02.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber02.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber02.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber02.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber02.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background =
                            getDrawable(R.color.dark_Green)
                    }
                    7 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(7)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber12.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber12.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber12.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber12.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber12.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber12.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background =
                            getDrawable(R.color.dark_Green)

                    }
                    8 -> {
                        if (isBingoApplied) {
                            if (viewmodelMatchup.cardDetailModel.matchups?.get(8)?.isSelectedGWP!!) {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber22.visibility =
                                    android.view.View.VISIBLE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber22.visibility =
                                    android.view.View.VISIBLE
                            } else {
                                binding.layoutTacToeCubeTop.ivPlayerUniformNumber22.visibility =
                                    android.view.View.GONE
                                binding.layoutTacToeCubeBottom.ivPlayerUniformNumber22.visibility =
                                    android.view.View.GONE
                            }

                        } else {
                            binding.layoutTacToeCubeTop.ivPlayerUniformNumber22.visibility =
                                android.view.View.GONE
                            binding.layoutTacToeCubeBottom.ivPlayerUniformNumber22.visibility =
                                android.view.View.GONE

                        }
                        binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background = getDrawable(
                            R.color.dark_Green
                        )
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background =
                            getDrawable(R.color.dark_Green)
                    }

                }

            }
        }
    }

    /**
     * Reached when the swipe flag turns true. The answer arrives through bingoSwipeApiResponse in
     * observe().
     */
    fun swipePlayBackApiCall() {
        viewmodelMatchup.requestApiGetBingoPlaySwipeEntries(viewmodelMatchup.homeCardId, viewmodelMatchup.purchaseId)
    }

    /**
     * Reached when the claim flag turns true. The answer arrives through bingoClaimApiResponse in
     * observe().
     */
    fun claimApiCall() {
        viewmodelMatchup.requestApiGetBingoPlayClaimEntries(viewmodelMatchup.homeCardId, viewmodelMatchup.purchaseId)
    }

    /*
    Shows a countdown until bingo starts, then updates the swipe controls depending on the play entries count
    */
    private fun startTimer(secondsToStart: Long, bingoPlayModel: BingoPlayModel) {
        // The argument is read as seconds: 90 becomes 90,000 ms.
        val durationMillis = TimeUnit.SECONDS.toMillis(secondsToStart)
        // Ticks once per second and keeps every other swipe control hidden while the countdown
        // text shows.
        object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millis: Long) {
                val f: NumberFormat = DecimalFormat("00")
                // Worked case: 125,000 ms left gives min = 2 and sec = 5, shown as "Bingo starts
                // at 02 Minutes 05 Seconds". Under one minute only the seconds are shown.
                val hour = millis / 3600000 % 24
                val min = millis / 60000 % 60
                val sec = millis / 1000 % 60
                binding.toggleSwipe.bingoStarts.setVisibility(View.VISIBLE)
                binding.toggleSwipe.tvWaitingTxt.setVisibility(View.GONE)
                binding.toggleSwipe.swipeBtn.setVisibility(View.GONE)
                binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                if (min > 0) binding.toggleSwipe.bingoStarts.setText("Bingo starts at " + f.format(
                    min
                ) + " Minutes " + f.format(sec) + " Seconds") else binding.toggleSwipe.bingoStarts.setText(
                    "Bingo starts at " + f.format(sec) + " Seconds"
                )
            }

            // Uses the entry count captured when the timer started. One to three entries show the
            // waiting text. Otherwise everything except the swipe button is hidden, and the swipe
            // button keeps its current visibility.
            override fun onFinish() {
                if (bingoPlayModel.playEntriesCount!!.toInt() > 0 && bingoPlayModel.playEntriesCount!!.toInt() < 4) {
                    binding.toggleSwipe.tvWaitingTxt.setVisibility(View.VISIBLE)
                    binding.toggleSwipe.swipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.bingoStarts.setVisibility(View.GONE)
                    binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                } else {
                    binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.bingoStarts.setVisibility(View.GONE)
                    binding.toggleSwipe.tvWaitingTxt.setVisibility(View.GONE)
                    binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                }
            }
        }.start()
    }

    /**
     * Reads the same pattern as bingoPlayData, but in UTC instead of the device zone.
     */
    @Throws(ParseException::class)
    private fun getDate(datevalue: String?): Date {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        return dateFormat.parse(datevalue)
    }

    /**
     * Formats now as a UTC clock reading, then parses that text in the device zone. The result is
     * a Date whose device-zone reading equals the UTC clock. The month is written as a name and
     * read back with the same pattern and default locale, so the round trip matches.
     */
    @Throws(androidx.core.net.ParseException::class, ParseException::class)
    private fun getCurrentUtcTime(): Date? {
        val date: Date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val reuslt_date_format = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        return reuslt_date_format.parse(dateFormat.format(date))
    }

    /**
     * The first bingo-number view of each bottom cell, in cell order. A last digit of 0 in each
     * name marks the first number.
     */
    fun setBingoFirstTextViewList() {
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber000)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber100)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber200)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber010)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber110)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber210)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber020)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber120)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber220)
    }

    /**
     * The second bingo-number view of each cell, in the same order; their names end in 1.
     */
    fun setBingoSecondTextViewList() {
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber001)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber101)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber201)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber011)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber111)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber211)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber021)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber121)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber221)
    }

    /**
     * The comma views between the two numbers. showOrHideBottomBingoNumber shows and hides them
     * together with the numbers.
     */
    fun setBingoCommaTextViewList() {
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber00Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber10Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber20Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber01Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber11Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber21Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber02Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber12Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber22Comma)
    }

    /**
     * The top-face uniform-number views in cell order.
     */
    fun addTopTacToeCubeTextViewInList() {
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber00)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber10)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber20)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber01)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber11)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber21)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber02)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber12)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber22)
    }

    /**
     * The top-face box views in cell order. They are the anchors for the top popups.
     */
    fun addTopTacToeCubeInList() {
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox00)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox10)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox20)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox01)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox11)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox21)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox02)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox12)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox22)
    }

    /**
     * The bottom-face box views in cell order. showPlayerPopupAtTopAndBottomTacToeCube anchors to
     * them.
     */
    fun addBottomTacToeCubeInList() {
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox00)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox10)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox20)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox01)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox11)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox21)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox02)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox12)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeBottom.viewCubeBox22)
    }


    /**
     * Writes listBingoNumber entry 0 to the first view of cell i and every later entry to the
     * second, so a third number would replace the second. It reads listMatchup[0..8], so when
     * isBingo is true it needs nine matchups whose lists are non-null.
     */
    fun setBingoNumberCube() {
        if (viewmodelMatchup.isBingo) {
            for (i in 0..8) {
                for (k in 0 until viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.size) {
                    if (k == 0) (listBingoFirstTextViewList.get(i) as TextView).text =
                        viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.get(k) else (listBingoSecondTextViewList.get(
                            i
                        ) as TextView).text =
                        viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.get(k)
                }
            }
        }
    }

    /**
     * Side 0 circles the first bingo number, any other side except -1 circles the second, and -1
     * clears both. The side lookup runs twice per cell.
     */
    fun highlightSelectedBingoNumber() {
        for (i in 0..8) {
            if (viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(i) != -1) {
                if (viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(i) == 0) {
                    listBingoFirstTextViewList.get(i).setBackgroundResource(R.drawable.circular_solid_bg)
                    listBingoSecondTextViewList.get(i).setBackgroundResource(0)
                } else {
                    listBingoFirstTextViewList.get(i).setBackgroundResource(0)
                    listBingoSecondTextViewList.get(i).setBackgroundResource(R.drawable.circular_solid_bg)
                }
            } else {
                listBingoFirstTextViewList.get(i).setBackgroundResource(0)
                listBingoSecondTextViewList.get(i).setBackgroundResource(0)
            }
        }

    }

    /**
     * Purchased cards show the results panel, hide the Play area and request the card with "/" +
     * playerId appended. New cards show the Play area and request it with an empty suffix. Either
     * answer lands in the cardApiResponse observer.
     */
    fun showAndHideRulesAndWinLayout() {
        binding.clWinPicksPayouts.visibility = View.GONE
        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId, "/" + viewmodelMatchup.playerId
            )
        } else {
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }

    /*
    * generate a random number for each range from i to i + 4 (i = 1, 6, 11 ... 86), join every two numbers in a row with a comma and store them in "ViewModelMatchup.listCubeRandomGeneratedNumber"
    * */
    fun generateRandomNumbers() {
        CompanionObject.viewmodelMatchup.listCubeRandomGeneratedNumber.clear()
        var count = 0
        var cubeNumber = ""
        var i = 1

        // i takes 1, 6, ..., 86, eighteen steps that pair up into nine entries, one per cell.
        // count alternates between 1 and 2, and only the second step of each pair adds an entry.
        // The first entry joins getRandomNumber(1, 5) and getRandomNumber(6, 10).
        while (i <= 90) {
            count++

            if (count == 2) {
                cubeNumber += ",${getRandomNumber(i, i + 4)}"
                CompanionObject.viewmodelMatchup.listCubeRandomGeneratedNumber.add(cubeNumber)
                count = 0
                cubeNumber = ""
            } else {
                cubeNumber =
                    getRandomNumber(i, i + 4).toString()
            }

            i += 5
        }
    }

    /* show or hide the player uniform number cube*/
    fun showOrHideBottomPlayerUniformNumberCube(visibility: Int) {
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.visibility = visibility
    }


    /*    show or hide bingo number */

    fun showOrHideBottomBingoNumber(visibility: Int) {

        binding.layoutTacToeCubeBottom.tvBingoNumber000.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber00Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber001.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber100.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber10Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber101.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber200.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber20Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber201.visibility = visibility

        binding.layoutTacToeCubeBottom.tvBingoNumber010.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber01Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber011.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber110.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber11Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber111.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber210.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber21Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber211.visibility = visibility

        binding.layoutTacToeCubeBottom.tvBingoNumber020.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber02Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber021.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber120.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber12Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber121.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber220.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber22Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber221.visibility = visibility
    }

    // Update bottom cube, it will show uniform number and bing number cube as per the given visibilty value
    fun updateBottomCube(playerUniformNumberVisibility: Int, bingoNumberVisibility: Int) {
        showOrHideBottomPlayerUniformNumberCube(playerUniformNumberVisibility)
        showOrHideBottomBingoNumber(bingoNumberVisibility)
    }


    /* show profile balance and icon 1. dollar or coin, 2.value */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                profileBalanceIcon
            )
        )
        binding.layoutLeagueTitle.tvProfileBalancevalue.text =
            "$ ${AppUtilities().formattedValue(profileBalance.toDouble())}"
    }


    /* get arrow position on the popup, it is calculate from given cube position */
    fun getArrowPosition(view: View): Float {

        // Returns the arrow's place along the popup as a fraction: 0.2 for a top box in the left
        // column, 0.4 for one in the middle column, and 0.5 for everything else, including every
        // bottom box.
        val isLeftCubeBox =
            (view == binding.layoutTacToeCubeTop.viewCubeBox00) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox02) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox01)

        val isMiddleCubeBox =
            (view == binding.layoutTacToeCubeTop.viewCubeBox12) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox11) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox10)


        return when {
            isLeftCubeBox -> {
                0.2F
            }

            isMiddleCubeBox -> {
                0.4F
            }

            else -> {
                0.5F
            }
        }

    }

    /* show player info popup at top and bottom tac toe cube box   */

    fun showPlayerPopupAtTopAndBottomTacToeCube(playerPosition: Int) {

        // Anchors to the bottom box and takes the side from the winner details only, so the arrow
        // fraction here is always 0.5.
        lateinit var viewCubeBox: View

        // Bottom cube box view at the player position
        viewCubeBox = listBottomTacToeCubeBoxView[playerPosition]

        // Retrieve the player's side number for the winning cube
        val playerSideNumber =
            CompanionObject.viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(
                playerPosition
            )

        // Calculate the arrow position for the popup
        val arrowPosition = getArrowPosition(view = viewCubeBox)

        // Create a player info popup for the given winning cube
        val build = getTacToeCubePlayerInfoPopup(
            index = playerPosition,
            playerSelectedSide = playerSideNumber,
            arrowPosition = arrowPosition
        )

        // Show the popup below the cube box
        build.showAlignBottom(viewCubeBox)

    }

    /* update the bottom cube boxes: colored background where a uniform number is placed, no background otherwise */
    fun updateBottomUniformNumberCube() {

        // A cell with a uniform number gets the box background, tinted with its colour unless the
        // colour is the text "null". An empty cell loses its background. The cast needs
        // tac_toe_cube_box_bg to be a GradientDrawable, Color.parseColor throws on any other
        // malformed colour, and both lists need nine entries.
        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[0] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[0]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(0)
        }

        // Cell 1 follows the same rule; each block differs only in index and view.
        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[1] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[1]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[2] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[2]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[3] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[3]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(0)
        }



        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[4] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[4]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[5] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[5]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[6] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[6]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[7] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[7]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background
            val gradientDrawable = drawable as GradientDrawable
            if (CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[8] != "null") gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[8]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(0)
        }


    }

    // Colours and labels the top and bottom tac-toe cube views from the player uniform lists
    // held by the matchup view model; the bottom cube is only coloured outside the bingo tab.
    fun updateDataToTacToeCubeBox() {
        // The guard only checks for a non-empty list. The body reads positions 0 to 8, so it
        // expects nine entries in both the uniform-number and colour lists.
        if (viewmodelMatchup.listTacToeCubePlayerUniformNumber.size > 0) {
            Log.d("Robin :", "list inside method : ${viewmodelMatchup.listTacToeCubePlayerUniformNumber.size}")
            Log.d("Robin :", "list inside method : ${viewmodelMatchup.listTacToeCubePlayerUniformNumber}")
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[0] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[0]))
                }
                // On the bingo tab the bottom background is left unchanged, but an empty cell
                // still clears both faces in the else branch.
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[0] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[0]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[1] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[1]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[1] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[1]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[2] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[2]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[2] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[2]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[3] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[3]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[3] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[3]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[4] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[4]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[4] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[4]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[5] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[5]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[5] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[5]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[6] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[6]))
                }

                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[6] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[6]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[7] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[7]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[7] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[7]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[8] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[8]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[8] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[8]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(0)
            }
            // The text is written on both faces regardless of tab; the bingo tab hides the bottom
            // uniform-number views instead.
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].toString()

            Log.d("Robin : ",viewmodelMatchup.listTacToeCubePlayerUniformNumber.toString())
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    fun showOrHidePayoutStructure(payoutStructure:PayoutStructure?) {
        // Acts only when progressive payouts exist. With none, nothing in this method runs, and
        // the fixed radio button stays as it was.
        if(payoutStructure!=null && (payoutStructure.progressivePayouts?.size ?: 0) >0){
            binding.layoutPayoutStructure.radioBtnFixed.visibility = View.GONE
            binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)

            showPayoutStructure()

            // The adapter is kept on the view model so the spinner listener can pass the chosen
            // amount to it.
            viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(
                this,
                payoutStructure,
                2,
                8,
                viewmodelMatchup
            )

            binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                viewmodelMatchup.payoutStructureAdapter
            viewmodelMatchup.payoutStructureAdapter.setPayoutValue(1)

            // Only new cards let the user pick an entry amount; purchased cards hide the picker
            // and its labels.
            if (!viewmodelMatchup.isFromMyCards) {
                binding.layoutPayoutStructure.tvPayoutLabel.visibility = View.VISIBLE
                binding.layoutPayoutStructure.tvSelectYourAmountLabel.visibility = View.VISIBLE
                binding.layoutPayoutStructure.llMoneySpinner.visibility = View.VISIBLE

                handleEntryAmountSpinner()
            } else {
                binding.layoutPayoutStructure.tvPayoutLabel.visibility = View.GONE
                binding.layoutPayoutStructure.tvSelectYourAmountLabel.visibility = View.GONE
                binding.layoutPayoutStructure.llMoneySpinner.visibility = View.GONE
            }
        }
    }

    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }

    /**
     * The spinner shows amoutValue entries. Each selection stores the matching
     * arraySpinnerEntryAmount value as the bet and refreshes the Play area and payouts.
     */
    fun handleEntryAmountSpinner() {
        val adapter: ArrayAdapter<*> = ArrayAdapter<String>(
            this,
            R.layout.spinner_custom_layout,
            viewmodelMatchup!!.amoutValue
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter =adapter
        // Pre-selecting position 1 makes the spinner report that item once it lays out. That sets
        // moneyBetted and the Play area before the user touches the spinner.
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val text = parent.getItemAtPosition(position).toString()
                // The amount comes from arraySpinnerEntryAmount at the same position as the shown
                // amoutValue entry. Both lists must line up, and this one must hold Strings that
                // parse as Int, or a NumberFormatException is thrown.
                viewmodelMatchup!!.moneyBetted = viewmodelMatchup!!.arraySpinnerEntryAmount.get(position).toInt()
                updatePlayIntentLayout()

                if (viewmodelMatchup!!.payoutStructureAdapter != null) {
                    // The displayed label itself must parse as Int; a label with anything besides
                    // digits throws NumberFormatException here.
                    viewmodelMatchup!!.payoutStructureAdapter.setBettedAmountValue(text.toInt())
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Counts cells with a non-empty uniform number. Below nine the Play button is hidden and the
     * status shows, for example, "7" and "/9". At nine the count area gives way to the money icon,
     * the chosen amount and the Play button.
     */
    fun updatePlayIntentLayout() {
        // Count the cube slots that already hold a picked player
        var playerSelectedCount = 0
        viewmodelMatchup!!.listTacToeCubePlayerUniformNumber.forEach { pickedPosition ->
            if (pickedPosition.length > 0) playerSelectedCount++
        }

        if (playerSelectedCount < 9) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(
                resources.getColor(
                    R.color.alert_red,
                    this.theme
                )
            )
            binding.layoutPlayIntent.tvPlayerPickedCount.text = playerSelectedCount.toString()
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = "/9"
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.player_icon_green)
            binding.layoutPlayIntent.tvStatus.text =
                viewmodelMatchup!!.getPlayLayoutStatus(9)
        }

        if (playerSelectedCount == 9) {
            // The dollar icon appears only for a money type equal to "dollar", ignoring case;
            // every other type shows the coin.
            if (viewmodelMatchup!!.moneyType.equals("dollar", ignoreCase = true)) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                viewmodelMatchup!!.moneyBetted.toString()
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = ""
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
        }
    }

    /**
     * The local binding shadows the activity's binding, so every binding reference in this method
     * targets the popup layout. The balloon dismisses itself after 1000 ms and with this
     * activity's lifecycle, and the bingo-number row shows only when isBingo is true.
     */
    fun getTacToeCubePlayerInfoPopup(index: Int,playerSelectedSide:Int, arrowPosition :Float): Balloon {
        val binding : TacToeCubePopupPlayerInfoLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.tac_toe_cube_popup_player_info_layout, null, false)

        val playerInfoPopup = Balloon.Builder(baseContext)
            .setLayout(binding.root)
            .setArrowPosition(arrowPosition)
            .setBackgroundColor(ContextCompat.getColor(this.baseContext,R.color.gray))
            .setArrowSize(20)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setLifecycleOwner(this)
            .setAutoDismissDuration(1000L)
            .build()


        binding.tvPlayTime.text = viewmodelMatchup.getPlayTime(index,playerSelectedSide)
        binding.tvPlayerName.text = viewmodelMatchup.getPlayerName(index,playerSelectedSide)
        binding.tvPlayerDescription.text = viewmodelMatchup.getPlayerDescription(index,playerSelectedSide)
        Utilities.loadImageThroughUrl(viewmodelMatchup.getPlayerImage(index,playerSelectedSide),binding.ivPlayerProfilePic,this)
        if(viewmodelMatchup.isBingo){
            binding.tvBingoNumber.visibility = View.VISIBLE
            binding.tvBingoNumber.text = "${resources.getString(R.string.bingo_number)} ${viewmodelMatchup.getBingoNumber(index,playerSelectedSide)}"
        }
        return playerInfoPopup
    }



    /**
     * Loads the image with default Glide options into the given view.
     */
    fun loadImageThroughUrl(url:String,imageView: ImageView){
        Glide.with(this)
            .load(url)
            .apply(RequestOptions())
            .into(imageView)
    }
    /**
     * Asks for fine location with Dexter. Once it is granted, the method reads the tracked
     * coordinates, looks up one address and sends city, state and country for validation, or goes
     * straight to the next screen when NEWTOKEN is empty. When no address is found it runs the
     * permission check in Utilities, and a permanent denial shows the enable-location alert.
     */
    private fun getCashPurchaseCard(){
        val wm: WifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress())
        try {
            val permissionListener: PermissionListener = object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    LocationTrack(this@PlayTacToeActivity)
                    LocationTrack.getLocationFu(this@PlayTacToeActivity)
                    val mLongitude = LocationTrack.longitude
                    val mLatitude = LocationTrack.latitude
                    try {
                        val gcd = Geocoder(this@PlayTacToeActivity, Locale.getDefault())
                        val addresses: List<Address> = gcd.getFromLocation(mLatitude, mLongitude, 1)!!

                        if (addresses.size > 0) {
                            viewmodelMatchup.state = addresses[0].adminArea
                            viewmodelMatchup.city = addresses[0].locality
                            viewmodelMatchup.country = addresses[0].countryName

                            val listener: PermissionListener = this
                            val mActivity: Activity = this@PlayTacToeActivity
                            val jsonObj = JSONObject()
                            try {
                                jsonObj.put("city", viewmodelMatchup.city)
                                jsonObj.put("stateName", viewmodelMatchup.state)
                                jsonObj.put("stateCode", "")
                                // The country name "United States", in any letter case, is sent as
                                // "USA"; any other country goes as returned by the geocoder.
                                if (viewmodelMatchup.country
                                        .equals("United States", ignoreCase = true)
                                ) {
                                    jsonObj.put("country", "USA")
                                } else {
                                    jsonObj.put("country", viewmodelMatchup.country)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {
                                AndroidNetworking.post("https://location-service.example/api/validatelocation")
                                    .addJSONObjectBody(jsonObj)
                                    .addHeaders(
                                        "Authorization",
                                        "bearer " + viewmodelMatchup.NEWTOKEN
                                    )
                                    .addHeaders("cid", resources.getString(R.string.cid))
                                    .setPriority(Priority.MEDIUM)
                                    .build()
                                    .getAsJSONObject(
                                        ValidateLocationListener(
                                            mActivity
                                        )
                                    )
                            } else {
                                viewmodelMatchup.callNextScreen()
                            }
                        } else {
                            // No address found for the current location
                            Log.e("test--", "enable loction")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Utilities.checkLocationPermission(
                                    applicationContext,
                                    this@PlayTacToeActivity
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        Utilities.showAlertBoxLoc(
                            this@PlayTacToeActivity,
                            resources.getString(R.string.enable_location_title),
                            resources.getString(R.string.enable_location_msg)
                        )
                    }
                }

                // Dexter waits until the token is continued, so continuing here shows the system
                // permission request without a rationale screen.
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }
            Dexter.withContext(this)
                .withPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(permissionListener).check()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds a high-accuracy request with a 10 s interval and a 5 s fastest interval, and asks
     * Play services whether the settings satisfy it. If the user can fix them, the system dialog
     * opens with request code 101 and its answer comes to onActivityResult. Any other status, or a
     * failure to send the intent, does nothing.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result ->
            val status = result.status
            // The client is needed only for this one check, so it disconnects as soon as the
            // result arrives.
            googleApiClient.disconnect()
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        status.startResolutionForResult(
                            this@PlayTacToeActivity,
                            101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK answer to the settings dialog sets the one-shot skip flag. checkLocation runs
        // for every result, whatever the request code.
        if (requestCode == 101 && resultCode != RESULT_OK) skipLocationPrompt = true
        checkLocation()
    }

    /**
     * Requests coarse and fine location together. When both are granted it builds a LocationTrack
     * and reads the static coordinates, and the delayed task only logs the tracker after 100 ms.
     * onSameThread makes Dexter deliver the callbacks on the calling thread.
     */
    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val gpsTracker = LocationTrack(this@PlayTacToeActivity)
                        val latitude = LocationTrack.latitude
                        val longatitude = LocationTrack.longitude
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            Log.d("LocationTrack", "tracker = $gpsTracker")
                        }, 100)

                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    /**
     * Whole numbers print without decimals and others in their default form: 12.0 becomes "12" and
     * 12.5 becomes "12.5".
     */
    fun fmt(d: Double): String {
        return if (d == d.toLong().toDouble()) String.format("%d", d.toLong()) else String.format(
            "%s",
            d
        )
    }

    /**
     * Shows a non-cancelable spinner and fetches the profile with Dashboard's session and bearer
     * tokens. It writes the balance into the title bar and saves the profile fields through mydb.
     * The success and error paths both dismiss the dialog, including when a field is missing and
     * getString throws JSONException.
     */
    fun userprofdileupdate() {

        progressDoalog = ProgressDialog(this)
        progressDoalog!!.setCancelable(false)
        progressDoalog!!.setMessage("Loading....")
        progressDoalog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog!!.show()
        println("Api https://api.service.example/api/myinfo PlayTacToe activity")
        AndroidNetworking.get("https://api.service.example/api/myinfo")
            .setPriority(Priority.HIGH)
            .addHeaders("sessionToken", Dashboard.SESSIONTOKEN)
            .addHeaders("cid", resources.getString(R.string.cid))
            .addHeaders("Authorization", "bearer " + Dashboard.NEWTOKEN)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    println("Api https://api.service.example/api/myinfo response = $response")
                    val searchResponse = response.toString()

                    Log.e("userdetails", "response  >>$searchResponse")

                    try {
                        val signup_res = JSONObject(searchResponse)

                        // getDouble throws JSONException if the balance is missing or not numeric;
                        // the catch below still dismisses the dialog.
                        val formattedBalance = signup_res.getDouble("totalCashBalance")
                        binding.layoutLeagueTitle.tvProfileBalancevalue.text = fmt(formattedBalance)
                        val users = ContentValues()
                        users.put("userName", signup_res.getString("fullName"))
                        users.put("userEmail", signup_res.getString("email"))
                        users.put("userImage", signup_res.getString("avatar"))
                        users.put("userWINS", signup_res.getString("totalWins"))
                        users.put("userCity", signup_res.getString("city"))
                        users.put("userState", signup_res.getString("state"))
                        users.put("userCountry", signup_res.getString("country"))
                        // A play mode of "token" is stored as "tokens", the same text the Play
                        // button compares db_role with; other modes are stored as received.
                        if (signup_res.getString("userPlayMode")
                                .equals("token", ignoreCase = true)
                        ) {
                            users.put("userType", "tokens")
                        } else {
                            users.put(
                                "userType",
                                signup_res.getString("userPlayMode")
                            )
                        }
                        users.put(
                            "totalCashBalance", fmt(
                                signup_res.getDouble("totalCashBalance")
                            )
                        )
                        users.put(
                            "cashBalance",
                            signup_res.getString("cashBalance")
                        )
                        users.put(
                            "promoBalance",
                            signup_res.getString("promoBalance")
                        )
                        // tokenBalance is put twice. ContentValues keeps the later put, so the
                        // stored value is the text from getString.
                        users.put(
                            "tokenBalance",
                            fmt(signup_res.getDouble("tokenBalance"))
                        )
                        users.put(
                            "tokenBalance",
                            signup_res.getString("tokenBalance")
                        )
                        users.put(
                            "userNumber",
                            signup_res.getString("phoneNumber")
                        )


                        users.put("userDOB", signup_res.getString("dob"))
                        users.put("gender", signup_res.getString("gender"))
                        users.put(
                            "sportsPreference",
                            signup_res.getString("sportsPreference")
                        )

                        // The profile is saved only when the database helper exists; the title-bar
                        // balance is updated either way.
                        if (mydb != null) {
                            mydb!!.updateUser(users)
                        }
                        progressDoalog!!.dismiss()
                    } catch (e: JSONException) {
                        Log.e("error", e.message!!)
                        progressDoalog!!.dismiss()
                    }
                }

                // A network failure leaves the title bar and database unchanged and only dismisses
                // the dialog.
                override fun onError(error: ANError) {
                    println("Api https://api.service.example/api/myinfo error = $error")
                    progressDoalog!!.dismiss()
                    Log.e("error", error.message ?: error.toString())
                }
            })
    }

}
