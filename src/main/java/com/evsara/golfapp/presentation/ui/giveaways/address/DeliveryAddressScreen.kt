/*
 * Connects the delivery address view model to the stateless address screen. It collects the form
 * state and alert events as Compose state and passes each field edit, the save click and the
 * dismiss callback on to that screen. After rendering, it reacts to error and success events. A
 * preview draws the same screen with supplied form states.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import addressform.AddressFormState
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.giveaway.address.AddressPreviewParameterProvider
import com.evsara.shared.presentation.ui.giveaway.address.DeliveryAddressScreen

@Preview
@Composable
private fun DeliveryAddressPreview(
    @PreviewParameter(AddressPreviewParameterProvider::class)
    state: AddressFormState,
) {
    // Passes false for the failure flag and a no-op for each of the ten callbacks.
    DeliveryAddressScreen(state, false, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
}

@Composable
fun DeliveryAddressScreen(
    model: DeliveryAddressViewModel = injectViewModel(),
    onAddressAdded: () -> Unit,
    onDismiss: () -> Unit,
) {
    val viewModel = model

    val state = viewModel.getViewState().collectAsState()
    val alertState = viewModel.events.collectAsState()
    // The failure flag is true only while the event is Dismissed, not for Error or Success.
    val showFailedMessage = alertState.value is AlertState.Dismissed

    DeliveryAddressScreen(
        state.value,
        showFailedMessage,
        viewModel::onFirstNameChange,
        viewModel::onLastNameChange,
        viewModel::onAddress1Change,
        viewModel::onAddress2Change,
        viewModel::onCityChange,
        viewModel::onStateChange,
        viewModel::onPostalCodeChange,
        viewModel::onPhoneNumberChange,
        viewModel::onSaveClick,
        onDismiss
    )

    when (val s = alertState.value) {
        is AlertState.Error -> {
            // Dismissing the warning calls acknowledgeGeneralEvent on the view model.
            WarningAlert(alert = s.alertUI) {
                viewModel.acknowledgeGeneralEvent()
            }
        }

        is AlertState.Success -> {
            // On success, the caller is notified first, then the screen closes, then the event is
            // acknowledged.
            onAddressAdded()
            onDismiss()
            viewModel.acknowledgeGeneralEvent()
        }

        else -> {}
    }
}
