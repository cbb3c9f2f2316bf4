/*
 * Opens the system image picker once when first composed, loads the chosen image or images as
 * bitmaps limited by maxSize, and passes them to a callback. Picked URIs go into remembered state,
 * and a LaunchedEffect keyed on that state decodes them on the IO dispatcher once it becomes
 * non-null. Failures go to onError.
 */
package com.evsara.shared.presentation.ui.common.views.images

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun GalleryImageHandler(
    maxSize: Int = 1024,
    onError: () -> Unit,
    onBitmapReady: (Bitmap) -> Unit,
) {
    val compositionContext = LocalContext.current
    // Without a component activity nothing is registered and the picker never opens.
    val activity = compositionContext.findComponentActivity() ?: return

    var uri: Uri? by remember { mutableStateOf(null) }

    LaunchedEffect(uri) {
        // Null until a pick succeeds, so the effect's first run does nothing.
        uri ?: return@LaunchedEffect
        launch(Dispatchers.IO) {
            // A null bitmap from the loader goes to onError; both callbacks run on the IO
            // dispatcher, not the main thread.
            BitmapLoader.loadFromUri(activity, uri, maxSize)?.let(onBitmapReady) ?: onError()
        }
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = remember(onError) {
            { result ->
                when (result.resultCode) {
                    // An OK result with no intent is an error; an intent without a data uri leaves
                    // uri null, so nothing loads.
                    Activity.RESULT_OK -> result.data?.let { data ->
                        uri = data.data
                    } ?: onError()
                    // Cancelling is silent; any other result code matches no branch and is ignored
                    // too.
                    Activity.RESULT_CANCELED -> Unit
                }
            }
        }
    )
    val chooser = remember {
        Intent.createChooser(
            Intent().apply {
                type = "image/*"
                action = Intent.ACTION_PICK
            },
            ""
        )
    }

    // Keyed on Unit, so the picker opens once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) { launcher.launch(chooser) }
}

@Composable
fun GalleryMultipleImagesHandler(
    maxSize: Int = 1024,
    maxCount: Int,
    onError: () -> Unit,
    onBitmapsReady: (List<Bitmap>?) -> Unit,
) {
    val compositionContext = LocalContext.current
    val activity = compositionContext.findComponentActivity() ?: return

    var uris: List<Uri>? by remember { mutableStateOf(null) }

    LaunchedEffect(uris) {
        uris ?: return@LaunchedEffect
        launch(Dispatchers.IO) {
            // Images the loader can't decode are dropped; three picks with one failure yield two
            // bitmaps.
            val bitmaps = uris?.mapNotNull {
                BitmapLoader.loadFromUri(activity, it, maxSize)
            }

            // If every load failed, the list is empty and onError runs instead.
            bitmaps?.takeIf { it.isNotEmpty() }?.let(onBitmapsReady) ?: onError()
        }
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    result.data?.let { data ->
                        if (data.clipData?.itemCount?.let { it > maxCount } == true) {
                            onError()
                        } else {
                            // A multi-selection arrives as clip data; a single pick only as the data uri
                            uris = data.clipData?.let { clipData ->
                                (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
                            } ?: data.data?.let(::listOf)
                        }
                    } ?: onError()
                }
                else -> Unit
            }
        }
    )
    val chooser = remember {
        Intent.createChooser(
            Intent().apply {
                type = "image/*"
                action = Intent.ACTION_PICK
                // Asks the picker to allow several selections.
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            },
            ""
        )
    }

    LaunchedEffect(Unit) { launcher.launch(chooser) }
}
