package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R.color.dark_Gray
import com.dravitro.playsqorr.R.color.dark_Green
import com.dravitro.playsqorr.R.color.faded_Green
import kotlin.math.absoluteValue

class PlayTacToeActivity : AppCompatActivity() {
    /**
     * These lists and the pick live in the companion object. They are shared by every instance of
     * this activity and outlast a recreated activity for as long as the process runs.
     */
    companion object CompanionObject {
        /**
         * Indexes of won cells, rebuilt from the view model on each call to settledRevealedBlocks.
         */
        private var revealClaimBlocksList = ArrayList<Int>()
        private var revealClaimBlocksLostList = ArrayList<Int>()
        /**
         * Holds a 1-based block number, so cell index i matches the value i + 1. The starting
         * value -1 matches no cell, so every won block stays faded green until a pick is stored.
         */
        private var reavealedBlockWhenSwipeToPlayDone = -1
    }

    // Colours lost blocks gray and won blocks green; the block picked on swipe-to-play
    // (stored 1-based) gets the dark green, the other won blocks the faded one.
    fun settledRevealedBlocks() {
        //CleanExisting
        revealClaimBlocksList.clear()
        // Both lists must be emptied first. As companion state they would otherwise keep indexes
        // from earlier calls and from other instances, and cells would be repainted from stale
        // results.
        revealClaimBlocksLostList.clear()

        //Block claims
        for (index in 0..8) {
            // Each of the nine indexes lands in exactly one of the two lists. So every cell gets
            // exactly one colour per call, and painting lost cells before won ones cannot let one
            // overwrite the other.
            if (getViewmodelMatchup().isWin(index)) {
                revealClaimBlocksList.add(index)
            } else {
                // Any index that isWin does not report as a win is painted gray. This method has
                // no third, unrevealed state.
                revealClaimBlocksLostList.add(index)
            }

        }
        // When every cell is won this list is empty and no gray is applied.
        if (revealClaimBlocksLostList != null && revealClaimBlocksLostList.size > 0) {
            for (claimBlocks in revealClaimBlocksLostList) {
                // Cell index i maps to the view suffix made of i % 3 then i / 3. For example,
                // index 5 gives tvPlayerUniformNumber21 and index 3 gives tvPlayerUniformNumber01.
                when (claimBlocks.absoluteValue) {
                    0 -> {
                        // The top and bottom cube layouts get the same drawable for each cell, so
                        // the two always show matching colours.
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
        // When every cell is lost this list is empty and no green is applied, even to the cell
        // matching a stored pick.
        if (revealClaimBlocksList != null && revealClaimBlocksList.size > 0) {
            for (claimBlocks in revealClaimBlocksList) {
                when (claimBlocks.absoluteValue) {
                    0 -> {
                        // Compares with index + 1 because the pick is stored 1-based. Here cell 0
                        // turns dark green only when the pick is 1.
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
                        // The last cell, index 8, matches a pick of 9, the highest stored value
                        // that selects a cell.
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
}
