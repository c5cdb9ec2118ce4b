package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R

class PlayTacToeActivity : AppCompatActivity() {

    // Colours and labels the top and bottom tac-toe cube views from the player uniform lists
    // held by the matchup view model; the bottom cube is only coloured outside the bingo tab.
    fun updateDataToTacToeCubeBox() {
        // Once the list is non-empty it is read at indices 0 to 8, so it must hold nine entries,
        // and listTacToeCubeBoxColor must hold at least as many. A shorter list throws
        // IndexOutOfBoundsException part-way through, after some cells are already restyled. An
        // empty list leaves both cubes exactly as they were.
        if (viewmodelMatchup.listTacToeCubePlayerUniformNumber.size > 0) {
            // These debug lines print the whole uniform list on every refresh.
            Log.d("Robin :", "list inside method : ${viewmodelMatchup.listTacToeCubePlayerUniformNumber.size}")
            Log.d("Robin :", "list inside method : ${viewmodelMatchup.listTacToeCubePlayerUniformNumber}")
            // Each of the nine blocks below maps one list index to one cell, with index = first
            // digit + 3 × second digit of the view name. For example, index 5 drives
            // tvPlayerUniformNumber21 and index 6 drives tvPlayerUniformNumber02. The same index
            // selects the colour from listTacToeCubeBoxColor.
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                // The cast holds only while tac_toe_cube_box_bg inflates to a GradientDrawable,
                // such as a shape drawable. The background is set on the line above so that the
                // cast has that drawable to act on, even if an earlier call cleared it to 0.
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.background as GradientDrawable
                // Colours arrive as text, and the literal string "null" marks a cell with no
                // colour. That cell keeps the fill defined in tac_toe_cube_box_bg. Any other value
                // goes to Color.parseColor, which throws IllegalArgumentException unless it is a
                // form such as "#RRGGBB", "#AARRGGBB" or a recognised colour name.
                if(viewmodelMatchup.listTacToeCubeBoxColor[0] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[0]))
                }
                // While the bingo tab is active, the bottom cell is neither given the box
                // background nor recoloured, so it keeps whatever background an earlier call left.
                // Its text is still written further down.
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[0] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[0]))
                    }
                }
            } else {
                // An empty uniform number clears the background on both cubes, even while the
                // bingo tab is active. An empty cell therefore never shows a box, unlike a filled
                // cell, whose bottom box depends on the tab.
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.setBackgroundResource(0)
            }
            // Same rule as index 0: a non-empty number gets the box background and, unless the
            // value is "null", its colour on the top cell, and on the bottom cell outside the
            // bingo tab. An empty number clears both.
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[1] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[1]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[1] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[1]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[2] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[2]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[2] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[2]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[3] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[3]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[3] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[3]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[4] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[4]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[4] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[4]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[5] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[5]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[5] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[5]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.setBackgroundResource(0)
            }
            // Index 6 begins the third group of three (second digit 2), so it drives the 02 cells.
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[6] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[6]))
                }

                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[6] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[6]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.setBackgroundResource(0)
            }
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[7] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[7]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[7] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[7]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.setBackgroundResource(0)
            }
            // Index 8 is the last one read. Both lists must reach this index.
            if (viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].length > 0) {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                val drawable = binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.background as GradientDrawable
                if(viewmodelMatchup.listTacToeCubeBoxColor[8] != "null") {
                    drawable.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[8]))
                }
                if (!viewmodelMatchup.isBingoTabActive) {
                    binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(R.drawable.tac_toe_cube_box_bg)
                    val gdBottom =
                        binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.background as GradientDrawable
                    if(viewmodelMatchup.listTacToeCubeBoxColor[8] != "null") {
                        gdBottom.setColor(Color.parseColor(viewmodelMatchup.listTacToeCubeBoxColor[8]))
                    }
                }
            } else {
                binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.setBackgroundResource(0)
                binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.setBackgroundResource(0)
            }
            // Text is written only after every background is settled. An empty entry sets empty
            // text, which pairs with the cleared background above.
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber00.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber10.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber20.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber01.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber11.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber21.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber02.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber12.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].toString()
            binding.layoutTacToeCubeTop.tvPlayerUniformNumber22.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].toString()

            Log.d("Robin : ",viewmodelMatchup.listTacToeCubePlayerUniformNumber.toString())
            // The bottom cube always receives the same nine numbers as the top cube, whatever the
            // tab. Only its backgrounds depend on isBingoTabActive.
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber00.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[0].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber10.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[1].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber20.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[2].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber01.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[3].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber11.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[4].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber21.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[5].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber02.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[6].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber12.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[7].toString()
            binding.layoutTacToeCubeBottom.tvPlayerUniformNumber22.text =
                viewmodelMatchup.listTacToeCubePlayerUniformNumber[8].toString()
        }
    }

}
