// Stand-in for the geolocation-compliance client (its service can't be had): updates stopped.
package com.velvetec.client;

public interface VelveTecClientStopUpdatingListener {
    void onStopUpdating(Error error, String message);
}
