/*
 * Gson type token for parsing a MatchupModel.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

class FriendsListTypeToken : TypeToken<MatchupModel>()
