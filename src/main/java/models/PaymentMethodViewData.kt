package models

import app.checkout.model2.PaymentMethodItem

/** A payment method row as the checkout screen lists it. */
typealias PaymentMethodViewData = PaymentMethodItem
