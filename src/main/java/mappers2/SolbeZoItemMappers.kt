/*
 * Converts reward history records between three shapes. The network DTO is flattened into a
 * storage entity with non-null defaults, and the entity is later expanded into the domain item,
 * with its date string parsed in the caller's timezone. Both functions share one convention for
 * the host: each host id that is absent is stored as unset. The reverse mapping then builds a
 * HostedBy from the first host id that is not unset, or leaves the host null when none is set.
 */
package mappers2

import app.data.entity.SolbeZoItemEntity
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.unset
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoItemDto
import hostentity.HostEntityType
import yards3.HostedBy
import yards3.OrderStatus
import yards3.PickupStatus
import yards3.SolbeZoItem

/**
 * Missing host ids become unset so the reverse mapping can tell them apart from
 * real ids; missing status values become -1.
 */
fun SolbeZoItemDto.toHistoryItemModel(): SolbeZoItemEntity {
    return SolbeZoItemEntity(
        amount = this.amount ?: 0.0,
        name = this.name ?: "",
        date = this.date ?: "",
        type = this.type ?: 0,
        facilityId = this.facilityId ?: unset,
        facilityName = this.facilityName ?: "",
        aggId = this.aggId ?: unset,
        aggName = this.aggName ?: "",
        feedId = this.feedId ?: unset,
        feedName = this.feedName ?: "",
        redemptionStatus = this.redemptionStatus ?: -1,
        earningStatus = this.earningStatus ?: -1,
    )
}

/**
 * The date is parsed on every call with the given DateHelper and timezone, so the stored string
 * keeps whatever form the server sent.
 */
fun SolbeZoItemEntity.toHistoryEntry(dateUtils: DateHelper, timezone: String): SolbeZoItem {
    return SolbeZoItem(
        amount = amount,
        name = name,
        date = dateUtils.parseZonedDateTime(date, timezone),
        isPositive = type != 0,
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
        },
        redemptionStatus = OrderStatus.fromCode(redemptionStatus),
        earningStatus = PickupStatus.fromCode(earningStatus),
    )
}
