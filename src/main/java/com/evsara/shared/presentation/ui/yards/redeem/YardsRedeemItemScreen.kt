/*
 * Draws the redeem sheet from three view-model streams. The checkout state chooses between the
 * payment form, the success sheet and nothing. The card action adds the add-card screen or the CSC
 * dialog. The alert state can add a warning. User input goes back to the view model through method
 * references, and every redraw comes from its flows. Every way out (dismissing the sheet, the
 * success button, or a Close action) runs close, which resets the view state before calling
 * onDismiss.
 */
package com.evsara.shared.presentation.ui.yards.redeem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.checkout.CardAction
import app.checkout.CheckoutState
import app.payment2.PaymentOption
import app.redeem.RedeemItemInput
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.CostDetailsLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.DeliveryMethodsLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodsSectionLayout
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import com.evsara.shared.presentation.ui.payment.card.views.CscInfoDialog
import com.evsara.shared.presentation.ui.yards.store.views.RedeemSuccessScreen

/**
 * Redeems a store item that costs yards plus cash: pick-up, the way to pay the cash part, the cost
 * breakdown and the pay button, in a sheet over the store. After the redemption the success sheet
 * leads to the member's orders.
 */
@Composable
fun YardsRedeemItemScreen(
    viewModel: BaseRedeemItemViewModel,
    input: RedeemItemInput,
    onReloadBrasaVio: () -> Unit,
    onViewMyYardsClick: () -> Unit,
    addCardScreen: @Composable (PaymentOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on input, so initData runs on first composition and again only when a different input
    // arrives. Recompositions with the same input do not reload.
    LaunchedEffect(input) { viewModel.initData(input) }
    // The three flows are collected independently, so a card action or an alert can show alongside
    // any checkout state.
    val state = viewModel.getViewState.collectAsState().value
    val cardAction = viewModel.getEvents.collectAsState().value
    val alertState = viewModel.events.collectAsState().value
    // The view model's state is reset before the caller dismisses, so the finished checkout does
    // not carry over to the next opening.
    val close = {
        viewModel.resetViewState()
        onDismiss()
    }

    // Only the checkout state is chosen here. The card-action and alert blocks below are evaluated
    // whatever branch this takes.
    when (state) {
        is CheckoutState.Payment -> TitledBottomSheetScreen(
            title = stringResource(R.string.YardsStore_RedeemItem_Title),
            onDismiss = close,
        ) {
            // imePadding keeps the CSC field and the pay button above the soft keyboard. The
            // vertical scroll lets the whole form fit on short screens.
            Column(
                Modifier
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = MaterialTheme.spacing.medium)
            ) {
                // Delivery is shown but cannot be changed here. The click handler ignores taps, so
                // the selected method only ever comes from state.
                DeliveryMethodsLayout(
                    deliveryMethods = state.deliveryMethods,
                    selectedIndex = state.selectedDeliveryMethodPosition,
                    onClick = {},
                )
                Spacer(Modifier.height(MaterialTheme.spacing.large))
                // Every payment-method interaction goes to the view model except onReloadBrasaVio,
                // which the caller handles. Focusing the CSC field only sends an analytics event.
                PaymentMethodsSectionLayout(
                    paymentMethods = state.paymentMethods,
                    selectedIndex = state.selectedPaymentMethodPosition,
                    onCheckChange = viewModel::onPaymentMethodCheckChange,
                    onCscChange = viewModel::onCscChange,
                    onCscInputFocused = { viewModel.trackEvent(AnalyticsEvent.Yards.CscInputFocused) },
                    onChangeCardClick = viewModel::onChangeCardClick,
                    onReloadBrasaVioClick = onReloadBrasaVio,
                    onCscInfoClick = viewModel::onCscInfoClick,
                )
                Spacer(Modifier.height(MaterialTheme.spacing.large))
                CostDetailsLayout(state.costEntries)
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                // totalPrice is shown as the state gives it; this screen does no arithmetic on the
                // cost entries.
                TitleValueEntryLayout(
                    title = stringResource(R.string.MidaZoCheckout_TotalTitle),
                    value = state.totalPrice,
                )
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                // Loading shows while the redemption is being submitted.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = viewModel::onPayClick,
                    text = stringResource(R.string.YardsStore_RedeemItem_PayBtn),
                    colors = MaterialTheme.buttonColors.primary,
                    enabled = !state.isDisabled,
                    isLoading = alertState is AlertState.Dismissed,
                )
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
            }
        }

        is CheckoutState.Success -> RedeemSuccessScreen(
            title = state.title,
            description = state.description,
            buttonTitle = state.buttonTitle,
            onButtonClick = {
                close()
                onViewMyYardsClick()
            },
            onDismiss = close,
        )

        // Empty draws no sheet.
        CheckoutState.Empty -> Unit
    }

    // Idle draws nothing. The other actions stay on screen until the view model moves the action
    // stream on.
    when (cardAction) {
        is CardAction.ChangeCard -> addCardScreen(cardAction.data)
        // Dismissing the dialog calls acknowledgeEvent, which lets the view model clear the
        // CscInfo action.
        CardAction.CscInfo -> CscInfoDialog(onDismiss = viewModel::acknowledgeEvent)
        // This branch runs acknowledgeEvent and close directly in composition rather than in a
        // callback, so they run whenever it composes. Acknowledging first lets the action stream
        // leave Close.
        CardAction.Close -> {
            viewModel.acknowledgeEvent()
            close()
        }
        CardAction.Idle -> Unit
    }

    // Only Error draws a warning. Any other alert state affects only the pay button's isLoading
    // flag.
    if (alertState is AlertState.Error) {
        // Dismissing the warning reports back through acknowledgeGeneralEvent so the view model
        // can clear the error.
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = { viewModel.acknowledgeGeneralEvent() },
        )
    }
}
