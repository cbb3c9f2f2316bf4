/*
 * Drives a payee search screen that can search either by email or by first and last name. One
 * state flow holds the current mode, the typed fields with their validation errors, whether search
 * is enabled, and the last result list. initData must pick a mode first: while the state is still
 * empty, every input handler, the mode switch and search do nothing. onSearchClick asks the search
 * provider for customers, splits them into buddies and others under section titles, and writes
 * that list back into the current state. A second flow carries a pay action for a tapped payee
 * until acknowledgeEvent resets it to a placeholder.
 */
package com.evsara.shared.presentation.ui.brasavio.payees

import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import app.buddy.models.BuddyStatus
import app.buddy.models.SearchCustomer
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.toCustomerView
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider
import currency.ValidateInputFieldUseCase
import customerselection.SearchResultItem as SearchItem
import customerselection.SearchResult
import customerselection.ActionItem as SearchResultEvent
import fieldtype.FieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.validation.ValidationState
import app.validation.ValidationType
import javax.inject.Inject

/**
 * Open so that a subclass can override onViewStateChanged and see the state that was current when
 * a payee was picked.
 */
open class BaseSearchPayeesViewModel @Inject constructor(
    private val payeeSearchProvider: PayeeSearchProvider,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val internalResourceProvider: ResourceProvider
) : BaseSharedViewModel() {

    private val _viewState = MutableStateFlow<SearchResult>(SearchResult.EmptySearchResult)
    /**
     * Holds the last event until acknowledgeEvent puts Placeholder back. A StateFlow skips a value
     * equal to its current one, so this reset lets a repeated pay event for the same payee reach
     * collectors again.
     */
    private val _events = MutableStateFlow<SearchResultEvent>(SearchResultEvent.Placeholder)

    val eventPay: StateFlow<SearchResultEvent>
        get() = _events

    /**
     * Input order is kept within each group. For example, statuses [BUDDIES, other, BUDDIES] give:
     * buddies title, first buddy (first=true, last=false), third customer (first=false,
     * last=true), others title, second customer (first=true, last=true). With no buddies there are
     * no titles at all, only the plain list.
     */
    private fun buildPayeeList(customers: List<SearchCustomer>): List<SearchItem> {
        val buddies = customers.filter { it.status == BuddyStatus.BUDDIES }
        val others = customers.filter { it.status != BuddyStatus.BUDDIES }

        return buildList {
            if (buddies.isNotEmpty()) {
                add(SearchItem.TitleItem(resourceProvider.getString(R.string.WhoToPay_YourBuddiesTitle)))
            }

            addAll(buddies.mapIndexed { i, customer ->
                SearchItem.CustomerItem(customer.customer.toCustomerView(), i == 0, i == buddies.lastIndex)
            })

            if (buddies.isNotEmpty() && others.isNotEmpty()) {
                add(SearchItem.TitleItem(resourceProvider.getString(R.string.WhoToPay_OtherAccountsTitle)))
            }

            addAll(others.mapIndexed { i, customer ->
                SearchItem.CustomerItem(customer.customer.toCustomerView(), i == 0, i == others.lastIndex)
            })
        }
    }


    /**
     * Ignored unless the screen is in email mode. The stored value is trimmed, while validation
     * runs on the text as typed.
     */
    fun onEmailChange(value: String) {
        (_viewState.value as? SearchResult.ByEmail)?.let { currentState ->
            viewModelScope.launch {
                val newSearchQuery = currentState.searchQuery.copy(
                    value = value.trim(),
                    error = getValidationError(value, ValidationType.EMAIL)
                )
                val newState = currentState.copy(
                    searchQuery = newSearchQuery,
                    isSearchButtonEnabled = isSearchable(newSearchQuery),
                )
                _viewState.emit(newState)
            }
        }
    }


    /**
     * Only an InvalidState gives a message. Any other validation state gives null, and
     * isSearchable treats null as valid.
     */
    private fun getValidationError(value: String, type: ValidationType): String? {
        val validationState = validateInputFieldUseCase.validate(value, type)
        return (validationState as? ValidationState.InvalidState)?.errorMessage
    }

    private fun createEmailState() = SearchResult.ByEmail(
        title = internalResourceProvider.getString(R.string.SearchPayee_SearchByEmailTitle),
        results = null,
        searchQuery = InputFieldViewData(""),
        isSearchButtonEnabled = false
    )

    private fun createNameState() = SearchResult.ByName(
        title = internalResourceProvider.getString(R.string.SearchPayee_SearchByNameTitle),
        results = null,
        firstName = InputFieldViewData(""),
        lastName = InputFieldViewData(""),
        isSearchButtonEnabled = false
    )

    /**
     * Replaces whatever state there was, so fields and results start empty and search is disabled
     * until input becomes valid.
     */
    fun initData(mode: FieldType) {
        viewModelScope.launch {
            val inputView = when (mode) {
                FieldType.NAME -> createNameState()
                FieldType.EMAIL -> createEmailState()
            }
            _viewState.emit(inputView)
        }
    }

    /**
     * Switching mode keeps the current result list but clears the typed fields and disables
     * search. From the empty state nothing is emitted.
     */
    fun onChangeModeClick() {
        viewModelScope.launch {
            val newState = when (val oldState = _viewState.value) {
                is SearchResult.ByName -> {
                    createEmailState().copy(results = oldState.results)
                }
                is SearchResult.ByEmail -> {
                    createNameState().copy(results = oldState.results)
                }

                SearchResult.EmptySearchResult -> null
            }
            newState?.let { _viewState.emit(it) }
        }
    }

    fun getViewState(): StateFlow<SearchResult> = _viewState


    /**
     * The hook runs before the event is emitted, so an override sees the state as it was when the
     * payee was tapped.
     */
    fun onPayeeItemClick(item: SearchItem.CustomerItem) {
        viewModelScope.launch {
            onViewStateChanged(_viewState.value)
            _events.emit(
                SearchResultEvent.ToPay(
                    item.customerItem.id
                )
            )

        }
    }

    /**
     * Does nothing by default.
     */
    protected open fun onViewStateChanged(viewState: SearchResult) {
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            _events.emit(SearchResultEvent.Placeholder)
        }
    }

    // Name fields are only trimmed at the start so that a space between words can still be typed
    fun onFirstNameChange(value: String) {
        val currentState = _viewState.value as? SearchResult.ByName ?: return
        viewModelScope.launch {
            val firstName = currentState.firstName.copy(
                value = value.trimStart(),
                error = getValidationError(value, ValidationType.FIRST_NAME)
            )
            val lastName = currentState.lastName
            val newState = currentState.copy(
                firstName = firstName,
                isSearchButtonEnabled = isSearchable(firstName) || isSearchable((lastName))
            )
            _viewState.emit(newState)
        }
    }

    /**
     * Mirrors onFirstNameChange for the last name and is likewise ignored outside name mode.
     */
    fun onLastNameChange(value: String) {
        (_viewState.value as? SearchResult.ByName)?.let { currentState ->
            viewModelScope.launch {
                val firstName = currentState.firstName
                val lastName = currentState.lastName.copy(
                    value = value.trimStart(),
                    error = getValidationError(value, ValidationType.LAST_NAME)
                )
                val newState = currentState.copy(
                    lastName = lastName,
                    isSearchButtonEnabled = isSearchable(lastName) || isSearchable(firstName)
                )
                _viewState.emit(newState)
            }
        }
    }

    /**
     * Whitespace-only text counts as empty, so an entry of spaces keeps search disabled even when
     * validation passes.
     */
    private fun isSearchable(inputViewData: InputFieldViewData): Boolean {
        return inputViewData.valueText.isNotBlank() && inputViewData.error == null
    }

    /**
     * The search uses the stored, already trimmed field values. Any open alert is dismissed first,
     * and acknowledgeGeneralEvent runs after the state update.
     */
    fun onSearchClick() {
        runSafely {
            mutableEvents.emit(AlertState.Dismissed)
            val newState = when (val currentSearchState = _viewState.value) {
                is SearchResult.ByName -> {
                    payeeSearchProvider.searchByName(
                        currentSearchState.firstName.valueText,
                        currentSearchState.lastName.valueText
                    ).let {
                        currentSearchState.copy(results = buildPayeeList(it))
                    }
                }

                is SearchResult.ByEmail -> {
                    payeeSearchProvider.searchByEmail(currentSearchState.searchQuery.valueText).let {
                        currentSearchState.copy(results = buildPayeeList(it))
                    }
                }

                else -> null
            }.also {
                it?.let { resultState ->
                    _viewState.emit(resultState)
                }
            }
            acknowledgeGeneralEvent()
        }
    }
}
