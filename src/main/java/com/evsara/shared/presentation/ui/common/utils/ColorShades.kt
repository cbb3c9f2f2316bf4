package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Creates a darker shade of the color by blending with black.
 *
 * @param factor The blend factor (0.0 to 1.0)
 * @return A darker version of the color
 *
 * Example: Color(0xFF318B30).darkenColor(0.25f) returns a 25% darker shade
 */
fun Color.darkenColor(factor: Float = 0.4f): Color {
    // A factor of 0 returns the color unchanged and 1 returns black; alpha is blended too.
    return lerp(this, Color.Black, factor)
}

/**
 * Creates a lighter shade of the color by blending with white.
 *
 * @param factor The blend factor (0.0 to 1.0)
 * @return A lighter version of the color
 *
 * Example: Color(0xFF318B30).lightenColor(0.25f) returns a 25% lighter shade
 */
fun Color.lightenColor(factor: Float = 0.3f): Color {
    // A factor of 0 returns the color unchanged and 1 returns white; alpha is blended too.
    return lerp(this, Color.White, factor)
}

/** The shade of a button's background while it is pressed. */
fun Color.toPressedBackgroundColor(): Color = darkenColor()

/** The shade of a button's content while it is pressed. */
fun Color.toPressedContentColor(): Color = darkenColor()

/** The color made half transparent, as disabled content shows it. */
fun fadeColor(color: Color): Color = color.copy(alpha = 0.5f)
