/*
 * Holds the booking details that come back from the reservation API, as Moshi reads them from
 * JSON. Each @Json name maps one PascalCase key to a camelCase property. The data covers the
 * course, the tee time, the price amounts, several lists of price adjustments, reward programs,
 * start times, the players and the status flags. The class only carries data and does no work of
 * its own.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.evsara.shared.networkservice.api.midazo.dto.AddOnAdjustmentWithBreakoutDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoStartTimeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a missing or null key decodes to null and
 * never fails the parse. Callers must check amounts, lists and flags for null, and dateTime stays
 * an unparsed String.
 */
@JsonClass(generateAdapter = true)
data class BookingDetailsDto(
    @Json(name = "CourseName") val courseName: String?,
    @Json(name = "MidaZoDescription") val description: String?,
    @Json(name = "MidaZoTeeDateTime") val dateTime: String?,
    @Json(name = "Amenities") val amenities: List<String>?,
    @Json(name = "Id") val id: Int?,

    @Json(name = "NumberOfPlayers") val numberOfPlayers: Int?,
    @Json(name = "TotalAmount") val totalAmount: Double?,
    @Json(name = "GreensFeeAmount") val greensFeeAmount: Double?,
    @Json(name = "EffectiveGreensFeeAmount") val effectiveGreensFeeAmount: Double?,
    @Json(name = "AmountDueOnline") val amountDueOnline: Double?,
    @Json(name = "AmountDueAtCourse") val amountDueAtCourse: Double?,

    @Json(name = "AdjustmentsByDisplayGroup") val adjustmentsByDisplayGroup: List<AdjustmentByDisplayGroupDto>?,
    @Json(name = "AdjustmentsByPromoCode") val adjustmentsByPromoCode: List<AdjustmentByPromoCodeDto>?,
    @Json(name = "AddOnAdjustmentsWithBreakout") val addOnAdjustmentsWithBreakout: List<AddOnAdjustmentWithBreakoutDto>?,
    @Json(name = "MerchantAdjustments") val merchantAdjustments: List<MerchantAdjustmentDto>?,
    @Json(name = "CreditCardMerchantAdjustments") val creditCardMerchantAdjustments: List<MerchantAdjustmentDto>?,
    @Json(name = "BrasaVioMerchantAdjustments") val brasaVioMerchantAdjustments: List<MerchantAdjustmentDto>?,

    @Json(name = "RewardPrograms") val rewards: List<BookingRewardProgramDto>?,
    @Json(name = "StartTimes") val startTimes: List<MidaZoStartTimeDto>?,

    @Json(name = "AddedPlayers") val addedPlayers: List<AddedPlayerDto>?,
    @Json(name = "BookingPlayer") val bookingPlayer: AddedPlayerDto?,
    @Json(name = "CanChangePlayers") val canChangePlayers: Boolean?,
    @Json(name = "IsCancelled") val isCancelled: Boolean?,
    @Json(name = "GreensFeeBySchedulePlayerGroups") val greensFeeBySchedulePlayerGroups: List<String>?,
)
