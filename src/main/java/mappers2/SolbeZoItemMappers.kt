package mappers2

import app.data.entity.SolbeZoItemEntity
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.SentinelValues
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoItemDto
import hostentity.HostEntityType
import yards3.HostedBy
import yards3.OrderStatus
import yards3.PickupStatus
import yards3.SolbeZoItem

/**
 * Missing host ids become SentinelValues.UNSET so the reverse mapping can tell them apart from
 * real ids; missing status values become -1.
 */
fun SolbeZoItemDto.toHistoryItemModel(): SolbeZoItemEntity {
    return SolbeZoItemEntity(
        amount = this.amount ?: 0.0,
        name = this.name ?: "",
        date = this.date ?: "",
        type = this.type ?: 0,
        facilityId = this.facilityId ?: SentinelValues.UNSET,
        facilityName = this.facilityName ?: "",
        aggIdValue = this.aggregatorIdValue ?: SentinelValues.UNSET,
        aggNameValue = this.aggregatorNameValue ?: "",
        feedIdValue = this.feedId ?: SentinelValues.UNSET,
        feedNameValue = this.feedName ?: "",
        redemptionStatusValue = this.redemptionStatusValue ?: -1,
        earningStatusValue = this.earningStatusValue ?: -1,
    )
}

/**
 * Any non-zero type counts as an earn, so a missing type (stored as 0) reads as a spend.
 */
fun SolbeZoItemEntity.toHistoryEntry(dateUtils: DateHelper, timezone: String): SolbeZoItem {
    return SolbeZoItem(
        amount = amount,
        name = name,
        date = dateUtils.parseZonedDateTime(date, timezone),
        isEarn = type != 0,
        hostedBy = if (facilityId != SentinelValues.UNSET) {
            // Host precedence is facility, then aggregator, then feed; the first id not equal to
            // UNSET wins.
            HostedBy(
                id = facilityId,
                name = facilityName,
                hostType = HostEntityType.FACILITY,
            )
        } else if (aggIdValue != SentinelValues.UNSET) {
            HostedBy(
                id = aggIdValue,
                name = aggNameValue,
                hostType = HostEntityType.AGGREGATOR,
            )
        } else if (feedIdValue != SentinelValues.UNSET) {
            HostedBy(
                id = feedIdValue,
                name = feedNameValue,
                hostType = HostEntityType.FEED,
            )
        } else {
            // No host id set leaves hostedBy null here, unlike store orders, which fail.
            null
        },
        redemptionStatus = OrderStatus.fromValue(redemptionStatusValue),
        earningStatus = PickupStatus.fromValue(earningStatusValue),
    )
}
