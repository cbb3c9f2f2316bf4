package com.evsara.golfapp.presentation.ui.main

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.golfapp.presentation.ui.commons.navigation.NavControllerNavigator

/**
 * Accept action of the yards alert: logs opening the store from a notification, goes to the store and
 * clears the alert.
 */
class NotificationPermissionAcceptAction(
    private val viewModel: MainViewModel,
    private val navController: NavControllerNavigator
) : () -> Unit {
    override fun invoke() {
        // The event is tracked before navigating, so it is recorded even if the screen changes at
        // once.
        viewModel.trackEvent(
            AnalyticsEvent.YardsEvents.OpenStore(
                EventProperty.StoreProperties.OpenLocation.OpenLocationType.NOTIFICATION
            )
        )
        navController.toYardsStore()
        viewModel.acknowledgeYardsAlert()
    }
}
