/*
 * Records one matchup pick: its instance, status, cancel reason, pick and win positions, and GWP
 * selection flag.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

data class Selection(
        val cancelled_reason: Any,
        val instance_details: InstanceDetails,
        val is_selected_for_GWP: Boolean,
        val pick_index: Int,
        val selected_order: Int,
        val status: String,
        val win_index: Int,
        val win_order: Int
)
