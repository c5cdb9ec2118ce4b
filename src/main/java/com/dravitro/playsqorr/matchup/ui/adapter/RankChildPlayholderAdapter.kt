/*
 * Shows a fixed number of placeholder rank rows. Each row is labeled with its 1-based position,
 * and the row count comes from the constructor.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RankChildPlayholderBinding

class RankChildPlayholderAdapter(var context: Context, var size: Int) :
    RecyclerView.Adapter<RankChildPlayholderAdapter.PlaceHolderViewHolder>() {

    class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var childPlaceholderBinding: RankChildPlayholderBinding = RankChildPlayholderBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolderViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.rank_child_playholder, parent, false)
        return PlaceHolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceHolderViewHolder, position: Int) {
        // Only the rank text is bound, and it is the adapter position plus one, so position 0
        // shows "1".
        holder.childPlaceholderBinding.position.text = (position + 1).toString()
    }

    override fun getItemCount(): Int {
        // The count is the mutable size field, but this class never calls a notify method, so
        // changing size after attaching does not by itself refresh the list.
        return size
    }
}
