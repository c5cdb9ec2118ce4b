package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import com.dravitro.playsqorr.matchup.model.BingoPlayModel

/** The hub's BingoPlayInfo, on the main thread: the bingo state of this screen's house card is redrawn. */
class BingoInfoRunnable(private val bingoPlayModel: BingoPlayModel, private val activity: PlayTacToeActivity) : Runnable {
    override fun run() {
        if (bingoPlayModel.houseCardId?.toInt().toString() == PlayTacToeActivity.viewmodelMatchup.homeCardId) {
            activity.bingoPlayData(bingoPlayModel)
        }
    }
}
