/*
 * Converts store items, checkout requests and item price details between network DTOs, storage
 * entities and domain models. Store item DTOs are stored with placeholders for missing values, and
 * toStoreItemEntity turns some of them back into nulls: a cash cost of -1.0 and a blank image both
 * become null. The request mapper copies its fields one to one, and the details mapper builds its
 * adjustment list through toPriceAdjustments.
 */
package mappers2

import app.data.entity.YardsStoreItemEntity
import app.host.PriceAdjustment
import app.payment.mappers.toPaymentSource
import com.evsara.shared.networkservice.api.common.dto.PriceAdjustmentDto
import com.evsara.shared.networkservice.api.yards.dto.RedeemYardStoreItemRequestDto
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto
import com.evsara.shared.networkservice.api.yards.dto.YardStoreItemDto
import yards3.CheckoutYardsStoreItemRequest
import yards3.StoreItemDetails
import yards3.YardStoreItem
import yards3.YardStoreItemType

fun CheckoutYardsStoreItemRequest.toRedeemRequestDto(): RedeemYardStoreItemRequestDto {
    return RedeemYardStoreItemRequestDto(
        id = this.id,
        useBrasaVio = this.useBrasaVio,
        csc = this.csc,
    )
}

/**
 * A missing cash cost is stored as -1.0, which toStoreItemEntity reads back as no cash price. A
 * missing facility id becomes -1 and is passed through unchanged, so readers must treat -1
 * themselves.
 */
fun YardStoreItemDto.toStoreItemModel(): YardsStoreItemEntity {
    return YardsStoreItemEntity(
        id = this.id ?: 0,
        name = this.name ?: "",
        description = this.description ?: "",
        yardCost = this.yardCost ?: 0,
        cashCost = this.cashCost ?: -1.0,
        image = this.image ?: "",
        type = this.type ?: 0,
        facilityId = this.facilityId ?: -1,
        facilityName = this.facilityName ?: "",
        disabled = this.disabled ?: false,
        soldOut = this.soldOut ?: false,
    )
}

fun PriceAdjustmentDto.toPriceAdjustment(): PriceAdjustment {
    return PriceAdjustment(
        name = name ?: "",
        amount = amount ?: 0.0,
    )
}

/**
 * The receiver is nullable and a null list maps to an empty one, so callers get a non-null list
 * either way.
 */
fun List<PriceAdjustmentDto>?.toPriceAdjustments(): List<PriceAdjustment> {
    return this?.map {
        it.toPriceAdjustment()
    } ?: emptyList()
}

fun YardsStoreItemEntity.toStoreItemEntity(): YardStoreItem {
    return YardStoreItem(
        id = this.id,
        name = this.name,
        description = this.description,
        yardCost = this.yardCost,
        cashCost = if (cashCost == -1.0) null else cashCost,
        image = this.image.takeIf { it.isNotBlank() },
        type = YardStoreItemType.fromValue(this.type),
        facilityId = this.facilityId,
        facilityName = this.facilityName,
        status = when {
            // Sold out is checked before disabled, so an item flagged both ways is reported as
            // SOLD_OUT, and only an item with neither flag is AVAILABLE.
            soldOut -> YardStoreItem.YardStoreItemStatus.SOLD_OUT
            disabled -> YardStoreItem.YardStoreItemStatus.DISABLED
            else -> YardStoreItem.YardStoreItemStatus.AVAILABLE
        }
    )
}

fun YardShopItemDetailsDto.toShopItemDetails(): StoreItemDetails {
    return StoreItemDetails(
        productPrice = this.productPrice ?: 0.0,
        totalAmount = this.totalAmount ?: 0.0,
        adjustments = this.adjustments.toPriceAdjustments(),
        paymentSource = this.paymentSource?.toPaymentSource()
    )
}
