/*
 * Declares the suspend operations on giveaway data: lists of ended and active giveaways, single
 * giveaways, counts, stats, entry options, redemption and entry. getGiveawayCount and
 * enterGiveaway are overloaded by argument type, and several reads take a fetch flag that callers
 * may omit, since it defaults to false.
 */
package com.evsara.shared.repository.giveaway

import app.giveaway2.ActiveGiveawayCount
import app.giveaway2.CheckoutGiveawayRequest
import app.giveaway2.Giveaway
import app.giveaway2.GiveawayCheckoutData
import app.giveaway2.GiveawayCheckoutDataRequest
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.GiveawayRedemptionRequest
import app.giveaway2.GiveawaysRequest

interface GiveawayRepository {
    suspend fun getEndedGiveaways(request: GiveawaysRequest, fetch: Boolean = false): List<Giveaway>
    suspend fun getActiveGiveaways(request: GiveawaysRequest, fetch: Boolean = false): List<Giveaway>
    /**
     * The return type is non-null, so for an unknown id an implementation must throw, whereas
     * getGiveawayById can return null.
     */
    suspend fun getGiveaway(id: Int, fetch: Boolean = false): Giveaway
    suspend fun getAllGiveaways(): List<Giveaway>
    suspend fun getGiveawayById(id: Int): Giveaway?
    suspend fun getGiveawayTotals()
    suspend fun getGiveawayStats(): ActiveGiveawayCount
    suspend fun getGiveawayCount(): ActiveGiveawayCount
    suspend fun getGiveawayEntryOptions(id: Int, fetch: Boolean = false): List<GiveawayEntryOption>

    suspend fun getGiveawayRedemption(redemptionId: Int, giveawayId: Int)

    suspend fun enterGiveaway(request: GiveawayRedemptionRequest)
    suspend fun getGiveawayCount(requestData: GiveawayCheckoutDataRequest): GiveawayCheckoutData
    suspend fun enterGiveaway(request: CheckoutGiveawayRequest)
}
