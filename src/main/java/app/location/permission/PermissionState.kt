/*
 * Only Enabled carries data, a granted flag; the other three cases are stateless singletons.
 */
package app.location.permission

sealed interface PermissionState {
    object Requesting : PermissionState
    object Disabled : PermissionState
    object Denied : PermissionState
    data class Enabled(val permissionGranted: Boolean) : PermissionState
}
