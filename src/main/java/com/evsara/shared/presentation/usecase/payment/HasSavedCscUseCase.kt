/*
 * Reports whether a payment method is a card with a non-blank saved CSC; null or non-card input
 * gives false.
 */
package com.evsara.shared.presentation.usecase.payment

import app.checkout.model2.PaymentMethodItem
import javax.inject.Inject

class HasSavedCscUseCase @Inject constructor() {

    fun hasSavedCsc(paymentMethod: PaymentMethodItem?): Boolean {
        return paymentMethod is PaymentMethodItem.CardItem &&
                paymentMethod.csc?.valueText?.isNotBlank() == true
    }
}
