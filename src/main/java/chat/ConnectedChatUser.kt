package chat

/**
 * Holds only the id and unread count; match by id against ChatUser for name and image.
 */
data class ConnectedChatUser(
    val id: String,
    val unreadMessages: Int
) {
    /** The chat user id under the name the chat screens use. */
    val chatUserId: String get() = id
}
