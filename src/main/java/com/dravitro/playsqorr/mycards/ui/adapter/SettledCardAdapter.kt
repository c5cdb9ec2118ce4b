package com.dravitro.playsqorr.mycards.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dravitro.playsqorr.mycards.ui.fragment.SettledAllCardsFragment
import com.dravitro.playsqorr.mycards.ui.fragment.SettledWinningCardsFragment

/**
 * The settled-cards pages: 0 all cards, 1 winning cards. Each page reads the list its class last
 * received through instantiate.
 */
class SettledCardAdapter(fm: FragmentManager, private val tabCount: Int) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return tabCount
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) SettledAllCardsFragment() else SettledWinningCardsFragment()
    }
}
