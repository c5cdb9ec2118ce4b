// Stand-in for the geolocation-compliance client (its service can't be had). It accepts no licence: every
// geolocation request ends in onGeolocationFailed with LICENSE_EXPIRED, never with a geolocation payload.
package com.velvetec.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class VelveTecClient implements IVelveTecClient {
    private static VelveTecClient instance;
    private final Map<String, String> customFields = new HashMap<>();
    private VelveTecClientListener eventListener;
    private String license;

    private VelveTecClient() {
    }

    public static synchronized VelveTecClient getInstance(Context context) {
        if (instance == null) instance = new VelveTecClient();
        return instance;
    }

    public void setEventListener(VelveTecClientListener listener) {
        eventListener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
    }

    public void setUserId(String userId) {
    }

    public void setGeolocationReason(String reason) {
    }

    public void setUserPhoneNumber(String phoneNumber) {
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void requestGeolocation() throws VelveTecClientException {
        if (eventListener == null) throw new VelveTecClientException("No event listener is set.");
        VelveTecClientListener listener = eventListener;
        String message = license == null || license.isEmpty() ? "No licence was given." : "The licence is not accepted.";
        new Handler(Looper.getMainLooper()).post(() -> listener.onGeolocationFailed(Error.LICENSE_EXPIRED, message));
    }
}
