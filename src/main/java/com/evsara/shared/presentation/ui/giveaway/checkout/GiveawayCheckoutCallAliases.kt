/*
 * Adapts the giveaway checkout code's calls to the models, use cases and repositories it uses.
 * Factory functions build requests, analytics events and delivery options from differently named
 * arguments. Extension properties and operators rename getters and methods. Each member forwards
 * to a single call or property, so the behaviour lives in the target types. The only added logic
 * is the one-line address format, the not-null check on payment options and the empty-CSC test.
 */
package com.evsara.shared.presentation.ui.giveaway.checkout

import analytics.AnalyticsProperties
import analytics.EventParam
import app.analytics.AnalyticsEvent
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry
import app.checkout.model2.PaymentMethodItem
import app.giveaway2.CheckoutGiveawayRequest
import app.giveaway2.GiveawayCheckoutDataRequest
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.ProductDeliveryType
import app.models.member.CustomerAddress
import checkout.state.CheckoutState.CheckoutContent
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.presentation.ui.giveaway.common.utils.EntryPropertiesMapper
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.payment.PaymentSourceRepository
import currency.CurrencyFormatter
import facility.Address
import app.payment2.AddCardResult
import app.alert.state.AlertState
import kotlinx.coroutines.flow.StateFlow
import payment.CardBrand
import payment.PaymentAttributes
import payment.PaymentSource
import app.checkout.model2.DeliveryMethodViewData as DeliveryMethodData

/** A delivery option: type is its id, description its price label, the address and button texts optional. */
internal fun DeliveryMethodViewData(type: Int, title: String, description: String, addressText: String?, buttonText: String?) =
    DeliveryMethodData(id = type, title = title, price = description, subtitle = addressText, button = buttonText)

/**
 * The delivery method's id, read back under the name the factory above takes it as.
 */
internal val DeliveryMethodData.type: Int get() = id

/** Checkout data for the giveaway (quantity), its product (additionalQuantity) and entry option. */
internal fun GiveawayCheckoutDataRequest(quantity: Int, additionalQuantity: Int, entryOptionId: Int) =
    GiveawayCheckoutDataRequest(giveawayId = quantity, productId = additionalQuantity, redemptionId = entryOptionId)

/**
 * quantity, additionalQuantity and optionId become the giveaway, product and redemption ids, as in
 * GiveawayCheckoutDataRequest above; a null address id or CSC token is passed on as null.
 */
internal fun CheckoutGiveawayRequest(
    quantity: Int,
    additionalQuantity: Int,
    optionId: Int,
    deliveryType: ProductDeliveryType,
    deliveryAddressId: Int?,
    cscToken: String?,
) = CheckoutGiveawayRequest(
    giveawayId = quantity,
    productId = additionalQuantity,
    redemptionId = optionId,
    deliveryType = deliveryType,
    deliveryAddressId = deliveryAddressId,
    csc = cscToken,
)

/**
 * A null address is stored as is, which clears any address set before.
 */
internal fun SelectedAddressHolder.setAddress(address: CustomerAddress?) {
    this.address = address
}

/**
 * A saved address's id and postal address under the names the checkout reads.
 */
internal val CustomerAddress.idValue: Int get() = id
internal val CustomerAddress.postalAddress: Address get() = address

/** The street, city and state with postal code on one line. */
internal val Address.formatted: String
    get() = listOf(address1, address2, city, "$state $postalCode".trim()).filter { it.isNotBlank() }.joinToString(", ")

/**
 * Spreads the array into the vararg overload, so a caller holding an Array need not spread it
 * itself; an empty array formats with no arguments.
 */
internal fun ResourceProvider.getFormattedString(resId: Int, args: Array<out Any>): String =
    getFormattedString(resId, *args)

/** The price in yards plus its cash part, if any. */
internal operator fun FormatYardsPriceUseCase.invoke(price: Int, priceType: Double?): String = format(price, priceType)

/** An amount with its sign, as price adjustments are listed. */
internal operator fun CurrencyFormatter.invoke(amount: Double): String = formatWithSign(amount)

/**
 * checkNotNull turns a null from getPaymentSourceOptions into an IllegalStateException, so callers
 * either get attributes or the suspend call throws.
 */
internal suspend fun PaymentSourceRepository.paymentSourceOptions(): PaymentAttributes =
    checkNotNull(getPaymentSourceOptions())

/**
 * Each of these calls the attribute's getter again on every access.
 */
internal val PaymentAttributes.isRequiresCscForCheckout: Boolean get() = isRequiresCscForCheckout()
internal val PaymentAttributes.isRequiresCscForNewCard: Boolean get() = isRequiresCscForNewCard()
internal val PaymentAttributes.requiresAddress: Boolean get() = isRequiresAddress()

/**
 * Card fields are read through their fetch methods on every access.
 */
internal val PaymentSource.type: CardBrand get() = fetchType()
internal val PaymentSource.maskedFirstLastFour: String get() = fetchMaskedFirstLastFour()
internal val PaymentSource.expYear: Int get() = fetchExpYear()
/**
 * The brand title is its name unchanged, with no formatting here.
 */
internal val CardBrand.title: String get() = name

/**
 * The checkout CSC need becomes requiresCsc, the add-card CSC need supportsCsc, and paying after a
 * successful add addCardAndPay.
 */
internal fun AnalyticsEvent.Events.AddCardViewed(
    addCardLocation: EventParam.Payment.AddCardLocationParam.CardLocation,
    isAddressRequired: Boolean,
    isCvvRequiredForCheckout: Boolean,
    isCvvRequiredForAddCard: Boolean,
    shouldCheckoutAfterSuccessfulAdd: Boolean,
) = AnalyticsEvent.Events.AddCardViewed(
    location = addCardLocation,
    requiresAddress = isAddressRequired,
    requiresCsc = isCvvRequiredForCheckout,
    supportsCsc = isCvvRequiredForAddCard,
    addCardAndPay = shouldCheckoutAfterSuccessfulAdd,
)

/**
 * Uses the same CSC flag mapping as AddCardViewed.
 */
internal fun AnalyticsEvent.GiveawayEvents.ReplaceCardBtn(isCvvRequiredForCheckout: Boolean, isCvvRequiredForAddCard: Boolean) =
    AnalyticsEvent.GiveawayEvents.ReplaceCardBtn(requiresCsc = isCvvRequiredForCheckout, supportsCsc = isCvvRequiredForAddCard)

/**
 * This event and the two below wrap the given properties unchanged.
 */
internal fun AnalyticsEvent.Events.DeliveryAddressAdded(analyticsProperties: AnalyticsProperties) =
    AnalyticsEvent.Events.DeliveryAddressAdded(properties = analyticsProperties)

internal fun AnalyticsEvent.Events.CardAdded(analyticsProperties: AnalyticsProperties) =
    AnalyticsEvent.Events.CardAdded(properties = analyticsProperties)

internal fun AnalyticsEvent.GiveawayEvents.ViewRedemptionsBtn(analyticsProperties: AnalyticsProperties) =
    AnalyticsEvent.GiveawayEvents.ViewRedemptionsBtn(properties = analyticsProperties)

/**
 * Same mapping as the entries screen's buildCommonProperties, with the entry count named
 * entryCount here; a null delivery type is passed on.
 */
internal fun EntryPropertiesMapper.buildCommonProperties(
    analyticsProperties: AnalyticsProperties,
    entryOption: GiveawayEntryOption,
    entryCount: Int,
    deliveryType: ProductDeliveryType?,
): AnalyticsProperties = buildCommonProperties(
    commonProperties = analyticsProperties,
    entry = entryOption,
    totalEntryCount = entryCount,
    deliveryType = deliveryType,
)

/**
 * The form's collected analytics properties.
 */
internal val GiveawayFormState.map: AnalyticsProperties get() = properties

/**
 * Formats a remaining time given in seconds through formatTime.
 */
internal fun DateHelper.getTimeRemaining(timeSeconds: Long): String = formatTime(timeSeconds)

/**
 * Lets the use case be called like a function with the entered code.
 */
internal operator fun IsCscInputValidUseCase.invoke(value: String): Boolean = isCscInputValid(value)

/**
 * Writes the entered code into every given payment method through the use case and returns its
 * result unchanged.
 */
internal fun UpdatePaymentMethodsCscUseCase.updateCsc(paymentMethods: List<PaymentMethodItem>, csc: String) =
    updateCsc(paymentMethods = paymentMethods, value = csc)

/** Marks the CSC field of every card, so a missing code shows as an error. */
internal operator fun UpdatePaymentMethodsCscUseCase.invoke(paymentMethods: List<PaymentMethodItem>) =
    clearCsc(paymentMethods)

/** A card whose CSC field is shown but still empty. */
internal fun HasSavedCscUseCase.check(paymentMethod: PaymentMethodItem?): Boolean =
    paymentMethod is PaymentMethodItem.CardItem && paymentMethod.csc != null && !hasSavedCsc(paymentMethod)

/**
 * An input field's current text.
 */
internal val InputFieldViewData.valueText: String get() = value

/** The checkout screen and its split-out steps read the content under these names. */
internal val CheckoutContent.paymentMethodItems: List<PaymentMethodItem> get() = paymentMethods
internal val CheckoutContent.selectedPaymentMethodPosition: Int get() = selectedPaymentMethod
internal val CheckoutContent.deliveryMethodItems: List<DeliveryMethodData> get() = deliveryMethods
internal val CheckoutContent.selectedDeliveryMethodPosition: Int get() = selectedDelivery
/**
 * isTermsRequired under the name the checkout steps read.
 */
internal val CheckoutContent.hasTermsFlag: Boolean get() = isTermsRequired
internal val CheckoutContent.costEntryItems: List<TitleValueEntry> get() = orderSummaryItems

/**
 * Replaces the payment method list and keeps every other field, the selected position included.
 */
internal fun CheckoutContent.copy(paymentMethodItems: List<PaymentMethodItem>) = copy(paymentMethods = paymentMethodItems)

/**
 * Sets the delivery list and its selected position in one copy and keeps the rest of the content.
 */
internal fun CheckoutContent.copy(deliveryMethodItems: List<DeliveryMethodData>, selectedDeliveryMethodPositionValue: Int) =
    copy(deliveryMethods = deliveryMethodItems, selectedDelivery = selectedDeliveryMethodPositionValue)


/**
 * The CSC returned with a newly added card; it may be null.
 */
internal val AddCardResult.cardSecurityCode: String? get() = csc

/** The general alert stream, apart from the checkout's own events. */
val BaseGiveawayCheckoutViewModel.generalEvents: StateFlow<AlertState> get() = events

/**
 * The checkout preview states come from the shared checkout preview provider under this name.
 */
typealias GiveawayCheckoutPreviewProvider = CheckoutPreviewParameterProvider
