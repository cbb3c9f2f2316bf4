/*
 * Maps the calls the reload flow makes onto the repository, resource, formatter, alert, promo and
 * analytics APIs, mostly by forwarding under other function or argument names. A few forwarders
 * accept parameters their target has no field for and drop them. The property extensions turn the
 * processor flag methods into properties. None of them holds state, and notifyItemsChanged is the
 * only one that makes two calls, in a fixed order.
 */
package com.evsara.shared.presentation.ui.brasavio.reload

import analytics.EventParam.Payment.AddCardLocationParam.CardLocation
import app.analytics.AnalyticsEvent
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import currency.CurrencyFormatter
import briridex.BrasaVioReloadAmount
import payment.CardBrand
import payment.PaymentAttributes
import promo.viewdata.AppliedPromoCodeViewData
import promo.viewdata.PromoCodeSectionViewData

/** Error texts the reload flow recognises in a failed order. */
internal object RepositoryExceptionsConstants {
    /** The order cannot be paid because the customer has no card on file. */
    const val ERROR_NO_CARD = "Add a card first"
}

/** The reload flow reads the processor flags under these names. */
internal suspend fun PaymentSourceRepository.paymentSourceOptions(): PaymentAttributes =
    checkNotNull(getPaymentSourceOptions())

/**
 * Each property only calls the PaymentAttributes method of the same name, so every read asks for
 * the flag again and nothing is cached.
 */
internal val PaymentAttributes.isRequiresCscForCheckout: Boolean get() = isRequiresCscForCheckout()
internal val PaymentAttributes.isRequiresCscForNewCard: Boolean get() = isRequiresCscForNewCard()
internal val PaymentAttributes.isRequiresAddress: Boolean get() = isRequiresAddress()

/** The id of the customer's card on file; a card that is not kept for reuse is read fresh. */
internal suspend fun PaymentSourceRepository.getLastPaymentSourceUid(isReusable: Boolean): Int? =
    getPaymentSource(fetch = !isReusable)?.fetchId()

/** Builds the reload order for the chosen amount; the order arrives through optionsFlow. */
internal suspend fun BrasaVioRepository.addFunds(amount: BrasaVioReloadAmount) = submitReload(amount)

/** After a reload the balance and the transaction list have changed, so both are fetched again. */
internal suspend fun BrasaVioRepository.notifyItemsChanged() {
    // The balance is fetched first and then the transactions, each awaited in turn; if the balance
    // fetch throws, the transactions are not fetched.
    getBalance(fetch = true)
    getTransactions(fetch = true)
}

/**
 * The text is the brand's name property, with no further formatting.
 */
internal val CardBrand.displayName: String get() = name

/**
 * The named argument resId rules out this extension, whose parameter is called id, so the call
 * goes to a getString whose parameter is resId.
 */
internal fun ResourceProvider.getString(id: Int): String = getString(resId = id)

/**
 * formatArgs is spread with *, so each value reaches getFormattedString as its own argument; for
 * example, (id, 5, "x") passes 5 and "x", not one array.
 */
internal fun ResourceProvider.getFormattedResourceString(resId: Int, vararg formatArgs: Any): String =
    getFormattedString(resId, *formatArgs)

/**
 * The positional costAmount is passed as the named argument amount.
 */
internal fun CurrencyFormatter.formatWithSign(costAmount: Double): String = formatWithSign(amount = costAmount)

/** An alert with no image; the alert has no support button, so that flag is not shown. */
internal fun AlertUi(title: String?, message: String, imageId: Int?, showSupportButton: Boolean): AlertUi =
    AlertUi(title = title.orEmpty(), message = message)

/** The applied code shows its code as the title and its description under it. */
internal fun AppliedPromoCodeViewData(promoCodeId: Int, code: String, name: String): AppliedPromoCodeViewData =
    AppliedPromoCodeViewData(id = promoCodeId, title = code, description = name)

/** The promo section; the add button has no loading state of its own in the section. */
internal fun PromoCodeSectionViewData(applied: AppliedPromoCodeViewData?, isAddButtonLoading: Boolean): PromoCodeSectionViewData =
    PromoCodeSectionViewData(applied = applied)

/**
 * isRequiresCscForCheckout is sent as requiresCsc, and isRequiresCscForNewCard as supportsCsc.
 */
internal fun AnalyticsEvent.BrasaVioEvents.ReplaceCardBtn(isRequiresCscForCheckout: Boolean, isRequiresCscForNewCard: Boolean) =
    AnalyticsEvent.BrasaVioEvents.ReplaceCardBtn(requiresCsc = isRequiresCscForCheckout, supportsCsc = isRequiresCscForNewCard)

/** awaitingCheckout is the add-card-and-pay flag: the card is added on the way to paying. */
internal fun AnalyticsEvent.BrasaVioEvents.AddCardViewed(
    addCardLocation: CardLocation,
    isRequiresAddress: Boolean,
    isRequiresCscForCheckout: Boolean,
    isRequiresCscForNewCard: Boolean,
    awaitingCheckout: Boolean,
) = AnalyticsEvent.BrasaVioEvents.AddCardViewed(
    location = addCardLocation,
    requiresAddress = isRequiresAddress,
    requiresCsc = isRequiresCscForCheckout,
    supportsCsc = isRequiresCscForNewCard,
    addCardAndPay = awaitingCheckout,
)
