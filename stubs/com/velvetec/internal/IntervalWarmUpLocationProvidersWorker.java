// Stand-in for the geolocation-compliance client (its service can't be had): the key schedule of WarmUpLocationProvidersWorker;
// it would have to decode, so it does not: it refuses.
package com.velvetec.internal;

public final class IntervalWarmUpLocationProvidersWorker {
    public static long[] valueOf(int seed, int param) {
        throw new UnsupportedOperationException("The geolocation-compliance client is a stand-in.");
    }
}
