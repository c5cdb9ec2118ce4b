/*
 * Shows the statistics rows of one season, picked from listSeasonalAverages by spinnerPosition.
 * Each row gets a nested horizontal list whose adapter receives that statistic's values as
 * two-decimal strings. updateAdapterList switches the season and redraws every row.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.ui.adapter.ItemSensationalStaticticsSingleRow
import com.dravitro.playsqorr.pojos.SeasonalAverages

/**
 * spinnerPosition indexes listSeasonalAverages to choose the season, and a null list yields zero
 * rows.
 */
class MatchupSensationalStaticsAdapter(
    var context: Context, var listSeasonalAverages: ArrayList<SeasonalAverages>?, var spinnerPosition: Int
) : RecyclerView.Adapter<MatchupSensationalStaticsAdapter.ViewHolder>() {
    var listPlayer: ArrayList<String> = ArrayList()
    var listData:ArrayList<String> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new list is built on each bind, so every nested row adapter is handed its own instance
        // rather than a shared one.
        listData = ArrayList()
        for (i in listSeasonalAverages?.get(spinnerPosition)?.statistics?.get(position)?.values!!) {
            if(spinnerPosition==0) {
                // Values are rounded to two decimals in the default locale, so 3.14159 becomes
                // "3.14".
                listData.add(String.format("%.2f", i.value))
            }else{
                listData.add(String.format("%.2f", i.value))
            }
        }
        holder.rvStatisticsRowList.adapter =  ItemSensationalStaticticsSingleRow(context, listData)

    }

    override fun getItemCount(): Int {
        // The row count is the number of statistics in the selected season, and it falls back to 0
        // when the list or that season's statistics are null.
        return listSeasonalAverages?.get(spinnerPosition)?.statistics?.size?:0
    }


    /**
     * Call this after the spinner changes; the row count and every row are recomputed for the new
     * season.
     */
    fun updateAdapterList(spinnerPosition: Int) {
        this.spinnerPosition = spinnerPosition
        notifyDataSetChanged()
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvStatisticsRowList: RecyclerView = itemView.findViewById(R.id.rvStatisticsRowList)

    }
}
