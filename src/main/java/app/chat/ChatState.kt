/*
 * Closed set of chat states, so a when over ChatState needs no else branch.
 */
package app.chat

sealed interface ChatState {
    data object Idle : ChatState
    data object InviteBuddy : ChatState
    data class ChatUnavailable(val name: String) : ChatState
    data class HostChatUnavailable(val name: String) : ChatState
    data object ContactCourse : ChatState
    /**
     * Only state carrying a channel id.
     */
    data class ToMessages(val channelId: String) : ChatState
    data object Loading : ChatState
    data object SearchLoading : ChatState
}
