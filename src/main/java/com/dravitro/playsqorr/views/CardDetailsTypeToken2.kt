/*
 * Gson type token that captures the MatchupModel type for parsing.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

class CardDetailsTypeToken2 : TypeToken<MatchupModel>()
