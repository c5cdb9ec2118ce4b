/*
 * Single-method callback passing two Int values and a String name.
 */
package com.gallavio.libraries.interfaces

interface ItemClickListenerReturnThreevalues{
    fun onItemClick(value:Int,value1:Int,name:String)
}
