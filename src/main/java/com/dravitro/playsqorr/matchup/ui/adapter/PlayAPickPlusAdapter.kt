/*
 * Binds a list of Matchup rows, each with up to four players A to D, into the play-a-pick-plus
 * item layout, and handles taps that pick or unpick those players. onBindViewHolder fills in each
 * player's name, game time, venue, photo and handicap badge, then colours the four tiles from the
 * row's select flags or, when home is "2", from the result and cancel state. The tap listeners
 * change the select flags and selectionList on the Matchup object itself, ask the onCLick
 * callback, and rebind the row only when it returns true. State lives in the Matchup objects, so a
 * rebind shows what the last tap left there.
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
import com.dravitro.playsqorr.databinding.ItemMatchupPlayAPickPlusBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * The constructor parameter home picks between the two render modes in onBindViewHolder, and
 * cardStatus controls the game-time text. onCLick gets the row position and returns true when the
 * adapter should keep the new selection and redraw the row. context is used for inflation, string
 * and drawable lookups and Glide requests.
 */
class PlayAPickPlusAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    list: List<Matchup>,
    var cardStatus: String,
    var home: String,
    var onCLick: (Int) -> Boolean
) : RecyclerView.Adapter<PlayAPickPlusAdapter.MainViewHolder>() {
    val activity: Activity? = null
    var playerSelectedCount = 0
    var selectedSpinnerPosition = 0
    val ITEM_VIEW = 1
    val TITLE_VIEW = 2
    /**
     * Keeps the list reference it was given, so the select flags written below change the same
     * Matchup objects the caller holds.
     */
    private var menuItemDataList: List<Matchup> =list
    var utilities: Utilities = Utilities()
    var listPlayerSelectedSide: ArrayList<Int> = ArrayList()

    /**
     * Inflates the same layout whatever viewType is passed, with attachToRoot false as
     * RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {

            val view =
                LayoutInflater.from(context).inflate(R.layout.item_matchup_play_a_pick_plus, parent, false)
            return MainViewHolder(view)

    }

    /**
     * Rebinds a whole row from its Matchup each time it is called. Every branch sets or clears the
     * tile backgrounds it touches, because recycled holders keep the previous row's backgrounds
     * and text. The row's message and position are captured by the click listeners set at the end.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val binding = holder.childMainCandidateBinding
        val message = menuItemDataList[position]
        // In mode "2" the select flags are rebuilt from each player's isIs_user_selected on every
        // bind. Any flag a tap changed is overwritten here the next time the row is bound.
        if (home == "2") {
            if (message.playerA!=null){

                // Each flag is 1 or 0, which matches the == 1 and == 0 checks used by the drawing
                // code and the tap handlers.
                if (message.playerA.isIs_user_selected){
                    message.selectA = 1
                }else{
                    message.selectA=0
                }
            }
            if (message.playerB!=null){

                if (message.playerB.isIs_user_selected){
                    message.selectB = 1
                }else{
                    message.selectB=0
                }
            }
            if (message.playerC!=null){

                if (message.playerC.isIs_user_selected){
                    message.selectC = 1
                }else{
                    message.selectC=0
                }
            }
            if (message.playerD!=null){

                if (message.playerD.isIs_user_selected){
                    message.selectD = 1
                }else{
                    message.selectD=0
                }
            }

            // setOnClickListener further down makes these views clickable again, so it is the
            // disabled state that stops taps on the second and third tiles in this mode. viewFirst
            // and viewFour stay enabled.
            binding.viewSecond.isEnabled = false
            binding.viewSecond.isClickable = false
            binding.viewThird.isEnabled = false
            binding.viewThird.isClickable = false

        }
        if (message.playerA != null) {
            // String concatenation turns a null first or last name into the text "null" rather
            // than failing.
            binding.tvPlayer1Name.setText(message.playerA.firstName + " " + message.playerA.lastName)
            if (message.playerA.gameDate != null) {
                // Builds the relative time between now and the player's game date, using the
                // project's Utilities date helpers.
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerA.gameDate)
                )
                // An empty cardStatus shows the relative time. A status equal to the live string,
                // ignoring case, shows the live label. Any other non-empty status leaves the text
                // as it was, which on a recycled holder can be the previous row's value.
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.tvPlayer1PlayTime.text = date
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvPlayer1PlayTime.text =
                            context.resources.getString(R.string.live)
                    }
                }
            }
            binding.tvPlayer1Description.text = message.playerA.venue
            // With no image URL the view is cleared, so a recycled holder does not keep another
            // player's photo. A failed load shows profile_placeholder.
            if (message.playerA.playerImage != null) {
                Glide.with(context)
                    .load(message.playerA.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.ivPlayer1ProfilePic)
            } else {
                Glide.with(context).clear(binding.ivPlayer1ProfilePic)
            }
        }

        if (message.playerB != null) {
            binding.tvPlayer2Name.setText(message.playerB.firstName + " " + message.playerB.lastName)
            if (message.playerB.gameDate != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerB.gameDate)
                )
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.tvPlayer2PlayTime.text = date
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvPlayer2PlayTime.text =
                            context.resources.getString(R.string.live)
                    }
                }
            }
            binding.tvPlayer2Description.text = message.playerB.venue
            if (message.playerB.playerImage != null) {
                Glide.with(context)
                    .load(message.playerB.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.ivPlayer2ProfilePic)
            } else {
                Glide.with(context).clear(binding.ivPlayer2ProfilePic)
            }
            // SRC_ATOP paints the parsed colour only over the badge drawable's own pixels, so the
            // badge keeps its shape. Color.parseColor throws IllegalArgumentException for a
            // non-empty string it cannot parse, such as one without a leading "#".
            if (!TextUtils.isEmpty(message.playerB.color_code)){
                binding.tvPlayer2Points.background.setColorFilter(Color.parseColor(message.playerB.color_code), PorterDuff.Mode.SRC_ATOP);
            }
        }

        if (message.playerC != null) {
            binding.tvPlayer3Name.setText(message.playerC.firstName + " " + message.playerC.lastName)
            if (message.playerC.gameDate != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerC.gameDate)
                )
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.tvPlayer3PlayTime.text = date
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvPlayer3PlayTime.text =
                            context.resources.getString(R.string.live)
                    }
                }
            }
            binding.tvPlayer3Description.text = message.playerC.venue
            if (message.playerC.playerImage != null) {
                Glide.with(context)
                    .load(message.playerC.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.ivPlayer3ProfilePic)
            } else {
                Glide.with(context).clear(binding.ivPlayer3ProfilePic)
            }
            if (!TextUtils.isEmpty(message.playerB.color_code)){
                binding.tvPlayer3Points.background.setColorFilter(Color.parseColor(message.playerB.color_code), PorterDuff.Mode.SRC_ATOP);
            }
        }

        if (message.playerD != null) {
            binding.tvPlayer4Name.setText(message.playerD.firstName + " " + message.playerD.lastName)
            if (message.playerD.gameDate != null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerD.gameDate)
                )
                if (TextUtils.isEmpty(cardStatus)) {
                    binding.tvPlayer4PlayTime.text = date
                } else {
                    if (cardStatus.equals(
                            context.resources.getString(R.string.live),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvPlayer4PlayTime.text =
                            context.resources.getString(R.string.live)
                    }
                }
            }
            binding.tvPlayer4Description.text = message.playerD.venue
            if (message.playerD.playerImage != null) {
                Glide.with(context)
                    .load(message.playerD.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.ivPlayer4ProfilePic)
            } else {
                Glide.with(context).clear(binding.ivPlayer4ProfilePic)
            }
            if (!TextUtils.isEmpty(message.playerB.color_code)){
                binding.tvPlayer4Points.background.setColorFilter(Color.parseColor(message.playerB.color_code), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The same handicap is shown on the B, C and D badges, negated and rounded. For example, a
        // handicap of 2.5 passes -2.5 to getRoundDoubleValue. A handicap of exactly 0.0 skips
        // rounding and shows the literal "0".
        if (message.handicap == 0.0) {
            binding.tvPlayer2Points.text = "0"
            binding.tvPlayer3Points.text = "0"
            binding.tvPlayer4Points.text = "0"
        } else {
            val total = Utilities.getRoundDoubleValue(message.handicap * -1)
            binding.tvPlayer2Points.text = total
            binding.tvPlayer3Points.text = total
            binding.tvPlayer4Points.text = total
        }
        // Mode "2" draws from the match outcome. Other modes draw only from the stored select
        // flags, in the else branch at the end.
        if (home == "2") {
            // The status label starts hidden and is shown again only in the finished or cancelled
            // branches below.
            binding.tvStatus.visibility = View.GONE
            if (!message.isCancelled) {

                // An open match highlights the picked tiles the same way as the non-"2" branch
                // further down. Here the flags come from the player data synced at the top of this
                // method.
                if (!message.isFinished) {
                    if (message.selectA == 1) {
                        // The selected_background set here is replaced by the bordered shape below
                        // when player A has a colour code. When it has none, it stays as the
                        // highlight.
                        binding.viewFirst.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background
                            )
                        )
                        // Clearing the other tiles here does not decide their final look, because
                        // each B, C and D block below sets or clears its own tile again.
                        binding.viewSecond.setBackground(null)
                        binding.viewThird.setBackground(null)
                        binding.viewFour.setBackground(null)


                        // Builds a white rounded rectangle (10 px corners) with a 4 px stroke in
                        // the player's colour. It replaces the plain selected background, so the
                        // player's colour shows as the border.
                        if (!TextUtils.isEmpty(message.playerA.color_code)) {
                            val shape = GradientDrawable()
                            shape.setColor(Color.WHITE)
                            shape.setCornerRadius(10F)
                            shape.setStroke(4, Color.parseColor(message.playerA.color_code))
                            binding.viewFirst.setBackgroundDrawable(shape)
                        }
                    } else {
                        binding.viewFirst.setBackground(null)
                    }

                    if (message.selectB == 1) {
                        binding.viewSecond.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background
                            )
                        )
                        // A B, C or D pick clears viewFirst. So if selectA and another flag are
                        // both 1, the A highlight drawn above is lost and only the later tiles
                        // stay highlighted.
                        binding.viewFirst.setBackground(null)

                        if (!TextUtils.isEmpty(message.playerB.color_code)) {
                            //Set border color
                            val shape = GradientDrawable()
                            shape.setColor(Color.WHITE)
                            shape.setCornerRadius(10F)
                            shape.setStroke(4, Color.parseColor(message.playerB.color_code))
                            binding.viewSecond.setBackgroundDrawable(shape)
                        }
                    } else {
                        binding.viewSecond.setBackground(null)
                    }

                    if (message.selectC == 1) {
                        binding.viewThird.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background
                            )
                        )
                        binding.viewFirst.setBackground(null)


                        if (!TextUtils.isEmpty(message.playerC.color_code)) {
                            //Set border color
                            val shape = GradientDrawable()
                            shape.setColor(Color.WHITE)
                            shape.setCornerRadius(10F)
                            shape.setStroke(4, Color.parseColor(message.playerC.color_code))
                            binding.viewThird.setBackgroundDrawable(shape)
                        }
                    } else {
                        binding.viewThird.setBackground(null)
                    }

                    if (message.selectD == 1) {
                        binding.viewFour.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background
                            )
                        )
                        binding.viewFirst.setBackground(null)


                        if (!TextUtils.isEmpty(message.playerD.color_code)) {
                            //Set border color
                            val shape = GradientDrawable()
                            shape.setColor(Color.WHITE)
                            shape.setCornerRadius(10F)
                            shape.setStroke(4, Color.parseColor(message.playerD.color_code))
                            binding.viewFour.setBackgroundDrawable(shape)
                        }
                    } else {
                        binding.viewFour.setBackground(null)
                    }
                } else {

                    // Status stays hidden until the win, loss or fallback branch decides what to
                    // show. Only the second and third tiles are reset here; viewFirst and viewFour
                    // are set by the pickIndex branches.
                    binding.tvStatus.visibility = View.GONE
                    binding.viewSecond.setBackground(null)
                    binding.viewThird.setBackground(null)

                    // A result is drawn only when winIndex is 0 or more and the finished flag is
                    // set. Otherwise the else branch below shows LOSS. For example, winIndex -1 on
                    // a finished match is drawn as a loss.
                    if (message.winIndex>-1 && message.finished) {


                        // A match counts as won when the winning index equals the pick index. For
                        // example, winIndex 1 and pickIndex 1 show "Win" on a green status and
                        // colour the user-selected B, C and D tiles green.
                        if (message.winIndex == message.pickIndex) {
                            binding.tvStatus.visibility = View.VISIBLE
                            binding.tvStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.green_filled_rectangle
                                )
                            )
                            binding.tvStatus.setText("Win")

                            // pickIndex 0 means the first tile alone is shown as the pick.
                            // pickIndex 1 colours each of B, C and D by that player's own
                            // isIs_user_selected flag, so several of them can be green at once.
                            if (message.pickIndex == 0) {
                                binding.viewFirst.setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_green
                                    )
                                )
                                binding.viewSecond.setBackground(null)
                                binding.viewThird.setBackground(null)
                                binding.viewFour.setBackground(null)
                            } else if (message.pickIndex == 1) {
                                binding.viewFirst.setBackground(null)
                                if (message.playerB.isIs_user_selected) {
                                    binding.viewSecond.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_green
                                        )
                                    )
                                } else {
                                    binding.viewSecond.setBackground(null)
                                }

                                if (message.playerC.isIs_user_selected) {
                                    binding.viewThird.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_green
                                        )
                                    )
                                } else {
                                    binding.viewThird.setBackground(null)
                                }
                                if (message.playerD.isIs_user_selected) {
                                    binding.viewFour.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_green
                                        )
                                    )
                                } else {
                                    binding.viewFour.setBackground(null)
                                }

                            }

                        } else {
                            // A different win and pick index marks the row as LOSS, with the same
                            // tile rules as the win branch but using the grey selected background.
                            binding.tvStatus.visibility = View.VISIBLE
                            binding.tvStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.loss_gray_filled_rectangle
                                )
                            )
                            binding.tvStatus.setText("LOSS")

                            if (message.pickIndex == 0) {
                                binding.viewFirst.setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                )
                                binding.viewSecond.setBackground(null)
                                binding.viewThird.setBackground(null)
                                binding.viewFour.setBackground(null)
                            } else if (message.pickIndex == 1) {
                                binding.viewFirst.setBackground(null)
                                if (message.playerB.isIs_user_selected) {
                                    binding.viewSecond.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_grey
                                        )
                                    )
                                } else {
                                    binding.viewSecond.setBackground(null)
                                }

                                if (message.playerC.isIs_user_selected) {
                                    binding.viewThird.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_grey
                                        )
                                    )
                                } else {
                                    binding.viewThird.setBackground(null)
                                }

                                if (message.playerD.isIs_user_selected) {
                                    binding.viewFour.setBackground(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.selected_background_grey
                                        )
                                    )
                                } else {
                                    binding.viewFour.setBackground(null)
                                }
                            }
                        }
                    }
                    else{
                        // This fallback draws the same LOSS state as a lost result. It covers a
                        // finished row whose winIndex is below 0 or whose finished flag is false.
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.loss_gray_filled_rectangle
                            )
                        )
                        binding.tvStatus.setText("LOSS")

                        // For pickIndex values other than 0 and 1, no tile background is changed
                        // in these branches. viewFirst and viewFour then keep what they showed
                        // before.
                        if (message.pickIndex == 0) {
                            binding.viewFirst.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.selected_background_grey
                                )
                            )
                            binding.viewSecond.setBackground(null)
                            binding.viewThird.setBackground(null)
                            binding.viewFour.setBackground(null)
                        } else if (message.pickIndex == 1) {
                            binding.viewFirst.setBackground(null)
                            if (message.playerB.isIs_user_selected) {
                                binding.viewSecond.setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                )
                            } else {
                                binding.viewSecond.setBackground(null)
                            }

                            if (message.playerC.isIs_user_selected) {
                                binding.viewThird.setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                )
                            } else {
                                binding.viewThird.setBackground(null)
                            }
                            if (message.playerD.isIs_user_selected) {
                                binding.viewFour.setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.selected_background_grey
                                    )
                                )
                            } else {
                                binding.viewFour.setBackground(null)
                            }

                        }
                    }

                }



            } else {
                // A cancelled match shows its cancelledReason text on the grey status background,
                // then greys the picked tiles by the same pickIndex rules as a loss.
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.loss_gray_filled_rectangle
                    )
                )
                binding.tvStatus.setText(message.cancelledReason)

                if (message.pickIndex == 0) {
                    binding.viewFirst.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                    )
                    binding.viewSecond.setBackground(null)
                    binding.viewThird.setBackground(null)
                    binding.viewFour.setBackground(null)
                } else if (message.pickIndex == 1) {
                    binding.viewFirst.setBackground(null)
                    if (message.playerB.isIs_user_selected) {
                        binding.viewSecond.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                        )
                    } else {
                        binding.viewSecond.setBackground(null)
                    }

                    if (message.playerC.isIs_user_selected) {
                        binding.viewThird.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                        )
                    } else {
                        binding.viewThird.setBackground(null)
                    }

                    if (message.playerD.isIs_user_selected) {
                        binding.viewFour.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                        )
                    } else {
                        binding.viewFour.setBackground(null)
                    }
                }
            }
        } else {
            // Outside mode "2", tiles follow the select flags as they are stored on the Matchup.
            // This includes flags set by taps, since nothing here rebuilds them from the player
            // data. Only the A block clears all other tiles.
            if (message.selectA == 1) {
                binding.viewFirst.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                binding.viewSecond.setBackground(null)
                binding.viewThird.setBackground(null)
                binding.viewFour.setBackground(null)


                // Same bordered shape as in mode "2": the player's colour code, when present,
                // replaces the plain selected background with a 4 px coloured stroke.
                if (!TextUtils.isEmpty(message.playerA.color_code)) {
                    val shape = GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.setCornerRadius(10F)
                    shape.setStroke(4, Color.parseColor(message.playerA.color_code))

                    binding.viewFirst.setBackgroundDrawable(shape)
                }
            } else {
                binding.viewFirst.setBackground(null)
            }

            if (message.selectB == 1) {
                binding.viewSecond.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                // Choosing B, C or D removes the A highlight drawn just above. The ordering of
                // these blocks is what makes A and the other picks show as exclusive.
                binding.viewFirst.setBackground(null)


                if (!TextUtils.isEmpty(message.playerB.color_code)) {
                    //Set border color
                    val shape = GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.setCornerRadius(10F)
                    shape.setStroke(4, Color.parseColor(message.playerB.color_code))
                    binding.viewSecond.setBackgroundDrawable(shape)

                }
            } else {
                binding.viewSecond.setBackground(null)
            }

            if (message.selectC == 1) {
                binding.viewThird.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                binding.viewFirst.setBackground(null)


                if (!TextUtils.isEmpty(message.playerC.color_code)) {
                    //Set border color
                    val shape = GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.setCornerRadius(10F)
                    shape.setStroke(4, Color.parseColor(message.playerC.color_code))
                    binding.viewThird.setBackgroundDrawable(shape)
                }
            } else {
                binding.viewThird.setBackground(null)
            }

            if (message.selectD == 1) {
                binding.viewFour.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.selected_background
                    )
                )
                binding.viewFirst.setBackground(null)


                if (!TextUtils.isEmpty(message.playerD.color_code)) {
                    //Set border color
                    val shape = GradientDrawable()
                    shape.setColor(Color.WHITE)
                    shape.setCornerRadius(10F)
                    shape.setStroke(4, Color.parseColor(message.playerD.color_code))
                    binding.viewFour.setBackgroundDrawable(shape)
                }
            } else {
                binding.viewFour.setBackground(null)
            }
        }

        // Listeners are re-created on every bind and capture this bind's message and position. A
        // tap always acts on the row as it was last bound.
        binding.viewFirst.setOnClickListener {
            // Picking A first sets selectAA to 1 so the callback can see which tile was tapped.
            // Only if onCLick returns true does A become the sole pick, with B, C and D cleared
            // and the row redrawn. selectAA is not reset here, unlike selectBB, selectCC and
            // selectDD below.
            if (message.selectA == 0) {

                message.selectAA = 1
                if (onCLick(position)) {

                    message.selectA = 1
                    message.selectB = 0
                    message.selectC = 0
                    message.selectD = 0
                    notifyItemChanged(position)

                }

            } else if (message.selectA == 1) {
                // Unpicking A clears selectA before asking the callback, so the flag stays 0 even
                // when onCLick returns false. selectedSide is 1 while onCLick runs and is reset to
                // 0, with a redraw, only when it returns true.
                message.selectA = 0
                message.selectedSide = 1
                if (onCLick(position)) {
                    message.selectedSide = 0
                    notifyItemChanged(position)

                }
            }
        }

        // selectBB is 1 only while onCLick decides. On true it is reset, B becomes picked, A is
        // cleared and "B" is added once to selectionList. B, C and D can be picked together, while
        // picking any of them clears A.
        binding.viewSecond.setOnClickListener {
            if (message.selectB == 0) {
                message.selectBB = 1
                if (onCLick(position)) {
                    message.selectB = 1
                    message.selectBB = 0
                    message.selectA = 0

                    // Copies selectionList into listString and checks for "B" there, so a repeated
                    // tap never adds a second "B". An empty list goes straight to the add in the
                    // else branch.
                    if (message.selectionList != null && message.selectionList.size > 0) {
                        val listString = ArrayList<String>()
                        for (lis in message.selectionList) {
                            listString.add(lis)
                        }
                        if (!listString.contains("B")) message.selectionList.add("B")
                    } else message.selectionList.add("B")
                    notifyItemChanged(position)
                }
            } else if (message.selectB == 1) {
                // Unpicking B updates selectB, selectedSide and selectionList before the callback
                // runs, so onCLick already sees B removed. These changes stay even if it returns
                // false.
                message.selectB = 0
                message.selectedSide = 1
                if (message.selectionList.size > 0) {
                    // Removes only the first "B". The break right after the remove stops the loop
                    // before the iterator advances again, which on a fail-fast list such as
                    // ArrayList would throw ConcurrentModificationException.
                    for (lis in message.selectionList) {
                        when (lis) {
                            "B" -> {
                                message.selectionList.remove(lis)
                                break
                            }
                        }
                    }
                }

                if (onCLick(position)) {
                    message.selectedSide = 0
                    notifyItemChanged(position)

                }
            }
        }

        // Same pick and unpick flow as the B tile, using selectC, selectCC and the "C" entry in
        // selectionList. The entry is added only after onCLick returns true and removed before
        // onCLick is called.
        binding.viewThird.setOnClickListener {
            if (message.selectC == 0) {
                message.selectCC = 1
                if (onCLick(position)) {
                    message.selectC = 1
                    message.selectCC = 0
                    message.selectA = 0

                    if (message.selectionList != null && message.selectionList.size > 0) {
                        val listString = ArrayList<String>()
                        for (lis in message.selectionList) {
                            listString.add(lis)
                        }
                        if (!listString.contains("C")) message.selectionList.add("C")
                    } else message.selectionList.add("C")
                    notifyItemChanged(position)
                }
            } else if (message.selectC == 1) {
                // selectC and selectedSide change before the callback. selectedSide returns to 0
                // and the row redraws only when onCLick returns true.
                message.selectC = 0
                message.selectedSide = 1
                if (message.selectionList.size > 0) {
                    // Stops right after removing the first "C", so the iterator is not advanced
                    // over a list it has just changed.
                    for (lis in message.selectionList) {
                        when (lis) {
                            "C" -> {
                                message.selectionList.remove(lis)
                                break
                            }
                        }
                    }
                }
                if (onCLick(position)) {
                    message.selectedSide = 0
                    notifyItemChanged(position)

                }
            }
        }
        // Same pick and unpick flow as B and C, for the fourth tile, using selectD, selectDD and
        // the "D" entry. Picking D clears A but leaves B and C as they are.
        binding.viewFour.setOnClickListener {
            if (message.selectD == 0) {
                message.selectDD = 1
                if (onCLick(position)) {
                    message.selectD = 1
                    message.selectDD = 0
                    message.selectA = 0

                    if (message.selectionList != null && message.selectionList.size > 0) {
                        val listString = ArrayList<String>()
                        for (lis in message.selectionList) {
                            listString.add(lis)
                        }
                        if (!listString.contains("D")) message.selectionList.add("D")
                    } else message.selectionList.add("D")
                    notifyItemChanged(position)

                }
            } else if (message.selectD == 1) {
                message.selectD = 0
                message.selectedSide = 1
                // Removes a single "D" and breaks straight away, which keeps the for-each loop
                // from continuing over the changed list.
                if (message.selectionList.size > 0) {
                    for (lis in message.selectionList) {
                        when (lis) {
                            "D" -> {
                                message.selectionList.remove(lis)
                                break
                            }
                        }
                    }
                }
                if (onCLick(position)) {
                    message.selectedSide = 0
                    notifyItemChanged(position)

                }
            }
        }

        // Opens the points-and-averages dialog through DialogUtils for this row's position,
        // passing the view model and the "PLAY A PICK" label.
        binding.viewPtsAndAvgs.setOnClickListener {
            DialogUtils.showPointsAndAveragesDialog(
                matchupViewmodel,
                position,
                "PLAY A PICK",
                context
            )
        }
    }


    /**
     * One row per Matchup in the list. An empty list shows no rows.
     */
    override fun getItemCount()= menuItemDataList.size

    /**
     * Shows a common alert with the sorry title and the message about choosing only two players,
     * using this adapter's context.
     */
    fun showAlert() {
        CommonDialogUtils.showAlertBox(
                context,
                context.resources.getString(R.string.sorry),
                context.resources.getString(R.string.you_can_choose_only_two_players)
        )
    }

    /**
     * Holds the view binding for one row, created once per inflated view so onBindViewHolder can
     * reach the views without repeated lookups.
     */
    class MainViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * bind() attaches the generated binding to the already-inflated item view. It does not
         * inflate a new layout.
         */
        var childMainCandidateBinding = ItemMatchupPlayAPickPlusBinding.bind(view)

    }

}
