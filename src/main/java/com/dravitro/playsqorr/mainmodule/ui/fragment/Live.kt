/*
 * Live cards as a list of CardResult, with a total count.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

data class Live(
    val results: List<CardResult>,
    val total: Int
)
