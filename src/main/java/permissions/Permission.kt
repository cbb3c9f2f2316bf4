/*
 * Maps each app permission group to the Android manifest permission strings that must all be
 * granted for the group to count as granted.
 */
package permissions

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi

enum class Permission(val permissions: List<String>) {
    LOCATION(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)),

    /**
     * POST_NOTIFICATIONS exists only from Android 13 (TIRAMISU).
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    NOTIFICATIONS(listOf(Manifest.permission.POST_NOTIFICATIONS)),

    CAMERA(listOf(Manifest.permission.CAMERA))
}
