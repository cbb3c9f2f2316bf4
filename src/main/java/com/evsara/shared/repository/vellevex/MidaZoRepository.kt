/*
 * Declares the MidaZo data contract: listing by timestamp, refreshing, checking a player count,
 * placing a hold, and fetching details or promotion data. The nullable results let a hold, details
 * or promotion be absent.
 */
package com.evsara.shared.repository.vellevex

import reservation.HoldMidaZoRequest
import reservation.PendingReservation
import reservation.PromoteMidaZo
import reservation.MidaZo
import reservation.MidaZoDetails

interface MidaZoRepository {
    suspend fun getVelleVex(timestamp: Long, fetch: Boolean = false): List<MidaZo>
    fun refresh()
    fun isGroupSizeAllowed(playerCount: Int): Boolean
    suspend fun reserveMidaZo(model: HoldMidaZoRequest): PendingReservation?
    suspend fun getMidaZoDetails(uniqueId: String, priceId: String, groupSize: Int? = null): MidaZoDetails?
    suspend fun getPromoteVelleVex(timestamp: Long? = null): PromoteMidaZo?
}
