/*
 * Shows the reservation promo code list from the view model's promo code state, sends apply
 * requests to the model, and reacts to the model's event state. That event state sets the loading
 * flag passed to the list and decides whether a warning alert is drawn. Error and Success events
 * are acknowledged back to the model once handled. A preview renders the list with two sample
 * codes and no model.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import app.alert.state.AlertState
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.list.PromoCodeList
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState

@Composable
internal fun ReservationPromoCodesScreen(
    model: ReservationPromoCodesViewModel = injectViewModel(),
    onDismiss: () -> Unit
) {
    // Remembered across recompositions and shared with PromoCodeList as a mutable state; it starts
    // true and is set to false only when a Success event arrives.
    val isLoadingDone = remember { mutableStateOf(value = true) }
    val promoCodesState by model.promoCodes.collectAsState()
    val promoCodeApplicationEvent by model.events.collectAsState()

    PromoCodeList(
        promoCodes = promoCodesState,
        isCodeLoading = promoCodeApplicationEvent is AlertState.Dismissed,
        onApplyPromoCode = { model.applyPromoCode(it) },
        isLoadingDone = isLoadingDone,
        onClose = onDismiss
    )

    when (val event = promoCodeApplicationEvent) {
        is AlertState.Error -> {
            // The warning's callback acknowledges the Error through the model.
            WarningAlert(alertUI = event.alertUI) {
                model.acknowledgeGeneralEvent()
            }
        }

        is AlertState.Success -> {
            // A successfully applied code ends the loading state and consumes the event
            isLoadingDone.value = false
            model.acknowledgeGeneralEvent()
        }

        else -> {}
    }
}

// region Preview
@Preview
@Composable
private fun PromoCodesContentPreview() {
    val promoCodes = PromoCodeListViewState(
        listOf(
            PromoCodeItemViewData(
                code = "10OFF",
                reason = "$10 OFF from your next reservation"
            ),
            PromoCodeItemViewData(
                code = "50OFF",
                reason = "50% OFF from your next reservation"
            )
        )
    )
    // The preview keeps its own local flag and always passes isCodeLoading as false.
    val isLoadingDone = remember { mutableStateOf(true) }
    PromoCodeList(
        promoCodes = promoCodes,
        isCodeLoading = false,
        onApplyPromoCode = {},
        isLoadingDone = isLoadingDone,
        onClose = {}
    )
}

// endregion Preview
