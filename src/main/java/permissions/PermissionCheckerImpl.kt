package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks one permission string at a time. Any result other than PERMISSION_GRANTED, including
 * denied, counts as not granted.
 */
class PermissionCheckerImpl @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
) : PermissionChecker {

    /**
     * Checks whether the given permission is granted by the user.
     *
     * Uses [ContextCompat.checkSelfPermission] to check if the app has been granted the specified permission.
     *
     * @param permission The permission to check.
     * @return `true` if the permission is granted, `false` otherwise.
     */
    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
