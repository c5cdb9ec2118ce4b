package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.utilities.Utilities

/**
 * Screen for building a matchup entry. This part prepares the bottom sheet that lists the selected
 * players, the payout type and the place-entry button.
 */
class MatchupActivityNew : PlayModuleBaseActivity() {

    /**
     * These flags live in the companion, so their values are shared by every instance and outlast
     * any single activity.
     */
    companion object {
        var isMatchUpSelected: Boolean = false
        var isOverUnderSelected: Boolean = false
    }

    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Only the configuration steps run inside the try. The info, radio and place-entry listeners
     * below are attached even when a step throws.
     */
    private fun prepareSelectedPlayersBottomSheet() {
        try {
            // Runs before the payout blocks below, which call payoutPicksAdapter.
            preparePayouts()
            bottomSheetBehavior = BottomSheetBehavior.from(matchupActivityNewBinding.selectedPlayersLayout.bottomSheet)

            val displaySize = Util().getDisplaySize(this)


            // Smaller displays get a shorter peek height. Both branches start the sheet collapsed,
            // so the up-arrow state is what the user first sees.
            if(displaySize < 6.0){
                bottomSheetBehavior.peekHeight = 160
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }else{
                bottomSheetBehavior.peekHeight = 370
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }


            // Swap the arrow icon when the sheet expands or collapses
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){

                // Only the expanded and collapsed states change the arrow. Dragging and settling
                // states leave the icon as it was.
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_bottomsheet_down_arrow)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            matchupActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_arrow_up_white)
                        }
                        else -> Log.d("State", "Other")
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })



            // With minSelections 2 and maxSelections 5 the label becomes "SELECT MIN 2, MAX 5".
            // Without a minimum it is just "MAX 5".
            var maxAndMinSelection = "MAX " + selectedGame?.maxSelections

            if (selectedGame?.minSelections != null) {
                maxAndMinSelection = "SELECT MIN ${selectedGame?.minSelections}, $maxAndMinSelection"
            }


            handleEntryAmountSpinner()
            hideOrShowSelectedPlayersContent()
            hideOrShowPayoutStructure()
            updatePlayButtonEnableMode()

            matchupActivityNewBinding.selectedPlayersLayout.ivDropDown.setOnClickListener { matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.performClick() }



            matchupActivityNewBinding.selectedPlayersLayout.tvMaxCount.text = maxAndMinSelection

            // The fixed block runs before the progressive block. When a game has both, the
            // progressive block overwrites the selection, so progressive ends up as the default.
            // With neither, no payout type is set here.
            if (selectedGame?.fixedPay != null && selectedGame?.fixedPay?.isNotEmpty() == true) {
                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                // The tint marks the active payout type: the selected type's info icon is blue_1
                // and the other is white.
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

                // The view model, the adapter and the radio button are all set to the same type so
                // they stay in step. Any new path that changes the payout type should update all
                // three.
                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
            }

            if (selectedGame?.progressivePay != null && selectedGame?.progressivePay?.isNotEmpty() == true) {
                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.isChecked = true

                // Fall back to fixed payouts when no progressive payouts are available
                if (selectedGame?.progressivePay == null || selectedGame?.progressivePay?.isEmpty() == true) {
                    playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                    payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                    matchupActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true

                    matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                    matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                    matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)


                }
            }


        } catch (e: Exception){
            // Failures are logged and swallowed, so the screen stays open with whatever setup had
            // finished before the exception.
            e.printStackTrace()
            Log.e("Exception", "Runtime exception $e")
        }

        matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setOnClickListener {
            showInfoAlert("Fixed", "Fixed payouts have a higher payout but you must get all your selections correct to win.")
        }

        matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setOnClickListener {
            showInfoAlert("Progressive", "Progressive payouts have lower payout but even if you don’t get all your selections correct, you can still win\n\nThe odds will change depending on how many selections you have made.")
        }

        // Tapping a radio button updates the type in the view model and the adapter, then rechecks
        // whether the play button should be enabled, because the valid selection can depend on the
        // payout type.
        matchupActivityNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            try {
                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
                updatePlayButtonEnableMode()

                matchupActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

            }catch (e: Exception){
                e.printStackTrace()
                Log.e("Exception", "Runtime exception $e")
            }
        }

        // Mirrors the fixed handler with the colours swapped.
        matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            try {
                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
                updatePlayButtonEnableMode()

                matchupActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), PorterDuff.Mode.SRC_IN)

                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)


            }catch (e: Exception){
                e.printStackTrace()
                Log.e("Exception", "Runtime exception $e")
            }
        }

        matchupActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {
            // The same-game rule is only checked when arePlayersSelectedAreOU() is true. Otherwise
            // the entry goes straight on to callNextScreen().
            if (playViewModel.arePlayersSelectedAreOU()) {
                if (playViewModel.arePlayersSelectedFromSameGame()) {
                    // Blocks the entry and shows an alert. callNextScreen() is not reached on this
                    // path.
                    Utilities.showAlertBox(this, resources.getString(R.string.app_name), "Must have Players from at least 2 different games. You may add Players from different sports onto your card.")
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        playViewModel.callNextScreen()
                    }else{
                        playViewModel.callNextScreen()
                    }

                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    playViewModel.callNextScreen()
                }else{
                    playViewModel.callNextScreen()
                }
            }
        }
    }

}
