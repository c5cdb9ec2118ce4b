package com.dravitro.playsqorr.play.ui.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBinding

class MatchupActivityNew : PlayModuleBaseActivity() {

    private var isFavouriteInstanceFiltered = false
    private lateinit var matchupActivityNewBinding: ActivityMatchupNewBinding
    private var toggle = true
    private val mimeType: String
    private val encoding: String
    private var shouldShowSlideToBeginView = false
    /**
     * Both overrides only call the defaults.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    private fun showNoDataView(flag: Boolean) {
        matchupActivityNewBinding.tvNoData.visibility = if (flag) View.VISIBLE else View.GONE

        // The favourites filter message takes precedence over the filteredList check. The text is
        // updated even when the view is hidden.
        if (isFavouriteInstanceFiltered) {
            matchupActivityNewBinding.tvNoData.text = resources.getString(R.string.no_instances)
        } else {
            if (filteredList.isNotEmpty())
                matchupActivityNewBinding.tvNoData.text = resources.getString(R.string.selections_not_available)
            else {
                matchupActivityNewBinding.tvNoData.text =
                    "Player selections are not yet available. Check back later."
            }
        }
    }

    private fun updateVisibilityOfSlideToBeginView(show: Boolean) {
        try {
            if (show) {
                // With no help content, the plain-text rules view replaces the web view; in both
                // branches exactly one of the two is visible.
                if (selectedGame!!.instanceHelpContent.isNullOrEmpty()) {
                    matchupActivityNewBinding.gameRules.visibility = View.GONE
                    matchupActivityNewBinding.tvGameRules.visibility = View.VISIBLE
                } else {
                    matchupActivityNewBinding.gameRules.visibility = View.VISIBLE
                    matchupActivityNewBinding.tvGameRules.visibility = View.GONE
                    matchupActivityNewBinding.gameRules.settings.loadWithOverviewMode = true
                    matchupActivityNewBinding.gameRules.settings.useWideViewPort = true
                    matchupActivityNewBinding.gameRules.setPadding(0, 0, 0, 0)
                    // Android reads this as a 30 percent starting zoom, applied together with the
                    // overview mode and wide viewport set above.
                    matchupActivityNewBinding.gameRules.setInitialScale(30)
                    matchupActivityNewBinding.gameRules.webViewClient = WebClient()
                    matchupActivityNewBinding.gameRules.webChromeClient = ChromeClient()
                    val webSettings = matchupActivityNewBinding.gameRules.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.allowFileAccess = false
                    webSettings.allowContentAccess = false
                    matchupActivityNewBinding.gameRules.loadDataWithBaseURL(
                        "",
                        selectedGame!!.instanceHelpContent,
                        mimeType,
                        encoding,
                        ""
                    )
                }
            }
            // The slide-to-begin card and the pager are never shown together, and the flag records
            // which one is visible. If selectedGame is null while show is true, the exception is
            // caught before these lines, so both visibility and the flag keep their previous
            // values.
            matchupActivityNewBinding.cvSlideToBegin.isVisible = show
            matchupActivityNewBinding.pager.isVisible = !show
            shouldShowSlideToBeginView = show
        } catch (e: Exception) {
            Log.d("Exception", "Runtime exception")
        }
    }

    // The payout toggle and table are only shown when the selected game has fixed or progressive payouts
    private fun hideOrShowPayoutStructure() {
        try {
            // A null selectedGame counts as having no payouts, so both payout views are hidden.
            if (selectedGame?.fixedPay.isNullOrEmpty() && (selectedGame?.progressivePay.isNullOrEmpty())) {
                matchupActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.GONE
                matchupActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.GONE
            } else {
                matchupActivityNewBinding.selectedPlayersLayout.toggle.visibility = View.VISIBLE
                matchupActivityNewBinding.selectedPlayersLayout.llPayoutTableRoot.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "Runtime exception ${Unit}")
        }
    }

    private fun hideOrShowSelectedPlayersContent() {
        // A null player list is treated as size 0, so exactly one of the empty and content layouts
        // is visible.
        matchupActivityNewBinding.selectedPlayersLayout.emptyListLayout.isVisible =
            (playViewModel.selectedPlayers.value?.size ?: 0) == 0
        matchupActivityNewBinding.selectedPlayersLayout.contentLayout.isVisible =
            (playViewModel.selectedPlayers.value?.size ?: 0) > 0
    }
}
