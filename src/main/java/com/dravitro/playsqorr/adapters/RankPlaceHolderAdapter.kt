/*
 * Shows a fixed list of three placeholder rank rows numbered 1 to 3, bound through view binding.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RankChildPlayholderBinding

class RankPlaceHolderAdapter(var context: Context): RecyclerView.Adapter<RankPlaceHolderAdapter.PlaceHolderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolderViewHolder {
        // Inflates with the adapter's constructor context rather than the parent's, while still
        // attaching layout params from parent.
        val view = LayoutInflater.from(context).inflate(R.layout.rank_child_playholder,parent, false)
        return PlaceHolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceHolderViewHolder, position: Int) {
        // Converts the zero-based position to a displayed rank, so positions 0, 1 and 2 show 1, 2
        // and 3.
        holder.childPlaceholderBinding.position.setText("${position+1}")
    }

    override fun getItemCount(): Int {
        // The count is constant, so no data ever changes the number of placeholders.
        return 3
    }

    class PlaceHolderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var childPlaceholderBinding: RankChildPlayholderBinding = RankChildPlayholderBinding.bind(view)
    }

}
