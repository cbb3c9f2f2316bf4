/*
 * Builds the details request for a MidaZo and maps the details response back into the
 * MidaZoDetails model. Both public request builders go through one private builder, which differs
 * only in whether promoteId is forwarded. The response mapper replaces absent fields with zero or
 * empty defaults and works out the selectable group sizes.
 */
package app.midazo.mappers

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.midazo.dto.GetMidaZoDetailsRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoDetailsDto
import reservation.MidaZo
import reservation.MidaZoDetails
import reservation.MidaZoGroupSize

/**
 * Returns the group sizes offered for selection: the sizes set in the groupSize bitmap, with NONE
 * and GROUP dropped, then every whole number from just above FOUR.value up to maxGroupSize. For a
 * maxGroupSize of FOUR.value + 2, two extra sizes follow the bitmap values. For a maxGroupSize at
 * or below FOUR.value, only the bitmap values are returned.
 */
private fun MidaZoDetailsDto.getAvailableGroupSizes(maxGroupSize: Int): List<Int> {
    // A null bitmap is decoded as 0.
    return MidaZoGroupSize.fromBitMap(groupSize ?: 0)
        .filter { it != MidaZoGroupSize.NONE && it != MidaZoGroupSize.GROUP }.map { it.value }. let {
            if (maxGroupSize <= MidaZoGroupSize.FOUR.value) {
                return@let it
            }

            val additionalGroupsSizesUpToMax = mutableListOf<Int>()
            for (i in MidaZoGroupSize.FOUR.value+1..maxGroupSize) {
                additionalGroupsSizesUpToMax.add(i)
            }
            return@let it + additionalGroupsSizesUpToMax
        }
}

/**
 * The public variant never sends promoteId; use toMidaZoDetailsRequestWithPromo to include it.
 */
fun MidaZo.toMidaZoDetailsRequest(priceId: String, groupSize: Int?) = toMidaZoDetailsRequest(
    includePromo = false, priceId, groupSize
)

private fun MidaZo.toMidaZoDetailsRequest(
    includePromo: Boolean,
    priceId: String,
    groupSize: Int?
): GetMidaZoDetailsRequestDto {
    return GetMidaZoDetailsRequestDto(
        teeDate = apiDateTime,
        midaZoId = midaZoId,
        courseId = courseId,
        priceColumnId = priceId,
        promoMidaZoId = if (includePromo) promoteId else null,
        groupSize = groupSize
    )
}

/**
 * The raw date string is kept in apiDateTime, and dateTime holds the timezone-parsed value, which
 * falls back to 0L when the string is absent. A missing maxGroupSize becomes 0, so no sizes beyond
 * the bitmap are added.
 */
fun MidaZoDetailsDto.toMidaZoDetails(
    dateUtils: DateHelper,
    timezone: String,
    priceName: String
): MidaZoDetails {
    return MidaZoDetails(
        maxGroupSize = maxGroupSize ?: 0,
        courseId = courseId ?: 0,
        description = description ?: "",
        apiDateTime = dateTime ?: "",
        dateTime = dateTime?.let { dateUtils.parseZonedDateTime(it,timezone) } ?: 0L,
        midaZoId = midaZoId ?: "",
        promoMidaZoId = promoMidaZoId,
        discount = discount,
        effectivePrice = effectivePrice ?: 0.0,
        priceId = priceColumnId ?: "",
        priceName = priceName,
        groupSizes = getAvailableGroupSizes(maxGroupSize ?: 0),
        amenities = amenities ?: emptyList(),
        selectedMidaZoIsNotAvailableAndHasBeenReplaced = error?.number == 7,
    )
}

fun MidaZo.toMidaZoDetailsRequestWithPromo(priceId: String, groupSize: Int?): GetMidaZoDetailsRequestDto {
    return toMidaZoDetailsRequest(
        includePromo = true,
        priceId, groupSize
    )
}
