package com.evsara.shared.presentation.ui.vellevex.common.utils

// Constants for currency formatting
object CurrencyConstants {
  const val CURRENCY_SYMBOL = "$"
  /**
   * Maximum length of a formatted price string.
   */
  const val MAX_PRICE_LENGTH = 14
}
