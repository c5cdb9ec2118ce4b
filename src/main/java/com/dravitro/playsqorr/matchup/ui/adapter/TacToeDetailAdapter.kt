/*
 * Shows a list of Selection entries as cells, each loading one player's circular-cropped image
 * with Glide. pick_index decides which side was picked: 0 loads playerA's image_url and 1 loads
 * playerB's. A profile placeholder shows while the image loads.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPlayTacToeCubeCellNewBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection

/**
 * The list is read by position only and is never changed here, so a new list needs a new adapter
 * or an update by the caller.
 */
class TacToeDetailAdapter(
    var mcontext: Context,
    var list: List<Selection>,
) : RecyclerView.Adapter<TacToeDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPlayTacToeCubeCellNewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_play_tac_toe_cube_cell_new, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Values of pick_index other than 0 or 1 start no load, so a recycled cell keeps whatever
        // image it showed before.
        if (list[position].pick_index == 0) {
            Glide.with(mcontext).load(list[position].instance_details.playerA?.image_url)
                .placeholder(R.drawable.profile_placeholder).apply(RequestOptions()).circleCrop()
                .into(holder.binding.ivPlayerUniformNumber);
        }
        if (list[position].pick_index == 1) {
            Glide.with(mcontext).load(list[position].instance_details.playerB?.image_url)
                .placeholder(R.drawable.profile_placeholder).apply(RequestOptions()).circleCrop()
                .into(holder.binding.ivPlayerUniformNumber);
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the cell binding so that onBindViewHolder can reach ivPlayerUniformNumber directly.
     */
    class ViewHolder(itemView: ItemPlayTacToeCubeCellNewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPlayTacToeCubeCellNewBinding = itemView
    }
}
