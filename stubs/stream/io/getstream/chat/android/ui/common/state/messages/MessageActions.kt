// Stand-in for the Stream chat SDK 6.x message actions and modes (stream-chat-android-ui-common, not served).
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

sealed class MessageAction {
    abstract val message: Message
}

data class Reply(override val message: Message) : MessageAction()
data class Edit(override val message: Message) : MessageAction()
data class Delete(override val message: Message) : MessageAction()
data class Flag(override val message: Message) : MessageAction()
data class Resend(override val message: Message) : MessageAction()
data class Copy(override val message: Message) : MessageAction()
data class ThreadReply(override val message: Message) : MessageAction()
/**
 * Carries a reaction type string in this stub, unlike the SDK's React, which carries a Reaction
 * object.
 */
data class React(val reactionType: String, override val message: Message) : MessageAction()

sealed class MessageMode {
    data object Normal : MessageMode()
    data class MessageThread(val parentMessage: Message) : MessageMode()
}
