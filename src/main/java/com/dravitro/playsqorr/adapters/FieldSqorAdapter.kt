/*
 * Binds a list of Selection records to RecyclerView rows, each row showing four players (A to D)
 * with a short name, round photo, position label and game start time, plus the selection's
 * handicap and status. onCreateViewHolder inflates the row and ViewHolder caches its views once.
 * onBindViewHolder then fills those views, wires the four stat icons to open PlayerStatsActivity
 * with that player's details as extras, and styles two panels by pick_index and status. Start
 * times pass through getFormattedDate, which uses timeDifference to choose between a weekday form
 * and a month/day form. The adapter reads only the list given to its constructor and keeps no
 * other state.
 */
package com.dravitro.playsqorr.adapters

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
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * list is read by index on every bind and again inside each click listener, and getItemCount
 * reports its size, so the row count always follows this list.
 */
class FieldSqorAdapter(private val list: List<Selection>) :
    RecyclerView.Adapter<FieldSqorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built for it.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.child_field_sqor_, parent, false)
        return ViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This row context supplies colors, is the Glide load context, and starts
        // PlayerStatsActivity from the click listeners.
        val context = holder.itemView.context

        // Each title is the first name's first character plus the last name, e.g. "J. Smith"; a
        // null or empty first name gives the last name alone.
        holder.tvTitleA.text = if (list[position].instance_details.playerA?.first_name.isNullOrEmpty()) list[position].instance_details.playerA?.last_name ?: "" else "${list[position].instance_details.playerA?.first_name!![0]}. "+list[position].instance_details.playerA?.last_name
        holder.tvTitleB.text = if (list[position].instance_details.playerB?.first_name.isNullOrEmpty()) list[position].instance_details.playerB?.last_name ?: "" else "${list[position].instance_details.playerB?.first_name!![0]}. "+list[position].instance_details.playerB?.last_name
        holder.tvTitleC.text = if (list[position].instance_details.playerC?.first_name.isNullOrEmpty()) list[position].instance_details.playerC?.last_name ?: "" else "${list[position].instance_details.playerC?.first_name!![0]}. "+list[position].instance_details.playerC?.last_name
        holder.tvTitleD.text = if (list[position].instance_details.playerD?.first_name.isNullOrEmpty()) list[position].instance_details.playerD?.last_name ?: "" else "${list[position].instance_details.playerD?.first_name!![0]}. "+list[position].instance_details.playerD?.last_name
        // Only player A's title color is set here; the other three titles are not recolored in
        // this method.
        holder.tvTitleA.setTextColor(context.getColor(R.color.blue_3))
        // All four photo slots are set on every bind, with a null URL taking setProfileImage's
        // clear path, so each slot reflects the current selection.
        setProfileImage(list[position].instance_details.playerA?.image_url,holder.ivLogoFA,context)
        setProfileImage(list[position].instance_details.playerB?.image_url,holder.ivLogoB,context)
        setProfileImage(list[position].instance_details.playerC?.image_url,holder.ivLogoC,context)
        setProfileImage(list[position].instance_details.playerD?.image_url,holder.ivLogoD,context)
        // Each of the four stat icons sends the same set of extras for its own player. The keys
        // must keep the exact spelling the receiving activity looks up, including
        // "playerAbbrivation".
        holder.ivPlayerField1Stat.setOnClickListener {
            val intent = Intent(context, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", list[position].instance_details.playerA?.image_url)
            // Unlike the abbreviated row title, the name sent here is the first and last name
            // joined by a single space.
            intent.putExtra("playerName", list[position].instance_details.playerA?.first_name  + " " +list[position].instance_details.playerA?.last_name)
            // A null player or a null or empty abbreviation sends an empty string, so the extra is
            // always present.
            if (!list[position].instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", list[position].instance_details.playerA?.position_abbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            // The safe-call toString yields null when settled_fantasypoints or this player's stats
            // are null, which isNullOrEmpty treats as empty, so an empty string is sent; otherwise
            // the stats object's toString text is sent.
            if(list[position].instance_details.settled_fantasypoints?.playerA_fantasystats?.toString().isNullOrEmpty() ){
                intent.putExtra("fantasyStats", "")
            }
            else{
                intent.putExtra("fantasyStats", list[position].instance_details.settled_fantasypoints?.playerA_fantasystats.toString())
            }
            intent.putExtra("playerId", list[position].instance_details.playerA?.player_id)
            intent.putExtra("playerTeamName", list[position].instance_details.playerA?.team_info?.abbreviation)
            intent.putExtra("vsTeam", list[position].instance_details.playerA?.game_info?.vs_team)
            // The start time is sent already formatted by getFormattedDate, the same text this row
            // shows in player A's date label.
            intent.putExtra("gameStartTime", getFormattedDate(list[position].instance_details.playerA?.game_start_time))
            context.startActivity(intent)
        }
        // Same extras as the first icon, taken from playerB and from playerB_fantasystats.
        holder.ivPlayerFied2Stat.setOnClickListener {
            val intent = Intent(context, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", list[position].instance_details.playerB?.image_url)
            intent.putExtra("playerName",list[position].instance_details.playerB?.first_name + " " +list[position].instance_details.playerB?.last_name)
            if (!list[position].instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", list[position].instance_details.playerB?.position_abbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            if(list[position].instance_details.settled_fantasypoints?.playerB_fantasystats?.toString().isNullOrEmpty() ){
                intent.putExtra("fantasyStats", "")
            }
            else{
                intent.putExtra("fantasyStats", list[position].instance_details.settled_fantasypoints?.playerB_fantasystats.toString())
            }
            intent.putExtra("playerId", list[position].instance_details.playerB?.player_id)
            intent.putExtra("playerTeamName", list[position].instance_details.playerB?.team_info?.abbreviation)
            intent.putExtra("vsTeam", list[position].instance_details.playerB?.game_info?.vs_team)
            intent.putExtra("gameStartTime", getFormattedDate(list[position].instance_details.playerB?.game_start_time))
            context.startActivity(intent)

        }
        // Same extras as the first icon, taken from playerC and from playerC_fantasystats.
        holder.ivPlayer3Stat.setOnClickListener {
            val intent = Intent(context, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", list[position].instance_details.playerC?.image_url)
            intent.putExtra("playerName", list[position].instance_details.playerC?.first_name + " " +list[position].instance_details.playerC?.last_name)
            if (!list[position].instance_details.playerC?.position_abbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", list[position].instance_details.playerC?.position_abbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            if(list[position].instance_details.settled_fantasypoints?.playerC_fantasystats?.toString().isNullOrEmpty() ){
                intent.putExtra("fantasyStats", "")
            }
            else{
                intent.putExtra("fantasyStats", list[position].instance_details.settled_fantasypoints?.playerC_fantasystats.toString())
            }
            intent.putExtra("playerId", list[position].instance_details.playerC?.player_id)
            intent.putExtra("playerTeamName", list[position].instance_details.playerC?.team_info?.abbreviation)
            intent.putExtra("vsTeam", list[position].instance_details.playerC?.game_info?.vs_team)
            intent.putExtra("gameStartTime", getFormattedDate(list[position].instance_details.playerC?.game_start_time))
            context.startActivity(intent)
        }
        // Same extras as the first icon, taken from playerD and from playerD_fantasystats.
        holder.ivPlayer4Stat.setOnClickListener {
            val intent = Intent(context, PlayerStatsActivity::class.java)
            intent.putExtra("playerImage", list[position].instance_details.playerD?.image_url)
            intent.putExtra("playerName", list[position].instance_details.playerD?.first_name  + " " +list[position].instance_details.playerD?.last_name)
            if (!list[position].instance_details.playerD?.position_abbreviation.isNullOrEmpty()) {
                intent.putExtra("playerAbbrivation", list[position].instance_details.playerD?.position_abbreviation)
            } else {
                intent.putExtra("playerAbbrivation", "")
            }
            if(list[position].instance_details.settled_fantasypoints?.playerD_fantasystats?.toString().isNullOrEmpty() ){
                intent.putExtra("fantasyStats", "")
            }
            else{
                intent.putExtra("fantasyStats", list[position].instance_details.settled_fantasypoints?.playerD_fantasystats.toString())
            }
            intent.putExtra("playerId", list[position].instance_details.playerD?.player_id)
            intent.putExtra("playerTeamName", list[position].instance_details.playerD?.team_info?.abbreviation)
            intent.putExtra("vsTeam", list[position].instance_details.playerD?.game_info?.vs_team)
            intent.putExtra("gameStartTime", getFormattedDate(list[position].instance_details.playerD?.game_start_time))
            context.startActivity(intent)
        }
        // Missing position labels use GONE so they take no layout space; the other branch sets
        // VISIBLE again because a reused holder may have been hidden by an earlier row.
        if (!list[position].instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
            holder.tvQBA.text = list[position].instance_details.playerA?.position_abbreviation
            holder.tvQBA.visibility = View.VISIBLE
        } else {
            holder.tvQBA.visibility = View.GONE
        }
        if (!list[position].instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
            holder.tvQBB.text = list[position].instance_details.playerB?.position_abbreviation
            holder.tvQBB.visibility = View.VISIBLE
        } else {
            holder.tvQBB.visibility = View.GONE
        }
        if (!list[position].instance_details.playerC?.position_abbreviation.isNullOrEmpty()) {
            holder.tvQBC.text = list[position].instance_details.playerC?.position_abbreviation
            holder.tvQBC.visibility = View.VISIBLE
        } else {
            holder.tvQBC.visibility = View.GONE
        }
        if (!list[position].instance_details.playerD?.position_abbreviation.isNullOrEmpty()) {
            holder.tvQBD.text = list[position].instance_details.playerD?.position_abbreviation
            holder.tvQBD.visibility = View.VISIBLE
        } else {
            holder.tvQBD.visibility = View.GONE
        }
        // Only players B, C and D get a team abbreviation label in this method.
        holder.tvLAC2.text = list[position].instance_details.playerB?.team_info?.abbreviation
        holder.tvLAC3.text = list[position].instance_details.playerC?.team_info?.abbreviation
        holder.tvLAC4.text = list[position].instance_details.playerD?.team_info?.abbreviation
        // Each date label goes through getFormattedDate, so it shows a weekday form within 7 days
        // of today and a month/day form beyond that.
        holder.tvDateA.text = getFormattedDate(list[position].instance_details.playerA?.game_start_time)
        holder.tvDateB.text = getFormattedDate(list[position].instance_details.playerB?.game_start_time)
        holder.tvDateC.text = getFormattedDate(list[position].instance_details.playerC?.game_start_time)
        holder.tvDateD.text = getFormattedDate(list[position].instance_details.playerD?.game_start_time)

        // The handicap belongs to instance_details rather than to one player, and is shown as its
        // toString text.
        holder.tvScoreA.text = list[position].instance_details.handicap.toString()

        // The status text and the default look below are set on every bind before any status block
        // runs. ViewHolders are reused, so without this reset a row could keep the alpha, padding,
        // text color, background or hidden score left by an earlier row. Any status or pick_index
        // that no block below matches keeps exactly this default.
        holder.tvGameStatus.text = list[position].status
        holder.conUserFA1.alpha = 1f
        holder.conOtherUsers.alpha = 1f
        holder.tvGameStatus.alpha = 1f
        holder.tvGameStatus.setPadding(0, 0, 0, 0)
        holder.tvGameStatus.setTextColor(context.getColor(R.color.black))
        holder.conUserFA1.background = null
        holder.conOtherUsers.background = null
        holder.tvWinningScore.visibility = View.VISIBLE
        // The blocks below are separate ifs, but any one pick_index and status pair matches at
        // most one of them. With pick_index 0 conUserFA1 is the highlighted panel and
        // conOtherUsers is greyed and dimmed to 0.6; with pick_index 1 the roles swap. PRE-GAME
        // hides the winning score and pads the status label by 20 px on each side.
        if (list[position].pick_index == 0 && list[position].status == "PRE-GAME") {

            holder.tvWinningScore.visibility = View.GONE
            holder.tvGameStatus.setTextColor(context.getColor(R.color.blue_3))
            holder.tvGameStatus.alpha = 0.6f
            holder.tvGameStatus.setPadding(20, 20, 20, 20)
            holder.conOtherUsers.alpha = 0.6f

            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
        }
        // Mirror of the block above for pick_index 1: conOtherUsers gets the white stroke while
        // conUserFA1 is greyed and dimmed.
        if (list[position].pick_index == 1 && list[position].status == "PRE-GAME") {

            holder.tvWinningScore.visibility = View.GONE
            holder.tvGameStatus.setTextColor(context.getColor(R.color.blue_3))
            holder.tvGameStatus.alpha = 0.6f
            holder.tvGameStatus.setPadding(20, 20, 20, 20)
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conUserFA1.alpha = 0.6f
        }

        ///  WIN

        if (list[position].pick_index == 0 && list[position].status == "WIN") {
            // WIN replaces the status text with "WINNER!", colors it green and gives the picked
            // panel a green stroke, with no extra padding.
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = "WINNER!"
            holder.tvGameStatus.setTextColor(context.getColor(R.color.green))
            holder.conOtherUsers.alpha = 0.6f
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conOtherUsers.alpha = 0.6f
        }
        // Mirror of the pick_index 0 WIN block, with conOtherUsers as the green-stroked panel and
        // conUserFA1 greyed and dimmed.
        if (list[position].pick_index == 1 && list[position].status == "WIN") {
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = "WINNER!"
            holder.tvGameStatus.setTextColor(context.getColor(R.color.green))
            holder.conUserFA1.alpha = 0.6f
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
        }

        //LOSS
        if (list[position].pick_index == 0 && list[position].status == "LOSS") {
            // LOSS keeps the raw status text in loss_color and marks the picked panel with a red
            // stroke.
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = list[position].status
            holder.tvGameStatus.setTextColor(context.getColor(R.color.loss_color))
            holder.conOtherUsers.alpha = 0.6f
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
            holder.conOtherUsers.alpha = 0.6f
        }
        // Mirror of the pick_index 0 LOSS block, with conOtherUsers as the red-stroked panel.
        if (list[position].pick_index == 1 && list[position].status == "LOSS") {
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = list[position].status
            holder.tvGameStatus.setTextColor(context.getColor(R.color.loss_color))
            holder.conUserFA1.alpha = 0.6f
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
        }
        //CANCELLED

        if (list[position].pick_index == 1 && list[position].status == "CANCELLED") {
            // CANCELLED keeps the status text in blue_3 and gives the picked panel the same white
            // stroke as PRE-GAME, but without the PRE-GAME padding, label dimming or hidden score.
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = list[position].status
            holder.tvGameStatus.setTextColor(context.getColor(R.color.blue_3))
            holder.conUserFA1.alpha = 0.6f
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
        }
        if (list[position].pick_index == 0 && list[position].status == "CANCELLED") {
            holder.tvWinningScore.visibility = View.VISIBLE
            holder.tvGameStatus.text = list[position].status
            holder.tvGameStatus.setTextColor(context.getColor(R.color.blue_3))
            holder.conOtherUsers.alpha = 0.6f
            holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
        }
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * A null URL clears the ImageView, so it does not keep another row's picture.
     */
    private fun setProfileImage(imageUrl: String?, image: ImageView, context: Context) {
        if (imageUrl != null) {
            // circleCrop crops the loaded picture to a circle; the empty RequestOptions adds no
            // settings of its own.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions()).circleCrop()
                .into(image);
        } else {
            Glide.with(context).clear(image)
        }
    }

    // Games within a week of today show the weekday, later ones month/day.
    private fun getFormattedDate(gameStartTime: String?): String {
        // difference stays 0 whenever Utilities.getDate returns null, so such a time always falls
        // into the weekday branch.
        var difference = 0L

        // The input is read as a zone-less local date-time in the device's default time zone, and
        // both output patterns below format this same parsed Date.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val dateA = fmt.parse(gameStartTime)
        val df = SimpleDateFormat("dd/MM/yyyy")
        // Today's date in the dd/MM/yyyy form that timeDifference expects for both of its
        // arguments.
        var date = df.format(Calendar.getInstance().time)

        if(Utilities.getDate(gameStartTime,"dd/MM/yyyy") != null) {
            val date1 = Utilities.getDate(gameStartTime,"dd/MM/yyyy")
            difference = timeDifference(date,date1)
        }
        // difference is an absolute whole-day count, so a game up to 7 days before or after today
        // gets the weekday form. For example, a gap of 5 days gives "E hh:mm a", a short weekday
        // with 12-hour time, while a gap of 8 days falls through to "MM/dd hh:mm a".
        if (difference <= 7) {
            val fmtOut = SimpleDateFormat("E hh:mm a")
            var res = fmtOut.format(dateA)
            // The weekday name and am/pm marker follow the default locale; the replace calls
            // upper-case a lowercase am or pm and leave any other marker unchanged.
            return res.replace("am","AM").replace("pm","PM")
        }
        val fmtOut = SimpleDateFormat("MM/dd hh:mm a")
        var res = fmtOut.format(dateA)
        return res.replace("am","AM").replace("pm","PM")
    }

    /**
     * Both strings must be in dd/MM/yyyy form. They are parsed as midnight UTC, so the gap is a
     * whole number of days with no daylight-saving shift. Math.abs makes argument order
     * irrelevant, and integer division by 86,400,000 ms per day gives the count, e.g. dates 3 days
     * apart give 259,200,000 / 86,400,000 = 3.
     */
    private fun timeDifference(date1: String, date2: String): Long {

        val mDateFormat = SimpleDateFormat("dd/MM/yyyy")
        mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val mDate11 = mDateFormat.parse(date1)
        val mDate22 = mDateFormat.parse(date2)
        val mDifference = Math.abs(mDate11.time - mDate22.time)
        val mDifferenceDates = mDifference / (24 * 60 * 60 * 1000)
        val mDayDifference =  mDifferenceDates;
        return mDayDifference
    }

    /**
     * Counts the constructor list, so every position onBindViewHolder receives indexes into it.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Looks up every row view once when the holder is created, so each bind only assigns values.
     * Each cast throws if the inflated layout lacks the id or holds a different view class there.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        val tvWinningScore = view.findViewById(R.id.tvWinningScoreFA) as TextView
        val ivLogoFA = view.findViewById(R.id.ivLogoFA) as ImageView
        val ivLogoB = view.findViewById(R.id.ivLogoFB) as ImageView
        val ivLogoC = view.findViewById(R.id.ivLogoFC) as ImageView
        val ivLogoD = view.findViewById(R.id.ivLogoFD) as ImageView
        val tvTitleA = view.findViewById(R.id.tvTitleFA) as TextView
        val tvQBA = view.findViewById(R.id.tvQBFA) as TextView
        val tvDateA = view.findViewById(R.id.tvDateFA) as TextView
        val tvScoreA = view.findViewById(R.id.tvScoreFA) as TextView
        val tvTitleB = view.findViewById(R.id.tvTitleFB) as TextView
        val tvQBB = view.findViewById(R.id.tvQBFB) as TextView
        val tvTitleC = view.findViewById(R.id.tvTitleFC) as TextView
        val tvTitleD = view.findViewById(R.id.tvTitleFD) as TextView
        val tvQBC = view.findViewById(R.id.tvQBFC) as TextView
        val tvQBD = view.findViewById(R.id.tvQBFD) as TextView
        val tvLAC2 = view.findViewById(R.id.tvLAC2) as TextView
        val tvLAC3 = view.findViewById(R.id.tvLACF3) as TextView
        val tvLAC4 = view.findViewById(R.id.tvLACF4) as TextView
        val tvDateB = view.findViewById(R.id.tvDateFB) as TextView
        val tvDateC = view.findViewById(R.id.tvDateFC) as TextView
        val tvDateD = view.findViewById(R.id.tvDateFD) as TextView
        val tvGameStatus = view.findViewById(R.id.tvGameStatusF) as TextView
        val ivPlayerField1Stat = view.findViewById(R.id.ivFSPlayer1Stat) as ImageView
        val ivPlayerFied2Stat = view.findViewById(R.id.ivFSPlayer2Stat) as ImageView
        val ivPlayer3Stat = view.findViewById(R.id.ivFSPlayer3Stat) as ImageView
        val ivPlayer4Stat = view.findViewById(R.id.ivFSPlayer4Stat) as ImageView
        /**
         * conOtherUsers and conUserFA1 are the two panels that onBindViewHolder swaps between
         * highlighted and greyed according to pick_index.
         */
        val conOtherUsers = view.findViewById(R.id.conChildUsers) as ConstraintLayout
        val conUserFA1 = view.findViewById(R.id.conUserFA1) as ConstraintLayout

    }
}
