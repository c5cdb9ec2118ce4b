/*
 * Builds a screen of two three-column video grids, one for scoring and one for playing, from video
 * data cached as a JSON string in shared preferences. The string is turned into an AppVideosModel
 * with Gson, falling back to an empty model when nothing is stored. Each list gets its adapter and
 * grid only when it has items; otherwise the matching "no list" text is shown instead.
 */
package com.dravitro.playsqorr.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.PlayAdapter
import com.dravitro.playsqorr.adapters.ScoreAdapter
import com.dravitro.playsqorr.model.AppVideosModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference

class HowToScoreOrPlayVideos : Fragment() {
    lateinit var scoreView: RecyclerView
    lateinit var playView: RecyclerView
    lateinit var scoreAdapter:ScoreAdapter
    lateinit var playAdapter:PlayAdapter
    lateinit var appSharedPreference: AppSharedPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.how_to_score_or_play_fragment, container, false)
        appSharedPreference = AppSharedPreference(activity)
        val gson = Gson()
        // Stays empty when preferences return null, which skips Gson parsing and keeps the default
        // model.
        var appVideos: String? = ""
        var model = AppVideosModel()
        if (appSharedPreference.getAppVideos() != null) {
            appVideos = appSharedPreference.getAppVideos().toString()
        }
        if (!appVideos.isNullOrEmpty()) {
            // Malformed JSON in preferences makes Gson throw here, during view creation.
            model = gson.fromJson<AppVideosModel>(appVideos,AppVideosModel::class.java)
            Log.d("model Data", "" + model)
        }
        scoreView = rootView.findViewById(R.id.rv_score) as RecyclerView
        playView = rootView.findViewById(R.id.rv_play) as RecyclerView

        // scoreAdapter is assigned only on this branch, so reading it elsewhere when the score
        // list is null or empty throws UninitializedPropertyAccessException.
        if (model.score!=null && model.score.size>0) {
            scoreAdapter = ScoreAdapter(model.score, activity)
            val gridLayoutManager = GridLayoutManager(activity, 3)
            scoreView.layoutManager = gridLayoutManager
            scoreView.adapter = scoreAdapter
            // tv_no_list follows the score list, while tv_score_no_list below follows the play
            // list.
            rootView.findViewById<TextView>(R.id.tv_no_list).visibility=View.GONE
        }else{
            rootView.findViewById<TextView>(R.id.tv_no_list).visibility=View.VISIBLE
        }
        if (model.play!=null && model.play.size>0) {
            rootView.findViewById<TextView>(R.id.tv_score_no_list).visibility=View.GONE
            // As with scoreAdapter, playAdapter stays uninitialized when there are no play videos.
            playAdapter = PlayAdapter(model.play, activity)
            val gridLayoutManager1 = GridLayoutManager(activity, 3)
            playView.layoutManager = gridLayoutManager1
            playView.adapter = playAdapter
        }else{
            rootView.findViewById<TextView>(R.id.tv_score_no_list).visibility=View.VISIBLE

        }
        return rootView
    }
}
