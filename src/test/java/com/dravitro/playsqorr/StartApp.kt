/*
 * Boots one Activity under Robolectric and reports what it shows. start takes the class and the
 * string extras from system properties and lets the main looper run twice so network answers
 * arrive. It then prints the window's visible texts and those of a showing dialog, and draws the
 * window into a PNG. texts walks the view tree depth-first and skips invisible branches.
 */
package com.dravitro.playsqorr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start under Robolectric (its host), against the stand-in server: not a test, it is run by the
 * README's start command only. -Dstart.activity names the Activity (default: the launcher, Dashboard);
 * -Dstart.extras gives its string extras as key=value,key=value. It prints the texts the screen shows and
 * writes target/screen.png of a phone's 1080×1920 window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        // A blank property counts as unset, so -Dstart.activity= still opens Dashboard.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?: "com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard"
        val intent = Intent(context, Class.forName(name))
        // Pairs without "=" are dropped, and each value keeps everything after its first "=", so
        // a=b=c gives key a the value b=c.
        System.getProperty("start.extras")?.split(",")?.filter { it.contains("=") }?.forEach {
            intent.putExtra(it.substringBefore("=").trim(), it.substringAfter("=").trim())
        }
        // The cast is unchecked: a named class that is not an Activity fails later, when the
        // activity is built, not at this line.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        // Two settles of about a second each, so an answer that arrives after the first settle
        // still reaches the screen before the texts are read.
        StandIn.settle()
        StandIn.settle()
        println("---- texts on " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println(it) }
        // Only the latest dialog is printed, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("---- dialog")
            texts(dialog).forEach { println(it) }
        }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the window has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so the file goes under the working directory's target folder, which
        // must already exist.
        val file = File("target/screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- screenshot: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.visibility != View.VISIBLE) return emptyList()
        val pages = (view as? ViewPager)?.adapter?.count
        // A ViewPager adds one line, such as "[3 pages]" for three pages, ahead of its children's
        // texts. A blank TextView adds nothing.
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString())
            else if (pages != null) listOf("[$pages pages]") else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
