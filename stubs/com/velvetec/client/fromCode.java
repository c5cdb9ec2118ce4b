// Stand-in for the geolocation-compliance client (its service can't be had): the sub-categories of an error.
package com.velvetec.client;

public enum fromCode {
    NONE(0),
    SERVER_NOT_RESPONDING(1);

    private final int code;

    fromCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
