/*
 * Holds the button colors for active and inactive tabs, and builds a default pair from the app
 * theme that swaps primary and secondary between the two states.
 */
package com.evsara.shared.presentation.ui.common.views.tabs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors

data class TabColors(
    val activeColors: ButtonColors.Colors,
    val inactiveColors: ButtonColors.Colors,
) {
    companion object {
        /**
         * This must run during composition because the defaults read MaterialTheme.appColors, and
         * either set can be overridden on its own.
         */
        @Composable
        fun defaultColors(
            activeColors: ButtonColors.Colors = ButtonColors.createColors(MaterialTheme.appColors.primary , MaterialTheme.appColors.secondary),
            inactiveColors: ButtonColors.Colors = ButtonColors.createColors(MaterialTheme.appColors.secondary , MaterialTheme.appColors.primary),
        ) = TabColors(activeColors = activeColors, inactiveColors = inactiveColors)
    }
}
