/*
 * Shows stored help content as swipeable pages under tabs: onCreateView reads a string from
 * AppSharedPreference, parses it as a JSON array, adds one tab per element, gives the array to
 * HelpViewPagerAdapter, links the tab strip to the pager and selects the first tab. The progress
 * bar is hidden once this synchronous setup ends. The tab callbacks are empty.
 */
package com.dravitro.playsqorr.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.play.adapters.HelpViewPagerAdapter
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import org.json.JSONArray

class TipsFragment : Fragment(), TabLayout.OnTabSelectedListener {
    var tabLayout: TabLayout? = null
    var progressBar: ProgressBar? = null
    var viewPager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_tips, container, false)

        tabLayout = v.findViewById(R.id.tabLayout)
        tabLayout?.addOnTabSelectedListener(this)

        viewPager = v.findViewById(R.id.helpViewPager)

        progressBar = v.findViewById(R.id.tipsProgress)

        // One tab per entry of the stored help content
        AppSharedPreference(requireContext()).getHelpContent()?.let {
            if (it.isNotEmpty()) {
                // A string that is not a JSON array makes this constructor throw JSONException,
                // which nothing here catches.
                val response = JSONArray(it)

                for(i in 0 until response.length()) {
                    tabLayout?.newTab()?.let { tabLayout?.addTab(it) }
                }

                val adapterPager = HelpViewPagerAdapter(requireFragmentManager(), response)
                viewPager?.adapter = adapterPager
                tabLayout?.setupWithViewPager(viewPager)

                // An empty array "[]" leaves no tab at index 0, so the null check skips selection.
                val tabText0: TabLayout.Tab? = tabLayout?.getTabAt(0)
                if (tabText0 != null) {
                    tabText0.select()
                }
            }
        }

        // Runs whether or not help content was found.
        progressBar?.visibility = View.GONE

        return v
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
