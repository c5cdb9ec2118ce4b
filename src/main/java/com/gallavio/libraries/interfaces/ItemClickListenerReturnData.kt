/*
 * Single-method callback passing an Int position together with a String tag.
 */
package com.gallavio.libraries.interfaces

interface ItemClickListenerReturnData{
    fun onItemClick(position:Int,tag:String)
}
