/*
 * Shows the user's live cards in a list, or an empty-state panel with a "Play Now" button when
 * there are none. onCreateView inflates the layout and stores the views in nullable fields, marks
 * tab 1 as current in CardsFragment and runs the responsible-game check. If the stored start flag
 * is false, it shows the empty state without any request. Otherwise it sends getCards through
 * Retrofit asynchronously and returns the view at once. The callback later hides the spinner and
 * shows the live results, the empty state or an alert, depending on the body and the HTTP status
 * code.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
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

@Suppress("NAME_SHADOWING")
class LiveFragment : Fragment() {

    /**
     * These view references are set in onCreateView and read later by the asynchronous callback,
     * so they are null until the layout has been inflated.
     */
    var recyclerView: RecyclerView? = null
    var noDataView: View? = null
    var progressBar: ProgressBar? = null
    var tvNoData: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_live, container, false)
        recyclerView = rootView.findViewById(R.id.rvUpcoming)
        noDataView = rootView.findViewById(R.id.iNoData)
        tvNoData = rootView.findViewById(R.id.tvNoUpcoming)
        // Records tab index 1 as the selected tab in CardsFragment each time this view is created.
        CardsFragment.setCurrentSelectedTab(1)
        progressBar = rootView.findViewById(R.id.progressBar)

        //------Responsible Game Handle------
        val aSettings = AppSettings(requireContext())
        // Runs on every view creation, before the start check and before any request is sent.
        aSettings.responsibleGameCheck(requireContext())

        val appSharedPreference = AppSharedPreference(activity?.applicationContext)
        // With no start flag, no request is made; the empty state appears at once. Its button
        // casts the host to Dashboard, so a click from any other host activity throws
        // ClassCastException.
        if (!appSharedPreference.getIsStart()) {
            noDataView?.visibility = View.VISIBLE
            val ivNoData = noDataView?.findViewById<Button>(R.id.ivPlayNow)
            ivNoData?.let {
                it.setOnClickListener {
                    (requireActivity() as Dashboard).setPlayNow()
                }

            }
            tvNoData?.text = "No Live Entries"
            recyclerView?.visibility = View.GONE
        } else {
            // The token, account id and company id are read from preferences here and sent as the
            // Authorization header and the query parameters.
            val myApi = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
            val call: Call<MyCardsRepoResponse> = myApi.getCards( appSharedPreference.getAccessTokenWithBearer(),
                appSharedPreference.getAccountId(), appSharedPreference.getCompanyId())
            // The spinner stays visible until onResponse or onFailure hides it.
            progressBar?.visibility = View.VISIBLE
            call.enqueue(object : Callback<MyCardsRepoResponse> {
                override fun onResponse(call: Call<MyCardsRepoResponse>, response: Response<MyCardsRepoResponse>) {
                    // The callback can arrive after the fragment is detached, and requireActivity
                    // or requireContext would then throw, so the response is dropped.
                    if (!isAdded) return
                    progressBar?.visibility = View.GONE
                    // Retrofit leaves the body null for non-2xx responses, so most HTTP errors
                    // take the outer else branch below rather than the inner one.
                    if (response.body() != null) {
                        // A body that is present but has success false, or a non-successful code,
                        // goes to the status-code handling below.
                        if (response.isSuccessful && response.body()!!.success) {
                            // An empty live list shows the same empty state and Play Now button as
                            // a user who has not started.
                            if (response.body()!!.live.results.isEmpty()) {
                                noDataView?.visibility = View.VISIBLE
                                val ivNoData = noDataView?.findViewById<Button>(R.id.ivPlayNow)
                                ivNoData?.let {
                                    it.setOnClickListener {
                                        (requireActivity() as Dashboard).setPlayNow()
                                    }

                                }
                                tvNoData?.text = "No Live Entries"
                                recyclerView?.visibility = View.GONE
                            } else {
                                noDataView?.visibility = View.GONE
                                recyclerView?.visibility = View.VISIBLE
                                // A new adapter replaces the old one each time, built from the
                                // live results only; completed and upcoming are ignored here.
                                val rvAdapter = RVAdapter(response.body()!!.live.results, false)
                                Log.d("dev live results", response.body()!!.live.toString())

                                recyclerView?.adapter = rvAdapter
                            }
                        } else {

                            // Both 503 and 403 show the same maintenance alert, titled with the
                            // app name.
                            if(response.code()==503 ||response.code()==403){
                                Utilities.showAlertBox(
                                    requireActivity(),
                                    resources.getString(R.string.app_name),
                                    "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                                )

                            }else
                            if(response.code()==401){

                                // A 401 is acted on only when the user is marked as logged in;
                                // otherwise nothing is shown.
                                if(AppSharedPreference(requireContext()).getUserLoggedIn()) {
                                    Log.d("dev","line 4220")
                                    AppSettings(requireContext()).handleUnauthorizedAccess(requireContext(),null,requireActivity())
                                }
                            }
                            else {
                                try {
                                    // For any other code, the error body is read as JSON with
                                    // "message" and "error" keys. Literal backslash-n pairs in the
                                    // message become real line breaks, so `Try\nlater` shows as
                                    // two lines. A null body, missing key or bad JSON throws and
                                    // lands in the catch.
                                    val jsonObject = response.errorBody()?.let { JSONObject(it.string()) }
                                    val auth = jsonObject?.getString("message")
                                    val err = jsonObject?.getString("error")
                                    val msg = auth!!.replace("\\n","\n")
                                    Utilities.showAlertBox(requireActivity(),err,msg)
                                }catch (e:java.lang.Exception){
                                    e.printStackTrace()
                                    // When the error body can't be shown, the empty state appears,
                                    // so the screen is never left blank with only the spinner
                                    // hidden.
                                    noDataView?.visibility = View.VISIBLE
                                    noDataView?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                                        (requireActivity() as Dashboard).setPlayNow()
                                    }
                                    tvNoData?.text = "No Live Entries"
                                    recyclerView?.visibility = View.GONE
                                }
                            }
                        }
                    }else {



                        // The same status handling as the inner branch. This path is reached
                        // whenever Gson yields no body, which is the usual case for HTTP errors.
                        if(response.code()==503 || response.code()==403){
                            Utilities.showAlertBox(
                                requireActivity(),
                                resources.getString(R.string.app_name),
                                "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                            )

                        }else
                        if(response.code()==401){

                            if(AppSharedPreference(requireContext()).getUserLoggedIn()) {
                                Log.d("dev","line 4220")
                                AppSettings(requireContext()).handleUnauthorizedAccess(requireContext(),null,requireActivity())
                            }
                        }else{
                            // Unlike the inner branch, a parse failure here is only logged, so the
                            // views keep whatever state they had when the request started.
                            try {
                                val jsonObject = response.errorBody()?.let { JSONObject(it.string()) }
                                val auth = jsonObject?.getString("message")
                                val err = jsonObject?.getString("error")
                                val msg = auth!!.replace("\\n","\n")
                                Utilities.showAlertBox(requireActivity(),err,msg)
                            }catch (e:java.lang.Exception){
                                e.printStackTrace()
                            }

                        }




                    }
                }

                // Network errors and conversion failures both end in the empty state with the Play
                // Now button.
                override fun onFailure(call: Call<MyCardsRepoResponse>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    noDataView?.visibility = View.VISIBLE
                    val ivNoData = noDataView?.findViewById<Button>(R.id.ivPlayNow)
                    ivNoData?.let {
                        it.setOnClickListener {
                            (requireActivity() as Dashboard).setPlayNow()
                        }

                    }
                    tvNoData?.text = "No Live Entries"
                    recyclerView?.visibility = View.GONE

                }
            })
        }

        // The layout is returned before the request completes; the list or the empty state is
        // filled in later by the callback.
        return rootView
    }


}
