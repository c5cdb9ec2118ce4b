// Stand-in for the geolocation-compliance client (its service can't be had): the errors it reports.
package com.velvetec.client;

public enum Error {
    NONE(0),
    UNEXPECTED(1),
    SERVER_COMMUNICATION(2),
    LICENSE_EXPIRED(3),
    REQUEST_CANCELED(4),
    PERMISSIONS_NOT_GRANTED(5);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
