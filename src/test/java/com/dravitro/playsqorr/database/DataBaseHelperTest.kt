/*
 * Checks, under Robolectric, that DataBaseHelper keeps one user row: the second updateUser call
 * merges into the row from the first, replacing only the columns it names, and resetLocalData
 * leaves allUserInfo empty.
 */
package com.dravitro.playsqorr.database

import android.content.ContentValues
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The one stored user that the play screens read their token, role and balances from. */
@RunWith(RobolectricTestRunner::class)
class DataBaseHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds the ContentValues that updateUser takes; every value is put as a String, so balances
     * such as "10.00" are stored and compared as text.
     */
    private fun user(vararg pairs: Pair<String, String>) =
        ContentValues().apply { pairs.forEach { (k, v) -> put(k, v) } }

    @Test
    fun profileUpdatesKeepOneUserAndSignOutWipesIt() {
        val db = DataBaseHelper(context)
        db.updateUser(user("userToken" to "t1", "userType" to "cash", "totalCashBalance" to "10.00", "userState" to "Texas "))
        // A later profile fetch overwrites its columns and leaves the others as they were.
        db.updateUser(user("userType" to "tokens", "tokenBalance" to "25"))

        // use closes the cursor after the checks; a count of 1 shows the second update changed the
        // existing row rather than adding one, and totalCashBalance survives because the second
        // call did not name it.
        db.allUserInfo.use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals("t1", cursor.getString(cursor.getColumnIndex("userToken")))
            assertEquals("tokens", cursor.getString(cursor.getColumnIndex("userType")))
            assertEquals("10.00", cursor.getString(cursor.getColumnIndex("totalCashBalance")))
            assertEquals("25", cursor.getString(cursor.getColumnIndex("tokenBalance")))
        }

        db.resetLocalData()
        db.allUserInfo.use { assertEquals(0, it.count) }
    }
}
