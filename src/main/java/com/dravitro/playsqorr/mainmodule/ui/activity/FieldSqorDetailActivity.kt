/*
 * Shows the details of one purchased player card. The card id comes from an intent extra or, for a
 * deep link, from the first path segment of the URI. The card is fetched with an asynchronous
 * Retrofit call, and the screen is filled inside that callback. On success the callback fills the
 * selections list, the multiplier table, the result badge, one image per selection, the placed
 * date and the entry fee. A 401 goes to unauthorized handling, and other error codes show the
 * server's message in an alert. Views are looked up once in onCreate and captured by the callback
 * and the view-more listener, whose state lives in viewMore.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.FieldSqorAdapter
import com.dravitro.playsqorr.adapters.MultiplierAdapter
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.Login

import java.text.SimpleDateFormat

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FieldSqorDetailActivity : AppCompatActivity() {
    var progressBar: ProgressBar? = null
    /**
     * False while the multiplier section is hidden; each tap on the view-more text flips it.
     */
    var viewMore:Boolean = false
    /**
     * Starts empty and is overwritten by the extra, then by a deep-link path segment, before being
     * sent to getCardDetails.
     */
    var playercard_id:String = ""
    /**
     * Assigned only when the response is successful and has a body, so reading it before then
     * throws.
     */
    lateinit var multiplierAdapter: MultiplierAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_field_sqor_detail)
        if(intent?.extras != null)
        {
            playercard_id = intent.getStringExtra("playercard_id").toString()
        }
        val tvWinAmount=findViewById<TextView>(R.id.tvWinAmount)
        val tvHeader=findViewById<TextView>(R.id.tvMatchUp)
      // Runs before any view lookups or the network request.
      AppSettings(this).responsibleGameCheck(
            this@FieldSqorDetailActivity
        )
        val tvOdds=findViewById<TextView>(R.id.tvOdds)
        val tvDate=findViewById<TextView>(R.id.tvDate)
        val rvGrid=findViewById<RecyclerView>(R.id.rvGrid)
        val rvMultiplier=findViewById<RecyclerView>(R.id.rvMultiplier)
        val tvViewMore=findViewById<TextView>(R.id.tvViewMore)
        val tvStartDate=findViewById<TextView>(R.id.tvStartDate)
        val tvCorrectPicks=findViewById<TextView>(R.id.tvCorrectPicks)
        val tvMultiplier=findViewById<TextView>(R.id.tvMultiplier)
        val tvPrize=findViewById<TextView>(R.id.tvPrize)
        val view2=findViewById<View>(R.id.view2)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            finish()
        }
        val gridLayout=findViewById<GridLayout>(R.id.gridLayout)
        val mainView=findViewById<NestedScrollView>(R.id.nestedView)
        progressBar = findViewById(R.id.progressBar)

        val data: Uri? = intent.data

        // A deep link takes priority over the extra: for a path /42/share the id becomes 42. Only
        // deep-link entries check the stored login flag, and the early return skips the request
        // entirely.
        data?.let {
            val deepLinkData = it.pathSegments
            playercard_id = deepLinkData[0]

            if (!AppSharedPreference(this).userLoggedIn) {
                val i = Intent(this, Login::class.java)
                startActivity(i)
                finish()
                return
            }
        }
        val appSharedPreference = AppSharedPreference(applicationContext!!)
        val myAPI = RetrofitSingleInstance.getInstance()
            .create(RetroServiceInstance::class.java)

        // The call carries the bearer token, the card id and the stored account and company ids;
        // nothing is sent until enqueue.
        val call = myAPI.getCardDetails(appSharedPreference.accessTokenWithBearer, playercard_id, appSharedPreference.accountId, appSharedPreference.companyId)
        progressBar?.visibility = View.VISIBLE
        // Retrofit runs the request off the main thread and delivers these callbacks on the
        // Android main thread, so views can be touched directly.
        call.enqueue(object : Callback<DetailRepoResp?> {
            override fun onResponse(
                call: Call<DetailRepoResp?>,
                response: Response<DetailRepoResp?>
            ) {
                Log.d("dana field sqor detail res",response.body().toString())
                progressBar?.visibility = View.GONE
                // The selections list is bound whenever the body has selections, before the status
                // code is checked.
                val selections=response.body()?.selections
                if (selections != null) {
                    rvGrid.adapter = FieldSqorAdapter(selections)
                }
                // The layout manager is set on every response, even when no adapter was attached
                // above.
                rvGrid.layoutManager = LinearLayoutManager(this@FieldSqorDetailActivity)
                if (response.isSuccessful) {
                    if (response.body() != null) {

                        // A pay_type of PROGRESSIVE, in any letter case, maps to 1 and anything
                        // else to 0. The same value is passed to the constructor and to
                        // setPayoutValue, together with the selection count and cost.
                        multiplierAdapter = MultiplierAdapter(this@FieldSqorDetailActivity,
                            response.body()!!, if(response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0, response.body()!!.selections.size,
                            response.body()!!.cost,
                            )
                        multiplierAdapter.setPayoutValue(if(response.body()!!.pay_type.equals("PROGRESSIVE", ignoreCase = true)) 1 else 0)
                        rvMultiplier.adapter = multiplierAdapter
                        // This is the default badge text. The checks below replace it for win,
                        // loss or cancelled, compared in lower case. A null or other status keeps
                        // the amount to win.
                        tvWinAmount.text = " TO WIN $" + response.body()!!.amount_to_win

                        if (response.body()!!.status?.lowercase() == "win") {
                            tvWinAmount.text = "WON $" + response.body()!!.amount_won
                            tvWinAmount.setTextColor(getColor(R.color.white))
                            tvWinAmount.backgroundTintList = getColorStateList(R.color.green)
                            tvWinAmount.alpha = 1f
                        }
                        if (response.body()!!.status?.lowercase() == "loss") {
                            tvWinAmount.text = "LOSS"
                            tvWinAmount.setTextColor(getColor(R.color.blue_2))
                            tvWinAmount.backgroundTintList = getColorStateList(R.color.grey_6)
                            tvWinAmount.alpha = 0.8f


                        }
                        if (response.body()!!.status?.lowercase() == "cancelled") {
                            tvWinAmount.text = "CANCELLED"
                            tvWinAmount.setTextColor(getColor(R.color.white))
                            tvWinAmount.backgroundTintList = getColorStateList(R.color.blue_4)
                            tvWinAmount.alpha = 0.8f
                        }



                        // Adds one ImageView per selection at position i. Status is matched
                        // exactly in upper case: WIN is green, LOSS is red, CANCELLED is a grey
                        // cross and PRE-GAME is a grey dot. Any other value leaves the image
                        // empty.
                        val size = response.body()!!.selections.size
                        for (i in 0..<size) {
                            val iv = ImageView(this@FieldSqorDetailActivity)
                            if (response.body()!!.selections[i].status == "WIN") {
                                iv.setImageResource(R.drawable.ic_green_dot)
                            }
                            if (response.body()!!.selections[i].status == "LOSS") {
                                iv.setImageResource(R.drawable.ic_red_dot)
                            }
                            if (response.body()!!.selections[i].status == "CANCELLED") {
                                iv.setImageResource(R.drawable.ic_cross_grey)
                            }
                            if (response.body()!!.selections[i].status == "PRE-GAME") {
                                iv.setImageResource(R.drawable.ic_grey_dot)
                            }
                            val lp = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // setMargins takes pixels, so the 35 left margin does not scale with
                            // screen density.
                            lp.setMargins(35, 0, 0, 0)
                            iv.layoutParams = lp
                            gridLayout.addView(iv, i)
                        }

                        // The parse reads only a leading year-month-day. The output format spells
                        // out the month name, then a two-digit day and the four-digit year.
                        val fmt = SimpleDateFormat("yyyy-MM-dd")
                        val date = fmt.parse(response.body()!!.purchased_time)
                        val fmtOut = SimpleDateFormat("MMMM dd, yyyy")
                        tvDate.text ="Placed " + fmtOut.format(date)
                        tvHeader.text = response.body()?.game_type_display_name.toString()
                        // Cost and pay_type are written as returned, with pay_type on its own line
                        // after the fee.
                        tvOdds.text = "Entry Fee: $"+ response.body()!!.cost + "\n" + response.body()!!.pay_type+" odds"
                    }
                    // A divider is added on every successful response, even one with a null body.
                    rvGrid.addItemDecoration(DividerItemDecoration(this@FieldSqorDetailActivity,DividerItemDecoration.VERTICAL))

                }
                else if(response.code() == 0 || response.code() == 503) {
                    // nothing is shown for these codes
                }
                else if(response.code() == 401)
                {
                    // A 401 is acted on only while the stored login flag is still set, so a user
                    // already logged out gets no further handling.
                    if (AppSharedPreference(this@FieldSqorDetailActivity).getUserLoggedIn()) {
                        Log.d("dana","line 4220")
                        AppSettings(this@FieldSqorDetailActivity).handleUnauthorizedAccess(
                            this@FieldSqorDetailActivity, null,
                            this@FieldSqorDetailActivity
                        )
                    }
                }
                else
                {
                    try {
                        // A missing error body becomes an empty string, which JSONObject rejects.
                        // That exception, and a missing message or error key, are caught below, so
                        // no alert appears.
                        val jsonObj = JSONObject(response.errorBody()?.string() ?: "")
                        val serverMessage=jsonObj.getString("message")
                        val errorTitle = jsonObj.getString("error")
                        // Turns each literal backslash-n sequence in the server text into a real
                        // line break.
                        val displayMessage = serverMessage.replace("\\n", "\n")
                        Utilities.showAlertBox(
                            this@FieldSqorDetailActivity, errorTitle,
                            displayMessage
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // A transport failure only hides the progress bar; the screen stays empty and no
            // message is shown.
            override fun onFailure(call: Call<DetailRepoResp?>, t: Throwable) {
                Log.d("dana","error response in card detail")
                progressBar?.visibility = View.GONE
            }
        })
        // Each tap shows or hides the same five views together: the three labels, the divider view
        // and the multiplier list.
        tvViewMore.setOnClickListener {
            if(!viewMore)
            {
                tvViewMore.text = "- VIEW LESS"
                tvCorrectPicks.visibility = View.VISIBLE
                tvMultiplier.visibility = View.VISIBLE
                tvPrize.visibility = View.VISIBLE
                view2.visibility = View.VISIBLE
                rvMultiplier.visibility = View.VISIBLE
                // The scroll is posted so it runs after the newly visible views have been laid out
                // and count toward the scroll height.
                mainView.post {
                    mainView.fullScroll(View.FOCUS_DOWN)
                }
                viewMore = true
            }
            else {
                // Hiding uses GONE, so the collapsed section takes no space and the scroll
                // position is left where it is.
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
