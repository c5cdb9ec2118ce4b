package com.dravitro.playsqorr.mainmodule.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.fragments.TipsFragment
import com.dravitro.playsqorr.fragments.Videos
import com.dravitro.playsqorr.mainmodule.model.WinningInfoModel
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardsFragment
import com.dravitro.playsqorr.mainmodule.viewmodel.DashboardViewmodel
import com.dravitro.playsqorr.mainmodule.viewmodel.DashboardViewmodelFactory
import com.dravitro.playsqorr.play.ui.PlayFragment
import com.google.android.material.tabs.TabLayout

/**
 * The app's home and launcher: a tab bar with Play (PlayFragment), My Cards (CardsFragment), Tips (TipsFragment)
 * and Videos.
 */
class Dashboard : AppCompatActivity() {
    lateinit var viewmodelDashboard: DashboardViewmodel
    private lateinit var tabLayout: TabLayout

    companion object {
        /** The My Cards tab to open: 0 upcoming, 1 live, anything else completed. */
        var CARD_SELECTION_TYPE = 0
        /** The Completed sub-tab to open: 0 all, 1 winning. */
        var COMPLETED_TABSELECTED = 0
        /** The signed-in user's token and session token, read by the screens that call the server. */
        var NEWTOKEN = ""
        var SESSIONTOKEN = ""
        /** Extra that opens the My Cards tab. */
        const val OPEN_MY_CARDS = "openMyCards"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        viewmodelDashboard = ViewModelProvider(this, DashboardViewmodelFactory(applicationContext)).get(DashboardViewmodel::class.java)
        viewmodelDashboard.init()
        viewmodelDashboard.getWinningInfoResponse().observe(this) { showWinningInfo(it) }
        viewmodelDashboard.requestApiGetWinningInfo()
        tabLayout = findViewById(R.id.dashboardTabs)
        tabLayout.addTab(tabLayout.newTab().setText("Play"))
        tabLayout.addTab(tabLayout.newTab().setText("My Cards"))
        tabLayout.addTab(tabLayout.newTab().setText("Tips"))
        tabLayout.addTab(tabLayout.newTab().setText("Videos"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val start = if (intent.getBooleanExtra(OPEN_MY_CARDS, false)) 1 else 0
        if (start == tabLayout.selectedTabPosition) showTab(start) else tabLayout.getTabAt(start)?.select()
    }

    /**
     * Shows the Play tab.
     */
    fun setPlayNow() {
        tabLayout.getTabAt(0)?.select()
    }

    /**
     * The winning-info popup, once, when the server reports winning cards; its button opens them in My Cards.
     */
    private fun showWinningInfo(winningInfo: WinningInfoModel?) {
        val message = viewmodelDashboard.winPopupMessage(winningInfo) ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton("VIEW CARDS") { _, _ ->
                viewmodelDashboard.openWinningCards()
                if (tabLayout.selectedTabPosition == 1) showTab(1) else tabLayout.getTabAt(1)?.select()
            }
            .setNegativeButton("CLOSE", null)
            .show()
    }

    private fun showTab(position: Int) {
        val fragment: Fragment = when (position) {
            0 -> PlayFragment()
            1 -> CardsFragment()
            2 -> TipsFragment()
            else -> Videos()
        }
        supportFragmentManager.beginTransaction().replace(R.id.dashboardContainer, fragment).commit()
    }
}
