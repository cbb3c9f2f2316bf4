package com.evsara.shared.presentation.ui.common.views.custom.payment.models

import app.checkout.model2.PaymentMethodItem

/** A row of the payment method list, under the name the checkout screens use for it. */
typealias PaymentMethodViewData = PaymentMethodItem
