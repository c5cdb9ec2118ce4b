/*
 * Shows a list of menu label strings as rows, drawing the row at selectedIndex with a dark rounded
 * background and white text, and every other row white with black text. Some labels also get an
 * arrow icon on a blue, red or gold background. Tapping a label makes it the selected row and
 * redraws every row. It then writes selectedGames on the host fragment: empty for the first row,
 * otherwise the tapped label. Last, it passes that fragment's selectedSportId and
 * selectedLeguageId to the SportIdMatchupTypeInterface. The list must be non-null before
 * RecyclerView asks for the item count.
 */
package com.dravitro.playsqorr.home.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.SportIdMatchupTypeInterface
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardsFragment as CardSFrag
import com.dravitro.playsqorr.mainmodule.ui.fragment.HomeFragment

class GameMenuAdapter(

    var subMenuArrayList: java.util.ArrayList<String>?,
    var mContext: Context,
    var mActivity: Activity,
    fragment: Fragment,
    sportIdMatchupTypeInterface: SportIdMatchupTypeInterface
) : RecyclerView.Adapter<GameMenuAdapter.MyViewHolder>() {

    /**
     * Position of the highlighted row. It starts at 0, so the first label is highlighted until a
     * tap changes it.
     */
    var selectedIndex: Int = 0
    /**
     * Checked on each tap. Only a HomeFragment or CardSFrag host is updated; with any other host a
     * tap only moves the highlight.
     */
    var objfragment: Fragment = fragment
    var sportIdMatchupTypeInterface: SportIdMatchupTypeInterface

    init {
        this.sportIdMatchupTypeInterface = sportIdMatchupTypeInterface
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        return (LayoutInflater.from(parent.context).inflate(R.layout.menu_game_item, parent, false)).run { MyViewHolder(this) }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The label is null when the list itself is null, because of the safe call.
        val arrSubMenu = subMenuArrayList?.get(position)

        // Hidden first so a recycled row does not keep the icon of an earlier label; the label
        // checks below show it again where needed.
        holder.imgMenuIcon.visibility = View.GONE

        // Both branches set the background and text colour, so a recycled holder never keeps a
        // stale highlight.
        if (position === selectedIndex) {
            holder.submenuLayout.setBackgroundResource(R.drawable.corner_radius_black)
            holder.txtMenu.setTextColor(Color.WHITE)
        } else {
            holder.submenuLayout.setBackgroundColor(Color.WHITE)
            holder.txtMenu.setTextColor(Color.BLACK)
        }


        if (arrSubMenu != null) {
            holder.txtMenu.text = arrSubMenu
        }

        // The listener captures this bind's position. After each tap, notifyDataSetChanged rebinds
        // every row, so every listener gets refreshed.
        holder.txtMenu.setOnClickListener {
            selectedIndex = position
            // Rebinds all rows so the old highlight clears and the new one appears.
            notifyDataSetChanged()

            // Position 0 sets selectedGames to an empty string instead of its label; every other
            // position stores its label.
            if (position == 0) {
                if (objfragment is HomeFragment) {
                    (objfragment as HomeFragment).selectedGames = ""
                    // Passes the fragment's current sport and league ids unchanged; the two
                    // branches differ only in the selectedGames value.
                    sportIdMatchupTypeInterface.setSportAndMatchupType((objfragment as HomeFragment).selectedSportId,
                        (objfragment as HomeFragment).selectedLeguageId)
                }else if(objfragment is CardSFrag){
                    (objfragment as CardSFrag).selectedGames = ""
                    sportIdMatchupTypeInterface.setSportAndMatchupType((objfragment as CardSFrag).selectedSportId,
                        (objfragment as CardSFrag).selectedLeguageId)
                }

            } else {
                if (objfragment is HomeFragment) {
                    (objfragment as HomeFragment).selectedGames = arrSubMenu!!
                    sportIdMatchupTypeInterface.setSportAndMatchupType((objfragment as HomeFragment).selectedSportId,
                        (objfragment as HomeFragment).selectedLeguageId)
                }else if(objfragment is CardSFrag){
                    (objfragment as CardSFrag).selectedGames = arrSubMenu!!
                    sportIdMatchupTypeInterface.setSportAndMatchupType((objfragment as CardSFrag).selectedSportId,
                        (objfragment as CardSFrag).selectedLeguageId)
                }
            }
        }


        // Labels are compared ignoring case, so "win play sqor" gets a right arrow on the blue
        // background. A null label matches no check and falls to the last branch.
        if (arrSubMenu.equals("Win Play Sqor",true) || arrSubMenu.equals("Win Play Go",true) || arrSubMenu.equals("Win Play Show", true)) {


            holder.imgMenuIcon.visibility = View.VISIBLE
            holder.imgMenuIcon.setImageResource(R.drawable.arrows_right)
            holder.rlImage.background = ContextCompat.getDrawable(mContext, R.drawable.blue_game_filled)

        } else if (arrSubMenu.equals("Match-up",true) || arrSubMenu.equals("Play Tac toe",true) || arrSubMenu.equals("Play a pick",true) || arrSubMenu.equals("Make the 8",true) || arrSubMenu.equals("Sqor Four",true)) {

            holder.imgMenuIcon.visibility = View.VISIBLE
            holder.imgMenuIcon.setImageResource(R.drawable.arrows_down)
            holder.rlImage.background = ContextCompat.getDrawable(mContext, R.drawable.blue_game_filled)

        }  else if (arrSubMenu.equals("Ride play sqor",true)) {
            holder.imgMenuIcon.visibility = View.VISIBLE
            holder.imgMenuIcon.setImageResource(R.drawable.arrows_right)
            holder.rlImage.background = ContextCompat.getDrawable(mContext, R.drawable.red_game_filled)
        } else if (arrSubMenu.equals("Sqor More",true)) {

            holder.imgMenuIcon.visibility = View.VISIBLE
            holder.imgMenuIcon.setImageResource(R.drawable.arrows_down)
            holder.rlImage.background = ContextCompat.getDrawable(mContext, R.drawable.gold_game_filled)

        } else {
            // Any other label shows no icon.
            holder.imgMenuIcon.visibility = View.GONE

        }


    }

    override fun getItemCount(): Int {
        // Needs a non-null list; a null subMenuArrayList throws a NullPointerException here.
        return subMenuArrayList!!.size
    }


    /**
     * Looks up the four row views once per inflated row, so binding only sets their state.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        var submenuLayout: LinearLayout = view.findViewById(R.id.menuLayout)
        var txtMenu: TextView = view.findViewById(R.id.txtMenu)
        var imgMenuIcon: AppCompatImageView = view.findViewById(R.id.imgMenuIcon)
        var rlImage: RelativeLayout = view.findViewById(R.id.rlImage)
        private var itemClickListener: AdapterView.OnItemClickListener? = null

        fun setClickListener(itemClickListener: AdapterView.OnItemClickListener) {
            this.itemClickListener = itemClickListener
        }

        override fun onClick(v: View) {
        }
    }


}
