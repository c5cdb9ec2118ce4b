/*
 * Shows the playable instances of one selected game as swipeable pager pages, with a horizontal
 * league strip above them and a bottom sheet holding the user's picks, the payout table, the
 * entry-amount spinner and the place-entry button. onCreate builds the view model, adapters,
 * bottom sheet and pager, then either shows the game's rules card or registers the LiveData
 * observers. onResume calls getLeagues, and the leagues observer chains into getInstances, whose
 * observer fills or extends the shared data list and the pager. The page counter ties these steps
 * together: page 1 replaces data and rebuilds the pager, while higher pages append to it. For the
 * cash role, a location permission grant leads to checkLocation, which geocodes the device
 * position and passes the country and state to validateLocation.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.GState
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login
import java.io.IOException
import java.io.Serializable
import java.util.Locale

class MatchupActivityNew : PlayModuleBaseActivity() {

    companion object {
        /**
         * Lives in the companion object, so its value is shared by every instance of this screen
         * and survives after one is closed. onBackPressed and the back arrow reset it to false,
         * and both filter click handlers read it to rebuild instanceByTypeId.
         */
        var isMatchUpSelected = false
        /**
         * Follows the same sharing rules as isMatchUpSelected, and is true while the over/under
         * filter, type id 1, is part of instanceByTypeId.
         */
        var isOverUnderSelected = false
    }

    /**
     * Set in onCreate from ViewModelProvider, so getPlayViewModel and every listener here may only
     * run after onCreate has assigned it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playViewModel: PlayViewModel
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    /**
     * Flipped by both star buttons in onCreate and kept equal to filterByFavourites there;
     * showNoDataView reads it to choose the no-favourites message over the other empty texts.
     */
    private var isFavouriteInstanceFiltered = false
    /**
     * Changes through setBottomSheetExpanded and the arrow click in onCreate, and is never read from
     * bottomSheetBehavior, so callers must keep the two in step.
     */
    private var isBottomSheetExpanded = false
    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var helpPayoutPicksAdapter: HelpPayoutFixedAdapter
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter
    private var isTripleViewLoaded = false
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private var toggle: Boolean = true
    /**
     * mimeType and encoding are handed to loadDataWithBaseURL when the rules HTML from
     * instanceHelpContent is shown in the gameRules WebView.
     */
    private val mimeType = "text/html"
    private val encoding = "UTF-8"
    /**
     * Created from the bottom sheet view in prepareSelectedPlayersBottomSheet, which onCreate runs
     * before it attaches the arrow click listener that reads and sets this behaviour's state.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Holds the league list from the latest leaguesResponse. The same reference is given to
     * leagueInstancesAdapter, and the adapter's click callback filters this field, so the callback
     * sees each new list once the observer swaps it in.
     */
    private var leagues: ArrayList<LeagueType> = arrayListOf()
    /**
     * Every instance loaded so far for the current filters: a page-1 response replaces it with a
     * new list, and each later page is appended. initViewPager builds the pager adapter from it,
     * and updateFavouriteStatusForSamePlayerInAllTheInstances walks it.
     */
    private var data: ArrayList<Instance> = arrayListOf()
    private var mPager: ViewPager2? = null
    /**
     * Remembers the callback registered by the last initViewPager call so the next call can
     * unregister it first. ViewPager2 keeps every registered callback, so without this each
     * rebuild would add another listener, and one swipe could request the next page several times.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set once checkLocation has all location permissions. validateLocation stops it after
     * processing a found state, and onDestroy stops and clears it whatever happened before.
     */
    private var activeLocationTrack: LocationTrack? = null
    /**
     * Null until the pager shows a page or setCurrentFragment is called, and the setter also accepts
     * null, so readers must handle it.
     */
    private var currentFragment: ViewPagerFragment? = null
    /**
     * Mirrors the last value passed to updateVisibilityOfSlideToBeginView, that is, whether the
     * rules card is showing instead of the pager.
     */
    private var shouldShowSlideToBeginView = true

    fun getToggle(): Boolean {
        return toggle
    }

    fun setToggle(toggle: Boolean) {
        this.toggle = toggle
    }

    fun getMimeType(): String {
        return mimeType
    }

    fun getEncoding(): String {
        return encoding
    }

    fun isTripleViewLoaded(): Boolean {
        return isTripleViewLoaded
    }

    fun setTripleViewLoaded(tripleViewLoaded: Boolean) {
        isTripleViewLoaded = tripleViewLoaded
    }

    fun isFavouriteInstanceFiltered(): Boolean {
        return isFavouriteInstanceFiltered
    }

    fun setFavouriteInstanceFiltered(favouriteInstanceFiltered: Boolean) {
        isFavouriteInstanceFiltered = favouriteInstanceFiltered
    }

    fun isBottomSheetExpanded(): Boolean {
        return isBottomSheetExpanded
    }

    fun setBottomSheetExpanded(bottomSheetExpanded: Boolean) {
        isBottomSheetExpanded = bottomSheetExpanded
    }

    fun getCurrentFragment(): ViewPagerFragment? {
        return currentFragment
    }

    fun setCurrentFragment(currentFragment: ViewPagerFragment?) {
        this.currentFragment = currentFragment
    }

    fun getPlayViewModel(): PlayViewModel {
        return playViewModel
    }

    /**
     * Setup order matters. The view model must exist before the adapters that take it.
     * prepareSelectedPlayersBottomSheet creates payoutPicksAdapter through preparePayouts before
     * the sheet code calls setPayoutValue on it. selectedPlayersAdapter is made before any
     * observer that refreshes it is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matchup_new)

        // From here on, every view is reached through this binding; the DataBindingUtil call sets
        // the activity's content again, so this binding's view tree is the one on screen.
        matchupActivityNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_matchup_new)

        matchupActivityNewBinding.titleLayout.tvTitle.text = selectedGame?.displayname
        matchupActivityNewBinding.titleLayout.infoImage.setOnClickListener {
            // The rules popup receives the game type id and the game itself as Serializable extras
            // under the keys selectedGameType and selectedGame.
            val intent = Intent(this@MatchupActivityNew, GameRulesPopupActivity::class.java)
            intent.putExtra("selectedGameType", selectedGameTypeId as Serializable?)
            intent.putExtra("selectedGame", selectedGame as Serializable?)
            startActivity(intent)
        }
        appSettings.responsibleGameCheck(this)

        playViewModel = ViewModelProvider(
            this,
            PlayViewModelFactory(this, this)
        )[PlayViewModel::class.java]
        // mcontext and activity are set and init is called before selectedGameTypeId and
        // selectedGameTitle are copied in, so init runs while those two view-model fields still
        // hold their earlier values.
        playViewModel.mcontext = this; playViewModel.activity = this
        playViewModel.init()
        // toLong is applied only when selectedGameTypeId is non-null; a null id stays null in the
        // view model.
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()
        playViewModel.selectedGameTitle = selectedGame?.displayname

        // The title star starts dimmed at 0.3, the same alpha its click handler restores when the
        // favourite filter is turned off.
        matchupActivityNewBinding.titleLayout.ivStar.alpha = 0.3f
        prepareLeagueInstancesAdapter()
        // Must run before prepareSelectedPlayersAdapter and before observers, because it builds
        // payoutPicksAdapter (via preparePayouts) and the bottom sheet behaviour that the
        // selectedPlayers observer and the arrow click use.
        prepareSelectedPlayersBottomSheet()
        matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                isBottomSheetExpanded = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                isBottomSheetExpanded = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        prepareSelectedPlayersAdapter()
        // Builds the pager around data, which is still empty at this point; the first page-1
        // instances response calls initViewPager again with the fetched list.
        initViewPager()
        playViewModel.setBingo(false)

        // Each game type has its own saved flag recording that the rules card was dismissed once.
        // With the flag set, the pager shows, observers are registered and the picks sheet is
        // visible. Without it, the rules card shows, the sheet is hidden and observers wait until
        // tvSwipe is tapped. A gameTypeName matching none of the three names takes no branch, so
        // observers are not registered here at all.
        if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
            if (appSharedPreference.matchUpStatus) {
                updateVisibilityOfSlideToBeginView(false)
                observers()
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.GONE
                updateVisibilityOfSlideToBeginView(true)
            }
        } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", ignoreCase = true)) {
            if (appSharedPreference.makeTheEightUpStatus) {
                updateVisibilityOfSlideToBeginView(false)
                observers()
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.GONE
                updateVisibilityOfSlideToBeginView(true)
            }
        } else if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
            if (appSharedPreference.fieldSqorrStatus) {
                updateVisibilityOfSlideToBeginView(false)
                observers()
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            } else {
                updateVisibilityOfSlideToBeginView(true)
                matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.GONE
            }
        }
        // With at least one pick, the user gets the two-line confirmation from showAlertBoxTwo
        // instead of leaving. With none, super.onBackPressed calls the superclass version
        // directly, skipping this class's override, so this path resets the two companion flags
        // itself and leaves filteredList as it is.
        matchupActivityNewBinding.titleLayout.ivBack.setOnClickListener {
            FiltersActivity.firstTimeFiltered = false
            // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) >
            // 0, and a null picks list counts as zero.
            if (playViewModel.selectedPlayers.value?.size ?: 0 > 0) {
                Utilities.showAlertBoxTwo(
                    this,
                    "Are you sure do you want to close this card?",
                    "Your progress will be lost."
                )
            } else {
                super.onBackPressed()
                isMatchUpSelected = false
                isOverUnderSelected = false
            }
        }

        // When not logged in (isStart false), it marks the game as opened, sends the user to Login
        // and tints the icon blue_1. When logged in, it toggles the favourites filter, switching
        // icon tint, container tint and alpha between the on style (white, blue_1, 1) and the off
        // style (blue_1, grey, 0.6), then refetches. The title star below flips the same flag but
        // restyles only its own icon.
        matchupActivityNewBinding.ivFilterStar.setOnClickListener {
            // Resetting to 1 makes the next instances response replace data instead of appending,
            // since the instances observer treats any page above 1 as a follow-on page.
            page = 1
            Log.d("isLoginStatus", appSharedPreference.isStart.toString())
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(this@MatchupActivityNew, Login::class.java)

                startActivity(intent)
                matchupActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).setColorFilter(
                    resources.getColor(
                        R.color.blue_1, null
                    )
                )
            } else {
                appSharedPreference.saveGameOpened(false)
                if (!isFavouriteInstanceFiltered) {
                    isFavouriteInstanceFiltered = true
                    filterByFavourites = true
                    matchupActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).setColorFilter(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    matchupActivityNewBinding.conStar.backgroundTintList =
                        resources.getColorStateList(
                            R.color.blue_1
                        )
                    matchupActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).alpha =
                        1f
                    getInstances()
                } else {
                    filterByFavourites = false
                    isFavouriteInstanceFiltered = false
                    matchupActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).setColorFilter(
                        resources.getColor(
                            R.color.blue_1,
                            null
                        )
                    )
                    matchupActivityNewBinding.conStar.backgroundTintList =
                        resources.getColorStateList(R.color.grey)
                    matchupActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).alpha =
                        0.6f

                    getInstances()
                }
            }
        }
        // Applies the same login check and toggle as ivFilterStar to the title star: on shows red
        // at full alpha, and off shows ball_default_color at 0.3. The whole handler sits in a try,
        // so a failure is only logged.
        matchupActivityNewBinding.titleLayout.ivStar.setOnClickListener {
            try {
                Log.d("isLoginStatus", appSharedPreference.isStart.toString())
                if (!appSharedPreference.isStart) {
                    appSharedPreference.saveGameOpened(true)
                    val intent = Intent(this@MatchupActivityNew, Login::class.java)
                    startActivity(intent)
                    matchupActivityNewBinding.titleLayout.ivStar.setColorFilter(
                        resources.getColor(
                            R.color.red, null
                        )
                    )
                } else {
                    appSharedPreference.saveGameOpened(false)
                    if (!isFavouriteInstanceFiltered) {
                        isFavouriteInstanceFiltered = true
                        filterByFavourites = true
                        matchupActivityNewBinding.titleLayout.ivStar.setColorFilter(
                            resources.getColor(
                                R.color.red,
                                null
                            )
                        )
                        matchupActivityNewBinding.titleLayout.ivStar.alpha = 1f
                        getInstances()
                    } else {
                        filterByFavourites = false
                        isFavouriteInstanceFiltered = false
                        matchupActivityNewBinding.titleLayout.ivStar.setColorFilter(
                            resources.getColor(
                                R.color.ball_default_color,
                                null
                            )
                        )
                        matchupActivityNewBinding.titleLayout.ivStar.alpha = 0.3f
                        getInstances()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e("Exception", "Runtime exception ${Unit}")
            }
        }
        // Filters are chosen in FiltersActivity. When the user comes back, onResume calls
        // getLeagues again unless PlayerStatsActivity.isFromPlayerStats is set, which re-runs the
        // league and instance fetches.
        matchupActivityNewBinding.allTeamsFiler.setOnClickListener {
            val intent = Intent(this@MatchupActivityNew, FiltersActivity::class.java)
            startActivity(intent)
        }
        // The filter buttons are found once inside the iFilterByGame include, and each click
        // handler below restyles the same ImageView it was handed.
        val ivFilterMatchUp =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterMatchUp)
        val ivFilterOverUnder =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterOverUnder)
        val ivFilterField =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterField)

        ivFilterMatchUp.setOnClickListener {
            onMatchUpFilterClick(ivFilterMatchUp)
        }

        ivFilterOverUnder.setOnClickListener {
            onOverUnderFilterClick(ivFilterOverUnder)
        }

        // Dismisses the rules card for good. The WebView is paused, the pager replaces the rules
        // card, and the per-type flag is saved so onCreate skips the card next time. The picks
        // sheet then appears, observers are registered and leagues are fetched. Any game type
        // other than MATCHUP and MAKE THE 8 saves the fieldSqorr flag.
        matchupActivityNewBinding.tvSwipe.setOnClickListener {
            // WebView.onPause pauses what the page can pause, such as animations, now that the
            // rules are hidden.
            matchupActivityNewBinding.gameRules.onPause()
            updateVisibilityOfSlideToBeginView(false)

            if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
                appSharedPreference.saveMatchUpStatus(true)
            } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", ignoreCase = true)) {
                appSharedPreference.saveMakeTheEight(true)
            } else {
                appSharedPreference.saveFieldSqorr(true)
            }
            matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            // On this path onCreate skipped observers, so this is where the LiveData handlers are
            // first attached, just before getLeagues asks for data.
            observers()
            getLeagues()

        }
        // A cash user is forced to the cash role before the check below, and only the cash role
        // starts location handling. If fine location is already granted, checkLocation runs now.
        // Otherwise the permission is requested with request code 888, which
        // onRequestPermissionsResult matches to run checkLocation after a grant.
        if(playViewModel.appSettings.isCashUser){
            playViewModel.db_role = "cash"
        }
        if (playViewModel.db_role!=null && playViewModel.db_role.equals("cash", ignoreCase = true)){
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                checkLocation()
            }else{
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    888
                )
            }
        }
    }

    // Toggles the match-up filter (type id 2), keeping over/under (type id 1) if selected, and reloads from page 1.
    private fun onMatchUpFilterClick(
        ivFilterMatchUp: ImageView
    ) {
        page = 1
        // instanceByTypeId is cleared and rebuilt on every click, so it never holds duplicates.
        // Example: with over/under on, turning match-up on gives [1, 2], and turning it off again
        // gives [1]; with over/under off, the same clicks give [2] and [].
        if (isMatchUpSelected) {
            ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup)
            ivFilterMatchUp.background = resources.getDrawable(R.drawable.rounded_filter_corners_left_grey)
            isMatchUpSelected = false
            if (isOverUnderSelected) {
                instanceByTypeId.clear()
                instanceByTypeId.add(1)
            } else {
                instanceByTypeId.clear()
            }
        } else {
            ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup_selected)
            ivFilterMatchUp.background = resources.getDrawable(R.drawable.rounded_filter_corners_left_blue)
            if (isOverUnderSelected) {
                instanceByTypeId.clear()
                instanceByTypeId.add(1)
                instanceByTypeId.add(2)
            } else {
                instanceByTypeId.clear()
                instanceByTypeId.add(2)
            }
            isMatchUpSelected = true
        }
        getInstances()
    }

    // Toggles the over/under filter (type id 1), keeping match-up (type id 2) if selected, and reloads from page 1.
    private fun onOverUnderFilterClick(
        ivFilterOverUnder: ImageView
    ) {
        page = 1
        // Mirrors onMatchUpFilterClick with the roles swapped: turning over/under on gives [1] or
        // [1, 2] depending on isMatchUpSelected, and turning it off leaves [2] or []. The
        // deselected look is a plain extra_light_gray background colour rather than a drawable.
        if (isOverUnderSelected) {
            ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under)
            ivFilterOverUnder.setBackgroundColor(getColor(R.color.extra_light_gray))
            if (isMatchUpSelected) {
                instanceByTypeId.clear()
                instanceByTypeId.add(2)
            } else {
                instanceByTypeId.clear()
            }
            isOverUnderSelected = false
        } else {
            ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under_selected)
            ivFilterOverUnder.background = resources.getDrawable(R.drawable.rounded_filter_corners_right_blue)
            if (isMatchUpSelected) {
                instanceByTypeId.clear()
                instanceByTypeId.add(1)
                instanceByTypeId.add(2)
            } else {
                instanceByTypeId.clear()
                instanceByTypeId.add(1)
            }
            isOverUnderSelected = true
        }
        getInstances()
    }

    override fun onPause() {
        super.onPause()
    }

    // Wires the leagues, instances, selected players, player and favourite updates,
    // and teams LiveData sources to the views and adapters.
    private fun observers() {
        // A null response is ignored. Otherwise the new list replaces leagues and the adapter's
        // list. An empty list shows the no-data text, while a non-empty one lets selectLeague set
        // the selected state, resets page to 1 and fetches instances. Any exception, including a
        // missing RecyclerView adapter at the notify call, is only logged.
        leaguesResponse.observe(this) { leaguesResponse ->
            try {
                if (leaguesResponse != null) {
                    leagues = leaguesResponse
                    leagueInstancesAdapter.leagueInstancesList = leagues
                    if (leagues.size == 0) {
                        showNoDataView(true)
                    } else {
                        // Updating selected states
                        showNoDataView(false)
                        selectLeague(leagues)
                        page = 1
                        getInstances()
                    }
                    matchupActivityNewBinding.rvLeagueInstances.adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        }

        // Builds data across pages. Example: page 1 returns 5 instances, so data becomes those 5,
        // the loading and end flags are cleared, and initViewPager rebuilds the pager. Page 2
        // returns 5 more, so data grows to 10, and only the new 5 go to updateData. Page 3 returns
        // none, so data is still non-empty and pageReachedEnd is posted true. An empty page 1
        // shows the no-data text and hides the pager; a null response does the same and clears
        // both flags.
        instancesResponse.observe(this) {
            try {
                if (it != null) {
                    if (page > 1) {
                        data.addAll(it.instances.toMutableList())
                    } else {
                        data = ArrayList(it.instances.toMutableList())
                        playViewModel.infinityLoading.postValue(false)
                        playViewModel.pageReachedEnd.postValue(false)
                    }
                    if (data.isNotEmpty()) {
                        showNoDataView(false)
                        matchupActivityNewBinding.pager.visibility = View.VISIBLE
                        if (page > 1) {
                            if (it.instances.isNotEmpty()) {
                                // Later pages pass only the newly fetched instances to the pager
                                // adapter, while data keeps the full list for favourite updates.
                                viewPagerFragmentAdapter.updateData(ArrayList(it.instances))
                            } else {
                                playViewModel.pageReachedEnd.postValue(true)
                            }
                            playViewModel.infinityLoading.postValue(false)
                        } else {
                            initViewPager()
                        }
                    } else {
                        if (page == 1) {
                            showNoDataView(true)
                            matchupActivityNewBinding.pager.visibility = View.GONE
                        } else {
                            playViewModel.pageReachedEnd.postValue(true)
                            playViewModel.infinityLoading.postValue(false)
                        }
                    }
                    Log.e("Instances Response", data.toString())
                } else {
                    Log.e("Instances Response", "Failed to get instances response")
                    showNoDataView(true)
                    matchupActivityNewBinding.pager.visibility = View.GONE
                    playViewModel.infinityLoading.postValue(false)
                    playViewModel.pageReachedEnd.postValue(false)
                }
                // The loading dialog is dismissed on both the null and non-null paths; an
                // exception thrown above skips it and is only logged.
                utilities.dismissDialog()
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        }
        // Each change to the picks list updates the sheet in a fixed order: the list adapter, the
        // payout table's pick count, the count label, the place-entry button, and finally which of
        // the empty and content layouts shows.
        playViewModel.selectedPlayers.observe(this, Observer {
            Log.e("========== Selected players count is ", it?.size.toString())
            try {
                if (playViewModel.selectedPlayers.value != null) {
                    selectedPlayersAdapter.playersList = playViewModel.selectedPlayers.value!!
                }
                selectedPlayersAdapter.notifyDataSetChanged()
                payoutPicksAdapter.updatepicksCountValue(
                    playViewModel.selectedPlayers.value?.size ?: 0
                )
                updateSelectedPlayersCount()
                updatePlayButtonEnableMode()
                hideOrShowSelectedPlayersContent()
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        })
        // An updatePlayer event only redraws the payout table.
        playViewModel.updatePlayer.observe(this, Observer {
            payoutPicksAdapter.notifyDataSetChanged()
        })
        // Runs whenever updateFavourite gets a value, including the value onResume sets on each
        // resume, so every instance showing that player is brought in line with the latest
        // favourite state.
        playViewModel.updateFavourite.observe(this, Observer {
            updateFavouriteStatusForSamePlayerInAllTheInstances(it.playerId, it.favouriteStatus)
        })

        // With non-empty teams, it shows the filter row, the all-teams button with displayText and
        // the favourites star, and reveals the over/under button for instance type id 1 and the
        // match-up button for id 2. The container itself is then shown only when gameTypeName is
        // exactly MATCHUP, case-sensitive unlike the checks in onCreate. With empty teams, the
        // filter row is INVISIBLE so it keeps its space, and the container appears if either id is
        // present. With null, the filter row, container and all-teams button are GONE and the star
        // is INVISIBLE. A null instanceTypes throws into the catch.
        teamsResponse.observe(this, Observer {
            try {
                if (it != null) {
                    if (!it.teams.isNullOrEmpty()) {
                        FiltersActivity.firstTimeFiltered = false
                        matchupActivityNewBinding.filterView.visibility = View.VISIBLE
                        matchupActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                        matchupActivityNewBinding.conStar.visibility = View.VISIBLE
                        matchupActivityNewBinding.tvAllTeams.text = it.displayText
                        for (i in selectedGame?.instanceTypes!!) {
                            if (i.id == 1) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility =
                                    View.VISIBLE
                            }
                            if (i.id == 2) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility =
                                    View.VISIBLE
                            }
                        }
                        matchupActivityNewBinding.conFilterByGame.visibility =
                            if (selectedGame?.gameTypeName == "MATCHUP") View.VISIBLE else View.GONE
                    } else {
                        matchupActivityNewBinding.conStar.visibility = View.VISIBLE
                        matchupActivityNewBinding.filterView.visibility = View.INVISIBLE
                        matchupActivityNewBinding.allTeamsFiler.visibility = View.INVISIBLE
                        matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                        for (i in selectedGame?.instanceTypes!!) {
                            if (i.id == 1) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility =
                                    View.VISIBLE
                            }
                            if (i.id == 2) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                } else {
                    matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                    matchupActivityNewBinding.filterView.visibility = View.GONE
                    matchupActivityNewBinding.conStar.visibility = View.INVISIBLE
                    matchupActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.d("Exception", "Runtime exception")
            }
        })

    }

    /**
     * Setting any WebViewClient makes links followed inside the rules WebView load there rather
     * than being handed to another app; both overrides only call super.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * flag only sets visibility; the text is chosen every time. It is no_instances while the
     * favourites filter is on, otherwise selections_not_available when filteredList has entries,
     * and otherwise the fixed check-back-later message.
     */
    private fun showNoDataView(flag: Boolean) {
        matchupActivityNewBinding.tvNoData.visibility = if (flag) View.VISIBLE else View.GONE

        if (isFavouriteInstanceFiltered) {
            matchupActivityNewBinding.tvNoData.text = resources.getString(R.string.no_instances)
        } else {
            if (filteredList.isNotEmpty())
                matchupActivityNewBinding.tvNoData.text = resources.getString(R.string.selections_not_available)
            else {
                matchupActivityNewBinding.tvNoData.text =
                    "Player selections are not yet available. Check back later."
            }
        }
    }

    /**
     * Only the show path touches the WebView. With no instanceHelpContent, the plain tvGameRules
     * text shows instead; otherwise the HTML is loaded with JavaScript on and file and content
     * access off. In both cases the rules card and the pager swap visibility, so show true hides
     * the pager. A null selectedGame throws on the !! before the swap, leaving visibility
     * unchanged.
     */
    private fun updateVisibilityOfSlideToBeginView(show: Boolean) {
        try {
            if (show) {
                if (selectedGame!!.instanceHelpContent.isNullOrEmpty()) {
                    matchupActivityNewBinding.gameRules.visibility = View.GONE
                    matchupActivityNewBinding.tvGameRules.visibility = View.VISIBLE
                } else {
                    matchupActivityNewBinding.gameRules.visibility = View.VISIBLE
                    matchupActivityNewBinding.tvGameRules.visibility = View.GONE
                    // Overview mode with a wide viewport lets the page keep its own layout width
                    // and zoom out to fit the screen; setInitialScale then fixes the starting zoom
                    // level.
                    matchupActivityNewBinding.gameRules.settings.loadWithOverviewMode = true
                    matchupActivityNewBinding.gameRules.settings.useWideViewPort = true
                    matchupActivityNewBinding.gameRules.setPadding(0, 0, 0, 0)
                    matchupActivityNewBinding.gameRules.setInitialScale(30)
                    // The custom clients are installed before loadDataWithBaseURL so they are in
                    // place for this first load; ChromeClient also handles full-screen video from
                    // the page.
                    matchupActivityNewBinding.gameRules.webViewClient = WebClient()
                    matchupActivityNewBinding.gameRules.webChromeClient = ChromeClient()
                    val webSettings = matchupActivityNewBinding.gameRules.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.allowFileAccess = false
                    webSettings.allowContentAccess = false
                    matchupActivityNewBinding.gameRules.loadDataWithBaseURL(
                        "",
                        selectedGame!!.instanceHelpContent,
                        mimeType,
                        encoding,
                        ""
                    )
                }
            }
            matchupActivityNewBinding.cvSlideToBegin.isVisible = show
            matchupActivityNewBinding.pager.isVisible = !show
            shouldShowSlideToBeginView = show
        } catch (e: Exception) {
            Log.d("Exception", "Runtime exception")
        }
    }

    // The payout toggle and table are only shown when the selected game has fixed or progressive payouts
    private fun hideOrShowPayoutStructure() {
        try {
            if (selectedGame?.fixedPay.isNullOrEmpty() && (selectedGame?.progressivePay.isNullOrEmpty())) {
                matchupActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.GONE
                matchupActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.GONE
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception ${Unit}")
        }
    }

    /**
     * Exactly one of the two layouts is visible at a time, and a null picks list is treated like
     * an empty one.
     */
    private fun hideOrShowSelectedPlayersContent() {
        matchupActivityNewBinding.selectedPlayersLayout.emptyListLayout.isVisible =
            (playViewModel.selectedPlayers.value?.size ?: 0) == 0
        matchupActivityNewBinding.selectedPlayersLayout.contentLayout.isVisible =
            (playViewModel.selectedPlayers.value?.size ?: 0) > 0
    }

    /**
     * Rebuilds the pager each time it is called. A new adapter is built from data and the game
     * type name (empty when the game is null), the previous page-change callback is unregistered,
     * and a fresh one is registered. The whole body is in a try, so a missing pager or unexpected
     * layout params are only logged.
     */
    private fun initViewPager() {
        try {
            mPager = findViewById(R.id.pager)
            var constraintLayout = findViewById<ConstraintLayout>(R.id.mainConstraint)

            val displaySize = Util().getDisplaySize(this)
            // getDisplaySize decides how much of the parent's height the pager takes through the
            // ConstraintLayout percent height: below 6.0 the pager gets 67%, and otherwise 60%.
            // For example, a result of 5.5 gives 0.67.
            if (displaySize < 6.0) {
                var params = mPager?.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = .67f
                mPager?.requestLayout()
            } else {
                var params = mPager?.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = .60f
                mPager?.requestLayout()
            }
            viewPagerFragmentAdapter =
                ViewPagerFragmentAdapter(
                    supportFragmentManager,
                    this,
                    data,
                    selectedGame?.gameTypeName.orEmpty()
                )
            mPager!!.adapter = viewPagerFragmentAdapter

            pageChangeCallback?.let { mPager?.unregisterOnPageChangeCallback(it) }
            mPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Called repeatedly during a swipe. It loads the next page only when the current
                // position is the last loaded one, the fragment there differs from
                // currentFragment, and the size check passes. Because currentFragment is set to
                // this fragment right after, later calls for the same page do not load again.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    try {
                        val fragment =
                            (viewPagerFragmentAdapter.fragments.get(position) as ViewPagerFragment)
                        Log.d("page count size", viewPagerFragmentAdapter.sortedData.size.toString())
                        // Worked check: with 10 instances loaded, the last position is 9 and 10 %
                        // 9 is 1, so the next page loads; with 20 loaded, 20 % 19 is also 1. With
                        // 2 loaded, 2 % 1 is 0 and no load happens.
                        if (position == viewPagerFragmentAdapter.sortedData.size - 1) {
                            Log.d(
                                "page count in if size",
                                (viewPagerFragmentAdapter.sortedData.size % position).toString()
                            )
                                // Last page reached: load the next page of instances
                                if ((fragment != currentFragment) && (viewPagerFragmentAdapter.sortedData.size > 0) && viewPagerFragmentAdapter.sortedData.size % position == 1) {

                                    // Incrementing page before getInstances makes the instances
                                    // observer take the append path; infinityLoading is posted
                                    // true after the request has been started.
                                    page++
                                    Log.d("page count in if", "" + page)
                                    getInstances()
                                    playViewModel.infinityLoading.postValue(true)
                                }
                        } else {
                            // On any position other than the last, both the loading and
                            // reached-end flags are posted false.
                            playViewModel.infinityLoading.postValue(false)
                            playViewModel.pageReachedEnd.postValue(false)
                        }
                        // currentFragment is set and refreshData is called on every scroll
                        // callback, not only when a page settles.
                        currentFragment = fragment
                        fragment.refreshData()
                        Log.d("page count", "" + page)
                    } catch (t: Exception) {
                        Log.e("Exception", "Runtime Exception")
                    }

                }

                // onPageSelected does the same fragment bookkeeping and refresh as the scroll
                // callback, without the next-page load check.
                override fun onPageSelected(position: Int) {
                    val fragment =
                        (viewPagerFragmentAdapter.fragments.get(position) as ViewPagerFragment)
                    Log.d("jordan fragments", viewPagerFragmentAdapter.sortedData.size.toString())
                    currentFragment = fragment
                    fragment.refreshData()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }.also { pageChangeCallback = it })

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception $Unit")
        }
    }

    /**
     * The click callback takes the first league marked isSelected, resets paging and filteredList,
     * and fetches both instances and teams. Example: with leagues [A not selected, B selected, C
     * selected], selectedLeague becomes B.
     */
    private fun prepareLeagueInstancesAdapter() {
        try {
            leagueInstancesAdapter = LeagueInstancesAdapter(leagues, applicationContext) {
                val selectedTypes = leagues.filter { it.isSelected }
                // The also block belongs only to the null branch: when no league is selected,
                // selectedLeague becomes null and the all-teams button and filter row are hidden
                // before the refetch.
                selectedLeague = (if (selectedTypes.isNotEmpty()) selectedTypes[0] else null.also {
                    matchupActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    matchupActivityNewBinding.filterView.visibility = View.GONE
                })
                page = 1
                // A new empty filteredList drops team filters chosen for the previous league, so
                // showNoDataView falls back to the check-back-later text unless the favourites
                // filter is on.
                filteredList = arrayListOf()
                getInstances()
                getTeams()
            }
            matchupActivityNewBinding.rvLeagueInstances.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            matchupActivityNewBinding.rvLeagueInstances.adapter = leagueInstancesAdapter
        }catch (t:Exception)
        {
            Log.e("Exception","Runtime Exception")
        }
    }

    /**
     * Builds the picks sheet in order: payouts first so payoutPicksAdapter exists, then the sheet
     * behaviour, peek height and arrow-icon callback, the min/max label, the entry spinner, the
     * initial visibility and button state, and the default payout type. The info, radio and
     * place-entry listeners are attached after the try, so they are set even if that setup throws
     * partway.
     */
    private fun prepareSelectedPlayersBottomSheet() {
        try {
            preparePayouts()
            bottomSheetBehavior = BottomSheetBehavior.from(matchupActivityNewBinding.selectedPlayersLayout.bottomSheet)

            val displaySize = Util().getDisplaySize(this)


            // peekHeight is in pixels: 160 when getDisplaySize is below 6.0, and 370 otherwise;
            // the sheet starts collapsed in both cases.
            if(displaySize < 6.0){
                bottomSheetBehavior.peekHeight = 160
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }else{
                bottomSheetBehavior.peekHeight = 370
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }


            // Swap the arrow icon when the sheet expands or collapses
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_bottomsheet_down_arrow)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_arrow_up_white)
                        }
                        else -> Log.d("State", "Other")
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })



            // Example: maxSelections 6 and minSelections 2 give "SELECT MIN 2, MAX 6"; with no
            // minimum, the label is just "MAX 6".
            var maxAndMinSelection = "MAX " + selectedGame?.maxSelections

            if (selectedGame?.minSelections != null) {
                maxAndMinSelection = "SELECT MIN ${selectedGame?.minSelections}, $maxAndMinSelection"
            }


            // The spinner is set up before updatePlayButtonEnableMode runs, so the first button
            // text uses whatever moneyBetted holds at this point.
            handleEntryAmountSpinner()
            hideOrShowSelectedPlayersContent()
            hideOrShowPayoutStructure()
            updatePlayButtonEnableMode()

            matchupActivityNewBinding.selectedPlayersLayout.ivDropDown.setOnClickListener { matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.performClick() }



            matchupActivityNewBinding.selectedPlayersLayout.tvMaxCount.text = maxAndMinSelection

            // Fixed is chosen as the default payout type when fixedPay has entries. The
            // progressive block below runs afterwards, so a game with both kinds starts on
            // progressive. The chosen type's info icon is blue_1 and the other is white, matching
            // the radio button that is checked.
            if (selectedGame?.fixedPay != null && selectedGame?.fixedPay?.isNotEmpty() == true) {
                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
            }

            if (selectedGame?.progressivePay != null && selectedGame?.progressivePay?.isNotEmpty() == true) {
                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.isChecked = true

                // Fall back to fixed payouts when no progressive payouts are available
                if (selectedGame?.progressivePay == null || selectedGame?.progressivePay?.isEmpty() == true) {
                    playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                    payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                    matchupActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true

                    matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                    matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)


                }
            }


        } catch (e: Exception){
            e.printStackTrace()
            Log.e("Exception", "Runtime exception $e")
        }

        // Both info icons open showInfoAlert; only the Fixed text makes it add the payout table
        // and the worked example.
        matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setOnClickListener {
            showInfoAlert("Fixed", "Fixed payouts have a higher payout but you must get all your selections correct to win.")
        }

        matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setOnClickListener {
            showInfoAlert("Progressive", "Progressive payouts have lower payout but even if you don’t get all your selections correct, you can still win\n\nThe odds will change depending on how many selections you have made.")
        }

        // Switching payout type updates the view model, the payout table and the button label,
        // then sets the same icon colours as the defaults above: blue_1 for the chosen type's info
        // icon and white for the other.
        matchupActivityNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            try {
                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                updatePlayButtonEnableMode()

                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

            }catch (e: Exception){
                e.printStackTrace()
                Log.e("Exception", "Runtime exception $e")
            }
        }

        matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            try {
                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
                updatePlayButtonEnableMode()

                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)


            }catch (e: Exception){
                e.printStackTrace()
                Log.e("Exception", "Runtime exception $e")
            }
        }

        // An entry is blocked only when arePlayersSelectedAreOU and arePlayersSelectedFromSameGame
        // both return true, in which case an alert asks for players from at least two games. Every
        // other case calls callNextScreen, whether or not fine location has been granted.
        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {
            if (playViewModel.arePlayersSelectedAreOU()) {
                if (playViewModel.arePlayersSelectedFromSameGame()) {
                    Utilities.showAlertBox(this, resources.getString(R.string.app_name), "Must have Players from at least 2 different games. You may add Players from different sports onto your card.")
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        playViewModel.callNextScreen()
                    }else{
                        playViewModel.callNextScreen()
                    }

                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    playViewModel.callNextScreen()
                }else{
                    playViewModel.callNextScreen()
                }
            }
        }
    }

    /**
     * Starts from an empty list and then takes the current picks if the view model already has
     * any, so they show before the selectedPlayers observer first fires.
     */
    private fun prepareSelectedPlayersAdapter() {
        try {
            selectedPlayersAdapter = SelectedPlayersAdapter(arrayListOf(), applicationContext, playViewModel)

            playViewModel.selectedPlayers.value?.let {
                selectedPlayersAdapter.playersList = it
            }
            matchupActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter =
                selectedPlayersAdapter
            matchupActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * payoutPicksAdapter is assigned only when selectedGame is non-null. The line that hands it to
     * the RecyclerView reads the lateinit field, so a null game ends in the catch with the table
     * left without an adapter.
     */
    private fun preparePayouts() {
        try {
            selectedGame?.let {
                payoutPicksAdapter = PayoutPicksAdapter(
                    it,
                    playViewModel,
                    applicationContext,
                    playViewModel.selectedPlayers.value?.size ?: 0,
                    playViewModel.moneyBetted
                )
            }
            matchupActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager =
                LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            matchupActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter =
                payoutPicksAdapter
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }


    /**
     * Example: 3 picks give "3  SELECTION(S)", with two spaces; a null list shows 0.
     */
    private fun updateSelectedPlayersCount() {
        try {
            val selectedPlayersCount = if (playViewModel.selectedPlayers.value != null)
                playViewModel.selectedPlayers.value!!.size else 0
            matchupActivityNewBinding.selectedPlayersLayout.tvSelectedPlayersCount.text = "$selectedPlayersCount  SELECTION(S)"
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }

    /**
     * Coming back from anywhere except player stats refetches leagues, which runs the whole
     * league, instance and pager rebuild through the observers. Coming back from player stats only
     * refreshes the visible fragment, so the pager keeps its position. Either way, updateFavourite
     * is set from isPlayerFavourite and isPlayerId, so the favourite observer can apply the latest
     * state to all instances.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!PlayerStatsActivity.isFromPlayerStats) {
                getLeagues()
            } else {
                currentFragment?.refreshData()
            }

            //check isFavourite
            if (isPlayerFavourite) {
                playViewModel.updateFavourite.value =
                    UpdateFavourite(isPlayerId, true)
            } else {
                playViewModel.updateFavourite.value =
                    UpdateFavourite(isPlayerId, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request code 888 from onCreate is handled: a granted first result runs
        // checkLocation, and a denial or an empty result does nothing further.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 888) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation()
            }
        }
    }

    /**
     * Asks Play services whether the device settings satisfy a high-accuracy request with a 10000
     * ms interval and a 5000 ms fastest interval. When the answer is RESOLUTION_REQUIRED, the
     * system settings dialog is started with request code 101. Every other status code is ignored,
     * and a SendIntentException from starting the dialog is swallowed.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices
            .SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            status.startResolutionForResult(
                                this@MatchupActivityNew,
                                101
                            )
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a new dialog from custom_alert_layout on each call. For Fixed, it also shows a worked
     * example and a HelpPayoutFixedAdapter payout list; for any other type, both are hidden. Taps
     * outside do not dismiss it, and the cross calls dismiss.
     */
    private fun showInfoAlert(typeOfBet: String, playLegStatement: String) {
        val builder = AlertDialog.Builder(this@MatchupActivityNew, R.style.CustomAlertDialog).create()
        val inflator = layoutInflater
        val alertLayout = inflator.inflate(R.layout.custom_alert_layout, null)
        val cross = alertLayout.findViewById<TextView>(R.id.tvCross)
        val title = alertLayout.findViewById<TextView>(R.id.tvAlertTitle)
        val message = alertLayout.findViewById<TextView>(R.id.tvAlertMessage)
        val rvPayouts = alertLayout.findViewById<RecyclerView>(R.id.rvPayouts)
        val tvFixedPayout = alertLayout.findViewById<TextView>(R.id.tvFixedPayout)
        try {
            if (typeOfBet.equals("Fixed", true)) {
                rvPayouts.visibility = View.VISIBLE
                tvFixedPayout.visibility = View.VISIBLE
                // The example uses the last entry of the fixed payout table
                selectedGame?.fixedPay?.size!!.let {
                    tvFixedPayout.text = "Example: Purchase a card of ${selectedGame?.fixedPay?.get(
                        it - 1)?.wins} selections for $${playViewModel.moneyBetted} and win $${selectedGame?.fixedPay?.get(
                        it - 1)?.let { payout -> payout.multiplier * playViewModel.moneyBetted }}!"
                }

                helpPayoutPicksAdapter = HelpPayoutFixedAdapter(
                    selectedGame!!,
                    playViewModel,
                    applicationContext,
                    playViewModel.selectedPlayers.value?.size ?: 0,
                    playViewModel.moneyBetted
                )
                rvPayouts.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                rvPayouts.adapter = helpPayoutPicksAdapter
            } else {
                rvPayouts.visibility = View.GONE
                tvFixedPayout.visibility = View.GONE
            }

            title.text = typeOfBet
            message.text = playLegStatement

            builder.setView(alertLayout)
            cross.setOnClickListener {
                builder.dismiss()
            }
            builder.setCanceledOnTouchOutside(false)
            builder.show()

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }

    /**
     * Clears the shared state this screen set: the game-opened preference, the player-stats return
     * flag and filteredList. The location tracker is stopped and the reference dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        appSharedPreference.saveGameOpened(false)
        PlayerStatsActivity.isFromPlayerStats = false
        filteredList.clear()
        activeLocationTrack?.stopListener()
        activeLocationTrack = null
    }

    // Enables the place-entry button once the number of picks is within the game's limits
    // and shows the potential payout for the selected payout type.
    private fun updatePlayButtonEnableMode() {
        val background: Drawable =
            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.getBackground()
        var backgroundGradient: GradientDrawable? = null
        if (background is GradientDrawable) {
            backgroundGradient = background
        }
        try{
            if (getPlayViewModel().selectedPlayers.getValue() != null && selectedGame != null) {
                // The pick count must satisfy min <= count <= max, with a missing minimum or
                // maximum treated as 0.
                if (getPlayViewModel().selectedPlayers.getValue()!!.size >= (selectedGame?.minSelections ?: 0L) && getPlayViewModel().selectedPlayers.getValue()!!.size <= (selectedGame?.maxSelections ?: 0L)
                ) {
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(true)
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.green))
                    if (getPlayViewModel().selectedPayoutType==getPlayViewModel().FIXED_PAYOUTS) {
                        // Only fixedPay entries whose wins equals the number of picks are kept,
                        // and the first of them is used; if none matches, get(0) throws and the
                        // catch shows the plain label.
                        val selectedPayout =
                            (selectedGame?.fixedPay?.filter { it.wins.toInt() == getPlayViewModel().selectedPlayers.value?.size})
                        if (getPlayViewModel().db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside","tokens")
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN  "
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text =
                                "$" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!)
                        } else {
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN $" + AppUtilities().formattedValue(
                                    getPlayViewModel().moneyBetted * selectedPayout?.get(
                                        0
                                    )?.multiplier!!
                                )
                        }
                    } else if (getPlayViewModel().selectedPayoutType== getPlayViewModel().PROGRESSIVE_PAYOUTS) {

                        val pickPlayers = getPlayViewModel().selectedPlayers.value?.size
                        var index = -1
                        // index ends at the last progressivePay entry whose picks equals the
                        // number of picks. Example: entries with picks 2, 3 and 4 and 3 picks give
                        // index 1. Within that entry, the payout whose wins equals the pick count
                        // is shown as the UP TO amount. If no entry matches, index stays -1 and
                        // get(-1) throws into the catch.
                        selectedGame?.progressivePay?.indices?.forEach {
                            if(selectedGame?.gameTypeName == "MATCHUP"){
                                if (pickPlayers != null && pickPlayers.toLong() == selectedGame!!.progressivePay!![it].picks) index = it
                            }else{
                                if (pickPlayers != null && pickPlayers.toLong() == selectedGame!!.progressivePay!![it].picks) index = it
                            }
                        }
                        val selectedPayout =
                            selectedGame?.progressivePay?.get(index)?.payouts?.filter { it.wins.toInt() == getPlayViewModel().selectedPlayers.value?.size }
                        if (getPlayViewModel().db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside","tokens")
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO "
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text =
                                "$" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!)
                        } else {
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setText("PLACE ENTRY TO WIN UP TO $" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!))
                        }

                    } else {
                        // Any payout type other than fixed or progressive gets the plain PLACE
                        // ENTRY label with no amount.
                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY"
                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                            View.GONE
                    }
                } else {
                    // Example: minSelections 3 with 1 pick gives 2, so the red label asks for 2
                    // more selections, and the button is disabled with a blue_3 background.
                    val totalPlayerNeedToPick =
                        selectedGame?.minSelections?.minus((getPlayViewModel().selectedPlayers.value?.size ?: 0))
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.red
                        )
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                        "MAKE AT LEAST $totalPlayerNeedToPick MORE SELECTION(S)"
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(
                        false
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                        View.GONE
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))

                }
            } else {
                // With no picks list or no selected game, the label asks for the full
                // minSelections count, and the button is disabled.
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                    resources.getColor(
                        R.color.red
                    )
                )
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setText("MAKE AT LEAST " + selectedGame?.minSelections + " MORE SELECTION(S)")
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(false)
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setVisibility(
                    View.GONE
                )
                backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
            }
        } catch (e: Exception) {
            // Any exception above is logged, and the label then shows plain PLACE ENTRY with no
            // amount.
            Log.e("Exception","Runtime Exception")
            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY"
            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                View.GONE
        }
    }

    /**
     * Lets the rules page show video full screen. onShowCustomView saves the current system UI
     * flags and requested orientation, lays the page's view over the whole decor view and sets new
     * flags. onHideCustomView removes it, restores the saved flags and orientation, and tells
     * WebView through the callback. A show request while a view is already up hides the current
     * view instead.
     */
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
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            window.decorView.systemUiVisibility = 3846
        }
    }

    fun handleEntryAmountSpinner() {
        try {
            // The spinner items come from getAmoutValue for the selected game; a null selectedGame
            // throws on !!, and the catch leaves the spinner without an adapter.
            val arrayAdapter = ArrayAdapter(this, R.layout.spinner_custom_layout, playViewModel.getAmoutValue(selectedGame!!))

            arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.adapter =
                arrayAdapter

            if (playViewModel.db_role.equals("cash", ignoreCase = true)) {
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            // Selecting position 0 makes the first amount the default choice.
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.setSelection(0)
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.background.setColorFilter(
                resources.getColor(R.color.white, null),
                PorterDuff.Mode.SRC_ATOP
            )
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Both arraySpinnerEntryAmount[position] and the shown item text are parsed
                    // with toInt, so each entry must be a plain integer string. moneyBetted is set
                    // before updatePlayButtonEnableMode because the button amount is computed from
                    // it. This code runs at selection time, outside the try around the setup.
                    val item: String = parent.getItemAtPosition(position).toString()
                    playViewModel.moneyBetted =
                        playViewModel.arraySpinnerEntryAmount[position].toInt()

                    updatePlayButtonEnableMode()

                    payoutPicksAdapter.setBettedAmountValue(item.toInt())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }catch (e: java.lang.Exception){
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Dexter asks for coarse and fine location and reports on the calling thread. With both
     * granted, a LocationTrack starts and is kept in activeLocationTrack; 100 ms later, its static
     * latitude and longitude are geocoded to at most one address. A present admin area and country
     * are written to the view model, with city cleared, and passed to validateLocation. Missing
     * fields or no address are only logged, and when a rationale is due the request continues.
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
                        val locationTrack = LocationTrack(this@MatchupActivityNew)
                        activeLocationTrack = locationTrack
                        LocationTrack.latitude
                        LocationTrack.longitude
                        // Give the location tracker a moment before reading the coordinates
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                var addresses: List<Address>?
                                try {
                                    val lat = LocationTrack.latitude
                                    val lon = LocationTrack.longitude
                                    val gcd = Geocoder(this@MatchupActivityNew, Locale.getDefault())
                                    // Only one address is asked for, and only its first entry is
                                    // read.
                                    addresses = gcd.getFromLocation(lat, lon, 1)
                                    if (addresses!!.size > 0) {
                                        val adminArea = addresses!![0].adminArea
                                        val countryName = addresses!![0].countryName
                                        if (adminArea != null && countryName != null) {
                                            playViewModel.state_txt =
                                                adminArea
                                            playViewModel.city_txt = ""
                                            playViewModel.country_txt =
                                                countryName
                                            validateLocation(
                                                countryName,
                                                adminArea,
                                                locationTrack
                                            )
                                        } else Log.e("test--", "address incomplete")
                                    } else Log.e("test--", "enable loction")
                                } catch (e: IOException) {
                                    e.printStackTrace()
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
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * super.onBackPressed runs first, then the shared state is reset here:
     * FiltersActivity.firstTimeFiltered, filteredList and both filter flags. Because the flags
     * live in the companion object, both filters start off the next time this screen opens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        FiltersActivity.firstTimeFiltered = false

        filteredList.clear()

        isMatchUpSelected=false
        isOverUnderSelected=false
    }

    /**
     * Goes through every loaded instance and sets isUserFavourite on each of playerA, playerB,
     * playerC and playerD whose playerID matches, skipping null slots. Example: player 42,
     * appearing as playerA in one instance and playerC in another, is updated in both; the pager
     * adapter is then notified so visible pages redraw.
     */
    fun updateFavouriteStatusForSamePlayerInAllTheInstances(
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        try {
            for (instance in data) {
                Log.d("robin player Id", instance.playerA.playerID.toString())
                if (instance.playerA.playerID == playerId) {
                    instance.playerA.isUserFavourite = favouriteStatus
                }

                if (instance.playerB != null && instance.playerB!!.playerID == playerId) {
                    instance.playerB!!.isUserFavourite = favouriteStatus
                }

                if (instance.playerC != null && instance.playerC!!.playerID == playerId) {
                    instance.playerC!!.isUserFavourite = favouriteStatus
                }

                if (instance.playerD != null && instance.playerD!!.playerID == playerId) {
                    instance.playerD!!.isUserFavourite = favouriteStatus
                }
            }

            if (mPager != null && mPager!!.adapter != null) {
                mPager!!.adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    /**
     * Looks up the GState for the geocoded country and state; if none is found, it only logs and
     * does not stop the tracker here. A found state sets the cash-user flag from
     * isGeoCheckEnabled. setBothCashToken(true) and a db_role rewrite happen only when db_role
     * equals playViewModel.cash and valueOfUser equals playViewModel.tokens or token; otherwise
     * setBothCashToken(false) is called.
     */
    fun validateLocation(countryName: String, stateName: String, locationTrack: LocationTrack) {
        val mGetState: GState? = AppUtilities().getStateDetails(countryName, stateName, applicationContext)
        if (mGetState != null) {
            try {
                playViewModel.setCashUser(mGetState.isGeoCheckEnabled)
                val mIsGeoCheckEnabled = mGetState.isGeoCheckEnabled
                val valueOfUser = "cash"
                if (playViewModel.db_role.equals(playViewModel.cash)) {
                    if (valueOfUser.equals(playViewModel.tokens) || valueOfUser.equals(
                            playViewModel.token
                        )
                    ) {
                        playViewModel.setBothCashToken(true)
                    }
                }

                if (playViewModel.db_role.equals(playViewModel.cash)
                    && (valueOfUser.equals(playViewModel.tokens) || valueOfUser.equals(
                        playViewModel.token
                    ))
                ) {
                    if (valueOfUser.equals("token", ignoreCase = true)) {
                        playViewModel.db_role = "cash"
                    } else {
                        playViewModel.db_role = valueOfUser
                    }
                } else {
                    playViewModel.setBothCashToken(false)
                }
                // Stops the tracker once a state has been processed; if an exception skips this
                // line, onDestroy still stops activeLocationTrack, which is the same tracker.
                locationTrack.stopListener()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Validate Location", "State details not found")
        }
    }
}
