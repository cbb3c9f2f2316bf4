/*
 * Connects a view model to a stateless notifications screen. It collects three flows from the
 * model as Compose state, draws the list with the model's handlers, and picks overlays from the
 * current action and alert state. Success, dismiss and decline-confirmation actions are closed
 * through acknowledgeEvent, while error alerts are cleared with acknowledgeGeneralEvent. A preview
 * draws the stateless screen with sample states and no-op handlers.
 */
package com.evsara.golfapp.presentation.ui.notifications

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.buddies.common.views.DeclineBuddyRequestConfirmationDialog
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.notifications.NotificationSamples
import com.evsara.shared.presentation.ui.notifications.NotificationsScreen
import app.alert.state.AlertState
import notifications.NotificationAction
import notifications.NotificationState

@Composable
fun NotificationsScreen(
    commonNavigator: Navigator,
    model: NotificationsViewModel = injectViewModel()
) {
    val state by model.notificationState.collectAsState()
    val action by model.notificationActions.collectAsState()
    val alertState by model.events.collectAsState()

    // Only an AcceptBuddyRequestLoading action yields a loading id; any other action passes null.
    NotificationsScreen(
        state = state,
        loadingRequestId = (action as? NotificationAction.AcceptBuddyRequestLoading)?.id,
        onClicked = model::onNotificationClick,
        onRequestAccepted = model::onAcceptBuddyRequestClick,
        onRequestDeclined = model::onDeclineBuddyRequestClick,
        onDismiss = model::onActionClick
    )

    // Each branch casts explicitly because action is a delegated property, which Kotlin cannot
    // smart-cast.
    when(action) {
        is NotificationAction.BuddyRequestOperationSuccess -> WarningAlert(
            alert = (action as NotificationAction.BuddyRequestOperationSuccess).alertUI,
            onDismiss = { model.acknowledgeEvent() }
        )

        is NotificationAction.DismissAction -> {
            // Navigation is triggered from composition itself, followed at once by
            // acknowledgeEvent.
            commonNavigator.navigateUp()
            model.acknowledgeEvent()
        }

        is NotificationAction.DeclineBuddyRequestConfirmation -> {
            // with makes the action the receiver, so name, isLoading and item are read from it,
            // and the positive click passes item to declineBuddyRequest.
            with(action as NotificationAction.DeclineBuddyRequestConfirmation) {
                DeclineBuddyRequestConfirmationDialog(
                    name = this.name,
                    isLoading = this.isLoading,
                    onPositiveClick = { model.declineBuddyRequest(this.item) },
                    onDismiss = model::acknowledgeEvent
                )
            }
        }

        else -> Unit
    }

    // Errors come from a separate flow, so this alert can appear alongside any action overlay.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = (alertState as AlertState.Error).alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}

@Preview
@Composable
private fun NotificationsPreview(
    @PreviewParameter(NotificationSamples::class) state: NotificationState
) {
    NotificationsScreen(
        state = state,
        loadingRequestId = null,
        onClicked = {},
        onRequestAccepted = {},
        onRequestDeclined = {},
        onDismiss = {}
    )
}
