/*
 * Renders the giveaway checkout screen from a view model's three flows and turns one-shot checkout
 * events into navigation, dialogs and alerts. GiveawayCheckoutScreen collects viewState,
 * checkoutEvents and generalEvents, hands the state and the view model's callbacks to
 * GiveawayCheckoutLayout, and then reacts to the current event on top of that layout. Most event
 * branches clear the event through acknowledgeEvent, either at once or from a dialog or button
 * callback, so the view model and this screen share that event state. GiveawayCheckoutLayout draws
 * the content state with a sticky total-and-pay footer, or the LoadingLayout shimmer placeholder
 * while loading.
 */
package com.evsara.shared.presentation.ui.giveaway.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.checkout.model2.DeliveryMethodViewData
import models.PaymentMethodViewData
import app.payment2.PaymentOption
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import checkout.state.CheckoutEvent
import checkout.state.CheckoutState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.sizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.styles.textStyles
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.BottomContentKeyboardPaddingHandler
import com.evsara.shared.presentation.ui.common.utils.scrollToBottomHandler
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.CostDetailsLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.DeliveryMethodsLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodsList
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayPaymentCompleteScreen
import com.evsara.shared.presentation.ui.giveaway.common.views.giveawayTermsLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.giveawayProductLayout
import com.evsara.shared.presentation.ui.payment.card.views.CscInfoDialog
import com.evsara.shared.presentation.ui.vellevex.checkout.views.ConfirmPolicyDialog

/**
 * Navigation lambdas come from the caller and business actions go to the view model. onAddCard and
 * onUpdateDeliveryAddress are composables, so they stay part of this screen for as long as their
 * event is the current one.
 */
@Composable
fun GiveawayCheckoutScreen(
    toBrasaVioReload: () -> Unit,
    onAddCard: @Composable (PaymentOption) -> Unit,
    onUpdateDeliveryAddress: @Composable () -> Unit,
    backToList: () -> Unit,
    toRedemptions: () -> Unit,
    back: () -> Unit,
    viewModel: BaseGiveawayCheckoutViewModel
) {
    val viewState: CheckoutState by viewModel.viewState.collectAsState()
    // Both event states are nullable; a null event falls to the empty else branch below and adds
    // nothing to the screen.
    val eventState: CheckoutEvent? by viewModel.checkoutEvents.collectAsState()
    val alertState: AlertState? by viewModel.generalEvents.collectAsState()

    val activity = LocalContext.current.findComponentActivity()
    // The safe cast leaves alertListener null when the host activity is not an AlertListener;
    // error alerts are then still acknowledged but never shown.
    val alertListener = activity as? AlertListener
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Pay is disabled while a payment is under way: the general alert state is Dismissed from Pay
    // until the answer.
    val allowPay = when (alertState) {
        is AlertState.Dismissed -> false
        else -> true
    }

    // Arguments are positional and must keep GiveawayCheckoutLayout's parameter order. Several
    // parameters share a type, so swapping two of them still compiles. For example,
    // viewModel::onCscChange lands in the retryAction slot.
    GiveawayCheckoutLayout(
        viewState,
        allowPay,
        viewModel::onPaymentMethodCheckChange,
        {
            // Closes the soft keyboard, such as one opened by the CSC field, before the card
            // change flow starts.
            keyboardController?.hide()
            viewModel.onChangeCardClick()
        },
        toBrasaVioReload,
        viewModel::onCscChange,
        viewModel::onCscInfoClick,
        { viewModel.trackEvent(AnalyticsEvent.Events.CscInputFocused) },
        viewModel::onDeliveryMethodCheckChange,
        viewModel::onDeliveryMethodButtonClick,
        viewModel::onTermsClick,
        viewModel::onPayClick
    )

    // Binding the delegated property to v lets each branch smart-cast it and read v.data or
    // v.text. ChangeCard and UpdateAddress are not acknowledged here.
    when (val v = eventState) {
        is CheckoutEvent.ChangeCard -> {
            onAddCard(v.data)
        }
        is CheckoutEvent.ViewTerms -> {
            // Only the last lambda clears the event; the other callback does nothing, so the terms
            // stay on screen until that dismissal.
            ConfirmPolicyDialog(
                false,
                description = v.text,
                isLoading = false,
                {},
                { viewModel.acknowledgeEvent() }
            )
        }
        is CheckoutEvent.UpdateAddress -> {
            onUpdateDeliveryAddress()
        }
        is CheckoutEvent.CheckoutComplete -> {
            // Hides the keyboard so it does not cover the completion screen.
            keyboardController?.hide()
            // The redemptions callback goes through the view model instead of navigating directly.
            // The other callback returns to the list first and then clears the event.
            GiveawayPaymentCompleteScreen(
                { viewModel.onRedemptionsClick() },
                v.data,
                {
                    backToList()
                    viewModel.acknowledgeEvent()
                }
            )
        }
        is CheckoutEvent.ToRedemptions -> {
            // backToList runs before toRedemptions, so redemptions opens from the list.
            // Acknowledging afterwards clears the event, so a later recomposition does not run
            // these navigations again.
            backToList()
            toRedemptions()
            viewModel.acknowledgeEvent()
        }
        is CheckoutEvent.Close -> {
            // Navigates back first, then clears the event so the Close branch is not reached
            // again.
            back()
            viewModel.acknowledgeEvent()
        }
        is CheckoutEvent.CscInfo -> {
            // Dismissing the CSC help dialog clears the event, which removes the dialog on the
            // next recomposition.
            CscInfoDialog { viewModel.acknowledgeEvent() }
        }
        else -> {}
    }

    // Only Error alerts are forwarded. A Dismissed state is left in place because it is what keeps
    // Pay disabled. The explicit cast on the next line is needed because a delegated property
    // cannot be smart-cast.
    if (alertState is AlertState.Error) {
        alertListener?.onAlertAction((alertState as AlertState.Error).alertUI)
        // Clears the general event right after forwarding it, so the same error is not sent to the
        // listener again.
        viewModel.acknowledgeGeneralEvent()
    }
}

/**
 * Takes only state and plain callbacks, which lets the preview drive it without a view model. The
 * footer appears only for CheckoutContent; the body shows content, a loading shimmer, or nothing
 * for any other state.
 */
@Composable
private fun GiveawayCheckoutLayout(
    viewState: CheckoutState,
    allowPay: Boolean,
    onPaymentMethodCheckChange: (PaymentMethodViewData) -> Unit,
    onChangeCardClick: () -> Unit,
    onToBrasaVioReload: () -> Unit,
    retryAction: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onCscFocusAction: () -> Unit,
    onDeliveryMethodCheckChange: (DeliveryMethodViewData) -> Unit,
    onDeliveryMethodButtonClick: (DeliveryMethodViewData) -> Unit,
    onTermsClick: () -> Unit,
    onPayClick: () -> Unit
) {
    // scrollState is shared by the scrolling column and scrollToBottomHandler. The
    // showScrollToBottom flag is raised when the CSC field gains focus.
    val scrollState = rememberScrollState()
    val showScrollToBottom = remember { mutableStateOf(false) }

    scrollToBottomHandler(showScrollToBottom, scrollState)

    // The footer with the total and the Pay button sits outside the scrolling body, so it stays
    // visible while the content scrolls.
    ScrollableToolbarScreen(
        title = stringResource(R.string.GiveawayCheckout_Title),
        stickyFooterContent = {
            BottomContentKeyboardPaddingHandler(bottomPadding = 0.dp) {
                // Outside the content state the footer is empty; during loading, LoadingLayout
                // draws its own pay-button placeholder instead.
                if (viewState is CheckoutState.CheckoutContent) {
                    Column {
                        HorizontalSeparatorLine()
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                        TitleValueEntryLayout(
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                            title = stringResource(R.string.MidaZoCheckout_TotalTitle),
                            titleStyle = MaterialTheme.textStyles.bodyMedium,
                            value = viewState.totalPriceText,
                            valueStyle = MaterialTheme.textStyles.bodyMedium
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                        // The button label formats totalPriceText into the pay string resource,
                        // and allowPay disables the button while a payment is pending.
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.medium),
                            onClick = onPayClick,
                            text = stringResource(R.string.GiveawayEntries_PayBtn, viewState.totalPriceText),
                            colors = MaterialTheme.buttonColors.primary,
                            enabled = allowPay,
                            size = MaterialTheme.sizes.button
                        )
                    }
                }
            }
        },
        toolbarElevation = MaterialTheme.dimens.toolbarElevation,
    ) {
        when (viewState) {
            is CheckoutState.CheckoutContent -> {
                // The scaffold's top and bottom insets and imePadding come before verticalScroll.
                // They therefore shrink the scrolling viewport instead of scrolling away with the
                // content.
                Column(
                    Modifier
                        .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding())
                        .imePadding()
                        .verticalScroll(scrollState)
                ) {
                    // Horizontal padding covers the product, delivery, payment and terms sections
                    // only; CostDetailsLayout sits outside this padded column.
                    Column(Modifier.padding(horizontal = MaterialTheme.spacing.medium)) {
                        giveawayProductLayout(viewState.title, viewState.imageUrl)
                        Spacer(Modifier.height(MaterialTheme.spacing.small))
                        // When there are no delivery methods, both the section and its trailing
                        // large spacer are skipped.
                        if (viewState.deliveryMethodItems.isNotEmpty()) {
                            DeliveryMethodsLayout(
                                deliveryMethodItems = viewState.deliveryMethodItems,
                                selectedDeliveryMethodPosition = viewState.selectedDeliveryMethodPosition,
                                onDeliveryMethodCheckChange,
                                onDeliveryMethodButtonClick = onDeliveryMethodButtonClick
                            )
                            Spacer(Modifier.height(MaterialTheme.spacing.large))
                        }
                        // retryAction here carries the String callback that GiveawayCheckoutScreen
                        // wires to onCscChange.
                        PaymentMethodsList(
                            paymentMethodItems = viewState.paymentMethodItems,
                            selectedPaymentMethodPositionValue = viewState.selectedPaymentMethodPosition,
                            onCheckChange = onPaymentMethodCheckChange,
                            retryAction = retryAction,
                            onFocusCsv = {
                                // Picked up by scrollToBottomHandler once the CSC gets focus.
                                showScrollToBottom.value = true
                                onCscFocusAction()
                            },
                            onChangeCardClick = onChangeCardClick,
                            onToBrasaVioReloadClick = onToBrasaVioReload,
                            onCscInfoClick = onCscInfoClick
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.extraLarge))
                        // The terms entry is drawn only when hasTermsFlag is set.
                        if (viewState.hasTermsFlag) { giveawayTermsLayout(onTermsClick) }
                    }
                    Spacer(Modifier.height(MaterialTheme.spacing.medium))

                    CostDetailsLayout(viewState.costEntryItems)

                    Spacer(Modifier.height(MaterialTheme.spacing.large))
                }
            }
            is CheckoutState.Loading -> { LoadingLayout() }
            else -> {}
        }
    }
}

/**
 * Draws the layout for each state from GiveawayCheckoutPreviewProvider, with Pay disabled and
 * every callback a no-op.
 */
@Preview
@Composable
private fun GiveawayCheckoutPreview(
    @PreviewParameter(GiveawayCheckoutPreviewProvider::class) viewState: CheckoutState
) {
    GiveawayCheckoutLayout(
        viewState = viewState,
        allowPay = false,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

@Composable
private fun LoadingLayout() {
    // Placeholder boxes follow the order of the content layout: product, delivery, payment, costs,
    // then the pay button.
    Column {
        Column(Modifier.padding(horizontal = MaterialTheme.spacing.medium)) {
            // product
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .roundedShimmer(shapeRadius = MaterialTheme.dimens.cornerRadius)
            )

            // delivery section
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            Box(Modifier.width(178.dp).height(15.dp).roundedShimmer())
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(71.dp)
                    .roundedShimmer()
            )

            // payment section
            Spacer(Modifier.height(MaterialTheme.spacing.large))
            Box(Modifier.width(178.dp).height(15.dp).roundedShimmer())
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(71.dp)
                    .roundedShimmer()
            )
        }

        // cost section
        Spacer(Modifier.height(MaterialTheme.spacing.extraLarge))
        // Padding comes after the size and before roundedShimmer, so the shimmer is inset inside
        // the 80%-width box rather than filling it.
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(20.dp)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .roundedShimmer()
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        HorizontalSeparatorLine()
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // Draws three cost rows, each with a label and a value placeholder pushed to opposite
        // edges by SpaceBetween.
        repeat(3) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Padding after the fixed width narrows the visible shimmer: the 216dp box loses
                // the medium spacing on each side.
                Box(
                    Modifier
                        .width(216.dp)
                        .height(15.dp)
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .roundedShimmer()
                )
                Box(
                    Modifier
                        .width(62.dp)
                        .height(15.dp)
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .roundedShimmer()
                )
            }
            Spacer(Modifier.height(8.dp))
        }

        // pay button
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        HorizontalSeparatorLine()
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // In this ColumnScope the weighted spacer takes whatever height is left, pushing the
        // button placeholder to the bottom when the column has spare room.
        Spacer(Modifier.weight(1f))
        // Uses the real button's height from MaterialTheme.sizes.button, so the placeholder
        // matches the Pay button it stands in for.
        Box(
            Modifier
                .fillMaxWidth()
                .height(MaterialTheme.sizes.button.height)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .roundedShimmer()
        )
    }
}
