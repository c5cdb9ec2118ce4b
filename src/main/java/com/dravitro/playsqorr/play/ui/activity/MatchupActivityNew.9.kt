package com.dravitro.playsqorr.play.ui.activity

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.model.AppUtilities

/**
 * Matchup pick screen whose entry button reflects the pick count against the selected game's
 * limits.
 */
class MatchupActivityNew : PlayModuleBaseActivity() {
    /**
     * Must be assigned before updatePlayButtonEnableMode runs, because the background is read
     * above the try block and an uninitialized binding would not be caught there.
     */
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding

    // Enables the place-entry button once the number of picks is within the game's limits
    // and shows the potential payout for the selected payout type.
    private fun updatePlayButtonEnableMode() {
        // Only a GradientDrawable background gets recolored, and any other drawable keeps its
        // color.
        val background: Drawable =
            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.getBackground()
        var backgroundGradient: GradientDrawable? = null
        if (background is GradientDrawable) {
            backgroundGradient = background
        }
        try{
            if (getPlayViewModel().selectedPlayers.getValue() != null && selectedGame != null) {
                // Both bounds are inclusive. For example, with min 2 and max 6, picking 2 to 6
                // players enables the button.
                if (getPlayViewModel().selectedPlayers.getValue()!!.size >= (selectedGame?.minSelections ?: 0L) && getPlayViewModel().selectedPlayers.getValue()!!.size <= (selectedGame?.maxSelections ?: 0L)
                ) {
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(true)
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.green))
                    if (getPlayViewModel().selectedPayoutType==getPlayViewModel().FIXED_PAYOUTS) {
                        // Keeps fixed payouts whose wins equals the pick count, and only the first
                        // is used. For example, a stake of 10 with a multiplier of 3 shows "$"
                        // plus the formatted 30.
                        val selectedPayout =
                            (selectedGame?.fixedPay?.filter { it.wins.toInt() == getPlayViewModel().selectedPlayers.value?.size})
                        // Token accounts show the amount in the separate value view, and other
                        // roles fold it into the label text and hide the value view.
                        if (getPlayViewModel().db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside","tokens")
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN  "
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text =
                                "$" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!)
                        } else {
                            // Clears any start, top, end or bottom drawable on the label so that
                            // only text shows.
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN $" + AppUtilities().formattedValue(
                                    getPlayViewModel().moneyBetted * selectedPayout?.get(
                                        0
                                    )?.multiplier!!
                                )
                        }
                    } else if (getPlayViewModel().selectedPayoutType== getPlayViewModel().PROGRESSIVE_PAYOUTS) {

                        val pickPlayers = getPlayViewModel().selectedPlayers.value?.size
                        var index = -1
                        // Scans every tier, so the last tier whose picks equals the pick count
                        // wins, and index stays -1 if none match.
                        selectedGame?.progressivePay?.indices?.forEach {
                            if(selectedGame?.gameTypeName == "MATCHUP"){
                                if (pickPlayers != null && pickPlayers.toLong() == selectedGame!!.progressivePay!![it].picks) index = it
                            }else{
                                if (pickPlayers != null && pickPlayers.toLong() == selectedGame!!.progressivePay!![it].picks) index = it
                            }
                        }
                        val selectedPayout =
                            selectedGame?.progressivePay?.get(index)?.payouts?.filter { it.wins.toInt() == getPlayViewModel().selectedPlayers.value?.size }
                        if (getPlayViewModel().db_role.equals("tokens", ignoreCase = true)) {
                            Log.d("tokens Inside","tokens")
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.VISIBLE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                                "PLACE ENTRY TO WIN UP TO "
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.text =
                                "$" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!)
                        } else {
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                                View.GONE
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setText("PLACE ENTRY TO WIN UP TO $" + AppUtilities().formattedValue(getPlayViewModel().moneyBetted * selectedPayout?.get(0)?.multiplier!!))
                        }

                    } else {
                        // With no recognised payout type, no amount is shown.
                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text = "PLACE ENTRY"
                        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                            View.GONE
                    }
                } else {
                    // Remaining picks equal minSelections minus the current count. For example,
                    // min 3 with 1 picked gives "MAKE AT LEAST 2 MORE SELECTION(S)".
                    val totalPlayerNeedToPick =
                        selectedGame?.minSelections?.minus((getPlayViewModel().selectedPlayers.value?.size ?: 0))
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                        resources.getColor(
                            R.color.red
                        )
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
                        "MAKE AT LEAST $totalPlayerNeedToPick MORE SELECTION(S)"
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(
                        false
                    )
                    matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.visibility =
                        View.GONE
                    backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))

                }
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(
                    resources.getColor(
                        R.color.red
                    )
                )
                // Reached when there is no selection list or no game, so the full minimum is
                // requested.
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setText("MAKE AT LEAST " + selectedGame?.minSelections + " MORE SELECTION(S)")
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setEnabled(false)
                matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntryValue.setVisibility(
                    View.GONE
                )
                backgroundGradient?.setColor(applicationContext.getColor(R.color.blue_3))
            }
        } catch (e: Exception) {
            // Any exception above is only logged, and views keep whatever state was set before it,
            // so the button may already be enabled and green with stale payout text.
            Log.e("Exception","Runtime Exception")
        }
    }

}
