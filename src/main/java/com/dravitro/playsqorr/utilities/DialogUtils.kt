/*
 * Builds and shows a fresh themed dialog on each call, with no state kept between calls. The
 * method first hides every header container, then hands off to exactly one header setter, which
 * turns on only its own row. Next it fills the stats area: one table for a settled card, or up to
 * two spinner-driven tables otherwise. setTable builds the label and value adapters for the first
 * season. The spinner listeners then receive those adapters through Ref holders, together with the
 * matchup and the binding.
 */
package com.dravitro.playsqorr.utilities

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.DialogPointsAndAveragesBinding
import com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding
import com.dravitro.playsqorr.matchup.model.Matchup
import com.dravitro.playsqorr.matchup.model.PlayerA
import com.dravitro.playsqorr.matchup.model.SeasonalAverage
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PointsAndAveragesDisplayLabelAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import kotlin.jvm.internal.Ref

/**
 * The points-and-averages dialog of the card screens. It shows the matchup at position of the view
 * model's list in the row layout of its card type ("SQOR MORE", "RIDE PLAY SQOR", "PLAY A PICK...",
 * otherwise the one- or two-player row, with the bingo numbers for "PLAY TAC TOE"), then the
 * seasonal and live stock averages of the season chosen in each spinner, or the game stats once the
 * card is settled.
 */
object DialogUtils {

    /**
     * The same position indexes listMatchup and the view model's per-player getters in
     * setPlayerHeader, so both must describe the same matchup; an index outside listMatchup fails
     * before anything is shown.
     */
    fun showPointsAndAveragesDialog(
        matchupViewmodel: MatchUpViewModel,
        position: Int,
        cardType: String,
        context: Context
    ) {
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        val binding = DialogPointsAndAveragesBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val matchup = matchupViewmodel.listMatchup[position]

        // Each container starts hidden so that only the chosen setter's row appears.
        // setPlayerHeader shows clTopLayout and, for "PLAY TAC TOE" only, bingoView; the other
        // setters show their own rl layout.
        binding.clTopLayout.visibility = View.GONE
        binding.rlSqorMore.visibility = View.GONE
        binding.rlRideSqor.visibility = View.GONE
        binding.rlPlayPick.visibility = View.GONE
        binding.bingoView.visibility = View.GONE
        // The first two card types must match exactly, while Play a Pick matches by prefix, so
        // "PLAY A PICK 3" also gets that row. Any other type, "PLAY TAC TOE" included, falls to
        // the one- or two-player row.
        when {
            cardType == "SQOR MORE" -> setSqorMoreHeader(binding, matchup, context)
            cardType == "RIDE PLAY SQOR" -> setRideHeader(binding, matchup, context)
            cardType.startsWith("PLAY A PICK") -> setPlayPickHeader(binding, matchup, context)
            else -> setPlayerHeader(binding, matchupViewmodel, position, cardType, context)
        }

        // The settled table's adapters are not kept, since no spinner will change them. A null
        // gameStats counts the same as an empty list and shows the message.
        if (matchupViewmodel.isCardsSettled) {
            // A settled card shows its game stats in the first table, with no season to choose.
            binding.spinnerYearSeasonalAverages.visibility = View.GONE
            binding.clLiveStockRoot.visibility = View.GONE
            setTable(binding.layoutSeasonalAverages, context, matchup, true, true)
            if (matchup.gameStats?.gameDisplayStats.isNullOrEmpty()) {
                binding.tvNoStatsAvailableSeasonalAverages.visibility = View.VISIBLE
                binding.tvNoStatsAvailableSeasonalAverages.text = "No game stats available"
            } else {
                binding.tvNoStatsAvailableSeasonalAverages.visibility = View.GONE
            }
        } else {
            // With no seasons, the seasonal table is never built and its area shows only the
            // message. The livestock section below is still checked on its own.
            if (matchup.seasonalAverages.isNullOrEmpty()) {
                binding.spinnerYearSeasonalAverages.visibility = View.GONE
                binding.tvNoStatsAvailableSeasonalAverages.visibility = View.VISIBLE
                binding.tvNoStatsAvailableSeasonalAverages.text = "No seasonal stats available"
            } else {
                // These boxes are shared with the listener. IntRef starts at 0, matching the first
                // season that setTable draws. Both ObjectRefs are filled by the let right below,
                // before the listener is created, so it never sees them null.
                val selectedSpinnerPosition = Ref.IntRef()
                val valuesAdapter = Ref.ObjectRef<PointsAndAveragesAdapter?>()
                val labelAdapter = Ref.ObjectRef<PointsAndAveragesDisplayLabelAdapter?>()
                setTable(binding.layoutSeasonalAverages, context, matchup, true, false).let {
                    valuesAdapter.element = it.first
                    labelAdapter.element = it.second
                }
                // The !! cannot fail, because the null and empty cases were handled above. Spinner
                // position i is seasonalAverages[i], as getSeasonsAdapter keeps the list order.
                binding.spinnerYearSeasonalAverages.adapter =
                    getSeasonsAdapter(context, matchup.seasonalAverages!!)
                binding.spinnerYearSeasonalAverages.onItemSelectedListener =
                    SeasonalAverageItemSelectedListener(
                        selectedSpinnerPosition, valuesAdapter, matchup, labelAdapter, binding
                    )
            }
            // Unlike the seasonal section, an empty livestock list hides its whole root, so a
            // matchup can show the seasonal table, the livestock table, both or neither.
            if (matchup.livestockAverages.isNullOrEmpty()) {
                binding.clLiveStockRoot.visibility = View.GONE
            } else {
                // Visibility is set here rather than taken from the layout's default.
                binding.clLiveStockRoot.visibility = View.VISIBLE
                val selectedSpinnerPosition = Ref.IntRef()
                val valuesAdapter = Ref.ObjectRef<PointsAndAveragesAdapter?>()
                val labelAdapter = Ref.ObjectRef<PointsAndAveragesDisplayLabelAdapter?>()
                // The wiring is the same as the seasonal table, with false as the seasonal flag
                // and the livestock views and spinner.
                setTable(binding.layoutLiveStocksAverages, context, matchup, false, false).let {
                    valuesAdapter.element = it.first
                    labelAdapter.element = it.second
                }
                binding.spinnerYearLiveStocksAverages.adapter =
                    getSeasonsAdapter(context, matchup.livestockAverages!!)
                binding.spinnerYearLiveStocksAverages.onItemSelectedListener =
                    LiveStockAveragesItemSelectedListener(
                        selectedSpinnerPosition, valuesAdapter, matchup, labelAdapter, binding
                    )
            }
        }

        // The close icon is the only dismiss action wired here; the dialog's own cancel behaviour
        // is left as the theme gives it.
        binding.ivCloseIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * One table: the labels column beside the rows of values, for season 0 until a spinner moves
     * them on.
     */
    private fun setTable(
        table: ItemSpinnerListPointsAndAveragesBinding,
        context: Context,
        matchup: Matchup,
        isSeasonalAverages: Boolean,
        isCardSettled: Boolean
    ): Pair<PointsAndAveragesAdapter, PointsAndAveragesDisplayLabelAdapter> {
        // Both adapters get identical arguments, so the label column and the value rows start from
        // the same season. They are returned as a pair so the caller can hand them on to a spinner
        // listener.
        val valuesAdapter =
            PointsAndAveragesAdapter(context, matchup, isSeasonalAverages, isCardSettled, 0)
        val labelAdapter =
            PointsAndAveragesDisplayLabelAdapter(context, matchup, isSeasonalAverages, isCardSettled, 0)
        table.rvValuesList.layoutManager = LinearLayoutManager(context)
        table.rvValuesList.adapter = valuesAdapter
        table.rvDisplayLabelList.layoutManager = LinearLayoutManager(context)
        table.rvDisplayLabelList.adapter = labelAdapter
        return Pair(valuesAdapter, labelAdapter)
    }

    /**
     * One entry per season, "<year> <type>", in the order of the list, so a spinner position is an
     * index into it.
     */
    private fun getSeasonsAdapter(context: Context, seasons: List<SeasonalAverage>): ArrayAdapter<String> {
        // A season with year 2023 and type REG gives "2023 REG". A null field would print as the
        // word null, as Kotlin string templates do.
        val listSeasons = ArrayList<String>()
        for (season in seasons) {
            listSeasons.add("${season.seasonYear} ${season.seasonType}")
        }
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listSeasons)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    /**
     * The card screens' own row: the two players of a matchup, or the one player of an over/under
     * matchup, as the view model describes them.
     */
    private fun setPlayerHeader(
        binding: DialogPointsAndAveragesBinding,
        viewmodel: MatchUpViewModel,
        position: Int,
        cardType: String,
        context: Context
    ) {
        binding.clTopLayout.visibility = View.VISIBLE
        // Both row layouts live in the same binding, so each branch sets both visibilities
        // explicitly. The row's points-and-averages group is hidden in this dialog's copy of the
        // row.
        if (viewmodel.isSinglePlayer(position)) {
            binding.layout2Player.root.visibility = View.GONE
            binding.layoutSinglePlayer.root.visibility = View.VISIBLE
            val row = binding.layoutSinglePlayer
            row.groupPointsAndAverages.visibility = View.GONE
            row.tvPlayerName.text = viewmodel.getPlayerName(position, viewmodel.PLAYER_A)
            row.tvPlayerDescription.text = viewmodel.getPlayerDescription(position, viewmodel.PLAYER_A)
            row.tvPlayerPoints.text = viewmodel.getPlayerPoints(position, viewmodel.PLAYER_A)
            row.tvPlayTime.text = viewmodel.getPlayTime(position, viewmodel.PLAYER_A)
            Utilities.loadImageThroughUrl(
                viewmodel.getPlayerImage(position, viewmodel.PLAYER_A), row.ivPlayerProfilePic, context
            )
        } else {
            binding.layoutSinglePlayer.root.visibility = View.GONE
            binding.layout2Player.root.visibility = View.VISIBLE
            val row = binding.layout2Player
            row.groupPointsAndAverages.visibility = View.GONE
            row.tvPlayer1Name.text = viewmodel.getPlayerName(position, viewmodel.PLAYER_A)
            row.tvPlayer1Description.text = viewmodel.getPlayerDescription(position, viewmodel.PLAYER_A)
            row.tvPlayer1Points.text = viewmodel.getPlayerPoints(position, viewmodel.PLAYER_A)
            row.tvPlayer1Time.text = viewmodel.getPlayTime(position, viewmodel.PLAYER_A)
            Utilities.loadImageThroughUrl(
                viewmodel.getPlayerImage(position, viewmodel.PLAYER_A), row.ivPlayer1ProfilePic, context
            )
            row.tvPlayer2Name.text = viewmodel.getPlayerName(position, viewmodel.PLAYER_B)
            row.tvPlayer2Description.text = viewmodel.getPlayerDescription(position, viewmodel.PLAYER_B)
            row.tvPlayer2Points.text = viewmodel.getPlayerPoints(position, viewmodel.PLAYER_B)
            row.tvPlayer2Time.text = viewmodel.getPlayTime(position, viewmodel.PLAYER_B)
            Utilities.loadImageThroughUrl(
                viewmodel.getPlayerImage(position, viewmodel.PLAYER_B), row.ivPlayer2ProfilePic, context
            )
        }
        // A null bingo number leaves just the label and a trailing space. For a single player the
        // second line is hidden; otherwise its text is set and its visibility is left as the
        // layout has it.
        if (cardType == "PLAY TAC TOE") {
            // The bingo numbers made on the device for this square, one per player.
            binding.bingoView.visibility = View.VISIBLE
            val bingoNumber = context.resources.getString(R.string.bingo_number)
            binding.tvBingoDialogPlayer1.text =
                "$bingoNumber ${viewmodel.getBingoNumber(position, viewmodel.PLAYER_A) ?: ""}"
            if (viewmodel.isSinglePlayer(position)) {
                binding.tvBingoDialogPlayer2.visibility = View.GONE
            } else {
                binding.tvBingoDialogPlayer2.text =
                    "$bingoNumber ${viewmodel.getBingoNumber(position, viewmodel.PLAYER_B) ?: ""}"
            }
        }
    }

    /**
     * SqorMore sides A, B and C: a player, or the first two members of a team.
     */
    private fun setSqorMoreHeader(binding: DialogPointsAndAveragesBinding, matchup: Matchup, context: Context) {
        // Sides A and B are always filled. Side C is hidden only when there is neither a player C
        // nor any team C members.
        binding.rlSqorMore.visibility = View.VISIBLE
        val row = binding.layoutSqorMorePlayer
        setSide(matchup.playerA, matchup.teamA, row.textViewA1Name, row.textViewATime, row.imageViewA1Image, row.imageViewA2Image, context)
        setSide(matchup.playerB, matchup.teamB, row.textViewB1Name, row.textViewBTime, row.imageViewB1Image, row.imageViewB2Image, context)
        if (matchup.playerC == null && matchup.teamC.isNullOrEmpty()) {
            row.rlTeamC1.visibility = View.GONE
        } else {
            setSide(matchup.playerC, matchup.teamC, row.textViewC1Name, row.textViewCTime, row.imageViewC1Image, row.imageViewC2Image, context)
        }
    }

    /**
     * Ride sides A and B: two riders per row, a second row when a side has four.
     */
    private fun setRideHeader(binding: DialogPointsAndAveragesBinding, matchup: Matchup, context: Context) {
        // Null teams become empty lists, so take, drop and getOrNull never fail. The first row
        // shows members 0 and 1, and the second shows members 2 and 3; members past the fourth are
        // not shown.
        binding.rlRideSqor.visibility = View.VISIBLE
        val row = binding.layoutRidePlayer
        val teamA = matchup.teamA ?: listOf()
        val teamB = matchup.teamB ?: listOf()
        row.textView4.text = getNames(teamA.take(2))
        row.textView7.text = getNames(teamB.take(2))
        loadImage(teamA.getOrNull(0), row.imageView6, context)
        loadImage(teamA.getOrNull(1), row.imageView7, context)
        loadImage(teamB.getOrNull(0), row.imageView8, context)
        loadImage(teamB.getOrNull(1), row.imageView9, context)
        // The second rows appear when either side has more than two. For example, with three in A
        // and two in B, A's second row shows its third member, while B's second-row text is "" and
        // its images stay as drawn, since loadImage skips null.
        if (teamA.size > 2 || teamB.size > 2) {
            row.textViewA2.text = getNames(teamA.drop(2).take(2))
            row.textViewB2.text = getNames(teamB.drop(2).take(2))
            loadImage(teamA.getOrNull(2), row.imageView11, context)
            loadImage(teamA.getOrNull(3), row.imageView12, context)
            loadImage(teamB.getOrNull(2), row.imageView13, context)
            loadImage(teamB.getOrNull(3), row.imageView14, context)
        } else {
            row.rlTeamA2.visibility = View.GONE
            row.rlTeamB2.visibility = View.GONE
        }
        row.textATime.text = Utilities.getGameDuration(teamA.getOrNull(0)?.gameDate)
        row.textViewBTime.text = Utilities.getGameDuration(teamB.getOrNull(0)?.gameDate)
        // A null handicap counts as 0.0, which prints "0" on both sides. Side A gets the negated
        // value: 2.5 shows "-2.5" for A and "2.5" for B.
        val handicap = matchup.handicapAvsB ?: 0.0
        row.textHandicap1.text = Utilities.getRoundDoubleValue(-1 * handicap)
        row.textHandicap2.text = Utilities.getRoundDoubleValue(handicap)
    }

    /**
     * Play a Pick: player A with B and C, their venues and the B and C handicaps.
     */
    private fun setPlayPickHeader(binding: DialogPointsAndAveragesBinding, matchup: Matchup, context: Context) {
        // The C row is hidden only when player C is null. The venue and time texts take null when
        // a player is missing.
        binding.rlPlayPick.visibility = View.VISIBLE
        val row = binding.layoutPlayAPickPlayer
        row.textViewA1PName.text = getNames(listOfNotNull(matchup.playerA))
        row.textViewAPTeamName.text = matchup.playerA?.venue
        row.textViewAPTime.text = Utilities.getGameDuration(matchup.playerA?.gameDate)
        loadImage(matchup.playerA, row.imageViewA1PImage, context)
        row.textViewB1PName.text = getNames(listOfNotNull(matchup.playerB))
        row.textViewBPName.text = matchup.playerB?.venue
        row.textViewBPTime.text = Utilities.getGameDuration(matchup.playerB?.gameDate)
        loadImage(matchup.playerB, row.imageViewB, context)
        if (matchup.playerC == null) {
            row.rlTeamC1.visibility = View.GONE
        } else {
            row.textViewC1PName.text = getNames(listOfNotNull(matchup.playerC))
            row.textViewCPName.text = matchup.playerC?.venue
            row.textViewCPTime.text = Utilities.getGameDuration(matchup.playerC?.gameDate)
            loadImage(matchup.playerC, row.imageViewC, context)
        }
        // Only the B handicap is negated: AvsB 1.5 and AvsC 3.0 give "-1.5" and "3".
        row.textHandicap2.text = Utilities.getRoundDoubleValue(-1 * (matchup.handicapAvsB ?: 0.0))
        row.textHandicap3.text = Utilities.getRoundDoubleValue(matchup.handicapAvsC ?: 0.0)
    }

    private fun setSide(
        player: PlayerA?,
        team: List<PlayerA>?,
        name: android.widget.TextView,
        time: android.widget.TextView,
        image1: ImageView,
        image2: ImageView,
        context: Context
    ) {
        // A non-null single player wins, and the team is ignored. Otherwise at most the first two
        // team members are used, and an empty side gives a name of "" and a time of "". With fewer
        // than two players, the second image is hidden.
        val players = if (player != null) listOf(player) else (team ?: listOf()).take(2)
        name.text = getNames(players)
        time.text = Utilities.getGameDuration(players.getOrNull(0)?.gameDate)
        loadImage(players.getOrNull(0), image1, context)
        if (players.size > 1) {
            loadImage(players[1], image2, context)
        } else {
            image2.visibility = View.GONE
        }
    }

    /** "First Last", or "First Last +\nFirst Last" for two team members. */
    private fun getNames(players: List<PlayerA>): String {
        // A null first or last name becomes "" and trim drops the leftover space, so a first name
        // "Ana" with no last name gives "Ana". An empty list gives "".
        return players.joinToString(" +\n") { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() }
    }

    private fun loadImage(player: PlayerA?, imageView: ImageView, context: Context) {
        // Null players or images are skipped before Glide is called, so the view keeps whatever
        // the layout drew.
        if (player?.playerImage != null) {
            Utilities.loadImageThroughUrl(player.playerImage, imageView, context)
        }
    }
}
