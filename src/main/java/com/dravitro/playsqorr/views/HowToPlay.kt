package com.dravitro.playsqorr.views

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a how-to video. Extras: "title" (shown above the video), "url" (the video) and, from
 * Utilities.playVideo, "text" (shown under the title when not empty).
 */
class HowToPlay : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        val text = intent.getStringExtra("text")
        val url = intent.getStringExtra("url")

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val tvTitle = TextView(this)
        tvTitle.text = title
        tvTitle.textSize = 20f
        root.addView(tvTitle)
        if (!text.isNullOrEmpty()) {
            val tvText = TextView(this)
            tvText.text = text
            root.addView(tvText)
        }
        val videoView = VideoView(this)
        root.addView(
            videoView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setContentView(root)
        setTitle(title)

        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        // Some callers' URLs carry a leading space.
        videoView.setVideoURI(Uri.parse(url?.trim() ?: ""))
        videoView.start()
    }
}
