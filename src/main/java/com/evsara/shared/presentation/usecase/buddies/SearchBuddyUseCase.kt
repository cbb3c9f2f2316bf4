/*
 * Narrows a customer list to those whose search key holds every query word, ignoring case.
 */
package com.evsara.shared.presentation.usecase.buddies

import customer.model.Customer
import javax.inject.Inject

class SearchBuddyUseCase @Inject constructor() {
    fun filterBuddies(
        buddies: List<Customer>,
        query: String,
        searchKeys: Map<Int, String>
    ): List<Customer> {
        // A key matches when it contains every space-separated word of the query
        val matchingIds = searchKeys
            .filter { (_, second) ->
                query.split(" ").all { second.contains(it.trim(), ignoreCase = true) }
            }.keys
        // An empty query splits to one empty word that every key contains; customers without a key
        // never match.
        return buddies
            .filter {
                matchingIds.contains(it.id)
            }
    }
}
