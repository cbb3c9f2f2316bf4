/*
 * Shows a full-screen QR scanner with a toolbar, a description and a button for entering the code
 * by hand, all drawn over the camera view. The camera view is a ZXing scanner view created once
 * and driven by the scannerEvent argument: each time its update block runs, it applies the event
 * to the camera and then calls onScannerEventConsumed. When viewState requires a permission,
 * PermissionHandler asks for it once and reports a grant through onPermissionsGranted. After a
 * denial, or when a rationale is due, it shows a settings prompt instead. Decoded QR text leaves
 * through onCodeScanned.
 */
package com.evsara.shared.presentation.ui.utils.qr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.screens.ScreenToolbar
import com.evsara.shared.presentation.ui.common.views.screens.ToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.utils.permissions.PermissionSettingsLayout
import me.dm7.barcodescanner.zxing.ZXingScannerView
import permission.PermissionEvent
import permission.PermissionState

/**
 * Draws nothing while a request is pending or after a grant; only the denied case that needs the
 * settings prompt has visible content.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun PermissionHandler(
    permissionRequired: PermissionState.PermissionRequired,
    onPermissionsGranted: () -> Unit,
    onPermissionSettingsClick: () -> Unit,
) {
    // Held with remember only, so it resets when this handler leaves composition or the activity
    // is recreated; after that, a denial without a rationale launches the request again.
    var permissionRequested by remember { mutableStateOf(false) }
    // The callback fires when the system dialog returns, whether granted or not, so a Denied
    // status seen afterwards leads to the settings prompt rather than a second request.
    val permissionState = rememberPermissionState(permissionRequired.permission) {
        permissionRequested = true
    }

    when (val status = permissionState.status) {
        PermissionStatus.Granted -> {
            // Keyed on Unit, so onPermissionsGranted runs once each time the Granted branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                onPermissionsGranted()
            }
        }

        is PermissionStatus.Denied -> {
            val shouldShowRationale = status.shouldShowRationale

            when {
                // With a rationale pending, or once a request has come back denied, the screen
                // sends the user to settings instead of asking again.
                shouldShowRationale || permissionRequested -> {
                    PermissionSettingsLayout(
                        title = stringResource(R.string.ScanQR_PermissionRequiredTitle),
                        description = stringResource(R.string.ScanQR_PermissionDescription),
                        button = stringResource(R.string.ScanQR_PermissionSettingsBtn),
                        showCloseIcon = false,
                        paddingValues = PaddingValues(
                            horizontal = MaterialTheme.sharedSpacing.horizontal,
                            vertical = MaterialTheme.sharedSpacing.vertical,
                        ),
                        onButtonClick = {
                            onPermissionSettingsClick()
                        },
                    )
                }

                else -> {
                    // Launches the system request once on entering this branch; once a result comes
                    // back denied, the settings prompt above is shown instead of relaunching.
                    LaunchedEffect(Unit) {
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        }
    }
}

/**
 * PermissionEvent.Grant falls into the else branch of the update block, so the preview makes no
 * camera call for any viewState from CameraPermissions.
 */
@Preview
@Composable
private fun ScanQRPreview(
    @PreviewParameter(CameraPermissions::class) viewState: PermissionState,
) {
    ScanQRScreen(
        viewState = viewState,
        description = "Scan QR to pay",
        onPermissionsGranted = {},
        onPermissionSettingsClick = {},
        scannerEvent = PermissionEvent.Grant,
        onScannerEventConsumed = {},
        onCodeScanned = {},
        onEnterCodeClick = {},
    )
}

/**
 * Passing null for title gives an empty toolbar title through orEmpty.
 */
@Composable
fun ScanQRScreen(
    viewState: PermissionState,
    title: String? = stringResource(R.string.ScanQR_Title),
    description: String,
    onPermissionsGranted: () -> Unit,
    onPermissionSettingsClick: () -> Unit,
    scannerEvent: PermissionEvent,
    onScannerEventConsumed: () -> Unit,
    onCodeScanned: (String) -> Unit,
    onEnterCodeClick: () -> Unit,
) {

    // Children paint in order, so the toolbar and the column are drawn on top of the camera view.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ThemeColor1),
    ) {
        // factory runs only when the view is first created, so the result handler keeps the
        // onCodeScanned given at that time. update runs after creation and again on later
        // recompositions that hand it new values.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                ZXingScannerView(context).apply {
                    setMaskColor(AppColors.ThemeColor18.toArgb())
                    setBorderColor(AppColors.ThemeColor23.toArgb())
                    // Radius and stroke width are passed as plain Int values, not converted from
                    // dp.
                    setBorderCornerRadius(30)
                    setBorderStrokeWidth(5)
                    setIsBorderCornerRounded(true)
                    setSquareViewFinder(true)
                    // Decoding is limited to QR codes, so no other barcode type reaches
                    // onCodeScanned.
                    setFormats(listOf(BarcodeFormat.QR_CODE))
                    setResultHandler { result: Result ->
                        onCodeScanned(result.text)
                    }
                }
            },
            update = { scannerView ->
                // Apply the pending scanner event, then report it as handled
                when (scannerEvent) {
                    // Dismiss starts the camera, Retry stops it, and Deny resumes the preview with
                    // a handler that forwards text the same way as the one set in factory. Every
                    // other event is still consumed without touching the camera.
                    PermissionEvent.Dismiss -> scannerView.startCamera()
                    PermissionEvent.Retry -> scannerView.stopCamera()
                    PermissionEvent.Deny -> scannerView.resumeCameraPreview { result: Result ->
                        onCodeScanned(result.text)
                    }
                    else -> Unit
                }
                onScannerEventConsumed()
            }
        )
        ScreenToolbar(
            title = { ToolbarTitleLayout(
                title.orEmpty(), Modifier.align(Alignment.Center),
                color = MaterialTheme.appColors.themeColor23) },
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weighted spacers take all leftover height, so Center arrangement has no space
            // left to place. With a permission prompt the weights are 0.5, 0.2 and 0.5 out of 1.2,
            // which gives about 42%, 17% and 42% of the free height. Otherwise they are 0.5, 0.8
            // and 0.3 out of 1.6, which gives about 31%, 50% and 19%.
            Spacer(modifier = Modifier.weight(0.5f))
            AutoSizeText(
                text = description,
                color = MaterialTheme.appColors.themeColor23,
                style = MaterialTheme.sharedTypography.body,
            )
            // The handler stays in composition only while viewState is PermissionRequired; any
            // other state drops it along with its remembered flag.
            if (viewState is PermissionState.PermissionRequired) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
                PermissionHandler(viewState, onPermissionsGranted, onPermissionSettingsClick)
                Spacer(modifier = Modifier.weight(0.2f))
            } else {
                Spacer(modifier = Modifier.weight(0.8f))
            }

            AutoSizeText(
                stringResource(R.string.ScanQR_NotWorkingLabel),
                color = MaterialTheme.appColors.themeColor23,
                style = MaterialTheme.sharedTypography.body,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
            // Fixed 181 dp width. Both colors passed to createColors are themeColor23, with the
            // text in themeColor22.
            OutlinedButton(
                modifier = Modifier
                    .width(181.dp),
                onClick = onEnterCodeClick,
                text = stringResource(R.string.ScanQR_EnterCodeBtn),
                buttonStyle = ButtonColors.createColors(
                    MaterialTheme.appColors.themeColor23,
                    MaterialTheme.appColors.themeColor23,
                ),
                dimens = MaterialTheme.appShapes.medium,
                textColor = MaterialTheme.appColors.themeColor22,
            )
            // This bottom weight must stay paired with the branch above: 0.5 with the permission
            // prompt, 0.3 without it.
            Spacer(
                modifier = Modifier.weight(
                    if (viewState is PermissionState.PermissionRequired) 0.5f else 0.3f
                )
            )
        }
    }
}
