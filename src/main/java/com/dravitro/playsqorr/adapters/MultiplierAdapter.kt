/*
 * Lists payout tiers for an entry, one row per tier, with the pick count, a multiplier label and
 * the amount won for bettedAmount. When payType is 0, rows come from pay_structure.fixedPay; any
 * other value reads the payouts of the progressivePay entry at picksIndex. The three setters
 * change one input, reset picksIndex through getProgressiveIndex and redraw all rows, so the count
 * and the bound values always use the same mode and index.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.matchup.model.FixedPayout
import com.dravitro.playsqorr.matchup.model.ProgressivePayout
import com.dravitro.playsqorr.model.AppUtilities

class MultiplierAdapter(
    private val context: Context, private val list: DetailRepoResp, private var payType: Int ,private var picksCount:Int,var bettedAmount:Int) : RecyclerView.Adapter<MultiplierAdapter.ViewHolder>() {

    /**
     * This is the index into progressivePay for progressive mode; binding skips progressive rows
     * while it is -1.
     */
    var picksIndex=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.child_view_more, parent, false)
        val viewHolder = ViewHolder(v)
        return viewHolder
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPicks = view.findViewById<TextView>(R.id.tvPicks)
        val tvMultiplier = view.findViewById<TextView>(R.id.tvMultiplier)
        val tvWinValue = view.findViewById<TextView>(R.id.tvWinValue)
        val tvMustWinValue = view.findViewById<TextView>(R.id.tvMustWin)
        val ivArrow = view.findViewById<ImageView>(R.id.arrow)
        val viewRed = view.findViewById<View>(R.id.viewRed)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The multiplier text is cleared first because it is set only for non-zero multipliers;
        // otherwise a recycled row would keep an earlier row's label.
        holder.tvMultiplier.text = ""
        if (payType==0) {
            val fixedPayout:FixedPayout?=list.pay_structure.fixedPay?.get(position)
            fixedPayout?.let {
                // The must-win banner, arrow and red marker appear only on the tier whose wins
                // equals picksCount, meaning all picks hit.
                holder.tvMustWinValue.visibility = if(it.wins==picksCount){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                holder.ivArrow.visibility = if(it.wins==picksCount){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                holder.viewRed.visibility = if(it.wins==picksCount){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                holder.tvPicks.text = it.wins.toString()
                // A zero multiplier leaves the label blank, but the win value below is still
                // written.
                if ((it.multiplier?.toDouble()!=0.0)) {
                    val x = it.multiplier?.toDouble()!!
                    // Whole multipliers drop the decimal, so 3.0 shows "x3" and 2.5 shows "x2.5".
                    holder.tvMultiplier.text = if (x % 1.0 == 0.0) {
                        "x"+x.toInt()
                    } else {
                        "x"+x
                    }

                }
                // The win is the multiplier times bettedAmount, so 2.5 × 10 gives 25.0, which
                // AppUtilities formats and a dollar sign prefixes.
                holder.tvWinValue.text = "\$" + AppUtilities().formattedValue(it.multiplier!!.toDouble() * bettedAmount)
            }
            // This text is set on every fixed row but stays visible only on the matching tier.
            holder.tvMustWinValue.text = "YOU MUST HIT $picksCount OUT OF $picksCount PICKS TO WIN!"

        } else {
            if(picksIndex!=-1) {
                val progressivePay: ProgressivePayout? = list.pay_structure.progressivePay?.get(picksIndex)
                progressivePay?.let {
                    // Shows wins over total picks, for example "2/3".
                    holder.tvPicks.text = "${it.payouts?.get(position)?.wins}/${it.picks}"
                    Log.e("MultiplierAdapter",""
                            +it.payouts?.get(position)?.isMultiplierDependsSelection!!
                    )
                    // For selection-dependent payouts, the pick_index of the selection at the same
                    // position chooses the multiplier: 0 uses leftMultiplier, 1 uses
                    // rightMultiplier, and anything else uses multiplier. list.selections
                    // therefore needs an entry for each payout row.
                    if(it.payouts!![position].isMultiplierDependsSelection==true&&list.selections[position].pick_index==0) {

                        if ((it.payouts?.get(position)?.leftMultiplier != 0.0)) {
                            val x = it.payouts?.get(position)?.leftMultiplier!!
                            holder.tvMultiplier.text = if (x % 1.0 == 0.0) {
                                "x" + x.toInt()
                            } else {
                                "x" + x
                            }

                        }
                        holder.tvWinValue.text = "\$" + AppUtilities().formattedValue(it.payouts!![position].leftMultiplier!! * bettedAmount)
                    }else if(it.payouts!![position].isMultiplierDependsSelection==true&&list.selections[position].pick_index==1){
                        if ((it.payouts?.get(position)?.rightMultiplier != 0.0)) {
                            val x = it.payouts?.get(position)?.rightMultiplier!!
                            holder.tvMultiplier.text = if (x % 1.0 == 0.0) {
                                "x" + x.toInt()
                            } else {
                                "x" + x
                            }

                        }
                        holder.tvWinValue.text = "\$" + AppUtilities().formattedValue(it.payouts!![position].rightMultiplier!! * bettedAmount)
                    }else {
                        // In the plain case, the win value is written only when the multiplier is
                        // non-zero, unlike the left and right branches.
                        if ((it.payouts?.get(position)?.multiplier != 0.0)) {
                            if ((it.payouts?.get(position)?.multiplier != 0.0)) {
                                val x = it.payouts?.get(position)?.multiplier!!
                                holder.tvMultiplier.text = if (x % 1.0 == 0.0) {
                                    "x" + x.toInt()
                                } else {
                                    "x" + x
                                }

                            }
                            holder.tvWinValue.text =
                                "\$" + AppUtilities().formattedValue(it.payouts!![position].multiplier!! * bettedAmount)
                        }
                    }
                }
            }
        }
    }


    override fun getItemCount(): Int {
        // In fixed mode there is one row per fixedPay entry, or 0 rows when fixedPay is null.
        return if (payType==0) {
            list.pay_structure.fixedPay?.size?:0

        } else {
            // A null progressivePay, a missing picksIndex entry or null payouts is caught here and
            // gives 0 rows.
            try {
                list.pay_structure.progressivePay!![picksIndex].payouts!!.size
            }catch (e:Exception){
                e.printStackTrace()
                0
            }

        }
    }

    /**
     * 0 selects fixed payouts and any other value selects progressive ones.
     */
    fun setPayoutValue(payout: Int) {
        payType = payout
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun setBettedAmountValue(amount: Int) {
        bettedAmount = amount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    fun updatepicksCountValue(picksCount: Int) {
        this.picksCount = picksCount
        getProgressiveIndex()
        notifyDataSetChanged()
    }

    /**
     * picksIndex is always set to 0, so progressive mode reads the first progressivePay entry
     * whatever picksCount is.
     */
    fun getProgressiveIndex() {
        picksIndex = 0
    }
}
