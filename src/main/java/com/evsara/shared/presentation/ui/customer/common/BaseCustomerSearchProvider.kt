/*
 * Turns typed queries into a stream of SearchResult states, using a searchItems supplied by a
 * subclass. onNewQuery checks the input, publishes Loading and pushes the query into a StateFlow.
 * A collector started at construction debounces that flow, skips null, runs the search and
 * publishes Data or Error. initialize and reset both put the query back to null and the result
 * back to Idle.
 */
package com.evsara.shared.presentation.ui.customer.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class BaseCustomerSearchProvider<T> {

    private val queryState = MutableStateFlow<String?>(null)
    private val resultState: MutableStateFlow<SearchResult<T>> =
        MutableStateFlow(SearchResult.Idle())
    private var searchJob: Job? = null

    val results: Flow<SearchResult<T>> get() = resultState
    protected val mutableResults get() = resultState

    init {
        // Started once per instance in a standalone scope that nothing here cancels, so collection
        // keeps running after construction.
        CoroutineScope(SupervisorJob()).launch  {
            observeSearchQuery()
        }
    }

    private suspend fun observeSearchQuery() {
        queryState
            .debounce(SearchConfig.DEBOUNCE_MILLIS)
            .filterNotNull()
            .collect(SearchQueryCollector())
    }

    protected abstract suspend fun searchItems(query: String): List<T>

    suspend fun initialize() {
        queryState.emit(null)
        resultState.emit(SearchResult.Idle())
    }

    suspend fun onNewQuery(query: String) {
        // With MIN_QUERY_LENGTH at 1, only the empty string lands here; it clears the pending
        // query and shows Idle.
        if (query.length < SearchConfig.MIN_QUERY_LENGTH) {
            queryState.emit(null)
            if (query.isBlank())
                resultState.emit(SearchResult.Idle())
            else
                resultState.emit(SearchResult.Data(emptyList()))
            return
        }
        resultState.emit(SearchResult.Loading())
        // A StateFlow drops a value equal to its current one, so the same query sent again would
        // never reach the collector; calling it directly repeats the search without the debounce.
        if (queryState.value == query) {
            SearchQueryCollector().onQueryChanged(query)
            return
        }
        queryState.emit(query)
    }

    protected open fun onResultsLoaded(result: List<T>) {}

    suspend fun reset() {
        queryState.emit(null)
        resultState.emit(SearchResult.Idle())
    }

    private inner class SearchQueryCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            onQueryChanged(value)
        }

        suspend fun onQueryChanged(query: String) {
            searchJob?.cancel()
            mutableResults.emit(
                runCatching {
                    searchItems(query).also {
                        onResultsLoaded(it)
                    }
                }.fold(
                    onSuccess = { SearchResult.Data(it) },
                    onFailure = { SearchResult.Error(it) }
                )
            )
        }
    }
}
