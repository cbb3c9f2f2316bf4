/*
 * Models the rows of a notification list: an empty placeholder, a date header, or a notification
 * whose Details say which picture, if any, goes with it.
 */
package notifications

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

sealed interface NotificationItem {

    object EmptyItem : NotificationItem

    data class Date(val date: String) : NotificationItem

    data class Notification(
        val id: Int,
        val title: AnnotatedTextViewData,
        val subtitle: String?,
        val isRead: Boolean,
        val details: Details,
        val action: String?,
    ) : NotificationItem {

        /**
         * Sealed, so every use must handle both picture-bearing kinds and NoDetails.
         */
        sealed interface Details {
            object NoDetails : Details
            data class FeedPost(val pictureUrl: String) : Details
            data class BuddyRequest(val pictureUrl: String) : Details
        }
    }
}
