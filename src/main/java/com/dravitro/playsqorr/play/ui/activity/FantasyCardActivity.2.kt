package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding
    private lateinit var rvPlayers: RecyclerView
    private var isBottomSheetExpanded = false
    private var isFavouriteInstanceFiltered = false

    /**
     * These flags live on the class, not the instance, so they outlive this screen and are shared
     * with any other instance; the back handler resets them.
     */
    companion object{
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fantasy_card)
        page = 1
        fantasyCardActivityNewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_fantasy_card)

        // A null game or displayname fails the == true test, so the title falls back to SPORTSQOR.
        if (selectedGame?.displayname?.contains("Fantasy", ignoreCase = true) == true) {
            fantasyCardActivityNewBinding.titleLayout.tvTitle.text = "GAMESQOR"
        } else {
            fantasyCardActivityNewBinding.titleLayout.tvTitle.text = "SPORTSQOR"
        }

        fantasyCardActivityNewBinding.titleLayout.infoImage.setOnClickListener {
            val intent = Intent(this@FantasyCardActivity, GameRulesPopupActivity::class.java)
            intent.putExtra("selectedGameType", selectedGameTypeId)
            intent.putExtra("selectedGame", selectedGame)
            startActivity(intent)
        }

        // When the progressive payout end is reached, the selected-players scroll view is pushed
        // down by its whole content height, which lands it at the bottom. A missing child throws,
        // and the exception is caught and logged.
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
        playViewModel =
            ViewModelProvider(
                this,
                PlayViewModelFactory(this, this)
            ).get(PlayViewModel::class.java)
        // init runs before the game type id is assigned; a null id stays null after toLong.
        playViewModel.init()
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()

        // Uses the same rule as the on-screen title, so the two always agree.
        if (selectedGame?.displayname?.contains("Fantasy", ignoreCase = true) == true) {
            playViewModel.selectedGameTitle = "GAMESQOR"
        } else {
            playViewModel.selectedGameTitle = "SPORTSQOR"
        }

        // 0.3 is the same "off" alpha the title star returns to when the favourites filter is
        // switched off.
        fantasyCardActivityNewBinding.titleLayout.ivStar.setAlpha(0.3f)
        // setAlpha expects a value between 0.0 - 1.0
        observers()


        rvPlayers = fantasyCardActivityNewBinding.playersRV

        setupPlayersRecyclerView()
        // Adds 100 of spacing after the last row of the players list.
        rvPlayers.addItemDecoration(LastItemSpaceDecoration(this@FantasyCardActivity, 100))

        prepareLeagueInstancesAdapter()
        prepareSelectedPlayersBottomSheet()
        // bottomSheetBehavior is lateinit, so it must be assigned before the arrow is first
        // tapped. The local flag only tracks arrow taps.
        fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setOnClickListener {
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
        fantasyCardActivityNewBinding.selectedPlayersLayout.root.setVisibility(View.VISIBLE)
        playViewModel.bingo = false

        showPlayPopup()
        // Back always clears the filter state and the static matchup/over-under flags, even when
        // the confirmation dialog is shown and the user stays.
        fantasyCardActivityNewBinding.titleLayout.ivBack.setOnClickListener {
            FiltersActivity.firstTimeFiltered = false
            filteredList.clear()
            isMatchUpSelected = false
            isOverUnderSelected = false
            clicked = true
            // A null selection list counts as zero players.
            val selectedPlayersListCount = if (playViewModel.selectedPlayers.value != null) {
                playViewModel.selectedPlayers.value!!.size
            } else {
                0
            }
            // With any player selected, leaving needs confirmation because the card's progress
            // would be lost.
            if (selectedPlayersListCount > 0) {
                Utilities.showAlertBoxTwo(
                    this,
                    "Are you sure do you want to close this card?",
                    "Your progress will be lost."
                )

            } else {
                val intent = Intent(this, Dashboard::class.java)
                // CLEAR_TOP with NEW_TASK reuses an existing Dashboard and removes the activities
                // stacked above it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                isMatchUpSelected = false
                isOverUnderSelected = false
                // The saved flag depends on the game type. A null or unmatched gameTypeName falls
                // through to the FieldSqorr flag, because equals on a null receiver returns false.
                if (selectedGame?.gameTypeName.equals("MATCHUP", true)) {
                    appSharedPreference.saveMatchUpStatus(true)
                } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", true)) {
                    appSharedPreference.saveMakeTheEight(true)
                } else {
                    appSharedPreference.saveFieldSqorr(true)
                }
            }
        }

        // A guest (isStart false) is sent to Login and the star is tinted red without filtering. A
        // logged-in user toggles the favourites filter, and the list is reloaded from page 1.
        fantasyCardActivityNewBinding.ivFilterStar.setOnClickListener {
            Log.d("isLoginStatus", appSharedPreference.isStart.toString())
            page = 1
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(this, Login::class.java)
                startActivity(intent)
                fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                    .setColorFilter(resources.getColor(R.color.red, null))

            } else {
                appSharedPreference.saveGameOpened(false)
                if (!isFavouriteInstanceFiltered) {
                    isFavouriteInstanceFiltered = true
                    filterByFavourites = true
                    favoritePlayerSelected = true
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar)
                        .setColorFilter(
                            resources.getColor(R.color.red, null)
                        )
                    fantasyCardActivityNewBinding.conStar.findViewById<ImageView>(R.id.ivFilterStar).alpha = 1f
                    getInstances()
                } else {
                    filterByFavourites = false
                    isFavouriteInstanceFiltered = false
                    favoritePlayerSelected = true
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

        // Does the same toggle as the filter star and shares isFavouriteInstanceFiltered with it,
        // so tapping either star flips the other's state. This handler does not reset page to 1.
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
                        favoritePlayerSelected = true
                        fantasyCardActivityNewBinding.titleLayout.ivStar
                            .setColorFilter(
                                resources.getColor(R.color.red, null)
                            )
                        fantasyCardActivityNewBinding.titleLayout.ivStar.alpha = 1f
                        getInstances()
                    } else {
                        filterByFavourites = false
                        isFavouriteInstanceFiltered = false
                        favoritePlayerSelected = true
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

        fantasyCardActivityNewBinding.allTeamsFiler.setOnClickListener {
            PlayerStatsActivity.fromPlayerStats = false
            val intent = Intent(this@FantasyCardActivity, FiltersActivity::class.java)
            startActivity(intent)
        }

        val rbMatchUp =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterMatchUp)
        val rbOverUnder =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterOverUnder)
        val rbField =
            fantasyCardActivityNewBinding.iFilterByGame.findViewById<ImageView>(R.id.ivFilterField)

        rbMatchUp.setOnClickListener {
            onCreateLambda10(
                rbMatchUp,
                this,
                it
            )
        }
        rbOverUnder.setOnClickListener {
            onCreateLambda11(
                rbOverUnder,
                this,
                it
            )
        }

        // Cash users are forced onto the "cash" role, and only that role goes through the location
        // check below.
        if (playViewModel.appSettings.isCashUser) {
            playViewModel.db_role = "cash"
        }
        if (playViewModel.db_role != null) {
            if (playViewModel.db_role.equals("cash", true)) {
                //location check
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkLocation()
                } else {
                    // Without the fine-location grant, permission is requested instead; the answer
                    // comes back later with request code 888, so checkLocation is not called here.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        888
                    )
                }
            }
        }
    }
}
