package permissions

/**
 * Reports the grant state of a whole Permission group, not a single string.
 */
interface ApiService {

    /**
     * Checks whether a specific system permission is granted.
     *
     * @return `true` if the permission is granted, `false` if not granted
     */
    fun isGranted(systemPermission: Permission): Boolean
}
