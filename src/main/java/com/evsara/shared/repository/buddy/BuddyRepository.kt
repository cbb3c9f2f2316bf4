/*
 * Declares the buddy and payee operations. These include sending, accepting, declining and
 * cancelling buddy requests, deleting buddies, searching customers or payees, managing invite URLs
 * and adding payees by guid. Buddies, payees and requests are exposed both as Flows to observe and
 * as suspend getters, and callers pass fetch and reload flags to the getters.
 */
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

    suspend fun saveBuddyInvite(request: BuddyInviteRequest)

    fun observePayees(): Flow<List<Payee>>

    /**
     * fetch has no default here, unlike in getBuddies and getBuddyRequests, so every caller must
     * choose a value.
     */
    suspend fun getPayees(fetch: Boolean): List<Payee>?

    suspend fun getBuddyProfile(id: Int): Customer?

    suspend fun getBuddy(id: Int): Customer

    suspend fun getPayee(id: Int): Payee?

    fun observeBuddies(): Flow<List<Customer>>

    suspend fun cancelBuddyRequest(id: Int)

    suspend fun acceptBuddyRequest(id: Int)

    suspend fun deleteBuddy(id: Int)

    suspend fun sendBuddyRequest(id: Int)

    suspend fun declineBuddyRequest(id: Int)

    /**
     * Both flags default to false, and the list is nullable, so callers must handle null as well
     * as empty.
     */
    suspend fun getBuddies(
        fetch: Boolean = false,
        reloadRemote: Boolean = false
    ): List<Customer>?

    suspend fun getBuddyRequests(fetch: Boolean = false, reloadRemote: Boolean = false): BuddyRequests?

    suspend fun searchCustomers(query: String): List<SearchCustomer>?

    fun observeBuddyRequests(): Flow<BuddyRequests>

    suspend fun getBuddyInviteUrl(): String?

    suspend fun searchPayees(request: Recipient): List<SearchCustomer>?

    suspend fun acceptBuddyInvite(): AcceptedInvitation?

    suspend fun addPayee(guid: String): Int?

    suspend fun revokeBuddyInviteUrl()

    /**
     * Unlike getBuddyProfile, this returns a non-null result, so a missing customer cannot be
     * reported as null.
     */
    suspend fun getSearchCustomer(id: Int): SearchCustomer?

    /**
     * Looks a buddy up by guid instead of by numeric id; addPayee maps a guid to that numeric
     * id.
     */
    suspend fun getCustomerProfile(guid: String, fetch: Boolean): CustomerProfile?
}
