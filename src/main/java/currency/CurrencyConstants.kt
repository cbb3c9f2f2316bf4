/*
 * Currency symbol and decimal-place count shared by currency code.
 */
package currency

object CurrencyConstants {
    /**
     * The backslash escapes Kotlin templating, so this is a single dollar sign.
     */
    const val CURRENCY_SYMBOL = "\$"
    const val DECIMAL_PLACES = 4
}
