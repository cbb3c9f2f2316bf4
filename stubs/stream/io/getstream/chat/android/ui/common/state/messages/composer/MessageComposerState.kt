// Stand-in for the Stream chat SDK 6.x composer state (stream-chat-android-ui-common, not served).
package io.getstream.chat.android.ui.common.state.messages.composer

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.MessageAction

data class MessageComposerState(
    val inputValue: String = "",
    val attachments: List<Attachment> = emptyList(),
    val action: MessageAction? = null,
    val ownCapabilities: Set<String> = emptySet(),
)
