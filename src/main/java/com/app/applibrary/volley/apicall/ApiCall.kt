/*
 * Sends POST and GET requests that return JSON objects through the shared AppController queue and
 * reports each outcome to a ResponseHandler. Both methods read url, context and headers from an
 * InputForAPI and check connectivity first; when offline they show a toast and send nothing. When
 * online they show ApiCustomLoader before queueing and dismiss it in both the success and the
 * error listener, so each show is paired with one dismiss. The first successful POST also
 * registers a queue listener that clears the Volley cache after each finished request.
 */
package com.app.applibrary.volley.apicall

import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.gallavio.libraries.utils.toast
import com.dravitro.playsqorr.utilities.isNetworkConnected
import com.dravitro.playsqorr.volley.apicall.ApiCustomLoader
import com.dravitro.playsqorr.volley.apicall.AppController
import org.json.JSONObject

object ApiCall {
    /**
     * 60000 ms gives each request a 60 second socket timeout for its first attempt.
     */
    private val MY_SOCKET_TIMEOUT_MS = 60000
    /**
     * Read once when the object is initialized and reused by both methods.
     */
    var appController = AppController.getAppController()
    private  val TAG = "ApiCall"
    /**
     * Becomes true once the cache-clearing listener is on the queue, so the listener is registered
     * only one time for the life of the object.
     */
    private var cacheClearListenerAdded = false

    /**
     * Callers receive either the parsed JSON body or the Volley error message, which can be null.
     */
    interface ResponseHandler {
        fun setDataResponse(response: JSONObject)
        fun setResponseError(error: String?)
    }

    /**
     * Posts input.jsonObject to input.url with input.headers; the response or the error reaches
     * volleyCallback.
     */
    fun PostMethod(input: InputForAPI, volleyCallback: ResponseHandler){
        val url = input.url
        val context=input.context
        val params=input.jsonObject
        val headers=input.headers

        if (isNetworkConnected(context)){
            ApiCustomLoader.show(context)
            // Only header names are logged so the access token stays out of the log
            Log.d(TAG, "url:$url--input: $params--headers: ${headers?.keys}")
            val jsonObjReq: JsonObjectRequest =
                object : JsonObjectRequest(
                    Request.Method.POST, url, params,
                    Response.Listener { response: JSONObject ->
                        Log.d(
                            TAG, "url:"+ url + ",response: " + response
                        )
                        // The check runs inside the success listener, so cache clearing starts
                        // only after a POST has succeeded; if the queue is null the flag stays
                        // false and the next success tries again.
                        if (!cacheClearListenerAdded) {
                            appController.requestQueue?.let { queue ->
                                queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any?> {
                                    // Runs after every request on the queue finishes, GET requests
                                    // included, so later requests do not get cached responses.
                                    appController.requestQueue?.cache?.clear() })
                                cacheClearListenerAdded = true
                            }
                        }
                        // The handler receives the data before the loader is dismissed, the
                        // reverse of the order in GetMethod.
                        volleyCallback.setDataResponse(response)
                        ApiCustomLoader.dismiss() }, Response.ErrorListener { error: VolleyError? ->
                        Log.d(
                            TAG,
                            "GetMethod url:" + url + ",response: $" + error.toString()
                        )
                        // Failures log, pass the error to setResponseError and dismiss the loader.
                        volleyCallback.setResponseError(error?.message)
                        ApiCustomLoader.dismiss() }) {
                    /**
                     * Passing some request headers
                     */
                    override fun getHeaders(): HashMap<String, String> {
                        // Returns the caller's map unchanged.
                        return headers
                    }
                    override fun getBodyContentType(): String {
                        return "raw"
                    }
                }

            // Keeps Volley's default retry count and backoff multiplier and replaces only the
            // timeout.
            jsonObjReq.retryPolicy = DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )


            appController?.addrequestToQueue(jsonObjReq)
        }
        else{
            "No internet connection!!!".toast(context)
        }

    }


    /**
     * Follows the same flow as PostMethod, but sends no body and adds no cache-clearing step.
     */
    fun GetMethod(
        input: InputForAPI,
        volleyCallback: ResponseHandler,
    ) {
        val url = input.url
        val context=input.context
        val headers=input.headers
        if (isNetworkConnected(context)){
            ApiCustomLoader.show(context)
            // Only header names are logged so the access token stays out of the log
            Log.d(TAG, "url:$url --headers: ${headers?.keys}")
            val jsonObjReq: JsonObjectRequest =
                object : JsonObjectRequest(
                    Request.Method.GET, url, null,
                    Response.Listener { response ->
                        Log.d(
                            TAG, "GetMethod url:"
                                    + url + ",response: " + response
                        )
                        // Here the loader is dismissed before the handler runs, in both listeners.
                        ApiCustomLoader.dismiss()
                        volleyCallback.setDataResponse(response)
                    },
                    Response.ErrorListener { error: VolleyError? ->
                        ApiCustomLoader.dismiss()
                        Log.d(
                            TAG,
                            "url:" + url + ", onErrorResponse: " + error.toString()
                        )
                        volleyCallback.setResponseError(error?.message)
                    }) {
                    /**
                     * Passing some request headers
                     */
                    override fun getHeaders(): HashMap<String, String>? {
                        return headers
                    }
                }

            jsonObjReq.retryPolicy = DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            // The queued request runs asynchronously, so GetMethod returns before either listener
            // fires.
            appController.addrequestToQueue(jsonObjReq)
        }
        else{
            "No internet connection!!!".toast(context)
        }

    }
}
