package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.os.AsyncTask
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import com.dravitro.playsqorr.matchup.ui.activity.ItemMoveCallback
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeAdapter
import com.dravitro.playsqorr.matchup.ui.adapter.PlayTacToeCubeAdapter
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.utilities.CommonDialogUtils
import com.dravitro.playsqorr.utilities.Utilities
import java.util.ArrayList
import kotlin.random.Random

class PlayTacToeActivity : AppCompatActivity() {
    companion object CompanionObject {
        /**
         * -1 means no block has been revealed by a swipe yet. As a companion field it is shared by
         * every instance of this activity.
         */
        var reavealedBlockWhenSwipeToPlayDone: Int = -1

        lateinit var viewmodelMatchup: MatchUpViewModel
        val claimText = MutableLiveData<Boolean>()
        val swipeText = MutableLiveData<Boolean>()
        val revealListUpdate = MutableLiveData<Boolean>()
        val scrollStop = MutableLiveData<Boolean>()
        val revealClaimBlocks = MutableLiveData<Boolean>()
        val playersListUpdate = MutableLiveData<Boolean>()
        val swipeItemReval = MutableLiveData<Boolean>()
    }

    private var hubConnection: HubConnection? = null
    var isBingoApplied: Boolean = false
    lateinit var playTacToeCubeAdapter: PlayTacToeCubeAdapter
    lateinit var playTacToePlayerListAdapter: PlayTacToeAdapter
    private var winCountShown: Int = 0

    private fun observe() {
        // The view model lives in the companion and outlives this activity, so selections and
        // winners from an earlier card are dropped before observing.
        viewmodelMatchup.listTacToePlayerSelectedDetailmodel.clear()
        viewmodelMatchup.listPLayerWinnerDetails.clear()
        viewmodelMatchup.cardApiResponse.observe(this) {
            // The list is rebuilt on every emission, so a response that is delivered again does
            // not duplicate matchups.
            viewmodelMatchup.listMatchup.clear()
            if (it != null) {
                viewmodelMatchup.cardDetailModel = it

                if (viewmodelMatchup.isFromMyCards) {
                    viewmodelMatchup.purchaseId = it.purchaseInfo?.purchaseId.toString()
                    for (index in it.matchups!!.indices) {
                        // Each matchup gets a fresh list. Player A's number goes in first, and
                        // player B's follows only for a two-player matchup.
                        it.matchups!![index].listBingoNumber = ArrayList()

                        //Bingo Number field for Player 1
                        if (it.matchups!![index].playerA?.bingoPlayerNumber != null) {
                            it.matchups!![index].playerA?.bingoPlayerNumber?.let { bingoNumber ->
                                it.matchups!![index].listBingoNumber!!.add(
                                    bingoNumber
                                )
                                println("jira playtactoe bingo number $bingoNumber")
                            }
                        }

                        //Bingo Number field for Player 2
                        if (!viewmodelMatchup.isSinglePlayer(it.matchups!![index])) {
                            if (it.matchups!![index].playerB?.bingoPlayerNumber != null) {
                                it.matchups!![index].playerB?.bingoPlayerNumber?.let { bingoNumber ->
                                    it.matchups!![index].listBingoNumber?.add(
                                        bingoNumber
                                    )
                                    println("jira playtactoe bingo number $bingoNumber")
                                }
                            }

                        }
                        viewmodelMatchup.listMatchup.add(it.matchups!![index])
                    }

                    binding.clWinningPattern.visibility=View.VISIBLE
                    if (viewmodelMatchup.cardPurchasedStatus.isNotBlank() && !viewmodelMatchup.isFromMyCards) {
                        binding.layoutCardPurchasedStatus.clRoot.visibility = View.VISIBLE
                        binding.layoutCardPurchasedStatus.tvCardPurchasedStatus.text =
                            viewmodelMatchup.cardPurchasedStatus

                    }
                    viewmodelMatchup.setListTacToeCubePlayerUniformNumber()
                    binding.layoutTacToeCubeBottom.textBingo.visibility=View.VISIBLE
                    binding.rvBottomCube.visibility=View.GONE
                    Log.d("Robin : ", "Recyclerview is not Visible")
                    updateDataToTacToeCubeBox()
                }



                // Either app name shows the tab. Any other name leaves its visibility as it is.
                if (resources.getString(R.string.app_name)
                        .equals("MainApp", ignoreCase = true)
                ) {
                    binding.layoutTacToeTab.clTacToeTabRoot.visibility = View.VISIBLE

                } else if (resources.getString(R.string.app_name)
                        .equals("PartnerApp", ignoreCase = true)
                ) {
                    binding.layoutTacToeTab.clTacToeTabRoot.visibility = View.VISIBLE

                }
                if(!viewmodelMatchup.isFromMyCards){
                    binding.layoutTacToeCubeBottom.textBingo.visibility=View.GONE
                    binding.rvBottomCube.visibility=View.VISIBLE
                // In this branch listMatchup was emptied at the start of the emission, so it gets
                // filled here or by the assignment in the else.
                if (it.applyGameEndingPattern == true) {
                    // One RandomUnrepeated is shared by every matchup on the card, so no number is
                    // handed out twice across the whole card. The range 0..18 is inclusive and
                    // gives 19 numbers in all.
                    var randomObj=RandomUnrepeated(0,18)
                    for (index in it.matchups!!.indices) {
                       it.matchups!![index].listBingoNumber= generate1_18RandomNumber(randomObj)
                        viewmodelMatchup.listMatchup.add(it.matchups!![index])
                    }
                    viewmodelMatchup.bingo=true
                } else {
                    // This shares the response's own list instead of copying it, so the clear() at
                    // the top of the next emission empties that list too.
                    viewmodelMatchup.listMatchup = it.matchups!!
                }
                }
                binding.layoutPayoutStructure.ivDollar.setImageResource(viewmodelMatchup.moneyImage)

                if (it.cardTitle != null) {
                    binding.layoutLeagueTitle.tvLeageTitle.text = it.cardTitle
                    viewmodelMatchup.cardTitle = it.cardTitle!!
                }

                if (it.league != null) {
                    viewmodelMatchup.leagueAbbrevation = it.league
                }

                if (!viewmodelMatchup.isFromMyCards
                    && viewmodelMatchup.isCardPurchaseExceeds
                ) {
                    CommonDialogUtils.showAlertDialog(this)
                }


                // Both adapters are created only when there is at least one matchup. Otherwise
                // they stay uninitialized, which is why the observers below check isInitialized.
                if (viewmodelMatchup.listMatchup.size > 0) {
                    viewmodelMatchup.setPlayTacToeCubeData()
                    playTacToePlayerListAdapter = PlayTacToeAdapter(
                        this,
                        viewmodelMatchup,
                        it,
                        viewmodelMatchup.isFromMyCards,
                        PlayerSelectedHandler(this)
                    )
                    binding.rvPLayerList.adapter = playTacToePlayerListAdapter
                    Log.d(
                        "Robin : ",
                        "list before adapter :" + viewmodelMatchup.listTacToeCubePlayerUniformNumber
                    )
                    playTacToeCubeAdapter = PlayTacToeCubeAdapter(
                        this,
                        viewmodelMatchup.listTacToeCubePlayerUniformNumber,
                        viewmodelMatchup.listTacToeCubeBoxColor,
                        viewmodelMatchup,
                        viewmodelMatchup.isFromMyCards
                    )
                    binding.rvBottomCube.layoutManager =
                        GridLayoutManager(applicationContext, 3)
                    binding.rvBottomCube.adapter = playTacToeCubeAdapter

                    // Dragging cubes is attached only for cards not opened from My Cards. The cast
                    // requires the cube adapter to implement ItemTouchHelperAdapter.
                    if (!viewmodelMatchup.isFromMyCards) {

                        val callback: ItemTouchHelper.Callback = ItemMoveCallback(
                            playTacToeCubeAdapter as ItemMoveCallback.ItemTouchHelperAdapter,
                            playTacToePlayerListAdapter, this
                        )
                        val touchHelper = ItemTouchHelper(callback)
                        touchHelper.attachToRecyclerView(binding.rvBottomCube)
                    }
                }
                if (it.payoutStructure != null) {

                    viewmodelMatchup.payoutStructure = it.payoutStructure!!
                    // The payout structure is shown when either fixed or progressive payouts are
                    // non-empty and hidden otherwise. A null payoutStructure leaves the layout
                    // untouched.
                    if (viewmodelMatchup.payoutStructure.fixedPayouts != null
                        && viewmodelMatchup.payoutStructure.fixedPayouts!!.size > 0
                    ) {
                        showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                    } else {
                        if (viewmodelMatchup.payoutStructure.progressivePayouts != null && viewmodelMatchup.payoutStructure.progressivePayouts!!.size > 0) {
                            showOrHidePayoutStructure(viewmodelMatchup.payoutStructure)
                        } else {
                            hidePayoutStructure()
                        }

                    }
                }
                if (viewmodelMatchup.isFromMyCards) {
                    if (it.purchaseInfo != null) {
                        binding.layoutWinPicksPayouts.ivMoneyType.setImageResource(viewmodelMatchup.purchasedMoneyImage)

                        binding.layoutWinPicksPayouts.ivPayoutMoneyType.setImageResource(
                            viewmodelMatchup.purchasedMoneyImage
                        )
                        binding.layoutWinPicksPayouts.tvPurchasedAmountValue.text =
                            it.purchaseInfo!!.purchasedAmount?.toInt().toString()
                        binding.layoutWinPicksPayouts.tvPayoutTypeValue.text =
                            it.purchaseInfo!!.payType.toString()

                        if (!(it.purchaseInfo!!.purchasedDate.isNullOrEmpty())) {
                            binding.layoutWinPicksPayouts.tvPurchasedDateValue.text =
                                Utilities.convertDateAndTimeDisplay(it.purchaseInfo!!.purchasedDate)
                        }

                        // matchupsWon must be non-null, or !! throws.
                        winCountShown = it.purchaseInfo!!.matchupsWon!!
                        binding.layoutWinPicksPayouts.tvPicksValue.text =
                            it.purchaseInfo!!.matchupsPlayed?.toString() ?: "null"

                        binding.layoutWinPicksPayouts.tvPayoutValue.text =
                            it.purchaseInfo!!.payout?.toInt().toString()

                        binding.layoutWinPicksPayouts.clYouWin.visibility =
                            viewmodelMatchup.winLayoutVisibility

                        binding.layoutWinPicksPayouts.clBetterLuckNextTime.visibility =
                            viewmodelMatchup.betterLuckNextTimeLayoutVisibility
                        binding.layoutWinPicksPayouts.tvLossText.text =
                            viewmodelMatchup.statusTextValue


                    }

                    // This requires purchaseInfo and its status to be non-null, because the !!
                    // throws on either. Only a PENDING card subscribes to the live hub.
                    if (it.purchaseInfo?.status?.equals("PENDING")!!) {

                        if (it.bingoModel!!.bingoModel != null)
                            bingoPlayData(it.bingoModel!!.bingoModel!!)

                        viewmodelMatchup.requestApiGetBingoPlayEntries(
                            viewmodelMatchup.homeCardId,
                            viewmodelMatchup.purchaseId
                        )


                        // Both handlers are registered before SomeTask starts the connection, so
                        // no event arriving right after connect is missed. The hub calls them off
                        // the main thread, which is why each one hops through runOnUiThread.
                        hubConnection =
                            HubConnectionBuilder.create("https://api-dev.example/hub/BingoPlayHub")
                                .withTransport(TransportEnum.LONG_POLLING).build()


                        hubConnection!!.on("EnableBingoPlay",
                            { message: BingoPlayModel ->
                                runOnUiThread(BingoEnableRunnable(message, this))

                            },

                            BingoPlayModel::class.java
                        )

                        hubConnection!!.on(
                            "BingoPlayInfo",
                            { message: BingoPlayModel ->

                                runOnUiThread(BingoInfoRunnable(message, this))
                            },
                            BingoPlayModel::class.java
                        )


                        SomeTask(hubConnection!!).execute()
                    } else {

                        if (it.bingoModel!!.bingoModel != null)
                            bingoPlayData(it.bingoModel!!.bingoModel!!)
                    }


                }

            }

        }
        viewmodelMatchup.bingoSwipeApiResponse.observe(this) {
            if (it != null) {

                binding.toggleSwipe.swipeBtn.visibility = View.GONE
                binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE

                if (!it.message.isNullOrEmpty()) {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.VISIBLE
                    binding.toggleSwipe.tvBingoMsg.text = it.message
                } else {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.GONE
                }

                if (it.isBingoPlayed!!)
                    // Swipe results for any other purchase are ignored. Both ids must parse as
                    // Int, or toInt() throws.
                    if  (it.purchaseId!!.toInt()==viewmodelMatchup.purchaseId.toInt()) {
                        if (it.revealedBlock!! > 0) {

                            reavealedBlockWhenSwipeToPlayDone=it.revealedBlock!!.toInt()
                            Log.d("Reavealed Block Swipe : ",reavealedBlockWhenSwipeToPlayDone.toString())
                            // revealedBlock is 1-based while isWin takes a 0-based index, so block
                            // 3 checks index 2. A winning block is painted faded green and any
                            // other dark gray.
                            if(reavealedBlockWhenSwipeToPlayDone-1>=0){
                                if(viewmodelMatchup.isWin(reavealedBlockWhenSwipeToPlayDone-1))
                                    revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone,
                                        getDrawable(R.color.faded_Green)!!
                                    )
                                else
                                    revealedWhenSwipeToPlay(reavealedBlockWhenSwipeToPlayDone,getDrawable(R.color.dark_Gray)!!)
                            }

                        }
                        swipeItemReval.postValue(true)
                        revealListUpdate.postValue(false)
                        binding.toggleSwipe.swipeBtn.visibility = View.GONE
                        binding.toggleSwipe.claimSwipeBtn.visibility = View.VISIBLE
                        binding.toggleSwipe.bingoStarts.visibility = View.GONE
                        binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE
                        binding.toggleSwipe.tvBingoMsg.visibility = View.GONE

                    }


            }

        }

        viewmodelMatchup.bingoClaimApiResponse.observe(this) {
            if (it != null) {
                binding.toggleSwipe.swipeBtn.visibility = View.GONE
                binding.toggleSwipe.claimSwipeBtn.visibility = View.GONE
                binding.toggleSwipe.bingoStarts.visibility = View.GONE
                binding.toggleSwipe.tvWaitingTxt.visibility = View.GONE

                if (!it.message.isNullOrEmpty()) {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.VISIBLE
                    binding.toggleSwipe.tvBingoMsg.text = it.message
                } else {
                    binding.toggleSwipe.tvBingoMsg.visibility = View.GONE
                }
                // A settled card is fetched again, with "/" + playerId as the path suffix, and the
                // user profile is refreshed.
                if (it.isCardSettled!!) {
                    viewmodelMatchup.requestApiGetCard(
                        viewmodelMatchup.homeCardId,
                        "/" + viewmodelMatchup.playerId
                    )

                    userprofdileupdate()
                }


            }
            isBingoApplied = it.isBingoApplied!!
            revealedBlocks()
            revealListUpdate.postValue(true)


        }

        revealClaimBlocks.observe(this) {
            if (it) {
                // postValue is delivered later on the main thread, so the adapter refresh runs
                // after settledRevealedBlocks() has finished.
                revealListUpdate.postValue(true)
                settledRevealedBlocks()
            }
        }



        scrollStop.observe(this) {
            // The value is passed straight through, so true enables scrolling and false disables
            // it.
            binding.cardSv.setEnableScrolling(it)
        }

        swipeText.observe(this) {
            if (it)
                swipePlayBackApiCall()


        }
        revealListUpdate.observe(this) {
            if (it)
                if (::playTacToePlayerListAdapter.isInitialized)
                    playTacToePlayerListAdapter.updateData()

        }

        swipeItemReval.observe(this) {
            if (it)
                if (::playTacToePlayerListAdapter.isInitialized)
                    playTacToePlayerListAdapter.updateData()

        }

        claimText.observe(this) {
            if (it) claimApiCall()


        }
        playersListUpdate.observe(this) {
            if (it)
                if (playTacToePlayerListAdapter != null)
                    playTacToePlayerListAdapter.updatePlayerBackgroundWhileShuffling(true)

        }

    }

    // Hands out each number of [from, to] at most once, in random order.
    class RandomUnrepeated(from: Int, to: Int)
    {
        /**
         * The pool holds every value from from to to inclusive, and each call removes the value it
         * returns.
         */
        private val numbers: MutableList<Int> = IntRange(from, to).toMutableList()

        fun nextInt(): Int
        {
            // Random.nextInt throws once the list is empty, which happens after to - from + 1
            // calls (19 for 0..18).
            val index = Random.nextInt(numbers.size)
            val number = numbers[index]
            numbers.removeAt(index)
            return number
        }
    }

    // Starts the hub connection off the main thread.
    class SomeTask(private val hubConnections: HubConnection?) :
        AsyncTask<Void, Void, String?>() {

        override fun doInBackground(vararg params: Void?): String? {
            try {
                // blockingAwait() blocks until the connection is up, which is why this runs in the
                // background. A failure is only printed, and the connection is left unstarted with
                // no retry.
                hubConnections!!.start().blockingAwait()
                Log.d("Robin", hubConnections.connectionState.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(aVoid: String?) {
            super.onPostExecute(aVoid)

        }
    }
}
