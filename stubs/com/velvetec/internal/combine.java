// Stand-in for the geolocation-compliance client (its service can't be had): shared state of BuildConfig's string routine.
package com.velvetec.internal;

public final class combine {
    public static final Object getCode = new Object();
    public static int valueOf;
    public static char CancelReason;
    public static int values;
}
