/*
 * Builds one help page per JSONArray object and passes that object to a new HelpGenericFragment.
 * Each page's "name" string becomes its title.
 */
package com.dravitro.playsqorr.play.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dravitro.playsqorr.fragments.HelpGenericFragment

import org.json.JSONArray

class HelpViewPagerAdapter(
    fragmentManager: FragmentManager,
    val response: JSONArray
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return response.length()
    }

    /**
     * FragmentStatePagerAdapter calls this only when a page is needed and may destroy off-screen
     * fragments, keeping only their saved state.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = response.getJSONObject(position)
        return HelpGenericFragment(fragment)

    }

    override fun getPageTitle(position: Int): CharSequence? {
        val fragment = response.getJSONObject(position).getString("name")
        return fragment

    }


}
