/*
 * Extends the shared search provider for SearchCustomer results, adding status updates and an
 * id-keyed record of loaded results. updateStatus rewrites the currently emitted Data state, while
 * onResultsLoaded merges each batch into resultsById, which getResults2 returns as a list.
 */
package com.evsara.shared.presentation.usecase.buddies.search

import app.buddy.models.BuddyStatus
import app.buddy.models.SearchCustomer
import com.evsara.shared.presentation.ui.customer.common.BaseCustomerSearchProvider as SearchProvider
import com.evsara.shared.presentation.ui.customer.common.SearchResult

abstract class BaseCustomerSearchProvider : SearchProvider<SearchCustomer>() {

    /**
     * Never cleared here, so results from earlier queries stay, and a later batch overwrites
     * entries with the same id.
     */
    private var resultsById = emptyMap<Int, SearchCustomer>()

    /**
     * Method to update the status of a customer
     *
     * @param id The id of the customer to update
     * @param newStatus The new status
     */
    suspend fun updateStatus(id: Int, newStatus: BuddyStatus) {
        val state = mutableResults.value
        if (state is SearchResult.Data) {
            val items = state.items
            // Returns without emitting when no item has this id.
            items.find { it.customer.id == id } ?: return
            mutableResults.emit(
                SearchResult.Data(
                    items.toMutableList().apply {
                        replaceAll {
                            if (it.customer.id == id) it.copy(status = newStatus) else it
                        }
                    }
                )
            )
        }
    }

    override fun onResultsLoaded(result: List<SearchCustomer>) {
        super.onResultsLoaded(result)
        val updated = resultsById.toMutableMap()
        updated.putAll(result.associateBy {
            it.customer.id
        })
        resultsById = updated
    }

    fun getResults2(): List<SearchCustomer> {
        return resultsById.values.toList()
    }
}
