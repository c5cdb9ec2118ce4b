package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import com.dravitro.playsqorr.matchup.model.TacToePlayerSelectedDetailmodel

/**
 * A pick (or un-pick) on a matchup row: the cube cell takes the player's number and colour, the
 * pick is recorded where the checkout JSON, the row outlines and the bingo highlight read it, and
 * the cube, bingo numbers and play bar are redrawn.
 */
class PlayerSelectedHandler(private val activity: PlayTacToeActivity) : (TacToePlayerSelectedDetailmodel) -> Unit {
    override fun invoke(selected: TacToePlayerSelectedDetailmodel) {
        val viewmodelMatchup = PlayTacToeActivity.viewmodelMatchup
        viewmodelMatchup.addItemToTacToePlayerSelectedDetailmodel(selected)
        viewmodelMatchup.addItemToPlayerWinnerDetailList(
            viewmodelMatchup.getPlayerWinnerDetailModelObject(selected.playerPosition, selected.playerSelectedSide)
        )
        // The rows read listPLayerWinnerDetails[position], so the picks are kept in row order.
        viewmodelMatchup.listPLayerWinnerDetails.sortBy { it.playerPosition }
        activity.updateDataToTacToeCubeBox()
        activity.playTacToeCubeAdapter.updateData()
        activity.highlightSelectedBingoNumber()
        activity.updatePlayIntentLayout()
    }
}
