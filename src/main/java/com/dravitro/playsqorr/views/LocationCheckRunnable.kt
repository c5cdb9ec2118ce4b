/*
 * Turns the last known coordinates into a state and country, stores them on the RidePlaySqor
 * screen, and sends them to a location check endpoint through Retrofit. The geocoder fills
 * ride.state_txt and ride.country_txt and sets ride.city_txt to empty, with United States
 * rewritten to USA before the request is built. The reply carries userPlayMode. If the stored role
 * is cash while the mode is a token mode, the user is warned, the role is switched and the
 * currency icons follow it. Otherwise, only a cash role gets its dollar icons refreshed. Both
 * paths then update the payout adapter and stop the location listener.
 */
package com.dravitro.playsqorr.views

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.dravitro.playsqorr.Api.API_class
import com.dravitro.playsqorr.Api.Retrofit_funtion_class
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class LocationCheckRunnable(private val ride: RidePlaySqor,private val locationTrack: LocationTrack):Runnable {
    override fun run() {
        try {


            // The coordinates are read from LocationTrack as a type. The locationTrack instance is
            // used only to stop listening after a reply has been handled.
            val lat = LocationTrack.latitude
            val lon = LocationTrack.longitude

            val gcd = Geocoder(ride, Locale.getDefault())
            // Asks for at most one address. An I/O failure here is caught at the bottom, but a
            // null result makes !! throw a NullPointerException, which that handler does not
            // catch.
            val addresses: List<Address> = gcd.getFromLocation(
                lat,
                lon, 1
            )!!
            // An empty result only logs a message and sends no request.
            if (addresses.size > 0) {

                ride.state_txt = addresses[0].adminArea
                // City is set to empty, so both the logged JSON and the request parameters carry
                // an empty city, alongside an empty stateCode.
                ride.city_txt = ""
                ride.country_txt = addresses[0].countryName
                ride.state = ride.state_txt
                // This JSON object is only logged. The request itself is built from the param map
                // below.
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("city", ride.city_txt)
                    jsonObj.put("stateName", ride.state_txt)
                    jsonObj.put("stateCode", "")
                    // The match ignores case. A geocoded "United States" becomes "USA" both in the
                    // JSON and on ride.country_txt, so the param map sees the rewritten value. Any
                    // other country passes through unchanged.
                    if (ride.country_txt.equals("United States", ignoreCase = true)) {
                        jsonObj.put("country", "USA")
                        ride.country_txt = "USA"
                    } else jsonObj.put("country", ride.country_txt)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A JSON failure closes the progress dialog, if one exists, but the request is
                    // still built and sent.
                    if (ride.progressDialog != null) {
                        ride.progressDialog?.dismiss()
                    }
                }
                Log.e("276---", "" + jsonObj + "----https://service.example/api/enablelocation ---------")

                val param: HashMap<String, String> = HashMap()
                // city_txt holds the empty string set above, so the !! passes. adminArea and
                // countryName can be null, which is why state and country fall back to empty
                // strings.
                param["city"] = ride.city_txt!!
                param["stateName"] = ride.state_txt ?: ""
                param["stateCode"] = ""
                param["country"] = ride.country_txt ?: ""

                // The call carries the cid string resource and a bearer header built from
                // ride.NEWTOKEN as it is at this moment.
                val apiInterface: Call<JsonElement> =
                    Retrofit_funtion_class.getClient().create(API_class::class.java)
                        .getValidateLocation(
                            param,
                            ride.resources.getString(R.string.cid),
                            "application/json",
                            "bearer " + ride.NEWTOKEN
                        )

                // enqueue returns at once. Retrofit delivers these callbacks on Android's main
                // thread, which lets them change views directly.
                apiInterface.enqueue(object : Callback<JsonElement> {
                    override fun onResponse(
                        call: Call<JsonElement>,
                        response: Response<JsonElement>
                    ) {
                        // A response that is not successful is ignored silently, and the location
                        // listener keeps running.
                        if (response.isSuccessful) {
                            val response_string = response.body().toString()
                            Log.d("userdetails", "response  >>$response_string")
                            try {
                                // The Gson body is turned back into text and parsed with org.json.
                                // A missing userPlayMode key throws into the catch below, which
                                // skips stopListener.
                                val jObjLoaction = JSONObject(response_string)

                                val user_play_mode =
                                    jObjLoaction.getString("userPlayMode")


                                // db_role must equal ride.cash exactly, since ignoreCase is false.
                                // user_play_mode must equal either ride.tokens or ride.token.
                                if (ride.db_role.equals(ride.cash, ignoreCase = false) && (user_play_mode == ride.tokens || user_play_mode == ride.token)
                                ) {
                                    Utilities.showAlertTwo(
                                        ride as Activity?,
                                        ride.resources.getString(R.string.sorry),
                                        ride.resources.getString(R.string.current_cash_play1) + " " + ride.db_token + " " + ride.resources.getString(
                                            R.string.current_cash_play2
                                        )
                                    )

                                    // This flag marks the cash role and token mode conflict. The
                                    // else branch below clears it.
                                    ride.isBothCashToken = true

                                }

                                // This repeats the condition above, so it runs exactly when the
                                // alert was shown. That lets it switch the role to the server's
                                // mode.
                                if (ride.db_role
                                        .equals(ride.cash, ignoreCase = false) && (user_play_mode == ride.tokens || user_play_mode == ride.token)
                                ) {
                                    // A "token" in any case becomes "tokens". Any other mode is
                                    // copied as it stands.
                                    if (user_play_mode.equals(
                                            "token",
                                            ignoreCase = true
                                        )
                                    ) {
                                        ride.db_role = "tokens"
                                    } else {
                                        ride.db_role = user_play_mode
                                    }

                                    if (ride.db_role != null && ride.db_role.equals("cash", ignoreCase = true)) {
                                        ride.binding.dollorToken.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                ride,
                                                R.drawable.gg_dollor
                                            )
                                        )
                                        // The profile image changes only once winnerList has at
                                        // least as many entries as matchupModel.matchups. If
                                        // matchupModel is null, the !! throws into the catch
                                        // below.
                                        if (ride.winnerList != null && ride.winnerList!!.size >= ride.matchupModel!!.matchups
                                                .size
                                        ) {
                                            ride.binding.imgProfile.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    ride,
                                                    R.drawable.gg_dollor
                                                )
                                            )
                                        }
                                    } else if ((ride.db_role != null && ride.db_role.equals("tokens", ignoreCase = true)
                                                ) || ride.db_role.equals(
                                            "token",
                                            ignoreCase = true
                                        )
                                    ) {

                                        // Either token spelling shows the green coin in the
                                        // header. With a full winner list, the green coin also
                                        // appears on the profile.
                                        ride.binding.dollorToken.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                ride,
                                                R.drawable.coin_green
                                            )
                                        )
                                        if (ride.winnerList != null && ride.winnerList!!.size >= ride.matchupModel!!.matchups.size) {
                                            ride.binding.imgProfile.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    ride,
                                                    R.drawable.ic_coin_green
                                                )
                                            )
                                        }
                                    }

                                    // The adapter receives the switched role and redraws its rows.
                                    // The !! throws into the catch if db_role is null.
                                    ride.adapterPayoutStructure1.setRoleValue(ride.db_role!!)
                                    ride.adapterPayoutStructure1.notifyDataSetChanged()
                                } else {
                                    // No conflict: the stored role is kept. Only a cash role
                                    // refreshes its dollar icons, and a token role leaves the
                                    // icons as they are.
                                    ride.isBothCashToken = false
                                    if (ride.db_role != null && ride.db_role.equals(
                                            "cash",
                                            ignoreCase = true
                                        )
                                    ) {
                                        ride.binding.dollorToken.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                ride,
                                                R.drawable.gg_dollor
                                            )
                                        )
                                        // In this branch the profile icon needs exactly three
                                        // winners, rather than a count compared with the matchups.
                                        if (ride.winnerList != null && ride.winnerList!!.size == 3) {
                                            ride.binding.imgProfile.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    ride,
                                                    R.drawable.gg_dollor
                                                )
                                            )
                                        }
                                    }

                                    ride.adapterPayoutStructure1.setRoleValue(ride.db_role!!)
                                    ride.adapterPayoutStructure1.notifyDataSetChanged()
                                }
                                // Reached only after the reply has been handled without an
                                // exception. Any exception above leaves the location listener
                                // active.
                                locationTrack.stopListener()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // A network failure is only logged. There is no retry, and the listener stays
                    // active.
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        Log.d("userdetails", "response  >>" + t.toString())
                    }
                })


            } else {
                Log.e("test--", "enable loction")
            }
        } catch (e: IOException) {
            // A geocoder I/O failure ends the run quietly, before any request is made.
            e.printStackTrace()
        }
    }
}
