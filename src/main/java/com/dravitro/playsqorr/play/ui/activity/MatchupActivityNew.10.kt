package com.dravitro.playsqorr.play.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.GState
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.utilities.LocationTrack
import java.io.IOException
import java.util.Locale

class MatchupActivityNew : PlayModuleBaseActivity() {
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    lateinit var playViewModel: PlayViewModel

    private var mPager: ViewPager2? = null
    companion object {
        /**
         * These flags live in the companion, so they are shared by every instance and outlive the
         * activity until onBackPressed resets them.
         */
        var isMatchUpSelected = false
        var isOverUnderSelected = false
    }

    private var data: ArrayList<Instance> = ArrayList()
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter

    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var originalOrientation = 0
        private var originalSystemVisibility = 0

        override fun getDefaultVideoPoster(): Bitmap? {
            return null
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(customView)
            customView = null
            window.decorView.systemUiVisibility = originalSystemVisibility
            requestedOrientation = originalOrientation
            // Relies on a prior onShowCustomView having stored the callback. It is cleared right
            // after notifying, so a repeated hide cannot notify twice.
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second show while a custom view is already up hides the current one and returns,
            // so the new view is never attached and its callback is never stored.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            // Saved before anything is overwritten so onHideCustomView can put the previous system
            // UI flags and orientation back.
            originalSystemVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            customViewCallback = callback
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            window.decorView.systemUiVisibility = 3846
        }
    }

    fun handleEntryAmountSpinner() {
        try {
            // selectedGame must be set before this runs. Otherwise the exception is only logged
            // and the spinner keeps its old adapter and listener.
            val arrayAdapter = ArrayAdapter(this, R.layout.spinner_custom_layout, playViewModel.getAmoutValue(selectedGame!!))

            arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.adapter =
                arrayAdapter

            if (playViewModel.db_role.equals("cash", ignoreCase = true)) {
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.text = "$ "
                matchupActivityNewBinding.selectedPlayersLayout.tvDollar.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.setSelection(0)
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.background.setColorFilter(
                resources.getColor(R.color.white, null),
                PorterDuff.Mode.SRC_ATOP
            )
            matchupActivityNewBinding.selectedPlayersLayout.spinnerEntryAmount.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    val item: String = parent.getItemAtPosition(position).toString()
                    // The position indexes arraySpinnerEntryAmount directly, so it must list the
                    // same amounts in the same order as the adapter built from getAmoutValue. Both
                    // values must parse as whole numbers.
                    playViewModel.moneyBetted =
                        playViewModel.arraySpinnerEntryAmount[position].toInt()

                    updatePlayButtonEnableMode()

                    payoutPicksAdapter.setBettedAmountValue(item.toInt())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }catch (e: java.lang.Exception){
            Log.e("Exception", "Runtime Exception")
        }
    }

    fun checkLocation() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val locationTrack = LocationTrack(this@MatchupActivityNew)
                        LocationTrack.latitude
                        LocationTrack.longitude
                        // Give the location tracker a moment before reading the coordinates
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                var addresses: List<Address>?
                                try {
                                    val lat = LocationTrack.latitude
                                    val lon = LocationTrack.longitude
                                    // Only the first match is requested. An empty result just logs
                                    // and leaves state, city and country unchanged.
                                    val gcd = Geocoder(this@MatchupActivityNew, Locale.getDefault())
                                    addresses = gcd.getFromLocation(lat, lon, 1)
                                    if (addresses!!.size > 0) {
                                        // adminArea is used as the state name and the city is
                                        // always cleared to an empty string.
                                        playViewModel.state_txt =
                                            addresses!![0].adminArea
                                        playViewModel.city_txt = ""
                                        playViewModel.country_txt =
                                            addresses!![0].countryName
                                        validateLocation(
                                            playViewModel.country_txt!!,
                                            playViewModel.state_txt!!,
                                            locationTrack
                                        )
                                    } else Log.e("test--", "enable loction")
                                } catch (e: IOException) {
                                    // Geocoder lookups throw IOException when the service cannot
                                    // be reached. The location is then not validated and the
                                    // tracker is not stopped.
                                    e.printStackTrace()
                                }
                            }, 100)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system dialog without showing a custom rationale.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Resets shared filter and selection state so the next matchup screen starts unfiltered
        // and unselected.
        FiltersActivity.firstTimeFiltered = false

        filteredList.clear()

        isMatchUpSelected=false
        isOverUnderSelected=false
    }

    /**
     * The same player can appear in several instances and in any slot. Every slot of every
     * instance is updated so all pages show one favourite state. PlayerA is always checked; B to D
     * only when present.
     */
    fun updateFavouriteStatusForSamePlayerInAllTheInstances(
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        try {
            for (instance in data) {
                Log.d("robin player Id", instance.PlayerA.playerID.toString())
                if (instance.PlayerA.playerID == playerId) {
                    instance.PlayerA.userFavourite = favouriteStatus
                }

                if (instance.PlayerB != null && instance.PlayerB!!.playerID == playerId) {
                    instance.PlayerB!!.userFavourite = favouriteStatus
                }

                if (instance.PlayerC != null && instance.PlayerC!!.playerID == playerId) {
                    instance.PlayerC!!.userFavourite = favouriteStatus
                }

                if (instance.PlayerD != null && instance.PlayerD!!.playerID == playerId) {
                    instance.PlayerD!!.userFavourite = favouriteStatus
                }
            }

            // The pager or its adapter may not exist yet. The data is still updated and shows once
            // an adapter binds it.
            if (mPager != null && mPager!!.adapter != null) {
                mPager!!.adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    fun validateLocation(countryName: String, stateName: String, locationTrack: LocationTrack) {
        // A null result means the country and state pair is unknown. Nothing on the view model
        // changes and the location listener keeps running.
        val mGetState: GState? = AppUtilities().getStateDetails(countryName, stateName, applicationContext)
        if (mGetState != null) {
            try {
                playViewModel.cashUser = mGetState.isGeoCheckEnabled
                val mIsGeoCheckEnabled = mGetState.isGeoCheckEnabled
                val valueOfUser = "cash"
                if (playViewModel.db_role.equals(playViewModel.cash)) {
                    if (valueOfUser.equals(playViewModel.tokens) || valueOfUser.equals(
                            playViewModel.token
                        )
                    ) {
                        playViewModel.bothCashToken = true
                    }
                }

                if (playViewModel.db_role.equals(playViewModel.cash)
                    && (valueOfUser.equals(playViewModel.tokens) || valueOfUser.equals(
                        playViewModel.token
                    ))
                ) {
                    if (valueOfUser.equals("token", ignoreCase = true)) {
                        playViewModel.db_role = "cash"
                    } else {
                        playViewModel.db_role = valueOfUser
                    }
                } else {
                    playViewModel.bothCashToken = false
                }
                // The listener is stopped only after a known state was found and the steps above
                // did not throw.
                locationTrack.stopListener()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Validate Location", "State details not found")
        }
    }
}
