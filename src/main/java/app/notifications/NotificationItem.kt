/*
 * Models one notification with its read flag, timestamp, optional navigation action and a closed
 * set of type-specific payloads, so consumers can branch exhaustively over the three
 * NotificationType cases.
 */
package app.notifications

import app.notifications.Notification.NotificationType
import feed2.NavigationAction

data class Notification(
        val id: Int,
        val title: String,
        val description: String,
        val date: Long,
        val isRead: Boolean,
        val type: NotificationType,
        val action: NavigationAction?
) {
    sealed interface NotificationType {

        data class Feed(
                val feedItemId: Int,
                val profilePictureUrl: String
        ): NotificationType

        data class NewBuddy(
                val buddyId: Int,
                val firstName: String,
                val lastName: String,
                val profilePicture: String
        ): NotificationType {
            /**
             * Recomputed on each access; an empty lastName still leaves a trailing space.
             */
            val fullName: String get() = "$firstName $lastName"
        }

        /**
         * Payload-free singleton case, distinct from Feed and NewBuddy.
         */
        object UnspecifiedType: NotificationType

    }
}
