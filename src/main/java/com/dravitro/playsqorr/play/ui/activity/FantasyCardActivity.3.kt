package com.dravitro.playsqorr.play.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    private lateinit var fieldSqorPlayersAdapter: FieldSqorPlayersAdapter
    private lateinit var playersAdapter: PlayersAdapter
    private lateinit var rvPlayers: RecyclerView
    private var data: ArrayList<Instance> = ArrayList()
    var totalInstances: Int = 0

    companion object {

        // Toggles the match-up filter (type 2) and reloads the first page of instances.
        private fun filterMatchUpClick(
            ivFilterMatchUp: ImageView,
            activity: FantasyCardActivity,
            it: View?,
        ) {
            // A filter change makes earlier pages meaningless, so paging restarts from the first
            // page before reloading.
            PlayModuleBaseActivity.page = 1
            if (isMatchUpSelected) {
                ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup)
                ivFilterMatchUp.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_left_grey))
                isMatchUpSelected = false
                if (isOverUnderSelected) {
                    // The type list is rebuilt from scratch so it always matches both flags: 1
                    // while over/under is on and 2 while match-up is on. Turning match-up off
                    // leaves just [1] or an empty list.
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                } else {
                    activity.instanceByTypeId.clear()
                }
            } else {
                ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup_selected)
                ivFilterMatchUp.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_left_blue))

                if (isOverUnderSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(2)
                }
                isMatchUpSelected = true
            }
            // Choosing a type filter turns off the favourite-player selection before the reload.
            activity.isFavoritePlayerSelected = false
            activity.getInstances()
        }

        // Toggles the over/under filter (type 1) and reloads the first page of instances.
        private fun filterOverUnderClick(
            ivFilterOverUnder: ImageView,
            activity: FantasyCardActivity,
            it: View?,
        ) {
            PlayModuleBaseActivity.page = 1
            if (isOverUnderSelected) {
                ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under)
                ivFilterOverUnder.setBackgroundColor(activity.getColor(R.color.extra_light_gray))

                if (isMatchUpSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                }
                isOverUnderSelected = false
            } else {
                ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under_selected)
                ivFilterOverUnder.setBackground(activity.getResources().getDrawable(R.drawable.rounded_filter_corners_right_blue))
                if (isMatchUpSelected) {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                    activity.instanceByTypeId.add(2)
                } else {
                    activity.instanceByTypeId.clear()
                    activity.instanceByTypeId.add(1)
                }
                isOverUnderSelected = true
            }
            activity.isFavoritePlayerSelected = false
            activity.getInstances()
        }
        /**
         * These flags live in the companion object, so they are shared by every instance and keep
         * their values after this activity is destroyed and recreated.
         */
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = -1
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets these shared flags so that another screen does not act on
        // values left behind here.
        PlayerStatsActivity.isFromPlayerStats = false
        PlayModuleBaseActivity.isPayoutFixedEnd.postValue(false)
        PlayModuleBaseActivity.isPayoutProgressiveEnd.postValue(false)
        PlayModuleBaseActivity.isClicked = true
    }


    private fun setupPlayersRecyclerView() {
        rvPlayers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both adapters wrap the same data list, so pages appended to it reach whichever adapter
        // is attached.
        fieldSqorPlayersAdapter =
            FieldSqorPlayersAdapter(data as ArrayList<Instance?>, this, playViewModel, this)

        playersAdapter =
            PlayersAdapter(data as ArrayList<Instance?>, this, playViewModel, this)

        if (selectedGame?.getGameTypeName().equals("MATCHUP", ignoreCase = true) ||
            selectedGame?.getGameTypeName().equals("MAKE THE 8", ignoreCase = true) ||
            selectedGame?.getGameTypeName().equals("PLAY TAC TOE", ignoreCase = true)
        ) {
            rvPlayers.adapter = playersAdapter
        } else if (selectedGame?.getGameTypeName()
                .equals("FIELD CARD", ignoreCase = true)
        ) {
            rvPlayers.adapter = fieldSqorPlayersAdapter
        }

        rvPlayers.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This cast holds because a LinearLayoutManager is set at the top of this method.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is visible and more instances remain.
                if (!isLoading) {
                    // This is true once the last item is on screen. For example, 5 visible
                    // children starting at position 15 with 20 items gives 20 >= 20.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // Another page is requested only when the total is known (above 0) and not
                        // yet reached. For example, 40 of 45 loaded moves to the next page, while
                        // 45 of 45 does not.
                        if (totalInstances > 0 && data.size != totalInstances) {
                            page = page + 1
                            playersAdapter.loadingStatus(true)
                            isFavoritePlayerSelected = false
                            getInstances()
                        } else {
                            playersAdapter.loadingStatus(true)
                        }
                    }
                }
            }
        })
    }
}
