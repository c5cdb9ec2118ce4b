/*
 * Turns the geo-state JSON kept in shared preferences into state lists, names, codes and lookups.
 * Every public lookup goes through getGeoStates, so each call reads and parses the stored string
 * again.
 */
package com.dravitro.playsqorr.model

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import org.json.JSONArray

class AppUtilities{

    public fun getGeoStates(context: Context): ArrayList<GeoState>? {
        val appSharedPreference = AppSharedPreference(context)
        val geoStatesString = appSharedPreference.getGeoStates()
        try {
            // An unparseable stored string makes JSONArray throw, which the catch below turns into
            // a null result.
            val jsonArray = JSONArray(geoStatesString)
            val geoStates = ArrayList<GeoState>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val geoState: GeoState = Gson().fromJson(jsonObject.toString(),GeoState::class.java)
                // Only entries whose country is "United States", in any letter case, are kept, so
                // every caller sees just that country.
                if (geoState.countryName.equals("United States", ignoreCase = true)) {
                    geoStates.add(geoState)
                }
            }
            Log.d("States------->", "" + geoStates)
            return geoStates
        } catch (e: Exception) {
            Log.d("States------->", "" + e.localizedMessage)
            return null
        }
    }

    public fun getStates(context: Context): ArrayList<String>? {
        // A null from parsing is passed straight through rather than becoming an empty list.
        val geoStates: ArrayList<GeoState> = getGeoStates(context) ?: return null
        val states = ArrayList<String>()
        for (geoState in geoStates) {
            for (state in geoState.states) {
                states.add(state.stateName)
            }
        }
        return states
    }

    public fun getStateCodes(context: Context): ArrayList<String>? {
        val geoStates: ArrayList<GeoState> = getGeoStates(context) ?: return null
        val stateCodes = ArrayList<String>()
        for (geoState in geoStates) {
            for (state in geoState.states) {
                stateCodes.add(state.stateCode)
            }
        }
        return stateCodes
    }

    public fun getStateDetails(countryName: String?, stateName: String?, context: Context): GState? {
        val geoStates: ArrayList<GeoState> = getGeoStates(context) ?: return null
        val countryList: List<GeoState> =
            geoStates.filter { it.countryName.equals(countryName, ignoreCase = true) }
        // Because getGeoStates kept only United States entries, any other countryName, or a null
        // one, gives an empty list and a null result. Otherwise the first state in the first match
        // whose name equals stateName, ignoring case, is returned.
        return if (countryList.isEmpty()) null else countryList[0].states.firstOrNull { it.stateName.equals(stateName, ignoreCase = true) }
    }

    public fun formattedValue(`val`: Double): String {
        // Rounds to two decimal places with the default locale, so 3.14159 gives "3.14", and the
        // decimal separator follows that locale.
        return java.lang.String.format("%.2f", `val`)
    }

}
