package com.dravitro.playsqorr.play.ui.activity

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.play.adapters.PlayersAdapter

/**
 * Play screen for a fantasy card, and a listener for player favourite changes raised by
 * PlayersAdapter.
 */
class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    /**
     * Must be assigned before updatePlayButtonEnableMode runs, because the first read happens
     * above its try block and would throw uncaught.
     */
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding


    // Sets the play button's enabled state, colours and label from the current selection and payout type.
    private fun updatePlayButtonEnableMode() {
        val playButton = fantasyCardActivityNewBinding
            .selectedPlayersLayout
            .btnPlaceEntry



        // Background colour changes only apply when the button's background is a GradientDrawable;
        // otherwise the safe calls below skip them and only text and the enabled state change.
        val backgroundGradient: GradientDrawable?
        = if (playButton.background is GradientDrawable) {
            playButton.background as GradientDrawable
        } else {
            null
        }

        // A missing pay entry (get on an empty filter result or a -1 index, or a null forced by
        // !!) throws inside this block and is only logged, so the label keeps whatever was set
        // before the throw.
        try{
            if (playViewModel.selectedPlayers.value != null
                && selectedGame != null) {
                // Both bounds are inclusive, and a null bound counts as 0; for example min 2 and
                // max 6 enable the button for 2 to 6 selections.
                if (playViewModel.selectedPlayers.value?.size!!.toLong() >= (selectedGame?.minSelections
                        ?: 0L) && playViewModel.selectedPlayers.value?.size!!.toLong() <= (selectedGame?.maxSelections
                        ?: 0L)
                ) {
                    playButton.isEnabled = true
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )

                    backgroundGradient?.setColor(applicationContext.getColor(R.color.green))

                    if (playViewModel.selectedPayoutType == playViewModel.FIXED_PAYOUTS) {
                        // Only fixedPay entries whose wins equal the selection count qualify, and
                        // the first one sets the payout; multiplier 3 with moneyBetted 10 gives 30
                        // before formatting.
                        val selectedEntryType =
                            selectedGame?.fixedPay?.filter { fixedPay ->
                                fixedPay.wins.toInt() == playViewModel.selectedPlayers.value?.size
                            }

                        // The tokens role shows the amount in a separate value view, while other
                        // roles put it inline in the label and clear the label's drawables.
                        if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside", "tokens")
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN  "
                            fantasyCardActivityNewBinding
                                .selectedPlayersLayout
                                .btnPlaceEntryValue
                                .text =
                                "$" + AppUtilities().formattedValue(
                                    selectedEntryType?.get(0)
                                        ?.multiplier?.times(playViewModel.moneyBetted)!!
                                )
                        } else {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN $" + AppUtilities().formattedValue(
                                    selectedEntryType?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        }
                    } else if (playViewModel.selectedPayoutType == playViewModel.PROGRESSIVE_PAYOUTS) {
                        val listOfPickCorrectResult =
                            playViewModel.selectedPlayers.value?.size?.toLong()
                        // Index of the progressive pay entry whose picks match the number of selections
                        val correctResultsIndex =
                            run {
                                var index = -1
                                if (selectedGame?.progressivePay?.indices != null) {
                                    for (i in 0 until selectedGame?.progressivePay?.size!!) {
                                        if (selectedGame?.gameTypeName == "MATCHUP") {
                                            if (listOfPickCorrectResult == selectedGame?.progressivePay?.get(
                                                    i
                                                )?.picks
                                            ) {
                                                index = i
                                            }
                                        } else {
                                            if (listOfPickCorrectResult == selectedGame?.progressivePay?.get(
                                                    i
                                                )?.picks
                                            ) {
                                                index = i
                                            }
                                        }
                                    }
                                }
                                index
                            }

                        // Within the chosen progressive entry, the first payout whose wins equal
                        // the selection count supplies the multiplier.
                        val progressiveMultiplier =
                            selectedGame?.progressivePay?.get(correctResultsIndex)?.payouts?.filter { pay ->
                                pay.wins.toInt() == playViewModel.selectedPlayers.value?.size
                            }

                        if (playViewModel.db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside", "tokens")
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO "
                            fantasyCardActivityNewBinding
                                .selectedPlayersLayout
                                .btnPlaceEntryValue
                                .text =
                                "$" + AppUtilities().formattedValue(
                                    progressiveMultiplier?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        } else {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO $" + AppUtilities().formattedValue(
                                    progressiveMultiplier?.get(0)?.multiplier?.times(
                                        playViewModel.moneyBetted
                                    )!!
                                )
                        }
                    } else {
                        // Any other payout type gets a plain label with no amount.
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                            "PLACE ENTRY"
                        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                            View.GONE
                    }
                } else {
                    // Remaining picks are minSelections minus the current count, so min 3 with 1
                    // selected asks for 2 more.
                    val totalPlayerNeedToPick = selectedGame?.minSelections?.minus(
                        playViewModel.selectedPlayers.value?.size ?: 0
                    )

                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.red
                        )
                    )
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                        "MAKE AT LEAST $totalPlayerNeedToPick MORE SELECTION(S)"
                    playButton.isEnabled = false
                    fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                        View.GONE
                    // Blue marks the disabled state, matching the green set when the selection is
                    // within range.
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
                }
            } else {
                // With no selection list or no game, the label asks for the full minSelections,
                // which is printed as "null" when the game is missing.
                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(resources.getColor(R.color.red))

                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                    "MAKE AT LEAST ${selectedGame?.minSelections} MORE SELECTION(S)"
                playButton.isEnabled = false
                fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                    View.GONE
                backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
            }
        }catch (e: Exception){
            Log.e("Exception", "Runtime Exception")
        }
    }





}
