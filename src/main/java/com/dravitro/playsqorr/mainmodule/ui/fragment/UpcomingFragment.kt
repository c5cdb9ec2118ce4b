/*
 * Shows the user's upcoming cards in a list, or an empty-state panel with a Play Now button.
 * onCreateView binds three views and then takes one of two paths. If the preference isStart flag
 * is false, it shows the empty state at once. Otherwise it requests cards through
 * RetrofitSingleInstance and fills the screen from the response callback. That callback maps each
 * outcome to the UI: results go to an RVAdapter, while an empty result, a failed call or an
 * unreadable error body show the empty state. A 403 or 503 shows an alert, a 401 goes to
 * unauthorized handling, and other errors show the server's message. The Play Now button expects
 * the host activity to be a Dashboard.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.RVAdapter
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpcomingFragment : Fragment() {

    /**
     * These view references are nullable; onCreateView assigns them, and the asynchronous network
     * callback reads them later.
     */
    var recyclerView: RecyclerView? = null
    var noDataInclude: View? = null
    var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_upcoming, container, false)
        recyclerView = root.findViewById(R.id.rvUpcoming)
        noDataInclude = root.findViewById(R.id.iNoData)
        progressBar = root.findViewById(R.id.progressBar)
        // Passes tab index 0 to CardsFragment.setCurrentSelectedTab each time this view is
        // created.
        CardsFragment.setCurrentSelectedTab(0)
        AppSettings(requireContext()).responsibleGameCheck(requireContext())
        val preference = AppSharedPreference(activity?.applicationContext)
        // When isStart is false, no request is made and the empty state is shown straight away.
        if(!preference.isStart){
            noDataInclude?.visibility = View.VISIBLE
            // The cast requires the hosting activity to be a Dashboard; any other host throws
            // ClassCastException when the button is tapped.
            noDataInclude?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                (requireActivity() as Dashboard).setPlayNow()
            }
            recyclerView?.visibility = View.GONE
        } else {
            // The request carries the bearer token, account id and company id, all read from the
            // same preference object.
            val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
            val call =
                myApi.getCards(
                    preference.accessTokenWithBearer,
                    preference.accountId,
                    preference.companyId
                )
            // The progress bar stays visible until onResponse or onFailure hides it.
            progressBar?.visibility = View.VISIBLE
            // The request runs asynchronously. A response that arrives after the fragment is
            // detached is ignored.
            call.enqueue(object : Callback<MyCardsRepoResponse> {
                override fun onResponse(call: Call<MyCardsRepoResponse>, response: Response<MyCardsRepoResponse>) {

                    progressBar?.visibility = View.GONE
                    // The branches below call requireActivity or requireContext, which throw once
                    // the fragment is no longer added, so this check must stay ahead of them.
                    if (!isAdded) return
                    val responseData = response.body()

                    when {
                        // Data is accepted only when the body is non-null, the status is 2xx and
                        // the success flag is set. A 2xx reply with success false falls through
                        // the status checks and, matching none of them, lands in the error-body
                        // branch.
                        responseData != null && response.isSuccessful && responseData.success -> {

                            when {
                                // An empty upcoming list is treated the same as having no data and
                                // shows the Play Now panel.
                                responseData.upcoming.results.isEmpty() -> {
                                    noDataInclude?.visibility = View.VISIBLE
                                    noDataInclude?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                                        (requireActivity() as Dashboard).setPlayNow()
                                    }
                                    recyclerView?.visibility = View.GONE
                                }
                                else -> {
                                    noDataInclude?.visibility = View.GONE
                                    recyclerView?.visibility = View.VISIBLE
                                    // A new adapter is built for each response rather than
                                    // updating an existing one.
                                    val rvAdapter = RVAdapter(responseData.upcoming.results, true)
                                    Log.d("dev upcoming results",responseData.toString())
                                    recyclerView?.adapter = rvAdapter
                                }
                            }
                        }
                        // Both 403 and 503 show the same fixed maintenance message instead of the
                        // server's own text.
                        response.code() == 403 || response.code() == 503 -> {
                            Utilities.showAlertBox(requireActivity(),resources.getString(R.string.app_name),"We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience.")
                        }
                        response.code() == 401 -> {
                            // A 401 reaches handleUnauthorizedAccess only while the user is marked
                            // as logged in; otherwise nothing is shown and the spinner is just
                            // hidden.
                            if (AppSharedPreference(requireContext()).userLoggedIn) {
                                Log.d("dev", "line 4220")
                                AppSettings(requireContext()).handleUnauthorizedAccess(
                                    requireContext(),
                                    null,
                                    requireActivity()
                                )
                            }
                        }
                        else -> {
                            try {
                                // The error body must be a JSON object with string fields named
                                // message and error. If errorBody is null, the template produces
                                // the text null, which is not an object, so parsing throws and the
                                // catch block shows the empty state instead.
                                val jObjError = JSONObject("${response.errorBody()?.string()}")
                                val serverMessage = jObjError.getString("message")
                                val errorTitle = jObjError.getString("error")
                                // Turns each two-character backslash-n sequence in the server text
                                // into a real line break for the alert.
                                val errorMsg = serverMessage.replace("\\n", "\n")
                                Utilities.showAlertBox(requireActivity(), errorTitle, errorMsg)
                            } catch (e: Exception) {
                                // Any parse failure or missing field ends up here, leaving the
                                // user on the empty state rather than seeing an alert.
                                e.printStackTrace()
                                noDataInclude?.visibility = View.VISIBLE
                                noDataInclude?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                                    (requireActivity() as Dashboard).setPlayNow()
                                }
                                recyclerView?.visibility = View.GONE
                            }
                        }
                    }
                }

                // Network or conversion failures hide the spinner and fall back to the empty
                // state, with no message shown.
                override fun onFailure(call: Call<MyCardsRepoResponse>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    noDataInclude?.visibility = View.VISIBLE
                    noDataInclude?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                        (requireActivity() as Dashboard).setPlayNow()
                    }
                    recyclerView?.visibility = View.GONE
                }
            })
        }
        return root
    }
}
