/*
 * Maps store order history between the network DTO, a storage entity and the StoreOrder domain
 * model. The DTO side fills missing values with placeholders: unset host and giveaway ids, a -1.0
 * cash cost and empty text. The entity side turns those placeholders back into nulls or absent
 * values. Host resolution follows the facility, aggregator, feed order, but an order with no host
 * id set throws instead of mapping to a null host.
 */
package mappers2

import app.data.entity.YardsOrderEntity
import app.giveaway2.ProductDeliveryType
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.unset
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryItemDto
import hostentity.HostEntityType
import yards3.HostedBy
import yards3.OrderStatus
import yards3.StoreOrder
import yards3.YardStoreItemType

fun YardsStoreHistoryItemDto.toOrderModel(): YardsOrderEntity? {
    // An order without a redemption option type produces no entity at all. Every other missing
    // field gets a default instead.
    val type = redemptionOptionType ?: return null
    return YardsOrderEntity(
        number = this.orderNumber ?: 0,
        status = this.orderStatus ?: 0,
        redeemedDate = this.orderDate ?: "",
        completedDate = this.completedDate ?: "",
        quantity = this.quantity ?: 0,
        name = this.name ?: "",
        yardCost = this.yardCost ?: 0,
        cashCost = this.cashCost ?: -1.0,
        code = this.code ?: "",
        description = this.description ?: "",
        redeemed = this.redeemed ?: false,
        facilityId = this.facilityId ?: unset,
        facilityName = this.facilityName ?: "",
        aggId = this.aggId ?: unset,
        aggName = this.aggName ?: "",
        feedId = this.feedId ?: unset,
        feedName = this.feedName ?: "",
        deliveryType = this.deliveryType ?: ProductDeliveryType.NONE.value,
        redemptionOptionType = type,
        giveawayId = this.giveawayId ?: unset

    )
}

fun YardsOrderEntity.toOrderEntity(dateUtils: DateHelper, timezone: String): StoreOrder {

    return StoreOrder(
        number = number,
        status = OrderStatus.fromCode(status),
        redeemedDate = dateUtils.parseZonedDateTime(redeemedDate, timezone),
        completedDate = completedDate.takeIf { it.isNotBlank() }?.let {
            dateUtils.parseZonedDateTime(it, timezone)
        },
        quantity = quantity,
        name = this.name,
        yardCost = yardCost,
        cashCost = if (cashCost == -1.0) null else cashCost,
        code = code.takeIf { it.isNotBlank() },
        description = description,
        redeemed = redeemed,

        hostedBy = if (facilityId != unset) {
            HostedBy(
                id = facilityId,
                name = facilityName,
                type = HostEntityType.FACILITY,
            )
        } else if (aggId != unset) {
            HostedBy(
                id = aggId,
                name = aggName,
                type = HostEntityType.AGGREGATOR,
            )
        } else if (feedId != unset) {
            HostedBy(
                id = feedId,
                name = feedName,
                type = HostEntityType.FEED,
            )
        } else {
            null
        } ?: error("Missing host entity details for order number: $number"),
        redemptionOrderType = YardStoreItemType.fromValue(redemptionOptionType),
        deliveryType = ProductDeliveryType.fromValue(deliveryType) ?: ProductDeliveryType.NONE,
        giveawayId = giveawayId.takeIf { it != unset }
    )
}
