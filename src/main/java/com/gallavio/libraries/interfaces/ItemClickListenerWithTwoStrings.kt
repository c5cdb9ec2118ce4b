/*
 * Single-method callback passing two Strings, whose meaning each implementer decides.
 */
package com.gallavio.libraries.interfaces

interface ItemClickListenerWithTwoStrings{
    fun onItemClick(value1:String,value2:String)
}
