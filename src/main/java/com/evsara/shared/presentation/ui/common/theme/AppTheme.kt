package com.evsara.shared.presentation.ui.common.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.evsara.shared.presentation.ui.common.styles.AppColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.toMaterialColorScheme

/**
 * The main theme composable for the shared UI library.
 *
 * This composable sets up the Material3 theme with the app-specific color schemes
 * and typography. It supports both dynamic colors (Android 12+) and fallback to the
 * app's custom color schemes.
 *
 * @param darkTheme Whether the theme should be dark. Defaults to system theme.
 * @param dynamicColor Whether to use dynamic colors on supported devices (Android 12+). Defaults to false.
 * @param content The composable content to be wrapped with the theme.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false, // Set to false to use the custom light/dark theme
    content: @Composable () -> Unit,
) {
    // Dynamic colors need Android 12 (API 31); on older devices a true dynamicColor falls through
    // to the app's own light or dark scheme.
    val colorScheme =
        when {
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // The wallpaper-based dynamic schemes are built from the current context, so they
                // follow the system palette at composition time.
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }

            // The app's own schemes are converted to Material3 so MaterialTheme consumers get the
            // same palette either way.
            darkTheme -> AppColors.dark().toMaterialColorScheme()
            else -> AppColors.light().toMaterialColorScheme()
        }

    // Apply status bar and navigation bar colors
    UpdateWindowColors(darkTheme = false)

    // Both the scheme and SharedTypography apply only to content composed inside this call.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = MaterialTheme.sharedTypography.material,
        content = content,
    )
}

/**
 * Sets the system bar colors and chooses whether the status and navigation bar icons are light or
 * dark to match.
 */
@Composable
fun UpdateWindowColors(
    statusBarColor: Color = ThemeColor5,
    navigationBarColor: Color = ThemeColor8,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    val view = LocalView.current
    // In previews there is no real Activity window, so window changes are skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bars are reapplied with the
        // current arguments on each recomposition.
        SideEffect {
            // The view's context must be an Activity itself; a wrapped context would fail this
            // cast.
            val window = (view.context as Activity).window

            // Update status bar
            window.statusBarColor = statusBarColor.toArgb()

            // Update navigation bar
            window.navigationBarColor = navigationBarColor.toArgb()

            // The compat controller gives the icon appearance flags across API levels.
            val insetsController = WindowCompat.getInsetsController(window, view)

            // If background is dark, use light icons, and vice versa
            insetsController.isAppearanceLightStatusBars = !darkTheme
            // Light appearance means dark icons, so icons are dark when darkTheme is false.
            insetsController.isAppearanceLightNavigationBars = !darkTheme
        }
    }
}
