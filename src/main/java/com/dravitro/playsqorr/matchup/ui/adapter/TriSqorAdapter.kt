/*
 * Fills two-player matchup cards in a RecyclerView, one card per entry in listMatchups. Each
 * card's names, descriptions, points and times come from MatchUpViewModel by adapter position, and
 * its images come from listMatchups at that same position, so both must list matchups in the same
 * order. When isFromMyCards is true, a card shows its result status and border drawables from the
 * view model. Otherwise a tap on either player panel toggles a highlight on that side, dims the
 * other side and passes that player's PlayerWinnerDetailModel to onClick.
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

class TriSqorAdapter(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean,
    var onClick: (PlayerWinnerDetailModel) -> Unit
) : RecyclerView.Adapter<TriSqorAdapter.Viewholder>() {

    var selectedSpinnerPosition = 0;

    /**
     * Keeps the generated binding so onBindViewHolder can reach every view of the card without
     * lookups.
     */
    class Viewholder(itemView: ItemTwoPlayerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemTwoPlayerBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<ItemTwoPlayerBinding>(
                inflater,
                R.layout.item_two_player,
                parent,
                false
            )
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return Viewholder(itemBinding)
    }

    override fun getItemCount(): Int {
        // The row count comes from listMatchups, not the view model, though most bound text is
        // read from the view model by the same index.
        return listMatchups.size
    }


    override fun onBindViewHolder(holder: Viewholder, position: Int) {

        //Set Player-A Data
        holder.binding.player1Alpha = 1.0f
        // Recycled holders may still carry a selection outline or dimming from another row, so
        // alpha and background are reset before the new data is bound.
        holder.binding.viewPlayer1.setBackgroundResource(0)
        holder.binding.tvPlayer1Name.text = matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Description.text =
            matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Points.text = matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Time.text = matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_A)
        // The !! throws if the matchup has no playerA; the same applies to playerB below.
        Utilities.loadImageThroughUrl(listMatchups[position].playerA!!.playerImage, holder.binding.ivPlayer1ProfilePic, context)


        //Set Player-B Data
        holder.binding.player2Alpha = 1.0f
        holder.binding.viewPlayer2.setBackgroundResource(0)
        holder.binding.tvPlayer2Name.text = matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Description.text =
            matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Points.text = matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Time.text = matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_B)
        Utilities.loadImageThroughUrl(listMatchups[position].playerB!!.playerImage, holder.binding.ivPlayer2ProfilePic, context)

        //set Game Result StatusTxt for myCardsTab
        if (isFromMyCards) {
            // INVISIBLE keeps the status view's space in the layout. It becomes visible only when
            // isFinished returns exactly true, so a null result also leaves it hidden.
            holder.binding.tvResultStatus.visibility = View.INVISIBLE
            if (matchupViewmodel.isFinished(position) == true) {
                holder.binding.tvResultStatus.visibility = View.VISIBLE
            }
            // Player sides are passed here as 0 and 1, not as the PLAYER_A and PLAYER_B constants.
            holder.binding.viewPlayer1.background = matchupViewmodel.getBorderDrawable(position, 0)
            holder.binding.viewPlayer2.background = matchupViewmodel.getBorderDrawable(position, 1)
            holder.binding.tvResultStatus.text = matchupViewmodel.getGameResult(position)
            holder.binding.tvResultStatus.background = matchupViewmodel.getGameStatusWinOrLossDrawable(position)

        }

        //click event for game card
        if (!isFromMyCards) {
            holder.binding.viewPlayer1.setOnClickListener {

                // The adapter keeps no selection state of its own. Whether a tap clears both
                // highlights or selects player A depends only on what isPlayerSelected returns at
                // tap time. Selecting A gives it the outline border and sets B's alpha to 0.5.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                    holder.binding.player1Alpha = 1.0f
                    holder.binding.player2Alpha = 1.0f
                    holder.binding.viewPlayer2.setBackgroundResource(0)
                    holder.binding.viewPlayer1.setBackgroundResource(0)
                } else {
                    holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.player1Alpha = 1.0f
                    holder.binding.player2Alpha = 0.5f
                    holder.binding.viewPlayer2.setBackgroundResource(0)
                    // The view model receives the outline background set just above. A non-null
                    // result replaces that outline; a null result leaves the plain outline in
                    // place.
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer1.background = matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background)!!
                    }
                }
                // onClick runs on both selecting and deselecting taps, so the receiver gets player
                // A's model either way.
                onClick(
                    matchupViewmodel.getPlayerWinnerDetailModelObject(
                        position,
                        matchupViewmodel.PLAYER_A
                    )
                )
            }

            // Mirrors the player A handler: selecting B outlines B and dims A to 0.5, and a tap on
            // an already selected B clears both sides.
            holder.binding.viewPlayer2.setOnClickListener {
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
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer2.background = matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background)!!
                    }

                }
                onClick(
                    matchupViewmodel.getPlayerWinnerDetailModelObject(
                        position,
                        matchupViewmodel.PLAYER_B
                    )
                )
            }
        }
        // The points-and-averages dialog is wired in both modes, with this row's position and an
        // empty string.
        holder.binding.viewPtsAndAvgs.setOnClickListener {
            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel, position, "", context)
        }
    }
}
