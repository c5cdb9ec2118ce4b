/*
 * Gson type token for a nullable MatchupModel when parsing.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

class FriendsListTypeToken2 : TypeToken<MatchupModel?>()
