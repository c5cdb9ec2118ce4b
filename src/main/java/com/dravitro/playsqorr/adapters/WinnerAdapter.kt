/*
 * Binds a ranked list of Matchup rows into a RecyclerView using the rank_child_winner layout, with
 * each row showing a two-player team's names and photos. The constructor keeps the caller's list
 * and a mode string, and onBindViewHolder reads both. In mode "1" the team comes from
 * selectedSide, and binding also writes rankPoistion back into the shared Matchup objects, so the
 * caller sees those values. In other modes the team comes from pickIndex, and the row outline
 * shows the match result. notifyItem reorders that same list, and notifyDataChanges forces a full
 * rebind.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RankChildWinnerBinding
import com.dravitro.playsqorr.pojos.Matchup
import java.util.Collections

class WinnerAdapter(
    var context: Context,
    winnerList: List<Matchup>,
    homes: String
) : RecyclerView.Adapter<WinnerAdapter.PlaceHolderViewHolder>() {
    /**
     * This is the caller's own list, not a copy, so swaps from notifyItem and rank writes made
     * during binding show up in the caller's list too.
     */
    private var list: List<Matchup> = winnerList

    /**
     * Only the exact value "1" selects the selectedSide branch in onBindViewHolder; every other
     * value uses pickIndex and the result colouring.
     */
    private var home: String = homes
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolderViewHolder {
        // attachToRoot is false so the parent's layout params apply, while RecyclerView itself
        // decides when to attach the row.
        val v = LayoutInflater.from(context).inflate(R.layout.rank_child_winner, parent, false)
        return PlaceHolderViewHolder(v)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PlaceHolderViewHolder, position: Int) {
        // Rows are numbered from one, so adapter position 0 shows "1".
        holder.childWinnerBinding.position.text = (position + 1).toString()

        if (home == "1") {

            // Adjust rank positions of the top two rows when they differ from the picked ones
            if (list.size >= 3) {
                // Example with three rows: binding row 0 whose pickPoistion is 3 sets row 0 to
                // rank 1 and row 1 to rank 2; binding row 1 whose pickPoistion is 1 then sets row
                // 1 to 2 and row 2 to 3. The writes happen only when those rows are bound, and the
                // size check keeps position + 1 inside the list.
                if (position == 0 && list[position].pickPoistion != 1) {
                    list[position].rankPoistion = 1
                    list[position + 1].rankPoistion = 2
                }

                if (position == 1 && list[position].pickPoistion != 2) {
                    list[position].rankPoistion = 2
                    list[position + 1].rankPoistion = 3
                }
            }

            // selectedSide 1 shows team A and 2 shows team B; each team list must hold at least
            // two Matchup.TeamData entries, or the index or cast throws. Other selectedSide values
            // set neither the text nor the images.
            if (list[position].selectedSide == 1) {
                // The result spans three lines: the first player's "First Last", a line holding "
                // + ", then the second player's "First Last".
                holder.childWinnerBinding.textView4.text =
                    (list[position].teamAData[0] as Matchup.TeamData).firstName + " " + (list[position].teamAData[0] as Matchup.TeamData).lastName + "\n + \n" + (list[position].teamAData[1] as Matchup.TeamData).firstName + " " + (list[position].teamAData[1] as Matchup.TeamData).lastName
            } else if (list[position].selectedSide == 2) {
                holder.childWinnerBinding.textView4.text =
                    (list[position].teamBData[0] as Matchup.TeamData).firstName + " " + (list[position].teamBData[0] as Matchup.TeamData).lastName + "\n + \n" + (list[position].teamBData[1] as Matchup.TeamData).firstName + " " + (list[position].teamBData[1] as Matchup.TeamData).lastName
            }

            if (list[position].selectedSide == 1) {
                // A null image clears the view so it does not keep the previous row's picture.
                if ((list[position].teamAData[0] as Matchup.TeamData).playerImage != null) {
                    // Glide loads asynchronously, and a new request on the same view replaces any
                    // pending one from the row previously bound there.
                    Glide.with(context)
                        .load((list[position].teamAData[0] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

                if ((list[position].teamAData[1] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamAData[1] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView7)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView7)
                }

            } else if (list[position].selectedSide == 2) {
                if ((list[position].teamBData[0] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamBData[0] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

                if ((list[position].teamBData[1] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamBData[1] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView7)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView7)
                }

            }
        } else {
            // Outside mode "1" the index is zero-based: pickIndex 0 shows team A and 1 shows team
            // B, with the same two-entry requirement as above.
            if (list[position].pickIndex == 0) {
                holder.childWinnerBinding.textView4.text =
                    (list[position].teamAData[0] as Matchup.TeamData).firstName + " " + (list[position].teamAData[0] as Matchup.TeamData).lastName + "\n + \n" + (list[position].teamAData[1] as Matchup.TeamData).firstName + " " + (list[position].teamAData[1] as Matchup.TeamData).lastName
            } else if (list[position].pickIndex == 1) {
                holder.childWinnerBinding.textView4.text =
                    (list[position].teamBData[0] as Matchup.TeamData).firstName + " " + (list[position].teamBData[0] as Matchup.TeamData).lastName + "\n + \n" + (list[position].teamBData[1] as Matchup.TeamData).firstName + " " + (list[position].teamBData[1] as Matchup.TeamData).lastName
            }

            if (list[position].pickIndex == 0) {
                if ((list[position].teamAData[0] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamAData[0] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

                if ((list[position].teamAData[1] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamAData[1] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView7)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView7)
                }

            } else if (list[position].pickIndex == 1) {
                if ((list[position].teamBData[0] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamBData[0] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

                if ((list[position].teamBData[1] as Matchup.TeamData).playerImage != null) {
                    Glide.with(context)
                        .load((list[position].teamBData[1] as Matchup.TeamData).playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView7)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView7)
                }

            }

            // A finished, non-cancelled match whose winIndex equals pickIndex, for example both 1,
            // gets the green outline. A winIndex of 0 with a pickIndex of 1 gives grey, as does
            // any cancelled finished match. Unfinished matches get the plain selected background.
            if (list[position].finished){
                if(!list[position].cancelled) {
                    if (list[position].winIndex == list[position].pickIndex) {
                        holder.childWinnerBinding.view4.background =
                            ContextCompat.getDrawable(context, R.drawable.selected_background_outline_green)
                    } else {
                        holder.childWinnerBinding.view4.background =
                            ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                    }
                }else {
                    holder.childWinnerBinding.view4.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_background_grey)
                }
            }else {
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
            }

        }

    }

    class PlaceHolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so each bind reuses views that were already
         * looked up.
         */
        var childWinnerBinding = RankChildWinnerBinding.bind(view)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows, so onBindViewHolder never runs and no rank values are
        // written.
        return list.count()
    }

    fun notifyItem(initial: Int, target: Int) {
        // The list is swapped before notifying, so any row that RecyclerView rebinds reads the new
        // order; for adjacent positions such as 2 and 3, the swap and the reported move describe
        // the same change. Collections.swap throws if the list behind the reference cannot be
        // modified.
        Collections.swap(list, initial, target)
        this.notifyItemMoved(initial, target)
    }

    fun notifyDataChanges() {
        // Rebinds every visible row, which reruns the rank writes and the result colouring against
        // the list's current contents.
        notifyDataSetChanged()
    }

}
