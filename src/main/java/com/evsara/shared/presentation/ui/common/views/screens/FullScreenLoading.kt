/*
 * Shows a blocking loading screen in a separate full-screen window. A color-tinted scrim fills the
 * window and an animated dot indicator sits centered on top.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

@Composable
fun FullScreenLoading(
    color: Color = AppColors.ThemeColor12
) {
    FullScreen {
        // Filling the window and centering keeps the indicator in the middle of the screen, while
        // the scrim, drawn first, stays underneath.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ScrimBackgroundLayout(modifier = Modifier.background(color))
            LoadingIndicatorDots(true)
        }
    }
}
