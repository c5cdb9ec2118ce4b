package com.dravitro.playsqorr

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dravitro.playsqorr.views.Login
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's side of a run: the stand-in server with its data as the file gives it, and Retrofit on its phone
 * platform (it tells a phone by java.vm.name "Dalvik" and then answers on the main thread, as the app expects).
 */
object StandIn {

    fun start() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, StandIn::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
        StandInServer.start()
        StandInServer.reset()
    }

    /** Signs an account of the server's data in, storing it as the Login screen does. */
    fun signIn(email: String, password: String) {
        val connection = URL("https://api.sportsapp.example/api/account/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(JSONObject().put("email", email).put("password", password).toString().toByteArray()) }
        Login.storeUser(RuntimeEnvironment.getApplication(), JSONObject(connection.inputStream.bufferedReader().readText()))
    }

    /** A finger's tap on the view (a disabled view takes it and does nothing), then the answers it asks for. */
    fun touch(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
    }

    /** The texts of a view and of every view inside it. */
    fun texts(view: View): List<String> =
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /** The texts of the dialogs showing. */
    fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * Lets the main looper run until the condition holds or about five seconds pass; with no condition, for about
     * a second (long enough for a stand-in answer to arrive).
     */
    fun settle(until: (() -> Boolean)? = null) {
        repeat(if (until == null) 10 else 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) return
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
