/*
 * Adapters that let the redeem flow call repository, use-case and analytics APIs under its own
 * names. The suspend wrappers pass a null from the payment-options or item-details lookup to
 * checkNotNull, so callers get either a non-null value or an IllegalStateException. The property
 * extensions expose the getter-style methods of PaymentAttributes and PaymentSource as Kotlin
 * properties. The analytics builders only rename arguments: requiresCscForNewCard goes into
 * supportsCsc, and isCheckoutInProgress goes into addCardAndPay.
 */
package com.evsara.shared.presentation.ui.yards.redeem

import analytics.EventParam
import app.analytics.AnalyticsEvent
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.yards.YardRepository
import payment.PaymentAttributes
import payment.PaymentSource
import yards3.StoreItemDetails

/** The redeem flow reads the processor flags under these names. */
internal suspend fun PaymentSourceRepository.paymentSourceOptions(): PaymentAttributes =
    checkNotNull(getPaymentSourceOptions())

/**
 * Each flag is read from its is-prefixed getter on every access, because the extension has no
 * backing field and stores nothing.
 */
internal val PaymentAttributes.requiresCscForCheckout: Boolean get() = isRequiresCscForCheckout()
internal val PaymentAttributes.requiresCscForNewCard: Boolean get() = isRequiresCscForNewCard()
internal val PaymentAttributes.requiresAddress: Boolean get() = isRequiresAddress()

/**
 * Read through fetchId() on every access, with no value kept by the extension.
 */
internal val PaymentSource.id: Int get() = fetchId()

/** The item details by the store item's id; refresh = true fetches them again. */
internal suspend fun YardRepository.findYardDetails(gameId: Int, refresh: Boolean): StoreItemDetails =
    checkNotNull(findYardDetails(id = gameId, fetch = refresh))

/** A card whose CSC field is shown but still empty; Golf Cash and cards without the field have none missing. */
internal fun HasSavedCscUseCase.isCscMissing(paymentMethod: PaymentMethodItem): Boolean =
    paymentMethod is PaymentMethodItem.CardItem && paymentMethod.csc != null && !hasSavedCsc(paymentMethod)

/** The CSC flags of the card on file: required at checkout, and supported (asked) for a new card. */
internal fun AnalyticsEvent.Yards.ReplaceCardBtn(requiresCscForCard: Boolean, requiresCscForNewCard: Boolean) =
    AnalyticsEvent.Yards.ReplaceCardBtn(requiresCsc = requiresCscForCard, supportsCsc = requiresCscForNewCard)

/** isCheckoutInProgress is the add-card-and-pay flag: the card is added on the way to paying. */
internal fun AnalyticsEvent.Yards.AddCardViewed(
    location: EventParam.Payment.AddCardLocationParam.CardLocation,
    requiresAddress: Boolean,
    requiresCsc: Boolean,
    requiresCscForNewCard: Boolean,
    isCheckoutInProgress: Boolean,
) = AnalyticsEvent.Yards.AddCardViewed(
    location = location,
    requiresAddress = requiresAddress,
    requiresCsc = requiresCsc,
    supportsCsc = requiresCscForNewCard,
    addCardAndPay = isCheckoutInProgress,
)
