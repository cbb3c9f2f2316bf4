/*
 * Shows the splash layout while the facility loads and hands control on once loading succeeds. Two
 * flows drive it. descriptions feeds the layout, and contentEvents decides both when onLoaded runs
 * and whether retry can be tapped. On Success the event is acknowledged on the view model before
 * onLoaded is called.
 */
package com.evsara.golfapp.presentation.ui.splash

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.splash.views.SplashLayout
import ui.state.ContentState

/**
 * The start destination: loads the facility, then reports through onLoaded once.
 */
@Composable
fun SplashScreen(onLoaded: () -> Unit, model: SplashViewModel = injectViewModel()) {
    // Both flows are read with collectAsState, so each new value recomposes the screen.
    val descriptions by model.descriptions.collectAsState()
    val event by model.contentEvents.collectAsState()

    // Keyed on event, the effect restarts whenever the event changes, and it calls onLoaded only
    // when the new value is Success.
    LaunchedEffect(event) {
        if (event == ContentState.Success) {
            model.acknowledgeEvents()
            onLoaded()
        }
    }

    SplashLayout(
        viewState = descriptions,
        // A retry in progress (Empty) blocks further taps.
        enabled = event != ContentState.Empty,
        contentColor = MaterialTheme.appColors.primary,
        textColor = MaterialTheme.appColors.primaryText,
        onRetryClick = { model.retry() },
    )
}
