/*
 * Converts network notification DTOs into stored entities, replacing each null field with a
 * default. It then turns entities into domain notifications and bundles a list with its unread
 * count.
 */
package notifications.mappers

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.notifications.dto.NotificationDto
import app.db.notification.NotificationEntity
import feed.mappers.toAction
import app.notifications.NotificationData
import app.notifications.Notification

/**
 * A null isRead becomes true, so such notifications never add to the unread count; a missing date
 * becomes 0.
 */
fun NotificationDto.toEntity(dateUtils: DateHelper): NotificationEntity =
    NotificationEntity(
        id ?: 0,
        title ?: "",
        description ?: "",
        date?.let { dateUtils.parseSystemDateTime(it) } ?: 0L,
        isRead ?: true,
        type ?: 0,
        buddyId ?: 0,
        firstName ?: "",
        lastName ?: "",
        profilePicture ?: "",
        feedItemId ?: 0,
        actionName ?: "",
        linkType ?: -1,
        link ?: ""
    )

fun NotificationEntity.toDomain(): Notification =
    Notification(
        id,
        title,
        description,
        date,
        isRead,
        when(type) {
            2 -> Notification.NotificationType.NewBuddy(
                buddyId,
                firstName,
                lastName,
                profilePicture
            )
            3 -> Notification.NotificationType.Feed(
                feedItemId,
                profilePicture
            )
            else -> Notification.NotificationType.UnspecifiedType
        },
        // A link type of -1 and empty strings mean "not set"
        toAction(
            linkType.takeIf { it != -1 },
            link.takeIf { it.isNotEmpty() },
            actionName.takeIf { it.isNotEmpty() }
        )
    )

/**
 * For example, three entities with one unread give a count of 1 alongside all three notifications.
 */
fun List<NotificationEntity>.toSummary(): NotificationData {
    val notifications = map { it.toDomain() }
    return NotificationData(
        notifications.count { !it.isRead },
        notifications
    )
}
