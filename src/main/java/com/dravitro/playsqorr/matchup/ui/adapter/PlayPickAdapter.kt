/*
 * Shows each Matchup as a card with player A fixed on the left and players B and C as the two
 * pickable sides, each with its name, venue, image, time or live label and handicap badge.
 * onBindViewHolder builds every row from the shared menuItemDataList, and the click listeners
 * change the same Matchup objects in place. After a change they call onCLick with the row position
 * and then notifyItemChanged, so the row is bound again with its new highlight. When home is "2",
 * the row shows an existing pick: selectedSide is taken from pickIndex, the B and C views are
 * disabled, and a cancelled, win or loss badge is drawn.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.app.Activity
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
import com.dravitro.playsqorr.databinding.ItemPlayAPickBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * The caller gets the clicked position through onCLick, and the adapter ignores its Boolean
 * result. cardStatus applies to every row: when it is empty, the time labels show a countdown.
 * When it matches the live string, they show that string instead.
 */
class PlayPickAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    list: List<Matchup>,
    var cardStatus: String,
    var home: String,
    var onCLick: (Int) -> Boolean
) : RecyclerView.Adapter<PlayPickAdapter.MainViewHolder>() {
    val activity: Activity? = null
    var selectedSpinnerPosition = 0
    val ITEM_VIEW = 1
    val TITLE_VIEW = 2
    /**
     * Holds the caller's list by reference, so the selectedSide and isSelectLeftRight changes made
     * by the click handlers land on the caller's own Matchup objects.
     */
    private var menuItemDataList: List<Matchup> = list
    var utilities = Utilities()

    /**
     * Binds the row view once when the holder is made, so later binds reuse the cached view
     * references instead of looking the views up again.
     */
    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var childMainCandidateBinding: ItemPlayAPickBinding = ItemPlayAPickBinding.bind(view)
    }

    /**
     * viewType is never checked, so every row inflates the same layout. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val childMainCandidateView = LayoutInflater.from(context)
            .inflate(R.layout.item_play_a_pick, parent, false)
        return MainViewHolder(childMainCandidateView)
    }

    /**
     * Every view state set here is set again on each bind, because RecyclerView reuses rows and
     * would otherwise show text, images, tints or highlights left over from another Matchup.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val binding = holder.childMainCandidateBinding
        val message = menuItemDataList[position]

        // Rebuilds selectedSide from pickIndex on every bind: pickIndex 0 gives 2 (side B) and
        // pickIndex 1 gives 3 (side C). A disabled view does not deliver clicks, so the listeners
        // set below stay silent for B and C in this mode.
        if (home == "2") {
            message.selectedSide = message.pickIndex + 2
            binding.viewSecond.isEnabled = false
            binding.viewSecond.isClickable = false
            binding.viewThird.isEnabled = false
            binding.viewThird.isClickable = false
        }
        // Player A has no handicap badge or tint, unlike B and C below.
        if (message.playerA != null) {
            binding.textViewA1Name.text =
                message.playerA.firstName + " " + message.playerA.lastName
            if (message.playerA.gameDate != null) {
                val differenceOfDayAndTime =
                    Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerA.gameDate)
                    )
                // With an empty cardStatus the label shows the time left until gameDate. With the
                // live status it shows the live string. For any other status this label is not
                // written on this bind.
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewATime.text = differenceOfDayAndTime
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.textViewATime.text = context.resources.getString(R.string.live)
                    }
                }
            } else {
                // An empty string replaces any time text left on a reused row when this player has
                // no gameDate.
                binding.textViewATime.text = ""
            }
            binding.textViewATeamName.text = message.playerA.venue
            // On a failed load Glide shows the profile placeholder. When there is no URL, clear
            // cancels any pending load and empties the view, so a reused row doesn't keep another
            // player's picture.
            if (message.playerA.playerImage != null) Glide.with(context)
                .load(message.playerA.playerImage)
                .apply(RequestOptions())
                .error(R.drawable.profile_placeholder)
                .into(binding.imageViewA1Image)
            else Glide.with(context).clear(binding.imageViewA1Image)
        }
        if (message.playerB != null) {
            binding.textViewB1Name.text =
                message.playerB.firstName + " " + message.playerB.lastName
            if (message.playerB.gameDate != null) {
                val differenceOfDayAndTime =
                    Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerB.gameDate)
                    )
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewBTime.text = differenceOfDayAndTime
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.textViewBTime.text = context.resources.getString(R.string.live)
                    }
                }
            } else {
                binding.textViewBTime.text = ""
            }
            binding.textViewBName.text = message.playerB.venue
            if (message.playerB.playerImage != null) Glide.with(context)
                .load(message.playerB.playerImage)
                .apply(RequestOptions())
                .error(R.drawable.profile_placeholder)
                .into(binding.imageViewB)
            else Glide.with(context).clear(binding.imageViewB)
            // Tints B's handicap badge with color_code, which Color.parseColor must accept (for
            // example "#1E88E5"), or it throws IllegalArgumentException. SRC_ATOP keeps the
            // badge's shape and swaps its colour.
            if (!TextUtils.isEmpty(message.playerB.color_code)) {
                binding.textHandicap2.background.setColorFilter(
                    Color.parseColor(message.playerB.color_code),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                // Removes a tint that a reused row may still carry when this player has no colour.
                binding.textHandicap2.background.clearColorFilter()
            }
        }
        if (message.playerC != null) {
            binding.textViewC1Name.text = message.playerC.firstName + " " + message.playerC.lastName
            if (message.playerC.gameDate != null) {
                val differenceOfDayAndTime =
                    Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerC.gameDate)
                    )
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewCTime.text = differenceOfDayAndTime
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.textViewCTime.text = context.resources.getString(R.string.live)
                    }
                }
            } else {
                binding.textViewCTime.text = ""
            }
            binding.textViewCName.text = message.playerC.venue
            if (message.playerC.playerImage != null) Glide.with(context)
                .load(message.playerC.playerImage)
                .apply(RequestOptions())
                .error(R.drawable.profile_placeholder)
                .into(binding.imageViewC)
            else Glide.with(context).clear(binding.imageViewC)

            // Same tint rule as for B, applied to C's handicap badge.
            if (!TextUtils.isEmpty(message.playerC.color_code)) {
                binding.textHandicap3.background.setColorFilter(
                    Color.parseColor(message.playerC.color_code),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                binding.textHandicap3.background.clearColorFilter()
            }
        }
        // The test is on handicap, but the shown values come from handicapAvsB and handicapAvsC.
        // B's value is negated before rounding and C's is used as is: handicapAvsB 2.5 and
        // handicapAvsC 1.5 give badges built from -2.5 and 1.5.
        if (message.handicap == 0.0) {
            binding.textHandicap2.text = "0"
            binding.textHandicap3.text = "0"
        } else {
            val leftHandicap: String =
                Utilities.getRoundDoubleValue(message.handicapAvsB * -1)
            val rightHandicap: String =
                Utilities.getRoundDoubleValue(message.handicapAvsC * 1)
            binding.textHandicap2.text = leftHandicap
            binding.textHandicap3.text = rightHandicap
        }
        // Precedence is cancelled first, then finished. A row that is neither gets the same
        // selection highlighting as the else branch below.
        if (home == "2") {
            // Hidden first so that only a cancelled or finished row shows a badge.
            binding.tvStatus.visibility = View.GONE
            if (message.isCancelled) {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)
                binding.tvStatus.text = message.cancelledReason
                // The picked side gets a grey outline. A pickIndex other than 0 or 1 leaves both
                // backgrounds as they were.
                if (message.pickIndex == 0) {
                    binding.viewSecond.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                    binding.viewThird.background = null
                } else if (message.pickIndex == 1) {
                    binding.viewThird.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                    binding.viewSecond.background = null
                }
            } else if (message.isFinished) {
                // Both sides are cleared before the result branches, which set at most one of
                // them.
                binding.tvStatus.visibility = View.GONE
                binding.viewSecond.background = null
                binding.viewThird.background = null
                // A win needs winIndex above -1, the finished flag set, and winIndex equal to
                // pickIndex. For example, winIndex 1 with pickIndex 1 gives "Win" and a green
                // outline on C. Every other combination reaching this point shows "LOSS" with a
                // grey outline on the pick.
                if (message.winIndex > -1) {
                    if (message.finished) {
                        if (message.winIndex == message.pickIndex) {
                            binding.tvStatus.visibility = View.VISIBLE
                            binding.tvStatus.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.green_filled_rectangle
                            )
                            binding.tvStatus.text = "Win"
                            if (message.pickIndex == 0) {
                                binding.viewSecond.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_green
                                    )
                                binding.viewThird.background = null
                            } else if (message.pickIndex == 1) {
                                binding.viewThird.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_green
                                    )
                                binding.viewSecond.background = null
                            }
                        } else {
                            binding.tvStatus.visibility = View.VISIBLE
                            binding.tvStatus.background = ContextCompat.getDrawable(
                                context, R.drawable.loss_gray_filled_rectangle
                            )
                            binding.tvStatus.text = "LOSS"
                            if (message.pickIndex == 0) {
                                binding.viewSecond.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                binding.viewThird.background = null
                            } else if (message.pickIndex == 1) {
                                binding.viewThird.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                binding.viewSecond.background = null
                            }
                        }
                    } else {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background = ContextCompat.getDrawable(
                            context, R.drawable.loss_gray_filled_rectangle
                        )
                        binding.tvStatus.text = "LOSS"
                        if (message.pickIndex == 0) {
                            binding.viewSecond.background =
                                ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            binding.viewThird.background = null
                        } else if (message.pickIndex == 1) {
                            binding.viewThird.background =
                                ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                            binding.viewSecond.background = null
                        }
                    }
                } else {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.background = ContextCompat.getDrawable(
                        context, R.drawable.loss_gray_filled_rectangle
                    )
                    binding.tvStatus.text = "LOSS"
                    if (message.pickIndex == 0) {
                        binding.viewSecond.background = ContextCompat.getDrawable(
                            context, R.drawable.selected_background_grey
                        )
                        binding.viewThird.background = null
                    } else if (message.pickIndex == 1) {
                        binding.viewThird.background =
                            ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        binding.viewSecond.background = null
                    }
                }
            } else {
                // A pending pick: selectedSide 2 outlines B and 3 outlines C. When that player has
                // a colour, the outline becomes a white rounded rectangle with a 4 px stroke in
                // that colour. Value 0 clears all three backgrounds. Value 1 matches no branch and
                // leaves them unchanged.
                if (message.selectedSide == 2) {
                    binding.viewSecond.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                    binding.viewFirst.background = null
                    binding.viewThird.background = null
                    if (!TextUtils.isEmpty(message.playerB.color_code)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                        gd.cornerRadius = 10f
                        gd.setStroke(4, Color.parseColor(message.playerB.color_code))
                        binding.viewSecond.background = gd
                    }
                } else if (message.selectedSide == 3) {
                    binding.viewThird.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                    binding.viewFirst.background = null
                    binding.viewSecond.background = null
                    if (!TextUtils.isEmpty(message.playerC.color_code)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                        gd.cornerRadius = 10f
                        gd.setStroke(4, Color.parseColor(message.playerC.color_code))
                        binding.viewThird.background = gd
                    }
                } else if (message.selectedSide == 0) {
                    binding.viewThird.background = null
                    binding.viewFirst.background = null
                    binding.viewSecond.background = null
                }
            }
        } else {
            // Outside home "2", selectedSide comes only from the data or from the clicks handled
            // below, and it is drawn with the same rules as the pending-pick branch above.
            if (message.selectedSide == 2) {
                binding.viewSecond.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                binding.viewFirst.background = null
                binding.viewThird.background = null
                if (!TextUtils.isEmpty(message.playerB.color_code)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(message.playerB.color_code))
                    binding.viewSecond.background = gd
                }
            } else if (message.selectedSide == 3) {
                binding.viewThird.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                binding.viewFirst.background = null
                binding.viewSecond.background = null
                if (!TextUtils.isEmpty(message.playerC.color_code)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(message.playerC.color_code))
                    binding.viewThird.background = gd
                }
            } else if (message.selectedSide == 0) {
                binding.viewThird.background = null
                binding.viewFirst.background = null
                binding.viewSecond.background = null
            }
        }

        // Player A's view is never selectable, so only B and C take picks.
        binding.viewFirst.isEnabled = false
        binding.viewFirst.isClickable = false
        // A tap on B selects B (isSelectLeftRight 1, selectedSide 2) from states 0, 1 or 3. A
        // second tap while B is already selected clears the pick (isSelectLeftRight -1,
        // selectedSide 0). The listener uses the position this row was bound with, and calls
        // onCLick before notifyItemChanged, so the callback sees the new values before the row is
        // redrawn.
        binding.viewSecond.setOnClickListener {
            if (menuItemDataList[position].selectedSide == 0) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 1) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 3) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 2) {
                menuItemDataList[position].isSelectLeftRight = -1
                menuItemDataList[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }
        }
        // A tap on C selects C (isSelectLeftRight 2, selectedSide 3) from states 0, 1 or 2.
        // Tapping it again while it is selected clears the pick back to -1 and 0. For example,
        // with B picked, a tap on C sets selectedSide 3, and the rebind then moves the outline
        // from B to C.
        binding.viewThird.setOnClickListener {
            if (menuItemDataList[position].selectedSide == 0) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 1) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 2) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (menuItemDataList[position].selectedSide == 3) {
                menuItemDataList[position].isSelectLeftRight = -1
                menuItemDataList[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }
        }

        // Opens the points and averages dialog, passing the view model, this row's position and
        // the label "PLAY A PICK".
        binding.viewPoint.setOnClickListener(View.OnClickListener {
            DialogUtils.showPointsAndAveragesDialog(
                matchupViewmodel,
                position,
                "PLAY A PICK", context
            )
        })


    }

    /**
     * Counts the list given at construction. No method here replaces that list, so the count
     * changes only if the caller edits the shared list.
     */
    override fun getItemCount(): Int {
        return menuItemDataList.size
    }
}
