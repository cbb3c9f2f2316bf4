package com.evsara.shared.presentation.ui.common.utils

/**
 * Utility functions for color conversions and manipulations.
 */

/**
 * Converts a hex color string to an integer color value.
 *
 * @param color The hex color string without a leading '#' (e.g., "FF0000")
 * @return The color as a Long with alpha channel set to 0xFF, or null if the input is invalid
 */
fun parseHexColor(color: String): Long? {
    // Blank input or any non-hex character, such as a leading '#', gives null. Example: "FF0000"
    // becomes 0xFFFF0000; an eight-digit value has its alpha forced to FF.
    return color
        .takeIf { it.isNotBlank() }
        ?.toLongOrNull(16)
        ?.let { it or 0xFF000000 } // Add alpha channel
}

/**
 * Converts an integer color value to a hex color string.
 *
 * @param color The color as a Long
 * @return The hex color string (e.g., "FF0000" for red)
 */
fun toHexString(color: Long): String {
    // Keeps only the low 24 bits and pads to six digits, so 0xFFFF0000 gives "FF0000" and
    // 0xFF0000FF gives "0000FF".
    return String.format("%06X", color.toInt() and 0xFFFFFF) // Remove alpha channel and format
}
