/*
 * Closed set of actions for the notifications feature, each carrying only the data its handling
 * needs; because it is sealed, a when over it can be exhaustive without an else branch.
 */
package notifications

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface NotificationAction {
    data class OpenUrl(val url: String) : NotificationAction

    data class BuddyRequestOperationSuccess(val alertUI: AlertUi) : NotificationAction

    object CancelAction : NotificationAction

    object DismissAction : NotificationAction

    /**
     * Pairs the notification being declined with its display name and an isLoading flag.
     */
    data class DeclineBuddyRequestConfirmation(
        val item: NotificationItem.Notification,
        val name: String,
        val isLoading: Boolean,
    ) : NotificationAction

    data class AcceptBuddyRequestLoading(val id: Int) : NotificationAction
}
