package app.giveaway.mapper2

import app.account.mappers.toShippingAddress
import app.giveaway2.ActiveGiveawayCount
import app.giveaway2.CheckoutGiveawayRequest
import app.giveaway2.Giveaway
import app.giveaway2.GiveawayCheckoutData
import app.giveaway2.GiveawayCheckoutDataRequest
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.GiveawayRedemptionRequest
import app.giveaway2.GiveawayWinner
import app.giveaway2.GiveawaysRequest
import app.giveaway2.ProductDeliveryType
import app.payment.mappers.toPaymentSource
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.CheckoutGiveawayRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCheckoutDataRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawaysRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCheckoutDataDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayDetailsDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayEntriesDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayEntryDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawayDto
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawayWinnerDto
import hostentity.HostEntityType
import mappers2.toPriceAdjustments

/** How the UTC start and end dates of a giveaway are written. */
private const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * The enum deliveryType is sent as its value, and deliveryAddressId is sent under the DTO's
 * shippingAddressId name.
 */
fun CheckoutGiveawayRequest.toCheckoutRequestDto(): CheckoutGiveawayRequestDto =
    CheckoutGiveawayRequestDto(
        giveawayId = giveawayId,
        productId = productId,
        redemptionId = redemptionId,
        deliveryType = deliveryType.value,
        shippingAddressId = deliveryAddressId,
        csc = csc
    )

fun GiveawayCheckoutDataRequest.toCheckoutDataRequestDto(): GetGiveawayCheckoutDataRequestDto =
    GetGiveawayCheckoutDataRequestDto(
        giveawayId = giveawayId,
        productId = productId,
        redemptionId = redemptionId
    )

/**
 * The page size is fixed at 10 whatever the request holds. startAfterId is passed as the DTO's id,
 * and the sort type as its id.
 */
fun GiveawaysRequest.toGiveawaysRequestDto(): GetGiveawaysRequestDto =
    GetGiveawaysRequestDto(
        count = 10,
        sortType = sortType.id,
        searchDate = searchDate,
        id = startAfterId,
        query = query
    )

fun GiveawayRedemptionRequest.toOrderRequestDto(): GiveawayOrderRequestDto =
    GiveawayOrderRequestDto(
        redemptionId = redemptionId,
        giveawayId = giveawayId
    )

/**
 * A null entries list yields an empty list through toEntryList.
 */
fun GiveawayEntriesDto.toEntries(): List<GiveawayEntryOption> =
    entries.toEntryList()

/**
 * Missing counts become 0, so a response with neither field reads as 0 total and 0 since last
 * visit.
 */
fun GiveawayCountDto.toCount(): ActiveGiveawayCount =
    ActiveGiveawayCount(
        total = count ?: 0,
        sinceLastVisit = sinceLastVisitCount ?: 0
    )

fun GiveawayDetailsDto.toDetails(dateUtils: DateHelper): Giveaway =
    giveaway?.toDomain(dateUtils)
        ?: throw IllegalStateException("Unable to map giveaway details")

/**
 * Returns null only when the host entity id is missing or HostEntityType.fromCode gives null for
 * its type; every other missing field falls back to a default.
 */
fun GiveawayDto.toDomain(dateUtils: DateHelper): Giveaway? {
    val giveawayId = id ?: 0
    val giveawayTitle = title.orEmpty()
    val giveawayDescription = description.orEmpty()
    val giveawayProductValue = productValue ?: 0.0
    // The raw API date strings are kept as received, or empty if absent, next to the parsed values
    // below.
    val apiStartDate = utcStartDate.orEmpty()
    val apiEndDate = utcEndDate.orEmpty()
    // Each date is parsed as UTC using UTC_DATE_FORMAT; an absent date becomes 0L instead of being
    // parsed.
    val startDate = utcStartDate?.let { dateUtils.parseZonedDateTime(it, "UTC", UTC_DATE_FORMAT) } ?: 0L
    val endDate = utcEndDate?.let { dateUtils.parseZonedDateTime(it, "UTC", UTC_DATE_FORMAT) } ?: 0L
    val giveawayTerms = terms.orEmpty()
    val giveawayImage = image.orEmpty()
    // timeLeft is widened to Long and passed on as secondsLeft.
    val timeLeft = timeLeft?.toLong() ?: 0L
    // Returning here means a giveaway without a host id produces no model at all, not a default
    // one.
    val hostEntityId = hostedBy?.entityId ?: return null
    val hostEntityType = HostEntityType.fromCode(
        hostedBy?.entityType,
    ) ?: return null

    // A missing host name or image becomes an empty string, but a missing id or type stops the
    // mapping above.
    val hostedBy = Giveaway.HostedBy(
        id = hostEntityId,
        type = hostEntityType,
        name = hostedBy?.name.orEmpty(),
        image = hostedBy?.imageUrl.orEmpty()
    )

    val entryCount = entryCount ?: 0
    val isWinner = isWinner ?: false
    // Each winner goes through toWinner; an absent list gives no winners.
    val winners = winners?.map { it.toWinner() }.orEmpty()

    return Giveaway(
        id = giveawayId,
        title = giveawayTitle,
        description = giveawayDescription,
        productValue = giveawayProductValue,
        startDate = startDate,
        endDate = endDate,
        apiStartDate = apiStartDate,
        apiEndDate = apiEndDate,
        terms = giveawayTerms,
        image = giveawayImage,
        secondsLeft = timeLeft,
        hostedBy = hostedBy,
        entryCount = entryCount,
        isWinner = isWinner,
        winners = winners
    )
}

/**
 * Prices and totals default to 0.0 and strings to empty, while paymentSource and address stay null
 * when the response omits them.
 */
fun GiveawayCheckoutDataDto.toCheckoutData(): GiveawayCheckoutData {
    val productId = productId ?: 0
    val productName = productName.orEmpty()
    val giveawayTerms = terms.orEmpty()
    val total = totalAmount ?: 0.0
    val unitPrice = productPrice ?: 0.0
    val adjustments = this.adjustments.toPriceAdjustments()
    val paymentSource = paymentSource?.toPaymentSource()
    // Values that ProductDeliveryType.fromValue does not recognise are dropped, and a null list
    // becomes empty. For example, two values of which one is unknown yield one delivery type.
    val deliveryTypes = this.deliveryTypes
        ?.mapNotNull { typeValue ->
            ProductDeliveryType.fromValue(typeValue)
        }
        .orEmpty()
    val shippingAddress = shippingAddress?.toShippingAddress()

    return GiveawayCheckoutData(
        productId = productId,
        productName = productName,
        terms = giveawayTerms,
        totalAmount = total,
        productPrice = unitPrice,
        adjustments = adjustments,
        paymentSource = paymentSource,
        deliveryTypes = deliveryTypes,
        address = shippingAddress
    )
}

/**
 * The single image is the first of images, or null when the list is null or empty. productId,
 * cashCost, productName, productDescription and images pass through still nullable.
 */
fun GiveawayEntryDto.toEntry(): GiveawayEntryOption {
    return GiveawayEntryOption(
        redemptionId = redemptionId ?: 0,
        name = name.orEmpty(),
        yardCost = yardsCost ?: 0,
        productId = productId,
        image = images?.firstOrNull(),
        cashCost = cashCost,
        entryCount = entryCount ?: 0,
        isSoldOut = soldOut ?: false,
        isDisabled = disabled ?: false,
        productName = productName,
        productDescription = productDescription,
        images = images
    )
}

/**
 * A missing name or image becomes empty, and a missing isCurrentUser becomes false.
 */
fun GiveawayWinnerDto.toWinner(): GiveawayWinner {
    return GiveawayWinner(
        name = name.orEmpty(),
        isCurrentUser = isCurrentUser ?: false,
        image = image.orEmpty()
    )
}

/**
 * A null receiver yields an empty list, not null.
 */
fun List<GiveawayEntryDto>?.toEntryList(): List<GiveawayEntryOption> =
    this?.map { entry -> entry.toEntry() }.orEmpty()

fun List<GiveawayDto>.toDomainList(dateUtils: DateHelper): List<Giveaway> =
    mapNotNull { giveaway -> giveaway.toDomain(dateUtils) }
