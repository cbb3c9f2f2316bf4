/*
 * Connects a WeeklyYardsStreakViewModel to the shared weekly streak layout. It collects the
 * model's calendar, claim-event and alert flows, and the screen recomposes when any of them
 * changes. The current claim event picks either an overlay or a navigation step, and each one
 * reports back to the model through a dismiss or acknowledge call. Error alerts go to the hosting
 * activity when it is an AlertListener. Two previews render the shared layout from provider data
 * with claiming turned off.
 */
package com.evsara.golfapp.presentation.ui.home.yards

import app.alert.state.AlertState
import app.analytics.EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.yards.claim.ClaimCalendarState
import app.yards.claim.YardsClaimEvent
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderScreen
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakLayout
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakProvider
import com.evsara.shared.presentation.ui.yards.weekly.views.YardsClaimedScreen

/**
 * This shares its name with the imported shared layout; the calls inside pass viewState, so they
 * resolve to that overload rather than recursing.
 */
@Composable
fun WeeklyYardsStreakLayout(
    navigator: YardsNavigator,
    modifier: Modifier = Modifier,
    model: WeeklyYardsStreakViewModel = injectViewModel(),
) {
    // Each of the three states is read through collectAsState, so a new value from any flow
    // recomposes the whole function.
    val dailyCalendarState by model.calendarState.collectAsState()
    val yardsClaimEvent by model.claimEvents.collectAsState()
    val alertState by model.events.collectAsState()

    val activity = LocalContext.current.findComponentActivity()
    // The safe cast gives null when the host activity is not an AlertListener; error alerts are
    // then acknowledged without being shown.
    val alertListener = activity as? AlertListener

    // Only a Claimed event highlights a day; every other event, ClaimedDetails included, passes a
    // null selectedIndex.
    val claimedEvent = yardsClaimEvent as? YardsClaimEvent.Claimed
    val claimedDayPosition = claimedEvent?.dayPosition

    WeeklyYardsStreakLayout(
        viewState = dailyCalendarState,
        modifier = modifier,
        // A claim in progress sets the alert state to Dismissed, so claiming is off meanwhile.
        claimEnabled = alertState !is AlertState.Dismissed,
        selectedIndex = claimedDayPosition,
        onViewStoreClick = { model.onViewStoreClick(false) },
        onMoreClick = { model.onMoreClick(false) },
        onClaimClick = model::onClaimClick,
    )

    when (yardsClaimEvent) {
        is YardsClaimEvent.ClaimedDetails -> {
            // The explicit cast is needed because Kotlin cannot smart-cast a delegated property.
            YardsClaimedScreen(
                data = (yardsClaimEvent as YardsClaimEvent.ClaimedDetails).data,
                onViewStoreClick = { model.onViewStoreClick(true) },
                onMoreClick = { model.onMoreClick(true) },
                onSetReminderClick = model::onSetReminderClick,
                onDismiss = model::acknowledgeEvent,
            )
        }
        is YardsClaimEvent.SetReminder -> {
            DailyYardsReminderScreen(
                openedFrom = DailyReminderLocationType.DAILY_CLAIM,
                onDismiss = model::onSetReminderDismissed,
            )
        }
        is YardsClaimEvent.ClaimFailed -> {
            // Navigation runs directly in composition, and acknowledgeEvent follows at once so the
            // model moves off this event.
            navigator.navigateToStore()
            model.acknowledgeEvent()
        }
        is YardsClaimEvent.ClaimCancelled -> {
            navigator.navigateToEarn()
            model.acknowledgeEvent()
        }
        else -> {}
    }

    // The cast is needed for the same reason; the alert is forwarded and then cleared through
    // acknowledgeGeneralEvent.
    if (alertState is AlertState.Error) {
        alertListener?.onAlertAction((alertState as AlertState.Error).alertUI)
        model.acknowledgeGeneralEvent()
    }
}

@Preview
@Composable
private fun WeeklyYardsStreakPreview(
    @PreviewParameter(provider = WeeklyYardsStreakProvider::class) model: ClaimCalendarState,
) {
    // The preview has no view model, so it calls the shared layout with no-op callbacks and no
    // selected day.
    WeeklyYardsStreakLayout(
        viewState = model,
        claimEnabled = false,
        selectedIndex = null,
        onViewStoreClick = {},
        onMoreClick = {},
        onClaimClick = {},
    )
}

/**
 * This preview repeats the default one on a small device profile to check the layout at that size.
 */
@Preview(device = "id:Nexus One")
@Composable
private fun WeeklyYardsStreakSmallScreenPreview(
    @PreviewParameter(provider = WeeklyYardsStreakProvider::class) model: ClaimCalendarState,
) {
    WeeklyYardsStreakLayout(
        viewState = model,
        claimEnabled = false,
        selectedIndex = null,
        onViewStoreClick = {},
        onMoreClick = {},
        onClaimClick = {},
    )
}
