/*
 * Shows a grid of player uniform-number cells, lets the user drag one filled cell onto another,
 * and shows a short-lived balloon with player details when a cell is tapped. Each cell's text
 * comes from the adapter's list, while its empty check and background colour come from the view
 * model's lists. Dragging works in two steps that must run in order. First, onRowMoved records
 * where the drag started and where it now is. Then notifyData swaps the entries at those two
 * positions in three lists kept side by side: uniform numbers, dot drawables and box colours. It
 * then redraws the grid and tells observers the player order changed.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPlayTacToeCubeCellBinding
import com.dravitro.playsqorr.databinding.TacToeCubePopupPlayerInfoLayoutBinding
import com.dravitro.playsqorr.matchup.model.PlayTacToeDotDrawable
import com.dravitro.playsqorr.matchup.ui.activity.ItemMoveCallback
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.PlayTacToeActivity
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.Utilities

import java.util.ArrayList

class PlayTacToeCubeAdapter(
    var mcontext: Context, var listTacToeCubePlayerUniformNumber: ArrayList<String>, var listTacToeCubeBoxColor:
    ArrayList<String>, var viewmodelMatchup: MatchUpViewModel, var isFromCards: Boolean): RecyclerView.Adapter<PlayTacToeCubeAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperAdapter {

    /**
     * Index where the current drag began; it is only written while count is 0.
     */
    var fromPosition=0
    /**
     * Latest index the dragged cell reached; it is overwritten on every valid move step.
     */
    var toPosition=0
    /**
     * Holds 0 when no drag is under way and 1 once fromPosition has been recorded.
     */
    var count=0

    /**
     * Refers to the same list object as listTacToeCubePlayerUniformNumber, so changes made through
     * either name show in both.
     */
    var uniformDataList=listTacToeCubePlayerUniformNumber
    class ViewHolder(var binding: ItemPlayTacToeCubeCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return listTacToeCubePlayerUniformNumber.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position is fixed when the cell is bound. mcontext must be a PlayTacToeActivity or
        // the cast fails.
        holder.itemView.setOnClickListener {
            val playerSelectedSide = viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(position)
            val tacToeCubePopupWindow = getTacToeCubePlayerInfoPopup(position,playerSelectedSide,(mcontext as PlayTacToeActivity).getArrowPosition(holder.itemView))
            tacToeCubePopupWindow.showAlignBottom(holder.itemView)
        }

        holder.binding.tvPlayerUniformNumber.text=listTacToeCubePlayerUniformNumber[position]
        // An empty uniform string in the view model's list marks a blank cell, which gets no
        // background.
        if(viewmodelMatchup.listTacToeCubePlayerUniformNumber[position].length>0) {
            holder.binding.tvPlayerUniformNumber.setBackgroundResource(R.drawable.tac_toe_cube_box_bg);
            // The cast works only while tac_toe_cube_box_bg inflates to a GradientDrawable.
            val bgShape: GradientDrawable = holder.binding.tvPlayerUniformNumber.getBackground() as GradientDrawable
            // The literal text "null" means no colour is stored, so the drawable keeps its default
            // fill. Any other value must be a colour string that Color.parseColor accepts.
            if (!viewmodelMatchup.listTacToeCubeBoxColor[position].equals("null")) {
                bgShape.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[position]))
            }
            // When the bingo tab is not active, the background is set again and the same colour is
            // applied once more.
            if(!viewmodelMatchup.isBingoTabActive) {
                holder.binding.tvPlayerUniformNumber.setBackgroundResource(R.drawable.tac_toe_cube_box_bg);
                val bgShape: GradientDrawable =
                    holder.binding.tvPlayerUniformNumber.getBackground() as GradientDrawable
                if (!viewmodelMatchup.listTacToeCubeBoxColor[position].equals("null")) {
                    bgShape.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[position]))
                }
            }
        }
        else {
            holder.binding.tvPlayerUniformNumber.setBackgroundResource(0);
        }
    }


    /**
     * This function is use to get Tac Toe Player Info popup
     */
    fun getTacToeCubePlayerInfoPopup(index:Int, playerSelectedSide:Int,arrowPosition :Float): Balloon {
        // Inflated with no parent, so the root view has no parent until Balloon takes it as its
        // layout.
        var mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mcontext), R.layout.tac_toe_cube_popup_player_info_layout,null,false)
        val binding = mBinding as TacToeCubePopupPlayerInfoLayoutBinding

        val mPopup = Balloon.Builder(mcontext)
            .setLayout(binding.root)
            .setArrowPosition(arrowPosition)
            .setBackgroundColor(ContextCompat.getColor(mcontext,R.color.gray))
            .setArrowSize(20)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setAutoDismissDuration(1000L)
            .build()

        //setData
        binding.tvPlayTime.text =viewmodelMatchup.getPlayTime(index,playerSelectedSide)
        binding.tvPlayerName.text =viewmodelMatchup.getPlayerName(index,playerSelectedSide)
        binding.tvPlayerDescription.text =viewmodelMatchup.getPlayerDescription(index,playerSelectedSide)
        Utilities.loadImageThroughUrl(viewmodelMatchup.getPlayerImage(index,playerSelectedSide), binding.ivPlayerProfilePic, mcontext)
        // The bingo line appears only in bingo mode. Otherwise tvBingoNumber keeps the visibility
        // set in its layout.
        if(viewmodelMatchup.isBingo){
            binding.tvBingoNumber.visibility=View.VISIBLE
            binding.tvBingoNumber.text = ""+mcontext.resources.getString(R.string.bingo_number)+" "+viewmodelMatchup.getBingoNumber(
                index,
                playerSelectedSide
            )
        }

        return mPopup;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPlayTacToeCubeCellBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_play_tac_toe_cube_cell, parent, false)
        return ViewHolder(binding)
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Moves to or from a blank cell are ignored. For example, dragging from 2 across 3 to 4
        // gives calls (2,3) and (3,4), which leave fromPosition=2 and toPosition=4.
        if(listTacToeCubePlayerUniformNumber[toPosition].length >0 && listTacToeCubePlayerUniformNumber[fromPosition].length >0) {
            if (count == 0) {
                this.fromPosition = fromPosition
                count = 1;
            }
            this.toPosition = toPosition
            // Only moves the cell views; the data lists are swapped later in notifyData.
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onRowSelected(holder: ViewHolder) {

    }

    override fun onRowClear(holder: ViewHolder) {
    }

    /**
     * Exchanges just fromPosition and toPosition. In the example above, cells 2 and 4 trade places
     * and cell 3 stays where it is.
     */
    override fun notifyData() {

        if(listTacToeCubePlayerUniformNumber[toPosition].length >0 && listTacToeCubePlayerUniformNumber[fromPosition].length >0) {

            var toPositionData = listTacToeCubePlayerUniformNumber[toPosition]
            listTacToeCubePlayerUniformNumber[toPosition] = listTacToeCubePlayerUniformNumber[fromPosition]
            listTacToeCubePlayerUniformNumber[fromPosition] = toPositionData


            // The shared drawable list must be swapped in step with the uniform list so each
            // number keeps its dot.
            var toDrawableData = PlayTacToeDotDrawable.listDrawable[toPosition]
            PlayTacToeDotDrawable.listDrawable[toPosition] = PlayTacToeDotDrawable.listDrawable[fromPosition]
            PlayTacToeDotDrawable.listDrawable[fromPosition] = toDrawableData

            var toCubeCellColorData = viewmodelMatchup.listTacToeCubeBoxColor[toPosition]
            viewmodelMatchup.listTacToeCubeBoxColor[toPosition] = viewmodelMatchup.listTacToeCubeBoxColor[fromPosition]
            viewmodelMatchup.listTacToeCubeBoxColor[fromPosition] = toCubeCellColorData

            // Resetting count lets the next drag record a new start position.
            count=0
            notifyDataSetChanged()
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            PlayTacToeActivity.playersListUpdate.postValue(true)
        }
    }

    /**
     * this method is update data in recyclerview
     */

    fun updateData()
    {
        // Rebinds every cell after the backing lists have been changed elsewhere.
        notifyDataSetChanged()
    }
}
