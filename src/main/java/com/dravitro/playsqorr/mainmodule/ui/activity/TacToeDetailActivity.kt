/*
 * Shows the details of one player card and its selections. The card id comes from the
 * "playercard_id" extra, or from the first path segment of a deep link, which replaces the extra.
 * A logged-out user arriving by deep link is sent to Login instead. Otherwise one Retrofit call
 * fetches the card, and its response fills the header, the odds line, the result amount, the
 * purchase date, the two selection lists, a row of status dots and the multiplier list. A click
 * listener set up afterwards shows or hides the multiplier section, tracked by viewMore.
 */
package com.dravitro.playsqorr.mainmodule.ui.activity

import android.content.Intent
import android.net.Uri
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.MultiplierAdapter
import com.dravitro.playsqorr.adapters.RVTacToeAdapter
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.matchup.ui.adapter.TacToeDetailAdapter
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.Login

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TacToeDetailActivity : AppCompatActivity() {
    /**
     * Whether the multiplier section is expanded; it starts collapsed and only the tvViewMore
     * click listener flips it.
     */
    var viewMore = false
    var progressBar: ProgressBar? = null
    /**
     * Card id sent to getCardDetails; the deep-link path can overwrite the value read from the
     * extra before the request is built.
     */
    var playercard_id: String = ""

    /**
     * Assigned only when a successful response has a body, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var multiplierAdapter :MultiplierAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tac_toe_detail)
        if (intent.extras != null) {
            playercard_id = intent.getStringExtra("playercard_id").toString()
        }

        val tvwinAmount: TextView = findViewById(R.id.tvWinAmount)
        val tvHeader: TextView = findViewById(R.id.tvMatchUp)
        val tvDate: TextView = findViewById(R.id.tvDate)
        val rvGrid: RecyclerView = findViewById(R.id.rvGrid)
        val rvMultiplier: RecyclerView = findViewById(R.id.rvMultiplier)
        val tvViewMore: TextView = findViewById(R.id.tvViewMore)
        val tvCorrectPicks: TextView = findViewById(R.id.tvCorrectPicks)
        val tvMultiplier: TextView = findViewById(R.id.tvMultiplier)
        val tvPrize: TextView = findViewById(R.id.tvPrize)
        val view2: View = findViewById(R.id.view2)
        val ivBack: ImageView = findViewById(R.id.iv_back)
        val tvOdds: TextView = findViewById(R.id.tvOdds)
        val gridLayout: GridLayout = findViewById(R.id.gridLayout)
        val rvBottomCube: RecyclerView = findViewById(R.id.rvBottomCube)
        val mainView: NestedScrollView = findViewById(R.id.nestedView)
        progressBar = findViewById(R.id.progressBar)
        AppSettings(this).responsibleGameCheck(this)
        ivBack.setOnClickListener { this@TacToeDetailActivity.finish() }
        // Supplies the bearer token, account id and company id that go into the card request.
        var appSharedPreference = AppSharedPreference(applicationContext)
        val appLinkData: Uri? = intent.data
        if (appLinkData != null) {
            val deepLinkData = appLinkData.pathSegments
            // Only the first path segment is used, so a path of a/b yields the id "a".
            playercard_id = deepLinkData[0]
            // When logged out, Login is started and onCreate returns before the card request
            // below is enqueued.
            if (!(AppSharedPreference(this@TacToeDetailActivity).userLoggedIn)) {
                val i = Intent(this@TacToeDetailActivity, Login::class.java)
                startActivity(i)
                finish()
                return
            }
        }
        // The service is built from the shared Retrofit instance each time the screen is created.
        val retrofit =
            RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        val call: Call<DetailRepoResp> = retrofit.getCardDetails(
            appSharedPreference.accessTokenWithBearer,
            playercard_id,
            appSharedPreference.accountId,
            appSharedPreference.companyId
        )
        // The spinner is shown before the call and hidden again in both onResponse and onFailure.
        progressBar?.visibility = View.VISIBLE
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, which lets them touch views directly.
        call.enqueue(object : Callback<DetailRepoResp?> {
            override fun onResponse(
                call: Call<DetailRepoResp?>,
                response: Response<DetailRepoResp?>
            ) {
                progressBar?.visibility = View.GONE

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // pay_type "PROGRESSIVE", in any letter case, maps to 1 and everything
                        // else to 0; selections.size - 1 is also passed, so a card with 4
                        // selections passes 3.
                        multiplierAdapter  =MultiplierAdapter(this@TacToeDetailActivity,response.body()!!,if (response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0
                        ,response.body()!!.selections.size-1, response.body()!!.cost)
                        // Passes the same 0/1 pay-type flag again through the setter.
                        multiplierAdapter.setPayoutValue(if (response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0)
                        rvMultiplier.adapter = multiplierAdapter
                    }
                    tvHeader.text = response.body()?.game_type_display_name.toString()
                    // With cost 5 and pay_type "PROGRESSIVE" this reads "Entry Fee: $5" and
                    // "PROGRESSIVE odds" on two lines.
                    if (response.body() != null) tvOdds.text =
                        "Entry Fee: $" + response.body()!!.cost + "\n" + response.body()!!.pay_type + " odds"
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.selections != null) {
                            Log.d(
                                "mani",
                                "matchup response " + response.body()?.selections.toString()
                            )
                            // Both lists are built from the same selections list: a three-column
                            // grid here and a divided vertical list in rvGrid below.
                            rvBottomCube.adapter = TacToeDetailAdapter(
                                this@TacToeDetailActivity,
                                response.body()!!.selections
                            )
                            rvBottomCube.layoutManager = GridLayoutManager(this@TacToeDetailActivity, 3)
                            rvGrid.adapter = RVTacToeAdapter(response.body()!!.selections
                            )
                            rvGrid.layoutManager =
                                LinearLayoutManager(this@TacToeDetailActivity)
                            rvGrid.addItemDecoration(
                                DividerItemDecoration(
                                    this@TacToeDetailActivity,
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                            // Card status is lowercased before comparison, so "LOSS" and "loss"
                            // both match; any status other than loss, cancelled or win falls
                            // through to the pending "TO WIN" text.
                            if (response.body()!!.status.lowercase().equals("loss")) {
                                tvwinAmount.text = "LOSS"
                            } else if (response.body()!!.status.lowercase().equals("cancelled")) {
                                tvwinAmount.text = "CANCELLED"
                            } else {
                                if (response.body()!!.status.lowercase()
                                        .equals("win")
                                ) {
                                    // A status of "WIN" with amount_won 25 shows "WON $25".
                                    tvwinAmount.text = "WON $" + response.body()?.amount_won
                                } else {
                                    tvwinAmount.text =
                                        " TO WIN $" + response.body()?.amount_to_win.toString()

                                }
                            }

                            // DateFormat.parse reads only as much of purchased_time as the pattern
                            // needs, so any time part after the date is ignored; the output shows
                            // the full month name, a two-digit day and the year.
                            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
                            val date: Date =
                                response.body()?.let { inputFormatter.parse(it.purchased_time) }!!
                            val outputFormatter = SimpleDateFormat("MMMM dd, yyyy")
                            tvDate.text = "Placed " + outputFormatter.format(date)


                            // One status dot per selection
                            for (i in 0..(response.body()!!.selections?.size ?: 0) - 1) {
                                val iv = ImageView(this@TacToeDetailActivity)
                                // Selection statuses are compared case-sensitively against
                                // uppercase values, and a status outside these four leaves the
                                // ImageView with no image.
                                if (response.body()!!.selections[i]
                                        .status.equals("WIN")
                                ) {
                                    iv.setImageResource(R.drawable.ic_green_dot)
                                }
                                if (response.body()!!.selections[i]
                                        .status.equals("LOSS")
                                ) {
                                    iv.setImageResource(R.drawable.ic_red_dot)
                                }
                                if (response.body()!!.selections[i]
                                        .status.equals("CANCELLED")
                                ) {
                                    iv.setImageResource(R.drawable.ic_cross_grey)
                                }
                                if (response.body()!!.selections[i]
                                        .status.equals("PRE-GAME")
                                ) {
                                    iv.setImageResource(R.drawable.ic_grey_dot)
                                }
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // setMargins takes pixels, so the 35 left gap is not scaled by
                                // screen density.
                                params.setMargins(35, 0, 0, 0)
                                iv.layoutParams = params
                                // Inserting at index i places the dots in selection order, ahead
                                // of any children the layout already holds.
                                gridLayout.addView(iv, i)
                            }

                        }
                    }
                } else if (response.code() == 403 || response.code() == 503) {
                    Utilities.showAlertBox(
                        this@TacToeDetailActivity,
                        this@TacToeDetailActivity.resources.getString(R.string.app_name),
                        "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                    )
                } else if (response.code() == 401) {
                    // The unauthorized handler runs only if preferences still mark the user as
                    // logged in; otherwise a 401 shows nothing.
                    if (AppSharedPreference(this@TacToeDetailActivity).userLoggedIn) {
                        Log.d("mani", "line 4220")
                        AppSettings(this@TacToeDetailActivity).handleUnauthorizedAccess(
                            this@TacToeDetailActivity,
                            null,this@TacToeDetailActivity
                        )
                    }
                } else {
                    // Any other error body is expected to be JSON with "message" and "error" keys;
                    // if it isn't, the exception is caught, the stack trace is printed and no
                    // alert appears.
                    try {
                        val errorMessage = response.errorBody()?.string().toString()
                        val errorJson = JSONObject(errorMessage)
                        val serverMessage = errorJson.getString("message")
                        val errorTitle = errorJson.getString("error")
                        // Turns literal backslash-n sequences sent by the server into real line
                        // breaks for the alert.
                        var errorMsg = serverMessage.replace("\\n", "\n")
                        Utilities.showAlertBox(
                            this@TacToeDetailActivity,
                            errorTitle,
                            errorMsg
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // A network failure only hides the spinner, leaving the screen empty with no message
            // shown.
            override fun onFailure(call: Call<DetailRepoResp?>, t: Throwable) {
                Log.d("mani", "error response in card detail")
                progressBar?.visibility = View.GONE
            }
        })
        // Each tap flips between showing and hiding the same five views, and the label changes to
        // match.
        tvViewMore.setOnClickListener {
            if (!viewMore) {
                tvViewMore.text = "- VIEW LESS"
                tvCorrectPicks.visibility = View.VISIBLE
                tvMultiplier.visibility = View.VISIBLE
                tvPrize.visibility = View.VISIBLE
                view2.visibility = View.VISIBLE
                rvMultiplier.visibility = View.VISIBLE
                // The scroll is posted so it runs after layout has measured the newly visible
                // views; scrolling at once would stop short of them.
                mainView.post { mainView.fullScroll(View.FOCUS_DOWN) }
                viewMore = true
            } else {
                // Collapsing does not scroll, so the current scroll position is kept.
                tvViewMore.text = "+ VIEW MORE"
                tvCorrectPicks.visibility = View.GONE
                tvMultiplier.visibility = View.GONE
                tvPrize.visibility = View.GONE
                view2.visibility = View.GONE
                rvMultiplier.visibility = View.GONE
                viewMore = false
            }

        }
    }
}
