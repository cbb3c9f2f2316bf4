/*
 * Maps each card brand to its accepted number lengths. For example, a 16-digit number fits VISA,
 * MASTERCARD and DISCOVER but not AMEX.
 */
package com.evsara.shared.presentation.ui.payment.card

import payment.CardBrand

/**
 * The card number lengths each brand allows, which the add-card form checks a typed number against.
 */
internal val CardBrand.lengths: List<Int>
    get() = when (this) {
        CardBrand.VISA -> listOf(13, 16, 19)
        CardBrand.MASTERCARD -> listOf(16)
        CardBrand.AMEX -> listOf(15)
        CardBrand.DISCOVER -> listOf(16, 19)
    }
