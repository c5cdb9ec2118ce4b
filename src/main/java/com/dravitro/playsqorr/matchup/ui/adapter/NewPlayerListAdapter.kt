package com.dravitro.playsqorr.matchup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.databinding.Item1PlayerMatchupBinding
import com.dravitro.playsqorr.pojos.Matchup

/**
 * One row per matchup of playerGridView; a row's arrow opens and closes its statistics panel
 * (NewPlayerListClickListener10), and the last row scrolls so the panel stays in view.
 */
class NewPlayerListAdapter(
    var matchups: List<Matchup>,
    var playerGridView: RecyclerView
) : RecyclerView.Adapter<NewPlayerListAdapter.PlayerHolder>() {

    class PlayerHolder(binding: Item1PlayerMatchupBinding) : RecyclerView.ViewHolder(binding.root) {
        var playerStatisticsView: LinearLayout = binding.playerStatisticsView
        var arrow: ImageView = binding.arrow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerHolder {
        return PlayerHolder(
            Item1PlayerMatchupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlayerHolder, position: Int) {
        holder.arrow.setOnClickListener(NewPlayerListClickListener10(holder, this, position))
    }

    override fun getItemCount(): Int {
        return matchups.size
    }
}
