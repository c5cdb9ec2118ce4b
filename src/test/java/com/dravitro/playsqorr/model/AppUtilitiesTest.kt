/*
 * Saves a geo-states JSON string through AppSharedPreference, then reads it back through
 * AppUtilities as the location check would. The tests cover lookup by country and state ignoring
 * case, the list of state names, and the null answers for another country or for text that is not
 * JSON.
 */
package com.dravitro.playsqorr.model

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored geo states that the location check reads a player's state from. */
@RunWith(RobolectricTestRunner::class)
class AppUtilitiesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Saves the string as given; the parameter is nullable, so null can be stored too.
     */
    private fun store(json: String?) = AppSharedPreference(context).saveGeoStates(json)

    @Test
    fun stateDetailsComeFromTheUnitedStatesEntryIgnoringCase() {
        // The stored list holds two countries; only the United States entry's states are read.
        store("""[{"country_code":"CA","country_name":"Canada","states":[{"min_age":19,"state_code":"ON","state_name":"Ontario","is_geo_check_enabled":true}]},
            {"country_code":"US","country_name":"United States","states":[
            {"min_age":21,"state_code":"AZ","state_name":"Arizona","is_geo_check_enabled":true},
            {"min_age":18,"state_code":"TX","state_name":"Texas","is_geo_check_enabled":false}]}]""")

        // Both names match regardless of case, so "TEXAS" finds Texas with code TX and a minimum
        // age of 18 as a Long.
        val texas = AppUtilities().getStateDetails("united states", "TEXAS", context)!!
        assertEquals("TX", texas.stateCode)
        assertEquals(18L, texas.minAge)
        // The names keep their stored order: Arizona, then Texas.
        assertEquals(listOf("Arizona", "Texas"), AppUtilities().getStates(context))
        // Only United States entries are kept, so another country finds nothing.
        assertNull(AppUtilities().getStateDetails("Canada", "Ontario", context))
    }

    @Test
    fun unreadableStoredStatesGiveNull() {
        // Unparseable text gives null from both calls rather than an exception.
        store("not json")
        assertNull(AppUtilities().getStates(context))
        assertNull(AppUtilities().getStateDetails("United States", "Texas", context))
    }
}
