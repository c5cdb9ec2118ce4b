/*
 * Shows help content fetched over the network inside a WebView, driven by a JSON menu description
 * handed to the fragment when it is created. At view creation it either loads the first sub menu's
 * content and lists all sub menus in a horizontal RecyclerView whose taps load other entries, or,
 * with no sub menus, loads the top-level type_name. getHelpData requests the HTML for a key and
 * pushes it into the WebView, toggling the progress bar around the request. WebClient keeps every
 * navigation inside the current page and resets the scroll container on each load, while
 * ChromeClient shows HTML5 video full screen by attaching its view to the activity's decor view.
 */
package com.dravitro.playsqorr.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.play.adapters.HelpAdapter
import com.dravitro.playsqorr.utilities.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * This Fragment is used to show contents from api.
 */
class HelpGenericFragment() : Fragment() {
    /**
     * Stores the JSON as a string argument so the framework can recreate the fragment through the
     * no-argument constructor and still find it.
     */
    constructor(response: JSONObject) : this() {
        arguments = Bundle().apply { putString("response", response.toString()) }
    }
    /**
     * Parsed on first access only; requireArguments throws if the fragment was built without the
     * JSON constructor, and the non-null assertion throws if the "response" key is absent.
     */
    private val response by lazy { JSONObject(requireArguments().getString("response")!!) }
    var tv: TextView?=null
    var htmlWebView: WebView?=null
    var pBar: ProgressBar?=null
    var recyclerView: RecyclerView?=null
    var nsView: NestedScrollView?=null
    var scrollPosition:Int=0
    var isPageLoaded:Boolean=false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_help_generic, container, false)
        htmlWebView = v.findViewById(R.id.webViewHelp)
        nsView = v.findViewById(R.id.ns_help)
        pBar = v.findViewById(R.id.progressbar)
        recyclerView = v.findViewById(R.id.rvSubMenu)
        htmlWebView?.settings?.loadWithOverviewMode = true
        htmlWebView?.settings?.useWideViewPort = true
        // Starts the page at 30 percent zoom, which together with the overview mode and wide
        // viewport above shows wide HTML scaled to fit.
        htmlWebView?.setInitialScale(30)
        htmlWebView?.webViewClient = WebClient()
        htmlWebView?.webChromeClient = ChromeClient() // optional to show html5 videos
        val webSettings = htmlWebView?.settings
        webSettings?.javaScriptEnabled=true
        webSettings?.allowFileAccess=true


        /**
         * Add Help related Sub menus
         * Click on sub menu to get sub menu item data
         */
        if (response.getJSONArray("help_sub_menus").length()>0){
            // The first sub menu's content is requested here. The top-level type_name is requested
            // below only when there are no sub menus.
            val position=0
            // With sub menus present, the first entry is shown by default, so opening the screen
            // never shows an empty WebView.
            val type_name=response.getJSONArray("help_sub_menus").getJSONObject(position).getString("type_name")

            getHelpData(type_name)
            // Each tap passes the tapped entry's key to getHelpData, replacing the WebView content
            // with that entry's HTML.
            val helpAdapter = HelpAdapter(response.getJSONArray("help_sub_menus"), requireContext()) { pos, data ->
                getHelpData(data)
            }
            recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView?.adapter = helpAdapter
        }else{
            recyclerView?.visibility = View.GONE

        }
        // Only records the latest vertical offset in scrollPosition; the WebView's own scroll is
        // not restored from it here.
        htmlWebView?.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollPosition=scrollY
            Log.d("scrollLog","scr  :"+scrollPosition)
        }

        val type_name=response.getString("type_name")

        if (response.getJSONArray("help_sub_menus").length()==0) {
            getHelpData(type_name)
        }

        return v
    }

    /**
     * Get help data from api
     *
     * @param apiName it is name of sub menu key
     */
    private fun getHelpData(apiName: String) {
        pBar?.visibility = View.VISIBLE

        // The content key is appended to the base path, so each sub menu's type_name maps to its
        // own endpoint; the cid header comes from a string resource.
        AndroidNetworking.get("https://help-content.example/api/content/" + apiName)
                .setPriority(Priority.HIGH)
                .addHeaders("cid",resources.getString(R.string.cid))
                .setOkHttpClient(Utilities.getOkHttpClient())
                .build().getAsJSONObject(object :JSONObjectRequestListener{
                    override fun onResponse(response: JSONObject) {
                        try {
                            try{
                                // The HTML is expected under a field named by the same key that
                                // was requested; a missing field raises JSONException and the
                                // WebView keeps its previous page.
                                val myHtmlString = response.getString(apiName)
                            // A null base URL means relative links and resources in the HTML have
                            // no origin to resolve against.
                            htmlWebView?.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null)
                                pBar?.visibility = View.GONE
                            }catch (e:JSONException){
                                e.printStackTrace()
                                pBar?.visibility = View.GONE

                            }

                        }catch (e:Exception){
                            e.printStackTrace()
                            pBar?.visibility = View.GONE

                        }
                        // Hides the progress bar after either outcome, so the spinner never stays
                        // visible once a response arrives.
                        pBar?.visibility = View.GONE

                    }
                    override fun onError(anError: ANError) {
                        pBar?.visibility = View.GONE
                        // If the fragment is no longer attached there is no activity to show a
                        // dialog on, so the error is dropped after hiding the spinner.
                        val act = activity ?: return
                        // Error codes 0 and 503 show nothing to the user; other codes expect a
                        // JSON body with "message" and "error".
                        if (anError.errorCode!=0 && anError.errorCode!=503) {
                            try {
                                val errorJson = JSONObject(anError.errorBody)
                                val serverMessage = errorJson.getString("message")
                                val errorTitle = errorJson.getString("error")
                                // Turns literal backslash-n sequences in the server text into real
                                // line breaks for the alert.
                                val errorMsg = serverMessage.replace("\\n", "\n")
                                Utilities.showAlertBox(act, errorTitle, errorMsg)
                            } catch (e: Exception) {
                                Utilities.showToast(act, "Something went wrong,Please try again later.")
                                e.printStackTrace()
                            }
                        }
                    }

                })

    }
    /**
     * Custom web viewClient class for web view
     * Not to load the any urls instead of webView pages
     */
    inner class WebClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Resets the outer scroll container to the top whenever new content starts loading, so
            // a newly chosen sub menu is not shown mid-page.
            nsView?.scrollTo(0,0)
        }

        override fun onPageFinished(view: WebView, url: String) {

            super.onPageFinished(view, url)

        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // No navigation routed here loads; every one returns true and the WebView stays on
            // its page.
            if (!isPageLoaded){
                // The flag changes on the first intercepted navigation, but both branches return
                // true, so the outcome is the same either way.
                isPageLoaded=true
                return true
            }else{
                return true

            }
        }
    }
    /**
     * Handles full-screen HTML5 video by placing the video view over the whole activity and
     * restoring the previous UI state afterwards.
     */
    inner class ChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var originalSystemVisibility: Int = 0
        private var originalOrientation: Int = 0

        override fun getDefaultVideoPoster(): Bitmap? {
            return null
        }

        override fun onHideCustomView() {
            (activity?.window?.decorView as FrameLayout).removeView(this.customView)
            this.customView = null
            activity?.window?.decorView!!.systemUiVisibility = originalSystemVisibility
            activity?.setRequestedOrientation(originalOrientation)
            // Lets the WebView know the full-screen view is gone; the non-null assertion throws if
            // this runs without a preceding onShowCustomView.
            this.customViewCallback!!.onCustomViewHidden()
            this.customViewCallback = null
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: WebChromeClient.CustomViewCallback) {
            // A second show request while a view is already displayed closes the current one
            // instead of showing the new view.
            if (this.customView != null)
                onHideCustomView()
            else {
                this.customView = paramView
                // Saves the UI visibility flags and orientation before changing them so
                // onHideCustomView can put them back.
                originalSystemVisibility = activity?.window?.decorView!!.systemUiVisibility
                originalOrientation = activity?.getRequestedOrientation()!!
                this.customViewCallback = paramCustomViewCallback
                (activity?.window?.decorView as FrameLayout).addView(this.customView, FrameLayout.LayoutParams(-1, -1))
                activity?.window?.decorView!!.systemUiVisibility = 3846
            }
        }
    }


}
