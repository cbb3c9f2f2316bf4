package app.host

import app.chat2.HostChatLevel

/**
 * Host details; name may be blank, which order texts then leave out.
 */
data class HostInfo(
    val id: Int,
    val name: String,
    val image: String,
    val chatLevel: HostChatLevel,
    val hostType: HostType
) {
    // The names that the chat screens use for the fields above.
    val hostId: Int get() = id
    val hostName: String get() = name
    val imageUrl: String get() = image
}
