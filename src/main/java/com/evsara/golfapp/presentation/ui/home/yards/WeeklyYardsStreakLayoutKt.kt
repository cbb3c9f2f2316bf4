package com.evsara.golfapp.presentation.ui.home.yards

import app.alert.state.AlertState
import app.analytics.EventProperty.Yards.Reminder.DailyReminderLocationType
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
import com.evsara.shared.presentation.ui.common.viewmodel.houstonViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakLayout
import com.evsara.shared.presentation.ui.yards.weekly.WeeklyYardsStreakProvider
import com.evsara.shared.presentation.ui.yards.weekly.views.YardsClaimedScreen

/**
 * Connects the view model's state and events to the shared weekly streak layout and the screens
 * that follow a claim.
 */
@Composable
fun WeeklyYardsStreakLayout(
    navigator: YardsNavigator,
    modifier: Modifier = Modifier,
    model: WeeklyYardsStreakViewModel = houstonViewModel(),
) {
    val dailyCalendarState by model.weeklyYardClaimState.collectAsState()
    val yardsClaimEvent by model.yardsClaimEvent.collectAsState()
    val alertState by model.alertState.collectAsState()

    val activity = LocalContext.current.findComponentActivity()
    // This is null when the host activity does not implement AlertListener. Error alerts are then
    // acknowledged without being shown.
    val alertListener = activity as? AlertListener

    val claimedEvent = yardsClaimEvent as? YardsClaimEvent.Claimed
    // The daily reminder shows only while the alert state is Dismissed, so any pending or error
    // alert hides it.
    val dailyReminderVisible = alertState is AlertState.Dismissed
    // This is null unless the latest event is Claimed, so no day is marked as just claimed.
    val claimedDayPosition = claimedEvent?.dayPosition

    WeeklyYardsStreakLayout(
        model = dailyCalendarState,
        modifier = modifier,
        dailyReminderVisible = dailyReminderVisible,
        claimedDayPosition = claimedDayPosition,
        onClaimYardsDismissed = {
            model.setClaimScreen(false)
        },
        showPointsScreen = {
            model.setPointsScreen(false)
        },
        onClaimClick = model::onClaimClick,
    )

    // This reacts to the current claim event every time it composes. The navigation branches call
    // acknowledgeEvent right after navigating, so the view model can move past the event.
    when (yardsClaimEvent) {
        is YardsClaimEvent.ClaimedDetails -> {
            // The explicit cast is needed because a delegated `by` property cannot be smart-cast
            // after the `is` check.
            YardsClaimedScreen(
                model = (yardsClaimEvent as YardsClaimEvent.ClaimedDetails).data,
                onClaimedDismissed = {
                    model.setClaimScreen(true)
                },
                showPointsScreen = {
                    model.setPointsScreen(true)
                },
                setDayPositionReminder = model::onSetReminderClick,
                acknowledgeEvent = model::acknowledgeEvent,
            )
        }
        is YardsClaimEvent.SetReminder -> {
            DailyYardsReminderScreen(
                locationType = DailyReminderLocationType.DAILY_CLAIM,
                dismissScreen = model::onSetReminderDismissed,
            )
        }
        is YardsClaimEvent.ClaimFailed -> {
            navigator.navigateToStore()
            model.acknowledgeEvent()
        }
        is YardsClaimEvent.ClaimCancelled -> {
            navigator.navigateToEarn()
            model.acknowledgeEvent()
        }
        else -> {}
    }

    // The alert goes to the activity first and is then acknowledged, so the view model can move on
    // from the error.
    if (alertState is AlertState.Error) {
        alertListener?.onAlertAction((alertState as AlertState.Error).alertUI)
        model.acknowledgeAlert()
    }
}

@Preview
@Composable
private fun WeeklyYardsStreakPreview(
    @PreviewParameter(provider = WeeklyYardsStreakProvider::class) model: ClaimCalendarState,
) {
    WeeklyYardsStreakLayout(
        model = model,
        dailyReminderVisible = false,
        claimedDayPosition = null,
        onClaimYardsDismissed = {},
        showPointsScreen = {},
        onClaimClick = {},
    )
}

/**
 * Renders the same states on a small, low-resolution device profile to check how the layout fits.
 */
@Preview(device = "id:Nexus One")
@Composable
private fun WeeklyYardsStreakSmallScreenPreview(
    @PreviewParameter(provider = WeeklyYardsStreakProvider::class) model: ClaimCalendarState,
) {
    WeeklyYardsStreakLayout(
        model = model,
        dailyReminderVisible = false,
        claimedDayPosition = null,
        onClaimYardsDismissed = {},
        showPointsScreen = {},
        onClaimClick = {},
    )
}
