/*
 * Supplies two camera permission states, one requiring the first camera permission and one
 * unknown, so a composable preview renders once for each state.
 */
package com.evsara.shared.presentation.ui.utils.qr

import permission.PermissionState
import permissions.Permission
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CameraPermissions : PreviewParameterProvider<PermissionState> {
    override val values: Sequence<PermissionState> get() =
        sequenceOf(
            PermissionState.PermissionRequired(
                permission = Permission.CAMERA.permissions.first()
            ),
            PermissionState.Unknown
        )
}
