package notifications.mappers

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.notifications.dto.NotificationDto
import app.db.notification.NotificationEntity
import feed.toAction
import app.notifications.NotificationData
import app.notifications.NotificationItem

fun NotificationDto.toEntity(dateUtils: DateHelper): NotificationEntity =
    NotificationEntity(
        idAlias ?: 0,
        title ?: "",
        descriptionAlias ?: "",
        publishDateAlias?.let { dateUtils.parseSystemDateTime(it) } ?: 0L,
        isReadAlias ?: true,
        type ?: 0,
        buddyIdAlias ?: 0,
        firstNameAlias ?: "",
        lastNameAlias ?: "",
        profilePictureAlias ?: "",
        feedItemIdAlias ?: 0,
        actionNameAlias ?: "",
        linkTypeAlias ?: -1,
        linkAlias ?: ""
    )

fun NotificationEntity.toDomain(): NotificationItem =
    NotificationItem(
        id(),
        title(),
        descriptionText(),
        date(),
        isReadFlag(),
        when(type()) {
            // Type 2 carries the buddy's id, name and picture; any type other than 2 or 3 maps to
            // UnspecifiedType.
            2 -> NotificationItem.NotificationType.NewBuddyType(
                buddyId(),
                firstName(),
                lastName(),
                profilePicture()
            )
            // Type 3 keeps only the feed item id and the profile picture.
            3 -> NotificationItem.NotificationType.FeedType(
                feedItemId(),
                profilePicture()
            )
            else -> NotificationItem.NotificationType.UnspecifiedType
        },
        // A link type of -1 and empty strings mean "not set"
        linkType().takeIf { it != -1 }.toAction(
            link().takeIf { it.isNotEmpty() },
            actionName().takeIf { it.isNotEmpty() }
        )
    )

/**
 * The unread count is taken over the whole list, so an empty list gives a count of 0.
 */
fun List<NotificationEntity>.toSummary(): NotificationData {
    val notifications = map { it.toDomain() }
    return NotificationData(
        notifications.count { !it.isReadFlag() },
        notifications
    )
}
