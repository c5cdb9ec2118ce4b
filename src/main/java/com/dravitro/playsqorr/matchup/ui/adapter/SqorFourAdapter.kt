/*
 * Fills each row of a matchup list with two player cards side by side. Names, descriptions, points
 * and times come from MatchUpViewModel, looked up by row position and player constant, while
 * images and the row count come from listMatchups, so both must hold the same matchups in the same
 * order. isFromMyCards picks one of two modes. In the result mode, the finished status and borders
 * come from the viewmodel. In the pick mode, tapping a card outlines it, dims the other card and
 * passes that player's detail model to onClick.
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
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

import java.util.ArrayList

/**
 * listMatchups supplies the item count and the player image URLs, and both playerA and playerB
 * must be non-null for every bound row.
 */
class SqorFourAdapter(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean,
    var onClick : (PlayerWinnerDetailModel) -> Unit
) : RecyclerView.Adapter<SqorFourAdapter.Viewholder>() {
    var selectedSpinnerPosition: Int = 0;

    /**
     * Holds the data-binding object so that binding a row reaches its views and alpha variables
     * without repeated view lookups.
     */
    class Viewholder(itemView: ItemTwoPlayerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemTwoPlayerBinding = itemView;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding: ItemTwoPlayerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_two_player, parent, false
        )
        return Viewholder(binding)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Holders are recycled, and an earlier bind or tap may have dimmed a card to 0.5, so both
        // alphas are reset to 1 before the mode-specific code runs.
        holder.binding.setPlayer1Alpha(1f);
        holder.binding.tvPlayer1Name
            .setText(
                matchupViewmodel.getPlayerName(
                    position,
                    matchupViewmodel.PLAYER_A
                )
            )
        holder.binding.tvPlayer1Description.setText(
            matchupViewmodel.getPlayerDescription(
                position,
                matchupViewmodel.PLAYER_A
            )
        )
        holder.binding.tvPlayer1Points.setText(
            matchupViewmodel.getPlayerPoints(
                position,
                matchupViewmodel.PLAYER_A
            )
        )

        holder.binding.tvPlayer1Time.setText(
            matchupViewmodel.getPlayTime(
                position,
                matchupViewmodel.PLAYER_A
            )
        )

        // The !! throws if this matchup has no playerA, so a row with a missing player crashes at
        // bind time.
        Utilities.loadImageThroughUrl(
            listMatchups.get(position).playerA!!.playerImage,
            holder.binding.ivPlayer1ProfilePic,
            context
        )
        holder.binding.setPlayer2Alpha(1f);
        holder.binding.tvPlayer2Name
            .setText(
                matchupViewmodel.getPlayerName(
                    position,
                    matchupViewmodel.PLAYER_B
                )
            )
        holder.binding.tvPlayer2Description.setText(
            matchupViewmodel.getPlayerDescription(
                position,
                matchupViewmodel.PLAYER_B
            )
        )
        holder.binding.tvPlayer2Points.setText(
            matchupViewmodel.getPlayerPoints(
                position,
                matchupViewmodel.PLAYER_B
            )
        )

        holder.binding.tvPlayer2Time.setText(
            matchupViewmodel.getPlayTime(
                position,
                matchupViewmodel.PLAYER_B
            )
        )

        Utilities.loadImageThroughUrl(
            listMatchups.get(position).playerB!!.playerImage,
            holder.binding.ivPlayer2ProfilePic,
            context
        )

        // Result mode: the status label stays invisible unless isFinished returns exactly true, so
        // a null result counts as not finished.
        if (isFromMyCards) {
            holder.binding.tvResultStatus.visibility = View.INVISIBLE
            if (matchupViewmodel.isFinished(position) == true)
                holder.binding.tvResultStatus.visibility = View.VISIBLE
            // Here the borders are requested with the literal indexes 0 and 1, not the PLAYER_A
            // and PLAYER_B constants used elsewhere in this method.
            holder.binding.viewPlayer1.background = matchupViewmodel.getBorderDrawable(position, 0)
            holder.binding.viewPlayer2.background = matchupViewmodel.getBorderDrawable(
                position,
                1
            )
            holder.binding.tvResultStatus
                .setText(matchupViewmodel.getGameResult(position))
            holder.binding.tvResultStatus
                .setBackground(
                    matchupViewmodel
                        .getGameStatusWinOrLossDrawable(position)
                )
        }



        if (!isFromMyCards) {
            // Both backgrounds are cleared first so that a recycled holder does not keep the
            // outline from the row it showed before.
            holder.binding.viewPlayer1.setBackgroundResource(0);
            holder.binding.viewPlayer2.setBackgroundResource(0);
            // At most one card is highlighted per bind, and PLAYER_A is checked first, so if both
            // players report as selected, A wins and B is dimmed.
            if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border);
                holder.binding.setPlayer2Alpha(0.5f);
                // The outline drawable just set is passed in as the current background, and only a
                // non-null gradient from the viewmodel replaces it; otherwise the plain outline
                // stays.
                matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background)
                    ?.let { holder.binding.viewPlayer1.setBackground(it) }
            } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                holder.binding.viewPlayer2.setBackgroundResource(R.drawable.card_selected_outline_border);
                holder.binding.setPlayer1Alpha(0.5f);
                matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background)
                    ?.let { holder.binding.viewPlayer2.setBackground(it) }
            }
            // The listener captures the position at bind time and reads the selection state from
            // the viewmodel, but it only changes the views. The next tap shows a toggle only if
            // the onClick receiver updates that state. For example, if A is selected and A is
            // tapped, both alphas become 1, both outlines clear, and onClick still receives A's
            // model.
            holder.binding.viewPlayer1.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(
                        position,
                        matchupViewmodel.PLAYER_A
                    )
                ) {
                    holder.binding.setPlayer1Alpha(1f);
                    holder.binding.setPlayer2Alpha(1f);
                    holder.binding.viewPlayer2.setBackgroundResource(0);
                    holder.binding.viewPlayer1.setBackgroundResource(0);
                } else {
                    holder.binding.viewPlayer1
                        .setBackgroundResource(R.drawable.card_selected_outline_border);
                    holder.binding.setPlayer1Alpha(1f);
                    holder.binding.setPlayer2Alpha(0.5f);
                    holder.binding.viewPlayer2.setBackgroundResource(0);

                    // When a gradient border is available it replaces the outline, and the same
                    // call is repeated to get the drawable that is applied.
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position,
                            matchupViewmodel.PLAYER_A,
                            holder.binding.viewPlayer1.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer1
                            .setBackground(
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_A,
                                    holder.binding.viewPlayer1.background
                                )!!
                            )
                    }
                }
                // This runs in both branches, so the caller is told about every tap, whether it
                // selected or deselected the card, and decides what the tap means.
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_A));
            }

            // Mirror of the player 1 listener with the roles swapped: tapping B clears any outline
            // on A and dims A.
            holder.binding.viewPlayer2.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(
                        position,
                        matchupViewmodel.PLAYER_B
                    )
                ) {
                    holder.binding.viewPlayer1.setBackgroundResource(0);
                    holder.binding.setPlayer1Alpha(1f);
                    holder.binding.setPlayer2Alpha(1f);
                    holder.binding.viewPlayer2.setBackgroundResource(0);
                } else {
                    holder.binding.viewPlayer1.setBackgroundResource(0);
                    holder.binding.setPlayer1Alpha(0.5f);
                    holder.binding.setPlayer2Alpha(1f);
                    holder.binding.viewPlayer2
                        .setBackgroundResource(R.drawable.card_selected_outline_border);
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position,
                            matchupViewmodel.PLAYER_B,
                            holder.binding.viewPlayer2.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer2
                            .setBackground(
                                matchupViewmodel.getBorderGradientDrawable(
                                    position,
                                    matchupViewmodel.PLAYER_B,
                                    holder.binding.viewPlayer2.background
                                )!!
                            )
                    }
                }
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B));
            }
        }


        // Attached in both modes, this opens the points-and-averages dialog for this row's
        // position.
        holder.binding.viewPtsAndAvgs.setOnClickListener {
            DialogUtils.showPointsAndAveragesDialog(
                matchupViewmodel,
                position,
                "",
                context
            )
        }
    }

    /**
     * The count comes from listMatchups, not from the viewmodel, so the two must stay the same
     * length or the viewmodel lookups above can go out of range.
     */
    override fun getItemCount(): Int {
        return listMatchups.size
    }


}
