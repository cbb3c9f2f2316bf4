/*
 * Shows the chat details loading state as a progress spinner inside the shared scrollable toolbar
 * screen.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreenWithContent

/**
 * Renders the loading screen for the IDE preview; it takes no parameters.
 */
@Preview
@Composable
private fun ChatDetailsLoadingPreview() {
    ChatDetailsLoadingScreen()
}

@Composable
fun ChatDetailsLoadingScreen() {
    ScrollableToolbarScreenWithContent(
        content = {
            CircularProgressIndicator()
        },
    )
}
