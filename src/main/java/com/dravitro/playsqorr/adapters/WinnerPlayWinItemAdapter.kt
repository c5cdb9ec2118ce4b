/*
 * Binds a ranked list of Matchup rows into a RecyclerView using the rank_win_play_winner layout,
 * with each row showing one chosen player out of playerA, playerB and playerC. The constructor
 * keeps the caller's list and a mode string. In mode "1" the player comes from selectedSide, 1 to
 * 3, and binding writes rankPoistion back into the shared Matchup objects. Other modes take the
 * player from pickIndex, 0 to 2, and then recolour finished matches. A row shows the player's
 * name, a white card outlined in that player's colour_code, and one photo; notifyItem and
 * notifyDataChanges reorder or fully rebind the same shared list.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.RankWinPlayWinnerBinding
import com.dravitro.playsqorr.pojos.Matchup
import java.util.Collections

class WinnerPlayWinItemAdapter(
    var context: Context,
    winnerList: List<Matchup>,
    homes: String
) : RecyclerView.Adapter<WinnerPlayWinItemAdapter.PlaceHolderViewHolder>() {
    /**
     * This is the caller's own list, not a copy, so reorders and rank writes made here change it
     * as well.
     */
    private var list: List<Matchup> = winnerList

    /**
     * Only the exact value "1" selects the selectedSide branch; any other value uses pickIndex and
     * the result colouring.
     */
    private var home: String = homes
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolderViewHolder {
        // attachToRoot is false so the parent's layout params apply, while RecyclerView itself
        // decides when to attach the row.
        val v = LayoutInflater.from(context).inflate(R.layout.rank_win_play_winner, parent, false)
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
                // With only two rows nothing is adjusted, because at least three are needed. With
                // three or more rows, binding row 1 whose pickPoistion is 3 sets rows 1 and 2 to
                // ranks 2 and 3, and binding row 0 whose pickPoistion is 2 sets rows 0 and 1 to
                // ranks 1 and 2.
                if (position == 0 && list[position].pickPoistion != 1) {
                    list[position].rankPoistion = 1
                    list[position + 1].rankPoistion = 2
                }

                if (position == 1 && list[position].pickPoistion != 2) {
                    list[position].rankPoistion = 2
                    list[position + 1].rankPoistion = 3
                }
            }

            // selectedSide 1, 2 and 3 map to playerA, playerB and playerC; any other value sets no
            // text, background or image here.
            if (list[position].selectedSide == 1) {
                holder.childWinnerBinding.textView4.text =
                    list[position].playerA.firstName + " " + list[position].playerA.lastName
                // The plain background is set first, so a player without a colour_code still gets
                // it; a non-empty colour_code then replaces it with the outlined card.
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerA.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on any other text. For example, "#00FF00" draws a
                    // 4-pixel green border around a white card with 10-pixel corner radius.
                    gd.setStroke(4, Color.parseColor(list[position].playerA.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            } else if (list[position].selectedSide == 2) {
                // Same pattern as playerA: name, plain background, then an outlined card if
                // playerB has a colour_code.
                holder.childWinnerBinding.textView4.text =
                    list[position].playerB.firstName + " " + list[position].playerB.lastName
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerB.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(list[position].playerB.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            } else if (list[position].selectedSide == 3) {
                // Same pattern for playerC, reached only when selectedSide is 3.
                holder.childWinnerBinding.textView4.text =
                    list[position].playerC.firstName + " " + list[position].playerC.lastName
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerC.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(list[position].playerC.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            }

            // Only imageView6 is loaded in this layout. A null playerImage clears it, so it does
            // not keep the previous row's picture.
            if (list[position].selectedSide == 1) {
                if (list[position].playerA.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerA.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            } else if (list[position].selectedSide == 2) {
                if (list[position].playerB.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerB.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            } else if (list[position].selectedSide == 3) {
                if (list[position].playerC.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerC.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            }
        } else {
            // Outside mode "1" the index is zero-based: pickIndex 0, 1 and 2 select playerA,
            // playerB and playerC, following the same text and outline steps as above.
            if (list[position].pickIndex == 0) {
                holder.childWinnerBinding.textView4.text =
                    list[position].playerA.firstName + " " + list[position].playerA.lastName
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerA.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(list[position].playerA.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            } else if (list[position].pickIndex == 1) {
                holder.childWinnerBinding.textView4.text =
                    list[position].playerB.firstName + " " + list[position].playerB.lastName
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerB.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(list[position].playerB.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            } else if (list[position].pickIndex == 2) {
                holder.childWinnerBinding.textView4.text =
                    list[position].playerC.firstName + " " + list[position].playerC.lastName
                holder.childWinnerBinding.view4.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)

                if (!TextUtils.isEmpty(list[position].playerC.color_code)) {
                    val gd = GradientDrawable()

                    gd.setColor(Color.WHITE)
                    gd.cornerRadius = 10f
                    gd.setStroke(4, Color.parseColor(list[position].playerC.color_code))

                    holder.childWinnerBinding.view4.setBackgroundDrawable(gd)
                }

            }

            // The photo uses the same zero-based pickIndex, and a null playerImage clears
            // imageView6 just as in the other branch.
            if (list[position].pickIndex == 0) {
                if (list[position].playerA.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerA.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            } else if (list[position].pickIndex == 1) {
                if (list[position].playerB.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerB.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            } else if (list[position].pickIndex == 2) {
                if (list[position].playerC.playerImage != null) {
                    Glide.with(context)
                        .load(list[position].playerC.playerImage)
                        .apply(RequestOptions())
                        .into(holder.childWinnerBinding.imageView6)
                } else {
                    Glide.with(context).clear(holder.childWinnerBinding.imageView6)
                }

            }

            // For finished matches this replaces the outlined card set above. A non-cancelled
            // match whose winIndex equals pickIndex, for example both 2, becomes green-outlined,
            // and a different winIndex gives grey. A cancelled match gets the plain selected
            // background without the player's colour. Unfinished matches keep the colour-coded
            // card.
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
                        ContextCompat.getDrawable(context, R.drawable.selected_background)
                }
            }

        }

    }

    class PlaceHolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so each bind reuses views that were already
         * looked up.
         */
        var childWinnerBinding = RankWinPlayWinnerBinding.bind(view)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows, so onBindViewHolder never runs and no rank values are
        // written.
        return list.count()
    }

    fun notifyItem(initial: Int, target: Int) {
        // The list is swapped before notifying, so any row that RecyclerView rebinds reads the new
        // order; for adjacent positions such as 0 and 1, the swap and the reported move describe
        // the same change. Collections.swap throws if the list behind the reference cannot be
        // modified.
        Collections.swap(list, initial, target)
        this.notifyItemMoved(initial, target)
    }

    fun notifyDataChanges() {
        // Rebinds every visible row, rerunning the rank writes, outlines and result colouring
        // against the list's current contents.
        notifyDataSetChanged()
    }

}
