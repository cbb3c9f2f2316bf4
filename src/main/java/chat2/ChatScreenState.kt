/*
 * The chat screen is Loading, or a Chat or Group with members, optional mute data and leave
 * permission; only Group adds canAdd.
 */
package chat2

import app.chat.ChatMemberViewData

sealed interface ChatScreenState {
    data object Loading : ChatScreenState
    data class Chat(
        val members: List<ChatMemberViewData>,
        val mute: MuteChannelViewData?,
        val canLeave: Boolean
    ) : ChatScreenState
    data class Group(
        val members: List<ChatMemberViewData>,
        val mute: MuteChannelViewData?,
        val canLeave: Boolean,
        val canAdd: Boolean
    ) : ChatScreenState
}
