/*
 * Maps the notification models to the member names the notifications view model reads. Each
 * property just forwards the field it wraps, so no value is converted, copied or checked on the
 * way.
 */
package com.evsara.shared.presentation.ui.notifications

import app.notifications.Notification
import app.notifications.NotificationData
import feed2.NavigationAction
import notifications.NotificationItem

// The names BaseNotificationsViewModel reads, for members that exist under other names.

internal val NotificationData.notificationsList: List<Notification> get() = notifications

internal val Notification.notificationId: Int get() = id
internal val Notification.titleText: String get() = title
internal val Notification.descriptionText: String get() = description
internal val Notification.dateMillis: Long get() = date
internal val Notification.isReadFlag: Boolean get() = isRead
/**
 * Nullable: a notification with no navigation action gives null here.
 */
internal val Notification.actionItem: NavigationAction? get() = action

internal val NavigationAction.nameValue: String get() = name
internal val NavigationAction.typeValue: NavigationAction.ActionTarget get() = type

/**
 * The same id read from the list item's notification type, so a list item can be matched against a
 * Notification by notificationId.
 */
internal val NotificationItem.Notification.identifier: Int get() = id
