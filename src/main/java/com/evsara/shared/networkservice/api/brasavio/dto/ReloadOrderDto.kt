/*
 * Describes the result of a reload order as decoded from JSON: order id, reload and bonus amounts,
 * resulting balance, adjustment and promo code lists, payment source and metadata, processor type,
 * and flags for CSC and address requirements. Each property maps to a capitalized JSON key through
 * @Json, so renaming a Kotlin property keeps the wire format, while editing a @Json name changes
 * it. Every property is nullable, so a response missing any key still decodes.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.AppliedPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoCodeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nested values such as PaymentSourceDto and the list elements are converted with adapters
 * resolved from the same Moshi instance, so those types must be convertible by it.
 */
@JsonClass(generateAdapter = true)
data class ReloadOrderDto(

        @Json(name = "OrderId")
        val id: Int?,

        @Json(name = "ReloadAmount")
        val reloadAmount: Double?,

        @Json(name = "ReloadBonus")
        val reloadBonus: Double?,

        @Json(name = "InitialBonusAmount")
        val initialBonusAmount: Double?,

        @Json(name = "NewBalance")
        val newBalance: Double?,

        @Json(name = "AdjustmentsByDisplayGroup")
        val adjustmentsByDisplayGroup: List<AdjustmentByDisplayGroupDto>?,

        @Json(name = "AdjustmentsByPromoCode")
        val adjustmentsByPromoCode: List<AdjustmentByPromoCodeDto>?,

        @Json(name = "PromoCodeCustomers")
        val promoCodeCustomers: List<AppliedPromoCodeDto>?,

        @Json(name = "PromoCodes")
        val promoCodes: List<PromoCodeDto>?,

        @Json(name = "PaymentSource")
        val paymentSource: PaymentSourceDto?,

        @Json(name = "CreditCardProcessorType")
        val creditCardProcessorType: Int?,

        @Json(name = "MobileTokenMetaData")
        val metadata: PaymentMetadataDto?,

        @Json(name = "RequiresCSC")
        val requiresCSC: Boolean?,

        @Json(name = "SupportsCSC")
        val supportsCSC: Boolean?,

        @Json(name = "RequiresAddress")
        val requiresAddress: Boolean?

)
