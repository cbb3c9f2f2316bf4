/*
 * Holds an unread total next to the list; nothing here derives it from isRead flags.
 */
package app.notifications

data class NotificationData(
    val unreadCount: Int,
    val notifications: List<Notification>
)
