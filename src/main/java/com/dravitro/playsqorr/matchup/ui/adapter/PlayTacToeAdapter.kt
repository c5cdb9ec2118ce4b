/*
 * Shows a list of tac-toe matchups in a RecyclerView. A matchup with a playerB gets a two-player
 * row, and any other matchup gets a single-player row with over and under choice views. Each bind
 * first runs listDataUpdate, which fills names, descriptions, points, times, images and the dot
 * image. Outside the my-cards mode it also draws the current pick and wires taps that highlight a
 * side and report it through onClick. When isFromMyCards is true, onBindViewHolder then paints the
 * reveal state read from PlayTacToeActivity's shared flags on top: borders, result text and its
 * visibility. All row data is read by adapter position from listMatchups, the view model and
 * PlayTacToeDotDrawable, so these must stay in the same order and length.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPlayTacToeSinglePlayerBinding
import com.dravitro.playsqorr.databinding.ItemPlayTacToeTwoPlayerBinding
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayTacToeDotDrawable
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.model.TacToePlayerSelectedDetailmodel
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

import java.util.ArrayList

/**
 * Takes its matchups from cardDetailModel at construction. isFromMyCards switches between an
 * interactive pick mode and a read-only result mode. onClick receives the view model's selection
 * object for whichever side was tapped.
 */
class PlayTacToeAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    var cardDetailModel: CardDetailModel,
    var isFromMyCards: Boolean,
    var onClick: (TacToePlayerSelectedDetailmodel) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, listDataUpdate replaces the highlight from isPlayerSelected with the side stored
     * in the view model's listPLayerWinnerDetails. In this class only
     * updatePlayerBackgroundWhileShuffling sets it.
     */
    var isBackgroundStatus = false
    var selectedSpinnerPosition = 0
    /**
     * Assigned in init, so it is ready before any RecyclerView callback. getItemCount and
     * getItemViewType read it, and listDataUpdate reads the player images from it.
     */
    lateinit var listMatchups: ArrayList<Matchup>

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder matches only the single-player
     * id and treats any other value as two-player.
     */
    val VIEW_TYPE_SINGLE_PLAYER = 0
    val VIEW_TYPE_TWO_PLAYER = 1

    /**
     * Throws at construction if cardDetailModel has no matchups list, so the adapter never exists
     * without one.
     */
    init {
        this.listMatchups = cardDetailModel.matchups!!
    }

    /**
     * Inflates the data-binding layout for the view type without attaching it to the parent,
     * because RecyclerView attaches it itself. It wraps the binding in the matching holder class,
     * which the bind code later casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SINGLE_PLAYER -> {
                val itemBinding: ItemPlayTacToeSinglePlayerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_play_tac_toe_single_player,
                        parent,
                        false
                    )
                ViewholderSinglePlayer(itemBinding)
            }
            else -> {
                val itemBinding: ItemPlayTacToeTwoPlayerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_play_tac_toe_two_player,
                        parent,
                        false
                    )
                ViewholderTwoPlayer(itemBinding)
            }
        }
    }

    /**
     * Fills the common row content through listDataUpdate first, then, in my-cards mode only,
     * paints the reveal state on top. The order matters because the later steps replace
     * backgrounds and visibility that listDataUpdate may have set. The holder casts rely on
     * isSinglePlayer agreeing with getItemViewType for the same position; otherwise a
     * ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        listDataUpdate(holder, position)
        if (isFromMyCards) {
            // Two-player branch. The result label is made INVISIBLE on every bind so a recycled
            // row does not keep an earlier result, while the label still keeps its layout space.
            if (!matchupViewmodel.isSinglePlayer(position)) {
                (holder as ViewholderTwoPlayer).binding.tvResultStatus.visibility = View.INVISIBLE
                holder.binding.ivPtsAvgCubeDots.setImageResource(
                    PlayTacToeDotDrawable.listDrawable[position]!!.toInt()
                )
                // Whole-list reveal. The current value of PlayTacToeActivity.revealListUpdate must
                // be non-null or this bind throws. When it is true, both sides show the view
                // model's result borders and the label shows the game result.
                if (PlayTacToeActivity.revealListUpdate.value!!) {

                    // isFinished returns a nullable Boolean and only an explicit true shows the
                    // label, so both null and false leave it hidden.
                    if (matchupViewmodel.isFinished(position) == true) {
                        holder.binding.tvResultStatus.visibility = View.VISIBLE
                    }
                    // In getBorderDrawable, index 0 is player 1's side and 1 is player 2's side.
                    holder.binding.viewPlayer1!!.background =
                        matchupViewmodel.getBorderDrawable(position, 0)
                    holder.binding.viewPlayer2!!.background =
                        matchupViewmodel.getBorderDrawable(position, 1)
                    val gameStatus = matchupViewmodel.getGameResult(position)
                    holder.binding.tvResultStatus.text = gameStatus
                    // Two-player rows also get a win-or-loss background on the label; the
                    // single-player branch sets only the text.
                    holder.binding.tvResultStatus!!.background =
                        matchupViewmodel.getGameStatusWinOrLossDrawable(position)


                } else {

                    // Before reveal, the saved pick is drawn. playerSelectedSide 0 outlines player
                    // 1, and any other value outlines player 2.
                    if (matchupViewmodel.listTacToePlayerSelectedDetailmodel[position].playerSelectedSide == 0) {
                        // The outline resource is set first so that its drawable is the current
                        // background passed to getBorderGradientDrawable, and the returned
                        // drawable then replaces it. Here the !! makes a null result throw,
                        // whereas the pick-mode code keeps the plain outline in that case.
                        holder.binding.viewPlayer1!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.binding.viewPlayer1!!.background =
                            matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background
                            )!!
                    } else {
                        holder.binding.viewPlayer2!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.binding.viewPlayer2!!.background =
                            matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background
                            )!!
                    }
                }
                // Single-block swipe reveal. reavealedBlockWhenSwipeToPlayDone counts from 1, so
                // subtracting 1 gives the adapter position: with a value of 3, only position 2
                // enters this branch. It runs after the whole-list branch, so its borders and
                // label are the final state for that row.
                if (PlayTacToeActivity.swipeItemReval.value!! && position == PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1) {
                    if (matchupViewmodel.isFinished(PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1) == true) {
                        holder!!.binding.tvResultStatus.visibility = View.VISIBLE
                    }
                    // The index used here equals position because of the condition above, so these
                    // calls read the same row's data.
                    holder.binding.viewPlayer1!!.background =
                        matchupViewmodel.getBorderDrawable(
                            PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1,
                            0
                        )
                    holder.binding.viewPlayer2!!.background =
                        matchupViewmodel.getBorderDrawable(
                            PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1,
                            1
                        )
                    val gameStatus =
                        matchupViewmodel.getGameResult(PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1)
                    holder.binding.tvResultStatus.text = gameStatus
                    holder.binding.tvResultStatus!!.background =
                        matchupViewmodel.getGameStatusWinOrLossDrawable(PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1)
                }

            } else {
                (holder as ViewholderSinglePlayer).bindingSinglePlayer.tvResultStatus.visibility =
                    View.INVISIBLE
                holder!!.bindingSinglePlayer.ivPtsAvgCubeDots.setImageResource(PlayTacToeDotDrawable.listDrawable[position]!!.toInt())
                // Single-player rows pass 0 for the over view and 1 for the under view to
                // getBorderDrawable.
                if (PlayTacToeActivity.revealListUpdate.value!!) {
                    holder.bindingSinglePlayer.viewOver.background =
                        matchupViewmodel.getBorderDrawable(position, 0)
                    holder.bindingSinglePlayer.viewUnder.background =
                        matchupViewmodel.getBorderDrawable(position, 1)
                    if (matchupViewmodel.isFinished(position) == true) {
                        holder.bindingSinglePlayer.tvResultStatus.visibility = View.VISIBLE
                    }
                    val gameStatus = matchupViewmodel.getGameResult(position)
                    holder.bindingSinglePlayer.tvResultStatus.text = gameStatus
                } else {
                    // Side 0 means over and any other value means under. The chosen view gets the
                    // outline at full alpha, and the other view is cleared and dimmed to half
                    // alpha. The clearing matters because in my-cards mode listDataUpdate does not
                    // reset these backgrounds, so a recycled holder could still carry an outline
                    // from another row.
                    if (matchupViewmodel.listTacToePlayerSelectedDetailmodel[position].playerSelectedSide == 0) {
                        (holder as ViewholderSinglePlayer).bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.bindingSinglePlayer.setOverAlpha(1.0f)
                        holder.bindingSinglePlayer.setUnderAlpha(0.5f)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                        // The gradient is applied only when the view model returns one; on null,
                        // the plain outline set just above stays.
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                            ) != null
                        ) {
                            holder.bindingSinglePlayer.viewOver!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                                )!!
                        }
                    } else {
                        // Under branch: over is cleared and dimmed to 0.5, and under is outlined
                        // at full alpha before the same gradient step.
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                        holder.bindingSinglePlayer.setOverAlpha(0.5f)
                        holder.bindingSinglePlayer.setUnderAlpha(1.0f)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                            ) != null
                        ) {
                            holder.bindingSinglePlayer.viewUnder!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                                )!!
                        }
                    }
                }
                // Only the block revealed by the swipe shows its result
                if (PlayTacToeActivity.swipeItemReval.value!! && position == PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1) {
                    // Both views get their result borders from the swiped block, which is this row
                    // because of the position check.
                    holder.bindingSinglePlayer.viewOver.background =
                        matchupViewmodel.getBorderDrawable(
                            PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1,
                            0
                        )
                    holder.bindingSinglePlayer.viewUnder.background =
                        matchupViewmodel.getBorderDrawable(
                            PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1,
                            1
                        )
                    if (matchupViewmodel.isFinished(PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1) == true) {
                        holder.bindingSinglePlayer.tvResultStatus.visibility = View.VISIBLE
                    }
                    val gameStatus =
                        matchupViewmodel.getGameResult(PlayTacToeActivity.reavealedBlockWhenSwipeToPlayDone - 1)
                    holder.bindingSinglePlayer.tvResultStatus.text = gameStatus
                }

            }


        }
    }

    /**
     * Binds text, images and selection visuals for one row, and in pick mode also installs the tap
     * listeners. Each call resets alpha to 1.0 and, in pick mode, clears both side backgrounds
     * before drawing, so a recycled holder shows only this position's state. The highlight first
     * comes from isPlayerSelected; then, if isBackgroundStatus is on, the winner-details side
     * overrides it.
     */
    fun listDataUpdate(holder: RecyclerView.ViewHolder, position: Int) {
        // This check chooses the cast, so it must agree with the playerB test in getItemViewType
        // for the same position.
        if (!matchupViewmodel.isSinglePlayer(position)) {
            (holder as ViewholderTwoPlayer).binding!!.setPlayer1Alpha(1.0f)
            // listDrawable must hold a non-null entry at every position. The value is converted to
            // an Int drawable resource id, and a null entry or a list shorter than the matchups
            // throws.
            holder.binding.ivPtsAvgCubeDots.setImageResource(
                PlayTacToeDotDrawable.listDrawable[position]!!.toInt()
            )
            // Names, descriptions, points and times all come from the view model by position and
            // side constant, so the view model's data must be ordered like listMatchups.
            holder.binding.tvPlayer1Name!!.text = matchupViewmodel.getPlayerName(
                position,
                matchupViewmodel.PLAYER_A
            )
            holder.binding.tvPlayer1Description!!.text = matchupViewmodel.getPlayerDescription(
                position,
                matchupViewmodel.PLAYER_A
            )
            holder.binding.tvPlayer1Points!!.text = matchupViewmodel.getPlayerPoints(
                position,
                matchupViewmodel.PLAYER_A
            )
            holder.binding.tvPlayer1Time!!.text = matchupViewmodel.getPlayTime(
                position,
                matchupViewmodel.PLAYER_A
            )
            // Images come from the adapter's own list, and playerA must be non-null here. playerB
            // is read below the same way, and this layout is chosen only when playerB exists.
            Utilities.loadImageThroughUrl(
                listMatchups[position].playerA!!.playerImage,
                holder.binding.ivPlayer1ProfilePic, context
            )

            holder.binding.setPlayer2Alpha(1.0f)
            holder.binding.tvPlayer2Name!!.text = matchupViewmodel.getPlayerName(
                position,
                matchupViewmodel.PLAYER_B
            )
            holder.binding.tvPlayer2Description!!.text =
                matchupViewmodel.getPlayerDescription(
                    position,
                    matchupViewmodel.PLAYER_B
                )
            holder.binding.tvPlayer2Points!!.text = matchupViewmodel.getPlayerPoints(
                position,
                matchupViewmodel.PLAYER_B
            )
            holder.binding.tvPlayer2Time!!.text = matchupViewmodel.getPlayTime(
                position,
                matchupViewmodel.PLAYER_B
            )
            Utilities.loadImageThroughUrl(
                listMatchups[position].playerB!!.playerImage,
                holder.binding.ivPlayer2ProfilePic, context
            )


            // Pick mode only. Both borders are cleared first, then at most one side is outlined,
            // with player A checked before player B, and the other side is dimmed to 0.5.
            if (!isFromMyCards) {
                holder.binding.viewPlayer1!!.setBackgroundResource(0)
                holder.binding.viewPlayer2!!.setBackgroundResource(0)
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                    holder.binding.viewPlayer1!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.setPlayer2Alpha(0.5f)
                    // ?.let keeps the plain outline when the view model returns no gradient.
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background)?.let { holder.binding.viewPlayer1!!.background = it }
                } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    holder.binding.viewPlayer2!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.setPlayer1Alpha(0.5f)
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background)?.let { holder.binding.viewPlayer2!!.background = it }
                }
                // While the shuffling flag is on, the side stored in listPLayerWinnerDetails
                // replaces the highlight drawn above. Side 0 is player A and any other value is
                // player B, and both alphas are set explicitly. The element is cast to
                // PlayerWinnerDetailModel, so an element of another type throws.
                if (isBackgroundStatus) {
                    if ((matchupViewmodel.listPLayerWinnerDetails[position] as PlayerWinnerDetailModel).playerSelectedSide == 0) {
                        holder.binding.viewPlayer1!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.binding.setPlayer1Alpha(1.0f)
                        holder.binding.setPlayer2Alpha(0.5f)
                        holder.binding.viewPlayer2!!.setBackgroundResource(0)
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background
                            ) != null
                        ) {
                            holder.binding.viewPlayer1!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background
                                )!!
                            Log.d(
                                "color changed for : ",
                                "" + (matchupViewmodel.listPLayerWinnerDetails[position] as PlayerWinnerDetailModel).playerSelectedSide
                            )
                        }

                    } else {
                        holder.binding.viewPlayer1!!.setBackgroundResource(0)
                        holder.binding.setPlayer1Alpha(0.5f)
                        holder.binding.setPlayer2Alpha(1.0f)
                        holder.binding.viewPlayer2!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background
                            ) != null
                        ) {
                            holder.binding.viewPlayer2!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background
                                )!!
                            Log.d(
                                "color changed for : ",
                                "" + (matchupViewmodel.listPLayerWinnerDetails[position] as PlayerWinnerDetailModel).playerSelectedSide
                            )
                        }


                    }

                }
                // Tapping player 1: if A is already selected, the row is drawn as unselected, with
                // both sides at full alpha and no borders. Otherwise A is outlined and B is dimmed
                // and cleared. The adapter changes only views here, and onClick receives the view
                // model's selection object for A in both cases, so the next isPlayerSelected check
                // depends on what is recorded after the callback. The listener uses the position
                // captured at bind time.
                holder!!.binding.viewPlayer1!!.setOnClickListener {
                    when {
                        matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A) -> {
                            holder.binding.setPlayer1Alpha(1.0f)
                            holder.binding.setPlayer2Alpha(1.0f)
                            holder.binding.viewPlayer2!!.setBackgroundResource(0)
                            holder.binding.viewPlayer1!!.setBackgroundResource(0)
                        }
                        else -> {
                            holder.binding.viewPlayer1!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                            holder.binding.setPlayer1Alpha(1.0f)
                            holder.binding.setPlayer2Alpha(0.5f)
                            holder.binding.viewPlayer2!!.setBackgroundResource(0)

                            if (matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background
                                ) != null
                            ) {
                                holder.binding.viewPlayer1!!.background =
                                    matchupViewmodel.getBorderGradientDrawable(
                                        position,
                                        matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1!!.background
                                    )!!
                            }
                        }
                    }
                    onClick(
                        matchupViewmodel.getTacToePlayerSelectedDetailmodelObject(
                            position,
                            matchupViewmodel.PLAYER_A
                        )
                    )
                }

                // Player 2's tap mirrors player 1's: it deselects when B is already selected,
                // otherwise it outlines B and dims A, then reports the PLAYER_B object through
                // onClick.
                holder.binding.viewPlayer2!!.setOnClickListener() {
                    when {
                        matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B) -> {
                            holder.binding.viewPlayer1!!.setBackgroundResource(0)
                            holder.binding.setPlayer1Alpha(1.0f)
                            holder.binding.setPlayer2Alpha(1.0f)
                            holder.binding.viewPlayer2!!.setBackgroundResource(0)


                        }
                        else -> {
                            holder.binding.viewPlayer1!!.setBackgroundResource(0)
                            holder.binding.setPlayer1Alpha(0.5f)
                            holder.binding.setPlayer2Alpha(1.0f)
                            holder.binding.viewPlayer2!!.setBackgroundResource(R.drawable.card_selected_outline_border)
                            if (matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background
                                ) != null
                            ) {
                                holder.binding.viewPlayer2!!.background =
                                    matchupViewmodel.getBorderGradientDrawable(
                                        position,
                                        matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2!!.background
                                    )!!
                            }
                        }
                    }
                    onClick(
                        matchupViewmodel.getTacToePlayerSelectedDetailmodelObject(
                            position,
                            matchupViewmodel.PLAYER_B
                        )
                    )
                }
            }
            // The points-and-averages dialog is wired in both modes, because it sits outside the
            // pick-mode check.
            holder.binding.viewPtsAndAvgs.setOnClickListener {
                DialogUtils.showPointsAndAveragesDialog(
                    matchupViewmodel,
                    position,
                    "PLAY TAC TOE",
                    context
                )
            }

        } else {
            (holder as ViewholderSinglePlayer).bindingSinglePlayer.setOverAlpha(1.0f)
            // Single-player rows show one player, always playerA, with two choice views, over and
            // under. Both start at full alpha on every bind.
            holder.bindingSinglePlayer.setUnderAlpha(1.0f)
            holder.bindingSinglePlayer.ivPtsAvgCubeDots.setImageResource(
                PlayTacToeDotDrawable.listDrawable[position]!!.toInt()
            )
            holder.bindingSinglePlayer.tvPlayerName.text = matchupViewmodel.getPlayerName(
                position,
                matchupViewmodel.PLAYER_A
            )
            holder.bindingSinglePlayer.tvPlayerDescription.text =
                matchupViewmodel.getPlayerDescription(
                    position,
                    matchupViewmodel.PLAYER_A
                )
            holder.bindingSinglePlayer.tvPlayerPoints.text = matchupViewmodel.getPlayerPoints(
                position,
                matchupViewmodel.PLAYER_A
            )
            holder.bindingSinglePlayer.tvPlayTime.text = matchupViewmodel.getPlayTime(
                position,
                matchupViewmodel.PLAYER_A
            )
            Utilities.loadImageThroughUrl(
                listMatchups[position].playerA!!.playerImage,
                holder.bindingSinglePlayer.ivPlayerProfilePic, context
            )
            // Same pick logic as the two-player case, using VIEW_OVER and VIEW_UNDER as the side
            // constants. Over is checked first, and the unpicked view is dimmed.
            if (!isFromMyCards) {
                holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER)) {
                    holder.bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.bindingSinglePlayer.setUnderAlpha(0.5f)
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver.background)?.let { holder.bindingSinglePlayer.viewOver.background = it }
                } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER)) {
                    holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.bindingSinglePlayer.setOverAlpha(0.5f)
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder.background)?.let { holder.bindingSinglePlayer.viewUnder.background = it }
                }
                // Winner-details override. Side 0 outlines over, and any other value outlines
                // under, with the other view cleared and dimmed.
                if (isBackgroundStatus) {
                    if ((matchupViewmodel.listPLayerWinnerDetails[position] as PlayerWinnerDetailModel).playerSelectedSide == 0) {
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.bindingSinglePlayer.setOverAlpha(1.0f)
                        holder.bindingSinglePlayer.setUnderAlpha(0.5f)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                            ) != null
                        ) {
                            holder.bindingSinglePlayer.viewOver!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                                )!!
                        }

                    } else {
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                        holder.bindingSinglePlayer.setOverAlpha(0.5f)
                        holder.bindingSinglePlayer.setUnderAlpha(1.0f)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                        if (matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                            ) != null
                        ) {
                            holder.bindingSinglePlayer.viewUnder!!.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                                )!!
                        }
                    }
                }

                // An over tap toggles like the two-player case. If over is already selected, both
                // views are cleared and reset to full alpha; otherwise over is outlined and under
                // is dimmed. onClick always receives the VIEW_OVER object.
                holder.bindingSinglePlayer.viewOver.setOnClickListener {
                    when {
                        matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER) -> {
                            holder.bindingSinglePlayer.setOverAlpha(1.0f)
                            holder.bindingSinglePlayer.setUnderAlpha(1.0f)
                            holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                            holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                        }
                        else -> {
                            holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                            holder.bindingSinglePlayer.setUnderAlpha(0.5f)
                            holder.bindingSinglePlayer.setOverAlpha(1.0f)
                            holder.bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                            if (matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                                ) != null
                            ) {
                                holder.bindingSinglePlayer.viewOver!!.background =
                                    matchupViewmodel.getBorderGradientDrawable(
                                        position,
                                        matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver!!.background
                                    )!!
                            }
                        }
                    }
                    onClick(
                        matchupViewmodel.getTacToePlayerSelectedDetailmodelObject(
                            position,
                            matchupViewmodel.VIEW_OVER
                        )
                    )
                }

                // An under tap mirrors the over tap with the roles swapped, and it reports the
                // VIEW_UNDER object.
                holder.bindingSinglePlayer.viewUnder.setOnClickListener {
                    when {
                        matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER) -> {
                            holder.bindingSinglePlayer.setOverAlpha(1.0f)
                            holder.bindingSinglePlayer.setUnderAlpha(1.0f)
                            holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                            holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                        }
                        else -> {
                            holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                            holder.bindingSinglePlayer.setOverAlpha(0.5f)
                            holder.bindingSinglePlayer.setUnderAlpha(1.0f)
                            holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                            if (matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                                ) != null
                            ) {
                                holder.bindingSinglePlayer.viewUnder!!.background =
                                    matchupViewmodel.getBorderGradientDrawable(
                                        position,
                                        matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder!!.background
                                    )!!
                            }
                        }
                    }
                    onClick(
                        matchupViewmodel.getTacToePlayerSelectedDetailmodelObject(
                            position,
                            matchupViewmodel.VIEW_UNDER
                        )
                    )
                }
            }
            (holder as ViewholderSinglePlayer).bindingSinglePlayer.layoutPtsAvg.setOnClickListener {
                // Opens the same dialog with the same title as the two-player rows.
                DialogUtils.showPointsAndAveragesDialog(
                    matchupViewmodel,
                    position,
                    "PLAY TAC TOE",
                    context
                )
            }
        }
    }

    /**
     * Chooses the layout from the adapter's list alone. For example, a matchup with playerA set
     * and playerB null yields VIEW_TYPE_SINGLE_PLAYER (0), and one with both players set yields
     * VIEW_TYPE_TWO_PLAYER (1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (listMatchups[position].playerB != null) {
            VIEW_TYPE_TWO_PLAYER
        } else {
            VIEW_TYPE_SINGLE_PLAYER
        }
    }


    /**
     * One row per entry in listMatchups.
     */
    override fun getItemCount(): Int {
        return listMatchups.size
    }


    /**
     * Holds the two-player binding so the bind code reaches the row's views through it.
     */
    class ViewholderTwoPlayer(itemView: ItemPlayTacToeTwoPlayerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPlayTacToeTwoPlayerBinding = itemView
    }

    /**
     * Holds the single-player binding with its over and under views for the casts in the bind
     * code.
     */
    class ViewholderSinglePlayer(itemView: ItemPlayTacToeSinglePlayerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var bindingSinglePlayer: ItemPlayTacToeSinglePlayerBinding = itemView

    }

    /**
     * Rebinds every row, so changes in the view model or in PlayTacToeActivity's reveal flags show
     * up. The lint suppression only silences the warning about notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData() {
        notifyDataSetChanged()
    }

    /**
     * Stores the flag before the full redraw so every rebind sees it. Passing false returns
     * pick-mode rows to the highlight from isPlayerSelected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePlayerBackgroundWhileShuffling(isBackgroundChanged: Boolean) {
        isBackgroundStatus = isBackgroundChanged
        notifyDataSetChanged()
    }

}
