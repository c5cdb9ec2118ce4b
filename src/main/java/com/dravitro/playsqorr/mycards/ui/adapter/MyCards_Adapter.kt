package com.dravitro.playsqorr.mycards.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.pojos.MyCardsPojo
import java.text.SimpleDateFormat

/**
 * One row per settled card: its game, its result (WON $x, LOSS or CANCELLED) and the date it was
 * placed. cardStatus is the stored card status the fragments pass; the rows do not read it.
 */
class MyCards_Adapter(
    private val list: List<MyCardsPojo>,
    val activity: Activity?,
    val cardStatus: String?
) : RecyclerView.Adapter<MyCards_Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_my_cards_settled, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = list[position]
        holder.tvTitle.text = card.game_type_display_name
        holder.tvResult.text = when (card.status.uppercase()) {
            "WIN" -> "WON $" + AppUtilities().formattedValue(card.amount_won)
            else -> card.status.uppercase()
        }
        // Only the leading yyyy-MM-dd part of purchased_time is read.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(card.purchased_time)
        holder.tvDate.text = "Placed " + SimpleDateFormat("MMM dd, yyyy").format(date)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvSettledTitle)
        val tvResult: TextView = view.findViewById(R.id.tvSettledResult)
        val tvDate: TextView = view.findViewById(R.id.tvSettledDate)
    }
}
