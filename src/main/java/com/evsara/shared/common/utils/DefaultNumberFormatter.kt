/*
 * Formats distances as an integer followed by the unit's full or short name. It parses decimal
 * text that may use a comma, and formats doubles with grouped patterns. Each call builds its own
 * DecimalFormat, so no state is shared between calls.
 */
package com.evsara.shared.common.utils

import analytics.model.DistanceUnit
import java.text.DecimalFormat
import javax.inject.Inject

// Number formatting patterns
private const val TWO_DECIMAL_PATTERN = "###,###,###,##0.00"
private const val OPTIONAL_DECIMAL_PATTERN = "###,###,###,###.##"

class DefaultNumberFormatter @Inject constructor() : DistanceFormatter {
    override fun formatDistance(distance: Int, unit: DistanceUnit): String {
        return "$distance ${unit.displayName}"
    }

    override fun parseDouble(number: String, default: Double): Double {
        return try {
            // A comma becomes a dot, so "1,5" gives 1.5. But "1,234.5" becomes "1.234.5", which
            // fails to parse and returns the default.
            number.replace(",", ".").toDoubleOrNull() ?: default
        } catch (e: NumberFormatException) {
            default
        }
    }

    override fun format(value: Double, noTrailingZeros: Boolean): String {
        // Whole values and callers asking for no trailing zeros get up to two optional decimals:
        // 1234.5 gives "1,234.5" here but "1,234.50" under the two-decimal pattern. DecimalFormat
        // uses the default locale's separators.
        val pattern = if (noTrailingZeros || value % 1 == 0.0) {
            OPTIONAL_DECIMAL_PATTERN
        } else {
            TWO_DECIMAL_PATTERN
        }
        val formatter = DecimalFormat(pattern)
        return formatter.format(value)
    }

    override fun formatNumber(value: Double): String {
        val formatter = DecimalFormat(TWO_DECIMAL_PATTERN)
        return formatter.format(value)
    }

    override fun formatDistanceCompact(distance: Int, unit: DistanceUnit): String {
        return "$distance ${unit.shortDisplayName}"
    }
}
