/*
 * Handles the user-details reply queued by LocationCheckRunnable. It reads "userPlayMode" and
 * compares it with the activity's stored role, raising an alert and setting isBothCashToken when
 * they differ. It then overwrites db_role with the server value, sets the cash or coin icons, and
 * pushes the role into the payout adapter. Location updates stop only after all of this succeeds.
 */
package com.dravitro.playsqorr.views

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.LocationTrack
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnableLocationCallback(
    private val activity: SqorMoreSecondActivity,
    private val locationTrack: LocationTrack
) : Callback<JsonElement> {
    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        if (response.isSuccessful) {
            val searchResponse = response.body().toString()
            Log.d("userdetails", "response  >>$searchResponse")
            try {
                val signup_res = JSONObject(searchResponse)
                val valueOfUser = signup_res.getString("userPlayMode")
                // Warn when the server's play mode differs from the locally stored role
                val serverMode = if (valueOfUser.equals("token", ignoreCase = true)) "tokens" else valueOfUser
                val storedMode = if (activity.db_role.equals("token", ignoreCase = true)) "tokens" else activity.db_role
                if (!serverMode.equals(storedMode, ignoreCase = true)) {
                    Utilities.showAlertTwo(
                        activity, activity.resources.getString(R.string.sorry),
                        activity.resources.getString(R.string.current_cash_play1) + " " + activity.db_token + " " + activity.resources.getString(
                            R.string.current_cash_play2
                        )
                    )
                    activity.isBothCashToken = true
                }
                // This runs after the comparison, so the alert always reflects the role that was
                // stored before this reply arrived.
                if (valueOfUser.equals("token", ignoreCase = true)) activity.db_role = "tokens" else activity.db_role =
                    valueOfUser

                if (activity.db_role != null && (activity.db_role!!.equals(
                        "cash",
                        ignoreCase = true
                    ))
                ) {
                    activity.binding.dollorToken.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.gg_dollor
                        )
                    )
                    // The profile image changes too only when winnerList has at least
                    // selectedItemSize entries. For example, 5 winners with 5 selected items
                    // qualifies, but 4 does not.
                    if (activity.winnerList != null && activity.winnerList!!.size >= activity.selectedItemSize!!) {
                        activity.binding.imgProfile.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )
                    }
                } else if ((activity.db_role != null && activity.db_role!!.equals(
                        "tokens",
                        ignoreCase = true
                    )
                            ) || activity.db_role.equals("token", ignoreCase = true)
                ) {
                    activity.binding.dollorToken.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.coin_green
                        )
                    )
                    if (activity.winnerList != null && activity.winnerList!!.size >= activity.selectedItemSize!!) {
                        activity.binding.imgProfile.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_coin_green
                            )
                        )
                    }
                }
                // db_role is non-null here because getString above either returned a value or
                // threw. A missing "userPlayMode" key jumps to the catch and skips this update.
                activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                activity.adapterPayoutStructure1.notifyDataSetChanged()
                // A non-successful response, a parse exception or a failure all leave the location
                // listener running.
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A network failure is only logged and leaves the UI unchanged.
     */
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        Log.d("userdetails", "response  >>$t")
    }
}
