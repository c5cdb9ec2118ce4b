/*
 * Loads the signed-in user's stored details into public fields for the pick screen. Call init
 * first: it creates the repository and the AppSettings instance, then calls initDB. initDB reads
 * the first row of the user table through DataBaseHelper and fills the session token, token, role,
 * balances, birth date and state. payType starts as the PROGRESSIVE string, and FIXED holds the
 * other mode string.
 */
package com.dravitro.playsqorr.matchup.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.lifecycle.ViewModel

import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.matchup.repository.MatchUpRepository
import com.dravitro.playsqorr.utilities.preference.AppSettings

class PlayAPickPlusViewModel(@SuppressLint("StaticFieldLeak") var mcontext: Context) : ViewModel() {
    lateinit var repositoryMatchup: MatchUpRepository
    lateinit var appSettings: AppSettings
    var payType =  "PROGRESSIVE"
    var PROGRESSIVE = "PROGRESSIVE"
    var FIXED = "FIXED"

    var mydb: DataBaseHelper? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var cursor: Cursor? = null
    var db_sessionToken: String? = null
    var NEWTOKEN: String? = null
    var db_role: String? = null
    var db_cash: String? = null
    var db_token: String? = null
    var DATA_DOB: String? = null
    var DATA_STATE: String? = null

    @SuppressLint("Range")
    fun initDB() {
        mydb = DataBaseHelper(mcontext)
        sqLiteDatabase = mydb!!.readableDatabase
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            // Only the first row is read. If the cursor has no rows, every field stays null, but
            // the cursor is still closed.
            if (cursor!!.moveToFirst()) {
                db_sessionToken = cursor!!.getString(cursor!!.getColumnIndex("userSessionToken"))
                NEWTOKEN = cursor!!.getString(cursor!!.getColumnIndex("userToken"))
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                db_cash = cursor!!.getString(cursor!!.getColumnIndex("totalCashBalance"))
                db_token = cursor!!.getString(cursor!!.getColumnIndex("tokenBalance"))
                DATA_DOB = cursor!!.getString(cursor!!.getColumnIndex("userDOB"))
                var stateName = cursor!!.getString(cursor!!.getColumnIndex("userState"))
                // Trimming drops leading and trailing spaces and control characters from the
                // stored state name.
                DATA_STATE = stateName.trim { it <= ' ' }
                // The cash-user setting overrides whatever userType the row held. It needs
                // appSettings, which init assigns before it calls initDB.
                if (appSettings.getIsCashUser()) {
                    db_role = "cash"
                }
            }
            cursor!!.close()
        } else {
            // A null cursor sets the role to "0" and leaves the other fields null.
            db_role = "0"
        }
    }

    fun init() {
        repositoryMatchup = MatchUpRepository()
        appSettings = AppSettings.getInstanceOf(mcontext)
        initDB()
    }
}
