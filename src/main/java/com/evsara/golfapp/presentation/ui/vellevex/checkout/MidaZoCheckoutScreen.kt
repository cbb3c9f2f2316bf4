/*
 * Renders the booking checkout by passing the view model's state and callbacks to a shared content
 * composable, then draws an overlay or runs navigation chosen by the current booking intent. Three
 * flows from the view model are collected here. The view state drives the content, eventFlow picks
 * the dialog, sheet, screen or navigation step, and events carries alert states used for the
 * loading flag and for errors. Most overlays send their dismiss or back action to
 * acknowledgeEvent. A preview renders the same content with no-op callbacks.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import analytics.EventParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.booking.ui2.BookingIntent
import app.booking.ui2.CheckoutState
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesScreen
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsScreen
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeInputBottomSheet
import com.evsara.shared.presentation.ui.payment.card.views.CscInfoDialog
import com.evsara.shared.presentation.ui.vellevex.checkout.MidaZoCheckoutContent
import com.evsara.shared.presentation.ui.vellevex.checkout.MidaZoCheckoutPreviewProvider
import com.evsara.shared.presentation.ui.vellevex.checkout.views.BookingCompletedScreen
import com.evsara.shared.presentation.ui.vellevex.checkout.views.ConfirmPolicyDialog
import com.evsara.shared.presentation.ui.vellevex.checkout.views.LowBrasaVioBalanceDialog

/**
 * The view model defaults to injectViewModel, so callers normally pass only the two navigators.
 * The MidaZo navigator handles routes within this flow, and the common navigator handles home and
 * balance reload.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MidaZoCheckoutScreen(
    midaZoNavigator: MidaZoNavigator,
    commonNavigator: Navigator,
    model: MidaZoCheckoutViewModel = injectViewModel()
) {
    // These are delegated properties, so Kotlin cannot smart-cast them inside the when blocks
    // below. That is why each branch casts intent or event explicitly before reading its fields.
    val state by model.viewState.collectAsState()
    val intent by model.eventFlow.collectAsState()
    val event by model.events.collectAsState()
    
    val context = LocalContext.current
    // The safe cast gives null when the hosting activity does not implement AlertListener. The
    // alert forwarding in the ShowAlert and Error branches is then skipped through the ?. calls.
    val alertListener = context.findComponentActivity() as? AlertListener
    // The controller can be null. onCloseClick uses it to hide the soft keyboard before closing
    // checkout, so the keyboard does not stay up over the next screen.
    val keyboardController = LocalSoftwareKeyboardController.current

    // isLoading is true only while event holds AlertState.Dismissed. Every other alert state,
    // including Error, renders the content as not loading.
    MidaZoCheckoutContent(
        state = state,
        isLoading = event is AlertState.Dismissed,
        onChooseRewardClick = model::onChooseRewardClick,
        onRemoveRewardClick = model::removeRewardCode,
        onAddPromoCodeClick = model::onAddPromoCodeClick,
        onBrowsePromoCodesClick = model::onBrowsePromoCodesClick,
        onRemovePromoClick = model::removePromoCode,
        onPolicyCheckChange = model::onPolicyCheckChange,
        onPolicyClick = model::onPolicyClick,
        onPaymentMethodCheckChange = model::onPaymentMethodCheckChange,
        onCloseClick = {
            keyboardController?.hide()
            model.closeCheckout()
        },
        onBrasaVioReloadClick = commonNavigator::toBrasaVioReload,
        onCscChange = model::onCscChange,
        onCscInfoClick = model::onCscInfoClick,
        onEventClick = { model.addEvent(AnalyticsEvent.Checkout.EventClicked) },
        onConfirmClick = model::onConfirmClick,
        onButtonClick = { model.onAddPlayers(EventParam.Booking.BookingAction.BTN) },
        onPlayersClick = { model.onAddPlayers(EventParam.Booking.BookingAction.PLAYERS) }
    )

    // Each branch composes on top of the content drawn above, so only one overlay shows at a time,
    // chosen by the latest intent. Unmatched intents show nothing.
    when (intent) {
        is BookingIntent.ConfirmPolicy -> {
            val itemData = intent as BookingIntent.ConfirmPolicy
            // The third argument is passed positionally as false. Confirming calls
            // onPolicyAccepted, while dismissing only acknowledges the intent.
            ConfirmPolicyDialog(
                policy = itemData.description,
                noShowFee = itemData.isRequired,
                false,
                onConfirm = model::onPolicyAccepted,
                onDismiss = model::acknowledgeEvent
            )
        }

        is BookingIntent.BookingCompleted -> {
            val itemData = intent as BookingIntent.BookingCompleted
            BookingCompletedScreen(
                viewData = itemData.data,
                onSendClick = model::onShareClick,
                onViewClick = {
                    model.addEvent(AnalyticsEvent.Booking.BookingConfirmationViewBookingClicked(itemData.data.bookingId))
                    midaZoNavigator.toBookingDetails(itemData.data.bookingId, true)
                },
                onCompleteClick = {
                    midaZoNavigator.popBackStack()
                    commonNavigator.toHome()
                },
                onBuddyAddClick = { confirmed ->
                    if (confirmed) {
                        // When confirmed, the analytics event is logged and the checkout entry is
                        // popped before opening add-buddies for the same booking id. When not
                        // confirmed, the checkout entry is only popped.
                        model.addEvent(AnalyticsEvent.Booking.BookingConfirmationBuddyAddClicked(itemData.data.bookingId))
                        midaZoNavigator.popBackStack()
                        midaZoNavigator.toAddBuddies(itemData.data.bookingId)
                    } else {
                        midaZoNavigator.popBackStack()
                    }
                }
            )

            // This runs during composition. Each composition that sees non-null shareData opens
            // the share sheet, and onBookingShared is then called to report it to the model.
            itemData.shareData?.let {
                context.shareText(description = it.description, title = it.button)
                model.onBookingShared()
            }
        }

        is BookingIntent.Submit -> {
            // The Submit intent opens the rewards picker, and backing out of it acknowledges the
            // intent.
            ReservationRewardsScreen(
                onBack = { model.acknowledgeEvent() }
            )
        }

        is BookingIntent.AddPromoCode -> {
            val itemData = intent as BookingIntent.AddPromoCode
            // The typed value lives in the intent itself, so the input is fed back from
            // itemData.input. Changes go to onPromoCodeValueChange, and the button passes the
            // current text to applyPromoCode.
            PromoCodeInputBottomSheet(
                promoCode = itemData.input,
                isLoading = itemData.isButtonLoading,
                onInputChange = { model.onPromoCodeValueChange(it) },
                onButtonClick = { model.applyPromoCode(it) },
                onEventClick = { model.acknowledgeEvent() }
            )
        }

        is BookingIntent.BrowsePromoCodes -> {
            ReservationPromoCodesScreen(
                onBack = { model.acknowledgeEvent() }
            )
        }

        is BookingIntent.LowBrasaVioBalance -> {
            val itemData = intent as BookingIntent.LowBrasaVioBalance

            // The reload button goes through the common navigator directly, without acknowledging
            // the intent. Dismissing acknowledges it.
            LowBrasaVioBalanceDialog(
                playerName = itemData.brasaVioName,
                currentBalance = itemData.balance,
                balancePrice = itemData.amountToPay,
                onBalanceClick = commonNavigator::toBrasaVioReload,
                onDismissClick = model::acknowledgeEvent
            )
        }

        is BookingIntent.AddCreditCard -> {
            val itemData = intent as BookingIntent.AddCreditCard
            // A completed card addition is handed to onCardAdded, and dismissing acknowledges the
            // intent.
            AddCardScreen(
                data = itemData.params,
                onComplete = model::onCardAdded,
                onDismiss = model::acknowledgeEvent
            )
        }

        is BookingIntent.ShowAlert -> {
            val itemData = intent as BookingIntent.ShowAlert
            // The alert is forwarded to the activity, and the checkout entry is then popped from
            // the MidaZo back stack.
            alertListener?.onAlertAction(itemData.alertUI)
            midaZoNavigator.popBackStack()
        }

        is BookingIntent.ShowMidaZo -> {
            val itemData = intent as BookingIntent.ShowMidaZo
            // Navigation runs from composition, so acknowledgeEvent right after it keeps a
            // recomposition from navigating again with the same ShowMidaZo.
            midaZoNavigator.toMidaZoDetails(itemData.midaZoId, clearBackStack = true)
            model.acknowledgeEvent()
        }

        // CscInfo is matched by equality rather than by type, so no cast is needed here.
        BookingIntent.CscInfo -> {
            CscInfoDialog(onDismiss = model::acknowledgeEvent)
        }

        else -> {}
    }

    // Error alerts are forwarded to the activity listener when one exists, and resetAppState is
    // then called on the model.
    when (event) {
        is AlertState.Error -> {
            val itemData = event as AlertState.Error
            alertListener?.onAlertAction(itemData.alertUI)
            model.resetAppState()
        }

        else -> {}
    }
}

/**
 * Renders the content for each state the preview provider supplies. Loading is off and every
 * callback is a no-op.
 */
@Preview(showBackground = true)
@Composable
private fun MidaZoCheckoutScreenPreview(
    @PreviewParameter(provider = MidaZoCheckoutPreviewProvider::class) state: CheckoutState
) = MidaZoCheckoutContent(
    state = state,
    isLoading = false,
    onChooseRewardClick = {},
    onRemoveRewardClick = {},
    onAddPromoCodeClick = {},
    onBrowsePromoCodesClick = {},
    onRemovePromoClick = {},
    onPolicyCheckChange = {},
    onPolicyClick = {},
    onPaymentMethodCheckChange = {},
    onCloseClick = {},
    onBrasaVioReloadClick = {},
    onCscChange = {},
    onCscInfoClick = {},
    onEventClick = {},
    onConfirmClick = {},
    onButtonClick = {},
    onPlayersClick = {}
)
