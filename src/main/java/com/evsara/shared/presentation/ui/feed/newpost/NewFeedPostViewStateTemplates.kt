package com.evsara.shared.presentation.ui.feed.newpost

import app.checkout.model.InputFieldViewData
import app.feed.posts.NewFeedPostViewState
import app.images.ImageSource

/**
 * Builds a [NewFeedPostViewState] from the names the preview templates use, field for field.
 */
fun NewFeedPostViewState(
    screenTitle: String,
    buttonLabel: String,
    input: InputFieldViewData,
    newImages: List<ImageSource>,
    buttonIsEnabled: Boolean,
    isReadOnly: Boolean,
) = NewFeedPostViewState(
    title = screenTitle,
    button = buttonLabel,
    description = input,
    pictures = newImages,
    canEditPictures = buttonIsEnabled,
    allowComments = isReadOnly,
)
