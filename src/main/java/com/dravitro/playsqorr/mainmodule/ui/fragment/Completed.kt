/*
 * Completed cards as a list of CardResult, with a total count.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

data class Completed(
    val results: List<CardResult>,
    val total: Int
)
