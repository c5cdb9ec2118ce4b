/*
 * Binds ranked winner rows in one of two modes, chosen by isFromMyCards. In the default mode, each
 * row follows the PlayerWinnerDetailModel at its position. That model indexes listMatchup through
 * playerPosition and picks side A (0) or B (1); the name comes from the view model and the image
 * is loaded with Glide. In MyCards mode exactly two rows are shown. Each is filled by scanning
 * listMatchup for the matchup whose selectedOrder equals the row's rank, and pickIndex chooses the
 * side. notifyItem reorders listPlayerWinnerDetails, so in the default mode that list's order is
 * the displayed ranking.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemRankSinglePlayerWinnerBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.Utilities
import java.util.Collections

class RankChildWinnerAdapter(
    var context: Context,
    var listMatchup: ArrayList<Matchup>,
    var listPlayerWinnerDetails: ArrayList<PlayerWinnerDetailModel>,
    var isFromMyCards: Boolean,
    var matchupViewmodel: MatchUpViewModel
) :
    RecyclerView.Adapter<RankChildWinnerAdapter.PlaceHolderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolderViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_rank_single_player_winner, parent, false)
        return PlaceHolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceHolderViewHolder, position: Int) {
        // A detail such as playerPosition=3, playerSelectedSide=1 shows playerB of listMatchup[3].
        // A side value other than 0 or 1 leaves the name and image exactly as the view already
        // holds them.
        if (!isFromMyCards) {

            holder.childWinnerBinding.tvPosition.text = (position + 1).toString()

            if (listPlayerWinnerDetails[position].playerSelectedSide == 0) {
                // The name is set only when the first name is non-empty; otherwise the text view
                // keeps whatever it already shows.
                if (!listMatchup[listPlayerWinnerDetails[position].playerPosition].playerA?.firstName.isNullOrEmpty()) {
                    holder.childWinnerBinding.tvPlayerName.text = matchupViewmodel.getPlayerName(
                        listPlayerWinnerDetails[position].playerPosition, matchupViewmodel.PLAYER_A
                    )
                }
                if (!listMatchup[listPlayerWinnerDetails[position].playerPosition].playerA?.playerImage.isNullOrEmpty()) {
                    context.let {
                        Glide.with(it).load(listMatchup[listPlayerWinnerDetails[position].playerPosition].playerA?.playerImage)
                            .apply(RequestOptions())
                            .into(holder.childWinnerBinding.ivPlayerProfilePic)
                    }
                } else {
                    // Clearing cancels any pending Glide load for this view and empties it, so a
                    // reused row does not keep an earlier player's picture.
                    Glide.with(context).clear(holder.childWinnerBinding.ivPlayerProfilePic)
                }
            } else if (listPlayerWinnerDetails[position].playerSelectedSide == 1) {
                if (!listMatchup[listPlayerWinnerDetails[position].playerPosition].playerB?.firstName.isNullOrEmpty()) {
                    holder.childWinnerBinding.tvPlayerName.text = matchupViewmodel.getPlayerName(
                        listPlayerWinnerDetails[position].playerPosition, matchupViewmodel.PLAYER_B
                    )
                }
                if (!listMatchup[listPlayerWinnerDetails[position].playerPosition].playerB?.playerImage.isNullOrEmpty()) {
                    context.let {
                        Glide.with(it).load(listMatchup[listPlayerWinnerDetails[position].playerPosition].playerB?.playerImage)
                            .apply(RequestOptions())
                            .into(holder.childWinnerBinding.ivPlayerProfilePic)
                    }
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.ivPlayerProfilePic)
                }
            }
        }
        // The row's rank is position + 1, so the second row (position 1) looks for the matchup
        // whose selectedOrder is 2.
        if (isFromMyCards) {
            holder.childWinnerBinding.tvPosition.text = (position + 1).toString()
            // The first matchup whose selected order equals this rank fills the row
            for (i in listMatchup.indices) {
                if (listMatchup[i].selectedOrder != null && position + 1 == listMatchup[i].selectedOrder) {
                    // pickIndex 0 means side A. The name is written only when both first and last
                    // names are non-null, while the border and image are always set from the view
                    // model and Utilities.
                    if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == 0) {
                        if (listMatchup[i].playerA?.firstName != null && listMatchup[i].playerA?.lastName != null) {
                            holder.childWinnerBinding.tvPlayerName.text =
                                "${listMatchup[i].playerA?.firstName!!} ${listMatchup[i].playerA?.lastName!!}"
                        }
                        holder.childWinnerBinding.viewBorder.background =
                            matchupViewmodel.getBorderDrawable(
                                position,
                                matchupViewmodel.PLAYER_A
                            )
                        Utilities.loadImageThroughUrl(
                            listMatchup[i].playerA?.playerImage,
                            holder.childWinnerBinding.ivPlayerProfilePic,
                            context
                        )
                        // Stopping at the first match means a later matchup with the same
                        // selectedOrder is never shown.
                        break

                    }
                    // pickIndex 1 means side B, filled the same way as side A.
                    if (listMatchup[i].pickIndex != null && listMatchup[i].pickIndex == 1) {
                        if (listMatchup[i].playerB?.firstName != null && listMatchup[i].playerB?.lastName != null) {
                            holder.childWinnerBinding.tvPlayerName.text =
                                "${listMatchup[i].playerB?.firstName!!} ${listMatchup[i].playerB?.lastName!!}"
                        }
                        holder.childWinnerBinding.viewBorder.background =
                            matchupViewmodel.getBorderDrawable(
                                position,
                                matchupViewmodel.PLAYER_B
                            )
                        Utilities.loadImageThroughUrl(
                            listMatchup[i].playerB?.playerImage,
                            holder.childWinnerBinding.ivPlayerProfilePic,
                            context
                        )
                        break

                    }
                    // A matching matchup whose pickIndex is null or neither 0 nor 1 still ends the
                    // scan, and the row's views are left unchanged.
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // MyCards mode always shows two rows, ranks 1 and 2, whatever the sizes of the lists.
        if (isFromMyCards) return 2
        return listPlayerWinnerDetails.size

    }

    class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var childWinnerBinding: ItemRankSinglePlayerWinnerBinding = ItemRankSinglePlayerWinnerBinding.bind(itemView)

    }

    /**
     * The backing list is swapped before notifyItemMoved so adapter positions keep matching the
     * data. Both indices must be valid in listPlayerWinnerDetails, or Collections.swap throws
     * IndexOutOfBoundsException. This only changes what default-mode rows show.
     */
    fun notifyItem(initial: Int, target: Int) {
        Collections.swap(listPlayerWinnerDetails, initial, target)
        notifyItemMoved(initial, target)
    }

    /**
     * Rebinds every row, which is needed after the lists or isFromMyCards are changed directly,
     * since those writes trigger no notification.
     */
    fun notifyDataChanges() {
        notifyDataSetChanged()
    }
}
