/*
 * Callback receiving one Boolean that reports whether the connection is up.
 */
package com.gallavio.libraries.interfaces

interface NetworkConnectionListener {
    fun onNetworkChange(isConnected: Boolean)
}
