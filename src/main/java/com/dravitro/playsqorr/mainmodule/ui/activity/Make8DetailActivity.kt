/*
 * Shows one player card's details. The card id comes from the "playercard_id" extra or, when the
 * activity is opened from a link, from that link's first path segment, and link launches send
 * logged-out users to Login. The activity then requests the card with the stored bearer token,
 * account id and company id through an asynchronous Retrofit call. A successful reply fills the
 * selections list, a status header, a row of per-selection dots, the multiplier table and the
 * entry-fee text, while error codes lead to a maintenance alert, unauthorized handling or the
 * server's own message. A view-more toggle, tracked in viewMore, shows or hides the multiplier
 * section.
 */
package com.dravitro.playsqorr.mainmodule.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.Make8Adapter
import com.dravitro.playsqorr.adapters.MultiplierAdapter
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.Login
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class Make8DetailActivity : AppCompatActivity() {
    /**
     * Assigned only inside onResponse when the body is non-null, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var multiplierAdapter: MultiplierAdapter
    var progressBar: ProgressBar? = null
    /**
     * Toggle state for the expandable multiplier section: false means collapsed, which is the
     * starting state.
     */
    var viewMore = false
    /**
     * Stays empty when there is neither an extra nor link data, and that empty id is then sent in
     * the request.
     */
    var playercard_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make8_detail)
        if (intent.extras != null) {
            // getStringExtra returns null when the key is absent, and toString() turns that null
            // into the text "null".
            playercard_id = intent.getStringExtra("playercard_id").toString()
        }
        val tvEntryFee = findViewById<TextView>(R.id.tvWinAmount)
        val mainView = findViewById<NestedScrollView>(R.id.nestedView)
        val tvTitle = findViewById<TextView>(R.id.tvMatchUp)
        val rvGrid = findViewById<RecyclerView>(R.id.rvGrid)
        val rvMultiplierTable = findViewById<RecyclerView>(R.id.rvMultiplier)
        val tvViewMore = findViewById<TextView>(R.id.tvViewMore)
        val tvCorrectPicks = findViewById<TextView>(R.id.tvCorrectPicks)
        val tvMultiplier = findViewById<TextView>(R.id.tvMultiplier)
        val tvT = findViewById<TextView>(R.id.tvPrize)
        val v2 = findViewById<View>(R.id.view2)
        val tvOdds = findViewById<TextView>(R.id.tvOdds)
        val back = findViewById<ImageView>(R.id.iv_back)
        val gridNest = findViewById<GridLayout>(R.id.gridLayout)
        val settings = AppSettings(this)
        settings.responsibleGameCheck(this)
        progressBar = findViewById(R.id.progressBar)

        back.setOnClickListener {
            finish()
        }
        val preferences = AppSharedPreference(applicationContext)
        val appLinkData = intent.data
        // Link data takes priority over any extra, and the login check below runs only on this
        // link path; at least one path segment is expected.
        if (appLinkData != null ) {
            // Deep link: the first path segment is the player card id
            val dataList = appLinkData.pathSegments
            playercard_id=dataList[0]


            val sharedPref = AppSharedPreference(this)
            // The return after finish() stops the request and listeners below from being set up
            // for a logged-out user.
            if (!sharedPref.userLoggedIn) {
                val intent = Intent(this, Login::class.java)
                startActivity(intent)
                finish()
                return
            }
        }
        val api = RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val call = api.getCardDetails(
            preferences.accessTokenWithBearer, playercard_id,preferences.accountId,preferences.companyId
        )
        // The spinner shows until either callback runs; both callbacks hide it first, so every
        // outcome clears it.
        progressBar?.visibility = View.VISIBLE
        call.enqueue(object : Callback<DetailRepoResp> {
            override fun onResponse(
                call: Call<DetailRepoResp>,
                response: Response<DetailRepoResp>
            ) {
                progressBar?.visibility = View.GONE
                if (response.isSuccessful) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.selections!=null){
                            Log.d("mani", "make8 response " + response.body()!!.selections)
                            tvTitle.text = response.body()?.game_type_display_name.toString()
                            // The list, dots and header are built only when selections is
                            // non-null, but the multiplier table and odds text below still fill
                            // from any non-null body.
                            val adapter = Make8Adapter(response.body()!!.selections)
                            rvGrid.adapter = adapter
                            rvGrid.layoutManager = LinearLayoutManager(this@Make8DetailActivity)
                            rvGrid.addItemDecoration(
                                DividerItemDecoration(
                                    this@Make8DetailActivity,
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                            // Status is lowercased with the default locale before matching, so
                            // "Win" becomes "win" and shows "WON $" plus amount_won, while any
                            // unmatched status, e.g. "pending", shows "TO WIN $" plus
                            // amount_to_win.
                            when {
                                response.body()!!.status.lowercase(Locale.getDefault()) == "loss" -> {
                                    tvEntryFee.text = "LOSS"
                                }
                                response.body()!!.status.lowercase(Locale.getDefault()) == "cancelled" -> {
                                    tvEntryFee.text = "CANCELLED"
                                }
                                response.body()!!.status.lowercase(Locale.getDefault()) == "win" -> {
                                    tvEntryFee.text = "WON $" + response.body()!!.amount_won
                                }
                                else -> {
                                    tvEntryFee.text = "TO WIN $" + response.body()!!.amount_to_win
                                }
                            }
                            // Adds one dot per selection at index i, keeping selection order ahead
                            // of any children already in the GridLayout.
                            val numberOfDots = response.body()!!.selections!!.size
                            for (i in 0 until numberOfDots) {
                                val lineView = ImageView(this@Make8DetailActivity)
                                val status = response.body()!!.selections!![i].status

                                // These checks are case-sensitive, unlike the header; a status
                                // outside the four values leaves the ImageView with no drawable
                                // but still adds it with its margin.
                                if (status == "WIN") {
                                    lineView.setImageResource(R.drawable.ic_green_dot)
                                }
                                if (status == "LOSS") {
                                    lineView.setImageResource(R.drawable.ic_red_dot)
                                }
                                if (status == "CANCELLED") {
                                    lineView.setImageResource(R.drawable.ic_cross_grey)
                                }
                                if (status == "PRE-GAME") {
                                    lineView.setImageResource(R.drawable.ic_grey_dot)
                                }

                                val layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Margins here are raw pixels, so the gap between dots varies with
                                // screen density.
                                layoutParams.setMargins(35, 0, 0, 0)
                                lineView.layoutParams = layoutParams
                                gridNest.addView(lineView, i)
                            }
                        }

                    }

                    if (response.body() != null) {
                        // The payout flag is 1 when pay_type equals "PROGRESSIVE" ignoring case
                        // and 0 otherwise, and the same value goes to both the constructor and
                        // setPayoutValue.
                        multiplierAdapter = MultiplierAdapter(this@Make8DetailActivity,response.body()!!,if (response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0,3,response.body()!!.cost)
                        multiplierAdapter.setPayoutValue(if (response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0)
                        rvMultiplierTable.adapter = multiplierAdapter
                    }
                    // For example, cost 10 and pay_type "PROGRESSIVE" give "Entry Fee: $10" and
                    // "PROGRESSIVE odds" on two lines.
                    if (response.body() != null) tvOdds.text = "Entry Fee: $" + response.body()!!.cost+ "\n" + response.body()!!.pay_type + " odds"
                }
                else if (response.code() == 403 || response.code() == 503) {
                    // Both 403 and 503 show this fixed maintenance text under the app name.
                    val maintenanceString =
                        "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                    Utilities.showAlertBox(
                        this@Make8DetailActivity, resources
                            .getString(R.string.app_name), maintenanceString
                    )
                } else if (response.code() == 401) {
                    // A 401 is acted on only while the user is still marked logged in locally;
                    // otherwise nothing is shown.
                    if (AppSharedPreference(this@Make8DetailActivity).userLoggedIn) {
                        Log.d("mani","line 4220")
                        AppSettings(this@Make8DetailActivity).handleUnauthorizedAccess(
                            this@Make8DetailActivity, null,
                            this@Make8DetailActivity
                        )
                    }
                } else {
                    try {
                        // The error body is expected to be JSON with "message" and "error" keys; a
                        // missing key or unparsable body ends in the catch, and no alert appears.
                        val jObjError =
                            JSONObject(response.errorBody()?.string().toString())
                        var alertMessage = jObjError.getString("message")
                        val title = jObjError.getString("error")
                        // Turns literal backslash-n sequences sent by the server into real line
                        // breaks.
                        alertMessage = alertMessage.replace("\\n", "\n")
                        Utilities.showAlertBox(
                            this@Make8DetailActivity,
                            title, alertMessage
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // On a network failure the spinner is hidden and nothing else is shown to the user.
            override fun onFailure(call: Call<DetailRepoResp>, t: Throwable) {
                Log.d("mani", "error response in card detail")
                progressBar?.visibility = View.GONE
            }
        })

        // Each tap flips viewMore and switches the same five views between VISIBLE and GONE.
        tvViewMore.setOnClickListener(View.OnClickListener {
            if (!viewMore) {
                tvViewMore.text = "- VIEW LESS"
                tvCorrectPicks.visibility = View.VISIBLE
                tvMultiplier.visibility = View.VISIBLE
                tvT.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                rvMultiplierTable.visibility = View.VISIBLE
                viewMore = true

                // Posting delays the scroll until the newly visible views have been laid out, so
                // fullScroll reaches the real bottom.
                mainView.post {
                    mainView.fullScroll(NestedScrollView.FOCUS_DOWN)
                }
            } else {
                tvViewMore.text = "+ VIEW MORE"
                tvCorrectPicks.visibility = View.GONE
                tvMultiplier.visibility = View.GONE
                tvT.visibility = View.GONE
                v2.visibility = View.GONE
                rvMultiplierTable.visibility = View.GONE
                viewMore = false
            }
        })
    }
}
