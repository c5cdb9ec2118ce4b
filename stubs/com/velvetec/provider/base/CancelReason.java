// Stand-in for the geolocation-compliance client (its service can't be had): the callback that gets a finished work's state.
package com.velvetec.provider.base;

public interface CancelReason<T> {
    void values(T result);
}
