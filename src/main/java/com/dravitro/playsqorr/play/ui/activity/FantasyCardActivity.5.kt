package com.dravitro.playsqorr.play.ui.activity

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter

class FantasyCardActivity : PlayModuleBaseActivity(), PlayersAdapter.PlayerFavouriteStatusListener {

    /**
     * These flags live in the companion object, so every instance shares them, and they keep their
     * values across activity recreation for as long as the process lives.
     */
    companion object {
        private var isMatchUpSelected =false
        private var isOverUnderSelected =false
        private var isListReachedEnd = 0
        fun isMatchUpSelected(): Boolean {
            return isMatchUpSelected
        }

        fun setMatchUpSelected(matchUpSelected: Boolean) {
            isMatchUpSelected = matchUpSelected
        }

        fun isOverUnderSelected(): Boolean {
            return isOverUnderSelected
        }

        fun setOverUnderSelected(overUnderSelected: Boolean) {
            isOverUnderSelected = overUnderSelected
        }

        fun isListReachedEnd(): Int {
            return isListReachedEnd
        }

        fun setListReachedEnd(listReachedStart: Int) {
            isListReachedEnd = listReachedStart
        }
    }

    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding
    private var isFavouriteInstanceFiltered = false
    private var mPager: ViewPager2? = null

    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter

    private var toggle = true


    private  var data: ArrayList<Instance>? = null


    private fun showNoDataView(showIt: Boolean) {
        fantasyCardActivityNewBinding.tvNoData.visibility = if (showIt) View.VISIBLE else View.GONE

        if (isFavouriteInstanceFiltered)
            fantasyCardActivityNewBinding.tvNoData.text =
                resources.getString(R.string.no_instances)
        else {
            if (filteredList.isNotEmpty())
                fantasyCardActivityNewBinding.tvNoData.text =
                    resources.getString(R.string.selections_not_available)
            else
                fantasyCardActivityNewBinding.tvNoData.text =
                    resources.getString(R.string.selections_not_available)
        }
    }

    private fun hideOrShowPayoutStructure() {
        try {

            // The payout UI is hidden only when both pay lists are null or empty. A null
            // selectedGame counts as empty for both, so it is hidden too.
            if (selectedGame?.fixedPay.isNullOrEmpty() && selectedGame?.progressivePay.isNullOrEmpty()) {
                fantasyCardActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.GONE
                fantasyCardActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.GONE
            } else {
                fantasyCardActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception ${Unit}")

        }

    }

    private fun hideOrShowSelectedPlayersContent() {
        // A null selected-players list counts as size 0, so exactly one of the empty and content
        // layouts is visible.
        fantasyCardActivityNewBinding.selectedPlayersLayout.emptyListLayout.visibility =
            if ((playViewModel.selectedPlayers.value?.size ?: 0) == 0) View.VISIBLE else View.GONE
        fantasyCardActivityNewBinding.selectedPlayersLayout.contentLayout.visibility =
            if ((playViewModel.selectedPlayers.value?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    private fun initViewPager() {
        mPager = findViewById(R.id.pager)
        val mainLayout = findViewById<ConstraintLayout>(R.id.mainConstraint)

        // Smaller screens give the pager a larger share of the height
        val screenSize=Util().getDisplaySize(this)
        if(screenSize<6.0) {
            // The pager must sit directly in a ConstraintLayout. A null pager or any other params
            // type makes this cast throw.
            val mLayoutParams = mPager?.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.matchConstraintPercentHeight = 0.67f
            mPager?.requestLayout()
        }else {
            val mLayoutParams = mPager?.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.matchConstraintPercentHeight = 0.6f
            mPager?.requestLayout()
        }

        // An empty game type name is passed when there is no selected game or its type name is
        // null.
        viewPagerFragmentAdapter =
                ViewPagerFragmentAdapter(supportFragmentManager, this,data, selectedGame?.gameTypeName?:"")

        mPager!!.adapter = viewPagerFragmentAdapter

            mPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(position: Int) {
                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {

                // This fires many times during a single drag, so refreshData runs repeatedly on
                // each swipe. The position given is the leftmost visible page.
                val fragment = viewPagerFragmentAdapter.fragments[position]
                setCurrentFragment(fragment)
                fragment.refreshData()

                }

                override fun onPageSelected(page: Int) {
                // The fragments list must hold one entry for each adapter page, or this index
                // throws.
                val fragment = viewPagerFragmentAdapter.fragments[page]
                setCurrentFragment(fragment)
                fragment.refreshData()
            }

            })

    }
}
