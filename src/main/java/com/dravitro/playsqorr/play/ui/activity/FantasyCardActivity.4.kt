package com.dravitro.playsqorr.play.ui.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter

/**
 * The league list, instance rows and selected picks are driven by the LiveData observers
 * registered in observers(). The class also receives favourite-status callbacks from
 * PlayersAdapter.
 */
class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    /**
     * Holds the instance rows for the current league, with later pages appended. Positions in this
     * list are used directly as adapter positions for both playersAdapter and
     * fieldSqorPlayersAdapter, so their order must match what the adapters show.
     */
    private var data = ArrayList<Instance>()
    /**
     * Leagues with available instances come first. The first entry is auto-selected when nothing
     * is chosen yet.
     */
    private var leagues = ArrayList<LeagueType>()
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private lateinit var playersAdapter: PlayersAdapter
    private lateinit var fieldSqorPlayersAdapter: FieldSqorPlayersAdapter
    private lateinit var rvPlayers: RecyclerView
    /**
     * The total from the latest instances response, compared with data.size after the first page.
     */
    var totalInstances = 0

    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding

    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter

    /**
     * Companion properties are static. These values are shared by every FantasyCardActivity and
     * keep their state across activity recreation within the same process.
     */
    companion object {
        private var isMatchUpSelected = false
        private var isOverUnderSelected = false
        /**
         * Although the name reads like a flag, this holds the total from the latest instances
         * response (set in observers). It is an Int, not a yes/no value.
         */
        private var isListReachedEnd = 0
        fun isMatchUpSelected(): Boolean {
            return isMatchUpSelected
        }

        fun setMatchUpSelected(isMatchUpSelected: Boolean) {
            Companion.isMatchUpSelected = isMatchUpSelected
        }

        fun isOverUnderSelected(): Boolean {
            return isOverUnderSelected
        }

        fun setOverUnderSelected(isOverUnderSelected: Boolean) {
            Companion.isOverUnderSelected = isOverUnderSelected
        }

        fun isListReachedEnd(): Int {
            return isListReachedEnd
        }

        fun setListReachedEnd(listReachedEnd: Int) {
            Companion.isListReachedEnd = listReachedEnd
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle and runs on the main thread, so data,
     * leagues and the adapters are only touched from there.
     */
    private fun observers() {
        getLeaguesResponse().observe(this, {
            if (it != null) {
                // Sorting by is_instance_available
                try {
                    val insLeagues = ArrayList<LeagueType>()
                    val nonInsLeagues = ArrayList<LeagueType>()
                    // Splits leagues into those with instances and those without, keeping server
                    // order inside each group. The next line then joins them. Example: A(no),
                    // B(yes), C(no), D(yes) becomes B, D, A, C, so leagues[0] is a league with
                    // instances whenever one exists.
                    for (i in 0 until it.size) {
                        if (it[i].is_instances_available) {
                            insLeagues.add(it[i])
                        } else {
                            nonInsLeagues.add(it[i])
                        }
                    }

                    insLeagues.addAll(nonInsLeagues)
                    // Appends to leagues rather than replacing it, so each non-null emission adds
                    // its entries after those already held.
                    leagues.addAll(insLeagues)
                    leagueInstancesAdapter.setLeagueInstancesList(leagues)

                    if (leagues.size == 0) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        // With no league chosen yet, the first league is selected and its teams
                        // are fetched. getTeams runs only in this case, not when an earlier choice
                        // is restored.
                        if (selectedLeague == null) {
                            leagues[0].selected = true
                            selectedLeague = leagues[0]
                            getTeams()
                        } else {
                            // Restores the highlight on the league chosen earlier. If no league
                            // with that leagueID is in the list, [0] throws
                            // IndexOutOfBoundsException. The catch below only logs it, so data is
                            // not cleared and getInstances is not called for that emission.
                            leagues.filter {
                                it.leagueID == selectedLeague!!.leagueID
                            }[0].selected = true
                        }
                        // data is emptied before the request, so until the page-1 response arrives
                        // no row can be found by indexOf in the other observers.
                        data.clear()
                        Log.d("madmax" , "getInstances = 485")
                        setFavoritePlayerSelected(false)
                        getInstances()

                    }
                    // !! requires rvLeagueInstances to have its adapter attached before the first
                    // league response arrives. Otherwise this line throws and the catch only logs
                    // it.
                    fantasyCardActivityNewBinding.rvLeagueInstances.adapter!!.notifyDataSetChanged()
                } catch (e: java.lang.Exception){
                    Log.e("Exception" , "Runtime Exception")
                }

            }
        })
        getInstancesResponse().observe(this, {
            if (it != null) {
                // total must be non-null, because !! throws otherwise. This observer has no try
                // block, so nothing here catches that exception. The same total feeds
                // totalInstances and the companion value.
                totalInstances = it.total!!.toInt()
                setListReachedEnd(it.total!!.toInt())
                // The page value at the moment the response arrives decides between appending and
                // replacing, so it must already name the page this response answers. Example with
                // pages of 10 and a total of 30: page 1 sets data to 10 rows, page 2 appends to
                // reach 20, and page 3 reaches 30.
                if (page > 1) {
                    playersAdapter.loadingStatus(false)
                    data.addAll(it.instances)
                } else {
                    // Page 1 replaces data with a new list rather than filling the old one. The
                    // adapters receive it through setupPlayersRecyclerView below, not through
                    // setData.
                    data = ArrayList(it.instances)
                    fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                    fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                }
                if (data.isNotEmpty()) {
                    showNoDataView(false)
                    fantasyCardActivityNewBinding.playersRV.visibility = View.VISIBLE
                    if (page > 1) {
                        // A later page that brings no rows leaves the adapters untouched and only
                        // hides the status views. The rows already loaded stay on screen.
                        if (!it.instances.isNullOrEmpty()) {
                            fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                            playersAdapter.setData(data)
                            fieldSqorPlayersAdapter.setData(data)
                        }
                        else {
                            fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        }
                        fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                        // Refreshes whichever adapter rvPlayers currently holds. Both adapters
                        // were given the same data above.
                        rvPlayers.adapter?.notifyDataSetChanged()
                    } else {
                        setupPlayersRecyclerView()
                        // The total is compared with the row count only after the first page.
                        // Example: total 8 with 8 rows on page 1 calls loadingStatus(true) at
                        // once. Later pages are not checked against the total here.
                        if (totalInstances == data.size) {
                            playersAdapter.loadingStatus(true)
                        }
                    }
                } else {
                    // An empty result on page 1 means the league has no instances, so the no-data
                    // view replaces the list. On a later page it only hides the progress views and
                    // keeps existing rows.
                    if (page == 1) {
                        showNoDataView(true)
                        fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        fantasyCardActivityNewBinding.playersRV.visibility = View.GONE
                    } else {
                        fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                        fantasyCardActivityNewBinding.progressbar.visibility = View.GONE
                    }
                }
                Log.e("Instances Response", data.toString())
            } else {
                Log.e("Instances Response", "Failed to get instances response")
                showNoDataView(true)
                if (page > 1)
                    playersAdapter.loadingStatus(false)
                fantasyCardActivityNewBinding.tvCardsStatus.visibility = View.GONE
                fantasyCardActivityNewBinding.pager.visibility = View.GONE
            }
        })

        playViewModel.selectedPlayers.observe(this, { payers ->
            Log.e("========== Selected players count is ", payers?.size?.toString() ?: "null")
            try {
                // Reads the LiveData's current value rather than the observer argument. A null
                // list leaves the adapter's old list in place, but 0 picks are still reported to
                // payoutPicksAdapter below.
                if (playViewModel.selectedPlayers.value != null) {
                        selectedPlayersAdapter.setPlayersList(
                            playViewModel.selectedPlayers.value!!
                        )
                }
                selectedPlayersAdapter.notifyDataSetChanged()
                payoutPicksAdapter.updatepicksCountValue(playViewModel.selectedPlayers.value?.size ?: 0)
                // The count, play button and section visibility are updated after the adapter
                // list, so all three read the new selection.
                updateSelectedPlayersCount()
                updatePlayButtonEnableMode()
                hideOrShowSelectedPlayersContent()
            } catch (e: java.lang.Exception){
                Log.e("Exception" , "Runtime Exception")
            }

        })
        // Applies one favourite change to every instance that lists the same player, so duplicate
        // rows agree.
        playViewModel.updateFavourite.observe(this, { updateFavourite ->
            updateFavouriteStatusForSamePlayerInAllTheInstances(
                updateFavourite.playerId,
                updateFavourite.favouriteStatus
            )
        })
        getTeamsResponse().observe(this, { teamModel ->
            try {
                if(teamModel != null){
                    if (teamModel.teams != null && teamModel.teams.size > 0) {
                        // Resets the shared FiltersActivity flag each time a non-empty team list
                        // arrives.
                        FiltersActivity.firstTimeFiltered = false
                        fantasyCardActivityNewBinding.filterView.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                        fantasyCardActivityNewBinding.tvAllTeams.text = teamModel.displayText


                        // selectedGame and its instanceTypes must be set. If either is null, !!
                        // throws, and the catch below logs it. Any visibility changes made before
                        // this line stay applied. Type id 1 shows the over/under icon and id 2 the
                        // matchup icon.
                        for (i in selectedGame?.instanceTypes!!){
                            if (i.id == 1){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility = View.VISIBLE
                            }
                            if (i.id == 2){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility = View.VISIBLE
                            }
                        }

                        // Runs after the loop and overrides the container visibility the loop set:
                        // the filter container stays visible only for "MATCHUP" games. The
                        // over/under and matchup icons made visible inside the loop keep that
                        // state even when the container is hidden here.
                        fantasyCardActivityNewBinding.conFilterByGame.visibility = if(selectedGame?.gameTypeName == "MATCHUP") View.VISIBLE else View.GONE


                    } else {
                        fantasyCardActivityNewBinding.conStar.visibility = View.VISIBLE
                        // INVISIBLE keeps the filter views' layout space, while conFilterByGame is
                        // collapsed with GONE.
                        fantasyCardActivityNewBinding.filterView.visibility = View.INVISIBLE
                        fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.INVISIBLE
                        // Hidden first, so only the loop below can show the container, and only
                        // when the game offers instance type 1 or 2. Nothing overrides the loop's
                        // result in this branch.
                        fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE

                        for (i in selectedGame?.instanceTypes!!){
                            if (i.id == 1){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterOverUnder).visibility = View.VISIBLE
                            }
                            if (i.id == 2){
                                fantasyCardActivityNewBinding.conFilterByGame.visibility = View.VISIBLE
                                fantasyCardActivityNewBinding.conFilterByGame.findViewById<View>(R.id.ivFilterMatchUp).visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else{
                    // A null team model hides every filter control. conStar uses INVISIBLE so its
                    // space is kept, while the rest collapse with GONE.
                    fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE
                    fantasyCardActivityNewBinding.filterView.visibility = View.GONE
                    fantasyCardActivityNewBinding.conStar.visibility = View.INVISIBLE
                    fantasyCardActivityNewBinding.allTeamsFiler.visibility = View.GONE
                    fantasyCardActivityNewBinding.conFilterByGame.visibility = View.GONE


                }
            }catch (e : java.lang.Exception){
                Log.d("Exception" , "Runtime exception")
            }

        })
        // Handles a removed pick by finding its row by position, then releasing every row that
        // shares one of its players in the same game.
        playViewModel.deletedPlayer.observe(this, { selectedPlayer ->

            Log.e("instance position: ", "==================== ${data.indexOf(selectedPlayer.selectedInstance)}")
            // The game-type name is checked before isSinglePlayer and isFieldSqor. A "FIELD CARD"
            // game, in any letter case, therefore always takes this four-slot path, whatever those
            // checks would return.
            if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    // Clears userSelected on the removed instance itself before the wider release
                    // across all rows below.
                    data[data.indexOf(selectedPlayer.selectedInstance)].playerA.apply {
                        userSelected = false
                    }
                    data[data.indexOf(selectedPlayer.selectedInstance)].playerB?.apply {
                        userSelected = false
                    }
                    // Refreshes the removed row first. The whole list is refreshed again after the
                    // release loop, because any other row may have changed.
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    // Release every instance that holds one of the removed players in the same game
                    for (i in 0 until data.size) {
                        // A row counts as holding the removed player only when both playerID and
                        // gameID match, so the same player listed in a different game stays taken.
                        // The sixteen checks below pair each slot of the removed instance (A to D)
                        // with each slot of the row (A to D). Any match clears
                        // playerAlreadySelected on every slot of that row. Every check only ever
                        // writes false, so their order and any overlap between them leave the row
                        // in the same state.
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (data[i].playerC != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerD != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC != null && selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD != null && selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    // Refreshes all rows once, after the release loop, because several rows may
                    // have changed.
                    fieldSqorPlayersAdapter.notifyDataSetChanged()
                }
            } else if (playViewModel.isSinglePlayer(selectedPlayer.selectedInstance)) {

                // If the removed instance is no longer in data, for example after a league change
                // replaced the list, indexOf returns -1 and no row is released.
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    playersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    // The single-player branches compare and clear only playerA and playerB, on
                    // both the removed instance and each row. Slots C and D are never read here.
                    for (i in 0 until data.size) {
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    // Full refresh after the release loop, because rows other than the removed one
                    // may have been cleared.
                    playersAdapter.notifyDataSetChanged()
                }
            } else if (playViewModel.isFieldSqor(selectedPlayer.selectedInstance)) {
                if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                    for (i in 0 until data.size) {
                        if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (data[i].playerC != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (data[i].playerD != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC != null && selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD != null && selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }

                        if (selectedPlayer.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && selectedPlayer.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerB?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerC?.apply {
                                playerAlreadySelected = false
                            }
                            data[i].playerD?.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    fieldSqorPlayersAdapter.notifyDataSetChanged()
                }

            } else if (data.indexOf(selectedPlayer.selectedInstance) >= 0) {
                data[data.indexOf(selectedPlayer.selectedInstance)].playerA.apply {
                    userSelected = false
                }
                data[data.indexOf(selectedPlayer.selectedInstance)].playerB?.apply {
                    userSelected = false
                }
                playersAdapter.notifyItemChanged(data.indexOf(selectedPlayer.selectedInstance))
                for (i in 0 until data.size) {
                    if (selectedPlayer.selectedInstance.playerA.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && selectedPlayer.selectedInstance.playerA.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                            // This sits inside playerB?.apply, so playerA is cleared only when
                            // playerB is non-null. The guard on the enclosing if already requires
                            // that.
                            data[i].playerA.apply {
                                playerAlreadySelected = false
                            }
                        }
                    }
                    if (selectedPlayer.selectedInstance.playerB != null && selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerA.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (selectedPlayer.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && selectedPlayer.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                }

                // Full refresh after the release loop, because rows other than the removed one may
                // have been cleared.
                playersAdapter.notifyDataSetChanged()
            }
            // Reset after every deletion event, whichever branch handled it and even when no row
            // matched.
            if (isFixedClicked) {
                isFixedClicked = false
            }
        })
        // Payout picks are refreshed on every update, before the rows are released.
        playViewModel.updatePlayer.observe(this, {
            payoutPicksAdapter.notifyDataSetChanged()
            if (selectedGame?.gameTypeName.equals("FIELD CARD", ignoreCase = true)) {
                // Refreshes the updated row, then releases every row that shares a player and game
                // with it.
                fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                // Release every instance that holds one of the updated players in the same game
                for (i in 0 until data.size) {
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerC != null && it.selectedInstance.playerA.playerID == data[i].playerC?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerD != null && it.selectedInstance.playerA.playerID == data[i].playerD?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC != null && it.selectedInstance.playerC?.playerID == data[i].playerA.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD != null && it.selectedInstance.playerD?.playerID == data[i].playerA.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                }
                // Full refresh after the release loop, because rows other than the updated one may
                // have been cleared.
                fieldSqorPlayersAdapter.notifyDataSetChanged()
            } else
                if (playViewModel.isFieldSqor(it.selectedInstance)) {
                if (data.indexOf(it.selectedInstance) >= 0) {
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                }
                for (i in 0 until data.size) {
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerC != null && it.selectedInstance.playerA.playerID == data[i].playerC?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (data[i].playerD != null && it.selectedInstance.playerA.playerID == data[i].playerD?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerB?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC != null && it.selectedInstance.playerC?.playerID == data[i].playerA.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerC?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerC?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerC?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD != null && it.selectedInstance.playerD?.playerID == data[i].playerA.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerD?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerC?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerC?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }

                    if (it.selectedInstance.playerD?.playerID == data[i].playerD?.playerID && it.selectedInstance.playerD?.gameInfo?.gameID == data[i].playerD?.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerC?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerD?.apply {
                            playerAlreadySelected = false
                        }
                    }
                }
                fieldSqorPlayersAdapter.notifyDataSetChanged()

            } else {
                // Two-slot release for all other game types. Only playerA and playerB are compared
                // and cleared.
                playersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                for (i in 0 until data.size) {
                    if (it.selectedInstance.playerA.playerID == data[i].playerA.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (data[i].playerB != null && it.selectedInstance.playerA.playerID == data[i].playerB?.playerID && it.selectedInstance.playerA.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB != null && it.selectedInstance.playerB?.playerID == data[i].playerA.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerA.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }
                    }
                    if (it.selectedInstance.playerB?.playerID == data[i].playerB?.playerID && it.selectedInstance.playerB?.gameInfo?.gameID == data[i].playerB?.gameInfo?.gameID) {
                        data[i].playerB?.apply {
                            playerAlreadySelected = false
                        }
                        data[i].playerA.apply {
                            playerAlreadySelected = false
                        }

                    }

                }

                // Full refresh after the release loop, because rows other than the updated one may
                // have been cleared.
                playersAdapter.notifyDataSetChanged()
            }

        })
    }

}
