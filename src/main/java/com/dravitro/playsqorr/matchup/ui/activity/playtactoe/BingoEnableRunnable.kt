package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import com.dravitro.playsqorr.matchup.model.BingoPlayModel

/**
 * The hub's EnableBingoPlay, on the main thread: once this screen's house card has its players,
 * its bingo state (the swipe to play) is shown.
 */
class BingoEnableRunnable(private val bingoPlayModel: BingoPlayModel, private val activity: PlayTacToeActivity) : Runnable {
    override fun run() {
        if (bingoPlayModel.houseCardId?.toInt().toString() == PlayTacToeActivity.viewmodelMatchup.homeCardId) {
            activity.bingoPlayData(bingoPlayModel)
        }
    }
}
