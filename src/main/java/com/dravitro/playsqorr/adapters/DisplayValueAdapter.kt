/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from
 * list_display_value with its TextView set to the string at that index. Every bind reads the list
 * passed in, so edits to it appear once updateAdapterList forces a full rebind.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R

class DisplayValueAdapter(
    var context: Context,
    var listSeasonalAverages: ArrayList<String>,
    var spinnerPosition: Int
) : RecyclerView.Adapter<DisplayValueAdapter.ViewHolder>() {

    var listData: ArrayList<String>

    init {
        // listData points to the same ArrayList object as listSeasonalAverages, not a copy, so a
        // change made through either name changes both.
        listData = listSeasonalAverages
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayValueAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_display_value, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvRowItem.text = listData[position]
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvRowItem: TextView = itemView.findViewById(R.id.tvRowItem)
    }

    fun updateAdapterList(
        spinnerPosition: Int
    ) {
        this.spinnerPosition = spinnerPosition
        notifyDataSetChanged()
    }

}
