/*
 * A second Gson TypeToken for MatchupModel, the same as the CardDetailsOne token.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

class CardDetailsTwoTypeToken : TypeToken<MatchupModel>() {
}
