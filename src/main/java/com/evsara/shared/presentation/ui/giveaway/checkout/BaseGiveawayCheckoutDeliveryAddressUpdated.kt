package com.evsara.shared.presentation.ui.giveaway.checkout

import checkout.state.CheckoutState
import app.giveaway2.ProductDeliveryType
import kotlinx.coroutines.flow.update

// Rebuilds the mail delivery item with the current address and selects it
internal fun BaseGiveawayCheckoutViewModel.updateDeliveryMethods(
    content: CheckoutState.CheckoutContent,
) {
    // Only the mail item is rebuilt from the held address; all other delivery items pass through
    // unchanged, keeping their order.
    val deliveryMethods = content.deliveryMethodItems.map { op ->
        if (op.id == ProductDeliveryType.MAIL.value) {
            createDeliveryMethod(ProductDeliveryType.MAIL, deliveryAddressHolder.address)
        } else {
            op
        }
    }
    // The selection is recomputed from the new list; if no mail item exists, indexOf gives -1.
    viewStateFlow.update {
        content.copy(
            deliveryMethodItems = deliveryMethods,
            selectedDeliveryMethodPositionValue = deliveryMethods.map { it.id }
                .indexOf(ProductDeliveryType.MAIL.value),
        )
    }
}
