package com.dravitro.playsqorr.play.ui.activity

import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {
    private var currentFragment: ViewPagerFragment? = null
    private lateinit var fantasyCardActivityNewBinding: ActivityFantasyCardBinding
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var helpPayoutPicksAdapter: HelpPayoutFixedAdapter
    lateinit var playViewModel: PlayViewModel
    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter

    private fun showInfoAlert(alertKey: String, description: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val alertExitLayout: View = layoutInflater.inflate(R.layout.custom_alert_layout, null)
        val crossImg = alertExitLayout.findViewById<TextView>(R.id.tvCross)
        val alertHeading = alertExitLayout.findViewById<TextView>(R.id.tvAlertTitle)
        val alertDescription = alertExitLayout.findViewById<TextView>(R.id.tvAlertMessage)
        val rvPayouts = alertExitLayout.findViewById<RecyclerView>(R.id.rvPayouts)
        val tvFixedPayouts = alertExitLayout.findViewById<TextView>(R.id.tvFixedPayout)
        // Only the "Fixed" alert, in any letter case, shows the payout list and the example text.
        if (alertKey.equals("Fixed", ignoreCase = true)) {
            rvPayouts.visibility = View.VISIBLE
            tvFixedPayouts.visibility = View.VISIBLE
            // The example uses the last fixedPay tier, so this needs selectedGame set and fixedPay
            // non-empty.
            val size = selectedGame?.fixedPay!!.size
            // Illustrative numbers: if the last tier has wins 5 and multiplier 10 and moneyBetted
            // is 2, this reads "a card of 5 selections for $2 and win $20!".
            tvFixedPayouts.text = "Example: Purchase a card of " + selectedGame?.fixedPay?.get(size - 1)?.wins + " selections for $" + playViewModel.moneyBetted + " and win $" + selectedGame?.fixedPay?.get(size - 1)
                ?.let { it.multiplier * playViewModel.moneyBetted } + "!"
            helpPayoutPicksAdapter =
                HelpPayoutFixedAdapter(
                    selectedGame!!,
                    playViewModel,
                    applicationContext,
                    (playViewModel.selectedPlayers.value?.size ?: 0),
                    playViewModel.moneyBetted
                )
            val menuLayout: RecyclerView.LayoutManager =
                LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            rvPayouts.layoutManager = menuLayout
            rvPayouts.adapter = helpPayoutPicksAdapter
        } else {
            rvPayouts.visibility = View.GONE
            tvFixedPayouts.visibility = View.GONE
        }
        alertHeading.text = alertKey
        alertDescription.text = description
        alertDialog.setView(alertExitLayout)
        crossImg.setOnClickListener { alertDialog.dismiss() }
        // A touch outside the dialog does not close it. The cross closes it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun prepareSelectedPlayersAdapter() {
        selectedPlayersAdapter =
            SelectedPlayersAdapter(arrayListOf(), applicationContext, playViewModel)
        // If no selection list exists yet, the adapter stays empty.
        playViewModel.selectedPlayers.value?.let {
            selectedPlayersAdapter.setPlayersList(it)
        }
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter =
            selectedPlayersAdapter
        val menuLayout = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager =
            menuLayout
    }

    private fun preparePayouts() {
        // The payout adapter is only rebuilt when a game is selected.
        selectedGame?.let {
            payoutPicksAdapter =
                PayoutPicksAdapter(selectedGame!!, playViewModel,applicationContext,(playViewModel.selectedPlayers.value?.size ?: 0),playViewModel.moneyBetted)
        }
        menuLayout1 = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager =
            menuLayout1
        fantasyCardActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter =
            payoutPicksAdapter
    }

    private fun updateSelectedPlayersCount() {
        // A missing list counts as zero selections.
        val selectedPlayersCount = playViewModel.selectedPlayers.value?.size?:0
        fantasyCardActivityNewBinding.selectedPlayersLayout.tvSelectedPlayersCount.text =
            "$selectedPlayersCount  SELECTION(S)"
    }

    override fun onResume() {
        super.onResume()

        // While isFromPlayerStats is true, leagues are not fetched again and only the current
        // fragment is refreshed.
        if (!PlayerStatsActivity.isFromPlayerStats) {
            Log.d("madmax", "getLeagues = 1076")
            getLeagues()
        } else {
            currentFragment?.refreshData()
        }
        // Posts the favourite state for isPlayerId on every resume, so observers get an update in
        // both cases.
        if (isPlayerFavourite) {
            playViewModel.updateFavourite.value =
                UpdateFavourite(isPlayerId, true)
        } else {
            playViewModel.updateFavourite.value =
                UpdateFavourite(isPlayerId, false)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 888 has to match the request code used when location permission was asked for.
        // grantResults can be empty when the request is interrupted, and only the first result is
        // checked.
        if (requestCode == 888 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocation()
        }
    }

    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates are wanted every 10 s, but may arrive as often as every 5 s.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000L
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Keeps the location settings dialog shown when a resolution is required.
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.status
                when (status.statusCode) {
                    // SUCCESS and SETTINGS_CHANGE_UNAVAILABLE both take no action here.
                    LocationSettingsStatusCodes.SUCCESS -> {}
                    // Ask the user to turn location on
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // 101 comes back to onActivityResult with the user's answer to the
                        // settings dialog. If the intent cannot be sent, nothing further happens.
                        status.startResolutionForResult(this@FantasyCardActivity, 101)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        appSharedPreference.saveGameOpened(false)
        // These flags are shared beyond this instance, so they are reset here for whichever screen
        // reads them next.
        PlayerStatsActivity.isFromPlayerStats = true
        filteredList.clear()
        // postValue hands the value to the main thread later instead of setting it at once.
        PlayModuleBaseActivity.isPayoutFixedEnd.postValue(false)
        PlayModuleBaseActivity.isPayoutProgressiveEnd.postValue(false)
        PlayModuleBaseActivity.clicked = true
    }
}
