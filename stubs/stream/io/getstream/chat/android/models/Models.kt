// Stand-in for the Stream chat SDK 6.x models (io.getstream:stream-chat-android-core, not served): the
// model classes and the fields of them that the project reads, with the SDK's names and defaults.
package io.getstream.chat.android.models

import java.util.Date

data class User(
    val id: String = "",
    val role: String = "",
    val name: String = "",
    val image: String = "",
    val online: Boolean = false,
    val totalUnreadCount: Int = 0,
    val unreadChannels: Int = 0,
    val channelMutes: List<ChannelMute> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
)

data class Member(
    val user: User,
    val createdAt: Date? = null,
)

data class ChannelUserRead(
    val user: User,
    val lastRead: Date? = null,
    val unreadMessages: Int = 0,
)

data class ChannelMute(
    val user: User,
    val channel: Channel?,
    val createdAt: Date = Date(),
)

data class Channel(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val type: String = "",
    val createdAt: Date? = null,
    val lastMessageAt: Date? = null,
    val createdBy: User = User(),
    val members: List<Member> = emptyList(),
    val memberCount: Int = 0,
    val messages: List<Message> = emptyList(),
    val read: List<ChannelUserRead> = emptyList(),
    val unreadCount: Int = 0,
    val ownCapabilities: Set<String> = emptySet(),
    val extraData: Map<String, Any> = emptyMap(),
) {
    val cid: String get() = if (type.isEmpty() || id.isEmpty()) "" else "$type:$id"
}

data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val type: String = "regular",
    val user: User = User(),
    val parentId: String? = null,
    val attachments: MutableList<Attachment> = mutableListOf(),
    val createdAt: Date? = null,
    val deletedAt: Date? = null,
    val extraData: Map<String, Any> = emptyMap(),
)

data class Attachment(
    val name: String? = null,
    val type: String? = null,
    val mimeType: String? = null,
    val imageUrl: String? = null,
    val assetUrl: String? = null,
    val fileSize: Int = 0,
)

data class Flag(
    val user: User,
    val targetUser: User?,
    val targetMessageId: String = "",
    val reason: String? = null,
    val createdAt: Date = Date(),
)

data class Device(
    val token: String,
    val pushProvider: PushProvider,
    val providerName: String?,
)

enum class PushProvider(val key: String) { FIREBASE("firebase"), HUAWEI("huawei"), XIAOMI("xiaomi"), UNKNOWN("unknown") }

enum class UploadAttachmentsNetworkType { CONNECTED, UNMETERED, NOT_ROAMING, NOT_METERED }

data class ConnectionData(val user: User, val connectionId: String)

sealed class ConnectionState {
    data object Connected : ConnectionState()
    data object Connecting : ConnectionState()
    data object Offline : ConnectionState()
}

interface ReactionSorting

data object ReactionSortingByCount : ReactionSorting
