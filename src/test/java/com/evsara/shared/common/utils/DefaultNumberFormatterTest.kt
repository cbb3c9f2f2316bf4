/*
 * Checks that the compact distance abbreviates yards to "Yds" while the full form spells "Yards",
 * both after the plain number 6500.
 */
package com.evsara.shared.common.utils

import analytics.model.DistanceUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultNumberFormatterTest {
    private val formatter = DefaultNumberFormatter()

    @Test
    fun compactDistanceUsesTheAbbreviatedUnit() {
        assertEquals("6500 Yds", formatter.formatDistanceCompact(6500, DistanceUnit.YARDS))
        assertEquals("6500 Yards", formatter.formatDistance(6500, DistanceUnit.YARDS))
    }
}
