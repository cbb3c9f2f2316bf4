/*
 * Maps the current picture event of a new feed post to the UI it needs: an option dialog, a camera
 * or gallery picker, a crop screen, or a message dialog. Each piece of UI reports back only
 * through the NewPostActions callbacks, so the caller owns the event state and decides what event
 * comes next. Most dialogs clear the event by calling acknowledgeEvent, while the upload error
 * dialog calls acknowledgeUploadPhotoCompletion instead. Any event not matched here renders
 * nothing.
 */
package com.evsara.shared.presentation.ui.feed.newpost.views

import android.graphics.Bitmap
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.feed.posts.PostPicturesEvent
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.theme.ThemeColor17
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.images.CameraImageHandler
import com.evsara.shared.presentation.ui.common.views.images.CameraPermissionHandler
import com.evsara.shared.presentation.ui.common.views.images.GalleryMultipleImagesHandler
import com.evsara.shared.presentation.ui.feed.newpost.utils.NewPostActions
import com.evsara.shared.presentation.ui.picture.CropPictureScreen

/**
 * Stateless about events: it composes whatever matches eventState on each recomposition, so UI
 * stays on screen until the caller swaps the event.
 */
@Composable
fun NewFeedPostEventStateHandler(
    eventState: PostPicturesEvent,
    eventCallbacks: NewPostActions,
) {
    // The final else branch draws no UI for any other PostPicturesEvent subtype, so such events
    // show nothing here.
    when (eventState) {
        // On this event the dialog offers a camera or gallery choice; Cancel acknowledges the
        // event rather than choosing a source.
        PostPicturesEvent.ClosePicturesSheet -> {
            ButtonsDialog(
                title = stringResource(R.string.General_OptionsDialogTitle),
                buttons = listOf(
                    DialogButtonViewData(
                        title = stringResource(R.string.General_TakeNewPhotoOption),
                        onClick = {
                            eventCallbacks.onCameraClick()
                        }
                    ),
                    DialogButtonViewData(
                        title = stringResource(R.string.General_SelectNewPhotoOption),
                        onClick = { eventCallbacks.onGalleryClick() }
                    )
                ),
                dismissButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { eventCallbacks.acknowledgeEvent() }
                ))
        }

        is PostPicturesEvent.PictureOptions -> {
            // Click handlers are kept across recompositions until the event changes
            val options = arrayOf(
                DialogButtonViewData(
                    title = stringResource(R.string.General_EditPhotoOption),
                    onClick = remember(eventState) {
                        { eventCallbacks.onEditPictureClick(eventState.key) }
                    }
                ),
                DialogButtonViewData(
                    title = stringResource(R.string.General_DeletePhotoOption),
                    color = ThemeColor17,
                    onClick = remember(eventState) {
                        { eventCallbacks.onDeletePictureClick(eventState.key) }
                    }
                )
            )

            // The array is spread into a list, giving Edit first and Delete second; both pass the
            // event's key so the caller knows which picture was tapped.
            ButtonsDialog(
                title = stringResource(R.string.General_OptionsDialogTitle),
                buttons = listOf(*options),
                dismissButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { eventCallbacks.acknowledgeEvent() }
                ))

        }

        is PostPicturesEvent.TakePicture -> {
            // Everything in this lambda is composed as content of CameraPermissionHandler, so the
            // effect and the camera handler appear only when that handler composes its content.
            CameraPermissionHandler {
                // Keyed on Unit, this runs once each time the content enters composition, not
                // again on recomposition.
                LaunchedEffect(Unit) {
                    eventCallbacks.onCameraPermissionGranted()
                }
                // The handlers are remembered with eventState as key, so a new TakePicture event
                // gets fresh lambdas. The single Bitmap is wrapped in a one-element list so camera
                // and gallery results reach onPicturesSelected the same way.
                CameraImageHandler(
                    onError = remember<(String) -> Unit>(eventState) { { eventCallbacks.onPictureSelectionError() } },
                    onBitmapReady = remember<(Bitmap) -> Unit>(eventState) {
                        { eventCallbacks.onPicturesSelected(listOf(it)) }
                    })
            }
        }

        is PostPicturesEvent.OpenPictureGallery -> {
            // The picker limit comes from imageCount. A null result becomes an empty list, so
            // onPicturesSelected always receives a list, possibly with zero pictures.
            GalleryMultipleImagesHandler(
                maxCount = eventCallbacks.imageCount,
                onError = remember(eventState) { { eventCallbacks.onPictureSelectionError() } },
                onBitmapsReady = { eventCallbacks.onPicturesSelected(it.orEmpty()) })
        }

        is PostPicturesEvent.CropPictures -> {
            // This branch gives no cancel or acknowledge path; it leaves only through
            // onPicturesCropped, which receives whatever the crop screen returns. The
            // MaxPictureCountReached dialog after it puts count into its title and leaves the
            // message empty.
            CropPictureScreen(
                pictures = eventState.pictures,
                buttonStyle = MaterialTheme.buttonColors.primary,
                onPicturesCropped = { eventCallbacks.onPicturesCropped(it) }
            )
        }

        is PostPicturesEvent.MaxPictureCountReached -> MessageDialog(
            title = stringResource(
                R.string.Feed_NewPost_MaxPictureCountReached,
                eventState.count
            ), message = "", button = DialogButtonViewData(
                title = stringResource(R.string.General_Close),
                onClick = { eventCallbacks.acknowledgeEvent() }
            ))

        is PostPicturesEvent.RetryPictureUpload -> MessageDialog(
            title = stringResource(R.string.General_Error_Title),
            message = stringResource(R.string.Feed_NewPost_UploadPhotoError),
            button = DialogButtonViewData(
                title = stringResource(R.string.General_Close),
                onClick = { eventCallbacks.acknowledgeUploadPhotoCompletion() }
            )
        )

        else -> {}
    }
}
