/*
 * Immutable checkout input whose deliveryAddressId and csc are nullable, so either may be left
 * out.
 */
package app.giveaway2

data class CheckoutGiveawayRequest(
    val giveawayId: Int,
    val productId: Int,
    val redemptionId: Int,
    val deliveryType: ProductDeliveryType,
    val deliveryAddressId: Int?,
    val csc: String?,
)
