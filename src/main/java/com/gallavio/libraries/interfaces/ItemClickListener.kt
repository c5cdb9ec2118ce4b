/*
 * Single-method callback that reports a click with only an Int position.
 */
package com.gallavio.libraries.interfaces

interface ItemClickListener{
    fun onItemClick(position:Int)
}
