package com.evsara.shared.presentation.ui.buddies.list.requests

import androidx.lifecycle.viewModelScope
import app.buddy.models.BuddyRequests
import app.buddy.state2.BuddyRequestState
import app.buddy.state2.SearchState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.toCustomerViews
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class BaseBuddyRequestsTabViewModel @Inject constructor(
    private val buddyRepository: BuddyRepository,
    private val getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    private val searchBuddyUseCase: SearchBuddyUseCase,
) : BaseSharedViewModel() {

    /**
     * Read by onRequestClick and onSearchInputChange; an access before initBuddies assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var buddyRequests: BuddyRequests
    private val searchState = MutableStateFlow<SearchState>(SearchState.Loading)
    private lateinit var searchKeys: Map<Int, String>
    private val requestActions = MutableStateFlow<BuddyRequestState>(BuddyRequestState.Idle)

    init {
        initBuddies()
        observeRequests()
    }

    private fun initBuddies() {
        // Runs in the init block, so the first SearchData is published only after the initial
        // fetch succeeds.
        runSafely {
            buddyRequests = buddyRepository.getBuddyRequests() ?: BuddyRequests(emptyList(), emptyList())
            emitSearchState()
        }
    }

    private fun observeRequests() {
        viewModelScope.launch {
            // Each update replaces the lists and republishes them unfiltered with an empty query,
            // so any active search text is dropped.
            buddyRepository.observeBuddyRequests()
                .onEach { buddyRequests = it }
                .catch { processError(it) }
                .collect { emitSearchState() }
        }
    }

    // Rebuilds the search keys and publishes the unfiltered lists
    private suspend fun emitSearchState() {
        // Keys are rebuilt from the combined list on every publish so filtering always uses keys
        // matching the current requests.
        searchKeys = getBuddySearchKeysUseCase.toSearchKeys(buddyRequests.combined)
        searchState.emit(
            buddyRequests.run {
                SearchState.Data(
                    received = received.toCustomerViews(),
                    sent = sent.toCustomerViews(),
                    showEmptyPlaceholder = combined.isEmpty(),
                    searchQuery = ""
                )
            }
        )
    }

    fun getSearchState(): StateFlow<SearchState> = searchState

    /**
     * Ignored while the state is still Loading; input only filters once SearchData has been
     * published.
     */
    fun onSearchInputChange(input: String) {
        (searchState.value as? SearchState.Data)?.let { currentState ->
            viewModelScope.launch {
                // Filters the latest buddyRequests rather than the lists held in currentState; the
                // query is lowercased for matching, while the raw input is kept as searchQuery.
                buddyRequests.run {
                    searchState.emit(
                        currentState.copy(
                            received =
                                searchBuddyUseCase.filterBuddies(
                                    received,
                                    input.lowercase(),
                                    searchKeys
                                ).toCustomerViews(),
                            sent = searchBuddyUseCase.filterBuddies(
                                sent,
                                input.lowercase(),
                                searchKeys
                            ).toCustomerViews(),
                            searchQuery = input
                        )
                    )
                }
            }
        }
    }

    fun onRequestClick(item: CustomerViewData) {
        viewModelScope.launch {
            val request = buddyRequests.combined
                .firstOrNull { it.customerId == item.id } ?: return@launch
            requestActions.emit(BuddyRequestState.ToDetails(request.identifier))
        }
    }

    fun getActions(): StateFlow<BuddyRequestState> = requestActions


    fun onAcceptRequestClick(item: CustomerViewData) {
        // On failure the pending action is reset and the error is not handled further
        runSafely(createScope(), { acknowledgeEvent(); false }) {
            // Marks only this item as busy so the UI can show progress per row.
            requestActions.emit(BuddyRequestState.ItemActionLoading(item.id))
            buddyRepository.acceptBuddyRequest(item.id)
            requestActions.emit(BuddyRequestState.RequestAccepted(item.name))
            onRequestAccepted(item.username)
        }
    }

    protected open fun onRequestAccepted(username: String) {}
    protected open fun onRequestRemoved(username: String) {}

    fun onCancelRequestClick(item: CustomerViewData) {
        runSafely(createScope(), { acknowledgeEvent(); false }) {
            requestActions.emit(BuddyRequestState.ItemActionLoading(item.id))
            buddyRepository.cancelBuddyRequest(item.id)
            onRequestRemoved(item.username)
            requestActions.emit(BuddyRequestState.RequestCanceled)
        }
    }

    fun onDeclineRequestClick(item: CustomerViewData) {
        viewModelScope.launch {
            requestActions.emit(
                BuddyRequestState.DeclineRequestConfirmation(
                    id = item.id,
                    name = item.name,
                    username = item.username,
                    isLoading = false
                )
            )
        }
    }

    fun declineRequest(id: Int) {
        (requestActions.value as? BuddyRequestState.DeclineRequestConfirmation)?.let { state ->
            runSafely(createScope(), { acknowledgeEvent(); false }) {
                // Keeps the confirmation visible with a loading flag until the repository call
                // returns.
                requestActions.emit(state.copy(isLoading = true))
                buddyRepository.declineBuddyRequest(id)
                onRequestRemoved(state.username)
                requestActions.emit(BuddyRequestState.RequestDeclined)
            }
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so resetting to Idle lets the same event
     * be delivered again later.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            requestActions.emit(BuddyRequestState.Idle)
        }
    }


}
