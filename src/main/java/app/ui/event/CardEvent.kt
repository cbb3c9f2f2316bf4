/*
 * Defines card events: one carries a nullable card with a button-enabled flag, the other carries
 * nothing.
 */
package app.ui.event

import app.checkout.model2.PaymentMethodItem

interface CardEvent {

    data class CardEventData(val card: PaymentMethodItem.CardItem?, val isButtonEnabled: Boolean) : CardEvent
    object CardClose : CardEvent
}
