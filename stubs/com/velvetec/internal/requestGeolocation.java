// Stand-in for the geolocation-compliance client (its service can't be had): the Carbon
// service connection. The service can't be had: every request ends in a server communication error.
package com.velvetec.internal;

import com.velvetec.client.Error;
import com.velvetec.client.fromCode;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import org.json.JSONObject;

public final class requestGeolocation extends Observable {
    private final String host;
    private final String apiKey;
    private Object cipher;

    public requestGeolocation(String host, String apiKey) {
        this.host = host;
        this.apiKey = apiKey;
    }

    public void values$5d66ff8b(Object cipher) {
        this.cipher = cipher;
    }

    public int values() {
        return Error.SERVER_COMMUNICATION.getCode();
    }

    public int BuildConfig() {
        return fromCode.SERVER_NOT_RESPONDING.getCode();
    }

    public Map<String, Object> BuildConfig(String answer, boolean fromJson) {
        return null;
    }

    public void CancelReason(Observer observer) {
        observer.update(this, null);
    }

    public void BuildConfig(JSONObject request, Observer observer) {
        observer.update(this, null);
    }
}
