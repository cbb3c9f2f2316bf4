package permissions

import android.os.Build

/**
 * Both checking branches require every string in the group to be granted; below Android 13 notifications
 * need no runtime permission and count as granted. all() stops at the first denied
 * one. An empty permissions list would count as granted, since all() returns true on an empty
 * list.
 */
class PermissionServiceImpl @javax.inject.Inject constructor(
    private val permissionChecker: PermissionChecker
) : ApiService {

    /**
     * Checks whether a specific system permission is granted.
     * 
     * Handles special cases like notifications for Android 13+ (API 33+) and
     * iterates through all permissions associated with the given Permission enum value.
     * 
     * @return `true` if the permission is granted, `false` if not granted
     */
    override fun isGranted(systemPermission: Permission) =
        // If the device is running Android 13 or higher and we're querying for a notification permission, return the
        // response
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && systemPermission == Permission.NOTIFICATIONS) {

            // go through each permission that is required to be the case
            systemPermission.permissions.all { permission ->
                // If we don't have permission, return false immediately. If we do have permission, return true.
                permissionChecker.hasPermission(permission)
            }
        } else if (systemPermission == Permission.NOTIFICATIONS) {
            // Below Android 13 notifications need no runtime permission and are allowed by default
            true
        } else {
            // go through each permission that is required to be the case. Go through each of the permissions and
            // make sure all are granted.
            systemPermission.permissions.all { permission ->
                // If we don't have permission, return false immediately. If we do have permission, return true.
                permissionChecker.hasPermission(permission)
            }
        }
}
