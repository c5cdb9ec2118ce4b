/*
 * Hosts three tab buttons (Upcoming, Live, Completed) above a frame that holds the matching child
 * fragment. onCreateView picks the opening tab from Dashboard.CARD_SELECTION_TYPE, and the click
 * listeners set in onStart repeat the same three steps for later taps. Those steps are: restyle
 * the chosen button as selected and the other two as plain, show or hide hView, and swap the child
 * fragment in the frame. The view fields are filled only in onCreateView, so onStart and
 * setUpFragment depend on it having run first.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard

class CardsFragment : Fragment() {
    var frameContainer: FrameLayout? = null
    var btnUpcoming: Button? = null
    var btnLive: Button? = null
    var btnCompleted: Button? = null
    var hView: View? = null
    /** The sport sub-menu's choice (GameMenuAdapter): game label, "" for all; sport and league, -1 for none. */
    var selectedGames = ""
    var selectedSportId = -1
    var selectedLeguageId = -1

    companion object {
        @JvmField
        var currentSelectedTab =  -1

        fun setCurrentSelectedTab(tab: Int) {
            currentSelectedTab = tab
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cards, container, false)
        frameContainer = view.findViewById(R.id.frameLayout)
        btnUpcoming = view.findViewById(R.id.btnUpcoming)
        btnLive = view.findViewById(R.id.btnLive)
        btnCompleted = view.findViewById(R.id.btnCompleted)
        hView = view.findViewById(R.id.view)
        // 0 opens Upcoming and 1 opens Live. Any other value, such as 2 or -1, falls to the else
        // branch and opens Completed.
        when (Dashboard.CARD_SELECTION_TYPE) {
            0 -> {
                updateSelectedButton(btnUpcoming!!)
                updatOtherButton(btnCompleted!!)
                updatOtherButton(btnLive!!)
                hView?.visibility = View.VISIBLE
                setUpFragment(UpcomingFragment())
            }
            1 -> {
                updateSelectedButton(btnLive!!)
                updatOtherButton(btnCompleted!!)
                updatOtherButton(btnUpcoming!!)
                hView?.visibility = View.VISIBLE
                setUpFragment(LiveFragment())
            }
            else -> {
                updateSelectedButton(btnCompleted!!)
                updatOtherButton(btnUpcoming!!)
                updatOtherButton(btnLive!!)
                // hView is hidden only on the Completed tab. Upcoming and Live show it.
                hView?.visibility = View.GONE
                setUpFragment(CompletedFragment())
            }
        }

        return view

    }

    /**
     * setOnClickListener replaces any earlier listener, so re-running onStart each time the
     * fragment starts does not stack duplicate handlers.
     */
    override fun onStart() {
        super.onStart()
        btnCompleted?.setOnClickListener {
            updateSelectedButton(btnCompleted!!)
            updatOtherButton(btnUpcoming!!)
            updatOtherButton(btnLive!!)
            hView?.visibility = View.GONE
            setUpFragment(CompletedFragment())
        }

        btnUpcoming?.setOnClickListener {
            updateSelectedButton(btnUpcoming!!)
            updatOtherButton(btnCompleted!!)
            updatOtherButton(btnLive!!)
            hView?.visibility = View.VISIBLE
            setUpFragment(UpcomingFragment())
        }

        btnLive!!.setOnClickListener {
            updateSelectedButton(btnLive!!)
            updatOtherButton(btnCompleted!!)
            updatOtherButton(btnUpcoming!!)
            hView?.visibility = View.VISIBLE
            setUpFragment(LiveFragment())
        }
    }

    /**
     * Uses childFragmentManager, so the frame's fragments belong to this fragment. replace removes
     * whatever fragment the frame holds. addToBackStack(null) lets Back return to the previous
     * tab's fragment. Each tap adds an entry, even a tap on the tab already shown. commit is
     * asynchronous, so the swap happens on a later main-thread pass.
     */
    private fun setUpFragment(fragment: Fragment) {
        val fragTransition: FragmentTransaction? =
            childFragmentManager.beginTransaction()
        fragTransition?.replace(frameContainer!!.id, fragment)
        fragTransition?.addToBackStack(null)
        fragTransition?.commit()
    }

    /**
     * Restyles an unselected tab with a transparent background and black text.
     */
    private fun updatOtherButton(button: Button) {
        button.setBackgroundColor(button.resources.getColor(android.R.color.transparent))
        button.setTextColor(button.resources.getColor(R.color.black))
    }

    /**
     * Restyles the selected tab with the rounded yellow drawable and white text.
     */
    private fun updateSelectedButton(btn: Button) {
        btn.background = btn.resources.getDrawable(R.drawable.rounded_yellow_button)
        btn.setTextColor(btn.resources.getColor(R.color.white))
    }
}
