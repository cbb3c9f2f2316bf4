/*
 * Feeds splash previews two load states: a loading state that carries a message, and the initial
 * state.
 */
package com.evsara.shared.presentation.ui.splash.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ui.state.LoadState

class SplashMessagesPreviewProvider : PreviewParameterProvider<LoadState> {

    override val values: Sequence<LoadState>
        get() = sequenceOf(
            LoadState.Loading("Teeing up your data...sit tight!"),
            LoadState.Initial
        )
}
