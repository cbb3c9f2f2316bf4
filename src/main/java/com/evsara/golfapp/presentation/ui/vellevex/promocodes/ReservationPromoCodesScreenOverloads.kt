/*
 * Lets callers open the promo codes screen with onBack, and builds a promo code row from a code
 * and the reason it applies.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes

import androidx.compose.runtime.Composable

@Composable
internal fun ReservationPromoCodesScreen(onBack: () -> Unit) = ReservationPromoCodesScreen(onDismiss = onBack)

/** A listed code and the reason it gives money off. */
internal fun PromoCodeItemViewData(code: String, reason: String) =
    promocode.PromoCodeItemViewData(code = code, description = reason)
