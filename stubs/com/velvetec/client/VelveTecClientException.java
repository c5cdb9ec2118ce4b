// Stand-in for the geolocation-compliance client (its service can't be had): a request that could not start.
package com.velvetec.client;

public class VelveTecClientException extends Exception {
    public VelveTecClientException(String message) {
        super(message);
    }
}
