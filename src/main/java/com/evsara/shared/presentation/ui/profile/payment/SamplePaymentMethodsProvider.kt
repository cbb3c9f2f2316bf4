package com.evsara.shared.presentation.ui.profile.payment

import app.checkout.model.InputFieldViewData
import app.checkout.model2.PaymentMethodItem
import app.ui.event.CardEvent
import com.evsara.shared.presentation.R
import preview.ItemsProvider

/**
 * Preview data covering a filled card, a null card and the closed state.
 */
class SamplePaymentMethodsProvider : ItemsProvider<CardEvent> {
    override fun get(): Sequence<CardEvent> = sequenceOf(
        CardEvent.CardEventData(
            PaymentMethodItem.CardItem(
                title = "Bank Name",
                subtitle = "4111 **** **** 1111",
                iconRes = R.drawable.ic_visa,
                id = 1,
                csc = InputFieldViewData("")
            ),
            true
        ),
        CardEvent.CardEventData(null, false),
        CardEvent.CardClose,
    )
}
