/*
 * Connects the location settings screen to its view model. The view model's state flow is
 * collected as Compose state, and each user action goes either to the view model or to a system
 * settings screen opened from the hosting activity. The shared base layout does all the drawing.
 */
package com.evsara.golfapp.presentation.ui.scoring.location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.openAppDetailsSettings
import com.evsara.shared.presentation.ui.common.utils.openLocationSettings
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.scoring.location.BaseLocationSettingsLayout
import uistate.LocationSettingsUiState

@Composable
fun LocationSettingsLayout(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    model: LocationSettingsViewModel = injectViewModel(),
) {
    // Delegating to collectAsState recomposes the layout each time uiState emits a new value.
    val uiState by model.uiState.collectAsState()
    // The lookup result is nullable, so the two settings callbacks below do nothing when no
    // component activity is found.
    val activity = LocalContext.current.findComponentActivity()
    BaseLocationSettingsLayout(
        paddingValues = paddingValues,
        uiState = uiState,
        onGrantLocationAccess = { model.requestLocationPermission() },
        onEnableLocation = { activity?.openLocationSettings() },
        onStartApplicationDetailsSettings = { activity?.openAppDetailsSettings() },
        onContinue = { model.onContinue() },
    )
}

@Preview
@Composable
private fun LocationSettingsLayoutPreview() {
    // The preview calls the base layout directly with the initial state and no-op callbacks, so no
    // view model injection is needed.
    BaseLocationSettingsLayout(
        paddingValues = PaddingValues(0.dp),
        uiState = LocationSettingsUiState.Initial,
        onGrantLocationAccess = {},
        onEnableLocation = {},
        onStartApplicationDetailsSettings = {},
        onContinue = {},
    )
}
