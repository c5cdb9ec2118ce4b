/*
 * The companion holds string keys for purchase, house card and location values, read as
 * ApiConstants.city and so on.
 */
package com.dravitro.playsqorr.utilities

class ApiConstants {
    companion object {
        val houseCardId = "housecard_id"
        val purchaseId = "purchase_id"

        val city = "city"

        val stateName = "stateName"
        val stateCode = "stateCode"
        val country = "country"
    }
}
