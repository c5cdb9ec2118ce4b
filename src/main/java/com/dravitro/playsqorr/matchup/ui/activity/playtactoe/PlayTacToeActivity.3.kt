package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.UserLocation
import kotlin.random.Random

class PlayTacToeActivity : AppCompatActivity() {

    private var hubConnection: HubConnection? = null
    private var urlHowToScore: String = "https://media.example/videos/howToPlay_TacToe_new.mp4"
    private var urlHowToPlay: String = "https://media.example/videos/howToPlay_TacToe_new.mp4"
    private var scoreText: String = ""
    private var playText: String = ""
    private var mydb: DataBaseHelper? = null

    companion object CompanionObject {

        /**
         * Companion state is shared by all instances and outlives the activity, so onStop resets
         * it.
         */
        private val revealClaimBlocks = MutableLiveData<Boolean>()
        private val claimText = MutableLiveData<Boolean>()
        private val revealListUpdate = MutableLiveData<Boolean>()
        private val swipeItemReval = MutableLiveData<Boolean>()
        private var revealClaimBlocksList = ArrayList<Int>()
        private var revealClaimBlocksLostList = ArrayList<Int>()
    }

    // Starts the hub connection off the main thread.
    class SomeTask(private val hubConnections: HubConnection?) : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            try {
                // blockingAwait waits until the connection is open, which is why this runs off the
                // main thread. A failure, including a null connection, is only logged and the task
                // still returns null.
                hubConnections!!.start().blockingAwait()
                Log.d("PlayTacToe", hubConnections.connectionState.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
        }
    }

    // Draws numbers from the given range without repeating any of them.
    class RandomUnrepeated(from: Int, to: Int) {
        /**
         * Holds every value from from to to inclusive. Each value is removed once drawn, so after
         * to - from + 1 calls Random.nextInt(0) throws IllegalArgumentException.
         */
        private val numbers = (from..to).toMutableList()
        fun nextInt(): Int {
            val index: Int = Random.nextInt(numbers.size)
            val value = numbers[index]
            numbers.removeAt(index)
            return value
        }
    }

    /**
     * Returns two distinct values from r as strings and uses up two of r's remaining numbers.
     */
    private fun generate1_18RandomNumber(r: RandomUnrepeated): ArrayList<String>  {
        val list = ArrayList<String>()
        val randomValues = 2
        val start = 0
        for (i in start..randomValues-1) { list.add("" + r.nextInt()) }
        return list
    }

    override fun onResume() {
        super.onResume()
        CompanionObject.viewmodelMatchup.requestApiGetBingoPlayEntries(CompanionObject.viewmodelMatchup.homeCardId, CompanionObject.viewmodelMatchup.purchaseId)

        // A new long-polling connection is built on every resume and stopped in onStop.
        hubConnection = HubConnectionBuilder.create("https://api.example/hub/BingoPlayHub")
            .withTransport(TransportEnum.LONG_POLLING).build()

        val context = this@PlayTacToeActivity

        // Handlers are registered before the connection starts so no early message is missed. Hub
        // callbacks arrive off the UI thread, hence runOnUiThread. The payload is ignored and the
        // list is only redrawn.
        hubConnection!!.on(
            "BingoPlayInfo", { message: BingoPlayModel ->
                context.runOnUiThread(
                    Runnable {
                        context.binding.rvTactoe.adapter!!.notifyDataSetChanged()
                    }
                )
            },
            BingoPlayModel::class.java
        )

        hubConnection!!.on(
            "EnableBingoPlay", { message: BingoPlayModel ->
                context.runOnUiThread(
                    Runnable {
                        context.binding.rvTactoe.adapter!!.notifyDataSetChanged()
                    }
                )
            }, BingoPlayModel::class.java
        )


        // Connects in the background so onResume returns without waiting.
        SomeTask(hubConnection!!).execute()

        // Location is checked only for the cash role, and only when not opened from my cards.
        if(!CompanionObject.viewmodelMatchup.isFromMyCards){
            // A cash user is always treated as the "cash" role, which triggers the location check
            // below.
            if (CompanionObject.viewmodelMatchup.appSettings.isCashUser)
                CompanionObject.viewmodelMatchup.db_role ="cash"
            if (CompanionObject.viewmodelMatchup.db_role!=null && CompanionObject.viewmodelMatchup.db_role.equals("cash", ignoreCase = true)) {
                if (!UserLocation.isLocationEnabled(applicationContext)) {
                    displayLocationSettingsRequest(applicationContext)

                } else {
                    checkLocation()
                }
            }

        }
    }

    fun init(){
        mydb = DataBaseHelper(this)
        if (CompanionObject.viewmodelMatchup.isFromMyCards)
            binding!!.clHowToRoot.visibility = View.GONE

        binding.tvHowDoIWin.setOnClickListener() {
            val i = Intent(this@PlayTacToeActivity, HowToWinInfo::class.java)
            startActivity(i)
        }
        binding.layoutPayoutStructure.llFixedProgressiveTab.visibility = View.GONE
        showAndHideRulesAndWinLayout()
        binding!!.layoutRules.tvHowToPlay.visibility=View.INVISIBLE
        binding!!.layoutRules.tvHowToScore.visibility=View.INVISIBLE
        binding!!.layoutRules.tvRulesDescription.text = resources.getString(R.string.play_tac_toe_rule)
        userprofdileupdate()

        addBottomTacToeCubeInList()
        addTopTacToeCubeInList()
        addTopTacToeCubeTextViewInList()
        setBingoFirstTextViewList()
        setBingoSecondTextViewList()
        setBingoCommaTextViewList()
        binding.tvHowToPlay.setOnClickListener() {
            Utilities.playVideo(this, urlHowToPlay, resources.getString(R.string.how_to_play),playText)
        }
        binding.tvHowToScore.setOnClickListener() {
            Utilities.playVideo(this, urlHowToScore, resources.getString(R.string.how_to_score),scoreText)
        }

    }

    override fun onPause() {
        super.onPause()

    }
    override fun onStop() {
        super.onStop()
        // Waits until the hub is closed before resetting the shared state.
        hubConnection?.stop()?.blockingAwait()
        // postValue is used so the reset is delivered on the main thread.
        revealClaimBlocks.postValue(false)
        revealListUpdate.postValue(false)
        swipeItemReval.postValue(false)
        claimText.postValue(false)
        revealClaimBlocksList.clear()
        revealClaimBlocksLostList.clear()
    }

}
