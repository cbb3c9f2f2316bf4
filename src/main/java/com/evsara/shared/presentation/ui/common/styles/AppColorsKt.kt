/*
 * Exposes the current AppColors and ButtonColors to composables through two composition locals
 * stored in mutable top-level vars, which the MaterialTheme extension functions and properties
 * read. The locals' defaults are built from AppColors.zero and so depend on the top-level primary;
 * reset() swaps in fresh locals so that later reads compute their defaults from the current
 * values. toMaterialColorScheme maps a palette onto a Material light scheme.
 */
@file:JvmName("AppColorsKt")

package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.evsara.shared.presentation.ui.common.theme.AppColors as ThemeColors

// Default for AppColors.secondary and the alternate button colors; may be changed at runtime.
var primary: Color = ThemeColors.ThemeColor17

/**
 * Every reader goes through this var, so after reset() a CompositionLocalProvider still using the
 * replaced local no longer affects getAppColors.
 */
private var localAppColors = createAppColorsState()

private var localButtonColors = createButtonColorsState()

@Composable
@ReadOnlyComposable
fun MaterialTheme.getAppColors(): AppColors = localAppColors.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.getButtonColors(): ButtonColors = localButtonColors.current

/**
 * The JvmName is needed because this getter would otherwise compile to
 * getAppColors(MaterialTheme), the same JVM signature as the function above; appButtonColors and
 * colors have no such clash.
 */
val MaterialTheme.appColors: AppColors
    @Composable
    @ReadOnlyComposable
    @JvmName("appColorsOf")
    get() = getAppColors()

val MaterialTheme.buttonColors: ButtonColors
    @Composable
    @ReadOnlyComposable
    @JvmName("buttonColorsOf")
    get() = getButtonColors()

val MaterialTheme.appButtonColors: ButtonColors
    @Composable
    @ReadOnlyComposable
    get() = getButtonColors()

private fun createAppColorsState() = compositionLocalOf<AppColors> {
    AppColors.zero
}

private fun createButtonColorsState() = compositionLocalOf<ButtonColors> {
    val customColors = AppColors.zero
    val buttonColors = ButtonColors.Companion
    // Primary uses primary on onPrimary, secondary uses secondary on onPrimary, and tertiary uses
    // a 10% tint of secondary over surface as background with secondary as content.
    ButtonColors(
        buttonColors.createColors(customColors.primary, customColors.onPrimary),
        buttonColors.createColors(customColors.secondary, customColors.onPrimary),
        buttonColors.createColors(
            buttonColors.overlayColor(customColors.secondary),
            customColors.secondary
        )
    )
}

// Recreates the composition locals so that they pick up the current defaults.
fun reset() {
    localAppColors = createAppColorsState()
    localButtonColors = createButtonColorsState()
}

/**
 * Only these ten roles are carried over; absolutePrimary and every alias are dropped, and the
 * other scheme slots keep the lightColorScheme defaults.
 */
fun AppColors.toMaterialColorScheme() = lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    background = background,
    onBackground = onBackground,
    tertiary = tertiary,
    onTertiary = onTertiary,
    surface = surface,
    onSurface = onSurface
)

@Composable
@ReadOnlyComposable
fun MaterialTheme.getSharedColors(): AppColors = getAppColors()

val MaterialTheme.colors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = getAppColors()
