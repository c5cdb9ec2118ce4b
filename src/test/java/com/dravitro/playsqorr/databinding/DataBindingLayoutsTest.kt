/*
 * Checks the data-binding classes for activity_matchup_new. DataBindingUtil.setContentView puts
 * the layout under the activity's content view and returns the Impl class. Its fields reach the
 * views declared directly in the layout and the views inside its included layouts. bind refuses a
 * root that was inflated from a different layout.
 */
package com.dravitro.playsqorr.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.playsqorr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's layout comes back as its generated binding, picked by the root's tag through DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own fully set-up activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun setContentViewGivesTheScreensBindingWithItsViewsAndIncludes() {
        val binding: ActivityMatchupNewBinding = DataBindingUtil.setContentView(activity, R.layout.activity_matchup_new)

        assertTrue(binding is ActivityMatchupNewBindingImpl)
        assertSame(activity.findViewById(android.R.id.content), binding.root.parent)
        assertTrue(binding.root is CoordinatorLayout)
        assertTrue(binding.pager is ViewPager2)
        assertTrue(binding.rvLeagueInstances is RecyclerView)
        // The two includes hang at different depths: titleLayout sits inside mainConstraint, while
        // selectedPlayersLayout's bottomSheet is a direct child of the CoordinatorLayout root.
        assertSame(binding.mainConstraint, binding.pager.parent)
        assertTrue(binding.titleLayout.tvTitle is TextView)
        assertSame(binding.mainConstraint, binding.titleLayout.root.parent)
        assertSame(binding.root, binding.selectedPlayersLayout.bottomSheet.parent)
        assertTrue(binding.selectedPlayersLayout.rvSelectedPlayers is RecyclerView)
    }

    @Test
    fun aRootOfAnotherLayoutIsRefused() {
        val titleRoot = LayoutInflater.from(activity).inflate(R.layout.top_title_layout, null)

        val error = assertThrows(IllegalArgumentException::class.java) { ActivityMatchupNewBinding.bind(titleRoot) }
        // The message names the layout that was expected and the tag actually found on the root
        // view, layout/top_title_layout_0, since data binding picks the binding class from that
        // tag.
        assertEquals("The tag for activity_matchup_new is invalid. Received: layout/top_title_layout_0", error.message)
    }
}
