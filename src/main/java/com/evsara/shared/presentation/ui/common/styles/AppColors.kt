package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.ui.graphics.Color
import com.evsara.shared.presentation.ui.common.theme.AppColors as ThemeColors

data class AppColors(
    val primary: Color = ThemeColors.ThemeColor4,
    val secondary: Color = com.evsara.shared.presentation.ui.common.styles.primary,
    val tertiary: Color = ThemeColors.ThemeColor5,
    val background: Color = ThemeColors.ThemeColor10,
    val surface: Color = ThemeColors.ThemeColor23,
    val onPrimary: Color = ThemeColors.ThemeColor10,
    val onSecondary: Color = ThemeColors.ThemeColor10,
    val onTertiary: Color = ThemeColors.ThemeColor11,
    val onBackground: Color = ThemeColors.ThemeColor4,
    val onSurface: Color = ThemeColors.ThemeColor4,
    val absolutePrimary: Color = ThemeColors.ThemeColor1,
) {
    /**
     * empty and zero have the same getter body, so they are equal but never the same instance.
     */
    companion object {

        // Both return a fresh instance built from the default colors.
        val empty: AppColors
            get() = AppColors()

        val zero: AppColors
            get() = AppColors()
    }
}
