/*
 * Contract for loading notification data and marking every notification as read.
 */
package com.evsara.shared.repository.notifications

import app.notifications.NotificationData

interface NotificationsRepository {
    suspend fun getNotifications(fetch: Boolean): NotificationData

    suspend fun markAllAsRead()
}
