/*
 * Shows each string in a list as the text of one RecyclerView row, inflated from the statistics
 * row layout. The row count is the list size, and each row gets the string at its position
 * unchanged.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R

class ItemSensationalStaticticsSingleRow(var context: Context, var listData: ArrayList<String>) :
    RecyclerView.Adapter<ItemSensationalStaticticsSingleRow.Viewholder>() {

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRowItem: TextView = itemView.findViewById(R.id.tvRowItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_row,parent,false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Rows are read straight from listData, so changes to that list show only after the
        // adapter is notified.
        val modelView = listData[position]
        holder.tvRowItem.text = modelView
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
