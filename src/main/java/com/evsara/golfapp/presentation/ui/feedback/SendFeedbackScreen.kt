/*
 * Renders the send-feedback form from the view model's state and reacts to its alert events. A
 * Dismissed event shows progress on the confirm action. A Success event closes the screen and
 * passes the alert to the hosting activity. An Error event shows a warning.
 */
package com.evsara.golfapp.presentation.ui.feedback

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.feedback.SendFeedbackScreen as sendFeedbackScreen
import feedback.SendFeedbackViewState
import preview.AppPreview

@Composable
fun SendFeedbackScreen(model: SendFeedbackViewModel = injectViewModel()) {
    // Both values come from StateFlows, so any new form state or alert event recomposes this
    // screen.
    val state by model.uiState.collectAsState()
    val alertState by model.events.collectAsState()
    val context = LocalContext.current
    // This can be null, so every use of it below goes through a safe call.
    val activity = context.findComponentActivity()

    // Progress shows only while the latest event is Dismissed. send emits that before calling the
    // repository, and it stays until another event replaces it.
    sendFeedbackScreen(
        viewState = state,
        showConfirmProgress = (alertState is AlertState.Dismissed),
        onMessageChange = model::onMessageChange,
        onConfirmClick = model::send
    )

    // A Success event whose alertUI is null is ignored, like the Dismissed state.
    when (val alert = alertState) {
        is AlertState.Success -> alert.alertUI?.let { ui ->
            activity?.onBackPressedDispatcher?.onBackPressed()
            (activity as? AlertListener)?.onAlertAction(ui)
            // Runs after both actions above, in the same Success branch.
            model.acknowledgeGeneralEvent()
        }

        is AlertState.Error -> WarningAlert(alert = alert.alertUI)

        else -> {}
    }
}

/**
 * Preview with an empty message; isButtonEnabled keeps its default.
 */
@AppPreview
@Composable
private fun SendFeedbackContentEmptyPreview() {
    sendFeedbackScreen(
        viewState = SendFeedbackViewState(message = ""),
        showConfirmProgress = false,
        onMessageChange = {},
        onConfirmClick = {}
    )
}

/**
 * Preview with a filled-in message; the button flag is still the default, not derived from the
 * text.
 */
@AppPreview
@Composable
private fun SendFeedbackContentNotEmptyPreview() {
    sendFeedbackScreen(
        viewState = SendFeedbackViewState(message = "Hello!"),
        showConfirmProgress = false,
        onMessageChange = {},
        onConfirmClick = {}
    )
}
