/*
 * Loads the signed-in account's completed card entries from the server and shows them in a list.
 * Two tab buttons switch the list between all entries and only those whose status is "win".
 * onCreateView either shows the empty state at once or starts an asynchronous getCards request.
 * That request's callback fills allCardsData and winningCardsData and picks the tab from
 * Dashboard.COMPLETED_TABSELECTED. The listeners set in onStart only redraw from those two cached
 * lists and never refetch, and outcomes not handled by an alert or the 401 branch fall back to the
 * empty state from showNoEntries.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import android.annotation.SuppressLint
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
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompletedFragment : Fragment() {

    var recyclerView: RecyclerView? = null
    /**
     * Every completed result from the last non-empty successful response; it stays null until one
     * arrives, and the tab listeners treat null the same as empty.
     */
    var allCardsData: List<CardResult>? = null
    /**
     * The subset of allCardsData whose lowercased status equals "win", rebuilt from a fresh list
     * on each non-empty response.
     */
    var winningCardsData: ArrayList<CardResult>? = null
    var btnAllCards: Button? = null
    var btnWinningCards: Button? = null
    var progressBar: ProgressBar? = null
    /**
     * The empty-state layout holding tvNoData and the Play Now button; each place that shows it
     * hides recyclerView, and each place that hides it shows recyclerView.
     */
    var iNoData: View? = null
    var tvNoData: TextView? = null
    /**
     * Inflates the layout, caches its views in the fields, then branches on
     * appSharedPreference.isStart; when that is false no request is made and the empty state
     * appears with both buttons enabled. The view is returned before any network result, so the
     * callback later updates it through the cached fields.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_completed, container, false)
        recyclerView = view.findViewById(R.id.rvUpcoming)
        btnAllCards = view.findViewById(R.id.btnAllCards)
        btnWinningCards = view.findViewById(R.id.btnWinningCards)
        progressBar = view.findViewById(R.id.progressBar)
        iNoData = view.findViewById(R.id.iNoData)
        tvNoData = view.findViewById(R.id.tvNoUpcoming)
        // Both tab buttons stay disabled until a list or the empty state is shown. On the 403,
        // 503 and 401 paths, and when an error alert is shown, they are never re-enabled.
        btnAllCards?.isEnabled = false
        btnWinningCards?.isEnabled = false
        CardsFragment.setCurrentSelectedTab(2)

        val settings = AppSettings(requireContext())
        settings.responsibleGameCheck(requireContext())
        val appSharedPreference = AppSharedPreference(activity?.applicationContext)
        if (!appSharedPreference.isStart){
            iNoData?.visibility = View.VISIBLE
            tvNoData?.text = "No Completed Entries"
            // Here Play Now is looked up from the root view rather than through iNoData as
            // showNoEntries does; both paths cast the host activity to Dashboard, which throws if
            // the fragment sits in any other activity.
            view.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
                (requireActivity() as Dashboard).setPlayNow()
            }
            recyclerView?.visibility = View.GONE
            btnAllCards?.isEnabled = true
            btnWinningCards?.isEnabled = true

        }else{
            val apiInterface = RetrofitSingleInstance.getInstance()
                .create(RetroServiceInstance::class.java)
            // The request carries the bearer-prefixed access token, account id and company id;
            // enqueue runs it asynchronously, and Retrofit on Android delivers onResponse and
            // onFailure on the main thread, which lets them touch the views directly.
            val call = apiInterface.getCards(
                appSharedPreference.accessTokenWithBearer, appSharedPreference.accountId
                    , appSharedPreference.companyId
            )

            // Shown just before the request is queued and hidden first thing in both onResponse
            // and onFailure.
            progressBar?.visibility = View.VISIBLE

            call.enqueue(object : Callback<MyCardsRepoResponse>{
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<MyCardsRepoResponse>,
                    response: Response<MyCardsRepoResponse>
                ) {
                    progressBar?.visibility = View.GONE
                    val myCardsRepoResponse = response.body()
                    // Only a non-null body from a 2xx response whose success flag is true reaches
                    // the list-building code, which returns at its end; everything else drops to
                    // the status-code checks below.
                    if (myCardsRepoResponse != null && response.isSuccessful) {
                        if (myCardsRepoResponse.success) {
                            if (myCardsRepoResponse.completed.results.isEmpty()){
                                showNoEntries()
                                btnAllCards?.isEnabled = true
                                btnWinningCards?.isEnabled = true
                            }else {
                                iNoData?.visibility = View.GONE
                                recyclerView?.visibility = View.VISIBLE
                                btnAllCards?.isEnabled = true
                                btnWinningCards?.isEnabled = true
                                // The adapter set just below shows every result; it is then
                                // replaced by the adapter for whichever tab
                                // Dashboard.COMPLETED_TABSELECTED chooses.
                                allCardsData = myCardsRepoResponse.completed.results
                                val adapter = RVAdapter(allCardsData!!, false)
                                Log.d("robin completed results", myCardsRepoResponse.completed.results.toString())
                                recyclerView?.adapter = adapter
                                //for winningCards data
                                winningCardsData = ArrayList()
                                // Iterates by index over the response results while reading status
                                // from allCardsData; both name the same list, assigned just above.
                                for (i in myCardsRepoResponse.completed.results.indices) {
                                    val status =
                                        allCardsData!![i].status.lowercase(Locale.ROOT)

                                    // The comparison ignores case through Locale.ROOT, so "WIN" or
                                    // "Win" counts as a winning entry while "won" or "winner" does
                                    // not.
                                    if (status == "win") {
                                        winningCardsData?.add(myCardsRepoResponse.completed.results[i])
                                    }
                                }
                                // 0 selects the all-entries tab and any other value the winning
                                // tab; with three results, none with status "win", and a nonzero
                                // value, the screen shows "No Winning Entries" although the
                                // response was not empty.
                                if (Dashboard.COMPLETED_TABSELECTED == 0) {
                                    updateSelectedButton(btnAllCards!!)
                                    updateOtherButton(btnWinningCards!!)

                                    if (allCardsData == null || allCardsData!!.isEmpty()) {
                                        iNoData?.visibility = View.VISIBLE
                                        tvNoData?.text = "No Completed Entries"
                                        iNoData?.findViewById<Button>(R.id.ivPlayNow)
                                            ?.setOnClickListener {
                                                (requireActivity() as Dashboard).setPlayNow()
                                            }
                                        recyclerView?.visibility = View.GONE
                                    } else {
                                        iNoData?.visibility = View.GONE
                                        recyclerView?.visibility = View.VISIBLE
                                        val rvAdapter =
                                            RVAdapter(allCardsData!!, false)
                                        recyclerView?.adapter = rvAdapter
                                    }
                                } else {
                                    updateSelectedButton(btnWinningCards!!)
                                    updateOtherButton(btnAllCards!!)
                                    if (winningCardsData == null || winningCardsData!!.isEmpty()) {
                                        iNoData?.visibility = View.VISIBLE
                                        tvNoData?.text = "No Winning Entries"
                                        iNoData?.findViewById<Button>(R.id.ivPlayNow)
                                            ?.setOnClickListener {
                                                (requireActivity() as Dashboard).setPlayNow()
                                            }
                                        recyclerView?.visibility = View.GONE
                                    }else {
                                        iNoData?.visibility = View.GONE
                                        recyclerView?.visibility = View.VISIBLE
                                        val rvAdapter =
                                            RVAdapter(winningCardsData!!, false)
                                        recyclerView?.adapter = rvAdapter
                                    }
                                }
                            }
                            return
                        }
                    }
                    // an unsuccessful response body also falls through to the status-code handling
                    if (!isAdded) return
                    // Both 403 and 503 get the same fixed maintenance alert, whatever the body
                    // says.
                    if (response.code() == 403 || response.code() == 503) {
                        Utilities.showAlertBox(requireActivity(),
                            resources.getString(R.string.app_name),
                            "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience.")
                    } else if (response.code() == 401) {
                        // A 401 reaches handleUnauthorizedAccess only when userLoggedIn is true;
                        // otherwise nothing happens beyond the progress bar already being hidden.
                        if(AppSharedPreference(requireContext()).userLoggedIn){
                            Log.d("robin", "line 4220")
                            AppSettings(requireContext()).handleUnauthorizedAccess(
                                requireContext(),
                                null,
                                requireActivity()
                            )
                        }

                    } else {
                        try {
                            // The error body is read into a string once here; a missing body
                            // becomes an empty string, which JSONObject rejects, sending control
                            // to the catch block.
                            val errorBody = response.errorBody()?.string() ?: ""
                            val jsonObject = JSONObject(errorBody)
                            val message = jsonObject.getString("message")
                            val error = jsonObject.getString("error")
                            // Turns each literal backslash-n pair in the text into a real line
                            // break, so a message read as Try again\nlater, with an actual
                            // backslash, shows on two lines.
                            val errorMsg = message.replace("\\n", "\n")
                            // The server's error field becomes the alert title and message its
                            // body; if either key is missing, getString throws and the catch block
                            // shows the empty state instead.
                            Utilities.showAlertBox(requireActivity(), error, errorMsg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showNoEntries()
                            btnAllCards?.isEnabled = true
                            btnWinningCards?.isEnabled = true
                        }
                    }
                }

                // A network failure, or a failure to read or convert the response, lands here
                // instead of onResponse; it always shows the generic completed text, whatever tab
                // is selected.
                override fun onFailure(call: Call<MyCardsRepoResponse>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    showNoEntries()
                    btnAllCards?.isEnabled = true
                    btnWinningCards?.isEnabled = true
                }

            })
        }
        return view
    }

    /**
     * The listeners are set again on every start, replacing the earlier ones; they only swap
     * adapters over the cached lists, so switching tabs never issues a request.
     */
    override fun onStart() {
        super.onStart()

        btnAllCards?.setOnClickListener {
            updateSelectedButton(btnAllCards!!)
            updateOtherButton(btnWinningCards!!)
            // After an empty or failed load allCardsData is still null, so this branch shows "No
            // Completed Entries".
            if (allCardsData == null || allCardsData!!.isEmpty()) {
                showNoEntries()
            } else {
                iNoData?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                val rvAdapter = RVAdapter(allCardsData!!, false)
                recyclerView?.adapter = rvAdapter
            }
        }

        btnWinningCards?.setOnClickListener {
            updateSelectedButton(btnWinningCards!!)
            updateOtherButton(btnAllCards!!)
            if (winningCardsData == null || winningCardsData!!.isEmpty()) {
                // List is null or empty, handle this case
                showNoEntries("No Winning Entries")
            } else {
                iNoData?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                val rvAdapter = RVAdapter(winningCardsData!!, false)
                recyclerView?.adapter = rvAdapter
            }
        }
    }

    /** The empty state with this text, whose Play Now button opens the Play tab, in place of the list. */
    private fun showNoEntries(text: String = "No Completed Entries") {
        iNoData?.visibility = View.VISIBLE
        tvNoData?.text = text
        iNoData?.findViewById<Button>(R.id.ivPlayNow)?.setOnClickListener {
            (requireActivity() as Dashboard).setPlayNow()
        }
        recyclerView?.visibility = View.GONE
    }

    /**
     * Styles the unselected tab with a transparent background and black text; each caller pairs it
     * with updateSelectedButton on the other button, so one tab looks selected.
     */
    private fun updateOtherButton(button: Button) {
        val backgroundColor = button.resources.getColor(android.R.color.transparent)
        button.setBackgroundColor(backgroundColor)
        button.setTextColor(button.resources.getColor(R.color.black))
    }

    /**
     * Gives the selected tab the rounded yellow drawable and white text; repeated calls just set
     * the same drawable and colour again.
     */
    private fun updateSelectedButton(btn: Button) {
        btn.background = btn.resources.getDrawable(R.drawable.rounded_yellow_button)
        btn.setTextColor(btn.resources.getColor(R.color.white))
    }
}
