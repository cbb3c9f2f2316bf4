/*
 * Builds a price label from a yards cost plus an optional cash cost.
 */
package com.evsara.shared.presentation.usecase.yards

import com.evsara.shared.common.utils.DistanceFormatter
import javax.inject.Inject

class FormatYardsPriceUseCase @Inject constructor(
    private val formatUtils: DistanceFormatter,
) {
    fun format(yardCost: Int, cashCost: Double?): String {
        var priceText = "Yds ${formatUtils.format(yardCost.toDouble(), true)}"
        cashCost?.let {
            // Cash is appended only when non-null: 500 yards with 4.5 cash gives "Yds ", the
            // formatted 500, " + $" and the formatted 4.5.
            priceText += " + ${"$" + formatUtils.formatNumber(it)}"
        }
        return priceText
    }
}
