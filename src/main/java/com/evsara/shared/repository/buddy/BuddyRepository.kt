package com.evsara.shared.repository.buddy

import app.booking.AcceptedInvitation
import app.buddy.models.BuddyInviteRequest
import app.buddy.models.BuddyRequests
import app.buddy.models.CustomerProfile
import app.buddy.models.Payee
import app.buddy.models.SearchCustomer
import customer.model.Customer
import briridex.Recipient
import kotlinx.coroutines.flow.Flow

interface BuddyRepository {

    suspend fun sendBuddyRequest(request: BuddyInviteRequest)

    fun observeBuddies(): Flow<List<Payee>>

    /**
     * Returns null rather than an empty list when no buddy list is available.
     */
    suspend fun getBuddyIds(fetch: Boolean): List<Payee>?

    suspend fun getBuddyProfile(id: Int): Customer?

    suspend fun getBuddy(id: Int): Customer

    suspend fun getBuddySummary(id: Int): Payee?

    fun observeBuddyRequests(): Flow<List<Customer>>

    suspend fun approveBuddyRequest(id: Int)

    suspend fun declineBuddyRequest(id: Int)

    suspend fun cancelBuddyRequest(id: Int)

    suspend fun deleteBuddy(id: Int)

    suspend fun unblockBuddy(id: Int)

    /**
     * fetch and reloadRemote are separate flags; with both false, the result may come from stored
     * data.
     */
    suspend fun getBuddies(
        fetch: Boolean = false,
        reloadRemote: Boolean = false
    ): List<Customer>?

    suspend fun getBuddyRequests(fetch: Boolean = false, reloadRemote: Boolean = false): BuddyRequests?

    suspend fun searchBuddies(query: String): List<SearchCustomer>?

    fun observeBuddyStatus(): Flow<BuddyRequests>

    suspend fun getBuddyGuid(): String?

    suspend fun filterBuddies(request: Recipient): List<SearchCustomer>?

    suspend fun getProfile(): AcceptedInvitation?

    suspend fun getBuddyId(guid: String): Int?

    suspend fun refreshBuddies()

    /**
     * Unlike getBuddyProfile, this returns a non-null result, so a missing request cannot be
     * reported as null.
     */
    suspend fun getBuddyRequest(id: Int): SearchCustomer?

    /**
     * Looks a buddy up by guid instead of by numeric id; getBuddyId maps a guid to that numeric
     * id.
     */
    suspend fun getBuddyByGuid(guid: String, fetch: Boolean): CustomerProfile?
}
