/*
 * Shows one page of game instances in a RecyclerView and keeps its rows in step with a
 * PlayViewModel shared with the activity, and sends favourite and unfavourite requests for
 * players. newInstance must set data and gameType before the view is built, because onCreateView
 * reads both to pick an adapter. The observers registered there find the affected row with
 * data.indexOf and redraw it, sometimes after clearing selection flags on that instance. Adapters
 * report favourite toggles through onFavouriteStateChange, which starts a Retrofit call. Only a
 * successful response publishes UpdateFavourite, updates the adapter row and then redraws the
 * list.
 */
package com.dravitro.playsqorr.play.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.model.UpdateFavourite
import com.dravitro.playsqorr.play.adapters.FieldSqorPlayersAdapter
import com.dravitro.playsqorr.play.adapters.PlayersAdapter
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel
import com.dravitro.playsqorr.play.viewmodel.PlayViewModelFactory
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewPagerFragment : Fragment(), PlayersAdapter.PlayerFavouriteStatusListener {
    /**
     * "MATCHUP", "MAKE THE 8" and "PLAY TAC TOE" are matched ignoring case everywhere, while
     * "FIELD CARD" needs an exact match when an adapter is chosen or a favourite result is
     * applied, and is matched ignoring case in the observers.
     */
    private var gameType: String = ""
    private var title: TextView? = null
    /**
     * The observers clear userSelected on elements of this list in place and then notify the row
     * by its index, so row positions follow this list's order.
     */
    private var data: ArrayList<Instance> = arrayListOf()
    private lateinit var card: View
    private lateinit var loading: ProgressBar
    private lateinit var cardsLoadingStatus: TextView
    private lateinit var rvPlayers: RecyclerView
    private lateinit var playersAdapter: PlayersAdapter
    /**
     * Set only in the branches of onCreateView that match a known gameType; playersAdapter is set
     * only in the three-name branch.
     */
    private lateinit var fieldSqorPlayersAdapter: FieldSqorPlayersAdapter
    lateinit var utilities: Utilities
    lateinit var playViewmodel: PlayViewModel
    lateinit var appSharedPreference: AppSharedPreference

    /**
     * Builds a separate fragment and writes data and gameType straight into its fields rather than
     * into an arguments Bundle, so these values reach the page only through this call.
     */
    fun newInstance(
        data: ArrayList<Instance>,
        c: Context,
        gameType: String
    ): ViewPagerFragment {

        val fragmentFirst = ViewPagerFragment()
        fragmentFirst.data = data
        fragmentFirst.gameType = gameType

        return fragmentFirst
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance across configuration changes keeps the data and gameType fields,
        // which are not restored from a Bundle anywhere here.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_view_pager,
            container, false
        ) as ViewGroup

        rvPlayers = rootView.findViewById(R.id.rvPlayers)
        loading = rootView.findViewById(R.id.progressbar)
        cardsLoadingStatus = rootView.findViewById(R.id.tvCardsStatus)
        utilities = Utilities()
        // Scoped to the activity, so every fragment of this activity that asks here gets the same
        // PlayViewModel and sees the same LiveData events.
        playViewmodel = ViewModelProvider(
            requireActivity(), PlayViewModelFactory(
                requireActivity().applicationContext,
                requireActivity()
            )
        ).get(PlayViewModel::class.java)
        // Set again on each view creation so the view model holds the activity that now hosts this
        // view.
        playViewmodel.activity = requireActivity()
        appSharedPreference = AppSharedPreference(requireContext())
        card = rootView.findViewById(R.id.card)

        rvPlayers.setNestedScrollingEnabled(false)

        // Swallow touches so the list cannot be scrolled or tapped directly
        rvPlayers.setOnTouchListener { _, _ -> true }

        val layoutManager = CustomGridLayoutManager(requireContext())
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvPlayers.layoutManager = layoutManager
        // Example: gameType "matchup" whose data holds one instance with instanceType "field-quad"
        // gives a non-empty listA, so the field adapter is attached; with no such instance the
        // players adapter is used. Both are built here because the observers may notify either
        // one.
        if(gameType.equals("MATCHUP", true) || gameType.equals("MAKE THE 8", true)||gameType.equals("PLAY TAC TOE", true)){
            fieldSqorPlayersAdapter = FieldSqorPlayersAdapter(data, requireContext(), playViewmodel, this)
            playersAdapter = PlayersAdapter(data, requireContext(), playViewmodel, this)
            val listA=  data.filter {
                it.instanceType.equals("Field-Quad", true)
            }
            if(listA.isNotEmpty()){
                rvPlayers.adapter = fieldSqorPlayersAdapter
            } else{
                rvPlayers.adapter = playersAdapter
            }
        } else if(gameType == "FIELD CARD"){
            // For FIELD CARD only the field adapter exists, which is why each observer checks
            // gameType before it reaches any playersAdapter call.
            fieldSqorPlayersAdapter = FieldSqorPlayersAdapter(data, requireContext(), playViewmodel, this)
            rvPlayers.adapter = fieldSqorPlayersAdapter
        }

        // Observed with the view lifecycle owner, so this callback stays registered only while
        // this view exists.
        playViewmodel.getDeletedPlayer().observe(viewLifecycleOwner) {
            Log.e("instance position: ", "==================== ${data.indexOf(it.selectedInstance)}")
            if (gameType.equals("FIELD CARD", true)) {
                // indexOf returns -1 when the instance is not on this page, as when the shared
                // view model reports a player on another page, and the guard then skips the
                // update.
                if (data.indexOf(it.selectedInstance)>=0) {
                    // Clears the selection on both sides; playerB is nullable, so the second
                    // assignment is skipped when an instance has no second player.
                    data[data.indexOf(it.selectedInstance)].playerA.userSelected = false
                    data[data.indexOf(it.selectedInstance)].playerB?.userSelected = false
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                }
            } else {
                // isSinglePlayer is checked before isFieldSqor, and a single-player instance is
                // only redrawn, with its flags left as they are.
                if (playViewmodel.isSinglePlayer(it.selectedInstance)) {
                    if (data.indexOf(it.selectedInstance)>=0) {
                        playersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                    }
                } else if (playViewmodel.isFieldSqor(it.selectedInstance)) {
                    if (data.indexOf(it.selectedInstance)>=0) {
                        fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                    }
                } else {
                    if (data.indexOf(it.selectedInstance)>=0) {
                        // Instances that are neither single-player nor field type get both
                        // selection flags cleared before the row is redrawn.
                        data[data.indexOf(it.selectedInstance)].playerA.userSelected = false
                        data[data.indexOf(it.selectedInstance)].playerB?.userSelected = false
                        playersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                    }
                }
            }
        }

        // true shows the progress bar and false removes it from layout.
        playViewmodel.getInfinityLoading().observe(viewLifecycleOwner) {
            if (it) {
                loading.visibility = View.VISIBLE
            } else {
                loading.visibility = View.GONE
            }
        }

        // true shows the status text under the cards and false removes it.
        playViewmodel.getPageReachedEnd().observe(viewLifecycleOwner) {
            if (it) {
                cardsLoadingStatus.visibility = View.VISIBLE
            } else {
                cardsLoadingStatus.visibility = View.GONE
            }
        }

        // Only redraws the matching row with no change to data, so the updated state must already
        // be in the shared Instance object.
        playViewmodel.getUpdatePlayer().observe(viewLifecycleOwner) {
            if (gameType.equals("FIELD CARD", true)) {
                if (data.indexOf(it.selectedInstance)>=0) {
                    fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                }
            } else {
                if (playViewmodel.isFieldSqor(it.selectedInstance)) {
                    if (data.indexOf(it.selectedInstance)>=0) {
                        fieldSqorPlayersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                    }
                } else {
                    if (data.indexOf(it.selectedInstance)>=0) {
                        playersAdapter.notifyItemChanged(data.indexOf(it.selectedInstance))
                    }
                }
            }
        }

        return rootView
    }

    /**
     * Both branches call notifyDataSetChanged on whatever adapter is attached, so the Field-Quad
     * check does not change the outcome; the ?. call does nothing when no adapter is set.
     */
    fun refreshData() {
        if (gameType.equals("MATCHUP", true) || gameType.equals("MAKE THE 8", true)||gameType.equals("PLAY TAC TOE", true)) {
            val listA=  data.filter {
                it.instanceType.equals("Field-Quad", true)
            }
            if(listA.isNotEmpty()){
                rvPlayers.adapter?.notifyDataSetChanged()
            } else{
                rvPlayers.adapter?.notifyDataSetChanged()
            }
        } else if(gameType == "FIELD CARD"){
            rvPlayers.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * position and selectedSide come from the adapter callback and are passed back to the
     * adapter's updateData on success.
     */
    private fun makeFavouriteCall(
        position: Int,
        selectedSide: Int,
        playerId: Long
    ) {
        // A progress dialog is shown only when isShowing reports none already open.
        if (!utilities.isShowing(requireContext())) {
            utilities.showProgressDialog(requireContext())
        }
        // A service object is created for each call from the single Retrofit instance.
        val retroServiceInstance =
            RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val token = appSharedPreference.getAccessTokenWithBearer()
        // The request names the target kind "player" and its id, with the token from
        // appSharedPreference as the first argument.
        val call = retroServiceInstance.setFavourite(
            token,
            FavouriteRequest("player", playerId)
        )
        // The callback runs asynchronously, so the fragment may have been detached by the time it
        // runs.
        call.enqueue(object : Callback<FavouriteResponseModel?> {
            override fun onResponse(
                call: Call<FavouriteResponseModel?>,
                response: Response<FavouriteResponseModel?>
            ) {
                // The dialog is dismissed first on every response, successful or not.
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    val message = response.message()
                    // response.message() is the HTTP status text, which may be empty (as over
                    // HTTP/2), so it does not decide whether state changes.
                    if (message != null) {
                        // Publishes the new favourite state on the shared view model before this
                        // page's adapter row is changed.
                        playViewmodel.getUpdateFavourite().value =
                            UpdateFavourite(playerId, true)
                        if (gameType.equals("MATCHUP", true) || gameType.equals("MAKE THE 8", true)||gameType.equals("PLAY TAC TOE", true)) {
                            val listA=  data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if(listA.isNotEmpty()){
                                // The field adapter variant also takes playerId, while the players
                                // adapter works from position and side alone.
                                fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, true)
                            } else{
                                playersAdapter.updateData(position, selectedSide, true)
                            }
                        } else if(gameType == "FIELD CARD"){
                            fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, true)
                        }
                        refreshData()
                    }
                } else {

                    // Codes 0 and 503 produce no message and change nothing.
                    if (response.code() != 0 && response.code() != 503) {
                        if (response.code() == 401) {
                            // A 401 is only acted on when the stored state says the user is logged
                            // in and the page is still attached. Otherwise it is ignored silently.
                            if (isAdded && AppSharedPreference(requireContext()).getUserLoggedIn()) {
                                Log.d("dev", "line 4220")
                                AppSettings(requireContext()).handleUnauthorizedAccess(requireContext(), null, requireActivity())
                            }
                        } else {
                             try {
                                 // With a null error body the text is "null", JSONObject throws
                                 // and the catch only prints the trace, so no alert appears.
                                 // Example: 404 with body {"error":"Not found","message":"a\\nb"}
                                 // shows heading "Not found" and "a" and "b" on separate lines.
                                 val jsonObj = JSONObject(response.errorBody()?.string().toString())
                                 val errormsg: String = jsonObj.getString("message")
                                 val heading: String = jsonObj.getString("error")
                                 val errorMsg: String =
                                     errormsg.replace("\\n", "\n")
                                 Utilities.showAlertBox(
                                     requireActivity(),
                                     heading,
                                     errorMsg
                                 )
                             } catch (e: Exception) {
                                 e.printStackTrace()
                             }
                        }
                    }

                }
            }

            // A network failure only dismisses the dialog; nothing is published and no adapter row
            // changes.
            override fun onFailure(call: Call<FavouriteResponseModel?>, t: Throwable) {
                utilities.dismissDialog()
            }
        })
    }

    /**
     * Mirrors makeFavouriteCall but calls setUnFavourite and publishes and applies false for the
     * player.
     */
    fun makeUnFavouriteCall(
        position: Int,
        selectedSide: Int,
        playerId: Long
    ) {
        if (!utilities.isShowing(requireContext())) {
            utilities.showProgressDialog(requireContext())
        }
        val retroServiceInstance =
            RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val token = appSharedPreference.getAccessTokenWithBearer()
        val call = retroServiceInstance.setUnFavourite(
            token,
            FavouriteRequest("player", playerId)
        )
        call.enqueue(object : Callback<FavouriteResponseModel?> {
            override fun onResponse(
                call: Call<FavouriteResponseModel?>,
                response: Response<FavouriteResponseModel?>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    val message = response.message()
                    // As in the favourite call, only a null status text would skip the update, so
                    // any successful response changes state.
                    if (message != null) {
                        playViewmodel.getUpdateFavourite().value =
                            UpdateFavourite(playerId, false)
                        if (gameType.equals("MATCHUP", true)|| gameType.equals("MAKE THE 8", true)||gameType.equals("PLAY TAC TOE", true)) {
                            val listA=  data.filter {
                                it.instanceType.equals("Field-Quad", true)
                            }
                            if(listA.isNotEmpty()){
                                fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, false)
                            } else{
                                playersAdapter.updateData(position, selectedSide, false)
                            }
                        } else if(gameType == "FIELD CARD"){
                            fieldSqorPlayersAdapter.updateData(position, selectedSide, playerId, false)
                        }
                        refreshData()
                    }
                } else {

                    if (response.code() != 0 && response.code() != 503) {
                        if (response.code() == 401) {
                            // Same rule as the favourite call: a 401 is handled only while
                            // attached and marked logged in.
                            if (isAdded && AppSharedPreference(requireContext()).getUserLoggedIn()) {
                                Log.d("dev", "line 4220")
                                AppSettings(requireContext()).handleUnauthorizedAccess(requireContext(), null, requireActivity())
                            }
                        } else {
                             try {
                                 // A missing "message" or "error" key throws JSONException, which
                                 // the catch swallows without an alert.
                                 val jsonObj = JSONObject(response.errorBody()?.string().toString())
                                 val errormsg: String = jsonObj.getString("message")
                                 val heading: String = jsonObj.getString("error")
                                 val errorMsg: String =
                                     errormsg.replace("\\n", "\n")
                                 Utilities.showAlertBox(
                                     requireActivity(),
                                     heading,
                                     errorMsg
                                 )
                             } catch (e: Exception) {
                                 e.printStackTrace()
                             }
                        }
                    }

                }
            }

            // Failure leaves the favourite state as it was before the toggle.
            override fun onFailure(call: Call<FavouriteResponseModel?>, t: Throwable) {
                utilities.dismissDialog()
            }
        })
    }

    /**
     * favouriteStatus is the requested new state: true sends a favourite request and false an
     * unfavourite one, and the UI changes only after the server accepts it.
     */
    override fun onFavouriteStateChange(
        position: Int,
        selectedSide: Int,
        playerId: Long,
        favouriteStatus: Boolean
    ) {
        if (favouriteStatus) {
            makeFavouriteCall(position, selectedSide, playerId)
        } else {
            makeUnFavouriteCall(position, selectedSide, playerId)
        }
    }
}
