/*
 * Adapts a list of video entries to a RecyclerView. Each holder inflates item_how_to_video and
 * caches its two text views, and binding fills them from the entry at that position. The row's
 * click listener hands the entry's URL and text, with a how-to-play title, to Utilities.playVideo.
 */
package com.dravitro.playsqorr.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.model.AppVideosModel
import com.dravitro.playsqorr.utilities.Utilities

/**
 * The "how to play" grid: one tile per video, named by its card type; a tap plays the video.
 */
class PlayAdapter(private val list: List<AppVideosModel.Play>, private val activity: Activity?) :
    RecyclerView.Adapter<PlayAdapter.ViewHolder>() {

    /**
     * Views are looked up once per inflated row, so rebinding a recycled holder only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvVideoName)
        val tvText: TextView = view.findViewById(R.id.tvVideoText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_how_to_video, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = list[position]
        holder.tvName.text = video.cardType
        holder.tvText.text = video.text
        holder.itemView.setOnClickListener {
            // With no activity the tap is ignored; the title string is resolved only at tap time.
            activity?.let { Utilities.playVideo(it, video.url, it.getString(R.string.how_to_play), video.text) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
