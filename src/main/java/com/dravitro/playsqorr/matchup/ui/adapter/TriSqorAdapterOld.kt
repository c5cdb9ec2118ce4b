/*
 * Shows each matchup as a pair of player cards in a RecyclerView, reading names, descriptions,
 * points, times and styling from the view model by adapter position and images from the matchup
 * list at that same position. With isFromMyCards set, the cards show the result: per-player
 * borders, plus a status label once the game is finished. Otherwise the cards act as pickers:
 * tapping one outlines it, dims the other, and passes that player's detail model to onClick. Both
 * modes open the points-and-averages dialog from the stats area.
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
 * listMatchups and matchupViewmodel are both indexed by adapter position, so they must describe
 * the same matchups in the same order. listMatchups gives the item count and the image URLs. The
 * view model gives everything else.
 */
class TriSqorAdapterOld(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean,
    var onClick: (PlayerWinnerDetailModel) -> Unit,
) : RecyclerView.Adapter<TriSqorAdapterOld.Viewholder>() {

    var selectedSpinnerPosition = 0
    class Viewholder(itemView: ItemTwoPlayerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemTwoPlayerBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding: ItemTwoPlayerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_two_player, parent, false)
        var viewholder = Viewholder(binding)
        return viewholder
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

        // Holders are recycled, so both alphas are set back to 1.0 on every bind. Otherwise
        // dimming left by a tap on an earlier item would carry over.
        holder.binding.player1Alpha = 1.0f
        holder.binding.tvPlayer1Name.text = matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Description.text = matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Points.text = matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Time.text = matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_A)

        // The !! throws if playerA is null, so every matchup must have both players set.
        Utilities.loadImageThroughUrl(listMatchups[position].playerA!!.playerImage, holder.binding.ivPlayer1ProfilePic, context)

        holder.binding.player2Alpha = 1.0f
        holder.binding.tvPlayer2Name.text = matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Description.text = matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Points.text = matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Time.text = matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_B)

        Utilities.loadImageThroughUrl(listMatchups[position].playerB!!.playerImage, holder.binding.ivPlayer2ProfilePic, context)

        //from my card screen
        if (isFromMyCards) {
            // INVISIBLE keeps the label's space in the layout. The comparison with true means any
            // other result leaves the label hidden.
            holder.binding.tvResultStatus.visibility = View.INVISIBLE

            if (matchupViewmodel.isFinished(position) == true)
                holder.binding.tvResultStatus.visibility = View.VISIBLE
            // Players are picked here by indices 0 and 1 rather than by the PLAYER_A and PLAYER_B
            // values used elsewhere.
            holder.binding.viewPlayer1.background = matchupViewmodel.getBorderDrawable(position, 0)
            holder.binding.viewPlayer2.background = matchupViewmodel.getBorderDrawable(position, 1)
            holder.binding.tvResultStatus.text = matchupViewmodel.getGameResult(position)
            holder.binding.tvResultStatus.background = matchupViewmodel.getGameStatusWinOrLossDrawable(position)
        }

        if (!isFromMyCards) {
            // Clearing both backgrounds stops a recycled holder from showing an outline left by an
            // earlier item.
            holder.binding.viewPlayer1.setBackgroundResource(0)
            holder.binding.viewPlayer2.setBackgroundResource(0)
            // The listeners capture the position at bind time, so a list change must trigger a
            // rebind to keep taps aligned with the right matchup.
            holder.binding.viewPlayer1.setOnClickListener {

                // Selection is read from the view model before onClick runs and is never changed
                // here. Tapping a player already selected returns both cards to full alpha with no
                // borders.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {

                    holder.binding.player1Alpha = 1.0f
                    holder.binding.player2Alpha = 1.0f
                    holder.binding.viewPlayer2.setBackgroundResource(0)
                    holder.binding.viewPlayer1.setBackgroundResource(0)

                } else {
                    // For example, tapping an unselected player A gives card 1 the outline at
                    // alpha 1.0 and dims card 2 to 0.5.
                    holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.player1Alpha = 1.0f
                    holder.binding.player2Alpha = 0.5f
                    holder.binding.viewPlayer2.setBackgroundResource(0)

                    // The gradient is built from the outline just set. When it is null, the plain
                    // outline stays.
                    if (matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background) != null)
                        holder.binding.viewPlayer1.background = matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background)!!
                }

                // onClick runs after the visual change for both selecting and deselecting, with
                // player A's detail model.
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_A))
            }

            holder.binding.viewPlayer2.setOnClickListener {

                // Mirrors the player A listener with the roles of the two cards swapped.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {

                    holder.binding.viewPlayer1.setBackgroundResource(0)
                    holder.binding.player1Alpha = 1.0f
                    holder.binding.player2Alpha = 1.0f
                    holder.binding.viewPlayer2.setBackgroundResource(0)

                } else {

                    holder.binding.viewPlayer1.setBackgroundResource(0)

                    holder.binding.player1Alpha = 0.5f
                    holder.binding.player2Alpha = 1.0f

                    holder.binding.viewPlayer2.setBackgroundResource(R.drawable.card_selected_outline_border)
                    if (matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background) != null)
                        holder.binding.viewPlayer2.background = matchupViewmodel.getBorderGradientDrawable(position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background)!!
                }

                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))
            }
        }

        // This listener is set in both modes.
        holder.binding.viewPtsAndAvgs.setOnClickListener {

            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel, position, "", context)
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the list, so the view model must answer for every index below this
        // size.
        return listMatchups.size
    }
}
