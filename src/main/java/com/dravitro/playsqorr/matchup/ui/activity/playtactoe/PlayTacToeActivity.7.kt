package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.hardware.SensorManager
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityPlayTacToeBinding
import com.dravitro.playsqorr.matchup.model.SettlePoolResponse
import com.dravitro.playsqorr.matchup.viewmodel.MatchupViewModel
import java.util.ArrayList
import kotlin.math.absoluteValue

/**
 * Screen for the tac-toe matchup board. Each of the nine cells is drawn twice, once on the top
 * cube face and once on the bottom, and every update in this file writes both faces so they stay
 * in step.
 */
class PlayTacToeActivity : AppCompatActivity() {


    private val TAG = "PlayTacToeActivity"

    /**
     * Game phases held in the shared PLAY_STATE, which is null until a phase is assigned.
     */
    enum class GAME_STATES {
        STATE_NOT_STARTED,
        STATE_IN_PROGRESS,
        STATE_WON,
        STATE_LOST,
    }


    val GYRO_THRESHOLD = 0.85
    private var isBingoApplied: Boolean = false

    private lateinit var sensorManager: SensorManager
    private var countDownTimer: CountDownTimer? = null
    lateinit var binding: ActivityPlayTacToeBinding
    var winBGColor: String? = "#5cee4a"
    var lostBGColor: String? = "#&&&&&&"

    var countPlayerMatchShake: Int = 0


    private lateinit var countDownTextview: TextView

    /**
     * Everything here is static, so it outlives any single instance of this screen and is shared
     * between instances. viewmodelMatchup is lateinit and must be assigned before revealedBlocks
     * runs, or the first access throws UninitializedPropertyAccessException.
     */
    companion object CompanionObject {
        lateinit var viewmodelMatchup: MatchupViewModel
        var claimAgain: Boolean = false
        var ndx0: Int = 0
        var ndx1: Int = 0
        var ndx2: Int = 0
        /**
         * Starts as an empty array and holds no entries until it is replaced.
         */
        private var poolGswpList = FloatArray(0)
        var poolPrize: Double = 0.0
        var settlePoolResponse: SettlePoolResponse? = null
        var timeLeft: Long = 0
        var timerStarted: Boolean = true
        var spinCount: Int = 0
        var PLAY_STATE: GAME_STATES? = null
        /**
         * Scratch lists rebuilt on each revealedBlocks call. Because they are static, every
         * instance of this screen shares them.
         */
        private var revealClaimBlocksList = ArrayList<Int>()
        private var revealClaimBlocksLostList = ArrayList<Int>()
        var boolShaked: Boolean = false
    }

    /**
     * One flag per cell, suffixed with the same two digits as that cell's views.
     */
    var boolWin00 = false
    var boolWin01 = false
    var boolWin02 = false
    var boolWin10 = false
    var boolWin11 = false
    var boolWin12 = false
    var boolWin20 = false
    var boolWin21 = false
    var boolWin22 = false

    // Colors each of the nine cells on both cube faces: gray for lost, green for won,
    // and shows the GWP marker on won cells when bingo is applied and the matchup was selected.
    fun revealedBlocks() {
        // Logs the bottom cube's visibility as its integer constant, e.g. 0 for VISIBLE or 8 for
        // GONE.
        Log.d("Robin : ", binding.rvBottomCube.visibility.toString())


        // Cleared first because the lists are static and would otherwise keep indices from the
        // previous call, so cells could be recolored with stale results.
        revealClaimBlocksList.clear()
        revealClaimBlocksLostList.clear()


        // Each index 0..8 lands in exactly one of the two lists, so after a call every cell is
        // either gray or green.
        for (i in 0..8) {

            // Cell index order is row by row, which differs from the column-first digits in the
            // view names (see the mapping below).
            if (viewmodelMatchup.isWin(i)) {
                revealClaimBlocksList.add(i)
            } else {
                revealClaimBlocksLostList.add(i)
            }

        }

        // The lists are never null at this point. An empty list just skips its loop.
        if (revealClaimBlocksLostList != null && revealClaimBlocksLostList.size > 0) {
            for (ndx in revealClaimBlocksLostList) {


                // Indices come only from 0..8, so absoluteValue leaves them unchanged and every
                // value hits a branch. Each index maps to the view suffix as column then row:
                // column = index % 3, row = index / 3. For example, 5 gives column 2, row 1, so
                // suffix 21, and 3 gives suffix 01.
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

        // The two loops touch disjoint indices, so running lost cells first does not change the
        // result. Lost cells only get a new background, and their GWP marker visibility is left as
        // it was.
        if (revealClaimBlocksList != null && revealClaimBlocksList.size > 0) {
            for (ndx in revealClaimBlocksList) {

                when (ndx.absoluteValue) {

                    0 -> {

                        // The marker is shown only when isBingoApplied is true and the matching
                        // matchup has isSelectedGWP set. Every other path sets it to GONE, so a
                        // won cell never keeps a marker from an earlier call.
                        if (isBingoApplied) {
                            // The matchup index equals the cell index. The !! throws
                            // NullPointerException if matchups or isSelectedGWP is null, and get
                            // throws IndexOutOfBoundsException when matchups has too few entries.
                            // These lookups run only for won cells while bingo is applied.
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
                        // getDrawable with a color resource gives a solid ColorDrawable that fills
                        // the cell, and the same color id is set on both faces.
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
     * Plain holder for four values of independent types. It does not override equals or hashCode,
     * so two instances compare by identity.
     */
    class Tuple4<T1, T2, T3, T4>(
        val val1: T1,
        val val2: T2,
        val val3: T3,
        val val4: T4
    )

}
