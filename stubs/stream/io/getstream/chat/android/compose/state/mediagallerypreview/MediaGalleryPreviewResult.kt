// Stand-in for the Stream chat SDK 6.x media gallery result (stream-chat-android-compose, not served). The
// stand-in has no gallery, so no result is ever produced.
package io.getstream.chat.android.compose.state.mediagallerypreview

enum class MediaGalleryPreviewResultType { QUOTE, SHOW_IN_CHAT }

data class MediaGalleryPreviewResult(
    val messageId: String,
    val parentMessageId: String?,
    val resultType: MediaGalleryPreviewResultType,
)
