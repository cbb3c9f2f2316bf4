/*
 * Renders the pay screen from the view model's UI state and alert events, hands the input
 * callbacks to the shared layout, and overlays a dialog chosen by the current alert state. An
 * error alert shows a warning. A success alert shows the paid amount and recipient; closing it
 * clears the event and goes back. A preview renders the shared layout with sample states and no-op
 * callbacks.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.common.views.PaymentSuccessScreen
import com.evsara.shared.presentation.ui.brasavio.pay.PayAccountsPreviewProvider
import com.evsara.shared.presentation.ui.brasavio.pay.PayBrasaVioScreen as SharedPayBrasaVioScreen
import sendmoney.SendMoneyState

@Composable
fun PayBrasaVioScreen(
    commonNavigator: Navigator,
    model: PayBrasaVioViewModel = injectViewModel(),
) {
    // Reading the collected value makes each new emission of the state or the events recompose
    // this function.
    val uiState = model.getUiState().collectAsState().value
    val alertState = model.events.collectAsState().value
    val context = LocalContext.current
    val activity = context.findComponentActivity()
    SharedPayBrasaVioScreen(
        uiState,
        commonNavigator::toBrasaVioReload,
        model::onAmountChange,
        model::onTipAmountChange,
        model::onMessageChange,
        alertState is AlertState.Dismissed,
        model::payBrasaVio,
    )
    // Error and Success are checked separately; any other alert state draws no dialog.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    } else if (alertState is AlertState.Success) {
        // A success event with state that is not SendMoneyData cannot fill the dialog, so the
        // event is cleared and nothing is shown.
        val data = uiState as? SendMoneyState.SendMoneyData
        if (data == null) {
            model.acknowledgeGeneralEvent()
            return
        }
        // Closing the dialog clears the event first, so it does not reappear, then takes the back
        // action if an activity was found.
        PaymentSuccessScreen(
            amount = data.sendBtnAmountText,
            recipient = data.nameText,
            onDismiss = {
                model.acknowledgeGeneralEvent()
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
        )
    }
}

@Preview
@Composable
private fun SendBrasaVioLayoutPreview(
    @PreviewParameter(PayAccountsPreviewProvider::class) uiState: SendMoneyState,
) {
    // Each sample state from the provider is drawn with empty callbacks, so nothing is injected or
    // navigated.
    SharedPayBrasaVioScreen(
        viewState = uiState,
        onAmountChange = {},
        onTipAmountChange = {},
        onMessageChange = {},
        onReloadBrasaVioClick = {},
        isTipFocused = false,
        onConfirmClick = {},
    )
}
