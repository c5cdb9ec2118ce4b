/*
 * Holds a TAG string and no other state or behaviour.
 */
package com.dravitro.playsqorr.home.repository

class HomeRepository {
    val TAG = "CommonRepo"
}
