package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import java.text.SimpleDateFormat

// Handles the bingo play data, working out the timer, which blocks to reveal and the win and payout display.
// Members used here but declared elsewhere in the class:
//   val binding: ActivityPlayTacToeBinding
//   fun revealedBlocks()
//   private fun startTimer(noOfMinutes: Long, bingoPlayModel: BingoPlayModel)
//   private fun timeDifference(date1: Date, date2: Date): Long
//   private fun getCurrentUtcTime(): Date?
//   CompanionObject.viewmodelMatchup
class PlayTacToeActivity : AppCompatActivity() {
    var winCountShown = 0
    var isBingoApplied = false


    companion object CompanionObject {
        private val revealListUpdate: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private var reavealedBlockWhenSwipeToPlayDone = -1
        private val swipeItemReval: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }

    @SuppressLint("SetTextI18n", "BinaryOperationInStringConcatenation")
    fun bingoPlayData(it: BingoPlayModel) {

        // The pattern has no zone or offset, so the start time is read in the device's default
        // time zone. A string in another format makes parse throw ParseException.
        val inputFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
        )
        // Stays 0 when the start time is null or empty, so the entry-count branches below decide
        // the UI.
        var minitues: Long = 0

        if (it.bingoPlayStartTime?.isNotEmpty() == true) {
            val date = inputFormatter.parse(it.bingoPlayStartTime!!)
            minitues = timeDifference(getCurrentUtcTime()!!, date)

        }

        // Only a positive difference starts the countdown. Zero or negative falls through to the
        // entry-count checks.
        if (minitues > 0) {
            Log.d("entered into Timer", "" + it.playEntriesCount!!.toInt() + "," + minitues)
            startTimer((minitues), it)
        } else if (it.playEntriesCount!!.toInt() > 0 && it.playEntriesCount!!.toInt() < 4) {
            binding.toggleSwipe.tvWaitingTxt.visibility = View.VISIBLE
            binding.toggleSwipe.swipeBtn.visibility = View.GONE
            binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
            binding.toggleSwipe.bingoStarts.visibility = View.GONE
            binding.toggleSwipe.tvBingoMsg.visibility = View.GONE

        } else if (it.playEntries != null && it.playEntriesCount!!.toInt() >= 4) {
            it.playEntries?.forEach { bingoplayer ->

                reavealedBlockWhenSwipeToPlayDone = bingoplayer.revealedBlock!!.toInt()

                // The state order is: unsettled and cover-and-claim not played picks the swipe
                // buttons, unsettled and played reveals the list, and settled shows results. Only
                // the entry whose purchaseId equals viewmodelMatchup.purchaseId touches the UI. A
                // non-numeric purchaseId makes parseInt throw.
                if (!bingoplayer.isCardSettled!!) {
                    if (!bingoplayer.isCoverAndClaimPlayed!!) {
                        if (bingoplayer.purchaseId!!.toInt() == Integer.parseInt(
                                viewmodelMatchup.purchaseId
                            )
                        ) {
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
                                // Zero means no block is revealed yet, so no cell is coloured.
                                if (bingoplayer.revealedBlock!! > 0.0) {
                                    reavealedBlockWhenSwipeToPlayDone =
                                        bingoplayer.revealedBlock!!.toInt()
                                    Log.d("Reavealed Block Swipe : ", "" + reavealedBlockWhenSwipeToPlayDone)
                                    // revealedBlock is 1-based and isWin takes a 0-based index.
                                    // For example, block 5 checks index 4.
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
                                // postValue delivers on the main thread later. Several posts
                                // before delivery collapse into the last value.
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
                        isBingoApplied = bingoplayer.isBingoApplied!!

                        revealedBlocks()
                        revealListUpdate.postValue(true)

                        // Sums the eight win fields. A missing winInfo gives 0, but any null field
                        // inside it throws. For example, r1 = 1 and c2 = 1 with the rest 0 gives
                        // 2.
                        val winValue = viewmodelMatchup.cardDetailModel.purchaseInfo?.winInfo?.let {
                            it.r1!! + it.r2!! + it.r3!! + it.c1!! + it.c2!! + it.c3!! + it.rC1!! + it.rC2!!
                        } ?: 0

                        // A negative sum is shown as "0".
                        if (winValue > 0) {
                            binding.winningPattern.tvPlayWinValue.text = "" + winValue
                        } else {
                            binding.winningPattern.tvPlayWinValue.text = "0"
                        }

                        // 1 when a bingo was applied, otherwise 0. It drives the pattern text and
                        // the visibility checks below.
                        val yesOrNoForWinning = (if (bingoplayer.isBingoApplied!!) 1 else 0)

                        binding.winningPattern.tvPayoutValue.text =
                            "" + viewmodelMatchup.cardDetailModel.payout
                        binding.layoutWinPicksPayouts.tvPayoutValue.text =
                            "" + viewmodelMatchup.cardDetailModel.payout

                        binding.winningPattern.tvWinPatternValue.text =
                            "" + yesOrNoForWinning

                        // Shows a fixed "$2" when a bingo was applied, otherwise "0".
                        binding.winningPattern.winningPayoutValue.setText(
                            (if (bingoplayer.isBingoApplied!!)
                                "$" + 2
                            else
                                (0)).toString()
                        )
                        // winCountShown is shown as it stands, since this method never updates it.
                        binding.layoutWinPicksPayouts.tvWinValue.text = "" + winCountShown

                        // The loss layout appears only when there are no line wins and no bingo.
                        if (winValue < 1 && yesOrNoForWinning == 0) {
                            binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                                viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                            binding.layoutWinPicksPayouts.tvLossText.text =
                                viewmodelMatchup.statusTextValue
                        }

                        // clYouWin is made visible by either a line win or a bingo, and it is
                        // never hidden here.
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

    fun revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone: Int, drawable: Drawable) {
        // Block n maps to the cell suffix (column, row), where column = (n-1) % 3 and row = (n-1)
        // / 3. For example, 6 gives 21. Top and bottom grids get the same background. Values
        // outside 1 to 9 change nothing.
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

}
