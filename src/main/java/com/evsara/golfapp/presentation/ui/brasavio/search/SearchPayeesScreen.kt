/*
 * Connects a payee search view model to a shared search UI and reacts to the model's events. On
 * entry it starts the model for the given mode, then collects the view state, a pay event and a
 * general alert event. A ToPay event hides the screen, navigates to paying that payee and
 * acknowledges the event. An Error alert shows a warning that is acknowledged on dismiss.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.payees.SearchPayeesPreviewProvider
import com.evsara.shared.presentation.ui.brasavio.payees.SearchPayeesScreen as SharedSearchPayeesScreen
import customerselection.ActionItem
import customerselection.SearchResult
import fieldtype.FieldType

@Composable
fun SearchPayeesScreen(
    navigator: BrasaVioNavigator,
    mode: FieldType,
    onDismiss: () -> Unit,
    model: SearchPayeesViewModel = injectViewModel(),
) {
    // Keyed on model, so initData runs once per model instance rather than on every recomposition.
    LaunchedEffect(model) { model.initData(mode) }

    val searchResult by model.getViewState().collectAsState()
    val eventPay by model.eventPay.collectAsState()
    val eventGeneral by model.events.collectAsState()

    // Remembered so the flag survives recomposition; the shared screen receives this same state
    // object as show.
    val isVisible = remember { mutableStateOf(true) }

    //region ---------------------------------------------------- | RENDERED UI

    SharedSearchPayeesScreen(
        viewState = searchResult,
        show = isVisible,
        onDismiss = onDismiss,
        isSearchEnabled = eventGeneral is AlertState.Dismissed,
        onFirstNameChange = model::onFirstNameChange,
        onLastNameChange = model::onLastNameChange,
        onEmailChange = model::onEmailChange,
        onChangeModeClick = model::onChangeModeClick,
        onSearchClick = model::onSearchClick,
        onPayeeItemClick = model::onPayeeItemClick,
    )

    //endregion -------------------------------------------------------------------

    //region ---------------------------------------------------- | HANDLE EVENTS

    if (eventPay is ActionItem.ToPay) {
        // Cleared before navigating, so the shared screen is told to hide.
        isVisible.value = false
        navigator.goToPayCustomer((eventPay as ActionItem.ToPay).payId)
        // Without acknowledgement the event would stay ToPay and each recomposition would navigate
        // again.
        model.acknowledgeEvent()
    }

    // Search is enabled only while the alert is Dismissed, so any other state, including this
    // Error, disables it.
    if ((eventGeneral as? AlertState.Error) != null) {
        val alertUI = (eventGeneral as AlertState.Error).alertUI
        WarningAlert(alert = alertUI, onDismiss = { model.acknowledgeGeneralEvent() })
    }

    //endregion -------------------------------------------------------------------
}


@Preview
@Composable
private fun SearchPayeesPreview(
    @PreviewParameter(SearchPayeesPreviewProvider::class) searchResult: SearchResult,
) {
    // Search is disabled and every callback does nothing, so the preview needs no view model.
    SharedSearchPayeesScreen(
        viewState = searchResult,
        show = remember { mutableStateOf(true) },
        onDismiss = {},
        isSearchEnabled = false,
        onFirstNameChange = {},
        onLastNameChange = {},
        onEmailChange = {},
        onChangeModeClick = {},
        onSearchClick = {},
        onPayeeItemClick = {},
    )
}
