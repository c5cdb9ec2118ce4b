/*
 * Shows a how-to-win help screen with a vertical list of seven empty cube images and a two-column
 * grid of seven selected cube images. Each list is shown through its own BingoCubeAdapter, and a
 * close button finishes the activity. onCreate attaches the adapters while both lists are still
 * empty. Android calls onStart after onCreate, and it fills the lists with drawable IDs.
 */
package com.dravitro.playsqorr.matchup.ui.activity.playtactoe

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.adapter.BingoCubeAdapter

class HowToWinInfo : AppCompatActivity() {
    var rv_empty: RecyclerView? = null
    var rv_filled: RecyclerView? = null
    var adapter: BingoCubeAdapter? = null
    var selectionFullAdapter: BingoCubeAdapter? = null

    var empty_cubes: ArrayList<Int> = ArrayList()
    var filled_cubes: ArrayList<Int> = ArrayList()
    override fun onStart() {
        super.onStart()
        // onStart runs again after the activity returns to the foreground
        empty_cubes.clear()
        filled_cubes.clear()
        empty_cubes.add(R.drawable.empty_cube_1)
        empty_cubes.add(R.drawable.empty_cube__2)
        empty_cubes.add(R.drawable.empty_cube_3)
        empty_cubes.add(R.drawable.empty_cube_4)
        empty_cubes.add(R.drawable.empty_cube_5)
        empty_cubes.add(R.drawable.empty_cube__6)
        empty_cubes.add(R.drawable.empty_cube_7)
        filled_cubes.add(R.drawable.selection_cube_11)
        filled_cubes.add(R.drawable.selection_cube_22)
        filled_cubes.add(R.drawable.selection_cube_33)
        filled_cubes.add(R.drawable.selection_cube_44)
        filled_cubes.add(R.drawable.selection_cube_55)
        filled_cubes.add(R.drawable.selection_cube_66)
        filled_cubes.add(R.drawable.selection_cube_77)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.how_to_win_info)



        // The adapter receives the same empty_cubes list object that onStart later fills, with 1
        // as its last argument, while the grid adapter below gets 2.
        adapter = BingoCubeAdapter(this, empty_cubes, 1)
        rv_empty = findViewById<RecyclerView>(R.id.selction_stage)
        rv_filled = findViewById<RecyclerView>(R.id.play_info)

        //empty cubes
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_empty!!.setLayoutManager(mLayoutManager)
        rv_empty!!.setAdapter(adapter)
        findViewById<ImageView>(R.id.cancel).setOnClickListener(View.OnClickListener {
            finish() })



        //filled cubes
        selectionFullAdapter = BingoCubeAdapter(this, filled_cubes, 2)
        // With two columns, the seven filled cubes take three full rows and leave one cube alone
        // in a fourth.
        val gridLayoutManager = GridLayoutManager(this, 2)

        rv_filled!!.setLayoutManager(gridLayoutManager)
        rv_filled!!.setAdapter(selectionFullAdapter)
    }
}
