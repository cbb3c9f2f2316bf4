/*
 * Maps earn events and earn-status info from network DTOs to storage entities, and from those
 * entities to domain models. List mapping drops any DTO that has no id. Other missing fields fall
 * back to zero or empty text. The entity-to-model step decodes the numeric limit and limit type
 * into an EldeNex.Limit.
 */
package mappers2

import app.data.entity.YardsEventEntity
import com.evsara.shared.networkservice.api.yards.dto.EarnEldeNexInfoDto
import com.evsara.shared.networkservice.api.yards.dto.EldeNexDto
import yards2.EarnType
import yards3.EarnYardsEventInfo
import yards3.EldeNex

/**
 * mapNotNull removes every DTO for which toEventModel returns null, so the result can be shorter
 * than the input.
 */
fun List<EldeNexDto>.toEventModels(): List<YardsEventEntity> =
    mapNotNull {
        it.toEventModel()
    }

fun EldeNexDto.toEventModel(): YardsEventEntity? {
    return this.id?.let {
        YardsEventEntity(
            id = it,
            amount = this.amount ?: 0.0,
            limit = this.limit ?: 0,
            limitType = this.limitType ?: 0,
            name = this.name ?: "",
            description = this.description ?: "",
            status = this.status ?: 0,
            type = this.type ?: 0,
        )
    }
}

fun List<YardsEventEntity>.toEventInfos(): List<EldeNex> = map {
    it.toEventInfo()
}

fun EarnEldeNexInfoDto.toEarnEldeNexInfo(): EarnYardsEventInfo {
    // When data is absent, every field falls back to zero or false: no events left, no wait, and
    // no ad available.
    return EarnYardsEventInfo(
        eventCountLeftToday = data?.count ?: 0,
        secondsUntilNextEvent = data?.seconds ?: 0L,
        isAdAvailableToWatch = data?.isAdAvailable ?: false,
        adYdsAmount = data?.adAmount ?: 0,
    )
}


fun YardsEventEntity.toEventInfo(): EldeNex {
    // A limit of 0 means unlimited whatever the limit type. Otherwise type 1 gives In24H and type
    // 2 gives PerDay; for example, limit 3 with type 2 yields PerDay(3).
    val limit = if (this.limit == 0) {
        EldeNex.Limit.Unlimited
    } else if (this.limitType == 1) {
        EldeNex.Limit.In24H(this.limit)
    } else if (this.limitType == 2) {
        EldeNex.Limit.PerDay(this.limit)
    } else {
        // Default to no limit if type is unknown
        EldeNex.Limit.Unlimited
    }

    // Only status 1 counts as completed; any other value, including the default 0, is not.
    return EldeNex(
        name = this.name,
        description = this.description,
        amount = this.amount,
        limit = limit,
        isCompleted = this.status == 1,
        type = EarnType.fromYards(this.type),
    )
}
