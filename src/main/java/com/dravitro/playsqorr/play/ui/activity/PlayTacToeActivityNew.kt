/*
 * Runs a pick screen where the user chooses players from league instances shown in a pager and
 * collects them on a card inside a bottom sheet. onCreate wires the views and builds the adapters.
 * Once the user has passed the slide-to-begin card, it registers LiveData observers, and from then
 * on league, instance, team and selection emissions drive every UI change. A change of selection
 * renumbers the picks, updates the payout table and recomputes the place-entry button, whose state
 * depends on the game's min and max selections, the payout type and the entry amount. Placing an
 * entry first checks that location services are on and that location permissions are granted.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityPlaytactoeNewBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.matchup.ui.activity.ItemMoveCubeCallback
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeNewCubeAdapter
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.model.PayoutsModel
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login
import com.dravitro.playsqorr.views.UserLocation
import kotlin.random.Random

/**
 * Relies on state inherited from PlayModuleBaseActivity (selectedGame, selectedLeague,
 * filteredList, filterByFavourites and the leagues, instances and teams responses) and on
 * PlayViewModel for the selection list, payout type, entry amount and role. The lateinit adapters
 * are created in onCreate before observers() runs, because several observers call into them.
 */
class PlayTacToeActivityNew : PlayModuleBaseActivity() {
    /**
     * Binding for activity_playtactoe_new; every view lookup except the pager's goes through it.
     */
    private lateinit var activityPlaytactoeNewBinding: ActivityPlaytactoeNewBinding
    var toggle = true

    /**
     * Passed with encoding when the game's help HTML is loaded into the gameRules WebView.
     */
    val mimeType = "text/html"
    val encoding = "UTF-8"
    private lateinit var playTacToeNewCubeAdapter: PlayTacToeNewCubeAdapter
    lateinit var playViewModel: PlayViewModel

    /**
     * True while the star filter is on. The star click flips it together with filterByFavourites,
     * and it also picks the text that showNoDataView displays.
     */
    var isFavouriteInstanceFiltered = false

    /**
     * Replaced on each leagues emission and handed to leagueInstancesAdapter, whose click callback
     * reads isSelected from this list.
     */
    private var leagues: ArrayList<LeagueType> = ArrayList()

    /**
     * Instances of the latest response. initViewPager hands this list to a new pager adapter, and
     * favourite updates change its players in place.
     */
    private var data: ArrayList<Instance> = ArrayList()
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var helpPayoutPicksAdapter: HelpPayoutFixedAdapter

    private var players: List<String> = listOf("2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2")
    private var payouts: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter

    /**
     * Set in initViewPager, so it stays null until that runs; onCreate calls initViewPager before
     * any observer can fire.
     */
    private var mPager: ViewPager2? = null


    //bottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set only by the arrow click; dragging the sheet changes its state without touching this
     * flag.
     */
    var isBottomSheetExpanded: Boolean = false
    private var shouldShowSlideToBeginView: Boolean = true
    var isTripleViewLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playtactoe_new)


        activityPlaytactoeNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_playtactoe_new)


        activityPlaytactoeNewBinding.titleLayout.tvTitle.text = selectedGame?.displayname
        activityPlaytactoeNewBinding.titleLayout.infoImage.setOnClickListener {
            val intent = Intent(this@PlayTacToeActivityNew, GameRulesPopupActivity::class.java).apply {
                putExtra("selectedGameType", selectedGameTypeId)
                putExtra("selectedGame", selectedGame)
            }
            startActivity(intent)
        }
        appSettings.responsibleGameCheck(this)

        // The factory receives this activity for both arguments. The view model must exist before
        // any prepare call below, since each of them reads from it.
        playViewModel = ViewModelProvider(
            this,
            PlayViewModelFactory(this, this)
        ).get(PlayViewModel::class.java)
        playViewModel.mcontext = this; playViewModel.activity = this
        playViewModel.init()
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()
        playViewModel.selectedGameTitle = selectedGame?.displayname

        // Order matters: the league list, the bottom sheet (which builds payoutPicksAdapter) and
        // the selected-players setup (which builds the cube adapter) must all be ready before
        // observers(). The selection observer calls payoutPicksAdapter and
        // playTacToeNewCubeAdapter.
        prepareLeagueInstancesAdapter()

        prepareSelectedPlayersBottomSheet()

        // Switches the sheet between expanded and collapsed from the arrow. The arrow's rotation
        // is set by the sheet callback, not here.
        activityPlaytactoeNewBinding.selectedPlayersLayout.ivArrow.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            {
                isBottomSheetExpanded = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else
            {
                isBottomSheetExpanded = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        prepareSelectedPlayersAdapter()
        initViewPager()

        activityPlaytactoeNewBinding.titleLayout.ivStar.alpha = .3f

        playViewModel.setBingo(true)


        // A stored flag decides whether the slide-to-begin card is shown. If the user passed it
        // before, observers are registered now; otherwise registration waits for the card's click.
        // That click hides the card, so observers() runs once on either path.
        if(appSharedPreference.playTacToeUpStatus){
            updateVisibilityOfSlideToBeginView(false)
            observers()
            activityPlaytactoeNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
        }
        else {
            updateVisibilityOfSlideToBeginView(true)
            activityPlaytactoeNewBinding.selectedPlayersLayout.root.visibility = View.GONE
        }

        // The response of getLeagues reaches leaguesResponse, which has an observer only if the
        // branch above registered one.
        getLeagues()

        // With picks on the card, a confirmation box is shown instead of closing.
        // super.onBackPressed here calls the base class directly, so this activity's onBackPressed
        // override, and its filteredList.clear, do not run on this path.
        activityPlaytactoeNewBinding.titleLayout.ivBack.setOnClickListener {
            FiltersActivity.firstTimeFiltered = false

            if (((playViewModel.selectedPlayers.value as ArrayList<SelectedPlayerModel>?)?.size ?: 0) > 0) {
                Utilities.showAlertBoxTwo(
                    this@PlayTacToeActivityNew,
                    resources.getString(R.string.app_name),
                    "Are you sure do you want to close this card?"
                )
            } else {
                super.onBackPressed()
            }
        }

        activityPlaytactoeNewBinding.allTeamsFiler.setOnClickListener {
            startActivity(Intent(this@PlayTacToeActivityNew, FiltersActivity::class.java))
        }

        // If isStart is false, the star sends the user to Login and marks the game as opened.
        // Otherwise each tap flips the favourites filter: on gives a red tint at full opacity, off
        // restores the default tint at 0.3 opacity, and both reload instances.
        activityPlaytactoeNewBinding.titleLayout.ivStar.setOnClickListener {

            Log.d("isLoginStatus",appSharedPreference.isStart.toString())

            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(this@PlayTacToeActivityNew, Login::class.java)
                startActivity(intent)
                activityPlaytactoeNewBinding.titleLayout.ivStar.setColorFilter(resources.getColor(R.color.red, null))
            } else {
                appSharedPreference.saveGameOpened(false)
                if (!isFavouriteInstanceFiltered) {
                    isFavouriteInstanceFiltered = true
                    filterByFavourites = true

                    activityPlaytactoeNewBinding.titleLayout.ivStar.setColorFilter(resources.getColor(R.color.red, null))
                    activityPlaytactoeNewBinding.titleLayout.ivStar.alpha = 1f

                    getInstances()
                } else {
                    filterByFavourites = false
                    isFavouriteInstanceFiltered = false
                    activityPlaytactoeNewBinding.titleLayout.ivStar.setColorFilter(resources.getColor(R.color.ball_default_color, null))
                    activityPlaytactoeNewBinding.titleLayout.ivStar.alpha = 0.3f
                    getInstances()
                }
            }
        }

        // Passing the card stores the flag so later launches skip it. The click then registers the
        // observers, shows the sheet and loads leagues and instances.
        activityPlaytactoeNewBinding.cvSlideToBegin.setOnClickListener {
            updateVisibilityOfSlideToBeginView(false)
            appSharedPreference.savePlayTacToeStatus(true)
            observers()
            activityPlaytactoeNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            getLeagues()
            getInstances()
        }
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner. Call it only once
     * per activity instance, because each call adds another set of observers.
     */
    private fun observers() {
        // A true value from updateCubePlayer redraws the cube grid; false is ignored.
        playViewModel.updateCubePlayer.observe(this, androidx.lifecycle.Observer {
            if (it) {
                playTacToeNewCubeAdapter.notifyDataSetChanged()
            }
        })

        // When no league is selected yet, the first league is marked and chosen and its teams are
        // loaded; instances are then loaded for whichever league is selected. An empty list shows
        // the no-data view and loads nothing. A null emission changes nothing.
        leaguesResponse.observe(this, Observer {
            if (it != null) {

                leagues = it
                leagueInstancesAdapter.leagueInstancesList = leagues
                if (leagues.size == 0) {
                    showNoDataView(true)
                } else {
                    showNoDataView(false)
                    if(selectedLeague == null) {
                        leagues[0].isSelected = true
                        selectedLeague = leagues[0]
                        getTeams()
                    }
                    else
                    {
                        // Leagues are replaced by a fresh list on each response, so the stored
                        // selection is marked again by leagueID. Nothing is marked if the
                        // selected league is missing from the new list.
                        leagues.firstOrNull { it.leagueID == selectedLeague!!.leagueID }?.isSelected = true
                    }

                    // Load instances for the selected league
                    getInstances()
                }
                // Also runs for empty lists, so the horizontal list is emptied when no leagues
                // come back.
                activityPlaytactoeNewBinding.rvLeagueInstances.adapter!!.notifyDataSetChanged()
            }
        })

        // A non-empty response rebuilds the pager adapter through initViewPager so the pages show
        // the new list. An empty list or a null response hides the pager and shows the no-data
        // text.
        instancesResponse.observe(this, Observer {
            if (it != null) {
                //Create a copy of the list of instances in each response
                data = ArrayList(it.instances)

                if (data.isNotEmpty()) {
                    showNoDataView(false)
                    activityPlaytactoeNewBinding.pager.visibility = View.VISIBLE
                    initViewPager()
                } else {
                    showNoDataView(true)
                    activityPlaytactoeNewBinding.pager.visibility = View.GONE
                }

                Log.e("Instances Response", data.toString())

            } else {
                Log.e("Instances Response", "Failed to get instances response")
                showNoDataView(true)
                activityPlaytactoeNewBinding.pager.visibility = View.GONE
            }
        })

        // Runs on every change of the selection list. It refreshes both adapters and renumbers the
        // bingo numbers, then updates the payout table's pick count, the count label, the
        // place-entry button and the content visibility. Example: three picks, one of them with a
        // playerB, take four numbers, all distinct within 1 to 18.
        playViewModel.getSelectedPlayers().observe(this, Observer {
            if (playViewModel.getSelectedPlayers().value != null) {
                selectedPlayersAdapter.playersList = playViewModel.getSelectedPlayers().value!!
            }
            selectedPlayersAdapter.notifyDataSetChanged()
            playTacToeNewCubeAdapter.notifyDataSetChanged()

            // The pool holds 18 values, 1 to 18 inclusive. The loop below draws one number per
            // playerA and one per non-null playerB, so the selections can take at most 18 draws.
            // All numbers are drawn again on every emission, so a player's number changes whenever
            // the selection list changes.
            val r = RandomUnrepeated(1, 18)

            for (playerModel in playViewModel.getSelectedPlayers().value!!) {
                playerModel.selectedInstance.playerA.bingoPlayerNumber = generate1_18RandomNumber(r)
                playerModel.selectedInstance.playerB?.bingoPlayerNumber = generate1_18RandomNumber(r)
            }

            // A null list counts as zero picks.
            payoutPicksAdapter.updatepicksCountValue(playViewModel.getSelectedPlayers().value?.size ?: 0)

            updateSelectedPlayersCount()

            updatePlayButtonEnableMode()

            hideOrShowSelectedPlayersContent()
        })

        //update Favourite status for the same player in all fragments
        playViewModel.updateFavourite.observe(this, Observer {
            //Update favourite status for same player in all the instances
            updateFavouriteStatusForSamePlayerInAllTheInstances(it.playerId, it.favouriteStatus)
        })

        // Shows the team filter only when the league has at least one team; a null response or an
        // empty or null team list hides it. firstTimeFiltered is reset only when teams exist.
        teamsResponse.observe(this, Observer {
            //if teams are available for the same league then teams list will be displayed
            if (it != null) {
                if (it.teams != null && it.teams.size > 0) {
                    FiltersActivity.firstTimeFiltered = false
                    activityPlaytactoeNewBinding.filterView.visibility = View.VISIBLE
                    activityPlaytactoeNewBinding.allTeamsFiler.visibility = View.VISIBLE
                } else {
                    activityPlaytactoeNewBinding.filterView.visibility = View.GONE
                    activityPlaytactoeNewBinding.allTeamsFiler.visibility = View.GONE
                }
            } else {
                activityPlaytactoeNewBinding.filterView.visibility = View.GONE
                activityPlaytactoeNewBinding.allTeamsFiler.visibility = View.GONE
            }
        })
    }

    /**
     * Shows the card content only when at least one pick exists; a null list counts as zero.
     */
    private fun hideOrShowSelectedPlayersContent() {
        activityPlaytactoeNewBinding.selectedPlayersLayout.contentLayout.visibility =
            if (playViewModel.getSelectedPlayers().value?.size ?: 0 > 0) View.VISIBLE else View.GONE
    }

    /**
     * The flag sets only visibility; the text is updated on every call. It is chosen in this
     * order: favourites filter on, then a non-empty filteredList, then the fixed literal.
     */
    private fun showNoDataView(flag: Boolean) {
        activityPlaytactoeNewBinding.tvNoData.visibility = if (flag) View.VISIBLE else View.GONE

        if (isFavouriteInstanceFiltered) {
            activityPlaytactoeNewBinding.tvNoData.text = resources.getString(R.string.no_instances)
        } else if (filteredList.isNotEmpty()) {
            activityPlaytactoeNewBinding.tvNoData.text = resources.getString(R.string.selections_not_available)
        } else {
            activityPlaytactoeNewBinding.tvNoData.text = "Player selections are not yet available"
        }
    }

    /**
     * With show true, the game's help HTML, if any, is loaded into the WebView scaled to fit;
     * without it the WebView is paused and hidden and the plain rules text is shown. In both cases
     * the slide card and the play views swap visibility, so only one of the two groups is visible.
     * With show false the WebView is not touched.
     */
    private fun updateVisibilityOfSlideToBeginView(show: Boolean) {
        if (show) {
            if (!selectedGame!!.instanceHelpContent.isNullOrEmpty()) {
                activityPlaytactoeNewBinding.gameRules.visibility = View.VISIBLE
                activityPlaytactoeNewBinding.tvGameRules.visibility = View.GONE

                activityPlaytactoeNewBinding.gameRules.settings.loadWithOverviewMode = true
                activityPlaytactoeNewBinding.gameRules.settings.useWideViewPort = true
                activityPlaytactoeNewBinding.gameRules.setPadding(0, 0, 0, 0)
                // setInitialScale takes a percentage, so the page opens at 30 percent zoom,
                // together with overview mode and the wide viewport.
                activityPlaytactoeNewBinding.gameRules.setInitialScale(30)
                activityPlaytactoeNewBinding.gameRules.loadDataWithBaseURL("", selectedGame!!.instanceHelpContent, mimeType, encoding, "")

            } else {

                activityPlaytactoeNewBinding.gameRules.onPause()
                activityPlaytactoeNewBinding.gameRules.pauseTimers()
                activityPlaytactoeNewBinding.gameRules.reload()
                activityPlaytactoeNewBinding.gameRules.visibility = View.GONE
                activityPlaytactoeNewBinding.tvGameRules.visibility = View.VISIBLE
            }
        }

        activityPlaytactoeNewBinding.cvSlideToBegin.visibility = if (show) View.VISIBLE else View.GONE
        activityPlaytactoeNewBinding.pager.visibility = if (show) View.GONE else View.VISIBLE
        activityPlaytactoeNewBinding.tvAllTeams.visibility = if (show) View.GONE else View.VISIBLE
        activityPlaytactoeNewBinding.rvLeagueInstances.visibility = if (show) View.GONE else View.VISIBLE
        activityPlaytactoeNewBinding.selectedPlayersLayout.scrollViewSection.visibility = if (show) View.GONE else View.VISIBLE
        activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry.visibility = if (show) View.GONE else View.VISIBLE

        shouldShowSlideToBeginView = show
    }

    /**
     * Shows the payout toggle and table when fixedPay or progressivePay has entries, and hides
     * both when both lists are null or empty.
     */
    private fun hideOrShowPayoutStructure() {

        if ((selectedGame?.fixedPay != null && !selectedGame?.fixedPay.isNullOrEmpty()) ||
            (selectedGame?.progressivePay != null && !selectedGame?.progressivePay.isNullOrEmpty()) ) {
            activityPlaytactoeNewBinding.selectedPlayersLayout.toggle.visibility = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.VISIBLE
        } else {
            activityPlaytactoeNewBinding.selectedPlayersLayout.toggle.visibility = View.GONE
            activityPlaytactoeNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.GONE
        }
    }

    /**
     * The pager's height percent depends on the value Util().getDisplaySize returns: below 6 it
     * takes 0.67, otherwise 0.6. Each call builds a new ViewPagerFragmentAdapter over the current
     * data, which is how new instance lists reach the pages.
     */
    private fun initViewPager() {
        mPager = findViewById(R.id.pager)

        var size = Util().getDisplaySize(this@PlayTacToeActivityNew)
        if (size < 6) {
            mPager!!.layoutParams.let {
                (it as ConstraintLayout.LayoutParams)
                it.matchConstraintPercentHeight = .67f
                mPager!!.requestLayout()
            }
        } else {
            mPager!!.layoutParams.let {
                (it as ConstraintLayout.LayoutParams)
                it.matchConstraintPercentHeight = .6f
                mPager!!.requestLayout()
            }
        }
        // The game type name falls back to an empty string when no game is selected.
        viewPagerFragmentAdapter = ViewPagerFragmentAdapter(supportFragmentManager, this, data, selectedGame?.gameTypeName ?: "")
        mPager!!.adapter = viewPagerFragmentAdapter
    }

    /**
     * The click callback takes the first league flagged isSelected in the leagues list. If none is
     * flagged, the team filter is hidden and selectedLeague becomes null. Every click resets
     * filteredList and reloads instances and teams for the new selection.
     */
    private fun prepareLeagueInstancesAdapter() {
        leagueInstancesAdapter = LeagueInstancesAdapter(leagues, applicationContext) {
            val filtered = leagues.filter { it.isSelected }
            val leagueTypeModel = if (filtered.isNotEmpty()) filtered[0] else null

            if (leagueTypeModel == null) {
                activityPlaytactoeNewBinding.allTeamsFiler.visibility = View.GONE
                activityPlaytactoeNewBinding.filterView.visibility = View.GONE
            }

            selectedLeague = leagueTypeModel
            filteredList = ArrayList()
            getInstances()
            getTeams()
        }

        activityPlaytactoeNewBinding.rvLeagueInstances.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        activityPlaytactoeNewBinding.rvLeagueInstances.adapter = leagueInstancesAdapter
    }

    /**
     * Builds payoutPicksAdapter first through preparePayouts, because the spinner listener, the
     * radio handlers and the payout-type defaults below all call it. The peek height depends on
     * this class's getDisplaySize: below 6 it is 125 pixels, otherwise 320, and the sheet starts
     * collapsed either way. Example: 1080x2340 px at 400 dpi gives about 6.44, so 320.
     */
    private fun prepareSelectedPlayersBottomSheet() {
        preparePayouts()
        bottomSheetBehavior = BottomSheetBehavior.from(activityPlaytactoeNewBinding.selectedPlayersLayout.bottomSheet)

        val displaySize = getDisplaySize(this@PlayTacToeActivityNew)
        if (displaySize < 6) {
            bottomSheetBehavior!!.setPeekHeight(125)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior!!.setPeekHeight(320)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Rotates the arrow to 180 when expanded and 360 when collapsed; all other states only
        // log.
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> activityPlaytactoeNewBinding.selectedPlayersLayout.ivArrow.rotation = 180F
                    BottomSheetBehavior.STATE_COLLAPSED -> activityPlaytactoeNewBinding.selectedPlayersLayout.ivArrow.rotation = 360F
                    else -> Log.d("State", "Other")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Builds the limits label. Example: min 3 and max 5 give "SELECT MIN 3, MAX 5". With max
        // missing the text reads "MAX null", and with min missing only the MAX part is shown.
        var maxAndMinSelection = "MAX ${selectedGame?.maxSelections ?: "null"}"

        if (selectedGame?.minSelections != null) {
            maxAndMinSelection = "SELECT MIN ${selectedGame?.minSelections ?: "null"}, $maxAndMinSelection"
        }

        // Spinner, content visibility, payout structure and button state are set here once, before
        // any observer emission.
        handleEntryAmountSpinner()
        hideOrShowSelectedPlayersContent()

        hideOrShowPayoutStructure()

        updatePlayButtonEnableMode()

        activityPlaytactoeNewBinding.selectedPlayersLayout.tvMaxCount.text = maxAndMinSelection

        // When fixed pay exists, the fixed radio and its info icon are shown, highlighted and
        // checked, and fixed becomes the payout type.
        if(selectedGame?.fixedPay != null && !selectedGame?.fixedPay.isNullOrEmpty())
        {
            activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.visibility  = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility  = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(
                ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.blue_1),
                PorterDuff.Mode.SRC_IN
            )
            activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(
                ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            playViewModel.selectedPayoutType = playViewModel.FIXED_PAYOUTS
            payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
            activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
        }

        activityPlaytactoeNewBinding.selectedPlayersLayout.ivDropDown.setOnClickListener {
            activityPlaytactoeNewBinding.selectedPlayersLayout.spinnerEntryAmount.performClick()
        }

        // When progressive pay exists, this block runs after the fixed one. So for a game with
        // both lists, progressive is selected and the fixed radio and its info icon are hidden.
        if(selectedGame?.progressivePay != null && !selectedGame?.progressivePay.isNullOrEmpty())
        {
            activityPlaytactoeNewBinding.selectedPlayersLayout.rbProgressive.visibility  = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility  = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.blue_1), PorterDuff.Mode.SRC_IN)
            activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility  = View.VISIBLE
            activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.white), PorterDuff.Mode.SRC_IN)

            playViewModel.selectedPayoutType = playViewModel.PROGRESSIVE_PAYOUTS

            activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.visibility  = View.GONE
            activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.GONE
            payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
            activityPlaytactoeNewBinding.selectedPlayersLayout.rbProgressive.isChecked = true

            if(selectedGame?.progressivePay.isNullOrEmpty())
            {
                playViewModel.selectedPayoutType = playViewModel.FIXED_PAYOUTS
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.isChecked = true

                activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.visibility  = View.VISIBLE
                activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.blue_1), PorterDuff.Mode.SRC_IN)
                activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this@PlayTacToeActivityNew, R.color.white), PorterDuff.Mode.SRC_IN)
            }
        }

        // Only the "Fixed" title makes showInfoAlert add the payout table and a worked example.
        activityPlaytactoeNewBinding.selectedPlayersLayout.fixedBtnInfo.setOnClickListener {
            showInfoAlert("Fixed", "Fixed payouts have a higher payout but you must get all your selections correct to win.")
        }
        activityPlaytactoeNewBinding.selectedPlayersLayout.progressiveBtnInfo.setOnClickListener {
            showInfoAlert("Progressive",
                """Progressive payouts have lower payout but even if you don’t get all your selections correct, you can still win
                    |
                    |The odds will change depending on how many selections you have made.""".trimMargin())
        }

        // Radio taps set the payout type in both the view model and the adapter, then recompute
        // the button, since the win amount depends on the type.
        activityPlaytactoeNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            playViewModel.selectedPayoutType = playViewModel.FIXED_PAYOUTS
            payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
            updatePlayButtonEnableMode()
        }
        activityPlaytactoeNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            playViewModel.selectedPayoutType = playViewModel.PROGRESSIVE_PAYOUTS
            payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
            updatePlayButtonEnableMode()
        }

        // When location services are off, the settings dialog is requested and nothing is
        // submitted on this tap. Otherwise permissions are checked and the view model moves to the
        // next screen.
        activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {

            if(!UserLocation.isLocationEnabled(applicationContext))
            {
                displayLocationSettingsRequest(applicationContext)
            }
            else
            {
                checkLocation()
                playViewModel.callNextScreen()
            }

        }
    }

    /**
     * The selected-players list starts empty and takes the current selection if one exists. The
     * cube grid shows picks in three columns, with move and swipe rules supplied by
     * ItemMoveCubeCallback through ItemTouchHelper.
     */
    private fun prepareSelectedPlayersAdapter() {

        selectedPlayersAdapter = SelectedPlayersAdapter(ArrayList<SelectedPlayerModel>(), applicationContext, playViewModel)
        if (playViewModel.getSelectedPlayers().value != null) {
            selectedPlayersAdapter.playersList = playViewModel.getSelectedPlayers().value!!
        }
        activityPlaytactoeNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter = selectedPlayersAdapter
        activityPlaytactoeNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        playTacToeNewCubeAdapter = PlayTacToeNewCubeAdapter(this, playViewModel)

        activityPlaytactoeNewBinding.selectedPlayersLayout.rvBottomCube.layoutManager = GridLayoutManager(applicationContext, 3)
        activityPlaytactoeNewBinding.selectedPlayersLayout.rvBottomCube.adapter = playTacToeNewCubeAdapter

        // Attach the ItemTouchHelper to the cube RecyclerView
        val callback: ItemTouchHelper.Callback = ItemMoveCubeCallback(playTacToeNewCubeAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(activityPlaytactoeNewBinding.selectedPlayersLayout.rvBottomCube)
    }

    /**
     * The adapter is built only when a game is selected, starting from the current pick count and
     * entry amount, and is then bound to the payout list.
     */
    private fun preparePayouts() {
        if (selectedGame != null) {
            payoutPicksAdapter = PayoutPicksAdapter(
                selectedGame!!,
                playViewModel,
                applicationContext,
                playViewModel.getSelectedPlayers().value?.size ?: 0,
                bettedAmount = playViewModel.moneyBetted
            )
        }
        activityPlaytactoeNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        activityPlaytactoeNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter = payoutPicksAdapter
    }

    /**
     * A null selection counts as 0. Example label: "3  SELECTION(S)", with two spaces.
     */
    private fun updateSelectedPlayersCount() {
        var selectedPlayersCount = 0

        if (playViewModel.getSelectedPlayers().value != null) {
            selectedPlayersCount = playViewModel.getSelectedPlayers().value!!.size
        }

        activityPlaytactoeNewBinding.selectedPlayersLayout.tvSelectedPlayersCount.text = "$selectedPlayersCount  SELECTION(S)"

    }

    /**
     * Reloads leagues unless the user is returning from player stats. A cash user gets db_role
     * "cash", and for that role location is checked on every resume, with a request to enable
     * location services first when they are off.
     */
    override fun onResume() {
        super.onResume()

        if (!PlayerStatsActivity.isFromPlayerStats) {
            getLeagues()
        }

        if (playViewModel.appSettings.isCashUser) {
            playViewModel.db_role = "cash"
        }
        if (playViewModel.db_role != null
            && playViewModel.db_role.equals("cash", ignoreCase = true)
        ) {
            if(!UserLocation.isLocationEnabled(applicationContext)) {
                displayLocationSettingsRequest(applicationContext)
            }
            else
            {
                checkLocation()
            }
        }
    }
    /**
     * Request and result codes are not checked, so any returning result, the location-settings
     * dialog included, triggers a permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        checkLocation()
    }

    /**
     * Asks for high-accuracy updates every 10 s (fastest 5 s) and checks whether device settings
     * allow them, with setAlwaysShow set so the dialog is shown. The client is disconnected once
     * the result arrives. Only RESOLUTION_REQUIRED acts: it starts the system resolution dialog,
     * whose outcome returns through onActivityResult. Other status codes do nothing.
     */
    private fun displayLocationSettingsRequest(context: Context)
    {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = (10 * 1000).toLong()
        locationRequest.fastestInterval = (5 * 1000).toLong()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult)
            {
                val status = result.status
                googleApiClient.disconnect()
                when (status.statusCode)
                {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            status.startResolutionForResult(this@PlayTacToeActivityNew , 101)
                        }
                        catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                }
            }
        })
    }

    /**
     * Resets state shared with other screens: the game-opened flag, the player-stats flag and the
     * inherited filteredList.
     */
    override fun onDestroy() {
        super.onDestroy()
        appSharedPreference.saveGameOpened(false)
        PlayerStatsActivity.isFromPlayerStats = false
        filteredList.clear()

    }

    /**
     * Enables the button only when the pick count lies between minSelections and maxSelections
     * inclusive. A missing min or max counts as 0, so with max missing at most zero picks pass.
     * Otherwise the text shows the missing count: min 3 with 1 pick gives "CHOOSE AT LEAST 2 MORE
     * SELECTION(S)". When enabled, the win amount is a payout multiplier times moneyBetted, and
     * the tokens role splits label and amount over two views.
     */
    private fun updatePlayButtonEnableMode() {
        val totalPlayerNeedToPick = selectedGame?.minSelections?.minus(playViewModel.getSelectedPlayers().value?.size ?: 0)
        val backgroundGradient = (activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry.background as? GradientDrawable)

        if (playViewModel.getSelectedPlayers().value != null && selectedGame != null &&
            playViewModel.getSelectedPlayers().value?.size!! >= selectedGame?.minSelections ?: 0 &&
            playViewModel.getSelectedPlayers().value?.size!! <= selectedGame?.maxSelections ?: 0
        ) {
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry.isEnabled = true
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.isEnabled = true
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(resources.getColor(R.color.white))
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setTextColor(resources.getColor(R.color.white))
            backgroundGradient?.setColor(applicationContext.getColor(R.color.green))

            // Fixed payouts use the first fixedPay entry whose wins equals the pick count.
            // Example: 4 picks, an entry with wins 4 and multiplier 5, and a bet of 10 give 50,
            // which AppUtilities formats.
            if (playViewModel.selectedPayoutType == playViewModel.FIXED_PAYOUTS) {
                var result: List<PayoutsModel>? = selectedGame?.fixedPay?.filter {
                    it.wins.toInt() == playViewModel.getSelectedPlayers().value?.size
                }

                if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                    Log.d("tokens Inside", "tokens")
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY TO WIN "
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.VISIBLE
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text = " $${AppUtilities().formattedValue(result!![0].multiplier * playViewModel.moneyBetted)}"
                } else {
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.GONE
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY TO WIN $${AppUtilities().formattedValue(result!![0].multiplier * playViewModel.moneyBetted)}"
                }
            } else if (playViewModel.selectedPayoutType == playViewModel.PROGRESSIVE_PAYOUTS) {
                // Scans every progressive entry. For MATCHUP, picksIndex ends at the last entry
                // whose picks equals the pick count; for other types it ends at the last index.
                // Within that entry, the payout with wins one less than the pick count is used.
                // Example: 5 picks take the wins-4 payout; multiplier 3 with a bet of 10 gives "UP
                // TO $30".
                var picksCount = playViewModel.getSelectedPlayers().value?.size
                var picksIndex: Int = -1

                val indices = selectedGame?.progressivePay?.indices
                if (indices != null) {
                    for (index in 0..(selectedGame?.progressivePay?.size!! - 1)) {
                        if(selectedGame?.gameTypeName == "MATCHUP")
                        {
                            if(picksCount?.toLong() == selectedGame?.progressivePay!![index].picks)
                                picksIndex = index
                        }else
                        {
                            picksIndex = index
                        }
                    }
                }

                val payouts = selectedGame?.progressivePay?.get(picksIndex)?.payouts?.filter {
                    it.wins == (playViewModel.getSelectedPlayers().value?.size?.minus(1))?.toLong()
                }

                if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                    Log.d("tokens Inside", "tokens")
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY TO WIN UP TO "
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.VISIBLE
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text = "$${AppUtilities().formattedValue(payouts!![0].multiplier * playViewModel.moneyBetted)}"
                } else {
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.GONE
                    activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY TO WIN UP TO $${AppUtilities().formattedValue(payouts!![0].multiplier * playViewModel.moneyBetted)}"
                }

            } else {
                // Shown when the payout type matches neither constant: the plain label with no
                // amount.
                activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.GONE
                activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY"
            }
        } else {
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(resources.getColor(R.color.red))
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "CHOOSE AT LEAST $totalPlayerNeedToPick MORE SELECTION(S)"
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntry.isEnabled = false
            activityPlaytactoeNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility = View.GONE
            backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
        }
    }

    /**
     * Fills the spinner from getAmoutValue for the selected game and selects the first entry. The
     * cash role gets a "$ " prefix, any other role a blank. The listener hands the payout adapter
     * the amount parsed from the item text; Integer.parseInt throws NumberFormatException for a
     * non-numeric entry.
     */
    @SuppressLint("SetTextI18n")
    fun handleEntryAmountSpinner() {
        val spinerAdapter = ArrayAdapter(
            this,
            R.layout.spinner_custom_layout,
            playViewModel.getAmoutValue(selectedGame!!)
        )
        Log.d("mani", "selectedGame $selectedGame")
        spinerAdapter.setDropDownViewResource(R.layout.spinner_item)
        activityPlaytactoeNewBinding.selectedPlayersLayout.spinnerEntryAmount.adapter = spinerAdapter

        if (playViewModel.db_role.equals("cash", ignoreCase = true)) {
            activityPlaytactoeNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
            activityPlaytactoeNewBinding.selectedPlayersLayout.tvDollar.
            setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

        } else {
            activityPlaytactoeNewBinding.selectedPlayersLayout.tvDollar.setText(" ")
            activityPlaytactoeNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        activityPlaytactoeNewBinding.selectedPlayersLayout.spinnerEntryAmount.setSelection(0)

        activityPlaytactoeNewBinding.selectedPlayersLayout.spinnerEntryAmount.background.setColorFilter(
            resources.getColor(R.color.white, null),
            PorterDuff.Mode.SRC_ATOP
        )

        activityPlaytactoeNewBinding.selectedPlayersLayout.spinnerEntryAmount.onItemSelectedListener =  object : OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                val selectedItemText = parent.getItemAtPosition(position).toString()
                // moneyBetted must be set before updatePlayButtonEnableMode, which multiplies the
                // payout multiplier by it.
                playViewModel.moneyBetted = Integer.parseInt(playViewModel.arraySpinnerEntryAmount[position])
                updatePlayButtonEnableMode()
                payoutPicksAdapter.setBettedAmountValue(Integer.parseInt(selectedItemText))

            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Requests coarse and fine location through Dexter. When both are granted, a LocationTrack is
     * created, its static latitude and longitude are read, and its listener is stopped 100 ms
     * later on the main thread. A permanent denial does nothing. A rationale request just
     * continues, so the system prompt is still shown.
     */
    fun checkLocation() {

        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        val locationTrack = LocationTrack(this@PlayTacToeActivityNew)
                        val latitude = LocationTrack.latitude
                        val longitude = LocationTrack.longitude

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            {
                                locationTrack.stopListener()
                            },
                            100
                        )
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
            }).onSameThread().check()
    }

    /**
     * Draws distinct integers from from..to in random order. Each call removes the value it
     * returns: for 1..5 with index 2 drawn it returns 3 and leaves [1, 2, 4, 5]. Once all values
     * are drawn, Random.nextInt(0) throws IllegalArgumentException, and an empty range (from > to)
     * throws on the first call.
     */
    class RandomUnrepeated(from: Int, to: Int) {
        //using a list instead of an array to get access to removeAt()
        private val numbers = (from..to).toMutableList()

        fun nextInt(): Int {

            //can be 0 inclusive to number.count() exclusive
            val index = Random.nextInt(numbers.count())
            //return number at index and also remove it from the list
            return numbers.removeAt(index)
        }
    }

    /**
     * Returns the drawn value as a decimal string. Its range is that of r, so with the pool built
     * above it is "1" to "18".
     */
    private fun generate1_18RandomNumber(r: RandomUnrepeated): String {
        val number = r.nextInt()

        return "$number"
    }

    /**
     * Maps positions 0 to 2 to 0.2, 3 to 5 to 0.4, and everything else, negatives included, to
     * 0.5.
     */
    fun getArrowPosition(position: Int): Float {
        var arrowPosition = .5f
        when (position) {
            0 -> {
                arrowPosition = .2f
            }
            1 -> {
                arrowPosition = .2f
            }
            2 -> {
                arrowPosition = .2f
            }
            3 -> {
                arrowPosition = .4f
            }
            4 -> {
                arrowPosition = .4f
            }
            5 -> {
                arrowPosition = .4f
            }
            else -> {
                arrowPosition = .5f
            }
        }
        return arrowPosition
    }

    /**
     * Returns the screen diagonal in inches. The real pixel size, read through reflection on
     * Display.getRealSize and including system bars, is divided by the x and y dpi and combined by
     * Pythagoras. Example: 1080x2340 px at 400 dpi gives 2.7 and 5.85 in, and sqrt(7.29 + 34.22) ≈
     * 6.44. Any exception leaves x and y at 0 and returns 0.0, which callers treat as below 6.
     */
    fun getDisplaySize(activity: Activity): Double {
        var x = 0.0;
        var y = 0.0;
        try
        {

            val windowManager = activity.windowManager
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            val realSize = Point()
            Display::class.java.getMethod("getRealSize", Point::class.java)
                .invoke(display, realSize)

            // Get Width
            val mWidthPixels = realSize.x

            // Get Height
            val mHeightPixels = realSize.y
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)

            // The pixel count is an Int and the dpi a Float, so the division runs in floating
            // point before squaring.
            x = Math.pow((mWidthPixels / dm.xdpi).toDouble(), 2.0);
            y = Math.pow((mHeightPixels / dm.ydpi).toDouble(), 2.0);

        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }

        Log.e("inches", Math.sqrt(x + y).toString())
        return Math.sqrt(x + y)
    }

    /**
     * Clears filteredList and resets firstTimeFiltered before deciding. Picks on the card bring up
     * a confirmation box; with none, the base back handling closes the screen.
     */
    override fun onBackPressed() {
        FiltersActivity.firstTimeFiltered = false

        filteredList.clear() // clear this data for start fresh

        if (((playViewModel.selectedPlayers.value as ArrayList<SelectedPlayerModel>?)?.size ?: 0) > 0) {

            Utilities.showAlertBoxTwo(this@PlayTacToeActivityNew,resources.getString(R.string.app_name),"Are you sure do you want to close this card?")
        }
        else {
            super.onBackPressed()
        }
    }

    /**
     * Updates every matching slot A to D in each instance, so a player who appears in several
     * instances gets the same favourite status in all of them; slots B to D may be null. The pager
     * adapter is then notified so its pages redraw.
     */
    fun updateFavouriteStatusForSamePlayerInAllTheInstances(playerId: Long, favouriteStatus: Boolean) {
        for (item in this.data) {
            if (item.playerA.playerID == playerId) {
                item.playerA.isUserFavourite = favouriteStatus
            }
            if (item.playerB != null && item.playerB.playerID == playerId) {
                item.playerB.isUserFavourite = favouriteStatus
            }
            if (item.playerC != null && item.playerC.playerID == playerId) {
                item.playerC.isUserFavourite = favouriteStatus
            }
            if (item.playerD != null && item.playerD.playerID == playerId) {
                item.playerD.isUserFavourite = favouriteStatus
            }
        }



        mPager!!.adapter?.notifyDataSetChanged()


    }

    /**
     * Builds a custom dialog. The "Fixed" title adds the fixed payout table and an example from
     * the last fixedPay entry: wins 6, multiplier 20 and a bet of 5 give "card of 6 selections for
     * $5 and win $100!". Other titles show only title and message. The cross closes it; touches
     * outside do not.
     */
    private fun showInfoAlert(title: String, message: String) {
        val builder1 = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val customLayout: View = layoutInflater.inflate(R.layout.custom_alert_layout, null)

        val tvCross: TextView = customLayout.findViewById(R.id.tvCross)
        val tvTitle: TextView = customLayout.findViewById(R.id.tvAlertTitle)
        val tvMessage: TextView = customLayout.findViewById(R.id.tvAlertMessage)
        val rvPayouts: RecyclerView = customLayout.findViewById(R.id.rvPayouts)
        val tvFixedPayouts: TextView = customLayout.findViewById(R.id.tvFixedPayout)

        if (title.equals("Fixed", true)) {
            rvPayouts.visibility = View.VISIBLE
            tvFixedPayouts.visibility = View.VISIBLE

            var selectedPayout = selectedGame?.fixedPay!!.size!!
            tvFixedPayouts.text = "Example: Purchase a card of ${selectedGame?.fixedPay!![selectedPayout - 1].wins} selections for $${playViewModel.moneyBetted} and win $${selectedGame?.fixedPay!![selectedPayout - 1].multiplier * playViewModel.moneyBetted}!"
            helpPayoutPicksAdapter = HelpPayoutFixedAdapter(
                selectedGame!!,
                playViewModel,
                applicationContext,
                playViewModel.getSelectedPlayers().value?.size ?: 0,
                bettedAmount = playViewModel.moneyBetted
            )
            rvPayouts.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            rvPayouts.adapter = helpPayoutPicksAdapter

        } else {
            rvPayouts.visibility = View.GONE
            tvFixedPayouts.visibility = View.GONE
        }

        tvTitle.text = title
        tvMessage.text = message
        builder1.setView(customLayout)

        tvCross.setOnClickListener {
            builder1.dismiss()
        }

        builder1.setCanceledOnTouchOutside(false)
        builder1.show()
    }

    /**
     * Looks up details for the given country and state. When found, the cash-user flag follows
     * isGeoCheckEnabled. isgeoCheckCashValue holds "cash", so both tests pass only when db_role
     * equals playViewModel.cash (case-sensitive) and playViewModel.tokens or token equals "cash".
     * In that case db_role becomes "cash" and the both flag is set; otherwise it is cleared. The
     * listener is stopped only on this path, and unknown states only log.
     */
    fun validateLocation(countryName: String, stateName: String, locationTrack: LocationTrack) {
        val selectedStateDetail = AppUtilities().getStateDetails(countryName, stateName, applicationContext)
        if (selectedStateDetail != null) {
            try {
                playViewModel.setCashUser(selectedStateDetail.isGeoCheckEnabled)
                val isGeoCheckEnabled = selectedStateDetail.isGeoCheckEnabled
                var isgeoCheckCashValue = "cash"
                if (playViewModel.db_role.equals(playViewModel.cash)
                    && (isgeoCheckCashValue == playViewModel.tokens || isgeoCheckCashValue == playViewModel.token)
                ) {
                    playViewModel.setBothCashToken(true)
                }
                if (playViewModel.db_role.equals(playViewModel.cash)
                    && (isgeoCheckCashValue == playViewModel.tokens || isgeoCheckCashValue == playViewModel.token)
                ) {
                    if (isgeoCheckCashValue.equals("token", ignoreCase = true)) {
                        playViewModel.db_role = "cash"
                    } else {
                        playViewModel.db_role = isgeoCheckCashValue
                    }
                } else {
                    playViewModel.setBothCashToken(false)
                }
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Validate Location", "State details not found")
        }
    }


}
