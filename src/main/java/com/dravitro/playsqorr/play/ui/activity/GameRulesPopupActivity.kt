/*
 * Shows a game's rules as HTML in a WebView popup. onCreate reads the selected GameType from the
 * intent extras and sets the title from the shared PlayModuleBaseActivity.selectedGame. It then
 * either shows a no-rules message or loads the game's helpIconContent into the WebView. The close
 * button stores a per-game-type flag in AppSharedPreference. ChromeClient puts fullscreen custom
 * views on the window's decor view and restores the saved UI flags and orientation when they are
 * hidden.
 */
package com.dravitro.playsqorr.play.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.HelpRulesContentPopupBinding
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference

class GameRulesPopupActivity : AppCompatActivity() {
    lateinit var helpRulesContentPopupBinding: HelpRulesContentPopupBinding
    var selectedGameTypeId: Int? = null
    var selectedGame: GameType? = null
    val mimeType = "text/html"
    val encoding = "UTF-8"

    private lateinit var appSharedPreference: AppSharedPreference

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helpRulesContentPopupBinding =
            DataBindingUtil.setContentView(this, R.layout.help_rules_content_popup)
        appSharedPreference = AppSharedPreference(this)

        // Clears PlayerStatsActivity.isFromPlayerStats, then stores one flag chosen by
        // gameTypeName, ignoring case. Any other name, or a null selectedGame, falls through to
        // saveFieldSqorr, because a null receiver's equals with a non-null string is false.
        helpRulesContentPopupBinding.ivCross.setOnClickListener {
            PlayerStatsActivity.isFromPlayerStats = false
            this.finish()
            if (selectedGame?.gameTypeName.equals("MATCHUP", ignoreCase = true)) {
                appSharedPreference.saveMatchUpStatus(true)
            } else if (selectedGame?.gameTypeName.equals("MAKE THE 8", true)) {
                appSharedPreference.saveMakeTheEight(true)
            } else {
                appSharedPreference.saveFieldSqorr(true)
            }
        }

        selectedGameTypeId = intent.getIntExtra("selectedGameType", 0)
        selectedGame = intent.extras?.get("selectedGame") as GameType
        Log.d("rules text", selectedGame!!.instanceHelpContent.toString())

        // The title comes from the shared PlayModuleBaseActivity.selectedGame, not the game passed
        // in the intent. A displayname containing "Fantasy" in any case picks the GAMESQOR title.
        val displayname: String? = PlayModuleBaseActivity.selectedGame?.displayname
        if (displayname != null && displayname.contains("Fantasy", ignoreCase = true)) {
            // Worked example: "GAMESQOR" lowercases to "gamesqor", splits into one word and
            // capitalizes to "Gamesqor", giving "Gamesqor Rules".
            helpRulesContentPopupBinding.tvFilters.text = "GAMESQOR".lowercase()
                .split(" ").joinToString(" ") { s -> s.capitalize() } + " Rules"
        }else{
            helpRulesContentPopupBinding.tvFilters.text =
                "SPORTSQOR".lowercase()
                    .split(" ").joinToString(" ") { s -> s.capitalize() } + " Rules"
        }

        // A null or empty helpIconContent shows the placeholder text and hides the WebView, so
        // nothing is loaded.
        if (selectedGame!!.helpIconContent.isNullOrEmpty()) {
            helpRulesContentPopupBinding.tvNoRules.visibility = View.VISIBLE
            helpRulesContentPopupBinding.tvHtmlRules.visibility = View.GONE
        } else {
            helpRulesContentPopupBinding.tvNoRules.visibility = View.GONE
            helpRulesContentPopupBinding.tvHtmlRules.visibility = View.VISIBLE
            // Overview mode together with a wide viewport lays the page out at its full width and
            // zooms it out to fit the view.
            helpRulesContentPopupBinding.tvHtmlRules.settings.setLoadWithOverviewMode(true)
            helpRulesContentPopupBinding.tvHtmlRules.settings.setUseWideViewPort(true)
            helpRulesContentPopupBinding.tvHtmlRules.setPadding(0, 0, 0, 0)
            helpRulesContentPopupBinding.tvHtmlRules.setInitialScale(30)
            helpRulesContentPopupBinding.tvHtmlRules.webViewClient = WebClient()
            helpRulesContentPopupBinding.tvHtmlRules.webChromeClient = ChromeClient()
            val webSettings = helpRulesContentPopupBinding.tvHtmlRules.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = false
            webSettings.allowContentAccess = false

            // The HTML string is loaded directly, with an empty base URL and an empty history URL.
            helpRulesContentPopupBinding.tvHtmlRules.loadDataWithBaseURL(
                "",
                selectedGame!!.helpIconContent,
                mimeType,
                encoding,
                ""
            )
        }
        setContentView(helpRulesContentPopupBinding.root)
    }

    /**
     * Both overrides only call the base class, so page loading behaves as the default client does.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * These fields hold what onShowCustomView saves and onHideCustomView restores, so a hide
         * is only valid after a show.
         */
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0


        override fun getDefaultVideoPoster(): Bitmap? {
            return null
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = mOriginalOrientation
            // The callback is force-unwrapped, so this requires a preceding onShowCustomView that
            // set it.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // If a custom view is already showing, the new request hides the current one and drops
            // the new view instead of stacking them.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            // The current UI visibility and orientation are captured before anything changes, so
            // the hide path can restore them exactly.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(-1, -1)
            )
            window.decorView.systemUiVisibility = 3846
        }

    }
}
