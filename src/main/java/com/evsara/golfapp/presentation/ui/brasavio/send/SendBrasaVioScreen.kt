/*
 * Binds the send view model to the shared send layout, then overlays a warning or a payment
 * success screen depending on the current alert event. Amount and alert flows are collected as
 * Compose state, so each emission recomposes the screen. Every overlay is cleared by acknowledging
 * the event on the view model.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.common.views.PaymentSuccessScreen
import com.evsara.shared.presentation.ui.brasavio.send.SendPreviewProvider
import com.evsara.shared.presentation.ui.brasavio.send.sendBrasaVioScreen
import app.transfer.payee.TransferState

@Composable
fun SendBrasaVioScreen(
    commonNavigator: Navigator,
    model: SendBrasaVioViewModel = injectViewModel()
) {
    val amountState = model.amountStateFlow.collectAsState()
    // The send button is enabled only while this state is Dismissed, so a pending error or success
    // blocks another send.
    val alertState = model.events.collectAsState()
    val activity = LocalContext.current.findComponentActivity()
    val keyboardController = LocalSoftwareKeyboardController.current
    sendBrasaVioScreen(
        transferState = amountState.value,
        onBackNav = commonNavigator::toBrasaVioReload,
        onAmountChange = model::onAmountChange,
        onMessageChange = model::onMessageChange,
        enableSendButton = alertState.value is AlertState.Dismissed,
        onSendButtonClicked = model::sendBrasaVio
    ) {
    }
    // The form is already composed above, so each overlay is drawn on top of it rather than
    // replacing it.
    when (alertState.value) {
        is AlertState.Error ->
            WarningAlert(alert = (alertState.value as AlertState.Error).alertUI) {
                model.acknowledgeGeneralEvent()
            }
        is AlertState.Success -> {
            // Without payee details there is nothing to confirm, so the event is just dismissed.
            val prAmountState = (amountState.value as? TransferState.PayeeDetails) ?: run {
                model.acknowledgeGeneralEvent()
                // Returning exits the whole composable, so nothing after this point is composed on
                // that pass.
                return
            }
            // Hides the soft keyboard so it does not cover the success screen.
            keyboardController?.hide()
            PaymentSuccessScreen(prAmountState.amount.formatted(), prAmountState.name) {
                model.acknowledgeGeneralEvent()
                // Acknowledging first resets the event, then the back press leaves the screen
                // through the activity's dispatcher.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        else -> {

        }
    }
}

@Preview
@Composable
private fun SendBrasaVioLayoutPreview(
    @PreviewParameter(SendPreviewProvider::class) transferState: TransferState
) {
    // The preview keeps the send button disabled and uses no-op callbacks, so only the layout for
    // each provided transfer state is shown.
    sendBrasaVioScreen(
        transferState = transferState,
        onBackNav = {},
        onAmountChange = {},
        onMessageChange = {},
        enableSendButton = false,
        onSendButtonClicked = {}
    )
}
