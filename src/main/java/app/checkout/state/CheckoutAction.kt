/*
 * Lists every checkout action as a sealed type, so a when over CheckoutAction must handle all
 * seven without an else.
 */
package app.checkout.state

import giveaway.GiveawayPaymentCompleteViewData

sealed interface CheckoutAction {
    data class ViewTerms(val value: String): CheckoutAction
    data object Close: CheckoutAction
    data object Idle: CheckoutAction
    data object NotEnoughYards: CheckoutAction
    /**
     * Accepts only the Product subtype of PurchasableItem.
     */
    data class ViewProductDetails(val data: PurchasableItem.Product): CheckoutAction
    data class ToCheckout(
        val giveawayId: Int,
        val productId: Int,
        val redemptionId: Int
    ): CheckoutAction
    data class RedeemedEntries(val data: GiveawayPaymentCompleteViewData): CheckoutAction
}
