/*
 * Holds a promotion's type, button label, code and HTML content, each of which may be null.
 */
package com.dravitro.playsqorr.pojos

data class PromoResponse(
    var promoType: String?,
    var buttonDisplayText: String?,
    var promoCode:String?,
    var contentHtml:String?
)
