/*
 * Carries one game's id, name, status, active flag and opposing team.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

/**
 * name is typed Any, so check its type before treating it as text.
 */
data class GameInfo(
    val active: Boolean,
    val game_id: Int,
    val name: Any,
    val status: String,
    val vs_team: String
)
