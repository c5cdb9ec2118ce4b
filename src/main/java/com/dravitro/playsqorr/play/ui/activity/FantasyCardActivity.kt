package com.dravitro.playsqorr.play.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.HelpPayoutFixedAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.adapters.SelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.ui.ViewPagerFragment
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import java.util.ArrayList

class FantasyCardActivity : PlayModuleBaseActivity(),
    PlayersAdapter.PlayerFavouriteStatusListener {

    private var shouldShowSlideToBeginView: Boolean = true
    private var mPager: ViewPager2? = null
    private var rvPlayers: RecyclerView? = null
    private var playersAdapter: PlayersAdapter? = null
    private var selectedPlayersAdapter: SelectedPlayersAdapter? = null
    private var fieldSqorPlayersAdapter: FieldSqorPlayersAdapter? = null
    private var viewPagerFragmentAdapter: ViewPagerFragmentAdapter? = null
    private var fantasyCardActivityNewBinding: ActivityFantasyCardBinding? = null
    private var leagueInstancesAdapter: LeagueInstancesAdapter? = null
    private var payoutPicksAdapter: PayoutPicksAdapter? = null
    private var helpPayoutPicksAdapter: HelpPayoutFixedAdapter? = null
    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var playViewModel: PlayViewModel
    lateinit var menuLayout1: RecyclerView.LayoutManager
    private var leagues: ArrayList<LeagueType> = ArrayList()
    private var data: ArrayList<Instance> = ArrayList()

    /**
     * Starts at -1 rather than 0, so an unset count stays distinct from a real count of zero.
     */
    var totalInstances: Int = -1
    var isBottomSheetExpanded: Boolean = false
    var toggle = true
    val mimeType = "text/html"
    val encoding = "UTF-8"

    var currentFragment: ViewPagerFragment? = null
    var isFavouriteInstanceFiltered = false
    var isTripleViewLoaded = false

    companion object {
        /**
         * These flags live in the companion object, so every instance of this activity shares one
         * copy, and their values outlast a single screen for as long as the process runs.
         */
        var isMatchUpSelected = false
        var isOverUnderSelected = false
        var isListReachedEnd = 0
    }

    /**
     * Stays null until it is assigned, so callers must handle the null case.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

}
