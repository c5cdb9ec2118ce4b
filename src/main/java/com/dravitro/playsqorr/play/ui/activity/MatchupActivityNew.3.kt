package com.dravitro.playsqorr.play.ui.activity

import android.widget.ImageView
import com.dravitro.playsqorr.R

class MatchupActivityNew : PlayModuleBaseActivity() {

    /**
     * The flags live in the companion object, so every instance of this activity shares them and
     * they outlive any one activity. Each click rebuilds the type-id list from both flags.
     */
    companion object{
        var isMatchUpSelected: Boolean = false
        var isOverUnderSelected: Boolean = false
    }

    // Toggles the match-up filter (type id 2), keeping over/under (type id 1) if selected, and reloads from page 1.
    private fun onMatchUpFilterClick(
        ivFilterMatchUp: ImageView
    ) {
        // A filter change alters the result set, so paging restarts at 1 before getInstances()
        // reloads.
        setPage(1)
        if (isMatchUpSelected) {
            ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup)
            ivFilterMatchUp.background = resources.getDrawable(R.drawable.rounded_filter_corners_left_grey)
            isMatchUpSelected = false
            if (isOverUnderSelected) {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(1)
            } else {
                // With neither filter selected, the type-id list is left empty.
                getInstanceByTypeId().clear()
            }
        } else {
            ivFilterMatchUp.setImageResource(R.drawable.ic_icon_selector_matchup_selected)
            ivFilterMatchUp.background = resources.getDrawable(R.drawable.rounded_filter_corners_left_blue)
            // The list is cleared and rebuilt rather than edited, so with both filters on it is
            // always [1, 2], whichever filter was clicked first.
            if (isOverUnderSelected) {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(1)
                getInstanceByTypeId().add(2)
            } else {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(2)
            }
            isMatchUpSelected = true
        }
        getInstances()
    }

    // Toggles the over/under filter (type id 1), keeping match-up (type id 2) if selected, and reloads from page 1.
    private fun onOverUnderFilterClick(
        ivFilterOverUnder: ImageView
    ) {
        setPage(1)
        if (isOverUnderSelected) {
            ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under)
            ivFilterOverUnder.setBackgroundColor(getColor(R.color.extra_light_gray))
            if (isMatchUpSelected) {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(2)
            } else {
                getInstanceByTypeId().clear()
            }
            isOverUnderSelected = false
        } else {
            ivFilterOverUnder.setImageResource(R.drawable.ic_icon_selector_over_under_selected)
            ivFilterOverUnder.background = resources.getDrawable(R.drawable.rounded_filter_corners_right_blue)
            if (isMatchUpSelected) {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(1)
                getInstanceByTypeId().add(2)
            } else {
                getInstanceByTypeId().clear()
                getInstanceByTypeId().add(1)
            }
            isOverUnderSelected = true
        }
        getInstances()
    }

    override fun onPause() {
        super.onPause()
    }
}
