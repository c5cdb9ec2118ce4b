package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gallavio.libraries.utils.getRandomNumber
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.model.AppUtilities

// This file shows part 9 of 12 of the PlayTacToeActivity class. This part fills the random
// cube number list, shows or hides the bottom cube numbers, and updates the bottom cube
// boxes, arrow position and player popups.
//
// Used here, declared in other parts:
//   val binding: ActivityPlayTacToeBinding
//   fun getTacToeCubePlayerInfoPopup(index: Int, playerSelectedSide: Int, arrowPosition: Float): Balloon
//   companion object CompanionObject
class PlayTacToeActivity : AppCompatActivity() {

    /**
     * The indices of this list are the player positions passed to
     * showPlayerPopupAtTopAndBottomTacToeCube.
     */
    private var listBottomTacToeCubeBoxView: ArrayList<View> = ArrayList()


    /*
    * generate a random number for each range from i to i + 4 (i = 1, 6, 11 ... 86), join every two numbers in a row with a comma and store them in "ViewModelMatchup.listCubeRandomGeneratedNumber"
    * */
    fun generateRandomNumbers() {
        // Clearing first keeps the list at exactly nine entries when this runs again; without it,
        // each call would append nine more.
        CompanionObject.viewmodelMatchup.listCubeRandomGeneratedNumber.clear()
        var count = 0
        var cubeNumber = ""
        var i = 1

        // i takes 18 values (1, 6, 11 … 86), so the 18 draws pair up into nine "a,b" strings with
        // no half pair left over. Example: draws 3 from 1..5 and 8 from 6..10 give "3,8".
        while (i <= 90) {
            count++

            if (count == 2) {
                // The second draw of a pair is appended after a comma and the pair is stored; the
                // counter and text are then reset for the next pair.
                cubeNumber += ",${getRandomNumber(i, i + 4)}"
                CompanionObject.viewmodelMatchup.listCubeRandomGeneratedNumber.add(cubeNumber)
                count = 0
                cubeNumber = ""
            } else {
                // The first draw of a pair replaces the text, so nothing from the previous pair
                // carries over.
                cubeNumber =
                    getRandomNumber(i, i + 4).toString()
            }

            i += 5
        }
    }

    /* show or hide the player uniform number cube*/
    fun showOrHideBottomPlayerUniformNumberCube(visibility: Int) {
        // Only the nine uniform number views change; the bingo number views are handled by
        // showOrHideBottomBingoNumber.
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.visibility = visibility
        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.visibility = visibility
    }


    /*    show or hide bingo number */

    fun showOrHideBottomBingoNumber(visibility: Int) {

        // Each cell has two number views with a comma view between them, matching the "a,b"
        // entries built by generateRandomNumbers. All three views of every cell follow the same
        // visibility.
        binding.layoutTacToeCubeBottom.tvBingoNumber000.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber00Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber001.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber100.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber10Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber101.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber200.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber20Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber201.visibility = visibility

        binding.layoutTacToeCubeBottom.tvBingoNumber010.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber01Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber011.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber110.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber11Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber111.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber210.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber21Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber211.visibility = visibility

        binding.layoutTacToeCubeBottom.tvBingoNumber020.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber02Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber021.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber120.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber12Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber121.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber220.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber22Comma.visibility = visibility
        binding.layoutTacToeCubeBottom.tvBingoNumber221.visibility = visibility
    }

    // Update bottom cube, it will show uniform number and bing number cube as per the given visibilty value
    fun updateBottomCube(playerUniformNumberVisibility: Int, bingoNumberVisibility: Int) {
        // Uniform numbers and bingo numbers take separate values, so one can be shown while the
        // other is hidden.
        showOrHideBottomPlayerUniformNumberCube(playerUniformNumberVisibility)
        showOrHideBottomBingoNumber(bingoNumberVisibility)
    }


    /* show profile balance and icon 1. dollar or coin, 2.value */
    fun setProfileBalanceAndIcon(profileBalanceIcon: Int, profileBalance: String) {
        binding.layoutLeagueTitle.ivProfileBalanceSymbol.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                profileBalanceIcon
            )
        )
        binding.layoutLeagueTitle.tvProfileBalancevalue.text =
            "$ ${AppUtilities().formattedValue(profileBalance.toDouble())}"
    }


    /* get arrow position on the popup, it is calculate from given cube position */
    fun getArrowPosition(view: View): Float {

        // Boxes 00, 01 and 02 share the first digit 0, the same column as in the uniform number
        // views.
        val isLeftCubeBox =
            (view == binding.layoutTacToeCubeTop.viewCubeBox00) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox02) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox01)

        val isMiddleCubeBox =
            (view == binding.layoutTacToeCubeTop.viewCubeBox12) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox11) ||
                    (view == binding.layoutTacToeCubeTop.viewCubeBox10)


        // The result is the arrow position handed to the popup: 0.2 for the 0x boxes, 0.4 for the
        // 1x boxes, and 0.5 for any other view, including views outside the top cube.
        return when {
            isLeftCubeBox -> {
                0.2F
            }

            isMiddleCubeBox -> {
                0.4F
            }

            else -> {
                0.5F
            }
        }

    }

    /* show player info popup at top and bottom tac toe cube box   */

    fun showPlayerPopupAtTopAndBottomTacToeCube(playerPosition: Int) {

        lateinit var viewCubeBox: View

        // Bottom cube box view at the player position
        viewCubeBox = listBottomTacToeCubeBoxView[playerPosition]

        // Retrieve the player's side number for the winning cube
        val playerSideNumber =
            CompanionObject.viewmodelMatchup.getPlayerSideFromPLayerWinnerDetailsList(
                playerPosition
            )

        // Calculate the arrow position for the popup
        val arrowPosition = getArrowPosition(view = viewCubeBox)

        // Create a player info popup for the given winning cube
        val build = getTacToeCubePlayerInfoPopup(
            index = playerPosition,
            playerSelectedSide = playerSideNumber,
            arrowPosition = arrowPosition
        )

        // Show the popup below the cube box
        build.showAlignBottom(viewCubeBox)

    }

    /* update the bottom cube boxes: colored background where a uniform number is placed, no background otherwise */
    fun updateBottomUniformNumberCube() {

        // List index k maps to the view with suffix (k % 3)(k / 3), so the two-digit suffix is
        // column then row: 1 -> 10 and 3 -> 01. Both listTacToeCubePlayerUniformNumber and
        // listTacToeCubeBoxColor must hold at least nine entries.
        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].isNotEmpty()) {
            // The resource must be set before background is read, so the color lands on the fresh
            // drawable.
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background
            // This cast throws if tac_toe_cube_box_bg does not inflate to a GradientDrawable.
            val gradientDrawable = drawable as GradientDrawable
            // Color.parseColor throws IllegalArgumentException on an unparseable color string,
            // such as an empty one.
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[0]
                )
            )
        } else {
            // Resource id 0 removes the background, so an empty cell shows no colored box.
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[1]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[2]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[3]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(0)
        }



        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[4]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[5]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[6]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[7]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(0)
        }

        if (CompanionObject.viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].isNotEmpty()) {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(
                R.drawable.tac_toe_cube_box_bg
            )
            val drawable: Drawable? =
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background
            val gradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    CompanionObject.viewmodelMatchup.listTacToeCubeBoxColor[8]
                )
            )
        } else {
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(0)
        }


    }

}
