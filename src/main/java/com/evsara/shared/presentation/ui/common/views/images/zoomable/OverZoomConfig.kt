/*
 * Holds a scale range that isWithinRange checks against. Equality and hashing go by the two bounds
 * alone, so two configs with the same bounds are equal.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.runtime.Immutable

@Immutable
class OverZoomConfig(val minSnapScale: Float, val maxSnapScale: Float) {
    /**
     * Both ends are inclusive, so with 1..4 both 1 and 4 count as inside, and NaN never does.
     */
    fun isWithinRange(scale: Float) = scale in minSnapScale..maxSnapScale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverZoomConfig) return false

        if (minSnapScale != other.minSnapScale) return false
        if (maxSnapScale != other.maxSnapScale) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minSnapScale.hashCode()
        result = 31 * result + maxSnapScale.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverZoomConfig(${minSnapScale.format()}..${maxSnapScale.format()})"
    }
}
