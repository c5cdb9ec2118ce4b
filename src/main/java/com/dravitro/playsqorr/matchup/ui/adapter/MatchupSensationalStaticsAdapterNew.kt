/*
 * Shows one selected seasonal average as rows of statistics. spinnerPosition picks the entry in
 * listSeasonalAverages, and each row is one element of that entry's stats. Each row holds a nested
 * RecyclerView filled with that element's values, formatted to two decimals. updateAdapterList
 * switches the selection and rebinds every row.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.model.SeasonalAverage

class MatchupSensationalStaticsAdapterNew(

    var context: Context,
    var listSeasonalAverages: ArrayList<SeasonalAverage>?,
    var spinnerPosition: Int,
) : RecyclerView.Adapter<MatchupSensationalStaticsAdapterNew.ViewHolder>() {

    var listData: ArrayList<String> = ArrayList()
    var listPlayer: ArrayList<String> = ArrayList()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvStatisticsRowList: RecyclerView = itemView.findViewById(R.id.rvStatisticsRowList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_statistics_list, parent, false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh list per row so values bound for an earlier row are not carried into this one.
        listData = ArrayList()
        // The trailing !! throws if the list, the selected entry, its stats, that element or its
        // values are null.
        for (values in listSeasonalAverages?.get(spinnerPosition)?.stats?.get(position)?.values!!) {

            if (spinnerPosition == 0) {
                // Uses the default locale, so 12.345 becomes "12.35", or "12,35" where the decimal
                // separator is a comma.
                listData.add(String.format("%.2f", values.value))
            } else {
                listData.add(String.format("%.2f", values.value))
            }
        }

        holder.rvStatisticsRowList.adapter =  ItemSensationalStaticticsSingleRow(context, listData)
    }

    override fun getItemCount(): Int {
        // Zero rows when the list, the selected entry or its stats are null. A spinnerPosition
        // outside a non-null list still throws from get.
        if (listSeasonalAverages?.get(spinnerPosition)?.stats != null) {
            return listSeasonalAverages?.get(spinnerPosition)?.stats!!.size
        } else {
            return 0
        }


    }

    fun updateAdapterList(spinnerPosition: Int) {
        this.spinnerPosition = spinnerPosition
        // notifyDataSetChanged makes RecyclerView ask getItemCount again and rebind each row
        // against the new selection.
        notifyDataSetChanged()

    }
}
