/*
 * Drives a facility details screen from its view model. The stateful overload collects UI state,
 * navigation events and general alert events as Compose state. It hands the UI state to a
 * stateless overload whose callbacks open a map, website, dialer or email app through the activity
 * context, or forward a message request to the view model. It then reacts to the current events by
 * navigating or showing an alert, and acknowledges each one it handles. A preview renders the
 * stateless overload with no-op callbacks.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.utils.openDialApp
import com.evsara.shared.presentation.ui.common.utils.openEmailApp
import com.evsara.shared.presentation.ui.common.utils.openMapLocation
import com.evsara.shared.presentation.ui.common.utils.openWebsite
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.course.details.CourseDetailsPreviewProvider
import com.evsara.shared.presentation.ui.course.details.FacilityDetailsScreen
import app.facility.FacilityNavigation
import app.facility.FacilityUiState
import app.models.member.EntryType

/**
 * Renders one preview per state the provider supplies, so layout can be checked without a view
 * model or navigator.
 */
@Preview(showBackground = true)
@Composable
private fun FacilityDetailsPreview(
    @PreviewParameter(
        CourseDetailsPreviewProvider::class,
    ) state: FacilityUiState,
) {
    FacilityDetailsScreen(
        state,
        onMapClicked = { _, _ -> },
        onUrlClicked = { },
        onPhoneClicked = { },
        onEmailClicked = {},
        onSendMessageClicked = {},
    )
}

@Composable
fun FacilityDetailsScreen(
    commonNavigator: Navigator,
    model: FacilityDetailsViewModel = injectViewModel(),
) {
    val events by model.events.collectAsState()
    val uiState by model.getUiState().collectAsState()
    val navigationEvent by model.getNavigationEvents().collectAsState()
    // Read during composition and captured by the callback lambdas, so every external app is
    // launched from this screen's context.
    val activityContext = LocalContext.current

    FacilityDetailsScreen(
        uiState,
        onMapClicked = { lat, long -> activityContext.openMapLocation(lat, long) },
        onUrlClicked = { activityContext.openWebsite(it) },
        onPhoneClicked = { activityContext.openDialApp(it) },
        onEmailClicked = { activityContext.openEmailApp(it) },
        onSendMessageClicked = { model.onSendMessageClick() },
    )

    // This check repeats on every recomposition while the collected value is unchanged, so each
    // branch acknowledges the event right after navigating; any other value leaves navigation
    // alone.
    when (val navEvent = navigationEvent) {
        is FacilityNavigation.ToChat -> {
            commonNavigator.navigateToChannel(navEvent.channelId)
            model.acknowledgeEvent()
        }
        // Without a chat channel the message goes to the course as feedback.
        FacilityNavigation.Dismiss -> {
            commonNavigator.toContact(EntryType.COURSE)
            model.acknowledgeEvent()
        }
        else -> {}
    }

    // The warning stays visible while events holds an error; dismissing it calls
    // acknowledgeGeneralEvent, and any other value shows nothing.
    when (val generalEvent = events) {
        is AlertState.Error -> WarningAlert(
            alert = generalEvent.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
        else -> {}
    }
}
