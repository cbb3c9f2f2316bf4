/*
 * Gives checkout code the property and function names it reads, each forwarding to a member of the
 * app's models, repositories and use cases under a different name. Nothing here holds state. Every
 * getter reads through on each access and every function calls straight through, so behaviour and
 * failures are those of the forwarded member. A few entries also adapt shape: card items and cost
 * input are built from renamed arguments, players become numbered view rows, and copy overloads
 * let callers set a flag by its checkout name.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import app.booking.BookingDetails
import app.booking.CheckoutDetails
import app.checkout.model.InputFieldViewData
import app.checkout.model2.PaymentMethodItem
import app.booking.ui2.BookingCompletedViewData
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.ReservationRewardsViewData
import app.payment2.AddCardResult
import briridex.BrasaVioBalance
import com.evsara.shared.common.utils.CalendarDay
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingItemFromSummary
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.yards.YardRepository
import currency.CurrencyFormatter
import facility.Facility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.CardBrand
import payment.PaymentAttributes
import payment.PaymentSource
import promo.viewdata.AppliedPromoCodeViewData
import promo.viewdata.PromoCodeSectionViewData
import reservation.AppliedCode
import reservation.MidaZoAddOnPrice
import reservation.MidaZoReward
import reservation.MidaZoRewardPromotion
import reservation.PendingReservation
import yards2.EarnType
import yards2.YardsInfo
import analytics.AnalyticsProperties
import yards3.EldeNex

// Checkout reads its collaborators and models under these names.

internal val PendingReservation.id: Int get() = reservationId
/**
 * The amenities of the held tee time, read as labels.
 */
internal val PendingReservation.labels: List<String> get() = amenities
internal val PendingReservation.isRequiresPolicyConfirmation: Boolean get() = requiresPolicyConfirmation
internal val PendingReservation.requiresCreditCard: Boolean get() = creditCardRequired
internal val PendingReservation.effectiveGreensFeeAmount: Double get() = greenFeeAmount
/**
 * The codes already applied to the reservation, exactly as the model holds them.
 */
internal val PendingReservation.discountCodes: List<AppliedCode> get() = appliedCodes

/** A held tee time that was replaced by another one no longer holds a slot of its own. */
internal val PendingReservation.isCancelled: Boolean get() = selectedMidaZoIsNotAvailableAndHasBeenReplaced

/**
 * A reward's promotions, read under the name codes.
 */
internal val MidaZoReward.codes: List<MidaZoRewardPromotion> get() = promotions
/**
 * Wherever checkout asks for the code of an add-on price, it gets the price's name.
 */
internal val MidaZoAddOnPrice.code: String get() = name

/**
 * bookingId and playerCount expose id and numberOfPlayers. invitedPlayers keeps whatever type
 * addedPlayers has.
 */
internal val BookingDetails.bookingId: Int get() = id
internal val BookingDetails.invitedPlayers get() = addedPlayers
internal val BookingDetails.playerCount: Int get() = numberOfPlayers
/**
 * Reads canChangePlayers; checkout has no separate flag for adding players.
 */
internal val BookingDetails.canAddPlayers: Boolean get() = canChangePlayers

/**
 * Nullable, so callers must handle checkout details that carry no yards info.
 */
internal val CheckoutDetails.yardsReward: YardsInfo? get() = yardsInfo
internal val YardsInfo.label: String get() = description

/**
 * The facility's timezone string, which the DateHelper wrappers below take as their timezone
 * argument.
 */
internal val Facility.timeZone: String get() = timezone
internal val Facility.isBrasaVioEnabled: Boolean get() = brasaVioEnabledForReservation
internal val Facility.isYardsEnabled: Boolean get() = yardsEnabled

/** The card line as the payment list shows it: brand as title, masked number, expiry year as id. */
internal val PaymentSource.cardType: CardBrand get() = fetchType()
internal val PaymentSource.zipCode: String get() = fetchMaskedFirstLastFour()
/**
 * Only the expiry year, as an Int. CardItem below stores this value as the item id.
 */
internal val PaymentSource.expDate: Int get() = fetchExpYear()
internal val CardBrand.title: String get() = name

/**
 * Builds a card item from checkout's argument names: the name on the card becomes the title,
 * zipCode becomes the subtitle, expirationDate becomes the id, and csc is passed on, possibly
 * null.
 */
internal fun PaymentMethodItem.Companion.CardItem(
    nameOnCard: String,
    zipCode: String,
    iconResId: Int,
    expirationDate: Int,
    csc: InputFieldViewData?,
) = PaymentMethodItem.CardItem(title = nameOnCard, subtitle = zipCode, iconRes = iconResId, id = expirationDate, csc = csc)

/**
 * The roles shift here: title becomes brasaVioName, while subtitle keeps its name.
 */
internal fun PaymentMethodItem.Companion.BrasaVioItem(subtitle: String, title: String) =
    PaymentMethodItem.BrasaVioItem(subtitle = subtitle, brasaVioName = title)

/**
 * checkNotNull throws IllegalStateException when the repository returns null, so callers get
 * either options or an exception, never null.
 */
internal suspend fun PaymentSourceRepository.paymentSourceOptions(): PaymentAttributes =
    checkNotNull(getPaymentSourceOptions())

/**
 * Each read calls observePaymentSources again, so every collector works with the flow that its own
 * call returned.
 */
internal val PaymentSourceRepository.paymentSource: Flow<PaymentSource> get() = observePaymentSources()

/**
 * This flag and the two after it read the CSC and address requirements from options fetched
 * through paymentSourceOptions.
 */
internal val PaymentAttributes.requiresCscForCheckout: Boolean get() = isRequiresCscForCheckout()
internal val PaymentAttributes.requiresCscForAVSCheck: Boolean get() = isRequiresCscForAVSCheck()
internal val PaymentAttributes.requiresAddress: Boolean get() = isRequiresAddress()

/**
 * Returns the balance as a flow; collecting it follows whatever the repository emits.
 */
internal fun BrasaVioRepository.observeBrasaVioBalance(): Flow<BrasaVioBalance> = balanceFlow()

/** The players added so far, numbered from 1; none of them is the booking customer. */
internal val ReservationPlayersProvider.reservationPlayers: Flow<List<BookingPlayerItemViewData>>
    get() = playersFlow.map { players ->
        players.mapIndexed { index, player -> toBookingItemFromSummary(player, index + 1, false) }
    }

/**
 * Returns the events from loadEvents, with fetch passed through unchanged.
 */
internal suspend fun YardRepository.getBookings(fetch: Boolean): List<EldeNex> = loadEvents(fetch)

/**
 * As an operator, the use case can be called like a function, for example formatter(events, type),
 * to get the formatted amount for that earn type.
 */
internal operator fun GetFormattedYardsAmountByTypeUseCase.invoke(yardsEvents: List<EldeNex>, type: EarnType): String =
    formatAmountByType(yardsEvents, type)

/**
 * Every amount passes through formatWithSign.
 */
internal fun CurrencyFormatter.format(amount: Double): String = formatWithSign(amount)

/**
 * Lets checkout write useCase(value) to get the validity flag for a CSC string.
 */
internal operator fun IsCscInputValidUseCase.invoke(value: String): Boolean = isCscInputValid(value)

/**
 * Applies the entered CSC to the payment method list through updateCsc and returns that result.
 */
internal fun UpdatePaymentMethodsCscUseCase.withCsc(paymentMethods: List<PaymentMethodItem>, csc: String) =
    updateCsc(paymentMethods, csc)

/** Marks the CSC field of every card, so a missing code shows as an error. */
internal fun UpdatePaymentMethodsCscUseCase.withCscError(paymentMethods: List<PaymentMethodItem>) =
    clearCsc(paymentMethods)

/** A card whose CSC field is shown but still empty. */
internal operator fun HasSavedCscUseCase.invoke(paymentMethod: PaymentMethodItem?): Boolean =
    paymentMethod is PaymentMethodItem.CardItem && paymentMethod.csc != null && !hasSavedCsc(paymentMethod)

/**
 * The stored analytics properties, read on each access.
 */
internal val PropertyStore.analyticsData: AnalyticsProperties get() = properties

/**
 * Returns the full cardDetails object under the name id.
 */
internal val AddCardResult.id: AddCardResult.Details get() = cardDetails

/**
 * Resolves the epoch to a calendar day in the given timezone; dayName then reads the weekday from
 * it.
 */
internal fun DateHelper.getDateTimeInfo(epoch: Long, timezone: String): CalendarDay = getCalendarDay(epoch, timezone)
internal val CalendarDay.dayName: String get() = dayOfWeek
/**
 * pattern is passed to formatZonedDateTime as its format, and the timezone is applied there, so
 * one epoch can render as different dates in different zones.
 */
internal fun DateHelper.formatDate(epoch: Long, timezone: String, pattern: String): String =
    formatZonedDateTime(epoch = epoch, timezone = timezone, format = pattern)

/** A whole number of yards, as the yards widget shows it. */
internal fun DistanceFormatter.formatDistance(amount: Int, noTrailingZeros: Boolean): String =
    format(amount.toDouble(), noTrailingZeros)

/**
 * Pairs with MidaZoCheckoutMetaData below, which builds the input that this converts.
 */
internal fun BookingCostViewDataMapper.map(input: BookingCostViewDataMapper.Input) = convert(input)

/**
 * Shaped like a constructor call so checkout can name its cost figures. bookingGreensFeeAmount
 * lands in greenFeeAmount and totalAdjustments in adjustments, while the other arguments keep
 * their names.
 */
internal fun MidaZoCheckoutMetaData(
    amountDueOnline: Double,
    amountDueAtCourse: Double,
    bookingGreensFeeAmount: Double,
    greensFeeBySchedulePlayerGroups: List<String>,
    totalAmount: Double,
    totalAdjustments: List<MidaZoAddOnPrice>,
) = BookingCostViewDataMapper.Input(
    amountDueOnline = amountDueOnline,
    amountDueAtCourse = amountDueAtCourse,
    greenFeeAmount = bookingGreensFeeAmount,
    greensFeeBySchedulePlayerGroups = greensFeeBySchedulePlayerGroups,
    totalAmount = totalAmount,
    adjustments = totalAdjustments,
)

/**
 * A call that names isShareLoading resolves to this extension, which forwards the value as
 * isShareBtnLoading.
 */
internal fun BookingCompletedViewData.copy(isShareLoading: Boolean) = copy(isShareBtnLoading = isShareLoading)

/**
 * These item getters and copy overloads let promo sections and rewards be handled through one set
 * of names, all reading or replacing the nullable applied code.
 */
internal val PromoCodeSectionViewData.item: AppliedPromoCodeViewData? get() = applied
internal fun PromoCodeSectionViewData.copy(item: AppliedPromoCodeViewData?) = copy(applied = item)
internal val ReservationRewardsViewData.item: AppliedPromoCodeViewData? get() = applied
internal fun ReservationRewardsViewData.copy(item: AppliedPromoCodeViewData?) = copy(applied = item)
/**
 * Sets only the remove button's loading flag, under the name isLoading.
 */
internal fun AppliedPromoCodeViewData.copy(isLoading: Boolean) = copy(isRemoveButtonLoading = isLoading)

/**
 * Passes every argument to buildShareText in the same order. The yards amount arrives as an
 * already formatted string.
 */
internal fun com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder.format(
    dateTime: Long,
    courseName: String,
    timezone: String,
    numberOfPlayers: Int,
    address: String,
    yardsRewardAmount: String,
    inviteLink: String,
): String = buildShareText(dateTime, courseName, timezone, numberOfPlayers, address, yardsRewardAmount, inviteLink)
