/*
 * Outcomes of adding chat members: idle, a buddy invite, the added members, or a named chat or
 * admin chat being unavailable.
 */
package app.chat.state

import chat.ChatUser

sealed interface AddChatState {
    data object Idle: AddChatState

    data object InviteBuddy: AddChatState

    data class MembersAdded(
        val members: List<ChatUser>
    ): AddChatState

    data class ChatUnavailable(
        val name: String
    ): AddChatState

    data class AdminChatUnavailable(
        val name: String
    ): AddChatState
}
