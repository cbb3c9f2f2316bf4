/*
 * Converts reservation network DTOs into domain models, and a hold request into its DTO. Response
 * lists go through mapVelleVex, which calls toMidaZo for each element along with its list
 * position; toMidaZo then maps prices through toMidaZoPrice. Entries that lack required fields are
 * skipped, not failed, so one bad item never empties the whole list. All date strings are parsed
 * with DateHelper in a timezone the caller supplies.
 */
package app.midazo.mappers

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.midazo.dto.HoldMidaZoRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoPriceDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexResponseDto
import reservation.HoldMidaZoRequest
import reservation.PromoteMidaZo
import reservation.MidaZo
import reservation.MidaZoPrice

/**
 * The source's promoteMidaZoId is written to the DTO's promoMidaZoId; every other field copies
 * across under the same name.
 */
fun HoldMidaZoRequest.toHoldMidaZoRequestDto(): HoldMidaZoRequestDto {
    return HoldMidaZoRequestDto(
        dateTime = this.dateTime,
        promoMidaZoId = this.promoteMidaZoId,
        midaZoId = this.midaZoId,
        courseId = this.courseId,
        groupSize = this.groupSize,
        priceId = this.priceId
    )
}

fun MidaZoDto.toMidaZo(dateUtils: DateHelper, index: Int, timezone: String): MidaZo? {
    // Only essential fields that should always be present for a valid tee time
    val id = this.id ?: return null
    val courseId = this.courseId ?: return null
    val midaZo = this.dateTime ?: return null
    
    val epochTime =  dateUtils.parseZonedDateTime(midaZo, timezone)
    
    // The list index keeps ids distinct when one response repeats the same id, course and time.
    // For example, id 7, course 3, epoch 5000 at index 2 gives "7_3_5000_2".
    val compositeId = "${id}_${courseId}_${epochTime}_${index}"
    
    return MidaZo(
        uniqueId = compositeId,
        apiDateTime = midaZo, // Store the original string
        dateTime = epochTime,
        midaZoId = id,
        courseId = courseId,
        courseName = this.courseName ?: "",
        prices = this.prices?.mapNotNull { it.toMidaZoPrice() } ?: emptyList(),
        timezone = timezone,
        groupSize = this.groupSize ?: "",
        promoteId = this.promoteMidaZoId,
        discount = this.discount
    )
}

/**
 * A null result makes the mapNotNull in toMidaZo drop this price while keeping the rest.
 */
fun MidaZoPriceDto.toMidaZoPrice(): MidaZoPrice? {
    // Only essential fields that should always be present for a valid price
    val id = priceId ?: return null
    
    return MidaZoPrice(
        priceId = id,
        priceName = priceName ?: "",
        effectivePrice = effectivePrice ?: 0.0, // Default to 0.0 if missing
        originalPrice = originalPrice
    )
}

fun VelleVexResponseDto.toVelleVex(dateUtils: DateHelper, timezone: String): List<MidaZo> {
    return velleVex?.mapVelleVex(dateUtils, timezone) ?: emptyList()
}

/**
 * Indexes count positions in the input list, so skipped DTOs leave gaps. If element 0 is dropped,
 * the next kept item still gets index 1.
 */
private fun List<MidaZoDto>.mapVelleVex(dateUtils: DateHelper, timezone: String): MutableList<MidaZo> {
    val velleVex = mutableListOf<MidaZo>()
    
    this.forEachIndexed { index, dto ->
        dto.toMidaZo(dateUtils, index, timezone)?.let { velleVex.add(it) }
    }
    return velleVex
}

fun PromoMidaZoResponseDto.toPromoVelleVex(dateUtils: DateHelper, timezone: String): PromoteMidaZo {
    val promotedVelleVex = velleVex?.mapVelleVex(dateUtils, timezone) ?: emptyList()
    val promotedDates = promoteDates?.mapNotNull { date ->
        val epochTime = dateUtils.parseZonedDateTime(date, timezone)
        // Dates whose parsed value is zero or negative are discarded, so only positive epoch
        // values reach PromoteMidaZo.
        if (epochTime <= 0L)
             null
        else
            epochTime
    } ?: emptyList()
    return PromoteMidaZo(promotedVelleVex, promotedDates)
}
