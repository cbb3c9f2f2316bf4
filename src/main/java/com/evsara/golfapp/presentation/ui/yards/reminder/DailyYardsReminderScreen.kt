/*
 * Connects a view model to the shared daily reminder screen. It starts the model once with the
 * place the screen was opened from, then collects the model's view state, reminder events and
 * general events. The model's callbacks are passed down to the shared screen. A reminder event
 * either shows a notifications-disabled dialog or clears the screen's show flag, and the event is
 * acknowledged back to the model. An error alert shows a warning until it is dismissed.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.yards.reminder.DailyYardsReminderScreen as dailyYardsReminderScreen
import com.evsara.shared.presentation.ui.yards.reminder.views.NotificationsDisabledDialog
import yards.reminder.DailyYardsReminderViewState
import yards.reminder.ReminderState

@Composable
@Preview
private fun DailyReminderPreview() {
    // Renders the shared screen with fixed sample state and no-op callbacks, so no view model is
    // needed.
    dailyYardsReminderScreen(
        viewState = DailyYardsReminderViewState(hour = 9, minute = 41, isSet = true, formattedTime = "9:41 AM"),
        show = remember { mutableStateOf(true) },
        onConfirmClick = {},
        onTimeChange = { _, _ -> },
        onSetCheckedChange = {},
        onDismiss = {},
    )
}

@Composable
fun DailyYardsReminderScreen(
    model: DailyYardsReminderViewModel = injectViewModel(),
    openedFrom: DailyReminderLocationType,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so initData runs once when the screen enters composition rather than on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.initData(openedFrom)
    }
    // Remembered across recompositions; it starts true and is passed to the shared screen as its
    // show flag.
    val switchCheckedState = remember { mutableStateOf(true) }
    val state = model.getViewState().collectAsState().value
    val reminderEvent = model.getReminderEvents().collectAsState().value
    val generalEvent = model.events.collectAsState().value

    dailyYardsReminderScreen(
        viewState = state,
        show = switchCheckedState,
        onConfirmClick = model::onSetReminderCompleted,
        onTimeChange = model::onTimeChange,
        onSetCheckedChange = model::onSetCheckedChange,
        onDismiss = onDismiss
    )

    when (reminderEvent) {
        ReminderState.Active -> {
            NotificationsDisabledDialog(model::acknowledgeEvent)
        }
        // Idle clears the show flag and then acknowledges the event.
        ReminderState.Idle -> {
            switchCheckedState.value = false
            model.acknowledgeEvent()
        }
        else -> {}
    }

    when (val event = generalEvent) {
        is AlertState.Error -> {
            // Dismissing the warning acknowledges the general event to the model.
            WarningAlert(alert = event.alertUI) { model.acknowledgeGeneralEvent() }
        }
        else -> {}
    }

}
