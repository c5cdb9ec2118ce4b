/*
 * Shows one card per entry of a sorted map whose key is a stat title. Each value's toString() is
 * parsed with Gson as a JSON object of doubles, and its "multiplier", "fantasyPoints" and "value"
 * fields fill the card. Because a TreeMap keeps its keys sorted, row positions follow key order.
 * If the league name contains "F1" (ignoring case), the multiplier is hidden and the
 * fantasy-points column moves left.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.R
import java.util.TreeMap

class PlayerStatAdapter(
    private val context: Context,
    private val valueMap: TreeMap<String, Any>,
    private val league: String
) : RecyclerView.Adapter<PlayerStatAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    lateinit var v: View

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPointsTitle: TextView = view.findViewById(R.id.tvPointsTitle)
        val tvFantasyPoints: TextView = view.findViewById(R.id.tvFantasyPoints)
        val tvMultiplier: TextView = view.findViewById(R.id.tvMultiplier)
        val tvValue: TextView = view.findViewById(R.id.tvValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        v = LayoutInflater.from(parent.context).inflate(R.layout.child_player_stat, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the sorted keys. With keys "Assists" and "Goals", position 1 binds
        // "Goals". The key list is copied again on every bind.
        val keys = ArrayList(valueMap.keys)

        holder.tvPointsTitle.text = keys[position]

        val gson = Gson()
        // The value's text must be a JSON object that maps names to numbers, or Gson throws while
        // binding.
        val pointsMap: TreeMap<String, Double> = gson.fromJson(
            valueMap.getValue(keys[position]).toString(),
            object : TypeToken<TreeMap<String, Double>>() {}.type
        )


        // A bias of 0.68 places tvFantasyPoints further left inside the header than the 0.95 used
        // when the multiplier is shown.
        if (league.contains("F1", ignoreCase = true)) {

            holder.tvMultiplier.visibility = View.GONE
            val set = ConstraintSet()
            // The safe cast gives null when cvHeaders is missing or is not a ConstraintLayout, and
            // then the bias change is skipped.
            val header = holder.itemView.findViewById<View>(R.id.cvHeaders) as? ConstraintLayout
            if (header != null) {
                set.clone(header)
                set.setHorizontalBias(R.id.tvFantasyPoints, 0.68f)
                set.applyTo(header)
            }
        } else {
            holder.tvMultiplier.visibility = View.VISIBLE

            val set = ConstraintSet()
            val header = holder.itemView.findViewById<View>(R.id.cvHeaders) as? ConstraintLayout
            if (header != null) {
                set.clone(header)
                set.setHorizontalBias(R.id.tvFantasyPoints, 0.95f)
                set.applyTo(header)
            }
        }

        // A missing field gives null, which shows as "null". Doubles show with a decimal point, as
        // in "2.0".
        holder.tvMultiplier.text = pointsMap["multiplier"].toString()
        holder.tvFantasyPoints.text = pointsMap["fantasyPoints"].toString()
        holder.tvValue.text = pointsMap["value"].toString()
    }

    /**
     * Matches the size of the key list that onBindViewHolder indexes into.
     */
    override fun getItemCount(): Int {
        return valueMap.size
    }

}
