/*
 * Maps each card brand to its drawable icon; because there is no else branch, any new CardBrand
 * value needs a case here to compile.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import androidx.annotation.DrawableRes
import com.evsara.shared.presentation.R
import payment.CardBrand

@DrawableRes
fun CardBrand.cardIconRes(): Int = when (this) {
  CardBrand.VISA -> R.drawable.ic_visa
  CardBrand.MASTERCARD -> R.drawable.ic_mastercard
  CardBrand.AMEX -> R.drawable.ic_amex
  CardBrand.DISCOVER -> R.drawable.ic_discover
}
