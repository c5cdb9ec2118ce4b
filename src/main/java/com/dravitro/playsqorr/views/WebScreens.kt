package com.dravitro.playsqorr.views

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page named by the "content" extra in a WebView, with the "title" extra as the title.
 */
class WebScreens : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra("title")
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("content")?.let { webView.loadUrl(it) }
    }
}
