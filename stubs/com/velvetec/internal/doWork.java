// Stand-in for the geolocation-compliance client (its service can't be had): shared state of RequestGeolocationByCarbonAPIWorker's table routine.
package com.velvetec.internal;

public final class doWork {
    public static final Object fromCode = new Object();
    public static int values;
    public static char BuildConfig;
    public static char valueOf;
    public static int getCode;
    public static int put;
    public static int CancelReason;
    public static int getMessage;
}
