/*
 * Declares formatting of distances by unit, in full and compact forms, and of plain numbers.
 * parseDouble takes a fallback value, which is 0.0 unless given.
 */
package com.evsara.shared.common.utils

import analytics.model.DistanceUnit

interface DistanceFormatter {
    fun formatDistance(distance: Int, unit: DistanceUnit): String
    fun parseDouble(number: String, default: Double = 0.0): Double
    fun format(value: Double, noTrailingZeros: Boolean = false): String
    fun formatNumber(value: Double): String
    fun formatDistanceCompact(distance: Int, unit: DistanceUnit): String
}
