/*
 * Runs payee searches through BuddyRepository and keeps the last result list in results, where
 * other classes can read it without searching again. Both entry points go through search, which
 * turns a null repository result into an empty list. Each search replaces results, even with an
 * empty list.
 */
package com.evsara.shared.presentation.usecase.buddies.search

import app.buddy.models.SearchCustomer
import briridex.Recipient
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Payee search by name or by email; the singleton keeps the last results for
 * GetSearchCustomerUseCase.
 */
@Singleton
class PayeeSearchProvider @Inject constructor(
    private val repository: BuddyRepository
) {
    /**
     * Only search writes this field. It starts empty and afterwards holds the result of the last
     * search to finish.
     */
    var results: List<SearchCustomer> = emptyList()
        private set

    suspend fun searchByName(firstName: String?, lastName: String?) = search(Recipient.Name(firstName, lastName))

    suspend fun searchByEmail(email: String) = search(Recipient.Email(email))

    private suspend fun search(recipient: Recipient): List<SearchCustomer> =
        repository.searchPayees(recipient).orEmpty().also { results = it }
}
