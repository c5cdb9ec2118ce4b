/*
 * Checks Dashboard's Play tab against StandIn. The game-type list fills with four rows from the
 * server. A real touch on a row starts that game's activity with its GameType. A 503 on
 * /api/gametypes raises the maintenance alert. Switching to My Cards while the banner request is
 * pending leaves the activity alive. The banner pager advances only while the Play tab is in
 * front.
 */
package com.dravitro.playsqorr.mainmodule.ui.activity

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardsFragment
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.ui.PlayFragment
import com.dravitro.playsqorr.play.ui.activity.PlayTacToeActivityNew
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/** The start: Dashboard with its Play tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * StandIn starts afresh before each test, and none of these tests signs in.
     */
    @Before
    fun server() = StandIn.start()

    @Test
    fun playTabListsTheServersGameTypes() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_game_types)
        StandIn.settle { (list.adapter?.itemCount ?: 0) == 4 }
        // Measuring and laying out the container at 1080 by 1920 creates and binds the list's
        // rows, so their texts can be collected below.
        dashboard.findViewById<View>(R.id.dashboardContainer).let { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(4, list.adapter!!.itemCount)
        val shown = StandIn.texts(list)
        assertTrue(shown.toString(), shown.contains("Pick 2 to 6 over/unders or head-to-head matchups."))
        assertTrue(shown.toString(), shown.contains("Nine matchups on a cube: three in a row wins."))
    }

    @Test
    fun switchingTabBeforeTheBannersAnswerLeavesTheAppRunning() {
        // Only create is run here, so the lifecycle callback can be registered before the Play
        // tab's view exists. The remaining lifecycle steps follow once it is in place.
        val start = Robolectric.buildActivity(Dashboard::class.java).create()
        val dashboard = start.get()
        // My Cards is chosen as soon as the Play tab has asked for its banners, before they can answer.
        dashboard.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                // Selecting tab 1 inside onFragmentViewCreated replaces PlayFragment while its
                // banner request is still outstanding.
                if (f is PlayFragment) dashboard.findViewById<TabLayout>(R.id.dashboardTabs).getTabAt(1)!!.select()
            }
        }, false)
        start.start().postCreate(null).resume().visible()
        StandIn.settle()

        assertFalse(dashboard.isFinishing)
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.dashboardContainer) is CardsFragment)
    }

    @Test
    fun aTouchOnAGameRowOpensThatGame() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_game_types)
        StandIn.settle { (list.adapter?.itemCount ?: 0) == 4 }
        val window = dashboard.window.decorView

        // The fourth row is Play Tac Toe; scrolled into the window, a finger goes down and up at its centre.
        list.scrollToPosition(3)
        StandIn.settle()
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        // getLocationInWindow gives the row's top-left in the decor view's coordinates, so adding
        // half the width and height lands on its centre. Down and up are sent 50 ms apart, which
        // makes a tap.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        StandIn.settle()

        val next = shadowOf(dashboard).nextStartedActivity!!
        assertEquals(PlayTacToeActivityNew::class.java.name, next.component!!.className)
        // selectedGame carries the whole GameType as a Serializable, and its gameTypeName names
        // the game that was opened.
        assertEquals("PLAY TAC TOE", (next.getSerializableExtra("selectedGame") as GameType).gameTypeName)
    }

    @Test
    fun unavailableGameTypesShowTheMaintenanceAlert() {
        StandInServer.failNext("/api/gametypes", 503, null)
        Robolectric.buildActivity(Dashboard::class.java).setup()
        val shown = { StandIn.dialogTexts() }
        StandIn.settle { shown().any { it.startsWith("We are currently down for maintenance") } }

        assertTrue(shown().toString(), shown().any { it.startsWith("We are currently down for maintenance") })
    }

    @Test
    fun theBannersTurnOnlyWhileThePlayTabShowsThem() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // The pager is looked up on every call, and the lookup may give null, because after the
        // Play tab returns the pager found there can be a different view.
        val banners = { dashboard.findViewById<ViewPager?>(R.id.viewPager1) }
        StandIn.settle { banners()?.adapter != null }
        val left = banners()!!
        val tabs = dashboard.findViewById<TabLayout>(R.id.dashboardTabs)
        tabs.getTabAt(1)!!.select()
        StandIn.settle()
        // A rotation interval (the server's 4 seconds) passes with My Cards in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The first pager stays on page 0 through a full interval while hidden. Back on Play, the
        // pager found then reaches page 1 after one interval.
        assertEquals(0, left.currentItem)

        tabs.getTabAt(0)!!.select()
        StandIn.settle { banners()?.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, banners()!!.currentItem)
    }
}
