/*
 * Builds symbol-prefixed amount strings, leaving number formatting to the injected
 * DistanceFormatter and handling the sign itself.
 */
package currency

import com.evsara.shared.common.utils.DistanceFormatter
import javax.inject.Inject
import kotlin.math.absoluteValue

class CurrencyFormatter @Inject constructor(
    private val formatUtils: DistanceFormatter,
) {
    /**
     * The sign goes before the symbol: -3.5 gives "-$" plus the formatted 3.5.
     */
    fun formatWithSign(amount: Double): String =
        (if (amount < 0) "-" else "") + CurrencyConstants.CURRENCY_SYMBOL + formatUtils.formatNumber(amount.absoluteValue)

    fun withSymbol(amount: String): String =
        "${CurrencyConstants.CURRENCY_SYMBOL}$amount"

    /**
     * Drops the sign, so -3.5 and 3.5 give the same text.
     */
    fun formatUnsigned(amount: Double): String =
        CurrencyConstants.CURRENCY_SYMBOL + formatUtils.formatNumber(amount.absoluteValue)
}
