package com.dravitro.playsqorr.play.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

class MatchupActivityNew : PlayModuleBaseActivity() {

    /**
     * Shared by every instance of this activity and kept for the life of the process, so a
     * recreated activity sees the last values; nothing here resets them.
     */
    companion object {
        var isMatchUpSelected = false
        var isOverUnderSelected = false
    }

    lateinit var playViewModel: PlayViewModel
    private var matchupActivityNewBinding: ActivityMatchupNewBinding? = null
    private var isFavouriteInstanceFiltered = false
    /**
     * Changes only through setBottomSheetExpanded and is never read from bottomSheetBehavior, so
     * callers must keep the two in step.
     */
    private var isBottomSheetExpanded = false
    private var selectedPlayersAdapter: SelectedPlayersAdapter? = null
    private var payoutPicksAdapter: PayoutPicksAdapter? = null
    private var helpPayoutPicksAdapter: HelpPayoutFixedAdapter? = null
    private var viewPagerFragmentAdapter: ViewPagerFragmentAdapter? = null
    private var isTripleViewLoaded = false
    private var leagueInstancesAdapter: LeagueInstancesAdapter? = null
    /**
     * Starts true; only setToggle changes it.
     */
    private var toggle: Boolean = true
    private val mimeType = "text/html"
    private val encoding = "UTF-8"
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * These start empty rather than null, so they can be iterated before any data arrives.
     */
    private var leagues: ArrayList<LeagueType> = arrayListOf()
    private var data: ArrayList<Instance> = arrayListOf()
    private var mPager: ViewPager2? = null
    /**
     * Null until setCurrentFragment is called, and the setter also accepts null, so readers must
     * handle it.
     */
    private var currentFragment: ViewPagerFragment? = null
    private var shouldShowSlideToBeginView = true

    fun getToggle(): Boolean {
        return toggle
    }

    fun setToggle(toggle: Boolean) {
        this.toggle = toggle
    }

    fun getMimeType(): String {
        return mimeType
    }

    fun getEncoding(): String {
        return encoding
    }

    fun isTripleViewLoaded(): Boolean {
        return isTripleViewLoaded
    }

    fun setTripleViewLoaded(tripleViewLoaded: Boolean) {
        isTripleViewLoaded = tripleViewLoaded
    }

    fun isFavouriteInstanceFiltered(): Boolean {
        return isFavouriteInstanceFiltered
    }

    fun setFavouriteInstanceFiltered(favouriteInstanceFiltered: Boolean) {
        isFavouriteInstanceFiltered = favouriteInstanceFiltered
    }

    fun isBottomSheetExpanded(): Boolean {
        return isBottomSheetExpanded
    }

    fun setBottomSheetExpanded(bottomSheetExpanded: Boolean) {
        isBottomSheetExpanded = bottomSheetExpanded
    }

    fun getCurrentFragment(): ViewPagerFragment? {
        return currentFragment
    }

    fun setCurrentFragment(currentFragment: ViewPagerFragment?) {
        this.currentFragment = currentFragment
    }

}
