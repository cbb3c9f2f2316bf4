package app.payment.mappers

import app.payment.CardType
import app.payment3.PaymentSourceEntity
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import payment.CardBrand
import payment.PaymentSource
import payment.SaveCardRequest

/**
 * Each brand maps one to one; the reverse mapping below must be updated alongside.
 */
internal fun CardBrand.toRemoteCardBrand(): CardType = when (this) {
    CardBrand.VISA -> CardType.VISA
    CardBrand.MASTERCARD -> CardType.MASTERCARD
    CardBrand.AMEX -> CardType.AMEX
    CardBrand.DISCOVER -> CardType.DISCOVER
}

internal fun SaveCardRequest.toSaveCreditCardRequest(): SaveCreditCardRequestDto {
    // The card type is detected from the card number itself
    val cardType = CardBrand.fromCardNumber(number)?.toRemoteCardBrand()
        ?: throw IllegalArgumentException("Can't detect the card type")
    return SaveCreditCardRequestDto(
        cardNumber = number,
        expMonth = expMonth,
        expYear = expYear,
        firstName = firstName,
        lastName = lastName,
        firstFour = number.takeIf { it.length >= 4 }?.take(4) ?: number,
        lastFour = number.takeIf { it.length >= 4 }?.takeLast(4) ?: number,
        postalCode = postalCode,
        cardType = cardType.value,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        countryCode = countryCode,
    )
}

internal fun PaymentSourceDto.toPaymentSourceInfo(): PaymentSourceEntity? {
    // Without source info there is no card data, so nothing is built.
    val sourceInfoDto = sourceInfo ?: return null
    return PaymentSourceEntity(
        idValue = sourceInfoDto.id ?: 0,
        typeValue = type ?: 0,
        maskedFirstLastFourValue = sourceInfoDto.maskedFirstLastFour.orEmpty(),
        firstNameValue = sourceInfoDto.firstName.orEmpty(),
        lastNameValue = sourceInfoDto.lastName.orEmpty(),
        typeValueAlt = sourceInfoDto.type ?: 0,
        expMonthValue = sourceInfoDto.expMonth ?: 0,
        expYearValue = sourceInfoDto.expYear ?: 0,
        postalCodeValue = sourceInfoDto.postalCode.orEmpty(),
    )
}

internal fun CardType.toDomainCardBrand(): CardBrand = when (this) {
    CardType.VISA -> CardBrand.VISA
    CardType.MASTERCARD -> CardBrand.MASTERCARD
    CardType.AMEX -> CardBrand.AMEX
    CardType.DISCOVER -> CardBrand.DISCOVER
}

internal fun PaymentSourceDto.toPaymentSource(): PaymentSource? {
    val sourceInfoDto = sourceInfo ?: return null
    // A missing or unknown card type drops the source, since a payment source needs a brand.
    val cardBrand = CardType.fromValue(sourceInfoDto.type)?.toDomainCardBrand() ?: return null
    return PaymentSource(
        idValue = sourceInfoDto.id ?: 0,
        maskedFirstLastFourValue = sourceInfoDto.maskedFirstLastFour.orEmpty(),
        cardBrandValue = cardBrand,
        expMonthValue = sourceInfoDto.expMonth ?: 0,
        expYearValue = sourceInfoDto.expYear ?: 0,
        firstNameValue = sourceInfoDto.firstName.orEmpty(),
        lastNameValue = sourceInfoDto.lastName.orEmpty(),
        postalCodeValue = sourceInfoDto.postalCode.orEmpty(),
    )
}

internal fun PaymentSourceEntity.toPaymentSourceFromInfo(): PaymentSource? {
    // Reads the inner card type, not the outer type value, so it matches the conversion straight
    // from the dto.
    val cardBrand = CardType.fromValue(typeValueAlt)?.toDomainCardBrand() ?: return null
    return PaymentSource(
        idValue = idValue,
        maskedFirstLastFourValue = maskedFirstLastFourValue,
        cardBrandValue = cardBrand,
        expMonthValue = expMonthValue,
        expYearValue = expYearValue,
        firstNameValue = firstNameValue,
        lastNameValue = lastNameValue,
        postalCodeValue = postalCodeValue,
    )
}
