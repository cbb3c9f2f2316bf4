/*
 * Gets camera permission and a captured photo, scaled to a bitmap, inside Compose.
 * CameraPermissionHandler reads the CAMERA permission state, asks for it once, and renders the
 * supplied content only after the permission is granted. CameraImageHandler creates a temporary
 * JPEG with createImageFile and hands its FileProvider URI to the system camera through an
 * activity-result launcher. On RESULT_OK it flips the capture state, which restarts an effect that
 * decodes the file with BitmapLoader off the main thread. The photo path is saved across
 * recreation so that one handler does not start the camera twice.
 */
package com.evsara.shared.presentation.ui.common.views.images

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapLoader
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionHandler(onPermissionsGranted: @Composable () -> Unit) {
    // Set by the permission result callback, so after the first answer a denial goes to the toast
    // branch instead of asking again.
    var permissionRequested by remember { mutableStateOf(false) }
    val captureImagePermissionState: PermissionState = rememberPermissionState(
        Manifest.permission.CAMERA,
    ) { permissionRequested = true }

    val status = captureImagePermissionState.status
    when (status) {
        is PermissionStatus.Denied -> {
            val denied = status as PermissionStatus.Denied
            // When a rationale is due, or a request has come back denied, only a toast is shown
            // and no new request is made, so the user must retry for the dialog to reappear.
            if (denied.shouldShowRationale || permissionRequested) {
                Toast.makeText(
                    LocalContext.current,
                    stringResource(R.string.General_CameraPermission_Required),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // Keyed on Unit, the request is made once while this branch stays in composition,
                // not on every recomposition.
                LaunchedEffect(Unit) { captureImagePermissionState.launchPermissionRequest() }
            }
        }

        PermissionStatus.Granted -> {
            onPermissionsGranted()
        }
    }
}

@Composable
fun CameraImageHandler(
    maxSize: Int = 1024, // Default max size
    onError: (String) -> Unit,
    onBitmapReady: (Bitmap) -> Unit,
) {
    // Goes from null to Unit when the camera returns RESULT_OK. That change restarts the decoding
    // effect below, which skips its first run while the value is still null.
    var capture by remember { mutableStateOf<Unit?>(null) }

    // Saveable so the path survives the activity being recreated while the camera app is in front.
    // The launch effect also checks it so the camera is not opened again.
    var currentPhotoPath by rememberSaveable { mutableStateOf<String?>(null) }
    val context = LocalContext.current

    LaunchedEffect(capture) {
        if (capture == null) return@LaunchedEffect

        // Decoding runs on the IO dispatcher, so onError and onBitmapReady are also called from
        // that dispatcher's thread.
        launch(Dispatchers.IO) {
            val photoUri = currentPhotoPath?.let { Uri.parse(it) }

            if (photoUri == null || currentPhotoPath == null) {
                onError("Failed to parse image file path: $currentPhotoPath")
                return@launch
            }

            // maxSize is passed as requiredSize, and a null result from the loader is reported as
            // a decode failure.
            BitmapLoader.loadFromFile(currentPhotoPath!!, requiredSize = maxSize)?.let { bitmap ->
                onBitmapReady(bitmap)
            } ?: run {
                onError("Failed to decode captured image into a bitmap")
            }
        }
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            capture = Unit
        }
    }

    // Launch camera when the composable is first shown
    LaunchedEffect(Unit) {
        if (currentPhotoPath != null) return@LaunchedEffect
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile(context)
        } catch (ex: IOException) {
            // Error occurred while creating the File
            onError(
                ex.message ?: "Failed to create image file exception: ${ex.javaClass.simpleName}",
            )
            return@LaunchedEffect
        }

        if (photoFile == null) {
            onError("Failed to create image file")
        } else {
            currentPhotoPath = photoFile.absolutePath

            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws. The camera app writes the full-size image to this URI.
            val photoUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                photoFile,
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        launcher.launch(takePictureIntent)
    }
}

@Throws(IOException::class)
private fun createImageFile(context: Context): File {
    val timeStamp: String = System.currentTimeMillis().toString()
    // getExternalFilesDir returns null when shared storage is unavailable, so the app-private
    // filesDir is used instead.
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    // createTempFile puts a random part between the prefix and the suffix, giving names like
    // JPEG_<millis>_<random>.jpg, so two captures in the same millisecond still get separate
    // files.
    return File.createTempFile(
        "JPEG_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        storageDir, /* directory */
    )
}
