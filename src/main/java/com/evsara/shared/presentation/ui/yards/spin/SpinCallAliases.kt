/*
 * Adapters for the spin screen that map its own names onto DateHelper, DistanceFormatter,
 * ResourceProvider and the spin analytics events. The countdown always includes minutes and
 * seconds. The number formatter strips grouping commas unless useComma is set, so a formatted
 * "1,250" becomes "1250". The event builders only rename arguments, so each event field carries
 * exactly the value passed under the screen's name, even when a related flag is false.
 */
package com.evsara.shared.presentation.ui.yards.spin

import app.analytics.AnalyticsEvent
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/** The countdown to the next spin; it ticks every second, so seconds are shown as well. */
internal fun DateHelper.formatRemainingTime(remainingSeconds: Long, includeHours: Boolean): String =
    formatRemainingTime(timeSeconds = remainingSeconds, includeMinutes = true, includeSeconds = true)

/**
 * Read from getCurrentEpoch on every access, so two reads in a row can differ.
 */
internal val DateHelper.currentEpoch: Long get() = getCurrentEpoch()

/** A number without trailing zeros; with useComma the thousands are grouped. */
internal fun DistanceFormatter.formatNumberTrimmed(value: Double, useComma: Boolean): String =
    format(value, noTrailingZeros = true).let { if (useComma) it else it.replace(",", "") }

/**
 * The spread operator passes formatArgs on as separate arguments; without it, the whole array
 * would arrive as a single argument.
 */
internal fun ResourceProvider.getFormattedString(id: Int, vararg formatArgs: Any): String =
    getFormattedString(resId = id, *formatArgs)

/** A text with one highlighted part. */
internal fun AnnotatedTextViewData(text: String, highlightedText: String): AnnotatedTextViewData =
    AnnotatedTextViewData(text, annotatedPart = highlightedText)

/**
 * Maps each count and flag one to one onto the event's spinsLeft, watchAdAvailable,
 * watchAdWithBonusAvailable and watchAdBonus fields.
 */
internal fun AnalyticsEvent.Yards.SpinWheelScreenLoaded(
    availableSpins: Int,
    availableAdSpins: Boolean,
    availableAdYdsBonus: Boolean,
    availableAdYdsBonusAmount: Int,
) = AnalyticsEvent.Yards.SpinWheelScreenLoaded(
    spinsLeft = availableSpins,
    watchAdAvailable = availableAdSpins,
    watchAdWithBonusAvailable = availableAdYdsBonus,
    watchAdBonus = availableAdYdsBonusAmount,
)

/**
 * Both values are passed unchanged, so the bonus amount is sent even when hasBonus is false.
 */
internal fun AnalyticsEvent.Yards.SpinWheelWatchedAdSuccessfully(isAvailableBonus: Boolean, availableBonusAmount: Int) =
    AnalyticsEvent.Yards.SpinWheelWatchedAdSuccessfully(hasBonus = isAvailableBonus, bonus = availableBonusAmount)

/**
 * Same mapping as the watched-ad event: the flag goes to hasBonus and the amount to bonus.
 */
internal fun AnalyticsEvent.Yards.SpinWheelWatchAdBtn(isAvailableBonus: Boolean, howManyAvailableBonusAmount: Int) =
    AnalyticsEvent.Yards.SpinWheelWatchAdBtn(hasBonus = isAvailableBonus, bonus = howManyAvailableBonusAmount)

/** balanceAfter is the spin count reported with the spin. */
internal fun AnalyticsEvent.Yards.SpinWheelSuccess(
    yardsEarned: Int,
    remainingSpins: Int,
    balanceAfter: Int?,
    isAvailableAdSpins: Boolean,
    isAvailableAdYdsBonus: Boolean,
    availableAdYdsBonusAmount: Int,
) = AnalyticsEvent.Yards.SpinWheelSuccess(
    amount = yardsEarned,
    spinsLeft = remainingSpins,
    spinCount = balanceAfter,
    watchAdAvailable = isAvailableAdSpins,
    watchAdWithBonusAvailable = isAvailableAdYdsBonus,
    watchAdBonus = availableAdYdsBonusAmount,
)
