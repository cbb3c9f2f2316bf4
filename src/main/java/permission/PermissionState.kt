/*
 * Closed permission states, where only the required state carries a permission name string.
 */
package permission

sealed interface PermissionState {

    object Granted : PermissionState
    object Unknown : PermissionState
    data class PermissionRequired(val permission: String) : PermissionState
}
