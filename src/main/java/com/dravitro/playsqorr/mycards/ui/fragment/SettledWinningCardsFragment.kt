/*
 * Mirrors the other settled-cards fragment with its own layout: it shows cards in a RecyclerView,
 * or an empty-state panel with an icon picked from the title. Its list and title sit in its own
 * companion object, which is shared by all instances of this class but is separate from the other
 * fragment's. Data enters through instantiate or updateList, and updateData draws it. The first
 * draw comes in onActivityCreated, after onCreateView has created the preference object that
 * adapter creation needs.
 */
package com.dravitro.playsqorr.mycards.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.home.model.SportAndIcon
import com.dravitro.playsqorr.mycards.ui.adapter.MyCards_Adapter
import com.dravitro.playsqorr.pojos.MyCardsPojo
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference

class SettledWinningCardsFragment : Fragment() {
    var cards_cycle: RecyclerView? = null
    private var tabLayout: TabLayout? = null
    var adapter: MyCards_Adapter? = null
    var ll_no: LinearLayout? = null
    var txt1: TextView? = null
    var img1: ImageView? = null
    var appSharedPreference: AppSharedPreference? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settled_winning_cards, container, false)
        // Must be set before any non-empty render, because updateData dereferences it with !! to
        // read cardStatus.
        appSharedPreference = AppSharedPreference(activity)
        tabLayout = view.findViewById(R.id.tablayout)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looked up in this fragment's own view: both pager pages use the same ids.
        ll_no = requireView().findViewById(R.id.no_ll_settled)
        txt1 = requireView().findViewById(R.id.no_txt_settled)
        img1 = requireView().findViewById(R.id.no_logo_settled)
        txt1?.text = "You have no settled cards."
        cards_cycle = requireView().findViewById(R.id.list_mycards_settled)
        cards_cycle?.layoutManager = LinearLayoutManager(activity)
        // The first draw happens only here, once all view fields are bound. Earlier data changes
        // are just stored in the companion.
        updateData()
    }

    fun updateData() {
        // The animator is replaced on every call, whichever branch follows.
        cards_cycle?.itemAnimator = DefaultItemAnimator()

        // An empty list shows the panel and hides the list. adapter is left untouched, so it stays
        // null if no non-empty list was ever drawn.
        if (myCardsPojo_s.size <= 0) {
            cards_cycle?.visibility = View.GONE
            ll_no?.visibility = View.VISIBLE


            // In the first icon pass, the rodeo title gets its own logo. Any other title needs an
            // exact-case key in SportAndIcon.map, and a miss leaves the image unchanged.
            if (data_title.equals("PRORODEO", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.prorodeo_logo)
            } else {
                if (SportAndIcon.map.containsKey(data_title)) {
                    SportAndIcon.map[data_title]?.let {
                        img1?.setImageResource(it)
                    }
                }
            }

            // This case-insensitive chain runs after the first pass and wins for every title it
            // names. For example, "nfl" ends on ic_am_football even if the map has no "nfl" key. A
            // title unknown to both passes keeps the image already in the view.
            if (data_title.equals("ALL", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_star)
            } else if (data_title.equals("EPL", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_soccer)
            } else if (data_title.equals("LA_LIGA", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_soccer)
            } else if (data_title.equals("MLB", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_baseball)
            } else if (data_title.equals("MLS", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_soccer)
            } else if (data_title.equals("NASCAR", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_nascar_h)
            } else if (data_title.equals("NBA", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_basketball)
            } else if (data_title.equals("NCAAMB", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_basketball)
            } else if (data_title.equals("NFL", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_am_football)
            } else if (data_title.equals("NHL", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_hockey)
            } else if (data_title.equals("PGA", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_golf)
            } else if (data_title.equals("NCAAFB", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_am_football)
            } else if (data_title.equals("WILD CARD", ignoreCase = true)) {
                img1?.setImageResource(R.drawable.ic_wildcard)
            }
        } else {
            cards_cycle?.visibility = View.VISIBLE
            ll_no?.visibility = View.GONE
            // A new adapter is created on each non-empty draw, over the shared list and the
            // cardStatus read from preferences at that moment.
            adapter = MyCards_Adapter(myCardsPojo_s, activity,
                appSharedPreference!!.cardStatus)
            cards_cycle?.adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the rows of the existing adapter. It does nothing while adapter is still null.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the data in the companion fields and hands back this instance. Nothing is drawn until
     * the view lifecycle reaches onActivityCreated.
     */
    fun instantiate(s: String, fname: String?, kk: List<MyCardsPojo>): Fragment {
        Log.e("145--->", "145- S------------>$s")
        myCardsPojo_s = kk
        data_title = s
        return this
    }

    /**
     * Once an adapter exists, rebuilds the shown list through updateData; before that only stores the data.
     */
    fun updateList(s: String, fname: String?, kk: List<MyCardsPojo>) {
        myCardsPojo_s = kk
        data_title = s
        // Redraws only when adapter exists, which means a non-empty list has been drawn before.
        // Otherwise the new data waits for the next updateData call.
        if (adapter != null) updateData()

    }

    companion object {
        private const val ARG_COLUMN_COUNT = "column-count"
        val TAG: String = SettledWinningCardsFragment::class.java.simpleName
        /**
         * One list for all instances of this class. Whichever call wrote it last decides what
         * every instance draws next.
         */
        var myCardsPojo_s: List<MyCardsPojo> = ArrayList()
        var data_title: String = ""
    }
}
