/*
 * Binds a list of Matchup rows into cards that each show up to three players (A, B, C) in three
 * tappable panels, plus a points panel that opens a dialog. onBindViewHolder fills names, times
 * and images, then draws the selection or result state from the row's Matchup. The click listeners
 * change selectedSide and isSelectLeftRight on that same Matchup object, call the owner's
 * callback, and request a rebind, so the bind code is what turns the new state into highlights.
 * When home is "2" the panels are disabled, the selection comes from pickIndex, and finished rows
 * get a WIN or LOSS badge.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemWinPlayShowBinding
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * cardStatus chooses what the time labels show, and home switches between the editable mode and
 * the read-only result mode ("2"). onCLick receives the tapped row position after its selection
 * has changed; the Boolean it returns is not read here.
 */
class WinPlayShowItemAdapter(
    var context: Context,
    var matchupViewmodel: MatchUpViewModel,
    private var menuItemDataList: List<Matchup>,
    var cardStatus: String,
    var home: String,
    var onCLick:((Int)->Boolean),
) : RecyclerView.Adapter<WinPlayShowItemAdapter.MainViewHolder?>() {
    val activity: Activity? = null
    var selectedSpinnerPosition = 0
    val ITEM_VIEW = 1
    val TITLE_VIEW = 2

    /**
     * The binding is created once per inflated row view and reused every time RecyclerView
     * recycles this holder for another position.
     */
    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var childMainCandidateBinding: ItemWinPlayShowBinding
        init {
            childMainCandidateBinding = ItemWinPlayShowBinding.bind(view)
        }

    }

    var utilities = Utilities()

    /**
     * Every viewType gets the same layout. attachToRoot is false because RecyclerView adds the
     * returned view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val mainViews = LayoutInflater.from(context)
            .inflate(R.layout.item_win_play_show, parent, false)
        return MainViewHolder(mainViews)
    }

    /**
     * Redraws every part of the row that depends on its Matchup, because a recycled holder still
     * shows the last row it was bound to. The order is player data first, then the selection or
     * result backgrounds, then listeners that capture this bind's position.
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val binding = holder.childMainCandidateBinding
        val message = menuItemDataList!![position]
        // pickIndex is zero-based and selectedSide is one-based, so a pickIndex of 1 gives
        // selectedSide 2 and highlights the second panel. Every bind in this mode overwrites any
        // side stored earlier. setOnClickListener further down marks each panel clickable again,
        // so isEnabled = false is what stops taps from firing.
        if (home.equals("2")){
           message.selectedSide = message.pickIndex + 1
            binding.viewSecond.isEnabled = false
            binding.viewSecond.isClickable = false
            binding.viewThird.isEnabled = false
            binding.viewThird.isClickable = false
            binding.viewFirst.isEnabled = false
            binding.viewFirst.isClickable = false
        }

        // Each player block runs only when that player exists. The name is first and last name
        // joined by one space, and the team line is venue and uniform number joined the same way.
        if (message.playerA != null) {
            binding.textViewA1Name.text = message.playerA.firstName.toString()+" "+message.playerA.lastName.toString()


            // The time label shows the gap from now to the game date when cardStatus is empty. If
            // cardStatus matches the "live" string, ignoring case, the label shows that string
            // instead. Any other status leaves the label's existing text unchanged.
            if (message!!.playerA.gameDate!= null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerA.gameDate!!)
                )

                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewATime.setText(date)
                } else if (cardStatus.equals(context.resources.getString(R.string.live), ignoreCase = true)) {
                    binding.textViewATime.setText(context.resources.getString(R.string.live))
                }
            } else {
                binding.textViewATime.text = ""
            }

            binding.textViewATeamName.text = message.playerA.venue.toString()+" "+message.playerA.uniformNumber.toString()
            // With no image URL, clear cancels any load still pending for this ImageView and
            // removes the picture left by the row it showed before. If a load fails,
            // profile_placeholder is shown.
            if (message.playerA.playerImage!= null) {
                Glide.with(context!!)
                    .load(message.playerA.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.imageViewA1Image)
            } else {
                Glide.with(context!!).clear(binding.imageViewA1Image)
            }
        }

        // Same steps as for player A, using the B panel's views.
        if (message.playerB != null) {
            binding.textViewB1Name.text = message.playerB.firstName.toString()+" "+message.playerB.lastName.toString()
            if (message.playerB!!.gameDate!= null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerB.gameDate!!)
                )

                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewBTime.setText(date)
                } else if (cardStatus.equals(context.resources.getString(R.string.live), ignoreCase = true)) {
                    binding.textViewBTime.setText(context.resources.getString(R.string.live))
                }
            } else {
                binding.textViewBTime.text = ""
            }
            binding.textViewBTeamName.text = message.playerB.venue.toString()+" "+message.playerB.uniformNumber.toString()
            if (message.playerB.playerImage!= null) {
                Glide.with(context!!)
                    .load(message.playerB.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.imageViewB1Image)
            } else {
                Glide.with(context!!).clear(binding.imageViewB1Image)
            }
        }

        // Same steps as for player A, using the C panel's views.
        if (message.playerC != null) {
            binding.textViewC1Name.text = message.playerC.firstName.toString()+" "+message.playerC.lastName.toString()
            if (message.playerC.gameDate!= null) {
                val date = Utilities.getDifferenceOfTwoDates(
                    Utilities.getCurrentDateAndTime(),
                    Utilities.convertDateAndTime(message.playerC.gameDate!!)
                )

                if (TextUtils.isEmpty(cardStatus)) {
                    binding.textViewCTime.setText(date)
                } else if (cardStatus.equals(context.resources.getString(R.string.live), ignoreCase = true)) {
                    binding.textViewCTime.setText(context.resources.getString(R.string.live))
                }
            } else {
                binding.textViewCTime.text = ""
            }
            binding.textViewCTeamName.text = message.playerC.venue.toString()+" "+message.playerC.uniformNumber.toString()
            if (message.playerC.playerImage!= null) {
                Glide.with(context!!)
                    .load(message.playerC.playerImage)
                    .apply(RequestOptions())
                    .error(R.drawable.profile_placeholder)
                    .into(binding.imageViewC1Image)
            } else {
                Glide.with(context!!).clear(binding.imageViewC1Image)
            }
        }

       // In result mode an unfinished pick is drawn like an editable selection, with the badge
       // hidden. A finished one shows a badge and a green or grey panel instead.
       if (home.equals("2")){
           if (!message.isFinished){
               binding.tvStatus.visibility = View.GONE
               // selectedSide 1, 2 or 3 highlights the first, second or third panel and clears the
               // other two. The value 0 clears all three, and any other value leaves the
               // backgrounds as they were.
               if (message!!.selectedSide == 1) {
                   binding.viewFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
                   binding.viewThird.setBackground(null)
                   binding.viewSecond.setBackground(null)
                   //outer view of A view
                   if (!TextUtils.isEmpty(message!!.playerA.color_code)) {
                       // This drawable replaces the selected_background set just above. When the
                       // player has a color_code, the panel gets a white rounded box with a
                       // 4-pixel border in that colour.
                       val gd = GradientDrawable()
                       gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                       gd.setCornerRadius(10f)
                       gd.setStroke(
                           4,
                           Color.parseColor(message!!.playerA.color_code)
                       ) // Border width and Border color
                       binding.viewFirst.setBackgroundDrawable(gd)
                   }
               } else if (message!!.selectedSide == 2) {
                   binding.viewSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
                   binding.viewFirst.setBackground(null)
                   binding.viewThird.setBackground(null)
                   // outer view of B view
                   if (!TextUtils.isEmpty(message!!.playerB.color_code)) {
                       val gd = GradientDrawable()
                       gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                       gd.setCornerRadius(10f)
                       gd.setStroke(
                           4,
                           Color.parseColor(message!!.playerB.color_code)
                       ) // Border width and Border color
                       binding.viewSecond.setBackgroundDrawable(gd)
                   }
               } else if (message!!.selectedSide == 3) {
                   binding.viewThird.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
                   binding.viewFirst.setBackground(null)
                   binding.viewSecond.setBackground(null)
                   // outer view of C view
                   if (!TextUtils.isEmpty(message!!.playerC.color_code)) {
                       val gd = GradientDrawable()
                       gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                       gd.setCornerRadius(10f)
                       gd.setStroke(
                           4,
                           Color.parseColor(message!!.playerC.color_code)
                       ) // Border width and Border color
                       binding.viewThird.setBackgroundDrawable(gd)
                   }
               }else if (message!!.selectedSide == 0) {
                   binding.viewThird.setBackground(null)
                   binding.viewFirst.setBackground(null)
                   binding.viewSecond.setBackground(null)
               }
           }
           else{
               binding.tvStatus.visibility = View.GONE
               binding.viewFirst.setBackground(null)
               binding.viewSecond.setBackground(null)
               binding.viewThird.setBackground(null)
               if (message!!.finished){

                   // A win is reported when winIndex equals pickIndex. For example, pickIndex 2
                   // and winIndex 2 give "WIN", and selectedSide 3 (set from pickIndex above)
                   // turns the third panel green.
                   if (message.winIndex==message.pickIndex) {
                       binding.tvStatus.visibility = View.VISIBLE
                       binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.green_filled_rectangle)
                       binding.tvStatus.text =  "WIN"
                       if (message!!.selectedSide == 1){
                           binding.viewFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_green))
                           binding.viewSecond.setBackground(null)
                           binding.viewThird.setBackground(null)
                       }else if (message!!.selectedSide == 2){
                           binding.viewSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_green))
                           binding.viewFirst.setBackground(null)
                           binding.viewThird.setBackground(null)
                       }else if (message!!.selectedSide == 3){
                           binding.viewThird.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_green))
                           binding.viewSecond.setBackground(null)
                           binding.viewFirst.setBackground(null)
                       }
                   }else{
                       // Any result other than a match uses the grey badge. A cancelled matchup
                       // shows its cancelledReason in place of "LOSS", and the picked panel turns
                       // grey.
                       binding.tvStatus.visibility = View.VISIBLE
                       binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.loss_gray_filled_rectangle)

                       if (message!!.isCancelled) {
                           binding.tvStatus.text = message!!.cancelledReason
                       } else {
                           binding.tvStatus.text =
                               "LOSS"
                       }

                       if (message!!.selectedSide == 1){
                           binding.viewFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_grey))
                           binding.viewSecond.setBackground(null)
                           binding.viewThird.setBackground(null)
                       }else if (message!!.selectedSide == 2){
                           binding.viewSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_grey))
                           binding.viewFirst.setBackground(null)
                           binding.viewThird.setBackground(null)
                       }else if (message!!.selectedSide == 3){
                           binding.viewThird.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background_grey))
                           binding.viewSecond.setBackground(null)
                           binding.viewFirst.setBackground(null)
                       }

                   }
               }
           }

       }
       else{
         // In editable mode the highlight follows the current selectedSide, the same way as for an
         // unfinished pick in result mode. tvStatus is not changed here, so it keeps whatever
         // visibility an earlier bind gave it.
         if (message!!.selectedSide == 1) {
             binding.viewFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
             binding.viewThird.setBackground(null)
             binding.viewSecond.setBackground(null)
           //outer view of A view
             if (!TextUtils.isEmpty(message!!.playerA.color_code)) {
                 val gd = GradientDrawable()
                 gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                 gd.setCornerRadius(10f)
                 gd.setStroke(
                     4,
                     Color.parseColor(message!!.playerA.color_code)
                 ) // Border width and Border color
                 binding.viewFirst.setBackgroundDrawable(gd)
             }
         } else if (message!!.selectedSide == 2) {
             binding.viewSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
             binding.viewFirst.setBackground(null)
             binding.viewThird.setBackground(null)
             // outer view of B view
             if (!TextUtils.isEmpty(message!!.playerB.color_code)) {
                 val gd = GradientDrawable()
                 gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                 gd.setCornerRadius(10f)
                 gd.setStroke(
                     4,
                     Color.parseColor(message!!.playerB.color_code)
                 ) // Border width and Border color
                 binding.viewSecond.setBackgroundDrawable(gd)
             }
         } else if (message!!.selectedSide == 3) {
             binding.viewThird.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_background))
             binding.viewFirst.setBackground(null)
             binding.viewSecond.setBackground(null)
             // outer view of C view
             if (!TextUtils.isEmpty(message!!.playerC.color_code)) {
                 val gd = GradientDrawable()
                 gd.setColor(Color.WHITE) // Changes this drawbale to use a single color instead of a gradient
                 gd.setCornerRadius(10f)
                 gd.setStroke(
                     4,
                     Color.parseColor(message!!.playerC.color_code)
                 ) // Border width and Border color
                 binding.viewThird.setBackgroundDrawable(gd)
             }
         }else if (message!!.selectedSide == 0) {
             binding.viewThird.setBackground(null)
             binding.viewFirst.setBackground(null)
             binding.viewSecond.setBackground(null)
         }
       }

        // Tapping the first panel selects it from any other state: selectedSide becomes 1 and
        // isSelectLeftRight becomes 0. Tapping it again deselects it, giving 0 and -1, so
        // isSelectLeftRight is always selectedSide minus one, or -1 for no choice. The callback
        // runs before notifyItemChanged, so the owner sees the new values, and the rebind then
        // redraws the highlight. If selectedSide holds a value outside 0 to 3, no branch matches
        // and the tap does nothing.
        binding.viewFirst.setOnClickListener {

            // position is the value captured when this row was bound. The listener reads the list
            // at that index rather than the holder's current adapter position.
            if (menuItemDataList[position].selectedSide == 0) {
                menuItemDataList[position].isSelectLeftRight = 0
                menuItemDataList[position].selectedSide = 1
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 2) {
                menuItemDataList[position].isSelectLeftRight = 0
                menuItemDataList[position].selectedSide = 1
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 3) {
                menuItemDataList[position].isSelectLeftRight = 0
                menuItemDataList[position].selectedSide = 1
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 1) {
                menuItemDataList[position].isSelectLeftRight = -1
                menuItemDataList[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }
        }
        // Works like the first panel's listener for side 2. For example, selectedSide 3 becomes 2
        // with isSelectLeftRight 1, and a second tap gives 0 and -1.
        binding.viewSecond.setOnClickListener {

            if (menuItemDataList[position].selectedSide == 0) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 1) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 3) {
                menuItemDataList[position].isSelectLeftRight = 1
                menuItemDataList[position].selectedSide = 2
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 2) {
                menuItemDataList[position].isSelectLeftRight = -1
                menuItemDataList[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }
        }
        // Works like the first panel's listener for side 3. It stores isSelectLeftRight 2, or -1
        // when side 3 is tapped while already selected.
        binding.viewThird.setOnClickListener {

            if (menuItemDataList[position].selectedSide == 0) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 1) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 2) {
                menuItemDataList[position].isSelectLeftRight = 2
                menuItemDataList[position].selectedSide = 3
                onCLick.invoke(position)
                notifyItemChanged(position)
            }else if (menuItemDataList[position].selectedSide == 3) {
                menuItemDataList[position].isSelectLeftRight = -1
                menuItemDataList[position].selectedSide = 0
                onCLick.invoke(position)
                notifyItemChanged(position)
            }
        }

        // Opens the points and averages dialog for this row, passing the view model so the dialog
        // can get its data, along with the bound position and the "SQOR MORE" title.
        binding.viewPoint.setOnClickListener {
            DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,position,"SQOR MORE",context)
        }
    }

    /**
     * The count comes from the list given to the constructor. No shown code replaces that list, so
     * changes in the count depend on the caller's list and on its notify calls.
     */
    override fun getItemCount(): Int {
        return menuItemDataList!!.size
    }
}
