/*
 * Builds the card-picking screen: it loads leagues, then pages of player instances, into a list
 * adapter chosen by game type, and keeps a bottom sheet of the user's selections, payout table and
 * entry amount in step with PlayViewModel. Server answers arrive through LiveData on the base
 * activity (leaguesResponse, instancesResponse, teamsResponse) and on the view model
 * (selectedPlayers, deletedPlayer, updatePlayer, updateFavourite), and their observers rewrite the
 * data list and refresh adapters. The static page counter is reset to 1 before each fresh load and
 * raised by the scroll listener, and the observers append later pages while a first page replaces
 * the list and rebuilds the adapters. Companion flags keep the match-up and over/under filters
 * across activity instances until back navigation clears them. Cash users also go through a
 * location permission and geocoding step that fills the view model's location fields.
 */
package com.dravitro.playsqorr.play.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import java.util.ArrayList
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dravitro.playsqorr.model.UpdateFavourite
import android.graphics.drawable.GradientDrawable
import com.dravitro.playsqorr.model.AppUtilities
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.model.GState
import com.dravitro.playsqorr.utilities.LocationTrack
import java.io.IOException
import java.util.Locale
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    private var shouldShowSlideToBeginView: Boolean = true
    private var mPager: ViewPager2? = null
    /**
     * Holds the tracker that checkLocation creates once both location permissions are granted;
     * each grant replaces it, and onDestroy stops its listener and drops the reference, so only
     * the latest tracker is stopped there.
     */
    private var activeLocationTrack: LocationTrack? = null
    private lateinit var rvPlayers: RecyclerView
    /**
     * Adapter for two-player and single-player instances; the scroll listener and the instances
     * observer call loadingStatus on it even when the field adapter is the one attached to the
     * list.
     */
    private lateinit var playersAdapter: PlayersAdapter
    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter
    /**
     * Adapter for four-slot instances, attached when the game type is FIELD CARD; like
     * playersAdapter it is built again each time a first page of instances arrives.
     */
    private lateinit var fieldSqorPlayersAdapter: FieldSqorPlayersAdapter
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter
    /**
     * Binding from DataBindingUtil for the screen layout; every view lookup below goes through it
     * or through findViewById on its included layouts.
     */
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    /**
     * Created in preparePayouts only when selectedGame is set; the selectedPlayers observer, the
     * spinner listener and the payout buttons all use it, so it must exist before any of them
     * runs.
     */
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var helpPayoutPicksAdapter: HelpPayoutFixedAdapter
    /**
     * Obtained in onCreate through ViewModelProvider; being lateinit, any access before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var playViewModel: PlayViewModel
    /**
     * Layout manager for the payout structure list, assigned in preparePayouts.
     */
    lateinit var menuLayout1: RecyclerView.LayoutManager
    /**
     * The same list object is handed to LeagueInstancesAdapter and is cleared and refilled by the
     * leagues observer, so the chip adapter and the chip-tap callback, which filters this list for
     * isSelected, both see the current leagues.
     */
    private var leagues: ArrayList<LeagueType> = ArrayList()
    /**
     * Instances shown in the list. A first page replaces it with a new list and later pages append
     * to it; positions from indexOf on this list are what the observers pass to notifyItemChanged.
     */
    private var data: ArrayList<Instance> = ArrayList()

    /**
     * Total instance count from the last response; -1 until one arrives. The scroll listener
     * requests another page only when this is positive and differs from data.size, e.g. total 45
     * with 40 loaded asks for the next page.
     */
    var totalInstances: Int = -1
    /**
     * Changed only by the arrow button; drags of the sheet change its state without touching this
     * flag.
     */
    var isBottomSheetExpanded: Boolean = false
    var toggle = true
    val mimeType = "text/html"
    val encoding = "UTF-8"

    /**
     * The pager fragment last reported by onPageScrolled or onPageSelected; onResume refreshes it
     * when coming back from player stats instead of reloading leagues.
     */
    var currentFragment: ViewPagerFragment? = null
    /**
     * Shared by both star buttons: whichever is tapped flips this one flag, so the two stars track
     * a single favourites-filter state even though each tints only its own icon.
     */
    var isFavouriteInstanceFiltered = false
    var isTripleViewLoaded = false

    /**
     * Companion state is static, so the filter flags below outlive this activity and are reset by
     * hand in the back handlers.
     */
    companion object {
        /**
         * Together these two flags decide the contents of instanceByTypeId: over/under adds type 1
         * and match-up adds type 2.
         */
        private var isMatchUpSelected = false
        private var isOverUnderSelected = false
        @JvmField var isListReachedEnd = 0
        fun isMatchUpSelected(): Boolean {
            return isMatchUpSelected
        }

        fun setMatchUpSelected(isMatchUpSelected: Boolean) {
            Companion.isMatchUpSelected = isMatchUpSelected
        }

        fun isOverUnderSelected(): Boolean {
            return isOverUnderSelected
        }

        fun setOverUnderSelected(isOverUnderSelected: Boolean) {
            Companion.isOverUnderSelected = isOverUnderSelected
        }

        fun isListReachedEnd(): Int {
            return isListReachedEnd
        }

        fun setListReachedEnd(listReachedEnd: Int) {
            Companion.isListReachedEnd = listReachedEnd
        }

        // Toggles the match-up filter (type 2) and reloads the first page of instances.
        private fun filterMatchUpClick(
            ivFilterMatchUp: ImageView,
            activity: FantasyCardActivity,
            it: View?,
        ) {
            // A filter change restarts at the first page, so the instances observer replaces the
            // list instead of appending to it.
            PlayModuleBaseActivity.page = 1
            // Deselecting keeps only type 1 when over/under is still on, and leaves the list empty
            // with both off; e.g. both on gives [1, 2], and tapping match-up leaves [1].
            if (isMatchUpSelected) {
                ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup)
                ivFilterMatchUp.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_left_grey))
                isMatchUpSelected = false
                if (isOverUnderSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                } else {
                    activity.instanceByTypeId.clear()
                }
            } else {
                // Selecting gives [2] alone, or [1, 2] when over/under is already on; the other
                // flag is only read here, never changed.
                ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup_selected)
                ivFilterMatchUp.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_left_blue))

                if (isOverUnderSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(2)
                }
                // The flag is flipped after the list is rebuilt, since the branches above test its
                // old value to choose what to do.
                isMatchUpSelected = true
            }
            // Every reload started by a filter, page or league change clears
            // isFavoritePlayerSelected first; only the star buttons and favourite responses set it
            // to true before calling getInstances.
            activity.isFavoritePlayerSelected = false
            activity.getInstances()
        }

        // Toggles the over/under filter (type 1) and reloads the first page of instances.
        private fun filterOverUnderClick(
            ivFilterOverUnder: ImageView,
            activity: FantasyCardActivity,
            it: View?,
        ) {
            // Same page reset as the match-up filter, for the same reason.
            PlayModuleBaseActivity.page = 1
            // Deselecting keeps only type 2 when match-up is still on; note the deselected look is
            // a plain background colour here, while the selected look is a drawable.
            if (isOverUnderSelected) {
                ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under)
                ivFilterOverUnder.setBackgroundColor(activity.getColor(R.color.extra_light_gray))

                if (isMatchUpSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                }
                isOverUnderSelected = false
            } else {
                // Selecting gives [1] alone or [1, 2] with match-up on; the order of ids matches
                // the match-up handler's, so both paths build the same list.
                ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under_selected)
                ivFilterOverUnder.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_right_blue))
                if (isMatchUpSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                }
                isOverUnderSelected = true
            }
            // Ends like the match-up handler: favourites flag cleared, then a reload of page 1
            // with the new type list.
            activity.isFavoritePlayerSelected = false
            activity.getInstances()
        }
    }

    /**
     * Created in prepareSelectedPlayersBottomSheet; the arrow listener reads its state, so that
     * method must run before the arrow can be tapped.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fantasy_card)
        // page lives on the base activity as static state, so it is reset here or it would carry
        // the value left by an earlier screen.
        page = 1
        fantasyCardActivityNewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_fantasy_card)

        // The title depends on whether the display name contains "Fantasy", ignoring case; a null
        // game or name makes the test false and picks the second title.
        if (selectedGame?.displayname?.contains("Fantasy", ignoreCase = true) == true) {
            fantasyCardActivityNewBinding.titleLayout.tvTitle.text = "GAMESQOR"
        } else {
            fantasyCardActivityNewBinding.titleLayout.tvTitle.text = "SPORTSQOR"
        }

        // The rules popup receives the game type id and the whole selected game as extras.
        fantasyCardActivityNewBinding.titleLayout.infoImage.setOnClickListener {
            val intent = Intent(this@FantasyCardActivity, GameRulesPopupActivity::class.java)
            intent.putExtra("selectedGameType", selectedGameTypeId)
            intent.putExtra("selectedGame", selectedGame)
            startActivity(intent)
        }

        // isPayoutProgressiveEnd and isPayoutFixedEnd are static LiveData; when one turns true the
        // selection sheet's scroll view scrolls down by the height of its first child so the end
        // of the payout table comes into view. A missing child throws inside the try and is only
        // logged.
        isPayoutProgressiveEnd.observe(this) {
            if (it) {
                try {
                    Log.e(
                        "progressive clicked:",
                        "triggered"
                    )
                    fantasyCardActivityNewBinding.selectedPlayersLayout.scrollViewSection.smoothScrollBy(
                        0,
                        fantasyCardActivityNewBinding.selectedPlayersLayout.scrollViewSection.getChildAt(0).height
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Exception", "Runtime exception " + Unit)
                }
            }
        }
        // Same scroll for the fixed payout table; onPause and onDestroy post false to both values
        // so a newly created screen is not handed a leftover true and scrolled on start.
        isPayoutFixedEnd.observe(this) {
            if (it) {
                Log.e(
                    "fixed clicked:",
                    "triggered"
                )
                try {
                    fantasyCardActivityNewBinding.selectedPlayersLayout.scrollViewSection.smoothScrollBy(
                        0,
                        fantasyCardActivityNewBinding.selectedPlayersLayout.scrollViewSection.getChildAt(0).height
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Exception", "Runtime exception " + Unit)
                }
            }
        }
        appSettings.responsibleGameCheck(this)
        // ViewModelProvider scoped to this activity returns the same PlayViewModel after a
        // configuration change; the factory is handed the activity for both of its arguments.
        playViewModel =
            ViewModelProvider(
                this,
                PlayViewModelFactory(this, this)
            ).get(PlayViewModel::class.java)
        // Context and activity are stored on the view model before init() is called, so init runs
        // with both already set.
        playViewModel.mcontext = this; playViewModel.activity = this
        playViewModel.init()
        // The game type id is widened to Long; a null id stays null.
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()

        if (selectedGame?.displayname?.contains("Fantasy", ignoreCase = true) == true) {
            playViewModel.selectedGameTitle = "GAMESQOR"
        } else {
            playViewModel.selectedGameTitle = "SPORTSQOR"
        }

        // The title star starts faded at 0.3, the same alpha its own handler restores when the
        // favourites filter is turned off.
        fantasyCardActivityNewBinding.titleLayout.ivStar.setAlpha(0.3f)
        // setAlpha expects a value between 0.0 - 1.0
        observers()


        rvPlayers = fantasyCardActivityNewBinding.playersRV

        setupPlayersRecyclerView()
        // Added once here; setupPlayersRecyclerView runs again on each first page but leaves
        // decorations alone, so this one is not stacked.
        rvPlayers.addItemDecoration(LastItemSpaceDecoration(this@FantasyCardActivity, 100))

        // The league chip adapter is built around the leagues list that the leagues observer later
        // fills.
        prepareLeagueInstancesAdapter()
        // Builds the sheet, the entry-amount spinner and payoutPicksAdapter; this has to precede
        // any selectedPlayers delivery, whose observer uses payoutPicksAdapter.
        prepareSelectedPlayersBottomSheet()
        // The arrow flips the sheet between expanded and collapsed and records the choice; the
        // sheet's state callback then swaps the arrow icon to match.
        fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                isBottomSheetExpanded = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                isBottomSheetExpanded = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        prepareSelectedPlayersAdapter()
        // Built after the players list so the pager adapter is handed the same data list the list
        // adapters were given.
        initViewPager()
        fantasyCardActivityNewBinding.selectedPlayersLayout.root.setVisibility(View.VISIBLE)
        playViewModel.setBingo(false)

        showPlayPopup()
        // Back arrow in the title: it resets the static filter state first. With selections on the
        // card it only shows a confirmation alert; with none it returns to Dashboard and records a
        // per-game flag.
        fantasyCardActivityNewBinding.titleLayout.ivBack.setOnClickListener {
            FiltersActivity.firstTimeFiltered = false
            filteredList.clear()
            isMatchUpSelected = false
            isOverUnderSelected = false
            clicked = true
            // A null selection list counts as zero, which skips the confirmation.
            val selectedPlayersListCount = if (playViewModel.selectedPlayers.value != null) {
                playViewModel.selectedPlayers.value!!.size
            } else {
                0
            }
            if (selectedPlayersListCount > 0) {
                Utilities.showAlertBoxTwo(
                    this,
                    "Are you sure do you want to close this card?",
                    "Your progress will be lost."
                )

            } else {
                // CLEAR_TOP removes activities stacked above an existing Dashboard instead of
                // adding a new copy on top of this screen.
                val intent = Intent(this, Dashboard::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                // finish() only schedules the close, so the flag resets and preference writes
                // below still run.
                isMatchUpSelected = false
                isOverUnderSelected = false
                // MATCHUP and MAKE THE 8 each save their own flag, compared ignoring case; any
                // other name, and a null game, falls to the third.
                if (selectedGame?.gameTypeName.equals("MATCHUP", true)) {
                    appSharedPreference.saveMatchUpStatus(true)
                } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", true)) {
                    appSharedPreference.saveMakeTheEight(true)
                } else {
                    appSharedPreference.saveFieldSqorr(true)
                }
            }
        }

        // Star in the filter bar: when appSharedPreference.isStart is false the user is sent to
        // Login and the star is tinted red; otherwise each tap toggles favourite filtering and
        // reloads the first page.
        fantasyCardActivityNewBinding.ivFilterStar.setOnClickListener {
            Log.d("isLoginStatus", appSharedPreference.isStart.toString())
            page = 1
            // saveGameOpened(true) is written before Login opens; the logged-in branch and
            // onDestroy write false.
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(this, Login::class.java)
                startActivity(intent)
                fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                    .setColorFilter(resources.getColor(R.color.red, null))

            } else {
                appSharedPreference.saveGameOpened(false)
                // First tap turns the filter on with a red star at full alpha, the second turns it
                // off with blue_1 at 0.6; both taps set isFavoritePlayerSelected to true before
                // getInstances.
                if (!isFavouriteInstanceFiltered) {
                    isFavouriteInstanceFiltered = true
                    filterByFavourites = true
                    isFavoritePlayerSelected = true
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                        .setColorFilter(
                            resources.getColor(R.color.red, null)
                        )
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).alpha = 1f
                    getInstances()
                } else {
                    filterByFavourites = false
                    isFavouriteInstanceFiltered = false
                    isFavoritePlayerSelected = true
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                        .setColorFilter(
                            resources.getColor(R.color.blue_1, null)
                        )
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                        .setAlpha(0.6f)
                    getInstances()
                }
            }


        }

        // Title-bar star with the same toggle logic, flipping the same isFavouriteInstanceFiltered
        // flag, but its off state uses ball_default_color at 0.3 alpha; any exception in the
        // handler is logged and the tap is dropped.
        fantasyCardActivityNewBinding.titleLayout.ivStar.setOnClickListener {

            try {

                Log.d("isLoginStatus", appSharedPreference.isStart.toString())
                if (!appSharedPreference.isStart) {
                    appSharedPreference.saveGameOpened(true)
                    val intent = Intent(this, Login::class.java)
                    startActivity(intent)
                    fantasyCardActivityNewBinding.titleLayout.ivStar
                        .setColorFilter(resources.getColor(R.color.red, null))

                } else {
                    appSharedPreference.saveGameOpened(false)
                    if (!isFavouriteInstanceFiltered) {
                        isFavouriteInstanceFiltered = true
                        filterByFavourites = true
                        isFavoritePlayerSelected = true
                        fantasyCardActivityNewBinding.titleLayout.ivStar
                            .setColorFilter(
                                resources.getColor(R.color.red, null)
                            )
                        fantasyCardActivityNewBinding.titleLayout.ivStar.alpha = 1f
                        getInstances()
                    } else {
                        filterByFavourites = false
                        isFavouriteInstanceFiltered = false
                        isFavoritePlayerSelected = true
                        fantasyCardActivityNewBinding.titleLayout.ivStar
                            .setColorFilter(
                                resources.getColor(R.color.ball_default_color, null)
                            )
                        fantasyCardActivityNewBinding.titleLayout.ivStar.setAlpha(0.3f)
                        getInstances()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Exception", "Runtime exception " + Unit)
            }
        }

        // Clearing isFromPlayerStats before opening the filters screen makes onResume reload
        // leagues when the user comes back.
        fantasyCardActivityNewBinding.allTeamsFiler.setOnClickListener {
            PlayerStatsActivity.isFromPlayerStats = false
            val intent = Intent(this@FantasyCardActivity, FiltersActivity::class.java)
            startActivity(intent)
        }

        // The chip views sit inside the included filter layout, so they are found through it
        // rather than through the main binding.
        val rbMatchUp =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterMatchUp)
        val rbOverUnder =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterOverUnder)
        val rbField =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterField)

        // The companion filter handlers are static and take this activity so they can reach
        // instanceByTypeId and getInstances.
        rbMatchUp.setOnClickListener {
            filterMatchUpClick(
                rbMatchUp,
                this,
                it
            )
        }
        rbOverUnder.setOnClickListener {
            filterOverUnderClick(
                rbOverUnder,
                this,
                it
            )
        }

        // A cash user from app settings forces the role to "cash"; a role already set some other
        // way is tested below as it stands.
        if (playViewModel.appSettings.isCashUser) {
            playViewModel.db_role = "cash"
        }
        if (playViewModel.db_role != null) {
            // Cash roles need location: with fine location granted the check starts now, otherwise
            // permission is requested with code 888, which onRequestPermissionsResult matches
            // before starting the same check.
            if (playViewModel.db_role.equals("cash", true)) {
                //location check
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkLocation()
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        888
                    )
                }
            }
        }
    }

    /**
     * Runs each time the screen leaves the foreground. Clearing isFromPlayerStats makes the next
     * onResume reload leagues unless the flag is set true again before then, and the two
     * payout-end values are posted false so a leftover true does not scroll the sheet.
     */
    override fun onPause() {
        super.onPause()
        PlayerStatsActivity.isFromPlayerStats = false
        PlayModuleBaseActivity.isPayoutFixedEnd.postValue(false)
        PlayModuleBaseActivity.isPayoutProgressiveEnd.postValue(false)
        PlayModuleBaseActivity.clicked = true
    }


    /**
     * Builds both list adapters around the current data list and attaches the one matching the
     * game type. It runs from onCreate and on every first page, because a first page replaces data
     * with a new list while the old adapters still refer to the old one.
     */
    private fun setupPlayersRecyclerView() {
        // A fresh LinearLayoutManager is set each time; the scroll listener below casts the layout
        // manager to that class, which this line guarantees.
        rvPlayers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        fieldSqorPlayersAdapter =
            FieldSqorPlayersAdapter(data, this, playViewModel, this)

        playersAdapter =
            PlayersAdapter(data, this, playViewModel, this)

        // MATCHUP, MAKE THE 8 and PLAY TAC TOE use playersAdapter and FIELD CARD uses the field
        // adapter, ignoring case; any other name leaves the current adapter attached, which is
        // none on the first call.
        if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true) ||
            selectedGame?.gameTypeName.equals("MAKE THE 8", ignoreCase = true) ||
            selectedGame?.gameTypeName.equals("PLAY TAC TOE", ignoreCase = true)
        ) {
            rvPlayers.adapter = playersAdapter
        } else if (selectedGame?.gameTypeName
                .equals("FIELD CARD", ignoreCase = true)
        ) {
            rvPlayers.adapter = fieldSqorPlayersAdapter
        }

        // Each first page sets the list up again: one scroll listener at a time.
        rvPlayers.clearOnScrollListeners()
        rvPlayers.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Called for every scroll step, so the checks below run many times while the list
            // rests at its end.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // childCount counts attached views and itemCount the adapter's items; e.g. 5 views
                // from position 15 in a list of 20 gives 20 >= 20, so the end is reached.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is visible and more instances remain.
                if (!isLoading) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // totalInstances is -1 before any response and 0 for an empty result, and
                        // both stop paging; with 45 in total and 40 loaded the next page is
                        // requested and appended by the instances observer.
                        if (totalInstances > 0 && data.size != totalInstances) {
                            page = page + 1
                            playersAdapter.loadingStatus(true)
                            isFavoritePlayerSelected = false
                            getInstances()
                        } else {
                            // Both branches pass true to loadingStatus; the instances observer
                            // passes false when a later page or a failed request comes back.
                            playersAdapter.loadingStatus(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Registers every LiveData observer of the screen against this activity's lifecycle; calling
     * it a second time would attach a second copy of each, so onCreate calls it once.
     */
    private fun observers() {
        leaguesResponse.observe(this, {
            if (it != null) {
                // Sorting by is_instance_available
                try {
                    // A stable split: leagues with instances come first, each group in its
                    // original order. E.g. [A no, B yes, C no, D yes] becomes [B, D, A, C].
                    val insLeagues = ArrayList<LeagueType>()
                    val nonInsLeagues = ArrayList<LeagueType>()
                    for (i in 0 until it.size) {
                        if (it[i].is_instances_available) {
                            insLeagues.add(it[i])
                        } else {
                            nonInsLeagues.add(it[i])
                        }
                    }

                    insLeagues.addAll(nonInsLeagues)
                    // Replaces the leagues held, so a repeated answer does not add its chips again.
                    leagues.clear()
                    leagues.addAll(insLeagues)
                    // The adapter is given the same list object again, so it reads the refilled
                    // entries.
                    leagueInstancesAdapter.leagueInstancesList = leagues

                    // An empty result shows the no-data view; otherwise selectLeague on the base
                    // activity chooses a league, the shown instances are cleared and the first
                    // instances request goes out.
                    if (leagues.size == 0) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        selectLeague(leagues)
                        data.clear()
                        Log.d("madmax" , "getInstances = 485")
                        isFavoritePlayerSelected = false
                        getInstances()

                    }
                    // Refreshes the chip row in both cases; any exception in this block, including
                    // from the forced adapter access, is caught and logged without detail.
                    fantasyCardActivityNewBinding.rvLeagueInstances.adapter!!.notifyDataSetChanged()
                } catch (e: java.lang.Exception){
                    Log.e("Exception" , "Runtime Exception")
                }

            }
        })
        // Handles one page of instances, or null when the request failed.
        instancesResponse.observe(this, {
            if (it != null) {
                // total is forced with !!, so a response must carry it; it feeds totalInstances,
                // which the scroll listener compares with data.size, and the companion's
                // isListReachedEnd.
                totalInstances = it.total!!.toInt()
                setListReachedEnd(it.total!!.toInt())
                // Later pages are appended to the list the adapters already hold and close the
                // loading row; a first page becomes a new ArrayList copied from the response, so
                // later appends leave the response's own list untouched.
                if (page > 1) {
                    playersAdapter.loadingStatus(false)
                    data.addAll(it.instances)
                } else {
                    data = ArrayList(it.instances)
                    fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                    fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                }
                // With instances present, a later page that brought new items is handed to both
                // adapters through setData, an empty later page only hides the status text, and
                // the attached adapter is then fully refreshed.
                if (data.isNotEmpty()) {
                    showNoDataView(false)
                    fantasyCardActivityNewBinding.playersRV.visibility = View.VISIBLE
                    if (page > 1) {
                        if (!it.instances.isNullOrEmpty()) {
                            fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                            playersAdapter.setData(data)
                            fieldSqorPlayersAdapter.setData(data)
                        }
                        else {
                            fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        }
                        fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                        rvPlayers.adapter?.notifyDataSetChanged()
                    } else {
                        // A first page rebuilds the adapters around the new list; when it already
                        // holds everything, e.g. total 12 and 12 returned, the loading row is
                        // closed at once.
                        setupPlayersRecyclerView()
                        if (totalInstances == data.size) {
                            playersAdapter.loadingStatus(true)
                        }
                    }
                } else {
                    // No instances at all: on the first page the no-data view replaces the list,
                    // while on a later page only the status and progress views are hidden.
                    if (page == 1) {
                        showNoDataView(true)
                        fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        fantasyCardActivityNewBinding.playersRV.visibility = View.GONE
                    } else {
                        fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                    }
                }
                Log.e("Instances Response", data.toString())
            } else {
                // A failed request shows the no-data view, closes the loading row when a later
                // page was pending, and hides the pager.
                Log.e("Instances Response", "Failed to get instances response")
                showNoDataView(true)
                if (page > 1)
                    playersAdapter.loadingStatus(false)
                fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                fantasyCardActivityNewBinding.pager.visibility = View.GONE
            }
        })

        // On each change of the selection list the sheet adapter takes the view model's list, the
        // payout table gets the new count, and the count label, play button and empty/content
        // panels are recomputed; errors are logged and the rest of the update is skipped.
        playViewModel.selectedPlayers.observe(this, { payers ->
            Log.e("========== Selected players count is ", payers?.size?.toString() ?: "null")
            try {
                if (playViewModel.selectedPlayers.value != null) {
                        selectedPlayersAdapter.playersList =
                            playViewModel.selectedPlayers.value!!
                }
                selectedPlayersAdapter.notifyDataSetChanged()
                // A null list is reported to the payout table as zero picks.
                payoutPicksAdapter.updatepicksCountValue(playViewModel.selectedPlayers.value?.size ?: 0)
                updateSelectedPlayersCount()
                updatePlayButtonEnableMode()
                hideOrShowSelectedPlayersContent()
            } catch (e: java.lang.Exception){
                Log.e("Exception" , "Runtime Exception")
            }

        })
        // A favourite change, from a server reply or from onResume, is applied to every instance
        // that holds that player.
        playViewModel.updateFavourite.observe(this, { updateFavourite ->
            updateFavouriteStatusForSamePlayerInAllTheInstances(
                updateFavourite.playerId,
                updateFavourite.favouriteStatus
            )
        })
        // Team data decides the filter row: teams present shows the row, team label and star; no
        // teams keeps the star and hides the team filter; a null model hides the row.
        teamsResponse.observe(this, { teamModel ->
            try {
                if(teamModel != null){
                    if (teamModel.teams != null && teamModel.teams.size > 0) {
                        FiltersActivity.firstTimeFiltered = false
                        fantasyCardActivityNewBinding.filterView.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.tvAllTeams.text = teamModel.displayText


                        // Instance type 1 reveals the over/under chip and type 2 the match-up
                        // chip; a null instanceTypes list makes the !! throw, which is caught
                        // below and logged.
                        for (i in selectedGame?.instanceTypes!!){
                            if (i.id == 1){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility = View.VISIBLE
                            }
                            if (i.id == 2){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility = View.VISIBLE
                            }
                        }

                        // This overrides the chip container after the loop: it stays visible only
                        // when gameTypeName is exactly "MATCHUP", case-sensitive. E.g. types [1,
                        // 2] under FIELD CARD turn the chips on but hide their container.
                        fantasyCardActivityNewBinding.conFilterByGame.visibility = if(selectedGame?.gameTypeName == "MATCHUP") View.VISIBLE else View.GONE


                    } else {
                        // With no teams the team filter turns INVISIBLE, keeping its space, and
                        // the chip container is shown only if the loop finds type 1 or 2.
                        fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.filterView.visibility = View.INVISIBLE
                        fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.INVISIBLE
                        fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE

                        for (i in selectedGame?.instanceTypes!!){
                            if (i.id == 1){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility = View.VISIBLE
                            }
                            if (i.id == 2){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else{
                    // With no team model the star becomes INVISIBLE and the other filter views
                    // GONE.
                    fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                    fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                    fantasyCardActivityNewBinding.conStar.visibility = View.INVISIBLE
                    fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE


                }
            }catch (e : java.lang.Exception){
                Log.d("Exception" , "Runtime exception")
            }

        })
        // Runs when a selection is removed from the card. It clears the selection marks on the
        // removed instance and clears playerAlreadySelected wherever one of its players appears in
        // the same game; the branch is chosen by the FIELD CARD game type, then by isSinglePlayer,
        // then by isFieldSqor, with a two-player case last.
        playViewModel.deletedPlayer.observe(this, { selectedPlayer ->

            Log.e("instance position: ", "==================== ${data.indexOf(selectedPlayer.selectedInstance)}")
            if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
                // Nothing is changed when the removed instance is no longer in data; indexOf finds
                // it through Instance equality.
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    // Only slots A and B of the removed entry have userSelected cleared here.
                    data[data.indexOf(selectedPlayer.selectedInstance)].playerA.apply {
                        userSelected = false
                    }
                    data[data.indexOf(selectedPlayer.selectedInstance)].playerB?.apply {
                        userSelected = false
                    }
                    // The removed entry is redrawn first; the loop below then changes other rows,
                    // which the full refresh at the end picks up.
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    // Release every instance that holds one of the removed players in the same game
                    for (i in 0 until data.size) {
                        // A match needs the same playerID and the same gameInfo.gameID. A match in
                        // any slot clears all four slots of that instance: e.g. removed A is
                        // player 7 in game 3, and data[i].playerC is player 7 in game 3, so A to D
                        // of data[i] are released.
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        // The rest of this loop repeats the same test for every pairing of a
                        // removed slot (A to D) with a data slot (A to D), sixteen tests per
                        // instance, each releasing all four slots on a hit.
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (data[i].playerC != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerD != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC != null && selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD != null && selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    // One full refresh after the loop redraws every row whose flags were cleared.
                    fieldSqorPlayersAdapter.notifyDataSetChanged()
                }
            } else if (playViewModel.isSinglePlayer(selectedPlayer.selectedInstance)) {

                // Single-player instances: only slots A and B are compared and released, and
                // userSelected is left unchanged in this branch.
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    playersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    for (i in 0 until data.size) {
                        // Same rule as above: matching playerID and gameID in either slot releases
                        // both slots of that instance.
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    // The whole list is redrawn once all instances have been checked.
                    playersAdapter.notifyDataSetChanged()
                }
            } else if (playViewModel.isFieldSqor(selectedPlayer.selectedInstance)) {
                // Four-slot instances in a game type other than FIELD CARD: the same sixteen
                // pairings release all four slots, without clearing userSelected.
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    for (i in 0 until data.size) {
                        // Matching uses playerID plus gameInfo.gameID, so the same player in a
                        // different game stays marked.
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (data[i].playerC != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerD != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC != null && selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD != null && selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    // Redraws the field list once, after the loop has checked every instance.
                    fieldSqorPlayersAdapter.notifyDataSetChanged()
                }

            } else if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                // Two-player fallback: clears userSelected on A and B of the removed entry,
                // redraws it, then releases A and B wherever a removed player appears in the same
                // game.
                data[data.indexOf(selectedPlayer.selectedInstance)].playerA.apply {
                    userSelected = false
                }
                data[data.indexOf(selectedPlayer.selectedInstance)].playerB?.apply {
                    userSelected = false
                }
                playersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                for (i in 0 until data.size) {
                    if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                            // Nested inside playerB's apply, so playerA is released only when
                            // data[i] has a playerB, which the condition above already requires.
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                }

                // One full refresh after the loop.
                playersAdapter.notifyDataSetChanged()
            }
            // Any removal clears isFixedClicked, which the fixed-payout button sets.
            if (isFixedClicked) {
                isFixedClicked = false
            }
        })
        // Runs when a selection is updated: the payout table is redrawn and playerAlreadySelected
        // is cleared on instances sharing a player and game with the updated instance; unlike a
        // removal, userSelected is left alone here. The branch is chosen by FIELD CARD game type,
        // then by isFieldSqor, then the two-player case.
        playViewModel.updatePlayer.observe(this, {
            payoutPicksAdapter.notifyDataSetChanged()
            if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
                // indexOf gives -1 when the instance is not in data; unlike the removal observer,
                // this branch runs its loop either way.
                fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                // Release every instance that holds one of the updated players in the same game
                for (i in 0 until data.size) {
                    // Same match rule as for removals: equal playerID and gameInfo.gameID in any
                    // slot pairing releases all four slots of data[i].
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerC != null && it.selectedInstance.playerA.playerID == data[i].playerC?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerD != null && it.selectedInstance.playerA.playerID == data[i].playerD?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC != null && it.selectedInstance.playerC?.playerID == data[i].playerA.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD != null && it.selectedInstance.playerD?.playerID == data[i].playerA.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                }
                // The field list is redrawn once after the loop.
                fieldSqorPlayersAdapter.notifyDataSetChanged()
            } else
                if (playViewModel.isFieldSqor(it.selectedInstance)) {
                // The single-row redraw is guarded, but the release loop below runs even when the
                // instance is no longer listed.
                if (data.indexOf(it.selectedInstance) >= 0) {
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                }
                for (i in 0 until data.size) {
                    // Sixteen slot pairings per instance, as in the FIELD CARD branch above.
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerC != null && it.selectedInstance.playerA.playerID == data[i].playerC?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerD != null && it.selectedInstance.playerA.playerID == data[i].playerD?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC != null && it.selectedInstance.playerC?.playerID == data[i].playerA.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD != null && it.selectedInstance.playerD?.playerID == data[i].playerA.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                }
                // One full redraw after the loop.
                fieldSqorPlayersAdapter.notifyDataSetChanged()

            } else {
                // Two-player case: slots A and B are compared in all four pairings and both slots
                // released on a hit.
                playersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                for (i in 0 until data.size) {
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }

                    }

                }

                // Full redraw after every instance has been checked.
                playersAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Shows or hides the empty message; under the favourites filter it reads no_instances,
     * otherwise selections_not_available whether or not filteredList has entries.
     */
    private fun showNoDataView(showIt: Boolean) {
        fantasyCardActivityNewBinding.tvNoData.visibility = if (showIt) View.VISIBLE else View.GONE

        if (isFavouriteInstanceFiltered)
            fantasyCardActivityNewBinding.tvNoData.text =
                resources.getString(R.string.no_instances)
        else {
            if (filteredList.isNotEmpty())
                fantasyCardActivityNewBinding.tvNoData.text =
                    resources.getString(R.string.selections_not_available)
            else
                fantasyCardActivityNewBinding.tvNoData.text =
                    resources.getString(R.string.selections_not_available)
        }
    }

    /**
     * The payout toggle and table are hidden only when both fixed and progressive lists are null
     * or empty; a null game counts as both empty.
     */
    private fun hideOrShowPayoutStructure() {
        try {

            if (selectedGame?.fixedPay.isNullOrEmpty() && selectedGame?.progressivePay.isNullOrEmpty()) {
                fantasyCardActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.GONE
                fantasyCardActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.GONE
            } else {
                fantasyCardActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception ${Unit}")

        }

    }

    /**
     * Exactly one of the empty panel and the content panel is visible; a null list counts as zero
     * selections.
     */
    private fun hideOrShowSelectedPlayersContent() {
        fantasyCardActivityNewBinding.selectedPlayersLayout.emptyListLayout.visibility =
            if ((playViewModel.selectedPlayers.value?.size ?: 0) == 0) View.VISIBLE else View.GONE
        fantasyCardActivityNewBinding.selectedPlayersLayout.contentLayout.visibility =
            if ((playViewModel.selectedPlayers.value?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    private fun initViewPager() {
        mPager = findViewById(R.id.pager)
        val mainLayout = findViewById<ConstraintLayout>(R.id.mainConstraint)

        // Smaller screens give the pager a larger share of the height
        val screenSize=Util().getDisplaySize(this)
        // Below 6.0 from getDisplaySize the pager takes 0.67 of its constrained height, otherwise
        // 0.6; requestLayout applies the changed params.
        if(screenSize<6.0) {
            // The cast requires the pager's parent to be a ConstraintLayout; with any other parent
            // it throws ClassCastException.
            val mLayoutParams = mPager?.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.matchConstraintPercentHeight = 0.67f
            mPager?.requestLayout()
        }else {
            val mLayoutParams = mPager?.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.matchConstraintPercentHeight = 0.6f
            mPager?.requestLayout()
        }

        // The pager adapter is given the current data list and the game type name, "" when none is
        // set.
        viewPagerFragmentAdapter =
                ViewPagerFragmentAdapter(supportFragmentManager, this,data, selectedGame?.gameTypeName?:"")

        mPager!!.adapter = viewPagerFragmentAdapter

            // Both callbacks set currentFragment and call refreshData on fragments at the reported
            // index, so the fragments list needs an entry for every page or the lookup throws.
            mPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(position: Int) {
                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {

                // onPageScrolled fires many times during one drag and reports the leftmost visible
                // page, so refreshData runs repeatedly while the user swipes.
                val fragment = viewPagerFragmentAdapter.fragments[position]
                currentFragment = fragment
                fragment.refreshData()

                }

                override fun onPageSelected(page: Int) {
                val fragment = viewPagerFragmentAdapter.fragments[page]
                currentFragment = fragment
                fragment.refreshData()
            }

            })

    }

    /************************Setup********************************/
    private fun prepareLeagueInstancesAdapter() {
        // The callback runs after a chip tap and reads the first league with isSelected set. It
        // empties filteredList, restarts at page 1 and reloads instances; the filter controls are
        // shown, and teams fetched, only when that league reports instances available.
        leagueInstancesAdapter = LeagueInstancesAdapter(
            leagues, applicationContext
        ) {
            // filter keeps list order, so with several selected leagues the earliest one wins.
            val selectedLeagues = leagues.filter { it.isSelected }
            selectedLeague = (if (selectedLeagues.isNotEmpty()) selectedLeagues[0] else {
                // No league selected: hide the filters
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                fantasyCardActivityNewBinding.conStar.visibility = View.GONE
                null
            })
            // A new filteredList drops team filters carried over from the previous league.
            filteredList = ArrayList()
            page = 1
            Log.d("madmax","getInstances = 804")
            isFavoritePlayerSelected = false
            // Both branches reload instances; only a league with instances also triggers getTeams,
            // whose response drives teamsResponse.
            if (selectedLeagues.isNotEmpty() && selectedLeagues[0].is_instances_available) {
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.filterView.visibility = View.VISIBLE
                getInstances()
                getTeams()
            } else {
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                fantasyCardActivityNewBinding.conStar.visibility = View.GONE
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                getInstances()
            }

        }
        // Horizontal chip row built on the application context.
        fantasyCardActivityNewBinding.rvLeagueInstances.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        fantasyCardActivityNewBinding.rvLeagueInstances.adapter = leagueInstancesAdapter
    }

    /**
     * Prepares and handle selected players card
     * */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun prepareSelectedPlayersBottomSheet() {
        try {
            //set initial state of the bottom sheet
            bottomSheetBehavior = BottomSheetBehavior.from(fantasyCardActivityNewBinding.selectedPlayersLayout.bottomSheet)
            // peekHeight is in pixels: 140 on screens below 6.0 from getDisplaySize, 250
            // otherwise; both start collapsed.
            if (Util().getDisplaySize(this) < 6.0) { // for small size screen
                bottomSheetBehavior.peekHeight = 140
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.peekHeight = 250
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // Only expanded and collapsed swap the arrow icon; dragging and settling states are
            // logged and leave it as it is.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_bottomsheet_down_arrow)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_arrow_up_white)
                        }
                        else -> {
                            Log.d("State", "Other")
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // The limits label reads e.g. "SELECT MIN 2, MAX 6" for min 2 and max 6, or "MAX 6"
            // when no minimum is set.
            var maxAndMinSelection = "MAX " + selectedGame?.maxSelections
            if (selectedGame?.minSelections != null) {
                maxAndMinSelection = "SELECT MIN " + selectedGame?.minSelections + ", " + maxAndMinSelection
            }

            //Prepare Entry Amount Spinner
            handleEntryAmountSpinner()
            hideOrShowSelectedPlayersContent()
            hideOrShowPayoutStructure()
            updatePlayButtonEnableMode()
            preparePayouts()

            fantasyCardActivityNewBinding.selectedPlayersLayout.ivDropDown.setOnClickListener {
                fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.performClick()
            }
            fantasyCardActivityNewBinding.selectedPlayersLayout.tvMaxCount.text = maxAndMinSelection

            //payouts - fixed and progressive
            if (selectedGame?.fixedPay != null && !selectedGame?.fixedPay.isNullOrEmpty()) { //fixed payouts available
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN);
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
            }
            // Progressive payouts available: this runs after the fixed block, so when both lists
            // exist progressive ends up as the selected type.
            if (selectedGame?.progressivePay != null && !selectedGame?.progressivePay.isNullOrEmpty()) { //progressive payouts available
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.isChecked = true
                if (selectedGame?.progressivePay == null || selectedGame?.progressivePay?.isEmpty() == true) {
                    //default selected
                    playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                    payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                    fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
                    fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
                    fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
        } catch (e: Exception) {
            // Any exception while preparing the sheet is logged; the listeners below are still
            // attached because they sit outside the try.
            Log.e("Exception", "Runtime exception ${e.printStackTrace()}")
        }

        // Both info buttons open the same dialog; only the "Fixed" key adds the example line and
        // payout table.
        fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setOnClickListener {
            showInfoAlert("Fixed","Fixed payouts have a higher payout but you must get all your selections correct to win.")
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setOnClickListener {
            showInfoAlert("Progressive",
                "Progressive payouts have lower payout but even if you don’t get all your selections correct, you can still win"+"\n\n"+"The odds will change depending on how many selections you have made."
            )
        }
        // Choosing fixed sets clicked false and isFixedClicked true, switches the payout type on
        // the view model and table, then recomputes the play button label.
        fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            clicked = false
            isFixedClicked = true
            playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
            payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
            updatePlayButtonEnableMode()
            fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        // Choosing progressive switches the type and relabels the button without touching clicked
        // or isFixedClicked.
        fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
            payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
            updatePlayButtonEnableMode()
            fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        // Over/under selections need players from at least two different games, else an alert
        // explains it; every other case goes on to the next screen.
        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {
            if (playViewModel.arePlayersSelectedAreOU()) { //player is selected for over/under game - need to check the rest for same game players
                //need to prompt user to choose players from at least 2 different games
                if (playViewModel.arePlayersSelectedFromSameGame()) {
                    Utilities.showAlertBox(this, resources.getString(R.string.app_name), "Must have Players from at least 2 different games. You may add Players from different sports onto your card.")
                }
                else { //selected 2 or more players from different games
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                        playViewModel.callNextScreen()
                    }
                    else {
                        playViewModel.callNextScreen()
                    }
                }
            }
            else { //other games than U/O - just call next screen
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                    playViewModel.callNextScreen()
                }
                else {
                    playViewModel.callNextScreen()
                }
            }
        }

    }

    /**
     * Builds a custom dialog from custom_alert_layout with the given title and text; for the
     * "Fixed" key it also shows an example and a payout table for the current pick count and bet.
     */
    private fun showInfoAlert(alertKey: String, description: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val alertExitLayout: View = layoutInflater.inflate(R.layout.custom_alert_layout, null)
        val crossImg = alertExitLayout.findViewById<TextView>(R.id.tvCross)
        val alertHeading = alertExitLayout.findViewById<TextView>(R.id.tvAlertTitle)
        val alertDescription = alertExitLayout.findViewById<TextView>(R.id.tvAlertMessage)
        val rvPayouts = alertExitLayout.findViewById<RecyclerView>(R.id.rvPayouts)
        val tvFixedPayouts = alertExitLayout.findViewById<TextView>(R.id.tvFixedPayout)
        if (alertKey.equals("Fixed", ignoreCase = true)) {
            rvPayouts.visibility = View.VISIBLE
            tvFixedPayouts.visibility = View.VISIBLE
            // Expects a non-empty fixedPay list: the example uses its last entry, e.g. wins 5 and
            // multiplier 20 with a bet of 10 reads as 5 selections for $10 winning 20 × 10.
            val size = selectedGame?.fixedPay!!.size
            tvFixedPayouts.text = "Example: Purchase a card of " + selectedGame?.fixedPay?.get(size - 1)?.wins + " selections for $" + playViewModel.moneyBetted + " and win $" + selectedGame?.fixedPay?.get(size - 1)
                ?.let { it.multiplier * playViewModel.moneyBetted } + "!"
            // The help adapter receives the game, view model, current pick count (0 when null) and
            // the bet.
            helpPayoutPicksAdapter =
                HelpPayoutFixedAdapter(
                    selectedGame!!,
                    playViewModel,
                    applicationContext,
                    (playViewModel.selectedPlayers.value?.size ?: 0),
                    playViewModel.moneyBetted
                )
            val menuLayout: RecyclerView.LayoutManager =
                LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            rvPayouts.layoutManager = menuLayout
            rvPayouts.adapter = helpPayoutPicksAdapter
        } else {
            rvPayouts.visibility = View.GONE
            tvFixedPayouts.visibility = View.GONE
        }
        alertHeading.text = alertKey
        alertDescription.text = description
        alertDialog.setView(alertExitLayout)
        crossImg.setOnClickListener { alertDialog.dismiss() }
        // Outside taps do not close the dialog; the cross view and the back key still do.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun prepareSelectedPlayersAdapter() {
        // Starts empty, then takes the view model's list when one exists; the selectedPlayers
        // observer replaces it on each change.
        selectedPlayersAdapter =
            SelectedPlayersAdapter(arrayListOf(), applicationContext, playViewModel)
        playViewModel.selectedPlayers.value?.let {
            selectedPlayersAdapter.playersList = it
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter =
            selectedPlayersAdapter
        val menuLayout = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager =
            menuLayout
    }

    private fun preparePayouts() {
        // Only created when a game is selected; without one the lateinit stays unset and the
        // adapter assignment below throws, which the caller's try logs.
        selectedGame?.let {
            payoutPicksAdapter =
                PayoutPicksAdapter(selectedGame!!, playViewModel,applicationContext,(playViewModel.selectedPlayers.value?.size ?: 0),playViewModel.moneyBetted)
        }
        menuLayout1 = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager =
            menuLayout1
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter =
            payoutPicksAdapter
    }

    private fun updateSelectedPlayersCount() {
        // Null counts as zero; e.g. three picks read "3  SELECTION(S)".
        val selectedPlayersCount = playViewModel.selectedPlayers.value?.size?:0
        fantasyCardActivityNewBinding.selectedPlayersLayout.tvSelectedPlayersCount.text =
            "$selectedPlayersCount  SELECTION(S)"
    }

    override fun onResume() {
        super.onResume()

        // Normally reloads leagues, which leads to a fresh instances load; when back from player
        // stats it only refreshes the current pager fragment and keeps the list as it was.
        if (!PlayerStatsActivity.isFromPlayerStats) {
            Log.d("madmax", "getLeagues = 1076")
            getLeagues()
        } else {
            currentFragment?.refreshData()
        }
        // Republishes the base activity's isPlayerId with its favourite state so the list picks up
        // changes made on another screen.
        if (isPlayerFavourite) {
            playViewModel.updateFavourite.value =
                UpdateFavourite(isPlayerId, true)
        } else {
            playViewModel.updateFavourite.value =
                UpdateFavourite(isPlayerId, false)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 888 with its first permission granted starts the location check; a denial
        // does nothing further.
        if (requestCode == 888 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocation()
        }
    }

    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000L
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {}
                    // Ask the user to turn location on
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(this@FantasyCardActivity, 101)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        })
    }

    /**
     * Clears static screen state on destroy and stops the active tracker; isFromPlayerStats is set
     * true here, while onPause sets it false.
     */
    override fun onDestroy() {
        super.onDestroy()
        appSharedPreference.saveGameOpened(false)
        PlayerStatsActivity.isFromPlayerStats = true
        filteredList.clear()
        PlayModuleBaseActivity.isPayoutFixedEnd.postValue(false)
        PlayModuleBaseActivity.isPayoutProgressiveEnd.postValue(false)
        PlayModuleBaseActivity.clicked = true
        activeLocationTrack?.stopListener()
        activeLocationTrack = null
    }


    // Sets the play button's enabled state, colours and label from the current selection and payout type.
    private fun updatePlayButtonEnableMode() {
        val playButton = fantasyCardActivityNewBinding
            .selectedPlayersLayout
            .btnPlaceEntry



        // Only a GradientDrawable background is recoloured; with any other background the colour
        // steps below are skipped.
        val backgroundGradient: GradientDrawable?
        = if (playButton.background is GradientDrawable) {
            playButton.background as GradientDrawable
        } else {
            null
        }

        // A missing pay entry (get on an empty filter result or a -1 index, or a null forced by
        // !!) throws inside this block and is logged, and the label then shows plain PLACE ENTRY
        // with no amount.
        try{
            if (playViewModel.selectedPlayers.value != null
                && selectedGame != null) {
                // Enabled when the count is within min..max, with a null min or max read as 0;
                // e.g. min 2, max 6 and 3 picks enable the button.
                if (playViewModel.selectedPlayers.value?.size!!.toLong() >= (selectedGame?.minSelections
                        ?: 0L) && playViewModel.selectedPlayers.value?.size!!.toLong() <= (selectedGame?.maxSelections
                        ?: 0L)
                ) {
                    playButton.isEnabled = true
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )

                    backgroundGradient?.setColor(applicationContext.getColor(R.color.green))

                    // Fixed: the entry whose wins equals the pick count supplies the multiplier;
                    // e.g. 4 picks and wins [3, 4, 5] picks the wins-4 entry, and the label shows
                    // multiplier times the bet.
                    if (playViewModel.selectedPayoutType == playViewModel.FIXED_PAYOUTS) {
                        val selectedEntryType =
                            selectedGame?.fixedPay?.filter { fixedPay ->
                                fixedPay.wins.toInt() == playViewModel.selectedPlayers.value?.size
                            }

                        // The tokens role shows the amount in the separate value view; other roles
                        // put it inline in the main label.
                        if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside", "tokens")
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN  "
                            fantasyCardActivityNewBinding
                                .selectedPlayersLayout
                                .btnPlaceEntryValue
                                .text =
                                "$" + AppUtilities().formattedValue(
                                    selectedEntryType?.get(0)
                                        ?.multiplier?.times(playViewModel.moneyBetted)!!
                                )
                        } else {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN $" + AppUtilities().formattedValue(
                                    selectedEntryType?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        }
                    } else if (playViewModel.selectedPayoutType == playViewModel.PROGRESSIVE_PAYOUTS) {
                        // The count is a Long so it can be compared with picks; the loop keeps the
                        // last entry whose picks equals it, the same test in both MATCHUP
                        // branches.
                        val listOfPickCorrectResult =
                            playViewModel.selectedPlayers.value?.size?.toLong()
                        // Index of the progressive pay entry whose picks match the number of selections
                        val correctResultsIndex =
                            run {
                                var index = -1
                                if (selectedGame?.progressivePay?.indices != null) {
                                    for (i in 0 until selectedGame?.progressivePay?.size!!) {
                                        if (selectedGame?.gameTypeName == "MATCHUP") {
                                            if (listOfPickCorrectResult == selectedGame?.progressivePay?.get(
                                                    i
                                                )?.picks
                                            ) {
                                                index = i
                                            }
                                        } else {
                                            if (listOfPickCorrectResult == selectedGame?.progressivePay?.get(
                                                    i
                                                )?.picks
                                            ) {
                                                index = i
                                            }
                                        }
                                    }
                                }
                                index
                            }

                        // Within that entry the payout whose wins equals the pick count gives the
                        // top prize, shown as "UP TO"; e.g. 5 picks with payouts for 3, 4 and 5
                        // wins uses the 5-win multiplier.
                        val progressiveMultiplier =
                            selectedGame?.progressivePay?.get(correctResultsIndex)?.payouts?.filter { pay ->
                                pay.wins.toInt() == playViewModel.selectedPlayers.value?.size
                            }

                        if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside", "tokens")
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO "
                            fantasyCardActivityNewBinding
                                .selectedPlayersLayout
                                .btnPlaceEntryValue
                                .text =
                                "$" + AppUtilities().formattedValue(
                                    progressiveMultiplier?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        } else {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO $" + AppUtilities().formattedValue(
                                    progressiveMultiplier?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        }
                    } else {
                        // With neither payout type selected the label is plain PLACE ENTRY.
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                            "PLACE ENTRY"
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                            View.GONE
                    }
                } else {
                    // The shortfall is min minus current count; e.g. min 3 with 1 pick reads "MAKE
                    // AT LEAST 2 MORE SELECTION(S)".
                    val totalPlayerNeedToPick = selectedGame?.minSelections?.minus(
                        playViewModel.selectedPlayers.value?.size ?: 0
                    )

                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.red
                        )
                    )
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                        "MAKE AT LEAST $totalPlayerNeedToPick MORE SELECTION(S)"
                    playButton.isEnabled = false
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                        View.GONE
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
                }
            } else {
                // With no selection list or no game, the full minimum is shown as the number still
                // needed.
                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(resources.getColor(R.color.red))

                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                    "MAKE AT LEAST ${selectedGame?.minSelections} MORE SELECTION(S)"
                playButton.isEnabled = false
                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                    View.GONE
                backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
            }
        }catch (e: Exception){
            Log.e("Exception", "Runtime Exception")
            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                "PLACE ENTRY"
            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                View.GONE
        }
    }





    /**
     * Fills the entry-amount spinner from getAmoutValue for the selected game and selects the
     * first entry; a null game makes the !! throw, which is caught and logged.
     */
    fun handleEntryAmountSpinner() {
        try {
            val adapterSpinner: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                R.layout.spinner_custom_layout,
                playViewModel.getAmoutValue(selectedGame!!)
            )
            adapterSpinner.setDropDownViewResource(R.layout.spinner_item)
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.adapter = adapterSpinner
            if (playViewModel.db_role.equals("cash", ignoreCase = true)) {
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    0, 0
                )
            } else {
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    0, 0
                )
            }


            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.setSelection(0)
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.background.setColorFilter(
                resources.getColor(
                    R.color.white, null
                ), PorterDuff.Mode.SRC_ATOP
            )
            // The listener takes the bet from arraySpinnerEntryAmount at the same position, so
            // that list must line up with the spinner's entries and hold integer strings; the
            // payout table is given the displayed text parsed as Int.
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val selectedAmount: String = parent.getItemAtPosition(position).toString()
                        val selectedAmountValue = playViewModel.arraySpinnerEntryAmount[position]
                        playViewModel.moneyBetted = (selectedAmountValue as String?)!!.toInt()
                        updatePlayButtonEnableMode()
                        payoutPicksAdapter.setBettedAmountValue(selectedAmount.toInt())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }


    /**
     * Requests coarse and fine location through Dexter; when both are granted a tracker starts
     * and, 100 ms later, the last tracked coordinates are geocoded to one address whose state and
     * country feed validateLocation.
     */
    fun checkLocation() {
        val multiplePermissionsListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {

                    val locationTrack = LocationTrack(this@FantasyCardActivity)
                    activeLocationTrack = locationTrack
                    val lat = LocationTrack.latitude
                    val long = LocationTrack.longitude
                    Handler(Looper.getMainLooper()).postDelayed({
                        val geocoder: Geocoder
                        var addresses: List<Address>?
                        try {
                            val latitude = LocationTrack.latitude
                            val longitude = LocationTrack.longitude
                            geocoder = Geocoder(this@FantasyCardActivity, Locale.getDefault())
                            // getFromLocation can throw IOException; it, and a null address list,
                            // land in the catch below and are only printed.
                            addresses = geocoder.getFromLocation(latitude, longitude, 1)
                            if (addresses!!.isNotEmpty()) {
                                // The admin area becomes state_txt and the country name
                                // country_txt, while city_txt is cleared; both are forced non-null
                                // when passed on.
                                playViewModel.state_txt = addresses[0].adminArea
                                playViewModel.city_txt = ""
                                playViewModel.country_txt = addresses[0].countryName
                                validateLocation(playViewModel.country_txt!!, playViewModel.state_txt!!, locationTrack)
                            } else {
                                Log.e("test--", "enable loction")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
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
                // Continuing lets the system permission dialog show without any rationale screen
                // first.
                token.continuePermissionRequest()
            }
        }
        // onSameThread makes Dexter deliver the listener callbacks on the calling thread.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(multiplePermissionsListener).onSameThread()
            .check()
    }

    /**
     * Returns to Dashboard without a confirmation, clearing the activities above it, then resets
     * the static filter state; finish() does not stop the lines after it.
     */
    override fun onBackPressed() {
        val i = Intent(this@FantasyCardActivity, Dashboard::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        FiltersActivity.firstTimeFiltered = false
        filteredList.clear()
        isMatchUpSelected = false
        isOverUnderSelected = false
        clicked = true
    }

    /**
     * Sets isUserFavourite on every slot whose playerID matches, across all games, unlike the
     * selection release which also compares gameID; the attached adapter is then fully redrawn.
     */
    fun updateFavouriteStatusForSamePlayerInAllTheInstances(
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        for (instance in data) {
            Log.d("alex player Id", instance.playerA.playerID.toString())
            if (instance.playerA.playerID == playerId) {
                instance.playerA.isUserFavourite = favouriteStatus
            }
            // Slots B to D are optional, so each is null-checked before its id is compared.
            if (instance.playerB != null && instance.playerB.playerID == playerId) {
                instance.playerB.isUserFavourite = favouriteStatus
            }
            if (instance.playerC != null && instance.playerC.playerID == playerId) {
                instance.playerC.isUserFavourite = favouriteStatus
            }
            if (instance.playerD != null && instance.playerD.playerID == playerId) {
                instance.playerD.isUserFavourite = favouriteStatus
            }
        }
        rvPlayers.adapter?.notifyDataSetChanged()
    }

    /**
     * Looks up the state's settings from the country and state names; the geo-check flag is passed
     * to setCashUser. A missing state is only logged, and the tracker then keeps running.
     */
    fun validateLocation(countryName: String, stateName: String, locationTrack: LocationTrack) {
        val mDBHelper = AppUtilities()
        val stateDetails: GState? = mDBHelper.getStateDetails(countryName, stateName, applicationContext)
        if (stateDetails != null) {
            try {
                playViewModel.setCashUser(stateDetails.isGeoCheckEnabled)
                val checkLocationDetails = stateDetails.isGeoCheckEnabled
                val valueOfUser = "cash"
                // valueOfUser is the literal "cash"; the role switch and setBothCashToken(true)
                // happen only when db_role equals the view model's cash value and "cash" equals
                // its tokens or token value.
                if (playViewModel.db_role.equals(playViewModel.cash) && (valueOfUser == playViewModel.tokens || valueOfUser == playViewModel.token)) {
                    playViewModel.setBothCashToken(true)
                }

                if (playViewModel.db_role.equals(playViewModel.cash) && (valueOfUser == playViewModel.tokens || valueOfUser == playViewModel.token)) {
                    if (valueOfUser.equals("token", ignoreCase = true)) {
                        playViewModel.db_role = "cash"
                    } else {
                        playViewModel.db_role = valueOfUser
                    }
                } else {
                    playViewModel.setBothCashToken(false)
                }
                // The tracker is stopped once the state has been handled, so it does not keep
                // reporting.
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Validate Location", "State details not found")
        }
    }

    /**
     * Marks a player as favourite on the server with the bearer token; on a success with a
     * non-empty message it publishes the change, updates the row in the matching adapter and,
     * under the favourites filter, reloads instances.
     */
    private fun makeFavouriteCall(position: Int, selectedSide: Int, playerId: Long) {
        // The progress dialog is shown only if one is not already up; both callbacks below dismiss
        // it.
        if (!utilities!!.isShowing(applicationContext)) {
            utilities!!.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)

        val accessToken = appSharedPreference.accessTokenWithBearer
        val call = myApi.setFavourite(accessToken, FavouriteRequest("player",playerId))
        // Retrofit delivers these callbacks on the main thread, so views and LiveData values can
        // be changed directly.
        call.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    if (!response.message().isNullOrEmpty()) {
                        playViewModel.updateFavourite.value = UpdateFavourite(playerId, true)
                        // Card games pick the adapter by whether any Field-Quad instance is listed
                        if(selectedGame?.gameTypeName.equals("MATCHUP",true) ||
                            selectedGame?.gameTypeName.equals("MAKE THE 8",true) ||
                            selectedGame?.gameTypeName.equals("PLAY TAC TOE",true)
                        ){

                            // For card game types the row adapter is chosen by whether any listed
                            // instance has type Field-Quad, ignoring case.
                            val instance: List<Instance> = data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if (instance.isNotEmpty()) {
                                fieldSqorPlayersAdapter!!.updateData(
                                    position,
                                    selectedSide,
                                    playerId,
                                    true
                                )
                                fieldSqorPlayersAdapter!!.notifyDataSetChanged()
                            } else {
                                playersAdapter!!.updateData(position,selectedSide,true)
                                playersAdapter!!.notifyDataSetChanged()
                            }
                        } else if (selectedGame?.gameTypeName == "FIELD CARD") {
                            fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, true)
                            fieldSqorPlayersAdapter.notifyDataSetChanged()
                        }
                        if(filterByFavourites){
                            isFavoritePlayerSelected = true
                            getInstances()
                        }
                    }
                } else if (response.code() != 0 && response.code() != 503) {
                    // Errors other than code 0 and 503: a 401 for a logged-in user goes to the
                    // unauthorized handler; others show the body's "error" and "message" fields,
                    // with literal \n turned into line breaks.
                    if (response.code() == 401) {

                        if (AppSharedPreference(applicationContext).userLoggedIn) {
                            Log.d("dev_user", "line 4220")
                            val appSettings = AppSettings(applicationContext)
                            appSettings.handleUnauthorizedAccess(applicationContext, null, this@FantasyCardActivity)

                        }
                    } else {
                        try {
                            val errorBody = JSONObject(response.errorBody()?.string().toString())
                            val errMessage = errorBody.getString("message")
                            val errMessageheader = errorBody.getString("error")
                            Utilities.showAlertBox(this@FantasyCardActivity,errMessageheader,errMessage.replace("\\n","\n"))

                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            // A network failure only closes the progress dialog.
            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }

        })
    }

    /**
     * Removes a player from favourites; the same flow as makeFavouriteCall with false, except that
     * the favourites-filter reload runs on any successful response, whatever its message.
     */
    fun makeUnFavouriteCall(position: Int, selectedSide: Int, playerId: Long) {
        if (!utilities!!.isShowing(applicationContext)) {
            utilities!!.showProgressDialog(this)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)

        val accessToken = appSharedPreference.accessTokenWithBearer
        val call = myApi.setUnFavourite(accessToken, FavouriteRequest("player",playerId))
        call.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>,
                response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    if (!response.message().isNullOrEmpty()) {

                        playViewModel.updateFavourite.value = UpdateFavourite(playerId, false)
                        // Card games pick the adapter by whether any Field-Quad instance is listed
                        if(selectedGame?.gameTypeName.equals("MATCHUP",true) ||
                            selectedGame?.gameTypeName.equals("MAKE THE 8",true) ||
                            selectedGame?.gameTypeName.equals("PLAY TAC TOE",true)
                            ) {
                            val instance: List<Instance> = data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if (instance.isNotEmpty()) {
                                fieldSqorPlayersAdapter!!.updateData(
                                    position,
                                    selectedSide,
                                    playerId,
                                    false
                                )
                                fieldSqorPlayersAdapter!!.notifyDataSetChanged()
                            } else {
                                playersAdapter!!.updateData(position, selectedSide, false)
                                playersAdapter!!.notifyDataSetChanged()
                            }
                        } else if(selectedGame?.gameTypeName == "FIELD CARD"){
                            fieldSqorPlayersAdapter.updateData(
                                position,
                                selectedSide,
                                playerId,
                                false
                            )

                            fieldSqorPlayersAdapter.notifyDataSetChanged()
                        }
                    }
                    // Outside the message check, so an empty success message still reloads the
                    // filtered list.
                    if(filterByFavourites){
                        isFavoritePlayerSelected = true
                        getInstances()
                    }
                } else if (response.code() != 0 && response.code() != 503) {
                    if (response.code() == 401) {

                        if (AppSharedPreference(applicationContext).userLoggedIn) {
                            Log.d("dev_user", "line 4220")
                            val appSettings = AppSettings(applicationContext)
                            appSettings.handleUnauthorizedAccess(applicationContext, null, this@FantasyCardActivity)
                        }
                    } else {
                        try {
                            val errorBody = JSONObject(response.errorBody()?.string().toString())
                            val errMessage = errorBody.getString("message")
                            val errMessageheader = errorBody.getString("error")
                            Utilities.showAlertBox(this@FantasyCardActivity,errMessageheader,errMessage.replace("\\n","\n"))

                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
            }

        })
    }

    /**
     * Adapter callback for a star tap: true sends the favourite request and false the removal; the
     * list changes only after the server replies.
     */
    override fun onFavouriteStateChange(
        position: Int,
        selectedSide: Int,
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        if (favouriteStatus) {
            makeFavouriteCall(position, selectedSide, playerId)
        } else {
            makeUnFavouriteCall(position, selectedSide, playerId)
        }
    }


    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var originalOrientation = 0
        private var originalSystemVisibility = 0
        override fun getDefaultVideoPoster(): Bitmap? {
            return null
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(customView)
            customView = null
            window.decorView.systemUiVisibility = originalSystemVisibility
            requestedOrientation = originalOrientation
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            originalSystemVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            customViewCallback = callback
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1));
            window.decorView.systemUiVisibility = 3846
        }
    }
}
