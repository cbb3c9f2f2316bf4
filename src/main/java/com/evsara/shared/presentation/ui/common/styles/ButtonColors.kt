/*
 * Describes button coloring as three sets, each holding content and background colors for the
 * normal, disabled and pressed states. createColors derives the disabled and pressed variants from
 * one background and one content color, while create and overlayColor cover the fixed and tinted
 * cases. The composition-local default in AppColorsKt.kt combines createColors and overlayColor
 * into the three sets.
 */
package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.evsara.shared.presentation.ui.common.utils.lightenColor
import com.evsara.shared.presentation.ui.common.utils.toPressedBackgroundColor
import com.evsara.shared.presentation.ui.common.utils.toPressedContentColor
import com.evsara.shared.presentation.ui.common.theme.AppColors as ThemeColors

data class ButtonColors(
    val primary: Colors,
    val secondary: Colors,
    val tertiary: Colors
) {
    // The names that screens use for the colors above.
    val primary2: Colors get() = primary
    val primaryButton: Colors get() = primary
    val container: Colors get() = primary
    val contained: Colors get() = primary
    val enabled: Colors get() = primary
    val buttonColors: Colors get() = primary
    val secondary2: Colors get() = secondary
    val secondaryButton: Colors get() = secondary
    val textButton: Colors get() = secondary
    val textColor: Colors get() = secondary
    val content: Colors get() = secondary
    val contentColor: Colors get() = secondary
    val outlined: Colors get() = tertiary
    val timePicker: Colors get() = tertiary
    fun statusButtonColors(): Colors = tertiary

    /**
     * Each state pairs a content color with a background color; createColors and create fill all
     * six fields.
     */
    data class Colors(
        val initialContentColor: Color,
        val disabledContentColor: Color,
        val pressedContentColor: Color,
        val initialBackgroundColor: Color,
        val disabledBackgroundColor: Color,
        val pressedBackgroundColor: Color
    ) 

    companion object {
        val defaultColors = createColors(
            ThemeColors.ThemeColor4,
            ThemeColors.ThemeColor23
        )

        /**
         * Companion values are computed once when the companion is first initialized, so this
         * keeps the top-level primary as it was then; later changes to it do not reach
         * alternateColors.
         */
        val alternateColors = createColors(
            com.evsara.shared.presentation.ui.common.styles.primary,
            ThemeColors.ThemeColor23
        )

        fun createColors(
            backgroundColor: Color,
            contentColor: Color
        ): Colors {
            // Disabled variants come from lightenColor with 0.8 for the background and 0.5 for the
            // content, while pressed variants come from the dedicated helpers.
            val lighterBackgroundColor = backgroundColor.lightenColor(0.8F)
            val lighterContentColor = contentColor.lightenColor(0.5F)
            val darkerBackgroundColor = backgroundColor.toPressedBackgroundColor()
            val darkerContentColor = contentColor.toPressedContentColor()
            // Positional order matches the Colors fields: the given content color first, then its
            // disabled and pressed forms, then the background and its disabled and pressed forms.
            return Colors(
                contentColor,
                lighterContentColor,
                darkerContentColor,
                backgroundColor,
                lighterBackgroundColor,
                darkerBackgroundColor
            )
        }

        /** Colors that show [backgroundDisable] and [contentDisable] in every state. */
        fun create(backgroundDisable: Color, contentDisable: Color): Colors = Colors(
            contentDisable, contentDisable, contentDisable, backgroundDisable, backgroundDisable, backgroundDisable
        )

        // A faint tint of the color laid over the default surface color.
        fun overlayColor(color: Color) = color.copy(alpha = 0.1F).compositeOver(
            AppColors.zero.surface
        )
    }
}
