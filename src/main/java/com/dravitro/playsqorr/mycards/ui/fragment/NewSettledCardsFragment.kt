/*
 * Shows settled cards in two tabs, all cards and winning cards, with a TabLayout driving a
 * ViewPager whose pages come from SettledCardAdapter. onCreateView binds both views, and
 * onViewCreated must run after it because it dereferences them with !!. Card data sits in the
 * companion object, so instantiate and setSportAndMatchupType share it across instances.
 * setSportAndMatchupType updates sportId, then filterCards and sethomeAll rebuild the all and
 * winning child fragments. The selected tab is marked by giving it a black rounded background and
 * clearing the other tab's background.
 */
package com.dravitro.playsqorr.mycards.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.SportIdMatchupTypeInterface
import com.dravitro.playsqorr.mycards.ui.adapter.SettledCardAdapter
import com.dravitro.playsqorr.pojos.MyCardsPojo

class NewSettledCardsFragment : Fragment(), SportIdMatchupTypeInterface {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * -1 means no sport has been set yet, and filterCards then passes empty lists.
     */
    var sportId = -1
    var settledAllCardsFragment: Fragment? = null
    var settledWinningCardsFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout!!.addTab(tabLayout!!.newTab().setText("ALL CARDS"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("WINNING CARDS"))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL


        // The tabs are added first, so tabCount here is 2 and the adapter is created with two
        // pages.
        val tabsize = tabLayout!!.tabCount

        val adapter = SettledCardAdapter(childFragmentManager, tabsize)

        viewPager!!.adapter = adapter
        // Swiping pages updates the tab selection, and the tab listener below does the reverse.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // The first tab's highlight is set here because the listener is attached after the tabs
        // are added, so it does not see that first selection.
        tabLayout?.getTabAt(0)?.view?.setBackgroundResource(R.drawable.corner_radius_black)
        tabLayout?.getTabAt(1)?.view?.setBackgroundResource(0)


        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position

                // Only positions 0 and 1 exist, and each branch highlights the chosen tab and
                // clears the other.
                if (tab.position == 0) {
                    tabLayout?.getTabAt(0)?.view?.setBackgroundResource(R.drawable.corner_radius_black)
                    tabLayout?.getTabAt(1)?.view?.setBackgroundResource(0)

                } else if (tab.position == 1) {
                    tabLayout?.getTabAt(0)?.view?.setBackgroundResource(0)
                    tabLayout?.getTabAt(1)?.view?.setBackgroundResource(R.drawable.corner_radius_black)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_new_settled_cards, container, false)

        tabLayout = v.findViewById(R.id.tablayout)
        viewPager = v.findViewById(R.id.viewPager)

        return v
    }

    /**
     * Stores kk in the shared companion state and builds the winning fragment from entries whose
     * status is exactly "WIN", then returns this for chaining. For example, statuses WIN, LOSS and
     * WIN give a win list of two cards.
     */
    fun instantiate(s: String, fname: String?, kk: List<MyCardsPojo>): Fragment {
        Log.e("145--->", "145- S------------>$s")
        myCardsPojo_s = kk
        data_title = s
        val filterWinList: MutableList<MyCardsPojo> = ArrayList()
        for (settled in myCardsPojo_s) {
            if (settled.status == "WIN") filterWinList.add(settled)
        }
        settledWinningCardsFragment =
            SettledWinningCardsFragment().instantiate("ALL", "", filterWinList)
        return this
    }

    /**
     * Once a sport is set, copies every stored card into the all list and only the "WIN" cards
     * into the win list.
     */
    private fun filterCards() {
        val filterAllList: MutableList<MyCardsPojo> = ArrayList()
        val filterWinList: MutableList<MyCardsPojo> = ArrayList()
        // While sportId is still -1, the lists stay empty and empty lists are passed on.
        if (sportId != -1) {
            if (myCardsPojo_s.isNotEmpty()) {
                for (settled in myCardsPojo_s) {
                    filterAllList.add(settled)
                    if (settled.status == "WIN")
                        filterWinList.add(settled)
                }
            }
        }
        sethomeAll(filterAllList, filterWinList, "ALL")
    }

    private fun sethomeAll(myCardsPojo_s: List<MyCardsPojo>?, winList: List<MyCardsPojo>, l: String) {

        // A null list sets settledAllCardsFragment to null.
        settledAllCardsFragment = myCardsPojo_s?.let {
            SettledAllCardsFragment().instantiate(
                l, "",
                it
            )
        }
        settledWinningCardsFragment =
            SettledWinningCardsFragment().instantiate(l, "", winList)
        // The highlight is reset only while no adapter is set, which is before onViewCreated has
        // run.
        if (viewPager?.adapter == null) {
            tabLayout?.getTabAt(0)?.view?.setBackgroundResource(R.drawable.corner_radius_black)
            tabLayout?.getTabAt(1)?.view?.setBackgroundResource(0)
        }
    }

    companion object {
        val TAG: String = NewSettledCardsFragment::class.java.simpleName
        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * This list is shared by every instance, so a later instantiate call replaces the cards
         * that all instances read.
         */
        var myCardsPojo_s: List<MyCardsPojo> = ArrayList()
        var data_title = ""
    }

    override fun setSportAndMatchupType(sportId: Int, leagueId: Int) {
        // -2 keeps the current sport
        if (sportId != -2) {
            this.sportId = sportId
        }

        // Also runs when sportId is -2, so the child fragments are rebuilt from the current data.
        filterCards()
    }
}
