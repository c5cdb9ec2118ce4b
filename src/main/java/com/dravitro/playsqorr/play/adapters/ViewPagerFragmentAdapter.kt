/*
 * Keeps each page of instances and its ViewPagerFragment in two parallel lists that grow together
 * through addPage, so index i of sortedData, index i of fragments and pager position i all match.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravitro.playsqorr.model.Instance
import com.dravitro.playsqorr.play.ui.ViewPagerFragment

/**
 * Pages the instances of a game: each page of instances from the server is one ViewPagerFragment.
 */
class ViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    data: ArrayList<Instance>?,
    private val gameTypeName: String
) : FragmentStateAdapter(fragmentManager, activity.lifecycle) {
    private val context: Context = activity
    val sortedData = ArrayList<ArrayList<Instance>>()
    val fragments = ArrayList<ViewPagerFragment>()

    init {
        // A null or empty first batch gives an adapter with no pages until updateData runs.
        if (!data.isNullOrEmpty()) addPage(data)
    }

    /**
     * Appends the next page of instances.
     */
    fun updateData(data: ArrayList<Instance>) {
        addPage(data)
        // Only the new last position is announced; with two pages already, the third is inserted
        // at 2.
        notifyItemInserted(sortedData.size - 1)
    }

    private fun addPage(page: ArrayList<Instance>) {
        sortedData.add(page)
        fragments.add(ViewPagerFragment().newInstance(page, context, gameTypeName))
    }

    override fun getItemCount(): Int = sortedData.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
