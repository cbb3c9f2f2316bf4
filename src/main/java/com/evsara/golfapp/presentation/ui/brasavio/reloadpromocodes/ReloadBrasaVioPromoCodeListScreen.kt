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
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.list.PromoCodeList
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState

/**
 * Preview with two static codes and no alert, so the list renders without a view model.
 */
@Preview
@Composable
private fun PromoCodesContentPreview() {
    val viewState =
        PromoCodeListViewState(
            listOf(
                PromoCodeItemViewData(
                    promoCode = "10OFF",
                    promoCodeMessage = "$10 OFF from your next reservation"
                ),
                PromoCodeItemViewData(
                    promoCode = "50OFF",
                    promoCodeMessage = "50% OFF from your next reservation"
                )
            )
        )

    val isVisible = remember { mutableStateOf(true) }

    PromoCodeList(
        viewState = viewState,
        alertEventPresented = false,
        onPromoCodeClicked = {},
        isVisible = isVisible,
        onDismissPromoCodeList = {}
    )
}

@Composable
fun ReloadBrasaVioPromoCodeListScreen(
    model: ReloadBrasaVioPromoCodeListViewModel = injectViewModel(),
    onDismiss: () -> Unit
) {
    // Visibility is remembered per composition and handed to the list, so setting it false on
    // Success hides the list without waiting on the caller.
    val isVisible = remember { mutableStateOf(true) }
    val viewState by model.promoCodeListState.collectAsState()
    val alertEvent by model.events.collectAsState()
    // The list is told an alert was presented once the event reaches Dismissed, not while it is
    // still showing.
    val alertEventPresented = alertEvent is AlertState.Dismissed

    PromoCodeList(
        viewState = viewState,
        alertEventPresented = alertEventPresented,
        onPromoCodeClicked = model::onPromoCodeSelected,
        isVisible = isVisible,
        onDismissPromoCodeList = onDismiss
    )
    // Only Error alerts are drawn here. Success is consumed below, and any other state shows
    // nothing extra.
    if (alertEvent is AlertState.Error) {
        WarningAlert(alertUI = (alertEvent as AlertState.Error).alertUI)
    } else if (alertEvent is AlertState.Success) {
        // A Success alert hides the list and is acknowledged so the next event starts from a clean
        // state rather than re-triggering on recomposition.
        isVisible.value = false
        model.acknowledgeGeneralEvent()
    }
}
