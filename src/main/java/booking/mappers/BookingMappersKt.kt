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
 * The inviter's push id is always sent as an empty string, whatever the request holds.
 */
internal fun ReservationInviteRequest.toAcceptReservationInviteRequest() = AcceptReservationInviteRequestDto(
    buddyId = buddyId2,
    buddyGuid = buddyGuid2,
    isNewCustomer = isNewCustomer2,
    inviterPlayerIdOneSignal = "",
    reservationId = reservationId2,
    facilityId = facilityId2
)

internal fun ReservationCheckoutRequest.toCheckoutRequest() = CheckoutRequestDto(
    reservationId = reservationId2,
    isUseBrasaVio = isUseBririDex,
    csc = csc2
)

internal fun UpdateAddOnProductModel.toUpdateAddOnProduct() = UpdateAddOnProductDto(
    productId = productId2,
    isSelected = isSelected2,
    quantity = quantity2
)

/**
 * Flattens a details response into storable form: nullable scalars become 0, 0.0, "" or false, and
 * every list is stored as a JSON string. Note addOns and addOnAdjustmentsWithBreakout are
 * serialized from the same source list, so both columns hold identical JSON.
 */
internal fun BookingDetailsDto.toBookingDetailsData(
    serializerUtils: JsonConverter
) = BookingDetailsEntity(
    id = bookingIdValue ?: 0,
    courseName = courseNameValue ?: "",
    description = midaZoDescriptionValue ?: "",
    dateTime = midaZoDateTimeValue ?: "",
    amenities = serializerUtils.toJsonList(amenitiesValue, String::class.java),
    addOns = serializerUtils.toJsonList(addOnAdjustmentWithBreakoutValue, AddOnAdjustmentWithBreakoutDto::class.java),
    numberOfPlayers = numberOfPlayersValue ?: 0,
    totalAmount = totalAmountValue ?: 0.0,
    greensFeeAmount = greensFeeAmountValue ?: 0.0,
    effectiveGreensFeeAmount = effectiveGreensFeeAmountValue ?: 0.0,
    amountDueOnline = amountDueOnlineValue ?: 0.0,
    amountDueAtCourse = amountDueAtCourseValue ?: 0.0,
    adjustmentsByDisplayGroup = serializerUtils.toJsonList(adjustmentsByDisplayGroupValue, AdjustmentByDisplayGroupDto::class.java),
    adjustmentsByPromoCode = serializerUtils.toJsonList(adjustmentsByPromoCodeValue, AdjustmentByPromoCodeDto::class.java),
    addOnAdjustmentsWithBreakout = serializerUtils.toJsonList(addOnAdjustmentWithBreakoutValue, AddOnAdjustmentWithBreakoutDto::class.java),
    merchantAdjustments = serializerUtils.toJsonList(merchantAdjustmentsValue, MerchantAdjustmentDto::class.java),
    creditCardMerchantAdjustments = serializerUtils.toJsonList(creditCardMerchantAdjustmentsValue, MerchantAdjustmentDto::class.java),
    brasaVioMerchantAdjustments = serializerUtils.toJsonList(brasaVioMerchantAdjustmentsValue, MerchantAdjustmentDto::class.java),
    rewards = serializerUtils.toJsonList(rewardProgramsValue, BookingRewardProgramDto::class.java),
    startTimes = serializerUtils.toJsonList(startTimesValue, MidaZoStartTimeDto::class.java),
    addedPlayers = serializerUtils.toJsonList(addedPlayersValue, AddedPlayerDto::class.java),
    bookingPlayer = bookingPlayerValue?.let { serializerUtils.toJson2(it, AddedPlayerDto::class.java) } ?: "",
    canChangePlayers = canChangePlayersValue ?: false,
    isCancelled = isCancelledValue ?: false,
    greensFeePlayerGroups = greensFeeBySchedulePlayerGroupsValue?.let { serializerUtils.toJsonList(it, String::class.java) } ?: ""
)


/**
 * Missing ids map to 0, but missing facility and course ids map to -1, so a stored -1 means the
 * response lacked that id rather than naming a real one.
 */
internal fun BookingDto.toBookingRecord(): BookingEntity {
    val courseIdFinal = courseIdAlias ?: -1
    return BookingEntity(
        idValue = idAlias ?: 0,
        dateTimeValue = dateTimeAlias ?: "",
        numberOfPlayersValue = numberOfPlayersAlias ?: 0,
        totalAmountValue = totalAmountAlias ?: 0.0,
        facilityIdValue = facilityIdAlias ?: -1,
        facilityNameValue = facilityNameAlias ?: "",
        courseIdValue = courseIdFinal,
        courseNameValue = courseNameAlias ?: "",
        isCancelledValue = isCancelledAlias ?: false
    )
}

/**
 * Username is passed through as-is and may stay null, unlike the other name fields, which fall
 * back to "".
 */
internal fun AddedPlayerDto.toAddedPlayer() = AddedPlayer(
    firstName = firstNameValue ?: "",
    lastName = lastNameValue ?: "",
    username = usernameValue,
    profilePictureUrl = profilePictureUrlValue ?: ""
)

/**
 * dateMillis is derived by parsing the stored string in the given timezone; the same booking read
 * with a different timezone yields a different instant.
 */
internal fun BookingEntity.toBookingSummary(dateUtils: DateHelper, timezone: String) = Booking(
    id = idValue,
    dateTime = dateTimeValue,
    dateMillis = dateUtils.parseZonedDateTime(dateTimeValue, timezone),
    timezone = timezone,
    playerCount = numberOfPlayersValue,
    total = totalAmountValue,
    facilityId = facilityIdValue,
    facilityName = facilityNameValue,
    courseId = courseIdValue,
    courseName = courseNameValue,
    isCanceled = isCancelledValue
)

/**
 * Reverses toBookingDetailsData. Each stored JSON string must decode with the same element type it
 * was written with, or the lists come back wrong.
 */
internal fun BookingDetailsEntity.toBookingDetails(
    dateUtils: DateHelper,
    timezone: String,
    serializerUtils: JsonConverter
): BookingDetails {
    val amenities = serializerUtils.fromJsonList(amenities, String::class.java)

    // Add-ons with no name are dropped, so this list can be shorter than the stored one.
    val addOns = serializerUtils.fromJsonList(addOns, AddOnAdjustmentWithBreakoutDto::class.java)
        .mapNotNull { it.nameValue }

    val rewards = serializerUtils.fromJsonList(rewards, BookingRewardProgramDto::class.java)
        .map { it.toRewardProgram(dateUtils, timezone) }

    // Only the display-group, promo-code and add-on breakout adjustments feed the combined
    // adjustments; the three merchant adjustment lists stored alongside them are not read here.
    val adjustments = parseAdjustments(
        adjustmentsByDisplayGroup,
        adjustmentsByPromoCode,
        addOnAdjustmentsWithBreakout,
        serializerUtils
    )

    val addedPlayers = serializerUtils.fromJsonList(addedPlayers, AddedPlayerDto::class.java)
        .map { it.toAddedPlayer() }

    // Stored as "" when the response had no booking player, so this becomes null when that string
    // does not decode.
    val bookingPlayer =
        serializerUtils.fromJson2(bookingPlayer, AddedPlayerDto::class.java)?.toAddedPlayer()

    // Read back as a list even when it was stored as "" for a missing response value.
    val greensFeePlayerGroups =
        serializerUtils.fromJsonList(greensFeePlayerGroups, String::class.java)


    return BookingDetails(
        id = id,
        courseName = courseName,
        description = description,
        dateTime = dateTime,
        dateMillis = dateUtils.parseZonedDateTime(dateTime, timezone),
        amenities = amenities,
        addOns = addOns,
        numberOfPlayers = numberOfPlayers,
        greensFeeAmount = greensFeeAmount,
        effectiveGreensFeeAmount = effectiveGreensFeeAmount,
        amountDueOnline = amountDueOnline,
        amountDueAtCourse = amountDueAtCourse,
        totalAmount = totalAmount,
        rewardPrograms = rewards,
        adjustments = adjustments,
        addedPlayers = addedPlayers,
        bookingPlayer = bookingPlayer,
        canChangePlayers = canChangePlayers,
        isCancelled = isCancelled,
        greensFeePlayerGroups = greensFeePlayerGroups
    )
}

internal fun BookingRewardProgramDto.toRewardProgram(
    dateUtils: DateHelper,
    timezone: String
): BookingReward {
    // A missing transaction list becomes empty rather than null, so callers can iterate without
    // checks.
    return BookingReward(
        name = name ?: "",
        balance = balance ?: 0.0,
        transactions = transactions?.map { it.toRewardTransaction(dateUtils, timezone) }
            ?: emptyList()
    )
}

internal fun BookingRewardTransactionDto.toRewardTransaction(
    dateUtils: DateHelper,
    timezone: String
): BookingRewardTransaction {
    // A missing date is parsed as "" in the given timezone; what that yields depends on
    // DateHelper.
    return BookingRewardTransaction(
        dateMillis = dateUtils.parseZonedDateTime(dateTime ?: "", timezone),
        amount = amount ?: 0.0,
        description = description ?: ""
    )
}
