/*
 * Shows the detail of one player card. onCreate binds the views and takes the card id from the
 * launching extra or from the second path segment of a deep link; onStart then checks login and
 * fetches the card through the Retrofit service. The response callback fills the header, entry
 * fee, status banner, placed date, selection list, one status dot per selection, the multiplier
 * list and the notes. While drawing the dots it counts cancelled selections, so the downgrade note
 * is decided last. Failure codes lead to a maintenance alert, unauthorized handling or an alert
 * built from the JSON error body, and both back paths reopen Dashboard as a fresh task when the
 * launch extras contain primary or secondary.
 */
package com.dravitro.playsqorr.mainmodule.ui.activity

import android.annotation.SuppressLint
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.adapters.MultiplierAdapter
import com.dravitro.playsqorr.adapters.RVGridAdapter
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetroServiceInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.RetrofitSingleInstance
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.utilities.preference.AppSettings
import com.dravitro.playsqorr.views.Login
import java.text.SimpleDateFormat
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchUpDetailActivity : AppCompatActivity() {
    /**
     * Created only when a successful response carries selections, and read again by
     * onActivityResult.
     */
    lateinit var rvGridAdapter: RVGridAdapter
    /**
     * Holds the selections from the latest response and backs rvGridAdapter.
     */
    lateinit var selection: List<Selection>
    var rvGrid: RecyclerView? = null
    var tvDate: TextView? = null
    var tvWinAmount: TextView? = null
    var tvAmountLayout: ConstraintLayout? = null
    var appSharedPreference: AppSharedPreference? = null
    var tvHeader: TextView? = null
    var tvWinAmountStatic: TextView? = null
    var gridLayout: GridLayout? = null
    var viewMore = false
    /**
     * Raised once per cancelled selection while the status dots are drawn, then compared with 1 to
     * decide whether tvDowngrade shows.
     */
    var canceledSize = 0
    var progressBar: ProgressBar? = null
    var rvMultiplier: RecyclerView? = null
    var tvCorrectPicks: TextView? = null
    var tvPlayerCardId: TextView? = null
    var tvMultiplier: TextView? = null
    var tvDowngrade: TextView? = null
    var tvCanceledReason: TextView? = null
    var tvPrize: TextView? = null
    var tvOdds: TextView? = null

    lateinit var multiplierAdapter: MultiplierAdapter
    var view2: View? = null
    var mainView: NestedScrollView? = null
    /**
     * Card id sent to getCardDetails and forwarded to Login. It is set from the playercard_id
     * extra, and a deep-link path segment overrides it.
     */
    var playercard_id: String =""



    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcoming_detail)
        // Any extras at all trigger this read; when the key itself is absent, toString turns the
        // null into the text null, so the field is never Kotlin-null.
        if (intent.extras !=null){
            playercard_id = intent.getStringExtra("playercard_id").toString()

        }
        rvGrid = findViewById(R.id.rvGrid)
        tvDate = findViewById(R.id.tvDate)
        tvWinAmount = findViewById(R.id.tvWinAmount)
        tvWinAmountStatic = findViewById(R.id.tvWinAmountStatic)
        tvAmountLayout = findViewById(R.id.tvAmountLayout)
        tvHeader = findViewById(R.id.tvMatchUp)
        val appSettings = AppSettings(this)
        appSettings.responsibleGameCheck(this)

        progressBar = findViewById(R.id.progressBar)
        rvMultiplier = findViewById(R.id.rvMultiplier)
        tvCorrectPicks = findViewById(R.id.tvCorrectPicks)
        tvPlayerCardId = findViewById(R.id.tvPlayerCardId)
        tvMultiplier = findViewById(R.id.tvMultiplier)
        tvDowngrade = findViewById(R.id.tvDownGrade)
        tvCanceledReason = findViewById(R.id.tvCanceledReason)
        tvPrize = findViewById(R.id.tvPrize)
        view2 = findViewById(R.id.view2)
        val ivBack: ImageView = findViewById(R.id.iv_back)
        tvOdds = findViewById(R.id.tvOdds)
        gridLayout = findViewById(R.id.gridLayout)
        mainView = findViewById(R.id.nestedView)


        // Same routing as onBackPressed, except that the non-notification case calls finish
        // directly.
        ivBack.setOnClickListener {
            if (intent.extras != null) {
                // Either key marks a notification launch, so Dashboard is started with NEW_TASK
                // and CLEAR_TASK, which clears the current task and makes Dashboard its root.
                if ((intent?.extras?.containsKey("primary") == true) || (intent?.extras?.containsKey(
                        "secondary"
                    ) == true)
                ) {
                    val notificationIntent = Intent(this, Dashboard::class.java)
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(notificationIntent)
                } else
                    finish()
            } else
                finish()

        }

        // Kept in a field because onStart reads accountId, companyId and the bearer token from it;
        // onCreate always runs before onStart, so it is set by then.
        appSharedPreference = AppSharedPreference(applicationContext)
        // A deep link carries the card id as its second path segment: for a path /x/id, segment 0
        // is x and segment 1 is the id, while a one-segment path keeps the extra's value.
        val appLinkData: Uri? = intent.data
        if (appLinkData != null) {
             val deepLinkData = appLinkData.getPathSegments()
            if (deepLinkData.size > 1) {
                playercard_id = deepLinkData.get(1)
            }
            val appSharedPreference = AppSharedPreference(this)
            // Logged-out users go to Login with from set to CardDetail and the resolved card id,
            // and this screen finishes.
            if (!appSharedPreference.userLoggedIn) {
                val i = Intent(this, Login::class.java)
                i.putExtra("from", "CardDetail")

                i.putExtra("playerCardId", playercard_id)
                startActivity(i)
                finish()

            }
        }


        // The multiplier section starts visible, and the response hides it again when the card has
        // no selections.
        tvCorrectPicks?.visibility = View.VISIBLE
        tvMultiplier?.visibility = View.VISIBLE
        tvPrize?.visibility = View.VISIBLE
        view2?.visibility = View.VISIBLE
        rvMultiplier?.visibility = View.VISIBLE

    }


    /**
     * Uses two decimals unless Double.toString shows three or more fraction digits, then three.
     * For 12.5 the fraction text is 5, giving 12.50; for 3.14159 it is 14159, giving 3.142; 12.0
     * gives 12.00. The negative and non-negative branches do the same thing, so -7.125 gives
     * -7.125.
     */
    @SuppressLint("SetTextI18n")
    private fun getFormattedValue(points: Double): String {

        // Splitting the default text on the dot exposes the fraction digits; a value printed
        // without a dot, such as NaN, takes the two-decimal branch.
        val decimalSeparatedValues = points.toString().split(".")
        Log.d("decimal values", points.toString())
        Log.d("split", decimalSeparatedValues.toString())
        if (points < 0) {
            return if (decimalSeparatedValues.size > 1) {
                if (decimalSeparatedValues[1].length >= 3) {
                    String.format("%.3f", points)
                } else {
                    String.format("%.2f", points)
                }
            } else {
                String.format("%.2f", points)
            }
        } else {
            return if (decimalSeparatedValues.size > 1) {
                if (decimalSeparatedValues[1].length >= 3) {
                    String.format("%.3f", points)
                } else {
                    String.format("%.2f", points)
                }
            } else {
                String.format("%.2f", points)
            }
        }
    }


    /**
     * Runs on every start, so returning to the screen checks login again and refetches the card.
     */
    override fun onStart() {
        super.onStart()

        // Repeats the login gate, which onCreate applies only to deep-link launches, so it also
        // covers launches from extras.
        val appSharedPreferenceCheckLogin = AppSharedPreference(this)
        if (!appSharedPreferenceCheckLogin.userLoggedIn) {
            val i = Intent(this, Login::class.java)
            i.putExtra("from", "CardDetail")
            i.putExtra("playerCardId", playercard_id)
            startActivity(i)
            finish()
        } else {

        val myApi: RetroServiceInstance =
            RetrofitSingleInstance.getInstance().create(RetroServiceInstance::class.java)
        Log.d("devlog details playerCardId", playercard_id)
        Log.d("devlog details a id", appSharedPreference?.accountId.toString())
        Log.d("devlog details coiD", appSharedPreference?.companyId.toString())
        val casual_games: Call<DetailRepoResp>?
        val preference = appSharedPreference
        val token = preference?.accessTokenWithBearer
        // Without preferences or a bearer token no call is built, and the safe-call enqueue below
        // sends nothing.
        if (preference == null || token == null) {
            casual_games = null
        } else {

            casual_games = myApi.getCardDetails(
                token,
                playercard_id,
                preference.accountId,
                preference.companyId
            )
        }
        // Shown before the request and hidden again in both onResponse and onFailure.
        progressBar?.visibility = View.VISIBLE
        casual_games?.enqueue(object : Callback<DetailRepoResp?> {
            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onResponse(call: Call<DetailRepoResp?>, response: Response<DetailRepoResp?>) {
                progressBar?.visibility = View.GONE
              // All success-path work sits in one try. Any exception, such as a null body hit by
              // !! or a purchased_time that does not parse, stops the remaining UI updates and is
              // only logged.
              if(response.isSuccessful){
                    try {


                        // A null display name becomes the text null, which lacks Fantasy, so the
                        // header falls back to SPORTSQOR.
                        if (response.body()?.game_type_display_name.toString().contains("Fantasy", ignoreCase = true))
                            tvHeader?.text = "GAMESQOR"
                        else
                            tvHeader?.text = "SPORTSQOR"


                        tvPlayerCardId?.text = response.body()?.card_id
                        // Builds two lines from cost and pay_type; with pay_type PROGRESSIVE, the
                        // second line reads PROGRESSIVE odds.
                        tvOdds?.text = "Entry Fee: \$" + response.body()!!.cost + "\n" + response.body()!!.pay_type + " odds"
                        if (response.isSuccessful && response.body() != null) {

                            val selectionsList = response.body()?.selections
                            // Everything below depends on selections being non-null, including the
                            // status banner and the date; a body without selections leaves them
                            // untouched.
                            if (selectionsList != null) {
                                selection = selectionsList
                                rvGridAdapter = RVGridAdapter(selection)
                                rvGrid?.adapter = rvGridAdapter
                                rvGrid?.layoutManager = LinearLayoutManager(this@MatchUpDetailActivity)
                                // onStart refetches on every start, so the divider is added only
                                // when none exists; otherwise each fetch would stack another one.
                                if (rvGrid?.itemDecorationCount == 0) {
                                    rvGrid?.addItemDecoration(
                                        DividerItemDecoration(
                                            this@MatchUpDetailActivity,
                                            DividerItemDecoration.VERTICAL
                                        )
                                    )
                                }

                                // The status is lowercased before matching, so both spellings of
                                // cancelled give the same banner. Any status not listed shows TO
                                // WIN with the formatted amount_to_win.
                                when (response.body()!!.status.lowercase()) {
                                    "loss" -> {
                                        tvWinAmountStatic?.text = ""
                                        tvWinAmount?.text = "LOSS"
                                        tvWinAmount?.setTextColor(resources.getColor(R.color.blue_loss))
                                        tvWinAmount?.alpha = 0.5f
                                    }
                                    "cancelled" -> {
                                        tvWinAmountStatic?.text = ""
                                        tvWinAmount?.text = "CANCELED"
                                        tvWinAmount?.setTextColor(resources.getColor(R.color.white))
                                        tvAmountLayout?.backgroundTintList =
                                            resources.getColorStateList(R.color.blue_4)
                                        tvWinAmount?.backgroundTintList =
                                            resources.getColorStateList(R.color.blue_4)
                                    }
                                    "canceled" -> {
                                        tvWinAmountStatic?.text = ""
                                        tvWinAmount?.text = "CANCELED"
                                        tvWinAmount?.setTextColor(resources.getColor(R.color.white))
                                        tvAmountLayout?.backgroundTintList =
                                            resources.getColorStateList(R.color.blue_4)
                                        tvWinAmount?.backgroundTintList =
                                            resources.getColorStateList(R.color.blue_4)
                                    }
                                    "win" -> {
                                        // The static label reads WON $ and the amount view holds
                                        // the formatted amount_won; for example, 25.5 shows as
                                        // 25.50.
                                        tvWinAmountStatic?.text = "WON $"
                                        tvWinAmount?.text = "" + getFormattedValue(response.body()!!.amount_won)
                                    }
                                    else -> {
                                        tvWinAmountStatic?.text = "TO WIN $"
                                        tvWinAmount?.text =
                                            "" + getFormattedValue(response.body()!!.amount_to_win)
                                    }
                                }
                                if (response.body() != null) {
                                    // parse reads only the leading year-month-day and ignores
                                    // trailing text such as a time part. The output pattern gives
                                    // a three-letter month, a two-digit day and a four-digit year
                                    // after Placed.
                                    val fmt = SimpleDateFormat("yyyy-MM-dd")
                                    val date =
                                        fmt.parse(response.body()!!.purchased_time)
                                    val fmtOut = SimpleDateFormat("MMM dd, yyyy")
                                    tvDate?.text = "Placed " + fmtOut.format(date)
                                }

                                // A win turns the banner green with white text. For every other
                                // status the static label is hidden only on a loss, whose amount
                                // view already reads LOSS.
                                if (response.body()!!.status.lowercase() == "win") {

                                    tvAmountLayout?.backgroundTintList=getColorStateList(R.color.green)
                                    tvWinAmount?.setTextColor(getColor(R.color.white))
                                    tvWinAmountStatic?.setTextColor(getColor(R.color.white))

                                } else
                                    tvWinAmountStatic?.visibility = if (response.body()!!.status.lowercase() == "loss") View.GONE else View.VISIBLE
                                val numberOfDots = response.body()!!.selections?.size
                                // Clearing first, then inserting each dot at index i, keeps the
                                // dots in selection order and stops a refetch from adding a second
                                // row.
                                gridLayout?.removeAllViews()

                                // One status dot per selection
                                for (i in 0 until numberOfDots!!) {
                                    val dot = ImageView(this@MatchUpDetailActivity)

                                    // These checks are exact-case, unlike the cancelled check,
                                    // which uppercases first; a status matching none of them
                                    // leaves the dot without an image.
                                    if (response.body()!!.selections!![i].status == "WIN") {
                                        dot.setImageResource(R.drawable.ic_green_dot)
                                    }

                                    if (response.body()!!.selections!![i].status == "LOSS") {
                                        dot.setImageResource(R.drawable.ic_red_dot)
                                    }
                                    val status = response.body()!!.selections!![i].status.uppercase()
                                    // Both spellings count, and each match raises canceledSize for
                                    // the downgrade decision below.
                                    if ((status == "CANCELLED") || (status=="CANCELED")) {
                                        dot.setImageResource(R.drawable.ic_cross_grey)
                                        canceledSize++
                                    }
                                    if (response.body()!!.selections!![i].status == "PRE-GAME") {
                                        dot.setImageResource(R.drawable.ic_grey_dot)
                                    }
                                    if (response.body()!!.selections!![i].status == "LIVE") {
                                        dot.setImageResource(R.drawable.ic_grey_dot)
                                    }

                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    // The left margin of 35 is in pixels and spaces the dots
                                    // apart.
                                    params.setMargins(35, 0, 0, 0)
                                    dot.layoutParams = params
                                    gridLayout?.addView(dot, i)
                                }


                                // The multiplier list shows only for a non-empty selection list.
                                // Its adapter gets the whole body, a flag of 1 for a PROGRESSIVE
                                // pay_type in any case and 0 otherwise, the selection count and
                                // the cost.
                                if ((response.body() != null) && (response.body()?.selections != null) && (response.body()?.selections!!.isNotEmpty())) {
                                    rvMultiplier?.visibility = View.VISIBLE
                                    tvCorrectPicks?.visibility = View.VISIBLE
                                    tvMultiplier?.visibility = View.VISIBLE
                                    tvPrize?.visibility = View.VISIBLE
                                    view2?.visibility = View.VISIBLE
                                    multiplierAdapter = MultiplierAdapter(
                                        this@MatchUpDetailActivity,
                                        response.body()!!,
                                        if                (response.body()!!.pay_type.equals(
                                            "PROGRESSIVE",
                                            ignoreCase = true
                                        )
                                    ) 1 else 0,
                                        response.body()!!.selections!!.size,
                                        response.body()!!.cost
                                    )
                                    // The same pay-type flag is passed again through
                                    // setPayoutValue before the adapter is attached.
                                    multiplierAdapter.setPayoutValue(if (response.body()!!.pay_type.equals("PROGRESSIVE",ignoreCase = true,
                                    )
                                    ) 1 else 0,)
                                    rvMultiplier?.adapter = multiplierAdapter
                                } else {
                                    rvMultiplier?.visibility = View.GONE
                                    tvCorrectPicks?.visibility = View.GONE
                                    tvMultiplier?.visibility = View.GONE
                                    tvPrize?.visibility = View.GONE
                                    view2?.visibility = View.GONE
                                }
                                // A null or empty notes field hides the reason line; otherwise the
                                // line reads Cancelled Reason : followed by the notes.
                                if (response.body()?.notes.isNullOrEmpty()) {
                                    tvCanceledReason?.visibility = View.GONE
                                } else {
                                    tvCanceledReason?.visibility = View.VISIBLE
                                    val notes = "Cancelled Reason : " + response.body()?.notes
                                    tvCanceledReason?.text = notes
                                }

                                // The downgrade note appears only when at least one selection was
                                // cancelled and the card status is not cancelled in either spelling.
                                if ((canceledSize < 1)||(response.body()!!.status.uppercase() == "CANCELED")||(response.body()!!.status.uppercase() == "CANCELLED")) {
                                    tvDowngrade?.visibility = View.GONE
                                } else {
                                    tvDowngrade?.visibility = View.VISIBLE
                                }
                            }

                        }


                    } catch (e: Exception) {
                        Log.d("Exception", "Runtime Exception")
                    }


                } else {
                    // 403 and 503 both show the maintenance alert, and the error body is not read
                    // for either.
                    if ((response.code() == 403) || (response.code() == 503)) {
                            Utilities.showAlertBox(
                                this@MatchUpDetailActivity,
                                resources.getString(R.string.app_name),
                                "We are currently down for maintenance and will be back up and running soon. Please accept our apologies for any inconvenience."
                            )
                        }else if (response.code() == 401){
                        // A 401 goes to handleUnauthorizedAccess only while the stored login flag
                        // is still set; otherwise nothing is shown.
                        val apiSuccessCondition= AppSharedPreference(this@MatchUpDetailActivity)
                        if (apiSuccessCondition.userLoggedIn) {
                            Log.d("devlog", "line 4220")

                            val aSettings= AppSettings(this@MatchUpDetailActivity)

                            aSettings.handleUnauthorizedAccess(
                                this@MatchUpDetailActivity,
                                null, this@MatchUpDetailActivity
                            )
                        }}else {
                    try {
                        // Any other failure code expects a JSON error body with message and error
                        // keys. A missing key or a non-JSON body throws and is only printed.
                        // Literal backslash-n sequences in message become real line breaks.
                        val error_obj = response.errorBody()
                        val errorJson = JSONObject(error_obj?.string().toString())
                        val serverMessage = errorJson.getString("message")
                        val errorTitle = errorJson.getString("error")
                        val displayMessage = serverMessage.replace("\\n", "\n")
                        Utilities.showAlertBox(this@MatchUpDetailActivity, errorTitle, displayMessage)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }}
                }
            }

            // Network or conversion failures only hide the progress bar and log, so the screen
            // keeps whatever it showed before.
            override fun onFailure(call: Call<DetailRepoResp?>, t: Throwable) {
                Log.d("devlog", "error response in card detail")
                progressBar?.visibility = View.GONE
            }
        })}

    }

    /**
     * Request code 202 returning RESULT_OK carries a favourite change for one selection: its
     * position (default 0), player id (default 0) and new status (default false), which go to
     * rvGridAdapter.updateSelectionList. If no response has created the adapter yet, the lateinit
     * access throws and the catch logs it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                try {
                    if (requestCode == 202) {
                        if (data != null) {
                            val favPosition = data.getIntExtra("favPosition", 0)
                            val favStatus: Boolean = data.getBooleanExtra("favStatus", false)
                            val playerId: Long = data.getLongExtra("playerId", 0)
                            rvGridAdapter.updateSelectionList(favPosition, playerId, favStatus)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "Runtime Exception")
                }
            }
        }
    }

    /**
     * Notification launches restart Dashboard as the root of a new task; all other launches use
     * the default back behaviour.
     */
    override fun onBackPressed() {
        if (intent.extras != null) {
            if ((intent?.extras?.containsKey("primary") == true) || (intent?.extras?.containsKey(
                    "secondary"
                ) == true)
            ) {
                val notificationIntent = Intent(this, Dashboard::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(notificationIntent)
            } else
                super.onBackPressed()
        } else
            super.onBackPressed()
    }

}
