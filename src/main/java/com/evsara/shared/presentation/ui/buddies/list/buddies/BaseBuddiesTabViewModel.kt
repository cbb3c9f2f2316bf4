/*
 * Loads the buddy list from a repository, keeps it current by collecting the repository's buddy
 * stream, and publishes it through two state flows: searchable list state and one-off screen
 * events. Each refresh rebuilds the search keys from the current buddies and resets the list to an
 * unfiltered state with an empty query. Clicks and removal go through the event flow. A removal
 * click stores a confirmation, and removeBuddy acts only while that confirmation is the current
 * event.
 */
package com.evsara.shared.presentation.ui.buddies.list.buddies

import androidx.lifecycle.viewModelScope
import customer.model.Customer
import buddies.BuddyAction
import buddies.BuddyListState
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

/**
 * Base [BaseSharedViewModel] for the buddies tabs.
 */
open class BaseBuddiesTabViewModel @Inject constructor(
    private val buddyRepository: BuddyRepository,
    private val getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    private val searchBuddyUseCase: SearchBuddyUseCase,
) : BaseSharedViewModel() {

    /**
     * Both are set only after a load or stream emission runs, and searchKeys is rebuilt from
     * buddies on every such update so the two stay in step.
     */
    private lateinit var buddies: List<Customer>
    private lateinit var searchKeys: Map<Int, String>

    /** The current state of the search state. */
    private val searchState = MutableStateFlow<BuddyListState>(BuddyListState.Loading)

    /** The event state of the screen. */
    private val eventState = MutableStateFlow<BuddyAction>(BuddyAction.Dismiss)

    /**
     * The one-shot load supplies the first data. The stream then replaces the list on each later
     * change.
     */
    init {
        initBuddies()
        observeBuddies()
    }

    private fun initBuddies() {
        runSafely {
            // A null result becomes an empty list, so the screen shows the empty placeholder
            // instead of staying in Loading.
            buddies = buddyRepository.getBuddies().orEmpty()
            emitSearchState()
        }
    }

    private fun observeBuddies() {
        viewModelScope.launch {
            buddyRepository.observeBuddies()
                .onEach {
                    // Storing the list here lets collect rebuild the state from it. After catch
                    // handles an error the stream completes, so later repository changes no longer
                    // arrive.
                    buddies = it
                }
                .catch { processError(it) }
                .collect { emitSearchState() }
        }
    }

    private suspend fun emitSearchState() {
        // Keys are recomputed before emitting, so a search after any update matches the new list.
        searchKeys = getBuddySearchKeysUseCase.toSearchKeys(buddies)
        searchState.emit(
            BuddyListState.Data(
                searchQuery = "",
                items = buddies.toCustomerViews(),
                showEmptyPlaceholder = buddies.isEmpty()
            )
        )
    }

    /** Remove the buddy for good. */
    fun removeBuddy() {
        // Returns without doing anything unless a confirmation is pending, for example after
        // acknowledgeEvent has reset the event to Dismiss.
        val state = eventState.value as? BuddyAction.RemoveBuddyConfirmation ?: return
        runSafely {
            // The confirmation is re-emitted with isLoading true before the delete, so the UI can
            // show progress.
            eventState.emit(state.copy(isLoading = true))
            buddyRepository.deleteBuddy(state.id)
            onBuddyRemoved(state.username)
            eventState.emit(BuddyAction.BuddyRemoved(state.name))
        }
    }

    /** Observe the search state of the list. */
    fun observeSearchState(): StateFlow<BuddyListState> = searchState

    /** Acknowledge the event action with Dismiss action. */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventState.emit(BuddyAction.Dismiss)
        }
    }

    /** Observing state of the events happened in the screen. */
    fun observeEventState(): StateFlow<BuddyAction> = eventState

    /** Pass the [CustomerViewData] as an action to navigate to details. */
    fun onBuddyClick(item: CustomerViewData) {
        viewModelScope.launch {
            // Matches the view's id against customerId. If the buddy has since left the list, no
            // event is sent.
            val buddy = buddies.firstOrNull {
                it.customerId == item.id
            } ?: return@launch
            eventState.emit(BuddyAction.ToDetails(buddy.identifier))
        }
    }

    /**
     * Default does nothing. It runs after the delete and before BuddyRemoved is emitted.
     */
    protected open fun onBuddyRemoved(username: String?) = Unit

    /** Send [id] as identifier to ask for confirmation of the buddy removal. */
    fun onRemoveBuddyClick(id: Int) {
        viewModelScope.launch {
            val buddy = buddies.firstOrNull {
                it.customerId == id
            } ?: return@launch
            eventState.emit(
                BuddyAction.RemoveBuddyConfirmation(
                    id = buddy.customerId,
                    name = buddy.fullName,
                    username = buddy.userHandle,
                    isLoading = false
                )
            )
        }
    }

    /** Pass the search input as the parameter. */
    fun onSearchInputChange(input: String) {
        // Input is ignored while the state is still Loading.
        val state = searchState.value as? BuddyListState.Data ?: return
        viewModelScope.launch {
            // Filtering uses the lowercased query, but the typed text is stored: typing "Ann"
            // filters with "ann" and keeps searchQuery as "Ann".
            val result = searchBuddyUseCase.filterBuddies(
                buddies = buddies,
                query = input.lowercase(),
                searchKeys = searchKeys,
            ).toCustomerViews()
            searchState.emit(
                state.copy(
                    searchQuery = input,
                    items = result
                )
            )
        }
    }
}
