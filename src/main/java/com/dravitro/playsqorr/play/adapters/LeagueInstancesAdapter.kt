/*
 * Shows each LeagueType as a card whose colours and icon follow its isSelected flag and whose
 * opacity follows is_instances_available. Tapping an unselected card clears the flag on every item
 * and sets it on the tapped one. It then asks RecyclerView to redraw the old and new cards,
 * records the position and calls onSelect. The selection lives in the LeagueType objects
 * themselves, so whoever holds the same list sees the change, while selectedPosition only mirrors
 * the last tapped index.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemLeagueInstanceBinding
import com.dravitro.playsqorr.model.LeagueType

class LeagueInstancesAdapter(
    var leagueInstancesList: ArrayList<LeagueType>,
    var mContext: Context,
    var onSelect: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0 whatever item is flagged, and is only used to redraw the last tapped row; the
     * flagged row is found separately from the flags.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return leagueInstancesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("onCreateViewHolder", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLeagueInstanceBinding>(
            layoutInflater,
            R.layout.item_league_instance,
            parent,
            false
        )
        return ViewholderItemLeagueInstance(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ViewholderItemLeagueInstance = holder as ViewholderItemLeagueInstance

        ViewholderItemLeagueInstance.binding.tvLeague.text = leagueInstancesList[position].abbreviation

        // The comparison with true makes both null and false dim the card to half opacity, but a
        // dimmed card still takes taps.
        if(leagueInstancesList[position].is_instances_available == true){
            ViewholderItemLeagueInstance.binding.leagueCardView.alpha = 1f
        }else{
            ViewholderItemLeagueInstance.binding.leagueCardView.alpha =  0.5f
        }

        if (leagueInstancesList[position].isSelected) {
            ViewholderItemLeagueInstance.binding.leagueCardView.setCardBackgroundColor(
                mContext.getColor(
                    R.color.blue_1
                )
            )
            ViewholderItemLeagueInstance.binding.tvLeague.setTextColor(
                mContext.getColor(
                    R.color.white
                )
            )
            ViewholderItemLeagueInstance.binding.ivLeague.setColorFilter(
                mContext.getColor(
                    R.color.white
                )
            )
            // The selected icon uses Glide's default caching.
            Glide
                .with(mContext)
                .load(leagueInstancesList[position].iconURLSelected)
                .apply(RequestOptions())
                .into(ViewholderItemLeagueInstance.binding.ivLeague)

        } else {
            ViewholderItemLeagueInstance.binding.leagueCardView.setCardBackgroundColor(
                mContext.getColor(
                    R.color.extra_light_gray
                )
            )
            ViewholderItemLeagueInstance.binding.tvLeague.setTextColor(
                mContext.getColor(
                    R.color.blue_1
                )
            )
            ViewholderItemLeagueInstance.binding.ivLeague.setColorFilter(
                mContext.getColor(
                    R.color.blue_1
                )
            )
            // The unselected icon skips both disk and memory cache, so every rebind of an
            // unselected card loads iconURL again.
            Glide
                .with(mContext)
                .load(leagueInstancesList[position].iconURL)
                .apply(RequestOptions())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ViewholderItemLeagueInstance.binding.ivLeague)
        }

        // Tapping a card that is already selected does nothing.
        ViewholderItemLeagueInstance.binding.leagueCardView.setOnClickListener {
            if (leagueInstancesList[position].isSelected == false) {
                // Read before the flags are cleared, and -1 when nothing is flagged, hence the
                // guard below. Example: item 2 flagged, tap item 4: previousPosition is 2, rows
                // selectedPosition, 2 and 4 are redrawn, and selectedPosition becomes 4.
                val previousPosition = leagueInstancesList.indexOfFirst { it.isSelected }
                // map is run only for its side effect; the list it returns is thrown away.
                leagueInstancesList.map { s ->  s.isSelected = false}
                // The guard and the clearing above mean this toggle always sets the flag to true.
                leagueInstancesList[position].isSelected = !leagueInstancesList[position].isSelected
                notifyItemChanged(selectedPosition)
                if (previousPosition >= 0) notifyItemChanged(previousPosition)
                notifyItemChanged(position)
                selectedPosition = position

                // Runs after the redraws are requested, so the callback sees the list with the new
                // flag already set.
                onSelect.invoke()
            }

        }
    }


    /**
     * Keeps the data binding so onBindViewHolder reaches tvLeague, ivLeague and leagueCardView
     * directly.
     */
    class ViewholderItemLeagueInstance(itemView: ItemLeagueInstanceBinding) :
        RecyclerView.ViewHolder(itemView.getRoot()) {

        var binding = itemView
    }


}
