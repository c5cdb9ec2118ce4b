package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPtsAvgsValueBinding

/**
 * Adapter to show the CardStats table list item
 * @property contex: to inflate list item at runtime
 * @property list: to set table data at runtime
 * @property isTotalPointsRow: to high light the row's top divider
 * @property teamSize : index into listItemWidth for the team cell width
 * @property listItemWidth : Static reference to table cell width
 */
class PointsAndAveragesSingleItemAdapter(

    var contex: Context,
    var list: ArrayList<String?>,
    var isTotalPointsRow: Boolean,
    var isTeam: Boolean,
    var teamSize: Int,
    var isPlayerTitle:Boolean
) :
    RecyclerView.Adapter<PointsAndAveragesSingleItemAdapter.ViewHolder>() {

    /**
     * Widths by team count: index 0 and 1 both give 80sdp, and each further team adds 80sdp up to
     * index 7. A teamSize above 7 throws.
     */
    var listItemWidth =
        arrayOf(
            R.dimen._80sdp,
            R.dimen._80sdp,
            R.dimen._160sdp,
            R.dimen._240sdp,
            R.dimen._320sdp,
            R.dimen._400sdp,
            R.dimen._480sdp,
            R.dimen._560sdp
        )

    class ViewHolder(itemView: ItemPtsAvgsValueBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(contex)
        val binding = DataBindingUtil.inflate<ItemPtsAvgsValueBinding>(
            layoutInflater,
            R.layout.item_pts_avgs_value,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The flag gives the same divider colour to every cell in this row.
        if(isTotalPointsRow){
            holder.binding.viewTop.setBackgroundResource(R.color.black)
        }else{
            holder.binding.viewTop.setBackgroundResource(R.color.gray)
        }
        if(isTeam){
            val lp: ViewGroup.LayoutParams = holder.binding.tvRowItem.layoutParams
            // getDimension returns pixels as a float, and toInt drops the fraction.
            lp.width = contex.resources.getDimension(
                listItemWidth[teamSize]
            ).toInt()

            holder.binding.tvRowItem.layoutParams = lp
        }
        // Player title cells use white text on the red background.
        if(isPlayerTitle){
            holder.binding.tvRowItem.setTextColor(contex.resources.getColor(R.color.white,contex.theme))
            holder.binding.tvRowItem.setBackgroundColor(contex.resources.getColor(R.color.sqorr_red,contex.theme))
        }
        holder.binding.tvRowItem.text = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
