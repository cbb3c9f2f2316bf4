/*
 * Walks the user through cropping a list of images one at a time in a square viewport, with
 * 90-degree rotation before each crop. CropPictureScreen holds the current picture and the results
 * gathered so far, and hands each picture to CropPictureLayout. The layout turns a local or remote
 * ImageSource into a bitmap, keeps a working copy that rotation replaces, and crops through a
 * CropView when asked. Each crop reports the untouched original, the cropped bitmap and a size
 * flag. The screen appends every result, moves to the next picture, and after the last one
 * delivers the whole list and hides itself.
 */
package com.evsara.shared.presentation.ui.picture

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.lyft.android.scissors.CropView
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.dimensions
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.theme.ThemeColor18
import com.evsara.shared.presentation.ui.common.utils.createEnterFromBelow
import com.evsara.shared.presentation.ui.common.utils.createExitToEnd
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ToolbarTitleLayout
import app.images.ImageSource

@Composable
private fun CropPictureLayout(
    picture: ImageSource,
    buttonStyle: ButtonColors.Colors,
    onCropped: (originalBitmap: Bitmap, croppedBitmap: Bitmap, usedCropping: Boolean) -> Unit
) {
    val context = LocalContext.current

    // Stays null until the image is ready, and the let below draws nothing until then.
    val (pictureState, setPictureState) = remember { mutableStateOf<ImageBitmap?>(null) }
    // A local image is pushed into state and a remote one is loaded, each once per picture through
    // the keyed LaunchedEffect.
    when (picture) {
        is ImageSource.Local -> LaunchedEffect(picture) { setPictureState(picture.bitmap.asImageBitmap()) }
        is ImageSource.Remote -> LaunchedEffect(picture) {
            val request = ImageRequest
                .Builder(context).data(picture.url).target(object: Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onError(error: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        // The drawable is cast to BitmapDrawable and copied as a mutable ARGB_8888
                        // bitmap, giving the layout its own copy instead of the loader's result.
                        val image = (result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, true).asImageBitmap()

                        setPictureState(image)
                    }
                }).build()

            // The request is enqueued, so the bitmap arrives later through the target; onError
            // does nothing, so the state stays null and nothing is drawn.
            context.imageLoader.enqueue(request)
        }
    }

    pictureState?.let {
        // Keyed on the loaded image, so it is converted once per picture; this bitmap is passed to
        // onCropped unchanged by any rotation.
        val originBitmap = remember(pictureState) { pictureState.asAndroidBitmap() }
        // Working copy that rotation replaces; keying it on originBitmap starts each new picture
        // unrotated.
        val (bitmap, setBitmap) = remember(originBitmap) { mutableStateOf(originBitmap.copy(Bitmap.Config.ARGB_8888, true)) }

        var cropRequested by remember { mutableStateOf(false) }

        // Null means idle, -1 means rotate left and 1 means rotate right; only the sign is
        // checked.
        var rotation by remember { mutableStateOf<Int?>(null) }
        LaunchedEffect(rotation) {
            rotation?.let {
                // Makes a new bitmap turned by 90 degrees, so a 400x300 bitmap becomes 300x400,
                // and the filter flag smooths the transform.
                setBitmap(Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    Matrix().apply { postRotate(if (it > 0) 90f else -90f) },
                    true
                ))

                // Going back to null lets the same button fire again, because a repeated 1 would
                // not restart the effect keyed on rotation.
                rotation = null
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor18)
                .navigationBarsPadding()
        ) {
            // The factory runs once per view; update runs again whenever the states it reads
            // change, which are cropRequested and bitmap.
            AndroidView(
                factory = {
                    CropView(it).apply {
                        setImageBitmap(bitmap)
                        // A ratio of 1 makes the crop window square.
                        setViewportRatio(1f)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = {
                    if (cropRequested)
                    {
                        // Without a cropped result the view is left untouched
                        val croppedBitmap = it.crop() ?: return@AndroidView
                        // The third argument is true only when the crop has the same width and
                        // height as the loaded image: a 1000x1000 picture cropped whole gives
                        // true, and an 800x800 crop of it gives false.
                        onCropped(
                            originBitmap,
                            croppedBitmap,
                            croppedBitmap.width == pictureState.width && croppedBitmap.height == pictureState.height
                        )

                        // Clearing the flag stops the next update from cropping again and ends the
                        // button's loading state.
                        cropRequested = false
                    }

                    it.setImageBitmap(bitmap)
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MaterialTheme.sharedSpacing.horizontal, end = MaterialTheme.sharedSpacing.horizontal, bottom = MaterialTheme.sharedSpacing.vertical)
                    .align(Alignment.BottomCenter)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // Sets a one-shot request that the effect above carries out and then clears.
                    IconButton(
                        onClick = { rotation = -1 }
                    ) {
                        Icon(imageVector = Icons.Filled.RotateLeft, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(80.dp))
                    IconButton(
                        onClick = { rotation = 1 }
                    ) {
                        Icon(imageVector = Icons.Filled.RotateRight, contentDescription = null)
                    }
                }
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                // Shows its loading state from the tap until the view has produced a crop.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        cropRequested = true
                    },
                    text = stringResource(R.string.CropPhoto_Btn),
                    colors = buttonStyle,
                    isLoading = cropRequested
                )
            }
        }
    }
}

@Preview
@Composable
private fun CropPicturePreview() {
    CropPictureLayout(
        picture = ImageSource.Remote(0, ""),
        buttonStyle = MaterialTheme.buttonColors.secondary2,
        onCropped = { _, _, _ -> }
    )
}

/**
 * Returns at once for an empty list, so first() below always has an element.
 */
@Composable
fun CropPictureScreen(
    pictures: List<ImageSource>,
    buttonStyle: ButtonColors.Colors,
    onPicturesCropped: (List<CroppedPictureViewData>) -> Unit
) {
    if (pictures.isEmpty())
        return

    val (isVisible, setIsVisible) = remember { mutableStateOf(true) }

    // Keyed on isVisible, so the list starts empty again once the screen is hidden.
    var croppedPictures by remember(isVisible) { mutableStateOf(emptyList<CroppedPictureViewData>()) }

    // The picture being cropped, starting at the first in the list.
    val (pictureState, setPictureState) = remember { mutableStateOf(pictures.first()) }

    AnimatedVisibility(
        visible = isVisible,
        enter = createEnterFromBelow(),
        exit = createExitToEnd(),
    ) {
        Box {
            // The length of the results list is the index of the next picture: with three
            // pictures, the first crop gives size 1 and loads pictures[1], and the third gives
            // size 3 and finishes.
            CropPictureLayout(
                picture = pictureState,
                buttonStyle = buttonStyle,
                onCropped = { original, cropped, usedCropping ->
                    croppedPictures = croppedPictures + CroppedPictureViewData(original, ImageSource.Local(pictureState.key, cropped), usedCropping)
                    if (croppedPictures.size < pictures.size)
                        setPictureState(pictures[croppedPictures.size])
                    else {
                        onPicturesCropped(croppedPictures)
                        // Hiding starts the exit animation and, through the key above, resets the
                        // collected list.
                        setIsVisible(false)
                    }
                })

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.dimensions.toolbarHeight)
                    .padding(horizontal = MaterialTheme.sharedSpacing.small)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.Center
            ) {
                ToolbarTitleLayout(text = stringResource(R.string.CropPhoto_Title), color = MaterialTheme.appColors.themeColor23)
            }
        }
    }
}
