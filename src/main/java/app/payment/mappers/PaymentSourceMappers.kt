/*
 * Maps payment data between the domain CardBrand, PaymentSource and SaveCardRequest types, the
 * network DTOs and the stored PaymentSourceEntity. Brands convert both ways through exhaustive
 * whens over the same four cases. Saving a card detects its brand from the card number and throws
 * if none matches. Incoming sources become null when sourceInfo is missing or its type code is not
 * recognized by CardTypeDto.fromValue. The entity keeps the raw numeric type, and
 * toPaymentSourceFromInfo applies that same check later.
 */
package app.payment.mappers

import a8.CardTypeDto
import app.payment3.PaymentSourceEntity
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import payment.CardBrand
import payment.PaymentSource
import payment.SaveCardRequest

internal fun CardBrand.toRemoteCardBrand(): CardTypeDto = when (this) {
    CardBrand.VISA -> CardTypeDto.VISA
    CardBrand.MASTERCARD -> CardTypeDto.MASTERCARD
    CardBrand.AMEX -> CardTypeDto.AMEX
    CardBrand.DISCOVER -> CardTypeDto.DISCOVER
}

/**
 * Fails with IllegalArgumentException before any DTO is built when CardBrand.fromNumber finds no
 * brand for the number.
 */
internal fun SaveCardRequest.toSaveCreditCardRequest(): SaveCreditCardRequestDto {
    // The card type is detected from the card number itself
    val cardType = CardBrand.fromNumber(fetchNumber())?.toRemoteCardBrand()
        ?: throw IllegalArgumentException("Can't detect the card type")
    // firstFour and lastFour take four characters from each end of the number; a number shorter
    // than four is sent whole in both, so "123" gives "123" twice. The type field carries the DTO
    // brand's value.
    return SaveCreditCardRequestDto(
        number = fetchNumber(),
        expMonth = fetchExpMonth(),
        expYear = fetchExpYear(),
        firstName = fetchFirstName(),
        lastName = fetchLastName(),
        firstFour = fetchNumber().takeIf { it.length >= 4 }?.take(4) ?: fetchNumber(),
        lastFour = fetchNumber().takeIf { it.length >= 4 }?.takeLast(4) ?: fetchNumber(),
        postalCode = fetchPostalCode(),
        type = cardType.value,
        address1 = fetchAddress1(),
        address2 = fetchAddress2(),
        city = fetchCity(),
        state = fetchState(),
        cvv = fetchCvv(),
    )
}

/**
 * Unlike toPaymentSource, this keeps the numeric card type unchecked, so unknown types are still
 * stored; missing numbers default to 0 and missing text to empty.
 */
internal fun PaymentSourceDto.toPaymentSourceInfo(): PaymentSourceEntity? {
    val sourceInfoDto = sourceInfo ?: return null
    return PaymentSourceEntity(
        id = sourceInfoDto.id ?: 0,
        sourceType = type ?: 0,
        maskedFirstLastFour = sourceInfoDto.maskedFirstLastFour.orEmpty(),
        firstName = sourceInfoDto.firstName.orEmpty(),
        lastName = sourceInfoDto.lastName.orEmpty(),
        type = sourceInfoDto.type ?: 0,
        expMonth = sourceInfoDto.expMonth ?: 0,
        expYear = sourceInfoDto.expYear ?: 0,
        postalCode = sourceInfoDto.postalCode.orEmpty(),
    )
}

internal fun CardTypeDto.toDomainCardBrand(): CardBrand = when (this) {
    CardTypeDto.VISA -> CardBrand.VISA
    CardTypeDto.MASTERCARD -> CardBrand.MASTERCARD
    CardTypeDto.AMEX -> CardBrand.AMEX
    CardTypeDto.DISCOVER -> CardBrand.DISCOVER
}

internal fun PaymentSourceDto.toPaymentSource(): PaymentSource? {
    val sourceInfoDto = sourceInfo ?: return null
    // A type code that fromValue does not recognize drops the whole source instead of guessing a
    // brand.
    val cardBrand = CardTypeDto.fromValue(sourceInfoDto.type)?.toDomainCardBrand() ?: return null
    return PaymentSource(
        id = sourceInfoDto.id ?: 0,
        maskedFirstLastFour = sourceInfoDto.maskedFirstLastFour.orEmpty(),
        type = cardBrand,
        expMonth = sourceInfoDto.expMonth ?: 0,
        expYear = sourceInfoDto.expYear ?: 0,
        firstName = sourceInfoDto.firstName.orEmpty(),
        lastName = sourceInfoDto.lastName.orEmpty(),
        postalCode = sourceInfoDto.postalCode.orEmpty(),
    )
}

/**
 * Applies the same brand check to a stored entity, so an entity saved with an unknown type maps to
 * null.
 */
internal fun PaymentSourceEntity.toPaymentSourceFromInfo(): PaymentSource? {
    val cardBrand = CardTypeDto.fromValue(type)?.toDomainCardBrand() ?: return null
    return PaymentSource(
        id = id,
        maskedFirstLastFour = maskedFirstLastFour,
        type = cardBrand,
        expMonth = expMonth,
        expYear = expYear,
        firstName = firstName,
        lastName = lastName,
        postalCode = postalCode,
    )
}
