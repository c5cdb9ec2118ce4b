package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.model.BingoPlayModel
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PlayTacToeActivity : AppCompatActivity() {

    private var listTopTacToeCubeBoxView = ArrayList<View>()
    private var listBottomTacToeCubeBoxView = ArrayList<View>()
    private var listTopTacToeCubeBoxTextViewList = ArrayList<TextView>()
    private var listBingoFirstTextViewList = ArrayList<View>()
    private var listBingoSecondTextViewList = ArrayList<View>()
    private var listBingoCommaTextViewList = ArrayList<View>()

    fun swipePlayBackApiCall() {
        viewmodelMatchup.requestApiGetBingoPlaySwipeEntries(viewmodelMatchup.homeCardId, viewmodelMatchup.purchaseId)
    }

    fun claimApiCall() {
        viewmodelMatchup.requestApiGetBingoPlayClaimEntries(viewmodelMatchup.homeCardId, viewmodelMatchup.purchaseId)
    }

    /*
    Shows a countdown until bingo starts, then updates the swipe controls depending on the play entries count
    */
    private fun startTimer(noOfMinutes: Long, bingoPlayModel: BingoPlayModel) {
        // The argument is read as seconds, not minutes: 90 becomes 90,000 ms.
        val noOfDays = TimeUnit.SECONDS.toMillis(noOfMinutes)
        object : CountDownTimer(noOfDays, 1000) {
            override fun onTick(millis: Long) {
                val f: NumberFormat = DecimalFormat("00")
                val hour = millis / 3600000 % 24
                // Minutes and seconds are each taken within their own unit. For example, 125,000
                // ms left gives min 2 and sec 5, shown as "02 Minutes 05 Seconds". Below one
                // minute only the seconds are shown.
                val min = millis / 60000 % 60
                val sec = millis / 1000 % 60
                // Every tick hides the other swipe controls, so the countdown text is the only one
                // visible while the timer runs.
                binding.toggleSwipe.bingoStarts.setVisibility(View.VISIBLE)
                binding.toggleSwipe.tvWaitingTxt.setVisibility(View.GONE)
                binding.toggleSwipe.swipeBtn.setVisibility(View.GONE)
                binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                if (min > 0) binding.toggleSwipe.bingoStarts.setText("Bingo starts at " + f.format(
                    min
                ) + " Minutes " + f.format(sec) + " Seconds") else binding.toggleSwipe.bingoStarts.setText(
                    "Bingo starts at " + f.format(sec) + " Seconds"
                )
            }

            override fun onFinish() {
                // Throws if playEntriesCount is null. A count of 1 to 3 shows the waiting text.
                // Any other count hides the status texts and leaves swipeBtn as the ticks left it.
                if (bingoPlayModel.playEntriesCount!!.toInt() > 0 && bingoPlayModel.playEntriesCount!!.toInt() < 4) {
                    binding.toggleSwipe.tvWaitingTxt.setVisibility(View.VISIBLE)
                    binding.toggleSwipe.swipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.bingoStarts.setVisibility(View.GONE)
                    binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                } else {
                    binding.toggleSwipe.claimSwipeBtn.setVisibility(View.GONE)
                    binding.toggleSwipe.bingoStarts.setVisibility(View.GONE)
                    binding.toggleSwipe.tvWaitingTxt.setVisibility(View.GONE)
                    binding.toggleSwipe.tvBingoMsg.setVisibility(View.GONE)
                }
            }
        }.start()
    }

    /**
     * Returns the count in the largest non-zero unit only; the unit itself is not returned. For
     * example, 1 day 5 hours gives 1, 3 hours 20 minutes gives 3, and 45 seconds gives 45. If
     * date2 is not after date1, every quotient is zero or negative, so the result is 0.
     */
    private fun timeDifference(date1: Date, date2: Date): Long {
        var different = date2.time - date1.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different = different % daysInMilli
        if (elapsedDays > 0) {
            return elapsedDays
        }
        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli
        if (elapsedHours > 0) {
            return elapsedHours
        }
        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli
        if (elapsedMinutes > 0) {
            return elapsedMinutes
        }
        val elapsedSeconds = different / secondsInMilli
        return if (elapsedSeconds > 0) {
            elapsedSeconds
        } else 0
    }

    /**
     * Reads the text as UTC with no zone in the pattern. Text after the seconds field is not
     * consumed, and a mismatch at the start throws ParseException.
     */
    @Throws(ParseException::class)
    private fun getDate(datevalue: String?): Date {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        return dateFormat.parse(datevalue)
    }

    /**
     * Formats now in UTC, then parses that text back with a formatter in the device time zone. The
     * returned Date is the UTC wall-clock reading taken as local time, so it is offset from the
     * true instant by the device's zone offset, with milliseconds dropped.
     */
    @Throws(androidx.core.net.ParseException::class, ParseException::class)
    private fun getCurrentUtcTime(): Date? {
        val date: Date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val reuslt_date_format = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss")
        return reuslt_date_format.parse(dateFormat.format(date))
    }

    /**
     * The order is 00, 10, 20, 01, …, so index i has suffix digits (i % 3, i / 3); for example, i
     * = 5 maps to 21. The setBingoNumberCube and highlightSelectedBingoNumber methods index 0..8
     * by this order, so this must run first. Each call appends, so a second call makes 18 entries
     * and only the first nine are read.
     */
    fun setBingoFirstTextViewList() {
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber000)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber100)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber200)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber010)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber110)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber210)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber020)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber120)
        listBingoFirstTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber220)
    }

    /**
     * Same index order as the first list, with the trailing 1 marking the second number slot of
     * each cell.
     */
    fun setBingoSecondTextViewList() {
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber001)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber101)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber201)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber011)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber111)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber211)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber021)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber121)
        listBingoSecondTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber221)
    }

    fun setBingoCommaTextViewList() {
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber00Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber10Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber20Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber01Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber11Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber21Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber02Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber12Comma)
        listBingoCommaTextViewList.add(binding.layoutTacToeCubeBottom.tvBingoNumber22Comma)
    }

    fun addTopTacToeCubeTextViewInList() {
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber00)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber10)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber20)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber01)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber11)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber21)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber02)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber12)
        listTopTacToeCubeBoxTextViewList.add(binding.layoutTacToeCubeTop.tvPlayerUniformNumber22)
    }

    fun addTopTacToeCubeInList() {
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox00)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox10)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox20)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox01)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox11)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox21)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox02)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox12)
        listTopTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox22)
    }

    fun addBottomTacToeCubeInList() {
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox00)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox10)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox20)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox01)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox11)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox21)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox02)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox12)
        listBottomTacToeCubeBoxView.add(binding.layoutTacToeCubeTop.viewCubeBox22)
    }


    fun setBingoNumberCube() {
        if (viewmodelMatchup.isBingo) {
            for (i in 0..8) {
                // Requires at least nine matchups, each with a non-null listBingoNumber. Slot 0
                // fills the first view, and every later slot writes the second view, so with more
                // than two numbers the last one wins. An empty list leaves both views untouched.
                for (k in 0 until viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.size) {
                    if (k == 0) (listBingoFirstTextViewList.get(i) as TextView).text =
                        viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.get(k) else (listBingoSecondTextViewList.get(
                            i
                        ) as TextView).text =
                        viewmodelMatchup.listMatchup.get(i).listBingoNumber!!.get(k)
                }
            }
        }
    }

    fun highlightSelectedBingoNumber() {
        for (i in 0..8) {
            // A side of -1 clears both circles, 0 circles the first number, and any other value
            // circles the second.
            if (viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(i) != -1) {
                if (viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(i) == 0) {
                    listBingoFirstTextViewList.get(i).setBackgroundResource(R.drawable.circular_solid_bg)
                    listBingoSecondTextViewList.get(i).setBackgroundResource(0)
                } else {
                    listBingoFirstTextViewList.get(i).setBackgroundResource(0)
                    listBingoSecondTextViewList.get(i).setBackgroundResource(R.drawable.circular_solid_bg)
                }
            } else {
                listBingoFirstTextViewList.get(i).setBackgroundResource(0)
                listBingoSecondTextViewList.get(i).setBackgroundResource(0)
            }
        }

    }

    fun showAndHideRulesAndWinLayout() {
        // Hidden first so the card list path always ends with it hidden. Only the my-cards path
        // shows it again and requests the card with the player id appended to the path.
        binding.clWinPicksPayouts.visibility = View.GONE
        if (viewmodelMatchup.isFromMyCards) {
            binding.clWinPicksPayouts.visibility = View.VISIBLE
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.GONE
            viewmodelMatchup.requestApiGetCard(
                viewmodelMatchup.homeCardId, "/" + viewmodelMatchup.playerId
            )
        } else {
            binding.layoutPlayIntent.clLayoutPayIntent.visibility = View.VISIBLE
            viewmodelMatchup.requestApiGetCard(viewmodelMatchup.homeCardId, "")
        }
    }
}
