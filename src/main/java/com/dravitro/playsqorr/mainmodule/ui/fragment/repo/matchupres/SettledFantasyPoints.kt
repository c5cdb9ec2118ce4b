/*
 * Holds fantasy points, as nullable strings, and stats, typed as Any, for four players, A to D.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres

data class SettledFantasyPoints(
	val playerA_fantasypoints: String?,
	val playerA_fantasystats: Any,
	val playerB_fantasypoints: String?,
	val playerB_fantasystats: Any,
	val playerC_fantasypoints: String?,
	val playerC_fantasystats: Any,
	val playerD_fantasypoints: String?,
	val playerD_fantasystats: Any
)
