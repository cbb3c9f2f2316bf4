/*
 * Renders the payment-methods screen by collecting three streams from the view model: the card
 * list, an action event and a general alert state. The card list and a retry flag go to the shared
 * content composable. The action event picks at most one extra overlay: a delete dialog, a success
 * alert or the add-card screen. Each overlay hands control back through the model's callbacks.
 */
package com.evsara.golfapp.presentation.ui.profile.payment

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import app.payment2.PaymentOption
import app.ui.event.ActionEvent
import app.ui.event.CardEvent
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.profile.payment.PaymentMethodsScreen as PaymentMethodsContent
import com.evsara.shared.presentation.ui.profile.payment.SamplePaymentMethodsProvider
import com.evsara.shared.presentation.ui.profile.payment.views.DeleteCardDialog

@Composable
fun PaymentMethodsScreen(
    model: PaymentMethodsViewModel = injectViewModel()
) {
    val cardState = model.getPaymentMethods().collectAsState().value
    val viewEvent = model.events2.collectAsState().value
    val alertState = model.events.collectAsState().value

    // This is passed as the content's isLoading argument, so the content shows its loading mode
    // only while the event is Retry.
    val isRetry = viewEvent is ActionEvent.Retry

    PaymentMethodsContent(
        cardState,
        isRetry,
        onDeleteClick = model::onDeleteCardClick,
        onAddClick = model::onAddCardClick
    )

    // Show extra UI based on the current action event
    when (viewEvent) {
        // Dismiss opens the delete confirmation: confirming calls deleteCard and cancelling calls
        // acknowledgeEvent.
        ActionEvent.Dismiss -> {
            DeleteCardDialog(model::deleteCard, model::acknowledgeEvent)
        }

        ActionEvent.Back -> {
            // Back shows a positive alert with the fixed deletion-success title and message.
            WarningAlert(
                alert = AlertUi(
                    type = AlertUi.AlertType.PositiveAlertType,
                    title = stringResource(R.string.General_Success_Title),
                    message = stringResource(R.string.PaymentMethods_DeleteSuccess)
                )
            )
        }

        ActionEvent.Refresh -> {
            // Refresh opens the add-card flow with no payment option, and both of its callbacks
            // end in acknowledgeEvent.
            AddCardScreen(PaymentOption.NoPayment, {
                model.acknowledgeEvent()
            }, model::acknowledgeEvent)
        }

        else -> {
        }
    }

    // Show an alert when the alert state is an error
    if (alertState is AlertState.Error) {
        // Errors come from a separate stream, so this alert can appear on top of any action-event
        // overlay, and dismissing it calls acknowledgeGeneralEvent, not acknowledgeEvent.
        WarningAlert(alert = alertState.alertUI, onDismiss = {model.acknowledgeGeneralEvent()})
    }


}

@Preview
@Composable
private fun PaymentMethodsPreview(
    @PreviewParameter(SamplePaymentMethodsProvider::class) cardState: CardEvent
) {
    // The preview feeds sample card states straight to the content, skipping the view model and
    // every overlay.
    PaymentMethodsContent(
        viewState = cardState,
        isLoading = false,
        onDeleteClick = {},
        onAddClick = {}
    )
}
