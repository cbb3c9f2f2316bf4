/*
 * Feeds CardEvent states to Compose previews through PreviewParameterProvider, so a preview taking
 * a CardEvent parameter renders once for each value here.
 */
package com.evsara.shared.presentation.ui.profile.payment

import app.checkout.model.InputFieldViewData
import app.checkout.model2.PaymentMethodItem
import app.ui.event.CardEvent
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.R

/**
 * Preview data covering a filled card, a null card and the closed state.
 */
class SamplePaymentMethodsProvider : PreviewParameterProvider<CardEvent> {
    /**
     * Built once per provider instance; only the first entry passes true as the second
     * CardEventData argument and a csc field, while the second pairs a null item with false.
     */
    override val values: Sequence<CardEvent> = sequenceOf(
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
