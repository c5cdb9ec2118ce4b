/*
 * Binds CardResult entries into the same child_matchup row layout in a reduced form: a title, a
 * placed date and a tap target. Every row opens MatchUpDetailActivity regardless of game type.
 */
package com.dravitro.playsqorr.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardResult

import java.text.SimpleDateFormat

class RVCompletedAdapter(private val list: List<CardResult>) : RecyclerView.Adapter<RVCompletedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.child_matchup, parent, false)
        val viewHolder = ViewHolder(v)
            return viewHolder

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The raw game_type is shown as the title, unlike RVAdapter, which maps the display name
        // to a fixed label.
        holder.textView.text = list[position].game_type
        val numberOfDots = list[position].selections.size
       // Expects purchased_time to begin with yyyy-MM-dd, or the parse throws. The output uses the
       // full month name instead of the abbreviated one.
       val purchasedDate = SimpleDateFormat("yyyy-MM-dd").parse(list[position].purchased_time)
        val dateStr = SimpleDateFormat("MMMM dd, yyyy").format(purchasedDate)
        holder.tvDate.text = "Placed $dateStr"
        // The intent carries no extras, so the detail screen receives no card identifier from
        // here.
        holder.itemView.rootView.setOnClickListener {
            val i = Intent(holder.itemView.context, MatchUpDetailActivity::class.java)
            holder.itemView.context.startActivity(i)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView = view.findViewById<TextView>(R.id.tvMatchUp)
        val tvWinAmount = view.findViewById<TextView>(R.id.tvWinAmount)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)

    }
}
