// Stand-in for the geolocation-compliance client (its service can't be had): shared state of CarbonRequestObserver's key routine.
package com.velvetec.internal;

public final class GCIsolatedSecurityService {
    public static final Object BuildConfig = new Object();
    public static int getCode;
    public static int CancelReason;
}
