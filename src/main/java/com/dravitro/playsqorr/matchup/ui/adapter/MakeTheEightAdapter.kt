/*
 * Lays out one card per matchup in a RecyclerView. Player A's name, description, points and play
 * time come from the view model by row position, and player A's image comes from the matchup list.
 * In my-cards mode the card shows borders from the view model and a result label that appears only
 * for finished matchups. Otherwise the over and under views act as a two-way pick: the chosen side
 * gets an outline, the other side is dimmed to half opacity, and a tap passes that side's detail
 * model to onClick. The list and the view model are read by the same position, so they must stay
 * in step.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.SinglePlayerItemBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

class MakeTheEightAdapter(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean, var onClick: (PlayerWinnerDetailModel) -> Unit
) : RecyclerView.Adapter<MakeTheEightAdapter.Viewholder>() {
    class Viewholder(itemView: SinglePlayerItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Kept so that binding can set the views and the overAlpha and underAlpha variables on
         * each bind.
         */
        var binding: SinglePlayerItemBinding = itemView
    }

    var selectedSpinnerPosition:Int=0



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SinglePlayerItemBinding>(
            layoutInflater, R.layout.single_player_item, parent, false
        )
        return Viewholder(binding)

    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Both alphas are reset first because holders are recycled; otherwise a side dimmed for an
        // earlier row would carry over.
        holder.binding.overAlpha=1.0f
        holder.binding.underAlpha=1.0f
        holder.binding.tvPlayerName.text =
            matchupViewmodel.getPlayerName(position, matchupViewmodel.PLAYER_A)

        holder.binding.tvPlayerDescription.text =
            matchupViewmodel.getPlayerDescription(position, matchupViewmodel.PLAYER_A)

        holder.binding.tvPlayerPoints.text =
            matchupViewmodel.getPlayerPoints(position, matchupViewmodel.PLAYER_A)

        holder.binding.tvPlayTime.text =
            matchupViewmodel.getPlayTime(position, matchupViewmodel.PLAYER_A)


        // playerA must be set for every matchup, since the !! throws on null.
        val playerA = listMatchups[position].playerA
        Utilities.loadImageThroughUrl(
            playerA!!.playerImage,
            holder.binding.ivPlayerProfilePic,
            context
        )

        if (isFromMyCards == true) {
            // The label is hidden by default and shown only for finished matchups. Both states are
            // set because a recycled row may still be showing the label.
            holder.binding.tvResultStatus.visibility= View.GONE
            if (matchupViewmodel.isFinished(position)==true){
                holder.binding.tvResultStatus.visibility= View.VISIBLE
            }
            // The second argument is 0 for the over view and 1 for the under view.
            holder.binding.viewOver.background = matchupViewmodel.getBorderDrawable(position, 0)
            holder.binding.viewUnder.background = matchupViewmodel.getBorderDrawable(position, 1)

            holder.binding.tvResultStatus.text =
              matchupViewmodel.getGameResult(position)

            holder.binding.tvResultStatus.background =
                matchupViewmodel.getGameStatusWinOrLossDrawable(position)
        }


        if (!isFromMyCards) {
            // Backgrounds are cleared first so that a recycled row starts unmarked. The over side
            // is checked before the under side, so at most one side is outlined, and the other
            // side is dimmed to 0.5.
            holder.binding.viewOver.setBackgroundResource(0)
            holder.binding.viewUnder.setBackgroundResource(0)
            if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER)) {
                holder.binding.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                holder.binding.underAlpha=0.5f
                // The current outline is passed in. A non-null result replaces it, while null
                // keeps the plain outline.
                matchupViewmodel.getBorderGradientDrawable(position,
                    matchupViewmodel.VIEW_OVER,holder.binding.viewOver.background)?.let { holder.binding.viewOver.background = it }
            } else if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER)) {
                holder.binding.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)
                holder.binding.overAlpha=0.5f
                matchupViewmodel.getBorderGradientDrawable(position,
                    matchupViewmodel.VIEW_UNDER,holder.binding.viewUnder.background)?.let { holder.binding.viewUnder.background = it }
            }
            // The click only restyles this row; it reads the selection from the view model and
            // does not change it. A selected over side is cleared; otherwise over is outlined and
            // under is dimmed. The position used is the one captured at this bind.
            holder.binding.viewOver.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_OVER)){
                    holder.binding.overAlpha=1.0f
                    holder.binding.underAlpha=1.0f
                    holder.binding.viewOver.setBackgroundResource(0)
                    holder.binding.viewUnder.setBackgroundResource(0)
                }
                else {
                    holder.binding.viewOver.setBackgroundResource(R.drawable.card_selected_outline_border)
                    holder.binding.overAlpha=1.0f
                    holder.binding.underAlpha=0.5f
                    holder.binding.viewUnder.setBackgroundResource(0)
                    // The gradient is requested twice, once for the null check and once for the
                    // value.
                    if ( matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.VIEW_OVER,holder.binding.viewOver.background)!=null){
                        holder.binding.viewOver.background =  matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.VIEW_OVER,holder.binding.viewOver.background)!!
                    }

                }
                // onClick gets the over-side detail model whether the tap selected or cleared that
                // side.
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(position,matchupViewmodel.VIEW_OVER))
            }
            holder.binding.viewUnder.setOnClickListener {
                // Mirrors the over handler with the sides swapped.
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.VIEW_UNDER)){
                    holder.binding.overAlpha=1.0f
                    holder.binding.underAlpha=1.0f
                    holder.binding.viewOver.setBackgroundResource(0)
                    holder.binding.viewUnder.setBackgroundResource(0)
                }
                else{
                    holder.binding.viewOver.setBackgroundResource(0)
                    holder.binding.overAlpha=0.5f
                    holder.binding.underAlpha=1.0f
                    holder.binding.viewUnder.setBackgroundResource(R.drawable.card_selected_outline_border)

                    if ( matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.VIEW_UNDER,holder.binding.viewUnder.background)!=null){
                        holder.binding.viewUnder.background =  matchupViewmodel.getBorderGradientDrawable(position,
                            matchupViewmodel.VIEW_UNDER,holder.binding.viewUnder.background)!!
                    }

                }
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(position,matchupViewmodel.VIEW_UNDER))
            }
        }


        holder.binding.layoutPtsAvg.setOnClickListener(View.OnClickListener {
            // Works in both modes: opens the points and averages dialog for this row's position.
            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel, position,"", context)
        })


    }

    override fun getItemCount(): Int {
        // The row count comes from listMatchups alone, but the view model is read at the same
        // positions, so it needs an entry for each one.
        return listMatchups.size
    }
}
