/*
 * Wraps MatchupModel in a Gson TypeToken so the generic type is kept for parsing.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

class CardDetailsOneTypeToken : TypeToken<MatchupModel>() {
}
