/*
 * Builds the payment-code scan screen as a thin wrapper over the shared QR scanner screen. It adds
 * only the payment description text and passes every state value and callback through unchanged.
 * The caller supplies the permission state and scanner event and is notified through
 * onScannerEventConsumed.
 */
package com.evsara.shared.presentation.ui.brasavio.scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.utils.qr.CameraPermissions
import com.evsara.shared.presentation.ui.utils.qr.ScanQRScreen
import permission.PermissionEvent
import permission.PermissionState

/**
 * Renders the screen once for each permission state that CameraPermissions supplies, with no-op
 * callbacks and a Grant scanner event.
 */
@Preview
@Composable
private fun ScanPaymentPreview(
  @PreviewParameter(CameraPermissions::class) viewState: PermissionState
) {
  ScanPaymentScreen(
    viewState = viewState,
    onPermissionsGranted = {},
    onPermissionSettingsClick = {},
    scannerEvent = PermissionEvent.Grant,
    onScannerEventConsumed = {},
    onCodeScanned = {},
    onEnterCodeClick = {},
  )
}

@Composable
fun ScanPaymentScreen(
  viewState: PermissionState,
  onPermissionsGranted: () -> Unit,
  onPermissionSettingsClick: () -> Unit,
  scannerEvent: PermissionEvent,
  onScannerEventConsumed: () -> Unit,
  onCodeScanned: (String) -> Unit,
  onEnterCodeClick: () -> Unit,
) {
  ScanQRScreen(
    viewState = viewState,
    description = stringResource(id = R.string.PaymentCode_ScanQRDescription),
    onPermissionsGranted = onPermissionsGranted,
    onPermissionSettingsClick = onPermissionSettingsClick,
    scannerEvent = scannerEvent,
    onScannerEventConsumed = onScannerEventConsumed,
    onCodeScanned = onCodeScanned,
    onEnterCodeClick = onEnterCodeClick
  )
}
