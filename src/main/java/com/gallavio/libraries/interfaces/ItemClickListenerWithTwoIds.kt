/*
 * Single-method callback passing two Int values and no other data.
 */
package com.gallavio.libraries.interfaces

interface ItemClickListenerWithTwoIds{
    fun onItemClick(value1:Int,value2:Int)
}
