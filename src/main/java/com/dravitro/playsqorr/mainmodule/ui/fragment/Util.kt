/*
 * Formats a selection's handicap as display text and estimates the device's physical screen
 * diagonal. getPlayerPoints uses the single-player handicap when isSinglePlayer finds only playerA
 * set. Otherwise it reads handicapAvsB for the side given as PLAYER_A or PLAYER_B, negating the
 * value for side A. Whole values are shown without a decimal part, and positive matchup values get
 * a plus sign. getDisplaySize is independent of the rest and reads the real pixel size and DPI
 * from the activity's default display.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import android.app.Activity
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.Selection
import kotlin.math.sqrt

class Util {

    /**
     * These are the side codes getPlayerPoints accepts as playerSelectedSide; any other value
     * yields an empty string.
     */
    val PLAYER_A = 0
    val PLAYER_B = 1

    /**
     * The caller must pass an index inside listMatchup; it is read without a bounds check, so an
     * out-of-range index throws.
     */
    fun getPlayerPoints(
        listMatchup: List<Selection>,
        index: Int,
        playerSelectedSide: Int
    ): String {
        return when {
            isSinglePlayer(index, listMatchup) -> {

                listMatchup[index].instance_details.handicap
                // A zero remainder after % 1 marks a whole number, which is printed without a
                // decimal part: 3.0 gives 3, while 2.5 gives 2.5.
                if ((listMatchup[index].instance_details.handicap % 1).equals(0.0)) {
                    listMatchup[index].instance_details.handicap.toInt().toString()
                } else {
                    listMatchup[index].instance_details.handicap.toString()
                }
            }
            else -> {
                when (playerSelectedSide) {
                    PLAYER_A -> {
                        // Side A sees the matchup handicap from the opposite side, so the sign is
                        // flipped: handicapAvsB -2.0 becomes +2, and 1.5 becomes -1.5.
                        val value = listMatchup[index].instance_details.handicapAvsB.times(-1)
                        when {
                            value > 0 -> {
                                if ((value % 1).equals(0.0)) {
                                   "+"+ value.toInt()
                                } else {
                                    "+"+value.toString()
                                }
                            }
                            value.equals(0.0) -> {
                               "-"+ value.toInt()
                            }
                            else -> {
                                // The remainder of a negative whole number keeps the sign, so -2.0
                                // % 1 is -0.0; that is why the whole-number test for negatives
                                // compares with -0.0.
                                if ((value % 1).equals(-0.0)) {
                                    value.toInt().toString()
                                } else {
                                    value.toString()
                                }

                            }
                        }
                    }
                    PLAYER_B -> {
                        when {
                            // Side B uses handicapAvsB unchanged. Zero and above get a plus sign,
                            // so 0.0 gives +0 and 2.5 gives +2.5. Negatives keep the minus sign
                            // that toString produces, so -1.5 gives -1.5.
                            listMatchup[index].instance_details.handicapAvsB >= 0 -> {
                                if ((listMatchup[index].instance_details.handicapAvsB % 1).equals(0.0)) {
                                    "+"+listMatchup[index].instance_details.handicapAvsB.toInt()
                                } else {
                                    "+"+listMatchup[index].instance_details.handicapAvsB
                                }
                            }
                            else -> {
                                if ((listMatchup[index].instance_details.handicapAvsB % 1).equals(-0.0)) {
                                    listMatchup[index].instance_details.handicapAvsB.toInt().toString()
                                } else {
                                    listMatchup[index].instance_details.handicapAvsB.toString()

                                }

                            }
                        }

                    }
                    else -> ""
                }
            }
        }
    }


    /**
     * Both players are read from the same selection; only the case of playerA set and playerB null
     * counts as a single player.
     */
    private fun isSinglePlayer(
        index: Int,
        listMatchup: List<Selection>
    ): Boolean {
        // Here , it will check only name of the player is not null so consider this player.
        return listMatchup[index].instance_details.playerA != null && listMatchup[index].instance_details.playerB == null
    }

    /**
     * The diagonal in inches is the square root of (width/xdpi)² + (height/ydpi)². For 1080 by
     * 1920 pixels at 420 dpi on both axes, that is sqrt(6.61 + 20.90), about 5.25.
     */
    fun getDisplaySize(activity: Activity): Double {
        //actual device display metrics
        val mWidthPixels: Int
        val mHeightPixels: Int
        var xInches = 0.0
        var yInches = 0.0
        try {
            val windowManager = activity.windowManager
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            // getRealSize is found by reflection and fills in the full pixel size of the display;
            // the DPI values come separately from getMetrics.
            val mRealSizeMethod = Display::class.java.getMethod(
                "getRealSize",
                Point::class.java
            )
            val realSize = Point()
            mRealSizeMethod.invoke(display, realSize)
            mWidthPixels = realSize.x
            mHeightPixels = realSize.y
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val x = Math.pow((mWidthPixels / dm.xdpi).toDouble(), 2.toDouble())
            val y = Math.pow((mHeightPixels / dm.ydpi).toDouble(), 2.toDouble())
            // Both squares are assigned only after every call above has succeeded, so any
            // exception leaves them at zero and the method returns 0.0.
            xInches = x
            yInches = y
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        Log.e("inches", sqrt(xInches + yInches).toString())
        return sqrt(xInches + yInches) // inches
    }


}
