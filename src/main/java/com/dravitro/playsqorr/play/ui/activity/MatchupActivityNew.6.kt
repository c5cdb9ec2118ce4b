package com.dravitro.playsqorr.play.ui.activity

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment

class MatchupActivityNew : PlayModuleBaseActivity() {
    private var data: ArrayList<Instance> = ArrayList()
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private var leagues: ArrayList<LeagueType> = ArrayList()
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter
    private var mPager: ViewPager2? = null

    private fun initViewPager() {
        try {
            mPager = findViewById(R.id.pager)
            var constraintLayout = findViewById<ConstraintLayout>(R.id.mainConstraint)

            val displaySize = Util().getDisplaySize(this)
            if (displaySize < 6.0) {
                // The cast needs the pager to be a direct child of a ConstraintLayout, or it
                // throws. Displays below 6.0 give the pager 67% of the parent's height; larger
                // ones give 60%.
                var params = mPager?.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = .67f
                mPager?.requestLayout()
            } else {
                var params = mPager?.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentHeight = .60f
                mPager?.requestLayout()
            }
            viewPagerFragmentAdapter =
                ViewPagerFragmentAdapter(
                    supportFragmentManager,
                    this,
                    data,
                    selectedGame?.gameTypeName.orEmpty()
                )
            mPager!!.adapter = viewPagerFragmentAdapter

            // onPageScrolled fires many times during one swipe, so the last-page check below runs
            // repeatedly for the same page.
            mPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    try {
                        val fragment =
                            (viewPagerFragmentAdapter.fragments.get(position) as ViewPagerFragment)
                        Log.d("page count size", viewPagerFragmentAdapter.sortedData.size.toString())
                        // On the last page, position is size - 1, so size % position is 1 whenever
                        // size is above 2 (10 items: 10 % 9 = 1). With two items it is 0 and no
                        // further page loads. With one item, position is 0, the modulo throws, and
                        // the catch below absorbs it.
                        if (position == viewPagerFragmentAdapter.sortedData.size - 1) {
                            Log.d(
                                "page count in if size",
                                (viewPagerFragmentAdapter.sortedData.size % position).toString()
                            )
                                // Last page reached: load the next page of instances
                                if ((fragment != currentFragment) && (viewPagerFragmentAdapter.sortedData.size > 0) && viewPagerFragmentAdapter.sortedData.size % position == 1) {

                                    page++
                                    Log.d("page count in if", "" + page)
                                    getInstances()
                                    playViewModel.infinityLoading.postValue(true)
                                }
                        } else {
                            // Leaving the last page clears both loading flags.
                            playViewModel.infinityLoading.postValue(false)
                            playViewModel.pageReachedEnd.postValue(false)
                        }
                        currentFragment = fragment
                        fragment.refreshData()
                        Log.d("page count", "" + page)
                    } catch (t: Exception) {
                        Log.e("Exception", "Runtime Exception")
                    }

                }

                override fun onPageSelected(position: Int) {
                    val fragment =
                        (viewPagerFragmentAdapter.fragments.get(position) as ViewPagerFragment)
                    Log.d("jordan fragments", viewPagerFragmentAdapter.sortedData.size.toString())
                    currentFragment = fragment
                    fragment.refreshData()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception $Unit")
        }
    }

    private fun prepareLeagueInstancesAdapter() {
        try {
            leagueInstancesAdapter = LeagueInstancesAdapter(leagues, applicationContext) {
                val selectedTypes = leagues.filter { it.isSelected }
                // The also block runs only when no league is selected, hiding the team filter
                // views before a null league is set.
                setSelectedLeague(if (selectedTypes.isNotEmpty()) selectedTypes[0] else null.also {
                    matchupActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    matchupActivityNewBinding.filterView.visibility = View.GONE
                })
                // Changing league restarts paging at 1 and drops the filtered list before
                // refetching instances and teams.
                page = 1
                filteredList = arrayListOf()
                getInstances()
                getTeams()
            }
            matchupActivityNewBinding.rvLeagueInstances.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            matchupActivityNewBinding.rvLeagueInstances.adapter = leagueInstancesAdapter
        }catch (t:Exception)
        {
            Log.e("Exception","Runtime Exception")
        }
    }

    /**
     * These flags live in the companion object, so every instance shares them. Matchup starts
     * selected and over/under does not.
     */
    companion object {
        private var isMatchUpSelected: Boolean = true
        private var isOverUnderSelected: Boolean = false

        fun isMatchUpSelected():Boolean{
            return isMatchUpSelected
        }

        fun setMatchUpSelected(isSelected:Boolean){
            isMatchUpSelected = isSelected
        }

        fun isOverUnderSelected():Boolean{
            return isOverUnderSelected
        }

        fun setOverUnderSelected(isSelected:Boolean){
            isOverUnderSelected= isSelected
        }
    }
}
