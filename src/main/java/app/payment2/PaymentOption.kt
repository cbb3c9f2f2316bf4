/*
 * NoPayment carries nothing, while PayAtOnce holds an amount string and optional earlier
 * AddCardResult details.
 */
package app.payment2

sealed interface PaymentOption {
    data object NoPayment : PaymentOption

    data class PayAtOnce(
        val amount: String,
        val previousResultDetails: AddCardResult.Details?,
    ) : PaymentOption
}
