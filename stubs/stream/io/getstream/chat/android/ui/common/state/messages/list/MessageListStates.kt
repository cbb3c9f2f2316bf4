// Stand-in for the Stream chat SDK 6.x message list states (stream-chat-android-ui-common, not served): the
// list items, the selected-message states and the list options the project uses.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

enum class DeletedMessageVisibility { ALWAYS_VISIBLE, VISIBLE_FOR_CURRENT_USER, ALWAYS_HIDDEN }

/**
 * The SDK also offers LastInGroup and Never.
 */
sealed class MessageFooterVisibility {
    data object Always : MessageFooterVisibility()
    data class WithTimeDifference(val timeDifferenceMillis: Long = 60_000L) : MessageFooterVisibility()
}

enum class MessagePosition { TOP, MIDDLE, BOTTOM, NONE }

/**
 * The SDK declares more item kinds, such as system-message and typing items, so a `when` that is
 * exhaustive over these two is not exhaustive against it.
 */
sealed class MessageListItemState

data class DateSeparatorItemState(val date: Date) : MessageListItemState()

data class MessageItemState(
    val message: Message,
    val currentUser: User?,
    val isMine: Boolean,
    val groupPosition: List<MessagePosition>,
    val showMessageFooter: Boolean,
) : MessageListItemState()

sealed class SelectedMessageState {
    abstract val message: Message
    abstract val ownCapabilities: Set<String>
}

data class SelectedMessageOptionsState(override val message: Message, override val ownCapabilities: Set<String>) : SelectedMessageState()
data class SelectedMessageReactionsState(override val message: Message, override val ownCapabilities: Set<String>) : SelectedMessageState()
data class SelectedMessageReactionsPickerState(override val message: Message, override val ownCapabilities: Set<String>) : SelectedMessageState()
data class SelectedMessageFailedModerationState(override val message: Message, override val ownCapabilities: Set<String>) : SelectedMessageState()

sealed class ModeratedMessageOption
data object DeleteMessage : ModeratedMessageOption()
data object EditMessage : ModeratedMessageOption()
data object SendAnyway : ModeratedMessageOption()

data class MessageListState(
    val messageItems: List<MessageListItemState> = emptyList(),
    val isLoading: Boolean = true,
    val parentMessageId: String? = null,
    val unreadCount: Int = 0,
    val selectedMessageState: SelectedMessageState? = null,
)
