// Stand-in for the geolocation-compliance client (its service can't be had): shared state of CreateCarbonGeoPackageWorker's unscramble; its round members would have to decode, so
// they do not: they refuse.
package com.velvetec.internal;

public final class then {
    public static final Object getCode = new Object();
    public static int CancelReason;
    public static int values;
    public static int valueOf;

    public static void BuildConfig(int[] key) {
        throw new UnsupportedOperationException("The geolocation-compliance client is a stand-in.");
    }

    public static int CancelReason(int half) {
        throw new UnsupportedOperationException("The geolocation-compliance client is a stand-in.");
    }
}
