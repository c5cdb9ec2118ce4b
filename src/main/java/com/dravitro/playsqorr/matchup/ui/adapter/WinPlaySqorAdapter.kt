/*
 * Binds each matchup of a card to a two-player row, filling names, descriptions, points and times
 * from MatchUpViewModel by row position and loading both images from listMatchups. In the my-cards
 * mode the row shows result and border drawables that the view model supplies. In the other mode
 * each player panel is tappable: a tap selects or clears a player and passes the view model's
 * winner detail for that player to onClick. Because the rows are counted from listMatchups while
 * the text comes from the view model, both must index the same matchups in the same order.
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
import com.dravitro.playsqorr.matchup.model.CardDetailModel
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities
import java.util.ArrayList

class WinPlaySqorAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    var cardDetailModel: CardDetailModel,
    var isFromMyCards: Boolean,
    var onClick: (PlayerWinnerDetailModel) -> Unit) :
    RecyclerView.Adapter<WinPlaySqorAdapter.Viewholder>() {
    /**
     * Read once at construction. The !! throws if the card has no matchups, and reassigning
     * cardDetailModel.matchups later does not change this reference.
     */
    var listMatchups: ArrayList<Matchup> = cardDetailModel.matchups!!
    var selectedSpinnerPosition = 0


    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class Viewholder(itemView: ItemTwoPlayerBinding) : RecyclerView.ViewHolder(itemView.root)
    {
        var binding: ItemTwoPlayerBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false for attach leaves adding the view to RecyclerView, which attaches it
        // itself.
        val binding = DataBindingUtil.inflate<ItemTwoPlayerBinding>(layoutInflater, R.layout.item_two_player, parent, false)
        return Viewholder(binding)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
          // Alpha is reset for both players on every bind because a recycled row may still be
          // dimmed to 0.5 from an earlier selection tap.
          holder.binding.setPlayer1Alpha(1f)
        holder.binding.tvPlayer1Name.text = matchupViewmodel.getPlayerName(position,matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Description.text = matchupViewmodel.getPlayerDescription(position,matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Points.text = matchupViewmodel.getPlayerPoints(position,matchupViewmodel.PLAYER_A)
        holder.binding.tvPlayer1Time.text = matchupViewmodel.getPlayTime(position,matchupViewmodel.PLAYER_A)
        Utilities.loadImageThroughUrl(listMatchups[position].playerA!!.playerImage,holder.binding.ivPlayer1ProfilePic,context)
        holder.binding.setPlayer2Alpha(1f)
        holder.binding.tvPlayer2Name.text = matchupViewmodel.getPlayerName(position,matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Description.text = matchupViewmodel.getPlayerDescription(position,matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Points.text = matchupViewmodel.getPlayerPoints(position,matchupViewmodel.PLAYER_B)
        holder.binding.tvPlayer2Time.text = matchupViewmodel.getPlayTime(position,matchupViewmodel.PLAYER_B)
        Utilities.loadImageThroughUrl(listMatchups[position].playerB!!.playerImage,holder.binding.ivPlayer2ProfilePic,context)
        if(isFromMyCards)
        {
            // Starts hidden so a recycled row cannot keep a visible status. Only a result of true
            // from isFinished shows it, so both false and null keep it hidden.
            holder.binding.tvResultStatus.visibility = View.INVISIBLE
            if(matchupViewmodel.isFinished(position) == true)
            {
                holder.binding.tvResultStatus.visibility = View.VISIBLE
            }
            holder.binding.viewPlayer1.background = matchupViewmodel.getBorderDrawable(position,matchupViewmodel.PLAYER_A)
            holder.binding.viewPlayer2.background = matchupViewmodel.getBorderDrawable(position,matchupViewmodel.PLAYER_B)


            holder.binding.tvResultStatus.text = matchupViewmodel.getGameResult(position)
            holder.binding.tvResultStatus.background = matchupViewmodel.getGameStatusWinOrLossDrawable(position)
        }

        if(!isFromMyCards) {
            // Clears any outline left on a recycled row, so every row starts this mode unselected.
            holder.binding.viewPlayer1.setBackgroundResource(0)
            holder.binding.viewPlayer2.setBackgroundResource(0)
            //player 1 and player 2 selection functionality
            holder.binding.viewPlayer1.setOnClickListener {
                // When player A is already selected, the tap clears both outlines and restores
                // full alpha. Otherwise it outlines A and dims B to 0.5. For example, a first tap
                // on A leaves A at alpha 1 with an outline and B at alpha 0.5.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
                    holder.binding.setPlayer1Alpha(1f)
                    holder.binding.setPlayer2Alpha(1f)
                    holder.binding.viewPlayer2.setBackgroundResource(0)
                    holder.binding.viewPlayer1.setBackgroundResource(0)
                } else {
                    holder.binding.viewPlayer1.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.setPlayer1Alpha(1f)
                    holder.binding.setPlayer2Alpha(0.5f)
                    holder.binding.viewPlayer2.setBackgroundResource(0)

                    // The plain outline set just above is passed in. A non-null result replaces
                    // it, and a null result keeps the plain outline.
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position, matchupViewmodel.PLAYER_A, holder.binding.viewPlayer1.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer1.background =
                            matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_A,
                                holder.binding.viewPlayer1.background
                            )!!
                    }
                }
                // Fires on both select and deselect taps, with the detail object for player A.
                onClick.invoke(
                    matchupViewmodel.getPlayerWinnerDetailModelObject(
                        position,
                        matchupViewmodel.PLAYER_A
                    )
                )
            }
            // Mirrors the player A handler: a tap clears the selection if B is already selected,
            // otherwise it outlines B and dims A to 0.5.
            holder.binding.viewPlayer2.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    holder.binding.viewPlayer1.setBackgroundResource(0)
                    holder.binding.setPlayer1Alpha(1f)
                    holder.binding.setPlayer2Alpha(1f)
                    holder.binding.viewPlayer2.setBackgroundResource(0)

                } else {
                    holder.binding.viewPlayer1.setBackgroundResource(0)
                    holder.binding.setPlayer1Alpha(0.5f)
                    holder.binding.setPlayer2Alpha(1f)

                    holder.binding.viewPlayer2.setBackgroundResource(R.drawable.card_selected_outline_border)

                    // Same gradient step as for player A, applied to the outline just set on
                    // viewPlayer2.
                    if (matchupViewmodel.getBorderGradientDrawable(
                            position, matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background
                        ) != null
                    ) {
                        holder.binding.viewPlayer2.background =
                            matchupViewmodel.getBorderGradientDrawable(
                                position,
                                matchupViewmodel.PLAYER_B, holder.binding.viewPlayer2.background
                            )!!
                    }
                }
                // As with player A, the callback runs whether the tap selected or cleared player
                // B.
                onClick.invoke(
                    matchupViewmodel.getPlayerWinnerDetailModelObject(
                        position,
                        matchupViewmodel.PLAYER_B
                    )
                )
            }
        }
        // Attached in both modes, so the points and averages dialog is always reachable for the
        // row's position.
        holder.binding.viewPtsAndAvgs.setOnClickListener {

            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,position,"",context)
        }

    }

    /**
     * The count comes from the list captured at construction, so the view model must serve at
     * least this many positions.
     */
    override fun getItemCount(): Int {
        return listMatchups.size
    }





}
