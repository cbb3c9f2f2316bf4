/*
 * Separates the not-yet-loaded, loading, loaded-but-empty and loaded-with-items states of the
 * notification list.
 */
package notifications

sealed interface NotificationState {
    object Idle : NotificationState
    object Loading : NotificationState
    /** A loaded list without notifications. */
    object Empty : NotificationState
    data class Data(
        val notifications: List<NotificationItem>,
    ) : NotificationState
}
