package com.dravitro.playsqorr.fragments

import android.content.Context
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference

/**
 * The help menu (TipsFragment's tabs) and the how-to video list (HowToScoreOrPlayVideos and the card screens'
 * "How to Play"/"How to Score" links) ship with the app as res/raw/help_content.json and res/raw/app_videos.json;
 * the app's start stores them where those screens read them.
 */
class ShippedHelpData {
    companion object {
        fun load(context: Context) {
            val appSharedPreference = AppSharedPreference(context)
            appSharedPreference.saveHelpContent(read(context, R.raw.help_content))
            appSharedPreference.saveAppVideos(read(context, R.raw.app_videos))
        }

        private fun read(context: Context, id: Int): String {
            return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        }
    }
}
