// Stand-in for the geolocation-compliance client (its service can't be had): the outcome of a request.
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String message);
}
