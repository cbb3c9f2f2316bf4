/*
 * Passes the new post route's state and callbacks to NewFeedPostScreen under the screen's own
 * parameter names, deriving the loading flag and the post button's enabled state from the two
 * booleans.
 */
package com.evsara.shared.presentation.ui.feed.newpost

import androidx.compose.runtime.Composable
import app.feed.posts.NewFeedPostViewState

/**
 * Entry the app's new post route calls: [isTermsPickerVisible] is true while the general alert
 * state is Dismissed, which is how the view models signal work in progress, so it drives the
 * loading overlay; [isExitDialogVisible] is true while pictures are being confirmed (uploaded or
 * removed), during which the post button stays disabled.
 */
@Composable
fun NewFeedPostContent(
    isExitDialogVisible: Boolean,
    isTermsPickerVisible: Boolean,
    state: NewFeedPostViewState,
    onExitDialogDismiss: () -> Unit,
    onPictureTapped: (Int) -> Unit,
    onPictureDragged: (Int, Int) -> Unit,
    onPictureDraggedIntent: () -> Unit,
    onDescriptionValueChange: (String) -> Unit,
    onAllowCommentsValueChange: (Boolean) -> Unit,
    onTermsOfUsedPressed: () -> Unit,
    onPostButtonPressed: () -> Unit,
) {
    // onExitDialogDismiss becomes the close tap and onPictureDraggedIntent the add-picture tap;
    // every other callback goes through with only its name changed.
    NewFeedPostScreen(
        viewState = state,
        isLoading = isTermsPickerVisible,
        isButtonEnabled = !isExitDialogVisible,
        onCloseClick = onExitDialogDismiss,
        onPictureOptionsClick = onPictureTapped,
        onMovePicture = onPictureDragged,
        onNewPictureClick = onPictureDraggedIntent,
        onDescriptionChange = onDescriptionValueChange,
        onAllowCommentsToggleChange = onAllowCommentsValueChange,
        onTermsClick = onTermsOfUsedPressed,
        onPostClick = onPostButtonPressed,
    )
}
