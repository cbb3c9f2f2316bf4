/*
 * Models one-off checkout events as payload-free objects or data classes with a payload; as a
 * plain, unsealed interface, any when over it needs an else branch.
 */
package checkout.state

import app.payment2.PaymentOption
import giveaway.GiveawayPaymentCompleteViewData

interface CheckoutEvent {
    data object UpdateAddress : CheckoutEvent

    data object ToRedemptions : CheckoutEvent

    data class ViewTerms(val text: String) : CheckoutEvent

    data class ChangeCard(val data: PaymentOption) : CheckoutEvent

    data object CscInfo : CheckoutEvent

    data object Close : CheckoutEvent

    data class CheckoutComplete(val data: GiveawayPaymentCompleteViewData) : CheckoutEvent

    /**
     * Idle has no payload, so every Idle compares equal.
     */
    data object Idle : CheckoutEvent
}
