/*
 * Drives the Field Sqor play screen: a horizontal league strip, a pager of instance pages for the
 * chosen league, and a bottom sheet holding picked players, payout choices and a place-entry
 * button. onCreate wires the view model and the views, then requests leagues. When leagues arrive
 * the first one is selected and its instances are requested, and when instances arrive the pager
 * is rebuilt from them. The place-entry button is re-evaluated whenever the view model's
 * selectedPlayers changes. An intro card hides the play views until it is tapped, and the tap is
 * stored in AppSharedPreference so later launches skip it.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFieldSqorNewBinding
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.play.adapters.FieldSqorSelectedPlayersAdapter
import com.dravitro.playsqorr.play.adapters.LeagueInstancesAdapter
import com.dravitro.playsqorr.play.adapters.PayoutPicksAdapter
import com.dravitro.playsqorr.play.adapters.ViewPagerFragmentAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference

class FieldSqorActivityNew : PlayModuleBaseActivity() {
    private lateinit var fieldSqorActivityNewBinding: ActivityFieldSqorNewBinding
    private lateinit var leagueInstancesAdapter: LeagueInstancesAdapter
    private lateinit var selectedPlayersAdapter: FieldSqorSelectedPlayersAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var payoutPicksAdapter: PayoutPicksAdapter
    private lateinit var playViewModel: PlayViewModel
    private var mPager: ViewPager2? = null
    var toggle: Boolean = true

     /**
      * LeagueInstancesAdapter receives this same list, so it is changed in place with clear/addAll
      * rather than reassigned, or the league strip would keep showing the old list.
      */
     private var leagues: ArrayList<LeagueType> = ArrayList()
     /**
      * Replaced with a new list on each instancesResponse, which is why the pager gets a new
      * adapter instead of a notify call.
      */
     private var data : ArrayList<Instance> = ArrayList()
     private var players : List<String> = listOf("2","1","2","2","2","1","2","2","1","1")
     private var payouts : List<Int> = listOf(1,2,3,4,5,6,7,8,9)
     private var shouldShowSlideToBeginView: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_field_sqor_new)
        appSharedPreference = AppSharedPreference(this)
        fieldSqorActivityNewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_field_sqor_new)
        fieldSqorActivityNewBinding.titleLayout.tvTitle.text = "Field Sqor"
        playViewModel = ViewModelProvider(this, PlayViewModelFactory(this, this)).get(PlayViewModel::class.java)
        playViewModel.mcontext = this; playViewModel.activity = this
        playViewModel.init()
        // toLong() runs only when selectedGameTypeId is non-null; otherwise the view model gets
        // null.
        playViewModel.selectedGameTypeId = selectedGameTypeId?.toLong()
        playViewModel.selectedGameTitle = selectedGame?.displayname
        prepareLeagueInstancesAdapter()
        prepareSelectedPlayersBottomSheet()
        prepareSelectedPlayersAdapter()
        // The pager is built once here with the still-empty data, so it has an adapter before any
        // instances arrive.
        initViewPager()
        preparePayouts()
        // The first league is selected and its instances fill the pager.
        leaguesResponse.observe(this) {
            // A null or empty response leaves the previous leagues and selection untouched, and it
            // also keeps leagues[0] below in range.
            if (!it.isNullOrEmpty()) {
                leagues.clear()
                leagues.addAll(it)
                leagues[0].isSelected = true
                selectedLeague = leagues[0]
                leagueInstancesAdapter.notifyDataSetChanged()
                getInstances()
            }
        }
        instancesResponse.observe(this) {
            if (it != null) {
                // The response is copied into a new list and the pager is rebuilt, because
                // ViewPagerFragmentAdapter receives data when it is constructed.
                data = ArrayList(it.instances)
                initViewPager()
            }
        }
        getLeagues()
        fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.setOnClickListener {
            playViewModel.callNextScreen()
        }
        // This is called directly as well as from the observer, so the button has a state even
        // before selectedPlayers holds a value; the observer only fires once a value is set.
        updatePlayButtonEnableMode()
        playViewModel.selectedPlayers.observe(this) { updatePlayButtonEnableMode() }
        // fieldSqorrStatus becomes true once the intro card has been tapped; false or null shows
        // the card.
        if (appSharedPreference.fieldSqorrStatus == true) {
           updateVisibilityOfSlideToBeginView(false)
        } else {
            updateVisibilityOfSlideToBeginView(true)
        }
        fieldSqorActivityNewBinding.allTeamsFiler.setOnClickListener {
            val intent = Intent(this, FiltersActivity::class.java)
            startActivity(intent)
        }
        fieldSqorActivityNewBinding.cvSlideToBegin!!.setOnClickListener{
            // The card is hidden first, then the flag is saved, so the next launch opens straight
            // on the play views.
            updateVisibilityOfSlideToBeginView(false)
            appSharedPreference.saveFieldSqorr(true)
        }
    }

    /**
     * Switches between two exclusive modes. With show true, only the intro card and the empty-list
     * layout are visible. With show false, the pager, All Teams label, league strip, pick scroll
     * section and place-entry button are visible, and the card and empty-list layout are gone.
     */
    private fun updateVisibilityOfSlideToBeginView(show: Boolean) {
        fieldSqorActivityNewBinding.cvSlideToBegin.visibility = if (show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.pager.visibility = if (!show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.tvAllTeams.visibility = if (!show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.rvLeagueInstances.visibility = if (!show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.selectedPlayersLayout.scrollViewSection.visibility = if (!show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.visibility = if (!show) View.VISIBLE else View.GONE
        fieldSqorActivityNewBinding.selectedPlayersLayout.emptyListLayout.visibility = if (!show) View.GONE else View.VISIBLE
        shouldShowSlideToBeginView = show
    }

    /**
     * Each call builds a fresh adapter from the current data and the game type name, which is an
     * empty string when no game is selected. A failure here is only logged, and the pager keeps
     * whatever adapter it had before.
     */
    private fun initViewPager() {
        mPager = this.findViewById(R.id.pager)
        try {
            mPager!!.adapter = ViewPagerFragmentAdapter(supportFragmentManager, this, data, selectedGame?.gameTypeName ?: "")
        } catch (e: Exception) {
            Log.e("Exception", "Runtime Exception")
        }
    }

    private fun prepareLeagueInstancesAdapter() {
        leagueInstancesAdapter = LeagueInstancesAdapter(
            leagues,
            applicationContext
        ) {
        }
        val menuLayout: RecyclerView.LayoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.HORIZONTAL, false
        )
        fieldSqorActivityNewBinding!!.rvLeagueInstances.layoutManager = menuLayout
        fieldSqorActivityNewBinding!!.rvLeagueInstances.adapter = leagueInstancesAdapter
    }

    private fun prepareSelectedPlayersBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(fieldSqorActivityNewBinding!!.selectedPlayersLayout.bottomSheet)
        // When collapsed, the sheet shows 300 pixels of its content.
        bottomSheetBehavior.peekHeight = 300
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The arrow is set upright (360°) when the sheet is expanded and flipped 180° when
                // collapsed. Dragging, settling and other states only log and leave the arrow as
                // it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        fieldSqorActivityNewBinding!!.selectedPlayersLayout.ivArrow.rotation = 360F
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        fieldSqorActivityNewBinding!!.selectedPlayersLayout.ivArrow.rotation = 180F
                    }
                    else -> Log.d("State", "Other")
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun prepareSelectedPlayersAdapter() {
        val list: ArrayList<Any> = ArrayList()
        // The adapter starts with an empty list and is given playViewModel directly.
        selectedPlayersAdapter = FieldSqorSelectedPlayersAdapter(arrayListOf(), applicationContext, playViewModel)
        val menuLayout: RecyclerView.LayoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.VERTICAL, false
        )
        fieldSqorActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.layoutManager = menuLayout
        fieldSqorActivityNewBinding.selectedPlayersLayout.rvSelectedPlayers.adapter = selectedPlayersAdapter
        // Fixed payouts are the default. The radio button and the view model's selectedPayoutType
        // are set together so the screen and the model agree before any tap.
        fieldSqorActivityNewBinding.selectedPlayersLayout.rbFixed.isChecked = true
        playViewModel.selectedPayoutType = playViewModel.FIXED_PAYOUTS
    }

    private fun preparePayouts() {
        // selectedGame!! throws if no game is set. The 0 and playViewModel.moneyBetted are passed
        // with the values they hold at this point in onCreate.
        payoutPicksAdapter = PayoutPicksAdapter(selectedGame!!, playViewModel, applicationContext, 0, playViewModel.moneyBetted)
        val menuLayout: RecyclerView.LayoutManager = LinearLayoutManager(
                applicationContext, LinearLayoutManager.VERTICAL, false
                )
        fieldSqorActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.layoutManager = menuLayout
        fieldSqorActivityNewBinding.selectedPlayersLayout.rvPayoutStructure.adapter = payoutPicksAdapter
        // Each payout radio button updates both the view model's payout type and the adapter,
        // keeping the two in step.
        fieldSqorActivityNewBinding.selectedPlayersLayout.rbFixed.setOnClickListener {
            playViewModel.selectedPayoutType = playViewModel.FIXED_PAYOUTS
            payoutPicksAdapter.setPayoutValue(playViewModel.FIXED_PAYOUTS)
        }
        fieldSqorActivityNewBinding.selectedPlayersLayout.rbProgressive.setOnClickListener {
            playViewModel.selectedPayoutType = playViewModel.PROGRESSIVE_PAYOUTS
            payoutPicksAdapter.setPayoutValue(playViewModel.PROGRESSIVE_PAYOUTS)
        }
    }

    // PLACE ENTRY is enabled only while the pick count lies within the game's minSelections..maxSelections.
    private fun updatePlayButtonEnableMode() {
        // A null selectedPlayers value counts as zero picks.
        val picks = playViewModel.selectedPlayers.value?.size ?: 0
        // Example with min 2 and max 5: 0 picks is not allowed, 3 is allowed, and 6 is not. With
        // no selected game, both bounds fall back to 0, so only zero picks counts as allowed.
        val allowed = picks >= (selectedGame?.minSelections ?: 0L) && picks <= (selectedGame?.maxSelections ?: 0L)
        fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.isEnabled = allowed
        // The enabled flag is set on btnPlaceEntry, while the label text and its colour go on
        // btnPlaceEntry1. When allowed, the text is white and the background green; otherwise the
        // text is red and the background blue_3. The background is recoloured only when it is a
        // GradientDrawable.
        fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.setTextColor(getColor(if (allowed) R.color.white else R.color.red))
        (fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry.background as? GradientDrawable)?.setColor(getColor(if (allowed) R.color.green else R.color.blue_3))
        // With min 2 and max 5, six picks read "TOO MANY SELECTIONS (MAX 5)" and zero picks read
        // "MAKE AT LEAST 2 MORE SELECTION(S)", where the count is minSelections minus picks.
        fieldSqorActivityNewBinding.selectedPlayersLayout.btnPlaceEntry1.text =
            if (allowed) "PLACE ENTRY"
            else if (picks > (selectedGame?.maxSelections ?: 0L)) "TOO MANY SELECTIONS (MAX ${selectedGame?.maxSelections ?: 0L})"
            else "MAKE AT LEAST ${selectedGame?.minSelections?.minus(picks)} MORE SELECTION(S)"
    }
}
