/*
 * Handles the server reply to the location check by reading "userPlayMode" and comparing it with
 * the activity's current role. When the role is cash and the mode equals the activity's tokens or
 * token value, it shows an alert, sets isBothCashToken, switches db_role to the token mode and
 * swaps the currency icons. Otherwise it clears the flag and keeps the cash icons. Either way the
 * payout adapter is given the role and refreshed, and then the LocationTrack listener is stopped.
 */
package com.dravitro.playsqorr.matchup.ui.activity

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

internal class LocationResponseCallback
    (
    private val activity: PlayAPickActivity,
    private val locationTrack: LocationTrack
) :
    Callback<JsonElement> {


    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

        if (response.isSuccessful) {
            // The body is turned into text and reparsed with org.json. A null body becomes "null",
            // and a body without "userPlayMode" also fails; both throw into the catch below, so
            // stopListener is never reached.
            val searchResponse = response.body().toString()
            Log.d("userdetails", "response  >>$searchResponse")

            try {

                val res = searchResponse

                val mainObject = JSONObject(res)


                val valueOfUser =
                    mainObject.getString("userPlayMode")

                // This test and the next one check the same condition, so the alert and the role
                // switch always happen together. Comparisons with tokens and token are exact-case.
                if (activity.db_role.equals(activity.cash, ignoreCase = true) && (valueOfUser == activity.tokens || valueOfUser == activity.token)) {

                    Utilities.showAlertTwo(
                        activity,
                        activity.resources.getString(R.string.sorry),
                        activity.resources.getString(R.string.current_cash_play1) +
                                " " + activity.db_token + " " + activity.resources.getString(R.string.current_cash_play2)
                    )
                    activity.isBothCashToken = true

                }
                if (activity.db_role.equals(activity.cash, ignoreCase = true) &&
                    (valueOfUser == activity.tokens || valueOfUser == activity.token)
                ) {

                    // "token" in any case becomes "tokens", so the tokens branch below is taken;
                    // any other value is copied as it is.
                    if (valueOfUser.equals("token", ignoreCase = true))
                        activity.db_role = "tokens"
                    else
                        activity.db_role = valueOfUser
                    if (activity.db_role != null && activity.db_role.equals("cash", ignoreCase = true)) {
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )
                        // The profile icon is replaced only when the winner list has four or more
                        // entries. In the else branch below, the cash icon is set only for exactly
                        // three.
                        if (activity.winnerList != null && activity.winnerList!!.size >= 4) {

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
                        // Because && binds tighter than ||, the plain "token" test is evaluated
                        // even when db_role is null. That call returns false for null rather than
                        // throwing.
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.coin_green
                            )
                        )
                        if (activity.winnerList != null && activity.winnerList!!.size >= 4) {

                            activity.binding.imgProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ic_coin_green
                                )
                            )
                        }
                    }
                    // The !! throws if db_role is null; the catch below absorbs it, which also
                    // skips stopListener.
                    activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                    activity.adapterPayoutStructure1.notifyDataSetChanged()

                } else {
                    // Clearing the flag means a later cash-role reply resets any earlier conflict.
                    activity.isBothCashToken = false

                    if (activity.db_role != null && activity.db_role.equals("cash", ignoreCase = true)) {
                        activity.binding.dollorToken.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.gg_dollor
                            )
                        )
                        if (activity.winnerList != null && activity.winnerList!!.size == 3) {

                            activity.binding.imgProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.gg_dollor
                                )
                            )
                        }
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

    // A transport failure is only logged: no UI change, and the location listener keeps running.
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        Log.d("userdetails", "response  >>$t")

    }


}
