/*
 * A synchronous yes/no check; implementations answer without suspending.
 */
package data

/**
 * Whether the user lets the app post notifications.
 */
interface DataService {
    fun isNotificationsEnabled(): Boolean
}
