/*
 * Holds one store order: its status, redeemed and optional completed timestamps, yard and optional
 * cash cost, host, item type and delivery type.
 */
package yards3

import app.giveaway2.ProductDeliveryType

data class StoreOrder(
    val number: Int,
    val status: OrderStatus,
    val redeemedDate: Long,
    val completedDate: Long?,
    val quantity: Int,
    val name: String,
    val yardCost: Int,
    val cashCost: Double?,
    val code: String?,
    val description: String,
    val redeemed: Boolean,
    val hostedBy: HostedBy,
    val redemptionOrderType: YardStoreItemType,
    val deliveryType: ProductDeliveryType,
    val giveawayId: Int?
)
