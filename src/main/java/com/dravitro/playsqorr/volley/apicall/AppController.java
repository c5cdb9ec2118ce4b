/*
 * Keeps one shared Volley request queue behind a single instance that is made on first use; init
 * must store a Context first, because until then the queue stays null and added requests are
 * skipped.
 */
package com.dravitro.playsqorr.volley.apicall;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController {

    Context context;
    private static AppController appController = null;
    private RequestQueue requestQueue = null;
    private String TAG = AppController.class.getSimpleName();

    private AppController() {

    }

    public static AppController getAppController() {
        if (AppController.appController == null) {
            AppController.appController = new AppController();

        }
        return AppController.appController;
    }

    public void init(Context context) {
        this.context = context;

    }

    public RequestQueue getRequestQueue() {

        // The queue is built once, from the Context stored at the time of this first call; a later
        // init does not replace it.
        if (requestQueue == null && this.context != null)
            requestQueue = Volley.newRequestQueue(this.context);

        return requestQueue;
    }

    public <T> void addrequestToQueue(Request<T> request) {
        // Every request gets the same tag, the simple class name.
        request.setTag(TAG);
        if (getRequestQueue() != null)
            getRequestQueue().add(request);
    }

}
