/*
 * Supplies a fixed sequence of NotificationState values for Compose previews through
 * PreviewParameterProvider, so a preview annotated with this provider is rendered once per
 * element. The order is a populated Data state, then Loading, then Idle. The Data list mixes Date
 * headers, Notification entries and EmptyItem entries, and covers read and unread items, with and
 * without a subtitle or action, and both the BuddyRequest and NoDetails detail kinds.
 */
package com.evsara.shared.presentation.ui.notifications

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import notifications.NotificationItem
import notifications.NotificationState

/**
 * Takes no constructor arguments, since the preview tooling creates the provider from its class
 * reference.
 */
class NotificationSamples : PreviewParameterProvider<NotificationState> {
    /**
     * Written as a getter, so every read of values builds a new sequence with new item objects.
     * The ids 1 to 5 stay unique within the Data list.
     */
    override val values: Sequence<NotificationState>
        get() = sequenceOf(

            NotificationState.Data(
                notifications = listOf(
                    NotificationItem.Date("Thu, 14 Jan"),
                    NotificationItem.Notification(
                        id = 1,
                        title = AnnotatedTextViewData("John Doe wants to be your buddy"),
                        subtitle = null,
                        isRead = true,
                        details = NotificationItem.Notification.Details.BuddyRequest(""),
                        action = null
                    ),
                    NotificationItem.EmptyItem,
                    NotificationItem.Notification(
                        id = 2,
                        title = AnnotatedTextViewData("John sent you BrasaVio"),
                        subtitle = "You received $200 BrasaVio from your friend.",
                        isRead = true,
                        details = NotificationItem.Notification.Details.NoDetails,
                        action = "Reload BrasaVio"
                    ),
                    NotificationItem.EmptyItem,
                    NotificationItem.Notification(
                        id = 3,
                        title = AnnotatedTextViewData("Cedar Hollow Promotion"),
                        subtitle = "Get 20% off if you book today one of our tee times",
                        isRead = false,
                        details = NotificationItem.Notification.Details.NoDetails,
                        action = null
                    ),
                    NotificationItem.Date("Wed, 13 Jan"),
                    NotificationItem.Notification(
                        id = 4,
                        title = AnnotatedTextViewData("Received a Bonus"),
                        subtitle = "Cedar Hollow sent you a discount code, check it here",
                        isRead = false,
                        details = NotificationItem.Notification.Details.NoDetails,
                        action = null
                    ),
                    NotificationItem.Notification(
                        id = 5,
                        title = AnnotatedTextViewData("John Doe commented on your post", "John Doe"),
                        subtitle = null,
                        isRead = false,
                        details = NotificationItem.Notification.Details.BuddyRequest(""),
                        action = null
                    )
                ),
            ),
            NotificationState.Loading,
            NotificationState.Idle
        )
}
