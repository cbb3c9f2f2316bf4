/*
 * Holds the two key strings for a notification's type and its id.
 */
package com.evsara.shared.common.utils

object NotificationKeys {
    const val notificationTypeKey = "notification_type"
    const val notificationIdKey = "notification_id"
}
