// Stand-in for the geolocation-compliance client (its service can't be had): the class lookup its obfuscated files call.
// It would have to decode a hidden class name, so it does not: it refuses.
package com.velvetec.client;

public final class valueOf {
    private valueOf() {
    }

    public static Object CancelReason(char key, int length, int offset) {
        throw new UnsupportedOperationException("The geolocation-compliance client is a stand-in.");
    }
}
