package chat

/**
 * imageUrl is a non-null String, so a user without an image still needs some value.
 */
data class ChatUser(
    val id: String,
    val name: String,
    val imageUrl: String
)
