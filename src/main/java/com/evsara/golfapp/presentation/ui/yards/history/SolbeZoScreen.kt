/*
 * Wraps the shared SolbeZo history screen and hands it a view model from injectViewModel unless
 * the caller passes one in.
 */
package com.evsara.golfapp.presentation.ui.yards.history

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SolbeZoScreen(
    // Hilt view model bound to the current lifecycle owner
    model: SolbeZoViewModel = injectViewModel()
) {
    // The full package path picks the shared function; the same simple name without it would call
    // this function again.
    com.evsara.shared.presentation.ui.yards.history.SolbeZoScreen(model)
}
