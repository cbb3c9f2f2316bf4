/*
 * Converts booking data between domain models, network DTOs and stored entities. Outgoing requests
 * (invite acceptance, checkout, add-on updates) are copied field by field into DTOs. Incoming DTOs
 * become entities: nulls are replaced by defaults and nested lists are turned into JSON strings
 * through the JsonConverter. toBookingSummary and toBookingDetails reverse that path. They decode
 * those strings and parse the stored date string in a timezone the caller supplies. The same
 * converter and element classes must be used when writing and reading, or the stored strings will
 * not decode back into the expected types.
 */
package booking.mappers

import app.booking.AddedPlayer
import app.booking.Booking
import app.booking.BookingDetails
import app.booking.BookingReward
import app.booking.BookingRewardTransaction
import app.booking.ReservationCheckoutRequest
import app.booking.ReservationInviteRequest
import app.booking.UpdateAddOnProductModel
import app.booking3.BookingDetailsEntity
import app.booking3.BookingEntity
import app.midazo.mappers.parseAdjustments
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.reservation.dto.AcceptReservationInviteRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AddedPlayerDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingRewardProgramDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingRewardTransactionDto
import com.evsara.shared.networkservice.api.reservation.dto.CheckoutRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.MerchantAdjustmentDto
import com.evsara.shared.networkservice.api.reservation.dto.UpdateAddOnProductDto
import com.evsara.shared.networkservice.api.midazo.dto.AddOnAdjustmentWithBreakoutDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoStartTimeDto

/**
 * The user date is left empty here; it is set when the invite is accepted.
 */
internal fun ReservationInviteRequest.toAcceptReservationInviteRequest() = AcceptReservationInviteRequestDto(
    buddyId = buddyId,
    guid = buddyGuid,
    isNewCustomer = isNewCustomer,
    userDate = "",
    reservationId = reservationId,
    facilityId = facilityId
)

internal fun ReservationCheckoutRequest.toCheckoutRequest() = CheckoutRequestDto(
    reservationId = reservationId,
    useBrasaVio = useBrasaVio,
    csc = csc
)

internal fun UpdateAddOnProductModel.toUpdateAddOnProduct() = UpdateAddOnProductDto(
    productId = productId,
    selected = selected,
    quantity = quantity
)

/**
 * Nulls become 0, 0.0, "" or false, and each list field is stored as a JSON string. The add-on
 * list is written twice, to addOns and to addOnAdjustmentsWithBreakout, because toBookingDetails
 * reads the two columns for different purposes. A null bookingPlayer or
 * greensFeeBySchedulePlayerGroups is stored as "" without calling the converter.
 */
internal fun BookingDetailsDto.toBookingDetailsData(
    serializerUtils: JsonConverter
) = BookingDetailsEntity(
    id = id ?: 0,
    courseName = courseName ?: "",
    description = description ?: "",
    dateTime = dateTime ?: "",
    amenities = serializerUtils.toJsonList(amenities, String::class.java),
    addOns = serializerUtils.toJsonList(addOnAdjustmentsWithBreakout, AddOnAdjustmentWithBreakoutDto::class.java),
    numberOfPlayers = numberOfPlayers ?: 0,
    totalAmount = totalAmount ?: 0.0,
    greensFeeAmount = greensFeeAmount ?: 0.0,
    effectiveGreensFeeAmount = effectiveGreensFeeAmount ?: 0.0,
    amountDueOnline = amountDueOnline ?: 0.0,
    amountDueAtCourse = amountDueAtCourse ?: 0.0,
    adjustmentsByDisplayGroup = serializerUtils.toJsonList(adjustmentsByDisplayGroup, AdjustmentByDisplayGroupDto::class.java),
    adjustmentsByPromoCode = serializerUtils.toJsonList(adjustmentsByPromoCode, AdjustmentByPromoCodeDto::class.java),
    addOnAdjustmentsWithBreakout = serializerUtils.toJsonList(addOnAdjustmentsWithBreakout, AddOnAdjustmentWithBreakoutDto::class.java),
    merchantAdjustments = serializerUtils.toJsonList(merchantAdjustments, MerchantAdjustmentDto::class.java),
    creditCardMerchantAdjustments = serializerUtils.toJsonList(creditCardMerchantAdjustments, MerchantAdjustmentDto::class.java),
    brasaVioMerchantAdjustments = serializerUtils.toJsonList(brasaVioMerchantAdjustments, MerchantAdjustmentDto::class.java),
    rewards = serializerUtils.toJsonList(rewards, BookingRewardProgramDto::class.java),
    startTimes = serializerUtils.toJsonList(startTimes, MidaZoStartTimeDto::class.java),
    addedPlayers = serializerUtils.toJsonList(addedPlayers, AddedPlayerDto::class.java),
    bookingPlayer = bookingPlayer?.let { serializerUtils.toJson(it, AddedPlayerDto::class.java) } ?: "",
    canChangePlayers = canChangePlayers ?: false,
    isCancelled = isCancelled ?: false,
    greensFeeBySchedulePlayerGroups = greensFeeBySchedulePlayerGroups?.let { serializerUtils.toJsonList(it, String::class.java) } ?: ""
)


/**
 * A missing courseId or facilityId defaults to -1, while a missing id defaults to 0. Code that
 * reads these entities has to allow for both defaults.
 */
internal fun BookingDto.toBookingRecord(): BookingEntity {
    val courseIdFinal = courseId ?: -1
    return BookingEntity(
        id = id ?: 0,
        dateTime = dateTime ?: "",
        numberOfPlayers = numberOfPlayers ?: 0,
        totalAmount = totalAmount ?: 0.0,
        facilityId = facilityId ?: -1,
        facilityName = facilityName ?: "",
        courseId = courseIdFinal,
        courseName = courseName ?: "",
        isCancelled = isCancelled ?: false
    )
}

/**
 * username is passed through unchanged, so it can stay null while the other text fields fall back
 * to "".
 */
internal fun AddedPlayerDto.toAddedPlayer() = AddedPlayer(
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    username = username,
    profilePictureUrl = profilePictureUrl ?: ""
)

/**
 * The timezone is not stored on the entity, so the caller must supply it. The raw string is kept
 * as apiDateTime next to the parsed value.
 */
internal fun BookingEntity.toBookingSummary(dateUtils: DateHelper, timezone: String) = Booking(
    id = id,
    apiDateTime = dateTime,
    dateTime = dateUtils.parseZonedDateTime(dateTime, timezone),
    timezone = timezone,
    numberOfPlayers = numberOfPlayers,
    totalAmount = totalAmount,
    facilityId = facilityId,
    facilityName = facilityName,
    courseId = courseId,
    courseName = courseName,
    isCancelled = isCancelled
)

internal fun BookingDetailsEntity.toBookingDetails(
    dateUtils: DateHelper,
    timezone: String,
    serializerUtils: JsonConverter
): BookingDetails {
    val amenities = serializerUtils.fromJsonList(amenities, String::class.java)

    // Only add-on names are kept, and entries without a name are dropped. For example, three
    // add-ons, one with a null name, yield two strings.
    val addOns = serializerUtils.fromJsonList(addOns, AddOnAdjustmentWithBreakoutDto::class.java)
        .mapNotNull { it.name }

    // Each reward program and its transactions are parsed with the same timezone as the booking
    // itself.
    val rewards = serializerUtils.fromJsonList(rewards, BookingRewardProgramDto::class.java)
        .map { it.toRewardProgram(dateUtils, timezone) }

    // Receives the three stored JSON strings rather than decoded lists and decodes them with the
    // same converter.
    val adjustments = parseAdjustments(
        adjustmentsByDisplayGroup,
        adjustmentsByPromoCode,
        addOnAdjustmentsWithBreakout,
        serializerUtils
    )

    val addedPlayers = serializerUtils.fromJsonList(addedPlayers, AddedPlayerDto::class.java)
        .map { it.toAddedPlayer() }

    // When fromJson returns null, bookingPlayer stays null rather than becoming an empty player.
    val bookingPlayer =
        serializerUtils.fromJson(bookingPlayer, AddedPlayerDto::class.java)?.toAddedPlayer()

    // Decodes the string that toBookingDetailsData wrote, which is "" when the DTO had no groups.
    val greensFeePlayerGroups =
        serializerUtils.fromJsonList(greensFeeBySchedulePlayerGroups, String::class.java)


    return BookingDetails(
        id = id,
        courseName = courseName,
        description = description,
        apiDateTime = dateTime,
        dateTime = dateUtils.parseZonedDateTime(dateTime, timezone),
        amenities = amenities,
        addOns = addOns,
        numberOfPlayers = numberOfPlayers,
        greensFeeAmount = greensFeeAmount,
        effectiveGreensFeeAmount = effectiveGreensFeeAmount,
        amountDueOnline = amountDueOnline,
        amountDueAtCourse = amountDueAtCourse,
        totalAmount = totalAmount,
        rewards = rewards,
        adjustments = adjustments,
        addedPlayers = addedPlayers,
        bookingPlayer = bookingPlayer,
        canChangePlayers = canChangePlayers,
        isCancelled = isCancelled,
        greensFeeBySchedulePlayerGroups = greensFeePlayerGroups
    )
}

/**
 * A null transaction list becomes an empty list, so callers never receive null transactions.
 */
internal fun BookingRewardProgramDto.toRewardProgram(
    dateUtils: DateHelper,
    timezone: String
): BookingReward {
    return BookingReward(
        name = name ?: "",
        balance = balance ?: 0.0,
        transactions = transactions?.map { it.toRewardTransaction(dateUtils, timezone) }
            ?: emptyList()
    )
}

/**
 * A missing dateTime is passed to parseZonedDateTime as "", so parsing happens for every
 * transaction.
 */
internal fun BookingRewardTransactionDto.toRewardTransaction(
    dateUtils: DateHelper,
    timezone: String
): BookingRewardTransaction {
    return BookingRewardTransaction(
        dateTime = dateUtils.parseZonedDateTime(dateTime ?: "", timezone),
        amount = amount ?: 0.0,
        description = description ?: ""
    )
}
