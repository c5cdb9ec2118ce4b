package com.dravitro.playsqorr.play.ui.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    /**
     * These flags live in the companion object, so every instance of this activity shares them for
     * the life of the process.
     */
    companion object {
        var isMatchUpSelected = true

        var isOverUnderSelected = false

        var isListReachedEnd: Int = 0
    }

    private var leagues: ArrayList<LeagueType> = ArrayList()

    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding


    /************************Setup********************************/
    private fun prepareLeagueInstancesAdapter() {
        leagueInstancesAdapter = LeagueInstancesAdapter(
            leagues, applicationContext
        ) {
            // Only the first selected league is used; any further selections are ignored.
            val selectedLeagues = leagues.filter { it.isSelected }
            setSelectedLeague(if (selectedLeagues.isNotEmpty()) selectedLeagues[0] else {
                // No league selected: hide the filters
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                fantasyCardActivityNewBinding.conStar.visibility = View.GONE
                null
            })
            // The filtered list is cleared and the page reset to 1 before fetching, so results for
            // the new league start from the first page.
            setFilteredList(ArrayList())
            setPage(1)
            Log.d("madmax","getInstances = 804")
            setFavoritePlayerSelected(false)
            // getInstances runs in both branches; only leagues with instances show the filters and
            // fetch teams.
            if (selectedLeagues[0].is_instances_available) {
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.filterView.visibility = View.VISIBLE
                getInstances()
                getTeams()
            } else {
                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                fantasyCardActivityNewBinding.conStar.visibility = View.GONE
                fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                getInstances()
            }

        }
        fantasyCardActivityNewBinding.rvLeagueInstances.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        fantasyCardActivityNewBinding.rvLeagueInstances.adapter = leagueInstancesAdapter
    }

}
