/*
 * Holds the JSON body for a pending reservation, decoded by Moshi into one flat, immutable data
 * class. Each property is bound to its server key through @Json, and some Kotlin names differ from
 * their keys: MobileTokenMetaData is read into metadata. The nested lists and objects come from
 * their own DTO types, each parsed by its own adapter.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds an adapter at compile time, so
 * parsing does not use reflection. Every property is nullable and has no default, so a missing key
 * or a JSON null becomes null rather than making parsing fail. Callers must null-check each field,
 * including the amounts and flags. Money values are read as Double, and validCreditCardTypes and
 * creditCardProcessorType stay raw Ints. An Error object in the same payload is read into error,
 * so callers can inspect it next to the reservation fields.
 */
@JsonClass(generateAdapter = true)
data class PendingReservationDto(
    @Json(name = "ReservationId")
    val reservationId: Int?,
    @Json(name = "CourseName")
    val courseName: String?,
    @Json(name = "MidaZoDescription")
    val midaZoDescription: String?,
    @Json(name = "MidaZoTeeDateTime")
    val midaZoTeeDateTime: String?,
    @Json(name = "Amenities")
    val amenities: List<String>?,
    @Json(name = "NumberOfPlayers")
    val numberOfPlayers: Int?,
    @Json(name = "TotalAmount")
    val totalAmount: Double?,
    @Json(name = "GreensFeeAmount")
    val greensFeeAmount: Double?,
    @Json(name = "GreensFeeAmoutPerPlayer")
    val greensFeeAmountPerPlayer: Double?,
    @Json(name = "AmountDueOnline")
    val amountDueOnline: Double?,
    @Json(name = "AmountDueAtCourse")
    val amountDueAtCourse: Double?,
    @Json(name = "CreditCardRequired")
    val creditCardRequired: Boolean?,
    @Json(name = "PromoCodeCustomers")
    val promoCodeCustomers: List<AppliedPromoCodeDto>?,
    @Json(name = "PromoCodes")
    val promoCodes: List<PromoCodeDto>?,
    @Json(name = "AdjustmentsByDisplayGroup")
    val adjustmentsByDisplayGroup: List<AdjustmentByDisplayGroupDto>?,
    @Json(name = "AdjustmentsByPromoCode")
    val adjustmentsByPromoCode: List<AdjustmentByPromoCodeDto>?,
    @Json(name = "RewardPrograms")
    val rewardPrograms: List<MidaZoRewardProgramDto>?,
    @Json(name = "StartTimes")
    val startTimes: List<MidaZoStartTimeDto>?,
    @Json(name = "ValidCreditCardTypes")
    val validCreditCardTypes: Int?,
    @Json(name = "MidaZoPolicyRequiresConfirmation")
    val midaZoPolicyRequiresConfirmation: Boolean?,
    @Json(name = "AddOnAdjustmentsWithBreakout")
    val addOnAdjustmentsWithBreakout: List<AddOnAdjustmentWithBreakoutDto>?,
    @Json(name = "Products")
    val products: List<ReservationProductDto>?,
    @Json(name = "PaymentSource")
    val paymentSource: PaymentSourceDto?,
    @Json(name = "CreditCardProcessorType")
    val creditCardProcessorType: Int?,
    @Json(name = "MobileTokenMetaData")
    val metadata: PaymentMetadataDto?,
    @Json(name = "GreensFeeBySchedulePlayerGroups")
    val greensFeeBySchedulePlayerGroups: List<String>?,
    @Json(name = "RequiresCSC")
    val requiresCSC: Boolean?,
    @Json(name = "SupportsCSC")
    val supportsCSC: Boolean?,
    @Json(name = "RequiresAddress")
    val requiresAddress: Boolean?,
    @Json(name = "Error")
    val error: ErrorDto?,
)
