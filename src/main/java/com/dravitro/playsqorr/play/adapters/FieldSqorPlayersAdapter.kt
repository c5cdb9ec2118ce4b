/*
 * Renders a list of Instance rows. Each row is a card that sets player A against up to three other
 * players, and the user picks one side of a row through PlayViewModel. A tap on either half asks
 * viewModel.addPlayer for the new state. It then marks every other row that holds the same player,
 * meaning the same playerID and gameID, as already selected, and calls a full rebind.
 * onBindViewHolder fills the card through bindData, applies the stored selection side, rebuilds
 * the already-selected flags from viewModel.selectedPlayers and dims any row that holds a flagged
 * player. The isPlayerAlreadySelected flags live on the shared Instance objects, so they survive
 * rebinds until a deselecting tap clears them on all rows, and star taps open Login instead of
 * changing a favourite unless AppSharedPreference reports a started session.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.DummyLayoutBinding
import com.dravitro.playsqorr.databinding.ItemFieldSqorPlayerNewBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.views.Login

import java.util.ArrayList

/**
 * Each row shows one Instance with a required player A and optional players B, C and D. Tapping
 * the player A card selects side PLAYER_A, and tapping the rest selects OTHER_PLAYERS. Every row
 * is an instance's card. Favourite changes go out through playerFavouriteStatusListener and come
 * back in through updateData.
 */
class FieldSqorPlayersAdapter(var playersList: ArrayList<Instance>, var mContext: Context, var viewModel: PlayViewModel, val playerFavouriteStatusListener: PlayersAdapter.PlayerFavouriteStatusListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for an Instance card. onCreateViewHolder inflates item_field_sqor_player_new for
     * exactly this value.
     */
    private val VIEW_TYPE_FIELDSQOR = 1
    /**
     * View type for the dummy_layout footer. getItemViewType returns it only for position ==
     * playersList.size.
     */
    private val VIEW_TYPE_PROGRESS_LOADER = 2
    /**
     * Favourite state of player A for the row bound or tapped most recently. It is one field for
     * the whole adapter and every bind overwrites it, so togglePlayer1Favourite reads
     * instance.playerA.isUserFavourite again before flipping rather than trusting this value.
     */
    var isFavouritePlayer1Clicked : Boolean = false
    /**
     * Same shared, last-written state for the player B slot. It is set in bindData and in
     * togglePlayer2Favourite.
     */
    var isFavouritePlayer2Clicked : Boolean= false
    /**
     * Same shared, last-written state for the player C slot.
     */
    var isFavouritePlayer3Clicked : Boolean = false
    /**
     * Same shared, last-written state for the player D slot.
     */
    var isFavouritePlayer4Clicked : Boolean = false

    /**
     * Swaps in a new list reference without notifying RecyclerView. The caller must follow with a
     * notify call, because getItemCount and onBindViewHolder read playersList directly, and later
     * flag and favourite writes land in the objects of the new list.
     */
    fun setData(players: ArrayList<Instance>) {
        this.playersList = players
    }

    /**
     * An empty list gives zero rows, so no holder of either type is created and no listener is
     * set.
     */
    override fun getItemCount(): Int {
        return playersList.size
    }

    /**
     * The VIEW_TYPE_FIELDSQOR value gets the four-slot player card, and every other value falls
     * through to the dummy_layout holder that loadProgress expects. attachToParent is false
     * because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_FIELDSQOR) {
            val itemFieldSqorPlayerNewBinding: ItemFieldSqorPlayerNewBinding =  DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_field_sqor_player_new, parent, false
            )
            return ViewholderItemFieldSqorPalyer(itemFieldSqorPlayerNewBinding)
        } else {
            val dummyLayoutBinding: DummyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dummy_layout, parent, false)
            return ViewholderItemProgress(dummyLayoutBinding)
        }
    }

    /**
     * A footer would come after the list, as in PlayersAdapter; getItemCount counts only the
     * instances, so every row is a player card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == playersList.size) {
            VIEW_TYPE_PROGRESS_LOADER
        } else {
            VIEW_TYPE_FIELDSQOR
        }
    }

    /**
     * Binds one row in a fixed order: click listeners, bindData, the loadDefaultUI reset, the
     * stored selection side, flags taken from viewModel.selectedPlayers, then the choice between
     * dimming the card and showing it. Later steps overwrite the alpha, backgrounds and score
     * visibility set by earlier ones, so reordering steps changes what the card finally shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_FIELDSQOR) {
            // The listeners below capture this Instance object. A tap therefore acts on the object
            // that was bound, and flag writes go straight into the items of playersList.
            val instance: Instance = playersList[position]
            holder as ViewholderItemFieldSqorPalyer
            // Tap on the player A half of the card.
            holder.binding.cvPlayer1.setOnClickListener {
                // Blocks a new pick once the limit is reached. With maxSelections 5 and 5 entries
                // in selectedPlayers, tapping a row that is not picked shows the alert, while a
                // row with a non-null checkForPlayerSelectionStatus still reaches addPlayer. A
                // null selectedPlayers value counts as 0. PlayModuleBaseActivity.selectedGame and
                // its maxSelections must be set, or the !! throws before the second check runs.
                if (((viewModel.selectedPlayers.value?.size ?: 0)
                            >= (PlayModuleBaseActivity.selectedGame?.maxSelections!!))
                    && viewModel.checkForPlayerSelectionStatus(instance) == null
                )
                {
                    // Only the alert is shown. The selection and the flags stay as they were.
                    CommonDialogUtils.showAlertDialog(mContext)
                }
                else {
                    // addPlayer stores this row under side PLAYER_A. Its Boolean result picks the
                    // branch: true applies the player A highlight and spreads flags to other rows,
                    // and false clears every flag.
                    val isSelected = viewModel.addPlayer(instance, viewModel.PLAYER_A)
                    if (isSelected) {
                        // Highlights the player A half at once. The rebind from
                        // notifyDataSetChanged applies it again through
                        // checkForPlayerSelectionStatus.
                        selectPlayerA(holder, instance)
                        // Marks other rows that contain any player of this row. Each of this row's
                        // four slots is compared with each of the other row's four slots, and a
                        // slot is flagged only when both playerID and gameInfo.gameID are equal.
                        // Example: this row's player A has id 42 in game 7, so a row whose player
                        // C is id 42 in game 7 gets playerC flagged, while id 42 in game 8 is left
                        // alone.
                        for (i in playersList.indices) {
                            // The tapped row is skipped, so its own players never dim their own
                            // card.
                            if (i != position) {
                                // The id must match first and the game id second. The same player
                                // in a different game does not count.
                                if (instance.playerA.playerID == playersList[i].playerA.playerID) {
                                    if (instance.playerA.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                        playersList[i].playerA.isPlayerAlreadySelected = true
                                }
                                // The other row's optional slots are reached with safe calls. When
                                // that row has no player B, its side of the comparison is null and
                                // the ?. write would do nothing anyway.
                                if (instance.playerA.playerID == playersList[i].playerB?.playerID) {
                                    if (instance.playerA.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID)
                                        playersList[i].playerB?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerA.playerID == playersList[i].playerC?.playerID) {
                                    if (instance.playerA.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                    playersList[i].playerC?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerA.playerID == playersList[i].playerD?.playerID) {
                                    if (instance.playerA.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID ) {
                                        playersList[i].playerD?.isPlayerAlreadySelected = true
                                    }
                                }
                                // From here this row's optional players B, C and D are checked
                                // against all four slots of the other row. When this row has no
                                // player B, the left side is null.
                                if (instance.playerB?.playerID == playersList[i].playerA.playerID) {
                                    if (instance.playerB?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                        playersList[i].playerA.isPlayerAlreadySelected = true
                                }
                                // When both rows lack player B, null equals null for the ids and
                                // for the game ids. The ?. write on the missing slot has no
                                // effect, so nothing is flagged.
                                if (instance.playerB?.playerID == playersList[i].playerB?.playerID) {
                                    if (instance.playerB?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID ) {
                                        playersList[i].playerB?.isPlayerAlreadySelected = true
                                    }
                                }
                                if (instance.playerB?.playerID == playersList[i].playerC?.playerID) {
                                    if (instance.playerB?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                    playersList[i].playerC?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerB?.playerID == playersList[i].playerD?.playerID) {
                                    if (instance.playerB?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID ) {
                                        playersList[i].playerD?.isPlayerAlreadySelected = true
                                    }
                                }
                                // Player C of this row follows the same four comparisons.
                                if (instance.playerC?.playerID == playersList[i].playerA.playerID) {
                                    if (instance.playerC?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                        playersList[i].playerA.isPlayerAlreadySelected = true
                                }
                                if (instance.playerC?.playerID == playersList[i].playerB?.playerID) {
                                    if (instance.playerC?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                    playersList[i].playerB?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerC?.playerID == playersList[i].playerC?.playerID) {
                                    if (instance.playerC?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                    playersList[i].playerC?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerC?.playerID == playersList[i].playerD?.playerID){
                                    if (instance.playerC?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                    playersList[i].playerD?.isPlayerAlreadySelected = true
                                }
                                // Player D of this row, the last of the sixteen slot pairs for
                                // this other row.
                                if (instance.playerD?.playerID == playersList[i].playerA.playerID) {
                                    if (instance.playerD?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                        playersList[i].playerA.isPlayerAlreadySelected = true
                                }
                                if (instance.playerD?.playerID == playersList[i].playerB?.playerID) {
                                    if (instance.playerD?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                        playersList[i].playerB?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerD?.playerID == playersList[i].playerC?.playerID) {
                                    if (instance.playerD?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                        playersList[i].playerC?.isPlayerAlreadySelected = true
                                }
                                if (instance.playerD?.playerID == playersList[i].playerD?.playerID) {
                                    if (instance.playerD?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                        playersList[i].playerD?.isPlayerAlreadySelected = true
                                }
                            }
                        }
                        // After picking player A, player A's points and league view show and the
                        // B, C and D handicap scores hide. The rebind below sets these again from
                        // the stored selection.
                        holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                        holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                        holder.binding.player2Layout.tvHandicapScore.visibility = View.INVISIBLE
                        holder.binding.player3Layout.tvHandicapScore.visibility = View.INVISIBLE
                        holder.binding.player4Layout.tvHandicapScore.visibility = View.INVISIBLE
                    } else {
                        // A deselecting tap clears isPlayerAlreadySelected on every row, not only
                        // on rows linked to this one. As each row is rebound, onBindViewHolder
                        // sets the flags again from the selections still held in
                        // viewModel.selectedPlayers.
                        clearAlreadySelectedFlags()
                        // Every score shows again, as on a card that is not picked.
                        holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                        holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                        holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                        holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                        holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
                    }
                    // Rebinds every row so the flag changes above take effect. Each bind
                    // recomputes alpha, background and score visibility, replacing what this
                    // listener just set.
                    notifyDataSetChanged()
                }
            }
            // Tap on the B, C, D half of the card. It runs the same limit check and flag spreading
            // with side OTHER_PLAYERS, and only the highlight and the score visibility differ.
            holder.binding.cvOtherPlayers.setOnClickListener {
               if (((viewModel.selectedPlayers.value?.size ?: 0)
                    >= (PlayModuleBaseActivity.selectedGame?.maxSelections!!))
                    && viewModel.checkForPlayerSelectionStatus(instance) == null
               )
               {
                   CommonDialogUtils.showAlertDialog(mContext)
               }
               else {
                   // Stores the row under OTHER_PLAYERS. A true result highlights the right half
                   // through selectOtherPlayers.
                   val isSelected = viewModel.addPlayer(instance, viewModel.OTHER_PLAYERS)
                   if (isSelected) {
                       selectOtherPlayers(holder, instance)
                       // The same slot-by-slot spread as in the player A branch. Whichever side is
                       // chosen, all four players of the tapped row flag matching slots in other
                       // rows.
                       for (i in playersList.indices) {
                           if (i !=position){
                               if (instance.playerA.playerID == playersList[i].playerA.playerID) {
                                   if (instance.playerA.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                       playersList[i].playerA.isPlayerAlreadySelected = true
                               }
                               if (instance.playerA.playerID == playersList[i].playerB?.playerID){
                                   if (instance.playerA.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                   playersList[i].playerB?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerA.playerID == playersList[i].playerC?.playerID){
                                   if (instance.playerA.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                   playersList[i].playerC?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerA.playerID == playersList[i].playerD?.playerID){
                                   if (instance.playerA.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                   playersList[i].playerD?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerB?.playerID == playersList[i].playerA.playerID){
                                   if (instance.playerB?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                   playersList[i].playerA.isPlayerAlreadySelected = true
                               }
                               if (instance.playerB?.playerID == playersList[i].playerB?.playerID){
                                   if (instance.playerB?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                   playersList[i].playerB?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerB?.playerID == playersList[i].playerC?.playerID){
                                   if (instance.playerB?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                   playersList[i].playerC?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerB?.playerID == playersList[i].playerD?.playerID){
                                   if (instance.playerB?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                   playersList[i].playerD?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerC?.playerID == playersList[i].playerA.playerID){
                                   if (instance.playerC?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                   playersList[i].playerA.isPlayerAlreadySelected = true
                               }
                               if (instance.playerC?.playerID == playersList[i].playerB?.playerID){
                                   if (instance.playerC?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                   playersList[i].playerB?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerC?.playerID == playersList[i].playerC?.playerID){
                                   if (instance.playerC?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                   playersList[i].playerC?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerC?.playerID == playersList[i].playerD?.playerID){
                                   if (instance.playerC?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                   playersList[i].playerD?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerD?.playerID == playersList[i].playerA.playerID){
                                   if (instance.playerD?.gameInfo?.gameID == playersList[i].playerA.gameInfo?.gameID )
                                   playersList[i].playerA.isPlayerAlreadySelected = true
                               }
                               if (instance.playerD?.playerID == playersList[i].playerB?.playerID){
                                   if (instance.playerD?.gameInfo?.gameID == playersList[i].playerB?.gameInfo?.gameID )
                                       playersList[i].playerB?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerD?.playerID == playersList[i].playerC?.playerID){
                                   if (instance.playerD?.gameInfo?.gameID == playersList[i].playerC?.gameInfo?.gameID )
                                       playersList[i].playerC?.isPlayerAlreadySelected = true
                               }
                               if (instance.playerD?.playerID == playersList[i].playerD?.playerID){
                                   if (instance.playerD?.gameInfo?.gameID == playersList[i].playerD?.gameInfo?.gameID )
                                       playersList[i].playerD?.isPlayerAlreadySelected = true
                               }
                           }

                           }
                       // After picking the other players, player A's points and league view hide
                       // and the three handicap scores show.
                       holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
                       holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.INVISIBLE
                       holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                       holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                       holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
                   } else {
                       // Deselecting clears flags on all rows, as in the player A branch, and the
                       // rebind restores the flags of the remaining selections.
                       clearAlreadySelectedFlags()
                       holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                       holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                       holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                       holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                       holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
                   }

                   // Full rebind, so every card is restyled from the new selection state.
                   notifyDataSetChanged()
               }

            }
            // Fills text, images, star colours and the star and info listeners for all four slots
            // before any selection styling is applied.
            bindData(holder, instance, position)
            // Resets alpha and backgrounds because RecyclerView reuses holders. Without this, a
            // holder could keep the highlight or dimming of the row it showed before.
            loadDefaultUI(holder)
            // A non-null result means this row is in the selection, and its selectedSide decides
            // which half is highlighted. Both ifs are checked, so a side that matches neither
            // constant leaves the neutral look.
            val selectedPlayerModel = viewModel.checkForPlayerSelectionStatus(instance)
            if (selectedPlayerModel != null) {
                if (selectedPlayerModel.selectedSide == viewModel.PLAYER_A) {
                    selectPlayerA(holder, instance)
                }
                if (selectedPlayerModel.selectedSide == viewModel.OTHER_PLAYERS) {
                    selectOtherPlayers(holder, instance)
                }
            }
            // Rebuilds the flags for this row alone from the stored selections. For each selected
            // instance other than this one, each of this row's four slots is compared with that
            // instance's four slots, and a slot is flagged when playerID and gameID are both
            // equal. Flags are only ever set here, never cleared, so a flag stays until
            // clearAlreadySelectedFlags runs.
            if (viewModel.selectedPlayers.value != null && (viewModel.selectedPlayers.value as java.util.ArrayList<SelectedPlayerModel>?)!!.size != 0) {
                for (i in viewModel.selectedPlayers.value!!.indices) {
                    // A selection of this very row is skipped, so a picked row never dims itself.
                    if (instance.instanceID != viewModel.selectedPlayers.value!![i].selectedInstance?.instanceID) {
                        if (instance.playerA.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.playerID) {
                            if (instance.playerA.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.gameInfo?.gameID)
                            instance.playerA.isPlayerAlreadySelected = true
                        }
                        // Example: a selected entry has player B with id 42 in game 7. This row's
                        // player A with id 42 in game 7 is flagged, and the card is dimmed further
                        // down.
                        if (instance.playerA.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.playerID) {
                            if (instance.playerA.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.gameInfo?.gameID)
                                instance.playerA.isPlayerAlreadySelected = true
                        }
                        if (instance.playerA.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.playerID) {
                            if (instance.playerA.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.gameInfo?.gameID)
                            instance.playerA.isPlayerAlreadySelected = true
                        }
                        if (instance.playerA.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.playerID) {
                            if (instance.playerA.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.gameInfo?.gameID)
                            instance.playerA.isPlayerAlreadySelected = true
                        }

                        // Slots B, C and D of this row use the same pattern against the selected
                        // instance's four slots.
                        if (instance.playerB?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.playerID) {
                            if (instance.playerB?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.gameInfo?.gameID)
                            instance.playerB?.isPlayerAlreadySelected = true
                        }
                        // If this row and the selected instance both lack player B, both sides are
                        // null and compare equal. The ?. write on the missing slot still does
                        // nothing.
                        if (instance.playerB?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.playerID) {
                            if (instance.playerB?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.gameInfo?.gameID)
                                instance.playerB?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerB?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.playerID) {
                            if (instance.playerB?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.gameInfo?.gameID)
                            instance.playerB?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerB?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.playerID) {
                            if (instance.playerB?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.gameInfo?.gameID)
                            instance.playerB?.isPlayerAlreadySelected = true
                        }

                        if (instance.playerC?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.playerID) {
                            if (instance.playerC?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.gameInfo?.gameID)
                            instance.playerC?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerC?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.playerID) {
                            if (instance.playerC?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.gameInfo?.gameID)
                                instance.playerC?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerC?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.playerID) {
                            if (instance.playerC?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.gameInfo?.gameID)
                                instance.playerC?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerC?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.playerID) {
                            if (instance.playerC?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.gameInfo?.gameID)
                                instance.playerC?.isPlayerAlreadySelected = true
                        }

                        if (instance.playerD?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.playerID) {
                            if (instance.playerD?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerA?.gameInfo?.gameID)
                            instance.playerD?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerD?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.playerID) {
                            if (instance.playerD?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerB?.gameInfo?.gameID)
                                instance.playerD?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerD?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.playerID) {
                            if (instance.playerD?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerC?.gameInfo?.gameID)
                            instance.playerD?.isPlayerAlreadySelected = true
                        }
                        if (instance.playerD?.playerID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.playerID) {
                            if (instance.playerD?.gameInfo?.gameID == viewModel.selectedPlayers.value!![i].selectedInstance?.playerD?.gameInfo?.gameID)
                            instance.playerD?.isPlayerAlreadySelected = true
                        }
                    }
                }
            }
            // One flagged slot dims the whole row. Both halves drop to 0.5 alpha with the
            // unselected background and every score hides, which overrides a selection highlight
            // applied above. && binds tighter than ||, so an optional slot counts only when it is
            // present.
            if (playersList[position].playerA.isPlayerAlreadySelected  || playersList[position].playerB!=null && playersList[position].playerB!!.isPlayerAlreadySelected
                || playersList[position].playerC!= null && playersList[position].playerC!!.isPlayerAlreadySelected
                || playersList[position].playerD!= null && playersList[position].playerD!!.isPlayerAlreadySelected)
            {
                holder.binding.player1Layout.rootLayout.alpha = 0.5f
                holder.binding.rootLayout.alpha = 0.5f
                holder.binding.player1Layout.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
                holder.binding.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
                holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
                holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.INVISIBLE
                holder.binding.player2Layout.tvHandicapScore.visibility = View.INVISIBLE
                holder.binding.player3Layout.tvHandicapScore.visibility = View.INVISIBLE
                holder.binding.player4Layout.tvHandicapScore.visibility = View.INVISIBLE
            }
            else
            {
                // This branch handles a row with no flags when selections exist. The loop looks
                // for this row among selectedPlayers and returns from onBindViewHolder at the
                // first entry whose instanceID matches.
                if (viewModel.selectedPlayers.value != null && (viewModel.selectedPlayers.value as java.util.ArrayList<SelectedPlayerModel>?)!!.size != 0) {
                    // Each entry that is not this row sets all scores visible and the loop goes
                    // on. The outcome therefore comes from the first matching entry, and with no
                    // match every score stays visible.
                    for (i in 0 until viewModel.selectedPlayers.value!!.size){
                          // A match needs a non-null instanceID on both sides, so rows with a null
                          // id never match here.
                          if (instance.instanceID != null && viewModel.selectedPlayers.value!![i].selectedInstance != null && instance.instanceID == viewModel.selectedPlayers.value!![i].selectedInstance!!.instanceID)
                          {
                              val selectedPlayerModel1 = viewModel.selectedPlayers.value!![i]
                              // Side 0 shows player A's points and league view and hides the three
                              // handicap scores. Any other side shows the handicaps and hides
                              // player A's points. The side is compared with the literal 0.
                              if (viewModel.selectedPlayers.value != null && selectedPlayerModel1 != null &&selectedPlayerModel1.selectedSide == 0){

                                  holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                                  holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                                  holder.binding.player2Layout.tvHandicapScore.visibility = View.INVISIBLE
                                  holder.binding.player3Layout.tvHandicapScore.visibility = View.INVISIBLE
                                  holder.binding.player4Layout.tvHandicapScore.visibility = View.INVISIBLE
                                  return
                              }
                              else{
                                  holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
                                  holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.INVISIBLE
                                  holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                                  holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                                  holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
                                  return
                              }
                          }
                        else{
                              // Entry for a different row: the card shows all scores, and a later
                              // matching entry may still replace this.
                              holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                              holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                              holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                              holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                              holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
                          }

                    }
                    // once the selections have been checked the default card state is skipped
                    return
                }


                // Reached only when selectedPlayers is null or empty. The card gets full alpha,
                // unselected backgrounds and every score visible.
                holder.binding.player1Layout.rootLayout.alpha = 1.0f
                holder.binding.rootLayout.alpha = 1.0f
                holder.binding.player1Layout.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
                holder.binding.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
                holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
                holder.binding.player1Layout.cvPlayerLeagueView.visibility = View.VISIBLE
                holder.binding.player2Layout.tvHandicapScore.visibility = View.VISIBLE
                holder.binding.player3Layout.tvHandicapScore.visibility = View.VISIBLE
                holder.binding.player4Layout.tvHandicapScore.visibility = View.VISIBLE
            }
        }
        // Footer branch, reached only when position == playersList.size.
        if (getItemViewType(position) == VIEW_TYPE_PROGRESS_LOADER) {
            loadProgress(holder)
        }
    }

    /**
     * Shows the end-of-list text and hides the spinner when FantasyCardActivity.isListReachedEnd
     * equals the current list size, and the reverse otherwise. Example: with 20 rows loaded and
     * isListReachedEnd at 20, the status text appears, and at 15 the spinner keeps turning. The
     * cast throws ClassCastException for any holder that is not a ViewholderItemProgress.
     */
    private fun loadProgress(holder: RecyclerView.ViewHolder) {
        val progressDataViewHolder = holder as ViewholderItemProgress
        if (FantasyCardActivity.isListReachedEnd == playersList.size) {
            holder.binding.tvCardStatus.visibility = View.VISIBLE
            holder.binding.progressbar.visibility = View.GONE
        } else {
            holder.binding.tvCardStatus.visibility = View.GONE
            holder.binding.progressbar.visibility = View.VISIBLE
        }
    }

    /**
     * Holder for a player card. binding gives typed access to rootLayout, the two tap targets and
     * the four slot layouts, player1Layout to player4Layout.
     */
    class ViewholderItemFieldSqorPalyer(itemView: ItemFieldSqorPlayerNewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemFieldSqorPlayerNewBinding

        init {
            binding = itemView
        }
    }

    /**
     * Holder for the footer. Its binding exposes the tvCardStatus and progressbar views that
     * loadProgress toggles.
     */
    class ViewholderItemProgress(itemView: DummyLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: DummyLayoutBinding

        init {
            binding = itemView
        }
    }

    /**
     * Neutral look: both halves at full alpha with the unselected background. Score visibility is
     * left alone because later steps in onBindViewHolder always set it.
     */
    private fun loadDefaultUI(holder: ViewholderItemFieldSqorPalyer) {
        holder.binding.rootLayout.alpha = 1.0F
        holder.binding.player1Layout.rootLayout.alpha = 1.0F
        holder.binding.player1Layout.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
    }

    /**
     * Sets the flag to false on every slot of every row in playersList. Missing optional slots are
     * skipped through ?..
     */
    private fun clearAlreadySelectedFlags() {
        for (item in playersList) {
            item.playerA.isPlayerAlreadySelected = false
            item.playerB?.isPlayerAlreadySelected = false
            item.playerC?.isPlayerAlreadySelected = false
            item.playerD?.isPlayerAlreadySelected = false
        }
    }

    /**
     * Player A highlight: the outer card is dimmed to 0.5 with the unselected background, while
     * player A's card stays at full alpha with the selected background. The instance argument is
     * not read.
     */
    private fun selectPlayerA(holder: ViewholderItemFieldSqorPalyer, instance: Instance) {
        holder.binding.rootLayout.alpha = 0.5F
        holder.binding.player1Layout.rootLayout.alpha = 1.0F
        holder.binding.player1Layout.rootLayout.background = mContext.getDrawable(R.drawable.card_view_selected_bg)
        holder.binding.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
    }

    /**
     * Mirror of selectPlayerA: player A's card dims to 0.5 with the unselected background, and the
     * outer card gets the selected background at full alpha.
     */
    private fun selectOtherPlayers(holder: ViewholderItemFieldSqorPalyer, instance: Instance) {
        holder.binding.player1Layout.rootLayout.alpha = 0.5F
        holder.binding.rootLayout.alpha = 1.0F
        holder.binding.player1Layout.rootLayout.background = mContext.getDrawable(R.drawable.card_view_unselected_bg)
        holder.binding.rootLayout.background = mContext.getDrawable(R.drawable.card_view_selected_bg)
    }

    /**
     * Writes every visible field of the four slots from the Instance. Player A is always filled.
     * Slots B, C and D are filled when present and set INVISIBLE when null. position is captured
     * by the star listeners so that updateData can find the row later.
     */
    private fun bindData(holder: ViewholderItemFieldSqorPalyer, instance: Instance, position: Int) {

        // A null or empty display name shows getPlayerFullName instead. The || short-circuit keeps
        // the !! from running on null.
        if ((instance.playerA.playerDisplayName == null) || (instance.playerA.playerDisplayName!!.length == 0)) {
            holder.binding.player1Layout.tvPlayerName.text = viewModel.getPlayerFullName(instance.playerA)
        } else {
            holder.binding.player1Layout.tvPlayerName.text = instance.playerA.playerDisplayName
        }
        // A missing position abbreviation is hidden with GONE, so no empty label takes up space.
        if (instance.playerA?.positionAbbreviation != null && instance.playerA?.positionAbbreviation?.length != 0) {
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.text = instance.playerA?.positionAbbreviation
        } else {
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        }
        // The team label prefers the team abbreviation and falls back to the game's name when the
        // abbreviation is null or empty.
        if (instance.playerA.teamInfo?.abbreviation != null && instance.playerA.teamInfo?.abbreviation?.length != 0) {
            holder.binding.player1Layout.tvPlayerTeamName.text =  instance.playerA?.teamInfo?.abbreviation
        } else {
            holder.binding.player1Layout.tvPlayerTeamName.text = instance.playerA?.gameInfo?.name
        }

            holder.binding.player1Layout.tvPlayerOpponentTeamName.text =
                instance.playerA?.gameInfo?.vsTeam
            // Player A uses the long start-time format. Slots B, C and D use
            // getGameStartTimeShort.
            holder.binding.player1Layout.tvPlayerGameStartTime.setText(
                viewModel.getGameStartTime(
                    instance.playerA
                )
            )
            // Player A's points come from getFieldQuadHandicapACD with side PLAYER_A. Slot B uses
            // getFieldQuadHandicapBCD on handicapAvsB, and C and D use the ACD form with their own
            // side constant.
            holder.binding.player1Layout.tvPlayerPoints.setText(
                viewModel.getFieldQuadHandicapACD(
                    viewModel.PLAYER_A,
                    instance
                )
            )

        // Favourites are red at full alpha and others grey2 at 0.6 alpha. This is set on every
        // bind, so a reused holder shows this row's state.
        if (instance.playerA.isUserFavourite) {
        holder.binding.player1Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
            holder.binding.player1Layout.ivPlayerStar.alpha = 1.0F
        } else {
            holder.binding.player1Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
            holder.binding.player1Layout.ivPlayerStar.alpha = 0.6F
        }
        // Records only this row's value, and the next bind overwrites it.
        isFavouritePlayer1Clicked = instance.playerA.isUserFavourite
         // Glide loads the picture with circleCrop and shows account_placeholder until it arrives.
         // With no URL the placeholder resource is set directly.
         if (instance.playerA?.imageURL!=null){
            Glide.with(mContext).load(instance.playerA?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
             .circleCrop()
                .into(holder.binding.player1Layout.ivPlayerImage)
        }
        else{
            holder.binding.player1Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }
        // The tint is applied only when colorCode is present. Color.parseColor accepts forms such
        // as #RRGGBB and throws IllegalArgumentException on text it cannot parse.
        if (instance.playerA.teamInfo?.colorCode !=null)
            holder.binding.player1Layout.ivPlayerInfoBg.setColorFilter(Color.parseColor(instance.playerA.teamInfo.colorCode))

        // The star flips player A's favourite through togglePlayer1Favourite. The visible star
        // changes only after updateData rebinds the row.
        holder.binding.player1Layout.ivPlayerStar.setOnClickListener(View.OnClickListener { view: View? ->
            togglePlayer1Favourite(position, instance)
        })
        // Opens PlayerStatsActivity. Name, team, opponent and start time are read from the bound
        // TextViews, so the extras carry exactly what the card shows, fallbacks included.
        holder.binding.player1Layout.ivPlayerInfo.setOnClickListener(View.OnClickListener { view: View? ->
            val intent = Intent(mContext, PlayerStatsActivity::class.java)
            intent.putExtra("playerName", holder.binding.player1Layout.tvPlayerName.text.toString())
            // A missing or empty position abbreviation is sent as an empty string, so the extra is
            // always present.
            if (instance.playerA.positionAbbreviation!=null && instance.playerA.positionAbbreviation!!.length!=0) {
                intent.putExtra(
                    "playerAbbrivation",
                    instance.playerA.positionAbbreviation
                )
            }else{
                intent.putExtra(
                    "playerAbbrivation",""
                )
            }
            intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)
            intent.putExtra("isUserFavourite", instance.playerA.isUserFavourite)
            intent.putExtra("playerId", instance.playerA.playerID)
            // Read from the label, so this is the team abbreviation or the game-name fallback
            // chosen above.
            intent.putExtra("playerTeamName", holder.binding.player1Layout.tvPlayerTeamName.text.toString())
            intent.putExtra("vsTeam", holder.binding.player1Layout.tvPlayerOpponentTeamName.text.toString())
            intent.putExtra("gameStartTime", holder.binding.player1Layout.tvPlayerGameStartTime.text.toString())
            intent.putExtra("playerImage", instance.playerA?.imageURL)

            mContext.startActivity(intent)
        })

        // Slot B is filled only when present, and its star and info listeners are set only in this
        // branch.
        if (instance.playerB!=null) {
            holder.binding.player2Layout.root.visibility = View.VISIBLE
            if ((instance.playerB.playerDisplayName == null) || (instance.playerB.playerDisplayName!!.length == 0)) {
                holder.binding.player2Layout.tvPlayerName.text =
                    viewModel.getPlayerFullName(instance.playerB)
            } else {
                holder.binding.player2Layout.tvPlayerName.text = instance.playerB.playerDisplayName
            }
            if (instance.playerB?.positionAbbreviation != null && instance.playerB?.positionAbbreviation?.length != 0) {
                holder.binding.player2Layout.tvPlayerPositionAbbrevation.text =
                    instance.playerB?.positionAbbreviation
                holder.binding.player2Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            } else {
                holder.binding.player2Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
            }
            if (instance.playerB?.teamInfo?.abbreviation != null && instance.playerB?.teamInfo?.abbreviation?.length != 0) {
                holder.binding.player2Layout.tvPlayerTeamName.text =
                    instance.playerB?.teamInfo?.abbreviation
            } else {
                holder.binding.player2Layout.tvPlayerTeamName.text = instance.playerB?.gameInfo?.name
            }
            if (instance.playerB?.teamInfo?.colorCode != null)
                holder.binding.player2Layout.ivPlayerInfoBg.setColorFilter(Color.parseColor(instance.playerB.teamInfo?.colorCode))
            // Slot B's score is the A-versus-B handicap stored on the Instance, not a value of
            // player B.
            holder.binding.player2Layout.tvHandicapScore.setText(
                viewModel.getFieldQuadHandicapBCD(
                    instance.handicapAvsB
                )
            )
                holder.binding.player2Layout.tvPlayerOpponentTeamName.text =
                    instance.playerB?.gameInfo?.vsTeam
            // Short start-time format, as for slots C and D.
            holder.binding.player2Layout.tvPlayerGameStartTime.setText(
                viewModel.getGameStartTimeShort(
                    instance.playerB
                )
            )

            if (instance.playerB.isUserFavourite) {
                holder.binding.player2Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
                holder.binding.player2Layout.ivPlayerStar.alpha = 1.0F
            } else {
                holder.binding.player2Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
                holder.binding.player2Layout.ivPlayerStar.alpha = 0.6F
            }
            isFavouritePlayer2Clicked = instance.playerB.isUserFavourite
            if (instance.playerB?.imageURL != null) {
                Glide.with(mContext).load(instance.playerB?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .circleCrop()
                    .into(holder.binding.player2Layout.ivPlayerImage)
            } else {
                holder.binding.player2Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
            }
            holder.binding.player2Layout.ivPlayerStar.setOnClickListener(View.OnClickListener { view: View? ->
                togglePlayer2Favourite(position, instance)
            })
            holder.binding.player2Layout.ivPlayerInfo.setOnClickListener(View.OnClickListener { view: View? ->
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra(
                    "playerName",
                    holder.binding.player2Layout.tvPlayerName.text.toString()
                )
                if (instance.playerB.positionAbbreviation != null && instance.playerB.positionAbbreviation!!.length != 0) {
                    intent.putExtra(
                        "playerAbbrivation",
                        instance.playerB.positionAbbreviation
                    )
                } else {
                    intent.putExtra(
                        "playerAbbrivation", ""
                    )
                }
                intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)
                intent.putExtra("isUserFavourite", instance.playerB.isUserFavourite)
                intent.putExtra("playerId", instance.playerB.playerID)
                intent.putExtra(
                    "playerTeamName",
                    holder.binding.player2Layout.tvPlayerTeamName.text.toString()
                )
                intent.putExtra(
                    "vsTeam",
                    holder.binding.player2Layout.tvPlayerOpponentTeamName.text.toString()
                )
                intent.putExtra(
                    "gameStartTime",
                    holder.binding.player2Layout.tvPlayerGameStartTime.text.toString()
                )
                intent.putExtra("playerImage", instance.playerB?.imageURL)
                mContext.startActivity(intent)
            })
        } else {
            // INVISIBLE rather than GONE keeps slot B's space, so the other slots stay in place.
            holder.binding.player2Layout.root.visibility = View.INVISIBLE
        }

        // Slot C follows slot B's pattern, except that its score comes from
        // getFieldQuadHandicapACD with PLAYER_C.
        if (instance.playerC!=null) {
            holder.binding.player3Layout.root.visibility = View.VISIBLE
            if ((instance.playerC.playerDisplayName == null) || (instance.playerC.playerDisplayName!!.length == 0)) {
                holder.binding.player3Layout.tvPlayerName.text = viewModel.getPlayerFullName(instance.playerC)
            } else{
                holder.binding.player3Layout.tvPlayerName.text = instance.playerC.playerDisplayName
            }
            if (instance.playerC?.positionAbbreviation != null && instance.playerC?.positionAbbreviation?.length != 0) {
                holder.binding.player3Layout.tvPlayerPositionAbbrevation.text = instance.playerC?.positionAbbreviation
                holder.binding.player3Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            } else {
                holder.binding.player3Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
            }
            if (instance.playerC?.teamInfo?.abbreviation != null && instance.playerC?.teamInfo?.abbreviation?.length != 0) {
                holder.binding.player3Layout.tvPlayerTeamName.text =  instance.playerC?.teamInfo?.abbreviation
            } else {
                holder.binding.player3Layout.tvPlayerTeamName.text = instance.playerC?.gameInfo?.name
            }

            // Player C's own handicap, computed from the whole Instance for side PLAYER_C.
            holder.binding.player3Layout.tvHandicapScore.setText(viewModel.getFieldQuadHandicapACD(viewModel.PLAYER_C, instance))
            if (instance.playerC?.teamInfo?.colorCode !=null)
                holder.binding.player3Layout.ivPlayerInfoBg.setColorFilter(Color.parseColor(instance.playerC.teamInfo?.colorCode))
            holder.binding.player3Layout.tvPlayerOpponentTeamName.text =
                instance.playerC?.gameInfo?.vsTeam
            holder.binding.player3Layout.tvPlayerGameStartTime.setText(
                viewModel.getGameStartTimeShort(
                    instance.playerC
                )
            )

            if (instance.playerC.isUserFavourite) {
                holder.binding.player3Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
                holder.binding.player3Layout.ivPlayerStar.alpha=1.0F
            } else {
                holder.binding.player3Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
                holder.binding.player3Layout.ivPlayerStar.alpha = 0.6F
            }
            isFavouritePlayer3Clicked = instance.playerC.isUserFavourite
            if (instance.playerC?.imageURL!=null){
                Glide.with(mContext).load(instance.playerC?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .circleCrop()
                    .into(holder.binding.player3Layout.ivPlayerImage)
            }
            else {
                holder.binding.player3Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
            }
            holder.binding.player3Layout.ivPlayerStar.setOnClickListener(View.OnClickListener { view: View? ->
                togglePlayer3Favourite(position, instance)
            })
            holder.binding.player3Layout.ivPlayerInfo.setOnClickListener(View.OnClickListener { view: View? ->
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra("playerName", holder.binding.player3Layout.tvPlayerName.text.toString())
                if (instance.playerC.positionAbbreviation!=null && instance.playerC.positionAbbreviation!!.length!=0) {
                    intent.putExtra(
                        "playerAbbrivation",
                        instance.playerC.positionAbbreviation
                    )
                }else{
                    intent.putExtra(
                        "playerAbbrivation",""
                    )
                }
                intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)
                intent.putExtra("isUserFavourite", instance.playerC.isUserFavourite)
                intent.putExtra("playerId", instance.playerC.playerID)
                intent.putExtra("playerTeamName", holder.binding.player3Layout.tvPlayerTeamName.text.toString())
                intent.putExtra("vsTeam", holder.binding.player3Layout.tvPlayerOpponentTeamName.text.toString())
                intent.putExtra("gameStartTime", holder.binding.player3Layout.tvPlayerGameStartTime.text.toString())
                intent.putExtra("playerImage", instance.playerC?.imageURL)
                mContext.startActivity(intent)
            })
        } else {
            holder.binding.player3Layout.root.visibility = View.INVISIBLE
        }
        // Slot D, the same pattern as slot C with side PLAYER_D.
        if (instance.playerD!=null) {
            holder.binding.player4Layout.root.visibility = View.VISIBLE
            if ((instance.playerD.playerDisplayName == null) || (instance.playerD.playerDisplayName!!.length == 0)) {
                holder.binding.player4Layout.tvPlayerName.text =
                    viewModel.getPlayerFullName(instance.playerD)
            } else {
                holder.binding.player4Layout.tvPlayerName.text = instance.playerD.playerDisplayName
            }
            if (instance.playerD?.positionAbbreviation != null && instance.playerD?.positionAbbreviation?.length != 0) {
                holder.binding.player4Layout.tvPlayerPositionAbbrevation.text =
                    instance.playerD?.positionAbbreviation
                holder.binding.player4Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
            } else {
                holder.binding.player4Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
            }
            if (instance.playerD?.teamInfo?.abbreviation != null && instance.playerD?.teamInfo?.abbreviation?.length != 0) {
                holder.binding.player4Layout.tvPlayerTeamName.text =
                    instance.playerD?.teamInfo?.abbreviation
            } else {
                holder.binding.player4Layout.tvPlayerTeamName.text = instance.playerD?.gameInfo?.name
            }

            // Player D's handicap from the same ACD call, with side PLAYER_D.
            holder.binding.player4Layout.tvHandicapScore.setText(
                viewModel.getFieldQuadHandicapACD(
                    viewModel.PLAYER_D, instance
                )
            )
            if (instance.playerD?.teamInfo?.colorCode != null)
                holder.binding.player4Layout.ivPlayerInfoBg.setColorFilter(
                    Color.parseColor(
                        instance.playerD.teamInfo?.colorCode
                    )
                )
            holder.binding.player4Layout.tvPlayerOpponentTeamName.text =
                instance.playerD?.gameInfo?.vsTeam
            holder.binding.player4Layout.tvPlayerGameStartTime.setText(
                viewModel.getGameStartTimeShort(
                    instance.playerD
                )
            )

            if (instance.playerD.isUserFavourite) {
                holder.binding.player4Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.red))
                holder.binding.player4Layout.ivPlayerStar.alpha = 1.0F
            } else {
                holder.binding.player4Layout.ivPlayerStar.setColorFilter(mContext.getColor(R.color.grey2))
                holder.binding.player4Layout.ivPlayerStar.alpha = 0.6F
            }
            isFavouritePlayer4Clicked = instance.playerD.isUserFavourite
            if (instance.playerD?.imageURL != null) {
                Glide.with(mContext).load(instance.playerD?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .circleCrop()
                    .into(holder.binding.player4Layout.ivPlayerImage)
            } else {
                holder.binding.player4Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
            }
            holder.binding.player4Layout.ivPlayerStar.setOnClickListener(View.OnClickListener { view: View? ->
                togglePlayer4Favourite(
                    position,
                    instance
                )
            })
            holder.binding.player4Layout.ivPlayerInfo.setOnClickListener(View.OnClickListener { view: View? ->
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra(
                    "playerName",
                    holder.binding.player4Layout.tvPlayerName.text.toString()
                )
                if (instance.playerD.positionAbbreviation != null && instance.playerD.positionAbbreviation!!.length != 0) {
                    intent.putExtra(
                        "playerAbbrivation",
                        instance.playerD.positionAbbreviation
                    )
                } else {
                    intent.putExtra(
                        "playerAbbrivation", ""
                    )
                }
                intent.putExtra("leagueAbbrivation", instance.leagueInfo.abbreviation)
                intent.putExtra("isUserFavourite", instance.playerD.isUserFavourite)
                intent.putExtra("playerId", instance.playerD.playerID)
                intent.putExtra(
                    "playerTeamName",
                    holder.binding.player4Layout.tvPlayerTeamName.text.toString()
                )
                intent.putExtra(
                    "vsTeam",
                    holder.binding.player4Layout.tvPlayerOpponentTeamName.text.toString()
                )
                intent.putExtra(
                    "gameStartTime",
                    holder.binding.player4Layout.tvPlayerGameStartTime.text.toString()
                )
                intent.putExtra("playerImage", instance.playerD?.imageURL)
                mContext.startActivity(intent)
            })
        } else {
            // A missing player D also keeps its space.
            holder.binding.player4Layout.root.visibility = View.INVISIBLE
        }
        }

    /**
     * When AppSharedPreference.isStart is false, the game-opened flag is saved as true and Login
     * opens, with no favourite change. Otherwise the flag is saved as false and the listener
     * receives the inverse of the current isUserFavourite with slot index 0. Example: a player A
     * who is a favourite produces onFavouriteStateChange(position, 0, id, false).
     */
    private fun togglePlayer1Favourite(position: Int, instance: Instance) {
        val preferenceManager = AppSharedPreference(mContext)
        if (!preferenceManager.isStart) {
            preferenceManager.saveGameOpened(true)
            val intent = Intent(mContext, Login::class.java)
            mContext.startActivity(intent)
        } else {
        preferenceManager.saveGameOpened(false)
        // The current value is read from the instance, because the shared field may hold another
        // row's state.
        isFavouritePlayer1Clicked = instance.playerA.isUserFavourite
        if (!isFavouritePlayer1Clicked) {
            isFavouritePlayer1Clicked = true
            playerFavouriteStatusListener.onFavouriteStateChange(position, 0, instance.playerA.playerID, isFavouritePlayer1Clicked)
        } else {
            isFavouritePlayer1Clicked = false
            playerFavouriteStatusListener.onFavouriteStateChange(position, 0, instance.playerA.playerID, isFavouritePlayer1Clicked)
        }
    }
    }

    /**
     * Same flow for player B with slot index 1. The !! needs playerB to be present, which holds
     * because this star gets a listener only when B exists.
     */
    private fun togglePlayer2Favourite(position: Int, instance: Instance) {
        val preferenceManager = AppSharedPreference(mContext)
        if (!preferenceManager.isStart) {
            preferenceManager.saveGameOpened(true)
            val intent = Intent(mContext, Login::class.java)
            mContext.startActivity(intent)
        } else {
        preferenceManager.saveGameOpened(false)
        // The favourite state is read from the instance before it is flipped, as for player A.
        isFavouritePlayer2Clicked = instance.playerB!!.isUserFavourite
        if (!isFavouritePlayer2Clicked) {
            isFavouritePlayer2Clicked = true
            playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerB!!.playerID, isFavouritePlayer2Clicked)
        } else {
            isFavouritePlayer2Clicked = false
            playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerB!!.playerID, isFavouritePlayer2Clicked)
        }
    }
    }

    /**
     * Player C toggle. It sends slot index 1 like player B, so B, C and D reach the listener with
     * the same index and are told apart by playerId, which is how updateData matches them.
     */
    private fun togglePlayer3Favourite(position: Int, instance: Instance) {
        val preferenceManager = AppSharedPreference(mContext)
        if (!preferenceManager.isStart) {
            preferenceManager.saveGameOpened(true)
            val intent = Intent(mContext, Login::class.java)
            mContext.startActivity(intent)
        } else {
        preferenceManager.saveGameOpened(false)
            isFavouritePlayer3Clicked = instance.playerC!!.isUserFavourite
            if (!isFavouritePlayer3Clicked) {
                isFavouritePlayer3Clicked = true
                playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerC!!.playerID, isFavouritePlayer3Clicked)
            } else {
                isFavouritePlayer3Clicked = false
                playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerC!!.playerID, isFavouritePlayer3Clicked)
            }
        }
    }

    /**
     * Player D toggle: same login check, inversion and slot index 1.
     */
    private fun togglePlayer4Favourite(position: Int, instance: Instance) {
        val preferenceManager = AppSharedPreference(mContext)

        if (!preferenceManager.isStart) {
            preferenceManager.saveGameOpened(true)
            val intent = Intent(mContext, Login::class.java)
            mContext.startActivity(intent)
        } else {
        preferenceManager.saveGameOpened(false)
            isFavouritePlayer4Clicked = instance.playerD!!.isUserFavourite
            if (!isFavouritePlayer4Clicked) {
                isFavouritePlayer4Clicked = true
                playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerD!!.playerID, isFavouritePlayer4Clicked)
            } else {
                isFavouritePlayer4Clicked = false
                playerFavouriteStatusListener.onFavouriteStateChange(position, 1, instance.playerD!!.playerID, isFavouritePlayer4Clicked)
            }
        }
    }

    /**
     * Applies a favourite result to one row, matching playerId against A, then B, then C, and
     * selectedSide is not read. An id that matches none of those is written to player D when D
     * exists. Example: a playerId equal to C's id sets playerC.isUserFavourite = status. position
     * must be within playersList, or the lookup throws IndexOutOfBoundsException.
     */
    fun updateData(position: Int, selectedSide: Int, playerId: Long, status: Boolean) {
        if(playerId == playersList[position].playerA.playerID){
           playersList[position].playerA.isUserFavourite = status
        }
        else if(playersList[position].playerB != null && playerId == playersList[position].playerB?.playerID){
            playersList[position].playerB?.isUserFavourite = status
        }
        else if(playersList[position].playerC != null && playerId == playersList[position].playerC?.playerID){
            playersList[position].playerC?.isUserFavourite = status
        }
        else{
            playersList[position].playerD?.isUserFavourite = status
        }
        // Rebinds only this row, so bindData recolours the star and rewires its listener with the
        // new state.
        notifyItemChanged(position)


    }

}
