/*
 * Shows an update screen chosen by the view model's app state and recomposes whenever that state
 * emits; states other than the two update states draw nothing.
 */
package com.evsara.shared.presentation.ui.update.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evsara.shared.presentation.ui.app.state.AppState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.update.AppUpdateScreen

@Composable
fun AppStateViewHandler(
    viewModel: BaseSharedViewModel,
) {
    val appState by viewModel.appState.collectAsState()

    when (appState) {
        AppState.UpdateRequired ->
            AppUpdateScreen(true)

        AppState.UpdateAvailable ->
            AppUpdateScreen(false) { viewModel.resetAppState() }

        else -> {}
    }
}
