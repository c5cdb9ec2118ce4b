package com.dravitro.playsqorr.utilities

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.europet.app_libraries.appsettings.SharedConstants
import com.bumptech.glide.Glide
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.HowToPlay
import okhttp3.OkHttpClient
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Shared helpers. An instance holds one progress dialog; the companion has the alerts, toasts,
 * network and location checks, and the date texts. Game and purchase times from the server are
 * "yyyy-MM-dd'T'HH:mm:ss" in UTC and are shown in the device's time zone.
 */
class Utilities {
    private var progressDialog: ProgressDialog? = null

    fun isShowing(context: Context): Boolean {
        return progressDialog?.isShowing == true
    }

    fun showProgressDialog(context: Context) {
        progressDialog = ProgressDialog(context).apply {
            setMessage("Please wait...")
            setCancelable(false)
            show()
        }
    }

    fun dismissDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    companion object {
        private const val SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss"
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        private val sharedClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }

        /** A message with one OK button that only closes it; back and outside taps do not. */
        fun showAlertBox(activity: Activity?, title: String?, message: String?) {
            AlertDialog.Builder(activity!!)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /** The cash-or-token play notice: the same single-OK message. */
        fun showAlertTwo(activity: Activity?, title: String?, message: String?) {
            showAlertBox(activity, title, message)
        }

        /** Asks before leaving a screen: Yes closes the activity, No keeps it. */
        fun showAlertBoxTwo(activity: Activity, title: String?, message: String?) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }
                .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Shown when the location permission was denied for good: Settings opens this app's
         * settings page, where the permission can still be granted.
         */
        fun showAlertBoxLoc(activity: Activity, title: String?, message: String?) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Settings") { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * A message whose OK signs the user out: the stored user, access token, session and
         * logged-in flag are cleared and the Login screen starts as a new task.
         */
        fun showAlertBoxLogOut(activity: Activity, title: String?, message: String?) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    DataBaseHelper(activity).resetLocalData()
                    // The access token lives in the "Cache" preferences (com.app.applibrary...preference).
                    activity.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit()
                        .putString(SharedConstants.accessToken, "").apply()
                    activity.getSharedPreferences("SESSION_TOKEN", Context.MODE_PRIVATE).edit().clear().apply()
                    AppSharedPreference(activity).isUserLoggedIn(false)
                    // Named by class name so this helper does not depend on the Login screen.
                    val intent = Intent().setClassName(activity, "com.dravitro.playsqorr.views.Login")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                }
                .show()
        }

        fun showNoInternetAlert(context: Context?) {
            AlertDialog.Builder(context!!)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        fun showToast(context: Context, message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        fun isNetworkAvailable(context: Context?): Boolean {
            return isNetworkConnected(context!!)
        }

        /** True when fine location is granted; otherwise asks the user for it and returns false. */
        fun checkLocationPermission(context: Context, activity: Activity): Boolean {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return false
        }

        /** One client with 60 s timeouts, shared by every request that asks for it. */
        fun getOkHttpClient(): OkHttpClient {
            return sharedClient
        }

        /** The server time in the given pattern, in the device's zone; "" when it cannot be read. */
        fun getDate(date: String?, pattern: String): String {
            val parsed = convertDateAndTime(date) ?: return ""
            return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
        }

        /** The server time as a clock time such as "7:30 PM"; "" when it cannot be read. */
        fun getTime(date: String?): String {
            return getDate(date, "h:mm a")
        }

        /** Time left until the server time, as getDifferenceOfTwoDates gives it. */
        fun getGameDuration(date: String?): String {
            return getDifferenceOfTwoDates(getCurrentDateAndTime(), convertDateAndTime(date))
        }

        fun getCurrentDateAndTime(): Date {
            return Date()
        }

        /** Reads a server time (UTC); null when it is missing or not in that form. */
        fun convertDateAndTime(date: String?): Date? {
            if (date.isNullOrEmpty()) return null
            return try {
                val format = SimpleDateFormat(SERVER_DATE, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.parse(date.trim())
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The time from start to end in its largest units: "2d 5h 30m", "5h 30m" or "30m". A
         * missing date or an end that is not after the start gives "".
         */
        fun getDifferenceOfTwoDates(start: Date?, end: Date?): String {
            if (start == null || end == null || !end.after(start)) return ""
            val minutes = TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)
            val days = minutes / (24 * 60)
            val hours = minutes / 60 % 24
            val mins = minutes % 60
            return when {
                days > 0 -> "${days}d ${hours}h ${mins}m"
                hours > 0 -> "${hours}h ${mins}m"
                else -> "${mins}m"
            }
        }

        /** A purchase time as "MMM dd, yyyy hh:mm a" in the device's zone; "" when unreadable. */
        fun convertDateAndTimeDisplay(date: String?): String {
            return getDate(date, "MMM dd, yyyy hh:mm a")
        }

        /**
         * A calendar date such as a birth date ("yyyy-MM-dd", any time part ignored) in the given
         * pattern, with no time-zone change; "" when it cannot be read.
         */
        fun getDateWithoutUTC(date: String?, pattern: String): String {
            if (date.isNullOrEmpty()) return ""
            return try {
                val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim())
                SimpleDateFormat(pattern, Locale.getDefault()).format(parsed!!)
            } catch (e: Exception) {
                ""
            }
        }

        /** 1 gives "January", 12 "December". */
        fun getMonthName(month: Int): String {
            return DateFormatSymbols.getInstance(Locale.getDefault()).months[month - 1]
        }

        /** Rounded to one decimal, whole numbers without ".0": 3.0 gives "3", -2.46 gives "-2.5". */
        fun getRoundDoubleValue(value: Double): String {
            val rounded = Math.round(value * 10) / 10.0
            return if (rounded % 1 == 0.0) rounded.toLong().toString() else rounded.toString()
        }

        fun loadImageThroughUrl(url: String?, imageView: ImageView, context: Context) {
            Glide.with(context).load(url).into(imageView)
        }

        /** Opens HowToPlay, which plays the video at url under the title and text. */
        fun playVideo(activity: Activity, url: String?, title: String?, text: String?) {
            val intent = Intent(activity, HowToPlay::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("text", text)
            activity.startActivity(intent)
        }
    }
}
