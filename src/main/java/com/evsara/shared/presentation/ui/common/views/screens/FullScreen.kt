/*
 * Shows composable content in its own full-screen window above the current screen. It builds one
 * FullScreenLayout per composition and links the caller's content to the parent composition. The
 * window is added when this enters composition and removed when it leaves.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalView

/**
 * FullScreen is used to display content outside the bounds of its parent and over the entire screen area.
 */
@Composable
fun FullScreen(
    overrideSoftInputMode: Int? = null,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val parentComposition = rememberCompositionContext()
    // Reading the lambda through this state lets the remembered layout draw the latest content on
    // recomposition without being rebuilt.
    val currentContent by rememberUpdatedState(content)
    // Saved across recreation, so the window's saveable-state tag stays stable.
    val uuid = rememberSaveable(init = UuidGenerator)

    // overrideSoftInputMode is read only here, so later changes never reach the window.
    val fullScreenLayout = remember {
        FullScreenLayout(
            composeView = view,
            uniqueId = uuid,
            overrideSoftInputMode = overrideSoftInputMode
        ).apply {
            setContentWithParent(parentComposition) { currentContent() }
        }
    }

    DisposableEffect(fullScreenLayout) {
        fullScreenLayout.addToWindow()
        onDispose { fullScreenLayout.dispose() }
    }
}
