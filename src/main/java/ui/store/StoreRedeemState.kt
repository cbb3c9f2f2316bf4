/*
 * Models each step of redeeming a store item as one sealed state, so an exhaustive when must
 * handle all six cases.
 */
package ui.store

import app.redeem.RedeemItemInput

/**
 * States of the store item redeem flow.
 */
sealed interface StoreRedeemState {
    object RedeemIdle : StoreRedeemState

    data class RedeemConfirmation(
        val itemId: Int,
        val itemName: String,
        val price: String,
    ) : StoreRedeemState

    data class RedeemStoreItem(
        val input: RedeemItemInput,
    ) : StoreRedeemState

    data class OrderRedeemSuccess(
        val title: String,
        val description: String,
    ) : StoreRedeemState

    /**
     * Order and promo successes carry identical fields, so only the type tells them apart.
     */
    data class PromoRedeemSuccess(
        val title: String,
        val description: String,
    ) : StoreRedeemState

    object RedeemDismissed : StoreRedeemState
}
