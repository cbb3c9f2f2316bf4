/*
 * Returns new payment method lists where the CSC of every card item is rewritten, while other
 * items and cards without a CSC are left unchanged.
 */
package com.evsara.shared.presentation.usecase.payment

import app.checkout.model2.PaymentMethodItem
import javax.inject.Inject

class UpdatePaymentMethodsCscUseCase @Inject constructor() {

    fun updateCsc(paymentMethods: List<PaymentMethodItem>, value: String): List<PaymentMethodItem> =
        paymentMethods.map { method ->
            if (method is PaymentMethodItem.CardItem) {
                // Trims the new entry and clears any error, so " 123 " is stored as "123".
                method.copy(csc = method.csc?.copy(value = value.trim(), error = null))
            } else return@map method
        }

    fun clearCsc(paymentMethods: List<PaymentMethodItem>): List<PaymentMethodItem> =
        paymentMethods.map { method ->
            if (method is PaymentMethodItem.CardItem) {
                // Keeps the entered value and replaces the error with an empty string instead of
                // null.
                method.copy(csc = method.csc?.copy(error = ""))
            } else return@map method
        }

    /** Resets the entered CSC value and its error on every card. */
    fun resetCsc(paymentMethods: List<PaymentMethodItem>): List<PaymentMethodItem> =
        paymentMethods.map { method ->
            if (method is PaymentMethodItem.CardItem) {
                method.copy(csc = method.csc?.copy(value = "", error = null))
            } else {
                method
            }
        }
}
