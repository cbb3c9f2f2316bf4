/*
 * Builds a display amount from reservation prices. No prices give an empty value, one price gives
 * a single formatted amount, and several give a range from the lowest to the highest effective
 * price. Each formatted price is split at its decimal separator so the whole and fractional parts
 * can be shown with a baseline shift.
 */
package app.amount

import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData
import currency.CurrencyFormatter
import javax.inject.Inject
import reservation.MidaZoPrice

class GetMidaZoPriceRangeUseCase @Inject constructor(
    private val formatUtils: DistanceFormatter,
    private val formatCostAmountUseCase: CurrencyFormatter
) {

    private fun formatPriceText(price: String, includeSymbol: Boolean): Amount {
        // A dot wins over a comma, so "12.50" splits into "12" and "50", giving main text "12" and
        // shifted text "50".
        val parts = when {
            "." in price -> price.split(".")
            else -> price.split(",")
        }
        return if (parts.size == 1) {
            // With no separator, the text is parsed back to a number and formatted again before
            // the optional currency symbol is added.
            val value = formatUtils.formatNumber(formatUtils.parseDouble(price))
            val formatted = if (includeSymbol) {
                formatCostAmountUseCase.withSymbol(value)
            } else {
                value
            }
            Amount.IntegerValue(formatted)
        } else {
            Amount.DecimalValue(
                BaselineShiftTextViewData(
                    mainTextProperty = if (includeSymbol) {
                        formatCostAmountUseCase.withSymbol(parts.first())
                    } else {
                        parts.first()
                    },
                    shiftedTextProperty = parts[1]
                )
            )
        }
    }

    fun getPriceRange(prices: List<MidaZoPrice>): Amount {
        return when (prices.size) {
            0 -> Amount.IntegerValue("")
            1 -> formatPriceText(
                formatUtils.formatNumber(prices.first().effectivePrice),
                includeSymbol = true
            )
            else -> {
                val minPrice = prices.minBy { it.effectivePrice }.effectivePrice
                val maxPrice = prices.maxBy { it.effectivePrice }.effectivePrice
                val min = formatUtils.formatNumber(minPrice)
                val max = formatUtils.formatNumber(maxPrice)
                // Only the start of the range carries the currency symbol, so the pair reads as
                // one symbol followed by two amounts.
                Amount.RangedValue(
                    start = formatPriceText(min, true),
                    end = formatPriceText(max, false)
                )
            }
        }
    }
}
