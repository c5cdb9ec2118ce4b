package com.dravitro.playsqorr.matchup

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.StandIn
import com.dravitro.playsqorr.matchup.ui.activity.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.signIn("casey@example.com", "casey-pass")
    }

    private fun probe(cls: Class<out Activity>, vararg extras: Pair<String, String>) {
        try {
            val intent = Intent(context, cls)
            extras.forEach { intent.putExtra(it.first, it.second) }
            val a = Robolectric.buildActivity(cls, intent).setup().get()
            val rv = a.findViewById<RecyclerView>(com.dravitro.playsqorr.R.id.rvPLayerList) ?: a.findViewById(com.dravitro.playsqorr.R.id.candidateList)
            StandIn.settle { rv?.adapter != null }
            println("PROBE ${cls.simpleName} rows=${rv?.adapter?.itemCount}")
        } catch (e: Throwable) {
            println("PROBE ${cls.simpleName} FAIL"); e.printStackTrace(System.out)
        }
    }

    @Test fun probeAll() {
        probe(MatchupActivity::class.java, "CardId" to "301", "home" to "1")
        probe(SqorFourActivity::class.java, "CardId" to "302", "home" to "1")
        probe(TriSqorActivity::class.java, "CardId" to "303", "home" to "1")
        probe(MakeTheEightActivity::class.java, "CardId" to "304", "home" to "1")
        probe(WinPlaySqoorActivity::class.java, "CardId" to "305", "home" to "1")
        probe(FieldSqorActivity::class.java, "cardid" to "306", "home" to "1")
        probe(PlayAPickActivity::class.java, "cardid" to "307", "home" to "1")
        probe(MatchupActivity::class.java, "CardId" to "301", "home" to "2", "playerid_m" to "5007")
    }
}
