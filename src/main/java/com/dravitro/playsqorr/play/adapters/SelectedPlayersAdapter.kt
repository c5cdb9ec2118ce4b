/*
 * Shows a list of SelectedPlayerModel rows in a RecyclerView, using one of three layouts per row:
 * an over/under layout for single-player instances, a four-player field layout for "Field-Quad"
 * instances, and a two-player matchup layout for all other rows. onCreateViewHolder inflates the
 * data-binding layout for the view type, and onBindViewHolder sends each row to a load method.
 * That method fills in names, position abbreviations, start times, points and images, then
 * attaches click listeners. A tap restyles the row at once, writes the chosen side into the model
 * and passes the model to viewModel.updateSelectedPlayer; the delete icon passes it to
 * deletePlayerFromSelectedPlayers. playersList is shared state that getItemViewType and the bind
 * methods read by position, and the listeners change its models in place.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemFieldSqorSelectedPlayersBinding
import com.dravitro.playsqorr.databinding.ItemMatchupOverUnderSelectionBinding
import com.dravitro.playsqorr.databinding.ItemMatchupTwoPlayersSelectionBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.SelectedPlayerModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

/**
 * Nothing in this class calls notifyDataSetChanged or the other notify methods, so whoever changes
 * playersList must tell the adapter. The listeners change a model's selectedSide directly, so the
 * change shows up in the same list object that the view model receives.
 */
class SelectedPlayersAdapter(
    var playersList: ArrayList<SelectedPlayerModel>, var mContext: Context,var viewModel:PlayViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three type codes must stay distinct from one another and from -1, which getItemViewType
     * returns for an empty list. onCreateViewHolder checks only for 0 and 2, so -1 or any other
     * value falls through to the over/under layout.
     */
    private var VIEW_TYPE_MATCHUP_TWO_PLAYERS = 0
    private val VIEW_TYPE_MATCHUP_OVER_UNDER = 1
    private val VIEW_TYPE_FIELD_SQOR = 2
    /**
     * There is one row per model, so the count is simply the list size.
     */
    override fun getItemCount(): Int {
       return playersList?.size?:0
    }

    /**
     * Only this method knows which binding class goes with which type code. The load methods cast
     * the holder back to the matching class, so the code-to-class pairs here must match
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder : RecyclerView.ViewHolder
        if(viewType==VIEW_TYPE_MATCHUP_TWO_PLAYERS) {
            // attachToParent is false because RecyclerView adds the returned view to the parent
            // itself; attaching it here would add it twice.
            val itemView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_matchup_two_players_selection,
                parent,
                false
            ) as ItemMatchupTwoPlayersSelectionBinding


            // The holder keeps the binding so the bind methods can reach child views without
            // looking them up again.
            holder = ViewholderItemMatchupTwoPalyerSelection(itemView);
        }
        else if(viewType==VIEW_TYPE_FIELD_SQOR){
            val itemView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_field_sqor_selected_players,
                parent,
                false
            ) as ItemFieldSqorSelectedPlayersBinding
            holder = ViewholderItemFieldSqorSelectedPlayers(itemView)
        }
        else{
            val itemView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_matchup_over_under_selection,
                parent,
                false
            ) as ItemMatchupOverUnderSelectionBinding
            holder = ViewholderItemMatchupOverUnderSelection(itemView);
        }
        return holder
    }

    /**
     * The view type is worked out again from playersList instead of being read from the holder.
     * That only agrees with the holder's actual class if the list has not changed between create
     * and bind for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is fetched here for every row type, but the field branch reads it again by
        // position inside loadFieldSqorView.
        val overPlayer = playersList[position]
        if(getItemViewType(position)==VIEW_TYPE_MATCHUP_TWO_PLAYERS) {
            loadTwoPlayerView(holder, overPlayer, position)
        }
        else   if(getItemViewType(position)==VIEW_TYPE_FIELD_SQOR) {
            loadFieldSqorView(holder as ViewholderItemFieldSqorSelectedPlayers, position)
        }
        else{
            loadOverUnderView(holder,overPlayer,position)
        }

    }

    /**
     * Listeners are attached again on every bind. This replaces those left on a recycled view, so
     * each tap acts on the model for this row and not on an earlier one.
     */
    private fun loadTwoPlayerView(
        holder: RecyclerView.ViewHolder,
        selectedPlayerModel: SelectedPlayerModel,
        position: Int
    ) {
        holder as ViewholderItemMatchupTwoPalyerSelection
        val instance = selectedPlayerModel.selectedInstance
        // The order is: restyle the cards, record PLAYER_A in the model, report to the view model,
        // then show only player A's points. The screen therefore changes even before the view
        // model reacts.
        holder.binding.cvPlayer1.setOnClickListener {
            selectPlayer1(holder,instance)
            selectedPlayerModel.selectedSide = viewModel.PLAYER_A
            viewModel.updateSelectedPlayer(selectedPlayerModel)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
            holder.binding.player2Layout.tvPlayerPoints.visibility = View.INVISIBLE
        }
        holder.binding.cvPlayer2.setOnClickListener {
            selectPlayer2(holder,instance)
            selectedPlayerModel.selectedSide = viewModel.PLAYER_B
            viewModel.updateSelectedPlayer(selectedPlayerModel)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
            holder.binding.player2Layout.tvPlayerPoints.visibility = View.VISIBLE
        }
        // The adapter does not remove the model from playersList itself; that is left to the view
        // model.
        holder.binding.ivDelete.setOnClickListener {
            viewModel.deletePlayerFromSelectedPlayers(selectedPlayerModel)

        }
        // playerA may be null, so getPlayerName receives a nullable player, and every field read
        // below uses safe calls.
        holder.binding.player1Layout.tvPlayerName.text =viewModel.getPlayerName(instance.playerA)
        // The abbreviation is shown only when it is both non-null and non-empty. For "", the view
        // becomes GONE and takes no space, so the name and time move up and no blank gap is left.
        if(instance.playerA?.positionAbbreviation!=null && instance.playerA?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.text = instance.playerA?.positionAbbreviation
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        }
        holder.binding.player1Layout.tvPlayerGameStartTime.text =viewModel.getGameStartTimeShort(instance.playerA)
        // getPlayerPoints takes the side constant, so player A and player B each get their own
        // points text from the same instance.
        holder.binding.player1Layout.tvPlayerPoints.text = viewModel.getPlayerPoints(viewModel.PLAYER_A, instance)
        // With a URL, Glide shows the placeholder until the image loads. Without one, the
        // placeholder is set directly, so a recycled view never keeps the previous row's photo.
        if(instance.playerA?.imageURL!=null){
            Glide.with(mContext)
                .load(instance.playerA?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.player1Layout.ivPlayerImage)
        }
        else{
            holder.binding.player1Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }

        // Player B's card is filled the same way as player A's, field by field.
        holder.binding.player2Layout.tvPlayerName.text =  viewModel.getPlayerName(instance.playerB)
        if(instance.playerB?.positionAbbreviation!=null && instance.playerB?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.player2Layout.tvPlayerPositionAbbrevation.text = instance.playerB?.positionAbbreviation
            holder.binding.player2Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.player2Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        }
        holder.binding.player2Layout.tvPlayerGameStartTime.text =viewModel.getGameStartTimeShort(instance.playerB)
        holder.binding.player2Layout.tvPlayerPoints.text = viewModel.getPlayerPoints(viewModel.PLAYER_B,instance)
        if(instance.playerB?.imageURL!=null){
            Glide.with(mContext)
                .load(instance.playerB?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.player2Layout.ivPlayerImage)
        }
        else{
            holder.binding.player2Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }

        // Styling follows selectedSide for player A, but for player B it follows selectedSide or
        // playerB.isUserSelected. If neither holds, neither select method runs on this bind.
        if(selectedPlayerModel.selectedSide==viewModel.PLAYER_A){
            selectPlayer1(holder,instance)
        }
        else if(selectedPlayerModel.selectedSide==viewModel.PLAYER_B || (instance.playerB!=null && instance.playerB!!.userSelected))
            selectPlayer2(holder,instance)
        // Only PLAYER_A shows player A's points. Every other selectedSide value, including one
        // that was never set, shows player B's points instead.
        if(selectedPlayerModel.selectedSide==viewModel.PLAYER_A) {
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
            holder.binding.player2Layout.tvPlayerPoints.visibility = View.INVISIBLE
        }
        else {
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
            holder.binding.player2Layout.tvPlayerPoints.visibility = View.VISIBLE
        }
    }

    /**
     * The styling is applied before the listeners are attached. Any selectedSide other than OVER
     * is drawn as UNDER, so a row with no side yet looks as if under were chosen. Only player A is
     * shown in this layout.
     */
    private fun loadOverUnderView(holder: RecyclerView.ViewHolder,selectedPlayerModel: SelectedPlayerModel,position: Int) {
        holder as ViewholderItemMatchupOverUnderSelection
        val instance = selectedPlayerModel.selectedInstance
        if(selectedPlayerModel.selectedSide==viewModel.OVER)
            selectOver(holder,instance,position)
        else
            selectUnder(holder,instance,position)
        // Tapping the over card restyles both cards, then records OVER and reports the model. The
        // under listener below mirrors this with UNDER.
        holder.binding.overRootLayout.setOnClickListener {
            selectOver(holder,instance,position)
            selectedPlayerModel.selectedSide = viewModel.OVER
            viewModel.updateSelectedPlayer(selectedPlayerModel)
        }

        holder.binding.underRootLayout.setOnClickListener {
            selectUnder(holder,instance,position)
            selectedPlayerModel.selectedSide = viewModel.UNDER
            viewModel.updateSelectedPlayer(selectedPlayerModel)
        }
        holder.binding.ivDelete.setOnClickListener {
            viewModel.deletePlayerFromSelectedPlayers(selectedPlayerModel)
        }
        holder.binding.player1Layout.tvPlayerName.text =viewModel.getPlayerName(instance.playerA)
        if(instance.playerA?.positionAbbreviation!=null && instance.playerA?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.text = instance.playerA?.positionAbbreviation
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        }
        holder.binding.player1Layout.tvPlayerGameStartTime.text =viewModel.getGameStartTimeShort(instance.playerA)
        // The "+" sign is removed in this layout only; for example, "+2.5" would be shown as
        // "2.5". selectOver and selectUnder never change the points pill, so its white background
        // and blue text are set here on every bind.
        holder.binding.player1Layout.tvPlayerPoints.text = viewModel.getPlayerPoints(viewModel.PLAYER_A, instance).replace("+", "")
        holder.binding.player1Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.rounded_white_with_stroke_white)
        holder.binding.player1Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.blue_2))
        if(instance.playerA?.imageURL!=null){
            Glide.with(mContext)
                .load(instance.playerA?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.player1Layout.ivPlayerImage)
        }
        else{
            holder.binding.player1Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }
    }

    /**
     * Player A is shown alone on one side, and players B, C and D share an "other players" card
     * with a single points text. Choosing a side picks either player A or the group.
     */
    private fun loadFieldSqorView(holder: ViewholderItemFieldSqorSelectedPlayers, position: Int) {
        val selectedPlayerModel = playersList[position]
        val instance = selectedPlayerModel.selectedInstance

        // These taps work like the two-player ones, but they switch visibility between player A's
        // points and the shared tv3PlayersPoints.
        holder.binding.cvPlayer1.setOnClickListener {
            selectPlayer1(holder)
            selectedPlayerModel.selectedSide = viewModel.PLAYER_A
            viewModel.updateSelectedPlayer(selectedPlayerModel)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
            holder.binding.tv3PlayersPoints.visibility = View.INVISIBLE
        }
        // A tap on the group records OTHER_PLAYERS. The render code below draws that side for any
        // value other than PLAYER_A.
        holder.binding.cvOtherPlayers.setOnClickListener {
            selectOtherPlayers(holder)
            selectedPlayerModel.selectedSide = viewModel.OTHER_PLAYERS
            viewModel.updateSelectedPlayer(selectedPlayerModel)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
            holder.binding.tv3PlayersPoints.visibility = View.VISIBLE
        }
        holder.binding.ivDelete.setOnClickListener {
            viewModel.deletePlayerFromSelectedPlayers(selectedPlayerModel)

        }
        holder.binding.player1Layout.tvPlayerName.text = viewModel.getPlayerName(instance.playerA)
        if(instance.playerA?.positionAbbreviation!=null && instance.playerA?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.text = instance.playerA?.positionAbbreviation
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.player1Layout.tvPlayerPositionAbbrevation.visibility = View.GONE
        }
        holder.binding.player1Layout.tvPlayerGameStartTime.text = viewModel.getGameStartTimeShort(instance.playerA)
        // The field layout gets its points from getFieldQuadHandicapACD for player A's side, not
        // from getPlayerPoints.
        holder.binding.player1Layout.tvPlayerPoints.text = viewModel.getFieldQuadHandicapACD(viewModel.PLAYER_A, instance)
        if(instance.playerA?.imageURL!=null){
            Glide.with(mContext)
                .load(instance.playerA?.imageURL)
                .placeholder(R.drawable.account_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.player1Layout.ivPlayerImage)
        }
        else{
            holder.binding.player1Layout.ivPlayerImage.setImageResource(R.drawable.account_placeholder)
        }
        // The group's numbered views are offset by one from the player letters: B goes into
        // ivPlayer1Image, C into ivPlayer2Image and D into ivPlayer3Image. The outer null check
        // alone decides between Glide and the placeholder.
        if(instance.playerB?.imageURL!=null){
            if(instance.playerB?.imageURL!=null){
                Glide.with(mContext)
                    .load(instance.playerB?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer1Image)
            }
        }
        else{
            holder.binding.ivPlayer1Image.setImageResource(R.drawable.account_placeholder)
        }

        // The tvPlayer1 views hold player B's details, so tvPlayer1Name shows playerB's name.
        holder.binding.tvPlayer1Name.text = viewModel.getPlayerName(instance.playerB)
        if(instance.playerB?.positionAbbreviation!=null && instance.playerB?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.tvPlayer1PositionAbbrevation.text = instance.playerB?.positionAbbreviation
            holder.binding.tvPlayer1PositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.tvPlayer1PositionAbbrevation.visibility = View.GONE
        }
        holder.binding.tvPlayer1GameStartTime.text =viewModel.getGameStartTimeShort(instance.playerB)
        // The group's single points text is built from instance.handicapAvsB by
        // getFieldQuadHandicapBCD, not from any one player.
        holder.binding.tv3PlayersPoints.text = viewModel.getFieldQuadHandicapBCD(instance.handicapAvsB)

        // Player C fills the ivPlayer2 and tvPlayer2 views, following the same pattern as player
        // B.
        if(instance.playerC?.imageURL!=null){
            if(instance.playerC?.imageURL!=null){
                Glide.with(mContext)
                    .load(instance.playerC?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer2Image)
            }
        }
        else{
            holder.binding.ivPlayer2Image.setImageResource(R.drawable.account_placeholder)
        }
        holder.binding.tvPlayer2Name.text = viewModel.getPlayerName(instance.playerC)
        if(instance.playerC?.positionAbbreviation!=null && instance.playerC?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.tvPlayer2PositionAbbrevation.text = instance.playerC?.positionAbbreviation
            holder.binding.tvPlayer2PositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.tvPlayer2PositionAbbrevation.visibility = View.GONE
        }
        holder.binding.tvPlayer2GameStartTime.text =viewModel.getGameStartTimeShort(instance.playerC)
        // Player D fills the ivPlayer3 and tvPlayer3 views.
        if(instance.playerD?.imageURL!=null){
            if(instance.playerD?.imageURL!=null){
                Glide.with(mContext)
                    .load(instance.playerD?.imageURL)
                    .placeholder(R.drawable.account_placeholder)
                    .apply(RequestOptions())
                    .into(holder.binding.ivPlayer3Image)
            }
        }
        else{
            holder.binding.ivPlayer3Image.setImageResource(R.drawable.account_placeholder)
        }
        holder.binding.tvPlayer3Name.text = viewModel.getPlayerName(instance.playerD)
        if(instance.playerD?.positionAbbreviation!=null && instance.playerD?.positionAbbreviation!!.isNotEmpty()){
            holder.binding.tvPlayer3PositionAbbrevation.text = instance.playerD?.positionAbbreviation
            holder.binding.tvPlayer3PositionAbbrevation.visibility = View.VISIBLE
        }
        else{
            holder.binding.tvPlayer3PositionAbbrevation.visibility = View.GONE
        }
        holder.binding.tvPlayer3GameStartTime.text =viewModel.getGameStartTimeShort(instance.playerD)

        // Only PLAYER_A highlights the single player. Any other side, whether OTHER_PLAYERS or
        // unset, highlights the group and shows tv3PlayersPoints.
        if(selectedPlayerModel.selectedSide==viewModel.PLAYER_A) {
            selectPlayer1(holder)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.VISIBLE
            holder.binding.tv3PlayersPoints.visibility = View.INVISIBLE
        }
        else{
            selectOtherPlayers(holder)
            holder.binding.player1Layout.tvPlayerPoints.visibility = View.INVISIBLE
            holder.binding.tv3PlayersPoints.visibility = View.VISIBLE
        }
    }

    /**
     * The chosen card gets the white stroked background with blue_1 text, and the other card gets
     * the blue button background with white text. The points pills are reversed, so the chosen
     * card's pill is blue with white text.
     */
    private fun selectPlayer1(holder: ViewholderItemMatchupTwoPalyerSelection,instance: Instance) {
        holder.binding.player1Layout.rootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_white_with_stroke_white)
        holder.binding.player2Layout.rootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_blue_button)
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player2Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player2Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player2Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.white_rounded_bg)
        holder.binding.player1Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.blue_rounded_bg)
        holder.binding.player2Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player1Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.white))

    }

    /**
     * This mirrors selectPlayer1 with the two cards swapped. Together, the two methods set the
     * same ten properties, so either one fully overwrites the other's styling.
     */
    private fun selectPlayer2(holder: ViewholderItemMatchupTwoPalyerSelection,instance: Instance) {
        holder.binding.player1Layout.rootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_blue_button)
        holder.binding.player2Layout.rootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_white_with_stroke_white)
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player2Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player2Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player2Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.blue_rounded_bg)
        holder.binding.player1Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.white_rounded_bg)
        holder.binding.player2Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.blue_1))

    }

    /**
     * Only the two root backgrounds, the two labels and the two icon tints are changed. The
     * selected label uses blue_3, while its icon uses blue_1.
     */
    private fun selectOver(holder: ViewholderItemMatchupOverUnderSelection,instance: Instance,position: Int) {
        holder.binding.overRootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_white_with_stroke_white)
        holder.binding.underRootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_blue_button)
        holder.binding.overviewTxt.setTextColor(mContext.getColor(R.color.blue_3))
        holder.binding.underViewTxt.setTextColor(mContext.getColor(R.color.white))
        holder.binding.ivUnder.setColorFilter(mContext.getColor(R.color.white))
        holder.binding.ivOver.setColorFilter(mContext.getColor(R.color.blue_1))

    }

    /**
     * This mirrors selectOver. The two methods cover the same six properties, so calling either
     * one clears what a recycled view had before.
     */
    private fun selectUnder(holder: ViewholderItemMatchupOverUnderSelection,instance: Instance,position: Int) {
        holder.binding.underRootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_white_with_stroke_white)
        holder.binding.overRootLayout.background = mContext.resources.getDrawable(R.drawable.rounded_blue_button)
        holder.binding.underViewTxt.setTextColor(mContext.getColor(R.color.blue_3))
        holder.binding.overviewTxt.setTextColor(mContext.getColor(R.color.white))
        holder.binding.ivUnder.setColorFilter(mContext.getColor(R.color.blue_1))
        holder.binding.ivOver.setColorFilter(mContext.getColor(R.color.white))

    }
    /**
     * Each holder only keeps its binding. All filling and styling happens in the adapter's load
     * and select methods.
     */
    class ViewholderItemMatchupTwoPalyerSelection(itemView : ItemMatchupTwoPlayersSelectionBinding): RecyclerView.ViewHolder(itemView.root) {
        var binding : ItemMatchupTwoPlayersSelectionBinding = itemView
    }
    class ViewholderItemMatchupOverUnderSelection(itemView : ItemMatchupOverUnderSelectionBinding): RecyclerView.ViewHolder(itemView.root) {
        var binding : ItemMatchupOverUnderSelectionBinding = itemView
    }
    class ViewholderItemFieldSqorSelectedPlayers(itemView : ItemFieldSqorSelectedPlayersBinding): RecyclerView.ViewHolder(itemView.root) {
        var binding : ItemFieldSqorSelectedPlayersBinding = itemView
    }

    /**
     * isSinglePlayer is checked first, so a single-player instance gets the over/under layout even
     * when its instanceType is "Field-Quad". The type match ignores case, so "field-quad" counts
     * as well. When the list is empty, getItemCount is 0, and RecyclerView normally asks for no
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        if(playersList!=null && playersList.isNotEmpty())
       return if(viewModel.isSinglePlayer(playersList[position].selectedInstance))
           VIEW_TYPE_MATCHUP_OVER_UNDER
       else {
           return if(playersList[position].selectedInstance.instanceType.equals("Field-Quad", ignoreCase = true)) {
               VIEW_TYPE_FIELD_SQOR
           }
           else{
               VIEW_TYPE_MATCHUP_TWO_PLAYERS
           }
       }
       else return -1

    }
    /**
     * This overload is chosen when the holder is a field-layout holder; Kotlin picks it by the
     * holder's type. It turns player A's card and its points pill to the selected style and sets
     * the names and start times of all three group players to white.
     */
    private fun selectPlayer1(holder: ViewholderItemFieldSqorSelectedPlayers) {

        holder.binding.player1Layout.rootLayout.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
        holder.binding.otherPlayersRootLayout.setBackgroundResource(R.drawable.rounded_blue_button)
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer1Name.setTextColor(mContext.getColor(R.color.white))
        holder.binding.tvPlayer2Name.setTextColor(mContext.getColor(R.color.white))
        holder.binding.tvPlayer3Name.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.blue_rounded_bg)
        holder.binding.tv3PlayersPoints.background = mContext.resources.getDrawable(R.drawable.white_rounded_bg)
        holder.binding.tv3PlayersPoints.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.player1Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.white))
        holder.binding.tvPlayer1GameStartTime.setTextColor(mContext.getColor(R.color.white))
        holder.binding.tvPlayer2GameStartTime.setTextColor(mContext.getColor(R.color.white))
        holder.binding.tvPlayer3GameStartTime.setTextColor(mContext.getColor(R.color.white))

    }
    /**
     * This mirrors the field selectPlayer1. The group card gets the stroked white background, and
     * all three group names and times turn blue_1. Both methods set the same set of properties, so
     * together they fully restyle a recycled row.
     */
    private fun selectOtherPlayers(holder: ViewholderItemFieldSqorSelectedPlayers) {

        holder.binding.otherPlayersRootLayout.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
        holder.binding.player1Layout.rootLayout.setBackgroundResource(R.drawable.rounded_blue_button)
        holder.binding.player1Layout.tvPlayerName.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerGameStartTime.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerPoints.background = mContext.resources.getDrawable(R.drawable.white_rounded_bg)
        holder.binding.tv3PlayersPoints.background = mContext.resources.getDrawable(R.drawable.blue_rounded_bg)
        holder.binding.tv3PlayersPoints.setTextColor(mContext.getColor(R.color.white))
        holder.binding.player1Layout.tvPlayerPoints.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer1Name.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer2Name.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer3Name.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer1GameStartTime.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer2GameStartTime.setTextColor(mContext.getColor(R.color.blue_1))
        holder.binding.tvPlayer3GameStartTime.setTextColor(mContext.getColor(R.color.blue_1))

    }
}
