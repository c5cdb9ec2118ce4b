/*
 * Shows each Matchup as a card with two opposing teams of two or four players, their images, a
 * countdown or "Live" label, a mirrored handicap and the state of the user's pick. The adapter
 * keeps the list it was given, and onBindViewHolder reads each item's fields to fill the views of
 * a recycled holder. When home is "1", taps on either side change the item's selectedSide in
 * place, report the position through onCLick and rebind that row. In any other mode the card is
 * read-only and shows the pick's WIN, LOSS or cancelled result. Because holders are reused, each
 * bind resets visibility, images and backgrounds so no state is left over from the previous item.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RideMainCandidateBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * The cardStatus and home values are fixed for the adapter's lifetime and read on every bind. The
 * onCLick callback receives the item position after a tap has already changed that item's
 * selection.
 */
class RidePlayerAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    list: List<Matchup>,
    var cardStatus: String,
    var home: String,
    var onCLick: (Int) -> Boolean
) : RecyclerView.Adapter<RidePlayerAdapter.MainViewHolder>() {

    /**
     * Holds the list passed to the constructor itself, not a copy, so the click handlers' changes
     * to selectedSide are made on the caller's Matchup objects.
     */
    var mainModel: List<Matchup>
    var selectedSpinnerPosition = 0
    var utilities = Utilities()

    init {
        mainModel = list
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the item view to its layout
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val holders = LayoutInflater.from(context).inflate(R.layout.ride_main_candidate, parent, false)
        return MainViewHolder(holders)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MainViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        // The binding is created once per holder in MainViewHolder, so each bind only updates
        // views and does not look them up again.
        val binding = holder.childMainCandidateBinding

        //setup A and B player names dynamically
        if (mainModel[position].teamAData.size > 2) {
            binding.rlTeamA2.visibility = View.VISIBLE
            binding.rlTeamB2.visibility = View.VISIBLE
            binding.textView4.text =
                mainModel[position].teamAData[0].firstName +" " + mainModel[position].teamAData[0].lastName + "  + \n" + mainModel[position].teamAData[1].firstName + " " + mainModel[position].teamAData[1].lastName
            binding.textView7.text =
                mainModel[position].teamBData[0].firstName +" "+ mainModel[position].teamBData[0].lastName + "  + \n" + mainModel[position].teamBData[1].firstName + " " + mainModel[position].teamBData[1].lastName

            binding.textViewA2.text =
                mainModel[position].teamAData[2].firstName + " "+ mainModel[position].teamAData[2].lastName + "  + \n" + mainModel[position].teamAData[3].firstName + " " + mainModel[position].teamAData[3].lastName
            binding.textViewB2.text =
                mainModel[position].teamBData[2].firstName +" "+ mainModel[position].teamBData[2].lastName + "  + \n" + mainModel[position].teamBData[3].firstName + " " + mainModel[position].teamBData[3].lastName

        } else {
            binding.textView4.text =
            mainModel[position].teamAData[0].firstName +" " + mainModel[position].teamAData[0].lastName + "  + \n" + mainModel[position].teamAData[1].firstName + " " + mainModel[position].teamAData[1].lastName
            binding.textView7.text =
            mainModel[position].teamBData[0].firstName +" "+ mainModel[position].teamBData[0].lastName + "  + \n" + mainModel[position].teamBData[1].firstName + " " + mainModel[position].teamBData[1].lastName
            binding.rlTeamA2.visibility = View.GONE
            binding.rlTeamB2.visibility = View.GONE
        }
        //setup A and B player image dynamically
        if (mainModel[position].teamAData[0].playerImage != null) {
            Glide.with(context).load(mainModel[position].teamAData[0].playerImage)
                .apply(RequestOptions()).into(binding.imageView6)
        } else {
            Glide.with(context).clear(binding.imageView6)
        }
        if (mainModel[position].teamAData[1].playerImage!=null){
        Glide.with(context).load(mainModel[position].teamAData[1].playerImage).apply(RequestOptions())
            .into(binding.imageView7)
        } else {
            Glide.with(context).clear(binding.imageView7)
        }
        if (mainModel[position].teamBData[0].playerImage!=null){
        Glide.with(context).load(mainModel[position].teamBData[0].playerImage).apply(RequestOptions())
            .into(binding.imageView8)
        } else {
            Glide.with(context).clear(binding.imageView8)
        }
        if (mainModel[position].teamBData[1].playerImage!=null){
        Glide.with(context).load(mainModel[position].teamBData[1].playerImage).apply(RequestOptions())
            .into(binding.imageView9)
        } else {
            Glide.with(context).clear(binding.imageView9)
        }
        // The second-row images are loaded or cleared only for four-player items. In the
        // two-player case those rows are already GONE, so their old images are not visible.
        if (mainModel[position].teamAData.size > 2) {
            if (mainModel[position].teamAData[2].playerImage!=null){
            Glide.with(context).load(mainModel[position].teamAData[2].playerImage)
                .apply(RequestOptions()).into(binding.imageView11)
            } else {
                Glide.with(context).clear(binding.imageView11)
            }
            if (mainModel[position].teamAData[3].playerImage!=null){
            Glide.with(context).load(mainModel[position].teamAData[3].playerImage)
                .apply(RequestOptions()).into(binding.imageView12)
            } else {
                Glide.with(context).clear(binding.imageView12)
            }
            if (mainModel[position].teamBData[2].playerImage!=null){
            Glide.with(context).load(mainModel[position].teamBData[2].playerImage)
                .apply(RequestOptions()).into(binding.imageView13)
            } else {
                Glide.with(context).clear(binding.imageView13)
            }
            if (mainModel[position].teamBData[3].playerImage!=null){
            Glide.with(context).load(mainModel[position].teamBData[3].playerImage)
                .apply(RequestOptions()).into(binding.imageView14)
            } else {
                Glide.with(context).clear(binding.imageView14)
            }
        }
        //setup Time Difference dynamically
        if (mainModel[position].teamAData[0].gameDate != null) {
            val timeDifference = Utilities.getDifferenceOfTwoDates(
                Utilities.getCurrentDateAndTime(),
                Utilities.convertDateAndTime(mainModel[position].teamAData[0].gameDate!!)
            )
            if (TextUtils.isEmpty(cardStatus)) {
                binding.textView5.text = timeDifference
            } else if (cardStatus.equals(context.getResources().getString(R.string.live), true)) {
                binding.textView5.text = "Live"
            }
        }
        if (mainModel[position].teamBData[0].gameDate != null) {
            val timeDifference = Utilities.getDifferenceOfTwoDates(
                Utilities.getCurrentDateAndTime(),
                Utilities.convertDateAndTime(mainModel[position].teamBData[0].gameDate!!)
            )
            if (TextUtils.isEmpty(cardStatus)) {
                binding.textView9.text = timeDifference
            } else if (cardStatus.equals(context.getResources().getString(R.string.live), true)) {
                binding.textView9.text = "Live"
            }
        }

        // The handicap is shown negated for team A and as-is for team B. For example, with
        // handicapAvsB 2.5, textHandicap1 is formatted from -2.5 and textHandicap2 from 2.5
        // through getRoundDoubleValue. Exactly 0.0 is written as "-0" and "+0" directly, without
        // rounding.
        if (mainModel[position].handicapAvsB == 0.0) {
            binding.textHandicap1.text = "-" + "0"
            binding.textHandicap2.text = "+" + "0"
        } else {
            val total1 = Utilities.getRoundDoubleValue(-1 * mainModel[position].handicapAvsB)
            val total2 = Utilities.getRoundDoubleValue(1 * mainModel[position].handicapAvsB)


            binding.textHandicap1.text = total1
            binding.textHandicap2.text = total2
        }

        // Selectable mode: both halves accept taps. A selectedSide of 1 highlights the left half,
        // 2 highlights the right half and 0 clears both.
        if (home == "1") {

            binding.viewFirst.isEnabled = true
            binding.viewSecond.isEnabled = true
            binding.tvStatus.visibility = View.GONE

            if (mainModel[position].selectedSide == 1) {
                binding.viewFirst.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                binding.viewSecond.background = null
            } else if (mainModel[position].selectedSide  == 2) {
                binding.viewSecond.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                binding.viewFirst.background = null
            } else if (mainModel[position].selectedSide  == 0) {
                binding.viewSecond.background = null
                binding.viewFirst.background = null
            }

        } else {
            // Read-only mode: taps are disabled, and both backgrounds are cleared first so only
            // the branches below set a highlight. Here the pick is read from pickIndex, where 0
            // means left and 1 means right, not from selectedSide.
            binding.viewFirst.isEnabled = false
            binding.viewSecond.isEnabled = false
            binding.tvStatus.visibility = View.GONE
            binding.tvStatus.visibility = View.GONE

            binding.viewSecond.background = null
            binding.viewFirst.background = null

            // A finished, uncancelled item is a WIN when winIndex equals pickIndex, with the
            // picked side shown in green, and a LOSS otherwise, in grey. A cancelled item shows
            // cancelledReason in the grey badge and a grey pick. An unfinished item shows only the
            // normal selected background on the picked side.
            if (mainModel[position].finished) {
                if (!mainModel[position].cancelled) {
                    if (mainModel[position].winIndex == mainModel[position].pickIndex) {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.green_filled_rectangle)
                        binding.tvStatus.text = "WIN"
                        if (mainModel[position].pickIndex == 0) {
                            binding.viewFirst.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_green
                            )
                            binding.viewSecond.background = null
                        } else if (mainModel[position].pickIndex == 1) {
                            binding.viewSecond.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_green
                            )
                            binding.viewFirst.background = null
                        }

                    } else {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.gray_filled_rectangle)
                        binding.tvStatus.text = "LOSS"
                        if (mainModel[position].pickIndex == 0) {
                            binding.viewFirst.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                            binding.viewSecond.background = null
                        } else if (mainModel[position].pickIndex == 1) {
                            binding.viewSecond.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.selected_background_grey
                            )
                            binding.viewFirst.background = null
                        }
                    }

                } else {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.background =
                        ContextCompat.getDrawable(context, R.drawable.gray_filled_rectangle)
                    binding.tvStatus.text = mainModel[position].cancelledReason
                    if (mainModel[position].pickIndex == 0) {
                        binding.viewFirst.background =
                            ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                        binding.viewSecond.background = null
                    } else if (mainModel[position].pickIndex == 1) {
                        binding.viewSecond.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_background_grey
                        )
                        binding.viewFirst.background = null
                    }
                }

            } else {
                if (mainModel[position].pickIndex == 0) {
                    binding.viewFirst.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                    binding.viewSecond.background = null
                } else if (mainModel[position].pickIndex == 1) {
                    binding.viewSecond.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                    binding.viewFirst.background = null
                }
            }

        }

        // Opens the points and averages dialog for this row. The position passed is the one
        // captured when this bind ran.
        binding.view6.setOnClickListener {
            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel, position, "RIDE PLAY SQOR", context)
        }

        // left side on click
        binding.viewFirst.setOnClickListener {

            if (mainModel[position].selectedSide == 0) {
                mainModel[position].setIsSelectLeftRight(0)
                mainModel[position].selectedSide = 1
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (mainModel[position].selectedSide  == 2) {
                mainModel[position].setIsSelectLeftRight(0)
                mainModel[position].selectedSide = 1
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (mainModel[position].selectedSide == 1) {
                mainModel[position].setIsSelectLeftRight(-1)
                mainModel[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }

        }
        // The mirror of the left tap: from 0 or 1 it goes to 2, calling setIsSelectLeftRight(1);
        // from 2 it goes back to 0, calling setIsSelectLeftRight(-1). So at most one side is
        // selected at a time.
        binding.viewSecond.setOnClickListener {
            if (mainModel[position].selectedSide == 0) {
                mainModel[position].setIsSelectLeftRight(1)
                mainModel[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (mainModel[position].selectedSide == 1) {
                mainModel[position].setIsSelectLeftRight(1)
                mainModel[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            } else if (mainModel[position].selectedSide == 2) {
                mainModel[position].setIsSelectLeftRight(-1)
                mainModel[position].selectedSide  = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }

        }


    }


    /**
     * Drops the decimal part only for whole numbers: 3.0 gives "3" and 2.5 gives "2.5". For -3.0
     * the remainder is -0.0, which equals 0.0, so it gives "-3".
     */
    fun getHandicap(handicap: Double): String {
        return if (handicap % 1 == 0.0) {
            handicap.toInt().toString()
        } else {
            handicap.toString()
        }
    }

    // Method for Return TotalSize of Main Item
    override fun getItemCount(): Int {
        // The count comes from the list held in mainModel, so it changes only when that list does.
        return mainModel.size
    }

    /**
     * Binds the inflated view once when the holder is created, so onBindViewHolder can reuse the
     * binding on every rebind.
     */
    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var childMainCandidateBinding: RideMainCandidateBinding =
            RideMainCandidateBinding.bind(view)
    }
}
