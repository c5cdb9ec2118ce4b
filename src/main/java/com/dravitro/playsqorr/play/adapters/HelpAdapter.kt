/*
 * Lists help categories from a JSONArray as selectable tiles, one per object, and draws exactly
 * one tile as selected. Each object needs "name", "icon_url", "icon_url_selected" and "type_name"
 * strings, because getString throws JSONException when a key is absent. selectedPosition starts at
 * 0, so the first tile is highlighted before any tap. A tap reports the position and its type_name
 * through onSelect, then moves the highlight.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemLeagueInstance2Binding

import org.json.JSONArray

class HelpAdapter(
    var jsonArray: JSONArray,
    var mContext: Context,
    var onSelect: (Int, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return jsonArray.length()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("onCreateViewHolder", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = DataBindingUtil.inflate<ItemLeagueInstance2Binding>(
            layoutInflater,
            R.layout.item_league_instance_2,
            parent,
            false
        )
        return LeagueViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as LeagueViewHolder
        holder.binding.tvLeague.text = jsonArray.getJSONObject(position).getString("name")
        // The selected tile gets the selected icon, white text and a blue_1 tint. Every other tile
        // gets the plain icon, blue_1 text and an extra_light_gray tint. Both branches set all
        // three, so a recycled view never keeps its old look.
        if(selectedPosition == position) {
            Glide.with(mContext).load(jsonArray.getJSONObject(position).getString("icon_url_selected")).apply(RequestOptions()).into(holder.binding.ivLeague)
            holder.binding.tvLeague.setTextColor(mContext.getColor(R.color.white))
            holder.itemView.backgroundTintList = mContext.getColorStateList(R.color.blue_1)
        } else {
            Glide.with(mContext).load(jsonArray.getJSONObject(position).getString("icon_url")).apply(RequestOptions()).into(holder.binding.ivLeague)
            holder.binding.tvLeague.setTextColor(mContext.getColor(R.color.blue_1))
            holder.itemView.backgroundTintList = mContext.getColorStateList(R.color.extra_light_gray)
        }

        holder.binding.root.setOnClickListener {
            val league = jsonArray.getJSONObject(position).getString("type_name")
            onSelect(position,league)
            // These calls only mark the rows for rebinding, and the rebinds run after
            // selectedPosition is updated below. Tapping row 2 while row 0 is selected therefore
            // redraws row 0 plain and row 2 highlighted.
            notifyItemChanged(selectedPosition)
            notifyItemChanged(position)
            selectedPosition = position
        }

    }

    class LeagueViewHolder(itemView: ItemLeagueInstance2Binding) : RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }
}
