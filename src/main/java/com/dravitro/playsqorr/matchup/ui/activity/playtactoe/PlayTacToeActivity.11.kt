package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.TacToeCubePopupPlayerInfoLayoutBinding
import com.dravitro.playsqorr.matchup.model.PayoutStructure
import com.dravitro.playsqorr.matchup.ui.adapter.PayoutStructureAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities

import java.io.IOException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class PlayTacToeActivity : AppCompatActivity() {

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    fun showOrHidePayoutStructure(payoutStructure:PayoutStructure?) {
        // Nothing happens unless progressive payouts exist and are non-empty. In that case the
        // panel is not hidden either, so it keeps its previous visibility.
        if(payoutStructure!=null && payoutStructure.progressivePayouts?.size!! >0){
            binding.layoutPayoutStructure.radioBtnFixed.visibility = View.GONE
            binding.layoutPayoutStructure.radioBtnProgressive.setBackgroundResource(R.drawable.radio_btn_selected_bg)
            binding.layoutPayoutStructure.ivPayoutIcon.setImageResource(R.drawable.ic_progressive_icon)

            showPayoutStructure()

            // A new adapter replaces any earlier one on every call. It is stored on the shared
            // view model so the spinner listener can push the bet amount into it.
            viewmodelMatchup.payoutStructureAdapter = PayoutStructureAdapter(
                this,
                payoutStructure,
                2,
                8,
                viewmodelMatchup
            )

            binding.layoutPayoutStructure.rvPayoutStructure.adapter =
                viewmodelMatchup.payoutStructureAdapter
            // This runs after the adapter is attached, so the initial payout value applies to the
            // instance the RecyclerView shows.
            viewmodelMatchup.payoutStructureAdapter.setPayoutValue(1)

            // Cards opened from My Cards already carry their amount. The amount picker stays
            // hidden, and the spinner listener is never installed on that path.
            if (!viewmodelMatchup.isFromMyCards) {
                binding.layoutPayoutStructure.tvPayoutLabel.visibility = View.VISIBLE
                binding.layoutPayoutStructure.tvSelectYourAmountLabel.visibility = View.VISIBLE
                binding.layoutPayoutStructure.llMoneySpinner.visibility = View.VISIBLE

                handleEntryAmountSpinner()
            } else {
                binding.layoutPayoutStructure.tvPayoutLabel.visibility = View.GONE
                binding.layoutPayoutStructure.tvSelectYourAmountLabel.visibility = View.GONE
                binding.layoutPayoutStructure.llMoneySpinner.visibility = View.GONE
            }
        }
    }

    fun hidePayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.GONE
    }

    fun showPayoutStructure() {
        binding.layoutPayoutStructure.clPayoutsRoot.visibility = View.VISIBLE
    }

    fun handleEntryAmountSpinner() {
        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this,
            R.layout.spinner_custom_layout,
            viewmodelMatchup!!.amoutValue
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.layoutPayoutStructure.spinnerEntryAmount.adapter =adapter
        // This preselects the second entry, so amoutValue needs at least two items.
        binding.layoutPayoutStructure.spinnerEntryAmount.setSelection(1)
        binding.layoutPayoutStructure.spinnerEntryAmount.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val text = parent.getItemAtPosition(position).toString()
                // The amount comes from arraySpinnerEntryAmount at the same position as the shown
                // amoutValue entry. Both lists must line up, and this one must hold Strings that
                // parse as Int, or a cast or NumberFormatException is thrown.
                viewmodelMatchup!!.moneyBetted = (viewmodelMatchup!!.arraySpinnerEntryAmount.get(position) as String).toInt()
                updatePlayIntentLayout()

                if (viewmodelMatchup!!.payoutStructureAdapter != null) {
                    // The adapter gets the parsed display text rather than moneyBetted, so the
                    // shown entries must also be plain integers.
                    viewmodelMatchup!!.payoutStructureAdapter.bettedAmountValue =
                        (text.toInt())
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun updatePlayIntentLayout() {
        // Count the cube slots that already hold a picked player
        var playerSelectedCount = 0
        // An empty string marks an empty cube slot, and any non-empty uniform number counts as a
        // pick. For example, ["7", "", "23"] gives 2.
        viewmodelMatchup!!.listTacToeCubePlayerUniformNumber.forEach { pickedPosition ->
            if (pickedPosition.length > 0) playerSelectedCount++
        }

        // The cube needs exactly 9 picks. Below that, the bar shows progress such as "4/9" on a
        // red status background.
        if (playerSelectedCount < 9) {
            binding.layoutPlayIntent.tvPLay.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.INVISIBLE
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(
                resources.getColor(
                    R.color.alert_red,
                    this.theme
                )
            )
            binding.layoutPlayIntent.tvPlayerPickedCount.text = playerSelectedCount.toString()
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text = "/9"
            binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.player_icon_green)
            binding.layoutPlayIntent.tvStatus.text =
                viewmodelMatchup!!.getPlayLayoutStatus(9)
        }

        // Only a full cube of 9 shows the play button and the bet amount. A count above 9 matches
        // neither branch and leaves the bar unchanged.
        if (playerSelectedCount == 9) {
            if (viewmodelMatchup!!.moneyType.equals("dollar", ignoreCase = true)) {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.gg_dollor)
            } else {
                binding.layoutPlayIntent.ivProfileIcon.setImageResource(R.drawable.ic_coin_green)
            }
            binding.layoutPlayIntent.tvTotalPlayerNeedToPickCount.text =
                viewmodelMatchup!!.moneyBetted.toString()
            binding.layoutPlayIntent.tvPlayerPickedCount.text = ""
            binding.layoutPlayIntent.tvStatus.text = ""
            binding.layoutPlayIntent.tvStatus.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutPlayIntent.tvPLay.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPicksCount.visibility = View.INVISIBLE
            binding.layoutPlayIntent.viewMoney.visibility = View.VISIBLE
            binding.layoutPlayIntent.viewPlayBtn.visibility = View.VISIBLE
        }
    }

    /**
     * This inflates a fresh layout on each call, so the bingo label starts from its layout default
     * every time. The balloon closes itself after 1000 ms and is tied to this activity's
     * lifecycle.
     */
    fun getTacToeCubePlayerInfoPopup(index: Int,playerSelectedSide:Int, arrowPosition :Float): Balloon {
        val binding : TacToeCubePopupPlayerInfoLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.tac_toe_cube_popup_player_info_layout, null, false)

        val playerInfoPopup = Balloon.Builder(baseContext)
            .setLayout(binding.root)
            .setArrowPosition(arrowPosition)
            .setBackgroundColor(ContextCompat.getColor(this.baseContext,R.color.gray))
            .setArrowSize(20)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setLifecycleOwner(this)
            .setAutoDismissDuration(1000L)
            .build()


        binding.tvPlayTime.text = viewmodelMatchup.getPlayTime(index,playerSelectedSide)
        binding.tvPlayerName.text = viewmodelMatchup.getPlayerName(index,playerSelectedSide)
        binding.tvPlayerDescription.text = viewmodelMatchup.getPlayerDescription(index,playerSelectedSide)
        Utilities.loadImageThroughUrl(viewmodelMatchup.getPlayerImage(index,playerSelectedSide),binding.ivPlayerProfilePic,this)
        // The bingo number is shown only in bingo mode.
        if(viewmodelMatchup.isBingo){
            binding.tvBingoNumber.visibility = View.VISIBLE
            binding.tvBingoNumber.text = "${resources.getString(R.string.bingo_number)} ${viewmodelMatchup.getBingoNumber(index,playerSelectedSide)}"
        }
        return playerInfoPopup
    }



    /**
     * Glide.with(this) scopes the load to this activity, so the request is cleared when the
     * activity is destroyed.
     */
    fun loadImageThroughUrl(url:String,imageView: ImageView){
        Glide.with(this)
            .load(url)
            .apply(RequestOptions())
            .into(imageView)
    }
    private fun getCashPurchaseCard(){
        val wm: WifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress())
        try {
            val permissionListener: PermissionListener = object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    LocationTrack(this@PlayTacToeActivity)
                    // The coordinates are read from LocationTrack's static fields right after this
                    // call, so they hold whatever fix is stored at that moment.
                    LocationTrack.getLocationFu(this@PlayTacToeActivity)
                    val mLongitude = LocationTrack.longitude
                    val mLatitude = LocationTrack.latitude
                    try {
                        val gcd = Geocoder(this@PlayTacToeActivity, Locale.getDefault())
                        // This asks the geocoder for at most one address. An IOException is only
                        // printed, and the flow stops without calling the next screen.
                        val addresses: List<Address> = gcd.getFromLocation(mLatitude, mLongitude, 1)!!

                        // An empty result means the position could not be resolved to an address,
                        // so the location check is triggered again.
                        if (addresses.size > 0) {
                            viewmodelMatchup.state = addresses[0].adminArea
                            viewmodelMatchup.city = addresses[0].locality
                            viewmodelMatchup.country = addresses[0].countryName

                            val listener: PermissionListener = this
                            val mActivity: Activity = this@PlayTacToeActivity
                            val jsonObj = JSONObject()
                            try {
                                jsonObj.put("city", viewmodelMatchup.city)
                                jsonObj.put("stateName", viewmodelMatchup.state)
                                // stateCode is always sent empty; the service receives only the
                                // state name.
                                jsonObj.put("stateCode", "")
                                // The geocoder's "United States" is sent as "USA". Other countries
                                // are sent exactly as the geocoder names them.
                                if (viewmodelMatchup.country
                                        .equals("United States", ignoreCase = true)
                                ) {
                                    jsonObj.put("country", "USA")
                                } else {
                                    jsonObj.put("country", viewmodelMatchup.country)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // Without a token the location is not validated at all, and the flow
                            // goes straight to the next screen.
                            if (!TextUtils.isEmpty(viewmodelMatchup.NEWTOKEN)) {
                                AndroidNetworking.post("https://location-service.example/api/validatelocation")
                                    .addJSONObjectBody(jsonObj)
                                    .addHeaders(
                                        "Authorization",
                                        "bearer " + viewmodelMatchup.NEWTOKEN
                                    )
                                    .addHeaders("cid", resources.getString(R.string.cid))
                                    .setPriority(Priority.MEDIUM)
                                    .build()
                                    .getAsJSONObject(
                                        ValidateLocationListener(
                                            mActivity
                                        )
                                    )
                            } else {
                                viewmodelMatchup.callNextScreen()
                            }
                        } else {
                            // No address found for the current location
                            Log.e("test--", "enable loction")
                            // Runtime location permission exists only from API 23, so older
                            // devices skip the check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Utilities.checkLocationPermission(
                                    applicationContext,
                                    this@PlayTacToeActivity
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Only a permanent denial shows the settings alert. A one-time denial ends the
                    // flow silently.
                    if (response.isPermanentlyDenied) {
                        Utilities.showAlertBoxLoc(
                            this@PlayTacToeActivity,
                            resources.getString(R.string.enable_location_title),
                            resources.getString(R.string.enable_location_msg)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // This continues straight to the system permission dialog without showing a
                    // custom rationale.
                    token.continuePermissionRequest()
                }
            }
            // The check is asynchronous. All of the location work above runs later in the
            // listener, not inside this try block.
            Dexter.withContext(this)
                .withPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(permissionListener).check()
        } catch (ignored: Exception) {
        }
    }


    /**
     * The view model lives in the companion object, so every instance of this activity shares one
     * MatchUpViewModel. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var viewmodelMatchup : MatchUpViewModel

    }


}
