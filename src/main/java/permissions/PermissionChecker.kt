package permissions

/**
 * Checks device permissions.
 */
interface PermissionChecker {

    /**
     * Checks whether the given permission is granted by the user.
     *
     * @param permission The permission to check.
     * @return `true` if the permission is granted, `false` otherwise.
     */
    fun hasPermission(permission: String): Boolean
}
