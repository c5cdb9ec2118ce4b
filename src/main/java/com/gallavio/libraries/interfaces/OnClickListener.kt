/*
 * Parameterless click callback, a separate type from Android's View.OnClickListener.
 */
package com.gallavio.libraries.interfaces

interface OnClickListener {
    fun onClick()
}
