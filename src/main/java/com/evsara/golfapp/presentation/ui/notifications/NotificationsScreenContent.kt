/*
 * Passes the notifications state and four item callbacks through to the shared NotificationsScreen
 * composable. Callers here use this screen's own parameter names, and the shared screen draws the
 * list and raises the clicks.
 */
package com.evsara.golfapp.presentation.ui.notifications

import androidx.compose.runtime.Composable
import notifications.NotificationItem
import notifications.NotificationState

/**
 * The shared notifications list under the names this screen passes; loadingRequestId is the
 * request whose accept is running.
 */
@Composable
internal fun NotificationsScreen(
    state: NotificationState,
    loadingRequestId: Int?,
    onClicked: (NotificationItem.Notification) -> Unit,
    onRequestAccepted: (NotificationItem.Notification) -> Unit,
    onRequestDeclined: (NotificationItem.Notification) -> Unit,
    onDismiss: (NotificationItem.Notification) -> Unit,
) {
    // The package-qualified name picks the shared composable rather than this function. Each
    // callback is forwarded unchanged, and loadingRequestId goes in as newNotifications.
    com.evsara.shared.presentation.ui.notifications.NotificationsScreen(
        viewState = state,
        newNotifications = loadingRequestId,
        onNotificationClick = onClicked,
        onAcceptBuddyRequestClick = onRequestAccepted,
        onDeclineRequestClick = onRequestDeclined,
        onActionClick = onDismiss,
    )
}
