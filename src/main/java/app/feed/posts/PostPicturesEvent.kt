/*
 * Defines one-shot events for the post picture flow: sheet confirm, cancel and close, gallery and
 * camera, cropping, per-picture options, a count limit and upload retry.
 */
package app.feed.posts

import app.images.ImageSource

sealed interface PostPicturesEvent {
    data class MaxPictureCountReached(val count: Int) : PostPicturesEvent

    object ClosePicturesSheet : PostPicturesEvent

    object ConfirmPictures : PostPicturesEvent
    object CancelPicturesSheet : PostPicturesEvent

    data class CropPictures(val pictures: List<ImageSource>) : PostPicturesEvent

    object OpenPictureGallery : PostPicturesEvent

    object TakePicture : PostPicturesEvent

    /**
     * Options for the picture identified by key.
     */
    data class PictureOptions(val key: Int) : PostPicturesEvent

    object RetryPictureUpload : PostPicturesEvent
}
