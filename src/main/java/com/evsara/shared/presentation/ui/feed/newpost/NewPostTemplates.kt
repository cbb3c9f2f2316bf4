/*
 * Supplies three sample new-post screen states to Compose previews through
 * PreviewParameterProvider, which renders one preview per state. They cover an empty new post, a
 * read-only new post holding five remote images, and an edit screen with one image and its button
 * disabled.
 */
package com.evsara.shared.presentation.ui.feed.newpost

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.InputFieldViewData
import app.feed.posts.NewFeedPostViewState
import app.images.ImageSource

/**
 * Each state sets every field explicitly, and the input value is empty in all three.
 */
class NewPostTemplates : PreviewParameterProvider<NewFeedPostViewState> {
    /**
     * Being a getter, this builds a fresh sequence on every read instead of caching one.
     */
    override val values: Sequence<NewFeedPostViewState>
        get() = sequenceOf(

            NewFeedPostViewState(
                screenTitle = "New Post",
                buttonLabel = "Post",
                input = InputFieldViewData(
                    value = ""
                ),
                newImages = listOf(
                ),
                buttonIsEnabled = true,
                isReadOnly = false
            ),

            //edit multiple images screen with button publish post
            NewFeedPostViewState(
                screenTitle = "New Post",
                buttonLabel = "Post",
                input = InputFieldViewData(
                    value = ""
                ),
                newImages = listOf(
                    ImageSource.Remote(1, ""),
                    ImageSource.Remote(2, ""),
                    ImageSource.Remote(3, ""),
                    ImageSource.Remote(4, ""),
                    ImageSource.Remote(5, "")
                ),
                buttonIsEnabled = true,
                isReadOnly = true
            ),

            NewFeedPostViewState(
                screenTitle = "Edit Post",
                buttonLabel = "Edit",
                input = InputFieldViewData(
                    value = ""
                ),
                newImages = listOf(
                    ImageSource.Remote(1, "")
                ),
                buttonIsEnabled = false,
                isReadOnly = false
            )
        )
}
