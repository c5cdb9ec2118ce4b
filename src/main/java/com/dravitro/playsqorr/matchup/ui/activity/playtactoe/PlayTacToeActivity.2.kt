package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModelFactory
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.UserLocation

class PlayTacToeActivity : AppCompatActivity() {

    private val listTopTacToeCubeBoxView = ArrayList<View>()

    companion object {

        // This is shared through the companion object and replaced on every onCreate. Reading it
        // before any onCreate has run throws UninitializedPropertyAccessException.
        lateinit var viewmodelMatchup: MatchUpViewModel

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_play_tac_toe
        )

        viewmodelMatchup =
            ViewModelProvider(
                this,
                MatchUpViewModelFactory(this, PlayTacToeActivity())
            )[MatchUpViewModel::class.java]

        // init() runs before the intent extras are copied in, so the extras apply on top of
        // whatever state init() leaves.
        viewmodelMatchup.init()

        if (intent.extras != null) {

            // A missing CardId is stored as the four-letter text "null", not as a null reference,
            // because toString() is called on the nullable result.
            viewmodelMatchup.homeCardId = intent.getStringExtra("CardId").toString()

            // The match is case-sensitive, and an absent "home" extra compares false, so
            // isFromMyCards stays at its previous value.
            if (intent.getStringExtra("home")
                    .equals("2", false)
            ) {
                // "2" means the screen was opened from My Cards
                viewmodelMatchup.isFromMyCards = true
            }

            // When this extra is absent, playerId keeps the value it already had.
            if (intent.getStringExtra("playerid_m") != null) {

                viewmodelMatchup.playerId = intent.getStringExtra("playerid_m")!!

            }

        }

        init()
        observe()

        // At start the bingo number cube is drawn, after observe() has been registered.
        setBingoNumberCube()

        binding.layoutLeagueTitle.ivBack.setOnClickListener {

            onBackPressed()

        }

        binding.layoutPlayIntent.viewPlayBtn.setOnClickListener {

            // The role match ignores case. The balance check applies only to the "tokens" role
            // when isBothCashToken is set.
            if (viewmodelMatchup.db_role != null && viewmodelMatchup.db_role!!.equals(
                    "tokens",
                    true
                )
            ) {

                // This throws if db_token is null or is not a whole number.
                val userTokenCashCount: Int = viewmodelMatchup.db_token!!.toInt()
                val cashNeeded: Int = viewmodelMatchup.moneyBetted

                if (viewmodelMatchup.isBothCashToken) {

                    // The comparison is strict, so a balance equal to the bet is refused. For
                    // example, 10 tokens against a bet of 10 shows the alert.
                    if (userTokenCashCount > cashNeeded) {

                        // In every branch, the next screen opens only when location is enabled and
                        // checkLocation() has run. Otherwise only the settings request is shown.
                        if (!UserLocation.isLocationEnabled(applicationContext)) {

                            displayLocationSettingsRequest(applicationContext)

                        } else {

                            checkLocation()

                            viewmodelMatchup.callNextScreen()
                        }
                    } else {

                        Utilities.showAlertBox(
                            this@PlayTacToeActivity,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.your_chosen) + " " + viewmodelMatchup.db_token + " " + resources.getString(
                                R.string.token
                            )
                        )

                    }

                } else {

                    // Without isBothCashToken there is no balance check, only the location gate.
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
                    viewmodelMatchup.callNextScreen()
                }

            }


        }

        binding.layoutTacToeCubeTop.viewCubeBox00.setOnClickListener {

            // Cell indices follow viewCubeBoxXY as X + 3 * Y. For example, viewCubeBox21 gives 2 +
            // 3 * 1 = 5. The top and bottom cubes share the indices 0 to 8.
            val index = 0

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            // When the screen comes from My Cards, the pick index replaces the side from the
            // winner details. This throws if getPickIndex returns null.
            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            // A side of -1 means there is nothing to show, so the tap does nothing.
            if (playerSelectedSide != -1) {

                // Only this cell measures its arrow position from the view.
                // listTopTacToeCubeBoxView must already hold this box at index 0, or the tap
                // throws IndexOutOfBoundsException.
                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    getArrowPosition(listTopTacToeCubeBoxView[index])
                ).showAlignBottom(
                    listTopTacToeCubeBoxView[index]
                )

            }


        }

        // The other top cells use a fixed arrow position by column: 0.2 for column 0, 0.4 for
        // column 1 and 0.5 for column 2.
        binding.layoutTacToeCubeTop.viewCubeBox10.setOnClickListener {

            val index = 1

            var playerSelectedSide =
                viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(index)

            if (viewmodelMatchup.isFromMyCards) {

                playerSelectedSide = viewmodelMatchup.getPickIndex(index)!!

            }

            if (playerSelectedSide != -1) {

                // This cell uses the box from the binding as the anchor. Only cell 0 anchors
                // through listTopTacToeCubeBoxView.
                getTacToeCubePlayerInfoPopup(
                    index,
                    playerSelectedSide,
                    0.4f
                ).showAlignBottom(
                    binding.layoutTacToeCubeTop.viewCubeBox10
                )

            }

        }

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

        // Every bottom-cube cell uses the fixed arrow position 0.5, whatever its column.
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

        // The selected tab is drawn at full alpha with the selected background. The other tab
        // drops to 0.5 alpha and loses its background, since a resource id of 0 clears it.
        binding.layoutTacToeTab.viewBingo.setOnClickListener {

            // The flag is set before the cube is redrawn, so the calls below run with the Bingo
            // tab already marked active.
            viewmodelMatchup.bingoTabActive = true

            // The two visibility arguments are the reverse of the Payout tab's call, so switching
            // tabs swaps which bottom layer shows.
            updateBottomCube(View.INVISIBLE, View.VISIBLE)

            // The bingo numbers are redrawn on every switch to this tab, not only at onCreate.
            setBingoNumberCube()

            highlightSelectedBingoNumber()

            binding.layoutTacToeTab.viewPayout.setBackgroundResource(0)
            binding.layoutTacToeTab.tvPayout.alpha = 0.5f

            binding.layoutTacToeTab.tvBingo.alpha = 1f
            binding.layoutTacToeTab.viewBingo.setBackgroundResource(R.drawable.tac_toe_tab_selected_bg)

            // Hide Play Button Layout
            binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.INVISIBLE
            // The payouts panel stays INVISIBLE and keeps its space, while the play layout is GONE
            // and gives its space up.
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE


        }

        binding.layoutTacToeTab.viewPayout.setOnClickListener {
            // Clearing the flag first means the Payout tab's redraw below runs with Bingo no
            // longer active.
            viewmodelMatchup.bingoTabActive = false

            binding.layoutTacToeTab.viewBingo.setBackgroundResource(0)
            binding.layoutTacToeTab.tvBingo.alpha = 0.5f
            binding.layoutTacToeTab.tvPayout.alpha = 1.0f
            binding.layoutTacToeTab.viewPayout.setBackgroundResource(R.drawable.tac_toe_tab_selected_bg)

            // Show Play Button Layout
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE

            updateBottomCube(View.VISIBLE, View.INVISIBLE)

            // The Payout tab draws the uniform number cube in place of the bingo numbers.
            updateBottomUniformNumberCube()
        }

    }

}
