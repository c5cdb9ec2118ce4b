package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.GState
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.utilities.LocationTrack
import java.io.IOException
import java.util.Locale

class FantasyCardActivity : PlayModuleBaseActivity(), PlayersAdapter.PlayerFavouriteStatusListener {
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    lateinit var playViewModel: PlayViewModel
    private lateinit var rvPlayers: RecyclerView
    private var data: ArrayList<Instance> = ArrayList()

    /**
     * These flags live in the companion, so they are shared across instances and outlive finish().
     * onBackPressed resets them.
     */
    companion object {
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = 0
    }

    fun handleEntryAmountSpinner() {
        try {
            val adapterSpinner: ArrayAdapter<Any> = ArrayAdapter<Any>(
                this,
                R.layout.spinner_custom_layout,
                playViewModel.getAmoutValue(selectedGame!!)
            )
            adapterSpinner.setDropDownViewResource(R.layout.spinner_item)
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.adapter = adapterSpinner
            if (playViewModel.db_role.equals("cash", ignoreCase = true)) {
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    0, 0
                )
            } else {
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                fantasyCardActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    0, 0
                )
            }


            // Selecting index 0 makes the first amount the default stake once the listener is
            // attached.
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.setSelection(0)
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.background.setColorFilter(
                resources.getColor(
                    R.color.white, null
                ), PorterDuff.Mode.SRC_ATOP
            )
            fantasyCardActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The displayed label is parsed separately for the payout adapter, so
                        // spinner labels must be plain integer text such as "10".
                        val selectedAmount: String = parent.getItemAtPosition(position).toString()
                        val selectedAmountValue = playViewModel.arraySpinnerEntryAmount[position]
                        // This listener runs later, when an item is picked, so the surrounding try
                        // does not cover it. A null or non-numeric entry at this position throws
                        // here.
                        playViewModel.moneyBetted = (selectedAmountValue as String?)!!.toInt()
                        updatePlayButtonEnableMode()
                        payoutPicksAdapter.setBettedAmountValue(selectedAmount.toInt())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }


    fun checkLocation() {
        val multiplePermissionsListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {

                    val locationTrack = LocationTrack(this@FantasyCardActivity)
                    val lat = LocationTrack.latitude
                    val long = LocationTrack.longitude
                    // The 100 ms delay gives LocationTrack time to take a fix. Coordinates are
                    // read again inside the block, not from lat/long above.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val geocoder: Geocoder
                        var addresses: List<Address>?
                        try {
                            val latitude = LocationTrack.latitude
                            val longitude = LocationTrack.longitude
                            geocoder = Geocoder(this@FantasyCardActivity, Locale.getDefault())
                            // Only one result is requested, so state and country come from the
                            // closest single address.
                            addresses = geocoder.getFromLocation(latitude, longitude, 1)
                            if (addresses!!.isNotEmpty()) {
                                playViewModel.state_txt = addresses[0].adminArea
                                playViewModel.city_txt = ""
                                playViewModel.country_txt = addresses[0].countryName
                                validateLocation(playViewModel.country_txt!!, playViewModel.state_txt!!, locationTrack)
                            } else {
                                Log.e("test--", "enable loction")
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }, 100)
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied) {
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // Proceeds straight to the system prompt without showing any rationale UI.
                token.continuePermissionRequest()
            }
        }
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(multiplePermissionsListener).onSameThread()
            .check()
    }

    /**
     * Returns to a cleared Dashboard and resets the shared filter and selection state so the next
     * card screen starts fresh.
     */
    override fun onBackPressed() {
        val i = Intent(this@FantasyCardActivity, Dashboard::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        FiltersActivity.firstTimeFiltered = false
        filteredList.clear()
        isMatchUpSelected = false
        isOverUnderSelected = false
        clicked = true
    }

    /**
     * The same player can appear in several instances, so every slot is checked. playerA is read
     * without a null check; B to D are optional.
     */
    fun updateFavouriteStatusForSamePlayerInAllTheInstances(
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        for (instance in data) {
            Log.d("alex player Id", instance.playerA.playerID.toString())
            if (instance.playerA.playerID == playerId) {
                instance.playerA.setUserFavourite(favouriteStatus)
            }
            if (instance.playerB != null && instance.playerB.playerID == playerId) {
                instance.playerB.setUserFavourite(favouriteStatus)
            }
            if (instance.playerC != null && instance.playerC.playerID == playerId) {
                instance.playerC.setUserFavourite(favouriteStatus)
            }
            if (instance.playerD != null && instance.playerD.playerID == playerId) {
                instance.playerD.setUserFavourite(favouriteStatus)
            }
        }
        // A full refresh, because matches can be spread across any rows.
        rvPlayers.adapter?.notifyDataSetChanged()
    }

    /**
     * When no state record matches, nothing is changed and the location listener keeps running.
     */
    fun validateLocation(countryName: String, stateName: String, locationTrack: LocationTrack) {
        val mDBHelper = AppUtilities()
        val stateDetails: GState? = mDBHelper.getStateDetails(countryName, stateName, applicationContext)
        if (stateDetails != null) {
            try {
                // cashUser mirrors whether geo checking is enabled for the resolved state.
                playViewModel.cashUser = stateDetails.isGeoCheckEnabled
                val checkLocationDetails = stateDetails.isGeoCheckEnabled
                val valueOfUser = "cash"
                // Both flags are set only when the role equals the cash constant and tokens or
                // token holds "cash". Otherwise the else branch below clears them.
                if (playViewModel.db_role.equals(playViewModel.cash) && (valueOfUser == playViewModel.tokens || valueOfUser == playViewModel.token)) {
                    playViewModel.setBothCashToken(true)
                }

                if (playViewModel.db_role.equals(playViewModel.cash) && (valueOfUser == playViewModel.tokens || valueOfUser == playViewModel.token)) {
                    if (valueOfUser.equals("token", ignoreCase = true)) {
                        playViewModel.db_role = "cash"
                    } else {
                        playViewModel.db_role = valueOfUser
                    }
                } else {
                    playViewModel.setBothCashToken(false)
                }
                // Reached only when state details exist and no exception occurred before it.
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Validate Location", "State details not found")
        }
    }
}
