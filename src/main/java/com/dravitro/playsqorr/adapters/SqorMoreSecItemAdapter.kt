/*
 * Shows matchup rows in a RecyclerView. Rows whose code is -1 become section titles. Every other
 * row becomes a card with a first and a second slot, each holding a player or a two-person team,
 * plus over and under pick cards, a handicap value and a result badge. onBindViewHolder turns each
 * Matchup's saved picks into selectA, selectB, selectC and an over or under string, fills the
 * slots, colours the picks and status, and then sets click listeners that edit the Matchup in
 * place and report the row position through onCLick. initStatisticsDialog opens a separate
 * full-screen dialog of seasonal statistics for one row, with the chosen season kept in
 * selectedSpinnerPosition.
 */
package com.dravitro.playsqorr.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.pojos.SeasonalAverages
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * context loads images, drawables, colours and strings, and it also backs the statistics dialog.
 * matchupViewmodel and getList are only passed on to the points dialog, while list holds the rows
 * actually shown, titles included. cardStatus sets the time text: empty shows the date difference,
 * a value equal to the live string (ignoring case) shows that string, and any other value leaves
 * the time views as they were. onCLick receives the adapter position after every over or under
 * tap, and its Boolean result is ignored.
 */
class SqorMoreSecItemAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    var getList: ArrayList<Matchup>,
    var cardStatus: String,
    list: List<Matchup>,
    var onCLick: (Int) -> Boolean
) : RecyclerView.Adapter<SqorMoreSecItemAdapter.ViewHolder>() {

    val activity: Activity? = null
    /**
     * View type for card rows. getItemViewType returns it for every code except -1.
     */
    val ITEM_VIEW = 1
    /**
     * View type for section title rows, chosen when a Matchup's code is -1.
     */
    val TITLE_VIEW = 2
    /**
     * Rows the adapter binds, counts and indexes by adapter position. Title rows sit in this same
     * list.
     */
    private var menuItemDataList: List<Matchup> = list
    /**
     * Set while one card is bound, and rebuilt at the start of every bind. It is true only when B
     * is selected and A is not, which moves B into the first slot. The value means nothing outside
     * the bind that set it.
     */
    var isBFirst = false
    /**
     * List searched by _id when the points view is tapped, so the points dialog gets an index into
     * this list rather than the adapter position.
     */
    private var getListItem: List<Matchup> = getList
    var utilities = Utilities()
    /**
     * Season index used by initStatisticsDialog. It lives on the adapter and is set back to the
     * first season each time a dialog opens, then follows that dialog's spinner.
     */
    var selectedSpinnerPosition: Int = 0;


    /**
     * Only ITEM_VIEW inflates the card layout. Any other view type, not just TITLE_VIEW, gets the
     * title layout and a TitleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ITEM_VIEW) {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_content_second_squor_more, parent, false)

            MyViewHolder(itemView)
        } else {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_title_sqor_more, parent, false)

            TitleViewHolder(itemView)
        }
    }

    /**
     * Title rows are included, so the count equals the number of entries in menuItemDataList.
     */
    override fun getItemCount(): Int {

        return menuItemDataList.size
    }

    /**
     * A code of exactly -1 marks a title. For example, codes 0, 5 and -2 all give ITEM_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val message = menuItemDataList[position]

        return if (message.getCode() == -1) {
            TITLE_VIEW
        } else {
            ITEM_VIEW
        }
    }

    /**
     * Cards are bound in four stages that depend on their order. First the saved picks set the
     * select flags and isBFirst, then the slots are filled from those flags, then the status badge
     * and pick colours are set, and last the listeners capture this message and position. Title
     * rows only get their name and colour.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val message = menuItemDataList[position]
        if (viewHolder is MyViewHolder) {
            val holder: MyViewHolder = viewHolder
            // Reset on every bind because the field is shared by all rows. Without the reset, a
            // value from the previous row would steer this row's slot layout.
            isBFirst = false
            // A played row rebuilds its picks from server-side fields. An unplayed row keeps
            // whatever selectA, selectB and isSelectOverUnder the Matchup already holds.
            if (message.getIsUserPlayed()) {
                // pickIndex 0 becomes "over" and 1 becomes "under". Any other index, such as -1,
                // clears the pick to an empty string, so no side is highlighted later.
                if (message.getPickIndex() == 0) {
                    message.setIsSelectOverUnder("over")
                } else if (message.getPickIndex() == 1) {
                    message.setIsSelectOverUnder("under")
                } else {
                    message.setIsSelectOverUnder("")
                }
                // selectA is 1 when the single player A is marked as user-selected. When there is
                // no player A, it comes from the first member of team A, so team A must then have
                // at least one entry. B and C below follow the same rule.
                if (message.getPlayerA() != null) {
                    if (message.getPlayerA().isIs_user_selected()) {
                        message.setSelectA(1)
                    } else {
                        message.setSelectA(0)

                    }
                } else {
                    if ((message.getTeamAData().get(0) as Matchup.TeamData).isIs_user_selected) {
                        message.setSelectA(1)
                    } else {
                        message.setSelectA(0)

                    }
                }
                if (message.getPlayerB() != null) {
                    if (message.getPlayerB().isIs_user_selected()) {
                        message.setSelectB(1)
                    } else {
                        message.setSelectB(0)

                    }
                } else {
                    if ((message.getTeamBData().get(0) as Matchup.TeamData).isIs_user_selected) {
                        message.setSelectB(1)
                    } else {
                        message.setSelectB(0)

                    }
                }
                if (message.getPlayerC() != null) {
                    if (message.getPlayerC().isIs_user_selected()) {
                        message.setSelectC(1)
                    } else {
                        message.setSelectC(0)

                    }
                } else {
                    if ((message.getTeamCData().get(0) as Matchup.TeamData).isIs_user_selected) {
                        message.setSelectC(1)
                    } else {
                        message.setSelectC(0)

                    }
                }
                // Example: A unselected (0) and B selected (1) gives isBFirst true, so B is drawn
                // in the first slot. With A and B both at 1, B goes to the second slot instead.
                if (message.getSelectB() == 1 && message.getSelectA() == 0) {
                    isBFirst = true
                }
                // A played row can no longer be changed. All four pick cards are disabled and made
                // non-clickable, so taps on them do not fire the listeners set further down.
                holder.over_playercard.setEnabled(false)
                holder.over_playercard.setClickable(false)
                holder.under_playercard.setEnabled(false)
                holder.under_playercard.setClickable(false)
                holder.over_Secplayercard.setEnabled(false)
                holder.over_Secplayercard.setClickable(false)
                holder.under_Secplayercard.setEnabled(false)
                holder.under_Secplayercard.setClickable(false)
            } else {
                // Re-enabled explicitly because holders are recycled. A holder last used for a
                // played row would otherwise stay disabled.
                holder.over_playercard.setEnabled(true)
                holder.over_playercard.setClickable(true)
                holder.under_playercard.setEnabled(true)
                holder.under_playercard.setClickable(true)
                holder.over_Secplayercard.setEnabled(true)
                holder.over_Secplayercard.setClickable(true)
                holder.under_Secplayercard.setEnabled(true)
                holder.under_Secplayercard.setClickable(true)
                // Here selectA and selectB are the values already stored on the Matchup, not
                // values derived from the user-selected flags above.
                if (message.getSelectB() == 1 && message.getSelectA() == 0) {
                    isBFirst = true
                }
            }

            // check match is live or future
            if (message.getSelectA() == 1) {
                // A single player shows the one-person card and hides the two-person card. The
                // team branch below does the reverse. Only A and the B-first case switch these two
                // views, so the second slot inherits that choice.
                if (message.getPlayerA() != null) {
                    holder.playerCardTwoView.setVisibility(View.GONE)
                    holder.playerCardSingleView.setVisibility(View.VISIBLE)
                    holder.textViewA1Name.setText(
                        message.getPlayerA().getFirstName().toString() + " " + message.getPlayerA()
                            .getLastName().toString()
                    )
                    // Without a game date the time text is cleared. With a date and an empty
                    // cardStatus, it shows the difference between now and the game time as
                    // Utilities formats it. With a live cardStatus it shows the live label, and
                    // any other status keeps the text already in the view.
                    if (message.getPlayerA().gameDate != null) {
                        val date = Utilities.getDifferenceOfTwoDates(
                            Utilities.getCurrentDateAndTime(),
                            Utilities.convertDateAndTime(message.getPlayerA().gameDate)
                        )
                        if (TextUtils.isEmpty(cardStatus)) {
                            holder.textViewTime.setText(date)
                        } else if (cardStatus.equals(
                                context.resources.getString(R.string.live),
                                true
                            )
                        ) {
                            holder.textViewTime.setText(context.resources.getString(R.string.live))
                        }
                    } else {
                        // Cleared so that a recycled holder does not keep the previous row's time.
                        holder.textViewTime.text = ""
                    }
                    // A null image clears the view. The placeholder only covers a load that
                    // fails.
                    if (message.getPlayerA().getPlayerImage() != null) {
                        Glide.with(context)
                            .load(message.getPlayerA().getPlayerImage())
                            .apply(RequestOptions())
                            .error(R.drawable.profile_placeholder)
                            .into(holder.imageViewA1Image)
                    } else {
                        Glide.with(context).clear(holder.imageViewA1Image)
                    }

                    // Negative handicaps are printed as they are, for example -2.5 shows "-2.5".
                    // Exactly 0.0 shows "0". Any positive value is passed through
                    // Utilities.getRoundDoubleValue before being printed.
                    if (message.getHandicap() < 0) {
                        holder.tvPlayPoints.text = message.getHandicap().toString() + ""
                    } else if (message.getHandicap() == 0.0) {
                        holder.tvPlayPoints.text = "0"
                    } else {
                        holder.tvPlayPoints.text =
                            Utilities.getRoundDoubleValue(message.getHandicap()).toString() + ""
                    }
                    // The same three exact, case-sensitive event names recur throughout: they get
                    // the blue badge with "PTS", and every other league gets red with "SEC". Title
                    // rows apply the same three names to getName for their text colour.
                    if (message.getLeague_abbreviation().equals("Bull Riding")
                        || message.getLeague_abbreviation().equals("Bareback Riding")
                        || message.getLeague_abbreviation().equals("Saddle Bronc Riding")
                    ) {
                        holder.sq_points.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_handcap_blue
                        )
                        holder.tvStatusPoints.text = "PTS"
                    } else {
                        holder.sq_points.background =
                            ContextCompat.getDrawable(context, R.drawable.background_handcap_red)
                        holder.tvStatusPoints.text = "SEC"
                    }
                } else {
                    // The two-person card is filled only when team A has exactly two members. The
                    // check size > 1 && size < 3 accepts only 2. Any other size leaves the team
                    // views with whatever they held before.
                    holder.playerCardTwoView.setVisibility(View.VISIBLE)
                    holder.playerCardSingleView.setVisibility(View.GONE)
                    if (message.getTeamAData().size > 1 && message.getTeamAData().size < 3) {
                        holder.textViewSA1Name.setText(
                            (message.getTeamAData()[0] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamAData()[0] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        holder.textViewSA2Name.setText(
                            (message.getTeamAData()[1] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamAData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        // The time of a team comes from its first member's game date only.
                        if ((message.getTeamAData()[0] as Matchup.TeamData).getGameDate() != null) {
                            val date = Utilities.getDifferenceOfTwoDates(
                                Utilities.getCurrentDateAndTime(),
                                Utilities.convertDateAndTime(
                                    (message.getTeamAData()[0] as Matchup.TeamData).getGameDate()
                                )
                            )
                            if (TextUtils.isEmpty(cardStatus)) {
                                holder.textViewSecondTime.setText(date)
                            } else if (cardStatus.equals(
                                    context.resources.getString(R.string.live),
                                    true
                                )
                            ) {
                                holder.textViewSecondTime.setText(context.resources.getString(R.string.live))
                            }
                        }
                        // This path has no separate negative case, so every nonzero handicap,
                        // negative ones included, goes through getRoundDoubleValue. Zero still
                        // shows "0".
                        if (message.getHandicap() == 0.0) {
                            holder.tvPlayPoints.text = "0"
                        } else {
                            holder.tvPlayPoints.text =
                                Utilities.getRoundDoubleValue(message.getHandicap()).toString() + ""


                        }
                        if (message.getLeague_abbreviation().equals("Bull Riding")
                            || message.getLeague_abbreviation().equals("Bareback Riding")
                            || message.getLeague_abbreviation().equals("Saddle Bronc Riding")
                        ) {
                            holder.sq_points.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.background_handcap_blue
                            )
                            holder.tvStatusPoints.text = "PTS"
                        } else {
                            holder.sq_points.background =
                                ContextCompat.getDrawable(context, R.drawable.background_handcap_red)
                            holder.tvStatusPoints.text = "SEC"
                        }
                        if ((message.getTeamAData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamAData()[0] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSA1Image)
                        }
                        if ((message.getTeamAData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamAData()[1] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSA2Image)
                        }
                    }
                }
            }
            // B takes the second slot only when isBFirst is false, which with selectB at 1 means
            // selectA was not 0. No visibility is switched here, so the single or two-person card
            // shown depends on A's choice above.
            if (message.getSelectB() == 1 && !isBFirst) {

                // A single player B writes into the second slot's B1 name and image views. A null
                // image clears the image view, so a recycled row's picture is not kept.
                if (message.getPlayerB() != null) {
                    holder.textViewB1Name.setText(
                        message.getPlayerB().getFirstName().toString() + " " + message.getPlayerB()
                            .getLastName().toString()
                    )
                    if (message.getPlayerB().getPlayerImage() != null) {
                        Glide.with(context)
                            .load(message.getPlayerB().getPlayerImage())
                            .apply(RequestOptions())
                            .error(R.drawable.profile_placeholder)
                            .into(holder.imageViewB1Image)
                    } else {
                        Glide.with(context).clear(holder.imageViewB1Image)
                    }
                } else {
                    // Team B is drawn only with exactly two members, into the SB1 and SB2 views of
                    // the second slot.
                    if (message.getTeamBData().size > 1 && message.getTeamBData().size < 3) {
                        holder.textViewSB1Name.setText(
                            (message.getTeamBData()[0] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamBData()[0] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        holder.textViewSB2Name.setText(
                            (message.getTeamBData()[1] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamBData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        if ((message.getTeamBData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamBData()[0] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSB1Image)
                        }
                        if ((message.getTeamBData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamBData()[1] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSB2Image)
                        }
                    }
                }
            } else if (message.getSelectB() == 1) {

                // B moves into the first slot because A is not selected. It reuses the A1 name and
                // image views and the first time view, and it sets which card is visible itself,
                // since the A block was skipped.
                if (message.getPlayerB() != null) {
                    holder.playerCardTwoView.setVisibility(View.GONE)
                    holder.playerCardSingleView.setVisibility(View.VISIBLE)
                    holder.textViewA1Name.setText(
                        message.getPlayerB().getFirstName().toString() + " " + message.getPlayerB()
                            .getLastName().toString()
                    )
                    // Same time rule as for player A: the date difference when cardStatus is
                    // empty, the live label when it matches, and otherwise the text stays as it
                    // is. No date clears the text.
                    if (message.getPlayerB().gameDate != null) {
                        val date = Utilities.getDifferenceOfTwoDates(
                            Utilities.getCurrentDateAndTime(),
                            Utilities.convertDateAndTime(message.getPlayerB().gameDate)
                        )
                        if (TextUtils.isEmpty(cardStatus)) {
                            holder.textViewTime.setText(date)
                        } else if (cardStatus.equals(
                                context.resources.getString(R.string.live),
                                true
                            )
                        ) {
                            holder.textViewTime.setText(context.resources.getString(R.string.live))
                        }
                    } else {
                        holder.textViewTime.text = ""
                    }
                    // Zero shows "0". Every other value, negative or positive, is shown through
                    // getRoundDoubleValue.
                    if (message.getHandicap() == 0.0) {
                        holder.tvPlayPoints.text = "0"
                    } else {
                        holder.tvPlayPoints.text =
                            Utilities.getRoundDoubleValue(message.getHandicap()).toString() + ""
                    }
                    if (message.getLeague_abbreviation().equals("Bull Riding")
                        || message.getLeague_abbreviation().equals("Bareback Riding")
                        || message.getLeague_abbreviation().equals("Saddle Bronc Riding")
                    ) {
                        holder.sq_points.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_handcap_blue
                        )
                        holder.tvStatusPoints.text = "PTS"
                    } else {
                        holder.sq_points.background =
                            ContextCompat.getDrawable(context, R.drawable.background_handcap_red)
                        holder.tvStatusPoints.text = "SEC"
                    }
                    if (message.getPlayerB().getPlayerImage() != null) {
                        Glide.with(context)
                            .load(message.getPlayerB().getPlayerImage())
                            .apply(RequestOptions())
                            .error(R.drawable.profile_placeholder)
                            .into(holder.imageViewA1Image)
                    } else {
                        Glide.with(context).clear(holder.imageViewA1Image)
                    }
                } else {
                    // Team B shown in the first slot's two-person card, filled only when it has
                    // exactly two members.
                    holder.playerCardTwoView.setVisibility(View.VISIBLE)
                    holder.playerCardSingleView.setVisibility(View.GONE)
                    if (message.getTeamBData().size > 1 && message.getTeamBData().size < 3) {
                        holder.textViewSA1Name.setText(
                            (message.getTeamBData()[0] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamBData()[0] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        holder.textViewSA2Name.setText(
                            (message.getTeamBData()[1] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamBData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        if ((message.getTeamBData()[0] as Matchup.TeamData).getGameDate() != null) {

                            val date = Utilities.getDifferenceOfTwoDates(
                                Utilities.getCurrentDateAndTime(),
                                Utilities.convertDateAndTime(
                                    (message.getTeamBData()[0] as Matchup.TeamData).getGameDate()
                                )
                            )
                            if (TextUtils.isEmpty(cardStatus)) {
                                holder.textViewSecondTime.setText(date)
                            } else if (cardStatus.equals(
                                    context.resources.getString(R.string.live),
                                    true
                                )
                            ) {
                                holder.textViewSecondTime.setText(context.resources.getString(R.string.live))
                            }
                        }
                        // Negative handicaps print as they are. Zero and positive values both go
                        // through getRoundDoubleValue.
                        if (message.getHandicap() < 0) {
                            holder.tvPlayPoints.text = message.getHandicap().toString() + ""

                        } else {
                            holder.tvPlayPoints.text =
                                Utilities.getRoundDoubleValue(message.getHandicap()).toString() + ""
                        }
                        if (message.getLeague_abbreviation().equals("Bull Riding")
                            || message.getLeague_abbreviation().equals("Bareback Riding")
                            || message.getLeague_abbreviation().equals("Saddle Bronc Riding")
                        ) {
                            holder.sq_points.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.background_handcap_blue
                            )
                            holder.tvStatusPoints.text = "PTS"
                        } else {
                            holder.sq_points.background =
                                ContextCompat.getDrawable(context, R.drawable.background_handcap_red)
                            holder.tvStatusPoints.text = "SEC"
                        }
                        if ((message.getTeamBData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamBData()[0] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSA1Image)
                        }
                        if ((message.getTeamBData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamBData()[1] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSA2Image)
                        }
                    }
                }
            }
            // C is always written into the second slot. Because this runs after the B block, it
            // replaces the second slot's names and images whenever C is selected.
            if (message.getSelectC() == 1) {
                if (message.getPlayerC() != null) {
                    holder.textViewB1Name.setText(
                        message.getPlayerC().getFirstName().toString() + " " + message.getPlayerC()
                            .getLastName().toString()
                    )
                    if (message.getPlayerC().getPlayerImage() != null) {
                        Glide.with(context)
                            .load(message.getPlayerC().getPlayerImage())
                            .apply(RequestOptions())
                            .error(R.drawable.profile_placeholder)
                            .into(holder.imageViewB1Image)
                    } else {
                        Glide.with(context).clear(holder.imageViewB1Image)
                    }
                } else {
                    if (message.getTeamCData().size > 1 && message.getTeamCData().size < 3) {
                        holder.textViewSB1Name.setText(
                            (message.getTeamCData()[0] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamCData()[0] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        holder.textViewSB2Name.setText(
                            (message.getTeamCData()[1] as Matchup.TeamData).getFirstName()
                                .toString()
                                    + " " + (message.getTeamCData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                        )
                        if ((message.getTeamCData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamCData()[0] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSB1Image)
                        }
                        if ((message.getTeamCData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                            Glide.with(context)
                                .load((message.getTeamCData()[1] as Matchup.TeamData).getPlayerImage())
                                .apply(RequestOptions())
                                .error(R.drawable.profile_placeholder)
                                .into(holder.imageViewSB2Image)
                        }
                    }
                }
            }
            // The badge is hidden first, so a recycled holder shows no stale WIN, LOSS or reason
            // text unless a branch below turns it on.
            holder.tvStatus.visibility = View.GONE
            if (message.getIsUserPlayed()) {
                holder.tvStatus.visibility = View.GONE
                // The outer test uses getIsCancelled. Inside the loss branch, getCancelled decides
                // between the text "LOSS" and the cancel reason.
                if (!message.getIsCancelled()) {
                    if (message.getFinished()) {
                        // A win means winIndex equals pickIndex. For example, pickIndex 1
                        // ("under") with winIndex 1 shows a green WIN and green under cards.
                        // pickIndex 0 with winIndex 1 shows a gray badge and grey over cards.
                        if (message.getWinIndex() == message.getPickIndex()) {
                            holder.tvStatus.visibility = View.VISIBLE
                            holder.tvStatus.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.green_filled_rectangle
                            )
                            holder.tvStatus.text = "WIN"
                            // "over" is matched ignoring case. Anything else, including an empty
                            // pick, colours the under cards.
                            if (message.getIsSelectOverUnder().equals("over", true)) {
                                holder.over_playercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_over_green)
                                holder.over_Secplayercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_over_green)
                            } else {
                                holder.under_playercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_under_green)
                                holder.under_Secplayercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_under_green)
                            }
                        } else {
                            holder.tvStatus.visibility = View.VISIBLE
                            holder.tvStatus.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.loss_gray_filled_rectangle
                            )
                            // Only the badge text depends on getCancelled. The gray badge and grey
                            // pick colours stay the same either way.
                            if (!message.getCancelled()) {
                                holder.tvStatus.text = "LOSS"
                            } else {
                                holder.tvStatus.text = message.getCancelledReason()
                            }
                            if (message.getIsSelectOverUnder().equals("over", true)) {
                                holder.over_playercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_over_grey)
                                holder.over_Secplayercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_over_grey)
                            } else {
                                holder.under_playercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_under_grey)
                                holder.under_Secplayercard.background =
                                    ContextCompat.getDrawable(context, R.drawable.select_under_grey)
                            }
                        }
                    } else if (message.getWinIndex() == -1) {
                        // The row is not finished and winIndex is -1, so the pick is shown as
                        // still pending, in the league's blue or red. The other side's backgrounds
                        // are cleared so only one side looks chosen.
                        if (message.isSelectOverUnder.equals("over", true)) {
                            if (message.getLeague_abbreviation().equals("Bull Riding")
                                || message.getLeague_abbreviation()
                                    .equals("Bareback Riding") || message.getLeague_abbreviation()
                                    .equals("Saddle Bronc Riding")
                            ) {
                                holder.over_playercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_over_blue
                                )
                            } else {
                                holder.over_playercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_over_red
                                )
                            }
                            if (message.getLeague_abbreviation().equals("Bull Riding")
                                || message.getLeague_abbreviation()
                                    .equals("Bareback Riding") || message.getLeague_abbreviation()
                                    .equals("Saddle Bronc Riding")
                            ) {
                                holder.over_Secplayercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_over_blue
                                )
                            } else {
                                holder.over_Secplayercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_over_red
                                )
                            }
                            // The opposite cards are cleared, so that a recycled holder that
                            // showed "under" does not keep that highlight.
                            holder.under_Secplayercard.background = null
                            holder.under_playercard.background = null
                        } else {
                            if (message.getLeague_abbreviation().equals("Bull Riding")
                                || message.getLeague_abbreviation()
                                    .equals("Bareback Riding") || message.getLeague_abbreviation()
                                    .equals("Saddle Bronc Riding")
                            ) {
                                holder.under_playercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.select_under_blue
                                )
                            } else {
                                holder.under_playercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_under_red
                                )
                            }
                            if (message.getLeague_abbreviation().equals("Bull Riding")
                                || message.getLeague_abbreviation()
                                    .equals("Bareback Riding") || message.getLeague_abbreviation()
                                    .equals("Saddle Bronc Riding")
                            ) {
                                holder.under_Secplayercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.select_under_blue
                                )
                            } else {
                                holder.under_Secplayercard.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_under_red
                                )
                            }
                            holder.over_Secplayercard.background = null
                            holder.over_playercard.background = null
                        }
                    }
                } else {
                    // A cancelled played row shows its cancel reason on a gray badge and greys out
                    // whichever side was picked.
                    holder.tvStatus.visibility = View.VISIBLE
                    holder.tvStatus.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.loss_gray_filled_rectangle
                    )
                    holder.tvStatus.text = message.getCancelledReason()
                    if (message.isSelectOverUnder.equals("over", true)) {
                        holder.over_playercard.background =
                            ContextCompat.getDrawable(context, R.drawable.select_over_grey)
                        holder.over_Secplayercard.background =
                            ContextCompat.getDrawable(context, R.drawable.select_over_grey)
                    } else {
                        holder.under_playercard.background =
                            ContextCompat.getDrawable(context, R.drawable.select_under_grey)
                        holder.under_Secplayercard.background =
                            ContextCompat.getDrawable(context, R.drawable.select_under_grey)
                    }
                }
            } else if (!TextUtils.isEmpty(message.getIsSelectOverUnder())) {
                // The row is not played but has a pick in progress. It gets the same blue or red
                // highlight as a pending played pick. An empty pick skips this block, so the
                // backgrounds are left as they were.
                if (message.isSelectOverUnder.equals("over", true)) {
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.over_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_blue
                        )
                    } else {
                        holder.over_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_red
                        )
                    }
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.over_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_blue
                        )
                    } else {
                        holder.over_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_red
                        )
                    }
                    holder.under_Secplayercard.background = null
                    holder.under_playercard.background = null
                } else {
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.under_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.select_under_blue
                        )
                    } else {
                        holder.under_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_under_red
                        )
                    }
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.under_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.select_under_blue
                        )
                    } else {
                        holder.under_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_under_red
                        )
                    }
                    holder.over_Secplayercard.background = null
                    holder.over_playercard.background = null
                }
            }

            //over
            holder.over_playercard.setOnClickListener {
                // The tap toggles the over pick. If over is already chosen it clears to an empty
                // string and clears both backgrounds. If the pick is empty or "under" it becomes
                // "over", the over card is highlighted and under is cleared. Matching here is
                // case-sensitive, so an "OVER" pick falls into the first branch and stays
                // unchanged.
                if (!TextUtils.isEmpty(message.getIsSelectOverUnder()) && !message.getIsSelectOverUnder()
                        .equals("under")
                ) {
                    if (message.getIsSelectOverUnder().equals("over")) {
                        message.setIsSelectOverUnder("")
                        holder.over_playercard.background = null
                        holder.under_playercard.background = null
                    }
                } else {
                    message.setIsSelectOverUnder("over")
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.over_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_blue
                        )
                    } else {
                        holder.over_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_red
                        )
                    }
                    holder.under_playercard.background = null
                }
                // Called on every tap, after the Matchup has been updated, with the position
                // captured when this row was bound.
                onCLick.invoke(position)
            }

            //under
            holder.under_playercard.setOnClickListener {
                // Mirror of the over toggle. A second tap on under clears the pick, and a tap
                // while the pick is empty or "over" switches it to "under".
                if (!TextUtils.isEmpty(message.getIsSelectOverUnder()) && !message.getIsSelectOverUnder()
                        .equals("over")
                ) {
                    if (message.getIsSelectOverUnder().equals("under")) {
                        message.setIsSelectOverUnder("")
                        holder.under_playercard.background = null
                        holder.over_playercard.background = null
                    }
                } else {
                    message.setIsSelectOverUnder("under")
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.under_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.select_under_blue
                        )
                    } else {
                        holder.under_playercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_under_red
                        )
                    }
                    holder.over_playercard.background = null
                }
                onCLick.invoke(position)
            }
            //over
            holder.over_Secplayercard.setOnClickListener {
                // Same toggle as the first over card, but it only repaints the second pair of
                // cards. Both pairs share one isSelectOverUnder value on the Matchup.
                if (!TextUtils.isEmpty(message.getIsSelectOverUnder()) && !message.getIsSelectOverUnder()
                        .equals("under")
                ) {
                    if (message.getIsSelectOverUnder().equals("over")) {
                        message.setIsSelectOverUnder("")
                        holder.over_Secplayercard.background = null
                        holder.under_Secplayercard.background = null
                    }
                } else {
                    message.setIsSelectOverUnder("over")
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.over_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_blue
                        )
                    } else {
                        holder.over_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_over_red
                        )
                    }
                    holder.under_Secplayercard.background = null
                }
                onCLick.invoke(position)
            }

            //under
            holder.under_Secplayercard.setOnClickListener {
                // Under toggle for the second pair, again painting only the Sec cards while
                // changing the shared pick.
                if (!TextUtils.isEmpty(message.getIsSelectOverUnder()) && !message.getIsSelectOverUnder()
                        .equals("over")
                ) {
                    if (message.getIsSelectOverUnder().equals("under")) {
                        message.setIsSelectOverUnder("")
                        holder.under_Secplayercard.background = null
                        holder.over_Secplayercard.background = null
                    }
                } else {
                    message.setIsSelectOverUnder("under")
                    if (message.getLeague_abbreviation().equals("Bull Riding") || message.getLeague_abbreviation()
                            .equals("Bareback Riding") || message.getLeague_abbreviation()
                            .equals("Saddle Bronc Riding")
                    ) {
                        holder.under_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.select_under_blue
                        )
                    } else {
                        holder.under_Secplayercard.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_under_red
                        )
                    }
                    holder.over_Secplayercard.background = null
                }
                onCLick.invoke(position)


            }
            // Opens the points and averages dialog, passing the index of this row in getListItem
            // rather than its adapter position.
            holder.viewPoint.setOnClickListener {
                var pos = 0;
                for (lis in getListItem) {
                    // Matches rows by _id and stops at the first hit. If no entry matches, pos
                    // stays 0 and the dialog opens for the first entry of getListItem.
                    if (lis._id == menuItemDataList[position]._id) {
                        pos = getListItem.indexOf(lis)
                        break
                    }
                }
                DialogUtils.showPointsAndAveragesDialog(
                    matchupViewmodel,
                    pos,
                    "SQOR MORE",
                    context
                )

            }
        } else {
            // Any holder that is not a MyViewHolder is cast to a title holder, which matches
            // onCreateViewHolder creating only those two kinds.
            val holder: TitleViewHolder = viewHolder as TitleViewHolder

            holder.tv_title.visibility = View.VISIBLE
            holder.tv_title.text = message.getName()
            // Exact name matches for the three events give the blue text colour, and every other
            // title is red. This mirrors the league test used on cards.
            if (message.getName().equals("Bull Riding")
                || message.getName().equals("Bareback Riding")
                || message.getName().equals("Saddle Bronc Riding")
            ) {
                holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.blue_more))
            } else {
                holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.red_more))

            }
        }
    }

    /**
     * The base holder both other holder types extend. A null itemView makes the !! throw before
     * any binding happens.
     */
    open class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    class TitleViewHolder(itemView: View) :
        ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each bind only sets text and colour.
         */
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Holds every view a card can show: first-slot single and pair views, second-slot single and
     * pair views, two pairs of over and under cards, the badge, times, handicap text and the
     * points button.
     */
    class MyViewHolder(itemView: View) :
        ViewHolder(itemView) {
        var textViewA1Name: TextView
        var textViewB1Name: TextView
        var textViewSA1Name: TextView
        var textViewSA2Name: TextView
        var textViewSB1Name: TextView
        var textViewSB2Name: TextView
        var imageViewA1Image: ImageView
        var imageViewB1Image: ImageView
        var imageViewSA1Image: ImageView
        var imageViewSA2Image: ImageView
        var imageViewSB1Image: ImageView
        var imageViewSB2Image: ImageView
        var playerCardTwoView: LinearLayout
        var playerCardSingleView: LinearLayout
        var tvStatus: TextView
        var textViewSecondTime: TextView
        var textViewTime: TextView
        var tvPlayPoints: TextView

        var over_playercard: RelativeLayout
        var under_playercard: RelativeLayout
        var over_Secplayercard: RelativeLayout
        var under_Secplayercard: RelativeLayout

        var viewPoint: RelativeLayout
        var tvStatusPoints: TextView
        var sq_points: LinearLayout

        /**
         * All lookups run once per holder. Every id must exist in the card layout, or the non-null
         * properties would fail here.
         */
        init {
            textViewA1Name = itemView.findViewById(R.id.textViewA1Name)
            textViewB1Name = itemView.findViewById(R.id.textViewB1Name)
            textViewSA1Name = itemView.findViewById(R.id.textViewSA1Name)
            textViewSA2Name = itemView.findViewById(R.id.textViewSA2Name)
            textViewSB1Name = itemView.findViewById(R.id.textViewSB1Name)
            textViewSB2Name = itemView.findViewById(R.id.textViewSB2Name)
            imageViewA1Image = itemView.findViewById(R.id.imageViewA1Image)
            imageViewB1Image = itemView.findViewById(R.id.imageViewB1Image)
            imageViewSA1Image = itemView.findViewById(R.id.imageViewSA1Image)
            imageViewSA2Image = itemView.findViewById(R.id.imageViewSA2Image)
            imageViewSB1Image = itemView.findViewById(R.id.imageViewSB1Image)
            imageViewSB2Image = itemView.findViewById(R.id.imageViewSB2Image)
            playerCardTwoView = itemView.findViewById(R.id.playerCardTwoView)
            playerCardSingleView = itemView.findViewById(R.id.playerCardSingleView)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            textViewSecondTime = itemView.findViewById(R.id.textViewSecondTime)
            textViewTime = itemView.findViewById(R.id.textViewTime)
            tvPlayPoints = itemView.findViewById(R.id.tvPlayPoints)
            over_playercard = itemView.findViewById(R.id.over_playercard)
            under_playercard = itemView.findViewById(R.id.under_playercard)
            over_Secplayercard = itemView.findViewById(R.id.over_Secplayercard)
            under_Secplayercard = itemView.findViewById(R.id.under_Secplayercard)

            viewPoint = itemView.findViewById(R.id.viewPoint)
            tvStatusPoints = itemView.findViewById(R.id.tvStatusPoints)
            sq_points = itemView.findViewById(R.id.sq_points)

        }
    }

    /**
     * Builds and shows a statistics dialog for the row at position in menuItemDataList. It fills a
     * header with A, B and C, each a single player or a two-person team, and sets three lists from
     * the first season: statistics, player names and display labels. A spinner lists every season
     * and switches only the statistics list. The row must have at least one seasonal-averages
     * entry, held in an ArrayList.
     */
    fun initStatisticsDialog(position: Int, playercount: Int) {
        Log.e("1425--k--", "1112")
        // The full-screen no-title theme makes the dialog cover the whole screen.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_sensational_statics_dynamic)
        val window = dialog.window
        // With dimming removed, content behind the window is not darkened. The !! throws if the
        // dialog has no window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()
        // Set after show, so the back key and outside taps do not close the dialog. Only the close
        // icon dismisses it.
        dialog.setCancelable(false)

        val rvStaticticsList: RecyclerView =
            dialog.findViewById<RecyclerView>(R.id.rvStatisticsList)
        val tvNoStatsAvailable: TextView = dialog.findViewById<TextView>(R.id.tvNoStatsAvailable)

        val imageViewA1Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewA1Image)
        val imageViewA2Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewA2Image)
        val imageViewB1Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewB1Image)
        val imageViewC1Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewC1Image)
        val imageViewB2Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewB2Image)
        val imageViewC2Image: ImageView = dialog.findViewById<ImageView>(R.id.imageViewC2Image)

        val textViewA1Name: TextView = dialog.findViewById<TextView>(R.id.textViewA1Name)
        val textViewB1Name: TextView = dialog.findViewById<TextView>(R.id.textViewB1Name)
        val textViewC1Name: TextView = dialog.findViewById<TextView>(R.id.textViewC1Name)

        val textViewATime: TextView = dialog.findViewById<TextView>(R.id.textViewATime)
        val textViewBTime: TextView = dialog.findViewById<TextView>(R.id.textViewBTime)
        val textViewCTime: TextView = dialog.findViewById<TextView>(R.id.textViewCTime)

        val rvStatisticsList: RecyclerView =
            dialog.findViewById<RecyclerView>(R.id.rvStatisticsList)
        val rvPlayerName: RecyclerView = dialog.findViewById<RecyclerView>(R.id.rvPlayerName)
        val rvDisplayValue: RecyclerView = dialog.findViewById<RecyclerView>(R.id.rvDisplayValue)

        val ivCloseDialog: ImageView = dialog.findViewById<ImageView>(R.id.ivClose)
        val layoutThreePlayer: RelativeLayout = dialog.findViewById(R.id.layoutThreePlayer)
        val layoutTwoPlayer: RelativeLayout = dialog.findViewById(R.id.layoutTwoPlayer)
        val spinnerYear: Spinner = dialog.findViewById(R.id.spinnerYear)
        var listSpinner = ArrayList<String>()
        // The three-player header is always shown and the two-player one hidden, whatever the row
        // holds.
        layoutThreePlayer.visibility = View.VISIBLE
        layoutTwoPlayer.visibility = View.GONE
        // Each dialog starts at the first season, whatever the previous dialog had selected.
        selectedSpinnerPosition = 0
        // The statistics adapter gets the full season list and index 0. Later season changes go
        // through updateAdapterList.
        val adapterSensationalStatics = MatchupSensationalStaticsAdapter(context, menuItemDataList[position].getSeasonal_averages(), selectedSpinnerPosition)
        var listPlayer = ArrayList<String>()
        var listSeasonalAverages =
            menuItemDataList[position].getSeasonal_averages() as ArrayList<SeasonalAverages>
        // Reading index 0 throws if the row has no seasons. The cast above also expects the list
        // to be an ArrayList.
        if (listSeasonalAverages[selectedSpinnerPosition].getStatistics().size > 0) {
            // only the first statistic's values supply the player names
            for (i in listSeasonalAverages[selectedSpinnerPosition].getStatistics()) {
                for (j in i.getValues()) {
                    // This test is always true while one statistic's values are copied into an
                    // empty list. For example, three values add names at sizes 0, 1 and 2, so all
                    // three are kept.
                    if (listPlayer.size <= i.getValues().size)
                        listPlayer.add(j.getPlayer_name())
                }
                break;
            }
        }
        // Built from the first season's names, and not rebuilt when the spinner changes.
        val adapterPlayerStatics = PlayerListDynamicAdapter(context, listPlayer,selectedSpinnerPosition)
        var listData = ArrayList<String>()
        var listSeasonalAverages1 =
            menuItemDataList[position].getSeasonal_averages() as ArrayList<SeasonalAverages>
        // One label per statistic of the first season, in order. An empty statistics list leaves
        // listData empty.
        if (listSeasonalAverages1[selectedSpinnerPosition].getStatistics().size > 0) {
            for (i in listSeasonalAverages1[selectedSpinnerPosition].getStatistics()) {
                listData.add(i.getDisplayText())
            }
        }
        val adapterDisplayValueAdapter = DisplayValueAdapter(context, listData,selectedSpinnerPosition)

        // One spinner entry per season, formed as season year, " - ", season type. The spinner
        // index therefore matches the index into seasonal averages.
        for (i in 0 until menuItemDataList[position].getSeasonal_averages().size) {
            val year_type =
                (menuItemDataList[position].getSeasonal_averages()
                    .get(i) as SeasonalAverages).getSeason_year() +
                        " - " + (menuItemDataList[position].getSeasonal_averages().get(i) as SeasonalAverages).getSeason_type()
            listSpinner.add(year_type)
        }
        val aa = ArrayAdapter(context, android.R.layout.simple_spinner_item, listSpinner)

        // The closed spinner uses the platform item layout, while the open list uses the app's own
        // drop-down layout.
        aa.setDropDownViewResource(R.layout.spinner_drop_down)

        spinnerYear.adapter = aa

        spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Android usually also calls this once for the initial selection, which passes index 0
            // again.
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The dialog-level position is shadowed by the spinner's position here. Only the
                // statistics adapter is moved to the new season, while the player and label lists
                // stay as built from the first season.
                selectedSpinnerPosition=position
               adapterSensationalStatics.updateAdapterList(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The header is filled per participant: a single player's name, time and image with the
        // second image hidden, or a two-person team joined as "first last+" followed by a new line
        // and the second name.
        if (menuItemDataList[position].getPlayerA() != null) {
            textViewA1Name.setText(
                menuItemDataList[position].getPlayerA().getFirstName()
                    .toString() + " " + menuItemDataList[position].getPlayerA()
                    .getLastName().toString()
            )
            // Only player A's time honours cardStatus. The team A, B and C times below always show
            // the date difference.
            if (menuItemDataList[position].getPlayerA().getGameDate() != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(menuItemDataList[position].getPlayerA().getGameDate())
                )
                if (TextUtils.isEmpty(cardStatus)) {
                    textViewATime.setText(date)
                } else if (cardStatus.equals(context.resources.getString(R.string.live), true)) {
                    textViewATime.setText(context.resources.getString(R.string.live))
                }
            }
            if (menuItemDataList[position].getPlayerA().getPlayerImage() != null) {
                Glide.with(context)
                    .load(menuItemDataList[position].getPlayerA().getPlayerImage())
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(imageViewA1Image)
            }
            imageViewA2Image.setVisibility(View.GONE)
        } else {
            // A team is drawn only with exactly two members. Otherwise the name, time and second
            // image keep the layout's defaults.
            if (menuItemDataList[position].getTeamAData().size > 1 && menuItemDataList[position].getTeamAData().size < 3) {
                textViewA1Name.setText(
                    (menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getFirstName()
                        .toString() + " " + (menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getLastName()
                        .toString() + "+\n" + (menuItemDataList[position].getTeamAData()[1] as Matchup.TeamData).getFirstName()
                        .toString() +
                            " " + (menuItemDataList[position].getTeamAData()[1] as Matchup.TeamData).getLastName()
                        .toString()
                )
                if ((menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getGameDate() != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(
                            (menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getGameDate()
                        )
                    )
                    textViewATime.setText(date)
                }
                imageViewA2Image.setVisibility(View.VISIBLE)
                if ((menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                    Glide.with(context)
                        .load((menuItemDataList[position].getTeamAData()[0] as Matchup.TeamData).getPlayerImage())
                        .apply(RequestOptions())
                        .error(R.drawable.profile_placeholder)
                        .into(imageViewA1Image)
                }
                if ((menuItemDataList[position].getTeamAData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                    Glide.with(context)
                        .load((menuItemDataList[position].getTeamAData()[1] as Matchup.TeamData).getPlayerImage())
                        .apply(RequestOptions())
                        .error(R.drawable.profile_placeholder)
                        .into(imageViewA2Image)
                }
            }
        }
        // Player B's time always shows the date difference, even when cardStatus is live.
        if (menuItemDataList[position].getPlayerB() != null) {
            textViewB1Name.setText(menuItemDataList[position].getPlayerB().getFirstName()
                .toString() + " " + menuItemDataList[position].getPlayerB()
                .getLastName().toString()
            )
            if (menuItemDataList[position].getPlayerB().getGameDate() != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(menuItemDataList[position].getPlayerB().getGameDate())
                )
                textViewBTime.setText(date)
            }
            if (menuItemDataList[position].getPlayerB().getPlayerImage() != null) {
                Glide.with(context)
                    .load(menuItemDataList[position].getPlayerB().getPlayerImage())
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(imageViewB1Image)
            }
            imageViewB2Image.setVisibility(View.GONE)
        } else {
            if (menuItemDataList[position].getTeamBData().size > 1 && menuItemDataList[position].getTeamBData().size < 3) {
                textViewB1Name.setText(
                    (menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getFirstName()
                        .toString() +
                            " " +
                            (menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getLastName()
                                .toString() + "+\n" +
                            (menuItemDataList[position].getTeamBData()[1] as Matchup.TeamData).getFirstName()
                                .toString() + " " +
                            (menuItemDataList[position].getTeamBData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                )
                if ((menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getGameDate() != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(
                            (menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getGameDate()
                        )
                    )
                    textViewBTime.setText(date)
                }
            }
            // This and the two image loads after it run for any team B, outside the two-member
            // check, so team B must hold at least two entries here.
            imageViewB2Image.setVisibility(View.VISIBLE)
            if ((menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                Glide.with(context)
                    .load((menuItemDataList[position].getTeamBData()[0] as Matchup.TeamData).getPlayerImage())
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(imageViewB1Image)
            }
            if ((menuItemDataList[position].getTeamBData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                Glide.with(context)
                    .load((menuItemDataList[position].getTeamBData()[1] as Matchup.TeamData).getPlayerImage())
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(imageViewB2Image)
            }
        }
        // Same single-player rule for C, with the time always given as the date difference.
        if (menuItemDataList[position].getPlayerC() != null) {
            textViewC1Name.setText(menuItemDataList[position].getPlayerC().getFirstName()
                .toString() + " " + menuItemDataList[position].getPlayerC()
                .getLastName().toString()
            )
            if (menuItemDataList[position].getPlayerC().getGameDate() != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(menuItemDataList[position].getPlayerC().getGameDate())
                )
                textViewCTime.setText(date)
            }
            if (menuItemDataList[position].getPlayerC().getPlayerImage() != null) {
                Glide.with(context)
                    .load(menuItemDataList[position].getPlayerC().getPlayerImage())
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(imageViewC1Image)
            }
            imageViewC2Image.setVisibility(View.GONE)
        } else {
            // Team C, like team A, shows its second image and both pictures only with exactly two
            // members.
            if (menuItemDataList[position].getTeamCData().size > 1 && menuItemDataList[position].getTeamCData().size < 3) {
                textViewC1Name.setText(
                    (menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getFirstName()
                        .toString() +
                            " " +
                            (menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getLastName()
                                .toString() + "+\n" +
                            (menuItemDataList[position].getTeamCData()[1] as Matchup.TeamData).getFirstName()
                                .toString() + " " +
                            (menuItemDataList[position].getTeamCData()[1] as Matchup.TeamData).getLastName()
                                .toString()
                )
                if ((menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getGameDate() != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(
                            (menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getGameDate()
                        )
                    )
                    textViewCTime.setText(date)
                }
                imageViewC2Image.setVisibility(View.VISIBLE)
                if ((menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getPlayerImage() != null) {
                    Glide.with(context)
                        .load((menuItemDataList[position].getTeamCData()[0] as Matchup.TeamData).getPlayerImage())
                        .apply(RequestOptions())
                        .error(R.drawable.profile_placeholder)
                        .into(imageViewC1Image)
                }
                if ((menuItemDataList[position].getTeamCData()[1] as Matchup.TeamData).getPlayerImage() != null) {
                    Glide.with(context)
                        .load((menuItemDataList[position].getTeamCData()[1] as Matchup.TeamData).getPlayerImage())
                        .apply(RequestOptions())
                        .error(R.drawable.profile_placeholder)
                        .into(imageViewC2Image)
                }
            }
        }
        // Visibility depends on the first season only. With no statistics there, the spinner is
        // hidden too, so another season cannot be picked. INVISIBLE keeps the views' space in the
        // layout.
        if (menuItemDataList[position].getSeasonal_averages()
                .get(selectedSpinnerPosition).getStatistics().size > 0
        ) {
            tvNoStatsAvailable.setVisibility(View.INVISIBLE)
            rvStaticticsList.setVisibility(View.VISIBLE)
            spinnerYear.visibility = View.VISIBLE

        } else {
            spinnerYear.visibility = View.INVISIBLE

            rvStaticticsList.setVisibility(View.INVISIBLE)
            tvNoStatsAvailable.setVisibility(View.VISIBLE)
        }
        // Adapters are attached last, after visibility is set. The statistics list and the
        // display-value and player-name lists come from the three adapters built earlier.
        rvStatisticsList.setAdapter(adapterSensationalStatics)
        rvDisplayValue.setAdapter(adapterDisplayValueAdapter)
        rvPlayerName.setAdapter(adapterPlayerStatics)
        // The close icon is the only way out, since the dialog was made non-cancelable.
        ivCloseDialog.setOnClickListener(View.OnClickListener { dialog.dismiss() })
    }
}
