/*
 * Checks TipsFragment and its HelpGenericFragment pages against StandIn. Each entry of the stored
 * help menu becomes a tab and a ViewPager page. A page puts the HTML fetched for its type_name
 * into webViewHelp, and the first page gets its HTML again after the activity is recreated. A page
 * removed before its failed request is answered shows no dialog. An absent or empty stored menu
 * gives no tabs and no pager adapter. The html helper polls, because the content reaches the
 * WebView only after the request comes back.
 */
package com.dravitro.playsqorr.fragments

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.google.android.material.tabs.TabLayout
import com.dravitro.playsqorr.StandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Tips and help: one tab per entry of the stored help menu, each page the stand-in's HTML for its type_name. */
@RunWith(RobolectricTestRunner::class)
class TipsFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * commitNow makes the fragment's view exist at once, and the idle runs what the fragment
     * posted while it was being created.
     */
    private fun show(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TipsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The HTML a page's WebView was given, once its request has come back from the stand-in. */
    private fun html(page: View): String? {
        val webView = page.findViewById<WebView>(R.id.webViewHelp)
        // Polls for up to ten seconds, sleeping 20 ms and draining the main looper on each pass,
        // so that a reply posted there can reach the WebView. If nothing was loaded by the
        // deadline, null is returned.
        val deadline = SystemClock.uptimeMillis() + 10_000
        while (shadowOf(webView).lastLoadDataWithBaseURL == null && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(webView).lastLoadDataWithBaseURL?.data
    }

    @Test
    fun tabsComeFromTheHelpMenuAndAPageShowsItsHtml() {
        StandIn.start()
        ShippedHelpData.load(context)
        val activity = show()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(5, tabs.tabCount)
        assertEquals("How to Play", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Contact Us", tabs.getTabAt(4)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tipsProgress).visibility)

        val pager = activity.findViewById<ViewPager>(R.id.helpViewPager)
        // Pages are read as the pager's children. ViewPager's default offscreen limit of one keeps
        // the neighbouring page created, so child 1 can be read without swiping.
        val first = pager.getChildAt(0)
        assertEquals(View.GONE, first.findViewById<View>(R.id.rvSubMenu).visibility)
        assertEquals(
            "<h3>How to play</h3><p>Pick a game type, choose your picks, set an entry amount and place the card.</p>",
            html(first)
        )

        // The Scoring entry has a chip per league sub-menu.
        val scoring = pager.getChildAt(1)
        assertEquals(3, scoring.findViewById<RecyclerView>(R.id.rvSubMenu).adapter!!.itemCount)
    }

    @Test
    fun aHelpPageShowsAgainAfterTheScreenIsRecreated() {
        StandIn.start()
        ShippedHelpData.load(context)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, TipsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one that restores the fragment, so the
        // HTML checked afterwards has to reach the new page's WebView.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val first = screen.get().findViewById<ViewPager>(R.id.helpViewPager).getChildAt(0)
        assertEquals(
            "<h3>How to play</h3><p>Pick a game type, choose your picks, set an entry amount and place the card.</p>",
            html(first)
        )
    }

    @Test
    fun aPageLeftBeforeItsErrorAnswerArrivesIgnoresTheAnswer() {
        StandIn.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HelpGenericFragment(JSONObject("""{"name": "Rules", "type_name": "RULES", "help_sub_menus": []}"""))
        // The failure is queued before the page is added, so the page's first request to
        // /api/content/RULES gets a 500. The page is removed at once, and the empty dialog list
        // shows that the late error answer raised no alert.
        StandInServer.failNext("/api/content/RULES", 500, null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        StandIn.settle()
        assertTrue(StandIn.dialogTexts().toString(), StandIn.dialogTexts().isEmpty())
    }

    @Test
    fun noStoredHelpMenuShowsNoTabs() {
        for (stored in listOf(null, "")) {
            AppSharedPreference(context).saveHelpContent(stored)
            val activity = show()

            assertEquals(0, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
            assertNull(activity.findViewById<ViewPager>(R.id.helpViewPager).adapter)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tipsProgress).visibility)
        }
    }
}
