/*
 * Lets the user pick which teams filter a list, working directly on the shared
 * PlayModuleBaseActivity.teamsList and writing the chosen teams into
 * PlayModuleBaseActivity.filteredList when the screen closes. A RecyclerView shows either every
 * team or only favourites, and the star icon swaps between adapters built on teamsList or
 * favouriteFilters. FiltersAdapter reports taps back through the TeamFavouriteStatusListener
 * callbacks. A favourite tap changes the shared flag at once and then sends a request, whose
 * answer either confirms the change or puts the old flag back. Selection lives on the shared
 * TeamsModel objects, so it carries over to the next visit.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityFiltersBinding
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.model.TeamFilterModel
import com.dravitro.playsqorr.model.TeamsModel
import com.dravitro.playsqorr.play.adapters.FiltersAdapter
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FiltersActivity : AppCompatActivity(), FiltersAdapter.TeamFavouriteStatusListener {
    lateinit var utilities: Utilities
    /**
     * True while the star limits the list to favourites; makeUnFavouriteCall reads it to choose
     * between rebuilding the adapter and updating one row.
     */
    var isFavouriteFilterIconSelected: Boolean = false
    private var favouriteFilters: ArrayList<TeamsModel> = ArrayList()
    private lateinit var activityFiltersBinding: ActivityFiltersBinding
    lateinit var appSharedPreference: AppSharedPreference
    /**
     * Replaced whenever the star toggles or an unfavourite succeeds in favourites view, so
     * callback positions always index the list of the current instance.
     */
    private lateinit var filtersAdapter: FiltersAdapter

    companion object {
        /**
         * Lives in the companion object, so it outlasts this activity instance; once true, later
         * visits keep the existing selection instead of selecting every team.
         */
        var firstTimeFiltered = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utilities = Utilities()
        appSharedPreference = AppSharedPreference(this)
        activityFiltersBinding =
            DataBindingUtil.setContentView(
                this@FiltersActivity, R.layout.activity_filters
            )
        // Holds the same TeamsModel objects as teamsList, so selection and favourite flags set on
        // either list show in both. The list is built once here; afterwards makeFavouriteCall adds
        // entries and makeUnFavouriteCall removes them.
        for (i in PlayModuleBaseActivity.teamsList) {
            if (i.isUserFavourite) {
                favouriteFilters.add(i)
            }
        }
        AppSettings(this@FiltersActivity).responsibleGameCheck(this@FiltersActivity)
        activityFiltersBinding.ivCross.setOnClickListener {
            // Closing through the cross needs at least one selected team; filteredList is then
            // replaced by (type, id) pairs for the selected teams and page is reset to 1.
            val selectedTeams =
                PlayModuleBaseActivity.teamsList.filter { it.isTeamSelected }
            if (selectedTeams.isNotEmpty()) {
                PlayModuleBaseActivity.filteredList.clear()
                PlayModuleBaseActivity.filteredList.addAll(
                    PlayModuleBaseActivity.teamsList.filter { it.isTeamSelected }
                        .map {
                            TeamFilterModel(it.type, it.id)
                        })
                PlayModuleBaseActivity.page = 1
                finish()
            } else {
                Utilities.showAlertBoxTwo(
                    this,
                    resources.getString(R.string.app_name),
                    "Please select at least one team to filter results."
                )
            }

        }
        // On the first visit every team starts selected
        if (!firstTimeFiltered) {
            activityFiltersBinding.tvSelection.text = "Unselect All"
            firstTimeFiltered = true
            PlayModuleBaseActivity.teamsList.forEach { element -> element.isTeamSelected = true }
        } else {
            // On later visits the label follows the current state, e.g. one selected team out of
            // ten gives "Unselect All" and none gives "Select All".
            val selectedTeams =
                PlayModuleBaseActivity.teamsList.filter { it.isTeamSelected }
            if (selectedTeams.isNotEmpty()) {
                activityFiltersBinding.tvSelection.text = "Unselect All"
            } else {
                activityFiltersBinding.tvSelection.text = "Select All"

            }
        }



        // The label text itself is the toggle state. notifyDataSetChanged is needed because the
        // flags change on the shared objects outside the adapter. filtersAdapter is assigned
        // further down in onCreate, before any click can run.
        activityFiltersBinding.tvSelection.setOnClickListener {
            if (activityFiltersBinding.tvSelection.text.toString()
                    .equals("Select All", ignoreCase = true)
            ) {
                PlayModuleBaseActivity.teamsList.forEach { element -> element.isTeamSelected = true }
                filtersAdapter.notifyDataSetChanged()
                activityFiltersBinding.tvSelection.text = "Unselect All"

            } else {

                activityFiltersBinding.tvSelection.text = "Select All"
                PlayModuleBaseActivity.teamsList.forEach { element -> element.isTeamSelected = false }
                filtersAdapter.notifyDataSetChanged()
            }
        }

        // Toggles between showing only favourite teams and all teams
        activityFiltersBinding.ivStar.setOnClickListener {
            if (!isFavouriteFilterIconSelected) {
                isFavouriteFilterIconSelected = true
                activityFiltersBinding.ivStar.setColorFilter(
                    resources.getColor(
                        R.color.red,
                        null
                    )
                )
                activityFiltersBinding.ivStar.alpha = 1F
                // Built on favouriteFilters, which holds the same objects as teamsList, so
                // selection taps in this view also change teamsList.
                filtersAdapter = FiltersAdapter(
                    favouriteFilters, applicationContext,
                    this@FiltersActivity
                )
                activityFiltersBinding.rvFilters.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                activityFiltersBinding.rvFilters.adapter = filtersAdapter


            } else {
                isFavouriteFilterIconSelected = false
                activityFiltersBinding.ivStar.setColorFilter(
                    resources.getColor(
                        R.color.ball_default_color,
                        null
                    )
                )
                activityFiltersBinding.ivStar.alpha = 0.3F
                filtersAdapter = FiltersAdapter(
                    PlayModuleBaseActivity.teamsList, applicationContext
                    , this@FiltersActivity
                )
                activityFiltersBinding.rvFilters.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                activityFiltersBinding.rvFilters.adapter = filtersAdapter
            }

        }

        // The screen first opens on the full team list; the star starts unselected to match.
        filtersAdapter = FiltersAdapter(
            PlayModuleBaseActivity.teamsList, applicationContext,
            this@FiltersActivity
        )
        activityFiltersBinding.rvFilters.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        activityFiltersBinding.rvFilters.adapter = filtersAdapter

        setContentView(activityFiltersBinding.root)
    }

    /**
     * The local favourite flag changes before the request is sent; if the request fails, the
     * flag is set back to its previous value.
     */
    override fun onFavouriteTeamStateChange(
        position: Int, teamId: Long, favouriteStatus: Boolean
    ) {
        // Both branches set the flag on every team with a matching id before sending the request,
        // so the row already shows the new state while the call is pending.
        if (favouriteStatus) {
            for (i in PlayModuleBaseActivity.teamsList) {
                if (i.id == teamId) {
                    i.isUserFavourite = favouriteStatus
                }
            }
            makeFavouriteCall(position, teamId)
        } else {
            for (i in PlayModuleBaseActivity.teamsList) {
                if (i.id == teamId) {
                    i.isUserFavourite = favouriteStatus
                }
            }
            makeUnFavouriteCall(position, teamId)
        }
    }

    /**
     * Despite its name, favouriteStatus carries the selection state here. The flag is set on every
     * matching team and the adapter row at position is refreshed. Nothing is sent to the server;
     * the selection reaches filteredList only when the screen closes.
     */
    override fun onTeamSelectedState(position: Int, teamId: Long, favouriteStatus: Boolean) {
        if (favouriteStatus) {
            for (i in PlayModuleBaseActivity.teamsList) {
                if (i.id == teamId) {
                    i.isTeamSelected = favouriteStatus
                }
            }
            filtersAdapter.updateListIemData(position, favouriteStatus)


        } else {
            for (i in PlayModuleBaseActivity.teamsList) {
                if (i.id == teamId) {
                    i.isTeamSelected = favouriteStatus
                }
            }
            filtersAdapter.updateListIemData(position, favouriteStatus)

        }
    }

    private fun makeFavouriteCall(position: Int, teamId: Long) {
        // The progress dialog is shown only if one is not already up, so quick repeated taps do
        // not stack dialogs; both callbacks dismiss it.
        if (!utilities.isShowing(this@FiltersActivity)) {
            utilities.showProgressDialog(this@FiltersActivity)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val accessToken = appSharedPreference.getAccessTokenWithBearer()
        // The request names the item kind "team" and its id, and carries the bearer access token
        // from AppSharedPreference.
        val resultCall = myApi.setFavourite(accessToken, FavouriteRequest("team", teamId))
        resultCall.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>, response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                // Success is judged by the HTTP status code.
                if (response.isSuccessful) {
                    // Adds the team only if absent, so favouriting the same team twice leaves one
                    // entry. The object comes from teamsList to keep flags shared; if no team has
                    // that id, nothing is added.
                    if (favouriteFilters.none { it.id == teamId }) {
                        PlayModuleBaseActivity.teamsList.firstOrNull { it.id == teamId }
                            ?.let { favouriteFilters.add(it) }
                    }
                    filtersAdapter.updateData(position, true)
                } else {
                    // A non-2xx response sets the flag back to false, undoing the early change
                    // from onFavouriteTeamStateChange.
                    restoreFavouriteFlag(position, teamId, false)
                }
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
                restoreFavouriteFlag(position, teamId, false)
            }
        })
    }

    fun makeUnFavouriteCall(position: Int, teamId: Long) {
        if (!utilities.isShowing(this@FiltersActivity)) {
            utilities.showProgressDialog(this@FiltersActivity)
        }
        val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val accessToken = appSharedPreference.getAccessTokenWithBearer()
        val resultCall = myApi.setUnFavourite(accessToken, FavouriteRequest("team", teamId))
        resultCall.enqueue(object : Callback<FavouriteResponseModel> {
            override fun onResponse(
                call: Call<FavouriteResponseModel>, response: Response<FavouriteResponseModel>
            ) {
                utilities.dismissDialog()
                if (response.isSuccessful) {
                    // Removes the first entry with the id. The break is needed because removing
                    // from an ArrayList inside a for loop throws ConcurrentModificationException
                    // on the next iteration.
                    for (i in favouriteFilters) {
                        if (i.id == teamId) {
                            favouriteFilters.remove(i)
                            break
                        }
                    }
                    // In favourites view the removed row disappears, so the positions shift; the
                    // whole adapter is rebuilt on the shortened list instead of updating one row.
                    if (isFavouriteFilterIconSelected) {
                        filtersAdapter = FiltersAdapter(
                            favouriteFilters, applicationContext,
                            this@FiltersActivity
                        )
                        activityFiltersBinding.rvFilters.layoutManager =
                            LinearLayoutManager(
                                applicationContext, RecyclerView.VERTICAL, false
                            )
                        activityFiltersBinding.rvFilters.adapter = filtersAdapter
                    } else {
                        filtersAdapter.updateData(position, false)
                    }
                } else {
                    // Failure puts the team back to favourite; favouriteFilters still holds it
                    // because it is only changed on success.
                    restoreFavouriteFlag(position, teamId, true)
                }
            }

            override fun onFailure(call: Call<FavouriteResponseModel>, t: Throwable) {
                utilities.dismissDialog()
                restoreFavouriteFlag(position, teamId, true)
            }
        })
    }

    /**
     * Writes the flag back to every team with the id and refreshes the row at position;
     * favouriteFilters is left as is, since both calls change it only after a successful response.
     */
    private fun restoreFavouriteFlag(position: Int, teamId: Long, favouriteStatus: Boolean) {
        for (i in PlayModuleBaseActivity.teamsList) {
            if (i.id == teamId) {
                i.isUserFavourite = favouriteStatus
            }
        }
        filtersAdapter.updateData(position, favouriteStatus)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back rebuilds filteredList the same way as the cross but without the at-least-one check,
        // so an empty selection gives an empty filteredList.
        PlayModuleBaseActivity.filteredList.clear()
        PlayModuleBaseActivity.filteredList.addAll(
            PlayModuleBaseActivity.teamsList.filter { it.isTeamSelected }.map {
                TeamFilterModel(it.type, it.id)
            })
        PlayModuleBaseActivity.page = 1
        finish()
    }
}
