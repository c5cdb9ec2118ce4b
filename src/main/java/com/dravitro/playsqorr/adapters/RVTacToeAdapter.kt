/*
 * Binds a list of Selection entries to a two-card row layout, one card per player A and B, showing
 * name, photo, position, game time, score, settled fantasy points and the entry's status text.
 * onCreateViewHolder inflates the row and ViewHolder looks up its views once. onBindViewHolder
 * fills them for a position and then styles the picked card by status and pick_index. Tapping a
 * player's info icon starts PlayerStatsActivity with that player's details as extras.
 * getFormattedDate and timeDifference show a game time as weekday and time when it is within seven
 * days of today, or as month/day and time otherwise.
 */
package com.dravitro.playsqorr.adapters

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.utilities.Utilities
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.text.replace

/**
 * The list is held by reference and read by position at bind time and again when an info icon is
 * tapped, so it should not change without the adapter being told.
 */
class RVTacToeAdapter(private val list: List<Selection>) :
    RecyclerView.Adapter<RVTacToeAdapter.ViewHolder>() {


    /**
     * Holds the views of one inflated row, found once here so that each bind of a recycled row
     * doesn't search the layout again.
     */
    inner class ViewHolder(view: View, viewType: Int) :
        RecyclerView.ViewHolder(view) {
        val tvTitleA: TextView = view.findViewById(R.id.tvTitle)
        val tvTitleB: TextView = view.findViewById(R.id.tvTitle2)
        val ivLogo2: ImageView = view.findViewById(R.id.ivLogo2)
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val tvDateA: TextView = view.findViewById(R.id.tvDate)
        val tvDateB: TextView = view.findViewById(R.id.tvDate2)
        val tvQBA: TextView = view.findViewById(R.id.tvQB)
        val tvQBB: TextView = view.findViewById(R.id.tvQB2)
        val tvScoreA: TextView = view.findViewById(R.id.tvScore)
        val tvScoreB: TextView = view.findViewById(R.id.tvScore2)
        val tvWinner: TextView = view.findViewById(R.id.tvWinner)

        val childCon1: ConstraintLayout = view.findViewById(R.id.conUser1)
        val childCon2: ConstraintLayout = view.findViewById(R.id.conUser2)

        val mainConstraint: ConstraintLayout = view.findViewById(R.id.mainCon)
        val tvFantasyPointsA: TextView = view.findViewById(R.id.tvFantasyPointsA)
        val tvFantasyPointsB: TextView = view.findViewById(R.id.tvFantasyPointsB)

        val ivPlayer1Stat: ImageView = view.findViewById(R.id.player1Info)
        val ivPlayer2Stat: ImageView = view.findViewById(R.id.player2Info)
        /**
         * These defaults are captured when the holder is created, before any bind changes them, so
         * onBindViewHolder can put them back when a recycled row shows a different status.
         */
        val tvWinnerDefaultColors: ColorStateList = tvWinner.textColors
        val childCon1DefaultBackground: Drawable? = childCon1.background
        val childCon2DefaultBackground: Drawable? = childCon2.background


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.child_grid, parent, false)
        return ViewHolder(v, viewType)

    }

    /**
     * Rows are recycled, so any view that one case changes has to be set again by the other cases,
     * or it keeps the look of the entry this holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context

        // Player A's fields and the status text are set only inside this check.
        if (list[position].instance_details.playerA != null) {
            if (list[position].instance_details.playerA != null) {
                // The date goes through getFormattedDate, so the card and the stats screen's
                // gameStartTime extra show the same text.
                holder.tvDateA.text =
                    getFormattedDate(list[position].instance_details.playerA?.game_start_time)
            }
            // The first character of first_name plus last_name; a null or empty first name gives
            // the last name alone.
            holder.tvTitleA.text =
                if (list[position].instance_details.playerA?.first_name.isNullOrEmpty()) list[position].instance_details.playerA?.last_name ?: "" else list[position].instance_details.playerA?.first_name!![0] + ". " + list[position].instance_details.playerA?.last_name
            if (list[position].instance_details.playerA?.image_url != null) {
                Glide.with(mContext).load(list[position].instance_details.playerA?.image_url)
                    .apply(RequestOptions()).circleCrop()
                    .into(holder.ivLogo)
            }
            holder.tvQBA.text = list[position].instance_details.playerA?.position_abbreviation
            // The third argument picks the side: 0 here for player A, and 1 at the matching call
            // for player B.
            holder.tvScoreA.text = Util().getPlayerPoints(list, position, 0)
            holder.tvWinner.text = list[position].status
            // Settled points are shown only when they are a non-empty string. Otherwise the view
            // is GONE, so it takes no space in the card.
            if (!list[position].instance_details.settled_fantasypoints?.playerA_fantasypoints.isNullOrEmpty()) {
                holder.tvFantasyPointsA.visibility = View.VISIBLE
                holder.tvFantasyPointsA.text =
                    list[position].instance_details.settled_fantasypoints?.playerA_fantasypoints
            } else {
                holder.tvFantasyPointsA.visibility = View.GONE
            }

            // PRE-GAME, CANCELLED and LOSS dim the status text to 60% and WIN sets it to full
            // opacity. Any other status leaves whatever alpha this holder last had.
            if (list[position].status == "PRE-GAME") {
                holder.tvWinner.alpha = 0.6f
            }
            if (list[position].status == "CANCELLED") {
                holder.tvWinner.alpha = 0.6f
            }
            if (list[position].status == "LOSS") {
                holder.tvWinner.alpha = 0.6f
            }
            // WIN turns the status text green. Every other status restores the colors captured in
            // the holder, so a recycled row that once showed WIN does not stay green.
            if (list[position].status == "WIN") {
                holder.tvWinner.alpha = 1.0f
                holder.tvWinner.setTextColor(mContext.getColor(R.color.green))

            } else {
                holder.tvWinner.setTextColor(holder.tvWinnerDefaultColors)
            }
            // The listener captures this bind's position and reads list[position] only when
            // tapped, so the extras reflect the list's contents at tap time.
            holder.ivPlayer1Stat.setOnClickListener {
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra(
                    "playerImage",
                    list[position].instance_details.playerA?.image_url
                )
                // Kotlin string concatenation turns a null first or last name into the text "null"
                // in this extra.
                intent.putExtra(
                    "playerName",
                    list[position].instance_details.playerA?.first_name + " " + list[position].instance_details.playerA?.last_name
                )
                // The extra is always present, with an empty string when the abbreviation is null
                // or empty.
                if (!list[position].instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                    intent.putExtra(
                        "playerAbbrivation",
                        list[position].instance_details.playerA?.position_abbreviation
                    )
                } else {
                    intent.putExtra("playerAbbrivation", "")
                }

                // A null or empty stats value sends an empty extra.
                if (list[position].instance_details.settled_fantasypoints?.playerA_fantasystats?.toString().isNullOrEmpty()) {
                    intent.putExtra("fantasyStats", "")
                } else {
                    intent.putExtra(
                        "fantasyStats",
                        "${list[position].instance_details.settled_fantasypoints?.playerA_fantasystats}"
                    )
                }

                intent.putExtra(
                    "playerId",
                    list[position].instance_details.playerA?.player_id
                )
                intent.putExtra(
                    "playerTeamName",
                    list[position].instance_details.playerA?.team_info?.abbreviation
                )
                intent.putExtra(
                    "vsTeam",
                    list[position].instance_details.playerA?.game_info?.vs_team
                )
                intent.putExtra(
                    "gameStartTime", getFormattedDate(list[position].instance_details.playerA?.game_start_time)
                )
                mContext.startActivity(intent)

            }
        }

        // The else branch below clears every player B view and the listener, so a recycled row
        // never shows the previous entry's second player.
        if (list[position].instance_details.playerB != null) {

            holder.ivPlayer2Stat.setOnClickListener {
                val intent = Intent(mContext, PlayerStatsActivity::class.java)

                intent.putExtra(
                    "playerImage",
                    list[position].instance_details.playerB?.image_url
                )
                intent.putExtra(
                    "playerName",
                    list[position].instance_details.playerB?.first_name + " " + list[position].instance_details.playerB?.last_name
                )
                if (!list[position].instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
                    intent.putExtra(
                        "playerAbbrivation",
                        list[position].instance_details.playerB?.position_abbreviation
                    )
                } else {
                    intent.putExtra("playerAbbrivation", "")
                }

                // Same rule as for player A: null or empty stats send an empty string, otherwise
                // their string form.
                if (list[position].instance_details.settled_fantasypoints?.playerB_fantasystats?.toString().isNullOrEmpty()) {
                    intent.putExtra("fantasyStats", "")
                } else {
                    intent.putExtra(
                        "fantasyStats",
                        "${list[position].instance_details.settled_fantasypoints?.playerB_fantasystats}"
                    )
                }


                intent.putExtra(
                    "playerId",
                    list[position].instance_details.playerB?.player_id
                )
                intent.putExtra(
                    "playerTeamName",
                    list[position].instance_details.playerB?.team_info?.abbreviation
                )
                intent.putExtra(
                    "vsTeam",
                    list[position].instance_details.playerB?.game_info?.vs_team
                )
                intent.putExtra(
                    "gameStartTime",
                    getFormattedDate(list[position].instance_details.playerB?.game_start_time)
                )
                mContext.startActivity(intent)
            }

            // This check is always true here, because the enclosing branch already requires
            // playerB to be non-null.
            if (list[position].instance_details.playerB != null) {
                holder.tvDateB.text =
                    getFormattedDate(list[position].instance_details.playerB?.game_start_time)
            }

            if (!list[position].instance_details.settled_fantasypoints?.playerB_fantasypoints.isNullOrEmpty()) {
                holder.tvFantasyPointsB.visibility = View.VISIBLE
                holder.tvFantasyPointsB.text =
                    list[position].instance_details.settled_fantasypoints?.playerB_fantasypoints
            } else {
                holder.tvFantasyPointsB.visibility = View.GONE
            }


            // A null or empty first name drops the initial, and a null or empty last name drops
            // the surname, so the title can be partly or fully blank.
            holder.tvTitleB.text =
                (if (list[position].instance_details.playerB?.first_name.isNullOrEmpty()) "" else list[position].instance_details.playerB?.first_name!![0] + ". ") + if (list[position].instance_details.playerB?.last_name.isNullOrEmpty()) "" else list[position].instance_details.playerB?.last_name

            if (list[position].instance_details.playerB?.image_url != null) {
                Glide.with(mContext).load(list[position].instance_details.playerB?.image_url)
                    .apply(RequestOptions()).circleCrop()
                    .into(holder.ivLogo2)
            }
            holder.tvQBB.text = list[position].instance_details.playerB?.position_abbreviation
            holder.tvScoreB.text = Util().getPlayerPoints(list, position, 1)
        } else {
            // Removing the listener means a tap on the icon of an empty card does not open a stats
            // screen with null extras.
            holder.ivPlayer2Stat.setOnClickListener(null)
            holder.tvDateB.text = ""
            holder.tvFantasyPointsB.visibility = View.GONE
            holder.tvTitleB.text = ""
            // Clearing cancels any pending Glide load into this view, so a request from an earlier
            // bind cannot fill the empty card after it finishes.
            Glide.with(mContext).clear(holder.ivLogo2)
            holder.tvQBB.text = ""
            holder.tvScoreB.text = ""
        }

        // The picked side's card gets a border matching the result: green for WIN, red for LOSS,
        // white for PRE-GAME or CANCELLED. The other card is dimmed to 60%. Any other status or
        // pick_index leaves both cards in their default look.
        holder.childCon1.background = holder.childCon1DefaultBackground
        holder.childCon2.background = holder.childCon2DefaultBackground
        holder.childCon1.alpha = 1.0f
        holder.childCon2.alpha = 1.0f
        // For example, pick_index 1 with status LOSS matches only the LOSS check for side 1:
        // childCon2 gets the red-stroked background and childCon1 drops to alpha 0.6.
        if (list[position].pick_index == 0 && list[position].status == "WIN") {
            holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.childCon2.alpha = 0.6f
        }
        if (list[position].pick_index == 1 && list[position].status == "WIN") {
            holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.childCon1.alpha = 0.6f
        }

        if (list[position].pick_index == 0 && list[position].status == "LOSS") {
            holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.childCon2.alpha = 0.6f
        }
        if (list[position].pick_index == 1 && list[position].status == "LOSS") {
            holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.childCon1.alpha = 0.6f
        }
        if (list[position].pick_index == 0 && (list[position].status == "PRE-GAME" || list[position].status == "CANCELLED")) {
            holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.childCon2.alpha = 0.6f
        }
        if (list[position].pick_index == 1 && (list[position].status == "PRE-GAME" || list[position].status == "CANCELLED")) {
            holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.childCon1.alpha = 0.6f
        }
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * The count comes straight from the list, with one row per Selection.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Chooses the display form by how many whole days lie between the game's calendar day and
     * today's, in either direction. A game three days away yields something like "Sat 07:30 PM".
     * One ten days away yields month/day followed by the time.
     */
    private fun getFormattedDate(gameStartTime: String?): String {
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // days starts at 0, so if Utilities.getDate returns null the weekday form is used.
        var days: Long = 0
        // The pattern has no zone, so the time is read in the device's default zone. Trailing text
        // after the seconds is ignored, and a string that doesn't match throws ParseException.
        val dateA: Date = fmt.parse(gameStartTime)
        val df: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Today's date comes from the device clock, formatted in the same dd/MM/yyyy form so
        // timeDifference can compare it with the game's day.
        val formattedDate: String = df.format(Calendar.getInstance().time)
        if (Utilities.getDate(gameStartTime, "dd/MM/yyyy") != null) {
            val dateA2: String =
                Utilities.getDate(gameStartTime, "dd/MM/yyyy")
            val dateB2: String = formattedDate
            days = timeDifference(dateB2, dateA2)
        }

        // The limit is inclusive and the difference is absolute, so games up to seven days in the
        // past also get the weekday form.
        if (days <= 7) {
            val fmtOut: SimpleDateFormat = SimpleDateFormat("E hh:mm a")
            // Formatting uses the default locale. The case-sensitive replaces raise lowercase
            // am/pm markers to upper case and leave markers that are already upper case unchanged.
            val finalDate: String =
                fmtOut.format(dateA).replace("am", "AM", false).replace("pm", "PM", false)
            return finalDate
        } else {
            val fmtOut: SimpleDateFormat = SimpleDateFormat("MM/dd hh:mm a")
            val finalDate: String =
                fmtOut.format(dateA).replace("am", "AM", false).replace("pm", "PM", false)
            return finalDate
        }
    }

    /**
     * Returns the absolute number of whole days between two dd/MM/yyyy strings. For example, two
     * dates three days apart give 3 × 86,400,000 ms, and the division yields 3. A string that
     * doesn't match the pattern throws ParseException.
     */
    @Throws(ParseException::class)
    private fun timeDifference(date1: String, date2: String): Long {
        val mDateFormat = SimpleDateFormat("dd/MM/yyyy")
        // In UTC a day is always 24 hours. A zone with daylight saving could make the gap 23
        // hours, and integer division would then drop a day.
        mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val mDate11: Date = mDateFormat.parse(date1)
        val mDate22: Date = mDateFormat.parse(date2)
        // abs makes the argument order irrelevant, so getFormattedDate treats past and future
        // games alike.
        val mDifference: Long = Math.abs(mDate11!!.time - mDate22!!.time)
        // 24 * 60 * 60 * 1000 = 86,400,000 ms per day. Both dates are parsed in UTC, so the
        // difference is a whole number of days.
        val mDifferenceDates = mDifference / (24 * 60 * 60 * 1000)
        val mDayDifference: Long = mDifferenceDates
        return mDayDifference
    }


}
