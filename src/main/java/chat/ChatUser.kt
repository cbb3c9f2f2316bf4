package chat

/**
 * imageUrl is a non-null String, so a user without an image still needs some value.
 */
data class ChatUser(
    val id: String,
    val name: String,
    val imageUrl: String
) {
    // The names that the chat screens use for the fields above.
    val userId: String get() = id
    val displayName: String get() = name
}
