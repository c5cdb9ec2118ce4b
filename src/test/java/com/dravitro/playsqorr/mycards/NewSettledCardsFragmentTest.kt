/*
 * Hosts NewSettledCardsFragment in a plain AppCompatActivity and reads the lists of its two child
 * pages, All and Winning. Each test first gives the fragment its cards through instantiate and a
 * sport through setSportAndMatchupType, then shows it. The pages only list cards once a sport is
 * set: with sport 3 the All page lists every card and the Winning page lists only those with
 * status "WIN". With no sport chosen, both pages show the empty message.
 */
package com.dravitro.playsqorr.mycards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mycards.ui.fragment.NewSettledCardsFragment
import com.dravitro.playsqorr.mycards.ui.fragment.SettledAllCardsFragment
import com.dravitro.playsqorr.mycards.ui.fragment.SettledWinningCardsFragment
import com.dravitro.playsqorr.pojos.MyCardsPojo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settled cards: an All page and a Winning page, filled once the sport sub-menu names a sport. */
@RunWith(RobolectricTestRunner::class)
class NewSettledCardsFragmentTest {

    /**
     * Only the id and status vary; the status decides whether a card also belongs on the Winning
     * page.
     */
    private fun card(id: String, status: String) =
        MyCardsPojo(id, "MATCHUP", "Fantasy Matchup", "2024-05-01T18:00:00", 12.5, status)

    /**
     * commitNow adds the fragment at once under android.R.id.content. Idling the looper then runs
     * the work it posted, such as creating the child pages, before any test reads them.
     */
    private fun show(fragment: NewSettledCardsFragment): NewSettledCardsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Takes the first child fragment of type T; requireView throws if that page has no view yet.
     */
    private inline fun <reified T : Fragment> page(fragment: NewSettledCardsFragment): View =
        fragment.childFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun allPageListsEverySettledCardAndWinningPageOnlyTheWins() {
        val fragment = NewSettledCardsFragment()
        // Three cards, two of them with status "WIN".
        fragment.instantiate("ALL", null, listOf(card("1", "WIN"), card("2", "LOSS"), card("3", "WIN")))
        fragment.setSportAndMatchupType(3, 0)
        show(fragment)

        val all = page<SettledAllCardsFragment>(fragment).findViewById<RecyclerView>(R.id.list_mycards_settled)
        val winning = page<SettledWinningCardsFragment>(fragment).findViewById<RecyclerView>(R.id.list_mycards_settled)
        // All lists 3 cards and Winning lists the 2 wins.
        assertEquals(3, all.adapter!!.itemCount)
        assertEquals(2, winning.adapter!!.itemCount)
    }

    @Test
    fun beforeASportIsChosenBothPagesShowTheEmptyState() {
        val fragment = NewSettledCardsFragment()
        // Even with a winning card supplied, both pages stay empty because no sport is chosen.
        fragment.instantiate("ALL", null, listOf(card("1", "WIN")))
        // -2 keeps the current sport, which is still none.
        fragment.setSportAndMatchupType(-2, 0)
        show(fragment)

        // Each page has its own empty layout and message, checked in turn.
        for (page in listOf(page<SettledAllCardsFragment>(fragment), page<SettledWinningCardsFragment>(fragment))) {
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.no_ll_settled).visibility)
            assertEquals("You have no settled cards.", page.findViewById<TextView>(R.id.no_txt_settled).text.toString())
        }
    }
}
