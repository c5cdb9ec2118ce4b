/*
 * Renders each Matchup as a two-player card in a RecyclerView, with names, photos, team-coloured
 * handicap badges, game-time labels and highlight backgrounds. Every bind recomputes the whole row
 * from the Matchup at that position, and each branch sets or clears the views it touches, because
 * rows are recycled. When home is "1", tapping a side flips selectedSide and isSelectLeftRight on
 * the shared Matchup object in place, calls onCLick with the position and rebinds that row. Any
 * other home value disables both sides and shows the saved pick with a Win, LOSS or cancellation
 * label.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemListWinPlayGoBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * home equal to "1" selects the pickable mode. cardStatus decides what the time labels show.
 * onCLick is called after a side toggle has already updated the model, and its Boolean result is
 * never read.
 */
class WinPlayGoItemAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    list: List<Matchup>,
    var cardStatus: String,
    var home: String,
    var onCLick: (Int) -> Boolean
) : RecyclerView.Adapter<WinPlayGoItemAdapter.MainViewHolder>() {
    /**
     * Click handlers mutate these Matchup items directly, so the caller's objects carry the
     * selection. Reassigning this var does not refresh the list by itself.
     */
    var mainModel: List<Matchup> = list
    var utilities: Utilities = Utilities()
    var selectedSpinnerPosition: Int = 0

    /**
     * Binds the row layout once, when the holder is created, so later binds reuse the same binding
     * instead of looking views up again.
     */
    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var childMainCandidateBinding: ItemListWinPlayGoBinding = ItemListWinPlayGoBinding.bind(view)
    }

    /**
     * Each call rewrites text, images, colours, backgrounds and listeners for one row, so a
     * recycled row never shows another Matchup's state.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        with(holder) {
            // Names are written only when a player object is present; a null player leaves the
            // previous row's text in place.
            if (mainModel[position].playerA != null) {
                childMainCandidateBinding.textView4.text =
                    "" + mainModel[position].playerA.firstName + " " + mainModel[position].playerA.lastName
            }
            if (mainModel[position].playerB != null) {
                childMainCandidateBinding.textView7.text =
                    "" + mainModel[position].playerB.firstName + " " + mainModel[position].playerB.lastName
            }
            // Clearing Glide on a missing image cancels any pending load and empties the view, so
            // a recycled row does not keep an earlier player's photo.
            if (mainModel[position].playerA.playerImage != null) {
                Glide.with(context).load(mainModel[position].playerA.playerImage).apply(
                    RequestOptions()
                ).into(childMainCandidateBinding.imageView6)
            } else {
                Glide.with(context).clear(childMainCandidateBinding.imageView6)
            }
            // color_code must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // parseColor throws IllegalArgumentException. SRC_ATOP tints the badge background's
            // existing shape with that colour.
            if (!TextUtils.isEmpty(mainModel[position].playerA.color_code)){
                childMainCandidateBinding.textHandicap1.background.setColorFilter(
                    Color.parseColor(mainModel[position].playerA.color_code),
                    PorterDuff.Mode.SRC_ATOP
                );
            } else {
                // Removes the tint a previously bound row may have left on this reused background.
                childMainCandidateBinding.textHandicap1.background.clearColorFilter()
            }
            if (!TextUtils.isEmpty(mainModel[position].playerB.color_code)){
                childMainCandidateBinding.textHandicap2.background.setColorFilter(
                    Color.parseColor(mainModel[position].playerB.color_code),
                    PorterDuff.Mode.SRC_ATOP
                );
            } else {
                childMainCandidateBinding.textHandicap2.background.clearColorFilter()
            }
            // Shows venue and uniform number joined by one space; a null value is concatenated as
            // the text "null".
            childMainCandidateBinding.textViewAName.setText(mainModel[position].playerA.venue + " " + mainModel[position].playerA.uniformNumber)
            childMainCandidateBinding.textViewBName.setText(mainModel[position].playerB.venue + " " + mainModel[position].playerB.uniformNumber)

            if (mainModel[position].playerB.playerImage != null) {
                Glide.with(context).load(mainModel[position].playerB.playerImage)
                    .apply(RequestOptions()).into(
                    childMainCandidateBinding.imageView8
                )
            } else {
                Glide.with(context).clear(childMainCandidateBinding.imageView8)
            }

            // The time label comes from Utilities.getDifferenceOfTwoDates, comparing the current
            // time with the converted game date.
            if (mainModel[position].playerA.gameDate != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(mainModel[position].playerA.gameDate)
                )
                // An empty cardStatus shows the computed difference. A status matching the live
                // string, ignoring case, shows that string. Any other status leaves textView5
                // unchanged.
                if (TextUtils.isEmpty(cardStatus)) {
                    childMainCandidateBinding.textView5.text = date
                } else if (cardStatus.equals(context.resources.getString(R.string.live), true)) {
                    childMainCandidateBinding.textView5.text =
                        context.resources.getString(R.string.live)
                }
            }
            if (mainModel[position].playerB.gameDate != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(mainModel[position].playerB.gameDate)
                )
                // Same three-way choice as player A, applied to textView9.
                if (TextUtils.isEmpty(cardStatus)) {
                    childMainCandidateBinding.textView9.text = date
                } else if (cardStatus.equals(context.resources.getString(R.string.live), true)) {
                    childMainCandidateBinding.textView9.text =
                        context.resources.getString(R.string.live)
                }
            }

            // A zero handicap gets fixed signed labels. Otherwise player A shows the negated value
            // and player B the value itself, each rounded by Utilities.getRoundDoubleValue. For
            // example, 2.5 feeds -2.5 and 2.5 into the rounding.
            if (mainModel[position].handicapAvsB == 0.0) {
                childMainCandidateBinding.textHandicap1.text = "-0"
                childMainCandidateBinding.textHandicap2.text = "+0"
            } else {
                val total1 = Utilities.getRoundDoubleValue(mainModel[position].handicapAvsB * -1)
                val total2 = Utilities.getRoundDoubleValue(mainModel[position].handicapAvsB * 1)
                childMainCandidateBinding.textHandicap1.text = "" + total1
                childMainCandidateBinding.textHandicap2.text = "" + total2

            }
            // In pickable mode, selectedSide 0 means no side chosen, 1 the first side and 2 the
            // second. Any other value leaves both backgrounds as they were.
            if (home.equals("1")) {
                childMainCandidateBinding.viewFirst.isEnabled = true
                childMainCandidateBinding.viewSecond.isEnabled = true
                childMainCandidateBinding.tvStatus.visibility = View.GONE
                if (mainModel[position].selectedSide == 1) {
                    // The drawable resource is only the fallback. When the player has a colour
                    // code, it is replaced right away by a white rounded box outlined in that
                    // colour.
                    childMainCandidateBinding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                    if (!TextUtils.isEmpty(mainModel[position].playerA.color_code)){
                        // Built fresh for each bind so no two rows share one drawable. The corner
                        // radius is 10 px and the stroke is 4 px wide.
                        var gd = GradientDrawable()
                        gd.setColor(Color.WHITE);
                        gd.cornerRadius = 10f
                        gd.setStroke(4,  Color.parseColor(mainModel[position].playerA.color_code));
                        childMainCandidateBinding.viewFirst.setBackgroundDrawable(gd)
                    }
                    childMainCandidateBinding.viewSecond.background = null
                } else if (mainModel[position].selectedSide == 2) {
                    childMainCandidateBinding.viewSecond.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                    if (!TextUtils.isEmpty(mainModel[position].playerB.color_code)){
                        var gd = GradientDrawable()
                        gd.setColor(Color.WHITE);
                        gd.cornerRadius = 10f
                        gd.setStroke(4,  Color.parseColor(mainModel[position].playerB.color_code));
                        childMainCandidateBinding.viewSecond.setBackgroundDrawable(gd)
                    }
                    childMainCandidateBinding.viewFirst.background = null
                } else if (mainModel[position].selectedSide == 0) {
                    childMainCandidateBinding.viewSecond.background = null
                    childMainCandidateBinding.viewFirst.background = null
                }

            } else {
                // Disabled views do not deliver clicks, so the toggle listeners set below have no
                // effect in this read-only mode.
                childMainCandidateBinding.viewFirst.isEnabled = false
                childMainCandidateBinding.viewSecond.isEnabled = false
                childMainCandidateBinding.tvStatus.visibility = View.GONE
                // An unfinished match highlights the saved pick only while winIndex is -1.
                // pickIndex counts from 0 (0 is the first side), unlike selectedSide, which counts
                // from 1. Other combinations leave both backgrounds untouched.
                if (!mainModel[position].isFinished) {
                    if (mainModel[position].pickIndex == 0 && mainModel[position].winIndex == -1) {
                        childMainCandidateBinding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                        childMainCandidateBinding.viewSecond.background = null
                        if (!TextUtils.isEmpty(mainModel[position].playerA.color_code)){
                            var gd = GradientDrawable()
                            gd.setColor(Color.WHITE);
                            gd.cornerRadius = 10f
                            gd.setStroke(4,  Color.parseColor(mainModel[position].playerA.color_code));
                            childMainCandidateBinding.viewFirst.setBackgroundDrawable(gd)
                        }
                        //No Winner, No status
                    } else if (mainModel[position].pickIndex == 1 && mainModel[position].winIndex == -1) {
                        childMainCandidateBinding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                        childMainCandidateBinding.viewFirst.background = null
                        if (!TextUtils.isEmpty(mainModel[position].playerB.color_code)){
                            var gd = GradientDrawable()
                            gd.setColor(Color.WHITE);
                            gd.cornerRadius = 10f
                            gd.setStroke(4,  Color.parseColor(mainModel[position].playerB.color_code));
                            childMainCandidateBinding.viewSecond.setBackgroundDrawable(gd)
                        }
                        //No Winner, No status
                    }
                } else {
                    // Resets the status and both backgrounds first, so only the branch that
                    // matches below draws anything.
                    childMainCandidateBinding.tvStatus.visibility = View.GONE
                    childMainCandidateBinding.viewSecond.background = null
                    childMainCandidateBinding.viewFirst.background = null
                    // This check reads finished, while the enclosing branch tested isFinished.
                    // When finished is false, the LOSS label at the end is shown.
                    if (mainModel[position].finished) {
                        if (!mainModel[position].cancelled) {
                            // A matching index means the pick won. For example, pickIndex 1 with
                            // winIndex 1 shows "Win" and turns the second side green. pickIndex 0
                            // with winIndex 1 shows "LOSS" and turns the first side grey.
                            if (mainModel[position].winIndex == mainModel[position].pickIndex) {
                                childMainCandidateBinding.tvStatus.visibility = View.VISIBLE
                                childMainCandidateBinding.tvStatus.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.green_filled_rectangle
                                    )
                                childMainCandidateBinding.tvStatus.setText("Win")
                                if (mainModel[position].pickIndex == 0) {
                                    childMainCandidateBinding.viewFirst.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_green
                                        )
                                    childMainCandidateBinding.viewSecond.background = null

                                } else if (mainModel[position].pickIndex == 1) {
                                    childMainCandidateBinding.viewSecond.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_green
                                        )
                                    childMainCandidateBinding.viewFirst.background = null
                                }
                            } else {
                                childMainCandidateBinding.tvStatus.visibility = View.VISIBLE
                                childMainCandidateBinding.tvStatus.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.loss_gray_filled_rectangle
                                    )
                                childMainCandidateBinding.tvStatus.setText("LOSS")
                                if (mainModel[position].pickIndex == 0) {
                                    childMainCandidateBinding.viewFirst.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_grey
                                        )
                                    childMainCandidateBinding.viewSecond.background = null

                                } else if (mainModel[position].pickIndex == 1) {
                                    childMainCandidateBinding.viewSecond.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_grey
                                        )
                                    childMainCandidateBinding.viewFirst.background = null
                                }
                            }
                        } else {
                            // A cancelled match uses the grey badge with cancelledReason as its
                            // text and marks the picked side grey, whatever winIndex holds.
                            childMainCandidateBinding.tvStatus.visibility = View.VISIBLE
                            childMainCandidateBinding.tvStatus.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.loss_gray_filled_rectangle
                                )
                            childMainCandidateBinding.tvStatus.setText(mainModel[position].cancelledReason)
                            if (mainModel[position].pickIndex == 0) {
                                childMainCandidateBinding.viewFirst.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                childMainCandidateBinding.viewSecond.background = null

                            } else if (mainModel[position].pickIndex == 1) {
                                childMainCandidateBinding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                                childMainCandidateBinding.viewFirst.background = null
                            }
                        }
                    } else {
                        // Treated as a loss: grey badge with "LOSS" and the picked side greyed.
                        childMainCandidateBinding.tvStatus.visibility = View.VISIBLE
                        childMainCandidateBinding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)
                        childMainCandidateBinding.tvStatus.setText("LOSS")
                        if (mainModel[position].pickIndex == 0) {
                            childMainCandidateBinding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            childMainCandidateBinding.viewSecond.background = null
                        } else if (mainModel[position].pickIndex == 1) {
                            childMainCandidateBinding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            childMainCandidateBinding.viewFirst.background = null
                        }
                    }
                }


            }
            // Opens the points-and-averages dialog for this row, passing the view model, this
            // position and an empty string.
            childMainCandidateBinding.view6.setOnClickListener{
                DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,position,"",context)
            }
            // Tapping the first side selects it when nothing or the second side was chosen
            // (selectedSide becomes 1, isSelectLeftRight 0). Tapping it again clears the pick
            // (selectedSide 0, isSelectLeftRight -1). The model is updated before onCLick so the
            // callback reads the new values. notifyItemChanged then rebinds the row to redraw the
            // highlight. position is the one captured at bind time.
            childMainCandidateBinding.viewFirst.setOnClickListener {
                if (mainModel.get(position).selectedSide==0){
                    mainModel.get(position).isSelectLeftRight = 0
                    mainModel.get(position).selectedSide = 1
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }else if (mainModel.get(position).selectedSide==2){
                    mainModel.get(position).isSelectLeftRight = 0
                    mainModel.get(position).selectedSide = 1
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }else if (mainModel.get(position).selectedSide==1){
                    mainModel.get(position).isSelectLeftRight = -1
                    mainModel.get(position).selectedSide = 0
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }
            }
            // Mirror of the first side: from 0 or 1, selectedSide becomes 2 and isSelectLeftRight
            // 1; from 2 it resets to 0 and -1. For example, a row with side 1 chosen switches
            // straight to side 2 with one tap.
            childMainCandidateBinding.viewSecond.setOnClickListener {
                if (mainModel.get(position).selectedSide==0){
                    mainModel.get(position).isSelectLeftRight = 1
                    mainModel.get(position).selectedSide = 2
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }else if (mainModel.get(position).selectedSide==1){
                    mainModel.get(position).isSelectLeftRight = 1
                    mainModel.get(position).selectedSide = 2
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }else if (mainModel.get(position).selectedSide==2){
                    mainModel.get(position).isSelectLeftRight = -1
                    mainModel.get(position).selectedSide = 0
                    onCLick.invoke(position)
                    notifyItemChanged(position)
                }
            }

        }

    }

    /**
     * Counts the current mainModel list, so the count follows whichever list is assigned to that
     * field.
     */
    override fun getItemCount(): Int {
        return mainModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to RecyclerView, as it requires.
        val childView = LayoutInflater.from(context).inflate(R.layout.item_list_win_play_go, parent, false)
        return MainViewHolder(childView)
    }
}
