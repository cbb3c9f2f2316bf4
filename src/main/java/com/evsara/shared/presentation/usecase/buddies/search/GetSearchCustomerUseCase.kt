/*
 * Resolves a customer id to a SearchCustomer by trying sources in a fixed order: two in-memory
 * search result lists, then repository lookups for a buddy profile, a received buddy request and a
 * recent payee, and finally a direct repository search. The first hit wins, so an id found early
 * is never looked up further.
 */
package com.evsara.shared.presentation.usecase.buddies.search

import app.buddy.models.BuddyStatus
import app.buddy.models.SearchCustomer
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject

class GetSearchCustomerUseCase @Inject constructor(
    private val buddyRepository: BuddyRepository,
    private val customerSearchProvider: BuddySearchProvider,
    private val payeeSearchProvider: PayeeSearchProvider
) {

    suspend operator fun invoke(id: Int, includingPayees: Boolean = false): SearchCustomer? {
        findCustomerById(id)?.let { return it }
        findPayeeById(id)?.let { return it }
        findBuddy(id)?.let { return it }
        findBuddyRequest(id)?.let { return it }
        val recentPayee = findRecentPayee(id)
        // The recent payee is returned only when includingPayees is true; otherwise the id falls
        // through to the final search.
        if (includingPayees && recentPayee != null) return recentPayee
        // This last lookup is not wrapped, so its exceptions reach the caller.
        return buddyRepository.getSearchCustomer(id)
    }

    private fun findCustomerById(id: Int): SearchCustomer? =
        customerSearchProvider.getResults2().firstOrNull { it.customer.id == id }

    private fun findPayeeById(id: Int): SearchCustomer? =
        payeeSearchProvider.results.firstOrNull { it.customer.id == id }

    private suspend fun findBuddy(id: Int): SearchCustomer? =
        getCatchingOrNull { buddyRepository.getBuddyProfile(id) }
            ?.let { SearchCustomer(it, BuddyStatus.BUDDIES) }

    private suspend fun findBuddyRequest(id: Int): SearchCustomer? =
        getCatchingOrNull { buddyRepository.getBuddy(id) }
            ?.let { SearchCustomer(it, BuddyStatus.REQUEST_RECEIVED) }

    private suspend fun findRecentPayee(id: Int): SearchCustomer? =
        getCatchingOrNull { buddyRepository.getPayee(id) }
            ?.let { SearchCustomer(it.customer, it.status) }

    /**
     * Any thrown exception becomes null, which the invoke chain treats as a miss and moves on.
     */
    private suspend fun <T> getCatchingOrNull(
        get: suspend () -> T
    ): T? = try {
        get()
    } catch (t: Throwable) {
        null
    }
}
