/*
 * Converts reservation data between network DTOs, the stored PendingReservationEntity and the
 * PendingReservation domain model. toPendingReservation turns the response into an entity whose
 * nested lists and objects are JSON strings. toMidaZoReservation later decodes those strings with
 * the same DTO classes and maps each DTO through the small converters below, and parseAdjustments
 * combines the three adjustment columns. Absent scalar fields become zero, false or empty defaults
 * along the way.
 */
package app.midazo.mappers

import app.booking3.PendingReservationEntity
import app.payment.mappers.toPaymentSource
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.api.midazo.dto.AddOnAdjustmentWithBreakoutDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.AppliedPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.ReservationProductDto
import com.evsara.shared.networkservice.api.midazo.dto.RewardProgramPromotionDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoRewardProgramDto
import reservation.AppliedCode
import reservation.PendingReservation
import reservation.PromoCode
import reservation.MidaZoAddOnPrice
import reservation.MidaZoAddOnProduct
import reservation.MidaZoReward
import reservation.MidaZoRewardPromotion

/**
 * Decodes the three adjustment JSON lists and joins them in a fixed order: display-group
 * adjustments, then promo-code adjustments, both as Simple entries, then add-on adjustments as
 * WithPrice entries with quantity, unit price and total. Missing labels become empty strings and
 * missing numbers become 0, so no entry is dropped for lacking data. For one display-group, zero
 * promo-code and two add-on adjustments, the result has three entries, with the Simple one first.
 */
fun parseAdjustments(
    displayGroupAdjustmentsJson: String,
    promoCodeAdjustmentsJson: String,
    addOnAdjustmentsJson: String,
    serializerUtils: JsonConverter
): List<MidaZoAddOnPrice> {
    val displayGroupAdjustments:List<AdjustmentByDisplayGroupDto> = serializerUtils.fromJsonList(displayGroupAdjustmentsJson, AdjustmentByDisplayGroupDto::class.java)
    val promoCodeAdjustments = serializerUtils.fromJsonList(promoCodeAdjustmentsJson, AdjustmentByPromoCodeDto::class.java)
    val addOnAdjustments = serializerUtils.fromJsonList(addOnAdjustmentsJson, AddOnAdjustmentWithBreakoutDto::class.java)

    return displayGroupAdjustments.map {
        MidaZoAddOnPrice.Simple(it.name ?: "", it.amount ?: 0.0)
    } + promoCodeAdjustments.map {
        // Promo-code adjustments are labelled by their code and use totalAmount as their amount.
        MidaZoAddOnPrice.Simple(it.code ?: "", it.totalAmount ?: 0.0)
    } + addOnAdjustments.map {
        MidaZoAddOnPrice.WithPrice(it.name ?: "", it.quantity ?: 0, it.price ?: 0.0, it.total ?: 0.0)
    }
}

/**
 * Reads the adjustments from the entity's three stored JSON columns.
 */
private fun PendingReservationEntity.adjustments(
    serializerUtils: JsonConverter
): List<MidaZoAddOnPrice> {
    return parseAdjustments(displayGroupAdjustments, promoCodeAdjustments, addOnAdjustments, serializerUtils)
}

/**
 * Flattens the network reservation into a storable entity: nested lists and objects become JSON
 * strings, so toMidaZoReservation must decode them with the same DTO classes.
 */
fun PendingReservationDto.toPendingReservation(
    serializerUtils: JsonConverter,
    dateUtils: DateHelper,
    timezone: String
): PendingReservationEntity {
    // Every number and flag gets a default when absent (0, 0.0 or false). The raw tee date string
    // is kept alongside the timezone-parsed value, which is 0L when the string is null.
    // paymentSource and greensFeeBySchedulePlayerGroups are stored as an empty string when null
    // instead of being encoded.
    return PendingReservationEntity(
        id = reservationId ?: 0,
        description = midaZoDescription ?: "",
        courseName = courseName ?: "",
        apiDateTime = midaZoTeeDateTime ?: "",
        dateTime = midaZoTeeDateTime?.let { dateUtils.parseZonedDateTime(it, timezone) } ?: 0L,
        amenities = serializerUtils.toJsonList(amenities, String::class.java),
        numberOfPlayers = numberOfPlayers ?: 0,
        totalAmount = totalAmount ?: 0.0,
        greenFeeAmount = greensFeeAmount ?: 0.0,
        greenFeeAmountPerPlayer = greensFeeAmountPerPlayer ?: 0.0,
        amountDueOnline = amountDueOnline ?: 0.0,
        amountDueAtCourse = amountDueAtCourse ?: 0.0,
        promoCodes = serializerUtils.toJsonList(promoCodes, PromoCodeDto::class.java),
        rewards = serializerUtils.toJsonList(rewardPrograms, MidaZoRewardProgramDto::class.java),
        creditCardRequired = creditCardRequired ?: false,
        requiresPolicyConfirmation = midaZoPolicyRequiresConfirmation ?: false,
        appliedCodes = serializerUtils.toJsonList(promoCodeCustomers, AppliedPromoCodeDto::class.java),
        displayGroupAdjustments = serializerUtils.toJsonList(adjustmentsByDisplayGroup, AdjustmentByDisplayGroupDto::class.java),
        promoCodeAdjustments = serializerUtils.toJsonList(adjustmentsByPromoCode, AdjustmentByPromoCodeDto::class.java),
        addOnAdjustments = serializerUtils.toJsonList(addOnAdjustmentsWithBreakout, AddOnAdjustmentWithBreakoutDto::class.java),
        addOnProducts = serializerUtils.toJsonList(products, ReservationProductDto::class.java),
        paymentSource = paymentSource?.let { serializerUtils.toJson(it, PaymentSourceDto::class.java) } ?: "",
        greensFeeBySchedulePlayerGroups = greensFeeBySchedulePlayerGroups?.let { serializerUtils.toJsonList(it, String::class.java) } ?: "",
    )
}

/**
 * The description is passed through as is, so it may stay null while the other fields fall back to
 * 0 or an empty string.
 */
fun AppliedPromoCodeDto.toAppliedPromoCode(): AppliedCode {
    return AppliedCode(
        id = id ?: 0,
        programId = rewardProgramId ?: 0,
        code = promoCode ?: "",
        description = description
    )
}

/**
 * Rebuilds the domain reservation from the stored entity, decoding each JSON column with the DTO
 * class used when it was written. The entity does not store the replacement flag, so the caller
 * supplies it and it defaults to false. The payment source is optional and is converted only when
 * decoding yields a value.
 */
fun PendingReservationEntity.toMidaZoReservation(
    serializerUtils: JsonConverter,
    selectedMidaZoIsNotAvailableAndHasBeenReplaced: Boolean = false
) : PendingReservation {
    return PendingReservation(
        reservationId = id,
        description = description,
        courseName = courseName,
        apiDateTime = apiDateTime,
        dateTime = dateTime,
        amenities = serializerUtils.fromJsonList(amenities, String::class.java),
        numberOfPlayers = numberOfPlayers,
        totalAmount = totalAmount,
        greenFeeAmount = greenFeeAmount,
        greenFeeAmountPerPlayer = greenFeeAmountPerPlayer,
        amountDueOnline = amountDueOnline,
        amountDueAtCourse = amountDueAtCourse,
        promoCodes = serializerUtils.fromJsonList(promoCodes, PromoCodeDto::class.java).map { it.toPromoCode() },
        rewards = serializerUtils.fromJsonList(rewards, MidaZoRewardProgramDto::class.java).map { it.toRewardProgram() },
        creditCardRequired = creditCardRequired,
        requiresPolicyConfirmation = requiresPolicyConfirmation,
        appliedCodes = serializerUtils.fromJsonList(appliedCodes, AppliedPromoCodeDto::class.java).map { it.toAppliedPromoCode() },
        adjustments = adjustments(serializerUtils),
        products = serializerUtils.fromJsonList(addOnProducts, ReservationProductDto::class.java).map { it.toReservationProduct() },
        paymentSource = serializerUtils.fromJson(paymentSource, PaymentSourceDto::class.java)?.toPaymentSource(),
        greensFeeBySchedulePlayerGroups = serializerUtils.fromJsonList(greensFeeBySchedulePlayerGroups, String::class.java),
        selectedMidaZoIsNotAvailableAndHasBeenReplaced = selectedMidaZoIsNotAvailableAndHasBeenReplaced
    )
}

/**
 * isDisplayable defaults to true when absent, so a code whose flag is missing is treated as
 * displayable.
 */
fun PromoCodeDto.toPromoCode() : PromoCode {
    return PromoCode(
        id = id ?: 0,
        isDisplayable = isDisplayable ?: true,
        code = code ?: "",
        name = name ?: "",
        description = description ?: "",
    )
}

/**
 * A missing maxQuantity becomes Int.MAX_VALUE rather than 0, while a missing minQuantity becomes
 * 0.
 */
fun ReservationProductDto.toReservationProduct() : MidaZoAddOnProduct {
    return MidaZoAddOnProduct(
        id = productId ?: 0,
        name = productName ?: "",
        description = productDescription ?: "",
        displayPrice = displayPrice ?: "",
        effectivePrice = effectivePrice ?: 0.0,
        quantity = quantity ?: 0,
        selected = selected ?: false,
        minQuantity = minQuantity ?: 0,
        maxQuantity = maxQuantity ?: Int.MAX_VALUE,
    )
}

/**
 * Promotions are converted one by one through toRewardProgramPromotion. A null list yields an
 * empty list, and a missing balance yields 0.0.
 */
fun MidaZoRewardProgramDto.toRewardProgram() : MidaZoReward {
    return MidaZoReward(
        id = id ?: 0,
        name = name ?: "",
        description = description ?: "",
        balance = balance ?: 0.0,
        promotions = promotions?.map { it.toRewardProgramPromotion() } ?: emptyList()
    )
}

/**
 * Missing fields default to 0, an empty string, or a cost of 0.0.
 */
fun RewardProgramPromotionDto.toRewardProgramPromotion() : MidaZoRewardPromotion {
    return MidaZoRewardPromotion(
        id = id ?: 0,
        code = code ?: "",
        name = name ?: "",
        description = description ?: "",
        cost = cost ?: 0.0,
    )
}
