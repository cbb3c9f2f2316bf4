/*
 * Gives MidaZoCheckoutViewModel's event flow and actions, and fields of two booking models, the
 * names the checkout screen calls them by. Each member reads or forwards to one existing member
 * and adds no logic.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout

import app.analytics.AnalyticsEvent
import app.booking.ui2.BookingCompletedViewData
import app.booking.ui2.BookingIntent
import app.checkout.model2.PaymentMethodItem
import app.payment2.AddCardResult
import app.payment2.PaymentOption
import kotlinx.coroutines.flow.StateFlow

// The checkout screen calls the view model and its intents under these names.

internal val MidaZoCheckoutViewModel.eventFlow: StateFlow<BookingIntent> get() = event

internal fun MidaZoCheckoutViewModel.onPaymentMethodCheckChange(paymentMethod: PaymentMethodItem) =
    onPaymentMethodSelected(paymentMethod)

/** The card row's change action. */
internal fun MidaZoCheckoutViewModel.closeCheckout() = onChangeCardClick()

internal fun MidaZoCheckoutViewModel.addEvent(event: AnalyticsEvent) = trackEvent(event)

internal fun MidaZoCheckoutViewModel.onCardAdded(result: AddCardResult) = onPromoCodeApplied(result)

/**
 * The completed booking's id, under the name the screen reads.
 */
internal val BookingCompletedViewData.bookingId: Int get() = id

/**
 * The payment option carried by an add-card intent.
 */
internal val BookingIntent.AddCreditCard.params: PaymentOption get() = data
