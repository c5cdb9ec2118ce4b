/*
 * Checks that card answers, read by Gson with only @Expose fields, fill MatchupModel correctly. A
 * house card arrives with ten matchups, payouts and no purchase. A placed entry arrives with its
 * purchase and four played matchups. A token from another account is refused that entry.
 * startServer runs StandIn.start before each test, so Retrofit and the server are ready for the
 * first call.
 */
package com.dravitro.playsqorr.Api

import com.dravitro.playsqorr.pojos.MatchupModel
import com.google.gson.GsonBuilder
import com.dravitro.playsqorr.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The views screens read a house card, or a placed one, as MatchupModel from its @Expose fields. */
@RunWith(RobolectricTestRunner::class)
class API_classTest {

    private val api by lazy { Retrofit_funtion_class.getClient().create(API_class::class.java) }

    @Before
    fun startServer() {
        StandIn.start()
    }

    /** As SqorMoreActivity reads the answer: only the fields marked @Expose. */
    private fun read(body: String) = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        .fromJson(body, MatchupModel::class.java)

    @Test
    fun houseCardArrivesWithItsMatchupsAndPayouts() {
        // An empty bearer token still gets the house card; only the placed-entry calls below
        // depend on whose token is sent.
        val response = api.getCardDetails("301", "6", "application/json", "bearer ").execute()
        assertTrue(response.isSuccessful)
        // The body's toString is parsed again as JSON, so these checks rely on it giving JSON
        // text.
        val card = read(response.body().toString())
        assertEquals(301, card.cardId)
        assertEquals(10, card.matchups.size)
        assertEquals("2009", card.matchups[0].get_id())
        assertNotNull(card.matchups[0].league_abbreviation)
        assertNotNull(card.matchups[0].playerA.firstName)
        assertTrue(card.payout_structure.fixed_payouts.isNotEmpty())
        assertTrue(card.minPurchaseAmount <= card.maxPurchaseAmount)
        // A house card has no purchase, so purchaseInfo stays null and no matchup is marked as
        // played.
        assertNull(card.purchaseInfo)
        assertFalse(card.matchups[0].isUserPlayed)
    }

    @Test
    fun placedCardArrivesWithThePurchaseAndPicks() {
        val response = api.getCardDetailsID("301", "5007", "6", "application/json", "bearer tok-casey-101").execute()
        val card = read(response.body().toString())
        assertEquals(4, card.purchaseInfo.matchups_played)
        assertEquals("cash", card.purchaseInfo.currency_type)
        // The played count matches purchaseInfo.matchups_played.
        assertEquals(4, card.matchups.count { it.isUserPlayed })
    }

    @Test
    fun anotherAccountsEntryIsRefused() {
        val response = api.getCardDetailsID("301", "5007", "6", "application/json", "bearer tok-toby-102").execute()
        // Same card and entry ids as the test above; only the token differs.
        assertFalse(response.isSuccessful)
    }
}
