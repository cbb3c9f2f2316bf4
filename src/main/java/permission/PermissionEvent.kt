/*
 * Closed set of four stateless permission events: grant, deny, dismiss and retry.
 */
package permission

sealed interface PermissionEvent {

    object Grant : PermissionEvent
    object Deny : PermissionEvent
    object Dismiss : PermissionEvent
    object Retry : PermissionEvent
}
