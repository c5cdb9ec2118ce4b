/*
 * Binds a list of Matchup rows to a RecyclerView. Rows whose code is -1 are drawn as section
 * titles, and every other row is drawn as a three-way picker with sides A, B and C. Each side
 * shows either one player or a two-member team, with names, Glide-loaded images and a relative
 * time label. Tapping a side asks the onCLick callback whether the change may proceed, then
 * updates that row's selectA/B/C flag and selectionList and calls notifyItemChanged. The rebind
 * reads those same fields back to draw the highlight and the "n out of 2" rank. The adapter
 * changes the Matchup objects held in the list it was given, and opens a points dialog keyed by
 * the row's index in a second list, matched by _id.
 */
package com.dravitro.playsqorr.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.viewmodel.MatchUpViewModel
import com.dravitro.playsqorr.pojos.Matchup
import com.dravitro.playsqorr.utilities.DialogUtils
import com.dravitro.playsqorr.utilities.Utilities

/**
 * Takes two lists. list supplies the rows that are drawn and counted, while getList is only
 * searched by _id when the points dialog opens, so the two may differ in order and content.
 * onCLick receives the adapter position of a tapped side, and its Boolean result gates both the
 * selection change and the redraw.
 */
class SqorMoreItemAdapter(
    context: Context, matchupViewmodel: MatchUpViewModel, getList: ArrayList<Matchup>,
    list: List<Matchup>, onCLick: (Int) -> Boolean,
) :
    RecyclerView.Adapter<SqorMoreItemAdapter.ViewHolder>() {
    val activity: Activity? = null
    var selectedSpinnerPosition = 0
    var context: Context =context
    var  matchupViewmodel: MatchUpViewModel= matchupViewmodel
    /**
     * Called with the row position in two cases: before a side is added, and after a side has
     * already been removed from the row. See the listeners in onBindViewHolder for how each path
     * uses the result.
     */
    var onCLick: (Int) -> Boolean = onCLick
    /**
     * View type codes produced by getItemViewType and checked in onCreateViewHolder; any value
     * other than ITEM_VIEW gets the title layout.
     */
    val ITEM_VIEW = 1
    val TITLE_VIEW = 2
    /**
     * The rows that are actually drawn. Its size is the item count, and adapter positions index
     * straight into it.
     */
    private var menuItemDataList: List<Matchup> = list
    /**
     * Searched only by the points-dialog listener to turn a row's _id into an index for
     * DialogUtils.
     */
    private var getListItem: List<Matchup> = getList
    var utilities = Utilities()

    /**
     * Pairs each view type with its layout and holder class. onBindViewHolder branches on the
     * holder class, so the layout inflated here must contain every view that the matching holder
     * looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == ITEM_VIEW) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_content_sqor_more, parent, false)
            holder = MyViewHolder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_title_sqor_more, parent, false)
            holder = TitleViewHolder(v)
        }

        return holder
    }

    /**
     * Fills one row from menuItemDataList. For content rows it also attaches all four click
     * listeners again. Those listeners capture position and message at bind time. They only change
     * the Matchup's fields and call notifyItemChanged, so this method redraws the row from the
     * updated fields.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val message: Matchup = menuItemDataList[position]



        // Content rows are drawn in order: side A, B and C names, images and times, then the
        // highlights, then the listeners, then the rank labels.
        if (viewHolder is MyViewHolder) {
            val holder: MyViewHolder = viewHolder

            // A single player takes precedence. A team is shown only when playerA is null and
            // teamAData holds exactly two entries (size greater than 1 and less than 3). With any
            // other team size neither branch runs, and the side's views are left as they are.
            if (message.playerA != null) {
                holder.textViewA1Name.text =
                    message.playerA!!.firstName + " " + message.playerA!!.lastName

                if (message.playerA!!.gameDate != null) {
                    // The time label is the difference between now and the converted game date.
                    // When gameDate is null, the label is cleared.
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerA!!.gameDate)
                    )

                    holder.textViewATime.text = date
                } else {
                    holder.textViewATime.text = ""
                }
                // Glide shows profile_placeholder if the load fails. Clearing the view on a null
                // image removes any picture a recycled holder still shows from another row.
                if (message.playerA!!.playerImage != null) {
                    Glide.with(context!!).load(message.playerA!!.playerImage)
                        .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                        .into(holder.imageViewA1Image)
                } else {
                    Glide.with(context!!).clear(holder.imageViewA1Image)
                }
                // The second image and name slots belong to the team layout. They are hidden for a
                // single player and made visible again in the team branch, which matters because
                // holders are recycled between rows.
                holder.imageViewA2Image.visibility = View.GONE
                holder.textViewA2Name.visibility = View.GONE
            } else if (message.teamAData.size > 1 && message.teamAData.size < 3) {
                // The first member's name gets "+" and a newline appended, giving "firstName
                // lastName+\n", while the second member's name goes into its own view.
                holder.textViewA1Name.text =
                    message.teamAData[0].firstName + " " + message.teamAData[0].lastName + "+\n"
                holder.textViewA2Name.text =
                    message.teamAData[1].firstName + " " + message.teamAData[1].lastName
                holder.textViewA2Name.visibility = View.VISIBLE
                // Only the first member's gameDate drives the team's time label. When it is null,
                // this branch leaves the label unchanged.
                if (message.teamAData[0].gameDate != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.teamAData[0].gameDate)
                    )

                    holder.textViewATime.text = date
                }
                // Each member image loads only when that member's playerImage is non-null, with
                // profile_placeholder as the failure image.
                holder.imageViewA2Image.visibility = View.VISIBLE
                if (message.teamAData[0].playerImage != null) {
                    Glide.with(context!!).load(message.teamAData[0].playerImage)
                        .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                        .into(holder.imageViewA1Image)
                }
                if (message.teamAData[1].playerImage != null) {
                    Glide.with(context!!).load(message.teamAData[1].playerImage)
                        .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                        .into(holder.imageViewA2Image)
                }
            }

            // Side B follows the same rules as side A: a non-null playerB wins, otherwise a team
            // is shown only when teamBData has exactly two entries.
            if (message.playerB != null) {
                holder.textViewB1Name.text =
                    message.playerB!!.firstName + " " + message.playerB!!.lastName
                if (message.playerB!!.gameDate != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerB!!.gameDate)
                    )

                    holder.textViewBTime.text = date
                } else {
                    holder.textViewBTime.text = ""
                }
                if (message.playerB!!.playerImage != null) {
                    Glide.with(context!!).load(message.playerB!!.playerImage)
                        .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                        .into(holder.imageViewB1Image)
                } else {
                    Glide.with(context!!).clear(holder.imageViewB1Image)
                }
                holder.imageViewB2Image.visibility = View.GONE
                holder.textViewB2Name.visibility = View.GONE
            } else {
                // The pair branch sits inside the else, so it runs only when playerB is null,
                // which matches side A's else-if.
                if (message.teamBData.size > 1 && message.teamBData.size < 3) {
                    holder.textViewB1Name.text =
                        message.teamBData[0].firstName + " " + message.teamBData[0].lastName + "+\n"
                    holder.textViewB2Name.text =
                        message.teamBData[1].firstName + " " + message.teamBData[1].lastName
                    holder.textViewB2Name.visibility = View.VISIBLE
                    if (message.teamBData[0].gameDate != null) {

                        val date = Utilities.getDifferenceOfTwoDates(
                            Utilities.getCurrentDateAndTime(),
                            Utilities.convertDateAndTime(message.teamBData[0].gameDate)
                        )

                        holder.textViewBTime.text = date
                    }
                    holder.imageViewB2Image.visibility = View.VISIBLE
                    if (message.teamBData[0].playerImage != null) {
                        Glide.with(context!!).load(message.teamBData[0].playerImage)
                            .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                            .into(holder.imageViewB1Image)
                    }
                    if (message.teamBData[1].playerImage != null) {
                        Glide.with(context!!).load(message.teamBData[1].playerImage)
                            .apply(RequestOptions()).error(R.drawable.profile_placeholder)
                            .into(holder.imageViewB2Image)
                    }
                }
            }

            // Side C repeats the pattern. Here textViewC2Name is hidden before the time is set,
            // and imageViewC2Image is hidden at the end.
            if (message.playerC != null) {
                holder.textViewC1Name.text =
                    message.playerC!!.firstName + " " + message.playerC!!.lastName
                // Hiding the second name slot is what lets a recycled team row switch back to the
                // single-player layout.
                holder.textViewC2Name.visibility = View.GONE
                if (message.playerC!!.gameDate != null) {
                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.playerC!!.gameDate)
                    )

                    holder.textViewCTime.text = date
                } else {
                    holder.textViewCTime.text = ""
                }
                if (message.playerC!!.playerImage != null) {
                    Glide.with(context!!).load(message.playerC!!.playerImage).apply(RequestOptions())
                        .error(R.drawable.profile_placeholder).into(holder.imageViewC1Image)
                } else {
                    Glide.with(context!!).clear(holder.imageViewC1Image)
                }
                holder.imageViewC2Image.visibility = View.GONE
            } else if (message.teamCData.size > 1 && message.teamCData.size < 3) {
                // A two-member teamCData draws both names and both images, with the time taken
                // from the first member.
                holder.textViewC1Name.text =
                    message.teamCData[0].firstName + " " + message.teamCData[0].lastName + "+\n"
                holder.textViewC2Name.text =
                    message.teamCData[1].firstName + " " + message.teamCData[1].lastName
                holder.textViewC2Name.visibility = View.VISIBLE
                if (message.teamCData[0].gameDate != null) {

                    val date = Utilities.getDifferenceOfTwoDates(
                        Utilities.getCurrentDateAndTime(),
                        Utilities.convertDateAndTime(message.teamCData[0].gameDate)
                    )

                    holder.textViewCTime.text = date
                }
                holder.imageViewC2Image.visibility = View.VISIBLE
                if (message.teamCData[0].playerImage != null) {
                    Glide.with(context!!).load(message.teamCData[0].playerImage).apply(
                        RequestOptions()
                    ).error(R.drawable.profile_placeholder).into(holder.imageViewC1Image)
                }
                if (message.teamCData[1].playerImage != null) {
                    Glide.with(context!!).load(message.teamCData[1].playerImage).apply(
                        RequestOptions()
                    ).error(R.drawable.profile_placeholder).into(holder.imageViewC2Image)
                }
            }

            // Rodeo events use the blue theme, every other league the red one
            if (message.selectA == 1) {
                // The league_abbreviation must match one of the three event names exactly and
                // case-sensitively. Any other value takes the red branch.
                if (message.league_abbreviation.equals(
                        "Bull Riding"
                    )
                    || message.league_abbreviation.equals("Bareback Riding") || message.league_abbreviation.equals(
                        "Saddle Bronc Riding"
                    )
                ) {
                    holder.viewFirst.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background)
                } else {
                    holder.viewFirst.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background_red)
                }
            } else if (message.selectA == 0) {
                // Only 0 clears the background and only 1 sets it. Any other selectA value leaves
                // whatever background the holder already had.
                holder.viewFirst.background = null
            }

            // Side B's highlight uses selectB with the same blue or red choice and the same
            // handling of 0 and other values.
            if (message.selectB == 1) {
                if (message.league_abbreviation.equals("Bull Riding")  || message.league_abbreviation.equals("Bareback Riding") || message.league_abbreviation.equals("Saddle Bronc Riding")) {
                    holder.viewSecond.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background)
                } else {
                    holder.viewSecond.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background_red)
                }
            } else if (message.selectB == 0) {
                holder.viewSecond.background = null
            }
            // Side C's highlight uses selectC in the same way.
            if (message.selectC == 1) {
                if (message.league_abbreviation.equals("Bull Riding") || message.league_abbreviation.equals("Bareback Riding") || message.league_abbreviation.equals("Saddle Bronc Riding")) {
                    holder.viewThird.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background)
                } else {
                    holder.viewThird.background =
                        ContextCompat.getDrawable(context!!, R.drawable.selected_background_red)
                }
            } else if (message.selectC == 0) {
                holder.viewThird.background = null
            }

            // Tapping side A toggles it. To select, the callback is asked first, and only on true
            // does selectA become 1, "A" join selectionList and the row rebind. To deselect, the
            // flag and the list entry are cleared before the callback runs.
            holder.viewFirst.setOnClickListener {
                if (message.selectA == 0) {
                    // If this returns false, nothing in the row changes and no rebind happens.
                    var isAddable = onCLick(position)
                    if (isAddable) {
                        message.selectA = 1
                        if (message.selectionList != null && message.selectionList!!.size > 0) {
                            // Entries are copied as Strings only to test for "A". This keeps "A"
                            // from being added twice.
                            val listString: MutableList<String> = ArrayList()


                            for (lis1 in message.selectionList!!) {
                                listString.add(lis1)
                            }
                            if (!listString.contains("A")) {
                                message.selectionList!!.add("A")
                            }
                        } else {
                            // An empty list needs no duplicate check, so "A" is appended directly.
                            message.selectionList!!.add("A")
                        }

                        // The rebind redraws the highlight and recomputes every side's rank from
                        // the updated selectionList.
                        notifyItemChanged(position)
                    }
                } else if (message.selectA == 1) {
                    // The model is updated before onCLick runs and stays updated whatever the
                    // callback returns. Only the selectedSide reset and the redraw depend on its
                    // result.
                    message.selectA = 0
                    // selectedSide holds 1 while the callback runs on this removal path. It is set
                    // back to 0 only if the callback returns true.
                    message.selectedSide = 1
                    if (message.selectionList!!.size > 0) {
                        for (lis1 in message.selectionList!!) {
                            when (lis1) {
                                "A" -> {
                                    // Removing during the for loop works only because the loop
                                    // breaks at once, before the iterator is advanced again. Only
                                    // the first "A" entry is removed.
                                    message.selectionList!!.remove(lis1)
                                    break
                                }
                            }

                        }
                    }
                    // The position passed here is the same one used for selecting, so the callback
                    // gets no argument that says add or remove. The flag and list it can read
                    // already show the removal.
                    var isAddable = onCLick(position)
                    if (isAddable) {
                        // On false, selectedSide stays 1 and the row is not rebound here.
                        message.selectedSide = 0
                        notifyItemChanged(position)
                    }
                }
            }

            // Side B uses the same toggle with selectB and the letter "B": ask first when adding,
            // and remove first, then ask, when deselecting.
            holder.viewSecond.setOnClickListener {
                if (message.selectB == 0) {
                    var isAddable = onCLick(position)
                    if (isAddable) {
                        message.selectB = 1
                        if (message.selectionList != null && message.selectionList!!.size > 0) {
                            val listString: MutableList<String> = ArrayList()
                            for (lis1 in message.selectionList!!) {
                                listString.add(lis1)
                            }
                            if (!listString.contains("B")) {
                                message.selectionList!!.add("B")
                            }

                        } else {
                            // An empty selectionList takes "B" without the duplicate scan.
                            message.selectionList!!.add("B")
                        }
                        notifyItemChanged(position)
                    }
                } else if (message.selectB == 1) {
                    message.selectB = 0
                    message.selectedSide = 1
                    if (message.selectionList!!.size > 0) {
                        for (lis1 in message.selectionList!!) {
                            when (lis1) {
                                "B" -> {
                                    // Breaking right after the remove ends the iteration before
                                    // the list is walked again.
                                    message.selectionList!!.remove(lis1)
                                    break
                                }
                            }
                        }
                    }

                    var isAddable = onCLick(position)
                    if (isAddable) {
                        message.selectedSide = 0
                        notifyItemChanged(position)
                    }
                }
            }

            // Side C uses the same toggle with selectC and the letter "C".
            holder.viewThird.setOnClickListener {
                if (message.selectC == 0) {
                    var isAddable = onCLick(position)
                    if (isAddable) {
                        message.selectC = 1
                        if (message.selectionList != null && message.selectionList!!.size > 0) {
                            val listString: MutableList<String> = ArrayList()
                            for (lis1 in message.selectionList!!) {
                                listString.add(lis1)
                            }
                            if (!listString.contains("C")) {
                                message.selectionList!!.add("C")
                            }
                        } else {
                            message.selectionList!!.add("C")
                        }
                        notifyItemChanged(position)
                    }
                } else if (message.selectC == 1) {
                    message.selectC = 0
                    message.selectedSide = 1
                    if (message.selectionList!!.size > 0) {
                        for (lis1 in message.selectionList!!) {
                            when (lis1) {
                                "C" -> {
                                    message.selectionList!!.remove(lis1)
                                    break
                                }
                            }
                        }
                    }


                    // As on the other sides, selectedSide goes back to 0 and the row rebinds only
                    // if the callback accepts.
                    var isAddable = onCLick(position)
                    if (isAddable) {
                        message.selectedSide = 0
                        notifyItemChanged(position)
                    }
                }
            }



            // The rank is the 1-based index of the entry containing "A" in selectionList, so it
            // reflects selection order. For example, with ["C","A"], side C shows "1 out of 2" and
            // side A shows "2 out of 2". The denominator is fixed at 2. Matching uses contains on
            // each entry.
            if (message.selectA == 1) {
                for (lis in message.selectionList!!) {
                    if (lis.contains("A")) {
                        // indexOf finds the first entry equal to lis. With duplicates kept out by
                        // the click handler, that is the entry that just matched.
                        var index = message.selectionList!!.indexOf(lis)
                        index += 1
                        holder.textViewAOutOf.text = "$index out of 2"
                        if (message.league_abbreviation.equals(
                                "Bull Riding"
                            ) || message.league_abbreviation.equals(
                                "Bareback Riding"
                            ) || message.league_abbreviation.equals(
                                "Saddle Bronc Riding"
                            )
                        ) {
                            // The rank text follows the same colour rule as the highlight:
                            // blue_more for the three rodeo events, red_more otherwise.
                            holder.textViewAOutOf.setTextColor(
                                ContextCompat.getColor(context!!, R.color.blue_more)
                            )
                        } else {
                            holder.textViewAOutOf.setTextColor(
                                ContextCompat.getColor(context!!, R.color.red_more)
                            )
                        }
                    }
                }

            } else {
                // Clearing the text on an unselected side keeps a recycled holder from showing a
                // rank left over from another row.
                holder.textViewAOutOf.text = ""
            }

            // Side B's rank is found the same way, from the position of its "B" entry.
            if (message.selectB == 1) {
                for (lis in message.selectionList!!) {
                    if (lis.contains("B")) {
                        var index = message.selectionList!!.indexOf(lis)
                        index += 1
                        holder.textViewBOutOf.text = "$index out of 2"
                        if (message.league_abbreviation.equals(
                                "Bull Riding"
                            ) || message.league_abbreviation.equals(
                                "Bareback Riding"
                            ) || message.league_abbreviation.equals(
                                "Saddle Bronc Riding"
                            )
                        ) {
                            holder.textViewBOutOf.setTextColor(
                                ContextCompat.getColor(context!!, R.color.blue_more)
                            )
                        } else {
                            holder.textViewBOutOf.setTextColor(
                                ContextCompat.getColor(context!!, R.color.red_more)
                            )
                        }
                    }
                }

            } else {
                // An unselected side B gets an empty rank label.
                holder.textViewBOutOf.text = ""
            }

            // Side C's rank is found the same way, from the position of its "C" entry.
            if (message.selectC == 1) {
                for (lis in message.selectionList!!) {
                    if (lis.contains("C")) {
                        var index = message.selectionList!!.indexOf(lis)
                        index += 1
                        holder.textViewCOutOf.text = "$index out of 2"
                        if (message.league_abbreviation.equals(
                                "Bull Riding"
                            ) || message.league_abbreviation.equals(
                                "Bareback Riding"
                            ) || message.league_abbreviation.equals(
                                "Saddle Bronc Riding"
                            )
                        ) {
                            holder.textViewCOutOf.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.blue_more
                                )
                            )
                        } else {
                            holder.textViewCOutOf.setTextColor(
                                ContextCompat.getColor(context!!, R.color.red_more)
                            )
                        }
                    }
                }

            } else {
                // An unselected side C gets an empty rank label.
                holder.textViewCOutOf.text = ""
            }


            // Finds this row in getListItem by _id and passes that index on. If no _id matches,
            // pos stays 0 and index 0 is passed.
            holder.viewPoint.setOnClickListener {
                var pos = 0
                for (lis1 in getListItem!!) {
                    // The row is read again by position at tap time. Because position was captured
                    // at bind time, this relies on the row not having moved since the last bind.
                    if (lis1!!._id == menuItemDataList[position]._id) {
                        pos = getListItem!!.indexOf(lis1!!)
                        break
                    }
                }

                // The dialog gets the view model, the index found in getListItem, the "SQOR MORE"
                // label and the context.
                DialogUtils.showPointsAndAveragesDialog(matchupViewmodel,pos,"SQOR MORE",context!!)
            }


        } else {
            // Title rows show the Matchup's name. Its colour uses the same blue or red rule, but
            // it tests the name field, where content rows test league_abbreviation.
            val holder = viewHolder as TitleViewHolder
            holder.tv_title.visibility = View.VISIBLE
            holder.tv_title.text = message.name

            if(message.name.equals("Bull Riding") || message.name.equals("Bareback Riding") || message.name.equals("Saddle Bronc Riding")){
                holder.tv_title.setTextColor(ContextCompat.getColor(
                    context!!, R.color.blue_more
                ))
            }else{
                holder.tv_title.setTextColor(ContextCompat.getColor(context!!, R.color.red_more))

            }

        }
    }

    /**
     * Title rows and content rows are both counted, since both come from the same list.
     */
    override fun getItemCount(): Int {
        return menuItemDataList.size
    }

    /**
     * The view type comes only from the row's code: -1 marks a section title, and any other value,
     * including 0, marks a content row.
     */
    override fun getItemViewType(position: Int): Int {
        val message: Matchup = menuItemDataList[position]
        val id: Int = message.code
        return if (id == -1) {
            TITLE_VIEW
        } else {
            ITEM_VIEW
        }
    }


    /**
     * Common base type, so onCreateViewHolder can return either holder and onBindViewHolder can
     * branch with is checks.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Looks up every view for all three sides once per holder. Each ID must exist in
     * item_content_sqor_more. Otherwise findViewById returns null and assigning it to these
     * non-null properties throws when the holder is created.
     */
    class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        var textViewA1Name: TextView = itemView.findViewById(R.id.textViewA1Name)
        var textViewA2Name: TextView = itemView.findViewById(R.id.textViewA2Name)
        var textViewB1Name: TextView = itemView.findViewById(R.id.textViewB1Name)
        var textViewB2Name: TextView = itemView.findViewById(R.id.textViewB2Name)
        var textViewC1Name: TextView = itemView.findViewById(R.id.textViewC1Name)
        var textViewC2Name: TextView = itemView.findViewById(R.id.textViewC2Name)
        var textViewATime: TextView = itemView.findViewById(R.id.textViewATime)
        var textViewBTime: TextView = itemView.findViewById(R.id.textViewBTime)
        var textViewCTime: TextView = itemView.findViewById(R.id.textViewCTime)
        var textViewAOutOf: TextView = itemView.findViewById(R.id.textViewAOutOf)
        var textViewBOutOf: TextView = itemView.findViewById(R.id.textViewBOutOf)
        var textViewCOutOf: TextView = itemView.findViewById(R.id.textViewCOutOf)
        var imageViewA1Image: ImageView = itemView.findViewById(R.id.imageViewA1Image)
        var imageViewB1Image: ImageView = itemView.findViewById(R.id.imageViewB1Image)
        var imageViewC1Image: ImageView = itemView.findViewById(R.id.imageViewC1Image)
        var imageViewA2Image: ImageView = itemView.findViewById(R.id.imageViewA2Image)
        var imageViewB2Image: ImageView = itemView.findViewById(R.id.imageViewB2Image)
        var imageViewC2Image: ImageView = itemView.findViewById(R.id.imageViewC2Image)
        var viewFirst: LinearLayoutCompat = itemView.findViewById(R.id.viewFirst)
        var viewSecond: LinearLayoutCompat = itemView.findViewById(R.id.viewSecond)
        var viewThird: LinearLayoutCompat = itemView.findViewById(R.id.viewThird)
        var llMain: RelativeLayout = itemView.findViewById(R.id.llMain)
        /**
         * viewPoint is the tap target that opens the points dialog.
         */
        var viewPoint: RelativeLayout = itemView.findViewById(R.id.viewPoint)
    }

    /**
     * Needs tv_title in item_title_sqor_more. The same non-null lookup rule applies, so a missing
     * ID throws when the holder is created.
     */
    class TitleViewHolder(itemView: View) : ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    }

}
