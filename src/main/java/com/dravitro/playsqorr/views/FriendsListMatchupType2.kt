/*
 * Captures the nullable MatchupModel type so Gson can deserialize it reflectively.
 */
package com.dravitro.playsqorr.views

import com.google.gson.reflect.TypeToken
import com.dravitro.playsqorr.pojos.MatchupModel

internal class FriendsListMatchupType2 : TypeToken<MatchupModel?>()
