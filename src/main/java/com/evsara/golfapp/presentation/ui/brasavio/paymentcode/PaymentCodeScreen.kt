/*
 * Hosts the shared payment-code screen in this app, wiring the view model's UI state, navigation
 * and alert flows to it. Entered codes go to the model. The scan button logs an analytics event
 * carrying the camera permission status, then opens the QR scanner. A Home navigation value leads
 * to the payment route, and an Error alert state shows a warning dialog whose dismissal
 * acknowledges the event.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.EventParam
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.entercode.EnterCodeViewState
import app.nav.Destination
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.paymentcode.PaymentCodeScreen as SharedPaymentCodeScreen

/**
 * Design-time preview with enabled, valid, idle input and no-op handlers for code entry and the QR
 * scan.
 */
@Composable
@Preview
private fun PaymentCodePreview() = SharedPaymentCodeScreen(
    EnterCodeViewState(
        isInputEnabled = true,
        isInputInvalid = false,
        isLoading = false
    ),
    {},
    {},
)

@Composable
fun PaymentCodeScreen(
    navigator: BrasaVioNavigator,
    model: PaymentCodeViewModel = injectViewModel()
) {
    // Each flow is collected as Compose state, so any new emission recomposes this function and
    // runs the checks below again.
    val state by model.uiState.collectAsState()
    val destination by model.navigationEvents.collectAsState()
    val alertState by model.events.collectAsState()
    SharedPaymentCodeScreen(
        state,
        model::onCodeEntered,
        {
            // The status is read at the moment of the tap, so it reflects the camera permission
            // the user has right then.
            model.trackEvent(AnalyticsEvent.BrasaVio.EnterCodeScanQRBtn(
                status = EventParam.Param.ToggleStatus.fromBoolean(model.isCameraPermitted())
            ))
            navigator.navigateToQrScanner()
        }
    )

    // This runs during composition, so it repeats on every recomposition while the value stays
    // Home; acknowledgeEvent follows the navigation.
    if (destination == Destination.Home) {
        navigator.navigateToPayment()
        model.acknowledgeEvent()
    }

    if (alertState is AlertState.Error) {
        // A delegated local cannot be smart-cast, so the Error type must be cast explicitly.
        val alertUi = (alertState as AlertState.Error).alertUI
        WarningAlert(
            alert = alertUi,
            onDismiss = model::acknowledgeGeneralEvent,
        )
    }
}
