/*
 * Binds a list of Selection picks into RecyclerView rows that all inflate the same child_grid
 * layout. Each row is drawn as one of three cards. A row with playerB and instance_type
 * "Field-Quad" gets the four-player card, any other row with playerB gets the two-player card, and
 * a row without playerB gets the over/under card. onBindViewHolder reads the shared list on every
 * bind and sets visibility, alpha, tint and backgrounds in a fixed order, so later blocks override
 * earlier ones on a recycled holder. Helpers build game-time labels and handicap strings, stat
 * icons open PlayerStatsActivity, and updateSelectionList and updateData change the data behind
 * the rows.
 */
package com.dravitro.playsqorr.adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.InstanceDetails
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import com.dravitro.playsqorr.play.ui.activity.PlayerStatsActivity
import com.dravitro.playsqorr.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * Keeps the Selection list in a var so updateData can swap it. updateSelectionList writes
 * favourite flags into the Selection objects it holds, so any other holder of the same objects
 * sees the change. Every bind, click lambda and getItemCount read this one reference.
 */
class RVGridAdapter(private var list: List<Selection>) :
    RecyclerView.Adapter<RVGridAdapter.ViewHolder>() {
    /**
     * Caches every view of child_grid once per inflated row, so binding never searches the tree
     * again. It holds views for all three card forms because one layout serves them all, and
     * onBindViewHolder shows or hides their containers. Each lookup is assigned to a non-null
     * property, so an id missing from child_grid throws a NullPointerException while the holder is
     * built.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Titles, logos, stat icons, dates, position tags and handicap labels of the two-player
         * card: the A views show playerA and the B views show playerB.
         */
        val tvTitleA: TextView = view.findViewById(R.id.tvTitle)
        val tvTitleB: TextView = view.findViewById(R.id.tvTitle2)
        val ivLogo2: ImageView = view.findViewById(R.id.ivLogo2)
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val ivPlayer1Stat: ImageView = view.findViewById(R.id.player1Info)
        val ivPlayer2Stat: ImageView = view.findViewById(R.id.player2Info)
        val tvDateA: TextView = view.findViewById(R.id.tvDate)
        val tvDateB: TextView = view.findViewById(R.id.tvDate2)
        val tvQBA: TextView = view.findViewById(R.id.tvQB)
        val tvQBB: TextView = view.findViewById(R.id.tvQB2)
        val tvScoreA: TextView = view.findViewById(R.id.tvScore)
        val tvScoreB: TextView = view.findViewById(R.id.tvScore2)
        /**
         * tvOver, tvUnder, ivOver and ivUnder belong to the over/under panel. This adapter does
         * not set them itself; it styles their parent containers conOver and conUnder.
         */
        val tvOver: TextView = view.findViewById(R.id.tvOver)
        val tvUnder: TextView = view.findViewById(R.id.tvUnder)
        /**
         * Shows the pick status text, or "WINNER" on a win, for the two-player and over/under
         * cards; Field-Quad rows use tvGameStatus instead.
         */
        val tvWinner: TextView = view.findViewById(R.id.tvWinner)
        val ivOver: ImageView = view.findViewById(R.id.ivOver)
        val ivUnder: ImageView = view.findViewById(R.id.ivUnder)
        /**
         * Row-level containers. mainCons is the one used at bind time, to look up conBottomWhite
         * through ConstraintLayout.getViewById.
         */
        val mainConstraint: ConstraintLayout = view.findViewById(R.id.mainCon)
        val mainCons: ConstraintLayout = view.findViewById(R.id.mainCons)
        /**
         * Side containers of the two-player card: childCon1 holds playerA and childCon2 holds
         * playerB. The over/under card reuses childCon1 alone.
         */
        val childCon1: ConstraintLayout = view.findViewById(R.id.conUser1)
        val childCon2: ConstraintLayout = view.findViewById(R.id.conUser2)
        /**
         * Panel of the over/under card, with conOver styled for pick_index 0 and conUnder for
         * pick_index 1.
         */
        val conOverUnder: ConstraintLayout = view.findViewById(R.id.conOverUnder)
        val conOver: ConstraintLayout = view.findViewById(R.id.conOver)
        val conUnder: ConstraintLayout = view.findViewById(R.id.conUnder)
        /**
         * Points badges under the cards. On Field-Quad rows tvFantasyPointsA carries playerB's
         * points and tvFantasyPointsB carries playerD's. tvFantasyPointsOverUnder carries
         * playerA's points on over/under rows.
         */
        val tvFantasyPointsA: TextView = view.findViewById(R.id.tvFantasyPointsA)
        val tvFantasyPointsB: TextView = view.findViewById(R.id.tvFantasyPointsB)
        val tvFantasyPointsOverUnder: TextView = view.findViewById(R.id.tvFantasyPointsOverUnder)
        /**
         * Field-Quad points badges: tvWinningScoreFA shows playerA's settled points and
         * tvFieldCardC shows playerC's.
         */
        val tvFantasyScoreFA: TextView = view.findViewById(R.id.tvWinningScoreFA)
        val tvFieldCardC: TextView = view.findViewById(R.id.tvFieldCardC)
        /**
         * Bottom strip that holds the points badges. It is hidden for pre-game Field-Quad rows,
         * and ConstraintSet edits are applied to it to link tvFieldCardC and tvFantasyPointsB side
         * by side.
         */
        val cvConBottom: ConstraintLayout = view.findViewById(R.id.conBottomWhite)
        /**
         * Container of the whole Field-Quad card. Only Field-Quad binds make it visible; the other
         * two branches set it to GONE.
         */
        val conUserFieldQuad: ConstraintLayout = view.findViewById(R.id.conUserFieldQuad)
        /**
         * Field-Quad handicap labels for players A, B, C and D, filled by the handicap helpers and
         * shown per pick_index.
         */
        val tvScoreFA: TextView = view.findViewById(R.id.tvScoreFA)
        val tvScoreFB: TextView = view.findViewById(R.id.tvScoreFB)
        val tvScoreFC: TextView = view.findViewById(R.id.tvScoreFC)
        val tvScoreFD: TextView = view.findViewById(R.id.tvScoreFD)
        /**
         * Field-Quad side containers: conUserFA1 holds player A alone, and conOtherUsers (id
         * conChildUsers) holds players B, C and D. The status styling treats them as the two sides
         * of the pick.
         */
        val conOtherUsers: ConstraintLayout = view.findViewById(R.id.conChildUsers)
        val conUserFA1: ConstraintLayout = view.findViewById(R.id.conUserFA1)
        /**
         * Field-Quad titles, built from a player's first initial and last name in the same way as
         * tvTitleA.
         */
        val tvTitleFA: TextView = view.findViewById(R.id.tvTitleFA)
        val tvTitleFB: TextView = view.findViewById(R.id.tvTitleFB)
        val tvTitleFC: TextView = view.findViewById(R.id.tvTitleFC)
        val tvTitleFD: TextView = view.findViewById(R.id.tvTitleFD)

        /**
         * Field-Quad position tags. An empty tag makes them INVISIBLE rather than GONE, so the
         * tile keeps its spacing.
         */
        val tvQBFA: TextView = view.findViewById(R.id.tvQBFA)
        val tvQBFB: TextView = view.findViewById(R.id.tvQBFB)
        val tvQBFC: TextView = view.findViewById(R.id.tvQBFC)
        val tvQBFD: TextView = view.findViewById(R.id.tvQBFD)


        /**
         * Field-Quad photos, loaded through loadProfilePics, and the four stat icons that each
         * open PlayerStatsActivity for one player.
         */
        val ivLogoFA: ImageView = view.findViewById(R.id.ivLogoFA)
        val ivLogoFB: ImageView = view.findViewById(R.id.ivLogoFB)
        val ivLogoFC: ImageView = view.findViewById(R.id.ivLogoFC)
        val ivLogoFD: ImageView = view.findViewById(R.id.ivLogoFD)
        val ivFSPlayer1Stat: ImageView = view.findViewById(R.id.ivFSPlayer1Stat)
        val ivFSPlayer2Stat: ImageView = view.findViewById(R.id.ivFSPlayer2Stat)
        val ivFSPlayer3Stat: ImageView = view.findViewById(R.id.ivFSPlayer3Stat)
        val ivFSPlayer4Stat: ImageView = view.findViewById(R.id.ivFSPlayer4Stat)

        /**
         * Team abbreviations for players B, C and D of a Field-Quad card; the view ids follow two
         * naming forms (tvLAC2 vs tvLACF3/tvLACF4).
         */
        val tvLAC2: TextView = view.findViewById(R.id.tvLAC2)
        val tvLAC3: TextView = view.findViewById(R.id.tvLACF3)
        val tvLAC4: TextView = view.findViewById(R.id.tvLACF4)

        /**
         * Game-time labels for the four Field-Quad players, each produced by getFormattedDate.
         */
        val tvDateFA: TextView = view.findViewById(R.id.tvDateFA)
        val tvDateFB: TextView = view.findViewById(R.id.tvDateFB)
        val tvDateFC: TextView = view.findViewById(R.id.tvDateFC)
        val tvDateFD: TextView = view.findViewById(R.id.tvDateFD)
        /**
         * Field-Quad status line. It starts as the raw status in grey and is then restyled by the
         * PRE-GAME, WIN, LOSS and cancelled rules.
         */
        val tvGameStatus: TextView = view.findViewById(R.id.tvGameStatusF)


    }

    /**
     * Inflates child_grid for every viewType, so all rows share one view tree. The card form is
     * chosen later, in onBindViewHolder, by toggling containers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.child_grid, parent, false)
        val viewHolder = ViewHolder(v, viewType)
        return viewHolder
    }

    /**
     * Draws one Selection. First, a playerA block fills the basic titles, points and winner text.
     * Next, an over/under block overrides the points badge. Then either the playerB block runs,
     * which branches into the Field-Quad or two-player card, or the over/under card is styled when
     * playerB is null. Because holders are recycled, later steps overwrite earlier ones, and the
     * order of these blocks decides what the row finally shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context

        // The inner null check repeats the outer one, so the date is written whenever playerA is
        // present. getFormattedDate returns "" for a null or empty start time.
        if (list.get(position).instance_details.playerA != null) {
            if (list.get(position).instance_details.playerA != null) {
                holder.tvDateA.text =
                    getFormattedDate(list.get(position).instance_details.playerA?.game_start_time)
            }
            // A title is built only when a name can be formed. With both names, the first initial
            // is joined to the last name, e.g. "Tom" and "Lee" give "T. Lee". With no first name,
            // the last name alone or "" is used. The !! is safe here because the condition has
            // already checked first_name for null or empty.
            if (!list.get(position).instance_details.playerA?.first_name.isNullOrEmpty() && !list.get(
                    position
                ).instance_details.playerA?.last_name.isNullOrEmpty()
            ) {
                holder.tvTitleA.text =
                    list.get(position).instance_details.playerA?.first_name!![0] + ". " + list.get(
                        position
                    ).instance_details.playerA?.last_name
            } else if (list.get(position).instance_details.playerA?.first_name.isNullOrEmpty()) {
                if (!list.get(position).instance_details.playerA?.last_name.isNullOrEmpty()) {
                    holder.tvTitleA.text =
                        list.get(position).instance_details.playerA?.last_name
                } else {
                    holder.tvTitleA.text = ""
                }
            }
            // The photo is loaded only for a non-null URL, circle-cropped through Glide into
            // ivLogo.
            if (list.get(position).instance_details.playerA?.image_url != null) {
                Glide.with(mContext).load(list.get(position).instance_details.playerA?.image_url)
                    .apply(RequestOptions())
                    .circleCrop().into(holder.ivLogo)
            }
            // A null or empty position tag hides tvQBA. Otherwise it is shown with the text.
            if (list.get(position).instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {

                holder.tvQBA.visibility = View.GONE
            } else {
                holder.tvQBA.visibility = View.VISIBLE
                holder.tvQBA.text =
                    list.get(position).instance_details.playerA?.position_abbreviation
            }
            // pick_index picks which side's score label shows: 0 shows tvScoreA, any other value
            // shows tvScoreB. INVISIBLE keeps the hidden label's space. On Over-Under rows only
            // tvScoreA is made visible and tvScoreB is left as it was.
            if (list.get(position).pick_index == 0) {

                if (list.get(position).instance_details.instance_type == "Over-Under") {
                    holder.tvScoreA.visibility = View.VISIBLE
                } else {
                    holder.tvScoreA.visibility = View.VISIBLE
                    holder.tvScoreB.visibility = View.INVISIBLE

                }
            } else {
                if (list.get(position).instance_details.instance_type == "Over-Under") {
                    holder.tvScoreA.visibility = View.VISIBLE
                } else {
                    holder.tvScoreA.visibility = View.INVISIBLE
                    holder.tvScoreB.visibility = View.VISIBLE
                }
            }


            // The player-points text comes from Util.getPlayerPoints with side index 0 for
            // playerA; the playerB block uses index 1 for tvScoreB.
            holder.tvScoreA.text = Util().getPlayerPoints(list, position, 0)
            // Field-Quad rows show their status in tvGameStatus, so tvWinner is left alone for
            // them.
            if (list.get(position).instance_details.instance_type != "Field-Quad") {
                holder.tvWinner.text = list.get(position).status
            }
            Log.d("dana", "game type " + list.get(position).instance_details.instance_type)
            // Settled points for playerA go into tvFantasyPointsA with the blue_1 tint and full
            // opacity. Without them, a cancelled pick (either spelling, any case) shows "DNP" at
            // half opacity with no tint, whatever the pick_index. Otherwise the badge hides and
            // the bottom strip stays visible. The exception is a Field-Quad row: before its game
            // the strip hides, and after it a "0.00" badge is shown. The Field-Quad blocks further
            // down set this badge again from playerB's points.
            if (!list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints.isNullOrEmpty()) {
                holder.tvFantasyPointsA.visibility = View.VISIBLE
                holder.tvFantasyPointsA.background.setTint((mContext.getColor(R.color.blue_1)))
                holder.tvFantasyPointsA.alpha = 1f
                holder.tvFantasyPointsA.text =
                    getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints)
            } else {
                // uppercase() makes this match "cancelled", "Cancelled" and "CANCELED" alike,
                // while the PRE-GAME, WIN and LOSS checks in this block compare the exact text.
                if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                        position
                    ).status.uppercase() == "CANCELED"
                ) {
                    if (list.get(position).instance_details.instance_type != "Field-Quad") {
                        if (list.get(position).pick_index == 0) {
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.text = "DNP"
                            holder.tvFantasyPointsA.alpha = 0.5f
                            holder.tvFantasyPointsA.setBackgroundTintList(null)
                        } else {
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.text = "DNP"
                            holder.tvFantasyPointsA.alpha = 0.5f
                            holder.tvFantasyPointsA.setBackgroundTintList(null)
                        }
                    } else {
                        if (list.get(position).pick_index == 1) {
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.text = "DNP"
                            holder.tvFantasyPointsA.alpha = 0.5f
                            holder.tvFantasyPointsA.setBackgroundTintList(null)
                        } else {
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.text = "DNP"
                            holder.tvFantasyPointsA.alpha = 0.5f
                            holder.tvFantasyPointsA.setBackgroundTintList(null)
                        }
                    }
                } else {
                    holder.tvFantasyPointsA.visibility = View.GONE
                    if (list.get(position).instance_details.instance_type != "Field-Quad") {
                        holder.cvConBottom.visibility = View.VISIBLE
                    } else {
                        if (list.get(position).status != "PRE-GAME") {
                            holder.cvConBottom.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.background.setTint((mContext.getColor(R.color.blue_1)))
                            holder.tvFantasyPointsA.text = "0.00"
                        } else {
                            holder.cvConBottom.visibility = View.GONE
                        }
                    }
                }

            }
            // Reset before the status rules, because a recycled holder may carry the dimmed alpha
            // or a colour from another row. PRE-GAME then dims the text to 0.6.
            holder.tvWinner.alpha = 1f
            holder.tvWinner.setTextColor(mContext.getColor(R.color.black))
            if (list.get(position).status == "PRE-GAME") {
                holder.tvWinner.alpha = 0.6f
            }

            // Cancelled status: shows the status text in blue, visible on two-player and
            // over/under cards and hidden on Field-Quad ones.
            if (list.get(position).status.uppercase() == "CANCELLED" || list.get(position).status.uppercase() == "CANCELED") {
                holder.tvWinner.text = list.get(position).status
                holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.blue))
                if (list.get(position).instance_details.instance_type != "Field-Quad") {
                    holder.tvWinner.visibility = View.VISIBLE
                } else {
                    holder.tvWinner.visibility = View.GONE
                }
            }
            // On LOSS, tvWinner keeps the status text set above and only its colour changes to
            // loss_color.
            if (list.get(position).status == "LOSS") {
                if (list.get(position).instance_details.instance_type != "Field-Quad") {
                    holder.tvWinner.visibility = View.VISIBLE
                } else {
                    holder.tvWinner.visibility = View.GONE
                }
                holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.loss_color))
            }
            // On WIN, the text is replaced by "WINNER" in green at full opacity; Field-Quad rows
            // hide it as in the other status rules.
            if (list.get(position).status == "WIN") {
                holder.tvWinner.alpha = 1f
                holder.tvWinner.text = "WINNER"
                if (list.get(position).instance_details.instance_type != "Field-Quad") {
                    holder.tvWinner.visibility = View.VISIBLE
                } else {
                    holder.tvWinner.visibility = View.GONE
                }
                holder.tvWinner.setTextColor(mContext.getColor(R.color.green))

            }
            // Opens the stats screen for playerA. The lambda reads the list when it is tapped,
            // using the position captured at bind time. When the row's context is a
            // MatchUpDetailActivity, the smart cast allows startActivityForResult with request
            // code 202, so that activity can receive a result. Any other context uses
            // startActivity.
            holder.ivPlayer1Stat.setOnClickListener {
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra("playerImage", list.get(position).instance_details.playerA?.image_url)
                // A null or empty first name sends the last name alone, or "" when that is null,
                // in line with the title rule above.
                intent.putExtra(
                    "playerName", if (list.get(position).instance_details.playerA?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerA?.last_name ?: "" else list.get(position).instance_details.playerA?.first_name!![0] + ". " + list.get(
                        position
                    ).instance_details.playerA?.last_name
                )
                // An empty or null position tag is sent as "" rather than null, so the extra
                // "playerAbbrivation" is always a String.
                if (!list.get(position).instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                    intent.putExtra(
                        "playerAbbrivation",
                        list.get(position).instance_details.playerA?.position_abbreviation
                    )
                } else {
                    intent.putExtra(
                        "playerAbbrivation",
                       ""
                    )
                }
                // The favourite flag goes out here and updateSelectionList writes a new one back.
                // "playerPosition" further down carries the adapter index that method takes as
                // selectedPosition.
                intent.putExtra(
                    "isUserFavourite", list.get(position).instance_details.playerA?.is_user_favourite
                )
                // Null stats give a null string after ?.toString(), so isNullOrEmpty sends "". A
                // non-null stats object is sent through its own toString(), whatever form that
                // has.
                if (list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats?.toString()
                        .isNullOrEmpty()
                ) {
                    intent.putExtra("fantasyStats", "")
                } else {
                    intent.putExtra(
                        "fantasyStats",
                        list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats.toString()
                    )
                }
                intent.putExtra("leagueAbbrivation", list.get(position).instance_details.league_info.abbreviation)
                intent.putExtra("playerId", list.get(position).instance_details.playerA?.player_id)
                intent.putExtra("playerTeamName", list.get(position).instance_details.playerA?.team_info?.abbreviation)
                intent.putExtra("vsTeam", list.get(position).instance_details.playerA?.game_info?.vs_team)
                // The start time is passed already formatted as the row label, such as "Today 7:00
                // PM" or a weekday, not as the raw value.
                intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerA?.game_start_time))
                intent.putExtra("playerPosition",position)
                if(mContext is MatchUpDetailActivity)
                mContext.startActivityForResult(intent,202)
                else
                    (mContext).startActivity(intent)
            }
        }
        // Runs after the playerA block, so on Over-Under rows it overrides the badges set there.
        // Both side badges hide, and tvFantasyPointsOverUnder shows one of three things: playerA's
        // settled points in blue_1, "DNP" at half opacity for a cancelled pick, or nothing.
        if (list.get(position).instance_details.instance_type == "Over-Under") {
            holder.tvFantasyPointsA.visibility = View.GONE
            holder.tvFantasyPointsB.visibility = View.GONE
            holder.tvFantasyPointsOverUnder.visibility = View.VISIBLE
            if (!list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints.isNullOrEmpty()) {
                holder.tvFantasyPointsOverUnder.visibility = View.VISIBLE
                holder.tvFantasyPointsOverUnder.background.setTint((mContext.getColor(R.color.blue_1)))
                holder.tvFantasyPointsOverUnder.alpha = 1f
                holder.tvFantasyPointsOverUnder.text =
                    getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints)
            } else {
                if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                        position
                    ).status.uppercase() == "CANCELED"
                ) {
                    holder.tvFantasyPointsOverUnder.visibility = View.VISIBLE
                    holder.tvFantasyPointsOverUnder.text = "DNP"
                    holder.tvFantasyPointsOverUnder.alpha = 0.5f
                    holder.tvFantasyPointsOverUnder.setBackgroundTintList(null)
                } else {
                    holder.tvFantasyPointsOverUnder.visibility = View.GONE
                }
            }
        }

        // A present playerB selects the two-player or Field-Quad card; a null playerB falls to the
        // over/under branch at the end.
        if (list.get(position).instance_details.playerB != null) {
            if (list.get(position).instance_details.playerB != null) {
                holder.tvDateB.text =
                    getFormattedDate(list.get(position).instance_details.playerB?.game_start_time)
            }
            // playerB's settled points show at full opacity without resetting the tint, unlike the
            // playerA badge. A cancelled pick shows "DNP" whatever the pick_index. Otherwise the
            // strip rules match those of playerA: visible for non-Field-Quad rows, hidden before a
            // Field-Quad game, and "0.00" after one. On Field-Quad rows this badge is set again
            // later from playerD's points.
            if (!list.get(position).instance_details.settled_fantasypoints?.playerB_fantasypoints.isNullOrEmpty()) {
                holder.tvFantasyPointsB.visibility = View.VISIBLE
                holder.tvFantasyPointsB.alpha = 1f
                holder.tvFantasyPointsB.text =
                    getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerB_fantasypoints)
            } else {
                if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                        position
                    ).status.uppercase() == "CANCELED"
                ) {
                    if (list.get(position).instance_details.instance_type != "Field-Quad") {
                        if (list.get(position).pick_index == 1) {
                            holder.tvFantasyPointsB.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.text = "DNP"
                            holder.tvFantasyPointsB.alpha = 0.5f
                            holder.tvFantasyPointsB.setBackgroundTintList(null)
                        } else {
                            holder.tvFantasyPointsB.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.text = "DNP"
                            holder.tvFantasyPointsB.alpha = 0.5f
                            holder.tvFantasyPointsB.setBackgroundTintList(null)
                        }
                    } else {
                        if (list.get(position).pick_index == 1) {
                            holder.tvFantasyPointsB.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.text = "DNP"
                            holder.tvFantasyPointsB.alpha = 0.5f
                            holder.tvFantasyPointsB.setBackgroundTintList(null)
                        } else {
                            holder.tvFantasyPointsB.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.text = "DNP"
                            holder.tvFantasyPointsB.alpha = 0.5f
                            holder.tvFantasyPointsB.setBackgroundTintList(null)
                        }
                    }
                } else {
                    holder.tvFantasyPointsB.visibility = View.GONE
                    if (list.get(position).instance_details.instance_type != "Field-Quad") {
                        holder.cvConBottom.visibility = View.VISIBLE
                    } else {
                        if (list.get(position).status != "PRE-GAME") {
                            holder.cvConBottom.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.visibility = View.VISIBLE
                            holder.tvFantasyPointsB.text = "0.00"
                        } else {
                            holder.cvConBottom.visibility = View.GONE

                        }
                    }
                }
            }

            // Same title rule as playerA: the first initial plus the last name, the last name
            // alone, or "" when there is no name.
            if (!list.get(position).instance_details.playerB?.first_name.isNullOrEmpty() && !list.get(
                    position
                ).instance_details.playerB?.last_name.isNullOrEmpty()
            ) {
                holder.tvTitleB.text =
                    list.get(position).instance_details.playerB?.first_name!![0] + ". " + list.get(
                        position
                    ).instance_details.playerB?.last_name
            } else if (list.get(position).instance_details.playerB?.first_name.isNullOrEmpty()) {
                if (!list.get(position).instance_details.playerB?.last_name.isNullOrEmpty()) {
                    holder.tvTitleB.text =
                        list.get(position).instance_details.playerB?.last_name
                } else {
                    holder.tvTitleB.text = ""
                }
            }
            if (list.get(position).instance_details.playerB?.image_url != null) {
                Glide.with(mContext).load(list.get(position).instance_details.playerB?.image_url)
                    .apply(RequestOptions())
                    .circleCrop().into(holder.ivLogo2)
            }
            // As for tvQBA, a missing tag removes tvQBB from layout with GONE.
            if (list.get(position).instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {

                holder.tvQBB.visibility = View.GONE
            } else {
                holder.tvQBB.visibility = View.VISIBLE
                holder.tvQBB.text =
                    list.get(position).instance_details.playerB?.position_abbreviation
            }

            // Side index 1 selects playerB's points from Util.getPlayerPoints.
            holder.tvScoreB.text = Util().getPlayerPoints(list, position, 1)
            // Opens the stats screen for playerB with the same extras and launch rule as the
            // playerA icon.
            holder.ivPlayer2Stat.setOnClickListener {
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra("playerImage", list.get(position).instance_details.playerB?.image_url)
                intent.putExtra(
                    "playerName", if (list.get(position).instance_details.playerB?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerB?.last_name ?: "" else list.get(position).instance_details.playerB?.first_name!![0] + ". " + list.get(
                        position
                    ).instance_details.playerB?.last_name
                )
                if (!list.get(position).instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
                    intent.putExtra(
                        "playerAbbrivation",
                        list.get(position).instance_details.playerB?.position_abbreviation
                    )
                } else {
                    intent.putExtra(
                        "playerAbbrivation",
                       ""
                    )
                }
                intent.putExtra(
                    "isUserFavourite", list.get(position).instance_details.playerB?.is_user_favourite
                )
                if (list.get(position).instance_details.settled_fantasypoints?.playerB_fantasystats?.toString()
                        .isNullOrEmpty()
                ) {
                    intent.putExtra("fantasyStats", "")
                } else {
                    intent.putExtra(
                        "fantasyStats",
                        list.get(position).instance_details.settled_fantasypoints?.playerB_fantasystats.toString()
                    )
                }
                intent.putExtra("leagueAbbrivation", list.get(position).instance_details.league_info.abbreviation)
                intent.putExtra("playerId", list.get(position).instance_details.playerB?.player_id)
                intent.putExtra("playerTeamName", list.get(position).instance_details.playerB?.team_info?.abbreviation)
                intent.putExtra("vsTeam", list.get(position).instance_details.playerB?.game_info?.vs_team)
                intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerB?.game_start_time))
                intent.putExtra("playerPosition",position)
                if(mContext is MatchUpDetailActivity)
                mContext.startActivityForResult(intent,202)
                else
                    mContext.startActivity(intent)
            }


            // Field-Quad card. The four stat icons get listeners first, and then the points badges
            // are set in an order that overrides the two-player badge logic above.
            // tvWinningScoreFA takes playerA, tvFieldCardC takes playerC, tvFantasyPointsA takes
            // playerB and tvFantasyPointsB takes playerD. After that the handicaps, titles,
            // photos, tags, dates and status styling are filled.
            if (list.get(position).instance_details.instance_type == "Field-Quad") {
                // Stats screen for playerA of the quad; the extras follow the same keys and
                // fallbacks as the two-player icons.
                holder.ivFSPlayer1Stat.setOnClickListener {
                    val intent = Intent(mContext, PlayerStatsActivity::class.java)
                    intent.putExtra(
                        "playerImage",
                        list.get(position).instance_details.playerA?.image_url
                    )
                    intent.putExtra(
                        "playerName",
                        if (list.get(position).instance_details.playerA?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerA?.last_name ?: "" else list.get(position).instance_details.playerA?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerA?.last_name
                    )
                    if (!list.get(position).instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                        intent.putExtra(
                            "playerAbbrivation",
                            list.get(position).instance_details.playerA?.position_abbreviation
                        )
                    } else {
                        intent.putExtra(
                            "playerAbbrivation",
                           ""
                        )
                    }
                    if (list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats?.toString()
                            .isNullOrEmpty()
                    ) {
                        intent.putExtra("fantasyStats", "")
                    } else {
                        intent.putExtra(
                            "fantasyStats",
                            list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats.toString()
                        )
                    }

                    intent.putExtra(
                        "leagueAbbrivation",
                        list.get(position).instance_details.league_info.abbreviation
                    )
                    intent.putExtra(
                        "isUserFavourite",
                        list.get(position).instance_details.playerA?.is_user_favourite
                    )
                    intent.putExtra("playerId", list.get(position).instance_details.playerA?.player_id)
                    // Logs playerA's id under the tag "robin" before launching.
                    Log.d("robin",list.get(position).instance_details.playerA?.player_id.toString())
                    intent.putExtra("playerTeamName", list.get(position).instance_details.playerA?.team_info?.abbreviation)
                    intent.putExtra("vsTeam", list.get(position).instance_details.playerA?.game_info?.vs_team)
                    intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerA?.game_start_time))
                    intent.putExtra("playerPosition",position)
                    if(mContext is MatchUpDetailActivity)
                        mContext.startActivityForResult(intent,202)
                    else
                        (mContext).startActivity(intent)
                }


                // Stats screen for playerB of the quad.
                holder.ivFSPlayer2Stat.setOnClickListener {
                    val intent = Intent(mContext, PlayerStatsActivity::class.java)
                    intent.putExtra(
                        "playerImage",
                        list.get(position).instance_details.playerB?.image_url
                    )
                    intent.putExtra(
                        "playerName",
                        if (list.get(position).instance_details.playerB?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerB?.last_name ?: "" else list.get(position).instance_details.playerB?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerB?.last_name
                    )
                    if (!list.get(position).instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
                        intent.putExtra(
                            "playerAbbrivation",
                            list.get(position).instance_details.playerB?.position_abbreviation
                        )
                    } else {
                        intent.putExtra(
                            "playerAbbrivation",
                           ""
                        )
                    }

                    if (list.get(position).instance_details.settled_fantasypoints?.playerB_fantasystats?.toString()
                            .isNullOrEmpty()
                    ) {
                        intent.putExtra("fantasyStats", "")
                    } else {
                        intent.putExtra(
                            "fantasyStats",
                            list.get(position).instance_details.settled_fantasypoints?.playerB_fantasystats.toString()
                        )
                    }

                    intent.putExtra(
                        "leagueAbbrivation",
                        list.get(position).instance_details.league_info.abbreviation
                    )
                    intent.putExtra(
                        "isUserFavourite",
                        list.get(position).instance_details.playerB?.is_user_favourite
                    )
                    intent.putExtra("playerId", list.get(position).instance_details.playerB?.player_id)
                    intent.putExtra("playerTeamName", list.get(position).instance_details.playerB?.team_info?.abbreviation)
                    intent.putExtra("vsTeam", list.get(position).instance_details.playerB?.game_info?.vs_team)
                    intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerB?.game_start_time))
                    intent.putExtra("playerPosition",position)
                    if(mContext is MatchUpDetailActivity)
                        mContext.startActivityForResult(intent,202)
                    else
                        (mContext).startActivity(intent)
                }

                // Stats screen for playerC, reading playerC fields and playerC_fantasystats.
                holder.ivFSPlayer3Stat.setOnClickListener {
                    val intent = Intent(mContext, PlayerStatsActivity::class.java)
                    intent.putExtra(
                        "playerImage",
                        list.get(position).instance_details.playerC?.image_url
                    )
                    intent.putExtra(
                        "playerName",
                        if (list.get(position).instance_details.playerC?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerC?.last_name ?: "" else list.get(position).instance_details.playerC?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerC?.last_name
                    )
                    if (!list.get(position).instance_details.playerC?.position_abbreviation.isNullOrEmpty()) {
                        intent.putExtra(
                            "playerAbbrivation",
                            list.get(position).instance_details.playerC?.position_abbreviation
                        )
                    } else {
                        intent.putExtra(
                            "playerAbbrivation",
                           ""
                        )
                    }

                    if (list.get(position).instance_details.settled_fantasypoints?.playerC_fantasystats?.toString()
                            .isNullOrEmpty()
                    ) {
                        intent.putExtra("fantasyStats", "")
                    } else {
                        intent.putExtra(
                            "fantasyStats",
                            list.get(position).instance_details.settled_fantasypoints?.playerC_fantasystats.toString()
                        )
                    }

                    intent.putExtra(
                        "leagueAbbrivation",
                        list.get(position).instance_details.league_info.abbreviation
                    )
                    intent.putExtra(
                        "isUserFavourite",
                        list.get(position).instance_details.playerC?.is_user_favourite
                    )
                    intent.putExtra("playerId", list.get(position).instance_details.playerC?.player_id)
                    intent.putExtra("playerTeamName", list.get(position).instance_details.playerC?.team_info?.abbreviation)
                    intent.putExtra("vsTeam", list.get(position).instance_details.playerC?.game_info?.vs_team)
                    intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerC?.game_start_time))
                    intent.putExtra("playerPosition",position)
                    if(mContext is MatchUpDetailActivity)
                        mContext.startActivityForResult(intent,202)
                    else
                        (mContext).startActivity(intent)
                }

                // Stats screen for playerD. The "fantasyStats" extra is put twice from the same
                // source, and the second putExtra replaces the first with an equal value.
                holder.ivFSPlayer4Stat.setOnClickListener {
                    val intent = Intent(mContext, PlayerStatsActivity::class.java)
                    intent.putExtra(
                        "playerImage",
                        list.get(position).instance_details.playerD?.image_url
                    )
                    intent.putExtra(
                        "playerName",
                        if (list.get(position).instance_details.playerD?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerD?.last_name ?: "" else list.get(position).instance_details.playerD?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerD?.last_name
                    )
                    if (!list.get(position).instance_details.playerD?.position_abbreviation.isNullOrEmpty()) {
                        intent.putExtra(
                            "playerAbbrivation",
                            list.get(position).instance_details.playerD?.position_abbreviation
                        )
                    } else {
                        intent.putExtra(
                            "playerAbbrivation",
                           ""
                        )
                    }

                    if (list.get(position).instance_details.settled_fantasypoints?.playerD_fantasystats?.toString()
                            .isNullOrEmpty()
                    ) {
                        intent.putExtra("fantasyStats", "")
                    } else {
                        intent.putExtra(
                            "fantasyStats",
                            list.get(position).instance_details.settled_fantasypoints?.playerD_fantasystats.toString()
                        )
                    }

                    intent.putExtra(
                        "leagueAbbrivation",
                        list.get(position).instance_details.league_info.abbreviation
                    )
                    intent.putExtra(
                        "isUserFavourite",
                        list.get(position).instance_details.playerD?.is_user_favourite
                    )
                    intent.putExtra("playerId", list.get(position).instance_details.playerD?.player_id)
                    if (list.get(position).instance_details.settled_fantasypoints?.playerD_fantasystats?.toString()
                            .isNullOrEmpty()
                    ) {
                        intent.putExtra("fantasyStats", "")
                    } else {
                        intent.putExtra(
                            "fantasyStats",
                            list.get(position).instance_details.settled_fantasypoints?.playerD_fantasystats.toString()
                        )
                    }
                    intent.putExtra("playerTeamName", list.get(position).instance_details.playerD?.team_info?.abbreviation)
                    intent.putExtra("vsTeam", list.get(position).instance_details.playerD?.game_info?.vs_team)
                    intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerD?.game_start_time))
                    intent.putExtra("playerPosition",position)
                    if(mContext is MatchUpDetailActivity)
                        mContext.startActivityForResult(intent,202)
                    else
                        (mContext).startActivity(intent)
                }


                // playerA's tile. Settled points show in blue_1 and make conBottomWhite visible.
                // With no points, a cancelled pick with pick_index 0 shows "DNP". Any other case
                // clears the badge, and a non-pre-game row then shows "0.00". A cancelled row with
                // pick_index 1 therefore reaches the "0.00" path for this tile.
                if (list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints.isNullOrEmpty()) {
                    if (list.get(position).pick_index == 0 &&( list.get(
                            position
                        ).status.uppercase() == "CANCELLED" || list.get(position).status.uppercase() == "CANCELED")) {
                        holder.tvFantasyScoreFA.visibility = View.VISIBLE
                        // conBottomWhite is reached through mainCons.getViewById here, while other
                        // blocks use holder.cvConBottom, which is looked up with the same id.
                        holder.mainCons.getViewById(R.id.conBottomWhite).visibility =
                            View.VISIBLE
                            holder.tvFantasyScoreFA.text = "DNP"
                            holder.tvFantasyScoreFA.alpha = 0.5f
                            holder.tvFantasyScoreFA.setBackgroundTintList(null)

                    } else {
                        holder.tvFantasyScoreFA.visibility = View.GONE
                        holder.mainCons.getViewById(R.id.conBottomWhite).visibility =
                            View.GONE
                        if (list.get(position).instance_details.instance_type != "Field-Quad") {
                            holder.cvConBottom.visibility = View.VISIBLE
                        } else {
                            if (list.get(position).status != "PRE-GAME") {
                                holder.tvFantasyScoreFA.visibility = View.VISIBLE
                                holder.cvConBottom.visibility = View.GONE
                                holder.mainCons.getViewById(R.id.conBottomWhite).visibility =
                                    View.VISIBLE
                                holder.tvFantasyScoreFA.background.setTint(
                                    mContext.getColor(
                                        R.color.blue_1
                                    )
                                )
                                holder.tvFantasyScoreFA.text =
                                    "0.00"
                            }
                        }

                    }
                } else {
                    holder.tvFantasyScoreFA.visibility = View.VISIBLE
                    holder.mainCons.getViewById(R.id.conBottomWhite).visibility =
                        View.VISIBLE
                    holder.tvFantasyScoreFA.background.setTint(mContext.getColor(R.color.blue_1))
                    holder.tvFantasyScoreFA.alpha = 1f
                    holder.tvFantasyScoreFA.text =
                        getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerA_fantasypoints)
                }

                // playerC's tile. Each path that shows tvFieldCardC first links its END to
                // tvFantasyPointsB's START. clone copies the strip's current constraints, connect
                // adds one, and applyTo writes them back, so earlier constraints survive. Trace
                // with no settled points: pick_index 1 and cancelled shows "DNP". pick_index 0 and
                // cancelled sets "0.00", and the status check below then turns it into "DNP". A
                // live or pre-game row keeps "0.00".
                if (list.get(position).instance_details.settled_fantasypoints?.playerC_fantasypoints.isNullOrEmpty()) {
                    holder.tvFieldCardC.visibility = View.GONE

                        if (list.get(position).pick_index == 1 &&( list.get(
                                position
                            ).status.uppercase() == "CANCELLED" || list.get(position).status.uppercase() == "CANCELED")) {
                            holder.tvFieldCardC.visibility = View.VISIBLE
                            holder.tvFieldCardC.text = "DNP"
                            holder.tvFieldCardC.alpha = 0.5f
                            val cs = ConstraintSet()
                            cs.clone(holder.cvConBottom)
                            cs.connect(
                                R.id.tvFieldCardC,
                                ConstraintSet.END,
                                R.id.tvFantasyPointsB,
                                ConstraintSet.START,
                                0
                            )
                            cs.applyTo(holder.cvConBottom)
                            holder.tvFieldCardC.setBackgroundTintList(null)

                        } else {
                            holder.tvFieldCardC.visibility = View.GONE
                            if (list.get(position).instance_details.instance_type != "Field-Quad") {
                                holder.cvConBottom.visibility = View.VISIBLE
                            } else {
                                holder.cvConBottom.visibility = View.VISIBLE
                                holder.tvFieldCardC.visibility = View.VISIBLE
                                val cs = ConstraintSet()
                                cs.clone(holder.cvConBottom)
                                cs.connect(
                                    R.id.tvFieldCardC,
                                    ConstraintSet.END,
                                    R.id.tvFantasyPointsB,
                                    ConstraintSet.START,
                                    0
                                )
                                cs.applyTo(holder.cvConBottom)
                                holder.tvFieldCardC.visibility = View.VISIBLE
                                holder.tvFieldCardC.background.setTint((mContext.getColor(R.color.blue_1)))
                                holder.tvFieldCardC.text = "0.00"
                                holder.tvFieldCardC.alpha = 1f
                            }
                            // Overrides the "0.00" just written, so a cancelled pick with
                            // pick_index 0 also shows "DNP" on C's tile.
                            if (list.get(position).status.uppercase() == "CANCELLED" || list.get(position).status.uppercase() == "CANCELED") {
                                holder.tvFieldCardC.text = "DNP"
                                holder.tvFieldCardC.alpha = 0.5f
                                holder.tvFieldCardC.setBackgroundTintList(null)
                            }
                            val cs = ConstraintSet()
                            cs.clone(holder.cvConBottom)
                            cs.connect(
                                R.id.tvFieldCardC,
                                ConstraintSet.END,
                                R.id.tvFantasyPointsB,
                                ConstraintSet.START,
                                0
                            )
                            cs.applyTo(holder.cvConBottom)
                        }


                } else {
                    // Settled points for playerC: the same END-to-START link is applied, then the
                    // value shows in blue_1 at full opacity.
                    val cs = ConstraintSet()
                    cs.clone(holder.cvConBottom)
                    cs.connect(
                        R.id.tvFieldCardC,
                        ConstraintSet.END,
                        R.id.tvFantasyPointsB,
                        ConstraintSet.START,
                        0
                    )
                    cs.applyTo(holder.cvConBottom)
                    holder.tvFieldCardC.visibility = View.VISIBLE
                    holder.tvFieldCardC.background.setTint(mContext.getColor(R.color.blue_1))
                    holder.tvFieldCardC.alpha = 1f
                    holder.tvFieldCardC.text =
                        getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerC_fantasypoints)

                }


                // playerB's tile, drawn in tvFantasyPointsA. The ignore-case compare is true for
                // this Field-Quad block. A cancelled pick shows "DNP" for both pick_index values.
                // Otherwise a non-pre-game row shows "0.00", and a pre-game row hides the whole
                // bottom strip. Settled points replace all of this with the blue_1 value.
                if (list.get(position).instance_details.settled_fantasypoints?.playerB_fantasypoints.isNullOrEmpty()) {
                    holder.tvFantasyPointsA.visibility = View.GONE
                    if (list.get(position).instance_details.instance_type.equals(
                            "Field-Quad",
                            true
                        )
                    ) {

                        if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                                position
                            ).status.uppercase() == "CANCELED"
                        ) {
                            if (list.get(position).pick_index == 1) {
                                holder.tvFantasyPointsA.visibility = View.VISIBLE
                                holder.tvFantasyPointsA.text = "DNP"
                                holder.tvFantasyPointsA.alpha = 0.5f
                                holder.tvFantasyPointsA.setBackgroundTintList(null)
                            } else {
                                holder.tvFantasyPointsA.visibility = View.VISIBLE
                                holder.tvFantasyPointsA.text = "DNP"
                                holder.tvFantasyPointsA.alpha = 0.5f
                                holder.tvFantasyPointsA.setBackgroundTintList(null)
                            }

                        } else {
                            holder.tvFantasyPointsA.visibility = View.GONE
                            if (list.get(position).instance_details.instance_type != "Field-Quad") {
                                holder.cvConBottom.visibility = View.VISIBLE
                            } else {
                                if (list.get(position).status != "PRE-GAME") {
                                    holder.cvConBottom.visibility = View.VISIBLE
                                    holder.tvFantasyPointsA.visibility = View.VISIBLE
                                    holder.tvFantasyPointsA.background.setTint(
                                        mContext.getColor(
                                            R.color.blue_1
                                        )
                                    )
                                    holder.tvFantasyPointsA.text = "0.00"
                                } else {
                                    holder.cvConBottom.visibility = View.GONE
                                }
                            }
                        }

                    } else {
                        if (list.get(position).pick_index == 0 &&( list.get(
                                position
                            ).status.uppercase() == "CANCELLED" || list.get(position).status.uppercase() == "CANCELED")) {
                            holder.tvFantasyPointsA.visibility = View.VISIBLE
                            holder.tvFantasyPointsA.text = "DNP"
                            holder.tvFantasyPointsA.alpha = 0.5f
                            holder.tvFantasyPointsA.setBackgroundTintList(null)
                        } else {
                            if (list.get(position).status != "PRE-GAME") {
                                holder.tvFantasyPointsA.visibility = View.VISIBLE
                                holder.tvFantasyPointsA.text = "DNP"
                                holder.tvFantasyPointsA.alpha = 0.5f
                                holder.tvFantasyPointsA.setBackgroundTintList(null)
                            }
                        }

                    }
                } else {
                    holder.tvFantasyPointsA.visibility = View.VISIBLE
                    holder.tvFantasyPointsA.background.setTint((mContext.getColor(R.color.blue_1)))
                    holder.tvFantasyPointsA.alpha = 1f
                    holder.tvFantasyPointsA.text =
                        getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerB_fantasypoints)

                }

                // playerD's tile, drawn in tvFantasyPointsB. For Field-Quad rows its START is tied
                // to tvFieldCardC's END; together with the link set in C's block, the two badges
                // are constrained to each other. Settled points show in blue_1.
                if (!list.get(position).instance_details.settled_fantasypoints?.playerD_fantasypoints.isNullOrEmpty()) {
                    if (list.get(position).instance_details.instance_type == "Field-Quad") {
                        val cs = ConstraintSet()
                        cs.clone(holder.cvConBottom)
                        cs.connect(
                            R.id.tvFantasyPointsB,
                            ConstraintSet.START,
                            R.id.tvFieldCardC,
                            ConstraintSet.END,
                            0
                        )
                        cs.applyTo(holder.cvConBottom)
                    }
                    holder.tvFantasyPointsB.visibility = View.VISIBLE
                    holder.tvFantasyPointsB.background.setTint((mContext.getColor(R.color.blue_1)))
                    holder.tvFantasyPointsB.alpha = 1f
                    holder.tvFantasyPointsB.text =
                        getFormattedValue(list.get(position).instance_details.settled_fantasypoints?.playerD_fantasypoints)
                } else {
                    holder.tvFantasyPointsB.visibility = View.GONE
                    // Without settled playerD points, a cancelled row shows "DNP" and reapplies
                    // the START link. A non-cancelled row shows "0.00" after the game. Before the
                    // game it hides the bottom strip, which also hides the other three badges.
                    if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                            position
                        ).status.uppercase() == "CANCELED"
                    ) {
                        if (list.get(position).instance_details.instance_type != "Field-Quad") {
                            if (list.get(position).pick_index == 1) {
                                holder.tvFantasyPointsB.visibility = View.VISIBLE
                                holder.tvFantasyPointsB.text = "DNP"
                                holder.tvFantasyPointsB.alpha = 0.5f
                                holder.tvFantasyPointsB.setBackgroundTintList(null)
                            } else {
                                holder.tvFantasyPointsB.visibility = View.VISIBLE
                                holder.tvFantasyPointsB.text = "DNP"
                                holder.tvFantasyPointsB.alpha = 0.5f
                                holder.tvFantasyPointsB.setBackgroundTintList(null)
                            }
                        } else {
                            if (list.get(position).pick_index == 1) {
                                holder.tvFantasyPointsB.visibility = View.VISIBLE
                                holder.tvFantasyPointsB.text = "DNP"
                                holder.tvFantasyPointsB.alpha = 0.5f
                                holder.tvFantasyPointsB.setBackgroundTintList(null)
                            } else {
                                holder.tvFantasyPointsB.visibility = View.VISIBLE
                                holder.tvFantasyPointsB.text = "DNP"
                                holder.tvFantasyPointsB.alpha = 0.5f
                                holder.tvFantasyPointsB.setBackgroundTintList(null)
                            }
                            val cs = ConstraintSet()
                            cs.clone(holder.cvConBottom)
                            cs.connect(
                                R.id.tvFantasyPointsB,
                                ConstraintSet.START,
                                R.id.tvFieldCardC,
                                ConstraintSet.END,
                                0
                            )
                            cs.applyTo(holder.cvConBottom)
                        }
                    } else {
                        holder.tvFantasyPointsB.visibility = View.GONE
                        if (list.get(position).instance_details.instance_type != "Field-Quad") {
                            holder.cvConBottom.visibility = View.VISIBLE
                        } else {
                            if (list.get(position).status != "PRE-GAME") {
                                holder.cvConBottom.visibility = View.VISIBLE
                                if (list.get(position).instance_details.instance_type == "Field-Quad") {
                                    val cs = ConstraintSet()
                                    cs.clone(holder.cvConBottom)
                                    cs.connect(
                                        R.id.tvFantasyPointsB,
                                        ConstraintSet.START,
                                        R.id.tvFieldCardC,
                                        ConstraintSet.END,
                                        0
                                    )
                                    cs.applyTo(holder.cvConBottom)
                                }
                                holder.tvFantasyPointsB.visibility = View.VISIBLE
                                holder.tvFantasyPointsB.background.setTint((mContext.getColor(R.color.blue_1)))
                                holder.tvFantasyPointsB.text = "0.00"
                            } else {
                                holder.cvConBottom.visibility = View.GONE
                            }
                        }
                    }
                }



                // Handicap labels. Take a row whose instance_type_id is not 4, with handicapAvsB =
                // 3.0: A shows "+3.0", B shows "-3.0" via getFieldQuadHandicapB, and C and D show
                // "-3.0". With type id 4, A uses handicap, C uses handicapAvsC and D uses
                // handicapAvsD.
                holder.tvScoreFA.text =
                    getFieldQuadHandicapACD(0, list.get(position).instance_details)
                holder.tvScoreFB.text =
                    getFieldQuadHandicapB(list.get(position).instance_details.handicapAvsB)
                holder.tvScoreFC.text =
                    getFieldQuadHandicapACD(2, list.get(position).instance_details)
                holder.tvScoreFD.text =
                    getFieldQuadHandicapACD(3, list.get(position).instance_details)

                // pick_index 0 means the pick is player A alone, so only A's handicap shows. Any
                // other value means B, C and D, so their three show. INVISIBLE keeps the tiles
                // aligned.
                if (list.get(position).pick_index == 0) {
                    holder.tvScoreFA.visibility = View.VISIBLE
                    holder.tvScoreFB.visibility = View.INVISIBLE
                    holder.tvScoreFC.visibility = View.INVISIBLE
                    holder.tvScoreFD.visibility = View.INVISIBLE

                } else {
                    holder.tvScoreFA.visibility = View.INVISIBLE
                    holder.tvScoreFB.visibility = View.VISIBLE
                    holder.tvScoreFC.visibility = View.VISIBLE
                    holder.tvScoreFD.visibility = View.VISIBLE
                }
                // Starts from the raw status in grey and switches the card form to Field-Quad. The
                // style reset and the status rules below then recolour the text and restyle the
                // two side containers.
                holder.tvGameStatus.text = list.get(position).status
                holder.tvGameStatus.setTextColor(mContext.getColor(R.color.grey))
                holder.conUserFieldQuad.visibility = View.VISIBLE
                holder.childCon1.visibility = View.GONE
                holder.childCon2.visibility = View.GONE
                holder.conOverUnder.visibility = View.GONE
                // Same initial-plus-last-name rule as the two-player titles, applied to each of
                // the four quad players.
                if (!list.get(position).instance_details.playerA?.first_name.isNullOrEmpty() && !list.get(
                        position
                    ).instance_details.playerA?.last_name.isNullOrEmpty()
                ) {
                    holder.tvTitleFA.text = list.get(position).instance_details.playerA?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerA?.last_name
                } else if (list.get(position).instance_details.playerA?.first_name.isNullOrEmpty()) {
                    if (!list.get(position).instance_details.playerA?.last_name.isNullOrEmpty()) {
                        holder.tvTitleFA.text = list.get(position).instance_details.playerA?.last_name
                    } else {
                        holder.tvTitleFA.text = ""
                    }
                }


                if (!list.get(position).instance_details.playerB?.first_name.isNullOrEmpty() && !list.get(
                        position
                    ).instance_details.playerB?.last_name.isNullOrEmpty()
                ) {
                holder.tvTitleFB.text = list.get(position).instance_details.playerB?.first_name!![0] + ". " +list.get(
                        position
                    ).instance_details.playerB?.last_name
                } else if (list.get(position).instance_details.playerB?.first_name.isNullOrEmpty()) {
                    if (!list.get(position).instance_details.playerB?.last_name.isNullOrEmpty()) {
                        holder.tvTitleFB.text = list.get(position).instance_details.playerB?.last_name
                    } else {
                        holder.tvTitleFB.text = ""
                    }
                }

                if (!list.get(position).instance_details.playerC?.first_name.isNullOrEmpty() && !list.get(
                        position
                    ).instance_details.playerC?.last_name.isNullOrEmpty()
                ) {
                    holder.tvTitleFC.text = list.get(position).instance_details.playerC?.first_name!![0] + ". " + list.get(
                            position
                        ).instance_details.playerC?.last_name
                } else if (list.get(position).instance_details.playerC?.first_name.isNullOrEmpty()) {
                    if (!list.get(position).instance_details.playerC?.last_name.isNullOrEmpty()) {
                        holder.tvTitleFC.text = list.get(position).instance_details.playerC?.last_name
                    } else {
                        holder.tvTitleFC.text = ""
                    }
                }


               if (!list.get(position).instance_details.playerD?.first_name.isNullOrEmpty() && !list.get(
                        position
                    ).instance_details.playerD?.last_name.isNullOrEmpty()
                ) {
                  holder.tvTitleFD.text =
                       list.get(position).instance_details.playerD?.first_name!![0] + ". " + list.get(
                           position
                       ).instance_details.playerD?.last_name
                } else if (list.get(position).instance_details.playerD?.first_name.isNullOrEmpty()) {
                    if (!list.get(position).instance_details.playerD?.last_name.isNullOrEmpty()) {
                        holder.tvTitleFD.text = list.get(position).instance_details.playerD?.last_name
                    } else {
                        holder.tvTitleFD.text = ""
                    }
                }


                // A null URL skips the load, so the ImageView keeps whatever it last showed.
                loadProfilePics(holder.ivLogoFA, list.get(position).instance_details.playerA?.image_url)
                loadProfilePics(holder.ivLogoFB, list.get(position).instance_details.playerB?.image_url)
                loadProfilePics(holder.ivLogoFC, list.get(position).instance_details.playerC?.image_url)
                loadProfilePics(holder.ivLogoFD, list.get(position).instance_details.playerD?.image_url)
                // A missing tag hides each quad tag with INVISIBLE, keeping its space so the four
                // tiles stay aligned.
                if (!list.get(position).instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                    holder.tvQBFA.visibility = View.VISIBLE
                    holder.tvQBFA.text = list.get(position).instance_details.playerA?.position_abbreviation
                }else
                {
                    holder.tvQBFA.visibility=View.INVISIBLE
                }

                if (!list.get(position).instance_details.playerB?.position_abbreviation.isNullOrEmpty()) {
                    holder.tvQBFB.visibility = View.VISIBLE
                    holder.tvQBFB.text = list.get(position).instance_details.playerB?.position_abbreviation
                }else
                {
                    holder.tvQBFB.visibility=View.INVISIBLE
                }

                if (!list.get(position).instance_details.playerC?.position_abbreviation.isNullOrEmpty()) {
                    holder.tvQBFC.visibility = View.VISIBLE
                    holder.tvQBFC.text = list.get(position).instance_details.playerC?.position_abbreviation
                }else
                {
                    holder.tvQBFC.visibility=View.INVISIBLE
                }

                if (!list.get(position).instance_details.playerD?.position_abbreviation.isNullOrEmpty()) {
                    holder.tvQBFD.visibility = View.VISIBLE
                    holder.tvQBFD.text = list.get(position).instance_details.playerD?.position_abbreviation
                }else
                {
                    holder.tvQBFD.visibility=View.INVISIBLE
                }



                // Only B, C and D get a team label here; A's tile has no view in the holder for
                // one.
                holder.tvLAC2.text = list.get(position).instance_details.playerB?.team_info?.abbreviation
                holder.tvLAC3.text = list.get(position).instance_details.playerC?.team_info?.abbreviation
                holder.tvLAC4.text = list.get(position).instance_details.playerD?.team_info?.abbreviation

                // Each quad player's own start time goes through getFormattedDate, so players in
                // different games can show different labels.
                holder.tvDateFA.text = getFormattedDate(list.get(position).instance_details.playerA?.game_start_time)
                holder.tvDateFB.text = getFormattedDate(list.get(position).instance_details.playerB?.game_start_time)
                holder.tvDateFC.text = getFormattedDate(list.get(position).instance_details.playerC?.game_start_time)
                holder.tvDateFD.text = getFormattedDate(list.get(position).instance_details.playerD?.game_start_time)


                // Resets alpha, padding and backgrounds to plain before the status rules, so a
                // recycled holder does not keep another row's highlight. Each rule below then
                // marks the picked side with a stroke (white before the game or when cancelled,
                // green on WIN, red on LOSS) and greys and dims the other side.
                holder.tvGameStatus.alpha = 1f
                holder.tvGameStatus.setPadding(0, 0, 0, 0)
                holder.conUserFA1.alpha = 1f
                holder.conOtherUsers.alpha = 1f
                holder.conUserFA1.background = null
                holder.conOtherUsers.background = null
                // Before the game, the status becomes a padded blue_3 label at 0.6 opacity. The
                // picked side gets the white stroke and the other side is greyed.
                if (list.get(position).pick_index == 0 && list.get(position).status == "PRE-GAME") {
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.blue_3))
                    holder.tvGameStatus.alpha = 0.6f
                    holder.tvGameStatus.setPadding(20,20,20,20)
                    holder.conOtherUsers.alpha = 0.6f
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
                }
                if (list.get(position).pick_index == 1 && list.get(position).status == "PRE-GAME") {
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.blue_3))
                    holder.tvGameStatus.alpha = 0.6f
                    holder.tvGameStatus.setPadding(20,20,20,20)
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                    holder.conUserFA1.alpha = 0.6f
                }

                // WIN replaces the status text with "WINNER" in green.
                if (list.get(position).pick_index == 0 && list.get(position).status == "WIN") {
                    holder.tvGameStatus.text="WINNER"
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.green))
                    holder.conOtherUsers.alpha = 0.6f
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
                    holder.conOtherUsers.alpha = 0.6f
                }

                if (list.get(position).pick_index == 1 && list.get(position).status == "WIN") {
                    holder.tvGameStatus.text="WINNER"
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.green))
                    holder.conUserFA1.alpha = 0.6f
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_green)
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)

                }

                // LOSS keeps the status text in loss_color.
                if (list.get(position).pick_index == 0 && list.get(position).status == "LOSS") {
                    holder.tvGameStatus.text=list.get(position).status
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.loss_color))
                    holder.conOtherUsers.alpha = 0.6f
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)
                    holder.conOtherUsers.alpha = 0.6f
                }
                if (list.get(position).pick_index == 1 && list.get(position).status == "LOSS") {
                    holder.tvGameStatus.text=list.get(position).status
                    holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.loss_color))
                    holder.conUserFA1.alpha = 0.6f
                    holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
                    holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
                }

                // Cancelled (any case, either spelling) shows the status in blue_3 with the white
                // stroke on the picked side, like the pre-game look but without the padding and
                // dimmed text.
                if (list.get(position).pick_index == 1) {

                    if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                            position
                        ).status.uppercase() == "CANCELED"
                    ) {

                        holder.tvGameStatus.text = list.get(position).status
                        holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.blue_3))
                        holder.conUserFA1.alpha = 0.6f
                        holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                        holder.conUserFA1.setBackgroundResource(R.drawable.rounded_grey_button)
                    }
                }

                if (list.get(position).pick_index == 0) {

                    if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                            position
                        ).status.uppercase() == "CANCELED"
                    ) {

                        holder.tvGameStatus.text = list.get(position).status
                        holder.tvGameStatus.setTextColor(holder.tvGameStatus.context.getColor(R.color.blue_3))
                        holder.conOtherUsers.alpha = 0.6f
                        holder.conUserFA1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                        holder.conOtherUsers.setBackgroundResource(R.drawable.rounded_grey_button)

                    }
                }


            } else {
                // Two-player card: shows both side containers, hides the quad and over/under
                // panels, and clears the background and alpha left by earlier binds.
                holder.conUserFieldQuad.visibility = View.GONE
                holder.childCon1.visibility = View.VISIBLE
                holder.childCon2.visibility = View.VISIBLE
                holder.conOverUnder.visibility = View.GONE
                holder.childCon1.background = null
                holder.childCon2.background = null
                holder.childCon1.alpha = 1f
                holder.childCon2.alpha = 1f
                // WIN or LOSS outlines the picked side in green or red and dims the other to 0.6.
                if (list.get(position).pick_index == 0 && list.get(position).status == "WIN") {
                    holder.childCon1.setBackgroundResource(
                        R.drawable.rounded_white_with_stroke_green
                    )
                    holder.childCon2.alpha = 0.6f
                }
                if (list.get(position).pick_index == 1 && list.get(position).status == "WIN") {
                    holder.childCon2.setBackgroundResource(
                        R.drawable.rounded_white_with_stroke_green
                    )
                    holder.childCon1.alpha = 0.6f
                }
                if (list.get(position).pick_index == 0 && list.get(position).status == "LOSS") {
                    holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
                    holder.childCon2.alpha = 0.6f
                }
                if (list.get(position).pick_index == 1 && list.get(position).status == "LOSS") {
                    holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_red)
                    holder.childCon1.alpha = 0.6f
                }

                // Unlike the checks above, PRE-GAME is compared after uppercase() here. Before the
                // game or when cancelled, the picked side gets the white stroke and the other side
                // is dimmed.
                if (list.get(position).pick_index == 0) {
                    if (list.get(position).status.uppercase() == "PRE-GAME") {
                        holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                        holder.childCon2.alpha = 0.6f
                    } else {
                        if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                                position
                            ).status.uppercase() == "CANCELED"
                        ) {

                            holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                            holder.childCon2.alpha = 0.6f
                        }
                    }
                }
                if (list.get(position).pick_index == 1) {

                    if (list.get(position).status.uppercase() == "PRE-GAME") {
                        holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                        holder.childCon1.alpha = 0.6f
                    } else {
                        if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                                position
                            ).status.uppercase() == "CANCELED"
                        ) {

                            holder.childCon2.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                            holder.childCon1.alpha = 0.6f
                        }
                    }
                }

                // Sets a listener that does nothing on the row itself, so a tap on the card
                // outside the stat icons triggers no action.
                holder.itemView.setOnClickListener {

                }
            }
        } else {
            // Single-player (over/under) card
            holder.ivPlayer1Stat.setOnClickListener {
                // Same stats launch as the playerA icon above, used when there is no playerB.
                val intent = Intent(mContext, PlayerStatsActivity::class.java)
                intent.putExtra("playerImage", list.get(position).instance_details.playerA?.image_url)
                intent.putExtra(
                    "playerName", if (list.get(position).instance_details.playerA?.first_name.isNullOrEmpty()) list.get(position).instance_details.playerA?.last_name ?: "" else list.get(position).instance_details.playerA?.first_name!![0] + ". " + list.get(
                        position
                    ).instance_details.playerA?.last_name
                )
                if (!list.get(position).instance_details.playerA?.position_abbreviation.isNullOrEmpty()) {
                    intent.putExtra(
                        "playerAbbrivation",
                        list.get(position).instance_details.playerA?.position_abbreviation
                    )
                } else {
                    intent.putExtra(
                        "playerAbbrivation",
                       ""
                    )
                }
                intent.putExtra(
                    "isUserFavourite", list.get(position).instance_details.playerA?.is_user_favourite
                )
                if (list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats?.toString()
                        .isNullOrEmpty()
                ) {
                    intent.putExtra("fantasyStats", "")
                } else {
                    intent.putExtra(
                        "fantasyStats",
                        list.get(position).instance_details.settled_fantasypoints?.playerA_fantasystats.toString()
                    )
                }
                intent.putExtra("leagueAbbrivation", list.get(position).instance_details.league_info.abbreviation)
                intent.putExtra("playerId", list.get(position).instance_details.playerA?.player_id)
                intent.putExtra("playerTeamName", list.get(position).instance_details.playerA?.team_info?.abbreviation)
                intent.putExtra("vsTeam", list.get(position).instance_details.playerA?.game_info?.vs_team)
                intent.putExtra("gameStartTime", getFormattedDate(list.get(position).instance_details.playerA?.game_start_time))
                intent.putExtra("playerPosition",position)
                if(mContext is MatchUpDetailActivity)
                mContext.startActivityForResult(intent,202)
                else
                    (mContext).startActivity(intent)
            }
            // Shows childCon1 and the over/under panel only. childCon1 always gets the white
            // stroke here, since there is one player. conOver stands for pick_index 0 and conUnder
            // for pick_index 1.
            holder.conUserFieldQuad.visibility = View.GONE
            holder.childCon1.visibility = View.VISIBLE
            holder.childCon1.alpha = 1f
            holder.childCon2.visibility = View.GONE
            holder.conOverUnder.visibility = View.VISIBLE
            holder.childCon1.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
            // WIN and LOSS outline the picked panel in green or red, grey and dim the other, and
            // colour tvWinner to match.
            if (list.get(position).pick_index == 0 && list.get(position).status == "WIN") {
                holder.conOver.alpha = 1f
                holder.conUnder.alpha = .6f
                holder.conOver.setBackgroundResource(
                    R.drawable.rounded_white_with_stroke_green
                )
                holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.tvWinner.setTextColor(mContext.getColor(R.color.green))
            }
            if (list.get(position).pick_index == 0 && list.get(position).status == "LOSS") {
                holder.conOver.alpha = 1f
                holder.conUnder.alpha = .6f
                holder.conOver.setBackgroundResource(
                    R.drawable.rounded_white_with_stroke_red
                )
                holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.loss_color))
            }
            if (list.get(position).pick_index == 1 && list.get(position).status == "WIN") {
                holder.conUnder.alpha = 1f
                holder.conOver.alpha = .6f
                holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.conUnder.setBackgroundResource(
                    R.drawable.rounded_white_with_stroke_green
                )
                holder.tvWinner.setTextColor(mContext.getColor(R.color.green))
            }
            if (list.get(position).pick_index == 1 && list.get(position).status == "LOSS") {
                holder.conUnder.alpha = 1f
                holder.conOver.alpha = .6f
                holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.conUnder.setBackgroundResource(
                    R.drawable.rounded_white_with_stroke_red
                )
                holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.loss_color))
            }

            // Before the game, the picked panel gets the white stroke at full opacity, the other
            // is greyed at 0.6, and tvWinner is dimmed.
            if (list.get(position).pick_index == 1 && list.get(position).status == "PRE-GAME") {
                holder.conUnder.alpha = 1f
                holder.conOver.alpha = .6f
                holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                holder.tvWinner.alpha = 0.6f

            }

            // Cancelled highlights the picked panel like before the game but colours tvWinner
            // blue, which matches the cancelled colour set in the playerA block.
            if (list.get(position).pick_index == 1) {
                if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                        position
                    ).status.uppercase() == "CANCELED"
                ) {
                    holder.conUnder.alpha = 1f
                    holder.conOver.alpha = .6f
                    holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
                    holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                    holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.blue))
                }
            }

            if (list.get(position).pick_index == 0 && list.get(position).status == "PRE-GAME") {
                holder.conUnder.alpha = 0.6f
                holder.conOver.alpha = 1f
                holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.tvWinner.alpha = 0.6f
            }

            if (list.get(position).pick_index == 0) {
                if (list.get(position).status.uppercase() == "CANCELLED" || list.get(
                        position
                    ).status.uppercase() == "CANCELED"
                ) {
                    holder.conUnder.alpha = 0.6f
                    holder.conOver.alpha = 1f
                    holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                    holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
                    holder.tvWinner.setTextColor(mContext.resources.getColor(R.color.blue))
                }
            }
            // LIVE uses the pre-game look: white stroke on the picked panel, the other greyed, and
            // tvWinner dimmed.
            if (list.get(position).pick_index == 0 && list.get(position).status == "LIVE") {
                holder.conOver.alpha = 1f
                holder.conUnder.alpha = .6f
                holder.conOver.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                holder.conUnder.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.tvWinner.alpha = 0.6f

            }

            if (list.get(position).pick_index == 1 && list.get(position).status == "LIVE") {
                holder.conUnder.alpha = 1f
                holder.conOver.alpha = .6f
                holder.conOver.setBackgroundResource(R.drawable.rounded_grey_button)
                holder.conUnder.setBackgroundResource(R.drawable.rounded_white_with_stroke_white)
                holder.tvWinner.alpha = 0.6f
            }
        }

    }

    /**
     * Loads a circle-cropped photo only when the URL is non-null; a null URL leaves the ImageView
     * untouched.
     */
    private fun loadProfilePics(iv: ImageView, s: String?) {
        s?.let {
            Glide.with(iv.context).load(it).apply(
                RequestOptions()
            ).circleCrop().into(iv)
        }
    }

    /**
     * Label for player B's handicap. null gives "". A negative value keeps its own minus, and a
     * zero or positive value gets one prefixed, so 2.5 and -2.5 both show "-2.5". The number comes
     * from Double.toString, so 3.0 shows as "3.0".
     */
    fun getFieldQuadHandicapB(handicap: Double?): String {
        if (handicap == null) {
            return ""
        }
        if (handicap < 0) {
            return "$handicap"
        } else {
            return "-$handicap"
        }
    }

    /**
     * Label for players A, C and D. Side 0 shows the magnitude with "+". Sides 2 and 3 show it
     * with "-". Type id 4 uses handicap for A, handicapAvsC for C and handicapAvsD for D; other
     * types use handicapAvsB for all three. Example: type 4 with handicapAvsC = -1.5 gives "-1.5"
     * for side 2, and handicap = -1.5 gives "+1.5" for side 0. Any other side returns "", as does
     * any exception.
     */
    private fun getFieldQuadHandicapACD(playerSelectedSide: Int, instance: InstanceDetails): String {
        try {
            if (playerSelectedSide == 0) {
                if (instance.instance_type_id == 4) {
                    var points = (instance.handicap * 1)
                    // Multiplying a negative by -1 gives its magnitude, so the "+" is never
                    // followed by a second sign for negative inputs.
                    if (points >= 0) return "+$points" else return "+" + points * -1
                } else {
                    if (instance.handicapAvsB >= 0)
                        return "+${instance.handicapAvsB}"
                    else
                        return "+${instance.handicapAvsB * -1}"
                }
            } else if (playerSelectedSide == 2) {
                if (instance.instance_type_id == 4) {
                    var points = (instance.handicapAvsC * 1)
                    // A negative value already prints with its minus, so only zero and positive
                    // values get one prefixed.
                    if (points >= 0) return "-$points" else return "$points"
                } else {
                    if (instance.handicapAvsB >= 0)
                        return "-${instance.handicapAvsB}"
                    else
                        return "${instance.handicapAvsB}"
                }
            } else if (playerSelectedSide == 3) {
                if (instance.instance_type_id == 4) {
                    var points = (instance.handicapAvsD * 1)
                    if (points >= 0) return "-$points" else return "$points"
                } else {
                    if (instance.handicapAvsB >= 0)
                        return "-${instance.handicapAvsB}"
                    else
                        return "${instance.handicapAvsB}"
                }
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }


    /**
     * Turns a start time into a row label by comparing its calendar day with today's in
     * "dd/MM/yyyy". A past day gives the MM/dd form plus the time. Today gives "Today" plus the
     * time. One to six days ahead gives the weekday abbreviation of the default locale plus the
     * time. Seven or more days ahead gives MM/dd plus the time. A null or empty input returns "".
     */
    fun getFormattedDate(gameStartTime: String?): String {
        var startTime: String = ""
        var difference = 0L


        if (gameStartTime != null) {
            if (gameStartTime.length > 0) {
                // Today's date goes through the same pattern as the game date, so the before/after
                // checks compare calendar days only, with no time of day.
                val df = SimpleDateFormat("dd/MM/yyyy")
                val date: String = df.format(Calendar.getInstance().time)
                // difference stays 0 when Utilities.getDate returns null. Otherwise it is the
                // absolute day count from timeDifference.
                if (Utilities.getDate(
                        gameStartTime,
                        "dd/MM/yyyy"
                    ) != null
                )
                    difference = timeDifference(
                        Utilities.getDate(gameStartTime, "dd/MM/yyyy"),
                        date
                    )
                val previous: Date = df.parse(
                    Utilities.getDate(gameStartTime, "dd/MM/yyyy")
                )
                val future: Date = df.parse(date)
                // Game day before today: the label is the MM/dd form from Utilities.getDate,
                // followed by the time with am/pm upper-cased.
                if (previous.before(future)) {
                    if (Utilities.getDate(
                            gameStartTime,
                            "dd/MM/yyyy"
                        ) != null
                    ) {
                        startTime =
                            Utilities.getDate(gameStartTime, "MM/dd")
                    }
                    if (Utilities.getTime(gameStartTime) != null) {
                        val time: String = Utilities.getTime(gameStartTime).replace("am", "AM").replace("pm", "PM")
                        startTime = "$startTime $time"
                    }


                } else {
                    // After today the gap is at least one day, so the lower bound always holds
                    // here and the check limits labels to one through six days ahead. Example: a
                    // game three days out is reformatted through "E" to a weekday abbreviation,
                    // and the time is appended.
                    if (previous.after(future)) {
                        if (difference < 7 && difference >= 0) {
                            if (Utilities.getDate(
                                    gameStartTime,
                                    "dd/MM/yyyy"
                                ) != null
                            ) {
                                startTime =
                                    Utilities.getDate(gameStartTime, "dd/MM/yyyy")
                                // The "dd/MM/yyyy" string is parsed back into a Date so it can be
                                // reformatted with the "E" pattern.
                                val format1 = SimpleDateFormat("dd/MM/yyyy")
                                val dt1 =
                                    format1.parse(startTime)
                                val format2 = SimpleDateFormat("E")
                                startTime = format2.format(dt1)
                            }
                            if (Utilities.getTime(gameStartTime) != null) {
                                val time: String =
                                    Utilities.getTime(gameStartTime).replace("am", "AM").replace("pm", "PM")
                                startTime = "$startTime $time"
                            }


                        } else {
                            if (Utilities.getDate(
                                    gameStartTime,
                                    "dd/MM/yyyy"
                                ) != null
                            ) {
                                startTime =
                                    Utilities.getDate(gameStartTime, "MM/dd")
                            }
                            if (Utilities.getTime(gameStartTime) != null) {
                                val time: String =
                                    Utilities.getTime(gameStartTime).replace("am", "AM").replace("pm", "PM")
                                startTime = "$startTime $time"
                            }

                        }
                    } else {
                        // Neither before nor after means the same calendar day, giving "Today"
                        // plus the time. When Utilities.getTime returns null, the label stays "".
                        if (Utilities.getTime(gameStartTime) != null) {
                            val time: String =
                                Utilities.getTime(gameStartTime).replace("am", "AM").replace("pm", "PM")
                            startTime = "Today $time"
                        }
                    }
                }



            }
        }
        return startTime

    }


    /**
     * Returns the absolute whole-day gap between two "dd/MM/yyyy" strings. Parsing in UTC keeps
     * each day exactly 86,400,000 ms long, so a daylight-saving shift cannot shorten a day and
     * truncate it. Example: dates three days apart differ by 259,200,000 ms, and dividing by
     * 86,400,000 gives 3. Date order does not matter because of abs.
     */
    private fun timeDifference(date1: String, date2: String): Long {
        val mDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val mDate11: Date = mDateFormat.parse(date1)
        val mDate22: Date = mDateFormat.parse(date2)
        val mDifference = abs(mDate11.time - mDate22.time)
        val mDifferenceDates = mDifference / (24 * 60 * 60 * 1000)
        val mDayDifference = mDifferenceDates
        return mDayDifference
    }

    /**
     * Returns the points string unchanged, null included. It logs the raw value and its dot-split
     * parts first.
     */
    private fun getFormattedValue(points: String?): String? {
        var decimalSeparatedValues = points.toString().split(".")
        Log.d("decimal values", points.toString())
        Log.d("split", decimalSeparatedValues.toString())
        return points
    }

    /**
     * The row count is the current list's size, so it changes only when updateData swaps the list.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Finds the first of playerA through playerD at selectedPosition whose player_id equals
     * playerId, sets its favourite flag, and stops. If no player matches, nothing changes. It does
     * not notify the adapter, so the row shows the new flag only after its next bind. A stats icon
     * then sends the updated is_user_favourite value.
     */
    fun updateSelectionList(selectedPosition: Int, playerId: Long, status: Boolean) {
        if (list.get(selectedPosition).instance_details.playerA != null && list.get(selectedPosition).instance_details.playerA?.player_id == playerId) {
            list.get(selectedPosition).instance_details.playerA?.is_user_favourite = status
            return
        }
        if (list.get(selectedPosition).instance_details.playerB != null && list.get(selectedPosition).instance_details.playerB?.player_id == playerId) {
            list.get(selectedPosition).instance_details.playerB?.is_user_favourite = status
            return
        }
        if (list.get(selectedPosition).instance_details.playerC != null && list.get(selectedPosition).instance_details.playerC?.player_id == playerId) {
            list.get(selectedPosition).instance_details.playerC?.is_user_favourite = status
            return
        }
        if (list.get(selectedPosition).instance_details.playerD != null && list.get(selectedPosition).instance_details.playerD?.player_id == playerId) {
            list.get(selectedPosition).instance_details.playerD?.is_user_favourite = status
            return
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new data. Rows keep no state of their own, so nothing else needs resetting.
     */
    fun updateData(list: List<Selection>) {
        this.list = list
        notifyDataSetChanged()


    }
}
