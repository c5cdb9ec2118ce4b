/*
 * A mutable holder for one video item's text fields, all nullable strings, plus a featured flag
 * that defaults to false.
 */
package com.dravitro.playsqorr.pojos

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, so any field added here must also be
 * serializable.
 */
class TvPojo : Serializable {
    var title: String? = null
    var description: String? = null
    var leagueId: String? = null
    var url: String? = null
    var leagueAbbreviation: String? = null
    var thumbnail: String? = null
    var durationInSeconds: String? = null
    var sport_id: String? = null
    var updatedAt: String? = null
    var code_id: String? = null
    var sport_name: String? = null

    var isFeatured = false
}
