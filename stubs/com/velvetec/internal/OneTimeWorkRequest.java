// Stand-in for the geolocation-compliance client (its service can't be had): shared state of
// VelveTecClientStopUpdatingListener's pair routine.
package com.velvetec.internal;

public final class OneTimeWorkRequest {
    public static final Object BuildConfig = new Object();
    public static int values;
}
