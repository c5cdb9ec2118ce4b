/*
 * Shows a list of matchups in a RecyclerView. Each matchup is drawn as a two-player pick card or a
 * single-player over/under card, and a footer row is added while loading is on. Taps on a card are
 * capped by PlayModuleBaseActivity.selectedGame.maxSelections and recorded through
 * PlayViewModel.addPlayer. After a pick, the adapter writes isPlayerAlreadySelected flags straight
 * into the shared playersList. Every bind recomputes dimming and points visibility from those
 * flags and from viewModel.selectedPlayers, so a pick in one row greys out the same player in
 * other rows of the same game. Star taps only report the requested favourite state to
 * PlayerFavouriteStatusListener, and the owner then calls updateData to store it and redraw that
 * one row.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.DummyLayoutBinding
import com.dravitro.playsqorr.databinding.ItemMatchupOverUnderViewBinding
import com.dravitro.playsqorr.databinding.ItemMatchupTwoPalyerViewBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.views.Login

/**
 * Holds playersList by reference, so the flag writes made by the click handlers below change the
 * caller's Instance objects, not copies held by the adapter.
 */
class PlayersAdapter(
    var playersList: ArrayList<Instance>,
    var mContext: Context,
    var viewModel: PlayViewModel,
    val playerFavouriteStatusListener: PlayerFavouriteStatusListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three view-type codes returned by getItemViewType: 0 for a two-player card, 1 for an
     * over/under card and 2 for the loading footer.
     */
    private var VIEW_TYPE_MATCHUP_TWO_PLAYERS = 0
    private val VIEW_TYPE_MATCHUP_OVER_UNDER = 1
    private val VIEW_TYPE_PROGRESS_LOADER = 2

    var PLAYER_A = 0
    var PLAYER_B = 1
    var PLAYER_C = 2
    var PLAYER_D = 3
    var isFavouritePlayer1Clicked=false
    var isFavouritePlayer2Clicked=false
    /**
     * Reassigned on every over/under bind from that row's playerA.isUserFavourite, so it holds the
     * value of whichever over/under row was bound most recently.
     */
    var isMakeThe8PlayerClicked = false
    /**
     * When true, getItemCount reports one extra row at index playersList.size, and getItemViewType
     * maps that row to the progress footer.
     */
    var isLoading: Boolean = false

    /**
     * Swaps the list reference without any notify call, so the RecyclerView shows no change until
     * the caller triggers a refresh, for example through loadingStatus.
     */
    fun setData(players: java.util.ArrayList<Instance>) {
        playersList = players
    }

    /**
     * Counts the footer as one extra row: 10 matchups with isLoading true give 11, and with
     * isLoading false give 10.
     */
    override fun getItemCount(): Int {
        return playersList.size + if (isLoading) 1 else 0
    }

    /**
     * Inflates one of three data-binding layouts. Any viewType other than 0 or 1 falls into the
     * dummy/progress branch, including the -1 that getItemViewType returns for a null list entry.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_MATCHUP_TWO_PLAYERS) {
            val itemBinding: ItemMatchupTwoPalyerViewBinding = DataBindingUtil
                    .inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_matchup_two_palyer_view,
                        parent,
                        false
                    )
            return ViewholderItemMatchupTwoPalyer(itemBinding)
        } else if (viewType == VIEW_TYPE_MATCHUP_OVER_UNDER) {
            val itemBinding: ItemMatchupOverUnderViewBinding = DataBindingUtil
                    .inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_matchup_over_under_view,
                        parent,
                        false
                    )
            return ViewholderItemMatchupOverUnder(itemBinding)
        }else {
            val itemBinding: DummyLayoutBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dummy_layout,
                    parent,
                    false
                )
            return ViewholderItemProgress(itemBinding)
        }
    }
    /**
     * Dispatches on getItemViewType again rather than on the holder class, so the two must agree.
     * playersList is indexed only in the two matchup branches, because the footer position equals
     * playersList.size and would be out of range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_MATCHUP_TWO_PLAYERS) {
            val twoPlayerHolder = holder as ViewholderItemMatchupTwoPalyer
            val instance = playersList[position]
            loadTwoPlayerView(twoPlayerHolder, instance,position)
        } else if (getItemViewType(position) == VIEW_TYPE_MATCHUP_OVER_UNDER) {
            val overunderplayerholder = holder as ViewholderItemMatchupOverUnder
            val instance = playersList[position]
            loadOverUnderView(overunderplayerholder, instance, position)
        }
        else{
            val loadingPlayerHolder = holder as ViewholderItemProgress
            loadProgress(loadingPlayerHolder)
        }
    }
    /**
     * Shows the status text instead of the spinner when the count returned by
     * FantasyCardActivity.isListReachedEnd() equals the list size. For example, if it returns 40
     * and 40 matchups are loaded, the text shows; with 30 loaded, the spinner shows.
     */
    private fun loadProgress(holder: ViewholderItemProgress){
        if (FantasyCardActivity.isListReachedEnd()==playersList.size){
            holder.binding.tvCardStatus.visibility=View.VISIBLE
            holder.binding.progressbar.visibility= View.GONE
        }else{
            holder.binding.tvCardStatus.visibility=View.GONE
            holder.binding.progressbar.visibility=View.VISIBLE
        }
    }
    /**
     * Runs in a fixed order: install both card click listeners, bind each side's data, reset the
     * card to its neutral look, reapply the stored pick, recompute already-selected flags, then
     * choose between the dimmed look and the points visibility. Changing that order would let a
     * later step undo an earlier one.
     */
    private fun loadTwoPlayerView(holder: ViewholderItemMatchupTwoPalyer, instance: Instance, position: Int) {
        holder.binding.cardViewPlayer1.setOnClickListener {
            // A tap is refused only when the pick count has reached maxSelections and this matchup
            // has no pick yet, so switching sides on an existing pick still works at the cap. With
            // max 6 and 6 picks, tapping an unpicked matchup shows the dialog. The !! throws if
            // selectedGame or maxSelections is null.
            if ((viewModel.selectedPlayers.value?.size ?: 0).toLong() >= PlayModuleBaseActivity.selectedGame?.maxSelections!! &&
                viewModel.checkForPlayerSelectionStatus(instance) == null
            ) {
                CommonDialogUtils.showAlertDialog(mContext)
            } else {
                // On a true result, this side is highlighted and marked userSelected, the other
                // side is unmarked, and other rows are flagged. On false, all flags are cleared
                // and both sides show their points.
                val isPlayerSelected =
                    viewModel.addPlayer(instance, viewModel.PLAYER_A)
                if (isPlayerSelected) {
                    Log.e("player 1 clicked", instance.instanceID.toString())
                    selectPlayer1(holder, instance)
                    instance.playerA.userSelected = true
                    instance.playerB?.userSelected = false
                    // Flags every other row that holds the same playerID within the same gameID,
                    // on either side. Skipping i == position keeps this row from greying itself
                    // out. Rows in other games with the same player ID are left alone.
                    for (i in playersList.indices) {
                        if (i != position) {
                            if (instance.playerA.playerID == playersList[i].playerA.playerID && instance.playerA.gameInfo?.gameID==playersList[i].playerA.gameInfo?.gameID) {
                                playersList[i].playerA.isPlayerAlreadySelected = true
                            }
                            playersList[i].playerB?.let {
                                if (instance.playerA?.playerID == it.playerID && instance.playerA?.gameInfo?.gameID==it.gameInfo?.gameID) {
                                    it.isPlayerAlreadySelected = true
                                }
                            }
                        }
                    }
                    // Only the picked side keeps its points and league badge visible; the other
                    // side keeps its space but is hidden (INVISIBLE).
                    holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.INVISIBLE
                    holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.INVISIBLE
                } else {
                    // Wipes the flags on every row. The rebind that follows rebuilds them from
                    // viewModel.selectedPlayers, so only players still picked elsewhere are greyed
                    // again.
                    clearAlreadySelectedFlags()
                    holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
                }
                // Rebinds all visible rows, because the flags just changed may belong to rows
                // other than the one tapped.
                notifyDataSetChanged()
            }
        }


        // Mirrors the side A handler for side B. It passes viewModel.PLAYER_B to addPlayer and
        // matches instance.playerB against both sides of the other rows.
        holder.binding.cardViewPlayer2.setOnClickListener {
            if ((viewModel.selectedPlayers.value?.size ?: 0).toLong() >= PlayModuleBaseActivity.selectedGame?.maxSelections!! &&
                viewModel.checkForPlayerSelectionStatus(instance) == null
            ) {
                CommonDialogUtils.showAlertDialog(mContext)
            } else {
                val isPlayerSelected =
                    viewModel.addPlayer(instance, viewModel.PLAYER_B)
                if (isPlayerSelected) {
                    Log.e("player 2 clicked", instance.instanceID.toString())
                    selectPlayer2(holder, instance)
                    instance.playerB?.userSelected = true
                    instance.playerA.userSelected = false
                    for (i in playersList.indices) {

                        // Logs each row's side A and side B player and game IDs while scanning for
                        // duplicates.
                        Log.d("listItem playerId",playersList[i].playerA.playerID.toString())
                        Log.d("listItem teamId",playersList[i].playerA.gameInfo?.gameID.toString())
                        Log.d("listItem playerId",playersList[i].playerB?.playerID.toString())
                        Log.d("listItem teamId",playersList[i].playerB?.gameInfo?.gameID.toString())
                        if (i != position) {
                            if (instance.playerB?.playerID == playersList[i].playerB?.playerID && instance.playerB?.gameInfo?.gameID==playersList[i].playerB?.gameInfo?.gameID) {
                                playersList[i].playerB?.isPlayerAlreadySelected = true
                            }
                            // Catches the same player appearing as side A in another matchup of
                            // the same game.
                            if (instance.playerB?.playerID == playersList[i].playerA?.playerID && instance.playerB?.gameInfo?.gameID==playersList[i].playerA?.gameInfo?.gameID) {
                                playersList[i].playerA.isPlayerAlreadySelected = true
                            }
                        }
                    }
                    // Mirror of the side A case: only side B's points and league badge stay
                    // visible.
                    holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.INVISIBLE
                    holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.INVISIBLE
                    holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
                } else {
                    clearAlreadySelectedFlags()
                    holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
                    holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
                }
                notifyDataSetChanged()
            }

        }
        // Rebinds all text, images and listeners on every bind, because holders are recycled. Each
        // new listener captures the current instance and position.
        bindPlayer1Data(holder, instance, position)
        bindPlayer2Data(holder, instance, position)
        // Resets both sides to full opacity and the unselected background, so a recycled holder
        // does not keep the previous row's highlight before the stored pick is reapplied.
        loadDefaultUIForTwoPlayers(holder)
        // A non-null result holds the stored selectedSide for this matchup, and that side is
        // highlighted again with selectPlayer1 or selectPlayer2.
        val selectedPlayerModel = viewModel.checkForPlayerSelectionStatus(instance)
        if (selectedPlayerModel != null) {
            if (selectedPlayerModel.selectedSide == viewModel.PLAYER_A) {
                selectPlayer1(holder, instance)
            }
            if (selectedPlayerModel.selectedSide == viewModel.PLAYER_B) {
                selectPlayer2(holder, instance)
            }
        }

        // Mark players of this matchup that are already picked in another matchup of the same game
        if (viewModel.selectedPlayers.value!=null) {
            // Flags are only ever set to true in this loop. They return to false only through
            // clearAlreadySelectedFlags, so a flag stays set until a deselect-style tap clears the
            // whole list.
            if (viewModel.selectedPlayers.value?.size != 0) {
                for (i in 0 until viewModel.selectedPlayers.value?.size!!) {
                    // Skips the pick that belongs to this very matchup, so a row is never greyed
                    // out by its own selection.
                    if (viewModel.selectedPlayers.value?.get(i)?.selectedInstance != null && instance.instanceID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.instanceID) {
                        continue
                    }
                    // Side A of this row counts as taken when a pick in another matchup has the
                    // same player ID and game ID on either of its sides.
                    if(viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA != null && instance.playerA.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.playerID &&
                        instance.playerA.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.gameInfo?.gameID
                    ) {
                        instance.playerA.isPlayerAlreadySelected = true
                    }
                    if(viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB != null && instance.playerA.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.playerID &&
                        instance.playerA.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.gameInfo?.gameID) {
                        instance.playerA.isPlayerAlreadySelected = true
                    }
                    // Repeats the check for this row's side B. When this row has no side B, the
                    // safe call makes the assignment do nothing.
                    if(instance.playerB?.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.playerID &&
                        instance.playerB?.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.gameInfo?.gameID) {
                        instance.playerB?.isPlayerAlreadySelected = true
                    }
                    if(instance.playerB?.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.playerID &&
                        instance.playerB?.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.gameInfo?.gameID) {
                        instance.playerB?.isPlayerAlreadySelected = true
                    }
                }
            }
        }
        // If either side is taken elsewhere, the whole card is dimmed to half opacity, and both
        // backgrounds go back to unselected, overriding any highlight set above. The points are
        // hidden so the row reads as unavailable.
        if (playersList[position].playerA.isPlayerAlreadySelected || (playersList[position].playerB != null && playersList[position].playerB!!.isPlayerAlreadySelected)) {

            holder.binding.layoutPlayer2.rootLayout.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)
            holder.binding.layoutPlayer1.rootLayout.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)

            holder.binding.layoutPlayer1.rootLayout.alpha=0.5f
            holder.binding.layoutPlayer2.rootLayout.alpha=0.5f

            holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.INVISIBLE
            holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.INVISIBLE
            holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.INVISIBLE
            holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.INVISIBLE

        }
        else{
            // With at least one stored pick, the loop returns early and never reaches the reset at
            // the end. Example: with 3 picks where this matchup is pick 1 with selectedSide 1,
            // iteration 0 shows both sides' points, then iteration 1 matches, shows only side B's
            // points and returns.
            if (viewModel.selectedPlayers.value!=null) {
                if (viewModel.selectedPlayers.value?.size != 0) {
                    for (i in 0 until viewModel.selectedPlayers.value?.size!!) {
                        if (viewModel.selectedPlayers.value?.get(i)?.selectedInstance != null && viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.instanceID == instance.instanceID) {
                            // A selectedSide of 0 shows side A's points, and any other value shows
                            // side B's.
                            if (viewModel.selectedPlayers.value?.get(i)?.selectedSide == 0) {
                                holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
                                holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
                                holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.INVISIBLE
                                holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.INVISIBLE
                            }else{
                                holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.INVISIBLE
                                holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.INVISIBLE
                                holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
                                holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
                            }
                            return
                        }
                        // Runs for each pick that belongs to another matchup, so an unpicked row
                        // with existing selections ends up with both sides' points visible.
                        holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
                        holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
                        holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
                        holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
                    }
                    // Leaves the backgrounds and opacity as loadDefaultUIForTwoPlayers and the
                    // reapplied selection set them.
                    return
                }
            }
            // Reached only when selectedPlayers is null or empty. It gives both sides the
            // unselected background at full opacity with all points visible.
            holder.binding.layoutPlayer2.rootLayout.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)
            holder.binding.layoutPlayer1.rootLayout.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)
            holder.binding.layoutPlayer1.rootLayout.alpha=1f
            holder.binding.layoutPlayer2.rootLayout.alpha=1f
            holder.binding.layoutPlayer1.tvPlayerPoints.visibility=View.VISIBLE
            holder.binding.layoutPlayer1.cvPlayerLeagueView.visibility=View.VISIBLE
            holder.binding.layoutPlayer2.tvPlayerPoints.visibility=View.VISIBLE
            holder.binding.layoutPlayer2.cvPlayerLeagueView.visibility=View.VISIBLE
        }
    }

    /**
     * Works like loadTwoPlayerView but with a single player: the over and under buttons take the
     * place of the two sides, and only playerA is matched against other rows.
     */
    private fun loadOverUnderView(
        holder: ViewholderItemMatchupOverUnder,
        instance: Instance,
        position: Int
    ) {
        // Read once, before the listeners are set, and used after the default look is restored
        // further down.
        val selectedPlayerModel = viewModel.checkForPlayerSelectionStatus(instance)
        // If AppSharedPreference.isStart is false, it stores true through saveGameOpened and opens
        // Login. Otherwise it stores false and asks the listener to set the opposite of playerA's
        // current favourite state on side 0. The flag itself is changed later, in updateData.
        holder.binding.playerLayout.ivPlayerStar.setOnClickListener {
            val appSharedPreference = AppSharedPreference(mContext)
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(mContext, Login::class.java)
                mContext.startActivity(intent)
            } else {
                appSharedPreference.saveGameOpened(false)
                playerFavouriteStatusListener.onFavouriteStateChange(
                    position,
                    0,
                    instance.playerA.playerID,
                    !instance.playerA.isUserFavourite
                )
            }
        }
        // A favourite is tinted red at full opacity; any other player is tinted grey at 0.6
        // opacity.
        if(instance.playerA.isUserFavourite){
            holder.binding.playerLayout.ivPlayerStar.setColorFilter(mContext.resources.getColor(R.color.red,null))
            holder.binding.playerLayout.ivPlayerStar.alpha =1f
        }else{
            holder.binding.playerLayout.ivPlayerStar.setColorFilter(mContext.resources.getColor(R.color.grey2,null))
            holder.binding.playerLayout.ivPlayerStar.alpha =0.6f
        }
        isMakeThe8PlayerClicked=instance.playerA.isUserFavourite
        // Uses the same cap rule as the two-player cards. Unlike those, a false result from
        // addPlayer does nothing here: no flags are cleared and nothing is redrawn.
        holder.binding.overUnderLayout.overRootLayout.setOnClickListener {
            if ((viewModel.selectedPlayers.value?.size ?: 0).toLong() >= PlayModuleBaseActivity.selectedGame?.maxSelections!! &&
                viewModel.checkForPlayerSelectionStatus(instance) == null
            ) {
                CommonDialogUtils.showAlertDialog(mContext)
            } else {
                val isPlayerSelected =
                    viewModel.addPlayer(instance, viewModel.OVER)
                if (isPlayerSelected) {
                    selectOver(holder)

                    Log.d("selected playerId",instance.playerA.playerID.toString())
                    Log.d("selected teamId",instance.playerA.gameInfo?.gameID.toString())

                    Log.d("--------------------","--------------------------------")
                    // Flags other rows whose side A or side B holds this player in the same game,
                    // and leaves this row unflagged.
                    for (i in playersList.indices) {
                        if (i != position) {
                            if (instance.playerA.playerID == playersList[i].playerA.playerID &&
                                instance.playerA.gameInfo?.gameID==playersList[i].playerA.gameInfo?.gameID) {
                                playersList[i].playerA.isPlayerAlreadySelected = true
                            }
                            playersList[i].playerB?.let {
                                if (instance.playerA?.playerID == it.playerID &&
                                    instance.playerA?.gameInfo?.gameID== it.gameInfo?.gameID) {
                                    it.isPlayerAlreadySelected = true
                                }
                            }
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }

        // Mirrors the over handler with viewModel.UNDER. One difference: when the match is found
        // on another row's side B, that row's side A is flagged as well.
        holder.binding.overUnderLayout.underRootLayout.setOnClickListener {
            if ((viewModel.selectedPlayers.value?.size ?: 0).toLong() >= PlayModuleBaseActivity.selectedGame?.maxSelections!! &&
                viewModel.checkForPlayerSelectionStatus(instance) == null
            ) {
                CommonDialogUtils.showAlertDialog(mContext)
            } else {
                val isPlayerSelected =
                    viewModel.addPlayer(instance, viewModel.UNDER)
                if (isPlayerSelected) {
                    selectUnder(holder)
                    for (i in playersList.indices) {
                        if (i != position) {
                            if (instance.playerA.playerID == playersList[i].playerA.playerID &&
                                instance.playerA.gameInfo?.gameID== playersList[i].playerA.gameInfo?.gameID) {
                                playersList[i].playerA.isPlayerAlreadySelected = true
                            }
                            playersList[i].playerB?.let {
                                if (instance.playerA?.playerID == it.playerID &&
                                    instance.playerA?.gameInfo?.gameID== it.gameInfo?.gameID) {
                                    it.isPlayerAlreadySelected = true
                                    playersList[i].playerA?.isPlayerAlreadySelected = true
                                }
                            }

                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }

        if (instance.playerA != null) {
            if (instance.playerA?.imageURL != null) {
                // Glide loads the photo with a circular crop and shows the placeholder until it
                // arrives. A null URL sets the placeholder directly, so a recycled holder does not
                // keep the previous row's photo.
                Glide.with(mContext).load(instance.playerA?.imageURL).apply(RequestOptions())
                    .circleCrop()
                    .placeholder(R.drawable.account_placeholder)
                    .into(holder.binding.playerLayout.ivPlayerImage)
            } else {
                holder.binding.playerLayout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
            }
            // Falls back to viewModel.getPlayerFullName when the display name is null or empty.
            if (instance.playerA.playerDisplayName.isNullOrEmpty())
                holder.binding.playerLayout.tvPlayerName.text = viewModel.getPlayerFullName(instance.playerA)
            else holder.binding.playerLayout.tvPlayerName.text = instance.playerA.playerDisplayName
            // The position label is removed from layout (GONE) when there is no abbreviation, and
            // shown again when there is one.
            if (instance.playerA.positionAbbreviation.isNullOrEmpty()) {
                holder.binding.playerLayout.tvPlayerPositionAbbrevation.visibility = View.GONE
            } else {
                holder.binding.playerLayout.tvPlayerPositionAbbrevation.text =
                    instance.playerA.positionAbbreviation
                holder.binding.playerLayout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            }
            // Prefers the team abbreviation and falls back to the game name. When both are empty,
            // the view keeps whatever text it already had.
            var teamName = instance.playerA.teamInfo?.abbreviation
            if (!teamName.isNullOrEmpty()) {
                holder.binding.playerLayout.tvPlayerTeamName.text = teamName
            } else {
                teamName = instance.playerA.gameInfo?.name
                if (!teamName.isNullOrEmpty())
                    holder.binding.playerLayout.tvPlayerTeamName.text = teamName
            }

            holder.binding.playerLayout.tvPlayerOpponentTeamName.text =
                instance.playerA.gameInfo?.vsTeam
            holder.binding.playerLayout.tvPlayerGameStartTime.text =
                viewModel.getGameStartTime(instance.playerA)

            // Strips every "+" from the points string for the over/under value, so a string such
            // as "+24.5" is shown as "24.5".
            holder.binding.overUnderLayout.tvValue.text =
                viewModel.getPlayerPoints(viewModel.PLAYER_A, instance)
                    .replace("+", "", false /* ignoreCase */)
            // The points line inside the player card is hidden here, because the value appears in
            // the over/under box instead.
            holder.binding.playerLayout.tvPlayerPoints.visibility = View.GONE
            // Only null is checked here; Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse.
            if (instance.playerA.teamInfo?.colorCode != null) {
                holder.binding.playerLayout.ivPlayerInfoBg.setColorFilter(
                    Color.parseColor(
                        instance.playerA.teamInfo.colorCode
                    )
                )
            }

            // Builds the stats screen's extras partly from the texts currently shown in the card
            // (name, team, opponent, start time) and partly from the model. A missing position
            // abbreviation is sent as an empty string.
            holder.binding.playerLayout.ivPlayerInfo.setOnClickListener {
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra(
                    "playerName",
                    holder.binding.playerLayout.tvPlayerName.text.toString()
                )
                if (!instance.playerA.positionAbbreviation.isNullOrEmpty()) {
                    intent.putExtra("playerAbbrivation", instance.playerA.positionAbbreviation)
                } else {
                    intent.putExtra("playerAbbrivation", "")
                }
                intent.putExtra("isUserFavourite", instance.playerA.isUserFavourite)
                intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)
                intent.putExtra("playerId", instance.playerA.playerID)
                Log.d("mani", "PlayersAdapter")
                intent.putExtra(
                    "playerTeamName",
                    holder.binding.playerLayout.tvPlayerTeamName.text.toString()
                )
                intent.putExtra(
                    "vsTeam",
                    holder.binding.playerLayout.tvPlayerOpponentTeamName.text.toString()
                )
                intent.putExtra(
                    "gameStartTime",
                    holder.binding.playerLayout.tvPlayerGameStartTime.text.toString()
                )

                intent.putExtra("playerImage", instance.playerA?.imageURL)
                mContext.startActivity(intent)
            }

        }

        // Restores the neutral backgrounds and full opacity before the stored over/under choice is
        // highlighted again, so recycled holders start clean.
        loadDefaultUIForOverUnder(holder)
        if (selectedPlayerModel != null) {
            if (selectedPlayerModel.selectedSide == viewModel.UNDER) {
                selectUnder(holder)
            }
            if (selectedPlayerModel.selectedSide == viewModel.OVER) {
                selectOver(holder)
            }
        }
        // Mark the player as already picked when selected in another matchup of the same game
        if (viewModel.selectedPlayers.value!=null) {
            if (viewModel.selectedPlayers.value?.size != 0) {
                for (i in 0 until viewModel.selectedPlayers.value?.size!!) {
                    // Entries with no selectedInstance pass this test, but the side checks inside
                    // need a non-null side, so such entries match nothing.
                    if (viewModel.selectedPlayers.value?.get(i)?.selectedInstance == null || instance.instanceID != viewModel.selectedPlayers.value?.get(
                            i
                        )?.selectedInstance?.instanceID
                    ) {
                        if (viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA != null && instance.playerA.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.playerID &&
                            instance.playerA.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerA?.gameInfo?.gameID
                        ) {
                            instance.playerA.isPlayerAlreadySelected = true
                        } else if (viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB != null && instance.playerA.playerID == viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.playerID &&
                            instance.playerA.gameInfo?.gameID== viewModel.selectedPlayers.value?.get(i)?.selectedInstance?.playerB?.gameInfo?.gameID
                        ) {
                            instance.playerA.isPlayerAlreadySelected = true
                        }
                    }
                }
            }
        }

        // Dims only the player card and the league card; the over and under buttons keep their
        // backgrounds.
        if (playersList[position].playerA.isPlayerAlreadySelected) {
            holder.binding.playerLayout.rootLayout.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)
            holder.binding.leagueCardView.background =
                mContext.getDrawable(R.drawable.card_view_unselected_bg)

            holder.binding.playerLayout.rootLayout.alpha=0.5f
            holder.binding.leagueCardView.alpha=0.5f
        }
    }

    /**
     * Fills side A of a two-player card and installs its star and info listeners. It follows the
     * same fallbacks as the over/under card for name, team label, image and team colour.
     */
    private fun bindPlayer1Data(
        holder: ViewholderItemMatchupTwoPalyer,
        instance: Instance,
        position: Int
    ) {
        if (instance.playerA.playerDisplayName.isNullOrEmpty())
            holder.binding.layoutPlayer1.tvPlayerName.text = viewModel.getPlayerFullName(instance.playerA)
        else holder.binding.layoutPlayer1.tvPlayerName.text = instance.playerA.playerDisplayName
        if (instance.playerA.positionAbbreviation.isNullOrEmpty()) {
            holder.binding.layoutPlayer1.tvPlayerPositionAbbrevation.visibility = View.GONE
        } else {
            holder.binding.layoutPlayer1.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            holder.binding.layoutPlayer1.tvPlayerPositionAbbrevation.text =
                instance.playerA.positionAbbreviation
        }
        var teamName = instance.playerA.teamInfo?.abbreviation
        if (!teamName.isNullOrEmpty()) {
            holder.binding.layoutPlayer1.tvPlayerTeamName.text = teamName
        } else {
            teamName = instance.playerA.gameInfo?.name
            if (!teamName.isNullOrEmpty())
                holder.binding.layoutPlayer1.tvPlayerTeamName.text = teamName
        }
        holder.binding.layoutPlayer1.tvPlayerOpponentTeamName.text =
            instance.playerA.gameInfo?.vsTeam
        holder.binding.layoutPlayer1.tvPlayerGameStartTime.text =
            viewModel.getGameStartTime(instance.playerA)
        // Shows the side A points as returned by viewModel.getPlayerPoints, without removing "+".
        holder.binding.layoutPlayer1.tvPlayerPoints.text =
            viewModel.getPlayerPoints(viewModel.PLAYER_A, instance)
        if(instance.playerA.isUserFavourite){
            holder.binding.layoutPlayer1.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
            holder.binding.layoutPlayer1.ivPlayerStar.alpha =1f
        }else{
            holder.binding.layoutPlayer1.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
            holder.binding.layoutPlayer1.ivPlayerStar.alpha =0.6f
        }
        // This single adapter field holds the favourite state of the most recently bound row, and
        // the star listener below reloads it from its own row before toggling.
        isFavouritePlayer1Clicked =instance.playerA.isUserFavourite

        if (instance.playerA.imageURL != null) {
            Glide.with(mContext)
                .load(instance.playerA.imageURL)
                .apply(RequestOptions())
                .circleCrop()
                .placeholder(R.drawable.account_placeholder).into(holder.binding.layoutPlayer1.ivPlayerImage)
        } else {
            holder.binding.layoutPlayer1.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }
        if (instance.playerA.teamInfo?.colorCode != null) {
            holder.binding.layoutPlayer1.ivPlayerInfoBg.setColorFilter(
                Color.parseColor(
                    instance.playerA.teamInfo.colorCode
                )
            )
        }

        // Handles the star tap: without isStart it sends the user to Login. Otherwise it sends the
        // opposite of the stored state for side 0; for example, a current favourite produces a
        // request with favouriteStatus false.
        holder.binding.layoutPlayer1.ivPlayerStar.setOnClickListener {
            val appSharedPreference = AppSharedPreference(mContext)
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(mContext, Login::class.java)
                mContext.startActivity(intent)
            } else {
                appSharedPreference.saveGameOpened(false)
                var userFollowStatus: Boolean
                isFavouritePlayer1Clicked = instance.playerA.isUserFavourite
                if (!isFavouritePlayer1Clicked) {
                    isFavouritePlayer1Clicked = true
                    userFollowStatus = isFavouritePlayer1Clicked
                    playerFavouriteStatusListener.onFavouriteStateChange(
                        position,
                        0,
                        instance.playerA.playerID,
                        userFollowStatus
                    )
                } else {
                    isFavouritePlayer1Clicked = false
                    userFollowStatus = isFavouritePlayer1Clicked
                    playerFavouriteStatusListener.onFavouriteStateChange(
                        position,
                        0,
                        instance.playerA.playerID,
                        userFollowStatus
                    )
                }
            }
        }

        // Opens PlayerStatsActivity with side A's details, taking name, team, opponent and start
        // time from the texts shown in the card.
        holder.binding.layoutPlayer1.ivPlayerInfo.setOnClickListener {
            val intent = Intent(mContext, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", instance.playerA?.imageURL)
            intent.putExtra(
                "playerName",
                holder.binding.layoutPlayer1.tvPlayerName.text.toString()
            )
            intent.putExtra("isUserFavourite",instance.playerA.isUserFavourite)
            if (!instance.playerA.positionAbbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", instance.playerA.positionAbbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            intent.putExtra("playerId", instance.playerA.playerID)
            Log.d("mani", "PlayersAdapter")

            intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)

            intent.putExtra(
                "playerTeamName",
                holder.binding.layoutPlayer1.tvPlayerTeamName.text.toString()
            )
            intent.putExtra(
                "vsTeam",
                holder.binding.layoutPlayer1.tvPlayerOpponentTeamName.text.toString()
            )
            intent.putExtra(
                "gameStartTime",
                holder.binding.layoutPlayer1.tvPlayerGameStartTime.text.toString()
            )
            mContext.startActivity(intent)
        }
    }

    /**
     * Fills side B of a two-player card. Most reads use safe calls, but the star state below and
     * the star and info listeners use !!, so a two-player card needs a non-null playerB.
     */
    private fun bindPlayer2Data(
        holder: ViewholderItemMatchupTwoPalyer,
        instance: Instance,
        position: Int
    ) {
        if (instance.playerB?.playerDisplayName.isNullOrEmpty())
            holder.binding.layoutPlayer2.tvPlayerName.text = viewModel.getPlayerFullName(instance.playerB)
        else holder.binding.layoutPlayer2.tvPlayerName.text = instance.playerB?.playerDisplayName
        if (instance.playerB?.positionAbbreviation.isNullOrEmpty()) {
            holder.binding.layoutPlayer2.tvPlayerPositionAbbrevation.visibility = View.GONE
        } else {
            holder.binding.layoutPlayer2.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            holder.binding.layoutPlayer2.tvPlayerPositionAbbrevation.text =
                instance.playerB?.positionAbbreviation
        }

        var teamName = instance.playerB?.teamInfo?.abbreviation
        if (!teamName.isNullOrEmpty()) {
            holder.binding.layoutPlayer2.tvPlayerTeamName.text = teamName
        } else {
            teamName = instance.playerB?.gameInfo?.name
            if (!teamName.isNullOrEmpty())
                holder.binding.layoutPlayer2.tvPlayerTeamName.text = teamName
        }

        holder.binding.layoutPlayer2.tvPlayerOpponentTeamName.text =
            instance.playerB?.gameInfo?.vsTeam
        holder.binding.layoutPlayer2.tvPlayerGameStartTime.text =
            viewModel.getGameStartTime(instance.playerB)
        holder.binding.layoutPlayer2.tvPlayerPoints.text =
            viewModel.getPlayerPoints(viewModel.PLAYER_B, instance)
        if (instance.playerB?.isUserFavourite == true){
            holder.binding.layoutPlayer2.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
            holder.binding.layoutPlayer2.ivPlayerStar.alpha =1f
        } else {
            holder.binding.layoutPlayer2.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
            holder.binding.layoutPlayer2.ivPlayerStar.alpha =0.6f
        }
        // Throws NullPointerException when playerB is null, because the safe call yields null
        // before !!.
        isFavouritePlayer2Clicked = instance.playerB?.isUserFavourite!!
        // Loads playerB's photo the same way as side A and falls back to the placeholder when
        // there is no URL.
        if (instance.playerB?.imageURL != null) {
            Glide.with(mContext)
                .load(instance.playerB?.imageURL)
                .apply(RequestOptions())
                .circleCrop()
                .placeholder(R.drawable.account_placeholder).into(holder.binding.layoutPlayer2.ivPlayerImage)
        } else {
            holder.binding.layoutPlayer2.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }
        // Tints side B's info background with the team colour; the same parseColor rule as side A
        // applies.
        if (instance.playerB?.teamInfo?.colorCode != null) {
            holder.binding.layoutPlayer2.ivPlayerInfoBg.setColorFilter(
                Color.parseColor(
                    instance.playerB?.teamInfo?.colorCode
                )
            )
        }

        // Sends side 1 to the listener with the opposite of playerB's stored favourite state,
        // after the same Login check as side A.
        holder.binding.layoutPlayer2.ivPlayerStar.setOnClickListener {
            val appSharedPreference = AppSharedPreference(mContext)
            if (!appSharedPreference.isStart) {
                appSharedPreference.saveGameOpened(true)
                val intent = Intent(mContext, Login::class.java)
                mContext.startActivity(intent)
            } else {
                var userFollowStatus: Boolean
                appSharedPreference.saveGameOpened(false)
                isFavouritePlayer2Clicked = instance.playerB!!.isUserFavourite
                if (!isFavouritePlayer2Clicked) {
                    isFavouritePlayer2Clicked = true
                    userFollowStatus = isFavouritePlayer2Clicked
                    playerFavouriteStatusListener.onFavouriteStateChange(
                        position,
                        1,
                        instance.playerB!!.playerID,
                        userFollowStatus
                    )
                } else {
                    isFavouritePlayer2Clicked = false
                    userFollowStatus = isFavouritePlayer2Clicked
                    playerFavouriteStatusListener.onFavouriteStateChange(
                        position,
                        1,
                        instance.playerB!!.playerID,
                        userFollowStatus
                    )
                }

            }

        }
        // Opens PlayerStatsActivity with side B's details; every access to playerB here uses !!.
        holder.binding.layoutPlayer2.ivPlayerInfo.setOnClickListener {
            val intent = Intent(mContext, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage",instance.playerB?.imageURL)
            intent.putExtra(
                "playerName",
                holder.binding.layoutPlayer2.tvPlayerName.text.toString()
            )
            if (!instance.playerB!!.positionAbbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", instance.playerB!!.positionAbbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            intent.putExtra("isUserFavourite", instance.playerB!!.isUserFavourite)
            intent.putExtra("playerId", instance.playerB!!.playerID)
            Log.d("mani", "PlayersAdapter")

            intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)

            intent.putExtra(
                "playerTeamName",
                holder.binding.layoutPlayer2.tvPlayerTeamName.text.toString()
            )
            intent.putExtra(
                "vsTeam",
                holder.binding.layoutPlayer2.tvPlayerOpponentTeamName.text.toString()
            )
            intent.putExtra(
                "gameStartTime",
                holder.binding.layoutPlayer2.tvPlayerGameStartTime.text.toString()
            )
            mContext.startActivity(intent)
        }
    }

    /**
     * Sets the already-selected flag to false on both sides of every row. In the shown code, this
     * is the only way flags are cleared.
     */
    private fun clearAlreadySelectedFlags() {
        for (item in playersList) {
            item.playerA.isPlayerAlreadySelected = false
            item.playerB?.isPlayerAlreadySelected = false
        }
    }

    /**
     * Both sides go back to full opacity and the unselected background with a light grey 4-pixel
     * border.
     */
    private fun loadDefaultUIForTwoPlayers(holder: ViewholderItemMatchupTwoPalyer) {
        holder.binding.layoutPlayer2.rootLayout.alpha=1f
        holder.binding.layoutPlayer1.rootLayout.alpha=1f

        holder.binding.layoutPlayer1.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.layoutPlayer2.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
        setStrokeFor(
            holder.binding.layoutPlayer1.rootLayout.background as? GradientDrawable,
            mContext.getColor(R.color.extra_light_gray)
        )
        setStrokeFor(
            holder.binding.layoutPlayer2.rootLayout.background as? GradientDrawable,
            mContext.getColor(R.color.extra_light_gray)
        )
    }

    private fun loadDefaultUIForOverUnder(holder: ViewholderItemMatchupOverUnder) {
        holder.binding.overUnderLayout.overRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.overUnderLayout.underRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.playerLayout.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.leagueCardView.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)

        holder.binding.playerLayout.rootLayout.alpha=1f
        holder.binding.leagueCardView.alpha=1f
    }

    /**
     * The cast with as? yields null for a background that is not a GradientDrawable, and the
     * stroke is then skipped. setStroke takes its width in pixels, so 4 is not scaled for screen
     * density.
     */
    private fun setStrokeFor(backgroundGradient: GradientDrawable?, color: Int) {
        if (backgroundGradient != null) {
            val strokeWidth = 4
            backgroundGradient.setStroke(strokeWidth, color)
        }
    }

    /**
     * Highlights side A with the selected background, a blue border and full opacity, and fades
     * side B to half opacity with the unselected background.
     */
    private fun selectPlayer1(holder: ViewholderItemMatchupTwoPalyer, instance: Instance) {
        Log.e("player 1", instance.instanceID.toString())
        holder.binding.layoutPlayer2.rootLayout.alpha=0.5f
        holder.binding.layoutPlayer1.rootLayout.alpha=1f
        holder.binding.layoutPlayer1.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_selected_bg)
        setStrokeFor(
            holder.binding.layoutPlayer1.rootLayout.background as? GradientDrawable,
            mContext.getColor(R.color.blue_2)
        )

        holder.binding.layoutPlayer2.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)

    }
    /**
     * Mirror of selectPlayer1 that highlights side B and fades side A.
     */
    private fun selectPlayer2(holder: ViewholderItemMatchupTwoPalyer, instance: Instance) {
        Log.e("player 2", instance.instanceID.toString())
        holder.binding.layoutPlayer1.rootLayout.alpha=0.5f
        holder.binding.layoutPlayer2.rootLayout.alpha=1f

        holder.binding.layoutPlayer2.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_selected_bg)
        setStrokeFor(
            holder.binding.layoutPlayer2.rootLayout.background as? GradientDrawable,
            mContext.getColor(R.color.blue_2)
        )
        holder.binding.layoutPlayer1.rootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
    }

    /**
     * Swaps only the over/under button backgrounds; opacity is not touched.
     */
    private fun selectOver(holder: ViewholderItemMatchupOverUnder) {
        holder.binding.overUnderLayout.overRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_selected_bg)
        holder.binding.overUnderLayout.underRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
    }

    private fun selectUnder(holder: ViewholderItemMatchupOverUnder) {
        holder.binding.overUnderLayout.underRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_selected_bg)
        holder.binding.overUnderLayout.overRootLayout.background =
            mContext.getDrawable(R.drawable.card_view_unselected_bg)
    }

    /**
     * The holders only keep their binding, so all state lives in the Instance objects and the view
     * model.
     */
    class ViewholderItemMatchupTwoPalyer(itemView: ItemMatchupTwoPalyerViewBinding) :
            RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMatchupTwoPalyerViewBinding = itemView
    }

    class ViewholderItemProgress(itemView: DummyLayoutBinding) :
            RecyclerView.ViewHolder(itemView.root) {
        var binding: DummyLayoutBinding = itemView
    }
    class ViewholderItemMatchupOverUnder(itemView: ItemMatchupOverUnderViewBinding) :
            RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMatchupOverUnderViewBinding = itemView
    }
    /**
     * The footer type is returned only for index playersList.size while loading. Other rows are
     * over/under cards when viewModel.isSinglePlayer is true, and two-player cards otherwise. A
     * null entry yields -1, which onCreateViewHolder and onBindViewHolder treat as the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==playersList.size && isLoading){
            VIEW_TYPE_PROGRESS_LOADER
        } else{
            val instance: Instance? = playersList[position]
            if (instance != null) {
                if(viewModel.isSinglePlayer(instance)) {
                    VIEW_TYPE_MATCHUP_OVER_UNDER
                }
                else {
                    VIEW_TYPE_MATCHUP_TWO_PLAYERS
                }
            } else -1
        }
    }

    /**
     * The star listeners never change isUserFavourite themselves; this method stores the new
     * state, with side 0 meaning playerA and any other value meaning playerB. It then redraws only
     * that row, which re-tints the star. A null playerB is skipped by the safe call.
     */
    fun updateData(position: Int, selectedSide: Int, status: Boolean) {
          //select either player a or b
            if (selectedSide == 0) playersList[position].playerA.isUserFavourite =status else playersList[position].playerB?.isUserFavourite = status
            notifyItemChanged(position)
    }

    /**
     * playerSide is 0 for side A and 1 for side B, and favouriteStatus is the requested new state:
     * the opposite of the current one.
     */
    interface PlayerFavouriteStatusListener{
        fun onFavouriteStateChange(position: Int, playerSide: Int, playerId: Long, favouriteStatus: Boolean)
    }

    /**
     * Refreshes every row because adding or removing the footer changes the item count by one.
     */
    fun loadingStatus(status: Boolean) {
        isLoading=status
        notifyDataSetChanged()
    }

}
