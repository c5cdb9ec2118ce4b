/*
 * Shows one text row per string in a list, inflating a row layout and putting the string into its
 * single text view. Binding reads only listData. Calling updateAdapterList stores a spinner
 * position and asks the RecyclerView to rebind all rows.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R

class PlayerListDynamicAdapter(
    var context: Context,
    var listSeasonalAverages: ArrayList<String>,
    var spinnerPosition: Int
) :
    RecyclerView.Adapter<PlayerListDynamicAdapter.ViewHolder>() {



    /**
     * Points to the same list object that was passed in, so changes the caller makes to that list
     * appear at the next rebind.
     */
    var listData: ArrayList<String> = listSeasonalAverages
    var listPlayer: ArrayList<String> = arrayListOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRowItem: TextView = itemView.findViewById(R.id.tvRowItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_player_statistics_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvRowItem.text = listData[position]
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * notifyDataSetChanged makes the RecyclerView query getItemCount again and rebind every
     * visible row from listData.
     */
    fun updateAdapterList(spinnerPosition: Int) {
        this.spinnerPosition = spinnerPosition
        notifyDataSetChanged()
    }

}
