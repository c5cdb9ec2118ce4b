// Stand-in for the geolocation-compliance client (its service can't be had): shared state of the internal files' table routines.
package com.velvetec.internal;

public final class OneTimeWorkRequest$Builder {
    public static final Object CancelReason = new Object();
    public static int getCode;
    public static char valueOf;
    public static char BuildConfig;
    public static int values;
}
