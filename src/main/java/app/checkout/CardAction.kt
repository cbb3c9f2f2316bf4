/*
 * Closed set of card-related actions; only ChangeCard carries data, a PaymentOption.
 */
package app.checkout

import app.payment2.PaymentOption

sealed interface CardAction {
    data object Idle : CardAction

    data class ChangeCard(
        val data: PaymentOption,
    ) : CardAction

    data object CscInfo : CardAction
    data object Close : CardAction
}
