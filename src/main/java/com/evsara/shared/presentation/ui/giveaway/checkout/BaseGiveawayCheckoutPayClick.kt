package com.evsara.shared.presentation.ui.giveaway.checkout

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.checkout.model2.PaymentMethodItem
import checkout.state.CheckoutEvent
import checkout.state.CheckoutState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.giveaway.common.utils.EntryPropertiesMapper
import app.giveaway2.CheckoutGiveawayRequest
import app.giveaway2.ProductDeliveryType
import giveaway.GiveawayPaymentCompleteViewData

internal suspend fun BaseGiveawayCheckoutViewModel.onPayClickCheckout(
    content: CheckoutState.CheckoutContent,
) {
    // getOrNull gives null when the selected position is outside the list, e.g. -1 or an empty
    // list.
    val selectedPaymentMethod =
        content.paymentMethodItems
            .getOrNull(content.selectedPaymentMethodPosition)
    val deliveryType = getSelectedDeliveryType(content)
    // A no-card item means a card has to be added first, so entry stops here.
    if (selectedPaymentMethod is PaymentMethodItem.NoCardItem) {
        runOnCreditCardRequired()
        return
    }
    // The card security code is required but has not been entered yet
    if (cscResult == null && cscMissingChecker.check(selectedPaymentMethod)) {
        // Emitting the updated payment methods lets the security code field show before the error
        // alert.
        viewStateFlow.emit(
            content.copy(
                paymentMethodItems = updatePaymentMethodsCscUseCase(content.paymentMethodItems),
            ),
        )
        alertStateFlow.emit(
            AlertState.Error(
                error = AlertUi(
                    title = resourceProvider.getString(R.string.PaymentMethod_CscErrorTitle),
                    message = resourceProvider.getString(R.string.PaymentMethod_CscErrorMessage),
                ),
            ),
        )
        trackEvent(AnalyticsEvent.Events.CscInputAutoFocused)
        return
    }

    // Mail delivery needs an address id, so without a held address the user is sent to update it
    // and nothing is sent.
    if (deliveryType == ProductDeliveryType.MAIL && deliveryAddressHolder.address == null) {
        eventFlow.emit(CheckoutEvent.UpdateAddress)
        return
    }
    // Any earlier error alert is cleared before the request goes out.
    alertStateFlow.emit(AlertState.Dismissed)
    giveawayRepository.enterGiveaway(
        CheckoutGiveawayRequest(
            quantity = quantity,
            additionalQuantity = additionalQuantity,
            optionId = entryOptionId,
            deliveryType = deliveryType,
            deliveryAddressId = if (deliveryType == ProductDeliveryType.MAIL) {
                // Only mail deliveries carry an address id; other types send null.
                deliveryAddressHolder.address?.idValue
            } else {
                null
            },
            cscToken = cscResult?.cardSecurityCode ?: (selectedPaymentMethod as? PaymentMethodItem.CardItem)?.csc?.valueText,
        ),
    )
    // The entered code is cleared once sent, so the next checkout has to check it again.
    cscResult = null
    acknowledgeGeneralEvent()

    // Time remaining is taken from the giveaway's seconds left, to show on the completion screen.
    val time = dateHelper.getTimeRemaining(giveaway.secondsLeft)
    eventFlow.emit(
        CheckoutEvent.CheckoutComplete(
            GiveawayPaymentCompleteViewData(entry.name, giveaway.title, giveaway.image, time, true),
        ),
    )

    // Success analytics are tracked only after the entry request returns and completion has been
    // emitted.
    val propertiesMap =
        EntryPropertiesMapper.buildCommonProperties(
            analyticsDataHolder.map,
            entry,
            giveaway.entryCount,
            deliveryType,
        )
    trackEvent(AnalyticsEvent.Events.EntryCheckoutSuccessfully(propertiesMap))
}
