/*
 * Gson TypeToken for MatchupModel, letting Gson deserialize JSON into that class.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

internal class CardDetailsType2Token : TypeToken<MatchupModel>()
