/*
 * Shows a promo-code list sheet backed by a view model and reacts to the model's alert events. The
 * screen collects two flows: the list state feeds BrowsePromoCodesScreen, and the event state
 * decides whether to show a warning or close the sheet. On success, the local visibility flag is
 * cleared and acknowledgeGeneralEvent is called on the model. A preview renders the same sheet
 * with two fixed entries.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.list.BrowsePromoCodesScreen
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState

@Preview
@Composable
private fun PromoCodesContentPreview() {
    val viewState =
        PromoCodeListViewState(
            listOf(
                PromoCodeItemViewData(
                    code = "10OFF",
                    description = "$10 OFF from your next reservation"
                ),
                PromoCodeItemViewData(
                    code = "50OFF",
                    description = "50% OFF from your next reservation"
                )
            )
        )

    // The preview keeps its own visibility state, starting true, so the sheet is drawn.
    val isVisible = remember { mutableStateOf(true) }

    BrowsePromoCodesScreen(
        viewState = viewState,
        isApplied = false,
        onApplyClick = {},
        show = isVisible,
        onDismiss = {}
    )
}

@Composable
fun ReloadBrasaVioPromoCodeListScreen(
    model: ReloadBrasaVioPromoCodeListViewModel = injectViewModel(),
    onDismiss: () -> Unit
) {
    val isVisible = remember { mutableStateOf(true) }
    val viewState by model.promoCodeListState.collectAsState()
    val alertEvent by model.events.collectAsState()
    // True only for Dismissed, so Error and Success both pass isApplied as false.
    val alertEventPresented = alertEvent is AlertState.Dismissed

    BrowsePromoCodesScreen(
        viewState = viewState,
        isApplied = alertEventPresented,
        onApplyClick = model::applyPromoCode,
        show = isVisible,
        onDismiss = onDismiss
    )
    // This branch runs in the composition body, so it is re-evaluated on every recomposition while
    // the event holds.
    if (alertEvent is AlertState.Error) {
        WarningAlert(alert = (alertEvent as AlertState.Error).alertUI)
    } else if (alertEvent is AlertState.Success) {
        // Hiding goes through the shared show state rather than onDismiss, so the caller's
        // onDismiss is not invoked here.
        isVisible.value = false
        model.acknowledgeGeneralEvent()
    }
}
