/*
 * Lists the teams in filtersList as rows, each with a name, a favourite star and a selection tick.
 * Tapping the tick or the name flips the team's isTeamSelected, and tapping the star flips
 * isUserFavourite. Each tap sends the position, the team id and the new value to
 * TeamFavouriteStatusListener. The click handlers change the list but do not redraw the row.
 * updateData and updateListIemData set a flag and call notifyItemChanged, which runs
 * onBindViewHolder again so the star tint and tick visibility match the model.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemFilterViewBinding
import com.dravitro.playsqorr.model.TeamsModel
import java.util.ArrayList

class FiltersAdapter(
    var filtersList: ArrayList<TeamsModel>,
    var mContext: Context,
    val teamFavouriteStatusListener: TeamFavouriteStatusListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return filtersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater1 = LayoutInflater.from(parent.context)
        return ViewholderItemFilter(
            DataBindingUtil.inflate<ItemFilterViewBinding>(
                inflater1,
                R.layout.item_filter_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewholderItemFilter = holder1 as ViewholderItemFilter

        holder.binding.tvFilterName.text = filtersList[position].name
        // Favourites get a red star at full opacity, and other teams get ball_default_color at 0.3
        // alpha. Both color and alpha are written on each bind so that recycled rows do not keep
        // the old look.
        if (filtersList[position].isUserFavourite) {
            holder.binding.ivStar.setColorFilter(mContext.resources.getColor(R.color.red, null))
            holder.binding.ivStar.alpha = 1f
        } else {
            holder.binding.ivStar.setColorFilter(mContext.resources.getColor(R.color.ball_default_color, null))
            holder.binding.ivStar.alpha = 0.3f
        }

        if (filtersList[position].isTeamSelected) {
            holder.binding.ivTick.visibility = View.VISIBLE
        } else {
            holder.binding.ivTick.visibility = View.GONE
        }


        // This toggles the selected flag, and the listener receives the value after the flip. For
        // example, a selected team becomes false and onTeamSelectedState gets false.
        holder.binding.ivTick.setOnClickListener {
            if(!filtersList[position].isTeamSelected) {
                filtersList[position].isTeamSelected = true
                teamFavouriteStatusListener.onTeamSelectedState(
                    position,
                    filtersList[position].id,
                    filtersList[position].isTeamSelected
                )
            }else{
                filtersList[position].isTeamSelected = false
                teamFavouriteStatusListener.onTeamSelectedState(
                    position,
                    filtersList[position].id,
                    filtersList[position].isTeamSelected
                )
            }
        }

        // Tapping the name performs the same toggle and callback as tapping the tick.
        holder.binding.tvFilterName.setOnClickListener {
            if(!filtersList[position].isTeamSelected) {
                filtersList[position].isTeamSelected = true
                teamFavouriteStatusListener.onTeamSelectedState(
                    position,
                    filtersList[position].id,
                    filtersList[position].isTeamSelected
                )
            }else{
                filtersList[position].isTeamSelected = false
                teamFavouriteStatusListener.onTeamSelectedState(
                    position,
                    filtersList[position].id,
                    filtersList[position].isTeamSelected
                )
            }
        }

        // This flips isUserFavourite and reports the new value through onFavouriteTeamStateChange.
        // The star's look only changes on the next bind of this row.
        holder.binding.ivStar.setOnClickListener {
            if(!filtersList[position].isUserFavourite) {
                filtersList[position].isUserFavourite = true
                teamFavouriteStatusListener.onFavouriteTeamStateChange(
                    position,
                    filtersList[position].id,
                    filtersList[position].isUserFavourite
                )
            }else{
                filtersList[position].isUserFavourite = false
                teamFavouriteStatusListener.onFavouriteTeamStateChange(
                    position,
                    filtersList[position].id,
                    filtersList[position].isUserFavourite
                )
            }
        }
    }

    /**
     * Every row reports the same number, the list size. onCreateViewHolder ignores viewType, so
     * all rows use item_filter_view.
     */
    override fun getItemViewType(position: Int): Int {
        return filtersList.size;
    }

    class ViewholderItemFilter(itemView: ItemFilterViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemFilterViewBinding = itemView

    }

    /**
     * This sets isUserFavourite and rebinds the row so the star's tint and alpha change. An index
     * outside filtersList makes the ArrayList access throw IndexOutOfBoundsException.
     */
    fun updateData(position: Int, status:Boolean) {
        filtersList[position].isUserFavourite = status
        notifyItemChanged(position)
    }

    /**
     * This sets isTeamSelected and rebinds the row so the tick is shown or hidden to match.
     */
    fun updateListIemData(position: Int, status:Boolean) {
        filtersList[position].isTeamSelected = status
        notifyItemChanged(position)
    }


    /**
     * Both callbacks carry the adapter position, the team id and the flag's new value. In
     * onTeamSelectedState, the third argument holds the new isTeamSelected value.
     */
    interface TeamFavouriteStatusListener{
        fun onFavouriteTeamStateChange(position:Int, teamId:Long, favouriteStatus:Boolean)

        fun onTeamSelectedState(position:Int, teamId:Long, favouriteStatus:Boolean)
    }

}
