/*
 * Stores and reads string, int and boolean values in the private preference file named "Cache".
 * Each function looks the file up again from the passed context and assigns it to the shared
 * top-level sharedPreferences, so callers need no setup step or call order.
 */
package com.app.applibrary.utilities.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

lateinit var editor: SharedPreferences.Editor
lateinit var sharedPreferences: SharedPreferences

fun putString(context: Context, Key: String, value: String) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    // The core-ktx edit block writes the change asynchronously through apply rather than
    // committing synchronously.
    sharedPreferences.edit {
        putString(Key, value)
    }
}

fun getString(context: Context, Key: String): String? {
    // A missing key returns an empty string, and a key stored with another type throws
    // ClassCastException, which also returns an empty string.
    return try {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        sharedPreferences.getString(Key, "")
    } catch (k: ClassCastException) {
        ""
    }
}

fun putInt(context: Context, Key: String, value: Int) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putInt(Key, value)
    }
}

fun getInt(context: Context, Key: String): Int {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // A missing key returns 0.
        return sharedPreferences.getInt(Key, 0)
}

fun putBoolean(context: Context, Key: String, value: Boolean) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putBoolean(Key, value)
    }
}

fun getBoolean(context: Context, Key: String): Boolean {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(Key, false)
}
