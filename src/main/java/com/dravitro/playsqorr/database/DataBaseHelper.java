package com.dravitro.playsqorr.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local copy of the signed-in user's profile: one table holding at most one row. Java, so that
 * Kotlin callers can read getAllUserInfo() both as allUserInfo and as getAllUserInfo().
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "playsqorr.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_USER = "user";

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_USER + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "userName TEXT, userEmail TEXT, userImage TEXT, userWINS TEXT, "
                + "userCity TEXT, userState TEXT, userCountry TEXT, userType TEXT, "
                + "totalCashBalance TEXT, cashBalance TEXT, promoBalance TEXT, tokenBalance TEXT, "
                + "userNumber TEXT, userDOB TEXT, gender TEXT, sportsPreference TEXT, "
                + "userSessionToken TEXT, userToken TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        onCreate(db);
    }

    /** Every user row (there is at most one); the caller closes the cursor. */
    public Cursor getAllUserInfo() {
        return getReadableDatabase().query(TABLE_USER, null, null, null, null, null, null);
    }

    /**
     * Writes the given columns into the user row, or inserts the row when there is none yet.
     * Columns not in the values keep what they held.
     */
    public void updateUser(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        if (db.update(TABLE_USER, values, null, null) == 0) {
            db.insert(TABLE_USER, null, values);
        }
    }

    /** Deletes the stored user, as on sign-out. */
    public void resetLocalData() {
        getWritableDatabase().delete(TABLE_USER, null, null);
    }
}
