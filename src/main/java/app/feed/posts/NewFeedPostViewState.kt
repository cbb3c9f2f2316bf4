/*
 * Immutable screen state for composing a feed post: screen texts, the description field, the
 * chosen pictures and two flags.
 */
package app.feed.posts

import app.checkout.model.InputFieldViewData
import app.images.ImageSource

data class NewFeedPostViewState(
    val title: String,
    val button: String,
    val description: InputFieldViewData,
    val pictures: List<ImageSource>,
    val canEditPictures: Boolean,
    val allowComments: Boolean,
)
