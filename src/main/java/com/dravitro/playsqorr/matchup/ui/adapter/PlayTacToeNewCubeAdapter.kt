/*
 * Shows each entry of the view model's selectedPlayers list as a cube cell with a round player
 * image, opens a short-lived info popup when a cell is tapped, and lets players be reordered by
 * dragging. While a drag runs, onRowMoved only animates the cells and records where the drag began
 * and where it now ends. notifyData then swaps those two entries in the list and redraws every
 * cell, so it must follow the onRowMoved calls of the same drag. The popup and the cells read the
 * same list by position.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPlayTacToeCubeCellNewBinding
import com.dravitro.playsqorr.databinding.TacToeCubePopupPlayerInfoLayoutBinding
import com.dravitro.playsqorr.matchup.ui.activity.ItemMoveCubeCallback
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.play.ui.activity.PlayTacToeActivityNew
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.utilities.Utilities

class PlayTacToeNewCubeAdapter(var mcontext: Context, var viewmodelMatchup: PlayViewModel):
    RecyclerView.Adapter<PlayTacToeNewCubeAdapter.ViewHolder>(), ItemMoveCubeCallback.ItemTouchHelperAdapter {
     /**
      * Start of the current drag, stored only on the first accepted move while count is 0.
      */
     var fromPosition:Int=0
/**
 * Latest target of the current drag, overwritten on every accepted move.
 */
var toPosition:Int=0
   /**
    * Non-zero once a drag has stored its start, so later moves in that drag keep the original
    * fromPosition.
    */
   var count =0
    class ViewHolder(var binding: ItemPlayTacToeCubeCellNewBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayTacToeNewCubeAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemPlayTacToeCubeCellNewBinding>(
                layoutInflater, R.layout.item_play_tac_toe_cube_cell_new, parent, false
            )
        return ViewHolder(binding)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PlayTacToeNewCubeAdapter.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The list is read again at click time, and no popup opens when the entry or its
            // selectedSide is null.
            val playerSide = viewmodelMatchup.selectedPlayers.value?.get(position)?.selectedSide
            playerSide?.let { it1 ->
                getTacToeCubePlayerInfoPopup(
                    position,
                    it1,(mcontext as PlayTacToeActivityNew).getArrowPosition(position)
                ).showAlignBottom(holder.itemView)
            }
        }
            // The entry at this position must not be null, because the !! throws. A null or empty
            // image falls back to the placeholder, and Glide skips the disk cache for loaded
            // images.
            if (!viewmodelMatchup.getPlayerImage(viewmodelMatchup.selectedPlayers.value?.get(position)!!).isNullOrEmpty()) {
                Glide.with(mcontext)
                    .load(viewmodelMatchup.getPlayerImage(viewmodelMatchup.selectedPlayers.value?.get(position)!!))
                    .placeholder(R.drawable.profile_placeholder)
                    .apply(RequestOptions())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.ivPlayerUniformNumber)
            }else{
                holder.binding.ivPlayerUniformNumber.setImageDrawable(mcontext.getDrawable(
                    R.drawable.profile_placeholder))
            }


    }

    /**
     * Builds a popup that fits its content, points its arrow at the anchor at the given position,
     * and closes itself after 1000 ms. Its labels are filled from the list entry at index.
     */
    fun getTacToeCubePlayerInfoPopup(index: Int, playerSelectedSide: Int, arrowPosition:Float) : Balloon {
        val inflater: LayoutInflater = LayoutInflater.from(mcontext)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.tac_toe_cube_popup_player_info_layout, null, false
        ) as TacToeCubePopupPlayerInfoLayoutBinding
        val playerInfoPopup = Balloon.Builder(mcontext)
            .setLayout(binding.getRoot())
            .setArrowPosition(arrowPosition)
            .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.gray))
            .setArrowSize(20)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setAutoDismissDuration(1000L)
            .build()
        binding.tvPlayTime.text = viewmodelMatchup.selectedPlayers.value?.get(index)?.let {
            viewmodelMatchup.getPlayTime(
            it
        )
        }

            binding.tvPlayerName.text = viewmodelMatchup.selectedPlayers.value?.get(index)?.let {
                viewmodelMatchup.getCubePlayerName(
                    it
                )
            }
            Utilities.loadImageThroughUrl(
                viewmodelMatchup.selectedPlayers.value?.get(index)?.let {
                    viewmodelMatchup.getPlayerImage(
                        it
                    )
                },
                binding.ivPlayerProfilePic,
                mcontext
            )


        // The bingo label is shown only in bingo mode, as the label text, a space, then the
        // number.
        if (viewmodelMatchup.isBingo()){
            binding.tvBingoNumber.setVisibility(View.VISIBLE)
            binding.tvBingoNumber.text = mcontext.resources.getString(R.string.bingo_number).toString() + ' ' + viewmodelMatchup.selectedPlayers.value?.get(index)?.let {
                viewmodelMatchup.getBingoNumber(
                    it
                )
            }
        }
        return playerInfoPopup
    }
    override fun getItemCount(): Int {
        // An unset list shows no cells.
        return viewmodelMatchup.selectedPlayers.value?.size ?: 0
    }

    /**
     * A move is accepted only when both cells hold a selectedInstance; any other move is ignored
     * and not animated. Dragging from 0 past 1 to 2 calls (0,1), which stores from 0 and to 1,
     * then (1,2), which keeps from 0 and sets to 2.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (viewmodelMatchup.selectedPlayers.value?.get(toPosition)?.selectedInstance!=null&&viewmodelMatchup.selectedPlayers.value?.get(fromPosition)?.selectedInstance!=null){
            if (count==0) {
                this.fromPosition =fromPosition
                count++
            }
            this.toPosition = toPosition
            notifyItemMoved(fromPosition, toPosition)

        }
    }

    override fun onRowSelected(holder: ViewHolder?) {
    }

    override fun onRowClear(holder: ViewHolder?) {
    }

    /**
     * Swaps only the drag's two end entries, so in the 0-to-2 example entries 0 and 2 trade places
     * while entry 1 stays put. The full redraw replaces the animated order with the list's real
     * order.
     */
    override fun notifyData() {
        if (viewmodelMatchup.selectedPlayers.value?.get(toPosition)?.selectedInstance!=null&&viewmodelMatchup.selectedPlayers.value?.get(fromPosition)?.selectedInstance!=null){
            // Keeps the target entry before the next line overwrites it.
            val selectedItem = viewmodelMatchup.selectedPlayers.value?.get(toPosition)
            viewmodelMatchup.selectedPlayers.value?.set(toPosition,viewmodelMatchup.selectedPlayers.value?.get(fromPosition)!!)
            selectedItem?.let { viewmodelMatchup.selectedPlayers.value?.set(fromPosition, it) }
            // Lets the next drag record its own start and end positions.
            count =0
            fromPosition =0
            toPosition =0
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws every cell after the list has changed outside this adapter.
     */
    fun updateData() {
        notifyDataSetChanged()
    }
}
