package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.Util
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.utilities.Utilities

class FantasyCardActivity : PlayModuleBaseActivity(), PlayersAdapter.PlayerFavouriteStatusListener {

    companion object {
        /**
         * Companion values are shared by every instance of this activity for the whole process, so
         * they outlive a single screen and carry over into later launches.
         */
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = -1
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var payoutPicksAdapter : PayoutPicksAdapter
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding

    /**
     * Prepares and handle selected players card
     * */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun prepareSelectedPlayersBottomSheet() {
        try {
            //set initial state of the bottom sheet
            bottomSheetBehavior = BottomSheetBehavior.from(fantasyCardActivityNewBinding.selectedPlayersLayout.bottomSheet)
            // Screens under 6.0 get a shorter peek so the collapsed sheet covers less of the list;
            // peekHeight is in pixels. Both sizes start collapsed.
            if (Util().getDisplaySize(this) < 6.0) { // for small size screen
                bottomSheetBehavior.peekHeight = 140
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.peekHeight = 250
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The arrow points down when expanded and up when collapsed; dragging and
                    // settling states leave the icon as it was.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_bottomsheet_down_arrow)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            fantasyCardActivityNewBinding.selectedPlayersLayout.ivArrow.setImageResource(R.drawable.ic_arrow_up_white)
                        }
                        else -> {
                            Log.d("State", "Other")
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Example: minSelections 2 and maxSelections 6 give "SELECT MIN 2, MAX 6"; with no
            // minimum the text is just "MAX 6".
            var maxAndMinSelection = "MAX " + selectedGame?.maxSelections
            if (selectedGame?.minSelections != null) {
                maxAndMinSelection = "SELECT MIN " + selectedGame?.minSelections + ", " + maxAndMinSelection
            }

            //Prepare Entry Amount Spinner
            handleEntryAmountSpinner()
            hideOrShowSelectedPlayersContent()
            hideOrShowPayoutStructure()
            updatePlayButtonEnableMode()
            preparePayouts()

            // The dropdown icon forwards its tap to the spinner, so both open the entry amount
            // list.
            fantasyCardActivityNewBinding.selectedPlayersLayout.ivDropDown.setOnClickListener {
                fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.performClick()
            }
            fantasyCardActivityNewBinding.selectedPlayersLayout.tvMaxCount.text = maxAndMinSelection

            //payouts - fixed and progressive
            if (selectedGame?.fixedPay != null && !selectedGame?.fixedPay.isNullOrEmpty()) { //fixed payouts available
                // The radio and info icons only show when the game has fixed payouts; the active
                // type's info icon is tinted blue_1 and the other white.
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN);
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                // The view model, the adapter and the radio are set together so the stored type,
                // the picks list and the checked button agree.
                playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                // payoutPicksAdapter is lateinit; if it is still unassigned when this runs, the
                // access throws and the catch below skips the remaining setup.
                payoutPicksAdapter.payoutValue = playViewModel.FIXED_PAYOUTS
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
            }
            // Runs after the fixed block, so when a game offers both payout types, progressive
            // ends up as the default selection and the fixed radio stays visible but unchecked.
            if (selectedGame?.progressivePay != null && !selectedGame?.progressivePay.isNullOrEmpty()) { //progressive payouts available
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
                payoutPicksAdapter.payoutValue = playViewModel.PROGRESSIVE_PAYOUTS
                fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.isChecked = true
                if (selectedGame?.progressivePay == null || selectedGame?.progressivePay?.isEmpty() == true) {
                    //default selected
                    playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
                    payoutPicksAdapter.payoutValue = playViewModel.FIXED_PAYOUTS
                    fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
                    fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
                    fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
                    fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
        } catch (e: Exception) {
            // Any failure in the setup above is only logged; the rest of the try block is skipped,
            // but the click listeners below are still attached because they sit outside the try.
            Log.e("Exception", "Runtime exception ${e.printStackTrace()}")
        }

        // These listeners are outside the try so the info icons, radios and play button still
        // respond even when the sheet setup failed part way.
        fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setOnClickListener {
            showInfoAlert("Fixed","Fixed payouts have a higher payout but you must get all your selections correct to win.")
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setOnClickListener {
            showInfoAlert("Progressive",
                "Progressive payouts have lower payout but even if you don’t get all your selections correct, you can still win"+"\n\n"+"The odds will change depending on how many selections you have made."
            )
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            clicked = false
            fixedClicked = true
            playViewModel.setSelectedPayoutType(playViewModel.FIXED_PAYOUTS)
            payoutPicksAdapter.payoutValue = playViewModel.FIXED_PAYOUTS
            // Re-evaluated after the payout type changes, before the icons are retinted.
            updatePlayButtonEnableMode()
            fantasyCardActivityNewBinding.selectedPlayersLayout.rbFixed.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            playViewModel.setSelectedPayoutType(playViewModel.PROGRESSIVE_PAYOUTS)
            payoutPicksAdapter.payoutValue = playViewModel.PROGRESSIVE_PAYOUTS
            // Same order as the fixed listener: store the type, update the adapter, refresh the
            // play button, then swap the icon tints.
            updatePlayButtonEnableMode()
            fantasyCardActivityNewBinding.selectedPlayersLayout.rbProgressive.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.progressiveBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.blue_1), android.graphics.PorterDuff.Mode.SRC_IN)
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.visibility = View.VISIBLE
            fantasyCardActivityNewBinding.selectedPlayersLayout.fixedBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {
            // Over/under cards must hold players from at least two different games; other game
            // types go straight to the next screen.
            if (playViewModel.arePlayersSelectedAreOU()) { //player is selected for over/under game - need to check the rest for same game players
                //need to prompt user to choose players from at least 2 different games
                if (playViewModel.arePlayersSelectedFromSameGame()) {
                    Utilities.showAlertBox(this, resources.getString(R.string.app_name), "Must have Players from at least 2 different games. You may add Players from different sports onto your card.")
                }
                else { //selected 2 or more players from different games
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                        playViewModel.callNextScreen()
                    }
                    else {
                        playViewModel.callNextScreen()
                    }
                }
            }
            else { //other games than U/O - just call next screen
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                    playViewModel.callNextScreen()
                }
                else {
                    playViewModel.callNextScreen()
                }
            }
        }

    }
}
