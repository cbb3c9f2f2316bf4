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
import app.yards.store.mappers.toPriceAdjustments
import com.evsara.shared.common.utils.DateUtils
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

fun CheckoutGiveawayRequest.toCheckoutRequestDto(): CheckoutGiveawayRequestDto =
    CheckoutGiveawayRequestDto(
        giveawayId = giveawayIdValue,
        productId = productIdValue,
        redemptionId = redemptionIdValue,
        deliveryType = deliveryTypeValue.value,
        deliveryAddressId = deliveryAddressIdValue,
        csc = cscValue
    )

fun GiveawayCheckoutDataRequest.toCheckoutDataRequestDto(): GetGiveawayCheckoutDataRequestDto =
    GetGiveawayCheckoutDataRequestDto(
        giveawayId = giveawayIdValue,
        productId = productIdValue,
        redemptionId = redemptionIdValue
    )

/**
 * The page size is always 10 whatever the request holds; paging continues from startAfterId.
 */
fun GiveawaysRequest.toGiveawaysRequestDto(): GetGiveawaysRequestDto =
    GetGiveawaysRequestDto(
        limit = 10,
        sort = sortType.value,
        searchDate = searchDate,
        startAfterId = startAfterId,
        query = query
    )

fun GiveawayRedemptionRequest.toOrderRequestDto(): GiveawayOrderRequestDto =
    GiveawayOrderRequestDto(
        redemptionId = redemptionId,
        giveawayId = giveawayId
    )

fun GiveawayEntriesDto.toEntries(): List<GiveawayEntryOption> =
    entriesValue.toEntryList()

/**
 * A missing count maps to 0, so "none" and "unknown" look the same.
 */
fun GiveawayCountDto.toCount(): ActiveGiveawayCount =
    ActiveGiveawayCount(
        count = countValue ?: 0,
        sinceLastVisitCount = sinceLastVisitCountValue ?: 0
    )

/**
 * Unlike list mapping, a single details response with no giveaway or an unusable host throws
 * IllegalStateException instead of being skipped.
 */
fun GiveawayDetailsDto.toDetails(dateUtils: DateUtils): Giveaway =
    giveawayValue?.toDomain(dateUtils)
        ?: throw IllegalStateException("Unable to map giveaway details")

/**
 * Returns null, dropping the giveaway, when the host entity id is missing or its type code is not
 * recognised by HostEntityType.fromCode; every other missing field falls back to a default.
 */
fun GiveawayDto.toDomain(dateUtils: DateUtils): Giveaway? {
    val giveawayId = idValue ?: 0
    val giveawayTitle = titleValue.orEmpty()
    val giveawayDescription = descriptionValue.orEmpty()
    val giveawayProductValue = productValueValue ?: 0.0
    val apiStartDate = utcStartDateValue.orEmpty()
    val apiEndDate = utcEndDateValue.orEmpty()
    // A missing date maps to 0L, so callers cannot tell an absent date from the epoch;
    // apiStartDate keeps the raw string, empty when missing.
    val startDate = utcStartDateValue?.let { dateUtils.parseUTCDateString(it, "UTC") } ?: 0L
    val endDate = utcEndDateValue?.let { dateUtils.parseUTCDateString(it, "UTC") } ?: 0L
    val giveawayTerms = termsValue.orEmpty()
    val giveawayImage = imageValue.orEmpty()
    // timeLeft is converted with toLong and becomes 0 when absent.
    val timeLeft = timeLeftValue?.toLong() ?: 0L
    val hostEntityId = hostedByValue?.entityIdAlias ?: return null
    val hostEntityType = HostEntityType.fromCode(
        hostedByValue?.entityTypeAlias,
    ) ?: return null

    val hostedBy = Giveaway.HostedBy(
        entityId = hostEntityId,
        entityType = hostEntityType,
        name = hostedByValue?.nameAlias.orEmpty(),
        imageUrl = hostedByValue?.imageUrlAlias.orEmpty()
    )

    val entryCount = entryCountValue ?: 0
    val isWinner = isWinner ?: false
    val winners = winnersValue?.map { it.toWinner() }.orEmpty()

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
        timeLeft = timeLeft,
        hostedBy = hostedBy,
        entryCount = entryCount,
        isWinner = isWinner,
        winners = winners
    )
}

fun GiveawayCheckoutDataDto.toCheckoutData(): GiveawayCheckoutData {
    val productId = productIdValue ?: 0
    val productName = productNameAlias.orEmpty()
    val giveawayTerms = terms.orEmpty()
    val total = totalAmount ?: 0.0
    val unitPrice = productPriceValue ?: 0.0
    val adjustments = adjustmentsList.toPriceAdjustments()
    val paymentSource = paymentSourceValue?.toPaymentSource()
    // Delivery type values that ProductDeliveryType.fromValue does not recognise are dropped; a
    // null list becomes empty.
    val deliveryTypes = deliveryTypesList
        ?.mapNotNull { typeValue ->
            ProductDeliveryType.fromValue(typeValue.toInt())
        }
        .orEmpty()
    val shippingAddress = shippingAddressValue?.toShippingAddress()

    return GiveawayCheckoutData(
        productId = productId,
        productName = productName,
        terms = giveawayTerms,
        total = total,
        unitPrice = unitPrice,
        adjustments = adjustments,
        paymentSource = paymentSource,
        deliveryTypes = deliveryTypes,
        shippingAddress = shippingAddress
    )
}

/**
 * Missing ids, costs and counts default to 0 and flags to false; productId, cashCost and the image
 * list stay nullable, and image is the first entry of imagesList.
 */
fun GiveawayEntryDto.toEntry(): GiveawayEntryOption {
    return GiveawayEntryOption(
        redemptionId = redemptionIdValue ?: 0,
        name = nameValue.orEmpty(),
        yardsCost = yardsCostValue ?: 0,
        productId = productIdValue,
        image = imagesList?.firstOrNull(),
        cashCost = cashCostValue,
        entryCount = entryCountValue ?: 0,
        isSoldOut = isSoldOut ?: false,
        isDisabled = isDisabled ?: false,
        productName = productNameValue,
        productDescription = productDescriptionValue,
        images = imagesList
    )
}

fun GiveawayWinnerDto.toWinner(): GiveawayWinner {
    return GiveawayWinner(
        name = nameValue.orEmpty(),
        isCurrentUser = isCurrentUserValue ?: false,
        imageUrl = imageValue.orEmpty()
    )
}

fun List<GiveawayEntryDto>?.toEntryList(): List<GiveawayEntryOption> =
    this?.map { entry -> entry.toEntry() }.orEmpty()

fun List<GiveawayDto>.toDomainList(dateUtils: DateUtils): List<Giveaway> =
    mapNotNull { giveaway -> giveaway.toDomain(dateUtils) }
