package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SharedSpacing(
    val VerySmallPadding: Dp = 8.dp,
    val SmallPadding: Dp = 16.dp,
    val MediumPadding: Dp = 24.dp,
    val LargePadding: Dp = 32.dp,
    val VeryLargePadding: Dp = 40.dp,
)

/**
 * Default is used when no provider is set above the caller, so reading spacing outside the theme
 * still yields the 8/16/24/32/40 dp scale rather than failing.
 */
internal val LocalSharedSpacing = compositionLocalOf { SharedSpacing() }

val MaterialTheme.sharedSpacing: SharedSpacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedSpacing.current
