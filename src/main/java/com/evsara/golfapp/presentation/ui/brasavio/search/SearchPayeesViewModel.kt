/*
 * Turns each search view state into a SelectedPayee analytics event that records whether the payee
 * came from a name or an email search. Searching, input validation and resource lookup are left to
 * the base payee-search view model, which receives all three injected dependencies.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search

import app.analytics.AnalyticsEvent
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.brasavio.payees.BaseSearchPayeesViewModel
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider
import currency.ValidateInputFieldUseCase
import customerselection.SearchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchPayeesViewModel @Inject constructor(
    payeeSearchProvider: PayeeSearchProvider,
    validateInputFieldUseCase: ValidateInputFieldUseCase,
    internalResourceProvider: ResourceProvider
) : BaseSearchPayeesViewModel(payeeSearchProvider, validateInputFieldUseCase, internalResourceProvider) {

    override fun onViewStateChanged(viewState: SearchResult) {
        // An empty search result maps to null, so the safe call that follows skips tracking and no
        // event is sent for it.
        when (viewState) {
            is SearchResult.ByName -> AnalyticsEvent.BrasaVio.SelectedPayee.PayeeSource.SEARCH_BY_NAME
            is SearchResult.ByEmail -> AnalyticsEvent.BrasaVio.SelectedPayee.PayeeSource.SEARCH_BY_EMAIL
            SearchResult.EmptySearchResult -> null
        }?.let { trackEvent(AnalyticsEvent.BrasaVio.SelectedPayee(source = it)) }
    }
}
