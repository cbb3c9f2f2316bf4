package com.evsara.golfapp.presentation.ui.main

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.golfapp.presentation.ui.commons.navigation.NavControllerNavigator

/**
 * Decline action of the yards alert: logs opening "how to earn" from a notification, goes to how to
 * earn yards and clears the alert.
 */
class NotificationPermissionDeclineAction(
    private val viewModel: MainViewModel,
    private val navController: NavControllerNavigator
) : () -> Unit {
    override fun invoke() {
        // Tracked with the same NOTIFICATION location as the accept path, so both choices are
        // attributed to the notification.
        viewModel.trackEvent(
            AnalyticsEvent.YardsEvents.OpenHowToEarn(
                EventProperty.StoreProperties.OpenLocation.OpenLocationType.NOTIFICATION
            )
        )
        navController.toYardsInfo()
        viewModel.acknowledgeYardsAlert()
    }
}
