/*
 * Carries one request's inputs as a mutable bean. The context is fixed at construction, while the
 * URL, headers and body are filled in later by setters. The setters keep the caller's own map and
 * JSON object rather than a copy.
 */
package com.app.applibrary.volley.apicall;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

/** What ApiCall needs for one request: the context, the URL, the headers and the JSON body. */
public class InputForAPI {
    private final Context context;
    /**
     * Null until setUrl is called; the headers and body are likewise null until their setters run.
     */
    private String url;
    private HashMap<String, String> headers;
    private JSONObject jsonObject;

    public InputForAPI(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
