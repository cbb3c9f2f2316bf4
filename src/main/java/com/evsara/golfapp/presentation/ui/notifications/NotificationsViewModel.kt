/*
 * Extends the shared notifications view model with this app's analytics and navigation. The
 * repositories and date helper go straight to the base class, while the router and buddies
 * analytics holder stay here. Each time the lifecycle owner starts, it records the notifications
 * screen as the buddies origin and reports one screen view. Deep-link paths and notification types
 * are handed to the router inside viewModelScope.
 */
package com.evsara.golfapp.presentation.ui.notifications

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.LocationProperties.ActionLocation.ActionLocationType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.notifications.BaseNotificationsViewModel
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.notifications.NotificationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.notifications.Notification

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    notificationsRepository: NotificationsRepository,
    buddyRepository: BuddyRepository,
    dateUtils: DateHelper,
    private val deepLinkRouter: DeepLinkRouter,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
) : BaseNotificationsViewModel(
    notificationsRepository = notificationsRepository,
    buddyRepository = buddyRepository,
    dateUtils = dateUtils
) {

    override fun onBuddyRequestDeclined() {
        // Reports the decline with the notifications screen as the action location and null as the
        // second argument.
        trackEvent(
            AnalyticsEvent.Buddies.BuddyRequestDeclined(
                ActionLocationType.NOTIFICATIONS,
                null
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so the origin is set again whenever the screen returns to the
        // foreground.
        buddiesAnalyticsDataHolder.setOrigin(ActionLocationType.NOTIFICATIONS)
        // Report the screen view once, with the first unread count emitted
        owner.lifecycleScope.launch {
            // take(1) ends collection after the first value, giving one event per start; if
            // unreadCounts never emits, nothing is tracked.
            unreadCounts
                .take(1)
                .collect { unreadCount ->
                    trackEvent(
                        AnalyticsEvent.ScreenViewed.NotificationsViewed(
                            unreadCount = unreadCount,
                        )
                    )
                }
        }
    }

    override fun navigateToDeepLink(path: String) {
        // Launched in viewModelScope, so routing is not cancelled by the owner stopping, only by
        // the view model being cleared.
        viewModelScope.launch {
            deepLinkRouter.handleInternalDeepLink(path)
        }
    }

    override fun openNotificationType(type: Notification.NotificationType) {
        viewModelScope.launch {
            deepLinkRouter.handleMessageType(type)
        }
    }
}
