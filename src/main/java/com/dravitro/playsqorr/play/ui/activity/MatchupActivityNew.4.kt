package com.dravitro.playsqorr.play.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter

class MatchupActivityNew : PlayModuleBaseActivity() {
    private var data = ArrayList<Instance>()
    private var leagues = ArrayList<LeagueType>()
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private lateinit var viewPagerFragmentAdapter: ViewPagerFragmentAdapter
    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter

    /**
     * These flags are shared across all instances of this activity, not kept per screen.
     */
    companion object {
        var isMatchUpSelected = false
        var isOverUnderSelected = false
    }

    // Wires the leagues, instances, selected players, player and favourite updates,
    // and teams LiveData sources to the views and adapters.
    private fun observers() {
        leaguesResponse.observe(this) { leaguesResponse ->
            try {
                if (leaguesResponse != null) {
                    leagues = leaguesResponse
                    leagueInstancesAdapter.setLeagueInstancesList(leagues)
                    if (leagues.size == 0) {
                        showNoDataView(true)
                    } else {
                        // Updating selected states
                        showNoDataView(false)
                        // On the first leagues response, the first league is selected and its
                        // teams are fetched. On later responses, only the selected flag is set
                        // again on the matching league, and no new teams request is made.
                        if (selectedLeague == null) {
                            leagues[0].selected = true
                            selectedLeague = leagues[0]
                            getTeams()
                        } else {
                            (leagues.filter { it.leagueID == selectedLeague!!.leagueID })[0].selected =
                                true
                        }
                        // The page is reset before fetching, so the incoming instances replace the
                        // current list rather than being appended.
                        page = 1
                        getInstances()
                    }
                    // This runs after the selected flag is set, so the league strip redraws with
                    // the highlight.
                    matchupActivityNewBinding.rvLeagueInstances.adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        }

        instancesResponse.observe(this) {
            try {
                if (it != null) {
                    // Page numbers above 1 append to the accumulated list. Page 1 replaces it and
                    // clears the loading and end-of-list flags, so a fresh league or filter starts
                    // paging from scratch.
                    if (page > 1) {
                        data.addAll(it.instances.toMutableList())
                    } else {
                        data = ArrayList(it.instances.toMutableList())
                        playViewModel.infinityLoading.postValue(false)
                        playViewModel.pageReachedEnd.postValue(false)
                    }
                    if (data.isNotEmpty()) {
                        showNoDataView(false)
                        matchupActivityNewBinding.pager.visibility = View.VISIBLE
                        if (page > 1) {
                            // Later pages hand the adapter only the newly fetched instances, not
                            // the whole accumulated list. An empty later page marks the end of
                            // paging instead.
                            if (it.instances.isNotEmpty()) {
                                viewPagerFragmentAdapter.updateData(ArrayList(it.instances))
                            } else {
                                playViewModel.pageReachedEnd.postValue(true)
                            }
                            playViewModel.infinityLoading.postValue(false)
                        } else {
                            // The first page rebuilds the pager from the full list. Later pages go
                            // through updateData above.
                            initViewPager()
                        }
                    } else {
                        // An empty result on page 1 means nothing to show. On later pages it only
                        // means paging has run out, so the pager stays visible.
                        if (page == 1) {
                            showNoDataView(true)
                            matchupActivityNewBinding.pager.visibility = View.GONE
                        } else {
                            playViewModel.pageReachedEnd.postValue(true)
                            playViewModel.infinityLoading.postValue(false)
                        }
                    }
                    Log.e("Instances Response", data.toString())
                } else {
                    Log.e("Instances Response", "Failed to get instances response")
                    showNoDataView(true)
                    matchupActivityNewBinding.pager.visibility = View.GONE
                    playViewModel.infinityLoading.postValue(false)
                    playViewModel.pageReachedEnd.postValue(false)
                }
                // This runs for both null and non-null responses. If an exception is thrown
                // earlier in the block, the dialog stays up.
                utilities.dismissDialog()
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        }
        playViewModel.selectedPlayers.observe(this, Observer {
            Log.e("========== Selected players count is ", it?.size.toString())
            try {
                if (playViewModel.selectedPlayers.value != null) {
                    selectedPlayersAdapter.setPlayersList(playViewModel.selectedPlayers.value!!)
                }
                selectedPlayersAdapter.notifyDataSetChanged()
                // Shows zero picks when there is no selected-players list yet.
                payoutPicksAdapter.updatepicksCountValue(
                    playViewModel.selectedPlayers.value?.size ?: 0
                )
                updateSelectedPlayersCount()
                updatePlayButtonEnableMode()
                hideOrShowSelectedPlayersContent()
            } catch (e: Exception) {
                Log.e("Exception", "Runtime Exception")
            }
        })
        playViewModel.updatePlayer.observe(this, Observer {
            payoutPicksAdapter.notifyDataSetChanged()
        })
        playViewModel.updateFavourite.observe(this, Observer {
            // A favourite change is copied to every instance that contains the same player.
            updateFavouriteStatusForSamePlayerInAllTheInstances(it.playerId, it.favouriteStatus)
        })

        teamsResponse.observe(this, Observer {
            try {
                if (it != null) {
                    if (!it.teams.isNullOrEmpty()) {
                        FiltersActivity.firstTimeFiltered = false
                        matchupActivityNewBinding.filterView.visibility = View.VISIBLE
                        matchupActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                        matchupActivityNewBinding.conStar.visibility = View.VISIBLE
                        matchupActivityNewBinding.tvAllTeams.text = it.displayText
                        // Instance type id 1 reveals the over/under filter icon, and id 2 reveals
                        // the match-up icon.
                        for (i in selectedGame?.instanceTypes!!) {
                            if (i.id == 1) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility =
                                    View.VISIBLE
                            }
                            if (i.id == 2) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility =
                                    View.VISIBLE
                            }
                        }
                        matchupActivityNewBinding.conFilterByGame.visibility =
                            if (selectedGame?.gameTypeName == "MATCHUP") View.VISIBLE else View.GONE
                    } else {
                        // When there are no teams, the filter views are made INVISIBLE rather than
                        // GONE, so they keep their layout space.
                        matchupActivityNewBinding.conStar.visibility = View.VISIBLE
                        matchupActivityNewBinding.filterView.visibility = View.INVISIBLE
                        matchupActivityNewBinding.allTeamsFiler.visibility = View.INVISIBLE
                        matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                        for (i in selectedGame?.instanceTypes!!) {
                            if (i.id == 1) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility =
                                    View.VISIBLE
                            }
                            if (i.id == 2) {
                                matchupActivityNewBinding.conFilterByGame.visibility =
                                    View.VISIBLE
                                matchupActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                } else {
                    // A null teams response hides the filter row entirely, and the star view keeps
                    // its space.
                    matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                    matchupActivityNewBinding.filterView.visibility = View.GONE
                    matchupActivityNewBinding.conStar.visibility = View.INVISIBLE
                    matchupActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    matchupActivityNewBinding.conFilterByGame.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.d("Exception", "Runtime exception")
            }
        })

    }
}
