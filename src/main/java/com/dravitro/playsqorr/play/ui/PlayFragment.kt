/*
 * Builds the play screen: a banner pager and a vertical list of game types, each filled by its own
 * network call that onCreateView starts right after it inflates the layout. getBanners and
 * getGames both use Retrofit's enqueue, and both share one progress dialog through the utilities
 * helper. Each callback handles its own response: success fills its view, 403 or 503 shows a
 * maintenance alert, 401 starts the unauthorized flow for a logged-in user, and any other code
 * shows the message from the JSON error body. Tapping a game opens FantasyCardActivity or
 * PlayTacToeActivityNew, chosen by the game's type name. The companion withdrawStatus LiveData
 * lets code outside this fragment make it show the stored withdraw message once.
 */
package com.dravitro.playsqorr.play.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.ViewPagerAdapter
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.BannerModel
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.adapters.GameTypesAdapter
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.play.ui.activity.PlayModuleBaseActivity
import com.dravitro.playsqorr.play.ui.activity.PlayTacToeActivityNew
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.ui.CustomScrollViewPager
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import java.io.Serializable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayFragment : Fragment() {
    lateinit var rootView: View
    lateinit var rvGameTypes: RecyclerView
    lateinit var gameTypesAdapter: GameTypesAdapter
    lateinit var viewmodelPlay: PlayViewModel
    lateinit var utilities: Utilities
    /**
     * Starts empty and is handed to GameTypesAdapter when the adapter is built. getGames replaces
     * it with the response list and assigns that same list to the adapter, so after a successful
     * call both refer to one list.
     */
    private var gameTypes = ArrayList<GameType>()
    lateinit var moreGameTypes: ConstraintLayout
    private lateinit var customScrollViewPager: CustomScrollViewPager
    /**
     * Assigned only when a banner response holds at least one banner. Until then it is
     * uninitialized, and reading it would throw.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    companion object{
        /**
         * Lives in the companion object, so every PlayFragment shares this one instance and any
         * code can set it. postValue starts it at false, and the observer in onCreateView acts
         * only on true.
         */
        val withdrawStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_play, container, false)
        // This must be created before getBanners and getGames run, because both call utilities at
        // once.
        utilities = Utilities()
        rvGameTypes = rootView.findViewById(R.id.rv_game_types)
        moreGameTypes = rootView.findViewById(R.id.more_game_types)
        customScrollViewPager = rootView.findViewById(R.id.viewPager1)
        // The factory gets both the application context and the activity, and activity is then
        // also set on the view model directly.
        viewmodelPlay = ViewModelProvider(this, PlayViewModelFactory(requireActivity().applicationContext,requireActivity())).get(PlayViewModel::class.java)
        viewmodelPlay.activity = requireActivity()
        // The list stays hidden until getGames returns at least one game type.
        rvGameTypes.visibility=View.GONE
        // These calls only enqueue their requests. Retrofit delivers the callbacks later on the
        // main thread, after this method has returned, so gameTypesAdapter, built below, is
        // already set when getGames' response uses it.
        getBanners()
        getGames()
        gameTypesAdapter = GameTypesAdapter(requireContext(),viewmodelPlay, gameTypes,
            { selectedGame ->
                    selectedGame?.let {
                        // Reset before the name is matched, so it is cleared even for a game type
                        // that matches none of the four names below.
                        PlayModuleBaseActivity.filterByFavourites = false
                                // Names are compared ignoring case. MATCHUP, MAKE THE 8 and FIELD
                                // CARD all open FantasyCardActivity with the same two extras, PLAY
                                // TAC TOE opens PlayTacToeActivityNew, and any other name opens
                                // nothing.
                                if (selectedGame.gameTypeName.equals("MATCHUP", true)) {
                                        val intent = Intent(
                                            requireContext(),
                                            FantasyCardActivity::class.java
                                        )
                                        // The receiving activity reads selectedGameType as an Int
                                        // converted from the game's id, and the whole GameType
                                        // goes along as a Serializable extra.
                                        intent.putExtra("selectedGameType", it.id.toInt())
                                        intent.putExtra("selectedGame", it as Serializable)
                                        startActivity(intent)
                                } else if (selectedGame.gameTypeName.equals(
                                            "MAKE THE 8",
                                            true
                                        )
                                ) {
                                        val intent = Intent(
                                            requireContext(),
                                            FantasyCardActivity::class.java
                                        )
                                        intent.putExtra("selectedGameType", it.id.toInt())
                                        intent.putExtra("selectedGame", it as Serializable)
                                        startActivity(intent)

                                } else if (selectedGame.gameTypeName.equals(
                                            "FIELD CARD",
                                            true
                                        )
                                ) {
                                        val intent = Intent(
                                            requireContext(),
                                            FantasyCardActivity::class.java
                                        )
                                        intent.putExtra("selectedGameType", it.id.toInt())
                                        intent.putExtra("selectedGame", it as Serializable)
                                        startActivity(intent)
                                    }
                                else if (selectedGame.gameTypeName.equals("PLAY TAC TOE", true)) {
                                        val intent = Intent(
                                            requireContext(),
                                            PlayTacToeActivityNew::class.java
                                        )
                                        intent.putExtra("selectedGameType", it.id.toInt())
                                        intent.putExtra("selectedGame", it as Serializable)
                                        startActivity(intent)

                                }
                    }
            })
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvGameTypes.layoutManager = layoutManager
        rvGameTypes.adapter = gameTypesAdapter
        // A bank account verified on ResponsibleGaming (AccountHub) shows the message it stored.
        withdrawStatus.observe(viewLifecycleOwner) { verified ->
            if (verified == true) {
                // Set back to false before the alert, so a single true shows the message only
                // once. The observer runs on the main thread, so value is set directly instead of
                // posted.
                withdrawStatus.value = false
                Utilities.showAlertBox(requireActivity(), resources.getString(R.string.app_name), AppSettings(requireContext()).getWithdrawMessage())
            }
        }
        return rootView
    }


    private fun getGames() {
        val appSharedPreference = AppSharedPreference(requireContext())
        // Because each call checks isShowing first, the second of the two calls skips
        // showProgressDialog while the first one's dialog is reported as showing. Whichever
        // response arrives first then dismisses it.
        if (!utilities.isShowing(requireContext()))
            utilities.showProgressDialog(requireContext())
        val myApi = RetrofitSingleInstance.getInstance()
                .create(RetroServiceInstance::class.java)
        val callMyTeams = myApi.getGames(
            accessToken = appSharedPreference.getAccessTokenWithBearer()
        )
        callMyTeams.enqueue(object : Callback<ArrayList<GameType>> {
            override fun onResponse(
                    call: Call<ArrayList<GameType>>,
                    response: Response<ArrayList<GameType>>
            ) {
                Log.d("jordan:response", response.toString())
                // The response can arrive after the fragment has lost its context, and
                // requireContext would then throw. So the dialog is dismissed only while a context
                // exists, and everything after it is skipped.
                if (context != null) {
                    if (utilities.isShowing(requireContext())) {
                        utilities.dismissDialog()
                    }
                }
                if (context == null) return

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // The response list replaces the field outright rather than being merged
                        // into it.
                        gameTypes = response.body()!!
                        Log.d("jordan response", gameTypes.toString())
                        // An empty list hides the list view but still shows moreGameTypes. For
                        // example, a body of [] leaves rv_game_types gone and more_game_types
                        // visible.
                        if (gameTypes.size > 0) {
                            rvGameTypes.visibility = View.VISIBLE
                            moreGameTypes.visibility = View.VISIBLE
                            gameTypesAdapter.gameTypes = gameTypes
                            gameTypesAdapter.notifyDataSetChanged()
                        } else {
                            rvGameTypes.visibility = View.GONE
                            moreGameTypes.visibility = View.VISIBLE
                        }
                    }
                } else if (response.code() == 403 || response.code() == 503) {
                    // Both 403 and 503 are treated as maintenance and show the same fixed text
                    // under the app name.
                    Utilities.showAlertBox(
                            requireActivity(),
                            resources.getString(R.string.app_name),
                            "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                    )
                } else if (response.code() == 401) {
                    // Session expired: only a logged-in user is sent through the unauthorized flow
                    val session = AppSharedPreference(requireContext())
                    if (session.userLoggedIn) {
                        Log.d("casey", "line 4220")
                        AppSettings(requireContext()).handleUnauthorizedAccess(
                                requireContext(),
                                null,
                                requireActivity()
                        )
                    }
                } else {
                    try {
                        // A missing error body becomes an empty string, and JSONObject throws on
                        // it, as getString does for a body lacking the message or error key. The
                        // catch then only prints the trace, and the user sees no alert.
                        val jObjError = JSONObject(response.errorBody()?.string() ?: "")
                        val message = jObjError.getString("message")
                        val messageTitle = jObjError.getString("error")
                        // Each literal backslash followed by n becomes a real line break, so a
                        // message that arrives as Try again\nlater shows on two lines.
                        val fMessage = message.replace("\\n", "\n")
                        Utilities.showAlertBox(
                                requireActivity(),
                                messageTitle,
                                fMessage
                        )
                    } catch (e: Exception) {
                        // Parsing failures end here without any alert to the user.
                        e.printStackTrace()
                    }
                }
            }

            // A network failure only closes the dialog. No alert is shown, and the game list stays
            // hidden.
            override fun onFailure(call: Call<ArrayList<GameType>>, t: Throwable) {
                Log.d("casey", "error response in card detail")
                if (context != null && utilities.isShowing(requireContext())) {
                    utilities.dismissDialog()
                }
            }
        })
    }


    private fun getBanners() {
        val appSharedPreference = AppSharedPreference(requireContext())
        if (!utilities.isShowing(requireContext()))
            utilities.showProgressDialog(requireContext())
        val myApi = RetrofitSingleInstance.getInstance()
            .create(RetroServiceInstance::class.java)
        // Sends the bearer token, the fixed string "home" and the stored account id.
        val callMyTeams = myApi.getBanners(
            accessToken = appSharedPreference.getAccessTokenWithBearer(),
            "home",appSharedPreference.getAccountId()
        )
        callMyTeams.enqueue(object : Callback<BannerModel> {
            override fun onResponse(
                call: Call<BannerModel>,
                response: Response<BannerModel>
            ) {
                Log.d("jordan:response", response.toString())

                // Another tab may have replaced this fragment before the banners answer: then
                // there is nothing to show them on, and only the dialog is closed.
                if (context == null) {
                    utilities.dismissDialog()
                    return
                }
                // The dialog may already be closed by getGames' response, so it is dismissed only
                // while isShowing reports it.
                if (utilities.isShowing(requireContext())) {
                    utilities.dismissDialog()
                }


                if (response.isSuccessful) {
                    if (response.body() != null) {

                        // The pager is shown only for a non-null, non-empty banner list. A null
                        // list and an empty one both hide it.
                        if (response.body()?.banners != null && response.body()?.banners!!.size > 0) {
                            customScrollViewPager.visibility = View.VISIBLE
                            // The adapter receives the whole BannerModel, not just the banner
                            // list.
                            viewPagerAdapter = ViewPagerAdapter(
                                requireActivity(),
                                response.body()!!
                            )
                            customScrollViewPager.adapter = viewPagerAdapter

                            // rotation_interval decides only whether autoScroll is started, and it
                            // is passed that same value. allow_manual_swipe separately decides
                            // setPagingEnabled. For example, an interval of 0 with
                            // allow_manual_swipe true enables paging and starts no automatic
                            // scrolling.
                            if (response.body()!!.rotation_interval > 0) {
                                if (response.body()!!.allow_manual_swipe) {
                                    customScrollViewPager.setPagingEnabled(true)
                                    customScrollViewPager.autoScroll(response.body()!!.rotation_interval)
                                } else {
                                    customScrollViewPager.setPagingEnabled(false)
                                    customScrollViewPager.autoScroll(response.body()!!.rotation_interval)
                                }
                            } else {
                                if (response.body()!!.allow_manual_swipe) {
                                    customScrollViewPager.setPagingEnabled(true)
                                } else {
                                    customScrollViewPager.setPagingEnabled(false)
                                }
                            }
                        } else {
                            customScrollViewPager.visibility = View.GONE
                        }
                    }
                } else if (response.code() == 403 || response.code() == 503) {
                    // Same maintenance alert as in getGames. Each call can show it, so both
                    // failing with 403 or 503 produces two alerts.
                    Utilities.showAlertBox(
                        requireActivity(),
                        resources.getString(R.string.app_name),
                        "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                    )
                } else if (response.code() == 401) {
                    // Session expired: only a logged-in user is sent through the unauthorized flow
                    val session = AppSharedPreference(requireContext())
                    // Mirrors the 401 branch of getGames, so both calls failing with 401 each run
                    // handleUnauthorizedAccess.
                    if (session.userLoggedIn) {
                        Log.d("casey", "line 4220")
                        AppSettings(requireContext()).handleUnauthorizedAccess(
                            requireContext(),
                            null,
                            requireActivity()
                        )
                    }
                } else {
                    try {
                        // As in getGames, an empty or non-JSON error body, or one without message
                        // and error keys, throws here and only prints the trace.
                        val jObjError = JSONObject(response.errorBody()?.string() ?: "")
                        val message = jObjError.getString("message")
                        val messageTitle = jObjError.getString("error")
                        val fMessage = message.replace("\\n", "\n")
                        Utilities.showAlertBox(
                            requireActivity(),
                            messageTitle,
                            fMessage
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure only closes the dialog. The pager keeps whatever visibility the
            // layout gave it, and no banner adapter is set.
            override fun onFailure(call: Call<BannerModel>, t: Throwable) {
                Log.d("casey", "error response in card detail")
                if (context != null && utilities.isShowing(requireContext())) {
                    utilities.dismissDialog()
                }
            }
        })
    }
}
