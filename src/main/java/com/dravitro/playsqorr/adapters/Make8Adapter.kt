/*
 * Binds each Selection to an over/under card showing playerA's name, position, start time, score,
 * photo and settled fantasy points. The pair of status and pick_index chooses which option box is
 * highlighted and how the result label looks. Start times go through getFormattedDate, which uses
 * timeDifference to pick a weekday form for games within seven days of today and a month/day form
 * otherwise. Tapping the stats icon opens PlayerStatsActivity with the player's details as extras.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Make8Adapter(private val list: List<Selection>) :
    RecyclerView.Adapter<Make8Adapter.ViewHolder>() {
    /**
     * Each child view is looked up once per inflated row, so binds only set values; every row uses
     * one layout, so viewType does not change which views are found.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvQBA: TextView = view.findViewById(R.id.tvQBA)
        val tvDateA: TextView = view.findViewById(R.id.tvDate)
        val tvScore: TextView = view.findViewById(R.id.tvScore)
        val tvWinner: TextView = view.findViewById(R.id.tvWinner)
        val mainConstraint: ConstraintLayout = view.findViewById(R.id.mainCon)
        val conOverUnder: ConstraintLayout = view.findViewById(R.id.conOverUnder)
        val conOver: ConstraintLayout = view.findViewById(R.id.conOver)
        val conUnder: ConstraintLayout = view.findViewById(R.id.conUnder)
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val ivPlayerStat: ImageView = view.findViewById(R.id.ivPlayerStat)
        val tvFantasyPointsOU: TextView = view.findViewById(R.id.tvFantasyPointsOU)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_matchup_over_under_selection_2, parent, false)
        return ViewHolder(v, viewType)
    }

    /**
     * Fills one row from list[position]. Rows are recycled, so each property set here overwrites
     * what an earlier Selection left. The status blocks below style only the status and pick_index
     * pairs they name, and a row matching none of them keeps its earlier look.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The title is first_name's first character plus last_name, e.g. "J. Smith"; a null or
        // empty first_name gives last_name alone.
        val mContext = holder.itemView.context

        // Set Text Values
        holder.tvTitle.text =
            if (list[position].instance_details.playerA?.first_name.isNullOrEmpty()) list[position].instance_details.playerA?.last_name ?: "" else "${list[position].instance_details.playerA?.first_name!![0]}. " + list[position].instance_details.playerA?.last_name
        val context: Context = holder.itemView.context
        holder.tvQBA.text = list[position].instance_details.playerA?.position_abbreviation
        holder.tvDateA.text = getFormattedDate(list[position].instance_details.playerA?.game_start_time)

        holder.tvScore.text = Util().getPlayerPoints(list, position, 0)

        if (list[position].instance_details.playerA?.fantasy_points?.isEmpty() == true) {

        }
        // Load Image
        if (list[position].instance_details.playerA?.image_url != null) {
            // A present URL is loaded into ivLogo as a circle-cropped photo.
            Glide.with(mContext)
                .load(list[position].instance_details.playerA?.image_url)
                .apply(RequestOptions())
                .circleCrop()
                .into(holder.ivLogo)
        } else {
            // Clearing when there is no URL stops a recycled row from still showing, or later
            // receiving, the previous player's photo.
            Glide.with(mContext).clear(holder.ivLogo)
        }

        holder.itemView.setOnClickListener {
        }

        // pick_index 0 marks conOver as the picked box and 1 marks conUnder. The picked box gets
        // full alpha and a coloured stroke, and the other drops to 0.6 on the grey background. A
        // WIN shows a green WINNER! label instead of the status text.
        if (list[position].status == "WIN" && list[position].pick_index == 0) {
            holder.conOver.alpha = 1.0f
            holder.conUnder.alpha = 0.6f
            holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.tvWinner.text = "WINNER!"
            holder.tvWinner.setTextColor(context.getColor(R.color.green))
            holder.tvWinner.alpha = 1.0f
        }

        if (list[position].status == "WIN" && list[position].pick_index == 1) {
            holder.conOver.alpha = 0.6f
            holder.conUnder.alpha = 1.0f
            holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.tvWinner.text = "WINNER!"
            holder.tvWinner.setTextColor(context.getColor(R.color.green))
            holder.tvWinner.alpha = 1.0f
        }

        // A LOSS puts a red stroke on the picked box and shows the status text itself in grey.
        if (list[position].status == "LOSS" && list[position].pick_index == 1) {
            holder.conOver.alpha = 0.6f
            holder.conUnder.alpha = 1.0f
            holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.grey))
            holder.tvWinner.alpha = 1.0f
        }

        if (list[position].status == "LOSS" && list[position].pick_index == 0) {
            holder.conOver.alpha = 1.0f
            holder.conUnder.alpha = 0.6f
            holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.grey))
            holder.tvWinner.alpha = 1.0f
        }

        // CANCELLED and PRE-GAME share one look: a white stroke on the picked box and a grey label
        // dimmed to 0.8.
        if ((list[position].status == "CANCELLED" || list[position].status == "PRE-GAME") && list[position].pick_index == 0) {
            holder.conOver.alpha = 1.0f
            holder.conUnder.alpha = 0.6f
            holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.grey))
            holder.tvWinner.alpha = 0.8f
        }


        if ((list[position].status == "CANCELLED" || list[position].status == "PRE-GAME") && list[position].pick_index == 1) {
            holder.conOver.alpha = 0.6f
            holder.conUnder.alpha = 1.0f
            holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.grey))
            holder.tvWinner.alpha = 0.8f
        }

        // IN PROGRESS also uses the white stroke, but its label is fully opaque in blue_3.
        if (list[position].status == "IN PROGRESS" && list[position].pick_index == 1) {
            holder.conOver.alpha = 0.6f
            holder.conUnder.alpha = 1.0f
            holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.blue_3))
            holder.tvWinner.alpha = 1.0f
        }

        if (list[position].status == "IN PROGRESS" && list[position].pick_index == 0) {
            holder.conOver.alpha = 1.0f
            holder.conUnder.alpha = 0.6f
            holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.tvWinner.text = list[position].status
            holder.tvWinner.setTextColor(context.getColor(R.color.blue_3))
            holder.tvWinner.alpha = 1.0f
        }

        // The extras are read at tap time from list[position], where position is the value this
        // bind received.
        holder.ivPlayerStat.setOnClickListener {
            val intent = Intent(mContext, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", list[position].instance_details.playerA?.image_url)
            // Kotlin string concatenation writes a null name part as the text null.
            intent.putExtra(
                "playerName",
                list[position].instance_details.playerA?.first_name + " " + list[position].instance_details.playerA?.last_name
            )
            // playerAbbrivation is always put as a String and is empty when the abbreviation is
            // null or empty.
            if (!list[position].instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                intent.putExtra(
                    "playerAbbrivation",
                    list[position].instance_details.playerA?.position_abbreviation
                )
            } else {
                intent.putExtra(
                    "playerAbbrivation",
                    ""
                )
            }
            // A null stats value, or one whose text is empty, sends "".
            if (list[position].instance_details.settled_fantasypoints?.playerA_fantasystats?.toString()
                    .isNullOrEmpty()
            ) {
                intent.putExtra(
                    "fantasyStats", ""
                )
            } else {
                intent.putExtra(
                    "fantasyStats",
                    list[position].instance_details.settled_fantasypoints?.playerA_fantasystats.toString()
                )
            }
            // playerId, the team abbreviation and vsTeam are passed as they are and are null when
            // any link in their chain is null.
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
            // This uses the same formatting as the row, so it also needs a non-null, parseable
            // game_start_time.
            intent.putExtra(
                "gameStartTime",
                getFormattedDate(list[position].instance_details.playerA?.game_start_time ?: null)
            )
            mContext.startActivity(intent)
        }

        // Settled points show only when the string is non-null and non-empty. GONE also frees the
        // view's space in the layout.
        if (list[position].instance_details.settled_fantasypoints?.playerA_fantasypoints.isNullOrEmpty()) {
            holder.tvFantasyPointsOU.visibility = View.GONE

        } else {
            holder.tvFantasyPointsOU.visibility = View.VISIBLE
            holder.tvFantasyPointsOU.text =
                list[position].instance_details.settled_fantasypoints?.playerA_fantasypoints
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Converts a yyyy-MM-dd'T'HH:mm:ss start time into display text. A null argument throws at the
     * !!, and text in any other form makes parse throw.
     */
    private fun getFormattedDate(gameStartTime: String?): String {
        // The pattern has no zone, so the time is read in the device's default time zone.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val dateA = fmt.parse(gameStartTime!!) as Date

        val df: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Today's date as a dd/MM/yyyy string, the form that timeDifference parses.
        val date = df.format(Calendar.getInstance().time)


        // If Utilities.getDate returns null, difference stays 0 and the weekday form is chosen.
        var difference: Long = 0
        if (Utilities.getDate(gameStartTime, "dd/MM/yyyy") != null) {
            val date1 = Utilities.getDate(gameStartTime, "dd/MM/yyyy")
            difference = timeDifference(date, date1)
        }

        // The test is inclusive and difference counts days in either direction. A game seven days
        // before or after today shows a weekday and a time, while one eight days away shows
        // month/day and a time.
        if (difference <= 7) {
            val fmtOut = SimpleDateFormat("E hh:mm a")
            val s = fmtOut.format(dateA)
            // Uppercases the am/pm marker for locales that write it in lower case.
            return s.replace("am", "AM").replace("pm", "PM")

        } else {
            val fmtOut = SimpleDateFormat("MM/dd hh:mm a")
            val s = fmtOut.format(dateA)
            return s.replace("am", "AM").replace("pm", "PM")

        }
    }

    /**
     * Returns the whole number of days between two dd/MM/yyyy strings, whichever one is later.
     */
    private fun timeDifference(date1: String, date2: String): Long {
        val mDateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Both strings parse to midnight UTC, where every day lasts exactly 86,400,000 ms, so
        // daylight-saving shifts cannot move the day count below.
        mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val mDate11 = mDateFormat.parse(date1)
        val mDate22 = mDateFormat.parse(date2)

        val mDifference = Math.abs(mDate11.time - mDate22.time)
        // This is integer division, so two dates three days apart give 259,200,000 / 86,400,000 =
        // 3.
        val mDifferenceDates = mDifference / (24 * 60 * 60 * 1000)

        val mDayDifference = mDifferenceDates
        return mDayDifference
    }
}
