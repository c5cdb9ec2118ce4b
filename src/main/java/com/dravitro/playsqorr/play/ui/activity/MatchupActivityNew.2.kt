package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login
import java.io.Serializable

class MatchupActivityNew : PlayModuleBaseActivity()  {

    /**
     * These flags live on the class, not the instance, so they keep their values across screens
     * until reset here or in the match-up filter handler.
     */
    companion object {
        var isMatchUpSelected = false
        var isOverUnderSelected = false
    }

    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private var isFavouriteInstanceFiltered = false

    lateinit var playViewModel: PlayViewModel

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var isBottomSheetExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matchup_new)

        matchupActivityNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_matchup_new)

        matchupActivityNewBinding.titleLayout.tvTitle.text = selectedGame?.displayname
        matchupActivityNewBinding.titleLayout.infoImage.setOnClickListener {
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
        playViewModel.init()
        // A null game type id stays null and is not converted to a number.
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()
        playViewModel.selectedGameTitle = selectedGame?.displayname

        // 0.3 is the same alpha the title star returns to when the favourites filter is turned
        // off.
        matchupActivityNewBinding.titleLayout.ivStar.alpha = 0.3f
        prepareLeagueInstancesAdapter()
        prepareSelectedPlayersBottomSheet()
        matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setOnClickListener {
            if (isBottomSheetExpanded) {
                isBottomSheetExpanded = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                isBottomSheetExpanded = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        prepareSelectedPlayersAdapter()
        initViewPager()
        playViewModel.bingo=false

        // A null or unlisted game type matches no branch. Observers are then never attached here,
        // and the players layout keeps its default visibility.
        if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
            // The saved per-type flag records that the intro was dismissed. Only then are
            // observers attached at once; otherwise the swipe handler attaches them.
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
        matchupActivityNewBinding.titleLayout.ivBack.setOnClickListener {
            FiltersActivity.firstTimeFiltered = false
            // `?:` binds tighter than `>`, so a null list counts as zero players and the screen
            // closes without asking.
            if (playViewModel.selectedPlayers.value?.size ?: 0 > 0) {
                Utilities.showAlertBoxTwo(
                    this,
                    "Are you sure do you want to close this card?",
                    "Your progress will be lost."
                )
            } else {
                // The shared companion flags are cleared only on this path. The confirm dialog
                // path leaves them as they are.
                super.onBackPressed()
                isMatchUpSelected = false
                isOverUnderSelected = false
            }
        }

        matchupActivityNewBinding.ivFilterStar.setOnClickListener {
            // Paging restarts at the first page because the favourites filter changes the result
            // set.
            page = 1
            Log.d("isLoginStatus", appSharedPreference.isStart.toString())
            // A user who is not logged in is sent to login. The star is tinted, but the favourites
            // filter stays unchanged.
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
                // This flag is shared with the title star, so either control toggles the same
                // favourites filter state.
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
        matchupActivityNewBinding.titleLayout.ivStar.setOnClickListener {
            try {
                Log.d("isLoginStatus", appSharedPreference.isStart.toString())
                // Same login gate and toggle as the filter star above, with the title star's own
                // colours and alpha.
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
        matchupActivityNewBinding.allTeamsFiler.setOnClickListener {
            val intent = Intent(this@MatchupActivityNew, FiltersActivity::class.java)
            startActivity(intent)
        }
        val ivFilterMatchUp =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterMatchUp)
        val ivFilterOverUnder =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterOverUnder)
        val ivFilterField =
            matchupActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterField)

        ivFilterMatchUp.setOnClickListener {
            onMatchUpFilterClick(ivFilterMatchUp, it)
        }

        ivFilterOverUnder.setOnClickListener {
            onOverUnderFilterClick(ivFilterOverUnder, it)
        }

        matchupActivityNewBinding.tvSwipe.setOnClickListener {
            matchupActivityNewBinding.gameRules.onPause()
            updateVisibilityOfSlideToBeginView(false)

            // Every type other than MATCHUP and MAKE THE 8, including a null type, stores the
            // field-card flag.
            if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
                appSharedPreference.saveMatchUpStatus(true)
            } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", ignoreCase = true)) {
                appSharedPreference.saveMakeTheEight(true)
            } else {
                appSharedPreference.saveFieldSqorr(true)
            }
            matchupActivityNewBinding.selectedPlayersLayout.root.visibility = View.VISIBLE
            // Observers are attached before `getLeagues()` so its result is received.
            observers()
            getLeagues()

        }
        // Cash users are forced into the "cash" role, which is the only role that triggers the
        // location check below.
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
                // The permission result comes back under request code 888, so that code must stay
                // matched to the result handling.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    888
                )
            }
        }
    }

    private fun onOverUnderFilterClick(ivFilterOverUnder: ImageView, view: View) {
        // The view's selection is flipped only after the setup call, which therefore sees the old
        // state.
        setupOUClick(ivFilterOverUnder, view.isSelected)
        view.isSelected = !view.isSelected
    }

    private fun onMatchUpFilterClick(
        ivFilterMatchUp: ImageView,
        view: View
    ) {
        // Same order as the over/under handler: set up with the old state first, then flip it.
        setupMUClick(ivFilterMatchUp, view.isSelected)
        view.isSelected = !view.isSelected
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupOUClick(
        ivOverUnder: ImageView,
        selected: Boolean?
    ) {
        selectedAssignsPlayerCount = 0
        // The caller passes the view's state from before the toggle, so false here means the
        // over/under filter is being switched on. The `!!` throws on null, but `view.isSelected`
        // is never null. This writes the flag on `FiltersActivity`, not this class's own
        // `isOverUnderSelected`.
        FiltersActivity.isOverUnderSelected = !selected!!
        matchupActivityNewBinding.goEditText.hideKeyboard()
        if (!selected) {
            // Switching a game filter on clears the picked players and the chosen instance, since
            // they may not fit the newly filtered list.
            playViewModel.selectedPlayers.value = arrayListOf()
            selectedPropSqorrGameInstance = null
            isOverUnderSelectedAtInitialLevel = true
            ivOverUnder.setImageDrawable(
                getDrawable(
                    R.drawable.over_svg
                )
            )

            filterByOverUnder = true
            getFiltersForInstances()
        } else {
            filterByOverUnder = false
            OUFilterStatus = false
            getFiltersForInstances()
            ivOverUnder.setImageDrawable(
                getDrawable(R.drawable.ou_svg)
            )
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupMUClick(
        ivMatchUp: ImageView,
        selected: Boolean?
    ) {
        selectedAssignsPlayerCount = 0
        // As with over/under, `selected` is the state before the toggle, so false means the
        // match-up filter is being turned on.
        isMatchUpSelected = !selected!!
        matchupActivityNewBinding.goEditText.hideKeyboard()
        if (!selected) {
            playViewModel.selectedPlayers.value = arrayListOf()
            selectedPropSqorrGameInstance = null
            isMatchUpSelectedAtInitialLevel = true
            ivMatchUp.setImageDrawable(
                getDrawable(
                    R.drawable.ic_matchup_icon
                )
            )
            filterByMatchUp = true
            getFiltersForInstances()
        } else {
            isMatchUpSelected = false
            overUnderFilterStatus = false
            MUFilterStatus = false
            filterByMatchUp = false
            checkUnderAreFilteredOrNot = false
            getFiltersForInstances()

        }
    }

}
