// Stand-in for the Stream chat SDK 6.x message option (stream-chat-android-compose, not served).
package io.getstream.chat.android.compose.state.messageoptions

import io.getstream.chat.android.ui.common.state.messages.MessageAction

/**
 * The title is plain text here, unlike the SDK class, whose title is a string resource id and
 * which also carries an icon painter and colors.
 */
data class MessageOptionItemState(
    val title: String,
    val action: MessageAction,
)
