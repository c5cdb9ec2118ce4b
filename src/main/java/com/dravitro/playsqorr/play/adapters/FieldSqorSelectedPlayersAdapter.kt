/*
 * Binds each SelectedPlayerModel in playersList to a row that shows the first player's name,
 * position, game start time, points and photo, plus the photos of playerB, playerC and playerD.
 * Tapping either half of the row restyles it, writes PLAYER_A or OTHER_PLAYERS into the model's
 * selectedSide, and hands the model to viewModel.updateSelectedPlayer. The delete icon hands the
 * model to deletePlayerFromSelectedPlayers. Name, time and points text come from the view model,
 * not from the adapter. Rows are recycled, so each bind rewrites visibility, images and selection
 * styling from the model rather than relying on what the view showed before.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemFieldSqorSelectedPlayersBinding
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import java.util.ArrayList

/**
 * onBindViewHolder reads playersList by position on each bind. The adapter never calls a notify
 * method itself, so edits to the list only appear once the adapter is notified.
 */
class FieldSqorSelectedPlayersAdapter(
    var playersList: ArrayList<SelectedPlayerModel>,
    var mContext: Context,
    var viewModel: PlayViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return playersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater1 = LayoutInflater.from(parent.context)
        return ViewholderItemFieldSqorSelectedPlayers(
            DataBindingUtil.inflate<ItemFieldSqorSelectedPlayersBinding>(
                inflater1,
                R.layout.item_field_sqor_selected_players, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewholderItemFieldSqorSelectedPlayers =
            holder1 as ViewholderItemFieldSqorSelectedPlayers

        val selectedPlayerModel = playersList[position]
        val instance = selectedPlayerModel.selectedInstance

        // The click handler restyles the row at once and also stores the side in the model. A
        // later rebind of this row then reproduces the same style through the selectedSide check
        // at the end of onBindViewHolder.
        holder.binding.cvPlayer1.setOnClickListener {
            selectPlayer1(holder)
            selectedPlayerModel.selectedSide = viewModel.PLAYER_A
            viewModel.updateSelectedPlayer(selectedPlayerModel)
        }
        holder.binding.cvOtherPlayers.setOnClickListener {
            selectOtherPlayers(holder)
            selectedPlayerModel.selectedSide = viewModel.OTHER_PLAYERS
            viewModel.updateSelectedPlayer(selectedPlayerModel)
        }

        holder.binding.ivDelete.setOnClickListener {
            viewModel.deletePlayerFromSelectedPlayers(selectedPlayerModel)
        }


        holder.binding.player1Layout.tvPlayerName.text = viewModel.getPlayerName(instance.playerA)
        // A null playerA, or a null or empty abbreviation, hides the label. The else branch has to
        // set VISIBLE again, because a recycled row may still be GONE from an earlier item.
        if (instance.playerA?.positionAbbreviation.isNullOrEmpty()) {
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        } else {
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.text =
                instance.playerA?.positionAbbreviation
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        }
        holder.binding.player1Layout.tvPlayerGameStartTime.text =
            viewModel.getGameStartTimeShort(instance.playerA)
        holder.binding.player1Layout.tvPlayerPoints.text =
            viewModel.getPlayerPoints(viewModel.PLAYER_A, instance)


        // With no URL, the placeholder is set directly. With a URL, Glide shows the placeholder
        // until the image loads.
        if (instance.playerA?.imageURL != null)
            Glide.with(mContext)
                .load(instance.playerA?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.player1Layout.ivPlayerImage)
        else
            holder.binding.player1Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)


        if (instance.playerB?.imageURL != null) {
            if (instance.playerB?.imageURL != null)
                Glide.with(mContext)
                    .load(instance.playerB?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer1Image as ImageView)
        } else {
            // Clearing cancels any Glide request still attached to this recycled view, so an
            // earlier item's photo cannot arrive after the placeholder has been set.
            Glide.with(mContext).clear(holder.binding.ivPlayer1Image)
            holder.binding.ivPlayer1Image.setImageResource(R.drawable.account_placeholder)
        }


        if (instance.playerC?.imageURL != null) {
            if (instance.playerC?.imageURL != null)
                Glide.with(mContext)
                    .load(instance.playerC?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer2Image as ImageView)
        } else {
            // This is the same clear-then-placeholder reset as for ivPlayer1Image.
            Glide.with(mContext).clear(holder.binding.ivPlayer2Image)
            holder.binding.ivPlayer2Image.setImageResource(R.drawable.account_placeholder)
        }


        if (instance.playerD?.imageURL != null) {
            if (instance.playerD?.imageURL != null)
                Glide.with(mContext)
                    .load(instance.playerD?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer3Image as ImageView)
        } else {
            // This is the same clear-then-placeholder reset as for ivPlayer1Image.
            Glide.with(mContext).clear(holder.binding.ivPlayer3Image)
            holder.binding.ivPlayer3Image.setImageResource(R.drawable.account_placeholder)
        }


        // Any selectedSide value other than PLAYER_A, including OTHER_PLAYERS, is styled as the
        // other-players side.
        if (selectedPlayerModel.selectedSide == viewModel.PLAYER_A) {
            selectPlayer1(holder)
        } else {
            selectOtherPlayers(holder)
        }
    }

    /**
     * This highlights the first-player card: white background with blue_1 text on that side,
     * blue_3 background on the other side, and a 10f corner radius only on cvPlayer1.
     * selectOtherPlayers sets the mirror image, so each call writes every styled property and no
     * earlier row state shows through.
     */
    private fun selectPlayer1(holder: ViewholderItemFieldSqorSelectedPlayers) {
        holder.binding.player1Layout.rootLayout.setBackgroundColor(mContext.getColor(R.color.white))
        holder.binding.otherPlayersRootLayout.setBackgroundColor(mContext.getColor(R.color.blue_3))
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.blue_1))

        holder.binding.cvPlayer1.radius = 10f
        holder.binding.cvOtherPlayers.radius = 0f
    }

    private fun selectOtherPlayers(holder: ViewholderItemFieldSqorSelectedPlayers) {
        holder.binding.otherPlayersRootLayout.setBackgroundColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.rootLayout.setBackgroundColor(mContext.getColor(R.color.blue_3))
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.white))

        holder.binding.cvPlayer1.radius = 0f
        holder.binding.cvOtherPlayers.radius = 10f
    }


    /**
     * The holder keeps the generated binding so that onBindViewHolder can reach the row's views
     * directly.
     */
    class ViewholderItemFieldSqorSelectedPlayers(itemView: ItemFieldSqorSelectedPlayersBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemFieldSqorSelectedPlayersBinding = itemView

    }

}
