/*
 * Connects EarnYardsViewModel to the shared stateless EarnYardsScreen. Three view-model flows are
 * collected as Compose state, and clicks are routed either back to the view model or to the
 * Navigator, with an analytics event logged before each navigation. After rendering, an Idle wheel
 * state pops this screen off the back stack and resets the model, and an Error alert state shows a
 * warning dialog.
 */
package com.evsara.golfapp.presentation.ui.yards.earn

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.yards.earn.EarnYardsScreen
import eldenex.SpinWheel
import eldenex.WheelState

@Preview
@Composable
private fun EarnYardsPreview(
    @PreviewParameter(EarnYardsPreviewProvider::class) spinWheel: SpinWheel,
) {
    EarnYardsScreen(
        viewState = spinWheel,
        onViewStoreClick = {},
        onEventClick = {},
        onSpinClick = {},
    )
}

@Composable
fun EarnYardsScreen(
    commonNavigator: Navigator,
    model: EarnYardsViewModel = injectViewModel()
) {
    // Each collected value triggers recomposition when its flow emits, which re-runs the Idle and
    // Error checks below.
    val spinWheel by model.spinWheel.collectAsState()
    val wheelState by model.wheelState.collectAsState()
    val alertState by model.events.collectAsState()

    EarnYardsScreen(
        viewState = spinWheel,
        onViewStoreClick = {
            model.trackEvent(
                AnalyticsEvent.YardsEvents.OpenStore(
                    openLocation = EventProperty.StoreProperties.OpenLocation.OpenLocationType.HOW_TO_EARN
                )
            )
            commonNavigator.toYardsStore()
        },
        onEventClick = model::onEventClick,
        onSpinClick = {
            model.trackEvent(
                AnalyticsEvent.YardsEvents.SpinTheWheelScreen(
                    location = EventProperty.StoreProperties.SpinTheWheelOpenLocation.SpinTheWheelLocationType.HOW_TO_WIN
                )
            )
            commonNavigator.navigateToSpinTheWheel()
        }
    )
    // This runs during composition rather than in an effect, so the pop would repeat on each
    // recomposition while wheelState stays Idle; resetState is called right after it.
    if (wheelState == WheelState.Idle) {
        // Pops this screen, because inclusive is true; the routed action opens its destination.
        commonNavigator.popBackStack(
            popUpToRoute = AppRoutes.YardsGraph.YardsEarn.route(),
            inclusive = true
        )
        model.resetState()
    }

    // alertState is a delegated property, which Kotlin cannot smart-cast, hence the explicit cast
    // on the next line.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = (alertState as AlertState.Error).alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}
