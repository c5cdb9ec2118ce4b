/*
 * Shows each matchup of a card as a RecyclerView row, using a two-player layout when the matchup
 * has a playerB and a single-player over/under layout otherwise. Row text, pick state, borders and
 * result labels all come from MatchUpViewModel by adapter position, while listMatchups supplies
 * the row count, the layout choice and the player images. When isFromMyCards is false, rows show
 * and toggle a pick: the unpicked side is dimmed to half alpha and the tapped choice is passed to
 * onClick. When it is true, rows instead show border drawables and a result label from the view
 * model, and both layouts still open a points-and-averages dialog when tapped.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemTwoPlayerBinding
import com.dravitro.playsqorr.databinding.SinglePlayerItemBinding
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * context is used for image loading and for the dialog. onClick receives the
 * PlayerWinnerDetailModel of the tapped side or over/under choice, after the row has already been
 * redrawn for that tap.
 */
class MatchupAdapter(var context: Context, var matchupViewmodel: MatchUpViewModel, var cardDetailModel: CardDetailModel, var isFromMyCards: Boolean, var onClick :(PlayerWinnerDetailModel)-> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, and the !! throws if the card has no matchup list.
     * getItemViewType and getItemCount index this list, while the view model is asked by the same
     * position, so both must describe the same matchups in the same order.
     */
    var listMatchups: ArrayList<Matchup> = cardDetailModel.matchups!!
    /**
     * Returned by getItemViewType and tested in onCreateViewHolder. It is 1 when the matchup has a
     * playerB and 0 otherwise, and any value other than VIEW_TYPE_SINGLE_PLAYER inflates the
     * two-player layout.
     */
    val VIEW_TYPE_TWO_PLAYER = 1
    val VIEW_TYPE_SINGLE_PLAYER = 0
    var selectedSpinnerPosition: Int = 0

    /**
     * Holds the single-player binding so onBindViewHolder can set its views and its overAlpha and
     * underAlpha variables.
     */
    class ViewholderSinglePlayer(itemView: SinglePlayerItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var bindingSinglePlayer = itemView
    }

    /**
     * Holds the two-player binding, including the player1Alpha and player2Alpha variables that dim
     * one side of the row.
     */
    class ViewholderTwoPlayer(itemView: ItemTwoPlayerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    /**
     * Both layouts are inflated with attachToRoot false, because RecyclerView attaches the
     * returned row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_SINGLE_PLAYER) {
            val singlePlayer =
                DataBindingUtil.inflate<SinglePlayerItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.single_player_item,
                    parent,
                    false
                )
            return ViewholderSinglePlayer(singlePlayer)
        } else {
            val twoPlayer = DataBindingUtil.inflate<ItemTwoPlayerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_two_player,
                parent,
                false
            )
            return ViewholderTwoPlayer(twoPlayer)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder class was chosen from playerB in getItemViewType, but the casts here follow
        // isSinglePlayer. The two must agree for every position, or the cast throws
        // ClassCastException.
        if (!matchupViewmodel.isSinglePlayer(position)) {
            (holder as ViewholderTwoPlayer).binding.player1Alpha = 1F
            holder.binding.tvPlayer1Name.text =
                matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_A)
            holder.binding.tvPlayer1Description.text =
                matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_A)
            holder.binding.tvPlayer1Points.text =
                matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_A)
            holder.binding.tvPlayer1Time.text =
                matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_A)
            // playerA, and playerB further down, are asserted non-null. For a two-player row,
            // getItemViewType has already checked that playerB is present.
            Utilities.loadImageThroughUrl(listMatchups[position].playerA!!.playerImage, holder.binding.ivPlayer1ProfilePic,context)

            holder.binding.player2Alpha = 1F
            holder.binding.tvPlayer2Name.text =
                matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_B)
            holder.binding.tvPlayer2Description.text =
                matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_B)
            holder.binding.tvPlayer2Points.text =
                matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_B)
            holder.binding.tvPlayer2Time.text =
                matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_B)
            Utilities.loadImageThroughUrl(listMatchups[position].playerB!!.playerImage, holder.binding.ivPlayer2ProfilePic,context)

            // In pick mode, both backgrounds are first cleared to no drawable (resource 0) before
            // the current pick is drawn, so a reused row never keeps an old outline.
            if (!isFromMyCards) {
                holder.binding.viewPlayer1.setBackgroundResource(0)
                holder.binding.viewPlayer2.setBackgroundResource(0)
                // For example, if PLAYER_A is picked, player 1 gets the outline border and
                // player2Alpha drops to 0.5. If neither side is picked, both stay at 1 with no
                // border. A non-null gradient from the view model, which is passed the outline
                // just set, replaces it.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                    holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.player2Alpha = 0.5F
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background)?.let { holder.binding.viewPlayer1.background = it }
                } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    holder.binding.viewPlayer2.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.player1Alpha = 0.5F
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background)?.let { holder.binding.viewPlayer2.background = it }
                }
                // The tap is judged against the view model's pick at the moment of the tap. If
                // player 1 is already picked, both borders are cleared and both alphas return to
                // 1. Otherwise player 1 is outlined and player 2 is dimmed and cleared. This
                // listener redraws the row but does not itself write the pick to the view model.
                holder.binding.viewPlayer1.setOnClickListener {
                    if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                        holder.binding.player1Alpha = 1F
                        holder.binding.player2Alpha = 1F
                        holder.binding.viewPlayer2.setBackgroundResource(0)
                        holder.binding.viewPlayer1.setBackgroundResource(0)
                    } else {
                        holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.binding.player1Alpha = 1F
                        holder.binding.player2Alpha = 0.5F
                        holder.binding.viewPlayer2.setBackgroundResource(0)
                        if (matchupViewmodel.getBorderGradientDrawable(position,matchupViewmodel.PLAYER_A,holder.binding.viewPlayer1.background)!=null) {
                            holder.binding.viewPlayer1.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_A,
                                    holder.binding.viewPlayer1.background
                                )!!

                        }
                    }
                    // This runs in both branches, so a tap that clears the pick still reports
                    // PLAYER_A to the callback.
                    onClick.invoke( matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_A))
                }

                // Same toggle as the player 1 listener with the sides swapped. A tap on an
                // unpicked player 2 dims player 1 to 0.5 and outlines player 2.
                holder.binding.viewPlayer2.setOnClickListener {
                    if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                        holder.binding.viewPlayer1.setBackgroundResource(0)
                        holder.binding.player1Alpha = 1F
                        holder.binding.player2Alpha = 1F
                        holder.binding.viewPlayer2.setBackgroundResource(0)
                    } else {
                        holder.binding.viewPlayer1.setBackgroundResource(0)
                        holder.binding.player1Alpha = 0.5F
                        holder.binding.player2Alpha = 1F
                        holder.binding.viewPlayer2.setBackgroundResource(R.drawable.card_selected_outline_border)
                        if (matchupViewmodel.getBorderGradientDrawable(position,matchupViewmodel.PLAYER_B,holder.binding.viewPlayer2.background)!=null) {
                            holder.binding.viewPlayer2.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_B,
                                    holder.binding.viewPlayer2.background
                                )!!

                        }
                    }
                    onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))
                }
            }
                // This is set outside the pick-mode check, so the dialog opens in both modes. The
                // third argument is passed as an empty string.
                holder.binding.viewPtsAndAvgs.setOnClickListener {
                    DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,position,"",context)
                }
        } else {
            (holder as ViewholderSinglePlayer).bindingSinglePlayer.overAlpha = 1F
            (holder as ViewholderSinglePlayer).bindingSinglePlayer.underAlpha = 1F
            // overAlpha and underAlpha were reset to 1 just above for the same reuse reason.
            // Single-player rows show only PLAYER_A's details, and the two choices are VIEW_OVER
            // and VIEW_UNDER rather than two players.
            holder.bindingSinglePlayer.tvPlayerName.text =
                matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_A)
            holder.bindingSinglePlayer.tvPlayerDescription.text =
                matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_A)
            holder.bindingSinglePlayer.tvPlayerPoints.text =
                matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_A)
            holder.bindingSinglePlayer.tvPlayTime.text =
                matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_A)
            Utilities.loadImageThroughUrl(listMatchups[position].playerA!!.playerImage, holder.bindingSinglePlayer.ivPlayerProfilePic,context)

            // Same clear-then-draw order as the two-player row. A picked VIEW_OVER outlines
            // viewOver and dims under to 0.5, and a picked VIEW_UNDER does the reverse.
            if (!isFromMyCards) {
                holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER)) {
                    holder.bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.bindingSinglePlayer.underAlpha = 0.5F
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.VIEW_OVER, holder.bindingSinglePlayer.viewOver.background)?.let { holder.bindingSinglePlayer.viewOver.background = it }
                } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER)) {
                    holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.bindingSinglePlayer.overAlpha = 0.5F
                    matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.VIEW_UNDER, holder.bindingSinglePlayer.viewUnder.background)?.let { holder.bindingSinglePlayer.viewUnder.background = it }
                }
                // If over is already picked, tapping it clears both borders and restores both
                // alphas. Otherwise over is outlined at full alpha, under is dimmed and cleared,
                // and the gradient replaces the outline when the view model returns one.
                holder.bindingSinglePlayer.viewOver.setOnClickListener {
                    if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER)) {
                        holder.bindingSinglePlayer.overAlpha = 1F
                        holder.bindingSinglePlayer.underAlpha = 1F
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                    } else {
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                        holder.bindingSinglePlayer.overAlpha = 1F
                        holder.bindingSinglePlayer.underAlpha = 0.5F
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                        if (matchupViewmodel.getBorderGradientDrawable(position,matchupViewmodel.VIEW_OVER,holder.bindingSinglePlayer.viewOver.background)!=null) {
                            holder.bindingSinglePlayer.viewOver.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_OVER,
                                    holder.bindingSinglePlayer.viewOver.background
                                )!!

                        }
                    }
                    // This is reported after either branch, including a tap that clears the pick.
                    onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.VIEW_OVER))
                }

                // Mirror of the over listener: an unpicked under becomes outlined, while over is
                // dimmed to 0.5 and cleared.
                holder.bindingSinglePlayer.viewUnder.setOnClickListener {
                    if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER)) {
                        holder.bindingSinglePlayer.overAlpha = 1F
                        holder.bindingSinglePlayer.underAlpha = 1F
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(0)
                    } else {
                        holder.bindingSinglePlayer.viewOver.setBackgroundResource(0)
                        holder.bindingSinglePlayer.overAlpha = 0.5F
                        holder.bindingSinglePlayer.underAlpha = 1F
                        holder.bindingSinglePlayer.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                        if (matchupViewmodel.getBorderGradientDrawable(position,matchupViewmodel.VIEW_UNDER,holder.bindingSinglePlayer.viewUnder.background)!=null) {
                            holder.bindingSinglePlayer.viewUnder.background =
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.VIEW_UNDER,
                                    holder.bindingSinglePlayer.viewUnder.background
                                )!!

                        }
                    }
                    onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.VIEW_UNDER))

                }
            }
            // The dialog call is the same as in the two-player row, but it is attached to
            // layoutPtsAvg.
            holder.bindingSinglePlayer.layoutPtsAvg.setOnClickListener {
                DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,position,"",context)
            }
        }
        // Cards opened from "my cards" show the result state instead of selection
        if (isFromMyCards) {
            // In this mode the pick listeners above were not attached and no pick backgrounds were
            // drawn, so the row shows only the border drawables and the result label set here.
            if (!matchupViewmodel.isSinglePlayer(position)){
                (holder as ViewholderTwoPlayer).binding.tvResultStatus.visibility = View.INVISIBLE
                // The label starts INVISIBLE, which keeps its layout space, and becomes visible
                // only when isFinished returns exactly true, so false or null leave it hidden. Its
                // text and its win/loss background are set either way.
                if (matchupViewmodel.isFinished(position) == true) {
                    holder.binding.tvResultStatus.visibility=View.VISIBLE
                }
                // Index 0 goes to the player 1 view and index 1 to the player 2 view, and the same
                // pairing is used for over and under below.
                holder.binding.viewPlayer1.background =
                    matchupViewmodel.getBorderDrawable(position, 0)
                holder.binding.viewPlayer2.background =
                    matchupViewmodel.getBorderDrawable(position, 1)
                holder.binding.tvResultStatus.text = matchupViewmodel.getGameResult(position)
                holder.binding.tvResultStatus.background =
                    matchupViewmodel.getGameStatusWinOrLossDrawable(position)
            }else{
                (holder as ViewholderSinglePlayer).bindingSinglePlayer.tvResultStatus.visibility = View.GONE
                // The single-player label starts GONE, so unlike the two-player label it takes no
                // space until the matchup is finished. No win/loss background is set for it.
                if (matchupViewmodel.isFinished(position) == true) {
                    holder.bindingSinglePlayer.tvResultStatus.visibility=View.VISIBLE
                }
                holder.bindingSinglePlayer.viewOver.background =
                    matchupViewmodel.getBorderDrawable(position, 0)
                holder.bindingSinglePlayer.viewUnder.background =
                    matchupViewmodel.getBorderDrawable(position, 1)
                holder.bindingSinglePlayer.tvResultStatus.text = matchupViewmodel.getGameResult(position)
                }
        }


    }

     /**
      * The layout depends only on whether playerB is present: for example, a matchup with no
      * playerB gets 0 and the single-player layout.
      */
     override fun getItemViewType(position: Int): Int {
        return if (listMatchups[position].playerB != null) VIEW_TYPE_TWO_PLAYER
        else VIEW_TYPE_SINGLE_PLAYER
    }

    /**
     * The row count follows the list captured at construction, so the list must match the
     * positions the view model is asked about.
     */
    override fun getItemCount(): Int {
        return listMatchups.size
    }

}
