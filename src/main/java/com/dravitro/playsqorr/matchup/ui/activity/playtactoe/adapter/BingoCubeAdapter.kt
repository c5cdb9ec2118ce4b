/*
 * Shows a list of drawable resource IDs as images, one per RecyclerView row. Each row is inflated
 * from the layout that the type flag selects, and its image is set from the ID at its position.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R

class BingoCubeAdapter(var context: Context, var cubeImages: ArrayList<Int>, var type: Int) :
    RecyclerView.Adapter<BingoCubeAdapter.ViewHolder>() {
    var listData = cubeImages

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivRowItem: ImageView = itemView.findViewById(R.id.empty_cube)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        lateinit var itemView:View
        // Type 1 selects the empty-cube layout and any other value selects the other layout. Both
        // layouts must hold an ImageView with the empty_cube ID, because the holder looks it up in
        // whichever one was inflated.
        if(type==1){
            itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_bingo_empty_cube_value, parent, false
            )
        }else {
            itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_bingo_cube_value, parent, false
            )
        }
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivRowItem.setImageResource(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

}
