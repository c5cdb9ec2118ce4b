/*
 * Binds a list of Matchup items, each pairing player A against players B, C and D, into cards
 * showing names, time until the game, images, tinted handicap badges and the user's current picks.
 * In the normal mode, taps on the four player areas flip isUserSelected flags on the shared
 * Matchup objects and keep pickList and PlayAPickPlusActivity.pickedId in step. They also push
 * pickIndex to the activity, report a PlayerWinnerDetailModel through onClick and rebind the row,
 * which then repaints the backgrounds from those flags. When isFromMyCards is true the cards are
 * read-only and show a cancelled, win or loss status instead. Picking A clears every other pick,
 * while B, C and D may be combined, up to two at once.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemPlayAPickPlusBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.ui.activity.PlayAPickPlusActivity
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

import java.util.ArrayList

import kotlin.Unit

/**
 * context must be a PlayAPickPlusActivity for the C and D unpick paths, which cast it.
 * matchupViewmodel answers the A-selected check, builds the detail models and feeds the points
 * dialog. onClick receives a PlayerWinnerDetailModel after each tap on one of the four player
 * areas, whether or not the tap changed a pick.
 */
class PlayAPickPlusAdapterOld(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean,
    var onClick: (PlayerWinnerDetailModel) -> Unit) :
    RecyclerView.Adapter<PlayAPickPlusAdapterOld.Viewholder>() {

    /**
     * Record whether B, C or D was picked through this adapter's taps; all three are reset to
     * false whenever A is tapped.
     */
    private var isPlayerBSelected: Boolean = false
    private var isPlayerCSelected: Boolean = false
    private var isPlayerDSelected: Boolean = false
    var selectedSpinnerPosition: Int = 0
    /**
     * Same list object as listMatchups, not a copy, so the isUserSelected flags flipped through it
     * change the Matchup objects the caller holds too.
     */
    private var menuItemDataList: List<Matchup> = listMatchups
    /**
     * Markers of the picked B/C/D players: 2 for B, 3 for C and 4 for D. Its size enforces the
     * two-pick limit, e.g. [2, 4] blocks a tap on C until B or D is unpicked.
     */
    private var pickList = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; the binding is
        // handed to the holder so binding code reaches the views without lookups.
        val binding : ItemPlayAPickPlusBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_play_a_pick_plus, parent, false);

        return Viewholder(binding)
    }

    /**
     * Fills the row in three stages: player details for A to D, then the three handicap badges,
     * then either the read-only status view or the selectable view with its click listeners. The
     * listeners capture position and message from this call, and every tap ends with
     * notifyItemChanged, so this method runs again and repaints from the updated flags.
     */
    override fun onBindViewHolder(holder: Viewholder, position: Int) {

        // message is the Matchup at this position; its player objects are the same ones the click
        // listeners below mutate.
        var message = menuItemDataList[position]
        // Each player slot is filled only when that player is present; the name is first and last
        // name joined by one space.
        if (message.playerA != null) {
            holder.binding.textViewA1Name.text = message.playerA!!.firstName+" "+message.playerA!!.lastName
            if (message.playerA!!.gameDate != null) {
                // The time text is whatever Utilities reports as the difference between the
                // current time and the game date after convertDateAndTime.
                var str = Utilities.getDifferenceOfTwoDates(Utilities.getCurrentDateAndTime(),(Utilities.convertDateAndTime(
                    message.playerA!!.gameDate)))
                holder.binding.textViewATime.text = str
            }
                // Only player A's venue is shown; no venue is bound for B, C or D.
                holder.binding.textViewATeamName.text = message.playerA!!.venue
            if (message.playerA!!.playerImage != null) {
                // Glide loads the image asynchronously into the view and shows profile_placeholder
                // if the load fails.
                Glide.with(context).load(message.playerA!!.playerImage).apply(RequestOptions()).error(R.drawable.profile_placeholder).into(holder.binding.imageViewA1Image)
            }
        }
        if (message.playerB != null) {
            holder.binding.textViewB1Name.text = message.playerB!!.firstName+" "+message.playerB!!.lastName
            if (message.playerB!!.gameDate != null) {
                var str = Utilities.getDifferenceOfTwoDates(Utilities.getCurrentDateAndTime(),(Utilities.convertDateAndTime(
                    message.playerB!!.gameDate)))

                holder.binding.textViewBTime.text = str
            }
            if (message.playerB!!.playerImage != null) {
                Glide.with(context).load(message.playerB!!.playerImage).apply(RequestOptions()).error(R.drawable.profile_placeholder).into(holder.binding.imageViewB)
            }

            // colorCode must be a string Color.parseColor accepts, such as #RRGGBB; a non-empty
            // value it cannot parse throws IllegalArgumentException. SRC_ATOP tints the badge
            // background with that color while keeping its shape.
            if (!TextUtils.isEmpty(message.playerB!!.colorCode)) {
                holder.binding.textHandicap2.background.setColorFilter(Color.parseColor(message.playerB!!.colorCode), PorterDuff.Mode.SRC_ATOP);
            }

        }

        if (message.playerC != null) {
            holder.binding.textViewC1Name.text = message.playerC!!.firstName+" "+message.playerC!!.lastName
            if (message.playerC!!.gameDate != null) {
                var str = Utilities.getDifferenceOfTwoDates(Utilities.getCurrentDateAndTime(),(Utilities.convertDateAndTime(
                    message.playerC!!.gameDate)))

                holder.binding.textViewCTime.text = str
            }
            if (message.playerC!!.playerImage != null) {
                Glide.with(context).load(message.playerC!!.playerImage).apply(RequestOptions()).error(R.drawable.profile_placeholder).into(holder.binding.imageViewC)
            }

            if (!TextUtils.isEmpty(message.playerC!!.colorCode)) {
                holder.binding.textHandicap3.background.setColorFilter(Color.parseColor(message.playerC!!.colorCode), PorterDuff.Mode.SRC_ATOP);
            }
        }

         if (message.playerD != null) {
            holder.binding.textViewD1Name.text = message.playerD!!.firstName+" "+message.playerD!!.lastName
             if (message.playerD!!.gameDate != null) {
                 var str = Utilities.getDifferenceOfTwoDates(Utilities.getCurrentDateAndTime(),(Utilities.convertDateAndTime(
                     message.playerD!!.gameDate)))

                 holder.binding.textViewDTime.text = str
             }
             if (message.playerD!!.playerImage != null) {
                 Glide.with(context).load(message.playerD!!.playerImage).apply(RequestOptions()).error(R.drawable.profile_placeholder).into(holder.binding.imageViewD)
             }

             if (!TextUtils.isEmpty(message.playerD!!.colorCode)) {
                 holder.binding.textHandicap4.background.setColorFilter(Color.parseColor(message.playerD!!.colorCode), PorterDuff.Mode.SRC_ATOP);
             }
         }

        // All three handicaps must be non-null, since !! throws otherwise. Multiplying by 1 leaves
        // the value unchanged, so a handicap of 3 gives badge text "+" followed by
        // getRoundDoubleValue's result for 3.
        var playerBWinProbability = 1 * message.handicapAvsB!!
        var playerCWinProbability = 1 * message.handicapAvsC!!
        var playerDWinProbability = 1 * message.handicapAvsD!!

        var winProbabilityAvsB = Utilities.getRoundDoubleValue(playerBWinProbability)
        var winProbabilityAvsC = Utilities.getRoundDoubleValue(playerCWinProbability)
        var winProbabilityAvsD = Utilities.getRoundDoubleValue(playerDWinProbability)

        holder.binding.textHandicap2.text = "+"+winProbabilityAvsB
        holder.binding.textHandicap3.text = "+"+winProbabilityAvsC
        holder.binding.textHandicap4.text = "+"+winProbabilityAvsD

        // Read-only mode: all five tappable areas are disabled, and the backgrounds show the
        // stored pick in grey, green or the player's color, depending on whether the matchup was
        // cancelled, finished or is still open.
        if (isFromMyCards){
            holder.binding.viewFirst.isEnabled = false
            holder.binding.viewFirst.isClickable = false

            holder.binding.view2.isEnabled = false
            holder.binding.view2.isClickable = false

            holder.binding.viewSecond.isEnabled = false
            holder.binding.viewSecond.isClickable = false

            holder.binding.viewThird.isEnabled = false
            holder.binding.viewThird.isClickable = false

            holder.binding.viewFour.isEnabled = false
            holder.binding.viewFour.isClickable = false

            // The status label is hidden first so an open matchup shows none; the cancelled and
            // finished branches make it visible again. isCancelled, and isFinished when reached,
            // must be non-null.
            holder.binding.tvStatus.visibility = View.GONE
            // Cancelled takes precedence over finished: a cancelled matchup shows cancelledReason
            // in a grey label and greys the stored pick.
            if (message.isCancelled!!) {
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)
                holder.binding.tvStatus.text = message.cancelledReason
                // pickIndex 0 means A was picked; 1 means picks among B, C and D, marked by their
                // own isUserSelected flags. Any other value, or null, leaves the backgrounds as
                // they were. In the 1 case playerB, playerC and playerD must all be present.
                if (message.pickIndex != null && message.pickIndex == 0) {
                    holder.binding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                    holder.binding.viewSecond.background = null
                    holder.binding.viewThird.background = null
                    holder.binding.viewFour.background = null
                } else if (message.pickIndex != null && message.pickIndex ==1 ) {
                    // Each of B, C and D is greyed only if its own flag is set, and each selected
                    // one also clears A's area.
                    if (message.playerB!!.isUserSelected!!) {
                        holder.binding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        holder.binding.viewFirst.background = null
                    } else {
                        holder.binding.viewSecond.background = null
                    }
                    if (message.playerC!!.isUserSelected!!) {
                        holder.binding.viewThird.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        holder.binding.viewFirst.background = null
                    } else {
                        holder.binding.viewThird.background = null
                    }
                    if (message.playerD!!.isUserSelected!!) {
                        holder.binding.viewFour.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        holder.binding.viewFirst.background = null
                    } else {
                        holder.binding.viewFour.background = null
                    }
                }
            } else if (message.isFinished!!) {
                // A finished matchup counts as a win only when winIndex is above -1 and equals
                // pickIndex. For example, winIndex 1 with pickIndex 1 shows a green Win, while
                // winIndex 0 with pickIndex 1 shows LOSS. winIndex must be non-null here.
                if (message.winIndex!! > -1 && message.isFinished!!) {
                    if (message.winIndex == message.pickIndex) {
                        holder.binding.tvStatus.visibility = View.VISIBLE
                        holder.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.green_filled_rectangle)
                        holder.binding.tvStatus.text = "Win"
                        // In a win, green goes on A's area for pickIndex 0, or on each selected
                        // B/C/D area for pickIndex 1.
                        if (message.pickIndex != null && message.pickIndex == 0) {
                            holder.binding.viewFirst.background = ContextCompat.getDrawable(context,R.drawable.selected_background_green)
                            holder.binding.viewThird.background = null
                            holder.binding.viewSecond.background = null
                            holder.binding.viewFour.background = null
                        } else {
                            holder.binding.viewFirst.background = null
                        }
                        if (message.pickIndex != null && message.pickIndex == 1 ) {
                            if (message.playerB!!.isUserSelected!!) {
                                holder.binding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_green)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewSecond.background = null
                            }
                            if (message.playerC!!.isUserSelected!!) {
                                holder.binding.viewThird.background = ContextCompat.getDrawable(context, R.drawable.selected_background_green)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewThird.background = null
                            }
                            if (message.playerD!!.isUserSelected!!) {
                                holder.binding.viewFour.background = ContextCompat.getDrawable(context, R.drawable.selected_background_green)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewFour.background = null
                            }
                        }
                    } else {
                        // Any mismatch between winIndex and pickIndex, including a null pickIndex,
                        // shows LOSS with grey highlights on the stored pick.
                        holder.binding.tvStatus.visibility = View.VISIBLE
                        holder.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)
                        holder.binding.tvStatus.text = "LOSS"
                        if (message.pickIndex != null && message.pickIndex == 0) {
                            holder.binding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            holder.binding.viewSecond.background = null
                            holder.binding.viewThird.background = null
                            holder.binding.viewFour.background = null
                        } else if (message.pickIndex != null && message.pickIndex == 1 ) {
                            if (message.playerB!!.isUserSelected!!) {
                                holder.binding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewSecond.background = null
                            }
                            if (message.playerC!!.isUserSelected!!) {
                                holder.binding.viewThird.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewThird.background = null
                            }
                            if (message.playerD!!.isUserSelected!!) {
                                holder.binding.viewFour.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                                holder.binding.viewFirst.background = null
                            } else {
                                holder.binding.viewFour.background = null
                            }
                        }
                    }
                } else {
                    // A finished matchup with winIndex -1 or below is also shown as LOSS.
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)
                    holder.binding.tvStatus.text = "LOSS"
                    if (message.pickIndex != null && message.pickIndex == 0) {
                        holder.binding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        holder.binding.viewSecond.background = null
                        holder.binding.viewThird.background = null
                        holder.binding.viewFour.background = null
                    } else if (message.pickIndex != null && message.pickIndex == 1 ) {
                        if (message.playerB!!.isUserSelected!!) {
                            holder.binding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            holder.binding.viewFirst.background = null
                        } else {
                            holder.binding.viewSecond.background = null
                        }
                        if (message.playerC!!.isUserSelected!!) {
                            holder.binding.viewThird.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            holder.binding.viewFirst.background = null
                        } else {
                            holder.binding.viewThird.background = null
                        }
                        if (message.playerD!!.isUserSelected!!) {
                            holder.binding.viewFour.background = ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            holder.binding.viewFirst.background = null
                        } else {
                            holder.binding.viewFour.background = null
                        }
                    }
                }
            } else {
                // Open matchup: the pick first gets selected_background, which is then replaced by
                // a white box with 10px rounded corners and a 4px outline in the player's color
                // whenever colorCode is set.
                if (message.pickIndex != null && message.pickIndex == 0) {
                    holder.binding.viewFirst.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                    holder.binding.viewSecond.background = null
                    holder.binding.viewThird.background = null
                    holder.binding.viewFour.background = null

                    if (!TextUtils.isEmpty(message.playerA!!.colorCode)) {
                        val shape =  GradientDrawable()
                        shape.setColor(Color.WHITE)
                        shape.cornerRadius = 10F
                        shape.setStroke(4, Color.parseColor(message.playerA!!.colorCode))
                        holder.binding.viewFirst.setBackgroundDrawable(shape)
                    }
                } else {
                    holder.binding.viewFirst.background = null
                }

                // B, C and D are checked independently, so every flagged one among them is
                // highlighted, and each flagged one clears A's area.
                if (message.playerB!!.isUserSelected!!) {
                    holder.binding.viewSecond.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                    holder.binding.viewFirst.background = null

                    if (!TextUtils.isEmpty(message.playerB!!.colorCode)) {
                        val shape =  GradientDrawable()
                        shape.setColor(Color.WHITE)
                        shape.cornerRadius = 10F
                        shape.setStroke(4, Color.parseColor(message.playerB!!.colorCode))
                        holder.binding.viewSecond.setBackgroundDrawable(shape)
                    }
                } else {
                    holder.binding.viewSecond.background = null
                }

                if (message.playerC!!.isUserSelected!!) {
                    holder.binding.viewThird.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                    holder.binding.viewFirst.background = null

                    if (!TextUtils.isEmpty(message.playerC!!.colorCode)) {
                        val shape =  GradientDrawable()
                        shape.setColor(Color.WHITE)
                        shape.cornerRadius = 10F
                        shape.setStroke(4, Color.parseColor(message.playerC!!.colorCode))
                        holder.binding.viewThird.setBackgroundDrawable(shape)
                    }
                } else {
                    holder.binding.viewThird.background = null
                }

                if (message.playerD!!.isUserSelected!!) {
                    holder.binding.viewFour.background = ContextCompat.getDrawable(context, R.drawable.selected_background)
                    holder.binding.viewFirst.background = null

                    if (!TextUtils.isEmpty(message.playerD!!.colorCode)) {
                        val shape =  GradientDrawable()
                        shape.setColor(Color.WHITE)
                        shape.cornerRadius = 10F
                        shape.setStroke(4, Color.parseColor(message.playerD!!.colorCode))
                        holder.binding.viewFour.setBackgroundDrawable(shape)
                    }
                } else {
                    holder.binding.viewFour.background = null
                }
            }
        }

        // Selectable mode: repaints backgrounds from the current isUserSelected flags and reports
        // the pick group to PlayAPickPlusActivity.pickAPlayIndexValue, 0 for A and 1 for any of B,
        // C or D. playerA to playerD must all be present here.
        if (!isFromMyCards) {
            if (message.playerA!!.isUserSelected!!) {
                holder.binding.viewFirst.background =  ContextCompat.getDrawable(context, R.drawable.selected_background)
                holder.binding.viewSecond.background = null
                holder.binding.viewThird.background = null

                holder.binding.viewFour.background = null
                holder.binding.view2.background = null

                if (!TextUtils.isEmpty(message.playerA!!.colorCode)) {
                    val shape =  GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.cornerRadius = 10F
                    shape.setStroke(4, Color.parseColor(message.playerA!!.colorCode))
                    holder.binding.viewFirst.setBackgroundDrawable(shape)
                    }
                // Binding itself pushes this value, so every rebind of a row with A selected sets
                // the activity's value to 0 again.
                PlayAPickPlusActivity.pickAPlayIndexValue.value = 0
            } else {
                holder.binding.viewFirst.background = null
            }

            // view2 is cleared before B, C and D are checked, so the colored outline left on it
            // comes from the last selected of them in the order B, C, D.
            holder.binding.view2.background = null
            if (message.playerB!!.isUserSelected!!) {
                holder.binding.viewSecond.background =  ContextCompat.getDrawable(context, R.drawable.selected_background)
                holder.binding.viewFirst.background = null

                if (!TextUtils.isEmpty(message.playerB!!.colorCode)) {
                    val shape =  GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.cornerRadius = 10F
                    shape.setStroke(4, Color.parseColor(message.playerB!!.colorCode))
                    holder.binding.view2.setBackgroundDrawable(shape)
                }
                // If A and a B/C/D flag were both set, this later assignment overrides the earlier
                // one and the value ends at 1.
                PlayAPickPlusActivity.pickAPlayIndexValue.value = 1
            } else {
                holder.binding.viewSecond.background = null
            }

            if (message.playerC!!.isUserSelected!!) {
                holder.binding.viewThird.background =  ContextCompat.getDrawable(context, R.drawable.selected_background)
                holder.binding.viewFirst.background = null

                if (!TextUtils.isEmpty(message.playerC!!.colorCode)) {
                        val shape =  GradientDrawable()
                        shape.setColor(Color.WHITE)

                        shape.cornerRadius = 10F
                        shape.setStroke(4, Color.parseColor(message.playerC!!.colorCode))
                        holder.binding.view2.setBackgroundDrawable(shape)

                }
                PlayAPickPlusActivity.pickAPlayIndexValue.value = 1
            } else {
                holder.binding.viewThird.background = null
            }

            if (message.playerD!!.isUserSelected!!) {
                holder.binding.viewFour.background =  ContextCompat.getDrawable(context, R.drawable.selected_background)
                holder.binding.viewFirst.background = null

                if (!TextUtils.isEmpty(message.playerD!!.colorCode)) {
                    val shape =  GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.cornerRadius = 10F
                    shape.setStroke(4, Color.parseColor(message.playerD!!.colorCode))
                    holder.binding.view2.setBackgroundDrawable(shape)
                }
                PlayAPickPlusActivity.pickAPlayIndexValue.value = 1
            } else {
                holder.binding.viewFour.background = null
            }

            // Tapping A toggles it. If the view model reports A selected for this row, all four
            // flags are cleared; otherwise A alone is selected. Either way pickList and pickedId
            // are emptied and pickIndex becomes 0, so an A pick never coexists with B/C/D picks.
            holder.binding.viewFirst.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position ,matchupViewmodel.PLAYER_A)) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                } else {
                    menuItemDataList[position].playerA?.isUserSelected = true
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                }
                // The detail model is requested with index 0 and PLAYER_A, then handed to the
                // onClick callback given to the constructor.
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(0,matchupViewmodel.PLAYER_A))
                PlayAPickPlusActivity.pickIndex.value = 0
                // notifyItemChanged reruns onBindViewHolder for this row so the backgrounds follow
                // the new flags.
                notifyItemChanged(position)
                pickList.clear()
                PlayAPickPlusActivity.pickedId.clear()
                isPlayerBSelected = false
                isPlayerCSelected = false
                isPlayerDSelected = false
            }
            // Tapping B unpicks it if already selected, removing marker 2 and its playerStatsId.
            // Otherwise it is added only while fewer than two B/C/D picks exist, and A is
            // unselected. The callback and rebind below run even when the alert blocked the pick.
            holder.binding.viewSecond.setOnClickListener {
                if (menuItemDataList[position].playerB?.isUserSelected == true) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    isPlayerBSelected = false
                    // This removes the value 2, not the element at index 2, because Kotlin maps
                    // remove on a MutableList<Int> to element removal and uses removeAt for
                    // indexes.
                    pickList.remove(2)
                    // playerStatsId must be non-null. pickedId is the activity's shared id list,
                    // so adding and removing here keeps it matching pickList.
                    PlayAPickPlusActivity.pickedId.remove(message.playerB!!.playerStatsId!!)
                } else {
                    if (pickList.size >= 2){
                        showAlert()
                    }else{
                        isPlayerBSelected = true
                        pickList.add(2)
                        PlayAPickPlusActivity.pickIndex.value = 1
                        PlayAPickPlusActivity.pickedId.add(message.playerB!!.playerStatsId!!)
                        menuItemDataList[position].playerA?.isUserSelected = false
                        menuItemDataList[position].playerB?.isUserSelected = true
                    }
                }
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(0,matchupViewmodel.PLAYER_B))
                notifyItemChanged(position)
            }

            // C follows the same toggle and two-pick rule as B, using marker 3.
            holder.binding.viewThird.setOnClickListener {
                if (menuItemDataList[position].playerC?.isUserSelected == true) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    isPlayerCSelected = false
                    (context as PlayAPickPlusActivity).runOnUiThread {
                        pickList.remove(3)
                        PlayAPickPlusActivity.pickedId.remove(message.playerC!!.playerStatsId!!)
                    }
                } else {
                    if (pickList.size >= 2) {
                        showAlert()
                    } else {
                        pickList.add(3)
                        isPlayerCSelected = true
                        PlayAPickPlusActivity.pickIndex.value = 1
                        PlayAPickPlusActivity.pickedId.add(message.playerC!!.playerStatsId!!)
                        menuItemDataList[position].playerA?.isUserSelected = false
                        menuItemDataList[position].playerC?.isUserSelected = true
                    }
                }
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(0,matchupViewmodel.PLAYER_B))
                notifyItemChanged(position)
            }
            // D follows the same toggle and two-pick rule, using marker 4; here only the pickList
            // removal goes through runOnUiThread.
            holder.binding.viewFour.setOnClickListener {

                if (menuItemDataList[position].playerD?.isUserSelected == true) {
                    (context as PlayAPickPlusActivity).runOnUiThread {
                        pickList.remove(4)
                    }
                    isPlayerDSelected = false
                    PlayAPickPlusActivity.pickedId.remove(message.playerD!!.playerStatsId!!)
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                }else {

                    // With pickList [2, 3], the size of 2 blocks D and shows the two-player alert,
                    // and no flag or list changes.
                    if (pickList.size >= 2){
                        showAlert()
                    }else{
                        pickList.add(4)
                        isPlayerDSelected = true
                        PlayAPickPlusActivity.pickIndex.value = 1
                        PlayAPickPlusActivity.pickedId.add(message.playerD!!.playerStatsId!!)
                        menuItemDataList[position].playerA?.isUserSelected = false
                        menuItemDataList[position].playerD?.isUserSelected = true
                    }
                }
                onClick(matchupViewmodel.getPlayerWinnerDetailModelObject(0,matchupViewmodel.PLAYER_B))
                notifyItemChanged(position)
            }

            // Opens the points and averages dialog for this row, labeled PLAY A PICK PLUS.
            holder.binding.viewPoint.setOnClickListener{
                DialogUtils.showPointsAndAveragesDialog(matchupViewmodel, position, "PLAY A PICK PLUS",context )
            }
        }
    }

    /**
     * The row count comes from listMatchups, the list that menuItemDataList was set to at
     * construction.
     */
    override fun getItemCount(): Int {
        return listMatchups.size
    }

    /**
     * Shown when a third B/C/D pick is attempted; the title and message come from string
     * resources.
     */
    fun showAlert() {
        CommonDialogUtils.showAlertBox(context, context.resources.getString(R.string.sorry), context.resources.getString(R.string.you_can_choose_only_two_players))
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row's views directly; the
     * binding's root becomes the item view.
     */
    class Viewholder(itemView: ItemPlayAPickPlusBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPlayAPickPlusBinding = itemView
    }
}
