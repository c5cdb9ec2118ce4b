/*
 * Handles the location check response that CheckLocationRunnable enqueues, and reconciles the
 * activity's play mode with the server's userPlayMode. If the activity is in cash mode but the
 * server reports a token mode, it warns the user, flags isBothCashToken and switches db_role to
 * the server mode. In every parsed case it updates the currency icons, pushes db_role into the
 * payout adapter and refreshes it, then stops location updates. Activity fields are read and
 * written directly, so this must run on the main thread after db_role, winnerList and matchupModel
 * are set.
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

class CheckLocationResponseCallback(
    private val activity: WinPlayShowActivity,
    private val locationTrack: LocationTrack
) : Callback<JsonElement> {

    override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
        // A null response throws here, and a non-successful response is ignored without stopping
        // the location listener.
        if (response!!.isSuccessful) {
            val searchResponse = response.body().toString()
            Log.d("userdetails", "response  >>$searchResponse")
            try {
                val responseJson = JSONObject(searchResponse)
                // A missing "userPlayMode" key throws JSONException, which the catch below only
                // prints, so nothing after this line runs.
                val valueOfUser = responseJson.getString("userPlayMode")
                if (activity.db_role == activity.cash && (valueOfUser == activity.tokens || valueOfUser == activity.token)) {
                    Utilities.showAlertTwo(
                        activity,
                        activity.resources.getString(R.string.sorry),
                        activity.resources.getString(R.string.current_cash_play1) + " " + activity.db_token + " " + activity.resources.getString(R.string.current_cash_play2)
                    )
                    // isBothCashToken records the cash/token clash for the activity to read later.
                    activity.isBothCashToken = true
                }
                if (activity.db_role == activity.cash && (valueOfUser == activity.tokens || valueOfUser == activity.token)) {
                    // "token" is normalised to "tokens"; any other server value is copied as is,
                    // so db_role now follows the server rather than the local choice.
                    activity.db_role = if (valueOfUser.equals("token", ignoreCase = true)) "tokens" else valueOfUser
                    if (activity.db_role != null && activity.db_role.equals("cash", ignoreCase = true)) {
                        activity.binding.dollorToken.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gg_dollor))
                        // The profile image changes only once the winner list has at least as many
                        // entries as there are matchups, e.g. 3 winners for 3 matchups.
                        if (activity.winnerList != null && activity.winnerList.size >= activity.matchupModel!!.matchups.size) {
                            activity.binding.imgProfile.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gg_dollor))
                        }
                    } else if (activity.db_role != null && activity.db_role.equals("tokens", ignoreCase = true) || activity.db_role.equals("token", ignoreCase = true)) {
                        activity.binding.dollorToken.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.coin_green))
                        if (activity.winnerList != null && activity.winnerList.size >= activity.matchupModel!!.matchups.size) {
                            activity.binding.imgProfile.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_coin_green))
                        }
                    }
                    // db_role!! throws if it is still null, and the adapter is redrawn so payouts
                    // show the right currency.
                    activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                    activity.adapterPayoutStructure1.notifyDataSetChanged()
                } else {
                    // Without a clash db_role is kept; only the cash icon is set in this branch.
                    activity.isBothCashToken = false
                    if (activity.db_role != null && activity.db_role.equals("cash", ignoreCase = true)) {
                        activity.binding.dollorToken.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gg_dollor))
                        // This branch swaps the profile image only when the winner list has
                        // exactly 3 entries, not when compared against the matchup count.
                        if (activity.winnerList != null && activity.winnerList.size == 3) {
                            activity.binding.imgProfile.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gg_dollor))
                        }
                    }
                    activity.adapterPayoutStructure1.setRoleValue(activity.db_role!!)
                    activity.adapterPayoutStructure1.notifyDataSetChanged()
                }
                // Reached only when parsing succeeded, so an exception above leaves location
                // updates running.
                locationTrack.stopListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
        // Failures are only logged; the UI and location listener are left unchanged.
        Log.d("userdetails", "response  >>$t")
    }

}
