/*
 * Binds a list of CardResult entries to child_matchup rows and sends a tap to a detail screen.
 * Each bind reads the user's role from the local database, with the AppSettings cash flag taking
 * precedence. It then draws one dot per selection, formats the purchase date and fills the amount
 * badge from the role and the card status. The role is kept in adapter fields that every bind
 * overwrites, so it is only meaningful during the bind that set it. The badge is reset to the
 * defaults captured in ViewHolder before the status overrides, because rows are recycled.
 */
package com.dravitro.playsqorr.adapters

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Make8DetailActivity
import com.dravitro.playsqorr.mainmodule.ui.activity.MatchUpDetailActivity
import com.dravitro.playsqorr.mainmodule.ui.activity.TacToeDetailActivity
import com.dravitro.playsqorr.mainmodule.ui.fragment.CardResult
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.utilities.preference.AppSettings

import java.text.SimpleDateFormat

/**
 * isUpComing picks the dot rendering: upcoming cards show every selection as a grey dot, and other
 * cards colour each dot by its selection status.
 */
class RVAdapter(private val list: List<CardResult>, private val isUpComing: Boolean) : RecyclerView.Adapter<RVAdapter.ViewHolder>() {
    /**
     * Holds "cash", the userType of the first database row, or "0" when no cursor is returned. If
     * the cursor has no rows, it keeps the value from the previous bind, which starts as null.
     */
    var db_role: String? = null
    var cursor: Cursor? = null
    var mydb: DataBaseHelper? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.child_matchup, parent, false)
        val viewHolder = ViewHolder(v)
        return viewHolder

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mContext = holder.itemView.context
        // A new helper is opened on every bind and closed a few lines below once the role has been
        // read.
        mydb = DataBaseHelper(mContext)
        sqLiteDatabase = mydb!!.readableDatabase
        cursor = mydb!!.allUserInfo
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                db_role = cursor!!.getString(cursor!!.getColumnIndex("userType"))
                val appSettings = AppSettings.getInstanceOf(mContext)
                // The cash flag replaces the stored userType only when a row exists, so an empty
                // table never yields "cash".
                if (appSettings.getIsCashUser()){
                    db_role = "cash"
                }
            }

            cursor!!.close()
        } else {
            db_role = "0"
        }
        mydb!!.close()

        // The title is chosen by a case-insensitive substring match on the display name, so any
        // name containing "fantasy" shows GAMESQOR.
        if(list[position].game_type_display_name.contains("Fantasy", ignoreCase = true)){
            holder.textView.text = "GAMESQOR"
        }else{
            holder.textView.text = "SPORTSQOR"
        }
        val numberOfDots = list[position].selections.size
        // A recycled holder still carries the dots from its previous card, so they are cleared
        // before new ones are added.
        holder.gridLayout.removeAllViews()
        if(isUpComing){
            for (dot in 0 until numberOfDots) {
                val iv = ImageView(mContext)
                iv.setImageResource(R.drawable.ic_grey_dot)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The margin values are pixels, so the gap between dots varies with screen
                // density.
                lp.setMargins(35, 0, 0, 0)
                iv.setLayoutParams(lp)
                // Inserting at index dot keeps the dots in the same order as the selections.
                holder.gridLayout.addView(iv,dot)
            }

        }else{
            for (dot in 0 until numberOfDots) {
                val iv = ImageView(mContext)
                // These are independent exact, case-sensitive checks. A status matching none of
                // them leaves the ImageView without an image. Both spellings of cancelled map to
                // the grey cross.
                if(list[position].selections[dot].status =="WIN"){
                    iv.setImageResource(R.drawable.ic_green_dot)
                }
                if(list[position].selections[dot].status =="LOSS"){
                    iv.setImageResource(R.drawable.ic_red_dot)
                }
                if(list[position].selections[dot].status =="CANCELLED" || list[position].selections[dot].status =="CANCELED"){
                    iv.setImageResource(R.drawable.ic_cross_grey)
                }
                if(list[position].selections[dot].status =="PRE-GAME"){
                    iv.setImageResource(R.drawable.ic_grey_dot)
                }
                if(list[position].selections[dot].status =="LIVE"){
                    iv.setImageResource(R.drawable.ic_grey_dot)
                }
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(35, 0, 0, 0)

                iv.setLayoutParams(lp)
                holder.gridLayout.addView(iv,dot)
            }

        }

        // The parse reads a yyyy-MM-dd value from the start of purchased_time and ignores any
        // trailing text such as a time. A value that does not begin this way throws
        // ParseException. The output uses an abbreviated month name.
        val purchasedDate = SimpleDateFormat("yyyy-MM-dd").parse(list[position].purchased_time)
        val dateStr = SimpleDateFormat("MMM dd, yyyy").format(purchasedDate)
        holder.tvDate.text = "Placed $dateStr"

        // A null role makes this equals return false, so it takes the else branch. The two
        // branches differ only in a leading space in the label, and both show the formatted
        // amount_to_win with no compound drawable.
        if (db_role.equals("cash",true)){
            holder.tvAmountWin1.visibility =View.VISIBLE
            holder.tvAmountWin1.setText("TO WIN $")
            holder.tvAmountWin.setText(AppUtilities().formattedValue(list[position].amount_to_win).toString())
            holder.tvAmountWin.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
       }
        else {
            holder.tvAmountWin1.visibility =View.VISIBLE
            holder.tvAmountWin1.setText(" TO WIN $")
            holder.tvAmountWin.setText(AppUtilities().formattedValue(list[position].amount_to_win).toString())
            holder.tvAmountWin.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        // Restores the colours, tints and alpha captured when the holder was created, so styling
        // from a previously bound win, loss or cancelled card does not leak into this row.
        holder.tvAmountWin.setTextColor(holder.defaultWinColors)
        holder.tvAmountWin1.setTextColor(holder.defaultWin1Colors)
        holder.tvAmountWin.setBackgroundTintList(holder.defaultWinTint)
        holder.tvAmountLayout.setBackgroundTintList(holder.defaultLayoutTint)
        holder.tvAmountWin.setAlpha(holder.defaultWinAlpha)
        holder.tvAmountWin1.setAlpha(holder.defaultWin1Alpha)
        // The card status is lowercased before comparing. A win replaces the amount with
        // amount_won on a green badge with white, fully opaque text.
        if(list[position].status.lowercase()=="win"){
            holder.tvAmountWin1.visibility =View.VISIBLE
            if (db_role.equals("cash",true)) {
                holder.tvAmountWin1.setText("WIN $")
                holder.tvAmountWin.setText(AppUtilities().formattedValue(list[position].amount_won).toString())
                holder.tvAmountWin.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }else
            {
                holder.tvAmountWin1.setText(" WIN $")
                holder.tvAmountWin.setText(AppUtilities().formattedValue(list[position].amount_won).toString())
                holder.tvAmountWin.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
            holder.tvAmountWin.setTextColor(mContext.getColor(R.color.white))
            holder.tvAmountWin1.setTextColor(mContext.getColor(R.color.white))
            holder.tvAmountLayout.setBackgroundTintList(mContext.getColorStateList(R.color.green))
            holder.tvAmountWin.setAlpha(1.0f);
            holder.tvAmountWin1.setAlpha(1.0f);
            holder.tvAmountWin1.setAlpha(1.0f);
        }
        // A loss hides the label and shows LOSS at half opacity on a grey badge. The label colour
        // is left as is because the label is not visible.
        if(list[position].status.lowercase()=="loss"){
            holder.tvAmountWin.setText("LOSS")
            holder.tvAmountWin1.visibility =View.GONE
            holder.tvAmountWin.setTextColor(mContext.getColor(R.color.blue_loss))
            holder.tvAmountWin.setAlpha(0.5f)
            holder.tvAmountLayout.setBackgroundTintList(mContext.getColorStateList(R.color.grey_6))

        }
        // Both spellings of cancelled display as CANCELED, with the text and badge tinted blue_4.
        if(list[position].status.lowercase()=="cancelled" || list[position].status.lowercase()=="canceled"){
            holder.tvAmountWin.setText("CANCELED")
            holder.tvAmountWin1.visibility =View.GONE
            holder.tvAmountWin.setTextColor(mContext.getColor(R.color.white))
            holder.tvAmountWin.setBackgroundTintList(mContext.getColorStateList(R.color.blue_4))
            holder.tvAmountLayout.setBackgroundTintList(mContext.getColorStateList(R.color.blue_4))
        }
        // Routes by exact game_type: MATCHUP and FIELD CARD both open MatchUpDetailActivity, and
        // the other two types open their own screens. Each passes playercard_id. Any other type
        // does nothing on tap.
        holder.itemView.rootView.setOnClickListener {
            if (list[position].game_type == "MATCHUP") {
                val i = Intent(holder.itemView.context, MatchUpDetailActivity::class.java)
                i.putExtra("playercard_id", list[position].playercard_id)
                holder.itemView.context.startActivity(i)
            }
            if (list[position].game_type == "MAKE THE 8") {

                val i = Intent(holder.itemView.context, Make8DetailActivity::class.java)
                i.putExtra("playercard_id", list[position].playercard_id)
                holder.itemView.context.startActivity(i)

            }
            if (list[position].game_type == "PLAY TAC TOE") {

                val i = Intent(holder.itemView.context, TacToeDetailActivity::class.java)
                i.putExtra("playercard_id", list[position].playercard_id)
                holder.itemView.context.startActivity(i)

            }
            if (list[position].game_type == "FIELD CARD") {

                val i = Intent(holder.itemView.context, MatchUpDetailActivity::class.java)
                i.putExtra("playercard_id", list[position].playercard_id)
                holder.itemView.context.startActivity(i)

            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The default fields are read once from the freshly inflated layout, before any bind changes
     * it, which is why they can serve as the reset values in onBindViewHolder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView = view.findViewById<TextView>(R.id.tvMatchUp)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvAmountWin = view.findViewById<TextView>(R.id.tvWinAmount)
        val tvAmountWin1 = view.findViewById<TextView>(R.id.tvWinAmountStatic)
        val gridLayout = view.findViewById<GridLayout>(R.id.gridLayout)
        val tvAmountLayout = view.findViewById<ConstraintLayout>(R.id.tvAmountLayout)
        val defaultWinColors = tvAmountWin.textColors
        val defaultWin1Colors = tvAmountWin1.textColors
        val defaultWinTint = tvAmountWin.backgroundTintList
        val defaultLayoutTint = tvAmountLayout.backgroundTintList
        val defaultWinAlpha = tvAmountWin.alpha
        val defaultWin1Alpha = tvAmountWin1.alpha

    }
}
