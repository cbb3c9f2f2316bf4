/*
 * Draws the add-on products screen from the view model's state flow and reacts to its alert flow,
 * both collected as Compose state. Quantity changes and the continue tap go straight back to the
 * view model. An Error alert shows a warning whose dismissal acknowledges the event. A Success
 * alert moves the navigator forward and then acknowledges the event; both calls run in the
 * composition body rather than in an effect.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.addon.AddOnProductsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.vellevex.addons.AddOnProductsPreviewProvider
import com.evsara.shared.presentation.ui.vellevex.addons.ScreenContent
import app.alert.state.AlertState

@Composable
fun MidaZoAddOnProductsScreen(
  midaZoNavigator: MidaZoNavigator,
  model: MidaZoAddOnProductsViewModel = injectViewModel()
) {
  val state by model.getState().collectAsState()
  val alertState by model.events.collectAsState()
  // While the alert state is Dismissed, quantity updates are disabled in the content.
  val isNotValidated = alertState is AlertState.Dismissed

  ScreenContent(
    state = state,
    disableUpdate = isNotValidated,
    onUpdate = { product, quantity -> model.onQuantityChange(product, quantity) },
    onContinue = { model.onContinueClick() }
  )

  when (alertState) {
    is AlertState.Error -> {
      // An explicit cast is needed because a delegated local cannot be smart-cast.
      WarningAlert(
        alertUI = (alertState as AlertState.Error).alertUI,
        onDismiss = { model.acknowledgeGeneralEvent() }
      )
    }

    is AlertState.Success -> {
      midaZoNavigator.navigateNext()
      model.acknowledgeGeneralEvent()
    }

    else -> Unit
  }
}

@Preview
@Composable
private fun ViewStateLayoutPreview(@PreviewParameter(AddOnProductsPreviewProvider::class) state: AddOnProductsState) {
  // The preview passes updates as enabled and no-op callbacks, so it renders only the provided
  // state.
  ScreenContent(state, false, { _, _ -> }, {})
}
