/*
 * Wraps a tab screen's content in a full-size box, inset below the status bar and above a bottom
 * gap the height of the theme's NavBarHeight, with the content anchored to the top start.
 */
package com.evsara.golfapp.presentation.ui.commons.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.golfapp.presentation.commons.ui.styles.dimens

/**
 * It takes no modifier, so callers cannot change these insets from outside.
 */
@Composable
fun BottomTabScreen(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            // keep content clear of the bottom tab bar
            .padding(bottom = MaterialTheme.dimens.NavBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
