/*
 * Binds each matchup to one row of a four-player pick card, where player A stands on one side and
 * players B, C and D together form the other side. The row shows each player's name, a time string
 * built from the game date, a photo and a colour-tinted handicap badge. In normal mode, tapping a
 * side writes the pick into the players' isUserSelected flags on the shared Matchup objects,
 * reports it through onClick and rebinds the row, which redraws the highlight from those flags.
 * When isFromMyCards is true, the row is read-only and instead draws the stored pickIndex and the
 * result status.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.annotation.SuppressLint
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
import com.dravitro.playsqorr.databinding.ItemFieldSqorBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerWinnerDetailModel
import com.dravitro.playsqorr.matchup.ui.activity.FieldSqorActivity
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/*
FieldSqor Adapter*/


class FieldSqorAdapter(
    var context: Context,
    var listMatchups: ArrayList<Matchup>,
    var matchupViewmodel: MatchUpViewModel,
    var isFromMyCards: Boolean,
    var onClick: (playerwin: PlayerWinnerDetailModel) -> Unit

) : RecyclerView.Adapter<FieldSqorAdapter.Viewholder>() {

    var selectedSpinnerPosition = 0
    /**
     * Assigned the same list reference as listMatchups, so flag changes made through it also
     * change the caller's Matchup objects.
     */
    private var menuItemDataList: List<Matchup>


    init {
        menuItemDataList = listMatchups
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    class Viewholder(itemView: ItemFieldSqorBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemFieldSqorBinding

        init {
            this.binding = itemView
        }
    }

    /**
     * Passes attachToParent as false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemFieldSqorBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_field_sqor,
            parent,
            false
        )
        return Viewholder(binding)
    }


    /**
     * The lint suppressions cover the concatenated display text and the click listeners below,
     * which capture the bound position.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Viewholder, @SuppressLint("RecyclerView") position: Int) {
        // Holds one matchup's four player slots, three handicaps and the stored pick and result
        // fields that the rest of this method reads.
        val message = menuItemDataList[position]

        // Each player block runs only when that player is present; the branches below also reset
        // every optional view, because a recycled row may still show the previous matchup.
        if (message.playerA != null) {
            holder.binding.textViewA1Name.text =
                message.playerA!!.firstName + " " + message.playerA!!.lastName
            // The time text comes from comparing the converted game date with the current date
            // through Utilities; a missing date blanks the field rather than leaving the old row's
            // text.
            if (message.playerA!!.gameDate != null) {
                val startDate = Utilities.convertDateAndTime(message.playerA!!.gameDate)
                val currentDate = Utilities.getCurrentDateAndTime()
                val timeDiff = Utilities.getDifferenceOfTwoDates(currentDate, startDate)
                holder.binding.textViewATime.text = timeDiff
            } else {
                holder.binding.textViewATime.text = ""
            }
            // Only player A's block fills a team/venue field.
            holder.binding.textViewATeamName.text = message.playerA!!.venue
            // A failed load falls back to profile_placeholder; RequestOptions() adds no extra
            // options.
            if (message.playerA!!.playerImage != null) {
                Glide.with(context)
                    .load(message.playerA!!.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(holder.binding.imageViewA1Image);
            } else {
                // Cancelling any pending Glide load and clearing the drawable stops an earlier
                // load from filling this recycled view later.
                Glide.with(context).clear(holder.binding.imageViewA1Image)
                holder.binding.imageViewA1Image.setImageDrawable(null)
            }
        }
        if (message.playerB != null) {
            holder.binding.textViewB1Name.text =
                message.playerB!!.firstName + " " + message.playerB!!.lastName
            if (message.playerB!!.gameDate != null) {
                val startDate = Utilities.convertDateAndTime(message.playerB!!.gameDate)
                val currentDate = Utilities.getCurrentDateAndTime()
                val timeDiff = Utilities.getDifferenceOfTwoDates(currentDate, startDate)
                holder.binding.textViewBTime.text = timeDiff
            } else {
                holder.binding.textViewBTime.text = ""
            }
            if (message.playerB!!.playerImage != null) {
                Glide.with(context)
                    .load(message.playerB!!.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(holder.binding.imageViewB);
            } else {
                Glide.with(context).clear(holder.binding.imageViewB)
                holder.binding.imageViewB.setImageDrawable(null)
            }
            // SRC_ATOP tints the badge background with the player's colour. Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse, so colorCode must be a
            // colour string such as "#1E88E5". An empty code clears the filter left over from a
            // recycled row.
            if (!TextUtils.isEmpty(message.playerB!!.colorCode))
                holder.binding.textHandicap2.background.setColorFilter(
                    Color.parseColor(message.playerB!!.colorCode),
                    PorterDuff.Mode.SRC_ATOP
                )
            else
                holder.binding.textHandicap2.background.clearColorFilter()

        }
        if (message.playerC != null) {
            holder.binding.textViewC1Name.text =
                message.playerC!!.firstName + " " + message.playerC!!.lastName
            if (message.playerC!!.gameDate != null) {
                val startDate = Utilities.convertDateAndTime(message.playerC!!.gameDate)
                val currentDate = Utilities.getCurrentDateAndTime()
                val timeDiff = Utilities.getDifferenceOfTwoDates(currentDate, startDate)
                holder.binding.textViewCTime.text = timeDiff
            } else {
                holder.binding.textViewCTime.text = ""
            }
            if (message.playerC!!.playerImage != null) {
                Glide.with(context)
                    .load(message.playerC!!.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(holder.binding.imageViewC);
            } else {
                Glide.with(context).clear(holder.binding.imageViewC)
                holder.binding.imageViewC.setImageDrawable(null)
            }
            // Same badge tinting as player B, applied to the third badge.
            if (!TextUtils.isEmpty(message.playerC!!.colorCode))
                holder.binding.textHandicap3.background.setColorFilter(
                    Color.parseColor(message.playerC!!.colorCode),
                    PorterDuff.Mode.SRC_ATOP)
            else
                holder.binding.textHandicap3.background.clearColorFilter()
        }
        if (message.playerD != null) {
            holder.binding.textViewD1Name.text =
                message.playerD!!.firstName + " " + message.playerD!!.lastName
            if (message.playerD!!.gameDate != null) {
                val startDate = Utilities.convertDateAndTime(message.playerD!!.gameDate)
                val currentDate = Utilities.getCurrentDateAndTime()
                val timeDiff = Utilities.getDifferenceOfTwoDates(currentDate, startDate)
                holder.binding.textViewDTime.text = timeDiff
            } else {
                holder.binding.textViewDTime.text = ""
            }
            if (message.playerD!!.playerImage != null) {
                Glide.with(context)
                    .load(message.playerD!!.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(holder.binding.imageViewD);
            } else {
                Glide.with(context).clear(holder.binding.imageViewD)
                holder.binding.imageViewD.setImageDrawable(null)
            }
            // Same badge tinting for player D on the fourth badge.
            if (!TextUtils.isEmpty(message.playerD!!.colorCode))
                holder.binding.textHandicap4.background.setColorFilter(
                    Color.parseColor(message.playerD!!.colorCode),
                    PorterDuff.Mode.SRC_ATOP
                )
            else
                holder.binding.textHandicap4.background.clearColorFilter()
        }

        // Each handicap is multiplied by 1.0 and passed as a Double to getRoundDoubleValue. The !!
        // means a null handicap throws NullPointerException during binding.
        val roundOff1: String =
            Utilities.getRoundDoubleValue(message.handicapAvsB!! * 1.0)
        val roundOff2: String =
            Utilities.getRoundDoubleValue(message.handicapAvsC!! * 1.0)
        val roundOff3: String =
            Utilities.getRoundDoubleValue(message.handicapAvsD!! * 1.0)

        // A "+" is always prefixed to the rounded string, for example "2.5" becomes "+2.5".
        holder.binding.textHandicap2.text = "+$roundOff1"
        holder.binding.textHandicap3.text = "+$roundOff2"
        holder.binding.textHandicap4.text = "+$roundOff3"

        // In normal mode, the highlight comes from the isUserSelected flags. These flags, and
        // players A to D themselves, must be non-null here, because each is read with !!.
        if (!isFromMyCards) {
            // Player A's side is checked first, so if A's flag and the B/C/D flags were all true,
            // only A would be highlighted.
            if (message.playerA!!.isUserSelected!!) {
                holder.binding.viewFirst.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                holder.binding.viewSecond.setBackground(null)
                holder.binding.viewThird.setBackground(null)
                holder.binding.viewFour.setBackground(null)
                holder.binding.view2.setBackground(null)
                // A non-empty colour code replaces the selected_background drawable with a white
                // rounded box (radius 10, 4 px stroke) in that player's colour.
                if (!TextUtils.isEmpty(message.playerA!!.colorCode)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, (Color.parseColor(message.playerA!!.colorCode)))
                    holder.binding.viewFirst.background = gd
                }
                // Publishes the current pick to FieldSqorActivity as 0 for player A's side; the
                // other side publishes 1 below.
                FieldSqorActivity.pickIndexValue.value = 0
            } else if (message.playerB!!.isUserSelected!! && message.playerC!!.isUserSelected!! && message.playerD!!.isUserSelected!!) {
                // The B/C/D side counts as picked only when all three flags are true, which is how
                // the side click listeners set them.
                holder.binding.view2.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                holder.binding.viewFirst.setBackground(null)
                // The stroke colour is taken from the first non-empty code among B, C and D. For
                // example, if B has none and C is "#FF0000", the outline is red.
                if (!TextUtils.isEmpty(message.playerB!!.colorCode)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, (Color.parseColor(message.playerB!!.colorCode)))
                    holder.binding.view2.background = gd
                } else if (!TextUtils.isEmpty(message.playerC!!.colorCode)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, (Color.parseColor(message.playerC!!.colorCode)))
                    holder.binding.view2.background = gd
                } else if (!TextUtils.isEmpty(message.playerD!!.colorCode)) {
                    val gd = GradientDrawable()
                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, (Color.parseColor(message.playerD!!.colorCode)))
                    holder.binding.view2.background = gd
                }
                FieldSqorActivity.pickIndexValue.value = 1
            } else {
                // No side picked: all five tap areas lose their background, so a recycled row
                // shows no highlight. pickIndexValue is left unchanged in this case.
                holder.binding.viewSecond.setBackground(null)
                holder.binding.viewThird.setBackground(null)
                holder.binding.viewFour.setBackground(null)
                holder.binding.view2.setBackground(null)
                holder.binding.viewFirst.setBackground(null)
            }

            // Tapping A's area toggles the pick: if the view model already reports A as selected,
            // all four flags are cleared; otherwise only A is set.
            holder.binding.viewFirst.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_A)) {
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
                // onClick receives the view model's winner-detail object for this position after
                // the flags have been updated.
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_A))

                // Rebinding the row redraws the highlight from the new flags and republishes
                // pickIndexValue.
                notifyItemChanged(position)


            }

            // view2 and the three tap areas below (viewSecond, viewThird, viewFour) all act on the
            // same B/C/D side. They ask about PLAYER_B and either clear all flags or set B, C and
            // D together with A false.
            holder.binding.view2.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                } else {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = true
                    menuItemDataList[position].playerC?.isUserSelected = true
                    menuItemDataList[position].playerD?.isUserSelected = true
                }
                // This listener rebinds before calling onClick, while the other three side
                // listeners call onClick first; both steps run in the same tap.
                notifyItemChanged(position)
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))
            }
            // Same toggle for the B/C/D side as view2, reached through this area.
            holder.binding.viewSecond.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                } else {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = true
                    menuItemDataList[position].playerC?.isUserSelected = true
                    menuItemDataList[position].playerD?.isUserSelected = true
                }
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))
                notifyItemChanged(position)

            }
            // Same B/C/D-side toggle, reached through the third area.
            holder.binding.viewThird.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                } else {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = true
                    menuItemDataList[position].playerC?.isUserSelected = true
                    menuItemDataList[position].playerD?.isUserSelected = true
                }
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))

                notifyItemChanged(position)
            }
            // Same B/C/D-side toggle, reached through the fourth area.
            holder.binding.viewFour.setOnClickListener {
                if (matchupViewmodel.isPlayerSelected(position, matchupViewmodel.PLAYER_B)) {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = false
                    menuItemDataList[position].playerC?.isUserSelected = false
                    menuItemDataList[position].playerD?.isUserSelected = false
                } else {
                    menuItemDataList[position].playerA?.isUserSelected = false
                    menuItemDataList[position].playerB?.isUserSelected = true
                    menuItemDataList[position].playerC?.isUserSelected = true
                    menuItemDataList[position].playerD?.isUserSelected = true
                }
                onClick.invoke(matchupViewmodel.getPlayerWinnerDetailModelObject(position, matchupViewmodel.PLAYER_B))

                notifyItemChanged(position)
            }

            // Opens the points-and-averages dialog for this row's position, titled "FIELD SQOR".
            holder.binding.viewPoint.setOnClickListener {
                DialogUtils.showPointsAndAveragesDialog(
                    matchupViewmodel,
                    position,
                    "FIELD SQOR",
                    context
                )


            }

        } else {
            // In read-only mode all five pick areas are disabled, so taps never trigger click
            // listeners a recycled holder may still carry from earlier binds.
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
            // The status label starts hidden and is shown only by the result branches below. The
            // branches are checked in order: cancelled, then still open, then a result with a win
            // index, then every other case.
            holder.binding.tvStatus.visibility = View.GONE
            // A cancelled matchup shows its cancelledReason on a grey badge and greys the picked
            // side. pickIndex 0 is player A and 1 is the B/C/D group, matching the values
            // published above.
            if (message.isCancelled!!) {
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.loss_gray_filled_rectangle
                )
                holder.binding.tvStatus.text = message.cancelledReason

                // A pickIndex other than 0 or 1, or a null one, leaves both side backgrounds as
                // they were.
                if (message.pickIndex != null && message.pickIndex == 0) {
                    holder.binding.viewFirst.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                    )
                    holder.binding.view2.setBackground(null)
                } else if (message.pickIndex != null && message.pickIndex == 1) {
                    holder.binding.view2.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                    )
                    holder.binding.viewFirst.setBackground(null)
                }
            } else if (!message.isFinished!!) { /* Bet still open: show the pick */
                // An open matchup draws the stored pickIndex the same way normal mode draws the
                // isUserSelected flags, including the coloured outline, but publishes nothing to
                // FieldSqorActivity.
                if (message.pickIndex != null && message.pickIndex == 0) {
                    holder.binding.viewFirst.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background
                        )
                    )
                    holder.binding.viewSecond.setBackground(null)
                    holder.binding.viewThird.setBackground(null)
                    holder.binding.viewFour.setBackground(null)
                    holder.binding.view2.setBackground(null)
                    if (!TextUtils.isEmpty(message.playerA!!.colorCode)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE)
                        gd.cornerRadius = 10f
                        gd.setStroke(4, (Color.parseColor(message.playerA!!.colorCode)))
                        holder.binding.viewFirst.background = gd
                    }
                } else if (message.pickIndex != null && message.pickIndex == 1) {
                    holder.binding.view2.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background
                        )
                    )
                    holder.binding.viewFirst.setBackground(null)
                    if (!TextUtils.isEmpty(message.playerB!!.colorCode)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE)
                        gd.cornerRadius = 10f
                        gd.setStroke(4, (Color.parseColor(message.playerB!!.colorCode)))
                        holder.binding.view2.background = gd
                    } else if (!TextUtils.isEmpty(message.playerC!!.colorCode)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE)
                        gd.cornerRadius = 10f
                        gd.setStroke(4, (Color.parseColor(message.playerC!!.colorCode)))
                        holder.binding.view2.background = gd
                    } else if (!TextUtils.isEmpty(message.playerD!!.colorCode)) {
                        val gd = GradientDrawable()
                        gd.setColor(Color.WHITE)
                        gd.cornerRadius = 10f
                        gd.setStroke(4, (Color.parseColor(message.playerD!!.colorCode)))
                        holder.binding.view2.background = gd
                    }
                }
            } else if (!message.isCancelled!! && message.isFinished!! && message.winIndex!! > -1) {
                // This branch is reached only when the matchup is finished and not cancelled, so
                // in effect it tests whether winIndex is 0 or above.
                holder.binding.tvStatus.visibility = View.VISIBLE
                // A result is a win only when winIndex equals pickIndex. For example, pick 1 and
                // win 1 shows "Win" with the B/C/D side green, while pick 0 and win 1 shows "LOSS"
                // with A's side grey.
                if (message.winIndex == message.pickIndex) { /* Bet Won */
                    holder.binding.tvStatus.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.green_filled_rectangle
                    )
                    holder.binding.tvStatus.text = "Win"

                    if (message.pickIndex != null && message.pickIndex == 0) {
                        holder.binding.viewFirst.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_green
                            )
                        )
                        holder.binding.view2.setBackground(null)
                    } else if (message.pickIndex != null && message.pickIndex == 1) {
                        holder.binding.view2.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_green
                            )
                        )
                        holder.binding.viewFirst.setBackground(null)
                    }

                } else {/* Losed the Bet */
                    // Any mismatch, including a null pickIndex against a valid winIndex, is shown
                    // as a loss.
                    holder.binding.tvStatus.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.loss_gray_filled_rectangle
                    )
                    holder.binding.tvStatus.text = "LOSS"
                    if (message.pickIndex != null && message.pickIndex == 0) {
                        holder.binding.viewFirst.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                        )
                        holder.binding.view2.setBackground(null)
                    } else if (message.pickIndex != null && message.pickIndex == 1) {
                        holder.binding.view2.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                        )
                        holder.binding.viewFirst.setBackground(null)
                    }
                }
            } else {
                // Finished with a winIndex of -1 or below, for example -1, also shows "LOSS" and
                // greys the picked side.
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.loss_gray_filled_rectangle
                )
                holder.binding.tvStatus.text = "LOSS"
                if (message.pickIndex != null && message.pickIndex == 0) {
                    holder.binding.viewFirst.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                    )
                    holder.binding.view2.setBackground(null)
                } else if (message.pickIndex != null && message.pickIndex == 1) {
                    holder.binding.view2.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                    )
                    holder.binding.viewFirst.setBackground(null)
                }
            }
        }
    }

    /**
     * onBindViewHolder indexes menuItemDataList with positions below this count, so listMatchups
     * and menuItemDataList must hold the same list.
     */
    override fun getItemCount(): Int {
        return listMatchups!!.size
    }
}
