/*
 * Connects the settings view model to the shared, stateless settings screen by collecting the
 * model's reminder time, action and alert flows. While the action is Logout it overlays the daily
 * reminder sheet, and while the alert is an error it shows a warning. Clicks and dismissals are
 * passed back to the model, which changes those flows and so removes the overlays on the next
 * recomposition.
 */
package com.evsara.golfapp.presentation.ui.profile.settings

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import app.analytics.EventProperty
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderScreen
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.profile.settings.SettingsScreen
import settings.SettingsAction
import settings.SettingsViewState

@Preview
@Composable
private fun SettingsPreview() {
    // The preview passes a null time and a no-op click, so no view model is created.
    SettingsScreen(viewState = SettingsViewState(null), onYardsReminderClick = {})
}

@Composable
fun SettingsScreen(
    model: SettingsViewModel = injectViewModel(),
) {
    val state = model.getReminderTimeState().collectAsState().value
    val actionState = model.getEventState().collectAsState().value
    val alert = model.events.collectAsState().value
    SettingsScreen(
        viewState = state,
        onYardsReminderClick = model::onYardsReminderClick
    )
    // The sheet stays composed for as long as the action flow holds Logout, and dismissing it
    // calls onYardsReminderDismissed, which sets the action back to Reload after reloading the
    // time.
    if (actionState == SettingsAction.Logout) {
        DailyYardsReminderScreen(
            openedFrom = EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType.SETTINGS,
            onDismiss = model::onYardsReminderDismissed,
        )
    }

    if(alert is AlertState.Error) {
        WarningAlert(
            alert = alert.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}
