package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.app.ProgressDialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.microsoft.signalr.HubConnection
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.databinding.ActivityPlayTacToeBinding
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeCubeAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel

class PlayTacToeActivity : AppCompatActivity() {
    lateinit var binding: ActivityPlayTacToeBinding
    var winCountShown:Int = 0
    var progressDoalog: ProgressDialog? = null
    var listTopTacToeCubeBoxView: ArrayList<View> = arrayListOf<View>()
    var listBottomTacToeCubeBoxView: ArrayList<View> = arrayListOf<View>()
    var listTopTacToeCubeBoxTextViewList: ArrayList<TextView> = arrayListOf<TextView>()
    var listBingoFirstTextViewList: ArrayList<View> = arrayListOf<View>()
    var listBingoSecondTextViewList: ArrayList<View> = arrayListOf<View>()
    var listBingoCommaTextViewList: ArrayList<View> = arrayListOf<View>()
    var hubConnection: HubConnection?=null
    lateinit var playTacToePlayerListAdapter: PlayTacToeAdapter
    lateinit var playTacToeCubeAdapter: PlayTacToeCubeAdapter

    var isBingoApplied = false

    var urlHowToScore = "https://cdn.example/videos/howToPlay_TacToe_new.mp4"
    var urlHowToPlay = "https://cdn.example/videos/howToPlay_TacToe_new.mp4"

    var scoreText=""
    var playText=""

    /**
     * These members are static and shared by every instance, so they keep their values across
     * activity recreation. viewmodelMatchup throws if read before it is assigned.
     */
    companion object CompanionObject {
        lateinit var viewmodelMatchup: MatchUpViewModel
        var reavealedBlockWhenSwipeToPlayDone =-1
        var revealClaimBlocksList=ArrayList<Int>()
        var revealClaimBlocksLostList=ArrayList<Int>()
        /**
         * postValue applies the value later on the main thread, so reading value right after
         * construction gives null until that post runs.
         */
        val claimText = MutableLiveData<Boolean>().apply {
            postValue(false)
        }

        val swipeText = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        val revealListUpdate = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        val scrollStop = MutableLiveData<Boolean>().apply {
            postValue(true)
        }
        val revealClaimBlocks = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        val playersListUpdate = MutableLiveData<Boolean>().apply {
            postValue(false)
        }
        val swipeItemReval = MutableLiveData<Boolean>().apply {
            postValue(false)
        }

    }

    private var mydb: DataBaseHelper? = null

    fun handleDeeplink() {
        // Listeners are registered against this activity, so the Tasks API drops them when the
        // activity stops and a late result is never delivered to a stopped screen.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData -> // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    if (deepLink != null) {
                        deepLink.getQueryParameter("curPage")
                        deepLink.getQueryParameter("hid")
                        // init() and observe() only run here when a dynamic link with a non-null
                        // URI arrives. With no link, or on failure, this method sets nothing up.
                        init()
                        observe()

                    }
                }
            }
            .addOnFailureListener(
                this
            ) {
            }

    }

}
