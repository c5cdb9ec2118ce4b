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
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

class MatchupActivityNew : PlayModuleBaseActivity() {

    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var selectedPlayersAdapter: SelectedPlayersAdapter
    private lateinit var helpPayoutPicksAdapter: HelpPayoutFixedAdapter
    private var currentFragment: ViewPagerFragment? = null

    lateinit var playViewModel: PlayViewModel

    private fun prepareSelectedPlayersAdapter() {
        try {
            // The adapter starts empty and is filled from selectedPlayers only when that list is
            // non-null.
            selectedPlayersAdapter = SelectedPlayersAdapter(arrayListOf(), applicationContext, playViewModel)

            playViewModel.selectedPlayers.value?.let {
                selectedPlayersAdapter.setPlayersList(it)
            }
            matchupActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter =
                selectedPlayersAdapter
            matchupActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    private fun preparePayouts() {
        try {
            // If selectedGame is null, payoutPicksAdapter stays unset. Reading it below then
            // throws, and the catch logs it.
            selectedGame?.let {
                payoutPicksAdapter = PayoutPicksAdapter(
                    it,
                    playViewModel,
                    applicationContext,
                    playViewModel.selectedPlayers.value?.size ?: 0,
                    playViewModel.moneyBetted
                )
            }
            matchupActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager =
                LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            matchupActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter =
                payoutPicksAdapter
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }


    private fun updateSelectedPlayersCount() {
        try {
            val selectedPlayersCount = if (playViewModel.selectedPlayers.value != null)
                playViewModel.selectedPlayers.value!!.size else 0
            // Shows 0 when no selection list exists.
            matchupActivityNewBinding.selectedPlayersLayout.tvSelectedPlayersCount.text = "$selectedPlayersCount  SELECTION(S)"
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // When returning from player stats, the visible fragment is refreshed instead of
            // reloading leagues. The flag is cleared in onDestroy.
            if (!PlayerStatsActivity.isFromPlayerStats) {
                getLeagues()
            } else {
                currentFragment?.refreshData()
            }

            //check isFavourite
            if (isPlayerFavourite) {
                // Republishes the favourite state for isPlayerId on every resume, so observers
                // always get the current flag.
                playViewModel.updateFavourite.value =
                    UpdateFavourite(isPlayerId, true)
            } else {
                playViewModel.updateFavourite.value =
                    UpdateFavourite(isPlayerId, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 888 is handled. checkLocation runs only if the first permission was
        // granted. A denial, or an empty result from a cancelled request, does nothing.
        if (requestCode == 888) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation()
            }
        }
    }

    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates every 10000 ms, and never faster than every 5000 ms.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Asks for the settings dialog to be shown without a "never" option.
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices
            .SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.status
                // Only RESOLUTION_REQUIRED is acted on. When settings are already satisfied or
                // can't be changed, nothing happens.
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Request code 101 comes back to onActivityResult with the user's
                            // answer. A SendIntentException is ignored.
                            status.startResolutionForResult(
                                this@MatchupActivityNew,
                                101
                            )
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            }
        })
    }

    private fun showInfoAlert(typeOfBet: String, playLegStatement: String) {
        val builder = AlertDialog.Builder(this@MatchupActivityNew, R.style.CustomAlertDialog).create()
        val inflator = layoutInflater
        val alertLayout = inflator.inflate(R.layout.custom_alert_layout, null)
        val cross = alertLayout.findViewById<TextView>(R.id.tvCross)
        val title = alertLayout.findViewById<TextView>(R.id.tvAlertTitle)
        val message = alertLayout.findViewById<TextView>(R.id.tvAlertMessage)
        val rvPayouts = alertLayout.findViewById<RecyclerView>(R.id.rvPayouts)
        val tvFixedPayout = alertLayout.findViewById<TextView>(R.id.tvFixedPayout)
        try {
            if (typeOfBet.equals("Fixed", true)) {
                rvPayouts.visibility = View.VISIBLE
                tvFixedPayout.visibility = View.VISIBLE
                // The example uses the last entry of the fixed payout table
                selectedGame?.fixedPay?.size!!.let {
                    // Uses wins and multiplier from that entry, e.g. wins 5, multiplier 10,
                    // moneyBetted 2 gives "Purchase a card of 5 selections for $2 and win $20!".
                    // If fixedPay is null or empty, the !! or get(-1) throws, the catch below logs
                    // it, and no dialog is shown.
                    tvFixedPayout.text = "Example: Purchase a card of ${selectedGame?.fixedPay?.get(
                        it - 1)?.wins} selections for $${playViewModel.moneyBetted} and win $${selectedGame?.fixedPay?.get(
                        it - 1)?.let { payout -> payout.multiplier * playViewModel.moneyBetted }}!"
                }

                helpPayoutPicksAdapter = HelpPayoutFixedAdapter(
                    selectedGame!!,
                    playViewModel,
                    applicationContext,
                    playViewModel.selectedPlayers.value?.size ?: 0,
                    playViewModel.moneyBetted
                )
                rvPayouts.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                rvPayouts.adapter = helpPayoutPicksAdapter
            } else {
                // Bet types other than "Fixed" (matched ignoring case) show only the title and
                // message.
                rvPayouts.visibility = View.GONE
                tvFixedPayout.visibility = View.GONE
            }

            title.text = typeOfBet
            message.text = playLegStatement

            builder.setView(alertLayout)
            cross.setOnClickListener {
                builder.dismiss()
            }
            // Tapping outside never closes the dialog. The cross button dismisses it.
            builder.setCanceledOnTouchOutside(false)
            builder.show()

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception " + Unit)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets shared state so a later instance starts fresh: game-opened off, player-stats flag
        // off, filteredList empty.
        getAppSharedPreference().saveGameOpened(false)
        PlayerStatsActivity.isFromPlayerStats = false
        filteredList.clear()
    }


}
