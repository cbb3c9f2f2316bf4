/*
 * Drives a screen that searches for customers and adds or removes them as buddies. Query text goes
 * to the search provider, and each search result becomes list items in a state flow. A row tap
 * either opens a remove-confirmation dialog or calls the subclass's add request. List and query
 * live in one state flow, and dialog events in a second one that the UI resets with
 * acknowledgeEvent. initData must run before results are observed, and reset cancels that
 * observation, so initData is needed again afterwards.
 */
package com.evsara.shared.presentation.ui.buddies.add

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.buddy.models.BuddyStatus
import app.buddy.state.AddBuddyViewState
import app.buddy.state.AddBuddyViewState.BuddyListItem
import app.buddy.state.BuddyDialogState
import buddy.BuddyOperationResult
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.SearchResult
import com.evsara.shared.presentation.ui.customer.common.toCustomerView
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Subclasses supply only requestAddBuddy; searching, list updates, removal and dialogs are all
 * handled here.
 */
abstract class BaseAddBuddyViewModel(
    private val customerSearchProvider: BuddySearchProvider,
    private val buddyRepository: BuddyRepository
) : BaseSharedViewModel() {

    private val uiState = MutableStateFlow(AddBuddyViewState())
    /**
     * Being a StateFlow, emitting a value equal to the current one is not delivered again, so the
     * UI must return it to idle before the same dialog can reappear.
     */
    private val dialogEvents = MutableStateFlow<BuddyDialogState>(BuddyDialogState.BuddyDialogIdle)

    /**
     * Holds the collection of provider results started in observeSearchResults; reset cancels it.
     */
    private var searchJob: Job? = null

    /**
     * Requests adding the given customer as a buddy.
     */
    protected abstract suspend fun requestAddBuddy(
        id: Int,
        name: String,
        username: String?,
        status: BuddyStatus
    ): BuddyOperationResult?

    fun acknowledgeEvent() {
        viewModelScope.launch {
            dialogEvents.emit(BuddyDialogState.BuddyDialogIdle)
        }
    }

    fun initData() {
        // initialize runs in its own coroutine, so result observation starts without waiting for
        // it to finish.
        viewModelScope.launch { customerSearchProvider.initialize() }
        observeSearchResults()
    }

    /**
     * Applies [update] to the listed entry of the same customer; does nothing if it is not listed.
     */
    private suspend fun updateBuddyItem(
        item: app.buddy.state.AddBuddyViewState.BuddyListItem,
        update: BuddyListItem.() -> BuddyListItem
    ) {
        val currentItems = uiState.value.items
        
        // Matching is by customer id, not object equality, so an entry whose status or loading
        // flag already changed still matches; if a newer search dropped the customer, nothing is
        // emitted.
        if (currentItems.none { it.customer.id == item.customer.id }) return

        val updatedItems = currentItems.toMutableList().apply {
            replaceAll {
                if (it.customer.id == item.customer.id) update(it) else it
            }
        }
        uiState.emit(uiState.value.copy(items = updatedItems))
    }

    private suspend fun onBuddyStatusUpdated(
        item: app.buddy.state.AddBuddyViewState.BuddyListItem,
        newStatus: BuddyStatus,
        title: String = resourceProvider.getString(R.string.General_Success_Title),
        message: String
    ) {
        // Loading is cleared together with the status change so the row spinner stops on success.
        updateBuddyItem(item) { copy(status = newStatus, isLoading = false) }
        val successAlert = AlertUi(title, message, AlertUi.AlertType.PositiveAlertType)
        dialogEvents.emit(BuddyDialogState.BuddyAddSuccess(successAlert, item.customer.id))

        // The provider is told the new status after the list and dialog are updated.
        customerSearchProvider.updateStatus(item.customer.id, newStatus)
    }

    fun onInviteBuddyClick() {
        viewModelScope.launch {
            dialogEvents.emit(BuddyDialogState.InviteBuddy)
        }
    }

    fun onQueryChange(query: String) {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(searchQuery = query))
            customerSearchProvider.onNewQuery(query)
        }
    }

    /**
     * Acts only while the dialog is a removal confirmation. The id comes from that dialog, e.g.
     * confirmation id 7 removes list entry 7, and nothing happens if entry 7 is no longer listed.
     */
    fun removeBuddy() {
        runSafely(
            viewModelScope,
        ) {
            val confirmState =
                dialogEvents.value as? BuddyDialogState.RemoveBuddyConfirmation ?: return@runSafely
            val buddyId = confirmState.id

            val item = uiState.value.items.find { it.customer.id == buddyId } ?: return@runSafely
            // Marks the confirmation as in progress while deleteBuddy runs.
            dialogEvents.emit(confirmState.copy(isRemoving = true))

            buddyRepository.deleteBuddy(buddyId)

            val title = resourceProvider.getString(R.string.BuddyDetails_RemoveSuccessTitle)
            val message = resourceProvider.getFormattedString(
                R.string.BuddyDetails_RemoveSuccess,
                confirmState.name
            )

            // Success is reported through BuddyAddSuccess even for a removal, with the status set
            // to NOT_BUDDIES.
            onBuddyStatusUpdated(item, BuddyStatus.NOT_BUDDIES, title, message)
        }
    }

    fun reset() {
        viewModelScope.launch {
            // List, query and dialog go back to defaults before the result collection is cancelled
            // and the provider reset.
            uiState.emit(AddBuddyViewState())
            dialogEvents.emit(BuddyDialogState.BuddyDialogIdle)
            searchJob?.cancel()
            mutableEvents.emit(AlertState.Idle)
            customerSearchProvider.reset()
        }
    }

    fun getUiState(): StateFlow<AddBuddyViewState> = uiState
    fun getDialogEvents(): StateFlow<BuddyDialogState> = dialogEvents

    private fun observeSearchResults() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            customerSearchProvider.results
                .catch { throwable -> processError(throwable = throwable) }
                .collect { result ->
                    val currentState = uiState.value
                    // A null state means the current list is kept unchanged.
                    val newState = when (result) {
                        is SearchResult.Data -> {
                            val views = result.items.map { entry ->
                                BuddyListItem(
                                    customer = entry.customerEntry.toCustomerView(),
                                    status = entry.status,
                                    isLoading = false
                                )
                            }
                            // noResults is true only for a data result with no items; Idle clears
                            // both list and flag.
                            currentState.copy(items = views, noResults = result.items.isEmpty())
                        }
                        is SearchResult.Error -> {
                            // Errors leave the list as it was and are passed to processError.
                            processError(throwable = result.throwable)
                            null
                        }
                        is SearchResult.Idle -> currentState.copy(items = emptyList(), noResults = false)
                        is SearchResult.Loading -> { mutableEvents.emit(AlertState.Dismissed); null }
                    }
                    
                    // acknowledgeGeneralEvent is called only when a new state was emitted, not for
                    // Loading or Error.
                    if (newState != null) {
                        uiState.emit(newState)
                        acknowledgeGeneralEvent()
                    }
                }
        }
    }

    fun onActionClick(item: BuddyListItem) {
        // On failure the row's spinner is cleared and its status kept.
        runSafely(viewModelScope, onError = {
            updateBuddyItem(item) { copy(isLoading = false) }
            false
        }) {
            // A row already at BUDDIES asks for confirmation instead of calling requestAddBuddy.
            if (item.status == BuddyStatus.BUDDIES) {
                dialogEvents.emit(
                    BuddyDialogState.RemoveBuddyConfirmation(
                        id = item.customer.id,
                        name = item.customer.name,
                        isRemoving = false
                    )
                )
                return@runSafely
            }
            updateBuddyItem(item) { copy(isLoading = true) }

            val result = requestAddBuddy(
                item.customer.id,
                item.customer.name,
                item.customer.username,
                item.status
            )
            
            // A null result clears the spinner only: no status change, no dialog.
            if (result == null) {
                updateBuddyItem(item) { copy(isLoading = false) }
                return@runSafely
            }
            
            // The default success title is used, with the status and message from the result.
            onBuddyStatusUpdated(item, result.nextStatus, message = result.message)
        }
    }
}
