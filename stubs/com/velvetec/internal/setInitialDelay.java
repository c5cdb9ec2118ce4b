// Stand-in for the geolocation-compliance client (its service can't be had): shared state of the key-table routines.
package com.velvetec.internal;

public final class setInitialDelay {
    public static final Object valueOf = new Object();
    public static int values;
}
