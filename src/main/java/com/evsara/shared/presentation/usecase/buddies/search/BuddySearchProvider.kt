/*
 * Singleton search provider that sends each query straight to the buddy repository and turns a
 * null response into an empty list.
 */
package com.evsara.shared.presentation.usecase.buddies.search

import app.buddy.models.SearchCustomer
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BuddySearchProvider @Inject constructor(
    private val buddyRepository: BuddyRepository
) : BaseCustomerSearchProvider() {
    override suspend fun searchItems(query: String): List<SearchCustomer> {
        return buddyRepository.searchCustomers(query).orEmpty()
    }
}
