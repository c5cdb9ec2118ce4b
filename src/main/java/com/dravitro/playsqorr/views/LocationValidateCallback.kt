/*
 * Handles the location-validation reply by reading the server's userPlayMode and reconciling it
 * with the role stored on the activity. It then updates the currency icons and the payout adapter
 * to match. If the stored role is cash and the server reports a token play mode, it shows a
 * warning alert, sets isBothCashToken and replaces the role. Any other combination clears
 * isBothCashToken and keeps the role. The location listener is stopped only after a successful
 * response is fully processed.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import com.google.gson.JsonElement
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import androidx.core.content.ContextCompat
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationValidateCallback(
    private val activity: WinPlayGoActivity,
    private val locationTrack: LocationTrack
) : Callback<JsonElement> {
    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        if (response.isSuccessful) {
            val searchResponse = response.body().toString()
            Log.d("userdetails", "response  >>$searchResponse")
            try {
                // A body that is not JSON or has no userPlayMode throws here, which skips all
                // updates and the listener stop.
                val valueOfUser = JSONObject(searchResponse).getString("userPlayMode")

                if (activity.db_role == activity.cash && (valueOfUser == activity.tokens || valueOfUser == activity.token)) {
                    Utilities.showAlertTwo(
                        activity,
                        activity.resources.getString(R.string.sorry),
                        activity.resources.getString(R.string.current_cash_play1) + " " + activity.db_token + " " + activity.resources.getString(
                            R.string.current_cash_play2
                        )
                    )
                    activity.isBothCashToken = true
                }
                // This is the same test as above, used here to swap the stored role for the
                // server's play mode.
                if (activity.db_role == activity.cash && (valueOfUser == activity.tokens || valueOfUser == activity.token)) {
                    if (valueOfUser.equals(
                            "token",
                            ignoreCase = true
                        )
                    ) {
                        // The singular "token" is normalized to "tokens", so both spellings reach
                        // the coin-icon branch below.
                        activity.db_role = "tokens"
                    } else {
                        activity.db_role = valueOfUser
                    }
                    if (activity.db_role != null && activity.db_role.equals(
                            "cash",
                            ignoreCase = true
                        )
                    ) {
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )

                        // The profile image changes only once the winner list covers every
                        // matchup, for example 3 winners for 3 matchups.
                        if (activity.winnerList != null && activity.winnerList!!.size >= activity.matchupModel!!.matchups.size) {
                            activity.binding.imgProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.gg_dollor
                                )
                            )
                        }
                    } else if (activity.db_role != null && activity.db_role.equals(
                            "tokens",
                            ignoreCase = true
                        ) || activity.db_role.equals("token", ignoreCase = true)
                    ) {
                        // This branch is reached for either spelling. Because && binds tighter
                        // than ||, the "token" test runs without the null check.
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.coin_green
                            )
                        )

                        if (activity.winnerList != null && activity.winnerList!!.size >= activity.matchupModel!!.matchups.size) {
                            activity.binding.imgProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ic_coin_green
                                )
                            )
                        }
                    }
                    // The adapter receives the replaced role and is redrawn so the payouts show
                    // the new currency.
                    activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                    activity.adapterPayoutStructure1.notifyDataSetChanged()
                } else {
                    // Here the stored role is kept. Only a cash role changes the icons, and token
                    // icons stay as they were.
                    activity.isBothCashToken = false
                    if (activity.db_role != null && activity.db_role.equals(
                            "cash",
                            ignoreCase = true
                        )
                    ) {
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )
                        // Unlike the branch above, this requires exactly three winners rather than
                        // comparing against the matchup count.
                        if (activity.winnerList != null && activity.winnerList!!.size == 3) activity.binding.imgProfile.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )
                    }
                    activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                    activity.adapterPayoutStructure1.notifyDataSetChanged()
                }
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Network failures are only logged, so the listener keeps running and the role stays
     * unchanged.
     */
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        Log.d("userdetails", "response  >>$t")
    }
}
