/*
 * Inflates the videos_tips_fragment layout without attaching it to the container and returns it;
 * no views are bound and no data is loaded.
 */
package com.dravitro.playsqorr.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravitro.playsqorr.R

class Videos : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.videos_tips_fragment, container, false)
        return v
    }
}
